/*
 * Inserts, deletes, queries and updates Brush rows by brush name through greenDAO, using one
 * lazily created instance. Every operation builds a fresh DaoMaster and session over DBManager's
 * writable database, so no DAO object is kept between calls. Lookups by name read at most one row
 * and show a short Toast when none matches, and the update methods then write nothing.
 */
package com.mibebex.main.db.manager;

import android.widget.Toast;

import com.mibebex.main.base.MyApplication;
import com.mibebex.main.db.base.BrushDao;
import com.mibebex.main.db.base.DBManager;
import com.mibebex.main.db.base.DaoMaster;
import com.mibebex.main.db.model.Brush;

public class BrushManager {

    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static BrushManager instance;

    private BrushManager() {
    }


    /**
     * The second null check inside the lock stops a thread that waited on the lock from building
     * another instance after the first thread has already set one.
     */
    public static BrushManager getInstance() {
        if (instance == null) {
            synchronized (BrushManager.class) {
                if (instance == null) {
                    instance = new BrushManager();
                }
            }
        }
        return instance;
    }

    /**
     * 插入
     */
    public void insertBrush(Brush Brush) {
        getBrushDao().insert(Brush);
    }


    /**
     * 删除
     */
    public void deleteBrush(Brush Brush) {
        getBrushDao().delete(Brush);
    }


    /**
     * 画笔的thickness
     */
    public void updateBrushThicknessCurrent(String BrushName, int size) {
        BrushDao brushDao = getBrushDao();
        // limit(1) keeps unique() to at most one row, so two brushes with the same name yield the
        // first match instead of an error.
        Brush Brush = brushDao.queryBuilder().where(BrushDao.Properties.BrushName.eq(BrushName)).limit(1).build().unique();
        if (Brush == null) {
            // A missing name writes nothing and only informs the user; the method still returns
            // normally.
            Toast.makeText(MyApplication.getContext(), "画笔不存在!", Toast.LENGTH_SHORT).show();
        } else {
            Brush.setThicknessCurrent(size);
            // update writes the whole changed entity back to its row, matched by the entity's key.
            brushDao.update(Brush);
        }
    }

    /**
     * 画笔的alpha
     */
    public void updateBrushAlphaCurrent(String BrushName, int alphaCurrent) {
        BrushDao brushDao = getBrushDao();
        // Uses the same name lookup as the thickness update, so the same duplicate and
        // missing-name rules apply.
        Brush Brush = brushDao.queryBuilder().where(BrushDao.Properties.BrushName.eq(BrushName)).limit(1).build().unique();
        if (Brush == null) {
            Toast.makeText(MyApplication.getContext(), "画笔不存在!", Toast.LENGTH_SHORT).show();
        } else {
            Brush.setAlphaCurrent(alphaCurrent);
            brushDao.update(Brush);
        }
    }


    /*************************************************************************************************************************************************/
    /*******************************************************************查询数据********************************************************************/
    /*************************************************************************************************************************************************/




    /**
     * 查询数据-按名称查询一个画笔
     */
    public Brush query(String BrushName) {
        BrushDao brushDao = getBrushDao();
        Brush Brush = brushDao.queryBuilder().where(BrushDao.Properties.BrushName.eq(BrushName)).limit(1).build().unique();
        if (Brush == null) {
            Toast.makeText(MyApplication.getContext(), "画笔不存在!", Toast.LENGTH_SHORT).show();
        }
        // Null comes back after the Toast when no brush has this name, so callers must check the
        // result.
        return Brush;
    }


    private BrushDao getBrushDao() {
        // A new DaoMaster and session are built on each call instead of being cached.
        return new DaoMaster(DBManager.getInstance().getWritableDatabase()).newSession().getBrushDao();
    }
}
