/*
 * Maps InteractLogEntity objects to a four-column SQLite table: a nullable integer key plus three
 * nullable text columns. Writes go through bindValues, which puts entity fields into statement
 * parameters one above each property's ordinal. Reads go through readKey and readEntity, which
 * take columns at the property ordinal plus a cursor offset. After an insert, updateKeyAfterInsert
 * copies the new row id into the entity, and the static createTable and dropTable run the DDL.
 */
package com.talrodor.anquandaogang.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talrodor.anquandaogang.dao.InteractLogEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "INTERACT_LOG_ENTITY".
*/
public class InteractLogEntityDao extends AbstractDao<InteractLogEntity, Long> {

    public static final String TABLENAME = "INTERACT_LOG_ENTITY";

    /**
     * Properties of entity InteractLogEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 must match the column order in createTable, the cursor offsets in
         * readEntity and, plus one, the bind indexes in bindValues. Changing one without the
         * others shifts every value into the wrong column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CoursewareId = new Property(1, String.class, "coursewareId", false, "coursewareId");
        public final static Property StuHourDetailId = new Property(2, String.class, "stuHourDetailId", false, "stuHourDetailId");
        public final static Property QuesId = new Property(3, String.class, "quesId", false, "quesId");
    }


    public InteractLogEntityDao(DaoConfig config) {
        super(config);
    }
    
    public InteractLogEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"INTERACT_LOG_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"coursewareId\" TEXT," + // 1: coursewareId
                "\"stuHourDetailId\" TEXT," + // 2: stuHourDetailId
                "\"quesId\" TEXT);"); // 3: quesId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INTERACT_LOG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InteractLogEntity entity) {
        // Clearing first matters because statements are reused: without it, a null field would
        // keep the previous entity's value instead of being NULL. Example: id null and
        // coursewareId "c1" binds only index 2. _id is then NULL, and since _id is INTEGER PRIMARY
        // KEY, SQLite assigns the next row id.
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

    /**
     * Same binding as the DatabaseStatement version, but on Android's SQLiteStatement type. The
     * two must change together when a column is added.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InteractLogEntity entity) {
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
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public InteractLogEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the row, so with offset 0 quesId is
        // read from column 3. A SQL NULL becomes a Java null for every column.
        InteractLogEntity entity = new InteractLogEntity( //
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
        // For an INTEGER PRIMARY KEY column, the row id returned by the insert is the _id value,
        // so the entity takes it. For example, rowId 7 makes getId() return 7.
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
        // A null id counts as no key. Inserting such an entity leaves _id unbound, so SQLite
        // chooses it as traced in bindValues.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
