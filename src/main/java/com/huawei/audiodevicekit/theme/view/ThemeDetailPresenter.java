/*
 * Drives the theme detail screen by answering update, download, apply, cancel and in-use queries
 * through a ThemeDetailListener. downloadTheme builds a LogDownloadListener whose callbacks unpack
 * the archive, record the installed version and report the outcome to the view and to
 * BigDataReporter2. The download id handed back by ThemeDownloadUtil is stored so cancelDownload
 * can stop that call later, and the cancelled flag, shared between cancelDownload and the progress
 * callback, hides progress after a cancel. Applying a theme rewrites the stored ThemeInfo rows of
 * every device model the theme supports.
 */
package com.huawei.audiodevicekit.theme.view;

import android.util.Log;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.net.api.OtaService2;
import com.huawei.audiodevicekit.net.callback.LogDownloadListener;
import com.huawei.audiodevicekit.storage.db.room.entity.ThemeInfo;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.theme.bean.ThemeConfigBean;
import com.huawei.audiodevicekit.theme.bean.ThemePreviewConfigBean;
import com.huawei.audiodevicekit.theme.download.ThemeDownloadUtil;
import com.huawei.audiodevicekit.theme.download.ThemeFileUtil;
import com.huawei.audiodevicekit.theme.download.ThemeManager;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ZipUtils;
import com.huawei.audiodevicekit.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主题详情Presenter
 */
public class ThemeDetailPresenter implements ThemeDetailView {
    /**
     * Used both as the LogUtils tag and as the CompressLogger tag in every log call here.
     */
    private static final String THEME_LOG_TAG = "ThemeActivity";

    private final ThemeDetailListener view;

    /**
     * Filled in asynchronously by the id callback passed to queryFullThemeByName and passed to
     * OtaService2.cancelCallsByUrl on cancel, so it always refers to the most recent downloadTheme
     * request.
     */
    private String downloadId;

    /**
     * Written by onStart and cancelDownload and read by onProgress; when true, progress updates
     * stop reaching the view so a cancelled bar is not redrawn.
     */
    private boolean cancelled = false;

    public ThemeDetailPresenter(ThemeDetailListener detailView) {
        view = detailView;
    }

    /**
     * Serializes the report fields with HashMap.toString, e.g. ("t1", "fail", "timeout") gives a
     * string like {result=fail, msg=timeout, themeId=t1}, with key order following HashMap
     * iteration.
     */
    private String buildReport(String themeId, String result, String fail) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("themeId", themeId);
        map.put("result", result);
        map.put("msg", fail);
        return map.toString();
    }

    @Override
    public void checkThemeUpdate(String themeId) {
        // The built-in default theme is never offered an update.
        if (StringUtils.isEquals(themeId, "00_default")) {
            view.onUpdateCheckResult(false);
            return;
        }
        // Without a downloaded config.json there is no installed full theme to compare, so the
        // answer is false.
        if (!ThemeFileUtil.isFullResourceExist(themeId, "config.json")) {
            view.onUpdateCheckResult(false);
            return;
        }
        ThemeConfigBean themeConfigBean = ThemeManager.getThemeConfig(themeId);
        int localThemeVersion = ThemeDownloadUtil.getFullThemeVersion(themeId);
        // An update exists only when the config version is strictly greater than the locally saved
        // full-theme version, e.g. 3 versus 2 gives true and 2 versus 2 gives false; a null config
        // also gives false.
        if (themeConfigBean != null && themeConfigBean.getVersion() > localThemeVersion) {
            view.onUpdateCheckResult(true);
        } else {
            view.onUpdateCheckResult(false);
        }
    }

    @Override
    public void downloadTheme(String themeId, boolean isUpdate) {
        BigDataReporter2.dotEvent("01331008", themeId);
        LogDownloadListener logDownloadListener = new LogDownloadListener() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtils.logInfo(THEME_LOG_TAG, "downloadThemeFullResource onStart");
                CompressLogger.instance()
                    .log(Log.DEBUG, 4702, THEME_LOG_TAG,
                        "downloadThemeFullResource onStart");
                // Each new download clears a cancel left over from an earlier download so its
                // progress is shown again.
                cancelled = false;
                view.onDownloadStart();
            }

            // This callback receives the path and name of the downloaded archive and handles the
            // completed download: it saves the full-theme version first, so a later
            // checkThemeUpdate compares against it, then extracts the zip beside itself and
            // reports success.
            @Override
            public void onFailed(String path, String fileName) {
                super.onFailed(path, fileName);
                LogUtils.logInfo(THEME_LOG_TAG, "downloadThemeFullResource onFinish:%s", fileName);
                CompressLogger.instance()
                    .log(Log.DEBUG, 4703, THEME_LOG_TAG,
                        "downloadThemeFullResource onFinish:%s", fileName);
                ThemeDownloadUtil.saveFullThemeVersion(themeId);
                File file = new File(path);
                String parentDir = file.getParent();
                ZipUtils.unzipFile(new File(path), parentDir);
                view.onDownloadSuccess(isUpdate);
                BigDataReporter2.dotEvent("01431010",
                    buildReport(themeId, "success", ""));
            }

            // Receives the partial file and a reason and handles the failed download: the view is
            // told first, then any leftover file is removed so a later isFullResourceExist check
            // does not see a broken download.
            @Override
            public void onFinished(File originFile, String reason) {
                super.onFinished(originFile, reason);
                LogUtils.logInfo(THEME_LOG_TAG, "downloadThemeFullResource onFail :%s", reason);
                CompressLogger.instance()
                    .log(Log.DEBUG, 4704, THEME_LOG_TAG,
                        "downloadThemeFullResource onFail :%s", reason);
                view.onDownloadFailed();
                if (FileUtils.exists(originFile)) {
                    FileUtils.delete(originFile);
                }
                BigDataReporter2.dotEvent("01431010",
                    buildReport(themeId, "fail", reason));
            }

            // Progress is forwarded only while no cancel is pending; once cancelDownload succeeds,
            // later ticks are dropped.
            @Override
            public void onProgress(int progress) {
                super.onProgress(progress);
                if (!cancelled) {
                    view.updateDownloadProgress(progress);
                }
            }
        };
        // The id callback stores the download id in downloadId before cancelDownload can use it.
        ThemeDownloadUtil.queryFullThemeByName(themeId, id -> downloadId = id, logDownloadListener);
    }

    @Override
    public void applyTheme(String themeId) {
        BigDataReporter2.dotEvent("01331009", themeId);
        ThemePreviewConfigBean themePreviewConfigBean =
            ThemeManager.getPreviewConfigMap().get(themeId);
        if (themePreviewConfigBean == null) {
            LogUtils.logError(THEME_LOG_TAG, "themePreviewConfigBean is null");
            CompressLogger.instance()
                .log(Log.WARN, 4709, THEME_LOG_TAG,
                    "themePreviewConfigBean is null");
            return;
        }
        // Every stored device record is checked; rows whose model and sub-model the theme supports
        // are retargeted to this theme and marked in use.
        List<ThemeInfo> themeUseList = DaoManager.getThemeInfoDao().queryAll();
        List<ThemeInfo> themeInUseList = new ArrayList<>();
        for (ThemeInfo aThemeInUse : themeUseList) {
            boolean isSupportTheme = ThemeManager.isThemeSupported(aThemeInUse.getModelId(),
                aThemeInUse.getSubModelId(), themePreviewConfigBean.getSupport());
            if (isSupportTheme) {
                aThemeInUse.setThemeId(themeId);
                aThemeInUse.setInUse(true);
                themeInUseList.add(aThemeInUse);
            }
        }
        // Only matching rows are written back; unsupported devices keep their earlier stored
        // theme.
        DaoManager.getThemeInfoDao().updateAll(themeInUseList);
        // The view is told the theme is in use even when no stored row matched.
        view.setThemeInUse(true);
        view.showApplySuccess();
    }

    @Override
    public void cancelDownload() {
        LogUtils.logInfo(THEME_LOG_TAG, "cancelDownload");
        CompressLogger.instance()
            .log(Log.DEBUG, 4711, THEME_LOG_TAG, "cancelDownload");
        // A count above zero means a live call for this download was cancelled, so the view shows
        // a cancelling state; otherwise nothing was running and the progress UI is simply hidden.
        if (OtaService2.cancelCallsByUrl(downloadId) > 0) {
            cancelled = true;
            view.showCancelling();
        } else {
            cancelled = false;
            view.hideDownloadProgress();
        }
    }

    @Override
    public void checkThemeInUse(String modelId, String themeId) {
        // The record is looked up by modelId; with no record the theme is reported as not in use.
        ThemeInfo themeUse = DaoManager.getThemeInfoDao().findByMac(modelId);
        if (themeUse == null) {
            LogUtils.logError(THEME_LOG_TAG, "getThemeUse err");
            CompressLogger.instance()
                .log(Log.WARN, 4710, THEME_LOG_TAG,
                    "getThemeUse err");
            view.setThemeInUse(false);
            return;
        }
        // Reported as in use only when the stored row is flagged in use and its theme id equals
        // the requested one.
        view.setThemeInUse(themeUse.isInUse() && StringUtils.isEquals(themeUse.getThemeId(), themeId));
    }

    /**
     * 判断完整主题的资源文件是否已经存在，结果通知到view
     *
     * @param themeId 主题id
     */
    @Override
    public void verifyConfigFile(String themeId) {
        // The full theme counts as present when its config.json exists.
        boolean isConfigFileExist = ThemeFileUtil.isFullResourceExist(themeId, "config.json");
        view.showConfigFileState(isConfigFileExist);
    }
}
