/*
 * Converts InteractLogEntity objects to and from rows of the INTERACT_LOG_ENTITY table for
 * greenDAO's AbstractDao. bindValues writes an entity's four fields into statement slots 1 to 4
 * for inserts and updates. readEntity builds or refills an entity from four cursor columns
 * starting at an offset, and updateKeyAfterInsert copies the generated row id back into the
 * entity. The column order set by createTable is repeated in Properties and in both overloads of
 * bindValues and readEntity, so all of them must change together.
 */
package com.talrodor.anquandaogang.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "INTERACT_LOG_ENTITY".
*/
@SuppressWarnings("unused")
public class InteractLogEntityDao extends AbstractDao<InteractLogEntity, Long> {

    public static final String TABLENAME = "INTERACT_LOG_ENTITY";

    /**
     * Properties of entity InteractLogEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only primary-key property and maps to column _id; the other three use their
         * field names as column names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CoursewareId = new Property(1, String.class, "coursewareId", false, "coursewareId");
        public final static Property StuHourDetailId = new Property(2, String.class, "stuHourDetailId", false, "stuHourDetailId");
        public final static Property QuesId = new Property(3, String.class, "quesId", false, "quesId");
    }


    /**
     * This package's DaoSession picks this overload, and the base class receives only the config.
     */
    public InteractLogEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config);
    }
    
    /**
     * For sessions of the greenDao package's DaoSession, which the base class keeps as this DAO's
     * session.
     */
    public InteractLogEntityDao(DaoConfig config, com.talrodor.anquandaogang.greenDao.DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"INTERACT_LOG_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"coursewareId\" TEXT," + // 1: coursewareId
                "\"stuHourDetailId\" TEXT," + // 2: stuHourDetailId
                "\"quesId\" TEXT);"); // 3: quesId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INTERACT_LOG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InteractLogEntity entity) {
        // Without clearing, a statement reused for many entities would still hold the previous
        // entity's value in any slot whose field is now null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Slot numbers are the Property ordinal plus one, because SQLite statement parameters
            // count from 1.
            stmt.bindLong(1, id);
        }
 
        String coursewareId = entity.getCoursewareId();
        if (coursewareId != null) {
            stmt.bindString(2, coursewareId);
        }
 
        String stuHourDetailId = entity.getStuHourDetailId();
        if (stuHourDetailId != null) {
            stmt.bindString(3, stuHourDetailId);
        }
 
        String quesId = entity.getQuesId();
        if (quesId != null) {
            stmt.bindString(4, quesId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InteractLogEntity entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement type.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String coursewareId = entity.getCoursewareId();
        if (coursewareId != null) {
            stmt.bindString(2, coursewareId);
        }
 
        String stuHourDetailId = entity.getStuHourDetailId();
        if (stuHourDetailId != null) {
            stmt.bindString(3, stuHourDetailId);
        }
 
        String quesId = entity.getQuesId();
        if (quesId != null) {
            stmt.bindString(4, quesId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. For example, with offset 4 in a joined row it reads column 4
        // as _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public InteractLogEntity readEntity(Cursor cursor, int offset) {
        // Each NULL column becomes a null field. For example, a row with only _id 3 set yields id
        // 3 and three null strings.
        InteractLogEntity entity = new InteractLogEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // coursewareId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // stuHourDetailId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // quesId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, InteractLogEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCoursewareId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStuHourDetailId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuesId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(InteractLogEntity entity, long rowId) {
        // The inserted row id equals _id because an INTEGER PRIMARY KEY column is SQLite's row id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(InteractLogEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(InteractLogEntity entity) {
        // An entity with a null id counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
