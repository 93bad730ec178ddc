/*
 * Keeps the app's own writable database of viewed words (history), bookmarked words (mark) and
 * settings. openDataBase must run first, as every method uses the static handle it stores; writes
 * go through execSQL and reads through the shared cursor field. getIds and getIdsMark turn stored
 * word ids into SQL text naming dictionary rows by the _id alias, the form
 * DatabaseHelper.getWordids and getForMarksSearch append after WHERE.
 */
package ru.alrefen.cedict;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.sql.SQLException;
import java.util.ArrayList;

public class DatabaseHelperMyDB extends SQLiteOpenHelper {

	/**
	 * Fixed from MyActivity.filedir when the class is initialized.
	 */
	private static String DB_PATH = MyActivity.filedir+ "/local";

	private static final String DATABASE_NAME = "subject";
	private static final int DATABASE_VERSION = 3;
	private static SQLiteDatabase myDataBase;

	private Cursor data;

	public DatabaseHelperMyDB(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	public void openDataBase() throws SQLException {
		try {
			// Opened read-write because history, marks and settings change here.
			myDataBase = SQLiteDatabase.openDatabase(DB_PATH, null,
					SQLiteDatabase.OPEN_READWRITE);
		} catch (Exception e) {
			throw new SQLException(e.getMessage(), e);
		}

	}

	/*
	 * Работа с историей
	 */

	/* Кладёт значение в историю */
	public void toHistory(int id) {

		// The ? has no bound argument, so SQLite stores NULL in the first column; the word id goes
		// in the second.
		myDataBase.execSQL("insert  into history values(?," + id + ") ");

	}

	/* Работа с марками */
	/* Кладёт значение в марки */
	public void toMark(int id) {

		myDataBase.execSQL("insert  into mark values(?," + id + ") ");

	}

	/* Удаляет марка */
	public void delFromMark(int id) {

		// Removes every mark row for this word id, duplicates included.
		myDataBase.execSQL("DELETE from mark WHERE ids=" + id);

	}

	/* Возвращает условие выборки ид-шников слов из истории с их порядком */
	public String getIds() {
		ArrayList id = new ArrayList();

		ArrayList order = new ArrayList();
		int count = 0;
		try {
			// Groups repeated views of a word and orders by its newest view, so rank 1 is the most
			// recently viewed word.
			data = myDataBase
					.rawQuery(
							"select ids from history group by ids order by max(rowid) DESC",
							null);

			while (data.moveToNext()) {
				count++;
				id.add("or _id=" + data.getString(data.getColumnIndex("ids")));
				order.add("when _id="
						+ data.getString(data.getColumnIndex("ids")) + " then "
						+ count + " ");
			}
			data.close();
		} catch (Exception e) {
		}

		// For ids 5 then 3 this returns "[or _id=5, or _id=3] order by case when _id=5 then 1 ,
		// when _id=3 then 2  end"; brackets are stripped only from the order part. An empty or
		// unreadable history gives "[] order by case  end".
		return id.toString()
				+ " order by case "
				+ order.toString().replace("[", "").replace("]", "") + " end";

	}

	/* Возвращает условие выборки ид-шников марков слов с их порядком */
	public String getIdsMark() {
		ArrayList id = new ArrayList();
		ArrayList order = new ArrayList();
		int count = 0;
		try {
			data = myDataBase
					.rawQuery(
							"select ids from mark group by ids order by rowid DESC",
							null);

			while (data.moveToNext()) {
				count++;
				id.add("or _id="
						+ data.getString(data.getColumnIndex("ids")));
				order.add("when _id="
						+ data.getString(data.getColumnIndex("ids")) + " then "
						+ count + " ");
			}
			data.close();
		} catch (Exception e) {
		}

		return id.toString()
				+ " order by case "
				+ order.toString().replace("[", "").replace("]", "") + " end";

	}

	/* Возвращает true, если слова с этим id нет в марках */
	public boolean getBoolids(int id) {
		ArrayList idtrue = new ArrayList();
		data = myDataBase.rawQuery("select * from mark where ids=" + id, null);
		while (data.moveToNext()) {
			idtrue.add(data.getString(data.getColumnIndex("_id")));

		}
		data.close();
		// True when no mark row has this word id, meaning the word is not bookmarked.
		return idtrue.isEmpty();
	}

	/* Для получения настроечных данных */
	public ArrayList getSettings() {
		ArrayList values = new ArrayList();

		try {
			data = myDataBase.rawQuery("select * from settings", null);

			while (data.moveToNext()) {
				values.add(data.getString(data.getColumnIndex("value")));

			}
			data.close();
		} catch (Exception e) {
		}

		return values;
	}

	/* Для установки настроек */
	public void setSettings(String size, String buffer) {

		// Row _id=1 holds size and row _id=2 holds buffer.
		myDataBase.execSQL("update settings set value=?"
				+ " where _id=1", new Object[] { size });
		myDataBase.execSQL("update settings set value=?"
				+ " where _id=2", new Object[] { buffer });

	}

	/* Оставляет в истории только последние 50 записей */
	public void clear50Ids() {
		try {
			// Keeps rows whose _id is above MAX(_id)-50: with a maximum of 120, rows 1 to 70 go
			// and 71 to 120 stay. Errors are ignored.
			myDataBase
					.execSQL("DELETE from history WHERE _id BETWEEN 1 AND (select MAX(_id) from history)-50");
		} catch (Exception e) {
		}

	}

	/* Для очистки записей в истории все*/
	public void clearallHistory() {
		myDataBase
		.execSQL("DELETE from history");

	}
	
	/* Для очистки записей в марках*/
	public void clearallMarks() {
		myDataBase
		.execSQL("DELETE from mark");

	}

}
