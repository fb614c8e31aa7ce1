/*
 * Builds one session over a database that owns a DAO for each of the four entity types. For each
 * type, the constructor clones the shared DaoConfig, sets its identity scope to the requested
 * type, builds the DAO on that copy and registers it under its entity class. clear empties the
 * four identity scopes, and the getters return the DAOs built here.
 */
package me.jessyan.armscomponent.commonsdk.daogen;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.PckInfosEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.AddressEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.search.HistoryEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the shared configs. They hold this session's identity scopes, which
     * clear empties.
     */
    private final DaoConfig pckInfosEntityDaoConfig;
    private final DaoConfig addressEntityDaoConfig;
    private final DaoConfig userBasicEntityDaoConfig;
    private final DaoConfig historyEntityDaoConfig;

    private final PckInfosEntityDao pckInfosEntityDao;
    private final AddressEntityDao addressEntityDao;
    private final UserBasicEntityDao userBasicEntityDao;
    private final HistoryEntityDao historyEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set here local to this session instead of shared
        // through the map. If the map lacks any of the four DAO classes, get returns null and
        // clone throws a NullPointerException.
        pckInfosEntityDaoConfig = daoConfigMap.get(PckInfosEntityDao.class).clone();
        pckInfosEntityDaoConfig.initIdentityScope(type);

        addressEntityDaoConfig = daoConfigMap.get(AddressEntityDao.class).clone();
        addressEntityDaoConfig.initIdentityScope(type);

        userBasicEntityDaoConfig = daoConfigMap.get(UserBasicEntityDao.class).clone();
        userBasicEntityDaoConfig.initIdentityScope(type);

        historyEntityDaoConfig = daoConfigMap.get(HistoryEntityDao.class).clone();
        historyEntityDaoConfig.initIdentityScope(type);

        // DAOs are built only after their configs are initialised, because each DAO keeps the
        // config it is given.
        pckInfosEntityDao = new PckInfosEntityDao(pckInfosEntityDaoConfig, this);
        addressEntityDao = new AddressEntityDao(addressEntityDaoConfig, this);
        userBasicEntityDao = new UserBasicEntityDao(userBasicEntityDaoConfig, this);
        historyEntityDao = new HistoryEntityDao(historyEntityDaoConfig, this);

        // Registering lets the session's entity-typed operations find the right DAO from an
        // object's class.
        registerDao(PckInfosEntity.class, pckInfosEntityDao);
        registerDao(AddressEntity.class, addressEntityDao);
        registerDao(UserBasicEntity.class, userBasicEntityDao);
        registerDao(HistoryEntity.class, historyEntityDao);
    }

    public void clear() {
        // Drops cached entities, so later loads read rows from the database again rather than
        // returning held instances.
        pckInfosEntityDaoConfig.clearIdentityScope();
        addressEntityDaoConfig.clearIdentityScope();
        userBasicEntityDaoConfig.clearIdentityScope();
        historyEntityDaoConfig.clearIdentityScope();
    }

    public PckInfosEntityDao getPckInfosEntityDao() {
        return pckInfosEntityDao;
    }

    public AddressEntityDao getAddressEntityDao() {
        return addressEntityDao;
    }

    public UserBasicEntityDao getUserBasicEntityDao() {
        return userBasicEntityDao;
    }

    public HistoryEntityDao getHistoryEntityDao() {
        return historyEntityDao;
    }

}
