package app.db;

import org.greenrobot.greendao.database.Database;

/*
  Update Help
 */
public class SchemaCallback implements c.e.b.a.a.a_2.a_3 {
    public final CacheOpenHelper helper;

    public SchemaCallback(CacheOpenHelper helper) {
        this.helper = helper;
    }

    /**
     * Creates both cache tables, with b used as the if-not-exists flag.
     */
    @Override
    public void a(Database database, boolean b) {
        CacheDaoMaster.createAllTables(database, b);
    }

    @Override
    public void b(Database database, boolean b) {
        // Drops both cache tables, with b used as the if-exists flag.
        CacheDaoMaster.dropAllTables(database, b);
    }
}
