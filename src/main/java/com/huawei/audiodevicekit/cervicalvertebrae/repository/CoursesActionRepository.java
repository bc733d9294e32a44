/*
 * Loads the action list of a course, preferring the local database and falling back to the cloud.
 * loadActions checks the id, then reads cached rows on a background thread. An empty cache, or one
 * whose first row has expired, triggers fetchActions, while a fresh cache is turned into beans by
 * toActionBeans. fetchActions skips the request when there is no network and otherwise asks
 * CloudResultManager. Whenever the cloud path fails, an expired cache is still served if one
 * exists. Results and failures both reach the single callback given at construction.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.repository;

import android.text.TextUtils;

import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesActionListBean;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.CloudResultManager;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.HealthyCervicalHttpUtils;
import com.huawei.audiodevicekit.cervicalvertebrae.helper.CoursesHelper;
import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.CoursesFileInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.CoursesWithFiles;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.DbCoursesListInfo;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.net.model.AudioCloudBean;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class CoursesActionRepository implements CoursesActionView {
    private static final String TAG = "CoursesActionRepository";

    /**
     * Receives every outcome; it is set in the constructor and never reassigned in this class.
     */
    private ActionsCallback callback;

    public CoursesActionRepository(ActionsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void loadActions(String courseId) {
        // An empty or null id returns after logging without calling either callback method, so a
        // caller waiting on the callback gets no answer.
        if (TextUtils.isEmpty(courseId)){
            LogUtils.logInfo(TAG,"courses type is null");
            CompressLogger.instance().log(3, 1480,TAG,"courses type is null");
            return;
        }
        // The database is read off the calling thread, so on the cache path onActionsLoaded runs
        // on the executor's thread.
        BackgroundExecutor.getInstance().execute(() -> {
            List<CoursesWithFiles> localList = DaoRegistry.getCourseListDao().queryCoursesList(courseId);
            DaoRegistry.getCourseListDao().queryCoursesList(courseId);
            // With nothing cached there is no fallback, so any cloud failure ends in onLoadFailed.
            if (localList.size() <= 0) {
                fetchActions(courseId,false,null);
                return;
            }
            // Only the first row's expiration decides for the whole list; an expiration time 1000
            // ms before now refetches but keeps localList as the fallback.
            if (localList.get(0).getCourseInfo().getExpirationTime() < System.currentTimeMillis()) {
                fetchActions(courseId,true,localList);
            } else {
                toActionBeans(localList);
            }
        });
    }
    /**
     * Maps each cached course to a bean, using the row id as the id and the stored description as
     * the time text, and then delivers the whole list in one call.
     */
    private void toActionBeans(List<CoursesWithFiles> localList) {
        List<CoursesActionListBean> coursesActionListBeans  = new ArrayList<>();
        for (int i=0;i<localList.size();i++) {
            CoursesActionListBean currentList = new CoursesActionListBean();
            DbCoursesListInfo dbCoursesListInfo = localList.get(i).getCourseInfo();
            currentList.setId(dbCoursesListInfo.getRowId());
            currentList.setName(dbCoursesListInfo.getName());
            currentList.setTime(dbCoursesListInfo.getDescription());
            List<CoursesFileInfo> filesList = localList.get(i).getFiles();
            for (int j=0; j<filesList.size();j++) {
                CoursesFileInfo files = filesList.get(j);
                // Only a file named exactly courses_left.png sets the left picture. If several
                // match, the last URL wins, and with none the field stays unset.
                if (TextUtils.equals("courses_left.png",files.getName())) {
                    currentList.setLeftPicUrl(files.getDownloadUrl());
                }
            }
            coursesActionListBeans.add(currentList);
        }
        callback.onActionsLoaded(coursesActionListBeans);
    }

    /**
     * Shared fallback for cloud failures: stale beans are shown when an expired cache exists,
     * otherwise the caller is told the load failed.
     */
    private void onCloudFailed(boolean isOldCache, List<CoursesWithFiles> localList) {
        if (isOldCache) {
            toActionBeans(localList);
        } else {
            callback.onLoadFailed();
        }
    }

    /**
     * isOldCache is true only when localList holds expired rows, so the fallback never maps a null
     * list.
     */
    private void fetchActions(String coursesId, boolean isOldCache, List<CoursesWithFiles> localList) {
        // -1: no network, fall back to the expired cache if there is one
        if (NetworkUtils.getNetworkType(AppContextHolder.getContext()) == -1) {
            if (isOldCache) {
                toActionBeans(localList);
            } else {
                callback.onLoadFailed();
            }
            return;
        }
        // After the request is sent, a failure, a code other than "0" or empty data falls back to
        // the expired cache if there is one, and otherwise reports a load failure.
        CloudResultManager.getInstance().queryCoursesFromCloud(coursesId, HealthyCervicalHttpUtils.getCloudAppId(), new CloudResultManager.QueryCallback() {
            @Override
            public void onFail(Throwable e) {
                LogUtils.logError(TAG, "查询课程动作资源失败%s", String.valueOf(e.getMessage()));
                CompressLogger.instance().log(5, 1554,TAG, "查询课程动作资源失败%s", String.valueOf(e.getMessage()));
                onCloudFailed(isOldCache, localList);
            }

            @Override
            public void onSuccess(AudioCloudBean list) {
                if (list == null || !TextUtils.equals("0", list.getCode())){
                    LogUtils.logInfo(TAG, "请求动作资源数据为空，type：%s",coursesId);
                    CompressLogger.instance().log(3, 1552, TAG, "请求动作资源数据为空，type：%s", coursesId);
                    onCloudFailed(isOldCache, localList);
                    return;
                }
                // A success code that comes with no data rows is handled the same way as a
                // failure.
                if (list.getData() == null || list.getData().size() <= 0) {
                    LogUtils.logInfo(TAG, "请求动作资源数据为空，type：%s", coursesId);
                    CompressLogger.instance().log(3, 1553, TAG, "请求动作资源数据为空，type：%s", coursesId);
                    onCloudFailed(isOldCache, localList);
                    return;
                }
                // Cloud results are parsed by CoursesHelper and delivered directly; this method
                // does not write them to the database.
                List<CoursesActionListBean> actionList = CoursesHelper.parseCoursesList(list);
                callback.onActionsLoaded(actionList);
            }
        });
    }
}
