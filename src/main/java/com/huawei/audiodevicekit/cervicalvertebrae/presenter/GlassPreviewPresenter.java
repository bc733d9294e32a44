/*
 * Presents a posture-monitoring screen backed by HomeRepository. Screen actions start, stop,
 * refresh and calibrate angle monitoring, or set and query wear detection, and the repository
 * reports back through PostureMonitorContract.Callback. Those callbacks update the UI only while
 * it exists, and the course list result is also posted to the main thread. Separately,
 * showDeviceName loads a ConfigBean through ConfigManager, and checkConnectionTag and
 * getSignalLevel read course support and the cervical type from it.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.presenter;

import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassAngleDataInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.CalibrationView;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.GlassAnglePresenter;
import com.huawei.audiodevicekit.cervicalvertebrae.repository.HomeRepository;
import com.huawei.audiodevicekit.cervicalvertebrae.repository.PostureMonitorContract;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.DbCoursesListInfo;
import com.huawei.audiodevicekit.devicemanager.bean.ConfigBean;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;
import com.huawei.audiodevicekit.utils.callback.CardContract;

public class GlassPreviewPresenter
        extends ModelUiPresenter<GlassAnglePresenter, PostureMonitorContract>
        implements CalibrationView, PostureMonitorContract.Callback {
    /**
     * Log tag for the wear-detection results logged below.
     */
    private static final String TAG = "c0";
    /**
     * This stays null until configListener fires. Until then checkConnectionTag returns false,
     * getSignalLevel returns 0, and showDeviceName may request the config again.
     */
    private ConfigBean config;
    /**
     * Reference kept from createModel, used by the actions that call the repository directly.
     */
    private PostureMonitorContract model;

    @Override
    public PostureMonitorContract createModel() {
        model = new HomeRepository(this);
        return model;
    }

    @Override
    public void setConnectable(boolean flag) {
        model.setMonitoring(flag);
    }

    @Override
    public void showDeviceName(String noticeContent) {
        // Empty or null content gives no key to load a config for, so nothing is requested.
        if (TextUtils.isEmpty(noticeContent)) {
            return;
        }
        // Once config is set, later calls do nothing, so only the first key that yields a config
        // counts; a different key afterwards is ignored.
        if (config == null)
            ConfigManager.getInstance().loadConfig(noticeContent, configListener);

    }

    @Override
    public void onWearStatus(int status) {
        if (isUiDestroy()) {
            return;
        }
        getUi().showProgress(status);
    }

    @Override
    public boolean checkConnectionTag() {
        if (config == null) {
            return false;
        }
        return config.isSupportCourses();
    }

    @Override
    public void startScan() {
        // Monitoring starts only while the UI exists; stopping in clearDevices has no such check.
        if (isUiDestroy()) {
            return;
        }
        getModel().startAngleMonitor();
    }

    @Override
    public void clearDevices() {
        getModel().stopAngleMonitor();
    }

    @Override
    public void refreshDevices() {
        getModel().refreshAngleStatus();
    }

    @Override
    public void showDeviceInfo(CardContract info) {
        getModel().onAngleDataReady(info);
    }

    @Override
    public void showDevice(CardContract item) {
        getModel().onAngleUpdate(item);
    }

    @Override
    public void stopScan() {
        model.calibrateAngle();
    }

    @Override
    public void setScanning(boolean flag) {
        if (isUiDestroy()) {
            return;
        }
        // flag is unused; the status comes back through a repository callback.
        model.queryWearDetectionStatus();
    }

    @Override
    public void setVisible(boolean flag) {
        model.setWearDetection(flag);
    }

    @Override
    public void onMonitoringChanged(boolean signal) {
        if (isUiDestroy()) {
            return;
        }
        getUi().setSyncing(signal);
    }

    @Override
    public int getSignalLevel() {
        if (config == null) {
            return 0;
        }
        // The config's cervical type is returned unchanged as the level.
        return config.getHealthCervicalType();
    }

    @Override
    public void onWearDetectionChanged(boolean status) {
        if (isUiDestroy()) {
            return;
        }
        getUi().setWearing(status);
    }

    /**
     * Only logs the error code; the UI is not updated.
     */
    @Override
    public void onWearDetectionSet(Integer errorCode) {
        if (!isUiDestroy()) {
            LogUtils.logDebug(TAG, "openGlassPreviewSuccess" + errorCode);
        }
    }

    @Override
    public void onWearError(int errorCode) {
        if (isUiDestroy()) {
            return;
        }
        LogUtils.logDebug(TAG, "openGlassPreviewError" + errorCode);
    }

    @Override
    public void onAngleDataLoaded(GlassAngleDataInfo info) {
        if (isUiDestroy()) {
            return;
        }
        getUi().updateStatus(info);
    }

    @Override
    public void onCourseListLoaded(DbCoursesListInfo info) {
        if (isUiDestroy()) {
            return;
        }
        // Checked again inside the posted task, as the UI may be gone by the time it runs.
        MainThreadExecutor.post(() -> {
            if (!isUiDestroy()) {
                getUi().showCourse(info);
            }
        });
    }

    @Override
    public void onAngleStatus(int status) {
        if (isUiDestroy()) {
            return;
        }
        // Only status 1 turns recording on.
        getUi().setRecording(status == 1);
    }

    @Override
    public void onMonitorStarted() {
        if (isUiDestroy()) {
            return;
        }
        getUi().clearAngle();
    }

    /**
     * Declared last but initialised during construction, before any method can run, so
     * showDeviceName never passes a null listener.
     */
    private ConfigManager.ConfigCallback configListener = new ConfigManager.ConfigCallback() {
        @Override
        public void onConfigLoaded(ConfigBean configBean) {
            // Stores the result as delivered; a null configBean keeps config null, so a later
            // showDeviceName call requests it again.
            config = configBean;
        }
    };
}
