/*
 * Offers two storage paths: an in-memory map kept for the life of the process, and database-backed
 * cache rows through the application's DAO session.
 */
package app.db;

import android.content.Context;

import com.brivetor.db.HLYSCacheDao;
import com.calvemex.android.iptv.arb.film.MyApplication;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CacheStore {
    /** Objects kept for the life of the process, by key (lists handed from one screen to another). */
    private static final Map<String, Object> objects = Collections.synchronizedMap(new HashMap<String, Object>());

    /**
     * A second put with the same key replaces the first. Values are lost when the process ends.
     */
    public static void put(Context context, String key, Object value) {
        objects.put(key, value);
    }

    /**
     * Returns null for an unknown key. Callers cast the returned Object themselves.
     */
    public static Object get(Context context, String key) {
        return objects.get(key);
    }

    public static void saveCache(CacheItem cacheItem) {
        CacheDaoSession cacheDaoSession = MyApplication.getDaoSession();
        HLYSCacheDao dao = cacheDaoSession.getCacheDao();
        // insertOrReplace overwrites the row with the same primary key.
        dao.insertOrReplace(cacheItem);
    }

    public static List<CacheItem> queryCache(String key) {
        CacheDaoSession cacheDaoSession = MyApplication.getDaoSession();
        HLYSCacheDao dao = cacheDaoSession.getCacheDao();
        // Matches the DAO's name property against key and returns every matching row, possibly
        // none.
        return dao.queryBuilder().where(HLYSCacheDao.Properties.name.eq(key)).list();
    }
}
