/*
 * greenDAO data-access object for ANSWER_LOG_ENTITY. Properties gives each column its index and
 * name, and createTable and dropTable manage the schema. The remaining overrides translate between
 * AnswerLogEntity and rows. bindValues writes an entity's fields into statement slots by position.
 * readEntity rebuilds or refills an entity from a cursor, starting at a column offset, and the key
 * methods expose the nullable id. Four positions must agree: Properties index n, the CREATE TABLE
 * column order, bind slot n+1 and cursor column offset+n. A new column has to be added at the same
 * position in each place.
 */
package com.talrodor.anquandaogang.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ANSWER_LOG_ENTITY".
*/
public class AnswerLogEntityDao extends AbstractDao<AnswerLogEntity, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "ANSWER_LOG_ENTITY";

    /**
     * Properties of entity AnswerLogEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are the ordinal, the Java type, the field name, whether it is the
         * primary key, and the column name. The key field id is stored in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MemberId = new Property(1, String.class, "memberId", false, "memberId");
        public final static Property ClassStuId = new Property(2, String.class, "classStuId", false, "classStuId");
        public final static Property BusinessQuesId = new Property(3, String.class, "businessQuesId", false, "businessQuesId");
        public final static Property QuesId = new Property(4, String.class, "quesId", false, "quesId");
        public final static Property QuesType = new Property(5, String.class, "quesType", false, "quesType");
        public final static Property QuesOption = new Property(6, String.class, "quesOption", false, "quesOption");
        public final static Property QuesAnswerC = new Property(7, String.class, "quesAnswerC", false, "quesAnswerC");
        public final static Property QuesAnswerS = new Property(8, String.class, "quesAnswerS", false, "quesAnswerS");
        public final static Property AnswerTime = new Property(9, String.class, "answerTime", false, "answerTime");
        /**
         * The primitive fields get primitive Property types and NOT NULL columns, unlike the
         * nullable wrapper and string columns above.
         */
        public final static Property SerNo = new Property(10, int.class, "serNo", false, "serNo");
        public final static Property QuesStatus = new Property(11, int.class, "quesStatus", false, "quesStatus");
        public final static Property Source = new Property(12, int.class, "source", false, "source");
        public final static Property IsUpodata = new Property(13, boolean.class, "isUpodata", false, "isUpodata");
    }


    /**
     * The config supplies table and column metadata to AbstractDao. This form attaches no
     * DaoSession.
     */
    public AnswerLogEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Takes this package's DaoSession and passes it up to AbstractDao.
     */
    public AnswerLogEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * For the session of the student.homework.ypzj.com.greenDao copy, which builds its DAOs
     * from this package.
     */
    public AnswerLogEntityDao(DaoConfig config, student.homework.ypzj.com.greenDao.DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, creating over an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY aliases SQLite's rowid, so an insert with id left unbound
        // lets SQLite choose the key. For example, the first insert into an empty table gets 1.
        db.execSQL("CREATE TABLE " + constraint + "\"ANSWER_LOG_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"memberId\" TEXT," + // 1: memberId
                "\"classStuId\" TEXT," + // 2: classStuId
                "\"businessQuesId\" TEXT," + // 3: businessQuesId
                "\"quesId\" TEXT," + // 4: quesId
                "\"quesType\" TEXT," + // 5: quesType
                "\"quesOption\" TEXT," + // 6: quesOption
                "\"quesAnswerC\" TEXT," + // 7: quesAnswerC
                "\"quesAnswerS\" TEXT," + // 8: quesAnswerS
                "\"answerTime\" TEXT," + // 9: answerTime
                "\"serNo\" INTEGER NOT NULL ," + // 10: serNo
                "\"quesStatus\" INTEGER NOT NULL ," + // 11: quesStatus
                "\"source\" INTEGER NOT NULL ," + // 12: source
                "\"isUpodata\" INTEGER NOT NULL );"); // 13: isUpodata
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a missing table does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ANSWER_LOG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AnswerLogEntity entity) {
        // Statements can be reused across entities. Clearing first makes every skipped null field
        // bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // The id is a wrapper Long and can be null, unlike the primitive fields bound at the end.
        Long id = entity.getId();
        // A null id stays unbound and is written as NULL, so on insert SQLite assigns a new row
        // id.
        if (id != null) {
            // Slots are 1-based: property ordinal n goes to slot n+1, so id is slot 1 and
            // isUpodata is slot 14.
            stmt.bindLong(1, id);
        }
 
        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(2, memberId);
        }
 
        String classStuId = entity.getClassStuId();
        if (classStuId != null) {
            stmt.bindString(3, classStuId);
        }
 
        String businessQuesId = entity.getBusinessQuesId();
        if (businessQuesId != null) {
            stmt.bindString(4, businessQuesId);
        }
 
        String quesId = entity.getQuesId();
        if (quesId != null) {
            stmt.bindString(5, quesId);
        }
 
        String quesType = entity.getQuesType();
        if (quesType != null) {
            stmt.bindString(6, quesType);
        }
 
        String quesOption = entity.getQuesOption();
        if (quesOption != null) {
            stmt.bindString(7, quesOption);
        }
 
        String quesAnswerC = entity.getQuesAnswerC();
        if (quesAnswerC != null) {
            stmt.bindString(8, quesAnswerC);
        }
 
        String quesAnswerS = entity.getQuesAnswerS();
        if (quesAnswerS != null) {
            stmt.bindString(9, quesAnswerS);
        }
 
        String answerTime = entity.getAnswerTime();
        if (answerTime != null) {
            stmt.bindString(10, answerTime);
        }
        // The primitive fields are bound every time, matching their NOT NULL columns.
        stmt.bindLong(11, entity.getSerNo());
        stmt.bindLong(12, entity.getQuesStatus());
        stmt.bindLong(13, entity.getSource());
        // The boolean is stored as 1 or 0.
        stmt.bindLong(14, entity.getIsUpodata() ? 1L: 0L);
    }

    /**
     * The same mapping for the platform SQLiteStatement. Keep both overloads in step when columns
     * change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AnswerLogEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(2, memberId);
        }
 
        String classStuId = entity.getClassStuId();
        if (classStuId != null) {
            stmt.bindString(3, classStuId);
        }
 
        String businessQuesId = entity.getBusinessQuesId();
        if (businessQuesId != null) {
            stmt.bindString(4, businessQuesId);
        }
 
        String quesId = entity.getQuesId();
        if (quesId != null) {
            stmt.bindString(5, quesId);
        }
 
        String quesType = entity.getQuesType();
        if (quesType != null) {
            stmt.bindString(6, quesType);
        }
 
        String quesOption = entity.getQuesOption();
        if (quesOption != null) {
            stmt.bindString(7, quesOption);
        }
 
        String quesAnswerC = entity.getQuesAnswerC();
        if (quesAnswerC != null) {
            stmt.bindString(8, quesAnswerC);
        }
 
        String quesAnswerS = entity.getQuesAnswerS();
        if (quesAnswerS != null) {
            stmt.bindString(9, quesAnswerS);
        }
 
        String answerTime = entity.getAnswerTime();
        if (answerTime != null) {
            stmt.bindString(10, answerTime);
        }
        stmt.bindLong(11, entity.getSerNo());
        stmt.bindLong(12, entity.getQuesStatus());
        stmt.bindLong(13, entity.getSource());
        stmt.bindLong(14, entity.getIsUpodata() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AnswerLogEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the same code works
        // when other columns come first. The nullable columns go through isNull, so a NULL id
        // reads as null rather than 0.
        AnswerLogEntity entity = new AnswerLogEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // memberId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // classStuId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // businessQuesId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // quesId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // quesType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // quesOption
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // quesAnswerC
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // quesAnswerS
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // answerTime
            cursor.getInt(offset + 10), // serNo
            cursor.getInt(offset + 11), // quesStatus
            cursor.getInt(offset + 12), // source
            cursor.getShort(offset + 13) != 0 // isUpodata
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AnswerLogEntity entity, int offset) {
        // Refills an existing object in place, in the same column order as the constructor form
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMemberId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClassStuId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBusinessQuesId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setQuesId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setQuesType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setQuesOption(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setQuesAnswerC(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setQuesAnswerS(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAnswerTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSerNo(cursor.getInt(offset + 10));
        entity.setQuesStatus(cursor.getInt(offset + 11));
        entity.setSource(cursor.getInt(offset + 12));
        // Any nonzero value reads as true.
        entity.setIsUpodata(cursor.getShort(offset + 13) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AnswerLogEntity entity, long rowId) {
        // Copies SQLite's new row id into the entity, so that later update or delete calls can
        // find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AnswerLogEntity entity) {
        // A null entity yields null instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AnswerLogEntity entity) {
        // The entity must be non-null here. A null id means it has not been inserted.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO update operations on this entity type.
        return true;
    }
    
}
