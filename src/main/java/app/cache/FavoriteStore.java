/*
 * Keeps several id-keyed JSON lists and two name-search indexes in the SQLite database
 * favorites.db. Each public list method only picks a kind constant and calls save, find, delete or
 * parse, which all work on the record table, where rows of different lists are told apart by the
 * kind column; FavoriteManager calls the same package methods with PROGRAM_FAVORITE. The catalogue
 * methods rebuild the search table for one kind inside a transaction, and search matches typed
 * letters against it. All instances share one DbHelper per application context, so they all see
 * the same tables.
 */
package app.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brivetor.model.SeriesStreams;
import com.brivetor.model.VodStreams;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.player.util.StringUtils;

/**
 * Local lists of favorites.db: VOD and series favourites and viewed lists (JSON of VodStreams and
 * SeriesStreams keyed by stream or series id, newest first), the favourite programmes that
 * FavoriteManager reads, and the pinyin search index of the VOD and series catalogues.
 */
public class FavoriteStore {

    /**
     * Values of the kind column, one per list, so the same id can sit in several lists at once.
     */
    static final String VOD_FAVORITE = "vod_fav";
    static final String VOD_HISTORY = "vod_his";
    static final String SERIES_FAVORITE = "series_fav";
    static final String SERIES_HISTORY = "series_his";
    static final String PROGRAM_FAVORITE = "program_fav";

    /** One helper per application, shared by all instances and threads. */
    private static DbHelper sharedHelper;

    /**
     * Always the shared helper at the time of construction, never one of its own.
     */
    final DbHelper dbHelper;
    public final Gson gson = new Gson();

    public FavoriteStore(Context context) {
        Context app = context.getApplicationContext();
        synchronized (FavoriteStore.class) {
            // A new helper is made only on first use or when a different application context
            // arrives; the class lock keeps two threads from each making one.
            if (sharedHelper == null || sharedHelper.context != app) {
                sharedHelper = new DbHelper(app);
            }
            dbHelper = sharedHelper;
        }
    }

    public void addRecord(String id, String json) {
        save(VOD_FAVORITE, id, json);
    }

    public String findFavoriteVod(String id) {
        return find(VOD_FAVORITE, id);
    }

    public void deleteFavorite(String id) {
        delete(VOD_FAVORITE, id);
    }

    public List<VodStreams> getFavoriteVods() {
        return parse(VOD_FAVORITE, new VodStreamsTypeTokenA(this));
    }

    /**
     * Writes to the viewed list, not the favourites; viewing an id again moves it to the front,
     * because save refreshes its time.
     */
    public void put(String id, String json) {
        save(VOD_HISTORY, id, json);
    }

    public List<VodStreams> getHistoryVods() {
        return parse(VOD_HISTORY, new VodStreamsTypeTokenB(this));
    }

    public void deleteHistory(String id) {
        delete(VOD_HISTORY, id);
    }

    public void addSeriesRecord(String id, String json) {
        save(SERIES_FAVORITE, id, json);
    }

    public String findFavoriteSeries(String id) {
        return find(SERIES_FAVORITE, id);
    }

    public void deleteSeriesFavorite(String id) {
        delete(SERIES_FAVORITE, id);
    }

    public List<SeriesStreams> getFavoriteSeries() {
        return parse(SERIES_FAVORITE, new SeriesStreamsToken(this));
    }

    public void saveSeries(String id, String json) {
        save(SERIES_HISTORY, id, json);
    }

    public List<SeriesStreams> getHistorySeries() {
        return parse(SERIES_HISTORY, new SeriesStreamsTypeToken(this));
    }

    public void deleteSeriesHistory(String id) {
        delete(SERIES_HISTORY, id);
    }

    /** Replaces the VOD search index with these streams. */
    public void setList(List<VodStreams> streams) {
        // Keyed by id, so a repeated stream id leaves one row, with the last name seen.
        Map<String, String> names = new LinkedHashMap<>();
        for (VodStreams stream : streams) {
            names.put(String.valueOf(stream.getStream_id()), stream.getName());
        }
        index("vod", names);
    }

    /** Ids (with names) of indexed VOD streams whose name matches the typed pinyin letters. */
    public Map<String, String> searchByPinyin(String pinyin) {
        return search("vod", pinyin);
    }

    /** Replaces the series search index with these series. */
    public void saveSeriesStreams(List<SeriesStreams> series) {
        Map<String, String> names = new LinkedHashMap<>();
        for (SeriesStreams item : series) {
            names.put(String.valueOf(item.getSeries_id()), item.getName());
        }
        index("series", names);
    }

    /** Ids (with names) of indexed series whose name matches the typed pinyin letters. */
    public Map<String, String> findByPinyin(String pinyin) {
        return search("series", pinyin);
    }

    void save(String kind, String id, String json) {
        ContentValues values = new ContentValues();
        values.put("kind", kind);
        values.put("id", id);
        values.put("json", json);
        values.put("time", System.currentTimeMillis());
        // replace works on the (kind, id) key: saving an id again overwrites its JSON and time
        // instead of adding a second row, so the entry moves to the top of parse's newest-first
        // order.
        dbHelper.getWritableDatabase().replace("record", null, values);
    }

    String find(String kind, String id) {
        Cursor cursor = dbHelper.getReadableDatabase().query("record", new String[]{"json"},
                "kind = ? AND id = ?", new String[]{kind, String.valueOf(id)}, null, null, null);
        try {
            // Yields null when the id is not in that list.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    void delete(String kind, String id) {
        // Deleting an id that is not in the list changes nothing.
        dbHelper.getWritableDatabase().delete("record", "kind = ? AND id = ?",
                new String[]{kind, String.valueOf(id)});
    }

    /** Rows of one kind, newest first, read back with the given token; unreadable rows are left out. */
    <T> List<T> parse(String kind, TypeToken<T> token) {
        List<T> list = new ArrayList<>();
        Cursor cursor = dbHelper.getReadableDatabase().query("record", new String[]{"json"},
                "kind = ?", new String[]{kind}, null, null, "time DESC");
        try {
            while (cursor.moveToNext()) {
                try {
                    // A null json cell gives a null item, and JSON that does not fit the token's
                    // type throws; both are left out, so one bad row does not empty the whole
                    // list.
                    T item = gson.fromJson(cursor.getString(0), token.getType());
                    if (item != null) {
                        list.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private void index(String kind, Map<String, String> names) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The delete and all inserts form one transaction: if any step throws,
        // setTransactionSuccessful is skipped and endTransaction rolls everything back, leaving
        // the previous index in place.
        db.beginTransaction();
        try {
            // Clears only this kind, so ids dropped from the catalogue disappear while the other
            // catalogue's index stays.
            db.delete("search", "kind = ?", new String[]{kind});
            for (Map.Entry<String, String> entry : names.entrySet()) {
                String name = entry.getValue() == null ? "" : entry.getValue();
                String pinyin = PinyinUtil.toPinyin(name);
                ContentValues values = new ContentValues();
                values.put("kind", kind);
                values.put("id", entry.getKey());
                values.put("name", name);
                // The cell holds the initials, a '|', then the full spelling, each reduced by
                // letters; if the pinyin were "ni hao" with initials "nh", the cell would be
                // "NH|NIHAO".
                values.put("letters", letters(StringUtils.firstLetters(pinyin)) + "|" + letters(pinyin));
                db.replace("search", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private Map<String, String> search(String kind, String pinyin) {
        Map<String, String> result = new LinkedHashMap<>();
        // Reduced the same way as the stored cells, so case, spaces and punctuation in the typed
        // text are ignored; the query can hold no '%', '_' or '|', so it never acts as a wildcard
        // and never matches across the separator.
        String query = letters(pinyin);
        // An empty query returns an empty map rather than every row of the kind.
        if (query.length() == 0) {
            return result;
        }
        Cursor cursor = dbHelper.getReadableDatabase().query("search", new String[]{"id", "name"},
                "kind = ? AND letters LIKE ?", new String[]{kind, "%" + query + "%"},
                null, null, null);
        try {
            while (cursor.moveToNext()) {
                // Results keep the order the rows come back in.
                result.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /** Upper-case letters and digits of the text, all else dropped. */
    private static String letters(String text) {
        StringBuilder builder = new StringBuilder();
        if (text != null) {
            for (char c : text.toUpperCase().toCharArray()) {
                // Only ASCII A to Z and 0 to 9 are kept: "Ab-1 c" becomes "AB1C", and Chinese
                // characters are dropped.
                if ((c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                    builder.append(c);
                }
            }
        }
        return builder.toString();
    }

    static class DbHelper extends SQLiteOpenHelper {
        final Context context;

        DbHelper(Context context) {
            super(context, "favorites.db", null, 1);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The (kind, id) primary key is what lets save and index use replace as an upsert.
            db.execSQL("CREATE TABLE record(kind TEXT, id TEXT, json TEXT, time INTEGER,"
                    + " PRIMARY KEY(kind, id))");
            db.execSQL("CREATE TABLE search(kind TEXT, id TEXT, name TEXT, letters TEXT,"
                    + " PRIMARY KEY(kind, id))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
