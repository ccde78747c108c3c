/*
 * Builds one DAO for each of the three entity types, User, DisplayParam and ToleranceBean, from a
 * shared map of configurations. Each DAO is registered under its entity class, so the session's
 * generic methods can route an entity to its DAO. Each configuration is cloned before its identity
 * scope is set up, so this session's cache of loaded entities is its own.
 */
package com.clj.blesample.db;

import com.clj.blesample.model.User;
import com.example.bluetoothsdkdemo.bean.DisplayParam;
import com.example.bluetoothsdkdemo.bean.ToleranceBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userDaoConfig;
    private final DaoConfig displayParamDaoConfig;
    private final DaoConfig toleranceBeanDaoConfig;

    private final UserDao userDao;
    private final DisplayParamDao displayParamDao;
    private final ToleranceBeanDao toleranceBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // The map must hold an entry for each DAO class; a missing one makes get return null and
        // the clone call throw.
        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        displayParamDaoConfig = daoConfigMap.get(DisplayParamDao.class).clone();
        displayParamDaoConfig.initIdentityScope(type);

        toleranceBeanDaoConfig = daoConfigMap.get(ToleranceBeanDao.class).clone();
        toleranceBeanDaoConfig.initIdentityScope(type);

        userDao = new UserDao(userDaoConfig, this);
        displayParamDao = new DisplayParamDao(displayParamDaoConfig, this);
        toleranceBeanDao = new ToleranceBeanDao(toleranceBeanDaoConfig, this);

        registerDao(User.class, userDao);
        registerDao(DisplayParam.class, displayParamDao);
        registerDao(ToleranceBean.class, toleranceBeanDao);
    }
    
    /**
     * Empties the three identity scopes, so entities loaded earlier are no longer served from the
     * cache.
     */
    public void clear() {
        userDaoConfig.clearIdentityScope();
        displayParamDaoConfig.clearIdentityScope();
        toleranceBeanDaoConfig.clearIdentityScope();
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public DisplayParamDao getDisplayParamDao() {
        return displayParamDao;
    }

    public ToleranceBeanDao getToleranceBeanDao() {
        return toleranceBeanDao;
    }

}
