/*
 * SQLiteOpenHelper for version 1 of the history database. save writes a row keyed by sid and
 * stamped with the current time. Every read goes through query, which orders by that time
 * descending and maps the columns back into HistoryRecord. Because sid is the primary key and save
 * uses replace, saving a sid again overwrites its row and moves it to the front.
 */
package app.player.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Play history in table history of history.db, one row per sid. The VOD player writes it; the
 * details and history screens read it. getAll lists the newest first.
 */
public class HistoryDao extends SQLiteOpenHelper {

    public HistoryDao(Context context) {
        // The application context ties the helper to the app rather than to the lifetime of the
        // caller.
        super(context.getApplicationContext(), "history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column but time is TEXT, so index and position are stored as strings; time is a
        // millisecond timestamp used for ordering.
        db.execSQL("CREATE TABLE history(sid TEXT PRIMARY KEY, playindex TEXT, position TEXT,"
                + " program TEXT, cid TEXT, ispsd TEXT, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores the record under its sid, replacing an older one. */
    public void save(Context context, HistoryRecord record) {
        ContentValues values = new ContentValues();
        values.put("sid", record.getSid());
        values.put("playindex", record.getIndex());
        values.put("position", record.getPosition());
        values.put("program", record.getProgram());
        values.put("cid", record.getCid());
        values.put("ispsd", record.getIspsd());
        // Each save stamps the current time, so the row counts as the most recently played.
        values.put("time", System.currentTimeMillis());
        // replace removes any row with the same sid before inserting, so one row per sid remains.
        getWritableDatabase().replace("history", null, values);
    }

    /** The record kept under sid, or null. */
    public HistoryRecord find(String sid) {
        // String.valueOf turns a null sid into the text "null", so find(null) searches for that
        // string instead of failing.
        List<HistoryRecord> list = query("sid = ?", new String[]{String.valueOf(sid)});
        return list.isEmpty() ? null : list.get(0);
    }

    public List<HistoryRecord> getAll() {
        return query(null, null);
    }

    public void deleteBySid(String sid) {
        getWritableDatabase().delete("history", "sid = ?", new String[]{String.valueOf(sid)});
    }

    public void deleteAll() {
        getWritableDatabase().delete("history", null, null);
    }

    /**
     * selection and args go straight to SQLite; null for both returns every row.
     */
    private List<HistoryRecord> query(String selection, String[] args) {
        List<HistoryRecord> list = new ArrayList<>();
        // Only six columns are read; time orders the rows but is not copied into the record.
        Cursor cursor = getReadableDatabase().query("history",
                new String[]{"sid", "playindex", "position", "program", "cid", "ispsd"},
                selection, args, null, null, "time DESC");
        try {
            while (cursor.moveToNext()) {
                HistoryRecord record = new HistoryRecord();
                record.setSid(cursor.getString(0));
                record.setIndex(cursor.getString(1));
                record.setPosition(cursor.getString(2));
                record.setProgram(cursor.getString(3));
                record.setCid(cursor.getString(4));
                record.setIspsd(cursor.getString(5));
                list.add(record);
            }
        } finally {
            // Closing in finally releases the cursor even if reading a column throws.
            cursor.close();
        }
        return list;
    }
}
