/*
 * Inserts, updates, deletes and looks up DraftFolder rows through greenDAO from one lazily created
 * instance, each call opening a fresh DaoMaster session on DBManager's writable database. The
 * single lookups by folder name or by id load all matching rows and return the first, or null when
 * nothing matches; the id lookup also logs whether a draft was found.
 */
package com.mibebex.main.db.manager;

import com.orhanobut.logger.Logger;
import com.mibebex.main.db.base.DBManager;
import com.mibebex.main.db.base.DaoMaster;
import com.mibebex.main.db.base.DraftFolderDao;
import com.mibebex.main.db.model.DraftFolder;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DraftFolderManager {

    private static DraftFolderManager instance;

    private DraftFolderManager() {
    }


    public static DraftFolderManager getInstance() {
        if (instance == null) {
            synchronized (DraftFolderManager.class) {
                if (instance == null) {
                    instance = new DraftFolderManager();
                }
            }
        }
        return instance;
    }

    /**
     * 插入草稿
     */
    public void insertDraft(DraftFolder DraftFolder) {
        getDraftFolderDao().insert(DraftFolder);
    }


    /**
     * 删除草稿
     */
    public void deleteDraft(DraftFolder DraftFolder) {
        getDraftFolderDao().delete(DraftFolder);
    }


    /**
     * 更新草稿
     */
    public void updateDraft(DraftFolder DraftFolder) {
        // update finds the row to overwrite through the entity's key, so the folder must carry the
        // key of a stored row.
        getDraftFolderDao().update(DraftFolder);
    }


    /**
     * 查询数据-查询草稿列表
     */
    public List<DraftFolder> queryDraftList() {
        QueryBuilder<DraftFolder> qb = getDraftFolderDao().queryBuilder();
        // No filter or ordering is applied, so every draft folder comes back in the order the
        // database returns.
        return qb.list();
    }

    /**
     * 查询数据-查询一个草稿
     */
    public DraftFolder queryDraftByFolderName(String folderName) {
        QueryBuilder<DraftFolder> qb = getDraftFolderDao().queryBuilder();
        qb.where(DraftFolderDao.Properties.FolderName.eq(folderName));
        // Unlike the brush lookups there is no limit, so all matches are loaded and only element 0
        // is kept; two folders with the same name yield whichever the database returns first.
        List<DraftFolder> result = qb.list();
        if (result.size() != 0) {
            return result.get(0);
        } else {
            return null;
        }
    }


    /**
     * 查询数据-查询一个草稿
     */
    public DraftFolder queryDraft(long id) {
        QueryBuilder<DraftFolder> qb = getDraftFolderDao().queryBuilder();
        qb.where(DraftFolderDao.Properties.Id.eq(id));
        // The same list-then-first pattern as the name lookup, so several rows with this id would
        // still return just one.
        List<DraftFolder> result = qb.list();
        if (result.size() != 0) {
            Logger.d((Object) ("查到草稿" + id));
            return result.get(0);
        } else {
            // A miss is only logged; callers get null and must handle it.
            Logger.d((Object) "没有查到草稿");
            return null;
        }
    }


    private DraftFolderDao getDraftFolderDao() {
        return new DaoMaster(DBManager.getInstance().getWritableDatabase()).newSession().getDraftFolderDao();
    }
}
