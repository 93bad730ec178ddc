/*
 * Queries a read-only SQLite dictionary table, chru, and turns its rows into display text: each
 * headword is coloured character by character from the tone marks in its pinyin, and bracket
 * markup is rewritten as HTML. openDataBase must run first, because it fills the static connection
 * that every query method reads. getWord, getWord_first, getWordids and getForMarksSearch each run
 * one query through the shared cursor field and return two parallel lists: rendered entries and
 * row ids. getWordActivity gives the full text of one entry, and getIdbyWord maps a headword back
 * to its row id.
 */
package ru.alrefen.bkrs;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Extends SQLiteOpenHelper only for its constructor; the queries go through the separately opened
 * static connection, not through the helper's own database.
 */
public class DatabaseHelper extends SQLiteOpenHelper
{
    /**
     * Built once, when the class is loaded, from MyActivity.filedir, so that value must already be
     * set before anything first touches this class.
     */
    private static String DB_PATH = MyActivity.filedir+"/bkrs";
    private static final String DATABASE_NAME = "subject";
    private static final int DATABASE_VERSION = 3;


    /**
     * Static, so every instance shares the connection that openDataBase opened last; until then it
     * is null and each query method would fail on it.
     */
    private static SQLiteDatabase myDataBase;
    /**
     * Cursor of the query in progress; each query method reassigns it and closes it before
     * returning.
     */
    private Cursor data;
    /**
     * Holds the last SQL text built by getForMarksSearch; the other methods use their own locals.
     */
    static String query;

    /**
     * The four tone arrays share one layout: a, e, i, o, u, ü in lower case, then the same six in
     * upper case, so a given index is the same vowel in every tone.
     */
    char[] first_tone={'ā','ē','ī','ō','ū','ǖ','Ā','Ē','Ī','Ō','Ū','Ǖ'};
    char[] second_tone={'á','é','í','ó','ú','ǘ','Á','É','Í','Ó','Ú','Ǘ'};
    char[] third_tone={'ǎ','ě','ǐ','ǒ','ǔ','ǚ','Ǎ','Ě','Ǐ','Ǒ','Ǔ','Ǚ'};
    char[] four_tone={'à','è','ì','ò','ù','ǜ','À','È','Ì','Ò','Ù','Ǜ'};
    /**
     * Plain vowels, used only by getWord to mark syllables that carry no tone mark.
     */
    char[] finaly_f={'a','o','e','i','u','ü'};

    /**
     * Toneless finals that getWord collapses to a single '0' before it handles the tone marks, so
     * that a multi-vowel toneless syllable yields one digit rather than one per vowel.
     */
    String [] finaly={"ai","ao","ei","ia","iao","ie","iou","ou", "ua", "uai","ue",
                      "uei","uo","an","en","ian","in","uan","uan","uen","un","ang",
                      "eng","iang","ing","iong","ong","uang","ueng"};


    /**
     * Passes no cursor factory and the fixed name and version to the helper.
     */
    public DatabaseHelper(Context context)
    {
        super(context, DATABASE_NAME,null,DATABASE_VERSION);

    }

    /**
     * Collects every run of digits in order and ignores all other characters; for example "12,5;7"
     * gives ["12", "5", "7"], and a string with no digits gives an empty list.
     */
    private static ArrayList<String> idNumbers(String ids)
    {
        ArrayList<String> list = new ArrayList<>();
        Matcher m = Pattern.compile("[0-9]+").matcher(ids);
        while (m.find()) {
            list.add(m.group());
        }
        return list;
    }

    /**
     * Joins the ids into an OR chain; ["12", "5"] gives "_id=12 or _id=5", and an empty list gives
     * an empty string.
     */
    private static String idsCondition(ArrayList<String> list)
    {
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            if (sb.length() > 0) {
                sb.append(" or ");
            }
            sb.append("_id=").append(s);
        }
        return sb.toString();
    }

    /**
     * Builds an underscore-delimited key for ordering; ["12", "5"] gives "_12_5_". In SQL, instr
     * on that key with '_' || _id || '_' gives 1 for id 12 and 4 for id 5, so rows come back in
     * input order, and the surrounding underscores stop id 5 from matching inside 15.
     */
    private static String idsOrder(ArrayList<String> list)
    {
        StringBuilder sb = new StringBuilder("_");
        for (String s : list) {
            sb.append(s).append('_');
        }
        return sb.toString();
    }

    /**
     * Left empty because the dictionary file is opened directly by openDataBase and never created
     * by this helper.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {

    }


    /**
     * Left empty; the version number passed to the helper drives no schema changes here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {

    }

    /**
     * Must be called before any query method. Any failure while opening is rethrown as
     * java.sql.SQLException, with the original exception as its cause.
     */
    public void openDataBase() throws SQLException
    {

        try
        {

            // Opens the file at DB_PATH read-only and bypasses the helper's getReadableDatabase.
            myDataBase = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READONLY);
        }
        catch(Exception e)
        {

            throw new SQLException(e.getMessage(), e);
        }
    }
    /**
     * Prefix search: the match is "word:X*" or "search:X*", so entries that only start with the
     * text are found too. Returns a list of two parallel lists: index 0 holds the Spanned entries
     * and index 1 holds their int row ids, with the same index for the same row.
     */
    public ArrayList getWord(String name)
    {
        ArrayList<ArrayList> total = new ArrayList<>();
        ArrayList<Spanned> word = new ArrayList<>();
        ArrayList id = new ArrayList();
        String color_word="";

        // Single quotes are stripped from the input so that they cannot close the quoted MATCH
        // string. The inner query takes at most 150 full-text hits; the outer query sorts those by
        // word_len, shortest first, and keeps MyActivity.sizeSearch of them.
        String query="select _id,word,prons,trans from " +
                "(select rowid as _id,word,prons,trans,word_len from chru where chru match 'word:"+name.replace("'","")+"* OR  search:"+name.replace("'","")+"*'  LIMIT 150) " +
                "as  t order by word_len LIMIT "+ MyActivity.sizeSearch;
        data=myDataBase.rawQuery(query,null);


        while(data.moveToNext())
        {
            // Both strings lose their brace and [i]/[c] markup first, so that only pinyin letters,
            // tone marks and separators reach the tone conversion.
            String myword=data.getString(data.getColumnIndex("prons")).replace("{", "").replace("}", "").replace("[i]", "<i>").replace("[/i]", "</i>").replace("[c]", "<i>").replace("[/c]", "</i>");
            String myword_1=data.getString(data.getColumnIndex("word")).replace("{", "").replace("}", "").replace("[i]", "<i>").replace("[/i]", "</i>").replace("[c]", "<i>").replace("[/c]", "</i>");
            // turn the pinyin into a string of tone digits, one per syllable
            for(String x:finaly) {
                // Runs before the tone loops, which matters: a toned syllable such as "hǎo" does
                // not contain "ao" once ǎ is in it, so only toneless finals turn to '0' here.
                myword = myword.replace(x, "0");
            }
            for(char x:first_tone) {
                myword = myword.replace(x, '1');
            }
            for(char x:second_tone) {
                myword = myword.replace(x, '2');
            }
            for(char x:third_tone) {
                myword = myword.replace(x, '3');
            }
            for(char x:four_tone) {
                myword = myword.replace(x, '4');
            }
            // the other vowels of a toned syllable go with its digit; the vowels left are toneless syllables
            myword = myword.replaceAll("[aoeiuü]*([1-4])[aoeiuü]*", "$1");
            // Any vowel still left belongs to a toneless syllable. Worked example: "hǎo de"
            // becomes "h3o de" after the tone loops, "h3 de" after the regex, and "h3 d0" here.
            for(char x:finaly_f){
                myword = myword.replace(x, '0');
            }
            // Drops everything except digits, '-' and '?', then appends six '0's, so up to six
            // trailing characters of the word beyond the digit count are coloured black. In the
            // example, "h3 d0" gives "30000000".
            String num_tone=myword.replaceAll("[^-?0-9]+", "")+"000000";
            // colour each character of the word by its tone
            try{for(int x=0;x<myword_1.length();x++){

                // Character x of the word takes digit x of num_tone. If the word is more than six
                // characters longer than the digits, charAt throws, and the catch falls back to
                // the word without colour.
                if(num_tone.charAt(x)=='0'){color_word=color_word+"<font color='black'>"+myword_1.charAt(x)+ "</font>";}
                if(num_tone.charAt(x)=='1'){color_word=color_word+"<font color='#006600'>"+myword_1.charAt(x)+ "</font>"   ;}
                if(num_tone.charAt(x)=='2'){color_word=color_word+"<font color='red'>"+myword_1.charAt(x)+ "</font>"   ;}
                if(num_tone.charAt(x)=='3'){color_word=color_word+"<font color='blue'>"+myword_1.charAt(x)+ "</font>"   ;}
                if(num_tone.charAt(x)=='4'){color_word=color_word+"<font color='#000066'>"+myword_1.charAt(x)+ "</font>"   ;}}}

            catch(Exception e){color_word=data.getString(data.getColumnIndex("word")).replace("{", "").replace("}", "").replace("[i]", "<i>").replace("[/i]", "</i>").replace("[c]", "<i>").replace("[/c]", "</i>");}

            // The list view flattens sense and example markers to spaces, keeps [p] as red text
            // and bold and italic as HTML, puts a space before "2)" and "3)", and drops reference
            // tags.
            String trans_sub=data.getString(data.getColumnIndex("trans")).
                    replace("[m1]", " ").replace("[/m]", " ").replace("[m2]", " ").
                    replace("[/m1]", " ").replace("[/m2]", " ").replace("[m3]", " ").
                    replace("[*]", " ").replace("[/*]", " ").replace("[ex]", " ").
                    replace("[p]", "<font color='red'>").replace("[/p]", "</font>").replace("[/ex]", " ").replace("[i]", "<i>").
                    replace("[/i]", "</i>").replace("[b]", "<b>").replace("[/b]", "</b>").replace("[c]", "<i>").replace("[/c]", "</i>").
                    replace("2)", " 2)").replace("3)", " 3)").
                    replace("[ref]", "").replace("[/ref]", "").replace("\\[", "[").replace("\\]", "]");

            // Cuts the preview to 90 characters plus "...", counted on the HTML string, so the cut
            // can fall inside a tag.
            if (trans_sub.length()>90){
                trans_sub = trans_sub.substring(0, Math.min(90, trans_sub.length())) + "...";
            }

            // Each entry has the coloured word in big bold type, the cleaned pinyin in grey on the
            // next line, then the shortened translation in small type.
            word.add(Html.fromHtml("<big><b>"+color_word+"</b></big>"+" <br> <font color='grey'>"+
                    data.getString(data.getColumnIndex("prons")).replace("{", "").replace("}", "").replace("[i]", "<i>").replace("[/i]", "</i>").replace("[c]", "<i>").replace("[/c]", "</i>")+
                    "</font><br><small>"+
                    trans_sub+"</small>"));

            // The rowid is read as a long and narrowed to int, matching the int ids that
            // getWordActivity takes.
            id.add((int)data.getLong(data.getColumnIndex("_id")));
            // Reset for the next row, because colouring appends to this string.
            color_word="";
        }
        data.close();
        total.add(word);
        total.add(id);
        return total;
    }
    /**
     * Same as getWord, but the terms carry no '*', so only whole-token matches in word or search
     * are returned.
     */
    public ArrayList getWord_first(String name)
    {
        ArrayList<ArrayList> total = new ArrayList<>();
        ArrayList<Spanned> word = new ArrayList<>();
        ArrayList id = new ArrayList();
        String color_word="";

        // The same two-stage limit as in getWord: at most 150 matches, then the shortest
        // MyActivity.sizeSearch of them by word_len.
        String query="select _id,word,prons,trans from " +
                "(select rowid as _id,word,prons,trans,word_len from chru where chru match 'word:"+name.replace("'","")+" OR  search:"+name.replace("'","")+"'  LIMIT 150) " +
                "as  t order by word_len LIMIT "+ MyActivity.sizeSearch;
        // Any exception is swallowed; if it happens before the two lists are added, the caller
        // gets an empty outer list instead of two inner lists.
        try {
            data=myDataBase.rawQuery(query,null);

            while(data.moveToNext())
            {
                String myword=data.getString(data.getColumnIndex("prons")).replace("{", "").replace("}", "").replace("[i]", "<i>").replace("[/i]", "</i>").replace("[c]", "<i>").replace("[/c]", "</i>");
                String myword_1=data.getString(data.getColumnIndex("word")).replace("{", "").replace("}", "").replace("[i]", "<i>").replace("[/i]", "</i>").replace("[c]", "<i>").replace("[/c]", "</i>");
                // Unlike getWord, there is no pass for toneless syllables, so only tone-marked
                // syllables produce digits: "nǐ hǎo" gives "33" before the padding, and each
                // toneless syllable shifts later characters onto the wrong digit.
                for(char x:first_tone) {
                    myword = myword.replace(x, '1');
                }
                for(char x:second_tone) {
                    myword = myword.replace(x, '2');
                }
                for(char x:third_tone) {
                    myword = myword.replace(x, '3');
                }
                for(char x:four_tone) {
                    myword = myword.replace(x, '4');
                }
                String num_tone=myword.replaceAll("[^-?0-9]+", "")+"000000";
                try{for(int x=0;x<myword_1.length();x++){
                    if(num_tone.charAt(x)=='0'){color_word=color_word+"<font color='black'>"+myword_1.charAt(x)+ "</font>"   ;}
                    if(num_tone.charAt(x)=='1'){color_word=color_word+"<font color='#006600'>"+myword_1.charAt(x)+ "</font>"   ;}
                    if(num_tone.charAt(x)=='2'){color_word=color_word+"<font color='red'>"+myword_1.charAt(x)+ "</font>"   ;}
                    if(num_tone.charAt(x)=='3'){color_word=color_word+"<font color='blue'>"+myword_1.charAt(x)+ "</font>"   ;}
                    if(num_tone.charAt(x)=='4'){color_word=color_word+"<font color='#000066'>"+myword_1.charAt(x)+ "</font>"   ;}}}

                catch(Exception e){color_word=data.getString(data.getColumnIndex("word")).replace("{", "").replace("}", "").replace("[i]", "<i>").replace("[/i]", "</i>").replace("[c]", "<i>").replace("[/c]", "</i>");}



                String trans_sub=data.getString(data.getColumnIndex("trans")).
                        replace("[m1]", " ").replace("[/m]", " ").replace("[m2]", " ").
                        replace("[/m1]", " ").replace("[/m2]", " ").replace("[m3]", " ").
                        replace("[*]", " ").replace("[/*]", " ").replace("[ex]", " ").
                        replace("[p]", "<font color='red'>").replace("[/p]", "</font>").replace("[/ex]", " ").replace("[i]", "<i>").
                        replace("[/i]", "</i>").replace("[b]", "<b>").replace("[/b]", "</b>").replace("[c]", "<i>").replace("[/c]", "</i>").
                        replace("2)", " 2)").replace("3)", " 3)").
                        replace("[ref]", "").replace("[/ref]", "").replace("\\[", "[").replace("\\]", "]");

                if (trans_sub.length()>90){
                    trans_sub = trans_sub.substring(0, Math.min(90, trans_sub.length())) + "...";
                }

                word.add(Html.fromHtml("<big><b>"+color_word+"</b></big>"+" <br> <font color='grey'>"+
                        data.getString(data.getColumnIndex("prons")).replace("{", "").replace("}", "").replace("[i]", "<i>").replace("[/i]", "</i>").replace("[c]", "<i>").replace("[/c]", "</i>")+
                        "</font><br><small>"+
                        trans_sub+"</small>"));
                // The id is added in the same iteration as its entry, which keeps the two lists
                // index-aligned.
                id.add((int)data.getLong(data.getColumnIndex("_id")));
                color_word="";
            }
            data.close();
            total.add(word);
            total.add(id);
        }
        catch(Exception e){}
        // Returns an empty or partial result instead of throwing when the query fails.
        return total;
    }
    /**
     * Looks up entries by a free-form id string, such as a stored list of marked entries, and
     * returns the same two-list shape as getWord.
     */
    public ArrayList getWordids(String ids)
    {



        ArrayList<ArrayList> total = new ArrayList<>();
        ArrayList<Spanned> word = new ArrayList<>();
        ArrayList id = new ArrayList();
        String color_word="";
        // keep the rows in the order the ids were given
        ArrayList<String> idList = idNumbers(ids);
        // The WHERE clause selects exactly the listed ids; the ORDER BY uses the idsOrder key, so
        // duplicates in the input do not repeat rows and the first occurrence of an id sets its
        // position.
        String query1 = "select rowid as _id,word,prons,trans,word_len from chru where "+idsCondition(idList)+
                " order by instr('"+idsOrder(idList)+"', '_' ||_id || '_')";

        // Logs the full generated SQL at debug level.
        Log.d("==========================>", query1);

        data=myDataBase.rawQuery(query1,null);
        while(data.moveToNext())
        {
            // Here [b] tags are also converted before the tone conversion; the tone digits are
            // derived as in getWord_first, with no toneless pass.
            String myword=data.getString(data.getColumnIndex("prons")).replace("[i]", "<i>").replace("[/i]", "</i>").replace("[b]", "<b>").replace("[/b]", "</b>").replace("[c]", "<i>").replace("[/c]", "</i>").replace("{", "").replace("}", "");
            String myword_1=data.getString(data.getColumnIndex("word")).replace("{", "").replace("}", "").replace("[i]", "<i>").replace("[/i]", "</i>").replace("[c]", "<i>").replace("[/c]", "</i>");
            for(char x:first_tone) {
                myword = myword.replace(x, '1');
            }
            for(char x:second_tone) {
                myword = myword.replace(x, '2');
            }
            for(char x:third_tone) {
                myword = myword.replace(x, '3');
            }
            for(char x:four_tone) {
                myword = myword.replace(x, '4');
            }
            // Padded with six '0's like the other list methods, so the colouring and its fallback
            // behave the same.
            String num_tone=myword.replaceAll("[^-?0-9]+", "")+"000000";
            try{for(int x=0;x<myword_1.length();x++){

                if(num_tone.charAt(x)=='0'){color_word=color_word+"<font color='black'>"+myword_1.charAt(x)+ "</font>";}
                if(num_tone.charAt(x)=='1'){color_word=color_word+"<font color='#006600'>"+myword_1.charAt(x)+ "</font>"   ;}
                if(num_tone.charAt(x)=='2'){color_word=color_word+"<font color='red'>"+myword_1.charAt(x)+ "</font>"   ;}
                if(num_tone.charAt(x)=='3'){color_word=color_word+"<font color='blue'>"+myword_1.charAt(x)+ "</font>"   ;}
                if(num_tone.charAt(x)=='4'){color_word=color_word+"<font color='#000066'>"+myword_1.charAt(x)+ "</font>"   ;}}}
            catch(Exception e){color_word=data.getString(data.getColumnIndex("word")).replace("{", "").replace("}", "").replace("[i]", "<i>").replace("[/i]", "</i>").replace("[c]", "<i>").replace("[/c]", "</i>");}

            // Same list-preview markup as getWord, except that escaped brackets are restored
            // before the reference tags are dropped.
            String trans_sub=data.getString(data.getColumnIndex("trans")).
                    replace("[m1]", " ").replace("[/m]", " ").replace("[m2]", " ").
                    replace("[/m1]", " ").replace("[/m2]", " ").replace("[m3]", " ").
                    replace("[*]", " ").replace("[/*]", " ").replace("[ex]", " ").
                    replace("[p]", "<font color='red'>").replace("[/p]", "</font>").replace("[/ex]", " ").replace("[i]", "<i>").
                    replace("[/i]", "</i>").replace("[b]", "<b>").replace("[/b]", "</b>").replace("[c]", "<i>").replace("[/c]", "</i>").
                    replace("2)", " 2)").replace("3)", " 3)").replace("\\[", "[").replace("\\]", "]").
                    replace("[ref]", "").replace("[/ref]", "");

            if (trans_sub.length()>90){
                trans_sub = trans_sub.substring(0, Math.min(90, trans_sub.length())) + "...";
            }

            word.add(Html.fromHtml("<big><b>"+color_word+"</b></big>"+" <br> <font color='grey'>"+
                    data.getString(data.getColumnIndex("prons")).replace("{", "").replace("}", "").replace("[i]", "<i>").replace("[/i]", "</i>").replace("[c]", "<i>").replace("[/c]", "</i>")+
                    "</font><br><small>"+
                    trans_sub+"</small>"));
            id.add((int)data.getLong(data.getColumnIndex("_id")));
            color_word="";
        }
        data.close();
        total.add(word);
        total.add(id);

        return total;
    }

    /**
     * Filters the given ids to those whose word or search column contains searchText in any letter
     * case, and returns the same two-list shape as getWordids.
     */
    public ArrayList getForMarksSearch(String ids, String searchText)
    {

        ArrayList<ArrayList> total = new ArrayList<>();
        ArrayList<Spanned> word = new ArrayList<>();
        ArrayList id = new ArrayList();
        String color_word="";

        // The ids become part of the SQL text, but searchText goes in as bound parameters, so
        // quotes in it need no stripping.
        ArrayList<String> idList = idNumbers(ids);
        // The inner query restricts rows to the id list and orders them by input position; the
        // outer query applies the case-insensitive substring filter through UPPER on both sides
        // and a LIKE pattern of '%' text '%'.
        query="select _id,word,prons,trans,word_len from" +
                "(select rowid as _id,word,prons,trans,search,word_len from chru where "+idsCondition(idList) +
                " order by instr('"+idsOrder(idList)+"', '_' ||_id || '_')" +
                ") where UPPER(word) like UPPER('%' || ? || '%') "+
                "or UPPER(search) like UPPER('%' || ? || '%')";

        Log.d("++++++++", query);

        // The text is supplied twice because the SQL has two placeholders, one for word and one
        // for search.
        data=myDataBase.rawQuery(query,new String[]{searchText, searchText});
        while(data.moveToNext())
        {
            String myword=data.getString(data.getColumnIndex("prons")).replace("[i]", "<i>").replace("[/i]", "</i>").replace("[b]", "<b>").
                    replace("[/b]", "</b>").replace("[c]", "<i>").replace("[/c]", "</i>").replace("{", "").replace("}", "");
            String myword_1=data.getString(data.getColumnIndex("word")).replace("{", "").replace("}", "").
                    replace("[i]", "<i>").replace("[/i]", "</i>").replace("[c]", "<i>").replace("[/c]", "</i>");
            for(char x:first_tone) {
                myword = myword.replace(x, '1');
            }
            for(char x:second_tone) {
                myword = myword.replace(x, '2');
            }
            for(char x:third_tone) {
                myword = myword.replace(x, '3');
            }
            for(char x:four_tone) {
                myword = myword.replace(x, '4');
            }
            String num_tone=myword.replaceAll("[^-?0-9]+", "")+"000000";
            try{for(int x=0;x<myword_1.length();x++){
                if(num_tone.charAt(x)=='0'){color_word=color_word+"<font color='black'>"+myword_1.charAt(x)+ "</font>";}
                if(num_tone.charAt(x)=='1'){color_word=color_word+"<font color='#006600'>"+myword_1.charAt(x)+ "</font>"   ;}
                if(num_tone.charAt(x)=='2'){color_word=color_word+"<font color='red'>"+myword_1.charAt(x)+ "</font>"   ;}
                if(num_tone.charAt(x)=='3'){color_word=color_word+"<font color='blue'>"+myword_1.charAt(x)+ "</font>"   ;}
                if(num_tone.charAt(x)=='4'){color_word=color_word+"<font color='#000066'>"+myword_1.charAt(x)+ "</font>"   ;}}}
            catch(Exception e){color_word=data.getString(data.getColumnIndex("word")).replace("{", "").replace("}", "").
                    replace("[i]", "<i>").replace("[/i]", "</i>").replace("[c]", "<i>").replace("[/c]", "</i>");}

            String trans_sub=data.getString(data.getColumnIndex("trans")).
                    replace("[m1]", " ").replace("[/m]", " ").replace("[m2]", " ").
                    replace("[/m1]", " ").replace("[/m2]", " ").replace("[m3]", " ").
                    replace("[*]", " ").replace("[/*]", " ").replace("[ex]", " ").
                    replace("[p]", "<font color='red'>").replace("[/p]", "</font>").replace("[/ex]", " ").replace("[i]", "<i>").
                    replace("[/i]", "</i>").replace("[b]", "<b>").replace("[/b]", "</b>").replace("[c]", "<i>").replace("[/c]", "</i>").
                    replace("2)", " 2)").replace("3)", " 3)").
                    replace("[ref]", "").replace("[/ref]", "").replace("\\[", "[").replace("\\]", "]");

            if (trans_sub.length()>90){
                trans_sub = trans_sub.substring(0, Math.min(90, trans_sub.length())) + "...";
            }

            word.add(Html.fromHtml("<big><b>"+color_word+"</b></big>"+" <br> <font color='grey'>"+
                    data.getString(data.getColumnIndex("prons")).replace("{", "").replace("}", "").
                            replace("[i]", "<i>").replace("[/i]", "</i>").replace("[c]", "<i>").replace("[/c]", "</i>")+
                    "</font><br><small>"+
                    trans_sub+"</small>"));
            id.add((int)data.getLong(data.getColumnIndex("_id")));
            color_word="";
        }
        data.close();
        total.add(word);
        total.add(id);
        return total;
    }

    /**
     * Returns a flat list for one row id: the coloured word HTML, the cleaned pinyin, then the
     * full translation HTML as plain strings, not Spanned. rowid is unique, so the list has three
     * items, or none if the id does not exist.
     */
    public ArrayList getWordActivity(int id)
    {
        ArrayList<String> word = new ArrayList<>();
        String color_word="";
        // Selects every column, but only word, prons and trans are read.
        data=myDataBase.rawQuery("select * from chru where rowid="+id,null);
        while(data.moveToNext())
        {
            // Only braces are removed here, since the full view keeps the other markup out of the
            // tone conversion.
            String myword = data.getString(data.getColumnIndex("prons")).replace("{", "").replace("}", "");
            String myword_1 = data.getString(data.getColumnIndex("word")).replace("{", "").replace("}", "");
            for (char x : first_tone) {
                myword = myword.replace(x, '1');
            }
            for (char x : second_tone) {
                myword = myword.replace(x, '2');
            }
            for (char x : third_tone) {
                myword = myword.replace(x, '3');
            }
            for (char x : four_tone) {
                myword = myword.replace(x, '4');
            }
            // The tone digits are derived as in getWord_first, including the six-'0' padding and
            // the uncoloured fallback in the catch.
            String num_tone = myword.replaceAll("[^-?0-9]+", "") + "000000";
            try {
                for (int x = 0; x < myword_1.length(); x++) {
                    if (num_tone.charAt(x) == '0') {
                        color_word = color_word + "<font color='black'>" + myword_1.charAt(x) + "</font>";
                    }
                    if (num_tone.charAt(x) == '1') {
                        color_word = color_word + "<font color='#006600'>" + myword_1.charAt(x) + "</font>";
                    }
                    if (num_tone.charAt(x) == '2') {
                        color_word = color_word + "<font color='red'>" + myword_1.charAt(x) + "</font>";
                    }
                    if (num_tone.charAt(x) == '3') {
                        color_word = color_word + "<font color='blue'>" + myword_1.charAt(x) + "</font>";
                    }
                    if (num_tone.charAt(x) == '4') {
                        color_word = color_word + "<font color='#000066'>" + myword_1.charAt(x) + "</font>";
                    }
                }
            } catch (Exception e) {
                color_word = data.getString(data.getColumnIndex("word")).replace("{", "").replace("}", "");
            }

            // Full-view markup: senses become paragraphs, examples grey, [p] red. Each existing
            // "•" is turned into a bold heading before references become "<p>•" bullet lines, so
            // the bullets made here are not turned into headings. Nothing is truncated.
            String trans_sub = data.getString(data.getColumnIndex("trans")).
                    replace("[m1]", "<p>").replace("[/m]", "</p>").replace("[m2]", "<p>").
                    replace("[m3]", "<p>").replace("[*]", "").replace("[/*]", "").
                    replace("[ex]", "<font color='grey'>").replace("[p]", "<font color='red'>").
                    replace("[/p]", "</font>").replace("[/ex]", "</font>").replace("[i]", "<i>").
                    replace("[/i]", "</i>").replace("[b]", "<b>").
                    replace("[/b]", "</b>").replace("[c]", "<i>").replace("[/c]", "</i>").
                    replace("•", "<b>Смотрите ещё</b>").replace("- [ref]", "<p>•").
                    replace("[ref]", "<p>•").
                    replace("[/ref] -", "").replace("[/ref]", "").replace("\\[", "[").
                    replace("\\]", "]").replace("[/ref]", "");

            // The order word, pinyin, translation is fixed; callers read the fields by position.
            word.add(color_word);
            word.add(data.getString(data.getColumnIndex("prons")).replace("{", "").replace("}", "").
                    replace("[i]", "<i>").replace("[/i]", "</i>").replace("[c]", "<i>").replace("[/c]", "</i>"));

            word.add(trans_sub);
            color_word="";
        }
        data.close();
        return word;
    }

    /**
     * Returns at most one id because of LIMIT 1, and an empty list when no headword equals the
     * text exactly.
     */
    public ArrayList<Integer> getIdbyWord(String word)
    {
        ArrayList<Integer> ids=new ArrayList<Integer>();
        // The word is bound as a parameter and compared with '=', so this is an exact match,
        // unlike the full-text MATCH of the list searches.
        data=myDataBase.rawQuery("select rowid as _id from chru where word=? limit 1",new String[]{word});
        while(data.moveToNext())
        {
            // The id is read as a string and parsed with Integer.valueOf.
            ids.add(Integer.valueOf(data.getString(data.getColumnIndex("_id"))));}
        data.close();
        return ids;
    }
}
