/*
 * Stores history, marks and two settings in an SQLite file opened from DB_PATH, not through the
 * helper's own create or upgrade callbacks, which do nothing. openDataBase must run first, because
 * every other method uses the static myDataBase it sets, and that handle is shared by all
 * instances. The id queries return strings of "or _id=" clauses for other code to build its own
 * queries.
 */
package ru.alrefen.bkrs;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.sql.SQLException;
import java.util.ArrayList;

public class DatabaseHelperMyDB extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "subject";
	private static final int DATABASE_VERSION = 3;
    /**
     * Built once when the class initializes, so MyActivity.filedir must be set before then.
     */
    private static String DB_PATH = MyActivity.filedir + "/local";
	private static SQLiteDatabase myDataBase;
	/**
	 * Cursor reused by each query method and closed after reading.
	 */
	private Cursor data;
	@Override
	public void onCreate(SQLiteDatabase db) {
	}
	public DatabaseHelperMyDB(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	public void openDataBase() throws SQLException {
		try {
			myDataBase = SQLiteDatabase.openDatabase(DB_PATH, null,
					SQLiteDatabase.OPEN_READWRITE);
		} catch (Exception e) {

			// Any open failure is rethrown as the checked java.sql.SQLException, keeping the
			// cause.
			throw new SQLException(e.getMessage(), e);
		}
	}

	// The unbound "?" leaves the row id NULL, so SQLite assigns it
	public void toHistory(int id) {
		myDataBase.execSQL("insert  into history values(?," + id + ") ");
	}

	public void toMark(int id) {
		myDataBase.execSQL("insert  into mark values(?," + id + ") ");
	}

	public void delFromMark(int id) {
		myDataBase.execSQL("DELETE from mark WHERE ids=" + id);
	}

	public String getIds() {
		ArrayList id = new ArrayList();
		try {
			data = myDataBase
					.rawQuery(
							"select ids from history group by ids order by max(rowid) DESC",
							null);
			while (data.moveToNext())
				id.add("or _id=" + data.getString(data.getColumnIndex("ids")));
			data.close();
		} catch (Exception e) {

		}
		// Duplicates collapse and the newest view comes first: ids 7 then 3 give "[or _id=7, or
		// _id=3]", and the result is "[]" when empty or on error.
		return id.toString();
	}

	public String getIdsMark() {
		ArrayList id = new ArrayList();
		try {
			data = myDataBase
					.rawQuery(
							"select ids from mark group by ids order by rowid DESC",
							null);
			while (data.moveToNext())
				id.add("or _id=" + data.getString(data.getColumnIndex("ids")));
			data.close();
		} catch (Exception e) {

		}
		return id.toString();
	}

	public boolean getBoolids(int id) {
		ArrayList idtrue = new ArrayList();
		data = myDataBase.rawQuery("select * from mark where ids=" + id, null);
		while (data.moveToNext())
			idtrue.add(data.getString(data.getColumnIndex("_id")));
		data.close();
		// True when the id has no mark rows, so true means unmarked.
		return idtrue.isEmpty();
	}

	public ArrayList getSettings() {
		ArrayList values = new ArrayList();
		try {
			data = myDataBase.rawQuery("select * from settings", null);
			while (data.moveToNext())
				values.add(data.getString(data.getColumnIndex("value")));
			data.close();
		} catch (Exception e) {
		}
		return values;
	}

	public void setSettings(String size, String buffer) {
		Log.d("--->", "update settings set value=" + size + " where _id=1");
		// Row 1 holds size and row 2 holds buffer, both bound as parameters.
		myDataBase.execSQL("update settings set value=? where _id=1", new Object[] { size });
		myDataBase.execSQL("update settings set value=? where _id=2", new Object[] { buffer });
	}

	public void clear50Ids() {
		try {
			// Keeps only rows whose _id is above MAX-50: with MAX 120, rows 1 to 70 go; an empty
			// table gives NULL and deletes nothing.
			myDataBase
					.execSQL("DELETE from history WHERE _id BETWEEN 1 AND (select MAX(_id) from history)-50");
		} catch (Exception e) {
		}
	}

	public void clearallHistory() {
		myDataBase
				.execSQL("DELETE from history");
	}

	public void clearallMarks() {
		myDataBase
				.execSQL("DELETE from mark");
	}
}
