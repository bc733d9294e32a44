/*
 * Decides whether a product config must be fetched again and whether a sub device's resource
 * archive has a newer version. isProductConfigNeedDownload reads the stored config record through
 * the adapter and checks that its JSON parses. It then compares the current hour stamp with the
 * launch, last-update and download stamps using a rough day count, and the gap it requires widens
 * as the product ages. getNewerResourceVersion compares the stored archive's version with the
 * version in the config's resource map. The class keeps no state, and each call builds its own
 * date formatter.
 */
package com.huawei.libappresource.download;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.utils.JsonFileUtil;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.libappresource.bean.ProductConfig;
import com.huawei.libappresource.bean.ResourceFileInfo;
import com.huawei.libappresource.common.ReleaseStage;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Objects;

/**
 * 本地资源常规检查方法
 */
public class ResourceFrequency {
    private static final String TAG = "ResourceApi_Frequency";

    /**
     * 按yyyyMMddHH格式粗略计算相差天数（一年365天，一月30天），格式不合法返回-1
     */
    private int daysBetween(String dateString, String otherDateString) {
        if (TextUtils.isEmpty(dateString) || TextUtils.isEmpty(otherDateString)) {
            return -1;
        }
        if (dateString.length() != 10 || otherDateString.length() != 10) {
            return -1;
        }
        BigInteger year = new BigInteger(dateString.substring(0, 4));
        BigInteger otherYear = new BigInteger(otherDateString.substring(0, 4));
        BigInteger reduceYear = year.subtract(otherYear);

        BigInteger month = new BigInteger(dateString.substring(4, 6));
        BigInteger otherMonth = new BigInteger(otherDateString.substring(4, 6));
        BigInteger reduceMonth = month.subtract(otherMonth);

        BigInteger day = new BigInteger(dateString.substring(6, 8));
        BigInteger otherDay = new BigInteger(otherDateString.substring(6, 8));
        BigInteger reduceDay = day.subtract(otherDay);

        return reduceYear.intValue() * 365 + reduceMonth.intValue() * 30 + reduceDay.intValue();
    }

    /**
     * Counts the file as legal when its text is non-empty and parsing raises no
     * JsonSyntaxException.
     */
    private boolean hasLegalConfigFile(String modelID, String filePath) {
        String jsonStr = JsonFileUtil.readFileText(filePath);
        if (TextUtils.isEmpty(jsonStr)) {
            return false;
        }
        try {
            ProductConfig config = GsonUtils.jsonToObj(jsonStr, ProductConfig.class);
            if (config != null) {
                LogUtils.logInfo(TAG, "%s.json config is exist and legal", modelID);
                CompressLogger.instance().log(Log.DEBUG,
                    176,
                    TAG, "%s.json config is exist and legal", modelID);
            }
            return true;
        } catch (JsonSyntaxException exception) {
            LogUtils.logWarning(TAG, "%s.json config is illegal", modelID);
            CompressLogger.instance().log(Log.INFO,
                177,
                TAG, "%s.json config is illegal", modelID);
            return false;
        }
    }

    /**
     * A missing current, launch or download stamp forces a download. An empty lastUpdateTime makes
     * daysBetween return -1, so outside RELEASE it blocks the download, while in RELEASE it falls
     * through to the day rules.
     */
    private boolean isDownloadNeeded(ReleaseStage environmentType, String currentDate,
        String launchDate, String lastUpdateTime, String downloadDate) {
        if (TextUtils.isEmpty(currentDate) || TextUtils.isEmpty(launchDate)
            || TextUtils.isEmpty(downloadDate)) {
            return true;
        }
        int daysBetweenCurrentAndLastUpdate = daysBetween(currentDate, lastUpdateTime);
        // Outside RELEASE, a last-update stamp later than now holds the config back.
        if (daysBetweenCurrentAndLastUpdate < 0 && environmentType != ReleaseStage.RELEASE) {
            LogUtils.logInfo(TAG, "daysBetweenCurrentAndLastUpdate:%s, not release env and "
                + "current date is too early", daysBetweenCurrentAndLastUpdate);
            CompressLogger.instance().log(Log.DEBUG,
                179,
                TAG, "daysBetweenCurrentAndLastUpdate:%s, not release env and "
                + "current date is too early", daysBetweenCurrentAndLastUpdate);
            return false;
        }
        int daysBetweenCurrentAndLaunch = daysBetween(currentDate, launchDate);
        int daysBetweenCurrentAndDownload = daysBetween(currentDate, downloadDate);
        LogUtils.logInfo(TAG, "daysBetweenCurrentAndLaunch:%s", daysBetweenCurrentAndLaunch);
        CompressLogger.instance().log(Log.DEBUG,
            180,
            TAG, "daysBetweenCurrentAndLaunch:%s", daysBetweenCurrentAndLaunch);
        LogUtils.logInfo(TAG, "daysBetweenCurrentAndDownload:%s", daysBetweenCurrentAndDownload);
        CompressLogger.instance().log(Log.DEBUG,
            181,
            TAG, "daysBetweenCurrentAndDownload:%s", daysBetweenCurrentAndDownload);
        return shouldDownloadByDays(daysBetweenCurrentAndLaunch, daysBetweenCurrentAndDownload);
    }

    /**
     * 上市时间越久，距上次下载所需间隔天数越长
     */
    private boolean shouldDownloadByDays(int daysBetweenCurrentAndLaunch,
        int daysBetweenCurrentAndDownload) {
        if (daysBetweenCurrentAndLaunch < 0) {
            return daysBetweenCurrentAndDownload > 0;
        }
        if (daysBetweenCurrentAndDownload < 0) {
            return false;
        }
        if (daysBetweenCurrentAndLaunch < 31) {
            return daysBetweenCurrentAndDownload > 0;
        } else if (daysBetweenCurrentAndLaunch < 121) {
            return daysBetweenCurrentAndDownload >= 3;
        } else if (daysBetweenCurrentAndLaunch < 331) {
            return daysBetweenCurrentAndDownload >= 7;
        } else {
            return daysBetweenCurrentAndDownload >= 14;
        }
    }

    /**
     * 判断是否需要云端更新
     */
    public boolean isProductConfigNeedDownload(CommonResourceAdapter adapter, String configPath,
        String launchDate, String lastUpdateTime) {
        if (adapter == null) {
            return false;
        }
        ResourceFileInfo configInfo = adapter.getFileInfoByPath(configPath);
        if (configInfo == null) {
            return true;
        }
        String modelID = configInfo.getModelId();
        String configFilePath = configInfo.getFilePath();
        if (!hasLegalConfigFile(modelID, configFilePath)) {
            return true;
        }

        // Hour-precision stamp of now in the layout daysBetween expects. SimpleDateFormat is not
        // thread-safe, so a new one is built per call.
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHH");
        String currentDate = sf.format(new Date());
        String downloadDate = configInfo.getDownloadTime();

        Context context = adapter.getContext();
        ReleaseStage environmentType = adapter.getEnvironmentType(context);
        boolean result = isDownloadNeeded(environmentType, currentDate, launchDate, lastUpdateTime,
            downloadDate);
        LogUtils.logInfo(TAG, "%s%s isProductConfigNeedDownload:%s, currentDate:%s, "
                + "launchDate:%s, lastUpdateTime:%s, downloadDate:%s, environmentType:%s",
            configPath, ".json", result, currentDate, launchDate, lastUpdateTime,
            downloadDate, environmentType.name());
        CompressLogger.instance().log(Log.DEBUG, 175,
            TAG, "%s%s isProductConfigNeedDownload:%s, currentDate:%s, launchDate:%s, "
                + "lastUpdateTime:%s, downloadDate:%s, environmentType:%s", configPath, ".json",
            result, currentDate, launchDate, lastUpdateTime, downloadDate, environmentType.name());
        return result;
    }

    /**
     * 检查并获取颜色是否存在哪些更新的资源
     */
    public int getNewerResourceVersion(CommonResourceAdapter adapter, String modelID,
        String subDeviceID, ProductConfig config) {
        if (adapter == null) {
            return -1;
        }
        // Same name layout as CommonResourceAdapter.buildZipFileName, e.g. A1_01.zip.
        ResourceFileInfo fileInfo = adapter.getFileInfo(modelID, subDeviceID, modelID + "_"
                + subDeviceID + ".zip");
        int lastVersion = (fileInfo == null ? -1 : fileInfo.getResourceVersion());
        int newVersion = 0;
        if (config !=  null) {
            Map<String, ProductConfig.ResourceBean> resourceMap = config.getResourceMap();
            if (resourceMap != null && resourceMap.get(subDeviceID) != null) {
                newVersion = Objects.requireNonNull(resourceMap.get(subDeviceID)).getResourceVersion();
            }
        }
        LogUtils.logInfo(TAG, "%s | %s lastVersion:%s, newVersion:%s", modelID, subDeviceID,
                lastVersion, newVersion);
        CompressLogger.instance().log(Log.DEBUG,
            178,
            TAG, "%s | %s lastVersion:%s, newVersion:%s",
            modelID, subDeviceID, lastVersion, newVersion);
        // Equal versions return -1, so only a strictly higher version counts as newer.
        return newVersion > lastVersion ? newVersion : -1;
    }
}
