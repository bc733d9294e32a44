/*
 * Hands out one shared dao manager per health table, created lazily and kept in a static map keyed
 * by table name. Every getter follows the same steps: make sure the application context is set,
 * from init or else from AppContextHolder; look up the key; on a miss, build the manager and store
 * it; then return the stored object cast to the expected type. Because one map holds every manager
 * as BaseRepository, the closing instanceof check guards against a key that holds another manager
 * type, and in that case a fresh manager is returned without being cached. Calling init before any
 * getter decides which context the managers are built with.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room.provider;

import android.content.Context;
import android.util.Log;

import com.huawei.audiodevicekit.cervicalvertebrae.room.repository.BaseRepository;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao2.CoursesFileInfoDaoManager;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao2.CoursesListInfoDaoManager;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao2.CurrentDayTrainingDaoManager;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao2.HealthDayInfoDaoManager;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao2.HealthWearIndexDaoManager;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao2.HealthMonthInfoManager;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao2.WearIndexInfoManager;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao2.HealthDataManager2;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao2.UserInfoManager;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao2.WeekInfoDaoManager;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao2.YearInfoDaoManager;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao2.TrainingRecordDaoManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Caches the dao managers of the health database by table name.
 */
public class DaoRegistry {
    /**
     * Each getter uses its own string key, and the values are stored as raw BaseRepository so that
     * a single map can hold every manager type.
     */
    private static final Map<String, BaseRepository> daoCache = new ConcurrentHashMap<>(); // 线程安全的Map
    /**
     * Set by init, or lazily by the first getter that finds it null; after that the getters never
     * replace it, and only init does.
     */
    private static Context appContext;

    /**
     * Return coursesFileInfo dao
     *
     * @return CoursesFileInfoDaoManager
     */
    public static CoursesFileInfoDaoManager getCourseFileDao() {
        // The context is resolved before the lookup because the manager constructor needs it on a
        // cache miss.
        if (appContext == null) {
            appContext = AppContextHolder.getInstance().getApplicationContext();
        }
        // The value is read as Object so that the instanceof check below tests the actual type
        // stored under the key.
        Object o = daoCache.get("db_courses_file_info");
        if (o == null) {
            o = new CoursesFileInfoDaoManager(appContext);
            daoCache.put("db_courses_file_info", (BaseRepository) o);
        }
        // Only a different manager type stored under this key reaches the else branch; that object
        // stays in the map, so every later call builds another uncached manager.
        if (o instanceof CoursesFileInfoDaoManager) {
            return (CoursesFileInfoDaoManager) o;
        } else {
            return new CoursesFileInfoDaoManager(appContext);
        }
    }

    /**
     * Return the course listDao.
     */
    public static CoursesListInfoDaoManager getCourseListDao() {
        if (appContext == null) {
            appContext = AppContextHolder.getInstance().getApplicationContext();
        }
        // The same lazy create-then-cast steps apply here, keyed by the course list table name.
        Object o = daoCache.get("db_courses_list_info");
        if (o == null) {
            o = new CoursesListInfoDaoManager(appContext);
            daoCache.put("db_courses_list_info", (BaseRepository) o);
        }
        if (o instanceof CoursesListInfoDaoManager) {
            return (CoursesListInfoDaoManager) o;
        } else {
            return new CoursesListInfoDaoManager(appContext);
        }
    }

    /**
     * Return current day training dao
     *
     * @return CurrentDayTrainingDaoManager
     */
    public static CurrentDayTrainingDaoManager getCurrentDayTrainingDao() {
        if (appContext == null) {
            appContext = AppContextHolder.getInstance().getApplicationContext();
        }
        // Keys must be unique across the getters: if two getters shared one key, whichever type
        // was stored first would make the other getter fall through to an uncached manager on
        // every call.
        Object o = daoCache.get("db_current_day_training_info");
        if (o == null) {
            o = new CurrentDayTrainingDaoManager(appContext);
            daoCache.put("db_current_day_training_info", (BaseRepository) o);
        }
        if (o instanceof CurrentDayTrainingDaoManager) {
            return (CurrentDayTrainingDaoManager) o;
        } else {
            return new CurrentDayTrainingDaoManager(appContext);
        }
    }

    /**
     * Return the daily data dao manager.
     *
     * @return HealthDayInfoDaoManager dao manager
     */
    public static HealthDayInfoDaoManager getHealthDayDao() {
        if (appContext == null) {
            appContext = AppContextHolder.getInstance().getApplicationContext();
        }
        // Example: the first call finds nothing under db_health_day_info, builds a
        // HealthDayInfoDaoManager and stores it; the second call finds it, passes the instanceof
        // check and returns that same object.
        Object o = daoCache.get("db_health_day_info");
        if (o == null) {
            o = new HealthDayInfoDaoManager(appContext);
            daoCache.put("db_health_day_info", (BaseRepository) o);
        }
        if (o instanceof HealthDayInfoDaoManager) {
            return (HealthDayInfoDaoManager) o;
        } else {
            return new HealthDayInfoDaoManager(appContext);
        }
    }

    /**
     * Return the per-day wear_index data dao manager.
     *
     * @return HealthWearIndexDaoManager dao manager
     */
    public static HealthWearIndexDaoManager getHealthDayWearIndexDao() {
        if (appContext == null) {
            appContext = AppContextHolder.getInstance().getApplicationContext();
        }
        // The day and month wear-index managers use different keys, so each is cached separately
        // under its own table name.
        Object o = daoCache.get("db_health_day_wear_index_info");
        if (o == null) {
            o = new HealthWearIndexDaoManager(appContext);
            daoCache.put("db_health_day_wear_index_info", (BaseRepository) o);
        }
        if (o instanceof HealthWearIndexDaoManager) {
            return (HealthWearIndexDaoManager) o;
        } else {
            return new HealthWearIndexDaoManager(appContext);
        }
    }

    /**
     * Return the month data dao manager.
     *
     * @return HealthMonthInfoManager dao manager
     */
    public static HealthMonthInfoManager getHealthMonthDao() {
        if (appContext == null) {
            appContext = AppContextHolder.getInstance().getApplicationContext();
        }
        Object o = daoCache.get("db_health_month_info");
        if (o == null) {
            o = new HealthMonthInfoManager(appContext);
            daoCache.put("db_health_month_info", (BaseRepository) o);
        }
        if (o instanceof HealthMonthInfoManager) {
            return (HealthMonthInfoManager) o;
        } else {
            return new HealthMonthInfoManager(appContext);
        }
    }

    /**
     * Return the per-month wear_index data dao manager.
     *
     * @return WearIndexInfoManager dao manager
     */
    public static WearIndexInfoManager getHealthMonthWearIndexDao() {
        if (appContext == null) {
            appContext = AppContextHolder.getInstance().getApplicationContext();
        }
        // The key names the month wear-index table while the class is WearIndexInfoManager; the
        // cast below checks the class and not the key name.
        Object o = daoCache.get("db_health_month_wear_index_info");
        if (o == null) {
            o = new WearIndexInfoManager(appContext);
            daoCache.put("db_health_month_wear_index_info", (BaseRepository) o);
        }
        if (o instanceof WearIndexInfoManager) {
            return (WearIndexInfoManager) o;
        } else {
            return new WearIndexInfoManager(appContext);
        }
    }

    /**
     * Return the raw data dao manager.
     *
     * @return HealthDataManager2 dao manager
     */
    public static HealthDataManager2 getHealthOriginalDao() {
        if (appContext == null) {
            appContext = AppContextHolder.getInstance().getApplicationContext();
        }
        // Nothing in this class removes entries, so once created the raw-data manager stays in the
        // static map for as long as the class is loaded.
        Object o = daoCache.get("db_health_original_info");
        if (o == null) {
            o = new HealthDataManager2(appContext);
            daoCache.put("db_health_original_info", (BaseRepository) o);
        }
        if (o instanceof HealthDataManager2) {
            return (HealthDataManager2) o;
        } else {
            return new HealthDataManager2(appContext);
        }
    }

    /**
     * Return the user info dao manager.
     *
     * @return UserInfoManager manager
     */
    public static UserInfoManager getHealthUserDao() {
        if (appContext == null) {
            appContext = AppContextHolder.getInstance().getApplicationContext();
        }
        // After the first call, every caller shares this one user manager instance.
        Object o = daoCache.get("db_health_user_info");
        if (o == null) {
            o = new UserInfoManager(appContext);
            daoCache.put("db_health_user_info", (BaseRepository) o);
        }
        if (o instanceof UserInfoManager) {
            return (UserInfoManager) o;
        } else {
            return new UserInfoManager(appContext);
        }
    }

    /**
     * Return the weekly data dao manager.
     *
     * @return WeekInfoDaoManager dao manager
     */
    public static WeekInfoDaoManager getHealthWeekDao() {
        if (appContext == null) {
            appContext = AppContextHolder.getInstance().getApplicationContext();
        }
        // The cached weekly manager holds the DAO it got from DaoFactory when it was built, so
        // returning the cached instance reuses that DAO as well.
        Object o = daoCache.get("db_health_week_info");
        if (o == null) {
            o = new WeekInfoDaoManager(appContext);
            daoCache.put("db_health_week_info", (BaseRepository) o);
        }
        if (o instanceof WeekInfoDaoManager) {
            return (WeekInfoDaoManager) o;
        } else {
            return new WeekInfoDaoManager(appContext);
        }
    }

    /**
     * Get the yearly data dao manager.
     *
     * @return YearInfoDaoManager year data manager
     */
    public static YearInfoDaoManager getHealthYearDao() {
        if (appContext == null) {
            appContext = AppContextHolder.getInstance().getApplicationContext();
        }
        // A YearInfoDaoManager is built only on the first call to this getter, not when the class
        // loads.
        Object o = daoCache.get("db_health_year_info");
        if (o == null) {
            o = new YearInfoDaoManager(appContext);
            daoCache.put("db_health_year_info", (BaseRepository) o);
        }
        if (o instanceof YearInfoDaoManager) {
            return (YearInfoDaoManager) o;
        } else {
            return new YearInfoDaoManager(appContext);
        }
    }

    /**
     * Get the training record dao manager.
     *
     * @return TrainingRecordDaoManager training record manager
     */
    public static TrainingRecordDaoManager getTrainingRecordDao() {
        if (appContext == null) {
            appContext = AppContextHolder.getInstance().getApplicationContext();
        }
        // The key is used verbatim in both the get and the put, so the two strings must stay
        // identical for caching to work.
        Object o = daoCache.get("ttraining_record_entity");
        if (o == null) {
            o = new TrainingRecordDaoManager(appContext);
            daoCache.put("ttraining_record_entity", (BaseRepository) o);
        }
        if (o instanceof TrainingRecordDaoManager) {
            return (TrainingRecordDaoManager) o;
        } else {
            return new TrainingRecordDaoManager(appContext);
        }
    }

    /**
     * Set the application context used to create the dao managers.
     *
     * @param context context
     */
    public static void init(Context context) {
        // Keeps the application context rather than the one passed in, so holding it in a static
        // field does not keep an activity alive; managers already in the cache are not rebuilt, so
        // only managers created afterwards receive this context.
        appContext = context.getApplicationContext();
        LogUtils.logInfo("HealthUtils", "HealthUtils init mContext");
        CompressLogger.instance().log(Log.DEBUG, 1255, "HealthUtils", "HealthUtils init mContext");
    }
}
