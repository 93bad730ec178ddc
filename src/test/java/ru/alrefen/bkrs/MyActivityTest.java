/*
 * Robolectric tests that drive the bkrs main screen, the word card and the settings screen through
 * their views. Results are checked in the static adapters' id lists and in the user database. Each
 * test begins with start, which wipes the history and marks, stores the settings, and launches a
 * fresh main screen. Helpers such as open and settings take the intent a click produces and build
 * the started activity from it. Expected ids, texts and colours come from the shipped dictionary
 * file; for example, 你好 is id 2, 谢谢 id 5 and 朋友 id 10.
 */
package ru.alrefen.bkrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TabHost;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.sql.SQLException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {

    // The helpers keep the database path of the first test for the whole run, so the user
    // data outlives each test: reset it through the app, then start the app anew.
    static ActivityController<MyActivity> start(String fromBuffer) {
        MyActivity first = Robolectric.buildActivity(MyActivity.class).setup().get();
        first.db1.clearallHistory();
        first.db1.clearallMarks();
        // Size "50" and the clipboard switch as given; the second launch reads both.
        first.db1.setSettings("50", fromBuffer);
        // The first launch may already have opened a card under the old settings. Clearing the
        // queue leaves getNextStartedActivity to the second launch.
        shadowOf(first).clearNextStartedActivities();
        // Returns the controller rather than the activity, so tests can pause and resume it to
        // force showLists and a reread of the size.
        return Robolectric.buildActivity(MyActivity.class).setup();
    }

    static void type(MyActivity app, String text) {
        app.editText.setText(text);
    }

    // taps a row and returns the word screen it opens
    static WordActivity open(MyActivity app, int listId, int position) {
        ListView list = (ListView) app.findViewById(listId);
        // performItemClick needs a row view, made here through getView. The click writes the
        // history and starts the card, whose intent is then taken off the queue.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WordActivity.class.getName(), intent.getComponent().getClassName());
        // Building the card from the captured intent hands it the "id" extra.
        return Robolectric.buildActivity(WordActivity.class, intent).setup().get();
    }

    static SettingsActivity settings(MyActivity app) {
        // clickMenuItem returns true only when onOptionsItemSelected handled the item.
        assertTrue(shadowOf(app).clickMenuItem(R.id.action_settings));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsTabsAndOpensBothShippedDatabases() throws Exception {
        MyActivity app = start("0").get();
        assertTrue(new File(app.getFilesDir(), "bkrs").exists());
        assertTrue(new File(app.getFilesDir(), "local").exists());
        assertEquals(app.getFilesDir().getPath(), MyActivity.filedir);
        assertEquals("50", MyActivity.sizeSearch);
        // Proves the shipped dictionary was copied and opened: 你好 resolves to the single id 2.
        assertEquals(Arrays.asList(2), app.db.getIdbyWord("你好"));
        TabHost tabs = (TabHost) app.findViewById(R.id.tabHost);
        tabs.setCurrentTab(1);
        assertEquals(app.findViewById(R.id.tab2), tabs.getCurrentView());
        assertEquals(MyActivity.adapter, ((ListView) app.findViewById(R.id.listView)).getAdapter());
        assertEquals(MyActivity.adapterMark, ((ListView) app.findViewById(R.id.listView3)).getAdapter());
        // empty history and empty marks: empty lists
        assertEquals(0, MyActivity.adapter.getCount());
        assertEquals(0, MyActivity.adapterMark.getCount());

        // a user database that can't be opened is reported, not dropped
        Field path = DatabaseHelperMyDB.class.getDeclaredField("DB_PATH");
        path.setAccessible(true);
        File local = new File((String) path.get(null));
        File away = new File(local.getPath() + ".away");
        assertTrue(local.renameTo(away));
        try {
            new DatabaseHelperMyDB(app).openDataBase();
            fail("no error for a missing user database");
        } catch (SQLException expected) {
        } finally {
            // Renamed back in finally, even when fail throws, so later tests in the run still find
            // the file.
            assertTrue(away.renameTo(local));
        }
    }

    @Test
    public void searchListsExactMatchesFirstThenPrefixMatchesOnce() {
        MyActivity app = start("0").get();
        type(app, "hao");
        // "hao" lists ids 3 and 4. Row 1 is 好人, and its text holds both the characters and the
        // translation.
        assertEquals(Arrays.asList(3, 4), MyActivity.adapter.ids);
        ListView list = (ListView) app.findViewById(R.id.listView);
        TextView row = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tvText);
        assertTrue(row.getText().toString().startsWith("好人"));
        assertTrue(row.getText().toString().contains("хороший человек"));

        type(app, "ni'hao");
        // With the apostrophe, only 你好 (id 2) is listed.
        assertEquals(Arrays.asList(2), MyActivity.adapter.ids);
        // An empty field shows the history, which start emptied, so there are no rows.
        type(app, "");
        assertEquals(0, MyActivity.adapter.getCount());
    }

    @Test
    public void searchRowsFollowTheStoredSize() {
        ActivityController<MyActivity> main = start("0");
        type(main.get(), "ni");
        assertEquals(Arrays.asList(1, 2), MyActivity.adapter.ids);
        // Size "50" let ids 1 and 2 through. After "1" is stored, the resume rereads the size and
        // rebuilds the list down to one row.
        main.get().db1.setSettings("1", "0");
        main.pause().resume();
        assertEquals(Arrays.asList(1), MyActivity.adapter.ids);
    }

    @Test
    public void rowsColourEachCharacterByItsTone() {
        MyActivity app = start("0").get();
        type(app, "xie");
        // Row 0 for the prefix "xie" and for the full "xiexie" is the same entry, so both must
        // carry the same colour on each character.
        Spanned prefixRow = MyActivity.adapter.getItem(0);
        type(app, "xiexie");
        Spanned exactRow = MyActivity.adapter.getItem(0);
        for (Spanned row : Arrays.asList(prefixRow, exactRow)) {
            assertTrue(row.toString().startsWith("谢谢"));
            assertEquals(0xff000066, colour(row, 0));
            assertEquals(0xff000000, colour(row, 1));
        }
        type(app, "hao");
        Spanned haoren = MyActivity.adapter.getItem(1);
        assertTrue(haoren.toString().startsWith("好人"));
        // The two characters of 好人 carry different colours, each checked against its expected
        // value.
        assertEquals(0xff0000ff, colour(haoren, 0));
        assertEquals(0xffff0000, colour(haoren, 1));
    }

    static int colour(Spanned row, int at) {
        // Returns the first foreground colour span covering the single character at that index; it
        // throws if the character has none.
        return row.getSpans(at, at + 1, ForegroundColorSpan.class)[0].getForegroundColor();
    }

    @Test
    public void tappingARowAddsItToHistoryAndOpensTheWordCard() {
        MyActivity app = start("0").get();
        type(app, "xiexie");
        WordActivity word = open(app, R.id.listView, 0);
        // Opening 谢谢 (id 5) adds it to the history, shown here as the single entry in this form.
        assertEquals("[or _id=5]", app.db1.getIds());
        assertEquals("谢谢", text(word, R.id.textView1));
        assertEquals("xièxie", text(word, R.id.textView2));
        assertTrue(text(word, R.id.textView3).contains("спасибо, благодарю"));
    }

    @Test
    public void historyListsOpenedWordsNewestFirstEachOnce() {
        ActivityController<MyActivity> main = start("0");
        MyActivity app = main.get();
        // Opening shu, xiexie and shu again gives history ids [12, 5]: the repeat moves to the top
        // without a second row.
        for (String word : new String[] {"shu", "xiexie", "shu"}) {
            type(app, word);
            open(app, R.id.listView, 0);
        }
        type(app, "");
        assertEquals(Arrays.asList(12, 5), MyActivity.adapter.ids);
        // a word opened from the history list goes to its top
        open(app, R.id.listView, 1);
        // The tap writes the history, but the list shows it only after showLists, which the resume
        // triggers; id 5 then leads.
        main.pause().resume();
        assertEquals(Arrays.asList(5, 12), MyActivity.adapter.ids);
    }

    @Test
    public void settingsKeepTheLast50HistoryRows() {
        MyActivity app = start("0").get();
        // 51 entries in all: one of id 1, then fifty of id 2.
        app.db1.toHistory(1);
        for (int i = 0; i < 50; i++) {
            app.db1.toHistory(2);
        }
        // Opening the settings screen trims the history to its last 50 entries, so only id 2 is
        // left.
        settings(app);
        assertEquals("[or _id=2]", app.db1.getIds());
    }

    @Test
    public void markButtonTogglesTheMarkAndTab2ListsMarksNewestFirst() {
        ActivityController<MyActivity> main = start("0");
        MyActivity app = main.get();
        type(app, "ni");
        WordActivity ni = open(app, R.id.listView, 0);
        ImageButton bm = (ImageButton) ni.findViewById(R.id.bm);
        // Star states are checked by the drawable resource each image was made from.
        assertEquals(R.drawable.star_empty, shadowOf(bm.getDrawable()).getCreatedFromResId());
        bm.performClick();
        assertEquals(R.drawable.star_full, shadowOf(bm.getDrawable()).getCreatedFromResId());
        // getBoolids now returns false, which means id 1 is marked.
        assertFalse(app.db1.getBoolids(1));
        type(app, "shu");
        open(app, R.id.listView, 0).findViewById(R.id.bm).performClick();
        type(app, "");
        // Marks are listed newest first: shu (12) before ni (1).
        assertEquals(Arrays.asList(12, 1), MyActivity.adapterMark.ids);

        // with text, tab 2 lists the marks that match it
        type(app, "sh");
        // Of the two marks, only shu matches "sh".
        assertEquals(Arrays.asList(12), MyActivity.adapterMark.ids);
        type(app, "");

        // unmarking from a card opened in tab 2
        WordActivity shu = open(app, R.id.listView3, 0);
        shu.findViewById(R.id.bm).performClick();
        assertEquals(R.drawable.star_empty,
                shadowOf(((ImageButton) shu.findViewById(R.id.bm)).getDrawable()).getCreatedFromResId());
        // After the unmark, the resume rebuilds tab 2 with ni alone.
        main.pause().resume();
        assertEquals(Arrays.asList(1), MyActivity.adapterMark.ids);
    }

    @Test
    public void settingsShowSeekDefaultAndSaveWhatTheMainScreenReads() {
        ActivityController<MyActivity> main = start("0");
        SettingsActivity settings = settings(main.get());
        assertEquals("50", text(settings, R.id.textSearchSize));
        Switch fromBuffer = (Switch) settings.findViewById(R.id.switch_from_buffer);
        assertFalse(fromBuffer.isChecked());

        SeekBar seek = (SeekBar) settings.findViewById(R.id.seekBar2);
        seek.setProgress(70);
        assertEquals("70", text(settings, R.id.textSearchSize));
        seek.setProgress(5);
        // Moving the seek bar to 5 leaves the shown size at "70", so the screen does not take that
        // value.
        assertEquals("70", text(settings, R.id.textSearchSize));
        fromBuffer.setChecked(true);
        // to_default restores "50" and turns the clipboard switch off.
        settings.findViewById(R.id.to_default).performClick();
        assertEquals("50", text(settings, R.id.textSearchSize));
        assertFalse(fromBuffer.isChecked());

        seek.setProgress(60);
        fromBuffer.setChecked(true);
        // back saves the seek value and the switch, then finishes. The resume that follows reads
        // "60", and the stored pair becomes ["60", "1"].
        settings.findViewById(R.id.back).performClick();
        assertTrue(settings.isFinishing());
        main.pause().resume();
        assertEquals("60", MyActivity.sizeSearch);
        assertEquals(Arrays.asList("60", "1"), main.get().db1.getSettings());
        // A second visit shows the saved values.
        settings = settings(main.get());
        assertEquals("60", text(settings, R.id.textSearchSize));
        assertTrue(((Switch) settings.findViewById(R.id.switch_from_buffer)).isChecked());
    }

    @Test
    public void clearHistoryAndMarksAskFirst() {
        MyActivity app = start("0").get();
        type(app, "ni");
        open(app, R.id.listView, 0).findViewById(R.id.bm).performClick();
        type(app, "");
        SettingsActivity settings = settings(app);

        settings.findViewById(R.id.clhistory).performClick();
        // Negative answers keep everything: the single history entry and the single mark of id 1
        // remain, and so do both rows.
        answer(DialogInterface.BUTTON_NEGATIVE);
        settings.findViewById(R.id.clearMarks).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("[or _id=1]", app.db1.getIds());
        assertEquals("[or _id=1]", app.db1.getIdsMark());
        assertEquals(1, MyActivity.adapter.getCount());
        assertEquals(1, MyActivity.adapterMark.getCount());

        settings.findViewById(R.id.clhistory).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("[]", app.db1.getIds());
        // The main lists change without a resume, and clearing the history leaves the mark list
        // untouched.
        assertEquals(0, MyActivity.adapter.getCount());
        assertEquals(1, MyActivity.adapterMark.getCount());
        settings.findViewById(R.id.clearMarks).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("[]", app.db1.getIdsMark());
        assertEquals(0, MyActivity.adapterMark.getCount());
    }

    static void answer(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        // Idling the main looper runs the work posted by the button click before the test checks
        // the results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fromBufferOpensTheCopiedWordAtStart() {
        // With the switch on, the copied 朋友 opens its card, id 10.
        Intent intent = startWithClipboard("1", "朋友");
        assertEquals(WordActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(10, intent.getIntExtra("id", 0));
        // switched off, or a word the dictionary lacks: no card
        assertNull(startWithClipboard("0", "朋友"));
        assertNull(startWithClipboard("1", "朋友们"));
    }

    static Intent startWithClipboard(String fromBuffer, String copied) {
        Context context = RuntimeEnvironment.getApplication();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is filled before start so the second launch's onCreate finds it; the
        // result is null when no card was started.
        clipboard.setPrimaryClip(ClipData.newPlainText("", copied));
        return shadowOf(start(fromBuffer).get()).getNextStartedActivity();
    }
}
