/*
 * Builds a DaoSession by hand over an in-memory SQLite database and round-trips one ChapterExePos
 * row through it. Every DAO class in the list gets a config, but only ChapterExePos's table is
 * created, so that entity is the only one the session can store in this test.
 */
package com.talrodor.anquandaogang.dao;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import com.talrodor.anquandaogang.greenDao.AnswerLogEntityDao;
import com.talrodor.anquandaogang.greenDao.ChapterExePos;
import com.talrodor.anquandaogang.greenDao.InteractPhotoLogEntityDao;
import com.talrodor.anquandaogang.greenDao.OnlineLogEntityDao;
import com.talrodor.anquandaogang.greenDao.PlayStatusEntityDao;
import com.talrodor.anquandaogang.greenDao.VideoDownloadEntityDao;
import com.talrodor.anquandaogang.greenDao.VideoPlayLogEntityDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The session of this package's DAOs over an in-memory database. */
@RunWith(RobolectricTestRunner.class)
public class DaoSessionTest {

    @Test
    public void theSessionSavesAndLoadsAnEntity() {
        // SQLiteDatabase.create(null) opens a database held in memory, so each run starts with no
        // tables and leaves no file behind.
        Database db = new StandardDatabase(SQLiteDatabase.create(null));
        // false means plain CREATE TABLE without IF NOT EXISTS, which is fine because the database
        // is new.
        ChapterExePosDao.createTable(db, false);
        Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configs = new HashMap<>();
        for (Class<? extends AbstractDao<?, ?>> dao : Arrays.<Class<? extends AbstractDao<?, ?>>>asList(
                AnswerLogEntityDao.class, ChapterExePosDao.class, InteractLogEntityDao.class, InteractPhotoLogEntityDao.class,
                OnlineLogEntityDao.class, PlayStatusEntityDao.class, VideoDownloadEntityDao.class, VideoPlayLogEntityDao.class)) {
            // Each DaoConfig reads its DAO's table name and properties. The session takes its
            // per-DAO settings from this map, keyed by DAO class.
            configs.put(dao, new DaoConfig(db, dao));
        }
        // Session scope caches loaded entities by key for the life of this session.
        DaoSession session = new DaoSession(db, IdentityScopeType.Session, configs);
        session.insert(new ChapterExePos(null, "S1", "C1", 3));
        // get(0) is the inserted row because the table started empty. The pos of 3 must come back
        // unchanged.
        assertEquals(Integer.valueOf(3), session.loadAll(ChapterExePos.class).get(0).getPos());
    }
}
