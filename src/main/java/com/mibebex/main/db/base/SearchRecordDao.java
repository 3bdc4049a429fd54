/*
 * Maps SearchRecord entities to the SEARCH_RECORD table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, bindValues writes an entity's four fields into
 * statement parameters 1 to 4, and the two readEntity methods read them back from a cursor
 * starting at a given offset. Column order is shared by the Properties ordinals, the CREATE
 * statement, the bind indexes and the cursor offsets, so adding or reordering a column means
 * changing all of them together. After an insert, updateKeyAfterInsert writes the new row id back
 * into the entity.
 */
package com.mibebex.main.db.base;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.mibebex.main.db.model.SearchRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEARCH_RECORD".
*/
public class SearchRecordDao extends AbstractDao<SearchRecord, Long > {

    /**
     * Same name as the quoted table in createTable and dropTable, so a rename must touch all
     * three.
     */
    public static final String TABLENAME = "SEARCH_RECORD";

    /**
     * Properties of entity SearchRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal 0 to 3 equals the cursor offset used in readEntity and is one less than the
         * bind index in bindValues; Id is the primary key stored in column "_id".
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Word = new Property(1, String.class, "word", false, "WORD");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property CreateTime = new Property(3, String.class, "createTime", false, "CREATE_TIME");
    }


    public SearchRecordDao(DaoConfig config) {
        super(config);
    }
    
    public SearchRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "SEARCH_RECORD"
        // (...), so running it on a database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"WORD\" TEXT," + // 1: word
                "\"TYPE\" TEXT," + // 2: type
                "\"CREATE_TIME\" TEXT);"); // 3: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_RECORD\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchRecord entity) {
        // Bindings are cleared first because a null text field skips its bind; without this a
        // reused statement would keep the previous entity's value, while after clearing the
        // skipped parameter goes in as SQL NULL.
        stmt.clearBindings();
        // The id is bound unconditionally, unlike the three text columns, which are bound only
        // when non-null.
        stmt.bindLong(1, entity.getId());
 
        String word = entity.getWord();
        if (word != null) {
            stmt.bindString(2, word);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(4, createTime);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchRecord entity) {
        // Same logic as the DatabaseStatement overload for the plain SQLiteStatement type, so any
        // column change must be made in both.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String word = entity.getWord();
        if (word != null) {
            stmt.bindString(2, word);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(4, createTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's columns, read at offset + 0.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SearchRecord readEntity(Cursor cursor, int offset) {
        // The offset lets the entity begin partway through a row, e.g. offset 4 reads id from
        // column 4 and createTime from column 7; isNull checks turn SQL NULL text into Java null
        // instead of reading it as a string.
        SearchRecord entity = new SearchRecord( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // word
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // createTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SearchRecord entity, int offset) {
        // Fills an existing entity in place with the same column mapping as the constructor-based
        // readEntity, so both must change together.
        entity.setId(cursor.getLong(offset + 0));
        entity.setWord(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SearchRecord entity, long rowId) {
        // The rowId SQLite assigned becomes the entity's id, so after insert getId returns the new
        // row's id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SearchRecord entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SearchRecord entity) {
        // The key is a primitive long, so an entity not yet inserted cannot be told apart.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows update() to be used on SearchRecord entities.
        return true;
    }
    
}
