/*
 * Stores and reads PreColor rows through greenDAO behind one lazily created instance, opening a
 * new DaoMaster session over DBManager's writable database on each call. The list query returns
 * only the colors of the user that UserManager currently reports, while the value check searches
 * stored colors without any user filter.
 */
package com.mibebex.main.db.manager;

import com.mibebex.main.db.base.DBManager;
import com.mibebex.main.db.base.DaoMaster;
import com.mibebex.main.db.base.PreColorDao;
import com.mibebex.main.db.model.PreColor;
import com.mibebex.main.db.model.User;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ColorManager {

    private static ColorManager instance;

    private ColorManager() {
    }


    /**
     * The inner null check prevents a thread that was blocked on the lock from creating a second
     * instance.
     */
    public static ColorManager getInstance() {
        if (instance == null) {
            synchronized (ColorManager.class) {
                if (instance == null) {
                    instance = new ColorManager();
                }
            }
        }
        return instance;
    }

    /**
     * 插入
     */
    public void insertColor(PreColor Color) {
        getColorDao().insert(Color);
    }


    /**
     * 删除
     */
    public void deleteColor(PreColor Color) {
        getColorDao().delete(Color);
    }


    /**
     * 查询数据-查询当前用户的颜色列表
     */
    public List<PreColor> queryColorList() {
        QueryBuilder<PreColor> qb = getColorDao().queryBuilder();
        // A current user is required here; a null result would fail at getUserId before any query
        // runs.
        User user = UserManager.getInstance().getUser();
        qb.where(PreColorDao.Properties.UserId.eq(user.getUserId()))
                .orderDesc(PreColorDao.Properties.Id);
        return qb.list();
    }

    /**
     * 查询数据-查询色值
     */
    public boolean queryColor(int color_value) {
        PreColorDao colorDao = getColorDao();
        // limit(1) stops unique() from failing when several rows share this value; one match is
        // enough to answer true.
        PreColor selectColor = colorDao.queryBuilder().where(PreColorDao.Properties.ColorValue.eq(color_value)).limit(1).build().unique();
        if (selectColor == null) {
            return false;
        } else {
            return true;
        }
    }



    private PreColorDao getColorDao() {
        return new DaoMaster(DBManager.getInstance().getWritableDatabase()).newSession().getPreColorDao();
    }
}
