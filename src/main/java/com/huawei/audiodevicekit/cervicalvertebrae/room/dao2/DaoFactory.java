/*
 * Gives the package's dao managers each DAO by asking HealthDatabaseManager for its database on
 * every call, with nothing cached here, so each getter returns the DAO of whatever database the
 * manager holds at that moment. The class and all its getters are package-private, so only code in
 * this package can reach the DAOs this way.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room.dao2;

import com.huawei.audiodevicekit.cervicalvertebrae.room.HealthCervicalDatabase;
import com.huawei.audiodevicekit.cervicalvertebrae.room.HealthDatabaseManager;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.CourseFileDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.CourseListDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.CourseWithFilesDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.DayTrainingDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.HealthDataDao2;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.HealthDayDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.HealthDayWearIndexDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.HealthMonthDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.HealthUserInfoDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.TrainingRecordDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.WearIndexInfoDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.WeekInfoDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.YearInfoDao;

/**
 * Hands the dao managers the DAOs of the shared health database. The managers call these getters
 * after BaseRepository has run HealthDatabaseManager.init, so the database is built by then.
 */
final class DaoFactory {
    /**
     * Not meant to be instantiated, since every member is static.
     */
    private DaoFactory() {
    }

    /**
     * Looked up on each call instead of stored in a field, so a getter run before the manager's
     * init would not keep a stale or absent database.
     */
    private static HealthCervicalDatabase db() {
        return HealthDatabaseManager.getInstance().getDatabase();
    }

    /**
     * Each getter passes straight through to the matching database accessor and adds no logic of
     * its own.
     */
    static CourseFileDao getCourseFileDao() {
        return db().courseFileDao();
    }

    static CourseListDao getCourseListDao() {
        return db().courseListDao();
    }

    static CourseWithFilesDao getCourseWithFilesDao() {
        return db().courseWithFilesDao();
    }

    static DayTrainingDao getDayTrainingDao() {
        return db().dayTrainingDao();
    }

    static HealthDataDao2 getHealthDataDao() {
        return db().healthDataDao();
    }

    static HealthDayDao getHealthDayDao() {
        return db().healthDayDao();
    }

    /**
     * The getter names do not always match the database accessors: this one calls dayWearIndexDao.
     */
    static HealthDayWearIndexDao getHealthDayWearIndexDao() {
        return db().dayWearIndexDao();
    }

    static HealthMonthDao getHealthMonthDao() {
        return db().healthMonthDao();
    }

    static HealthUserInfoDao getHealthUserInfoDao() {
        return db().healthUserInfoDao();
    }

    /**
     * Here the database accessor is trainingDao, not trainingRecordDao.
     */
    static TrainingRecordDao getTrainingRecordDao() {
        return db().trainingDao();
    }

    static WearIndexInfoDao getWearIndexInfoDao() {
        return db().wearIndexDao();
    }

    /**
     * getWeekDao maps to weekInfoDao, and getYearDao below maps to yearInfoDao.
     */
    static WeekInfoDao getWeekDao() {
        return db().weekInfoDao();
    }

    static YearInfoDao getYearDao() {
        return db().yearInfoDao();
    }
}
