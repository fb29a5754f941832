/*
 * Keeps VideoDownloadEntity objects in a greenDAO table whose one column, _id, is an INTEGER
 * PRIMARY KEY, so SQLite uses it as the rowid. AbstractDao drives the flow: bindValues fills an
 * insert, and updateKeyAfterInsert receives the resulting rowid and sets it on the entity. readKey
 * and readEntity map cursor rows back from a column offset. The table has to be created with
 * createTable before use.
 */
package com.talrodor.anquandaogang.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talrodor.anquandaogang.dao.VideoDownloadEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "VIDEO_DOWNLOAD_ENTITY".
*/
public class VideoDownloadEntityDao extends AbstractDao<VideoDownloadEntity, Long> {

    public static final String TABLENAME = "VIDEO_DOWNLOAD_ENTITY";

    /**
     * Properties of entity VideoDownloadEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary-key property at ordinal 0; that ordinal is the offset + 0 column read below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public VideoDownloadEntityDao(DaoConfig config) {
        super(config);
    }
    
    public VideoDownloadEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * For the session of the student.homework.ypzj.com.greenDao copy, which builds its DAOs
     * from this package.
     */
    public VideoDownloadEntityDao(DaoConfig config, student.homework.ypzj.com.greenDao.DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing false for ifNotExists makes SQLite throw when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_DOWNLOAD_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_DOWNLOAD_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoDownloadEntity entity) {
        // The statement may be reused, so earlier bindings are cleared before this entity's id is
        // bound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // When id is null, parameter 1 stays NULL and SQLite picks the next rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoDownloadEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset points at this entity's first column, which in a join can follow other tables'
        // columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VideoDownloadEntity readEntity(Cursor cursor, int offset) {
        VideoDownloadEntity entity = new VideoDownloadEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VideoDownloadEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(VideoDownloadEntity entity, long rowId) {
        // rowId is what SQLite assigned; after an insert as rowid 5, the entity's id is 5L and 5
        // is returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(VideoDownloadEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(VideoDownloadEntity entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base class update the entity, for example by setting its key after insert.
        return true;
    }
    
}
