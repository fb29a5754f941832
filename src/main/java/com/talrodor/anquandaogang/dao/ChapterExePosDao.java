/*
 * Maps ChapterExePos objects to rows of the CHAPTER_EXE_POS SQLite table through greenDAO's
 * AbstractDao, which calls the hooks below during inserts, loads and updates. On writes,
 * bindValues fills statement slots 1 to 4 from an entity. On reads, readKey and readEntity take
 * the same four columns, starting at a cursor offset. After an insert, updateKeyAfterInsert stores
 * the new row id in the entity, which is what getKey and hasKey then report. The column order in
 * createTable, Properties, bindValues and readEntity has to stay in step.
 */
package com.talrodor.anquandaogang.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talrodor.anquandaogang.greenDao.ChapterExePos;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHAPTER_EXE_POS".
*/
@SuppressWarnings("unused")
public class ChapterExePosDao extends AbstractDao<ChapterExePos, Long> {

    public static final String TABLENAME = "CHAPTER_EXE_POS";

    /**
     * Properties of entity ChapterExePos.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 marks the primary key column _id. Each ordinal equals the column's position in
         * createTable and its cursor offset in readEntity, while statement slots are that ordinal
         * plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ClassStuId = new Property(1, String.class, "ClassStuId", false, "ClassStuId");
        public final static Property ChapterId = new Property(2, String.class, "ChapterId", false, "ChapterId");
        public final static Property Pos = new Property(3, Integer.class, "Pos", false, "Pos");
    }


    /**
     * This package's DaoSession calls this overload, which passes only the config to the base
     * class, so the session argument is not kept.
     */
    public ChapterExePosDao(DaoConfig config, DaoSession daoSession) {
        super(config);
    }
    
    public ChapterExePosDao(DaoConfig config, com.talrodor.anquandaogang.greenDao.DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * For the session of the student.homework.ypzj.com.greenDao copy.
     */
    public ChapterExePosDao(DaoConfig config, student.homework.ypzj.com.greenDao.DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHAPTER_EXE_POS\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ClassStuId\" TEXT," + // 1: ClassStuId
                "\"ChapterId\" TEXT," + // 2: ChapterId
                "\"Pos\" INTEGER);"); // 3: Pos
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAPTER_EXE_POS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChapterExePos entity) {
        // Clears values left from the previous entity bound to this reused statement, so any field
        // skipped below for being null goes in as SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 unbound, and because _id is INTEGER PRIMARY KEY, SQLite then
            // picks the row id itself.
            stmt.bindLong(1, id);
        }
 
        String ClassStuId = entity.getClassStuId();
        if (ClassStuId != null) {
            stmt.bindString(2, ClassStuId);
        }
 
        String ChapterId = entity.getChapterId();
        if (ChapterId != null) {
            stmt.bindString(3, ChapterId);
        }
 
        Integer Pos = entity.getPos();
        if (Pos != null) {
            stmt.bindLong(4, Pos);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChapterExePos entity) {
        // Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement type, so
        // the two must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String ClassStuId = entity.getClassStuId();
        if (ClassStuId != null) {
            stmt.bindString(2, ClassStuId);
        }
 
        String ChapterId = entity.getChapterId();
        if (ChapterId != null) {
            stmt.bindString(3, ChapterId);
        }
 
        Integer Pos = entity.getPos();
        if (Pos != null) {
            stmt.bindLong(4, Pos);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so offset + 0 is _id. A
        // NULL _id yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChapterExePos readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first because getLong and getInt may turn NULL into
        // 0. For example, a row with NULL Pos gives an entity whose Pos is null.
        ChapterExePos entity = new ChapterExePos(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ClassStuId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ChapterId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // Pos
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChapterExePos entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassStuId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapterId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPos(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ChapterExePos entity, long rowId) {
        // Because _id is SQLite's row id, the rowId from the insert is the key, and storing it
        // lets getKey and hasKey see the entity as saved.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChapterExePos entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ChapterExePos entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
