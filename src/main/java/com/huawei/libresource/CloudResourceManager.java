/*
 * Runs a background handler thread that, once Wi-Fi connects or a download check is triggered,
 * waits for the resource service URL. It then requests the feature and nearby JSON configs and,
 * from the nearby config, a zip download for each device sub-model that needs one. Each request is
 * tagged with an id from a counter seeded with the current millisecond, and the id set tracks
 * outstanding work. onResult drops finished ids, and when the set stays empty for 3 seconds the
 * counter goes back to -1 and listeners get onReset, while config and resource results reach
 * listeners through onNotify. init must run first so that results from ResourceObservable arrive
 * in onResult and Wi-Fi broadcasts are received.
 */
package com.huawei.libresource;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.BadParcelableException;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import app.audio.util.BaseUtils;
import app.audio.util.PackageUtils;
import app.cache.FileUtils;
import app.cache.PreferenceUtils;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.net.NetworkMonitor;
import com.huawei.audiodevicekit.resourcemanagement.cloud.CloudEnvironment;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.libresource.bean.NearbyBean;
import com.huawei.libresource.observable.ResourceObservable;
import com.huawei.libresource.model.RequestType;
import com.huawei.libresource.model.ResourceListener;
import com.huawei.libresource.model.ResourceStatus;
import com.huawei.libresource.observable.task.BaseResourceRequest;
import com.huawei.libresource.observable.task.JsonConfigRequest;
import com.huawei.libresource.util.CloudResourceLoadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;

/**
 *  资源管理器
 *  主要负责对云端配置和资源进行检查
 */
public class CloudResourceManager extends HandlerThread implements ResourceListener {
    private static final String TAG = "CloudResourceManager_New";

    /**
     * Used by mapResourceId to replace a resource id with another when building resource keys; ids
     * not present here pass through unchanged.
     */
    private static final HashMap<String, String> resourceIdRemap = new HashMap<String, String>() {
        {
            put("000145", "00013D");
        }
    };

    /**
     * 设备对应的文件夹
     */
    private static final HashMap<String, String> idToFolder = new HashMap<String, String>() {
        {
            // Ids listed here get the folder suffix nearby_v2 from getConfigSuffix instead of the
            // default nearby; for example 000129 with sub-model 01 yields the resource id
            // 000129_01_nearby_v2.
            put("000129", "nearby_v2");
            put("000135", "nearby_v2");
        }
    };
    // 任务id生成器
    private volatile AtomicLong taskIdCounter = new AtomicLong(-1);
    // 记录请求的任务id，若为空，表示检查完成
    private CopyOnWriteArraySet<Long> taskIds;
    // 回调监听器
    private final ConcurrentHashMap<String, ResourceInitListener> listeners;
    private WifiStateReceiver wifiReceiver;
    /**
     * Keeps the last reported Wi-Fi state so that only a disconnected-to-connected transition
     * posts the URL check, not every repeated CONNECTED broadcast.
     */
    private volatile boolean isWifiConnected;
    /**
     * Bound to this thread's looper; delayed idle checks, URL retries and the debounce reset all
     * run on it, and destroy clears them together.
     */
    private Handler handler;
    // 空闲通知标志
    private boolean idleNotified;
    // 当前已下载nearby的版本
    private long currentConfigVersion;
    // 防止短时间内重复触发下载检查
    private volatile boolean hasTriggerCheck = false;
    /**
     * Set when a Wi-Fi connect posts checkUrlAndNetwork; nothing in this class clears it, so later
     * connects return before posting again.
     */
    private volatile boolean hasPostCheckUrlTask = false;
    /**
     * When true, checkNearbyResources requests every sub-model zip even if the config version is
     * unchanged and the content is already unpacked; startDownloadCheck sets it.
     */
    private volatile boolean forceCheck = false;

    private CloudResourceManager() {
        super(TAG);
        // start() must come before getLooper(), which blocks until the thread has prepared its
        // looper; the fallback Handler binds to the calling thread's looper instead.
        start();
        Looper looper = getLooper();
        if (looper != null) {
            handler = new Handler(looper);
        } else {
            handler = new Handler();
        }
        taskIds = new CopyOnWriteArraySet<>();
        listeners = new ConcurrentHashMap<>();
    }

    /**
     * Holder idiom: the instance, and with it the thread, is created on the first getInstance
     * call, and class initialization guarantees that happens once.
     */
    private static class SingletonHolder {
        private static CloudResourceManager instance = new CloudResourceManager();
    }

    public static CloudResourceManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 任务回调：只处理本管理器记录的任务，按配置或资源分别分发结果
     *
     * @param taskId 任务id
     * @param events 资源状态
     * @param groupName 分组名称
     * @param resourceName 资源名称
     * @param payload 回调数据
     */
    @Override
    public void onResult(long taskId, ResourceStatus events, String groupName, String resourceName,
                         Object payload) {
        // Ids are recorded only by requests issued here, so results for tasks queued by other
        // ResourceObservable users are ignored.
        if (!taskIds.contains(taskId)) {
            LogUtils.logDebug(TAG, "task not belong to cloudResourceManager");
            return;
        }
        // A null status still retires the id but returns before checkTaskIdSet, so idle detection
        // waits for the next finished task or another check call.
        if (events == null) {
            LogUtils.logDebug(TAG, "notifyType is null");
            removeTaskId(taskId);
            return;
        }
        LogUtils.logDebug(TAG, resourceName + " callback:" + events.name());
        // Config results go through handleConfigCallback, which may record new download task ids;
        // that happens before this task's id is removed, so the set does not pass through empty
        // between the config and its downloads.
        if ("AudioAppConfig".equals(groupName)) {
            handleConfigCallback(events, resourceName, payload);
        } else if ("AudioAppRes".equals(groupName)) {
            notifyListeners(resourceName, events, "");
        }
        removeTaskId(taskId);
        // Once the last outstanding id has been removed, this schedules the delayed idle
        // confirmation.
        checkTaskIdSet();
    }

    private void handleConfigCallback(ResourceStatus events, String resourceName, Object payload) {
        // Only a ready nearby config is turned into download requests; every other config result,
        // including a nearby failure, is forwarded to listeners.
        if (CloudResourceLoadUtils.getInstance().getNearbyConfigName().equals(resourceName)
                && events == ResourceStatus.JSON_CONFIG_READY) {
            if (!(payload instanceof String)) {
                return;
            }
            List<NearbyBean> nearbyBeanList = NearbyBean.parseNearByBeanListFromJson((String) payload);
            // The parsed list is replaced by the default list when its config version is older
            // than the app, and a null result stops here without notifying anyone.
            nearbyBeanList = applyMinVersionCheck(nearbyBeanList);
            if (nearbyBeanList == null) {
                return;
            }
            // On an ink screen the whole list is replaced by a single downloadable entry with id
            // 000INK and sub-model 00, so only resource 000INK_00_nearby is checked.
            if (DisplayUtils.isInkScreen()) {
                nearbyBeanList.clear();
                NearbyBean nearbyBean = new NearbyBean();
                nearbyBean.setDownload(true);
                nearbyBean.setId("000INK");
                ArrayList<String> subModelIds = new ArrayList<>();
                subModelIds.add("00");
                nearbyBean.setSubModelIdSets(subModelIds);
                nearbyBeanList.add(nearbyBean);
            }
            // 判读设备连接远程配置是否有更新
            // 获取当前的配置版本号，跟下载完成后的版本号进行比较
            long newVersion = ResourceObservable.getInstance()
                .getCurrentVersion("AudioAppConfig",
                    CloudResourceLoadUtils.getInstance().getNearbyConfigName());
            // The version after this download is compared with the one saved in
            // beginResourceCheck; for example 12 now against 10 before marks the config as new and
            // makes every sub-model zip be requested.
            boolean isNearbyConfigNew = newVersion > currentConfigVersion;
            checkNearbyResources(isNearbyConfigNew, nearbyBeanList);
        } else {
            // Listeners get the JSON text only for JSON_CONFIG_READY with a String payload; other
            // statuses and payload types deliver an empty string.
            String json = "";
            if (payload instanceof String && events == ResourceStatus.JSON_CONFIG_READY) {
                json = (String) payload;
            }
            notifyListeners(resourceName, events, json);
        }
    }

    private List<NearbyBean> applyMinVersionCheck(List<NearbyBean> nearbyBeanList) {
        // The first bean's config version stands for the whole list; a null or empty list, or a
        // null first entry, leaves it at 0.
        int configVersion = 0;
        if (nearbyBeanList != null && nearbyBeanList.size() > 0
            && nearbyBeanList.get(0) != null) {
            configVersion = nearbyBeanList.get(0).getConfigVersion();
        }
        int appVersion = PackageUtils.getVersionCode(BaseUtils.getInstance().getContext());
        LogUtils.logDebug(TAG, "nearby configVersion:" + configVersion + " | appVersion:" + appVersion);
        // Example: config version 30 and app version code 31 gives 30 < 31, so the default list is
        // used; an equal or higher config version keeps the cloud list. A null list with a
        // positive version code also falls back to the defaults.
        if (configVersion < appVersion) {
            return NearbyBean.getDefaultNearByBeanList();
        }
        return nearbyBeanList;
    }

    /**
     * 获取nearby配置
     */
    private void requestAppConfig() {
        String configName = CloudResourceLoadUtils.getInstance().getNearbyConfigName();
        requestConfig(configName);
    }

    /**
     * 获取产品配置
     */
    private void requestFeatureConfig() {
        String configName = "feature_config";
        requestConfig(configName);
    }

    private void requestConfig(String configName) {
        ResourceObservable resourceObservable = ResourceObservable.getInstance();
        String path = configName;
        // getAndIncrement hands out the counter value and advances it, so ids in one cycle are the
        // start millisecond plus 0, 1, 2 and so on; the id is recorded before the request is
        // queued so that a quick result is not rejected by onResult.
        long taskId = taskIdCounter.getAndIncrement();
        recordTaskId(taskId);
        JsonConfigRequest jsonConfigRequest = new JsonConfigRequest(taskId,
            "AudioAppConfig", path);
        resourceObservable.addRequestTask(jsonConfigRequest);
    }

    private void beginResourceCheck() {
        // A counter below zero means no check cycle is running; while one is active, further calls
        // do nothing until checkTaskIdSet resets it to -1.
        if (taskIdCounter.get() < 0) {
            // 开始更新时记录当前毫秒作为 本次更新的唯一标识
            taskIdCounter.getAndSet(System.currentTimeMillis());
            // Clearing this lets the idle confirmation of the coming cycle notify listeners again.
            idleNotified = false;
            // 记录现有nearby 配置版本号
            currentConfigVersion = ResourceObservable.getInstance()
                .getCurrentVersion("AudioAppConfig",
                    CloudResourceLoadUtils.getInstance().getNearbyConfigName());
            LogUtils.logInfo(TAG, "checkResourceBegin at %s with currentVersionOfNearbyConfig:%s",
                taskIdCounter, currentConfigVersion);
            CompressLogger.instance().log(3, 4455, TAG,
                "checkResourceBegin at %s with currentVersionOfNearbyConfig:%s", taskIdCounter, currentConfigVersion);
            BigDataReporter2.dotEventKeyed("", "oper_key", "01401008");
            // 获取产品配置
            requestFeatureConfig();
            // 获取nearby 配置
            requestAppConfig();
            onResourceCheckDone();
        }
    }

    private void checkNearbyResources(boolean isNearbyConfigNew, List<NearbyBean> nearbyBeanList) {
        // Beans are filtered in order: ink-screen entries not marked for download, ids the
        // connected environment already provides, and beans without sub-models are skipped.
        for (NearbyBean nearbyBean : nearbyBeanList) {
            if (DisplayUtils.isInkScreen() && !nearbyBean.getDownload()) {
                continue;
            }
            // 如果插入sdk 中已经支持了 直接不需要从 源配置中再去取了
            if (CloudEnvironment.create().isResourceAvailable(nearbyBean.getId())) {
                LogUtils.logDebug(TAG, nearbyBean.getId() + " --> support by IOT, do not from config cloud anymore");
                continue;
            }
            List<String> subModelIds = nearbyBean.getSubModelIdSets();
            if (subModelIds == null) {
                continue;
            }
            for (String subModelId : subModelIds) {
                // For id 000135 with sub-model 02 this builds 000135_02_nearby_v2; the
                // unpacked-content check looks in the sub-directory named AudioAppRes plus that
                // id.
                String resourceId = nearbyBean.getId() + "_" + subModelId + "_" + getConfigSuffix(nearbyBean);
                boolean isResNeedDownload = !FileUtils
                    .hasUnpackedContent(FileUtils.getSubDirPath("AudioAppRes" + resourceId));
                LogUtils.logDebug(TAG,
                    "checkUrlOfDeviceConnect:" + forceCheck + " | isNearbyConfigNew:"
                        + isNearbyConfigNew + " | isResNeedDownload:" + isResNeedDownload);
                // A zip is requested if any one of forceCheck, a newer config or missing unpacked
                // content holds; only when all three are false is the sub-model skipped.
                if (!forceCheck && !isNearbyConfigNew && !isResNeedDownload) {
                    continue;
                }
                ResourceObservable resourceObservable = ResourceObservable.getInstance();
                LogUtils.logInfo(TAG, "start nearby-zip request:%s", resourceId);
                CompressLogger.instance()
                    .log(3, 4456, TAG, "start nearby-zip request:%s", resourceId);
                // Each download gets its own id from the same cycle counter, recorded before
                // queuing so onResult accepts its result.
                long taskId = taskIdCounter.getAndIncrement();
                recordTaskId(taskId);
                BaseResourceRequest request = new BaseResourceRequest(taskId,
                    "AudioAppRes", resourceId, RequestType.NEARBY_RESOURCE_CHECK);
                resourceObservable.addRequestTask(request);
            }
        }
    }

    private void onResourceCheckDone() {}

    /**
     * 任务集合为空时，延迟3秒再次确认，仍为空则重置任务id并通知监听器
     */
    private void checkTaskIdSet() {
        LogUtils.logDebug(TAG, "checkTaskIdSet");
        // A non-empty set means work is still outstanding; the call that removes the last id will
        // schedule this check again.
        if (!taskIds.isEmpty()) {
            return;
        }
        // The 3-second wait lets a result that queues follow-up requests, or a new cycle, refill
        // the set before idle is declared, so the set is checked again when the delay fires.
        handler.postDelayed(() -> {
            if (!taskIds.isEmpty()) {
                return;
            }
            // 当前任务结束，重置任务id
            taskIdCounter.getAndSet(-1);
            // idleNotified limits onReset to one call per cycle when several delayed checks fire
            // after the set has emptied.
            if (idleNotified) {
                return;
            }
            idleNotified = true;
            LogUtils.logInfo(TAG, "Memory_concerned resourceTaskIdSet is empty");
            CompressLogger.instance()
                .log(3, 4457, TAG, "Memory_concerned resourceTaskIdSet is empty");
            notifyResourceReset();
        }, 3000);
    }

    private void removeTaskId(long notifyType) {
        LogUtils.logDebug(TAG, "taskId: " + notifyType + " removed");
        taskIds.remove(notifyType);
    }

    /**
     * The set ignores duplicates, so an id recorded twice still needs only one removal.
     */
    private long recordTaskId(long notifyType) {
        LogUtils.logDebug(TAG, "taskId: " + notifyType + " recorded");
        taskIds.add(notifyType);
        return notifyType;
    }

    public void destroy() {
        LogUtils.logInfo(TAG, "destroy");
        CompressLogger.instance().log(3, 4451, TAG, "destroy");
        // Passing null removes every pending runnable, including a scheduled idle check, a URL
        // retry and the debounce reset from startDownloadCheck.
        handler.removeCallbacksAndMessages(null);
        if (wifiReceiver != null) {
            // The reference is cleared so that a later init registers a fresh receiver.
            BaseUtils.getInstance().getContext().unregisterReceiver(wifiReceiver);
            wifiReceiver = null;
        }
    }

    public void init() {
        LogUtils.logInfo(TAG, "init");
        CompressLogger.instance().log(3, 4450, TAG, "init");
        ResourceObservable resourceObservable = ResourceObservable.getInstance();
        // Registering with ResourceObservable is what routes request results into onResult.
        resourceObservable.addListener(this);
        // 注册广播同时检查状态
        if (wifiReceiver == null) {
            wifiReceiver = new WifiStateReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            BaseUtils.getInstance().getContext().registerReceiver(wifiReceiver, intentFilter);
        }
        // Without Wi-Fi no check starts here, so this schedules the idle confirmation, which with
        // an empty set resets the counter and sends onReset after 3 seconds.
        if (!NetworkMonitor.getInstance().isWifi(BaseUtils.getInstance().getContext())) {
            checkTaskIdSet();
        }
    }

    public void registerResourceInitListener(String key, ResourceInitListener listener) {
        LogUtils.logDebug(TAG, "registerResourceInitListener: " + key);
        // A second registration under the same key replaces the earlier listener.
        listeners.put(key, listener);
    }

    public void unregisterResourceInitListener(String key) {
        listeners.remove(key);
    }

    private void notifyResourceReset() {
        // Iterating the concurrent map's key set tolerates changes during the loop; the null check
        // covers a key removed between reading the keys and fetching its listener.
        for (String key : listeners.keySet()) {
            ResourceInitListener listener = listeners.get(key);
            if (listener != null) {
                listener.onReset();
            }
        }
    }

    private void notifyListeners(String resourceName, ResourceStatus events, String json) {
        for (String key : listeners.keySet()) {
            ResourceInitListener listener = listeners.get(key);
            if (listener != null) {
                // Every listener receives every forwarded result; filtering by resource name is
                // left to the listener.
                listener.onNotify(resourceName, events, json);
            }
        }
    }

    /**
     * Wifi连上时投递一次url及网络检查任务
     *
     * @param networkInfo 网络信息
     */
    private void onWifiStateChanged(NetworkInfo networkInfo) {
        // Only DISCONNECTED and CONNECTED change state; any other state is logged and ignored.
        if (NetworkInfo.State.DISCONNECTED.equals(networkInfo.getState())) {
            LogUtils.logDebug(TAG, "wifi断开");
            isWifiConnected = false;
        } else if (NetworkInfo.State.CONNECTED.equals(networkInfo.getState())) {
            if (!this.isWifiConnected) {
                LogUtils.logDebug(TAG, "wifi连上");
                this.isWifiConnected = true;
                if (hasPostCheckUrlTask) {
                    return;
                }
                hasPostCheckUrlTask = true;
                // Posting moves URL polling and the resource check onto this manager's thread
                // instead of running them inside the broadcast callback.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        checkUrlAndNetwork(5);
                    }
                });
            }
        } else {
            LogUtils.logDebug(TAG, "wifi state ignored");
        }
    }

    private void checkUrlAndNetwork(int retry) {
        boolean isDevPop = PreferenceUtils
                .get("RESOURCE_DOWNLOAD_KEY", false);
        LogUtils.logDebug(TAG, "before checkUrlInitialized isDevUseRecord:" + isDevPop);
        // Only the first attempt checks the download preference; if it is not true, listeners get
        // onReset at once and no request is made. Retries, which pass 4 down to 0, skip this test.
        if (retry == 5 && !isDevPop) {
            LogUtils.logDebug(TAG, "Memory_concerned isDevUseRecord false");
            notifyResourceReset();
            return;
        }
        // The resource URL from GRS must be non-empty before any request; Wi-Fi is checked again
        // because it may have dropped since the trigger.
        if (!TextUtils.isEmpty(GrsManager.getInstance()
            .getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.RESOURCE))) {
            LogUtils.logDebug(TAG, "url init ok");
            if (NetworkMonitor.getInstance().isWifi(BaseUtils.getInstance().getContext())) {
                beginResourceCheck();
            } else {
                checkTaskIdSet();
            }
        } else {
            LogUtils.logDebug(TAG, "url init not ready yet");
            // Starting from 5, an empty URL is looked up again every 300 ms with 4, 3, 2, 1 and 0,
            // six lookups in all; after the attempt with 0 fails, one more delay ends in the idle
            // check, about 1.8 seconds in total.
            handler.postDelayed(() -> {
                if (retry > 0) {
                    checkUrlAndNetwork(retry - 1);
                } else {
                    //进行空闲检查
                    checkTaskIdSet();
                }
            }, 300);
        }
    }

    public void startDownloadCheck() {
        // A trigger within 5 seconds of the previous accepted one is rejected; the flag is cleared
        // by the delayed task posted at the end.
        if (hasTriggerCheck) {
            LogUtils.logDebug(TAG, "checkDownloadCondition rejected");
            return;
        }
        hasTriggerCheck = true;
        forceCheck = true;
        boolean isHaveStartupTrigger = PreferenceUtils
                .get("HAVE_STARTUP_KEY", false);
        // On the first trigger ever, both preferences are stored as true, which lets the check
        // below and the first-attempt test in checkUrlAndNetwork go ahead.
        if (!isHaveStartupTrigger) {
            LogUtils.logInfo(TAG, "%%%%%% checkDownloadCondition set HAVE_STARTUP_KEY true");
            CompressLogger.instance().log(3, 4452, TAG, "%%%%%% checkDownloadCondition set HAVE_STARTUP_KEY true");
            PreferenceUtils.put("HAVE_STARTUP_KEY", true);
            PreferenceUtils.put("RESOURCE_DOWNLOAD_KEY", true);
        }
        if (PreferenceUtils.get("RESOURCE_DOWNLOAD_KEY", false)) {
            if (NetworkMonitor.getInstance().isWifi(BaseUtils.getInstance().getContext())) {
                LogUtils.logInfo(TAG, "%%%%%% checkDownloadCondition begin");
                CompressLogger.instance().log(3, 4453, TAG, "%%%%%% checkDownloadCondition begin");
                // This first attempt runs on the caller's thread, not the handler thread; only the
                // retries it schedules run on the handler.
                checkUrlAndNetwork(5);
            } else {
                LogUtils.logInfo(TAG, "checkDownloadCondition but WIFI not available");
                CompressLogger.instance().log(3, 4454, TAG, "checkDownloadCondition but WIFI not available");
            }
        }
        // The reset is posted even when no check started, so the 5-second window applies to every
        // accepted call.
        handler.postDelayed(() -> {
            hasTriggerCheck = false;
            LogUtils.logInfo(TAG, "%%%%%% checkDownloadCondition reset");
            CompressLogger.instance().log(3, 4458, TAG, "%%%%%% checkDownloadCondition reset");
        }, 5000);
    }

    /**
     * 构建资源Key
     */
    public String buildResourceKey(String id, String subModelId, NearbyBean nearbyBean) {
        // 连接id+耳机类型id+检查类型
        return "AudioAppRes" + mapResourceId(id) + "_"
            + subModelId + "_" + getConfigSuffix(nearbyBean);
    }

    /**
     * 获取配置文件后缀
     *
     * @param nearbyBean 设备信息
     * @return 配置文件后缀
     */
    public String getConfigSuffix(NearbyBean nearbyBean) {
        // A null bean and any id without an entry in idToFolder both give the default suffix
        // nearby.
        if (nearbyBean == null) {
            return "nearby";
        } else if (idToFolder.containsKey(nearbyBean.getId())) {
            return idToFolder.get(nearbyBean.getId());
        } else {
            return "nearby";
        }
    }

    public String mapResourceId(String id) {
        // Example: 000145 maps to 00013D, while 000129 is returned as it is.
        return resourceIdRemap.containsKey(id) ? resourceIdRemap.get(id) : id;
    }

    /**
     * Listeners registered by key receive forwarded results through onNotify and get onReset when
     * a check cycle goes idle or downloading is not allowed.
     */
    public interface ResourceInitListener {
        /**
         * onNotify
         *
         * @param key key
         * @param event event
         * @param json json
         */
        void onNotify(String key, ResourceStatus event, String json);

        /**
         * onReset
         */
        void onReset();
    }

    /**
     * Although init registers three actions, only the network-state change is handled; Wi-Fi state
     * and connectivity broadcasts fall through to the default case.
     */
    class WifiStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                LogUtils.logError(TAG, "WifiStateReceiver intent is null");
                CompressLogger.instance()
                    .log(5, 4427, TAG, "WifiStateReceiver intent is null");
                return;
            }
            String action = intent.getAction();
            switch (action) {
                case WifiManager.NETWORK_STATE_CHANGED_ACTION:
                    NetworkInfo networkInfo;
                    try {
                        // A malformed parcel in the extra makes the broadcast be dropped without
                        // any log.
                        networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                    } catch (BadParcelableException e) {
                        return;
                    }
                    if (networkInfo != null && networkInfo.getState() != null) {
                        onWifiStateChanged(networkInfo);
                    } else {
                        LogUtils.logError(TAG, "networkInfo is null");
                        CompressLogger.instance()
                            .log(5, 4428, TAG, "networkInfo is null");
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
