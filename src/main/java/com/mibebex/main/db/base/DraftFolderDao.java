/*
 * Maps DraftFolder entities, made of an id and a folder name, to the DRAFT_FOLDER table for
 * greenDAO. The id is a nullable Long backed by an AUTOINCREMENT column. An entity inserted with
 * no id leaves that column unbound, SQLite chooses the row id, and updateKeyAfterInsert copies it
 * back onto the entity. Binding and reading follow the column order fixed in Properties and
 * createTable.
 */
package com.mibebex.main.db.base;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.mibebex.main.db.model.DraftFolder;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DRAFT_FOLDER".
*/
public class DraftFolderDao extends AbstractDao<DraftFolder, Long> {

    public static final String TABLENAME = "DRAFT_FOLDER";

    /**
     * Properties of entity DraftFolder.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * _id is the row-id column name that Android cursor adapters expect; ordinal 0 makes it
         * the first column bound and read.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FolderName = new Property(1, String.class, "folderName", false, "FOLDER_NAME");
    }


    public DraftFolderDao(DaoConfig config) {
        super(config);
    }
    
    public DraftFolderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DRAFT_FOLDER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FOLDER_NAME\" TEXT);"); // 1: folderName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRAFT_FOLDER\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DraftFolder entity) {
        // Clearing matters because a null id or name is skipped, and that slot must then read as
        // NULL rather than as the prior entity's value; a NULL id lets SQLite assign one.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String folderName = entity.getFolderName();
        if (folderName != null) {
            stmt.bindString(2, folderName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DraftFolder entity) {
        // Same binding as the DatabaseStatement overload; the two must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String folderName = entity.getFolderName();
        if (folderName != null) {
            stmt.bindString(2, folderName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks isNull first so a missing key stays null instead of being read as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DraftFolder readEntity(Cursor cursor, int offset) {
        // Both columns go through isNull checks, since neither is declared NOT NULL.
        DraftFolder entity = new DraftFolder(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // folderName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DraftFolder entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFolderName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DraftFolder entity, long rowId) {
        // Writes the new row id onto the entity: a folder inserted with id null that SQLite stores
        // as row 5 then returns 5 from getId().
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DraftFolder entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DraftFolder entity) {
        // A folder with a null id is treated as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
