/*
 * Declares the Room database that holds the cervical health and training tables, and hands out
 * data access objects for them. Room generates the concrete subclass from the annotation.
 * HealthDatabaseManager builds the single instance, and callers reach the tables only through the
 * accessor methods declared here.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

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
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.CoursesFileInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.DbCoursesListInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.CurrentDayTrainingInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayWearIndexInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthMonthInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthMonthWearIndexInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthOriginalInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthUserInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthWeekInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthYearInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.TrainingRecordInfo;

/**
 * Lists the twelve entity classes that become tables. The schema version is 3, so a file created
 * at version 1 or 2 goes through the migrations that HealthDatabaseManager registers. exportSchema
 * is off, so no schema JSON is written at build time. Adding an entity or changing a column means
 * raising the version. If the version is raised without a migration path from every older version,
 * the destructive fallback set in HealthDatabaseManager recreates the tables empty.
 */
@Database(entities = {HealthOriginalInfo.class, TrainingRecordInfo.class, CoursesFileInfo.class, DbCoursesListInfo.class, CurrentDayTrainingInfo.class,
        HealthDayInfo.class, HealthMonthInfo.class, HealthWeekInfo.class, HealthYearInfo.class, HealthUserInfo.class, HealthDayWearIndexInfo.class,
        HealthMonthWearIndexInfo.class}, version = 3, exportSchema = false)
public abstract class HealthCervicalDatabase extends RoomDatabase {
    // Each accessor returns a DAO that Room implements for this database. The DAOs run their
    // queries and transactions on this database's connection, so a transaction opened through one
    // DAO covers writes made through the others on the same thread.
    public abstract CourseFileDao courseFileDao();

    public abstract CourseListDao courseListDao();

    public abstract CourseWithFilesDao courseWithFilesDao();

    public abstract DayTrainingDao dayTrainingDao();

    public abstract HealthDataDao2 healthDataDao();

    public abstract HealthDayDao healthDayDao();

    public abstract HealthDayWearIndexDao dayWearIndexDao();

    public abstract HealthMonthDao healthMonthDao();

    public abstract HealthUserInfoDao healthUserInfoDao();

    public abstract TrainingRecordDao trainingDao();

    public abstract WearIndexInfoDao wearIndexDao();

    public abstract WeekInfoDao weekInfoDao();

    public abstract YearInfoDao yearInfoDao();
}
