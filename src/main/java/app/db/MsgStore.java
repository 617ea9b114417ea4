/*
 * Inserts and loads MsgItem rows through the application's shared DAO session.
 */
package app.db;

import com.brivetor.db.MsgCacheDao;
import com.calvemex.android.iptv.arb.film.MyApplication;

import java.util.List;

public class MsgStore {
    public static void insertMsg(MsgItem msgItem) {
        CacheDaoSession daoSession = MyApplication.getDaoSession();
        MsgCacheDao dao = daoSession.getMsgDao();
        // A plain insert, so an item whose id already exists causes a constraint failure.
        dao.insert(msgItem);
    }

    public static List<MsgItem> loadAllMsgs() {
        CacheDaoSession daoSession = MyApplication.getDaoSession();
        MsgCacheDao dao = daoSession.getMsgDao();
        // Loads every message row, with no filter.
        return dao.loadAll();
    }
}
