/*
 * Loads neck-rehabilitation course material for a view callback by combining local database
 * records, files on disk and downloads. For a course detail, it finds the config JSON, checks its
 * SHA-256 against the stored hash, and downloads it when it is missing or differs; it then passes
 * the parsed config to the view and fetches the action audio. For videos, it builds one video bean
 * per course and keeps only those whose file is missing or whose hash differs. It downloads these
 * one at a time, and the shared fields downloadIndex, totalFiles and progressPerFile drive both
 * the order and the overall progress. loadCourses and startCourse work on the list that
 * downloadCourseFile prepares, so downloadCourseFile must run first.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.repository;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesActionConfigBean;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesConfigBean;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesVideoBean;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.CloudResultManager;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.DigestUtils;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.HealthyCervicalHttpUtils;
import com.huawei.audiodevicekit.cervicalvertebrae.helper.CoursesHelper;
import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.CoursesFileInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.CoursesWithFiles;
import com.huawei.audiodevicekit.drouter.callback.TransferListener;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.net.api.OtaService2;
import com.huawei.audiodevicekit.net.model.AudioCloudBean;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.FileUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 颈椎康复课程model层
 */
public class CervicalCoursesRepository implements CoursesContract {
    private static final String TAG = "HealthCervicalCoursesRepository";
    /**
     * Fixed file names inside a course directory: the course config, the detail background image,
     * and the cover image saved next to each video; MP4_SUFFIX is added to an action name to get
     * its video file name.
     */
    private static final String COURSES_FILE_CONFIG = "courses.json";
    private static final String COURSES_TOP_BG = "courses_top_bg.jpg";
    private static final String COURSES_VIDEO_TOP = "courses_video_top.png";
    private static final String MP4_SUFFIX = ".mp4";
    /**
     * Values compared against NetworkUtils.getNetworkType in prepareDownloadList; any type above
     * NET_TYPE_WIFI counts as a metered connection.
     */
    private static final int NET_TYPE_NO_NETWORK = -1;
    private static final int NET_TYPE_WIFI = 1;
    /**
     * Receives every result and state change; callbacks raised inside BackgroundExecutor tasks or
     * download listeners arrive on those threads.
     */
    private Callback view;
    /**
     * Position in courseVideos of the video being downloaded; it advances on each completed video
     * and returns to 0 after the last one or when a new list is prepared.
     */
    private int downloadIndex;
    /**
     * Number of videos that still need downloading, which is courseVideos.size() as set by
     * prepareDownloadList.
     */
    private int totalFiles;
    /**
     * Share of the 0–100 progress range given to one video, so with 4 videos each one covers 25.
     */
    private float progressPerFile;
    /**
     * Only the videos that need downloading; downloadIndex indexes into this list.
     */
    private List<CoursesVideoBean> courseVideos;
    /**
     * Every video bean built for the chapter, including those already on disk; it is handed to the
     * view once all downloads finish.
     */
    private ArrayList<CoursesVideoBean> courseBeans;

    /**
     * Sets up no download state beyond the index; totalFiles and courseVideos stay unset until
     * prepareDownloadList runs.
     */
    public CervicalCoursesRepository(Callback view) {
        downloadIndex = 0;
        this.view = view;
    }

    /**
     * Handles the config JSON download that downloadConfigFile starts; every branch ends by
     * calling the view, either with the config or with onFinished.
     */
    private TransferListener configListener = new TransferListener() {

        @Override
        public void onStart() {

        }

        @Override
        public void onProgress(int progress) {

        }

        @Override
        public void onFailed(String filePath, String fileName) {
            // onFailed is where the downloaded file's directory and name arrive; without both, the
            // config can't be read, so the detail flow ends here.
            if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(fileName)) {
                view.onFinished();
                LogUtils.error(TAG, "下载课程文件异常");
                CompressLogger.instance().log(5, 1315, TAG, "下载课程文件异常");
                return;
            }

            // Reads and parses the file just downloaded; a null result means the text was empty or
            // not valid JSON, and the detail flow ends.
            CoursesConfigBean configBean = readCervicalConfig(filePath, fileName);
            if (configBean == null) {
                view.onFinished();
                return;
            }

            view.onConfigLoaded(configBean);
            // Once the config is shown, starts fetching the audio that goes with this course's
            // action type.
            playCourseVideo(configBean.getActionAudio());
        }

        // Download error path: logs the message and ends the detail flow without a config.
        @Override
        public void onFinished(File file, String error) {
            LogUtils.info(TAG, "下载课程配置文件失败：%s", error);
            CompressLogger.instance().log(3, 1316, TAG, "下载课程配置文件失败：%s", error);
            view.onFinished();
        }

        // Another error path that also ends the flow.
        @Override
        public void onFileNameChanged(String error) {
            LogUtils.info(TAG, "下载课程文件失败,不需要处理文件：%s", error);
            CompressLogger.instance().log(3, 1317, TAG, "下载课程文件失败,不需要处理文件：%s", error);
            view.onFinished();
        }
    };

    /**
     * Drives the sequential video downloads: each completed video starts the next one, and any
     * error path calls view.onStarted and stops the chain.
     */
    private TransferListener videoListener = new TransferListener() {

        @Override
        public void onStart() {

        }

        @Override
        public void onProgress(int progress) {
            // Adds the finished videos to the fraction of the current one. With progressPerFile
            // 25, downloadIndex 2 and progress 40, the result is 25*0.4 + 25*2 = 60.
            float filePartProgress = progressPerFile * ((float) progress / 100);
            float headPartProgress = progressPerFile * downloadIndex;
            float totalProgress = headPartProgress + filePartProgress;
            view.onProgress(totalProgress);
        }

        @Override
        public void onFailed(String url, String path) {
            // Completion is accepted only when the URL contains the reported path; otherwise the
            // chain stops and the index stays where it is.
            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(path) || !url.contains(path)) {
                LogUtils.error(TAG, "下载视频课程文件异常");
                CompressLogger.instance().log(5, 1270, TAG, "下载视频课程文件异常");
                view.onStarted();
                return;
            }
            LogUtils.info(TAG, "下载视频课程文件成功");
            CompressLogger.instance().log(3, 1271, TAG, "下载视频课程文件成功");

            // Advancing here is the only step that moves to the next video, so the downloads never
            // overlap.
            downloadIndex++;
            if (downloadIndex < totalFiles) {
                downloadVideoAt(downloadIndex);
            } else {
                // Reports the full chapter list, not just the downloaded part, and resets the
                // index so a later run starts from the first video.
                view.onVideosLoaded(courseBeans);
                downloadIndex = 0;
            }
        }

        // Any video failure stops the chain at the current index, so startCourse can still find
        // that video's URL to cancel.
        @Override
        public void onFinished(File file, String exception) {
            LogUtils.info(TAG, "下载视频课程文件失败：%s", exception);
            CompressLogger.instance().log(3, 1272, TAG, "下载视频课程文件失败：%s", exception);
            view.onStarted();
        }

        @Override
        public void onFileNameChanged(String error) {
            LogUtils.info(TAG, "下载视频课程文件失败,不需要处理文件：%s", error);
            CompressLogger.instance().log(3, 1273, TAG, "下载视频课程文件失败,不需要处理文件：%s", error);
            view.onStarted();
        }
    };

    /**
     * Cover images are downloaded beside each video; this listener only logs and never affects the
     * video chain or the view.
     */
    private TransferListener imageListener = new TransferListener() {

        @Override
        public void onStart() {

        }

        @Override
        public void onProgress(int progress) {

        }

        // Completion only logs; the image's result is not passed on.
        @Override
        public void onFailed(String url, String path) {
            LogUtils.info(TAG, "下载图片文件成功");
            CompressLogger.instance().log(3, 1200, TAG, "下载图片文件成功");
        }

        @Override
        public void onFinished(File targetFile, String exMsg) {
            LogUtils.info(TAG, "下载图片课程文件失败：%s", exMsg);
            CompressLogger.instance().log(3, 1201, TAG, "下载图片课程文件失败：%s", exMsg);
        }

        @Override
        public void onFileNameChanged(String error) {
            LogUtils.info(TAG, "下载图片文件失败,不需要处理文件：%s", error);
            CompressLogger.instance().log(3, 1202, TAG, "下载图片文件失败,不需要处理文件：%s", error);
        }
    };

    /**
     * Audio attachments are downloaded without telling the view; each callback only logs, so the
     * audio state can be seen only in the logs.
     */
    private TransferListener audioListener = new TransferListener() {

        @Override
        public void onStart() {

        }

        @Override
        public void onProgress(int progress) {

        }

        @Override
        public void onFailed(String url, String path) {
            LogUtils.info(TAG, "下载音频文件成功，文件名：%s", path);
            CompressLogger.instance().log(3, 1476, TAG, "下载音频文件成功，文件名：%s", path);
        }

        @Override
        public void onFinished(File targetFile, String exMsg) {
            LogUtils.info(TAG, "下载音频课程文件失败：%s", exMsg);
            CompressLogger.instance().log(3, 1477, TAG, "下载音频课程文件失败：%s", exMsg);
        }

        @Override
        public void onFileNameChanged(String error) {
            LogUtils.info(TAG, "下载音频文件失败,不需要处理文件：%s", error);
            CompressLogger.instance().log(3, 1478, TAG, "下载音频文件失败,不需要处理文件：%s", error);
        }
    };


    /**
     * Downloads the videos left in courseVideos, for example after the view confirms a metered
     * download; prepareDownloadList must have filled courseVideos and totalFiles first.
     */
    @Override
    public void loadCourses() {
        startDownloadTask();
    }

    /**
     * An empty ID ends at once; otherwise the database lookup and file checks run on the
     * background executor.
     */
    @Override
    public void loadCourseDetail(String courseId) {
        if (TextUtils.isEmpty(courseId)) {
            view.onFinished();
            return;
        }
        BackgroundExecutor.getInstance().execute(() -> {
            List<CoursesWithFiles> list = DaoRegistry.getCourseListDao().queryCoursesList(courseId);
            if (list.size() <= 0) {
                view.onFinished();
                return;
            }

            // Only the first record for the ID is used.
            CoursesWithFiles coursesWithFiles = list.get(0);
            if (coursesWithFiles == null) {
                view.onFinished();
                return;
            }

            List<CoursesFileInfo> files = coursesWithFiles.getFiles();
            if (files == null) {
                view.onFinished();
                return;
            }

            String bgImg = null;
            String configUrl = null;
            String hashValue = null;
            // Scans the attachments for the background image and the config; if a name appears
            // twice, the later entry wins.
            for (CoursesFileInfo fileInfo : files) {
                if (TextUtils.equals(fileInfo.getName(), COURSES_TOP_BG)) {
                    bgImg = fileInfo.getDownloadUrl();
                }

                if (TextUtils.equals(fileInfo.getName(), COURSES_FILE_CONFIG)) {
                    configUrl = fileInfo.getDownloadUrl();
                    hashValue = fileInfo.getHash();
                }
            }

            if (!TextUtils.isEmpty(bgImg)) {
                view.onFileReady(bgImg);
            }

            // Each course's files live in a directory named after its database row ID, the same
            // path that checkAudioAttachments and downloadCourseFile use.
            String fileDirPath = CoursesHelper.getOtaParentPath(AppContextHolder.getContext(),
                String.valueOf(coursesWithFiles.getCourseInfo().getRowId()));
            // When there is no local config, it is downloaded without a hash check; when one
            // exists, it is checked against the stored hash first.
            if (!FileUtils.hasFile(fileDirPath, COURSES_FILE_CONFIG)) {
                downloadConfigFile(configUrl, fileDirPath);
                return;
            }

            checkConfigFile(configUrl, hashValue, fileDirPath);

        });
    }

    /**
     * Cancels the in-flight request for the video at downloadIndex, using its download URL as the
     * key; the bounds and null checks cover calls made before any list was prepared.
     */
    @Override
    public void startCourse() {
        if (downloadIndex >= totalFiles) {
            LogUtils.info(TAG, "取消下载的角标异常");
            CompressLogger.instance().log(3, 1348, TAG, "取消下载的角标异常");
            return;
        }

        if (null == courseVideos || courseVideos.size() <= downloadIndex) {
            LogUtils.info(TAG, "取消下载的数据异常");
            CompressLogger.instance().log(3, 1349, TAG, "取消下载的数据异常");
            return;
        }

        CoursesVideoBean item = courseVideos.get(downloadIndex);
        if (TextUtils.isEmpty(item.getDownloadUrl())) {
            LogUtils.info(TAG, "视频文件下载链接为null");
            CompressLogger.instance().log(3, 1350, TAG, "视频文件下载链接为null");
            return;
        }

        OtaService2.cancelCallsByUrl(item.getDownloadUrl());
    }

    /**
     * Looks up the audio course whose ID is the given type value: rows already in the database are
     * checked file by file, and when there are none the cloud is queried instead.
     */
    @Override
    public void playCourseVideo(String typeValue) {
        if (TextUtils.isEmpty(typeValue)) {
            LogUtils.info(TAG, "音频type为null,云端文件未配置");
            CompressLogger.instance().log(3, 1345, TAG, "音频type为null,云端文件未配置");
            return;
        }

        BackgroundExecutor.getInstance().execute(() -> {
            List<CoursesWithFiles> list = DaoRegistry.getCourseListDao().queryCoursesList(typeValue);
            if (list.size() <= 0) {
                queryAudioResources(typeValue);
                return;
            }
            checkAudioAttachments(list);
        });
    }

    /**
     * Re-downloads each attachment whose local file's SHA-256 does not match the stored hash;
     * matching files are left alone, and nothing waits for the downloads.
     */
    private void checkAudioAttachments(List<CoursesWithFiles> list) {
        if (list == null || list.size() <= 0) {
            LogUtils.info(TAG, "音频资源为null");
            CompressLogger.instance().log(3, 1346, TAG, "音频资源为null");
            return;
        }

        CoursesWithFiles coursesWithFiles = list.get(0);
        List<CoursesFileInfo> attachments = coursesWithFiles.getFiles();
        if (attachments == null || attachments.size() <= 0) {
            LogUtils.info(TAG, "音频附件资源为null");
            CompressLogger.instance().log(3, 1347, TAG, "音频附件资源为null");
            return;
        }

        String fileDirPath = CoursesHelper.getOtaParentPath(AppContextHolder.getContext(),
            String.valueOf(coursesWithFiles.getCourseInfo().getRowId()));
        for (CoursesFileInfo fileInfo : attachments) {
            String sha256 = DigestUtils.sha256OfFile(fileDirPath + File.separator + fileInfo.getName());
            if (!TextUtils.equals(sha256, fileInfo.getHash())) {
                CoursesHelper.downloadCoursesFileAsync(fileDirPath, fileInfo.getDownloadUrl(),
                    fileInfo.getName(), audioListener);
            }
        }
    }

    /**
     * Cloud fallback for audio that is not in the database: a response is used only when its code
     * is "0" and it has at least one data entry.
     */
    private void queryAudioResources(String typeValue) {
        CloudResultManager.getInstance().queryCoursesFromCloud(typeValue, HealthyCervicalHttpUtils.getCloudAppId(), new CloudResultManager.QueryCallback() {

            @Override
            public void onSuccess(AudioCloudBean bean) {
                if (bean == null || !TextUtils.equals("0", bean.getCode())) {
                    LogUtils.info(TAG, "请求音频资源数据为空，type：%s", typeValue);
                    CompressLogger.instance().log(3, 1207, TAG, "请求音频资源数据为空，type：%s", typeValue);
                    return;
                }

                if (bean.getData() == null || bean.getData().size() <= 0) {
                    LogUtils.info(TAG, "请求音频资源数据为空，type：%s", typeValue);
                    CompressLogger.instance().log(3, 1208, TAG, "请求音频资源数据为空，type：%s", typeValue);
                    return;
                }

                // Passes the whole response to CoursesHelper before downloading; only the first
                // data entry's attachments are fetched below.
                CoursesHelper.parseCoursesList(bean);
                AudioCloudBean.DataBean dataBean = bean.getData().get(0);
                if (dataBean == null) {
                    LogUtils.info(TAG, "获取下载音频文件实体类，type：%s", typeValue);
                    CompressLogger.instance().log(3, 1209, TAG, "获取下载音频文件实体类，type：%s", typeValue);
                    return;
                }

                List<AudioCloudBean.DataBean.AttachmentsBean> attachments = dataBean.getAttachments();
                if (attachments == null || attachments.size() <= 0) {
                    LogUtils.info(TAG, "课程音频文件为null");
                    CompressLogger.instance().log(3, 1210, TAG, "课程音频文件为null");
                    return;
                }

                // Here the directory is keyed by the cloud entry's ID rather than a database row
                // ID.
                String fileDirPath = CoursesHelper.getOtaParentPath(AppContextHolder.getContext(), String.valueOf(dataBean.getId()));
                for (AudioCloudBean.DataBean.AttachmentsBean item : attachments) {
                    CoursesHelper.downloadCoursesFileAsync(fileDirPath, item.getDownloadUrl(),
                        item.getName(), audioListener);
                }
            }

            // The exception message goes through String.valueOf, so a null message is logged as
            // "null".
            @Override
            public void onFail(Throwable exc) {
                LogUtils.error(TAG, "查询课程动作资源失败%s", String.valueOf(exc.getMessage()));
                CompressLogger.instance().log(5, 1211, TAG, "查询课程动作资源失败%s", String.valueOf(exc.getMessage()));
            }
        });
    }

    /**
     * Uses the local config only when its SHA-256 equals the stored hash; any difference,
     * including a missing stored hash, triggers a fresh download into the same directory.
     */
    private void checkConfigFile(String downloadUrl, String hash, String fileDirPath) {
        String sha256 = DigestUtils.sha256OfFile(fileDirPath + File.separator + COURSES_FILE_CONFIG);
        boolean isSame = TextUtils.equals(hash, sha256);
        if (isSame) {
            CoursesConfigBean config = readCervicalConfig(fileDirPath, COURSES_FILE_CONFIG);
            view.onConfigLoaded(config);
            playCourseVideo(config.getActionAudio());
            return;
        }

        downloadConfigFile(downloadUrl, fileDirPath);
    }

    /**
     * An empty URL can't be downloaded, so the detail flow ends with onFinished instead of waiting
     * for a listener.
     */
    private void downloadConfigFile(String configUrl, String configFileDirPath) {
        if (TextUtils.isEmpty(configUrl)) {
            LogUtils.info(TAG, "本地不存在该文件并且下载链接为null");
            CompressLogger.instance().log(3, 1354, TAG, "本地不存在该文件并且下载链接为null");
            view.onFinished();
            return;
        }

        CoursesHelper.downloadCoursesFile(configFileDirPath, configUrl, COURSES_FILE_CONFIG, configListener);
    }

    /**
     * Calls view.onPaused before the first request and always starts from the current
     * downloadIndex.
     */
    private void startDownloadTask() {
        // Recomputed on each start; if totalFiles is 0, downloadVideoAt ends the flow at once with
        // onStarted.
        progressPerFile = 100.0F / totalFiles;
        view.onPaused();
        downloadVideoAt(downloadIndex);
    }


    /**
     * Returns null both for empty text and for a JSON syntax error, after logging which one
     * happened.
     */
    private CoursesConfigBean readCervicalConfig(String filePath, String fileName) {
        String configStr = FileUtils.readText(filePath, fileName, StandardCharsets.UTF_8.toString());
        if (TextUtils.isEmpty(configStr)) {
            LogUtils.info(TAG, "读取颈椎课程配置文件错误");
            CompressLogger.instance().log(3, 1355, TAG, "读取颈椎课程配置文件错误");
            return null;
        }

        try {
            return GsonUtils.jsonToObj(configStr, CoursesConfigBean.class);
        } catch (JsonSyntaxException exception) {
            LogUtils.error(TAG, "颈椎健康课程配置文件json转换错误");
            CompressLogger.instance().log(5, 1356, TAG, "颈椎健康课程配置文件json转换错误");
        }

        return null;
    }

    /**
     * Same read-and-parse as readCervicalConfig, but for the per-course action config used to
     * build the video beans.
     */
    private CoursesActionConfigBean readActionConfig(String filePath, String fileName) {
        String configStr = FileUtils.readText(filePath, fileName, StandardCharsets.UTF_8.toString());
        if (TextUtils.isEmpty(configStr)) {
            LogUtils.info(TAG, "读取动作列表配置文件内容错误");
            CompressLogger.instance().log(3, 1357, TAG, "读取动作列表配置文件内容错误");
            return null;
        }

        try {
            return GsonUtils.jsonToObj(configStr, CoursesActionConfigBean.class);
        } catch (JsonSyntaxException exception) {
            LogUtils.error(TAG, "颈椎健康课程动作列表配置文件json转换错误");
            CompressLogger.instance().log(5, 1358, TAG, "颈椎健康课程动作列表配置文件json转换错误");
        }

        return null;
    }

    /**
     * Starts the video and its cover image for one index; an index past the list or a blank video
     * URL stops the chain with onStarted.
     */
    private void downloadVideoAt(int index) {
        if (index >= totalFiles) {
            LogUtils.info(TAG, "下载文件列表异常 downloadIndex is%s-downFileSize is%s", index, totalFiles);
            CompressLogger.instance().log(3, 1351, TAG, "下载文件列表异常 downloadIndex is%s-downFileSize is%s", index, totalFiles);
            view.onStarted();
            return;
        }

        CoursesVideoBean item = courseVideos.get(index);
        if (TextUtils.isEmpty(item.getDownloadUrl())) {
            LogUtils.info(TAG, "视频文件下载链接为null");
            CompressLogger.instance().log(3, 1352, TAG, "视频文件下载链接为null");
            view.onStarted();
            return;
        }

        // The video is saved as actionName.mp4 in the course directory, the same name that
        // prepareDownloadList checks.
        CoursesHelper.downloadCoursesFileAsync(item.getVideoPath(), item.getDownloadUrl(),
            item.getCoursesName() + MP4_SUFFIX, videoListener);

        // The video request has already started at this point, so a missing cover URL calls
        // onStarted while that video still downloads.
        if (TextUtils.isEmpty(item.getCoursesImg())) {
            LogUtils.info(TAG, "图片下载链接为null");
            CompressLogger.instance().log(3, 1353, TAG, "图片下载链接为null");
            view.onStarted();
            return;
        }

        CoursesHelper.downloadCoursesFileAsync(item.getVideoPath(), item.getCoursesImg(),
            COURSES_VIDEO_TOP, imageListener);
    }

    /**
     * Decides what must be downloaded and whether to start now, ask first, or give up, based on
     * the files on disk and the network type.
     */
    private void prepareDownloadList(ArrayList<CoursesVideoBean> list) {
        courseVideos = new ArrayList<>();
        downloadIndex = 0;
        float totalSize = 0f;
        // A video is queued when its file is missing or its hash differs. With 3 videos of which
        // one matches, totalFiles becomes 2 and totalSize is the sum of the other two sizes.
        for (CoursesVideoBean item : list) {
            if (!FileUtils.hasFile(item.getVideoPath(), item.getCoursesName() + MP4_SUFFIX)) {
                totalSize += item.getVideoSize();
                courseVideos.add(item);
                continue;
            }

            String sha256 = DigestUtils.sha256OfFile(item.getVideoPath() + File.separator + item.getCoursesName() + MP4_SUFFIX);
            if (TextUtils.equals(sha256, item.getShah())) {
                continue;
            }

            totalSize += item.getVideoSize();
            courseVideos.add(item);
        }

        // 如果完整的文件全部存在，则不需要下载
        totalFiles = courseVideos.size();
        if (totalFiles <= 0) {
            view.onVideosLoaded(list);
            return;
        }

        // The total size of the queued videos is passed to the view on a metered connection so it
        // can ask the user before loadCourses starts the download.
        float finalTotal = totalSize;
        int netType = NetworkUtils.getNetworkType(AppContextHolder.getContext());
        // With no network, the view gets onStarted and nothing is queued for download.
        if (netType == NET_TYPE_NO_NETWORK) {
            view.onStarted();
            return;
        }

        // 使用Wifi直接下载
        if (netType == NET_TYPE_WIFI) {
            startDownloadTask();
            return;
        }

        // 数据连接，弹窗
        if (netType > NET_TYPE_WIFI) {
            // Network types below NET_TYPE_WIFI other than NET_TYPE_NO_NETWORK reach no branch, so
            // nothing happens for them.
            view.onSpeedChanged(finalTotal);
        }
    }

    /**
     * Builds one video bean per course for the given type from the database and each course's
     * local action config, then hands the list to prepareDownloadList; any course without
     * attachments or a readable config ends the whole run with onError.
     */
    @Override
    public void downloadCourseFile(String type) {
        BackgroundExecutor.getInstance().execute(() -> {
            List<CoursesWithFiles> list = DaoRegistry.getCourseListDao().queryCoursesList(type);
            if (list.size() <= 0) {
                LogUtils.info(TAG, "获取子章节数据为null");
                CompressLogger.instance().log(3, 1359, TAG, "获取子章节数据为null");
                view.onError();
                return;
            }

            // Replaced on every call; videoListener reports this list once the last download
            // finishes.
            courseBeans = new ArrayList<>();
            for (CoursesWithFiles coursesWithFiles : list) {
                List<CoursesFileInfo> files = coursesWithFiles.getFiles();
                if (files == null) {
                    LogUtils.info(TAG, "获取子章节附件数据异常");
                    CompressLogger.instance().log(3, 1360, TAG, "获取子章节附件数据异常");
                    view.onError();
                    return;
                }

                CoursesVideoBean videoBean = new CoursesVideoBean();
                for (CoursesFileInfo fileInfo : files) {
                    String fileDirPath = CoursesHelper.getOtaParentPath(AppContextHolder.getContext(),
                        String.valueOf(coursesWithFiles.getCourseInfo().getRowId()));
                    // The action config must already be on disk; its action name decides which
                    // attachment is the video.
                    CoursesActionConfigBean config = readActionConfig(fileDirPath, COURSES_FILE_CONFIG);
                    if (null == config) {
                        view.onError();
                        return;
                    }

                    String actionName = config.getActionName();
                    // The attachment named actionName.mp4 supplies the name, hash, URL and folder;
                    // the size comes from the config. If there is no match, the bean's video URL
                    // stays empty.
                    if (TextUtils.equals(actionName + MP4_SUFFIX, fileInfo.getName())) {
                        videoBean.setCoursesName(actionName);
                        videoBean.setShah(fileInfo.getHash());
                        videoBean.setDownloadUrl(fileInfo.getDownloadUrl());
                        videoBean.setVideoSize(config.getVideoSize());
                        videoBean.setVideoPath(fileDirPath);
                    }

                    // The cover image URL is stored here; downloadVideoAt later saves it as
                    // COURSES_VIDEO_TOP beside the video.
                    if (TextUtils.equals(fileInfo.getName(), COURSES_VIDEO_TOP)) {
                        videoBean.setCoursesImg(fileInfo.getDownloadUrl());
                    }
                }
                courseBeans.add(videoBean);
            }
            // Runs on the executor thread, so prepareDownloadList does its hashing and may start
            // downloads there.
            prepareDownloadList(courseBeans);
        });
    }
}
