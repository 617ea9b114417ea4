/*
 * Gives MigrationHelper the steps to drop and recreate the cache tables during an upgrade. Both
 * steps are delegated to CacheDaoMaster's static helpers, with the boolean passed through as the
 * existence flag.
 */
package app.db;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

/*
  Update Help
 */
public class SchemaCallback implements MigrationHelper.ReCreateAllTableListener {
    public final CacheOpenHelper helper;

    public SchemaCallback(CacheOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onCreateAllTables(Database database, boolean b) {
        CacheDaoMaster.createAllTables(database, b);
    }

    @Override
    public void onDropAllTables(Database database, boolean b) {
        CacheDaoMaster.dropAllTables(database, b);
    }
}
