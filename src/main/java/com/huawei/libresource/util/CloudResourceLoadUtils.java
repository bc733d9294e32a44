/*
 * Resolves on-device paths for the current product's detection audio and its videos, queuing a
 * forced resource request when a video is missing, and picks the nearby-config name by screen
 * type. Paths come from ResourcePathTransUtil.getMenuProductDirectory, which can itself queue a
 * download, so each lookup may add requests. The existence checks build on the path getters, and a
 * holder class supplies the single instance.
 */
package com.huawei.libresource.util;

import android.text.TextUtils;

import app.cache.FileUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.libresource.model.RequestType;
import com.huawei.libresource.observable.ResourceObservable;
import com.huawei.libresource.observable.task.BaseResourceRequest;

import java.io.File;
import java.io.IOException;

/**
 * 资源加载工具类
 */
public class CloudResourceLoadUtils {
    private static final String TAG = "CloudResourceLoadUtils";

    public static CloudResourceLoadUtils getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Ink-screen devices use a separate nearby configuration name; all others use config_nearby.
     */
    public String getNearbyConfigName() {
        if (DisplayUtils.isInkScreen()) {
            return "000INK_00_nearby";
        }
        return "config_nearby";
    }

    /**
     * 测试音频文件存在？
     *
     * @param prodId prodId
     * @return 存在：true；不存在：false
     */
    public boolean isTestAudioPresent(String prodId) {
        File file = new File(getTestAudioPath(prodId));
        return file.exists();
    }

    /**
     * 获取测试音频文件路径
     */
    public String getTestAudioPath(String prodId) {
        // prodId is only logged; the directory is chosen from the current device through
        // getMenuProductDirectory.
        LogUtils.logDebug(TAG, "getTestAudioPath " + prodId);
        String path = "";
        try {
            File file = new File(ResourcePathTransUtil.getMenuProductDirectory("detect_music.ogg"),
                    "detect_music.ogg");
            path = file.getCanonicalPath();
        } catch (IOException e) {
            Object[] args = new Object[] {};
            LogUtils.logError(TAG, "getTestAudioPath IOException", args);
            CompressLogger.instance().log(5, 4426, TAG, "getTestAudioPath IOException", args);
        }
        return path;
    }

    /**
     * 获取视频文件路径
     */
    public String getVideoPath(String prodId, String videoName) {
        LogUtils.logDebug(TAG, "getVideoPath prodId " + prodId + ", videoName " + videoName);
        String path = ResourcePathTransUtil.getMenuProductDirectory(videoName);
        // A request is queued only for a missing file with a non-empty prodId; the path is
        // computed and returned either way, so callers still need an existence check.
        if (!FileUtils.fileExists(path, videoName)) {
            // 不存在资源时，触发下载资源文件
            if (!TextUtils.isEmpty(prodId)) {
                // The cache key is prodId plus "_res", e.g. "A1" gives "A1_res".
                BaseResourceRequest task = new BaseResourceRequest(System.currentTimeMillis(), prodId,
                        prodId + "_res", RequestType.APP_RESOURCE_CHECK);
                task.setForced(true);//强制更新
                ResourceObservable.getInstance().addRequestTask(task);
            }
        }
        // 触发下载资源或者资源已经存在
        String filePath = "";
        try {
            // The directory is looked up again rather than reusing path, so that lookup and its
            // logging run twice per call.
            File file = new File(ResourcePathTransUtil.getMenuProductDirectory(videoName), videoName);
            filePath = file.getCanonicalPath();
        } catch (IOException e) {
            Object[] args = new Object[] {};
            LogUtils.logError("getVideoPath", "IOException", args);
            CompressLogger.instance().log(5, 4425, "getVideoPath", "IOException", args);
        }
        return filePath;
    }

    /**
     * 视频存在？
     *
     * @param prodId prodId
     * @param videoName videoName
     * @return 存在：true；不存在：false
     */
    public boolean isVideoPresent(String prodId, String videoName) {
        // Goes through getVideoPath, so a presence check can itself queue a download.
        final File file = new File(getVideoPath(prodId, videoName));
        return file.exists();
    }

    /**
     * The holder creates the instance on the first getInstance call, and class initialisation
     * makes that creation thread-safe.
     */
    private static final class SingletonHolder {
        static CloudResourceLoadUtils instance = new CloudResourceLoadUtils();
    }
}
