/*
 * Builds one NewsDao and one HistoryDao from the master's shared configs and registers them under
 * their entity classes. Both the typed getters and the session's generic methods therefore reach
 * the same DAO objects.
 */
package com.soltemex.cooperationdhw.novembertwo.greendao;

import com.soltemex.cooperationdhw.novembertwo.bean.dao.History;
import com.soltemex.cooperationdhw.novembertwo.bean.dao.News;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * One session over the database: the News and History DAOs, also reachable through the
 * session's generic insert/loadAll/deleteAll/queryBuilder by entity class.
 */
public class DaoSession extends AbstractDaoSession {

    private final NewsDao newsDao;
    private final HistoryDao historyDao;

    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloned so the identity scope set up next belongs to this session and the master's shared
        // config stays untouched. If the class was not registered in DaoMaster, get returns null
        // and clone throws a NullPointerException.
        DaoConfig newsConfig = daoConfigMap.get(NewsDao.class).clone();
        newsConfig.initIdentityScope(type);
        DaoConfig historyConfig = daoConfigMap.get(HistoryDao.class).clone();
        historyConfig.initIdentityScope(type);
        newsDao = new NewsDao(newsConfig, this);
        historyDao = new HistoryDao(historyConfig, this);
        // Registering under the entity class is what lets the session's generic methods find this
        // DAO from a News object.
        registerDao(News.class, newsDao);
        registerDao(History.class, historyDao);
    }

    public NewsDao getNewsDao() {
        return newsDao;
    }

    public HistoryDao getHistoryDao() {
        return historyDao;
    }
}
