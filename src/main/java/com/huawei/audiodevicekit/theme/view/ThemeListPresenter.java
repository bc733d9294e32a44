/*
 * Drives the theme list screen: it fetches the preview list, app theme and public config packages,
 * checks whether a device model and version has any usable theme, and builds the preview list that
 * the screen shows. Downloaded preview and app theme archives are checked against a SHA-256 hash
 * kept in SpUtils before being unzipped next to the download. Results reach the screen only
 * through ThemeListListener callbacks, each carrying the caller's tag where one is given. While
 * building previews, each theme is marked as needing a full download or an upgrade, and a default
 * theme with no full resources starts downloading at once.
 */
package com.huawei.audiodevicekit.theme.view;

import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.profile.view.ProfileSettingsView;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.security.Sha256Utils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.net.callback.LogDownloadListener;
import com.huawei.audiodevicekit.storage.SpUtils;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 主题列表Presenter
 */
public class ThemeListPresenter implements ThemeListView {
    private static final String THEME_LOG_TAG = "ThemeActivity";

    private final ThemeListListener view;

    public ThemeListPresenter(ThemeListListener view) {
        this.view = view;
    }

    /**
     * 判断当前设备当前版本是否存在可用主题
     */
    private boolean isThemeSupported(String productId, String version, List<ThemeConfigBean> themeConfigBeanList) {
        // A null list means no configs were loaded, so no theme is usable; an empty list also ends
        // as false.
        if (themeConfigBeanList == null) {
            return false;
        }
        // Returns true at the first non-default theme that supports the product and version.
        for (ThemeConfigBean item : themeConfigBeanList) {
            // 跳过默认主题00_default
            if (StringUtils.isEquals(item.getId(), "00_default")) {
                continue;
            }
            boolean isSupportTheme = ThemeManager.isThemeSupported(productId, version, item.getSupports());
            if (isSupportTheme) {
                return true;
            }
        }
        return false;
    }

    /**
     * 下载主题预览列表文件
     */
    @Override
    public void downloadPreviewList() {
        // Failures from onFinished and onFileNameChanged both report false; only onFailed, which
        // carries the downloaded path, goes on to verify the file and unzip it.
        ThemeDownloadUtil.queryPreviewTheme(100, new LogDownloadListener() {
            @Override
            public void onFinished(File originFile, String reason) {
                super.onFinished(originFile, reason);
                LogUtils.logInfo(THEME_LOG_TAG, "downloadThemePreviewList onFail 1:%s", reason);
                CompressLogger.instance()
                    .log(Log.DEBUG, 4672, THEME_LOG_TAG,
                        "downloadThemePreviewList onFail 1:%s", reason);
                // Removes any partial file so a broken archive is not left on disk.
                if (FileUtils.exists(originFile)) {
                    FileUtils.delete(originFile);
                }
                view.onPreviewListDownloaded(false);
            }

            @Override
            public void onFileNameChanged(String fileName) {
                super.onFileNameChanged(fileName);
                LogUtils.logInfo(THEME_LOG_TAG, "downloadThemePreviewList onFail 2:%s", fileName);
                CompressLogger.instance()
                    .log(Log.DEBUG, 4673, THEME_LOG_TAG,
                        "downloadThemePreviewList onFail 2:%s", fileName);
                view.onPreviewListDownloaded(false);
            }

            @Override
            public void onFailed(String path, String fileName) {
                super.onFailed(path, fileName);
                LogUtils.logInfo(THEME_LOG_TAG, "downloadThemePreviewList onFinish:%s", fileName);
                CompressLogger.instance()
                    .log(Log.DEBUG, 4670, THEME_LOG_TAG,
                        "downloadThemePreviewList onFinish:%s", fileName);
                File file = new File(path);
                // The expected hash is stored under the file name up to its first dot plus
                // _preview_theme_hash, e.g. abc.zip gives abc_preview_theme_hash; the name must
                // contain a dot, since indexOf would return -1 and substring would throw.
                boolean isSha256Pass = Sha256Utils
                    .verifySha256(file, SpUtils.getDefault().getString(
                        fileName.substring(0, fileName.indexOf(".")) + "_preview_theme_hash"));
                // A hash mismatch deletes the file and reports failure without unzipping.
                if (!isSha256Pass) {
                    LogUtils.logError(THEME_LOG_TAG, "The file is incompletely downloaded and will be deleted.");
                    CompressLogger.instance()
                        .log(Log.WARN, 4671,
                            THEME_LOG_TAG, "The file is incompletely downloaded and will be deleted.");
                    FileUtils.delete(file);
                    view.onPreviewListDownloaded(false);
                    return;
                }
                // The archive is extracted into the folder that holds it.
                String parentDir = file.getParent();
                ZipUtils.unzipFile(new File(path), parentDir);
                view.onPreviewListDownloaded(true);
            }
        });
    }

    @Override
    public void downloadAppThemes(int tag) {
        // Same flow as downloadPreviewList with different log codes and the tag passed back; these
        // overrides do not call the super implementations.
        ThemeDownloadUtil.queryAppThemes(new LogDownloadListener() {
            @Override
            public void onFinished(File originFile, String reason) {
                LogUtils.logInfo(THEME_LOG_TAG, "downloadAppThemesFile onFail 1:%s", reason);
                CompressLogger.instance()
                    .log(Log.DEBUG, 4740, THEME_LOG_TAG,
                        "downloadAppThemesFile onFail 1:%s", reason);
                if (FileUtils.exists(originFile)) {
                    FileUtils.delete(originFile);
                }
                view.onAppThemesDownloaded(false, tag);
            }

            @Override
            public void onFileNameChanged(String fileName) {
                LogUtils.logInfo(THEME_LOG_TAG, "downloadAppThemesFile onFail 2:%s", fileName);
                CompressLogger.instance()
                    .log(Log.DEBUG, 4741, THEME_LOG_TAG,
                        "downloadAppThemesFile onFail 2:%s", fileName);
                view.onAppThemesDownloaded(false, tag);
            }

            @Override
            public void onFailed(String path, String fileName) {
                LogUtils.logInfo(THEME_LOG_TAG, "downloadAppThemesFile onFinish:%s", fileName);
                CompressLogger.instance()
                    .log(Log.DEBUG, 4738, THEME_LOG_TAG,
                        "downloadAppThemesFile onFinish:%s", fileName);
                File file = new File(path);
                // The hash key uses the same _preview_theme_hash suffix as the preview list, so
                // the name must contain a dot here too.
                boolean isSha256Pass = Sha256Utils
                    .verifySha256(file, SpUtils.getDefault().getString(
                        fileName.substring(0, fileName.indexOf(".")) + "_preview_theme_hash"));
                if (!isSha256Pass) {
                    LogUtils.logError(THEME_LOG_TAG, "The file is incompletely downloaded and will be deleted.");
                    CompressLogger.instance()
                        .log(Log.WARN, 4739, THEME_LOG_TAG,
                            "The file is incompletely downloaded and will be deleted.");
                    FileUtils.delete(file);
                    view.onAppThemesDownloaded(false, tag);
                    return;
                }
                String parentDir = file.getParent();
                ZipUtils.unzipFile(new File(path), parentDir);
                view.onAppThemesDownloaded(true, tag);
            }
        });
    }

    /**
     * 加载设备logo资源 iv_device_logo.png
     */
    @Override
    public void loadDeviceLogo(String productId, String version) {
        String useIcon = "iv_device_logo.png";
        // Loads the logo through the resource management route; only the status from the callback
        // reaches the view, and the loaded data is ignored.
        DRouterHelper.create(ProfileSettingsView.class, "/resourcemanagement/service/AppResourceApi")
            .loadProfile(productId, version, useIcon, (data, status) -> view.onDeviceLogoLoaded(status));
    }

    @Override
    public void checkThemeAvailable(String productId, String version, List<ThemeConfigBean> themeConfigBeanList,
        int tag) {
        // Both a supported non-default theme and a default file name are needed for a true result.
        boolean isThemeSupported = isThemeSupported(productId, version, themeConfigBeanList);
        Map<String, String> defaultShowMap = ThemeManager.loadDefaultShowMap();
        // 二级默认fileName
        String secondDefaultName = defaultShowMap.get(productId + '_' + version);
        // 一级默认fileName
        String firstDefaultName = defaultShowMap.get(productId);
        // 如果上述一级二级默认名都为空，该设备版本对应的主题列表为空。
        if (isThemeSupported && (!StringUtils.isEmpty(secondDefaultName) || !StringUtils.isEmpty(firstDefaultName))) {
            // Keys are productId_version and productId, e.g. P1 and V2 look up P1_V2 and P1;
            // either one being non-empty is enough.
            view.onThemeAvailableResult(true, tag);
        } else {
            view.onThemeAvailableResult(false, tag);
        }
    }

    /**
     * Synchronized so two calls cannot run this loop and start default downloads at the same time
     * on one presenter.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public synchronized void loadThemePreviews(String productId, String version, String originTheme, int tag) {
        List<ThemePreviewConfigBean> themePreviewConfigBeans = ThemeManager
            .loadPreviewConfigList(productId, version, originTheme);
        Map<String, String> defaultShowMap = ThemeManager.loadDefaultShowMap();
        // 二级默认名
        String secondDefaultName = defaultShowMap.get(version + '_' + originTheme);
        // 一级默认名
        String firstDefaultName = defaultShowMap.get(version);
        // An explicit iterator is used so items can be removed while the list is walked.
        for (Iterator<ThemePreviewConfigBean> it = themePreviewConfigBeans.iterator(); it.hasNext(); ) {
            ThemePreviewConfigBean item = it.next();
            String id = item.getId();
            // 是否存在完整配置文件
            boolean isConfigFileExist = ThemeFileUtil.isFullResourceExist(id, "config.json");
            // 不可用且没有完整配置文件, 移除。
            if (!item.isAvailable() && !isConfigFileExist) {
                it.remove();
            }
            // 是否需要下载完整主题
            item.setNeedDownloadFullResource(!isConfigFileExist);
            // With full resources present, an upgrade is flagged only when the preview is
            // available and the config version is above the saved local version, e.g. 5 against 4.
            if (isConfigFileExist) {
                // 是否需要升级完整主题
                ThemeConfigBean configBean = ThemeManager.getThemeConfig(id);
                int localVersion = ThemeDownloadUtil.getFullThemeVersion(id);
                if (item.isAvailable() && configBean != null && configBean.getVersion() > localVersion) {
                    item.setNeedUpdateFullResource(true);
                }
            } else {
                // 默认主题没有完整配置文件时, 直接下载完整主题。
                if (StringUtils.isEquals(secondDefaultName, id) || StringUtils.isEquals(firstDefaultName, id)) {
                    // A default theme, matched by the version_originTheme or version key, whose
                    // full resources are missing is downloaded at once instead of being offered as
                    // an upgrade.
                    item.setNeedUpdateFullResource(false);
                    ThemeDownloadUtil.downloadDefaultTheme(id);
                }
            }
        }
        // The list is handed over after all removals and flag changes.
        view.onThemePreviewsLoaded(themePreviewConfigBeans, tag);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public String getThemeResourcePath(String productId, String version, String themeFileName, String resourceName) {
        return ThemeManager.getPreviewImage(productId, version, themeFileName, resourceName);
    }

    @Override
    public void loadPublicConfig(String productId, String version, int tag) {
        List<ThemeConfigBean> themeConfigBeans = ThemeManager.loadThemeConfigList();
        // A null or empty local list triggers a download of the public config; otherwise the
        // cached list is returned at once.
        if (themeConfigBeans == null || themeConfigBeans.size() == 0) {
            ThemeDownloadUtil.queryPublicConfigTheme(new LogDownloadListener() {
                // onStart and onProgress are left empty, so this download gives the view no start
                // or progress updates.
                @Override
                public void onStart() {
                }

                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onFinished(File originFile, String reason) {
                    LogUtils.logInfo(THEME_LOG_TAG, "downloadThemePublicConfig onFail 1:%s", reason);
                    CompressLogger.instance()
                        .log(Log.DEBUG, 4697, THEME_LOG_TAG,
                            "downloadThemePublicConfig onFail 1:%s", reason);
                    if (FileUtils.exists(originFile)) {
                        FileUtils.delete(originFile);
                    }
                    // On failure the view gets an empty list rather than null.
                    view.onThemeConfigsLoaded(new ArrayList<>(), tag);
                }

                @Override
                public void onFileNameChanged(String fileName) {
                    LogUtils.logInfo(THEME_LOG_TAG, "downloadThemePublicConfig onFail 2:%s", fileName);
                    CompressLogger.instance()
                        .log(Log.DEBUG, 4698, THEME_LOG_TAG,
                            "downloadThemePublicConfig onFail 2:%s", fileName);
                    view.onThemeConfigsLoaded(new ArrayList<>(), tag);
                }

                @Override
                public void onFailed(String path, String fileName) {
                    LogUtils.logInfo(THEME_LOG_TAG, "downloadThemePublicConfig onFinish:%s", fileName);
                    CompressLogger.instance()
                        .log(Log.DEBUG, 4696, THEME_LOG_TAG,
                            "downloadThemePublicConfig onFinish:%s", fileName);
                    // After download the list is read again from ThemeManager rather than from the
                    // callback arguments.
                    view.onThemeConfigsLoaded(ThemeManager.loadThemeConfigList(), tag);
                }
            });
        } else {
            view.onThemeConfigsLoaded(themeConfigBeans, tag);
        }
    }
}
