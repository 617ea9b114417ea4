/*
 * Open helper for the cache database. On a schema version change, it hands migration of both DAO
 * tables to MigrationHelper, with SchemaCallback supplying the drop and create steps.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.brivetor.db.HLYSCacheDao;
import com.brivetor.db.MsgCacheDao;
import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class CacheOpenHelper extends CacheDaoMaster.OpenHelper {
    public CacheOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Both DAO classes are listed so each table goes through migration.
        MigrationHelper.migrate(db, new SchemaCallback(this), new Class[] { HLYSCacheDao.class, MsgCacheDao.class});
    }
}
