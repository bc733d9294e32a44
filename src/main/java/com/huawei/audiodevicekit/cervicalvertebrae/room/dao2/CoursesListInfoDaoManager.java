/*
 * Stores single course records and reads courses back with their attached files, filtered by a
 * language value. It uses two DAOs from DaoFactory: one for writing course rows and one for
 * reading the course-with-files relation. SQLite failures are logged at debug level and never
 * reach the caller.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room.dao2;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import com.huawei.audiodevicekit.cervicalvertebrae.room.repository.BaseRepository;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.CourseListDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.CourseWithFilesDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.CoursesWithFiles;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.DbCoursesListInfo;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CoursesListInfoDaoManager extends BaseRepository<DbCoursesListInfo> {
    private static final String DB_COURSES_LIST_INFO_DAO_MANAGER = "DbCoursesListInfoDaoManager";

    /**
     * Despite its name, this serves the read side and returns courses joined with their files.
     */
    private CourseWithFilesDao coursesListDao;
    /**
     * Serves the write side and inserts one course row at a time.
     */
    private CourseListDao coursesInfoDao;

    public CoursesListInfoDaoManager(Context context) {
        super(context);
        coursesListDao = DaoFactory.getCourseWithFilesDao();
        coursesInfoDao = DaoFactory.getCourseListDao();
    }

    /**
     * 数据库中插入courses课程信息
     *
     * @param courses courses
     */
    public void insertCourses(DbCoursesListInfo courses) {
        try {
            // The record goes straight to the DAO with no null or content check in this method.
            coursesInfoDao.insert(courses);
        } catch (SQLiteException e) {
            LogUtils.logDebug(DB_COURSES_LIST_INFO_DAO_MANAGER, "insertCourses Failed");
        }
    }

    /**
     * 数据库查询CoursesList的数据
     *
     * @param language 语言
     * @return 课程List信息
     */
    public List<CoursesWithFiles> queryCoursesList(String language) {
        // The empty list is the fallback: if findByType throws SQLiteException, callers get an
        // empty list instead of null.
        List<CoursesWithFiles> dbCoursesWithFilesInfoList = new ArrayList<>();
        try {
            dbCoursesWithFilesInfoList = coursesListDao.findByType(language);
        } catch (SQLiteException e) {
            LogUtils.logDebug(DB_COURSES_LIST_INFO_DAO_MANAGER, "query CoursesList data Failed");
        }
        return dbCoursesWithFilesInfoList;
    }
}
