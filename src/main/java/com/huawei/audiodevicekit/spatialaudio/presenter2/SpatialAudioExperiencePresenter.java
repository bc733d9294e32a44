/*
 * Presenter that links the spatial audio list screen to a SpatialAudioListPresenter model. It
 * forwards view requests to the model and sends model callbacks (list loaded, list items, channel
 * config, widget type) back to the view, checking first that the UI still exists. It also runs a
 * resource wait: resumeAudio registers resourceListener and starts a 5000 ms one-shot timer, and
 * downloadTimeout stays true until either the ready event or the timer ends the wait. refreshState
 * polls wear state every 1200 ms until stopDownload cancels it. setSpatialMode loads the config
 * that getRoomMode later reads.
 */
package com.huawei.audiodevicekit.spatialaudio.presenter2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectStateListener;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicemanager.bean.ConfigBean;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.api.media.ViewApi;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.net.model.SpatialAudioBean;
import com.huawei.audiodevicekit.spatialaudio.api.SpatialAudioConstants;
import com.huawei.audiodevicekit.spatialaudio.contract.SpatialAudioListView;
import com.huawei.audiodevicekit.spatialaudio.contract.SpatialAudioPresenter;
import com.huawei.audiodevicekit.spatialaudio.presenter.SpatialAudioListContract;
import com.huawei.audiodevicekit.spatialaudio.presenter.SpatialAudioListPresenter;
import com.huawei.audiodevicekit.uikit.callback.ConfirmCallback;
import com.huawei.audiodevicekit.uikit.prompt.ExpressJumpUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;
import com.huawei.audiodevicekit.utils.ScheduledThreadPoolUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import app.resource.cache.ResourceObservable;
import app.resource.check.CheckCallback;
import app.resource.check.CheckResult;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 空间音频界面对外api接口实现
 *
 */
public class SpatialAudioExperiencePresenter extends ModelUiPresenter<SpatialAudioListView, SpatialAudioListContract> implements
    SpatialAudioPresenter, SpatialAudioListContract.ListCallback {
    /**
     * Also serves as the tag under which selectDevice registers the connect callback and
     * selectMode unbinds it.
     */
    private static final String TAG = "SpatialAudioExperiencePresenter";

    /**
     * Bound to the main looper, so the delayed ready check runs on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Last known wear state. It starts true, so the first reading that shows one or no ear worn
     * triggers showSuccess.
     */
    private boolean doubleEarsWear = true;

    /**
     * Set by setConnected or by a connect event and never cleared here. Disconnect events reach
     * the UI only once this is true.
     */
    private boolean connected = false;

    /**
     * True only while a resource wait is open. The timer thread writes it and the main-thread
     * ready check reads it, hence the atomic.
     */
    private volatile AtomicBoolean downloadTimeout = new AtomicBoolean(false);

    @Override
    public SpatialAudioListContract createModel() {
        return new SpatialAudioListPresenter(this);
    }

    private ConfigBean configBean;

    /**
     * 配置读取监听
     */
    private ConfigManager.ConfigCallback configListener = new ConfigManager.ConfigCallback() {
        @Override
        public void onConfigLoaded(ConfigBean bean) {
            String json = GsonUtils.objToJson(bean);
            // configBean is stored before the UI check, so getRoomMode sees the loaded config even
            // after the UI is gone.
            configBean = GsonUtils.jsonToObj(json, ConfigBean.class);
            if (isUiDestroy()) {
                return;
            }
            // showDetail is posted to the UI thread, since the thread the config callback arrives
            // on is not fixed here.
            ThreadUtils.runOnUiThread(() -> getUi().showDetail());
        }
    };

    /**
     * Removing the listener before adding it keeps a repeated call from registering it a second
     * time.
     */
    @Override
    public void resumeAudio() {
        // The observer is registered before the lookup. If the lookup fails, no timeout starts,
        // the flag stays false and the observer is removed again.
        ResourceObservable.getInstance().removeListener(resourceListener);
        ResourceObservable.getInstance().addListener(resourceListener);
        ViewApi view = DRouterHelper.create(ViewApi.class, "/spatialaudio/service/SpatialAudioWidgetHelper");
        if (view == null) {
            LogUtils.d(TAG, "findService null!");
            ResourceObservable.getInstance().removeListener(resourceListener);
            return;
        }
        view.onDetach();
        // The timer starts only when the widget service was found, so a failed lookup leaves no
        // wait open.
        startDownloadTimeout();
    }

    /**
     * 等待资源就绪，超时后通知UI
     */
    private void startDownloadTimeout() {
        LogUtils.d(TAG, "wait timeout!");
        // The flag is raised before scheduling, so a ready event handled before the timer fires
        // still finds the wait open.
        downloadTimeout.set(true);
        // This timer name must match the one stopped in startDownload. Otherwise a ready event
        // could not cancel the timeout, and onDownloadStart would still fire after 5000 ms.
        ScheduledThreadPoolUtils.startOnceTimer("downloadTimeOutTimer", () -> {
            downloadTimeout.set(false);
            ResourceObservable.getInstance().removeListener(resourceListener);
            // The timer callback runs off the main thread, so the UI update is posted to the main
            // thread.
            MainThreadExecutor.post(() -> {
                if (isUiDestroy()) {
                    return;
                }
                getUi().onDownloadStart();
            });
        }, 5000L);
    }

    /**
     * 空间音频资源就绪时结束等待
     */
    private CheckCallback resourceListener = (time, result, resourceType, resourceName, data) -> {
        // Only a check result for resource type SpatialAudio named ZA06_res counts. All other
        // resource events are ignored.
        if (!TextUtils.equals("SpatialAudio", resourceType) || !TextUtils.equals("ZA06_res", resourceName)) {
            return;
        }
        if (result != CheckResult.RESOURCE_READY) {
            return;
        }

        // Example: a ready event at 1.0 s is checked at 1.4 s while the flag is still true, so the
        // timer is cancelled and showEmpty runs. A ready event at 4.8 s is checked at 5.2 s, after
        // the timer has already cleared the flag at 5.0 s, so nothing happens.
        mainHandler.postDelayed(() -> {
            if (downloadTimeout.get()) {
                startDownload();
                if (isUiDestroy()) {
                    return;
                }
                getUi().showEmpty();
            }
        }, 400L);
    };

    @Override
    public void startDownload() {
        // Clearing the flag first makes any delayed ready check that is still pending do nothing.
        downloadTimeout.set(false);
        ScheduledThreadPoolUtils.stopTimer("downloadTimeOutTimer");
        ResourceObservable.getInstance().removeListener(resourceListener);
    }

    @Override
    public void selectDevice(String deviceId) {
        // Each call adds a new ConnectStateCallback under TAG for that device. selectMode removes
        // it using the same tag.
        BluetoothDeviceManager.getInstance().addDeviceCallback(deviceId, TAG, new ConnectStateCallback(deviceId));
    }

    @Override
    public void stopDownload() {
        // Cancels only the wear-state polling timer. The download timeout timer is not touched.
        ScheduledThreadPoolUtils.stopTimer("wearStateQueryTimer");
    }

    /**
     * 连接设备
     */
    @Override
    public void connect(Context context, String address) {
        if (isUiDestroy()) {
            return;
        }
        getModel().connect(context, address);
    }

    /**
     * 定时查询佩戴状态
     */
    @Override
    public void refreshState() {
        // The first query runs at once and later ones every 1200 ms. The timer name is the one
        // stopDownload cancels.
        ScheduledThreadPoolUtils.startPeriodTimer("wearStateQueryTimer", this::queryWearState, 0L, 1200L);
    }

    @Override
    public void selectMode(String deviceId) {
        BluetoothDeviceManager.getInstance().unbindViewTag(deviceId, TAG);
    }

    @Override
    public int getRoomMode() {
        // Falls back to 1 when no config has loaded yet or the config has no spatial audio
        // section.
        if (configBean != null && configBean.getSpatialAudio() != null) {
            return configBean.getSpatialAudio().getWidgetType();
        }
        return 1;
    }


    /**
     * 查询佩戴状态
     */
    public void queryWearState() {
        // Once the UI is destroyed each tick does nothing, but the timer keeps running until
        // stopDownload is called.
        if (isUiDestroy()) {
            return;
        }
        getModel().refreshList();
    }




    /**
     * 查询左右耳佩戴状态成功，通知UI刷新显示
     */
    @Override
    public void onDeviceInfo(ChannelConfig info) {
        LogUtils.d(TAG, "onWearDetectionStatusQuerySuccess");
        if (isUiDestroy()) {
            LogUtils.d(TAG, "Ui destroyed!");
            return;
        }
        // The two gains are compared only with 0 and 1. Left 1 with right 0 (or both 0) means one
        // or no ear worn, and 1 with 1 means both ears. Any other value, such as 2, matches
        // neither, so the stored state stays unchanged.
        boolean hasHoldOneEar = info.getLeftGain() == 0 || info.getRightGain() == 0;
        // This local variable shadows the field. The field still holds the previous reading until
        // one of the branches below updates it.
        boolean doubleEarsWear = info.getLeftGain() == 1 && info.getRightGain() == 1;
        // Compares the previous state with the new reading, so showSuccess fires only on a change
        // from both ears to one or no ear.
        if (this.doubleEarsWear && hasHoldOneEar) {
            LogUtils.d(TAG, "DoubleEarsWear --> SingleOrNothingEarWear");
            getUi().showSuccess();
        }
        if (doubleEarsWear) {
            getUi().onDoubleEarsWear();
            this.doubleEarsWear = true;
        } else if (hasHoldOneEar) {
            getUi().onRetry();
            this.doubleEarsWear = false;
        } else {
            LogUtils.d(TAG, "onWearDetectionStatus unknown");
        }
        LogUtils.d(TAG, "isDoubleEarsWear = " + this.doubleEarsWear);
    }

    @Override
    public void setConnected(boolean isConnect) {
        this.connected = isConnect;
    }

    @Override
    public void onWidgetType(int widgetType) {
        if (isUiDestroy()) {
            return;
        }
        getUi().onWidgetType(widgetType);
    }

    @Override
    public int getWidgetType() {
        return getModel().getWidgetType();
    }

    @Override
    public void onListLoaded() {
        if (isUiDestroy()) {
            return;
        }
        // showLoading is posted to the UI thread when the model reports the list has loaded.
        ThreadUtils.runOnUiThread(() -> getUi().showLoading());
    }

    @Override
    public boolean registerCallback(SpatialAudioConstants.SpatialAudioRoom type) {
        return getModel().registerCallback(type);
    }

    @Override
    public boolean unregisterCallback(SpatialAudioConstants.SpatialAudioType type) {
        return getModel().unregisterCallback(type);
    }

    @Override
    public void initSpatialInfo() {
        if (isUiDestroy()) {
            return;
        }
        getModel().initSpatialInfo();
    }

    @Override
    public void onListReceived(List<SpatialAudioBean.ColumnInfoExsDTO.ContentSimpleInfosDTO> columnItems) {
        if (isUiDestroy()) {
            return;
        }
        // The list is passed to the view unchanged on the UI thread. The UI check happens when
        // posting, not when the task runs.
        ThreadUtils.runOnUiThread(() -> getUi().showContentList(columnItems));
    }

    /**
     * 连接状态监听
     */
    private class ConnectStateCallback extends ConnectStateListener {
        public ConnectStateCallback(String address) {
            super(address);
        }

        @Override
        public void notifyConnected(boolean isConnect) {
            LogUtils.d(TAG, "isConnect = " + isConnect);
            // Disconnect events are dropped until at least one connection has been seen.
            if (!isConnect) {
                if (!connected) {
                    return;
                }
                if (isUiDestroy()) {
                    return;
                }
                getUi().hideList();
            } else {
                // Connected is recorded before the UI check, so the state is kept even if the view
                // is already gone.
                connected = true;
                if (isUiDestroy()) {
                    return;
                }
                getUi().onBtConnected();
            }
        }

        @Override
        public void onReady(boolean isReady) {
        }
    }

    /**
     * disconnect
     *
     * @param context context
     * @param address address
     */
    @Override
    public void disconnect(Context context, String address) {
        if (isUiDestroy()) {
            return;
        }
        // The model disconnects only after the user confirms the firstInMusic prompt. Cancel does
        // nothing.
        ExpressJumpUtils.promptJump(context, "firstInMusic", new ConfirmCallback() {
            @Override
            public void confirm() {
                getModel().disconnect(context, address);
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void setSpatialMode(String deviceId) {
        // The config loads asynchronously, and the result arrives in configListener.
        ConfigManager.getInstance().loadConfig(deviceId, configListener);
    }
}
