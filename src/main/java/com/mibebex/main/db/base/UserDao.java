/*
 * Maps User objects to a seventeen-column table: a Long key in _id, eleven text columns, and five
 * int columns (fans, like, view, colection, colectioned) declared NOT NULL. The bindValues
 * overloads fill parameters 1 to 17 in column order for inserts and updates. readKey and the
 * readEntity overloads take the same columns back from a cursor at a given offset. After an
 * insert, the new row id is written back into the entity. The text columns may be NULL, while the
 * int columns always carry a value.
 */
package com.mibebex.main.db.base;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.mibebex.main.db.model.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER". The key is a local row id that SQLite assigns; the member id is USER_ID.
*/
public class UserDao extends AbstractDao<User, Long> {

    /**
     * The base DAO builds its SQL on this name; it has to match the quoted name in createTable and
     * dropTable.
     */
    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Properties typed int.class are the NOT NULL columns; all the others are nullable object
         * types.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Username = new Property(2, String.class, "username", false, "USERNAME");
        public final static Property Phone = new Property(3, String.class, "phone", false, "PHONE");
        public final static Property Email = new Property(4, String.class, "email", false, "EMAIL");
        public final static Property Public_phone = new Property(5, String.class, "public_phone", false, "PUBLIC_PHONE");
        public final static Property Public_email = new Property(6, String.class, "public_email", false, "PUBLIC_EMAIL");
        public final static Property Area = new Property(7, String.class, "area", false, "AREA");
        /**
         * int.class marks a primitive field, which is why createTable declares FANS NOT NULL and
         * why MigrationHelper fills a FANS column missing from an old table with 0.
         */
        public final static Property Fans = new Property(8, int.class, "fans", false, "FANS");
        public final static Property Sex = new Property(9, String.class, "sex", false, "SEX");
        public final static Property Like = new Property(10, int.class, "like", false, "LIKE");
        public final static Property View = new Property(11, int.class, "view", false, "VIEW");
        public final static Property Colection = new Property(12, int.class, "colection", false, "COLECTION");
        public final static Property Colectioned = new Property(13, int.class, "colectioned", false, "COLECTIONED");
        public final static Property Usersignature = new Property(14, String.class, "usersignature", false, "USERSIGNATURE");
        public final static Property ImageUrl = new Property(15, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property Profile_url = new Property(16, String.class, "profile_url", false, "PROFILE_URL");
    }


    /**
     * Used without a DaoSession; DaoSession always uses the two-argument form.
     */
    public UserDao(DaoConfig config) {
        super(config);
    }
    
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // True gives CREATE TABLE IF NOT EXISTS, which keeps an existing USER table and its rows.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LIKE and VIEW are SQL keywords; the double quotes around every name are what let them
        // serve as column names.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"USERNAME\" TEXT," + // 2: username
                "\"PHONE\" TEXT," + // 3: phone
                "\"EMAIL\" TEXT," + // 4: email
                "\"PUBLIC_PHONE\" TEXT," + // 5: public_phone
                "\"PUBLIC_EMAIL\" TEXT," + // 6: public_email
                "\"AREA\" TEXT," + // 7: area
                "\"FANS\" INTEGER NOT NULL ," + // 8: fans
                "\"SEX\" TEXT," + // 9: sex
                "\"LIKE\" INTEGER NOT NULL ," + // 10: like
                "\"VIEW\" INTEGER NOT NULL ," + // 11: view
                "\"COLECTION\" INTEGER NOT NULL ," + // 12: colection
                "\"COLECTIONED\" INTEGER NOT NULL ," + // 13: colectioned
                "\"USERSIGNATURE\" TEXT," + // 14: usersignature
                "\"IMAGE_URL\" TEXT," + // 15: imageUrl
                "\"PROFILE_URL\" TEXT);"); // 16: profile_url
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws; MigrationHelper drops through
        // DaoMaster.dropAllTables with true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    /**
     * Parameter index is column position plus one, so _id is 1, FANS (property 8) is 9 and
     * PROFILE_URL (property 16) is 17. clearBindings first makes every skipped null text field
     * bind as NULL instead of keeping the previous entity's value.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so an insert gets a row id chosen by SQLite.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String public_phone = entity.getPublic_phone();
        if (public_phone != null) {
            stmt.bindString(6, public_phone);
        }
 
        String public_email = entity.getPublic_email();
        if (public_email != null) {
            stmt.bindString(7, public_email);
        }
 
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(8, area);
        }
        // Primitive ints are always bound, never skipped, which keeps the NOT NULL columns filled.
        stmt.bindLong(9, entity.getFans());
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(10, sex);
        }
        // Indices 11 to 14 are LIKE, VIEW, COLECTION and COLECTIONED, following SEX at 10.
        stmt.bindLong(11, entity.getLike());
        stmt.bindLong(12, entity.getView());
        stmt.bindLong(13, entity.getColection());
        stmt.bindLong(14, entity.getColectioned());
 
        String usersignature = entity.getUsersignature();
        if (usersignature != null) {
            stmt.bindString(15, usersignature);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(16, imageUrl);
        }
 
        String profile_url = entity.getProfile_url();
        if (profile_url != null) {
            stmt.bindString(17, profile_url);
        }
    }

    /**
     * Mirror of the overload above for a raw platform statement; a change to one binding must be
     * made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String public_phone = entity.getPublic_phone();
        if (public_phone != null) {
            stmt.bindString(6, public_phone);
        }
 
        String public_email = entity.getPublic_email();
        if (public_email != null) {
            stmt.bindString(7, public_email);
        }
 
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(8, area);
        }
        stmt.bindLong(9, entity.getFans());
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(10, sex);
        }
        stmt.bindLong(11, entity.getLike());
        stmt.bindLong(12, entity.getView());
        stmt.bindLong(13, entity.getColection());
        stmt.bindLong(14, entity.getColectioned());
 
        String usersignature = entity.getUsersignature();
        if (usersignature != null) {
            stmt.bindString(15, usersignature);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(16, imageUrl);
        }
 
        String profile_url = entity.getProfile_url();
        if (profile_url != null) {
            stmt.bindString(17, profile_url);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Text columns go through isNull, so a SQL NULL becomes null. The five int columns are
        // read with getInt directly, since NOT NULL means they always hold a value. With offset 0,
        // fans is column 8 and profile_url column 16.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // username
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // phone
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // email
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // public_phone
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // public_email
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // area
            cursor.getInt(offset + 8), // fans
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // sex
            cursor.getInt(offset + 10), // like
            cursor.getInt(offset + 11), // view
            cursor.getInt(offset + 12), // colection
            cursor.getInt(offset + 13), // colectioned
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // usersignature
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // imageUrl
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // profile_url
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Refills an existing object from the same columns, overwriting every field, including
        // text fields whose columns are NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUsername(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEmail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPublic_phone(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPublic_email(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setArea(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFans(cursor.getInt(offset + 8));
        entity.setSex(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLike(cursor.getInt(offset + 10));
        entity.setView(cursor.getInt(offset + 11));
        entity.setColection(cursor.getInt(offset + 12));
        entity.setColectioned(cursor.getInt(offset + 13));
        entity.setUsersignature(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setImageUrl(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setProfile_url(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // Stores the id SQLite returned, so hasKey turns true and later updates or deletes target
        // this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(User entity) {
        // A null entity gives null rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        // Throws on a null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base DAO update existing USER rows.
        return true;
    }
    
}
