/*
 * Builds course-section data for a detail screen and reports it through the ConfigCallback held in
 * view. showCourseName reads every section of a named course from the database and parses each
 * section's local courses.json into action configs. showCourseProgress picks one section by index
 * and reuses its local top video when the file's SHA-256 matches the attachment record. Otherwise
 * it checks the network and downloads the video, and downloadListener turns the outcome into view
 * callbacks.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.repository;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesActionConfigBean;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.DigestUtils;
import com.huawei.audiodevicekit.cervicalvertebrae.helper.CoursesHelper;
import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.CoursesFileInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.CoursesWithFiles;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.DbCoursesListInfo;
import com.huawei.audiodevicekit.drouter.callback.TransferListener;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.audiodevicekit.utils.FileUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CoursesDetailRepository implements CoursesConfigView {
    private static final String TAG = "CoursesDetailRepository";

    /**
     * Code passed to onConfigIndexChanged for missing section data or a failed download; its value
     * is 0.
     */
    private static final int ERROR_404 = 0;

    /**
     * One name locates the top video on disk and also selects both the attachment hash to verify
     * and the entry to download.
     */
    private static final String FILE_NAME = "courses_detail_top.mp4";

    /**
     * The download listener reads this field when a callback fires, so it sees the value set by
     * the constructor.
     */
    private ConfigCallback view;

    public CoursesDetailRepository(ConfigCallback view) {
        this.view = view;
    }

    @Override
    public void showCourseName(String courseName) {
        // The query, the file reads and both onConfigsLoaded calls run inside the task given to
        // BackgroundExecutor, so the view is called from that executor rather than from this
        // method's caller.
        BackgroundExecutor.getInstance().execute(() -> {
            List<CoursesWithFiles> coursesWithFiles = DaoRegistry.getCourseListDao().queryCoursesList(courseName);
            // An empty result is reported to the view as an empty config list.
            if (coursesWithFiles.size() <= 0) {
                LogUtils.logInfo(TAG, "课程子页面查询数据库为空");
                CompressLogger.instance().log(3, 1199, TAG, "课程子页面查询数据库为空");
                view.onConfigsLoaded(new ArrayList<>());
                return;
            }
            ArrayList<CoursesActionConfigBean> list = new ArrayList<>();
            // Each row adds at most one config, so the list can be shorter than the row count, and
            // its positions then no longer match the indexes used by showCourseProgress.
            for (CoursesWithFiles coursesList : coursesWithFiles) {
                List<CoursesFileInfo> courseFileInfoList = coursesList.getFiles();
                DbCoursesListInfo courseListInfo = coursesList.getCourseInfo();
                loadConfigList(list, courseListInfo, courseFileInfoList);
            }
            view.onConfigsLoaded(list);
        });
    }

    /**
     * Adds the first courses.json that parses and stops there; other names, empty content or bad
     * JSON are skipped, so a later entry still gets a chance.
     */
    private void loadConfigList(final List<CoursesActionConfigBean> configList, DbCoursesListInfo courseListInfo,
        final List<CoursesFileInfo> courseFileInfoList) {
        for (final CoursesFileInfo fileInfo : courseFileInfoList) {
            CoursesActionConfigBean config = loadActionConfig(courseListInfo, fileInfo);
            if (config != null) {
                configList.add(config);
                break;
            }
        }
    }

    /**
     * The content comes from the section's local folder, keyed by the row id, not from the
     * attachment record, so it works only once that file is on disk.
     */
    private CoursesActionConfigBean loadActionConfig(
        final DbCoursesListInfo courseListInfo, final CoursesFileInfo fileInfo) {
        if (!TextUtils.equals("courses.json", fileInfo.getName())) {
            return null;
        }
        Context context = AppContextHolder.getContext();
        final String courseFilePath = CoursesHelper.getOtaParentPath(context, String.valueOf(courseListInfo.getRowId()));
        final String content = FileUtils.readText(courseFilePath, "courses.json", StandardCharsets.UTF_8.toString());
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        LogUtils.logInfo(TAG, "读取课程小节配置文件成功");
        CompressLogger.instance().log(3, 1192, TAG, "读取课程小节配置文件成功");
        CoursesActionConfigBean actionConfigBean = null;
        try {
            actionConfigBean = GsonUtils.jsonToObj(content, CoursesActionConfigBean.class);
        } catch (JsonSyntaxException e) {
            LogUtils.logError(TAG, "颈椎健康课程小节配置文件json转换错误");
            CompressLogger.instance().log(5, 1193, TAG, "颈椎健康课程小节配置文件json转换错误");
        }
        return actionConfigBean;
    }

    /**
     * Runs on the caller's thread. rowId picks the local folder and index picks the database row,
     * so both must refer to the same section. Apart from download progress, a call ends in at most
     * one of these: onNameLoaded with a path; onConfigIndexChanged with 0, with -1 when there is
     * no network, or with 6; or no callback, for the -1 sentinels or a row without the top video.
     */
    @Override
    public void showCourseProgress(long rowId, String courseName, int index, boolean mobileDataEnabled) {
        if (rowId == -1L || TextUtils.isEmpty(courseName) || index == -1) {
            return;
        }

        List<CoursesWithFiles> coursesWithFiles = DaoRegistry.getCourseListDao().queryCoursesList(courseName);
        // Example: with 3 rows, index 3 reports ERROR_404 and index 2 goes on.
        if (coursesWithFiles.size() <= 0 || coursesWithFiles.size() <= index) {
            LogUtils.logInfo(TAG, "获取指定角标的子章节错误");
            CompressLogger.instance().log(3, 1194, TAG, "获取指定角标的子章节错误");
            view.onConfigIndexChanged(ERROR_404);
            return;
        }

        CoursesWithFiles coursesWithFile = coursesWithFiles.get(index);
        List<CoursesFileInfo> courseFileInfoList = coursesWithFile.getFiles();
        if (courseFileInfoList == null) {
            LogUtils.logInfo(TAG, "子章节附件列表为null");
            CompressLogger.instance().log(3, 1195, TAG, "子章节附件列表为null");
            view.onConfigIndexChanged(ERROR_404);
            return;
        }
        String otaParentPath = CoursesHelper.getOtaParentPath(
            AppContextHolder.getContext(), String.valueOf(rowId));
        // A missing file, a missing hash record or a mismatch all fall through to a fresh download
        // into the same folder and name.
        if (FileUtils.hasFile(otaParentPath, FILE_NAME)) {
            final String filePath = otaParentPath + File.separator + FILE_NAME;
            //  校验本地文件的hash与附件记录的hash是否一致
            String targetHash = DigestUtils.sha256OfFile(filePath);
            String hash = findAttachmentPath(courseFileInfoList, FILE_NAME);
            if (TextUtils.equals(targetHash, hash)) {
                LogUtils.logInfo(TAG, "顶部课程文件校验成功");
                CompressLogger.instance().log(3, 1196, TAG, "顶部课程文件校验成功");
                view.onNameLoaded(filePath);
                return;
            }
        }

        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            LogUtils.logInfo(TAG, "下载课程视频时无网络");
            CompressLogger.instance().log(3, 1197, TAG, "下载课程视频时无网络");
            view.onConfigIndexChanged(-1);
            return;
        }

        // Code 6 is sent when the network type is anything other than 1 and the caller has not
        // allowed mobile data.
        if (NetworkUtils.getNetworkType(AppContextHolder.getContext()) != 1
            && !mobileDataEnabled) {
            LogUtils.logInfo(TAG, "下载课程视频时非wifi网络");
            CompressLogger.instance().log(3, 1198, TAG, "下载课程视频时非wifi网络");
            view.onConfigIndexChanged(6);
            return;
        }
        for (final CoursesFileInfo fileInfo : courseFileInfoList) {
            if (TextUtils.equals(FILE_NAME, fileInfo.getName())) {
                CoursesHelper.downloadCoursesFileAsync(
                    otaParentPath, fileInfo.getDownloadUrl(), FILE_NAME, downloadListener);
                return;
            }
        }
    }

    /**
     * One listener is shared by every download this repository starts.
     */
    private TransferListener downloadListener = new TransferListener() {
        @Override
        public void onStart() {/* Nothing */}

        @Override
        public void onProgress(int progress) {
            view.onStatusChanged(progress);
        }

        // This is the success path: a non-empty filePath containing downloadOtaFile goes to
        // onNameLoaded. Anything else is only logged and the view gets no result.
        @Override
        public void onFailed(final String filePath, final String downloadOtaFile) {
            if (!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(downloadOtaFile) && filePath.contains(downloadOtaFile)) {
                LogUtils.logInfo(TAG, "下载子章节顶部视频成功");
                CompressLogger.instance().log(3, 1547, TAG, "下载子章节顶部视频成功");
                view.onNameLoaded(filePath);
            } else {
                LogUtils.logError(TAG, "下载子章节顶部视频异常");
                CompressLogger.instance().log(5, 1546, TAG, "下载子章节顶部视频异常");
            }
        }

        // This method and onFinished both report ERROR_404, the same code the view gets for
        // missing section data.
        @Override
        public void onFileNameChanged(final String downloadOtaFile) {
            LogUtils.logInfo(TAG, "下载子章节顶部视频失败,不需要处理文件：%s", downloadOtaFile);
            CompressLogger.instance().log(3, 1549, TAG, "下载子章节顶部视频失败,不需要处理文件：%s", downloadOtaFile);
            view.onConfigIndexChanged(ERROR_404);
        }

        @Override
        public void onFinished(final File file, final String downloadOtaFile) {
            LogUtils.logInfo(TAG, "下载子章节顶部视频失败：%s", downloadOtaFile);
            CompressLogger.instance().log(3, 1548, TAG, "下载子章节顶部视频失败：%s", downloadOtaFile);
            view.onConfigIndexChanged(ERROR_404);
        }
    };

    /**
     * Returns the hash of the first attachment named fileName, or an empty string if none matches;
     * it returns a hash, never a path.
     */
    private String findAttachmentPath(List<CoursesFileInfo> list, String fileName) {
        String hash = "";
        for (CoursesFileInfo coursesFileInfo : list) {
            if (TextUtils.equals(fileName, coursesFileInfo.getName())) {
                hash = coursesFileInfo.getHash();
                break;
            }
        }
        return hash;
    }
}
