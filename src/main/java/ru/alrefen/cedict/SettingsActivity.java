/*
 * Shows the settings screen. It loads a switch and a search-size seek bar from the settings list
 * of a DatabaseHelperMyDB, and saves them back only when the back button is pressed. Index 0 of
 * getSettings() holds the search size as a string, and index 1 holds "1" when the switch should be
 * on. Until back is pressed, changes live only in the views. Two buttons ask for confirmation,
 * then clear history or marks both in the database and in the static adapters of MyActivity.
 */
package ru.alrefen.cedict;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.SQLException;

public class SettingsActivity extends Activity {
    /**
     * Opened in onCreate before any listener is attached; every button handler below reads or
     * writes through it.
     */
    DatabaseHelperMyDB db1;
    TextView aboutDicttext;
    int searchSize;
    /**
     * Holds 1 or 0 for the switch and is set only when back is pressed, just before saving.
     */
    int state;
    boolean state1;
    /**
     * Lowest search size the seek bar may set; smaller progress values never reach the label.
     */
    int min = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        db1 = new DatabaseHelperMyDB(this);
        try {
            // A SQLException is only printed, so the screen still opens and later calls on db1 run
            // anyway.
            db1.openDataBase();
            db1.clear50Ids();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // If reading the flag fails, state1 stays at its default false and the switch shows
        // unchecked.
        try {
            if (db1.getSettings().get(1).equals("1")) {
                state1 = true;
            } else {
                state1 = false;
            }
        } catch (Exception e) {
        }
        final Switch switch_from_buffer = findViewById(R.id.switch_from_buffer);
        switch_from_buffer.setChecked(state1);
        final TextView textSearchSize = findViewById(R.id.textSearchSize);
        try {
            textSearchSize.setText(String.valueOf(db1.getSettings().get(0)));
        } catch (Exception e) {
        }
        final SeekBar sk = findViewById(R.id.seekBar2);
        aboutDicttext = findViewById(R.id.about_dict_text);
        aboutDicttext.setMovementMethod(LinkMovementMethod.getInstance());
        TextView aboutProgtext = findViewById(R.id.about_prog_text);
        aboutProgtext.setMovementMethod(LinkMovementMethod.getInstance());
        ImageButton back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (switch_from_buffer.isChecked()) {
                    state = 1;
                } else {
                    state = 0;
                }
                Log.d("----->", String.valueOf(db1.getSettings().get(1)));
                // The saved size is read from the label, not from searchSize, so what gets stored
                // is whatever number the label last displayed.
                db1.setSettings((String) textSearchSize.getText(), String.valueOf(state));
                finish();
            }
        });
        Button clearHistory = findViewById(R.id.clhistory);
        clearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delHistory();
            }
        });
        Button clearMarks = findViewById(R.id.clearMarks);
        clearMarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delMarks();
            }
        });
        try {
            // A missing or non-numeric stored size is swallowed, leaving the seek bar at its
            // layout default.
            sk.setProgress(Integer.parseInt((String) db1.getSettings().get(0)));
        } catch (Exception e) {
        }
        sk.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For example, progress 7 sets searchSize to 10 and returns before the label is
                // touched, so the label keeps its previous number, which is what back will save.
                if (progress < min) {
                    searchSize = min;
                    return;
                }
                searchSize = progress;
                textSearchSize.setText(String.valueOf(searchSize));
            }
        });
        Button to_default = findViewById(R.id.to_default);
        to_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch_from_buffer.setChecked(false);
                // When the value changes, setProgress triggers onProgressChanged, which writes 50
                // into the label; nothing is stored until back is pressed.
                sk.setProgress(50);
            }
        });
    }

    public void delHistory() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getResources().getString(R.string.clearHistory_name));
        alertDialogBuilder.setMessage(getResources().getString(R.string.sure_name));
        alertDialogBuilder.setPositiveButton(getResources().getString(R.string.yes_name), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Clears the stored history and then the shared adapter in MyActivity, so its list
                // stops showing the removed entries.
                db1.clearallHistory();
                MyActivity.adapter.clear();
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.deleted_name), Toast.LENGTH_LONG).show();
            }
        });
        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.no_name), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Only closes the dialog; nothing is deleted.
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    public void delMarks() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getResources().getString(R.string.clearMark_name));
        alertDialogBuilder.setMessage(getResources().getString(R.string.sure_name));
        alertDialogBuilder.setPositiveButton(getResources().getString(R.string.yes_name), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Same sequence as delHistory, applied to marks and the marks adapter.
                db1.clearallMarks();
                MyActivity.adapterMark.clear();
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.deleted_name), Toast.LENGTH_LONG).show();
            }
        });
        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.no_name), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Only closes the dialog; the marks stay.
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.settings, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item is consumed with no further action; any other item goes to the
        // superclass.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
