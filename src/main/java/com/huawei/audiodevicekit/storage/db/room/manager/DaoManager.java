/*
 * Hands out one repository object per storage area. Each is built on first request with the
 * application context and kept in a static map under a fixed string key, so later calls return the
 * same object. The context comes from init if that ran first; otherwise the first getter takes it
 * from AppContextHolder. A singleton adds instance methods that go through the device message
 * repository and the user info repository. Several static and instance methods are alternative
 * names for the same calls, so they reach the same cached objects.
 */
package com.huawei.audiodevicekit.storage.db.room.manager;

import android.content.Context;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.repository.BaseRepository;
import com.huawei.audiodevicekit.storage.db.room.dao2.DeviceIdManager;
import com.huawei.audiodevicekit.storage.db.room.dao2.DeviceInfoManager;
import com.huawei.audiodevicekit.storage.db.room.dao2.DeviceInfoRepository;
import com.huawei.audiodevicekit.storage.db.room.dao2.DeviceListManager;
import com.huawei.audiodevicekit.storage.db.room.dao2.DeviceManager2;
import com.huawei.audiodevicekit.storage.db.room.dao2.FirmwareVersionRepository;
import com.huawei.audiodevicekit.storage.db.room.dao2.HearingCacheManager;
import com.huawei.audiodevicekit.storage.db.room.dao2.ItemCountManager;
import com.huawei.audiodevicekit.storage.db.room.dao2.RequestRecordManager;
import com.huawei.audiodevicekit.storage.db.room.dao2.SilentUpgradeRecordRepository;
import com.huawei.audiodevicekit.storage.db.room.dao2.UserInfoRepository;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DaoManager {
    /**
     * Application context shared by every getter. It is only read when a repository is first
     * built, so repositories already in daoCache keep the context they were created with, even if
     * init later replaces this value.
     */
    private static Context appContext;

    /**
     * Each getter uses its own key and stores one type under it, and nothing in this class removes
     * entries. ConcurrentHashMap lets calls from several threads read and write the map without
     * corrupting it.
     */
    private static Map<String, BaseRepository> daoCache = new ConcurrentHashMap<>();

    /**
     * Every getter here follows the same steps. It fills appContext if unset, looks up its key,
     * and accepts the cached entry only if it is the expected type; otherwise it builds and stores
     * a new one. For example, the first call builds a DeviceInfoManager and puts it under
     * "db_device_info", and a second call finds and returns that same object.
     */
    public static DeviceInfoManager getDeviceInfoDao() {
        if (appContext == null) {
            // If init was not called, AppContextHolder.getContext() must already return a context
            // here. A null return would make getApplicationContext throw a NullPointerException.
            appContext = AppContextHolder.getContext().getApplicationContext();
        }
        DeviceInfoManager deviceInfoManager = null;
        Object cached = daoCache.get("db_device_info");
        // instanceof is false both when the key is missing and when the entry has another type.
        // Either way the code below builds a fresh repository and it replaces whatever was under
        // the key.
        if (cached instanceof DeviceInfoManager) {
            deviceInfoManager = (DeviceInfoManager) cached;
        }
        if (deviceInfoManager == null) {

            deviceInfoManager = new DeviceInfoManager(appContext);
            daoCache.put("db_device_info", deviceInfoManager);
        }
        return deviceInfoManager;
    }

    /**
     * The key "device_message" is shared by getDeviceDao and by every instance method that reads,
     * updates or deletes a DeviceMessage, so all of them reach this one object.
     */
    public static DeviceManager2 getDeviceMessageDao() {
        if (appContext == null) {
            appContext = AppContextHolder.getContext().getApplicationContext();
        }
        DeviceManager2 deviceMessageDao = null;
        Object cached = daoCache.get("device_message");
        if (cached instanceof DeviceManager2) {
            deviceMessageDao = (DeviceManager2) cached;
        }
        if (deviceMessageDao == null) {

            deviceMessageDao = new DeviceManager2(appContext);
            daoCache.put("device_message", deviceMessageDao);
        }
        return deviceMessageDao;
    }

    public static HearingCacheManager getHearingCacheInfoDao() {
        if (appContext == null) {
            appContext = AppContextHolder.getContext().getApplicationContext();
        }
        HearingCacheManager deviceInfoManager = null;
        Object cached = daoCache.get("db_hearing_cache_info");
        if (cached instanceof HearingCacheManager) {
            deviceInfoManager = (HearingCacheManager) cached;
        }
        if (deviceInfoManager == null) {

            deviceInfoManager = new HearingCacheManager(appContext);
            daoCache.put("db_hearing_cache_info", deviceInfoManager);
        }
        return deviceInfoManager;
    }


    public static DeviceIdManager getMainHelpDao() {
        if (appContext == null) {
            appContext = AppContextHolder.getContext().getApplicationContext();
        }
        DeviceIdManager deviceIdManager = null;
        Object cached = daoCache.get("db_main_help");
        if (cached instanceof DeviceIdManager) {
            deviceIdManager = (DeviceIdManager) cached;
        }
        if (deviceIdManager == null) {

            deviceIdManager = new DeviceIdManager(appContext);
            daoCache.put("db_main_help", deviceIdManager);
        }
        return deviceIdManager;
    }

    public static ItemCountManager getMusicInfoDao() {
        if (appContext == null) {
            appContext = AppContextHolder.getContext().getApplicationContext();
        }
        ItemCountManager deviceInfoManager = null;
        Object cached = daoCache.get("db_music_info_v2");
        if (cached instanceof ItemCountManager) {
            deviceInfoManager = (ItemCountManager) cached;
        }
        if (deviceInfoManager == null) {

            deviceInfoManager = new ItemCountManager(appContext);
            daoCache.put("db_music_info_v2", deviceInfoManager);
        }
        return deviceInfoManager;
    }

    public static DeviceListManager getPairedDeviceInfoDao() {
        if (appContext == null) {
            appContext = AppContextHolder.getContext().getApplicationContext();
        }
        DeviceListManager deviceInfoManager = null;
        Object cached = daoCache.get("db_paired_device_info");
        if (cached instanceof DeviceListManager) {
            deviceInfoManager = (DeviceListManager) cached;
        }
        if (deviceInfoManager == null) {

            deviceInfoManager = new DeviceListManager(appContext);
            daoCache.put("db_paired_device_info", deviceInfoManager);
        }
        return deviceInfoManager;
    }

    public static RequestRecordManager getRequestRecordDao() {
        if (appContext == null) {
            appContext = AppContextHolder.getContext().getApplicationContext();
        }
        RequestRecordManager requestRecordManager = null;
        Object cached = daoCache.get("db_request_record");
        if (cached instanceof RequestRecordManager) {
            requestRecordManager = (RequestRecordManager) cached;
        }
        if (requestRecordManager == null) {
            requestRecordManager = new RequestRecordManager(appContext);
            daoCache.put("db_request_record", requestRecordManager);
        }
        return requestRecordManager;
    }

    public static SilentUpgradeRecordRepository getSilentUpgradeRecordDao() {
        if (appContext == null) {
            appContext = AppContextHolder.getContext().getApplicationContext();
        }
        SilentUpgradeRecordRepository requestRecordManager = null;
        Object cached = daoCache.get("db_silent_upgrade_record");
        if (cached instanceof SilentUpgradeRecordRepository) {
            requestRecordManager = (SilentUpgradeRecordRepository) cached;
        }
        if (requestRecordManager == null) {
            requestRecordManager = new SilentUpgradeRecordRepository(appContext);
            daoCache.put("db_silent_upgrade_record", requestRecordManager);
        }
        return requestRecordManager;
    }

    /**
     * Unlike the other getters, this one reads the map twice, once for the type check and once for
     * the cast. Nothing in this class removes entries, so both reads return the same object.
     */
    public static DeviceInfoRepository getThemeInfoDao() {
        if (appContext == null) {
            appContext = AppContextHolder.getContext().getApplicationContext();
        }
        DeviceInfoRepository themeInfoDao = null;
        if (daoCache.get("db_theme_info") instanceof DeviceInfoRepository) {
            themeInfoDao = (DeviceInfoRepository) daoCache.get("db_theme_info");
        }
        if (themeInfoDao == null) {

            themeInfoDao = new DeviceInfoRepository(appContext);
            daoCache.put("db_theme_info", themeInfoDao);
        }
        return themeInfoDao;
    }

    public static UserInfoRepository getUserInfoDao() {
        if (appContext == null) {
            appContext = AppContextHolder.getContext().getApplicationContext();
        }
        UserInfoRepository userInfoManager = null;
        Object cached = daoCache.get("user_info_entity");
        if (cached instanceof UserInfoRepository) {
            userInfoManager = (UserInfoRepository) cached;
        }
        if (userInfoManager == null) {
            userInfoManager = new UserInfoRepository(appContext);
            daoCache.put("user_info_entity", userInfoManager);
        }
        return userInfoManager;
    }

    public static FirmwareVersionRepository getVersionInfoDao() {
        if (appContext == null) {
            appContext = AppContextHolder.getContext().getApplicationContext();
        }
        FirmwareVersionRepository deviceInfoManager = null;
        Object cached = daoCache.get("version_info_entity");
        if (cached instanceof FirmwareVersionRepository) {
            deviceInfoManager = (FirmwareVersionRepository) cached;
        }
        if (deviceInfoManager == null) {
            deviceInfoManager = new FirmwareVersionRepository(appContext);
            daoCache.put("version_info_entity", deviceInfoManager);
        }
        return deviceInfoManager;
    }

    /**
     * Only the application context of the argument is kept, so passing a shorter-lived Context
     * does not retain it. The argument must be non-null. This method builds no repositories; they
     * are still created lazily by the getters. Any repository cached before this call keeps its
     * earlier context.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
        Object[] logArgs = new Object[0];
        LogUtils.logInfo("StorageUtils", "StorageUtils init daoManagers", logArgs);
        CompressLogger.instance().log(3, 7509, "StorageUtils", "StorageUtils init daoManagers", logArgs);
    }

    /**
     * Created during class initialisation, after appContext and daoCache. The implicit public
     * constructor also allows other instances, but they all share the same static cache.
     */
    private static final DaoManager INSTANCE = new DaoManager();

    /**
     * The instance through which callers reach the device message rows and the account; it holds
     * no state of its own.
     *
     * @return the instance
     */
    public static DaoManager getInstance() {
        return INSTANCE;
    }

    /**
     * getDeviceMessage
     *
     * @param mac device MAC
     * @return the stored row of that device, or null
     */
    public DeviceMessage getDeviceMessage(String mac) {
        // Looks up the repository through the static getter on every call. This works before init
        // as long as AppContextHolder can supply a context.
        return getDeviceMessageDao().queryByMac(mac);
    }

    /**
     * getDeviceByMac, queryByMac, queryDevice and queryDeviceByMac all delegate to
     * getDeviceMessage, so the same mac gives the same result through any of them.
     */
    public DeviceMessage getDeviceByMac(String mac) {
        return getDeviceMessage(mac);
    }

    public DeviceMessage queryByMac(String mac) {
        return getDeviceMessage(mac);
    }

    public DeviceMessage queryDevice(String mac) {
        return getDeviceMessage(mac);
    }

    public DeviceMessage queryDeviceByMac(String mac) {
        return getDeviceMessage(mac);
    }

    /**
     * Does the same as updateDevice below; both pass the object unchanged to the repository's
     * updateDevice.
     */
    public void updateDeviceMessage(DeviceMessage deviceMessage) {
        getDeviceMessageDao().updateDevice(deviceMessage);
    }

    public void updateDevice(DeviceMessage deviceMessage) {
        getDeviceMessageDao().updateDevice(deviceMessage);
    }

    /**
     * Passes the object unchanged to the device message repository, the same cached object that
     * queries and updates use.
     */
    public void deleteDevice(DeviceMessage deviceMessage) {
        getDeviceMessageDao().deleteDevice(deviceMessage);
    }

    /**
     * getAccountId
     *
     * @return row id of the signed-in user
     */
    public long getAccountId() {
        // Builds the user info repository on first use, like the other getters, and returns what
        // its getCurrentUserId gives.
        return getUserInfoDao().getCurrentUserId();
    }

    /**
     * The repositories under the names some callers use.
     *
     * @return device message repository, as getDeviceMessageDao
     */
    public static DeviceManager2 getDeviceDao() {
        return getDeviceMessageDao();
    }

    /**
     * This alias and getVersionRecordDao share the cache keys of the getters they call, so each
     * pair returns one object.
     */
    public static SilentUpgradeRecordRepository getSilentUpgradeDao() {
        return getSilentUpgradeRecordDao();
    }

    public static FirmwareVersionRepository getVersionRecordDao() {
        return getVersionInfoDao();
    }
}
