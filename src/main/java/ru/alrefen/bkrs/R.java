package ru.alrefen.bkrs;

public final class R {
	public static final class anim {
		public static final int grow_from_bottom=0x7f050000;
		public static final int grow_from_bottomleft_to_topright=0x7f050001;
		public static final int grow_from_bottomright_to_topleft=0x7f050002;
		public static final int grow_from_top=0x7f050003;
		public static final int grow_from_topleft_to_bottomright=0x7f050004;
		public static final int grow_from_topright_to_bottomleft=0x7f050005;
		public static final int rail=0x7f050006;
		public static final int shrink_from_bottom=0x7f050007;
		public static final int shrink_from_bottomleft_to_topright=0x7f050008;
		public static final int shrink_from_bottomright_to_topleft=0x7f050009;
		public static final int shrink_from_top=0x7f05000a;
		public static final int shrink_from_topleft_to_bottomright=0x7f05000b;
		public static final int shrink_from_topright_to_bottomleft=0x7f05000c;
	}
	public static final class attr {
		public static final int adSize=0x7f010000;
		public static final int adSizes=0x7f010001;
		public static final int adUnitId=0x7f010002;
		public static final int circleCrop=0x7f010007;
		public static final int imageAspectRatio=0x7f010006;
		public static final int imageAspectRatioAdjust=0x7f010005;
		public static final int metaButtonBarButtonStyle=0x7f010004;
		public static final int metaButtonBarStyle=0x7f010003;
	}
	public static final class color {
		public static final int black_overlay=0x7f090000;
		public static final int common_action_bar_splitter=0x7f090001;
		public static final int common_signin_btn_dark_text_default=0x7f090002;
		public static final int common_signin_btn_dark_text_disabled=0x7f090003;
		public static final int common_signin_btn_dark_text_focused=0x7f090004;
		public static final int common_signin_btn_dark_text_pressed=0x7f090005;
		public static final int common_signin_btn_default_background=0x7f090006;
		public static final int common_signin_btn_light_text_default=0x7f090007;
		public static final int common_signin_btn_light_text_disabled=0x7f090008;
		public static final int common_signin_btn_light_text_focused=0x7f090009;
		public static final int common_signin_btn_light_text_pressed=0x7f09000a;
		public static final int common_signin_btn_text_dark=0x7f09000c;
		public static final int common_signin_btn_text_light=0x7f09000d;
		public static final int red_st=0x7f09000b;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin=0x7f080000;
		public static final int activity_vertical_margin=0x7f080001;
	}
	public static final class drawable {
		public static final int camera59=0x7f020000;
		public static final int clear=0x7f020001;
		public static final int common_full_open_on_phone=0x7f020002;
		public static final int common_ic_googleplayservices=0x7f020003;
		public static final int goggle=0x7f020004;
		public static final int ic_action_back=0x7f020005;
		public static final int ic_arrow_left=0x7f020006;
		public static final int ic_camera=0x7f020007;
		public static final int ic_close=0x7f020008;
		public static final int ic_list_more=0x7f020009;
		public static final int ic_menu=0x7f02000a;
		public static final int ic_microphone=0x7f02000b;
		public static final int ic_minus=0x7f02000c;
		public static final int ic_plus=0x7f02000d;
		public static final int ic_settings=0x7f02000e;
		public static final int ic_star=0x7f02000f;
		public static final int ic_star_outline=0x7f020010;
		public static final int ic_volume_high=0x7f020011;
		public static final int layout_border=0x7f020012;
		public static final int line=0x7f020013;
		public static final int menu55=0x7f020014;
		public static final int microphone85=0x7f020015;
		public static final int quickaction_arrow_up=0x7f020016;
		public static final int revert=0x7f020017;
		public static final int settings49=0x7f020018;
		public static final int show5=0x7f020019;
		public static final int sound_on=0x7f02001a;
		public static final int splash=0x7f02001b;
		public static final int star_empty=0x7f02001c;
		public static final int star_full=0x7f02001d;
		public static final int zoom_in=0x7f02001e;
		public static final int zoom_out=0x7f02001f;
	}
	public static final class id {
		public static final int BanerIntro=0x7f0c0009;
		public static final int BanerMark=0x7f0c000c;
		public static final int about_dict_text=0x7f0c0019;
		public static final int about_proc=0x7f0c001a;
		public static final int about_prog_text=0x7f0c001b;
		public static final int action_settings=0x7f0c0023;
		public static final int adjust_height=0x7f0c0000;
		public static final int adjust_width=0x7f0c0001;
		public static final int back=0x7f0c000e;
		public static final int bm=0x7f0c001c;
		public static final int button=0x7f0c0006;
		public static final int clearMarks=0x7f0c0015;
		public static final int clhistory=0x7f0c0014;
		public static final int editText=0x7f0c0005;
		public static final int iv_icon=0x7f0c0003;
		public static final int listView=0x7f0c000a;
		public static final int listView3=0x7f0c000d;
		public static final int none=0x7f0c0002;
		public static final int scrollView=0x7f0c0010;
		public static final int seekBar2=0x7f0c0013;
		public static final int switch_from_buffer=0x7f0c0017;
		public static final int tab1=0x7f0c0008;
		public static final int tab2=0x7f0c000b;
		public static final int tabHost=0x7f0c0007;
		public static final int textSearchSize=0x7f0c0012;
		public static final int textView=0x7f0c0011;
		public static final int textView1=0x7f0c001f;
		public static final int textView2=0x7f0c0020;
		public static final int textView3=0x7f0c0021;
		public static final int textView4=0x7f0c000f;
		public static final int textView7=0x7f0c0018;
		public static final int to_default=0x7f0c0016;
		public static final int tvText=0x7f0c0022;
		public static final int tv_title=0x7f0c0004;
		public static final int zoom_in=0x7f0c001e;
		public static final int zoom_out=0x7f0c001d;
	}
	public static final class integer {
		public static final int google_play_services_version=0x7f0a0000;
	}
	public static final class layout {
		public static final int action_item=0x7f040000;
		public static final int activity_my=0x7f040001;
		public static final int activity_settings=0x7f040002;
		public static final int activity_word=0x7f040003;
		public static final int cus_list=0x7f040004;
		public static final int download=0x7f040005;
		public static final int item=0x7f040006;
	}
	public static final class menu {
		public static final int my=0x7f0b0000;
		public static final int settings=0x7f0b0001;
		public static final int word=0x7f0b0002;
	}
	public static final class mipmap {
		public static final int ic_launcher=0x7f030000;
	}
	public static final class string {
		public static final int about_dict=0x7f06001e;
		public static final int about_dict_text=0x7f06001f;
		public static final int about_proc=0x7f060020;
		public static final int about_proc_text=0x7f060034;
		public static final int accept=0x7f060035;
		public static final int action_settings=0x7f060036;
		public static final int addMark_name=0x7f060021;
		public static final int app_name=0x7f060022;
		public static final int auth_google_play_services_client_facebook_display_name=0x7f060037;
		public static final int auth_google_play_services_client_google_display_name=0x7f060038;
		public static final int chvoice_name=0x7f060023;
		public static final int clearHistory_name=0x7f060024;
		public static final int clearHistory_name_b=0x7f060025;
		public static final int clearMark_name=0x7f060026;
		public static final int clearMark_name_b=0x7f060027;
		public static final int common_android_wear_notification_needs_update_text=0x7f060000;
		public static final int common_android_wear_update_text=0x7f060001;
		public static final int common_android_wear_update_title=0x7f060002;
		public static final int common_google_play_services_api_unavailable_text=0x7f060003;
		public static final int common_google_play_services_enable_button=0x7f060004;
		public static final int common_google_play_services_enable_text=0x7f060005;
		public static final int common_google_play_services_enable_title=0x7f060006;
		public static final int common_google_play_services_error_notification_requested_by_msg=0x7f060007;
		public static final int common_google_play_services_install_button=0x7f060008;
		public static final int common_google_play_services_install_text_phone=0x7f060009;
		public static final int common_google_play_services_install_text_tablet=0x7f06000a;
		public static final int common_google_play_services_install_title=0x7f06000b;
		public static final int common_google_play_services_invalid_account_text=0x7f06000c;
		public static final int common_google_play_services_invalid_account_title=0x7f06000d;
		public static final int common_google_play_services_needs_enabling_title=0x7f06000e;
		public static final int common_google_play_services_network_error_text=0x7f06000f;
		public static final int common_google_play_services_network_error_title=0x7f060010;
		public static final int common_google_play_services_notification_needs_update_title=0x7f060011;
		public static final int common_google_play_services_notification_ticker=0x7f060012;
		public static final int common_google_play_services_sign_in_failed_text=0x7f060013;
		public static final int common_google_play_services_sign_in_failed_title=0x7f060014;
		public static final int common_google_play_services_unknown_issue=0x7f060015;
		public static final int common_google_play_services_unsupported_text=0x7f060016;
		public static final int common_google_play_services_unsupported_title=0x7f060017;
		public static final int common_google_play_services_update_button=0x7f060018;
		public static final int common_google_play_services_update_text=0x7f060019;
		public static final int common_google_play_services_update_title=0x7f06001a;
		public static final int common_google_play_services_updating_text=0x7f06001b;
		public static final int common_google_play_services_updating_title=0x7f06001c;
		public static final int common_open_on_phone=0x7f06001d;
		public static final int create_calendar_message=0x7f060039;
		public static final int create_calendar_title=0x7f06003a;
		public static final int decline=0x7f06003b;
		public static final int default_settings_name=0x7f060028;
		public static final int delMark_name=0x7f060029;
		public static final int deleted_name=0x7f06002a;
		public static final int download_message=0x7f06003c;
		public static final int dummy_button=0x7f06003d;
		public static final int dummy_content=0x7f06003e;
		public static final int error_internet=0x7f06003f;
		public static final int error_speach=0x7f060040;
		public static final int file_donload_error_name=0x7f060041;
		public static final int file_donload_name=0x7f060042;
		public static final int from_buffer=0x7f06002b;
		public static final int hello_world=0x7f060043;
		public static final int intro_text=0x7f060044;
		public static final int no_name=0x7f06002c;
		public static final int rusvoice_name=0x7f06002d;
		public static final int settings_name=0x7f06002e;
		public static final int size_search=0x7f06002f;
		public static final int store_picture_message=0x7f060045;
		public static final int store_picture_title=0x7f060046;
		public static final int sure_name=0x7f060030;
		public static final int tab1_name=0x7f060031;
		public static final int tab2_name=0x7f060032;
		public static final int title_activity_settings=0x7f060047;
		public static final int title_activity_splash=0x7f060048;
		public static final int title_activity_word=0x7f060049;
		public static final int yes_name=0x7f060033;
	}
	public static final class style {
		public static final int Animations=0x7f070002;
		public static final int Animations_PopDownMenu=0x7f070003;
		public static final int Animations_PopDownMenu_Center=0x7f070004;
		public static final int Animations_PopDownMenu_Left=0x7f070005;
		public static final int Animations_PopDownMenu_Right=0x7f070006;
		public static final int Animations_PopUpMenu=0x7f070007;
		public static final int Animations_PopUpMenu_Center=0x7f070008;
		public static final int Animations_PopUpMenu_Left=0x7f070009;
		public static final int Animations_PopUpMenu_Right=0x7f07000a;
		public static final int AppTheme=0x7f07000b;
		public static final int ButtonBar=0x7f07000c;
		public static final int ButtonBarButton=0x7f07000d;
		public static final int FullscreenActionBarStyle=0x7f070000;
		public static final int FullscreenTheme=0x7f070001;
		public static final int Theme_IAPTheme=0x7f07000e;
	}
	public static final class styleable {
		public static final int[] AdsAttrs={
			0x7f010000, 0x7f010001, 0x7f010002
		};
		public static final int AdsAttrs_adSize=0;
		public static final int AdsAttrs_adSizes=1;
		public static final int AdsAttrs_adUnitId=2;
		public static final int[] ButtonBarContainerTheme={
			0x7f010003, 0x7f010004
		};
		public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle=1;
		public static final int ButtonBarContainerTheme_metaButtonBarStyle=0;
		public static final int[] LoadingImageView={
			0x7f010005, 0x7f010006, 0x7f010007
		};
		public static final int LoadingImageView_circleCrop=2;
		public static final int LoadingImageView_imageAspectRatio=1;
		public static final int LoadingImageView_imageAspectRatioAdjust=0;
	}
}
