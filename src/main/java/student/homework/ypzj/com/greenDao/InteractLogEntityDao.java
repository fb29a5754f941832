/*
 * Maps InteractLogEntity objects to rows of a four-column SQLite table: one integer key and three
 * text columns. Properties, the CREATE TABLE text, the 1-based bind indexes and the 0-based cursor
 * offsets all follow the same column order, so a change to one must be mirrored in the others.
 * Inserts and updates go through bindValues, loads through readKey and readEntity, and
 * updateKeyAfterInsert writes the new row id back into the entity.
 */
package student.homework.ypzj.com.greenDao;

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
         * Ordinal 0 and the primary-key flag mark id as the key column, stored under the name _id.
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
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it SQLite's row id, so a row inserted with no
        // id gets one assigned by the database.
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
        // The statement is reused across rows, and null fields below are skipped rather than
        // bound; clearing first makes each skipped parameter NULL instead of the value left from
        // the previous row. For example, a row with quesId null bound after one with quesId "q1"
        // would otherwise be stored with "q1".
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so the insert lets SQLite choose the key.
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
    protected final void bindValues(SQLiteStatement stmt, InteractLogEntity entity) {
        // Same binding as above for the platform SQLiteStatement type; both methods must change
        // together.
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
        // offset is where this entity's columns start in the cursor row; with offset 0 the key is
        // column 0, while a row that puts these columns after three others would use offset 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public InteractLogEntity readEntity(Cursor cursor, int offset) {
        InteractLogEntity entity = new InteractLogEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // coursewareId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // stuHourDetailId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // quesId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, InteractLogEntity entity, int offset) {
        // Overwrites every field of an existing instance from the row, turning each NULL column
        // into null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCoursewareId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStuHourDetailId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuesId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(InteractLogEntity entity, long rowId) {
        // Stores the row id SQLite returned, so an entity inserted with id null afterwards has a
        // key and can be updated or deleted.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(InteractLogEntity entity) {
        // Returns null both for a null entity and for one whose id is not set.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InteractLogEntity entity) {
        // Dereferences entity directly, so callers pass a non-null one; false means no key has
        // been set yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
