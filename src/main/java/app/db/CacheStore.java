package app.db;

import com.brivetor.db.HLYSCacheDao;
import com.calvemex.android.iptv.arb.film.MyApplication;

import java.util.List;

public class CacheStore {
    public static void saveCache(CacheItem cacheItem) {
        CacheDaoSession cacheDaoSession = MyApplication.getDaoSession();
        HLYSCacheDao dao = cacheDaoSession.getCacheDao();
        // insertOrReplace overwrites a row with the same primary key instead of failing.
        dao.insertOrReplace(cacheItem);
    }

    public static List<CacheItem> queryCache(String key) {
        CacheDaoSession cacheDaoSession = MyApplication.getDaoSession();
        HLYSCacheDao dao = cacheDaoSession.getCacheDao();
        // The DAO's name property is matched against key. The result is empty when no row matches.
        return dao.queryBuilder().where(HLYSCacheDao.Properties.name.eq(key)).list();
    }
}
