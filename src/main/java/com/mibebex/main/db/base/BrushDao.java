/*
 * Maps Brush entities to the BRUSH table for greenDAO. Properties fixes each column's ordinal,
 * createTable builds the matching schema, bindValues writes an entity into a statement, and
 * readEntity rebuilds one from a cursor row. Every one of these uses the same order, so a column's
 * statement index is its ordinal plus one and its cursor position is offset plus its ordinal. The
 * key is the text BrushId held on the entity, not a SQLite row id.
 */
package com.mibebex.main.db.base;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.mibebex.main.db.model.Brush;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BRUSH".
*/
public class BrushDao extends AbstractDao<Brush, String> {

    public static final String TABLENAME = "BRUSH";

    /**
     * Properties of entity Brush.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark BRUSH_ID as the primary key; these ordinals must match
         * the column order in createTable, the bind indices and the cursor offsets below.
         */
        public final static Property BrushId = new Property(0, String.class, "BrushId", true, "BRUSH_ID");
        public final static Property BrushName = new Property(1, String.class, "BrushName", false, "BRUSH_NAME");
        public final static Property ThicknessMax = new Property(2, int.class, "ThicknessMax", false, "THICKNESS_MAX");
        public final static Property ThicknessMin = new Property(3, int.class, "ThicknessMin", false, "THICKNESS_MIN");
        public final static Property ThicknessCurrent = new Property(4, int.class, "ThicknessCurrent", false, "THICKNESS_CURRENT");
        public final static Property AlphaMax = new Property(5, int.class, "AlphaMax", false, "ALPHA_MAX");
        public final static Property AlphaMin = new Property(6, int.class, "AlphaMin", false, "ALPHA_MIN");
        public final static Property AlphaCurrent = new Property(7, int.class, "AlphaCurrent", false, "ALPHA_CURRENT");
    }


    public BrushDao(DaoConfig config) {
        super(config);
    }
    
    public BrushDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "BRUSH", so
        // running it against a database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BRUSH\" (" +
                "\"BRUSH_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: BrushId
                "\"BRUSH_NAME\" TEXT," + // 1: BrushName
                "\"THICKNESS_MAX\" INTEGER NOT NULL ," + // 2: ThicknessMax
                "\"THICKNESS_MIN\" INTEGER NOT NULL ," + // 3: ThicknessMin
                "\"THICKNESS_CURRENT\" INTEGER NOT NULL ," + // 4: ThicknessCurrent
                "\"ALPHA_MAX\" INTEGER NOT NULL ," + // 5: AlphaMax
                "\"ALPHA_MIN\" INTEGER NOT NULL ," + // 6: AlphaMin
                "\"ALPHA_CURRENT\" INTEGER NOT NULL );"); // 7: AlphaCurrent
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BRUSH\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Brush entity) {
        // Clearing first matters because a statement can be reused: a null BrushId or BrushName is
        // simply not bound, and without the clear it would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
 
        String BrushId = entity.getBrushId();
        if (BrushId != null) {
            stmt.bindString(1, BrushId);
        }
 
        String BrushName = entity.getBrushName();
        if (BrushName != null) {
            stmt.bindString(2, BrushName);
        }
        // The six int settings are bound unconditionally as longs into indices 3 to 8, matching
        // their NOT NULL INTEGER columns.
        stmt.bindLong(3, entity.getThicknessMax());
        stmt.bindLong(4, entity.getThicknessMin());
        stmt.bindLong(5, entity.getThicknessCurrent());
        stmt.bindLong(6, entity.getAlphaMax());
        stmt.bindLong(7, entity.getAlphaMin());
        stmt.bindLong(8, entity.getAlphaCurrent());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Brush entity) {
        // Same binding as the DatabaseStatement overload; the two must stay identical.
        stmt.clearBindings();
 
        String BrushId = entity.getBrushId();
        if (BrushId != null) {
            stmt.bindString(1, BrushId);
        }
 
        String BrushName = entity.getBrushName();
        if (BrushName != null) {
            stmt.bindString(2, BrushName);
        }
        stmt.bindLong(3, entity.getThicknessMax());
        stmt.bindLong(4, entity.getThicknessMin());
        stmt.bindLong(5, entity.getThicknessCurrent());
        stmt.bindLong(6, entity.getAlphaMax());
        stmt.bindLong(7, entity.getAlphaMin());
        stmt.bindLong(8, entity.getAlphaCurrent());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, 0 for a plain query; with offset
        // 8, for example, the key is read from column 8.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Brush readEntity(Cursor cursor, int offset) {
        // A NULL BRUSH_NAME becomes null, while the int columns are read directly because the
        // schema forbids NULL in them.
        Brush entity = new Brush(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // BrushId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // BrushName
            cursor.getInt(offset + 2), // ThicknessMax
            cursor.getInt(offset + 3), // ThicknessMin
            cursor.getInt(offset + 4), // ThicknessCurrent
            cursor.getInt(offset + 5), // AlphaMax
            cursor.getInt(offset + 6), // AlphaMin
            cursor.getInt(offset + 7) // AlphaCurrent
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Brush entity, int offset) {
        // Refills an existing instance in place with the same column mapping, so a loaded object
        // can take a row's values without a new one being built.
        entity.setBrushId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBrushName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setThicknessMax(cursor.getInt(offset + 2));
        entity.setThicknessMin(cursor.getInt(offset + 3));
        entity.setThicknessCurrent(cursor.getInt(offset + 4));
        entity.setAlphaMax(cursor.getInt(offset + 5));
        entity.setAlphaMin(cursor.getInt(offset + 6));
        entity.setAlphaCurrent(cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(Brush entity, long rowId) {
        // The string key already lives on the entity, so the SQLite rowId is ignored and the key
        // is returned unchanged.
        return entity.getBrushId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(Brush entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getBrushId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Brush entity) {
        // A Brush whose BrushId is null counts as having no key.
        return entity.getBrushId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
