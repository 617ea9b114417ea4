/*
 * A greenDAO mapping between CacheItem and a three-column SQLite table. createTable and dropTable
 * manage the schema. bindValues writes an entity into insert or update statements by column
 * position, readEntity rebuilds it from a cursor, and updateKeyAfterInsert copies the new row id
 * back into the entity.
 */
package com.brivetor.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;

import app.db.CacheDaoSession;
import app.db.CacheItem;

/**
 * DAO for table "HLYSCACHE" (CacheItem): cached HTTP replies keyed by request path. KEY is unique
 * and a new row with the same key replaces the old one, so each key holds its newest reply.
 */
public class HLYSCacheDao extends AbstractDao<CacheItem, Long> {

    public static final String TABLENAME = "HLYSCACHE";

    /**
     * Properties of entity CacheItem. name is the KEY column.
     */
    public static class Properties {
        /**
         * Ordinals 0..2 match bind positions 1..3 and cursor offsets offset..offset+2. Reordering
         * a column means changing all three places together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property name = new Property(1, String.class, "key", false, "KEY");
        public final static Property Value = new Property(2, String.class, "value", false, "VALUE");
    }

    public HLYSCacheDao(DaoConfig config) {
        super(config);
    }

    public HLYSCacheDao(DaoConfig config, CacheDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, the statement becomes "CREATE TABLE IF NOT EXISTS ...", so it can run
        // against a database that already has the table without failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // On a duplicate KEY, SQLite's REPLACE deletes the old row before inserting the new one.
        // Because _id is left unbound when null, the replacement row gets a fresh _id.
        db.execSQL("CREATE TABLE " + constraint + "\"HLYSCACHE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"KEY\" TEXT UNIQUE ON CONFLICT REPLACE ," +
                "\"VALUE\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HLYSCACHE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CacheItem entity) {
        // Statements are reused, so old bindings are cleared first. Null fields are then skipped
        // and stay NULL, and a null id lets SQLite assign the row id.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CacheItem entity) {
        // Wraps the platform statement so all binding logic lives in the overload above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the _id column is NULL, for example for an entity that has not been
        // saved.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public CacheItem readEntity(Cursor cursor, int offset) {
        // offset is the column where this entity's fields begin in the cursor, and NULL columns
        // become null fields.
        return new CacheItem(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, CacheItem entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(CacheItem entity, long rowId) {
        // After insert, the entity carries its row id, so hasKey turns true and later updates or
        // deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CacheItem entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(CacheItem entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO update calls for this entity.
        return true;
    }
}
