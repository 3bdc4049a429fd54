package com.mibebex.main.db.helper;

import android.database.Cursor;
import android.text.TextUtils;

import com.mibebex.main.db.base.DaoMaster;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Carries rows across a schema upgrade: the rows of the given tables are copied aside, every
 * table is dropped and created anew from the current DAOs, and the copied rows are put back.
 * Only columns that both the old table and the current DAO have are copied; a column the old
 * table lacks gets NULL, or 0 when the DAO declares it NOT NULL (a primitive field). Tables not
 * passed in come back empty.
 */
public class MigrationHelper {

    private static final String TEMP_SUFFIX = "_MIGRATION";

    private static MigrationHelper instance;

    private MigrationHelper() {
    }

    /**
     * The lock is taken only while no instance exists, and the second null test stops two threads
     * that both saw null from making two objects.
     */
    public static MigrationHelper getInstance() {
        if (instance == null) {
            synchronized (MigrationHelper.class) {
                if (instance == null) {
                    instance = new MigrationHelper();
                }
            }
        }
        return instance;
    }

    public void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> saved = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            // Gets the columns of the table as the old schema left it, looked up by the name the
            // current DAO uses.
            List<String> oldColumns = getColumns(db, config.tablename);
            // A table the old schema did not have has nothing to carry over.
            if (oldColumns.isEmpty()) {
                continue;
            }
            // For DRAFT the copy is "DRAFT_MIGRATION"; any copy left by an earlier run is dropped
            // first, so the CREATE below does not fail.
            String temp = quote(config.tablename + TEMP_SUFFIX);
            db.execSQL("DROP TABLE IF EXISTS " + temp);
            // A TEMP table has a name none of the six DAOs use, so dropAllTables below leaves the
            // copy in place.
            db.execSQL("CREATE TEMP TABLE " + temp + " AS SELECT * FROM " + quote(config.tablename));
            saved.add(config);
        }

        // IF EXISTS, because the old schema may not have had every table.
        DaoMaster.dropAllTables(db, true);
        DaoMaster.createAllTables(db, false);

        for (DaoConfig config : saved) {
            String temp = config.tablename + TEMP_SUFFIX;
            List<String> oldColumns = getColumns(db, temp);
            List<String> columns = new ArrayList<>();
            List<String> values = new ArrayList<>();
            for (Property property : config.properties) {
                // Example: the old USER table lacks LIKE and PUBLIC_EMAIL. LIKE is an int
                // property, so it is inserted as 0, while PUBLIC_EMAIL is left out of the list and
                // the new row gets NULL. Old columns the DAO no longer has are never selected.
                if (oldColumns.contains(property.columnName)) {
                    columns.add(quote(property.columnName));
                    values.add(quote(property.columnName));
                } else if (property.type.isPrimitive()) {
                    columns.add(quote(property.columnName));
                    values.add("0");
                }
            }
            // With no shared column and no primitive column there is nothing to insert, but the
            // copy is still dropped below.
            if (!columns.isEmpty()) {
                db.execSQL("INSERT INTO " + quote(config.tablename) + " (" + TextUtils.join(",", columns)
                        + ") SELECT " + TextUtils.join(",", values) + " FROM " + quote(temp));
            }
            db.execSQL("DROP TABLE " + quote(temp));
        }
    }

    /** The column names of a table, empty when there is no such table. */
    private static List<String> getColumns(Database db, String table) {
        List<String> columns = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(nameIndex));
            }
        } finally {
            cursor.close();
        }
        return columns;
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }
}
