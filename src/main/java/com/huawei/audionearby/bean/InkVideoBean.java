/*
 * Turns the animation resource that a NearbyBean gives for one sub-key into a local downloaded
 * file. It records in the inherited VideoBean fields whether the file exists and whether its path
 * is a video path or an image path. The folder id and both model ids are fixed, so only the file
 * name varies, and in dark mode a video name is swapped for its dark variant before the lookup.
 * The constructor runs this lookup and then setVector.
 */
package com.huawei.audionearby.bean;

import app.cache.FileUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.helper.NearbyResourceUtil;
import com.huawei.libresource.bean.NearbyBean;

import app.audio.util.BaseUtils;

import java.io.File;

public class InkVideoBean extends VideoBean {
    public InkVideoBean(NearbyBean nearbyBean, int subKey) {
        init(nearbyBean, subKey);
    }

    /**
     * A null bean skips both steps, leaving every inherited field as VideoBean set it.
     */
    private void init(NearbyBean nearbyBean, int subKey) {
        if (nearbyBean != null) {
            initAnimation(nearbyBean, subKey);
            setVector(nearbyBean, subKey);
        }
    }

    private void initAnimation(NearbyBean nearbyBean, int subKey) {
        if (nearbyBean.getAnimContentByType(subKey) != null) {
            String fileName = nearbyBean.getAnimContentByType(subKey).getResId();
            String deviceType = nearbyBean.getDeviceType();
            Object[] args = {"000INK", "00", fileName, "AudioAppRes000INK_00_nearby", deviceType};
            LogUtils.logInfo("AudioNearby", "initAnimation modelId:%s, subModelId:%s, fileName:%s, configFolderId:%s,deviceType:%s", args);
            CompressLogger.instance().log(3, 1862, "AudioNearby", "initAnimation modelId:%s, subModelId:%s, fileName:%s, configFolderId:%s,deviceType:%s", args);
            if (!StringUtils.isEmpty(fileName)) {
                // in dark mode a video resource has a "_dark" variant
                if (DisplayUtils.isDarkMode(BaseUtils.getInstance().getContext()) && FileUtils.isVideoFile(fileName) && fileName.split("\\.").length == 2) {
                    // Only names with exactly one dot are rewritten, for example intro.mp4 becomes
                    // intro_dark.mp4, while a name such as a.b.mp4 is used unchanged.
                    fileName = fileName.split("\\.")[0] + "_dark." + fileName.split("\\.")[1];
                }
                File file = NearbyResourceUtil.getDownloadFile2("AudioAppRes000INK_00_nearby", "000INK", "00", fileName);
                // When the file is missing, neither the video path nor the image path is set and
                // isVideo keeps its value.
                this.isFileExists = Boolean.valueOf(file != null && file.exists());
                if (this.isFileExists.booleanValue()) {
                    if (FileUtils.isVideoFile(fileName)) {
                        this.mVideoPath = FileUtils.getCanonicalPathIfExists(file);
                        this.isVideo = true;
                        return;
                    }
                    this.hdImage = FileUtils.getCanonicalPathIfExists(file);
                    this.isVideo = false;
                }
            }
        }
    }

    @Override
    public Boolean isFileExists() {
        return this.isFileExists;
    }
}
