/*
 * Lazily creates one manager that hands out the writable database, making the open helper on first
 * use and again whenever MyApplication.getContext() returns a different object. The synchronized
 * getter keeps two threads from making two helpers at once.
 */
package com.mibebex.main.db.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.mibebex.main.base.MyApplication;
import com.mibebex.main.db.helper.MyOpenHelper;

/**
 * Holds the app's one database, "mibebex.db", opened through MyOpenHelper so that a schema
 * upgrade keeps the stored rows. The managers build a DaoMaster over getWritableDatabase() on
 * each call.
 */
public class DBManager {

    private static final String DB_NAME = "mibebex.db";

    private static DBManager instance;

    private Context context;
    private MyOpenHelper openHelper;

    private DBManager() {
    }

    public static DBManager getInstance() {
        if (instance == null) {
            synchronized (DBManager.class) {
                if (instance == null) {
                    instance = new DBManager();
                }
            }
        }
        return instance;
    }

    public synchronized SQLiteDatabase getWritableDatabase() {
        // The helper belongs to the application context it was made with; a new application
        // object (each Robolectric test makes one) gets a helper of its own.
        Context appContext = MyApplication.getContext();
        if (openHelper == null || context != appContext) {
            context = appContext;
            openHelper = new MyOpenHelper(appContext, DB_NAME, null);
        }
        // The helper opens the file on its first call and returns the same open database
        // afterwards; a replaced helper opens its own.
        return openHelper.getWritableDatabase();
    }
}
