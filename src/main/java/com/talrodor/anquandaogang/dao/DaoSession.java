/*
 * Builds one greenDAO session over a database. It copies each DAO's config from a shared map,
 * gives each copy an identity scope of the requested type, and registers one DAO per entity class
 * so the base session can route entity operations. The eight configs stay in fields so that clear
 * can empty every identity scope together. The map must hold all eight DAO classes, since each
 * lookup result is cloned directly.
 */
package com.talrodor.anquandaogang.dao;

import com.talrodor.anquandaogang.greenDao.AnswerLogEntity;
import com.talrodor.anquandaogang.greenDao.AnswerLogEntityDao;
import com.talrodor.anquandaogang.greenDao.ChapterExePos;
import com.talrodor.anquandaogang.greenDao.InteractPhotoLogEntityDao;
import com.talrodor.anquandaogang.greenDao.OnlineLogEntityDao;
import com.talrodor.anquandaogang.greenDao.PlayStatusEntityDao;
import com.talrodor.anquandaogang.greenDao.VideoDownloadEntityDao;
import com.talrodor.anquandaogang.greenDao.VideoPlayLogEntityDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

@SuppressWarnings("WeakerAccess")
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies, and each one carries the identity scope of its DAO, so cached
     * entities are kept per session rather than in the shared map.
     */
    private final DaoConfig answerLogEntityDaoConfig;
    private final DaoConfig chapterExePosDaoConfig;
    private final DaoConfig interactLogEntityDaoConfig;
    private final DaoConfig interactPhotoLogEntityDaoConfig;
    private final DaoConfig onlineLogEntityDaoConfig;
    private final DaoConfig playStatusEntityDaoConfig;
    private final DaoConfig videoDownloadEntityDaoConfig;
    private final DaoConfig videoPlayLogEntityDaoConfig;

    /**
     * type applies to all eight DAOs alike. daoConfigMap is only read, since each config is cloned
     * before it is changed.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // ChapterExePosDao and InteractLogEntityDao are from this package. The other six DAO classes
        // come from the greenDao package.
        answerLogEntityDaoConfig = daoConfigMap.get(AnswerLogEntityDao.class).clone();
        // Cloning before initIdentityScope leaves the shared map's config untouched. With
        // IdentityScopeType.Session, repeated loads of one key return the same object; with None,
        // each load builds a new one.
        answerLogEntityDaoConfig.initIdentityScope(type);

        // get returns null for a class missing from the map, and clone then throws
        // NullPointerException, so the map must contain ChapterExePosDao.
        chapterExePosDaoConfig = daoConfigMap.get(ChapterExePosDao.class).clone();
        chapterExePosDaoConfig.initIdentityScope(type);

        interactLogEntityDaoConfig = daoConfigMap.get(InteractLogEntityDao.class).clone();
        interactLogEntityDaoConfig.initIdentityScope(type);

        interactPhotoLogEntityDaoConfig = daoConfigMap.get(InteractPhotoLogEntityDao.class).clone();
        interactPhotoLogEntityDaoConfig.initIdentityScope(type);

        onlineLogEntityDaoConfig = daoConfigMap.get(OnlineLogEntityDao.class).clone();
        onlineLogEntityDaoConfig.initIdentityScope(type);

        playStatusEntityDaoConfig = daoConfigMap.get(PlayStatusEntityDao.class).clone();
        playStatusEntityDaoConfig.initIdentityScope(type);

        videoDownloadEntityDaoConfig = daoConfigMap.get(VideoDownloadEntityDao.class).clone();
        videoDownloadEntityDaoConfig.initIdentityScope(type);

        videoPlayLogEntityDaoConfig = daoConfigMap.get(VideoPlayLogEntityDao.class).clone();
        videoPlayLogEntityDaoConfig.initIdentityScope(type);

        // Maps each entity class to a DAO built on its config, so session calls that take an
        // entity or entity class reach it.
        registerDao(AnswerLogEntity.class, new AnswerLogEntityDao(answerLogEntityDaoConfig));
        // The two-argument constructors resolve to the overloads that take this package's
        // DaoSession.
        registerDao(ChapterExePos.class, new ChapterExePosDao(chapterExePosDaoConfig, this));
        registerDao(InteractLogEntity.class, new InteractLogEntityDao(interactLogEntityDaoConfig, this));
        registerDao(InteractPhotoLogEntity.class, new InteractPhotoLogEntityDao(interactPhotoLogEntityDaoConfig));
        registerDao(OnlineLogEntity.class, new OnlineLogEntityDao(onlineLogEntityDaoConfig));
        registerDao(PlayStatusEntity.class, new PlayStatusEntityDao(playStatusEntityDaoConfig));
        registerDao(VideoDownloadEntity.class, new VideoDownloadEntityDao(videoDownloadEntityDaoConfig));
        registerDao(VideoPlayLogEntity.class, new VideoPlayLogEntityDao(videoPlayLogEntityDaoConfig));
    }
    
    /**
     * Empties every identity scope, so entities loaded afterwards are read from the database again
     * instead of being returned from cache.
     */
    public void clear() {
        answerLogEntityDaoConfig.clearIdentityScope();
        chapterExePosDaoConfig.clearIdentityScope();
        interactLogEntityDaoConfig.clearIdentityScope();
        interactPhotoLogEntityDaoConfig.clearIdentityScope();
        onlineLogEntityDaoConfig.clearIdentityScope();
        playStatusEntityDaoConfig.clearIdentityScope();
        videoDownloadEntityDaoConfig.clearIdentityScope();
        videoPlayLogEntityDaoConfig.clearIdentityScope();
    }

}
