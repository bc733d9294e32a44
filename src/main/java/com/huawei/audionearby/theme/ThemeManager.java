/*
 * Tracks the nearby dialog theme id and finds the files that theme needs: the layout JSON,
 * resource paths and, for the online theme, local copies of its resources. setOfficialThemeId
 * picks the id from the device MAC held by NearbyManager plus the model and module ids. Later
 * lookups build paths from that id and cache them, together with the parsed layout, until reset()
 * clears them. Online theme files are copied from the skin directory into the app's own directory.
 * They are copied again when that directory's modification time, stored through DiskCache,
 * changes. shouldShowThemeDialog combines nearby state, hidden space, theme kind, layout and video
 * settings into one decision.
 */
package com.huawei.audionearby.theme;

import android.content.Context;
import android.os.UserManager;
import android.text.TextUtils;

import app.audio.util.BaseUtils;
import app.audio.util.DeviceInfoRepository;
import app.cache.DiskCache;
import app.cache.FileUtils;

import com.google.gson.reflect.TypeToken;
import com.huawei.android.os.FileUtilsEx;
import com.huawei.android.os.UserHandleEx;
import com.huawei.android.os.UserManagerEx;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.theme.service.ThemeApiImpl;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.bean.NearbyThemeCache;
import com.huawei.audionearby.bean.VideoBean;
import com.huawei.audionearby.control.NearbyServiceProxy;
import com.huawei.audionearby.helper.NearbyResourceUtil;
import com.huawei.audionearby.helper.NearbyUtils;
import com.huawei.audionearby.state.NearbyManager;
import com.huawei.audionearby.state.NearbyStatus;
import com.huawei.libresource.bean.NearbyThemeLayoutBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主题管理
 *
 */
public class ThemeManager {
    /**
     * The id in use until setOfficialThemeId runs; this id never gets a themed dialog.
     */
    private static final String DEFAULT_THEME_ID = "00_default";
    private static final String NEARBY_FILE_ON_OBB = "/full/";
    /**
     * Source directory of the online theme; its modification time decides when the local copies
     * are refreshed.
     */
    private static final String THEME_FILE_PATH = "/data/skin/audioaccessorymanager/resource/";
    private static final String THEME_FILENAME = "nearby.json";
    private static final String THEME_ID_ON_LINE = "theme_app";
    private static final String THEME_PATH = "/data/data/com.huawei.audioaccessorymanager/nearbytheme/";
    private static final String TAG = "AudioNearby-Theme";
    /**
     * DiskCache key under which the last seen modification time of the source directory is stored.
     */
    private static final String NEARBY_THEME_CACHE = "nearby_theme_cache";
    /**
     * Created when the class loads; getInstance recreates it only if the field is null.
     */
    private static ThemeManager instance = new ThemeManager();
    /**
     * Maps a bare filename to its resolved path. The theme id is not part of the key, so entries
     * outlive an id change until reset().
     */
    private final Map<String, String> resourcePathCache = new ConcurrentHashMap<>();
    private String themeId = DEFAULT_THEME_ID;
    private VideoBean videoBean;
    /**
     * Parsed layout for the current theme, shared by every model and module id until reset().
     */
    private NearbyThemeLayoutBean themeLayout;

    /**
     * 获取主题管理对象，单例
     *
     * @return ThemeManager 主题管理
     */
    public static ThemeManager getInstance() {
        if (instance == null) {
            instance = new ThemeManager();
        }
        return instance;
    }

    private NearbyThemeCache getThemeCache(Context context) {
        NearbyThemeCache nearbyThemeCache;
        nearbyThemeCache = DiskCache.getObject(NEARBY_THEME_CACHE, NearbyThemeCache.class, context);
        return nearbyThemeCache;
    }

    /**
     * Returns the modification time of the source directory, or 0 when it is absent;
     * updateThemeCacheIfChanged reads 0 as no online theme files.
     */
    private long getThemeFileLastModified() {
        File themeVersionFile = new File(THEME_FILE_PATH);
        if (themeVersionFile.exists()) {
            return themeVersionFile.lastModified();
        } else {
            return 0;
        }
    }

    /**
     * True only when the current user is the hidden-space user. A null context gives false, and so
     * does a platform without that API, where NoSuchMethodError is caught.
     */
    private boolean isHiddenSpace(Context context) {
        if (context == null) {
            return false;
        }
        UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        boolean isHwHiddenSpace = false;
        try {
            isHwHiddenSpace =
                    UserManagerEx.isHwHiddenSpace(UserManagerEx.getUserInfoEx(userManager, UserHandleEx.myUserId()));
        } catch (NoSuchMethodError noSuchMethodError) {
            Object[] args = {String.valueOf(noSuchMethodError.getMessage())};
            LogUtils.logError(TAG, "isHiddenSpace NoSuchMethodError %s", args);
            CompressLogger.instance().log(5, 1903, TAG, "isHiddenSpace NoSuchMethodError %s", args);
        }
        return isHwHiddenSpace;
    }

    /**
     * Official means any id other than the default id and the online id.
     */
    private boolean isOfficialTheme() {
        return !StringUtils.isEquals(getThemeId(), DEFAULT_THEME_ID) && !StringUtils.isEquals(getThemeId(),
            THEME_ID_ON_LINE);
    }

    private boolean isOnlineTheme() {
        return StringUtils.isEquals(getThemeId(), THEME_ID_ON_LINE);
    }

    /**
     * Returns true when the source directory exists and its formatted modification time differs
     * from the value stored in DiskCache, or when nothing is stored yet. The new value is saved
     * before returning, so a second call with no change returns false. An absent directory returns
     * false and leaves the cache untouched.
     */
    private Boolean updateThemeCacheIfChanged(Context context) {
        long lastModify = getThemeFileLastModified();
        if (lastModify > 0) {
            Boolean isUpdateInsertNew;
            NearbyThemeCache nearbyThemeCache = this.getThemeCache(context);
            // The string formatted to whole seconds, not the raw milliseconds, is what gets stored
            // and compared, so changes within the same second look identical.
            String update_themeDate = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(lastModify);
            if (nearbyThemeCache == null) {
                LogUtils.logInfo(TAG, "nearbyThemeCache,null");
                CompressLogger.instance().log(3, 1895, TAG, "nearbyThemeCache,null", new Object[0]);
                nearbyThemeCache = new NearbyThemeCache();
                nearbyThemeCache.setUpdateTime(update_themeDate);
                isUpdateInsertNew = true;
                DiskCache.putObject(NEARBY_THEME_CACHE, nearbyThemeCache, context);
            } else if (!update_themeDate.equals(nearbyThemeCache.getUpdateTime())) {
                LogUtils.logInfo(TAG, "update_themeVersionFile");
                CompressLogger.instance().log(3, 1896, TAG, "update_themeVersionFile", new Object[0]);
                nearbyThemeCache.setUpdateTime(update_themeDate);
                isUpdateInsertNew = true;
                DiskCache.putObject(NEARBY_THEME_CACHE, nearbyThemeCache, context);
            } else {
                LogUtils.logInfo(TAG, "NO_update_themeVersionFile\uff1a");
                CompressLogger.instance().log(3, 1897, TAG, "NO_update_themeVersionFile\uff1a", new Object[0]);
                isUpdateInsertNew = false;
            }
            if (isUpdateInsertNew) {
                return true;
            }
        } else {
            LogUtils.logInfo(TAG, "themeVersionFile:NULL");
            CompressLogger.instance().log(3, 1898, TAG, "themeVersionFile:NULL", new Object[0]);
        }
        return false;
    }

    /**
     * Clears the cached paths, layout and video bean, and leaves themeId null until
     * setOfficialThemeId runs again.
     */
    public void reset() {
        instance.resourcePathCache.clear();
        instance.videoBean = null;
        themeLayout = null;
        themeId = null;
    }

    /**
     * Returns the cached layout if there is one. Otherwise it reads the theme JSON, takes the
     * entry for modelId_moduleId, then modelId, then the device's nearby dialog theme type, and
     * parses it with Gson. For example, with modelId M and moduleId 7, key M_7 wins over M when
     * both exist. A missing file returns null without caching; for an official theme it first
     * requests a resource download.
     */
    public NearbyThemeLayoutBean getNearbyThemeLayout(String modelId, String moduleId) {
        if (themeLayout != null) {
            return themeLayout;
        }
        File nearbyJsonFile = getNearbyJsonFile();
        File onlineNearbyJsonFile = new File("data/skin/audioaccessorymanager/" + THEME_FILENAME);
        String themString;
        try {
            // The online theme reads its layout from the skin directory instead of the per-theme
            // config.json.
            if (isOnlineTheme()) {
                nearbyJsonFile = onlineNearbyJsonFile;
            }
            if (!nearbyJsonFile.exists()) {
                Object[] fileArgs = {String.valueOf(isOnlineTheme())};
                LogUtils.logError(TAG, "json file is null,isOnlineTheme:%s", fileArgs);
                CompressLogger.instance().log(5, 1884, TAG, "json file is null,isOnlineTheme:%s", fileArgs);
                // json文件不存在，下载主题资源
                if (isOfficialTheme()) {
                    Object[] themeArgs = {getThemeId()};
                    LogUtils.logInfo(TAG, "download theme resource : %s", themeArgs);
                    CompressLogger.instance().log(3, 1885, TAG, "download theme resource : %s", themeArgs);
                    NearbyServiceProxy.getInstance().downloadResource(modelId, moduleId, "", "");
                }
                // Nothing is cached on this path, so a later call checks the file again.
                return null;
            }
            JSONObject jsonObject = new JSONObject(FileUtils.readFileToString(nearbyJsonFile));
            String themeType = DeviceInfoRepository.getInstance().getNearbyDialogTheme(modelId);
            Object[] jsonArgs = {jsonObject};
            LogUtils.logInfo(TAG, "jsonObject:%s", jsonArgs);
            CompressLogger.instance().log(3, 1886, TAG, "jsonObject:%s", jsonArgs);
            if (jsonObject.has(modelId + "_" + moduleId)) {
                Object[] typeArgs = {modelId, moduleId};
                LogUtils.logInfo(TAG, "theme type=%s%s", typeArgs);
                CompressLogger.instance().log(3, 1887, TAG, "theme type=%s%s", typeArgs);
                themString = jsonObject.getString(modelId + "_" + moduleId);
            } else if (jsonObject.has(modelId)) {
                Object[] typeArgs = {modelId};
                LogUtils.logInfo(TAG, "theme type=%s", typeArgs);
                CompressLogger.instance().log(3, 1888, TAG, "theme type=%s", typeArgs);
                themString = jsonObject.getString(modelId);
            } else if (!TextUtils.isEmpty(themeType) && (jsonObject.has(themeType))) {
                Object[] typeArgs = {themeType};
                LogUtils.logInfo(TAG, "theme type=%s", typeArgs);
                CompressLogger.instance().log(3, 1889, TAG, "theme type=%s", typeArgs);
                themString = jsonObject.getString(themeType);
            } else {
                LogUtils.logError(TAG, "nearbyJsonFile null");
                CompressLogger.instance().log(5, 1890, TAG, "nearbyJsonFile null", new Object[0]);
                themString = null;
            }
        } catch (JSONException jsonException) {
            LogUtils.logError(TAG, "getNearbyThemeLayoutBean JSONException");
            CompressLogger.instance().log(5, 1891, TAG, "getNearbyThemeLayoutBean JSONException", new Object[0]);
            return null;
        }
        Object[] themeJsonArgs = {themString};
        LogUtils.logInfo(TAG, "themeJson:%s", themeJsonArgs);
        CompressLogger.instance().log(3, 1892, TAG, "themeJson:%s", themeJsonArgs);
        // Stored before returning; only a non-null result lets later calls return early at the top
        // of this method.
        themeLayout = GsonUtils.jsonToType(themString, new TypeToken<NearbyThemeLayoutBean>() {
        }.getType());
        return themeLayout;
    }

    /**
     * Resolves config.json under the current theme id through getThemeFilePath, so it shares that
     * method's path cache.
     */
    public File getNearbyJsonFile() {
        String filePath = getThemeFilePath("config.json");
        return new File(filePath);
    }

    public String getThemeId() {
        return themeId;
    }

    /**
     * 获取主题文件的完整路径
     *
     * @param filename 文件名
     * @return 文件的完整路径
     */
    public String getThemeFilePath(String filename) {
        // The first call for a filename resolves it through NearbyResourceUtil as
        // /full/<themeId>/<filename> and stores the result; later calls return the stored path.
        String path = resourcePathCache.get(filename);
        if (StringUtils.isEmpty(path)) {
            path = NearbyResourceUtil.getNearbyFilePath("theme_files",
                NEARBY_FILE_ON_OBB + getThemeId() + File.separator + filename);
            Object[] pathArgs = {filename, path};
            LogUtils.logInfo(TAG, "%s officialThemeResourcePath:%s", pathArgs);
            CompressLogger.instance().log(3, 1894, TAG, "%s officialThemeResourcePath:%s", pathArgs);
            resourcePathCache.put(filename, path);
        }
        return path;
    }


    /**
     * 获取文件的官方路径
     *
     * @param filename 文件名
     * @param context  上下文
     * @return 官方路径
     */
    public String getOfficialThemePath(String filename, Context context) {
        // Themes other than the online one are served straight from the resolved theme path; only
        // the online theme is copied locally.
        if (!this.isOnlineTheme()) {
            LogUtils.logInfo(TAG, "getOfficialThemeResourcePath");
            CompressLogger.instance().log(3, 1899, TAG, "getOfficialThemeResourcePath", new Object[0]);
            return this.getThemeFilePath(filename);
        }
        File file = new File(THEME_PATH + filename);
        // This runs before the existence check, so the stored modification time is refreshed on
        // every online request, even when the copy is then skipped.
        boolean isThemeChanged = updateThemeCacheIfChanged(context);
        if (isThemeChanged || (!file.exists())) {
            LogUtils.logInfo(TAG, "updateThemeResource");
            CompressLogger.instance().log(3, 1900, TAG, "updateThemeResource", new Object[0]);
            File themeFile = new File(THEME_PATH);
            // After a source change the old local copies are deleted, so each file is copied
            // again when it is next requested.
            File[] oldFiles = themeFile.listFiles();
            if (isThemeChanged && oldFiles != null) {
                for (File oldFile : oldFiles) {
                    oldFile.delete();
                }
            }
            // java.io.File.delete removes a directory only when it is empty, so this succeeds only
            // if the directory holds no files. mkdir then recreates it, or returns false if it
            // still exists.
            if (themeFile.exists() && themeFile.delete()) {
                LogUtils.logError(TAG, "theme file delete");
                CompressLogger.instance().log(5, 1901, TAG, "theme file delete", new Object[0]);
            }
            if (themeFile.mkdir()) {
                LogUtils.logError(TAG, "theme copyDir mkdir");
                CompressLogger.instance().log(5, 1902, TAG, "theme copyDir mkdir", new Object[0]);
            }
            // Copies only the requested file; other files are copied on their own first request.
            FileUtilsEx.copyFile(new File(THEME_FILE_PATH + filename), file);
        }
        return THEME_PATH + filename;
    }

    public VideoBean getVideoBean() {
        return videoBean;
    }

    /**
     * The id comes from ThemeApiImpl, using the device MAC held by NearbyManager and the model and
     * module ids. Cached paths and layout are not cleared here.
     */
    public void setOfficialThemeId(String modelId, String moduleId) {
        String deviceMac = NearbyManager.getInstance().getDeviceMac();
        themeId = ThemeApiImpl.getInstance().resolveThemeId(deviceMac, modelId, moduleId);
        Object[] themeArgs = {themeId};
        LogUtils.logInfo(TAG, "officialThemeId:%s", themeArgs);
        CompressLogger.instance().log(3, 1893, TAG, "officialThemeId:%s", themeArgs);
    }

    public void setVideoBean(VideoBean videoBean) {
        this.videoBean = videoBean;
    }

    /**
     * 是否显示弹窗
     *
     * @param type          设备型号
     * @param moduleId      模块id
     * @param context       上下文
     * @param isBroadCastUp isBroadCastUp
     * @return 是否显示主题弹窗
     */
    public boolean shouldShowThemeDialog(String type, String moduleId, Context context, boolean isBroadCastUp) {
        // A themed dialog needs the RECONNECT nearby state and a user outside hidden space. The
        // hidden-space check uses the BaseUtils context, not the context argument.
        if ((NearbyManager.getInstance().getState() != NearbyStatus.RECONNECT)
                || isHiddenSpace(BaseUtils.getInstance().getContext())) {
            return false;
        }
        if (StringUtils.isEquals(this.getThemeId(), DEFAULT_THEME_ID)) {
            return false;
        }
        boolean isOfficialTheme = isOfficialTheme();
        // This can start a resource download when an official theme's file is missing.
        NearbyThemeLayoutBean themeLayout = getNearbyThemeLayout(type, moduleId);
        Object[] dialogArgs = {isOfficialTheme, themeLayout};
        LogUtils.logInfo(TAG, "showThemeDialog isOfficialTheme:%s themeLayout:%s", dialogArgs);
        CompressLogger.instance()
                .log(3, 1883, TAG, "showThemeDialog isOfficialTheme:%s themeLayout:%s", dialogArgs);
        // For an official theme with a layout, the result is true when the layout does not ask for
        // the default video. When it does ask and the video bean is transparent, the result is
        // true only if a video path is set. Any other case falls through to the final return,
        // which gives true.
        if (isOfficialTheme() && themeLayout != null) {
            NearbyUtils.reportEvent(themeId);
            if (!themeLayout.isPlayDefaultVideo()) {
                return true;
            }
            if ((videoBean != null) && (videoBean.getNearbyBean() != null) && videoBean.getNearbyBean()
                    .isTransparent()) {
                return !StringUtils.isEmpty(videoBean.getVideoPath());
            }
        }
        // For the online theme, the dialog is shown whenever a layout was found.
        return themeLayout != null;
    }
}
