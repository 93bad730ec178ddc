package ru.alrefen.cedict;

public final class R {

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int circleCrop = 2130771975;
        public static final int imageAspectRatio = 2130771974;
        public static final int imageAspectRatioAdjust = 2130771973;
        public static final int metaButtonBarButtonStyle = 2130771972;
        public static final int metaButtonBarStyle = 2130771971;
    }

    public static final class id {
        public static final int BanerIntro = 2131492873;
        public static final int BanerMark = 2131492876;
        public static final int about_dict_text = 2131492889;
        public static final int about_proc = 2131492890;
        public static final int about_prog_text = 2131492891;
        public static final int action_settings = 2131492899;
        public static final int adjust_height = 2131492864;
        public static final int adjust_width = 2131492865;
        public static final int back = 2131492878;
        public static final int bm = 2131492892;
        public static final int button = 2131492870;
        public static final int clearMarks = 2131492885;
        public static final int clhistory = 2131492884;
        public static final int editText = 2131492869;
        public static final int iv_icon = 2131492867;
        public static final int listView = 2131492874;
        public static final int listView3 = 2131492877;
        public static final int none = 2131492866;
        public static final int scrollView = 2131492880;
        public static final int seekBar2 = 2131492883;
        public static final int switch_from_buffer = 2131492887;
        public static final int tab1 = 2131492872;
        public static final int tab2 = 2131492875;
        public static final int tabHost = 2131492871;
        public static final int textSearchSize = 2131492882;
        public static final int textView = 2131492881;
        public static final int textView1 = 2131492895;
        public static final int textView2 = 2131492896;
        public static final int textView3 = 2131492897;
        public static final int textView4 = 2131492879;
        public static final int textView7 = 2131492888;
        public static final int to_default = 2131492886;
        public static final int tvText = 2131492898;
        public static final int tv_title = 2131492868;
        public static final int zoom_in = 2131492894;
        public static final int zoom_out = 2131492893;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131230720;
        public static final int activity_vertical_margin = 2131230721;
    }

    public static final class drawable {
        public static final int camera59 = 2130837504;
        public static final int clear = 2130837505;
        public static final int common_full_open_on_phone = 2130837506;
        public static final int common_ic_googleplayservices = 2130837507;
        public static final int goggle = 2130837508;
        public static final int ic_action_back = 2130837509;
        public static final int ic_arrow_left = 2130837510;
        public static final int ic_camera = 2130837511;
        public static final int ic_close = 2130837512;
        public static final int ic_list_more = 2130837513;
        public static final int ic_menu = 2130837514;
        public static final int ic_microphone = 2130837515;
        public static final int ic_minus = 2130837516;
        public static final int ic_plus = 2130837517;
        public static final int ic_settings = 2130837518;
        public static final int ic_star = 2130837519;
        public static final int ic_star_outline = 2130837520;
        public static final int ic_volume_high = 2130837521;
        public static final int layout_border = 2130837522;
        public static final int line = 2130837523;
        public static final int menu55 = 2130837524;
        public static final int microphone85 = 2130837525;
        public static final int quickaction_arrow_up = 2130837526;
        public static final int revert = 2130837527;
        public static final int settings49 = 2130837528;
        public static final int show5 = 2130837529;
        public static final int sound_on = 2130837530;
        public static final int splash = 2130837531;
        public static final int star_empty = 2130837532;
        public static final int star_full = 2130837533;
        public static final int zoom_in = 2130837534;
        public static final int zoom_out = 2130837535;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2130903040;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131361792;
    }

    public static final class anim {
        public static final int grow_from_bottom = 2131034112;
        public static final int grow_from_bottomleft_to_topright = 2131034113;
        public static final int grow_from_bottomright_to_topleft = 2131034114;
        public static final int grow_from_top = 2131034115;
        public static final int grow_from_topleft_to_bottomright = 2131034116;
        public static final int grow_from_topright_to_bottomleft = 2131034117;
        public static final int rail = 2131034118;
        public static final int shrink_from_bottom = 2131034119;
        public static final int shrink_from_bottomleft_to_topright = 2131034120;
        public static final int shrink_from_bottomright_to_topleft = 2131034121;
        public static final int shrink_from_top = 2131034122;
        public static final int shrink_from_topleft_to_bottomright = 2131034123;
        public static final int shrink_from_topright_to_bottomleft = 2131034124;
    }

    public static final class menu {
        public static final int my = 2131427328;
        public static final int settings = 2131427329;
        public static final int word = 2131427330;
    }

    public static final class string {
        public static final int about_dict = 2131099678;
        public static final int about_dict_text = 2131099707;
        public static final int about_proc = 2131099679;
        public static final int about_proc_text = 2131099680;
        public static final int accept = 2131099708;
        public static final int action_settings = 2131099709;
        public static final int addMark_name = 2131099681;
        public static final int app_name = 2131099682;
        public static final int auth_google_play_services_client_facebook_display_name = 2131099710;
        public static final int auth_google_play_services_client_google_display_name = 2131099711;
        public static final int chvoice_name = 2131099683;
        public static final int clearHistory_name = 2131099684;
        public static final int clearHistory_name_b = 2131099685;
        public static final int clearMark_name = 2131099686;
        public static final int clearMark_name_b = 2131099687;
        public static final int common_android_wear_notification_needs_update_text = 2131099648;
        public static final int common_android_wear_update_text = 2131099649;
        public static final int common_android_wear_update_title = 2131099650;
        public static final int common_google_play_services_api_unavailable_text = 2131099651;
        public static final int common_google_play_services_enable_button = 2131099652;
        public static final int common_google_play_services_enable_text = 2131099653;
        public static final int common_google_play_services_enable_title = 2131099654;
        public static final int common_google_play_services_error_notification_requested_by_msg = 2131099655;
        public static final int common_google_play_services_install_button = 2131099656;
        public static final int common_google_play_services_install_text_phone = 2131099657;
        public static final int common_google_play_services_install_text_tablet = 2131099658;
        public static final int common_google_play_services_install_title = 2131099659;
        public static final int common_google_play_services_invalid_account_text = 2131099660;
        public static final int common_google_play_services_invalid_account_title = 2131099661;
        public static final int common_google_play_services_needs_enabling_title = 2131099662;
        public static final int common_google_play_services_network_error_text = 2131099663;
        public static final int common_google_play_services_network_error_title = 2131099664;
        public static final int common_google_play_services_notification_needs_update_title = 2131099665;
        public static final int common_google_play_services_notification_ticker = 2131099666;
        public static final int common_google_play_services_sign_in_failed_text = 2131099667;
        public static final int common_google_play_services_sign_in_failed_title = 2131099668;
        public static final int common_google_play_services_unknown_issue = 2131099669;
        public static final int common_google_play_services_unsupported_text = 2131099670;
        public static final int common_google_play_services_unsupported_title = 2131099671;
        public static final int common_google_play_services_update_button = 2131099672;
        public static final int common_google_play_services_update_text = 2131099673;
        public static final int common_google_play_services_update_title = 2131099674;
        public static final int common_google_play_services_updating_text = 2131099675;
        public static final int common_google_play_services_updating_title = 2131099676;
        public static final int common_open_on_phone = 2131099677;
        public static final int create_calendar_message = 2131099712;
        public static final int create_calendar_title = 2131099713;
        public static final int decline = 2131099714;
        public static final int default_settings_name = 2131099688;
        public static final int delMark_name = 2131099689;
        public static final int deleted_name = 2131099690;
        public static final int download_message = 2131099691;
        public static final int dummy_button = 2131099715;
        public static final int dummy_content = 2131099716;
        public static final int error_internet = 2131099692;
        public static final int error_speach = 2131099693;
        public static final int file_donload_error_name = 2131099694;
        public static final int file_donload_name = 2131099695;
        public static final int from_buffer = 2131099696;
        public static final int hello_world = 2131099717;
        public static final int intro_text = 2131099697;
        public static final int mark_baner = 2131099698;
        public static final int no_name = 2131099699;
        public static final int rusvoice_name = 2131099700;
        public static final int settings_name = 2131099701;
        public static final int size_search = 2131099702;
        public static final int store_picture_message = 2131099718;
        public static final int store_picture_title = 2131099719;
        public static final int sure_name = 2131099703;
        public static final int tab1_name = 2131099704;
        public static final int tab2_name = 2131099705;
        public static final int title_activity_settings = 2131099720;
        public static final int title_activity_splash = 2131099721;
        public static final int title_activity_word = 2131099722;
        public static final int yes_name = 2131099706;
    }

    public static final class color {
        public static final int black_overlay = 2131296256;
        public static final int common_action_bar_splitter = 2131296257;
        public static final int common_signin_btn_dark_text_default = 2131296258;
        public static final int common_signin_btn_dark_text_disabled = 2131296259;
        public static final int common_signin_btn_dark_text_focused = 2131296260;
        public static final int common_signin_btn_dark_text_pressed = 2131296261;
        public static final int common_signin_btn_default_background = 2131296262;
        public static final int common_signin_btn_light_text_default = 2131296263;
        public static final int common_signin_btn_light_text_disabled = 2131296264;
        public static final int common_signin_btn_light_text_focused = 2131296265;
        public static final int common_signin_btn_light_text_pressed = 2131296266;
        public static final int red_st = 2131296267;
        public static final int common_signin_btn_text_dark = 2131296268;
        public static final int common_signin_btn_text_light = 2131296269;
    }

    public static final class layout {
        public static final int action_item = 2130968576;
        public static final int activity_my = 2130968577;
        public static final int activity_settings = 2130968578;
        public static final int activity_word = 2130968579;
        public static final int cus_list = 2130968580;
        public static final int download = 2130968581;
        public static final int item = 2130968582;
    }

    public static final class style {
        public static final int Animations = 2131165186;
        public static final int Animations_PopDownMenu = 2131165187;
        public static final int Animations_PopDownMenu_Center = 2131165188;
        public static final int Animations_PopDownMenu_Left = 2131165189;
        public static final int Animations_PopDownMenu_Right = 2131165190;
        public static final int Animations_PopUpMenu = 2131165191;
        public static final int Animations_PopUpMenu_Center = 2131165192;
        public static final int Animations_PopUpMenu_Left = 2131165193;
        public static final int Animations_PopUpMenu_Right = 2131165194;
        public static final int AppTheme = 2131165195;
        public static final int ButtonBar = 2131165196;
        public static final int ButtonBarButton = 2131165197;
        public static final int FullscreenActionBarStyle = 2131165184;
        public static final int FullscreenTheme = 2131165185;
        public static final int Theme_IAPTheme = 2131165198;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {2130771968, 2130771969, 2130771970};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] ButtonBarContainerTheme = {2130771971, 2130771972};
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 1;
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 0;
        public static final int[] LoadingImageView = {2130771973, 2130771974, 2130771975};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    }
}
