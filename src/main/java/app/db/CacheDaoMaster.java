/*
 * greenDAO master for the cache database, which holds two DAOs: HLYSCacheDao and MsgCacheDao. The
 * constructor registers both DAO classes so that newSession can pass their configs to
 * CacheDaoSession. The static create and drop helpers act on both tables together. OpenHelper
 * builds every table when the database is first created at SCHEMA_VERSION, and CacheOpenHelper
 * extends it to handle upgrades.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.brivetor.db.HLYSCacheDao;
import com.brivetor.db.MsgCacheDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class CacheDaoMaster extends AbstractDaoMaster {

    /**
     * Passed to the open helper. Raising it makes an existing database go through onUpgrade when
     * it is next opened.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Both tables are always created together. The flag is passed to each DAO to control an
        // if-not-exists create.
        HLYSCacheDao.createTable(db, ifNotExists);
        MsgCacheDao.createTable(db, ifNotExists);
    }


    /** Drops underlying database tables using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        HLYSCacheDao.dropTable(db, ifExists);
        MsgCacheDao.dropTable(db, ifExists);
    }

    /**
     * CacheOpenHelper extends this class and overrides onUpgrade.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false, because on a freshly created database the tables cannot exist yet.
            createAllTables(db, false);
        }
    }

    /**
     * Every DAO that a session later looks up has to be registered here, or it has no config in
     * daoConfigMap.
     */
    public CacheDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(HLYSCacheDao.class);
        registerDaoClass(MsgCacheDao.class);
    }


    @Override
    public CacheDaoSession newSession() {
        // Session scope caches loaded entities per session, so reading the same row twice gives
        // the same object.
        return new CacheDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public CacheDaoSession newSession(IdentityScopeType type) {
        return new CacheDaoSession(db, type, daoConfigMap);
    }

}
