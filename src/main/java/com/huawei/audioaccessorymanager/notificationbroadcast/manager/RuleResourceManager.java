/*
 * Loads the notification broadcast rule configuration and requests it through ResourceObservable
 * only when a stored audio device has a model id listed as supported. start checks once, then
 * registers an active-device observer that repeats the check while no configuration is held. A
 * match queues a JSON config request and subscribes this object for results. onResult tells the
 * UpdateListener when the matching resource is ready, and getRuleConfig parses the disk cache
 * entry keyed by the same file id into a RuleConfigBean and keeps it. Once ruleConfig is non-null,
 * no further download, device check from the observer, or parse takes place.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.manager;

import android.text.TextUtils;

import app.audio.util.BaseUtils;
import app.cache.DiskCache;

import com.google.gson.JsonSyntaxException;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.RuleConfigBean;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.storage.database.AppDatabase;
import com.huawei.commonutils.storage.database.table.AudioDeviceInfo;
import com.huawei.libresource.model.ResourceListener;
import com.huawei.libresource.model.ResourceStatus;
import com.huawei.libresource.observable.ResourceObservable;
import com.huawei.libresource.observable.task.JsonConfigRequest;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.bean.ObserverActiveDevice;

import java.util.List;
import java.util.Set;

/**
 * RuleResourceManager
 *
 */
public class RuleResourceManager implements ResourceListener{
    private static final String TAG = RuleResourceManager.class.getSimpleName();
    /**
     * Set only by a successful parse in getRuleConfig; stays null after an empty cache or bad
     * JSON, so the next call tries again.
     */
    private RuleConfigBean ruleConfig;
    /**
     * Created on first need by either getRuleConfig or downloadResource, whichever runs first.
     */
    private DiskCache resourceHelper;
    /**
     * Only one listener is kept; setUpdateListener replaces any earlier one.
     */
    private UpdateListener updateListener;
    private ObserverActiveDevice deviceObserver;

    /**
     * getInstance
     *
     * @return RuleResourceManager
     */
    public static RuleResourceManager getInstance() {
        return InstanceHolder.SINGLETON.getSingleTon();
    }

    /**
     * onResult
     */
    @Override
    public void onResult(long timestamp, ResourceStatus resourceStatus, String paramId, String fileId, Object payload) {
        // All three must match, so results for other params, files or statuses are ignored; a null
        // payload is ignored too. The listener receives no data and is expected to call
        // getRuleConfig, since this method does not set ruleConfig.
        if (TextUtils.equals("NotificationBroadcast", paramId)
            && TextUtils.equals("ZCA0_res", fileId)
            && resourceStatus == ResourceStatus.JSON_CONFIG_READY) {
            if (payload != null) {
                LogUtils.logInfo(TAG, "update resource success");
                CompressLogger.instance().log(3, 3388, TAG, "update resource success");
                if (updateListener != null) {
                    updateListener.onUpdate();
                }
            }
        }

    }

    public interface UpdateListener {
        /**
         * This function will be called after resource updated.
         */
        void onUpdate();
    }

    /**
     * This enumeration class is used for singleton initialization.
     * In this way, a thread-safe singleton type can be obtained.
     *
     */
    public enum InstanceHolder {
        SINGLETON;

        private final RuleResourceManager singleton;

        InstanceHolder() {
            this.singleton = new RuleResourceManager();
        }

        public RuleResourceManager getSingleTon() {
            return this.singleton;
        }
    }

    /**
     * getRuleConfig
     *
     * @return RuleConfigBean
     */
    public RuleConfigBean getRuleConfig() {
        // A parsed configuration is returned without reading the disk again.
        if (ruleConfig != null) {
            return ruleConfig;
        }
        if (resourceHelper == null) {
            resourceHelper = DiskCache.getDefault(BaseUtils.getInstance().getContext());
        }
        String json = resourceHelper.getString("ZCA0_res");
        // A missing or empty cache entry returns the still-null configuration.
        if (TextUtils.isEmpty(json)) {
            LogUtils.logInfo(TAG, "empty json from cache");
            CompressLogger.instance().log(3, 3385, TAG, "empty json from cache");
            return ruleConfig;
        }
        // On malformed JSON the exception is logged and null is returned, leaving ruleConfig null
        // for a later retry.
        try {
            ruleConfig = GsonUtils.jsonToType(json, RuleConfigBean.class);
            LogUtils.logInfo(TAG, "get nb config from cache successful");
            CompressLogger.instance().log(3, 3386, TAG, "get nb config from cache successful");
        } catch (JsonSyntaxException e) {
            LogUtils.logInfo(TAG, "JsonSyntaxException");
            CompressLogger.instance().log(3, 3387, TAG, "JsonSyntaxException");
        }
        return ruleConfig;
    }

    /**
     * start
     */
    public void start() {
        // The first check runs immediately, before the observer is registered.
        checkSupportedDevices();
        if (deviceObserver == null) {
            // Created once and reused, so repeated start calls pass the same observer object; its
            // callback stops checking once getRuleConfig has stored a configuration.
            deviceObserver = new ObserverActiveDevice(TAG, device -> {
                if (ruleConfig != null) {
                    return;
                }
                checkSupportedDevices();
            });
        }
        DeviceConnectSoftBus.getInstance().addActiveDeviceObserver(deviceObserver);

    }

    /**
     * setUpdateListener
     *
     * @param updateListener is the updateListener
     */
    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    private void checkSupportedDevices() {
        List<AudioDeviceInfo> list = AppDatabase.getInstance(BaseUtils.getInstance().getContext())
            .audioDeviceInfoDao().queryDevices();
        // With no stored devices, or no supported models from NotificationPreferences, nothing is
        // requested.
        if (list == null || list.size() == 0) {
            LogUtils.logInfo(TAG, "no device");
            CompressLogger.instance().log(3, 3382, TAG, "no device");
            return;
        }
        Set<String> set = NotificationPreferences.getInstance().getSupportedDevices();
        if (set == null || set.size() == 0) {
            LogUtils.logInfo(TAG, "support nb empty");
            CompressLogger.instance().log(3, 3383, TAG, "support nb empty");
            return;
        }
        // The first device whose model id is in the supported set triggers the download and ends
        // the scan; with model ids X then Y and a set of {Y}, the download starts after checking
        // Y. Null entries are skipped.
        for (AudioDeviceInfo info : list) {
            if (info == null) {
                continue;
            }
            if (set.contains(info.getModelId())) {
                downloadResource();
                return;
            }
        }
        LogUtils.logInfo(TAG, "no support device");
        CompressLogger.instance().log(3, 3384, TAG, "no support device");
    }

    private void downloadResource() {
        // Nothing is requested once a configuration is held.
        if (ruleConfig != null) {
            return;
        }
        LogUtils.logInfo(TAG, "downloadResource");
        CompressLogger.instance().log(3, 3381, TAG, "downloadResource");

        if (resourceHelper == null) {
            resourceHelper = DiskCache.getDefault(BaseUtils.getInstance().getContext());
        }
        // The listener is added before the request is queued, so onResult is registered to receive
        // that request's result.
        ResourceObservable.getInstance().addListener(this);
        ResourceObservable.getInstance()
            .addRequestTask(new JsonConfigRequest(System.currentTimeMillis(),
                "NotificationBroadcast",
                "ZCA0_res"));
    }
}
