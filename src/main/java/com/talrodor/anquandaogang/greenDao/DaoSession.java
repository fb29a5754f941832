/*
 * Builds one greenDAO session over a database. The constructor takes each of ten DAO
 * configurations from the shared map, copies it, and gives the copy an identity scope of the
 * requested type. It then creates a DAO on that copy, bound back to this session, and registers
 * the DAO under its entity class. Callers either take a typed DAO from a getter or use the
 * inherited session methods, which find the DAO through that registration. clear() empties the
 * identity-scope caches of all ten configs at once.
 */
package com.talrodor.anquandaogang.greenDao;

import com.talrodor.anquandaogang.bean.TextColorBean;
import com.talrodor.anquandaogang.dao.ChapterExePosDao;
import com.talrodor.anquandaogang.dao.InteractLogEntity;
import com.talrodor.anquandaogang.dao.InteractPhotoLogEntity;
import com.talrodor.anquandaogang.dao.OnlineLogEntity;
import com.talrodor.anquandaogang.dao.PlayStatusEntity;
import com.talrodor.anquandaogang.dao.VideoDownloadEntity;
import com.talrodor.anquandaogang.dao.VideoPlayLogEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO (roughly speaking). Your central access point to ORM features.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configurations. Each holds its table's metadata and this session's
     * identity scope, and its DAO reads and writes through it.
     */
    private final DaoConfig textColorBeanDaoConfig;
    private final DaoConfig interactLogEntityDaoConfig;
    private final DaoConfig interactPhotoLogEntityDaoConfig;
    private final DaoConfig onlineLogEntityDaoConfig;
    private final DaoConfig playStatusEntityDaoConfig;
    private final DaoConfig videoDownloadEntityDaoConfig;
    private final DaoConfig videoPlayLogEntityDaoConfig;
    private final DaoConfig answerLogEntityDaoConfig;
    private final DaoConfig chapterExePosDaoConfig;
    private final DaoConfig userInfoDaoConfig;

    /**
     * One DAO per entity type, created once in the constructor and returned unchanged by the
     * getters. Every caller of a session therefore shares the same instance and its cache.
     */
    private final TextColorBeanDao textColorBeanDao;
    private final InteractLogEntityDao interactLogEntityDao;
    private final InteractPhotoLogEntityDao interactPhotoLogEntityDao;
    private final OnlineLogEntityDao onlineLogEntityDao;
    private final PlayStatusEntityDao playStatusEntityDao;
    private final VideoDownloadEntityDao videoDownloadEntityDao;
    private final VideoPlayLogEntityDao videoPlayLogEntityDao;
    private final AnswerLogEntityDao answerLogEntityDao;
    private final ChapterExePosDao chapterExePosDao;

    private final UserInfoDao userInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope private to this session instead of writing it into the
        // shared map entry. If the map has no entry for a DAO class, get returns null and the
        // clone call throws NullPointerException, which aborts construction. The same
        // clone-then-init pair repeats for every config below.
        textColorBeanDaoConfig = daoConfigMap.get(TextColorBeanDao.class).clone();
        textColorBeanDaoConfig.initIdentityScope(type);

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

        answerLogEntityDaoConfig = daoConfigMap.get(AnswerLogEntityDao.class).clone();
        answerLogEntityDaoConfig.initIdentityScope(type);

        chapterExePosDaoConfig = daoConfigMap.get(ChapterExePosDao.class).clone();
        chapterExePosDaoConfig.initIdentityScope(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        // DAOs are built only after all configs are initialized, because each DAO constructor
        // takes its config and this session. Passing this lets a DAO reach the session it belongs
        // to.
        textColorBeanDao = new TextColorBeanDao(textColorBeanDaoConfig, this);
        interactLogEntityDao = new InteractLogEntityDao(interactLogEntityDaoConfig, this);
        interactPhotoLogEntityDao = new InteractPhotoLogEntityDao(interactPhotoLogEntityDaoConfig, this);
        onlineLogEntityDao = new OnlineLogEntityDao(onlineLogEntityDaoConfig, this);
        playStatusEntityDao = new PlayStatusEntityDao(playStatusEntityDaoConfig, this);
        videoDownloadEntityDao = new VideoDownloadEntityDao(videoDownloadEntityDaoConfig, this);
        videoPlayLogEntityDao = new VideoPlayLogEntityDao(videoPlayLogEntityDaoConfig, this);
        answerLogEntityDao = new AnswerLogEntityDao(answerLogEntityDaoConfig, this);
        chapterExePosDao = new ChapterExePosDao(chapterExePosDaoConfig, this);

        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);

        // Registration maps each entity class to its DAO, so inherited generic calls such as
        // insert(entity) or load(Class, key) can find the right DAO. An entity class not
        // registered here cannot be used through those calls.
        registerDao(TextColorBean.class, textColorBeanDao);
        registerDao(InteractLogEntity.class, interactLogEntityDao);
        registerDao(InteractPhotoLogEntity.class, interactPhotoLogEntityDao);
        registerDao(OnlineLogEntity.class, onlineLogEntityDao);
        registerDao(PlayStatusEntity.class, playStatusEntityDao);
        registerDao(VideoDownloadEntity.class, videoDownloadEntityDao);
        registerDao(VideoPlayLogEntity.class, videoPlayLogEntityDao);
        registerDao(AnswerLogEntity.class, answerLogEntityDao);
        registerDao(ChapterExePos.class, chapterExePosDao);

        registerDao(UserInfo.class, userInfoDao);
    }
    
    /**
     * Empties the identity scope of all ten configs. Later loads then build new entity objects
     * from the database rather than returning instances cached earlier; objects callers already
     * hold are not changed.
     */
    public void clear() {
        textColorBeanDaoConfig.clearIdentityScope();
        interactLogEntityDaoConfig.clearIdentityScope();
        interactPhotoLogEntityDaoConfig.clearIdentityScope();
        onlineLogEntityDaoConfig.clearIdentityScope();
        playStatusEntityDaoConfig.clearIdentityScope();
        videoDownloadEntityDaoConfig.clearIdentityScope();
        videoPlayLogEntityDaoConfig.clearIdentityScope();
        answerLogEntityDaoConfig.clearIdentityScope();
        chapterExePosDaoConfig.clearIdentityScope();

        userInfoDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the field set in the constructor and never creates a new DAO.
     */
    public TextColorBeanDao getTextColorBeanDao() {
        return textColorBeanDao;
    }

    public InteractLogEntityDao getInteractLogEntityDao() {
        return interactLogEntityDao;
    }

    public InteractPhotoLogEntityDao getInteractPhotoLogEntityDao() {
        return interactPhotoLogEntityDao;
    }

    public OnlineLogEntityDao getOnlineLogEntityDao() {
        return onlineLogEntityDao;
    }

    public PlayStatusEntityDao getPlayStatusEntityDao() {
        return playStatusEntityDao;
    }

    public VideoDownloadEntityDao getVideoDownloadEntityDao() {
        return videoDownloadEntityDao;
    }

    public VideoPlayLogEntityDao getVideoPlayLogEntityDao() {
        return videoPlayLogEntityDao;
    }

    public AnswerLogEntityDao getAnswerLogEntityDao() {
        return answerLogEntityDao;
    }

    public ChapterExePosDao getChapterExePosDao() {
        return chapterExePosDao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

}
