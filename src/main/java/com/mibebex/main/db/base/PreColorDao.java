/*
 * Maps PreColor entities, made of a long id, a user id string and an int color value, to the
 * PRE_COLOR table for greenDAO. Because the id is a primitive long it is always bound, so an
 * insert stores whatever id the entity holds, and the row id SQLite reports is then written back
 * onto the entity. Statement indices, cursor offsets and createTable all follow the order fixed in
 * Properties.
 */
package com.mibebex.main.db.base;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.mibebex.main.db.model.PreColor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PRE_COLOR".
*/
public class PreColorDao extends AbstractDao<PreColor, Long> {

    public static final String TABLENAME = "PRE_COLOR";

    /**
     * Properties of entity PreColor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * long.class rather than Long.class means the key can never be null, which is why binding
         * and reading skip null checks for it.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property ColorValue = new Property(2, int.class, "colorValue", false, "COLOR_VALUE");
    }


    public PreColorDao(DaoConfig config) {
        super(config);
    }
    
    public PreColorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PRE_COLOR\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"COLOR_VALUE\" INTEGER NOT NULL );"); // 2: colorValue
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRE_COLOR\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PreColor entity) {
        stmt.clearBindings();
        // The id is bound on every insert, so inserting a second entity with the same id conflicts
        // with the existing row.
        stmt.bindLong(1, entity.getId());
 
        String userId = entity.getUserId();
        // Only userId may be null; left unbound after clearBindings, it is stored as NULL.
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        stmt.bindLong(3, entity.getColorValue());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PreColor entity) {
        stmt.clearBindings();
        // Same binding as the DatabaseStatement overload; the two must stay identical.
        stmt.bindLong(1, entity.getId());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        stmt.bindLong(3, entity.getColorValue());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No isNull check is made because the column is NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PreColor readEntity(Cursor cursor, int offset) {
        PreColor entity = new PreColor(
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.getInt(offset + 2) // colorValue
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PreColor entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setColorValue(cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PreColor entity, long rowId) {
        // Since the id is always bound, the rowId SQLite returns equals the bound id, for example
        // 42 in and 42 back.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PreColor entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PreColor entity) {
        // Always throws: a primitive id holds a value on every entity, so it cannot mark one as
        // lacking a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
