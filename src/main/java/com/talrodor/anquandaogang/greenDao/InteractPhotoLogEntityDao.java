/*
 * Maps InteractPhotoLogEntity objects to a ten-column SQLite table: a nullable integer key, eight
 * nullable text columns and a required integer updateStatus. bindValues writes fields into
 * statement parameters numbered one above each property ordinal. readKey and readEntity read them
 * back from a cursor at ordinal plus offset, and updateKeyAfterInsert stores the row id SQLite
 * assigned. createTable and dropTable issue the matching DDL with quoted column names, which keeps
 * mixed-case names such as ClassStuId exactly as written.
 */
package com.talrodor.anquandaogang.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talrodor.anquandaogang.dao.InteractPhotoLogEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "INTERACT_PHOTO_LOG_ENTITY".
*/
public class InteractPhotoLogEntityDao extends AbstractDao<InteractPhotoLogEntity, Long> {

    /**
     * createTable and dropTable repeat this name in their SQL rather than using the constant, so a
     * rename must touch all three places.
     */
    public static final String TABLENAME = "INTERACT_PHOTO_LOG_ENTITY";

    /**
     * Properties of entity InteractPhotoLogEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * These ordinals 0 to 9 fix the column order. The bind index is the ordinal plus one and
         * the cursor column is offset plus ordinal, so updateStatus binds at 10 and, with offset
         * 0, is read from column 9.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ClassStuId = new Property(1, String.class, "ClassStuId", false, "ClassStuId");
        public final static Property StuHourDetailId = new Property(2, String.class, "StuHourDetailId", false, "StuHourDetailId");
        public final static Property Serialno = new Property(3, String.class, "Serialno", false, "Serialno");
        public final static Property PhotoPoint = new Property(4, String.class, "PhotoPoint", false, "PhotoPoint");
        public final static Property InteractPhotoPath = new Property(5, String.class, "InteractPhotoPath", false, "InteractPhotoPath");
        public final static Property PhotoName = new Property(6, String.class, "PhotoName", false, "PhotoName");
        public final static Property PhotoTime = new Property(7, String.class, "PhotoTime", false, "PhotoTime");
        /**
         * The constant is named Online while the property and column are lowercase online. SQL
         * built from this constant uses the lowercase column name.
         */
        public final static Property Online = new Property(8, String.class, "online", false, "online");
        /**
         * updateStatus is a primitive int. That is why its column is NOT NULL and why it is bound
         * and read without null checks.
         */
        public final static Property UpdateStatus = new Property(9, int.class, "updateStatus", false, "updateStatus");
    }


    public InteractPhotoLogEntityDao(DaoConfig config) {
        super(config);
    }
    
    public InteractPhotoLogEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing ifNotExists true adds IF NOT EXISTS, so opening a database that already has the
        // table does not fail. updateStatus is the only NOT NULL column.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"INTERACT_PHOTO_LOG_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ClassStuId\" TEXT," + // 1: ClassStuId
                "\"StuHourDetailId\" TEXT," + // 2: StuHourDetailId
                "\"Serialno\" TEXT," + // 3: Serialno
                "\"PhotoPoint\" TEXT," + // 4: PhotoPoint
                "\"InteractPhotoPath\" TEXT," + // 5: InteractPhotoPath
                "\"PhotoName\" TEXT," + // 6: PhotoName
                "\"PhotoTime\" TEXT," + // 7: PhotoTime
                "\"online\" TEXT," + // 8: online
                "\"updateStatus\" INTEGER NOT NULL );"); // 9: updateStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL throw a SQL error;
        // true turns that case into no action.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INTERACT_PHOTO_LOG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InteractPhotoLogEntity entity) {
        // Clearing first keeps values from the previous entity out of a reused statement, so each
        // skipped null field is written as NULL. Example: with only ClassStuId "s1" and
        // updateStatus 0 set, index 2 gets "s1" and index 10 gets 0. Indexes 1 and 3 to 9 are
        // NULL, so SQLite picks the _id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String ClassStuId = entity.getClassStuId();
        if (ClassStuId != null) {
            stmt.bindString(2, ClassStuId);
        }
 
        String StuHourDetailId = entity.getStuHourDetailId();
        if (StuHourDetailId != null) {
            stmt.bindString(3, StuHourDetailId);
        }
 
        String Serialno = entity.getSerialno();
        if (Serialno != null) {
            stmt.bindString(4, Serialno);
        }
 
        String PhotoPoint = entity.getPhotoPoint();
        if (PhotoPoint != null) {
            stmt.bindString(5, PhotoPoint);
        }
 
        String InteractPhotoPath = entity.getInteractPhotoPath();
        if (InteractPhotoPath != null) {
            stmt.bindString(6, InteractPhotoPath);
        }
 
        String PhotoName = entity.getPhotoName();
        if (PhotoName != null) {
            stmt.bindString(7, PhotoName);
        }
 
        String PhotoTime = entity.getPhotoTime();
        if (PhotoTime != null) {
            stmt.bindString(8, PhotoTime);
        }
 
        String online = entity.getOnline();
        if (online != null) {
            stmt.bindString(9, online);
        }
        // Always bound, because an int has no null. If index 10 were left unbound, the NOT NULL
        // column would receive NULL and the insert would fail.
        stmt.bindLong(10, entity.getUpdateStatus());
    }

    /**
     * Mirror of the DatabaseStatement version for Android's SQLiteStatement. Its ten indexes must
     * match that version and the column order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InteractPhotoLogEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String ClassStuId = entity.getClassStuId();
        if (ClassStuId != null) {
            stmt.bindString(2, ClassStuId);
        }
 
        String StuHourDetailId = entity.getStuHourDetailId();
        if (StuHourDetailId != null) {
            stmt.bindString(3, StuHourDetailId);
        }
 
        String Serialno = entity.getSerialno();
        if (Serialno != null) {
            stmt.bindString(4, Serialno);
        }
 
        String PhotoPoint = entity.getPhotoPoint();
        if (PhotoPoint != null) {
            stmt.bindString(5, PhotoPoint);
        }
 
        String InteractPhotoPath = entity.getInteractPhotoPath();
        if (InteractPhotoPath != null) {
            stmt.bindString(6, InteractPhotoPath);
        }
 
        String PhotoName = entity.getPhotoName();
        if (PhotoName != null) {
            stmt.bindString(7, PhotoName);
        }
 
        String PhotoTime = entity.getPhotoTime();
        if (PhotoTime != null) {
            stmt.bindString(8, PhotoTime);
        }
 
        String online = entity.getOnline();
        if (online != null) {
            stmt.bindString(9, online);
        }
        stmt.bindLong(10, entity.getUpdateStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public InteractPhotoLogEntity readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order. Each text column turns SQL NULL into null,
        // while updateStatus uses getInt directly and relies on the NOT NULL column. With offset
        // 2, id is read from column 2 and updateStatus from column 11.
        InteractPhotoLogEntity entity = new InteractPhotoLogEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ClassStuId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // StuHourDetailId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Serialno
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // PhotoPoint
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // InteractPhotoPath
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // PhotoName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // PhotoTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // online
            cursor.getInt(offset + 9) // updateStatus
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, InteractPhotoLogEntity entity, int offset) {
        // Overwrites every field of an existing entity, including setting id to null when the key
        // column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassStuId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStuHourDetailId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSerialno(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhotoPoint(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInteractPhotoPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPhotoName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPhotoTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOnline(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUpdateStatus(cursor.getInt(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(InteractPhotoLogEntity entity, long rowId) {
        // The inserted row id equals _id because _id is an INTEGER PRIMARY KEY, so the entity
        // receives its generated key. For example, rowId 12 sets id to 12.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(InteractPhotoLogEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(InteractPhotoLogEntity entity) {
        // Calls getId on the entity without a null check. It returns true only once an id is set,
        // either by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
