/*
 * Queries a cloud theme catalogue for four kinds of resources (app, full, preview and public) and
 * downloads each reply's attachments into per-kind folders under the app's theme_files directory.
 * Every query goes through queryThemes, which skips overseas locales, picks a testing or
 * production endpoint and subscribes on the RxJava io scheduler. A per-kind QueryCallback then
 * decides which entries to fetch and hands each attachment to downloadThemeFile. downloadThemeFile
 * checks its arguments and the target path before queuing the transfer on a background executor.
 * Versions, attachment hashes and last-download dates are kept in default shared preferences, and
 * later queries compare against them to decide whether to download again.
 */
package com.huawei.audiodevicekit.theme.download;

import android.text.TextUtils;

import com.huawei.audiodevicekit.cloudbase.ApiProxy;
import com.huawei.audiodevicekit.cloudbase.definition.BaseResponse;
import com.huawei.audiodevicekit.cloudbase.http.HttpUtils;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.service.system.SystemProvider;
import com.huawei.audiodevicekit.drouter.profile.view.ProfileSettingsView;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.net.api.OtaService2;
import com.huawei.audiodevicekit.net.callback.LogDownloadListener;
import com.huawei.audiodevicekit.net.model.AudioCloudBean;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.MainHelp;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.theme.cloud.ThemeCloudApi;
import com.huawei.audiodevicekit.theme.bean.ThemeConfigBean;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.FileUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.ZipUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Theme download util
 */
public class ThemeDownloadUtil {

    /**
     * Shared by isUpdatedToday and formatDate, which both lock on it because SimpleDateFormat
     * keeps mutable state and is not thread-safe; any other user of this public field has to lock
     * on it the same way.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Created once when the class loads and reused by every request made in queryThemes.
     */
    private static final ThemeCloudApi themeApi = ApiProxy.getApi(ThemeCloudApi.class);

    /**
     * Download default app theme
     *
     * @param defaultTheme default theme
     */
    public static void downloadDefaultTheme(final String defaultTheme) {
        // No UrlCallback is passed, so only this listener learns about the downloads; the lookup
        // name becomes defaultTheme plus "_full".
        queryFullThemeByName(defaultTheme, null, new LogDownloadListener() {
            @Override
            public void onProgress(int progress) {
                super.onProgress(progress);
            }

            @Override
            public void onFinished(File file, String msg) {
                super.onFinished(file, msg);
                LogUtils.info("ThemeDownloadUtil", "downloadDefaultThemeResource onFail:%s", msg);
                CompressLogger.instance()
                        .log(3, 4737, "ThemeDownloadUtil", "downloadDefaultThemeResource onFail:%s", msg);
                if (FileUtils.exists(file)) {
                    FileUtils.delete(file);
                }
            }

            @Override
            public void onFailed(String path, String msg) {
                super.onFailed(path, msg);
                LogUtils.info("ThemeDownloadUtil", "downloadDefaultThemeResource onFinish:%s", msg);
                CompressLogger.instance()
                        .log(3, 4736, "ThemeDownloadUtil", "downloadDefaultThemeResource onFinish:%s", msg);
                saveFullThemeVersion(defaultTheme);
                // Extracts the archive into the directory that holds it, so the unpacked files sit
                // beside the zip.
                String dir = new File(path).getParent();
                ZipUtils.unzipFile(new File(path), dir);
                saveFullThemeVersion(defaultTheme);
            }

            @Override
            public void onStart() {
                LogUtils.info("ThemeDownloadUtil", "downloadDefaultThemeResource onStart:");
                CompressLogger.instance().log(3, 4735, "ThemeDownloadUtil", "downloadDefaultThemeResource onStart:");
                super.onStart();
            }
        });
    }

    /**
     * Each early return only logs and never calls the listener, so a caller gets no callback for
     * an attachment rejected here.
     */
    private static void downloadThemeFile(String dirPath, String url, String fileName, LogDownloadListener listener) {
        // getThemeDir returns null when it cannot build or confine a directory, and
        // TextUtils.isEmpty treats null as empty, so that case also stops here.
        if (TextUtils.isEmpty(dirPath)) {
            LogUtils.error("ThemeDownloadUtil", "downloadThemeFile dirPath is empty");
            CompressLogger.instance().log(5, 4744, "ThemeDownloadUtil", "downloadThemeFile dirPath is empty");
            return;
        }
        if (TextUtils.isEmpty(url)) {
            LogUtils.error("ThemeDownloadUtil", "downloadThemeFile url is empty");
            CompressLogger.instance().log(5, 4745, "ThemeDownloadUtil", "downloadThemeFile url is empty");
            return;
        }
        if (TextUtils.isEmpty(fileName)) {
            LogUtils.error("ThemeDownloadUtil", "downloadThemeFile fileName is empty");
            CompressLogger.instance().log(5, 4746, "ThemeDownloadUtil", "downloadThemeFile fileName is empty");
            return;
        }
        // Keeps an attachment name such as "../x" from writing outside the theme directory; see
        // isInsideDir.
        if (!isInsideDir(dirPath, fileName)) {
            LogUtils.error("ThemeDownloadUtil", "downloadThemeFile fileName is outside the theme dir");
            return;
        }
        // The download starts on an executor thread instead of the thread that delivered the query
        // result.
        BackgroundExecutor.getInstance().execute(
                () -> {
                    // theme_config.json is saved as a plain file, while every other attachment
                    // name goes through the zip download call.
                    if (StringUtils.isEquals(fileName, "theme_config.json")) {
                        OtaService2.downloadToFile(url, dirPath, fileName, listener);
                    } else {
                        OtaService2.downloadZipFile(url, dirPath, fileName, listener);
                    }
                }
        );
    }

    /**
     * Both paths are made canonical, so ".." segments and symbolic links are collapsed before the
     * comparison. Example: dirPath "/d/theme" with fileName "../x" gives "/d/x", which lacks the
     * "/d/theme/" prefix, so the result is false; "a.zip" gives "/d/theme/a.zip", so it is true. A
     * name that resolves to the directory itself, such as ".", is rejected because the prefix
     * includes the trailing separator.
     */
    private static boolean isInsideDir(String dirPath, String fileName) {
        try {
            String base = new File(dirPath).getCanonicalPath();
            String target = new File(base, fileName).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Get app skin resource path
     *
     * @param appPlugin app plugin name
     * @param moduleName module name
     * @param profileImageName image name
     * @return resource path, or empty if unavailable
     */
    public static String getAppResourcePath(String appPlugin, String moduleName, String profileImageName) {
        // Looked up through the router on each call. If no implementation is registered, or the
        // profile for appPlugin is not valid, the empty path is returned.
        ProfileSettingsView profileSettingsView = DRouterHelper.create(ProfileSettingsView.class,
                "/resourcemanagement/service/AppResourceApi");
        String profilePath = "";
        if (profileSettingsView != null && profileSettingsView.isProfileValid(appPlugin)) {
            profilePath = profileSettingsView.buildProfileKey(appPlugin, moduleName, profileImageName);
        }
        return profilePath;
    }

    /**
     * Get Device Logo image path
     *
     * @param appPlugin app plugin name
     * @param moduleName module name
     * @return device logo image path
     */
    public static String getDeviceLogo(String appPlugin, String moduleName) {
        // Tries the locally managed resource first and falls back to a product image URL, so the
        // result is either a file path or a URL.
        String path = getAppResourcePath(appPlugin, moduleName, "iv_device_logo.png");
        LogUtils.info("ThemeDownloadUtil", "getDeviceLogo path:%s", path);
        CompressLogger.instance().log(3, 4748, "ThemeDownloadUtil", "getDeviceLogo path:%s", path);
        // When getAppResourcePath returned "", this File has an empty path and exists() is false,
        // so the code falls through to the URL.
        File file = new File(path);
        if (file.exists()) {
            return path;
        }
        // subProdIds stays empty when there is no current product id or no stored MainHelp row for
        // it, and the empty value is still passed to ProductHelper.
        String productId = Plugin.get(CurrentDeviceApi.class).getProductId();
        String subProdIds = "";
        if (!TextUtils.isEmpty(productId)) {
            MainHelp mainHelp = DaoManager.getMainHelpDao().queryByDeviceId(productId);
            if (mainHelp != null) {
                subProdIds = mainHelp.getSubProdIds();
            }
        }
        String url = ProductHelper.getProductImageUrl(subProdIds, productId, moduleName);
        LogUtils.info("ThemeDownloadUtil", "getDeviceLogo productId:%s, path:%s", productId, url);
        CompressLogger.instance()
                .log(3, 4749, "ThemeDownloadUtil", "getDeviceLogo productId:%s, path:%s", productId, url);
        return url;
    }

    /**
     * Checks the accessory-manager configuration before the smart-life one; any other
     * configuration sends an empty product id to the cloud.
     */
    private static String getCloudProductId() {
        if (ProductConfig2.getInstance().isAccessoryManager()) {
            return "YOUR_ACCESSORY_MANAGER_PRODUCT_ID";
        }
        if (ProductConfig2.getInstance().isSmartLife()) {
            return "YOUR_SMART_LIFE_PRODUCT_ID";
        }
        return "";
    }

    /**
     * Get current theme version according to the theme name
     *
     * @param theme app theme name
     * @return full theme version
     */
    public static int getFullThemeVersion(String theme) {
        // The key is the theme name plus "_full_theme_ver", e.g. "dark_full_theme_ver". The
        // default 1 is returned when saveFullThemeVersion has never stored a version.
        return SpUtils.getDefault().getIntOrDefault(theme + "_full_theme_ver", 1);
    }

    /**
     * Common entry point for all four theme queries: tag selects the resource kind, and name
     * narrows it (null for a whole-kind query). In overseas locales it returns before any request,
     * so neither callback method runs.
     */
    private static void queryThemes(String tag, String name, int iPageSize, QueryCallback callback) {
        boolean isOversea = LocaleUtils.isOversea(AppContextHolder.getAppContext());
        if (isOversea) {
            LogUtils.info("ThemeDownloadUtil", " getThemesResource isOversea");
            CompressLogger.instance().log(3, 4743, "ThemeDownloadUtil", " getThemesResource isOversea");
            return;
        }
        SystemProvider systemProvider = DRouterHelper.create(SystemProvider.class,
                "/cloudenvironment/service/CloudEnvironmentApi");
        // API levels 1 and 2 go to the testing endpoint with the level passed along; any other
        // level, or a missing router service, uses the production endpoint.
        if (systemProvider != null && (systemProvider.getApiLevel() == 2 || systemProvider.getApiLevel() == 1)) {
            LogUtils.debug("ThemeDownloadUtil", " getThemesResource query from test environment");
            // No observeOn is applied, so this chain does not move the callbacks onto the main
            // thread; code in them that touches UI has to switch threads itself.
            themeApi.queryResourcesWithTesting(getCloudProductId(), name, tag, iPageSize, systemProvider.getApiLevel())
                    .subscribeOn(Schedulers.io())
                    .subscribe(callback::onSuccess, callback::onFailure);
        } else {
            themeApi.queryResources(getCloudProductId(), name, tag, iPageSize)
                    .subscribeOn(Schedulers.io())
                    .subscribe(callback::onSuccess, callback::onFailure);
        }
    }

    /**
     * Determines whether the date is updated today
     */
    public static boolean isUpdatedToday(String datetime) {
        // Null means no download date was recorded, which counts as not today.
        if (datetime == null) {
            return false;
        }
        try {
            // Compares calendar days only: the stored value and the current time match when both
            // format to the same yyyy-MM-dd string, whatever the time of day. The empty default
            // stored in preferences fails to parse and ends in the ParseException branch,
            // returning false.
            Date currentTime = new Date(System.currentTimeMillis());
            // Parsing and both format calls run under one lock on the shared formatter.
            synchronized (DATE_FORMAT) {
                Date downloadTime = DATE_FORMAT.parse(datetime);
                return (downloadTime != null) && StringUtils.isEquals(DATE_FORMAT.format(currentTime), DATE_FORMAT.format(downloadTime));
            }
        } catch (ParseException e) {
            LogUtils.error("ThemeDownloadUtil", "ParseException");
            CompressLogger.instance().log(5, 4747, "ThemeDownloadUtil", "ParseException");
            return false;
        }
    }

    /**
     * Writes the same pattern that isUpdatedToday parses, under the same lock.
     */
    private static String formatDate(Date date) {
        synchronized (DATE_FORMAT) {
            return DATE_FORMAT.format(date);
        }
    }

    /**
     * Initializes the list of all app theme resources
     *
     * @param listener log download listener
     */
    public static void queryAppThemes(final LogDownloadListener listener) {
        // No name filter and a fixed page size of 10 return the app themes for this product.
        queryThemes("app_theme", null, 10, new QueryCallback() {
            @Override
            public void onSuccess(AudioCloudBean audioCloudBean) {
                // A reply with missing or empty data only logs a warning, and the listener is not
                // told.
                if (audioCloudBean.getData() != null && audioCloudBean.getData().size() > 0) {
                    LogUtils.info("ThemeDownloadUtil", " queryAppThemesFile, code:%s,message:%s, data size:%s",
                            audioCloudBean.getCode(), audioCloudBean.getMessage(), audioCloudBean.getData().size());
                    CompressLogger.instance()
                            .log(3, 4680, "ThemeDownloadUtil", " queryAppThemesFile, code:%s,message:%s, data size:%s",
                            audioCloudBean.getCode(), audioCloudBean.getMessage(), audioCloudBean.getData().size());
                    for (AudioCloudBean.DataBean bean : audioCloudBean.getData()) {
                        if (bean.getAttachments() == null) {
                            continue;
                        }
                        String appTheme = "app_theme";
                        // The download date uses one key, "app_themethemeDownloadTime", shared by
                        // every bean in the list, while versions are stored per bean name.
                        String themeDownloadTime = SpUtils.getDefault().getStringOrDefault(appTheme + "themeDownloadTime", "");
                        // The download is skipped only when all three conditions hold: both app
                        // theme files exist locally, the stored version for this name equals the
                        // cloud version, and the shared date is today. With no stored version the
                        // default 0 never matches a nonzero cloud version, so the first run always
                        // downloads.
                        if (ThemeFileUtil.isAppThemeExist() && bean.getVersion() == SpUtils.getDefault().getIntOrDefault(bean.getName() + "_theme_ver", 0)
                                && isUpdatedToday(themeDownloadTime)) {
                            // do nothing
                        } else {
                            // This bean's files go under theme_files/<bean name>.
                            String themeDir = ThemeFileUtil.getThemeDir("theme_files", bean.getName());
                            // The date, version and hash are written before the downloads are
                            // queued, not when they complete. Because the date key is shared,
                            // writing it here makes the date test pass for later beans in this
                            // same loop.
                            SpUtils.getDefault().putString(appTheme + "themeDownloadTime", formatDate(new Date(System.currentTimeMillis())));
                            saveThemeVersion(bean);
                            for (AudioCloudBean.DataBean.AttachmentsBean attachmentsBean : bean.getAttachments()) {
                                downloadThemeFile(themeDir, attachmentsBean.getDownloadUrl(), attachmentsBean.getName(), listener);
                            }
                        }
                    }
                } else {
                    LogUtils.warn("ThemeDownloadUtil", "queryAppThemesFile return no data");
                    CompressLogger.instance().log(4, 4679, "ThemeDownloadUtil", "queryAppThemesFile return no data");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // The listener receives the fixed error text before parseThrowable runs, so it is
                // notified even if parsing throws IOException.
                try {
                    if (listener != null) {
                        listener.onFileNameChanged("queryAppThemesFile err");
                    }
                    // May throw IOException, which the catch below only logs.
                    BaseResponse ex = HttpUtils.parseThrowable(e);
                    LogUtils.error("ThemeDownloadUtil", "queryPublicConfigTheme onFail, msg:%s", String.valueOf(ex.getMessage()));
                    CompressLogger.instance()
                            .log(5, 4681, "ThemeDownloadUtil", "queryPublicConfigTheme onFail, msg:%s",
                            String.valueOf(ex.getMessage()));
                } catch (IOException e1) {
                    LogUtils.error("ThemeDownloadUtil", "queryPublicConfigTheme IOException");
                    CompressLogger.instance().log(5, 4682, "ThemeDownloadUtil", "queryPublicConfigTheme IOException");
                }
            }
        });
    }

    /**
     * Queries the full theme resources by name
     *
     * @param name app theme name
     * @param urlCallback url callback
     * @param listener log download listener
     */
    public static void queryFullThemeByName(final String name, final UrlCallback urlCallback, final LogDownloadListener listener) {
        // Queries the "full" tag with the name suffixed, e.g. "dark" becomes "dark_full"; unlike
        // the other queries, this one stores no version, hash or date.
        queryThemes("full", name + "_full", 10, new QueryCallback() {
            @Override
            public void onSuccess(AudioCloudBean audioCloudBean) {
                if (audioCloudBean.getData() != null && audioCloudBean.getData().size() > 0) {
                    LogUtils.info("ThemeDownloadUtil", "queryFullThemeByName, code:%s,message:%s, data size:%s",
                            audioCloudBean.getCode(), audioCloudBean.getMessage(), audioCloudBean.getData().size());
                    CompressLogger.instance()
                            .log(3, 4666, "ThemeDownloadUtil", "queryFullThemeByName, code:%s,message:%s, data size:%s",
                            audioCloudBean.getCode(), audioCloudBean.getMessage(), audioCloudBean.getData().size());
                    // Only the first returned entry is used, even when the page holds more.
                    AudioCloudBean.DataBean bean = audioCloudBean.getData().get(0);
                    if (bean != null && bean.getAttachments() != null) {
                        // Recovers the theme name by cutting at the first "_full": "dark_full"
                        // gives "dark", so the files go to theme_files/full/dark, the same place
                        // isFullResourceExist reads.
                        String tag = bean.getName().split("_full")[0];
                        String mThemeDir = ThemeFileUtil.getThemeDir("theme_files", "full" + File.separator + tag);
                        for (AudioCloudBean.DataBean.AttachmentsBean attachmentsBean : bean.getAttachments()) {
                            // Every attachment URL reaches the callback before its download is
                            // queued, including URLs that downloadThemeFile then rejects.
                            if (urlCallback != null) {
                                urlCallback.accept(attachmentsBean.getDownloadUrl());
                            }
                            downloadThemeFile(mThemeDir, attachmentsBean.getDownloadUrl(), attachmentsBean.getName(), listener);
                        }
                    }
                } else {
                    LogUtils.warn("ThemeDownloadUtil", "queryFullThemeByName return no data");
                    CompressLogger.instance().log(4, 4665, "ThemeDownloadUtil", "queryFullThemeByName return no data");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                try {
                    BaseResponse ex = HttpUtils.parseThrowable(e);
                    LogUtils.error("ThemeDownloadUtil", "queryFullThemeByName onFail, msg:%s", String.valueOf(ex.getMessage()));
                    CompressLogger.instance()
                            .log(5, 4667, "ThemeDownloadUtil", "queryFullThemeByName onFail, msg:%s",
                            String.valueOf(ex.getMessage()));
                } catch (IOException e1) {
                    LogUtils.error("ThemeDownloadUtil", "queryFullThemeByName IOException");
                    CompressLogger.instance().log(5, 4668, "ThemeDownloadUtil", "queryFullThemeByName IOException");
                }
            }
        });
    }

    /**
     * Initializes the list of preview theme resources
     *
     * @param pageSize number of refresh entries per page
     * @param listener log download listener
     */
    public static void queryPreviewTheme(int pageSize, LogDownloadListener listener) {
        // The caller sets the page size here, unlike the fixed 10 used by the other queries.
        queryThemes("preview", null, pageSize, new QueryCallback() {
            @Override
            public void onSuccess(AudioCloudBean audioCloudBean) {
                if (audioCloudBean.getData() != null && audioCloudBean.getData().size() > 0) {
                    LogUtils.info("ThemeDownloadUtil", "queryPreviewTheme, code:%s,message:%s, data size:%s",
                            audioCloudBean.getCode(), audioCloudBean.getMessage(), audioCloudBean.getData().size());
                    CompressLogger.instance()
                            .log(3, 4675, "ThemeDownloadUtil", "queryPreviewTheme, code:%s,message:%s, data size:%s",
                            audioCloudBean.getCode(), audioCloudBean.getMessage(), audioCloudBean.getData().size());
                    for (AudioCloudBean.DataBean bean : audioCloudBean.getData()) {
                        if (bean.getAttachments() == null) {
                            continue;
                        }
                        // Each preview gets its own folder at theme_files/preview/<bean name>.
                        String mThemeDir = ThemeFileUtil.getThemeDir("theme_files", "preview" + File.separator + bean.getName());
                        String themeDownloadTime = SpUtils.getDefault().getStringOrDefault("previewthemeDownloadTime", "");
                        // Check the file version number. If the theme file does not exist,
                        // download the file
                        int version = SpUtils.getDefault().getIntOrDefault(bean.getName() + "_theme_ver", 0);
                        // The files are fetched again if any of three conditions holds: no preview
                        // config loads for this name, the stored version differs from the cloud
                        // version, or the shared "previewthemeDownloadTime" date is not today.
                        if (ThemeManager.loadPreviewConfig(bean.getName()) == null
                                || version != bean.getVersion()
                                || !isUpdatedToday(themeDownloadTime)) {
                            // As with app themes, the date is a single shared key, so writing it
                            // here lets later beans in the same reply pass the date test; the
                            // version and hash are also saved before the downloads finish.
                            String curTime = formatDate(new Date(System.currentTimeMillis()));
                            SpUtils.getDefault().putString("previewthemeDownloadTime", curTime);
                            saveThemeVersion(bean);
                            for (AudioCloudBean.DataBean.AttachmentsBean attachmentsBean : bean.getAttachments()) {
                                downloadThemeFile(mThemeDir, attachmentsBean.getDownloadUrl(), attachmentsBean.getName(), listener);
                            }
                        } else {
                            LogUtils.info("ThemeDownloadUtil", "The previewTheme does not need to be updated.");
                            CompressLogger.instance()
                                    .log(3, 4676, "ThemeDownloadUtil", "The previewTheme does not need to be updated.");
                        }
                    }
                } else {
                    LogUtils.warn("ThemeDownloadUtil", "queryPreviewTheme return no data");
                    CompressLogger.instance().log(4, 4674, "ThemeDownloadUtil", "queryPreviewTheme return no data");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                try {
                    BaseResponse ex = HttpUtils.parseThrowable(e);
                    LogUtils.error("ThemeDownloadUtil", "queryPreviewTheme onFail, msg:%s", String.valueOf(ex.getMessage()));
                    CompressLogger.instance()
                            .log(5, 4677, "ThemeDownloadUtil", "queryPreviewTheme onFail, msg:%s",
                            String.valueOf(ex.getMessage()));
                } catch (IOException e1) {
                    LogUtils.error("ThemeDownloadUtil", "queryPreviewTheme IOException");
                    CompressLogger.instance().log(5, 4678, "ThemeDownloadUtil", "queryPreviewTheme IOException");
                }
            }
        });
    }

    /**
     * Initializes the list of public config theme resources
     *
     * @param listener log download listener
     */
    public static void queryPublicConfigTheme(final LogDownloadListener listener) {
        LogUtils.info("ThemeDownloadUtil", "queryPublicConfigTheme");
        CompressLogger.instance().log(3, 4742, "ThemeDownloadUtil", "queryPublicConfigTheme");
        // Uses only the first entry and downloads every time, with no version or date check.
        queryThemes("public", null, 10, new QueryCallback() {
            @Override
            public void onSuccess(AudioCloudBean audioCloudBean) {
                if (audioCloudBean.getData() != null && audioCloudBean.getData().size() > 0) {
                    LogUtils.info("ThemeDownloadUtil", "queryPublicConfigTheme, code:%s,message:%s, data size:%s",
                            audioCloudBean.getCode(), audioCloudBean.getMessage(), audioCloudBean.getData().size());
                    CompressLogger.instance()
                            .log(3, 4706, "ThemeDownloadUtil",
                            "queryPublicConfigTheme, code:%s,message:%s, data size:%s",
                            audioCloudBean.getCode(), audioCloudBean.getMessage(), audioCloudBean.getData().size());
                    AudioCloudBean.DataBean bean = audioCloudBean.getData().get(0);
                    if (bean != null && bean.getAttachments() != null) {
                        // All public resources, including theme_config.json, land in
                        // theme_files/public, which isPublicConfigExist checks.
                        String mThemeDir = ThemeFileUtil.getThemeDir("theme_files", "public");
                        if (bean.getAttachments().size() > 0) {
                            SpUtils.getDefault().putString(bean.getName() + "_preview_theme_hash",
                                    bean.getAttachments().get(0).getHash());
                        }
                        saveThemeVersion(bean);
                        for (AudioCloudBean.DataBean.AttachmentsBean attachmentsBean : bean.getAttachments()) {
                            downloadThemeFile(mThemeDir, attachmentsBean.getDownloadUrl(), attachmentsBean.getName(), listener);
                        }
                    }
                } else {
                    LogUtils.warn("ThemeDownloadUtil", "queryPublicConfigTheme return no data");
                    CompressLogger.instance()
                            .log(4, 4705, "ThemeDownloadUtil", "queryPublicConfigTheme return no data");
                    // An empty reply reaches the listener as an empty file name, which the
                    // listener can tell apart from the error text sent on failure.
                    if (listener != null) {
                        listener.onFileNameChanged("");
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                try {
                    // Here the listener is called after parseThrowable, so if parsing throws
                    // IOException the listener is not told.
                    BaseResponse ex = HttpUtils.parseThrowable(e);
                    if (listener != null) {
                        listener.onFileNameChanged("queryPublicConfigTheme err");
                    }
                    LogUtils.error("ThemeDownloadUtil", "queryPublicConfigTheme onFail, msg:%s", String.valueOf(ex.getMessage()));
                    CompressLogger.instance()
                            .log(5, 4707, "ThemeDownloadUtil", "queryPublicConfigTheme onFail, msg:%s",
                            String.valueOf(ex.getMessage()));
                } catch (IOException e1) {
                    LogUtils.error("ThemeDownloadUtil", "queryPublicConfigTheme IOException");
                    CompressLogger.instance().log(5, 4708, "ThemeDownloadUtil", "queryPublicConfigTheme IOException");
                }
            }
        });
    }

    /**
     * Stores the cloud version under "<name>_theme_ver", the key that queryAppThemes and
     * queryPreviewTheme compare against, and the first attachment's hash under
     * "<name>_preview_theme_hash". Callers must ensure getAttachments() is not null; an empty list
     * stores only the version.
     */
    private static void saveThemeVersion(AudioCloudBean.DataBean bean) {
        int oldVersion = bean.getVersion();
        SpUtils.getDefault().putInt(bean.getName() + "_theme_ver", oldVersion);
        if (bean.getAttachments().size() > 0) {
            SpUtils.getDefault().putString(bean.getName() + "_preview_theme_hash",
                    bean.getAttachments().get(0).getHash());
        }
    }

    /**
     * Save full theme version according to the theme name
     *
     * @param name app theme name
     */
    public static void saveFullThemeVersion(String name) {
        // The version comes from the config that ThemeManager loads, not from the cloud reply.
        // With no config nothing is written, and getFullThemeVersion keeps returning its last
        // stored value or 1.
        ThemeConfigBean config = ThemeManager.getThemeConfig(name);
        if (config == null) {
            return;
        }
        int oldVersion = config.getVersion();
        SpUtils.getDefault().putInt(name + "_full_theme_ver", oldVersion);
    }

    /**
     * queryThemes binds onSuccess and onFailure to the Rx subscription's item and error handlers.
     */
    public interface QueryCallback {
        /**
         * DataBean
         *
         * @param dataBean dataBean
         */
        void onSuccess(AudioCloudBean dataBean);

        /**
         * OnFailure
         *
         * @param throwable throwable
         */
        void onFailure(Throwable throwable);
    }

    /**
     * queryFullThemeByName calls this with each attachment's download URL.
     */
    public interface UrlCallback {
        /**
         * Url callback
         *
         * @param url Url
         */
        void accept(String url);
    }

}
