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
    DatabaseHelperMyDB db1;
    TextView aboutDicttext;
    int searchSize;
    int state;
    boolean state1;
    int min = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        this.db1 = new DatabaseHelperMyDB(this);
        try {
            this.db1.openDataBase();
            this.db1.clear50Ids();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        try {
            if (this.db1.getSettings().get(1).equals("1")) {
                this.state1 = true;
            } else {
                this.state1 = false;
            }
        } catch (Exception e2) {
        }
        final Switch switch_from_buffer = (Switch) findViewById(R.id.switch_from_buffer);
        switch_from_buffer.setChecked(this.state1);
        final TextView textSearchSize = (TextView) findViewById(R.id.textSearchSize);
        try {
            textSearchSize.setText(String.valueOf((String) this.db1.getSettings().get(0)));
        } catch (Exception e3) {
        }
        final SeekBar sk = (SeekBar) findViewById(R.id.seekBar2);
        this.aboutDicttext = (TextView) findViewById(R.id.about_dict_text);
        this.aboutDicttext.setMovementMethod(LinkMovementMethod.getInstance());
        TextView aboutProgtext = (TextView) findViewById(R.id.about_prog_text);
        aboutProgtext.setMovementMethod(LinkMovementMethod.getInstance());
        ImageButton back = (ImageButton) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (switch_from_buffer.isChecked()) {
                    SettingsActivity.this.state = 1;
                } else {
                    SettingsActivity.this.state = 0;
                }
                Log.d("----->", String.valueOf(SettingsActivity.this.db1.getSettings().get(1)));
                SettingsActivity.this.db1.setSettings((String) textSearchSize.getText(), String.valueOf(SettingsActivity.this.state));
                SettingsActivity.this.finish();
            }
        });
        Button clearHistory = (Button) findViewById(R.id.clhistory);
        clearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingsActivity.this.delHistory();
            }
        });
        Button clearMarks = (Button) findViewById(R.id.clearMarks);
        clearMarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingsActivity.this.delMarks();
            }
        });
        try {
            sk.setProgress(Integer.parseInt((String) this.db1.getSettings().get(0)));
        } catch (Exception e4) {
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
                if (progress < SettingsActivity.this.min) {
                    SettingsActivity.this.searchSize = 10;
                    return;
                }
                SettingsActivity.this.searchSize = progress;
                textSearchSize.setText(String.valueOf(SettingsActivity.this.searchSize));
            }
        });
        Button to_default = (Button) findViewById(R.id.to_default);
        to_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch_from_buffer.setChecked(false);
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
                SettingsActivity.this.db1.clearallHistory();
                MyActivity.adapter.clear();
                Toast.makeText(SettingsActivity.this.getApplicationContext(), SettingsActivity.this.getResources().getString(R.string.deleted_name), 1).show();
            }
        });
        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.no_name), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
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
                SettingsActivity.this.db1.clearallMarks();
                MyActivity.adapterMark.clear();
                Toast.makeText(SettingsActivity.this.getApplicationContext(), SettingsActivity.this.getResources().getString(R.string.deleted_name), 1).show();
            }
        });
        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.no_name), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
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
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
