/*
 * Writes course file records to the database through the course file DAO that DaoFactory supplies
 * when the manager is built. A null or empty list returns before any DAO call. Insert failures
 * reported as SQLiteException are logged at debug level instead of being thrown.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.room.dao2;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import com.huawei.audiodevicekit.cervicalvertebrae.room.repository.BaseRepository;
import com.huawei.audiodevicekit.cervicalvertebrae.room.dao.CourseFileDao;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.CoursesFileInfo;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.List;

public class CoursesFileInfoDaoManager extends BaseRepository<CoursesFileInfo> {
    private CourseFileDao fileInfoDao;

    public CoursesFileInfoDaoManager(Context context) {
        super(context);
        fileInfoDao = DaoFactory.getCourseFileDao();
    }

    /**
     * 数据库中插入files文件信息
     *
     * @param files files
     */
    public void insertFiles(List<CoursesFileInfo> files) {
        try {
            if (null == files || files.isEmpty()) {
                return;
            }
            fileInfoDao.insertAll(files);
        } catch (SQLiteException e) {
            // The exception is swallowed after logging, so the caller cannot tell whether any file
            // row was written.
            LogUtils.logDebug("DbCoursesFileInfoDaoManager", "insertFiles Failed");
        }
    }
}
