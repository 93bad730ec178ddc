/*
 * Builds the main activity under Robolectric and prints its title and search text. It then prints
 * each of its two tabs with its label, its row count and its rows, taken from the static history
 * and mark adapters; line breaks inside a row become spaces, so each row prints on one line.
 */
package ru.alrefen.cedict;

import static org.robolectric.Shadows.shadowOf;

import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the app under Robolectric, its host, and prints what the main screen shows (README: "Start").
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() {
        MyActivity app = Robolectric.buildActivity(MyActivity.class).setup().get();
        System.out.println(app.getTitle() + "\nsearch field: \"" + app.editText.getText() + "\"");
        TabHost tabs = (TabHost) app.findViewById(R.id.tabHost);
        print(tabs, "tab1", MyActivity.adapter);
        print(tabs, "tab2", MyActivity.adapterMark);
    }

    static void print(TabHost tabs, String tag, MyActivity.WordAdapter rows) {
        // The tab label comes from the Robolectric shadow of the tab spec, which is found by its
        // tag through the shadow of the TabHost.
        System.out.println("tab " + shadowOf(shadowOf(tabs).getSpecByTag(tag)).getIndicatorLabel() + ": " + rows.getCount() + " rows");
        for (int i = 0; i < rows.getCount(); i++) {
            System.out.println("  " + rows.getItem(i).toString().replace('\n', ' '));
        }
    }
}
