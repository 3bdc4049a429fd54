/*
 * Maps Draft objects to rows of a nine-column table: a Long key in _id and eight text columns.
 * Writes go through either bindValues overload, which fills statement parameters 1 to 9 in column
 * order. Reads go through readKey or a readEntity overload, which take the same columns from a
 * cursor starting at a given offset. After an insert, the row id SQLite returns is written back
 * into the entity, so the key getters then see it.
 */
package com.mibebex.main.db.base;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.mibebex.main.db.model.Draft;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DRAFT". DrawingActivity sets the key (the save time in milliseconds); a null key
 * lets SQLite assign one.
*/
public class DraftDao extends AbstractDao<Draft, Long> {

    /**
     * The base DAO builds its SQL from this name; it must match the name quoted in createTable and
     * dropTable.
     */
    public static final String TABLENAME = "DRAFT";

    /**
     * Properties of entity Draft.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument matches the column's position in createTable and in the cursor reads
         * below; true marks Id as the primary key, mapped to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Username = new Property(1, String.class, "username", false, "USERNAME");
        public final static Property Createtime = new Property(2, String.class, "createtime", false, "CREATETIME");
        public final static Property Updatetime = new Property(3, String.class, "updatetime", false, "UPDATETIME");
        public final static Property Filepath = new Property(4, String.class, "filepath", false, "FILEPATH");
        public final static Property DataFilePath = new Property(5, String.class, "dataFilePath", false, "DATA_FILE_PATH");
        public final static Property DraftState = new Property(6, String.class, "draftState", false, "DRAFT_STATE");
        public final static Property Activityid = new Property(7, String.class, "activityid", false, "ACTIVITYID");
        public final static Property DraftType = new Property(8, String.class, "draftType", false, "DRAFT_TYPE");
    }


    /**
     * Used without a DaoSession; DaoSession itself always uses the two-argument form.
     */
    public DraftDao(DaoConfig config) {
        super(config);
    }
    
    public DraftDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "DRAFT" (...),
        // which leaves an existing table and its rows as they are.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so it is SQLite's row id, and an insert with no value there
        // gets a new unique id. All other columns are TEXT without NOT NULL, so each may hold
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DRAFT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USERNAME\" TEXT," + // 1: username
                "\"CREATETIME\" TEXT," + // 2: createtime
                "\"UPDATETIME\" TEXT," + // 3: updatetime
                "\"FILEPATH\" TEXT," + // 4: filepath
                "\"DATA_FILE_PATH\" TEXT," + // 5: dataFilePath
                "\"DRAFT_STATE\" TEXT," + // 6: draftState
                "\"ACTIVITYID\" TEXT," + // 7: activityid
                "\"DRAFT_TYPE\" TEXT);"); // 8: draftType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRAFT\"";
        db.execSQL(sql);
    }

    /**
     * Bind index is the column position plus one: _id is 1, USERNAME is 2, and so on through
     * DRAFT_TYPE at 9. A null field is skipped, and because clearBindings ran first, its parameter
     * stays NULL rather than keeping the previous entity's value.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Draft entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so an insert lets SQLite pick the row id. A set id
        // such as 42 is stored as given, and if a row with id 42 already exists, a plain insert
        // fails.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(3, createtime);
        }
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(4, updatetime);
        }
 
        String filepath = entity.getFilepath();
        if (filepath != null) {
            stmt.bindString(5, filepath);
        }
 
        String dataFilePath = entity.getDataFilePath();
        if (dataFilePath != null) {
            stmt.bindString(6, dataFilePath);
        }
 
        String draftState = entity.getDraftState();
        if (draftState != null) {
            stmt.bindString(7, draftState);
        }
 
        String activityid = entity.getActivityid();
        if (activityid != null) {
            stmt.bindString(8, activityid);
        }
 
        String draftType = entity.getDraftType();
        if (draftType != null) {
            stmt.bindString(9, draftType);
        }
    }

    /**
     * Same binding as the overload above, for a raw platform statement; the two must stay in step,
     * or rows written through one path read back differently.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Draft entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(3, createtime);
        }
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(4, updatetime);
        }
 
        String filepath = entity.getFilepath();
        if (filepath != null) {
            stmt.bindString(5, filepath);
        }
 
        String dataFilePath = entity.getDataFilePath();
        if (dataFilePath != null) {
            stmt.bindString(6, dataFilePath);
        }
 
        String draftState = entity.getDraftState();
        if (draftState != null) {
            stmt.bindString(7, draftState);
        }
 
        String activityid = entity.getActivityid();
        if (activityid != null) {
            stmt.bindString(8, activityid);
        }
 
        String draftType = entity.getDraftType();
        if (draftType != null) {
            stmt.bindString(9, draftType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, for example column 3 when this table's columns
        // start at 3 in a joined query; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Draft readEntity(Cursor cursor, int offset) {
        // Reads nine columns, from offset to offset + 8, in the order of createTable, turning each
        // SQL NULL into a Java null. With offset 0, column 0 is the id and column 8 the draft
        // type.
        Draft entity = new Draft( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // username
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // createtime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // updatetime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // filepath
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dataFilePath
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // draftState
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // activityid
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // draftType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Draft entity, int offset) {
        // Refills an existing object from the same columns, overwriting every field, including
        // fields whose columns are NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUsername(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreatetime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpdatetime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFilepath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDataFilePath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDraftState(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setActivityid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDraftType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Draft entity, long rowId) {
        // rowId is the id SQLite assigned or the id that was bound; storing it makes hasKey true,
        // so later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Draft entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Draft entity) {
        // Unlike getKey, a null entity here throws a NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base DAO run UPDATE statements for this table.
        return true;
    }
    
}
