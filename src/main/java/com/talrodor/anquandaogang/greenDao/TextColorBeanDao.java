/*
 * Persists TextColorBean objects through greenDAO's AbstractDao in a table whose sole column, _id,
 * is an INTEGER PRIMARY KEY and so stands for the rowid. Writing runs bindValues and then
 * updateKeyAfterInsert, which copies the rowid SQLite chose back onto the bean. Reading runs
 * readKey or readEntity over a cursor at a given column offset. createTable has to be called on
 * the database first.
 */
package com.talrodor.anquandaogang.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talrodor.anquandaogang.bean.TextColorBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TEXT_COLOR_BEAN".
*/
public class TextColorBeanDao extends AbstractDao<TextColorBean, Long> {

    public static final String TABLENAME = "TEXT_COLOR_BEAN";

    /**
     * Properties of entity TextColorBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The 0 ordinal and the _id column must agree with the cursor offset + 0 reads and bind
         * index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public TextColorBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TextColorBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * For the session of the student.homework.ypzj.com.greenDao copy, which builds its DAOs
     * from this package.
     */
    public TextColorBeanDao(DaoConfig config, student.homework.ypzj.com.greenDao.DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating a table that already exists fails in SQLite rather than
        // being skipped.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TEXT_COLOR_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEXT_COLOR_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TextColorBean entity) {
        // Drops bindings left from a previous use of this statement, so a null id really binds
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    /**
     * Same steps as above, for the platform SQLiteStatement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TextColorBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 holds _id; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TextColorBean readEntity(Cursor cursor, int offset) {
        TextColorBean entity = new TextColorBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TextColorBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TextColorBean entity, long rowId) {
        // rowId is SQLite's new row id; setting it here lets the base class key the bean, so rowid
        // 3 makes id 3L.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TextColorBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TextColorBean entity) {
        // Assumes a non-null bean, since getId is called directly.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True tells the base class the bean can be changed, for example to set its key after
        // insert.
        return true;
    }
    
}
