/*
 * Stores MsgItem entities in a four-column SQLite table through greenDAO. The schema has no unique
 * constraint, so several rows may share a KEY. bindValues and readEntity move fields by position
 * between entity, statement and cursor, and an insert writes the new row id back into the entity.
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
import app.db.MsgItem;

/**
 * DAO for table "MSGCACHE" (MsgItem): received push messages.
 */
public class MsgCacheDao extends AbstractDao<MsgItem, Long> {

    public static final String TABLENAME = "MSGCACHE";

    /**
     * Properties of entity MsgItem.
     */
    public static class Properties {
        /**
         * Count is a primitive int, unlike the three nullable fields, and maps to the NOT NULL
         * COUNT column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Value = new Property(2, String.class, "value", false, "VALUE");
        public final static Property Count = new Property(3, int.class, "count", false, "COUNT");
    }

    public MsgCacheDao(DaoConfig config) {
        super(config);
    }

    public MsgCacheDao(DaoConfig config, CacheDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds "IF NOT EXISTS " so the call does not fail when the table is already
        // there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // KEY is plain TEXT here, so inserting two messages with the same key keeps both rows.
        // COUNT is NOT NULL, which the always-bound primitive count satisfies.
        db.execSQL("CREATE TABLE " + constraint + "\"MSGCACHE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"KEY\" TEXT," +
                "\"VALUE\" TEXT," +
                "\"COUNT\" INTEGER NOT NULL );");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MSGCACHE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MsgItem entity) {
        // Clearing first drops values left from the previous entity. A null id, key or value is
        // skipped and stored as NULL, and a null id gets an assigned row id.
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
        // Always bound because getCount returns a primitive, which keeps the NOT NULL column
        // filled.
        stmt.bindLong(4, entity.getCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MsgItem entity) {
        // Delegates to the DatabaseStatement overload so both paths bind identically.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public MsgItem readEntity(Cursor cursor, int offset) {
        // The three nullable columns are read with NULL checks. COUNT is read directly because the
        // schema forbids NULL there.
        return new MsgItem(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.getInt(offset + 3));
    }

    @Override
    public void readEntity(Cursor cursor, MsgItem entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Overwrites every field of an existing instance, with the same NULL handling as the
        // constructor path.
        entity.setCount(cursor.getInt(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(MsgItem entity, long rowId) {
        // The id returned by insert becomes the entity's key, so hasKey is true afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MsgItem entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(MsgItem entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets this DAO update existing MsgItem rows.
        return true;
    }
}
