/*
 * Runs resource and config checks as a lazily created singleton on its own handler thread. Each
 * request gets a task id recorded in taskIds, and onCheckFinished accepts results only for
 * recorded ids. A nearby third-party config result fans out into one resource request per
 * sub-model id. Other results go to every listener except the one stored under MyApplication. When
 * the last task finishes, a cleanup is posted three seconds later; it runs only if no task was
 * recorded meanwhile, and destroy cancels anything still pending.
 */
package app.resource;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.resource.cache.ResourceObservable;
import app.resource.check.CheckCallback;
import app.resource.check.CheckResult;
import app.resource.check.CheckType;
import app.resource.check.CompletionListener;
import app.resource.config.ResourceConfig;
import app.resource.config.ResourceConfigAdapter;
import app.resource.request.ResourceCheckRequest;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.libresource.bean.NearbyBean;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

public class CloudResourceManager extends HandlerThread implements CheckCallback {
    private static final String TAG = "CloudResourceManager";
    private static final long DELAY_STOP_MILLIS = TimeUnit.SECONDS.toMillis(3);

    private static final String RESOURCE_MODULE_NAME = "AudioAppRes";
    private static final String CONFIG_MODULE_NAME = "AudioAppConfig";

    private Handler handler;
    private ConcurrentHashMap<String, TaskListener> listeners;
    private CopyOnWriteArraySet<Long> taskIds;
    private long lastTaskId;
    /**
     * Set once the idle cleanup has run. Nothing in this class sets it back, so the cleanup
     * callbacks fire at most once per instance.
     */
    private boolean cleanupDone;
    private CompletionListener cleanupCallback;
    private final HashMap<String, String> moduleTypeMap = new HashMap<>();

    class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
    private NetworkChangeReceiver networkReceiver;

    private ResourceConfig resourceConfig;

    public boolean isAvailable() {
        return true;
    }

    /**
     * 监听者
     */
    public interface TaskListener {
        void onNotify(String cacheKey, CheckResult notifyType, String resultPath);

        void onCleanup();
    }

    @Override
    public void onCheckFinished(long taskId, CheckResult notifyType, String resourceType,
                                String cacheKey, Object content) {
        // Ids are boxed Longs, so contains compares values. Results for ids this manager did not
        // record are ignored without touching the set.
        if (!taskIds.contains(taskId)) {
            LogUtils.logDebug(TAG, "task not belong to cloudResourceManager");
            return;
        }
        // A null result drops the task but does not schedule a cleanup.
        if (notifyType == null) {
            LogUtils.logDebug(TAG, "notifyType is null");
            removeTask(taskId);
            return;
        }
        LogUtils.logDebug(TAG, "AAA doResourceCheck callback: " + taskId + " " + "| " + cacheKey + " " + notifyType.name());
        if (CONFIG_MODULE_NAME.equals(resourceType)) {
            if ("config_nearby_third_party".equals(cacheKey) && notifyType == CheckResult.JSON_CONFIG_READY) {
                if (!(content instanceof String)) {
                    removeTask(taskId);
                    scheduleCleanup();
                    return;
                }
                // The sub-tasks are recorded before removeTask below runs. The set therefore stays
                // non-empty, and scheduleCleanup posts nothing unless the list yielded no
                // sub-model ids.
                List<NearbyBean> nearbyBeanList = NearbyBean.getNearByBeanList((String) content);
                // 提交获取nearbyBean下的资源
                submitNearbyTasks(nearbyBeanList);
            } else {
                // Other config keys pass the content as the result path only when it is a String
                // and the result is JSON_CONFIG_READY; otherwise the path is empty.
                notifyListeners(cacheKey, notifyType, content instanceof String && notifyType == CheckResult.JSON_CONFIG_READY ? (String) content : "");
            }
        } else if (RESOURCE_MODULE_NAME.equals(resourceType)) {
            notifyListeners(cacheKey, notifyType, "");
        }
        // Tasks with any other resource type are still removed here, without notifying anyone.
        removeTask(taskId);
        scheduleCleanup();
    }

    private void submitNearbyTasks(List<NearbyBean> nearbyBeanList) {
        if (nearbyBeanList == null) {
            return;
        }
        for (NearbyBean nearbyBean : nearbyBeanList) {
            if (nearbyBean.getSubModelIdSets() == null) {
                continue;
            }
            for (String subModelId : nearbyBean.getSubModelIdSets()) {
                // Example: id A with sub-model 01 and no moduleTypeMap entry gives A_01_nearby.
                String moduleType = nearbyBean.getId() + "_" + subModelId + "_" + getModuleType(nearbyBean.getId());
                long taskId = recordTask(nextTaskId());
                ResourceCheckRequest resourceCheckRequest = new ResourceCheckRequest(taskId, RESOURCE_MODULE_NAME, moduleType,
                        CheckType.NEARBY_RESOURCE_CHECK);
                ResourceObservable.getInstance().addRequestTask(resourceCheckRequest);
            }
        }
    }

    /**
     * Uses the current time in milliseconds but never returns a value at or below the previous
     * one. Two calls in millisecond 1000 give 1000 and then 1001, and if the clock steps back the
     * ids keep counting up from the last one. Synchronization stops concurrent callers from
     * getting the same id.
     */
    private synchronized long nextTaskId() {
        long id = System.currentTimeMillis();
        if (id <= lastTaskId) {
            id = lastTaskId + 1;
        }
        lastTaskId = id;
        return id;
    }

    private void scheduleCleanup() {
        // Posts only when no task is pending. The delayed run checks again, so a task recorded
        // within the three seconds cancels this cleanup in effect.
        if (taskIds.isEmpty()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    cleanupIfIdle();
                }
            }, DELAY_STOP_MILLIS);
        }
    }

    private void cleanupIfIdle() {
        if (taskIds.isEmpty()) {
            if (cleanupDone) {
                return;
            }
            cleanupDone = true;
            LogUtils.logInfo(TAG, "Memory_concerned resourceTaskIdSet is empty");
            CompressLogger.instance().log(3, 7457, TAG, "Memory_concerned resourceTaskIdSet is empty");
            if (cleanupCallback != null) {
                cleanupCallback.onComplete();
            }
            if (listeners.get("MyApplication") != null) {
                // The MyApplication listener is the only one told about cleanup, matching its
                // exclusion from notifyListeners.
                Objects.requireNonNull(listeners.get("MyApplication")).onCleanup();
            }
        }
    }

    private CloudResourceManager() {
        super("CloudResourceManager");
        start();
        // getLooper waits until the started thread's looper is ready, and returns null if the
        // thread is not alive. In that case the fallback Handler uses the calling thread's looper.
        Looper looper = getLooper();
        if (looper != null) {
            this.handler = new Handler(looper);
        } else {
            this.handler = new Handler();
        }
        this.taskIds = new CopyOnWriteArraySet<>();
        this.listeners = new ConcurrentHashMap<>();
        resourceConfig = new ResourceConfigAdapter();
    }

    public static CloudResourceManager getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        private static CloudResourceManager instance = new CloudResourceManager();
    }


    private void notifyListeners(final String cacheKey, CheckResult notifyType, final String resultPath) {
        // Iterating a ConcurrentHashMap tolerates concurrent changes. get can return null for a
        // key removed meanwhile, hence the null check.
        for (String key : listeners.keySet()) {
            if ("MyApplication".equals(key)) {
                continue;
            }
            TaskListener listener = listeners.get(key);
            if (listener != null) {
                listener.onNotify(cacheKey, notifyType, resultPath);
            }
        }
    }

    /**
     * taskId入队，记录到taskIdSet
     *
     * @param taskId 请求任务id
     */
    private long recordTask(long taskId) {
        LogUtils.logDebug(TAG, "taskId: "+ taskId + " recorded");
        taskIds.add(taskId);
        return taskId;
    }

    /**
     * taskId出队，从taskIdSet中删除
     *
     * @param taskId 请求任务id
     */
    private void removeTask(long taskId) {
        LogUtils.logDebug(TAG, "taskId: "+ taskId + " removed");
        taskIds.remove(taskId);
    }

    public void destroy() {
        LogUtils.logInfo(TAG, "destroy");
        CompressLogger.instance().log(3, 7455, TAG, "destroy");
        // A null token removes every pending callback, including a posted idle cleanup.
        handler.removeCallbacksAndMessages(null);
        if (networkReceiver != null) {
            AppContextHolder.getContext().unregisterReceiver(networkReceiver);
        }
    }

    public ResourceConfig getResourceConfig() {
        return resourceConfig;
    }

    /**
     * 获取moduleType
     */
    public String getModuleType(String modelId) {
        // Falls back to nearby for any model id without an entry.
        if (moduleTypeMap.containsKey(modelId)) {
            return moduleTypeMap.get(modelId);
        }

        return "nearby";
    }
}
