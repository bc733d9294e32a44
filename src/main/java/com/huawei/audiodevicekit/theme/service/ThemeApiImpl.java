/*
 * Serves theme lookups for connected devices, both as a registered ConfigApi service and as a
 * lazily built singleton. resolveThemeId picks the theme id a device should show. It reads and
 * writes per-device ThemeInfo records through DaoManager and asks ThemeManager for defaults and
 * newer-theme checks. The other methods delegate downloads and version saving to
 * ThemeDownloadUtil, or consult the default-show map.
 */
package com.huawei.audiodevicekit.theme.service;

import android.util.Log;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.drouter.api.config.ConfigApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.net.callback.LogDownloadListener;
import com.huawei.audiodevicekit.storage.db.room.entity.ThemeInfo;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.theme.download.ThemeDownloadUtil;
import com.huawei.audiodevicekit.theme.download.ThemeFileUtil;
import com.huawei.audiodevicekit.theme.download.ThemeManager;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Service(alias = "/theme/service/ThemeApi", cache = 2, function = ConfigApi.class)
public class ThemeApiImpl implements ConfigApi
{
    private static final String TAG = "ThemeApi";

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference before construction is visible to it.
     */
    private static volatile ThemeApiImpl instance;

    private String currentThemeId = "";

    /**
     * resolveThemeId sets this to true and nothing in this class resets it. After the first time
     * an online theme is newer, every later resolveThemeId call rewrites all stored records, not
     * just the one for its address.
     */
    private boolean useDefaultTheme;

    public static ThemeApiImpl getInstance()
    {
        if (instance == null)
        {
            synchronized (ThemeApiImpl.class)
            {
                if (instance == null)
                {
                    instance = new ThemeApiImpl();
                }
            }
        }
        return instance;
    }


    // Moves every stored device theme record onto the given built-in theme id
    private void updateThemeInUse(String themeId) {
        // Any id other than the two built-in ones returns at once and leaves the database
        // untouched.
        if (!StringUtils.isEquals(themeId, "theme_app") && !StringUtils.isEquals(themeId, "00_default")) {
            return;
        }
        // The flag stored on each record is true for 00_default and false for theme_app.
        boolean isUsedDefaultTheme = StringUtils.isEquals(themeId, "00_default");

        List<ThemeInfo> dbThemeInfoList = DaoManager.getThemeInfoDao().queryAll();
        List<ThemeInfo> updateList = new ArrayList<>();
        for (ThemeInfo themeInfo : dbThemeInfoList) {
            // Collects only records whose id or flag differ, so a record already holding theme_app
            // with inUse false is skipped when themeId is theme_app.
            if (!StringUtils.isEquals(themeInfo.getThemeId(), themeId) || themeInfo.isInUse() != isUsedDefaultTheme) {
                themeInfo.setThemeId(themeId);
                themeInfo.setInUse(isUsedDefaultTheme);
                updateList.add(themeInfo);
            }
        }
        DaoManager.getThemeInfoDao().updateAll(updateList);
        LogUtils.logInfo(TAG, "update size:%s", updateList.size());
        CompressLogger.instance().log(Log.DEBUG, 4694, TAG, "update size:%s", updateList.size());
    }


    public void requestThemeId( String fullThemeId, LogDownloadListener l )
    {
        // currentThemeId changes only when ThemeDownloadUtil invokes this lambda with an id.
        ThemeDownloadUtil.queryFullThemeByName( fullThemeId, themeId -> currentThemeId = themeId, l );
    }


    public void loadDefaultTheme()
    {
        ThemeDownloadUtil.queryPublicConfigTheme( new LogDownloadListener()
        {
        } );
    }


    public String getCurrentThemeId()
    {
        return currentThemeId;
    }


    public String resolveThemeId( String address, String modelId, String subModelId )
    {
        LogUtils.logInfo(TAG, "getThemeId:%s%s", modelId, subModelId);
        CompressLogger.instance().log(Log.DEBUG, 4690, TAG, "getThemeId:%s%s", modelId, subModelId);
        // Records are keyed by the device address; a found record has its sub-model id synced and
        // saved before anything else is decided.
        ThemeInfo dbThemeInfo = DaoManager.getThemeInfoDao().findByMac(address);
        if (dbThemeInfo != null) {
            if (!StringUtils.isEquals(dbThemeInfo.getSubModelId(), subModelId)) {
                dbThemeInfo.setSubModelId(subModelId);
                DaoManager.getThemeInfoDao().update(dbThemeInfo);
            }
            LogUtils.logInfo(TAG, "getThemeInUse:%s use:%s", dbThemeInfo, dbThemeInfo.isInUse());
            CompressLogger.instance().log(Log.DEBUG, 4691, TAG, "getThemeInUse:%s use:%s", dbThemeInfo, dbThemeInfo.isInUse());
        }
        String inUseThemeId = "";
        if (dbThemeInfo == null) {
            String themeId = ThemeManager.getUsedThemeId(modelId, subModelId);
            LogUtils.logInfo(TAG, "getThemeId dbThemeInfo is null and default themeId:%s", themeId);
            CompressLogger.instance().log(Log.DEBUG, 4692, TAG, "getThemeId dbThemeInfo is null and default themeId:%s", themeId);
            // For a new device, the record is created with ThemeManager's default id, and that id
            // becomes the result only when the created record is marked in use.
            dbThemeInfo = ThemeManager.getOrCreateDbTheme(address, modelId, subModelId, themeId);
            if (dbThemeInfo.isInUse()) {
                inUseThemeId = themeId;
            }
        }
        // A newer online theme overrides every other choice: theme_app when the app theme is
        // newer, otherwise 00_default. Otherwise an empty result falls back to the record's stored
        // id, so an existing record holding theme X returns X.
        if (ThemeManager.isOnlineThemeNewer()) {
            if (ThemeManager.isAppThemeNewer()) {
                inUseThemeId = "theme_app";
            } else {
                inUseThemeId = "00_default";
            }
            useDefaultTheme = true;
        } else if (StringUtils.isEmpty(inUseThemeId)) {
            inUseThemeId = dbThemeInfo.getThemeId();
        }
        LogUtils.logInfo(TAG, "inUseThemeId:%s", inUseThemeId);
        CompressLogger.instance().log(Log.DEBUG, 4693, TAG, "inUseThemeId:%s", inUseThemeId);
        if (useDefaultTheme) {
            updateThemeInUse(inUseThemeId);
        }
        return inUseThemeId;
    }


    public boolean hasTheme( String modelId, String subModelId )
    {
        Map<String, String> defaultMap = ThemeManager.loadDefaultShowMap();
        // Tries the model plus sub-model key first, then the model alone; for modelId A and
        // subModelId 01 it checks A_01 and then A.
        return defaultMap.get(modelId + "_" + subModelId) != null || defaultMap.get(modelId) != null;
    }


    public boolean isNeedDownloadDefaultResource( String modelId, String subModelId, String currentUsedThemeId )
    {
        if (StringUtils.isEmpty(currentUsedThemeId)) {
            return false;
        }
        boolean isNeedDownload = false;
        LogUtils.logInfo( TAG, "isNeedDownloadDefaultThemeResource:%s" + "%s" + "themeId:%s",
            modelId, subModelId, currentUsedThemeId );
        CompressLogger.instance().log(Log.DEBUG, 4695, TAG, "isNeedDownloadDefaultThemeResource:%s" + "%s" + "themeId:%s",
            modelId, subModelId, currentUsedThemeId);
        Map<String, String> defaultMap = ThemeManager.loadDefaultShowMap();
        String defaultTheme = defaultMap.get( modelId + "_" + subModelId );
        boolean findSubIdDefaultValue = !StringUtils.isEmpty( defaultTheme )
            && StringUtils.isEquals( defaultTheme, currentUsedThemeId );
        // isNeedDownload starts false, so after both ORs it is true when either key maps to the
        // current theme.
        isNeedDownload = isNeedDownload || findSubIdDefaultValue;

        defaultTheme = defaultMap.get( modelId );
        boolean findMainIdDefaultValue = !StringUtils.isEmpty( defaultTheme )
            && StringUtils.isEquals( defaultTheme, currentUsedThemeId );
        isNeedDownload = isNeedDownload || findMainIdDefaultValue;
        if (isNeedDownload) {
            // Even a matching default needs a download only when its config.json is missing from
            // the full resources.
            return !ThemeFileUtil.isFullResourceExist(currentUsedThemeId, "config.json");
        }
        return isNeedDownload;
    }


    public void clearTheme( String themeId )
    {
        // Only saves the full-theme version for this id through ThemeDownloadUtil.
        ThemeDownloadUtil.saveFullThemeVersion( themeId );
    }
}
