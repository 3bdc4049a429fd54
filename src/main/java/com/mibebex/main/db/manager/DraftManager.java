/*
 * Wraps DraftDao in a lazily created singleton for inserting, deleting, updating and querying
 * Draft rows. Every call builds a fresh DaoMaster and DaoSession over DBManager's writable
 * database through getDrafDao, so no session state is kept between calls. The draft list is
 * limited to the user that UserManager currently stores.
 */
package com.mibebex.main.db.manager;

import com.orhanobut.logger.Logger;
import com.mibebex.main.db.base.DBManager;
import com.mibebex.main.db.base.DaoMaster;
import com.mibebex.main.db.base.DaoSession;
import com.mibebex.main.db.base.DraftDao;
import com.mibebex.main.db.model.Draft;
import com.mibebex.main.db.model.User;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DraftManager {

    private static DraftManager instance;

    private DraftManager() {

    }

    /**
     * 获取单例
     */
    public static DraftManager getInstance() {
        // The second check inside the lock makes two threads that both pass the first check create
        // only one instance.
        if (instance == null) {
            synchronized (DraftManager.class) {
                if (instance == null) {
                    instance = new DraftManager();
                }
            }
        }
        return instance;
    }

    //插入草稿
    public void insertDraft(Draft draft) {
        getDrafDao().insert(draft);
    }

    //删除草稿
    public void deleteDraft(Draft draft) {
        getDrafDao().delete(draft);
    }

    public void updateDraft(Draft draft) {
        getDrafDao().update(draft);
    }

    //查询草稿列表
    public List<Draft> queryDraftList() {
        QueryBuilder<Draft> queryBuilder = getDrafDao().queryBuilder();
        User user = UserManager.getInstance().getUser();
        // Only drafts whose Username matches the current user's id are returned, newest
        // Updatetime first; this throws if no user is stored, since getUser then returns null.
        queryBuilder.where(DraftDao.Properties.Username.eq(user.getUserId()))
                .orderDesc(DraftDao.Properties.Updatetime);
        return queryBuilder.list();
    }

    //查询指定ID草稿
    public Draft queryDraft(long id) {
        Draft draft = null;
        QueryBuilder<Draft> queryBuilder = getDrafDao().queryBuilder();
        // Filters on the Id property; the first match is returned.
        queryBuilder.where(DraftDao.Properties.Id.eq(id));

        List<Draft> list = queryBuilder.list();
        // An empty result makes the method return null, so callers must handle a missing draft.
        if (list.size() != 0) {
            Logger.d("查到草稿" + id);
            draft = list.get(0);
        } else {
            Logger.d("没有查到草稿");
        }
        return draft;
    }

    private DraftDao getDrafDao() {
        // A new master and session are built on each call, so entities from different calls do not
        // share a session.
        DaoMaster master = new DaoMaster(DBManager.getInstance().getWritableDatabase());
        DaoSession session = master.newSession();
        return session.getDraftDao();
    }
}
