/*
 * Shows one dictionary entry, chosen by the "id" extra, and lets the star button mark or unmark
 * it. Three Html strings from db.getWordActivity fill the three text views. On each click the
 * button asks db1 for the current state, flips it, and redraws the star from what the database now
 * says.
 */
package ru.alrefen.bkrs;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

public class WordActivity extends Activity {
    DatabaseHelper db;
    DatabaseHelperMyDB db1;
    ImageButton bm;
    int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word);
        // Falls back to 0 if the extra is missing.
        id = getIntent().getIntExtra("id", 0);
        // MyActivity, which starts this screen, has opened both databases (the helpers share them)
        db = new DatabaseHelper(this);
        db1 = new DatabaseHelperMyDB(this);

        ArrayList word = db.getWordActivity(id);
        ((TextView) findViewById(R.id.textView1)).setText(Html.fromHtml((String) word.get(0)));
        ((TextView) findViewById(R.id.textView2)).setText(Html.fromHtml((String) word.get(1)));
        ((TextView) findViewById(R.id.textView3)).setText(Html.fromHtml((String) word.get(2)));

        bm = findViewById(R.id.bm);
        showMark();
        bm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read fresh on each click instead of being kept in a field, so the
                // button always acts on what db1 currently holds.
                if (db1.getBoolids(id)) {
                    db1.toMark(id);
                } else {
                    db1.delFromMark(id);
                }
                showMark();
            }
        });
    }

    // getBoolids is true while the word is not marked
    void showMark() {
        bm.setImageResource(db1.getBoolids(id) ? R.drawable.star_empty : R.drawable.star_full);
    }
}
