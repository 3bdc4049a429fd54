/*
 * Builds a unit of work over one database. From the master's shared configs it clones one per
 * table and gives each clone an identity scope of the requested type. It then builds the six DAOs
 * on those clones and registers each DAO under its entity class, so the base session's generic
 * insert, load and delete methods can find it. The getters hand out the same DAO objects for the
 * life of the session.
 */
package com.mibebex.main.db.base;

import com.mibebex.main.db.model.Brush;
import com.mibebex.main.db.model.Draft;
import com.mibebex.main.db.model.DraftFolder;
import com.mibebex.main.db.model.PreColor;
import com.mibebex.main.db.model.SearchRecord;
import com.mibebex.main.db.model.User;

import java.util.Map;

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
     * Private clones, so the identity scope set up here belongs to this session and no other
     * session made from the same master sees its cached entities.
     */
    private final DaoConfig brushDaoConfig;
    private final DaoConfig draftDaoConfig;
    private final DaoConfig draftFolderDaoConfig;
    private final DaoConfig preColorDaoConfig;
    private final DaoConfig searchRecordDaoConfig;
    private final DaoConfig userDaoConfig;

    private final BrushDao brushDao;
    private final DraftDao draftDao;
    private final DraftFolderDao draftFolderDao;
    private final PreColorDao preColorDao;
    private final SearchRecordDao searchRecordDao;
    private final UserDao userDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // A DAO class that DaoMaster did not register gives null here, and the clone then throws a
        // NullPointerException. The scope is set on the clone first, so the DAO built below finds
        // it in its config.
        brushDaoConfig = daoConfigMap.get(BrushDao.class).clone();
        brushDaoConfig.initIdentityScope(type);

        draftDaoConfig = daoConfigMap.get(DraftDao.class).clone();
        draftDaoConfig.initIdentityScope(type);

        draftFolderDaoConfig = daoConfigMap.get(DraftFolderDao.class).clone();
        draftFolderDaoConfig.initIdentityScope(type);

        preColorDaoConfig = daoConfigMap.get(PreColorDao.class).clone();
        preColorDaoConfig.initIdentityScope(type);

        searchRecordDaoConfig = daoConfigMap.get(SearchRecordDao.class).clone();
        searchRecordDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        brushDao = new BrushDao(brushDaoConfig, this);
        draftDao = new DraftDao(draftDaoConfig, this);
        draftFolderDao = new DraftFolderDao(draftFolderDaoConfig, this);
        preColorDao = new PreColorDao(preColorDaoConfig, this);
        searchRecordDao = new SearchRecordDao(searchRecordDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);

        // Keys are the entity classes, so a call such as insert(user) on the session is routed to
        // userDao by the object's class.
        registerDao(Brush.class, brushDao);
        registerDao(Draft.class, draftDao);
        registerDao(DraftFolder.class, draftFolderDao);
        registerDao(PreColor.class, preColorDao);
        registerDao(SearchRecord.class, searchRecordDao);
        registerDao(User.class, userDao);
    }

    public BrushDao getBrushDao() {
        return brushDao;
    }

    public DraftDao getDraftDao() {
        return draftDao;
    }

    public DraftFolderDao getDraftFolderDao() {
        return draftFolderDao;
    }

    public PreColorDao getPreColorDao() {
        return preColorDao;
    }

    public SearchRecordDao getSearchRecordDao() {
        return searchRecordDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }
}
