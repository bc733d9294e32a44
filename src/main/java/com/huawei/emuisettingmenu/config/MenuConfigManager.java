/*
 * Turns a JSON menu configuration into a list of MenuInfo entries for one model and version, and
 * keeps the results in singleton caches. parseMenuConfig resets the version map and parses the
 * array. filterMenuInfos then drops entries that need a newer version and hands the rest to
 * processMenuInfo, which rewrites each payload into a MenuInfoDetail or a list of
 * CustomMenuInfoDetail, with resource names swapped for ids. Payloads of some menu types are also
 * cached under model_version_menuKey, and the whole list under model_version. Because menuVersions
 * is replaced on every parse, callers that hold an earlier reference see stale data.
 */
package com.huawei.emuisettingmenu.config;

import android.text.TextUtils;

import app.audio.util.ResourceUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.emuisettingmenu.bean.CustomMenuInfoDetail;
import com.huawei.emuisettingmenu.bean.MenuInfo;
import com.huawei.emuisettingmenu.bean.MenuInfoDetail;
import com.huawei.productfeature.ProductFeatureChecker;

import app.cache.PreferenceUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 菜单配置缓存管理类
 */
public class MenuConfigManager {

    private static final String TAG = "g";

    /**
     * Whole parsed lists keyed by buildKey(model, version); clearCache empties only this map.
     */
    private ConcurrentHashMap<String, List<MenuInfo>> menuInfos = new ConcurrentHashMap<>();

    /**
     * Custom switch payloads keyed model_version_menuKey, e.g. "m1_2_k".
     */
    private ConcurrentHashMap<String, List<CustomMenuInfoDetail>> customMenuInfos = new ConcurrentHashMap<>();

    private ConcurrentHashMap<String, MenuInfoDetail> menuDetails = new ConcurrentHashMap<>();

    /**
     * Version seen per menu key or type during the current parse; a new map replaces it at the
     * start of each parseMenuConfig.
     */
    private ConcurrentHashMap<String, String> menuVersions = new ConcurrentHashMap<>();

    private MenuConfigManager() {
    }

    /**
     * The instance is created when getInstance first loads this holder, and JVM class
     * initialization makes that creation happen once.
     */
    private static final class InstanceHolder {
        static MenuConfigManager instance = new MenuConfigManager();
    }

    /**
     * Parses a JSON array into custom entries and turns each entry's names into resource ids,
     * choosing platform-specific names first and ink-screen names last, so the ink choice always
     * wins.
     */
    private List<CustomMenuInfoDetail> parseCustomMenuInfo(String menuInfoDetails) {
        List<CustomMenuInfoDetail> customMenuInfoDetail = GsonUtils
            .arrayToList(menuInfoDetails, CustomMenuInfoDetail.class);
        for (CustomMenuInfoDetail custom : customMenuInfoDetail) {
            // Off icon: HarmonyOS looks up the name with "_hm" appended.
            if (SystemUtils.isHarmonyOs()) {
                custom.setIconOff(ResourceUtils.getMipmapId(custom.getIconOffName() + "_hm"));
            } else {
                custom.setIconOff(ResourceUtils.getMipmapId(custom.getIconOffName()));
            }
            // On ink screens the off icon is looked up again from the unsuffixed name plus "_ink",
            // replacing the id set just above.
            if (DisplayUtils.isInkScreen()) {
                custom.setIconOff(ResourceUtils.getMipmapId(custom.getIconOffName() + "_ink"));
            }
            // Cleared only after both lookups, because the ink lookup still reads the name.
            custom.setIconOffName(null);
            String iconName = custom.getIconOnName();
            String textColor = custom.getTextColorOnName();
            // On icon and colour: HarmonyOS forces "_hm" and emui_activated; Honor swaps in its
            // own names only where they are non-empty; otherwise the configured names stay.
            if (SystemUtils.isHarmonyOs()) {
                LogUtils.logInfo(TAG, "parseMenuConfig HarmonyOs icon");
                CompressLogger.instance().log(3, 1600, TAG, "parseMenuConfig HarmonyOs icon", new Object[0]);
                iconName = iconName + "_hm";
                textColor = "emui_activated";
            } else if (SystemUtils.isHonorBrand()) {
                LogUtils.logInfo(TAG, "parseMenuConfig Honor icon");
                CompressLogger.instance().log(3, 1601, TAG, "parseMenuConfig Honor icon", new Object[0]);
                String iconNameHonor = custom.getIconOnHonorName();
                if (!TextUtils.isEmpty(iconNameHonor)) {
                    iconName = iconNameHonor;
                }
                String textColorHonor = custom.getTextColorOnHonorName();
                if (!TextUtils.isEmpty(textColorHonor)) {
                    textColor = textColorHonor;
                }
            } else {
                LogUtils.logInfo(TAG, "parseMenuConfig emui icon");
                CompressLogger.instance().log(3, 1602, TAG, "parseMenuConfig emui icon", new Object[0]);
            }
            // Ink screens discard every earlier choice and start again from iconOnName, e.g.
            // "ic_a" on a HarmonyOS ink screen ends as "ic_a_ink" with emui_black, not "ic_a_hm".
            if (DisplayUtils.isInkScreen()) {
                iconName = custom.getIconOnName() + "_ink";
                textColor = "emui_black";
            }
            applyIconAndColors(custom, iconName, textColor);
        }
        return customMenuInfoDetail;
    }

    /**
     * 获取MenuConfigManager实例
     *
     * @return MenuConfigManager
     */
    public static MenuConfigManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Only a CATEGORY_PREFERENCE whose payload serializes to nothing or "{}" counts as empty;
     * every other type returns false.
     */
    private boolean isEmptyCategory(MenuInfo menuInfo) {
        if (!"CATEGORY_PREFERENCE".equals(menuInfo.getMenutype())) {
            return false;
        }
        String menuInfoStr = GsonUtils.objToJson(menuInfo.getMenuInfo());
        if (StringUtils.isEmpty(menuInfoStr) || "{}".equals(menuInfoStr)) {
            return true;
        }
        // Side effect: a non-empty category with no version is given "1", which processMenuInfo
        // then records in menuVersions.
        if (menuInfo.getVersion() == null) {
            menuInfo.setVersion("1");
        }
        return false;
    }

    /**
     * Replaces each non-empty name (icon, title, status summary, summary) with its resource id and
     * nulls the name, so the stored detail carries ids; an empty name leaves its id field as
     * parsed, and null input returns null.
     */
    private MenuInfoDetail resolveDetailResources(MenuInfoDetail menuInfoDetail) {
        if (menuInfoDetail == null) {
            return menuInfoDetail;
        }
        if (!TextUtils.isEmpty(menuInfoDetail.getIconName())) {
            menuInfoDetail.setIcon(ResourceUtils.getDrawableIdByName(menuInfoDetail.getIconName()));
            menuInfoDetail.setIconName(null);
        }

        if (!TextUtils.isEmpty(menuInfoDetail.getTitleName())) {
            menuInfoDetail.setTitle(ResourceUtils.getStringId(menuInfoDetail.getTitleName()));
            menuInfoDetail.setTitleName(null);
        }

        if (!TextUtils.isEmpty(menuInfoDetail.getStatusSummaryName())) {
            menuInfoDetail.setStatusSummary(ResourceUtils.getStringId(menuInfoDetail.getStatusSummaryName()));
            menuInfoDetail.setStatusSummaryName(null);
        }

        if (!TextUtils.isEmpty(menuInfoDetail.getSummaryName())) {
            menuInfoDetail.setSummary(ResourceUtils.getStringId(menuInfoDetail.getSummaryName()));
            menuInfoDetail.setSummaryName(null);
        }
        return menuInfoDetail;
    }

    private void cacheMenuInfos(String model, String version, List<MenuInfo> menuInfo) {
        String key = buildKey(model, version);
        menuInfos.put(key, menuInfo);
    }

    private void cacheMenuDetail(String model, String version, String menuKey, MenuInfoDetail detail) {
        String key = buildKey(model, version);
        // The detail key appends the menu key, e.g. model "m1", version "2" and key "k" give
        // "m1_2_k".
        menuDetails.put(key + "_" + menuKey, detail);
    }

    private void cacheCustomMenuInfos(String model, String version, String menuKey,
        List<CustomMenuInfoDetail> customDetail) {
        String key = buildKey(model, version);
        customMenuInfos.put(key + "_" + menuKey, customDetail);
    }

    /**
     * Looks up the on icon from the chosen name, the on and off text colours and the summary
     * string, then nulls each name it consumed.
     */
    private void applyIconAndColors(CustomMenuInfoDetail custom, String iconName, String textColor) {
        custom.setIconOn(ResourceUtils.getMipmapId(iconName));
        custom.setIconOnName(null);
        custom.setTextColorOn(ResourceUtils.getColorByName(textColor));
        custom.setTextColorOnName(null);
        custom.setTextColorOff(ResourceUtils.getColorByName(custom.getTextColorOffName()));
        custom.setTextColorOffName(null);
        custom.setSummary(ResourceUtils.getStringId(custom.getSummaryName()));
        custom.setSummaryName(null);
    }

    /**
     * An entry is kept only if the requested version is at least the entry's: with version "2", an
     * entry at "3" is rejected, while one at "2" passes this first check.
     */
    private boolean isLatestVersion(MenuInfo menuInfo, String version) {
        String toAddVersion = menuInfo.getVersion();
        if (StringUtils.toInt(version) < StringUtils.toInt(toAddVersion)) {
            return false;
        }
        String menuType = menuInfo.getMenutype();
        // A non-category type already present in menuVersions is rejected as a duplicate; the
        // recorded version is raised first if this entry's is higher, e.g. a stored "1" becomes
        // "2".
        if (!"CATEGORY_PREFERENCE".equals(menuType) && menuVersions.containsKey(menuType)) {
            if (StringUtils.toInt(menuVersions.get(menuType)) < StringUtils.toInt(toAddVersion)) {
                menuVersions.put(menuType, toAddVersion);
            }
            return false;
        }
        return true;
    }

    /**
     * Works on the list in place: outdated entries are removed, unsupported ones stay unprocessed,
     * and the rest go to processMenuInfo in list order, which matters because earlier entries fill
     * menuVersions for later checks.
     */
    private void filterMenuInfos(String model, String version, List<MenuInfo> menuInfos) {
        Iterator<MenuInfo> iterator = menuInfos.iterator();
        while (iterator.hasNext()) {
            MenuInfo menuInfo;
            try {
                menuInfo = iterator.next();
                // Null entries are skipped but stay in the list, so they reach the cache and the
                // returned JSON.
                if (menuInfo == null) {
                    continue;
                }
            } catch (NoSuchElementException e) {
                //Catch the exception to continue.
                continue;
            }
            if (!isLatestVersion(menuInfo, version)) {
                try {
                    // If the list does not support removal, the error is logged and the outdated
                    // entry stays in the list unprocessed.
                    iterator.remove();
                } catch (UnsupportedOperationException e) {
                    LogUtils.logError(TAG, "UnsupportedOperationException");
                    CompressLogger.instance().log(5, 1598, TAG, "UnsupportedOperationException", new Object[0]);
                }
                continue;
            }
            // Entries whose key ProductFeatureChecker lists need a stored true preference under
            // that key; otherwise (default false) they stay in the list with their raw payload.
            if (ProductFeatureChecker.isPackageInList(menuInfo.getKey())
                && !PreferenceUtils.get(menuInfo.getKey(), Boolean.FALSE)) {
                LogUtils.logDebug(TAG, "[" + menuInfo.getKey() + "] not supported.");
                continue;
            }
            processMenuInfo(model, version, menuInfo);
        }
    }

    private void processMenuInfo(String model, String version, MenuInfo menuInfo) {
        // isEmptyCategory runs first because it may give a missing category version the value "1";
        // empty categories and entries without a version are not recorded.
        if (!isEmptyCategory(menuInfo) && menuInfo.getVersion() != null) {
            menuVersions.put(menuInfo.getKey(), menuInfo.getVersion());
        }
        String menuInfoDetails = GsonUtils.objToJson(menuInfo.getMenuInfo());
        // The payload goes through JSON so that its shape picks the type: an object becomes a
        // MenuInfoDetail, an array a list of CustomMenuInfoDetail.
        JsonElement e = new JsonParser().parse(menuInfoDetails);
        if (e.isJsonObject()) {
            MenuInfoDetail menuInfoDetail = GsonUtils
                .jsonToObj(menuInfoDetails, MenuInfoDetail.class);
            menuInfoDetail = resolveDetailResources(menuInfoDetail);
            menuInfo.setMenuInfo(menuInfoDetail);
            // Every object payload is resolved and stored on the entry, but only status-arrow and
            // switch types are added to menuDetails.
            if ("STATUS_ARROW_PREFERENCE".equals(menuInfo.getMenutype())
                    || "SWITCH_PREFERENCE".equals(menuInfo.getMenutype())) {
                cacheMenuDetail(model, version, menuInfo.getKey(), menuInfoDetail);
            }
        } else if (e.isJsonArray()) {
            List<CustomMenuInfoDetail> customMenuInfo = parseCustomMenuInfo(menuInfoDetails);
            // Likewise, only the two custom switch types are cached in customMenuInfos, though
            // every array payload is resolved.
            if ("CUST_SWITCH_PREFERENCE".equals(menuInfo.getMenutype())
                    || "CUST_SWITCH_PREFERENCE_V2".equals(menuInfo.getMenutype())) {
                cacheCustomMenuInfos(model, version, menuInfo.getKey(), customMenuInfo);
            }
            menuInfo.setMenuInfo(customMenuInfo);
        } else {
            // Any other element, such as a JSON primitive, leaves the payload unchanged.
            LogUtils.logWarning(TAG, "get an element not json type");
            CompressLogger.instance().log(4, 1599, TAG, "get an element not json type", new Object[0]);
        }
    }

    /**
     * Clears the cached menu infos.
     */
    public void clearCache() {
        // Only the list cache is emptied; menuDetails, customMenuInfos and menuVersions keep their
        // entries.
        menuInfos.clear();
    }

    /**
     * 生成key
     *
     * @param model 类型
     * @param version 版本
     * @return key
     */
    String buildKey(String model, String version) {
        return model + "_" + version;
    }

    public ConcurrentHashMap<String, String> getMenuVersions() {
        // Returns the live map, which the next parseMenuConfig replaces rather than clears.
        return menuVersions;
    }

    public ConcurrentHashMap<String, MenuInfoDetail> getMenuDetails() {
        // Live map whose entries persist across clearCache.
        return menuDetails;
    }

    /**
     * 根据相关规则获取返回的菜单信息
     *
     * @param model 类型
     * @param version 版本
     * @return cached menu infos, or an empty list
     */
    List<MenuInfo> getMenuInfos(String model, String version) {
        // get menuInfos by model + version
        String key = buildKey(model, version);
        // A hit returns the cached list itself, so changes to it reach the cache; a miss returns a
        // new empty list that is not cached.
        if (menuInfos.containsKey(key)) {
            return menuInfos.get(key);
        }
        return new ArrayList<>();
    }

    /**
     * 解析json配置，转化出menuInfo，并保存
     *
     * @param model 类型
     * @param version 版本
     * @param menuConfig menu config json
     * @return json of the parsed menu infos, or an empty string
     */
    String parseMenuConfig(String model, String version, String menuConfig) {
        // Reset before the empty check, so even an empty config wipes the previous versions.
        menuVersions = new ConcurrentHashMap<>(16);
        LogUtils.logVerbose("resourcename", "menuConfig=" + menuConfig);
        if (TextUtils.isEmpty(menuConfig)) {
            return "";
        }
        // 把json字符串转换成List<MenuInfo>
        List<MenuInfo> menuInfo = GsonUtils.arrayToList(menuConfig, MenuInfo.class);
        // A null parse result yields "" and nothing is cached.
        if (menuInfo == null) {
            return "";
        }
        // Filtering changes the list before it is cached and serialized, so both hold the resolved
        // payloads.
        filterMenuInfos(model, version, menuInfo);
        cacheMenuInfos(model, version, menuInfo);
        return GsonUtils.objToJson(menuInfo);
    }

    ConcurrentHashMap<String, List<CustomMenuInfoDetail>> getCustomMenuInfos() {
        return this.customMenuInfos;
    }
}
