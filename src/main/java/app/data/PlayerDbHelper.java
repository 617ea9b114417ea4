/*
 * Keeps favourite channels in a SQLite table named collection, one row per channel id, with each
 * stream URL encrypted under a key derived from the channel's id and order. Add and remove run
 * single statements; the list read decrypts every row back into program objects, while the
 * single-channel read returns the stored columns as they are. Each call opens the database into
 * the shared db field and closes it on the normal path; exceptions are swallowed, giving no
 * change, null or a partial list.
 */
package app.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.cache.EncryptUtil;

import com.ev.player.model.Model_LiveProgram;

import java.util.ArrayList;
import java.util.List;

public class PlayerDbHelper extends SQLiteOpenHelper {
    public String placeholderId = "99";
    public String placeholderType = "101";
    public SQLiteDatabase db;
    public boolean initialized = false;

    public void removeFavorite(Model_LiveProgram program) {
        try {
            db = getReadableDatabase();
            // With channelid declared UNIQUE, at most one row is deleted.
            db.execSQL("DELETE from collection where channelid=?", new Object[]{
                    program.getId()});
            db.close();
        } catch (Exception e) {
        }
    }

    public void addFavorite(Model_LiveProgram program) {
        try {
            db = getReadableDatabase();
            // the stored url is encrypted with a key derived from channel id and order
            String data = program.getId() + program.getOrder();
            // Both key inputs are saved in the same row (channelorder and channelid), which is
            // what lets getFavorites rebuild the key.
            String url = EncryptUtil.encrypt(program.getUrl(), EncryptUtil.md5(data));
            // REPLACE deletes any row with the same channelid and inserts a fresh one, so adding a
            // channel twice updates it instead of failing; classifyId is always stored as 0.
            db.execSQL("REPLACE INTO collection(classifyId,dname,type,url,ico,channelorder,note,hd,channelid) values(?,?,?,?,?,?,?,?,?)", new Object[]{
                    Integer.valueOf(0),
                    program.getDname(),
                    program.getType(),
                    url,
                    program.getIco(),
                    program.getOrder(),
                    program.getNote(),
                    program.getHd(),
                    program.getId()});
            db.close();
        } catch (Exception e) {
        }
    }

    public Model_LiveProgram getFavorite(String channelid) {
        Cursor cursor = null;
        try {
            db = getReadableDatabase();
            cursor = db.rawQuery("select * from collection where channelid = ?",
                    new String[]{channelid});
            if (cursor.moveToFirst()) {
                db.close();
                // Column indices follow the onCreate order with 0 as the autoincrement id, so 1 to
                // 9 run from classifyId to channelid; the url at 4 is passed on still encrypted.
                Model_LiveProgram program = new Model_LiveProgram(cursor.getInt(1),
                        cursor.getString(2),
                        cursor.getString(3),
                        cursor.getString(4),
                        cursor.getString(5),
                        cursor.getString(6),
                        cursor.getString(7),
                        cursor.getString(8),
                        cursor.getString(9));
                return program;
            }
            db.close();
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Null means no row matched or the query threw.
        return null;
    }

    public List<Model_LiveProgram> getFavorites() {
        List<Model_LiveProgram> array = new ArrayList<>();
        Cursor cursor = null;
        try {
            db = getReadableDatabase();
            cursor = db.rawQuery("Select * from collection", new String[0]);
            // moveToNext from before the first row visits each row once; an empty table yields an
            // empty list.
            while (cursor.moveToNext()) {
                Model_LiveProgram program = new Model_LiveProgram();
                program.setClassifyId(cursor.getInt(1));
                program.setDname(cursor.getString(2));
                program.setType(cursor.getString(3));
                String c_url = cursor.getString(4);
                String c_id = cursor.getString(9);
                String c_order = cursor.getString(6);
                // Rebuilds the key as addFavorite did, channelid (column 9) followed by
                // channelorder (column 6): id "12" and order "3" hash the text "123".
                String data = c_id + c_order;
                String url = EncryptUtil.decrypt(c_url, EncryptUtil.md5(data));
                program.setUrl(url);
                program.setIco(cursor.getString(5));
                program.setOrder(cursor.getString(6));
                program.setNote(cursor.getString(7));
                program.setHd(cursor.getString(8));
                program.setId(cursor.getString(9));
                array.add(program);
            }
            db.close();
            return array;
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached only after an exception; the list holds whatever rows were read before it.
        return array;
    }

    public PlayerDbHelper(Context context) {
        // Database PlayerDB at schema version 3; a lower stored version triggers onUpgrade.
        super(context, "PlayerDB", null, 3);
    }

    public void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS cachelist (id integer primary key autoincrement, jsonId INTEGER UNIQUE, json text)");
        // The UNIQUE channelid is what makes REPLACE in addFavorite act as an upsert.
        database.execSQL("CREATE TABLE IF NOT EXISTS collection (id integer primary key autoincrement, classifyId INTEGER, dname varchar(50), type varchar(50), url varchar(50), ico varchar(50), channelorder varchar(50), note varchar(50), hd varchar(50), channelid varchar(50) UNIQUE)");
    }

    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Both statements use IF NOT EXISTS, so an upgrade keeps existing rows and only adds
        // missing tables; existing columns are left as they were.
        onCreate(database);
    }
}
