/*
 * Holds one database connection together with a DAO for each of ten entity types, so callers get
 * every table accessor from one object. The constructor copies each DAO's shared configuration
 * from the supplied map and gives each copy an identity scope of the requested type. It then
 * builds the DAOs on those copies and registers each one under its entity class. All DAOs of a
 * session therefore share its database and keep their own cached entities, which clear() drops in
 * one call, while the getters only hand out the instances created in the constructor.
 */
package student.homework.ypzj.com.greenDao;

import com.talrodor.anquandaogang.bean.TextColorBean;
import com.talrodor.anquandaogang.dao.ChapterExePosDao;
import com.talrodor.anquandaogang.dao.InteractLogEntity;
import com.talrodor.anquandaogang.dao.InteractPhotoLogEntity;
import com.talrodor.anquandaogang.dao.OnlineLogEntity;
import com.talrodor.anquandaogang.dao.PlayStatusEntity;
import com.talrodor.anquandaogang.dao.VideoDownloadEntity;
import com.talrodor.anquandaogang.dao.VideoPlayLogEntity;
import com.talrodor.anquandaogang.greenDao.AnswerLogEntity;
import com.talrodor.anquandaogang.greenDao.AnswerLogEntityDao;
import com.talrodor.anquandaogang.greenDao.ChapterExePos;
import com.talrodor.anquandaogang.greenDao.OnlineLogEntityDao;
import com.talrodor.anquandaogang.greenDao.PlayStatusEntityDao;
import com.talrodor.anquandaogang.greenDao.TextColorBeanDao;
import com.talrodor.anquandaogang.greenDao.UserInfo;
import com.talrodor.anquandaogang.greenDao.UserInfoDao;
import com.talrodor.anquandaogang.greenDao.VideoDownloadEntityDao;
import com.talrodor.anquandaogang.greenDao.VideoPlayLogEntityDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the DAO configurations; each holds the table metadata and the identity
     * scope that the matching DAO uses, which is how clear() reaches every cache.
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
     * One DAO per entity type, created once in the constructor and never replaced, so every caller
     * of a getter works with the same instance and the same cache.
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

    /**
     * The map must hold an entry for each of the ten DAO classes used below; a missing key makes
     * get return null and the following clone call throw NullPointerException, so the constructor
     * fails instead of returning a session.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope puts the scope on this session's copy, so the map entry
        // can seed further sessions without them sharing cached entities; type selects the kind of
        // scope attached.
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

        // DAOs are built only after every config is ready, because each constructor takes its
        // finished config together with this session.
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

        // Registering maps each entity class to its DAO so the base session's methods that take a
        // plain entity object, such as insert or delete, can look up the right DAO; an
        // unregistered class would fail in those calls.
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
     * Empties the identity scope of every DAO, so later loads read rows from the database again
     * instead of returning instances cached earlier in this session; the stored rows are
     * untouched.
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
     * Each getter returns the DAO built in the constructor, bound to this session's database and
     * identity scope.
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
