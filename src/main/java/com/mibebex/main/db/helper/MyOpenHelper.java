/*
 * Runs schema upgrades for the greenDAO database: when the stored version is older than the new
 * one, the five listed DAO classes are handed to the MigrationHelper singleton to be migrated.
 * Otherwise onUpgrade only logs both version numbers.
 */
package com.mibebex.main.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.mibebex.main.db.base.BrushDao;
import com.mibebex.main.db.base.DaoMaster;
import com.mibebex.main.db.base.DraftDao;
import com.mibebex.main.db.base.PreColorDao;
import com.mibebex.main.db.base.SearchRecordDao;
import com.mibebex.main.db.base.UserDao;

import org.greenrobot.greendao.database.Database;

public class MyOpenHelper extends DaoMaster.OpenHelper {
    public MyOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("version", oldVersion + "---先前和更新之后的版本---" + newVersion);
        // Only a move to a higher version migrates, so an equal or lower newVersion leaves the
        // tables untouched.
        if (oldVersion < newVersion) {
            Log.i("version", oldVersion + "---先前和更新之后的版本---" + newVersion);
            MigrationHelper.getInstance().migrate(db, UserDao.class, BrushDao.class, DraftDao.class, PreColorDao.class, SearchRecordDao.class);
        }
    }
}
