/*
 * Reads the theme resources kept on disk and combines them with the database theme records. Those
 * resources are a public theme_config.json holding a theme list and a default-show map, plus
 * per-theme preview folders that each hold config.json and language.json. From them the code
 * decides which theme a device uses and which previews it may show. loadThemeConfigList and
 * loadDefaultShowMap parse the public config. getUsedThemeId weighs file timestamps, then stored
 * in-use records, then the default-show map. loadPreviewConfigList scans preview folders, copies
 * public-config fields onto each preview and fills the static previewConfigMap, which the preview
 * image getters read and fill on demand.
 */
package com.huawei.audiodevicekit.theme.download;

import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.google.gson.reflect.TypeToken;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.ThemeInfo;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.theme.R;
import com.huawei.audiodevicekit.theme.bean.ThemeConfigBean;
import com.huawei.audiodevicekit.theme.bean.ThemePreviewConfigBean;
import com.huawei.audiodevicekit.theme.bean.ThemePreviewTextBean;
import com.huawei.audiodevicekit.theme.service.ThemeApiImpl;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.FileIOUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public class ThemeManager {
    private static final String TAG_THEME_MANAGER = "ThemeActivity";
    /**
     * Sentinel id: as localThemeId it marks the built-in app theme in getOrCreateDbTheme, and
     * getUsedThemeId returns it when the app theme resource is newer than the last local
     * selection.
     */
    private static final String LOCAL_THEME = "theme_app";
    /**
     * Id of the built-in default theme; its preview is built in code by buildDefaultPreview, and
     * getPreviewLargeImages hands its image list back without resolving paths under a preview
     * folder.
     */
    private static final String DEFAULT_THEME_ID = "00_default";
    /**
     * Relative resource directories, resolved by ThemeFileUtil.getResourcePath: the first holds
     * the public theme_config.json, the second one subfolder per theme id.
     */
    private static final String THEME_FILENAME_PRE = "theme_files/public";
    private static final String THEME_FILENAME_PRE_PRE = "theme_files/preview";
    private static final String THEME_CONFIG = "theme_config.json";
    private static final String THEME_CONFIG_LIST_KEY = "theme_list";
    private static final String THEME_DEFAULT_KEY = "default_show";
    private static final String THEME_GIF_PATH = "theme.gif";
    private static final String THEME_BG_PATH = "theme_bg.png";
    private static final String THEME_CONFIG_FILENAME = "config.json";
    private static final String THEME_LANGUAGE_FILENAME = "language.json";
    private static final String DEFAULT_LANGUAGE = "en";

    /**
     * Id-to-preview map from the last loadPreviewConfigList call, holding every preview that
     * matched a public-config entry plus the synthesized default; it is replaced, not cleared, on
     * each load.
     */
    private static Map<String, ThemePreviewConfigBean> previewConfigMap = new HashMap<>();
    /**
     * Reassigned to a new list on each scanPreviewConfigs call, which also returns it.
     */
    private static List<ThemePreviewConfigBean> previewConfigList = new ArrayList<>();
    /**
     * Filled from the public config on the first miss in getThemeConfig; nothing in this class
     * removes entries, so they last for the life of the process.
     */
    private static Map<String, ThemeConfigBean> themeConfigCache = new HashMap<>();

    //获取数据库中的主题记录，不存在则新建
    public static ThemeInfo getOrCreateDbTheme(String mac, String modelParam, String module, String localThemeId) {
        // A found record is reused only when its mac matches the requested one exactly per
        // StringUtils.isEquals; otherwise a new record is built.
        ThemeInfo dbTheme = DaoManager.getThemeInfoDao().findByMac(mac);
        if (dbTheme != null && StringUtils.isEquals(mac, dbTheme.getMac())) {
            LogUtils.logInfo(TAG_THEME_MANAGER, "dbTheme exist:%s", dbTheme.getThemeId());
            CompressLogger.instance().log(Log.DEBUG, 4727, TAG_THEME_MANAGER, "dbTheme exist:%s", dbTheme.getThemeId());
            return dbTheme;
        }

        ThemeInfo dbThemeInfo = new ThemeInfo(mac, modelParam, module, localThemeId);
        //本地主题
        if (StringUtils.isEquals(localThemeId, LOCAL_THEME)) {
            // The app theme is stored under DEFAULT_THEME_ID, saved straight away and left not in
            // use.
            dbThemeInfo.setThemeId(DEFAULT_THEME_ID);
            DaoManager.getThemeInfoDao().insertIfAbsent(dbThemeInfo);
            return dbThemeInfo;
        }
        // Reaching this line means localThemeId is not LOCAL_THEME, so every new record built past
        // this point is marked in use.
        if (!StringUtils.isEquals(localThemeId, LOCAL_THEME)) {
            dbThemeInfo.setInUse(true);
        }
        LogUtils.logInfo(TAG_THEME_MANAGER, "default theme:%s", localThemeId);
        CompressLogger.instance().log(Log.DEBUG, 4728, TAG_THEME_MANAGER, "default theme:%s", localThemeId);
        // The record is saved only when the public config exists; without it the caller still gets
        // the unsaved record, and the next call builds a fresh one.
        if (ThemeFileUtil.isPublicConfigExist()) {
            DaoManager.getThemeInfoDao().insertIfAbsent(dbThemeInfo);
        }
        return dbThemeInfo;
    }

    public static String getUsedThemeId(String fileDir, String localThemeId) {
        // Precedence: a newer app theme resource wins outright. Next comes the first in-use stored
        // record whose id is in the public config and whose supports match the device. Then the
        // default-show map is tried with key "fileDir_localThemeId" and then "fileDir". Last is
        // DEFAULT_THEME_ID.
        if (isAppThemeNewer()) {
            return LOCAL_THEME;
        }

        // 本地已选择主题
        List<ThemeInfo> dbThemes = DaoManager.getThemeInfoDao().queryAll();
        boolean useCustomisedTheme = dbThemes.size() != 0;
        // 已选择主题
        LogUtils.logInfo(TAG_THEME_MANAGER, "useCustomisedTheme size:%s", dbThemes.size());
        CompressLogger.instance().log(Log.DEBUG, 4723, TAG_THEME_MANAGER, "useCustomisedTheme size:%s", dbThemes.size());
        if (useCustomisedTheme) {
            String matchedThemeId = "";
            List<ThemeConfigBean> publicConfigContent = loadThemeConfigList();
            Map<String, ThemeConfigBean> themeConfigBeanMap = new HashMap<>();
            for (ThemeConfigBean themeConfigBean : publicConfigContent) {
                themeConfigBeanMap.put(themeConfigBean.getId(), themeConfigBean);
            }

            for (ThemeInfo themeInfo : dbThemes) {
                // matchedThemeId holds the id last tried, so a record repeating that id right
                // after it is skipped instead of being checked again.
                if (themeInfo.isInUse() && themeConfigBeanMap.get(themeInfo.getThemeId()) != null && !StringUtils.isEquals(matchedThemeId, themeInfo.getThemeId())) {
                    if (StringUtils.isEquals(themeInfo.getThemeId(), DEFAULT_THEME_ID)) {
                        // An in-use default record ends the scan and falls through to the
                        // default-show map rather than returning DEFAULT_THEME_ID directly.
                        break;
                    }

                    ThemeConfigBean beans = themeConfigBeanMap.get(themeInfo.getThemeId());
                    matchedThemeId = themeInfo.getThemeId();
                    if (isThemeSupported(fileDir, localThemeId, beans.getSupports())) {
                        return themeInfo.getThemeId();
                    }
                }
            }
        } else if (isAppThemeNewer()) {
            return LOCAL_THEME;
        }

        //两者均无，取默认
        Map<String, String> defaultShowMap = loadDefaultShowMap();
        if (defaultShowMap == null) {
            return DEFAULT_THEME_ID;
        }
        // Example: fileDir "modelA" and localThemeId "item1" first look up "modelA_item1", then
        // "modelA"; an empty or missing value moves on to the next step.
        String themeId = defaultShowMap.get(fileDir + "_" + localThemeId);
        if (!StringUtils.isEmpty(themeId)) {
            return themeId;
        }
        themeId = defaultShowMap.get(fileDir);
        if (!StringUtils.isEmpty(themeId)) {
            return themeId;
        }
        return DEFAULT_THEME_ID;
    }

    /**
     * Update time of the record found by findByFlag(true), or 0 when there is none, so with no
     * such record any positive resource timestamp counts as newer.
     */
    private static long getLastLocalThemeTime() {
        ThemeInfo themeInfo = DaoManager.getThemeInfoDao().findByFlag(true);
        if (themeInfo != null) {
            LogUtils.logInfo(TAG_THEME_MANAGER, "lastLocalTheme:%s", themeInfo.getThemeId());
            CompressLogger.instance().log(Log.DEBUG, 4726, TAG_THEME_MANAGER, "lastLocalTheme:%s", themeInfo.getThemeId());
            return themeInfo.getUpdateTime();
        } else {
            return 0L;
        }
    }

    /**
     * Keeps ids in config order; an entry with null supports is dropped and one with empty
     * supports is kept, following isThemeSupported.
     */
    private static List<String> filterSupportedThemeIds(String fileDir, String localThemeId, List<ThemeConfigBean> allThemes) {
        List<String> supportThIds = new ArrayList<>();
        for (ThemeConfigBean theme : allThemes) {
            if (ThemeManager.isThemeSupported(fileDir, localThemeId, theme.getSupports())) {
                supportThIds.add(theme.getId());
            }
        }
        return supportThIds;
    }

    public static ThemeConfigBean getThemeConfig(String themeId) {
        // On a miss the whole public list is loaded and every entry is cached, the last one
        // winning for repeated ids. An id absent from the file stays uncached, so each call for it
        // reloads the file and returns null.
        ThemeConfigBean themeConfigBean = themeConfigCache.get(themeId);
        if (themeConfigBean != null) {
            return themeConfigBean;
        }

        List<ThemeConfigBean> publicConfigContent = loadThemeConfigList();
        for (ThemeConfigBean themeBean : publicConfigContent) {
            themeConfigCache.put(themeBean.getId(), themeBean);
        }
        return themeConfigCache.get(themeId);
    }

    /**
     * Only JSONException is caught: a parse error or a missing theme_list key gives an empty list.
     * The theme_list value is read as a string and parsed again with Gson into ThemeConfigBean
     * objects.
     */
    public static List<ThemeConfigBean> loadThemeConfigList() {
        try {
            String resourcePath = ThemeFileUtil.getResourcePath(THEME_FILENAME_PRE, THEME_CONFIG);
            JSONObject publicConfig = new JSONObject(FileIOUtils.readTextFileFromPath(resourcePath));
            if (publicConfig.has(THEME_CONFIG_LIST_KEY)) {
                return GsonUtils.jsonToType(publicConfig.getString(THEME_CONFIG_LIST_KEY), new TypeToken<List<ThemeConfigBean>>() {
                }.getType());
            }
        } catch (JSONException e) {
            LogUtils.logError(TAG_THEME_MANAGER, "getThemeConfigList err");
            CompressLogger.instance().log(Log.WARN, 4714, TAG_THEME_MANAGER, "getThemeConfigList err");
        }
        return new ArrayList<>();
    }

    /**
     * The empty support list makes isThemeSupported accept this preview for any device. The device
     * logo from ThemeDownloadUtil is used as both the large and the small preview.
     */
    private static ThemePreviewConfigBean buildDefaultPreview(String modelName, String tempTheme) {
        ThemePreviewConfigBean model = new ThemePreviewConfigBean();
        model.setId(DEFAULT_THEME_ID);
        model.setName(AppContextHolder.getContext().getResources().getString(R.string.theme_default));
        model.setAvailable(true);
        List<String> support = new ArrayList<>();
        model.setSupport(support);
        String deviceLogo = ThemeDownloadUtil.getDeviceLogo(modelName, tempTheme);
        List<String> largePreview = new ArrayList<>();
        largePreview.add(deviceLogo);
        model.setPreviewLarge(largePreview);
        model.setPreviewSmallPath(deviceLogo);

        return model;
    }

    /**
     * Reads the default_show value as a string-to-string map, e.g. {"modelA":"t1"}; a missing key
     * or a JSON error gives an empty map, which getUsedThemeId treats as no match.
     */
    public static Map<String, String> loadDefaultShowMap() {
        try {
            String filePath = ThemeFileUtil.getResourcePath(THEME_FILENAME_PRE, THEME_CONFIG);
            JSONObject publicConfig = new JSONObject(FileIOUtils.readTextFileFromPath(filePath));
            if (publicConfig.has(THEME_DEFAULT_KEY)) {
                return GsonUtils.jsonToType(publicConfig.getString(THEME_DEFAULT_KEY), new TypeToken<Map<String, String>>() {
                }.getType());
            }
        } catch (JSONException e) {
            LogUtils.logError(TAG_THEME_MANAGER, "getThemeDefaultShow err");
            CompressLogger.instance().log(Log.WARN, 4715, TAG_THEME_MANAGER, "getThemeDefaultShow err");
        }
        return new HashMap<>();
    }

    public static String getThemeGifPath() {
        return ThemeFileUtil.getResourcePath("theme_files/app_theme", THEME_GIF_PATH);
    }

    public static String getThemeBackgroundPath() {
        return ThemeFileUtil.getResourcePath("theme_files/app_theme", THEME_BG_PATH);
    }

    public static String getThemeIdByMac(String mac, String fileDir, String localThemeId) {
        // The id returned here is the one loadPreviewConfigList marks as in use among the
        // previews.
        return ThemeApiImpl.getInstance().resolveThemeId(mac, fileDir, localThemeId);
    }

    public static ThemePreviewConfigBean loadPreviewConfig(String themeId) {
        // Reads the preview folder's config.json for one theme directly; this neither uses nor
        // updates previewConfigMap.
        String resourcePath = ThemeFileUtil.getResourcePath(THEME_FILENAME_PRE_PRE + File.separator + themeId, THEME_CONFIG_FILENAME);
        String jsonContent = FileIOUtils.readTextFileFromPath(resourcePath);
        return GsonUtils.jsonToObj(jsonContent, ThemePreviewConfigBean.class);
    }

    public static Map<String, ThemePreviewConfigBean> getPreviewConfigMap() {
        return previewConfigMap;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static List<ThemePreviewConfigBean> loadPreviewConfigList(String deviceId, String model, String itemId) {
        // The map is replaced before the argument checks, so an early return leaves it empty, and
        // the image getters will attempt a load again on their next call.
        previewConfigMap = new HashMap<>();
        if (StringUtils.isEmpty(model) || StringUtils.isEmpty(itemId)) {
            return new ArrayList<>();
        }

        List<ThemeConfigBean> themeConfigList = loadThemeConfigList();
        if (themeConfigList == null) {
            LogUtils.logError(TAG_THEME_MANAGER, "themeConfigList is null");
            CompressLogger.instance().log(Log.WARN, 4716, TAG_THEME_MANAGER, "themeConfigList is null");
            return new ArrayList<>();
        }

        // 主题配置表转为map
        Map<String, ThemeConfigBean> themeConfigListMap = themeConfigList.stream()
                .collect(Collectors.toMap(ThemeConfigBean::getId, Function.identity(), ThemeConfigMerger.instance));
        // 根据设备型号选择支持的预览主题，过滤掉不支持的主题
        List<String> supportThemeIds = filterSupportedThemeIds(model, itemId, themeConfigList);
        LogUtils.logInfo(TAG_THEME_MANAGER, "supportThemeIds:%s", supportThemeIds);
        CompressLogger.instance().log(Log.DEBUG, 4717, TAG_THEME_MANAGER, "supportThemeIds:%s", supportThemeIds);
        // 根据支持的合集筛选预览主题合集
        List<ThemePreviewConfigBean> themePreviewConfigBeanList = scanPreviewConfigs(supportThemeIds);
        if (themePreviewConfigBeanList == null) {
            LogUtils.logError(TAG_THEME_MANAGER, "themePreviewConfigBeanList is null");
            CompressLogger.instance().log(Log.WARN, 4718, TAG_THEME_MANAGER, "themePreviewConfigBeanList is null");
            return new ArrayList<>();
        } else {
            List<ThemePreviewConfigBean> supportPreviewList = new ArrayList<>();
            for (ThemePreviewConfigBean themePreviewConfigBean : themePreviewConfigBeanList) {
                ThemeConfigBean themeConfigBean = themeConfigListMap.get(themePreviewConfigBean.getId());
                // A preview whose config id matches no public-config entry is dropped even though
                // its folder name matched.
                if (themeConfigBean == null) {
                    continue;
                }

                // The public config's priority, supports, availability and version replace
                // whatever the preview's own config.json held.
                themePreviewConfigBean.setPriority(themeConfigBean.getPriority());
                themePreviewConfigBean.setSupport(themeConfigBean.getSupports());
                themePreviewConfigBean.setAvailable(themeConfigBean.isAvailable());
                themePreviewConfigBean.setVersion(themeConfigBean.getVersion());
                // 预览主题合集Map，<合集Id,合集资源>
                previewConfigMap.put(themePreviewConfigBean.getId(), themePreviewConfigBean);
                // 根据主题支持的设备，判断当前设备是否支持
                if (ThemeManager.isThemeSupported(model, itemId, themePreviewConfigBean.getSupport())) {
                    supportPreviewList.add(themePreviewConfigBean);
                }
            }

            // 列表首位添加默认主题
            ThemePreviewConfigBean defaultTheme = buildDefaultPreview(model, itemId);
            previewConfigMap.put(defaultTheme.getId(), defaultTheme);

            //排序
            Collections.sort(supportPreviewList);
            supportPreviewList.add(0, defaultTheme);
            //当前已使用主题
            String idByMac = getThemeIdByMac(deviceId, model, itemId);
            LogUtils.logInfo(TAG_THEME_MANAGER, "themeIdByMac:%s", idByMac);
            CompressLogger.instance().log(Log.DEBUG, 4719, TAG_THEME_MANAGER, "themeIdByMac:%s", idByMac);
            if (!StringUtils.isEmpty(idByMac)) {
                ThemePreviewConfigBean usedPreviewBean = previewConfigMap.get(idByMac);
                // The map and the returned list share the same bean objects, so setting in-use
                // here also marks the matching list entry.
                if (usedPreviewBean != null) {
                    usedPreviewBean.setInUse(true);
                }
            }

            return supportPreviewList;
        }
    }

    public static List<ThemePreviewConfigBean> scanPreviewConfigs(List<String> paths) {
        // The preview root comes from getResourcePath with an empty file name, and only subfolders
        // whose name is in paths are read. Their order follows File.listFiles, which is
        // unspecified. A missing directory gives an empty list, and a config that fails to parse
        // is skipped.
        previewConfigList = new ArrayList<>();
        String resourcePath = ThemeFileUtil.getResourcePath(THEME_FILENAME_PRE_PRE, "");
        File[] files = new File(resourcePath).listFiles();
        if (files == null) {
            return previewConfigList;
        }

        for (File file : files) {
            if (paths.contains(file.getName())) {
                String jsonContent = FileIOUtils.readTextFileFromPath(file.getPath() + File.separator + THEME_CONFIG_FILENAME);
                ThemePreviewConfigBean config = GsonUtils.jsonToObj(jsonContent, ThemePreviewConfigBean.class);
                if (config != null) {
                    previewConfigList.add(config);
                }
            }
        }

        return previewConfigList;
    }

    public static ThemePreviewTextBean loadPreviewText(String themeId) {
        String filePath = ThemeFileUtil.getResourcePath(THEME_FILENAME_PRE_PRE + File.separator + themeId, THEME_LANGUAGE_FILENAME);
        if (StringUtils.isEmpty(filePath)) {
            return null;
        }
        String jsonContent = FileIOUtils.readTextFileFromPath(filePath);
        Map<String, ThemePreviewTextBean> fileContent = GsonUtils.jsonToType(jsonContent, new TypeToken<Map<String, ThemePreviewTextBean>>() {
        }.getType());
        // Uses the lower-cased device language as the key and falls back to the "en" entry when
        // that key has no text; e.g. a "fr" device whose file lacks "fr" gets the "en" text.
        String curLan = LocaleUtils.getLocalLanguage().toLowerCase(Locale.ROOT);
        if (fileContent != null) {
            if (fileContent.get(curLan) == null) {
                return fileContent.get(DEFAULT_LANGUAGE);
            } else {
                return fileContent.get(curLan);
            }
        }
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static List<String> getPreviewLargeImages(String id, String model, String itemId, String themeId) {
        // An empty map means no load has yet got past its checks, since every load that does adds
        // at least the default preview.
        if (previewConfigMap.size() == 0) {
            loadPreviewConfigList(id, model, itemId);
        }
        ThemePreviewConfigBean themePreviewConfigBean = previewConfigMap.get(themeId);
        if (themePreviewConfigBean == null) {
            LogUtils.logError(TAG_THEME_MANAGER, "getThemePreviewLargeImage themePreviewConfigBean is null");
            CompressLogger.instance().log(Log.WARN, 4720, TAG_THEME_MANAGER, "getThemePreviewLargeImage themePreviewConfigBean is null");
            return new ArrayList<>();
        }

        List<String> strings = themePreviewConfigBean.getPreviewLarge();
        if (strings == null || strings.size() == 0) {
            LogUtils.logError(TAG_THEME_MANAGER, "getThemePreviewLargeImage previewLarge is null");
            CompressLogger.instance().log(Log.WARN, 4721, TAG_THEME_MANAGER, "getThemePreviewLargeImage previewLarge is null");
            return new ArrayList<>();
        }
        // The default preview already holds a full logo path from buildDefaultPreview; other
        // themes' entries are file names resolved under their preview folder.
        if (StringUtils.isEquals(themeId, DEFAULT_THEME_ID)) {
            return strings;
        }
        List<String> paths = new ArrayList<>();
        for (String name : strings) {
            paths.add(ThemeFileUtil.getResourcePath(THEME_FILENAME_PRE_PRE + File.separator + themeId, name));
        }
        return paths;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static String getPreviewImage(String id, String model, String itemId, String themeId) {
        if (previewConfigMap.size() == 0) {
            loadPreviewConfigList(id, model, itemId);
        }
        ThemePreviewConfigBean themePreviewConfigBean = previewConfigMap.get(themeId);
        if (themePreviewConfigBean == null) {
            LogUtils.logError(TAG_THEME_MANAGER, "getThemePreviewImage err");
            CompressLogger.instance().log(Log.WARN, 4722, TAG_THEME_MANAGER, "getThemePreviewImage err");
            return "";
        }
        // The small preview file name is resolved under the theme's own preview folder.
        String file = themePreviewConfigBean.getPreviewSmall();
        return ThemeFileUtil.getResourcePath(THEME_FILENAME_PRE_PRE + File.separator + themeId, file);
    }

    public static boolean isThemeSupported(String fileDir, String localThemeId, List<String> supports) {
        // Example with fileDir "modelA" and localThemeId "x": supports ["modelA"] or ["modelA_x"]
        // returns true, ["modelA_y"] returns false, an empty list returns true and null returns
        // false.
        if (supports == null) {
            return false;
        }
        return supports.size() == 0 || supports.contains(fileDir + "_" + localThemeId) || supports.contains(fileDir);
    }

    public static boolean isAppThemeNewer() {
        // Strictly greater wins, so equal timestamps, or both zero, count as not newer.
        long dialogOnlineThemeUseTime = ThemeFileUtil.getResourceLastModified();
        long localThemeUseTime = getLastLocalThemeTime();
        LogUtils.logInfo(TAG_THEME_MANAGER, "dialogOnlineThemeUseTime:%s" + "localThemeUseTime:%s", dialogOnlineThemeUseTime, localThemeUseTime);
        CompressLogger.instance().log(Log.DEBUG, 4725, TAG_THEME_MANAGER, "dialogOnlineThemeUseTime:%s" + "localThemeUseTime:%s", dialogOnlineThemeUseTime, localThemeUseTime);
        return dialogOnlineThemeUseTime > localThemeUseTime;
    }

    public static boolean isOnlineThemeNewer() {
        // Same comparison as isAppThemeNewer, but against the description file's last-modified
        // time.
        long onlineThemeUseTime = ThemeFileUtil.getDescriptionLastModified();
        long localThemeUseTime = getLastLocalThemeTime();
        LogUtils.logInfo(TAG_THEME_MANAGER, "onlineThemeUseTime:%s" + "localThemeUseTime:%s", onlineThemeUseTime, localThemeUseTime);
        CompressLogger.instance().log(Log.DEBUG, 4724, TAG_THEME_MANAGER, "onlineThemeUseTime:%s" + "localThemeUseTime:%s", onlineThemeUseTime, localThemeUseTime);
        return onlineThemeUseTime > localThemeUseTime;
    }
}
