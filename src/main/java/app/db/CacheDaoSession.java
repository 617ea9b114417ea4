/*
 * Holds the two cache DAOs for one session. Each DAO config is cloned from the master's map and
 * given its own identity scope. A DAO is then built on that config and registered for its entity
 * class, so generic session calls on CacheItem or MsgItem reach the right DAO.
 */
package app.db;

import com.brivetor.db.HLYSCacheDao;
import com.brivetor.db.MsgCacheDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class CacheDaoSession extends AbstractDaoSession {

    public final DaoConfig cacheConfig;
    public final HLYSCacheDao cacheDao;

    public final DaoConfig msgConfig;
    public final MsgCacheDao msgDao;


    public CacheDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>daoConfigMap) {
        super(db);

        // Cloned so the identity scope belongs to this session and not to the master's shared
        // config.
        cacheConfig = daoConfigMap.get(HLYSCacheDao.class).clone();
        cacheConfig.initIdentityScope(type);

        msgConfig = daoConfigMap.get(MsgCacheDao.class).clone();
        msgConfig.initIdentityScope(type);

        cacheDao = new HLYSCacheDao(cacheConfig, this);
        msgDao = new MsgCacheDao(msgConfig, this);

        // Maps each entity class to its DAO. The session's generic operations by entity type
        // depend on this mapping.
        registerDao(CacheItem.class, cacheDao);
        registerDao(MsgItem.class, msgDao);
    }

    public HLYSCacheDao getCacheDao() {
        return cacheDao;
    }

    public MsgCacheDao getMsgDao() {
        return msgDao;
    }
}
