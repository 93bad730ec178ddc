/*
 * Reads a read-only full-text dictionary database and turns its rows into display text for result
 * lists and a detail view. openDataBase must run first, because it stores the handle in a static
 * field that every query method reads. Each method then reuses the shared cursor field, runs one
 * query and closes the cursor. The four list methods (getWord, getWord_first, getWordids,
 * getForMarksSearch) share one per-row pipeline: map the tone marks of the pinyin in prons to
 * digits, wrap headword characters in font tags, shorten the translation and build Spanned HTML.
 * They normally return a two-element list holding the Spanned rows and their integer row ids at
 * matching positions.
 */
package ru.alrefen.cedict;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;

import java.sql.SQLException;
import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Built from MyActivity.filedir once, when the class is initialized, so filedir must already
	 * hold the directory by then; a later change to filedir does not move this path.
	 */
	private static String DB_PATH = MyActivity.filedir + "/cedict";

	/**
	 * Static and assigned only by getForMarksSearch; the other query methods declare a local
	 * variable of the same name that hides it.
	 */
	static String query;
	private static final String DATABASE_NAME = "subject";
	private static final int DATABASE_VERSION = 3;
	/**
	 * Static, so every instance shares the handle from the last openDataBase call; any query
	 * method throws a NullPointerException if it has not been opened.
	 */
	private static SQLiteDatabase myDataBase;
	/**
	 * Shared by all query methods, each of which overwrites it with its own query result.
	 */
	private Cursor data;

	/**
	 * Tone-marked vowels in the order a, e, i, o, u, ü, then the same in upper case; each of the
	 * four tone arrays maps to its digit, 1 to 4, when prons becomes a digit string.
	 */
	char[] first_tone = { 'ā', 'ē', 'ī', 'ō', 'ū', 'ǖ', 'Ā', 'Ē', 'Ī', 'Ō', 'Ū',
			'Ǖ' };
	char[] second_tone = { 'á', 'é', 'í', 'ó', 'ú', 'ǘ', 'Á', 'É', 'Í', 'Ó', 'Ú',
			'Ǘ' };
	char[] third_tone = { 'ǎ', 'ě', 'ǐ', 'ǒ', 'ǔ', 'ǚ', 'Ǎ', 'Ě', 'Ǐ', 'Ǒ', 'Ǔ',
			'Ǚ' };
	char[] four_tone = { 'à', 'è', 'ì', 'ò', 'ù', 'ǜ', 'À', 'È', 'Ì', 'Ò', 'Ù',
			'Ǜ' };
	/**
	 * Bare vowels, mapped to 0 only in getWord so that a syllable without a tone mark still yields
	 * a digit there.
	 */
	char[] finaly_f = { 'a', 'o', 'e', 'i', 'u', 'ü' };
	/**
	 * Unmarked finals, collapsed to a single 0 in getWord before the tone mapping; a marked final
	 * such as "ài" does not contain these plain letters, so it is left for the tone arrays.
	 */
	String[] finaly = { "ai", "ao", "ei", "ia", "iao", "ie", "iou", "ou",
			"ua", "uai", "ue", "uei", "uo", "an", "en", "ian", "in", "uan",
			"uan", "uen", "un", "ang", "eng", "iang", "ing", "iong", "ong",
			"uang", "ueng" };

	public DatabaseHelper(Context context) {
		// Registers the name and version with SQLiteOpenHelper, but the queries go through the
		// handle that openDataBase opens at DB_PATH instead.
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
			myDataBase = SQLiteDatabase.openDatabase(DB_PATH, null,
					SQLiteDatabase.OPEN_READONLY);
		} catch (Exception e) {

			// Any failure, such as a missing file, is rethrown as the checked
			// java.sql.SQLException with the original exception as its cause.
			throw new SQLException(e.getMessage(), e);
		}

	}

	/**
	 * Prefix search: the trailing * matches any token that starts with str in the word, trans or
	 * search column. Element 0 of the result holds the Spanned rows and element 1 the Integer ids.
	 */
	public ArrayList getWord(String str) {

		ArrayList<ArrayList> total = new ArrayList<ArrayList>();
		ArrayList<Spanned> word = new ArrayList<Spanned>();
		ArrayList id = new ArrayList();
		String myword = "";
		String color_word = "";
		String myword_1 = "";
		String trans_sub;
		int x = 0;
		// Single quotes are stripped because str sits inside the quoted MATCH expression. The
		// inner query takes at most 150 hits, which are sorted by word_len so shorter headwords
		// come first, then cut to MyActivity.sizeSearch rows.
		String query = "select _id,word,prons,trans from (select rowid as _id,word,prons,trans,word_len from chru where chru match 'word:"
				+ str.replace("'", "")
				+ "* OR "
				+ " trans:"
				+ str.replace("'", "")
				+ "* OR "
				+ " search:"
				+ str.replace("'", "")
				+ "*' "
				+ " LIMIT 150) as  t order by word_len LIMIT "
				+ MyActivity.sizeSearch;

		data = myDataBase.rawQuery(query, null);

		while (data.moveToNext()) {
			myword = data.getString(data.getColumnIndex("prons"));
			myword_1 = data.getString(data.getColumnIndex("word"));

			// Trace for prons "nǐ hǎo": no plain final matches, the tone arrays give "n3 h3o", the
			// bare vowel pass gives "n3 h30", and the regex below keeps "330".
			for (String s : finaly) {
				myword = myword.replace(s, "0");
			}

			for (char ch : first_tone) {

				myword = myword.replace(ch, '1');
			}
			for (char ch : second_tone) {

				myword = myword.replace(ch, '2');
			}
			for (char ch : third_tone) {

				myword = myword.replace(ch, '3');
			}
			for (char ch : four_tone) {

				myword = myword.replace(ch, '4');
			}

			for (char ch : finaly_f) {

				myword = myword.replace(ch, '0');
			}

			// Drops every run of characters other than digits, '-' and '?', then appends six zeros
			// so a headword longer than its digit string still finds a digit at each of up to six
			// extra positions.
			myword = myword.replaceAll("[^-?0-9]+", "") + "000000";

			try {
				// Character x of the headword is paired with digit x; digits 0 to 4 all wrap it in
				// the same black font tag, and any other kept character ('-', '?', 5 to 9) leaves
				// that headword character out.
				for (x = 0; x < myword_1.length(); x++) {
					if (myword.charAt(x) == '0') {
						color_word = color_word + "<font color='black'>"
								+ myword_1.charAt(x) + "</font>";
					}
					if (myword.charAt(x) == '1') {
						color_word = color_word + "<font color='black'>"
								+ myword_1.charAt(x) + "</font>";
					}

					if (myword.charAt(x) == '2') {
						color_word = color_word + "<font color='black'>"
								+ myword_1.charAt(x) + "</font>";
					}
					if (myword.charAt(x) == '3') {
						color_word = color_word + "<font color='black'>"
								+ myword_1.charAt(x) + "</font>";
					}
					if (myword.charAt(x) == '4') {
						color_word = color_word + "<font color='black'>"
								+ myword_1.charAt(x) + "</font>";
					}

				}
			} catch (Exception e) {
				// Reached when the headword is longer than the padded digit string, so charAt
				// throws; the whole colored text is replaced by the plain headword.
				color_word = data.getString(data.getColumnIndex("word"));
			}

			// Senses separated by '/' are joined with commas; text over 90 characters is cut to
			// its first 90 and given "...", so 120 characters become 93.
			trans_sub = data.getString(data.getColumnIndex("trans")).replace(
					"/", ", ");

			if (trans_sub.length() > 90)
				trans_sub = trans_sub.substring(0,
						Math.min(90, trans_sub.length())) + "...";

			// Headword large and bold, pronunciation grey, translation small; braces are dropped
			// from prons, and its [i] and [c] tags become italics, which only this method
			// converts.
			word.add(Html.fromHtml("<big><b>"
					+ color_word
					+ "</b></big> <br> <font color='grey'>"
					+ data.getString(data.getColumnIndex("prons"))
							.replace("{", "").replace("}", "")
							.replace("[i]", "<i>").replace("[/i]", "</i>")
							.replace("[c]", "<i>").replace("[/c]", "</i>")
					+ "</font><br><small>" + trans_sub + "</small>"));

			// Added at the same index as its row in word, so position i in id always names the row
			// shown at position i.
			id.add((int) data.getLong(data.getColumnIndex("_id")));
			// Reset for the next row, since the loop keeps appending to it.
			color_word = "";
		}
		data.close();

		total.add(word);
		total.add(id);

		return total;
	}

	/**
	 * Ищет слово в словаре по точному совпадению
	 *
	 * @param str
	 *            - слово, которое ввёл пользователь
	 * @return - массив с html словами и с их id
	 */
	public ArrayList getWord_first(String str) {

		ArrayList<ArrayList> total = new ArrayList<ArrayList>();
		ArrayList<Spanned> word = new ArrayList<Spanned>();
		ArrayList id = new ArrayList();
		String myword = "";
		String color_word = "";
		String myword_1 = "";
		String trans_sub;
		int x = 0;
		// Unlike getWord there is no trailing *, so a column must contain str as a whole token to
		// match.
		String query = "select _id,word,prons,trans from (select rowid as _id,word,prons,trans,word_len from chru where chru match 'word:"
				+ str.replace("'", "")
				+ " OR "
				+ " search:"
				+ str.replace("'", "")
				+ " OR "
				+ " trans:"
				+ str.replace("'", "")
				+ "' "
				+ " LIMIT 150) as  t order by word_len LIMIT "
				+ MyActivity.sizeSearch;

		// Any exception is swallowed; if one occurs, neither list is added, so total comes back
		// with size 0 instead of 2.
		try {
			data = myDataBase.rawQuery(query, null);

			while (data.moveToNext()) {
				myword = data.getString(data.getColumnIndex("prons"));
				myword_1 = data.getString(data.getColumnIndex("word"));

				// Without the final and bare-vowel passes used in getWord, a syllable with no tone
				// mark adds no digit here.
				for (char ch : first_tone) {

					myword = myword.replace(ch, '1');
				}
				for (char ch : second_tone) {

					myword = myword.replace(ch, '2');
				}
				for (char ch : third_tone) {

					myword = myword.replace(ch, '3');
				}
				for (char ch : four_tone) {

					myword = myword.replace(ch, '4');
				}

				myword = myword.replaceAll("[^-?0-9]+", "") + "000000";

				try {
					for (x = 0; x < myword_1.length(); x++) {
						if (myword.charAt(x) == '0') {
							color_word = color_word + "<font color='black'>"
									+ myword_1.charAt(x) + "</font>";
						}
						if (myword.charAt(x) == '1') {
							color_word = color_word + "<font color='black'>"
									+ myword_1.charAt(x) + "</font>";
						}

						if (myword.charAt(x) == '2') {
							color_word = color_word + "<font color='black'>"
									+ myword_1.charAt(x) + "</font>";
						}
						if (myword.charAt(x) == '3') {
							color_word = color_word + "<font color='black'>"
									+ myword_1.charAt(x) + "</font>";
						}
						if (myword.charAt(x) == '4') {
							color_word = color_word + "<font color='black'>"
									+ myword_1.charAt(x) + "</font>";
						}

					}
				} catch (Exception e) {
					color_word = data.getString(data.getColumnIndex("word"));
				}

				trans_sub = data
						.getString(data.getColumnIndex("trans")).replace("/", ", ");

				if (trans_sub.length() > 90)
					trans_sub = trans_sub.substring(0,
							Math.min(90, trans_sub.length())) + "...";

				// Only '{' is removed from prons here; '}' and bracket tags pass through to
				// Html.fromHtml.
				word.add(Html.fromHtml("<big><b>"
						+ color_word
						+ "</b></big> <br> <font color='grey'>"
						+ data.getString(data.getColumnIndex("prons"))
								.replace("{", "")
						+ "</font><br><small>" + trans_sub + "</small>"));

				id.add((int) data.getLong(data.getColumnIndex("_id")));
				color_word = "";
			}
			data.close();

			total.add(word);
			total.add(id);
		} catch (Exception e) {
		}
		return total;
	}

	/**
	 * ids is appended verbatim after WHERE, so it must be a complete SQL condition, optionally
	 * with an ORDER BY, over the _id alias and chru columns.
	 */
	public ArrayList getWordids(String ids) {

		ArrayList<ArrayList> total = new ArrayList<ArrayList>();
		ArrayList<Spanned> word = new ArrayList<Spanned>();
		ArrayList id = new ArrayList();
		String myword = "";
		String color_word = "";
		String myword_1 = "";
		String trans_sub;
		int x = 0;
		String query = "select rowid as _id,word,prons,trans,word_len from chru where "
				+ ids;

		Log.d("------>", query);

		data = myDataBase.rawQuery(query, null);

		while (data.moveToNext()) {
			myword = data.getString(data.getColumnIndex("prons"));
			myword_1 = data.getString(data.getColumnIndex("word"));

			for (char ch : first_tone) {

				myword = myword.replace(ch, '1');
			}
			for (char ch : second_tone) {

				myword = myword.replace(ch, '2');
			}
			for (char ch : third_tone) {

				myword = myword.replace(ch, '3');
			}
			for (char ch : four_tone) {

				myword = myword.replace(ch, '4');
			}

			myword = myword.replaceAll("[^-?0-9]+", "") + "000000";

			try {
				for (x = 0; x < myword_1.length(); x++) {
					if (myword.charAt(x) == '0') {
						color_word = color_word + "<font color='black'>"
								+ myword_1.charAt(x) + "</font>";
					}
					if (myword.charAt(x) == '1') {
						color_word = color_word + "<font color='black'>"
								+ myword_1.charAt(x) + "</font>";
					}

					if (myword.charAt(x) == '2') {
						color_word = color_word + "<font color='black'>"
								+ myword_1.charAt(x) + "</font>";
					}
					if (myword.charAt(x) == '3') {
						color_word = color_word + "<font color='black'>"
								+ myword_1.charAt(x) + "</font>";
					}
					if (myword.charAt(x) == '4') {
						color_word = color_word + "<font color='black'>"
								+ myword_1.charAt(x) + "</font>";
					}

				}
			} catch (Exception e) {
				color_word = data.getString(data.getColumnIndex("word"));
			}

			trans_sub = data.getString(data.getColumnIndex("trans"))
					.replace("/", ", ");

			if (trans_sub.length() > 90)
				trans_sub = trans_sub.substring(0,
						Math.min(90, trans_sub.length())) + "...";

			word.add(Html.fromHtml("<big><b>"
					+ color_word
					+ "</b></big> <br> <font color='grey'>"
					+ data.getString(data.getColumnIndex("prons")).replace("{",
							"") + "</font><br><small>" + trans_sub + "</small>"));

			id.add((int) data.getLong(data.getColumnIndex("_id")));
			color_word = "";
		}
		data.close();

		total.add(word);
		total.add(id);

		return total;
	}

	/**
	 * Работа с марками
	 * 
	 * @param ids
	 *            - условие выборки ид слов
	 * @param str
	 *            - не используется
	 * @return - массив с html словами и с их id
	 */
	public ArrayList getForMarksSearch(String ids, String str) {

		ArrayList<ArrayList> total = new ArrayList<ArrayList>();
		ArrayList<Spanned> word = new ArrayList<Spanned>();
		ArrayList id = new ArrayList();
		String myword = "";
		String color_word = "";
		String myword_1 = "";
		String trans_sub;
		int x = 0;
		// Stores the query in the static field, where it stays after the method returns; ids
		// decides both which rows come back and their order.
		query = "select rowid as _id,word,prons,trans,search,word_len from chru where " +  ids;

		Log.d("++++++++", query);
		data = myDataBase.rawQuery(query, null);
		while (data.moveToNext()) {
			myword = data.getString(data.getColumnIndex("prons"));
			myword_1 = data.getString(data.getColumnIndex("word"));

			for (char ch : first_tone) {

				myword = myword.replace(ch, '1');
			}
			for (char ch : second_tone) {

				myword = myword.replace(ch, '2');
			}
			for (char ch : third_tone) {

				myword = myword.replace(ch, '3');
			}
			for (char ch : four_tone) {

				myword = myword.replace(ch, '4');
			}

			myword = myword.replaceAll("[^-?0-9]+", "") + "000000";

			try {
				for (x = 0; x < myword_1.length(); x++) {
					if (myword.charAt(x) == '0') {
						color_word = color_word + "<font color='black'>"
								+ myword_1.charAt(x) + "</font>";
					}
					if (myword.charAt(x) == '1') {
						color_word = color_word + "<font color='black'>"
								+ myword_1.charAt(x) + "</font>";
					}

					if (myword.charAt(x) == '2') {
						color_word = color_word + "<font color='black'>"
								+ myword_1.charAt(x) + "</font>";
					}
					if (myword.charAt(x) == '3') {
						color_word = color_word + "<font color='black'>"
								+ myword_1.charAt(x) + "</font>";
					}
					if (myword.charAt(x) == '4') {
						color_word = color_word + "<font color='black'>"
								+ myword_1.charAt(x) + "</font>";
					}

				}
			} catch (Exception e) {
				color_word = data.getString(data.getColumnIndex("word"));
			}

			trans_sub = data.getString(data.getColumnIndex("trans"))
					.replace("/", ", ");

			if (trans_sub.length() > 90)
				trans_sub = trans_sub.substring(0,
						Math.min(90, trans_sub.length())) + "...";

			word.add(Html.fromHtml("<big><b>"
					+ color_word
					+ "</b></big> <br> <font color='grey'>"
					+ data.getString(data.getColumnIndex("prons")).replace("{",
							"") + "</font><br><small>" + trans_sub + "</small>"));
			id.add((int) data.getLong(data.getColumnIndex("_id")));
			color_word = "";
		}
		data.close();

		total.add(word);
		total.add(id);

		return total;
	}

	/**
	 * Получает содержимое слова по id
	 *
	 * @param id
	 *            - ид слова
	 * @return- массив с html содержиом слова
	 */
	public ArrayList getWordActivity(int id) {

		// A flat list rather than the two-list shape: each row adds the colored headword, the raw
		// prons and the translation, in that order.
		ArrayList<String> word = new ArrayList<String>();
		String myword = "";
		String color_word = "";
		String myword_1 = "";
		String trans_sub;
		int x = 0;

		// rowid is unique, so the loop runs at most once and the result has three strings, or none
		// for an unknown id.
		data = myDataBase
				.rawQuery("select * from chru where rowid=" + id, null);

		while (data.moveToNext()) {
			myword = data.getString(data.getColumnIndex("prons"));
			myword_1 = data.getString(data.getColumnIndex("word"));

			for (char ch : first_tone) {

				myword = myword.replace(ch, '1');
			}
			for (char ch : second_tone) {

				myword = myword.replace(ch, '2');
			}
			for (char ch : third_tone) {

				myword = myword.replace(ch, '3');
			}
			for (char ch : four_tone) {

				myword = myword.replace(ch, '4');
			}

			myword = myword.replaceAll("[^-?0-9]+", "") + "000000";

			try {
				for (x = 0; x < myword_1.length(); x++) {
					if (myword.charAt(x) == '0') {
						color_word = color_word + "<font color='black'>"
								+ myword_1.charAt(x) + "</font>";
					}
					if (myword.charAt(x) == '1') {
						color_word = color_word + "<font color='black'>"
								+ myword_1.charAt(x) + "</font>";
					}

					if (myword.charAt(x) == '2') {
						color_word = color_word + "<font color='black'>"
								+ myword_1.charAt(x) + "</font>";
					}
					if (myword.charAt(x) == '3') {
						color_word = color_word + "<font color='black'>"
								+ myword_1.charAt(x) + "</font>";
					}
					if (myword.charAt(x) == '4') {
						color_word = color_word + "<font color='black'>"
								+ myword_1.charAt(x) + "</font>";
					}

				}
			} catch (Exception e) {
				color_word = data.getString(data.getColumnIndex("word"));
			}

			// Each '/'-separated sense goes on its own line, and unlike in the list methods the
			// text is not shortened.
			trans_sub = data.getString(data.getColumnIndex("trans")).replace(
					"/", "<br>");

			word.add(color_word);
			// Added unaltered, with braces and bracket tags still in place.
			word.add(data.getString(data.getColumnIndex("prons")));

			word.add(trans_sub);

			color_word = "";

		}
		data.close();

		return word;
	}

	/* Для полученияя id по слову */
	public ArrayList<Integer> getIdbyWord(String word) {

		ArrayList<Integer> ids = new ArrayList<Integer>();
		// word is bound as a parameter and the query is limited to one row, so the list holds at
		// most one id.
		data = myDataBase
				.rawQuery("select rowid as _id from chru where word=? limit 1",
						new String[] { word });

		while (data.moveToNext()) {
			// The rowid is read as a string and parsed back into an Integer.
			ids.add(Integer.valueOf(data.getString(data
					.getColumnIndex("_id"))));

		}
		data.close();
		return ids;
	}

}
