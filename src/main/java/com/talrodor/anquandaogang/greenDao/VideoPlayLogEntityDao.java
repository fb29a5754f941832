/*
 * Reads and writes VideoPlayLogEntity objects for greenDAO in a table that has only the column
 * _id, an INTEGER PRIMARY KEY that SQLite treats as the rowid. An insert goes through bindValues
 * and then updateKeyAfterInsert, which copies SQLite's chosen rowid onto the entity. Loads go
 * through readKey and readEntity at a cursor column offset. createTable must have created the
 * table before these calls.
 */
package com.talrodor.anquandaogang.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talrodor.anquandaogang.dao.VideoPlayLogEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "VIDEO_PLAY_LOG_ENTITY".
*/
public class VideoPlayLogEntityDao extends AbstractDao<VideoPlayLogEntity, Long> {

    public static final String TABLENAME = "VIDEO_PLAY_LOG_ENTITY";

    /**
     * Properties of entity VideoPlayLogEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0, property id, column _id, primary key; the index matches the offset + 0 reads.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public VideoPlayLogEntityDao(DaoConfig config) {
        super(config);
    }
    
    public VideoPlayLogEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * For the session of the student.homework.ypzj.com.greenDao copy, which builds its DAOs
     * from this package.
     */
    public VideoPlayLogEntityDao(DaoConfig config, student.homework.ypzj.com.greenDao.DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_PLAY_LOG_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_PLAY_LOG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoPlayLogEntity entity) {
        // Clears values left from the statement's last use, since a null id below binds nothing.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    /**
     * Same logic for the platform SQLiteStatement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoPlayLogEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column is read, at offset + 0; NULL comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VideoPlayLogEntity readEntity(Cursor cursor, int offset) {
        VideoPlayLogEntity entity = new VideoPlayLogEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VideoPlayLogEntity entity, int offset) {
        // Reuses the given entity, replacing just its id from the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(VideoPlayLogEntity entity, long rowId) {
        // Stores the new rowid as id and returns it, so rowid 20 makes id 20L and key 20.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(VideoPlayLogEntity entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(VideoPlayLogEntity entity) {
        // Unlike getKey, there is no null guard here, so entity must not be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
