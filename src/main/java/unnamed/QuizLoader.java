/*
 * Runs every phrase query against the database file that DatabaseCopier places. Each call opens
 * the file, runs one statement and closes it again, so no connection is kept between calls. All
 * reads go through query, which maps columns to QuizItem fields in id order. toggleFavorite writes
 * the mark and reads it back in the same connection.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Reads phrases from the database that DatabaseCopier puts in place, and keeps their favourite
 * marks. Each phrase's clip name is resolved to its raw resource id.
 */
public class QuizLoader {
    public final Context context;

    public QuizLoader(Context context) {
        this.context = context;
    }

    public ArrayList<QuizItem> loadItems(Context context, int topic) {
        // The topic goes in as a bound argument, so it is compared as the column value and never
        // pasted into the SQL.
        return query(context, "topic = ?", String.valueOf(topic));
    }

    /** The same call under the name ListenActivity uses. */
    public ArrayList<QuizItem> getQuestions(Context context, int topic) {
        return loadItems(context, topic);
    }

    public ArrayList<QuizItem> loadFavorites(Context context) {
        return query(context, "favorite = ?", "1");
    }

    /** Phrases whose question or answer holds the text; all phrases for an empty text. */
    public ArrayList<QuizItem> search(Context context, String text) {
        // LIKE is used with wildcards on both sides, so "xin" becomes "%xin%". A % or _ typed by
        // the user also acts as a wildcard, and an empty text gives "%%", which matches every
        // non-null question or answer.
        String pattern = "%" + text + "%";
        return query(context, "question LIKE ? OR answer LIKE ?", pattern, pattern);
    }

    /** Marks the phrase as favourite, or unmarks it; returns whether it is marked now. */
    public boolean toggleFavorite(Context context, int id) {
        String[] args = {String.valueOf(id)};
        try (SQLiteDatabase db = open(context)) {
            // 1 - favorite flips a stored 0 to 1 and a 1 to 0, with the id bound as an argument.
            db.execSQL("UPDATE phrases SET favorite = 1 - favorite WHERE id = ?", args);
            // The read-back runs on the same connection right after the update, so the result is
            // the value now stored. 1 means marked.
            return DatabaseUtils.longForQuery(db, "SELECT favorite FROM phrases WHERE id = ?", args) == 1;
        }
    }

    /**
     * Opens the file read-write on every call. Callers own the returned connection and close it
     * with try-with-resources. The file must already exist, so DatabaseCopier.copyDatabase has to
     * run first.
     */
    public SQLiteDatabase open(Context context) {
        String path = context.getDatabasePath(DatabaseCopier.DB_NAME).getPath();
        return SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
    }

    public ArrayList<QuizItem> query(Context context, String where, String... args) {
        ArrayList<QuizItem> items = new ArrayList<>();
        // Only the shape of the WHERE clause is concatenated, and callers supply fixed clauses;
        // all values go through args as ? bindings. The cursor is closed before the database, in
        // reverse order of opening.
        try (SQLiteDatabase db = open(context);
             Cursor cursor = db.rawQuery("SELECT id, question, answer, easy_text, hard_text, sound FROM phrases WHERE "
                     + where + " ORDER BY id", args)) {
            while (cursor.moveToNext()) {
                QuizItem item = new QuizItem();
                item.id = cursor.getInt(0);
                item.question = cursor.getString(1);
                item.answer = cursor.getString(2);
                item.easyText = cursor.getString(3);
                item.hardText = cursor.getString(4);
                // Looks up the clip name from column 5 as a raw resource in this package.
                // getIdentifier returns 0 when no such resource exists.
                item.soundResId = context.getResources().getIdentifier(cursor.getString(5), "raw", context.getPackageName());
                items.add(item);
            }
        }
        return items;
    }
}
