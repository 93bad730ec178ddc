/*
 * Runs the main dictionary screen: it copies the shipped files once, opens them through the two
 * helpers, and lists words in two tabs. showLists runs on every edit of the search field and on
 * every resume, and onResume first rereads the stored search size. When the field is empty, the id
 * strings from db1 pass through condition before the dictionary helper queries them. A tapped row
 * is written to the history and opened in WordActivity; the menu leads to SettingsActivity.
 */
package ru.alrefen.cedict;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import java.util.ArrayList;

public class MyActivity extends Activity {
    /**
     * Assigned before any copy, because copyDataBase resolves file names against it.
     */
    static String filedir;
    /**
     * Slot 0 of the stored settings, as text, refreshed each time the screen resumes.
     */
    static String sizeSearch;
    /**
     * Static, so each onCreate swaps in new adapters that other code can reach without the
     * activity.
     */
    static WordAdapter adapter;
    static WordAdapter adapterMark;
    DatabaseHelper db;
    DatabaseHelperMyDB db1;
    EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);
        filedir = getFilesDir().getPath();
        // A copy already on disk is never overwritten, so data written to it earlier is kept.
        copyDataBase("cedict");
        copyDataBase("local");
        db = new DatabaseHelper(this);
        db1 = new DatabaseHelperMyDB(this);
        // An SQLException from either helper is rethrown unchecked, which stops the activity from
        // starting.
        try {
            db.openDataBase();
            db1.openDataBase();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }

        TabHost tabHost = findViewById(R.id.tabHost);
        tabHost.setup();
        tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator(getString(R.string.tab1_name)).setContent(R.id.tab1));
        tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator(getString(R.string.tab2_name)).setContent(R.id.tab2));

        adapter = new WordAdapter(this);
        adapterMark = new WordAdapter(this);
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OpenWord(adapter));
        ListView listView3 = findViewById(R.id.listView3);
        listView3.setAdapter(adapterMark);
        listView3.setOnItemClickListener(new OpenWord(adapterMark));

        editText = findViewById(R.id.editText);
        // Each change of the field, whether typed or set from code, reruns both queries through
        // afterTextChanged.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showLists();
            }
        });

        // With "1" in slot 1, the word on the clipboard opens at start, before the first onResume
        // loads the lists.
        if (db1.getSettings().get(1).equals("1")) {
            fromBuffer();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read here rather than in onCreate, so a size changed in the settings screen is picked up
        // on return.
        sizeSearch = (String) db1.getSettings().get(0);
        showLists();
    }

    /**
     * Writes the asset into filedir unless a file of that name already exists; an IOException is
     * only printed.
     */
    void copyDataBase(String name) {
        File file = new File(filedir, name);
        if (file.exists()) {
            return;
        }
        try {
            InputStream in = getAssets().open(name);
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int length;
            // The loop stops when read reports -1 at the end; each write uses the count just read.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
            out.close();
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // tab 1: search results, or the history while the field is empty; tab 2: the marks
    void showLists() {
        // Trimming makes whitespace alone behave like an empty field.
        String text = editText.getText().toString().trim();
        String marks = db1.getIdsMark();
        // Emptying both adapters, together with their ids, makes each call a full rebuild.
        adapter.clear();
        adapterMark.clear();
        if (text.isEmpty()) {
            String history = db1.getIds();
            // startsWith treats any string that begins with "[]" as empty; any other string is
            // passed through condition to make the clause getWordids takes.
            if (!history.startsWith("[]")) {
                adapter.addWords(db.getWordids(condition(history)));
            }
            if (!marks.startsWith("[]")) {
                adapterMark.addWords(db.getWordids(condition(marks)));
            }
        } else {
            adapter.addWords(db.getWord_first(text));
            adapter.addWords(db.getWord(text));
            if (!marks.startsWith("[]")) {
                // Only the marks that match the text are shown, queried with the same clause form
                // as above.
                adapterMark.addWords(db.getForMarksSearch(condition(marks), text));
            }
        }
    }

    // makes a where clause of getIds() / getIdsMark(): drops the "[or", the commas and the "]"
    static String condition(String ids) {
        return ids.replace("[or", "").replace(",", "").replace("]", "");
    }

    void fromBuffer() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboard.hasPrimaryClip()) {
            // Only the first item of the clip is read, coerced to text; the first matching id
            // opens.
            ArrayList<Integer> ids = db.getIdbyWord(clipboard.getPrimaryClip().getItemAt(0).coerceToText(this).toString());
            if (!ids.isEmpty()) {
                showWord(ids.get(0));
            }
        }
    }

    void showWord(int id) {
        // The id travels as the "id" extra, which WordActivity reads with a default of 0.
        startActivity(new Intent(this, WordActivity.class).putExtra("id", id));
    }

    /**
     * Holds the adapter of the list it listens to, so the tapped position indexes that list's ids.
     */
    class OpenWord implements AdapterView.OnItemClickListener {
        WordAdapter words;

        OpenWord(WordAdapter words) {
            this.words = words;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // addWords keeps rows and ids in step, so this is the tapped word. The history entry
            // is written before the card opens.
            int wordId = words.ids.get(position);
            db1.toHistory(wordId);
            showWord(wordId);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.my, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Settings is the only item handled here; the resume on return applies whatever was saved.
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // rows of the helpers' lists: [0] the Html of each word, [1] their ids
    static class WordAdapter extends ArrayAdapter<Spanned> {
        /**
         * ids.get(i) is the word behind row i.
         */
        ArrayList<Integer> ids = new ArrayList<>();

        WordAdapter(Context context) {
            super(context, R.layout.item);
        }

        /**
         * Skips ids already present. Example: with ids [3], adding rows for ids [3, 4] appends
         * only the row of 4. Each contains call scans the whole list.
         */
        void addWords(ArrayList words) {
            ArrayList<Spanned> rows = (ArrayList<Spanned>) words.get(0);
            ArrayList<Integer> rowIds = (ArrayList<Integer>) words.get(1);
            for (int i = 0; i < rowIds.size(); i++) {
                if (!ids.contains(rowIds.get(i))) {
                    ids.add(rowIds.get(i));
                    add(rows.get(i));
                }
            }
        }

        @Override
        public void clear() {
            // Clearing ids as well keeps them aligned with the rows for the next addWords.
            ids.clear();
            super.clear();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            // Inflates a row only when none can be reused; a holder in the tag caches its text
            // view for later reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item, parent, false);
                holder = new Holder();
                holder.text = convertView.findViewById(R.id.tvText);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            holder.text.setText(getItem(position));
            return convertView;
        }
    }
}
