/*
 * Runs the earbud fit check screen between FitLevelUi and a FitCheckRepository made in
 * createModel. startFitTest requests audio focus; about two seconds later it sets the device
 * volume from mVolume and asks the earbuds to start the check. A start result of 0 plays the test
 * audio and arms a 10-second timeout (message 99) that exits the check; finished playback exits,
 * shows the result step and cancels the timeout. Result 2 shows the result step directly. Fit
 * results with service 43, command 39 reach the UI through listenFitResult until stopFitTest.
 */
package com.huawei.productfeature.fitlevel.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.audio.util.MediaPlayerUtils;

import app.audio.util.focus.AudioManagerUtils;

import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.bean.DeviceStatus;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.EarplugFitCheckSettingsResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.FitDetectResult;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VolumeDetect2;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.WearDetectionStatus;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productfeature.basefitlevel.BaseFitLevelActivity;
import com.huawei.productfeature.fitlevel.model.FitCheckModel;
import com.huawei.productfeature.fitlevel.model.FitCheckRepository;
import com.huawei.productfeature.fitlevel.view.FitLevelUi;
import com.huawei.productfeature.fitlevel.view.FitLevelView;
import com.huawei.libresource.util.CloudResourceLoadUtils;

/**
 * 首戴Presenter
 *
 */
public class FitLevelPresenter extends ModelUiPresenter<FitLevelUi, FitCheckModel> implements FitLevelView,
        FitCheckModel.FitCheckCallback {
    private static final String TAG = "h";
    /**
     * Volume applied by prepareVolumeDetect: 10 by default, set to 15 when onVolumeDetect gets
     * result 1, and never lowered afterwards.
     */
    private int mVolume = 10;
    /**
     * Set by queryWearDetection; onWearDetectionStatus passes its negation as isUserClick, so a
     * query made with true is shown as not user clicked.
     */
    private boolean mIsAutoBtnQuery = false;
    /**
     * Set to true by showFailureResult so the timeout handler skips a second exit; playResultAudio
     * resets it to false before arming the timeout.
     */
    private boolean isExitPending = false;
    /**
     * Holds the flag of the latest exitFitCheck call; while true, showFailureResult leaves the UI
     * unchanged.
     */
    private boolean isExitFitCheck = false;
    /**
     * Bound to the looper of the thread that builds the presenter; it runs the delayed volume
     * change, the delayed fit check start and the playback timeout.
     */
    private Handler mUiHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 99：试音超时后退出首戴检测
            if (msg.what == 99) {
                // The pending flag means the result step was already shown, so no exit request is
                // sent from the timeout.
                if (isUiDestroy() || isExitPending()) {
                    return;
                }
                exitFitCheck(false);
            }
        }
    };

    /**
     * 是否为自动查询佩戴状态
     *
     * @return 是否自动查询
     */
    private boolean isAutoQuery() {
        return mIsAutoBtnQuery;
    }

    private void setAutoQuery(boolean autoQuery) {
        mIsAutoBtnQuery = autoQuery;
    }

    @Override
    public void queryWearDetection(boolean testDetectTag) {
        // Calls from a paused or destroyed page are dropped before the auto flag changes.
        if (isUiDestroy() || !getUi().isPageResumed()) {
            return;
        }
        LogUtils.logDebug(TAG, "wearDetectionStatusQuery isAuto = " + testDetectTag + ",isResume = "
                + getUi().isPageResumed());
        setAutoQuery(testDetectTag);
        getModel().queryWearDetectionStatus();
    }

    @Override
    public void exitFitCheck(boolean isExitFitTest) {
        if (!isUiDestroy()) {
            isExitFitCheck = isExitFitTest;
            LogUtils.logDebug(TAG, "Call earplugFitCheckExit method and Exit the earplug fit detection service.");
            getModel().exitFitCheckService();
        }
    }

    @Override
    public void onWearDetectionStatus(WearDetectionStatus wearInfo) {
        if (isUiDestroy()) {
            return;
        }
        Context appContext = getUi().getContext();
        if (appContext instanceof BaseFitLevelActivity) {
            BaseFitLevelActivity activity = (BaseFitLevelActivity) appContext;
            // A state of 1 means worn; any other value counts as not worn.
            final boolean isLeftWorn = wearInfo.getLeftState() == 1;
            final boolean isRightWorn = wearInfo.getRightState() == 1;
            // The update is posted to the activity's UI thread, and getUi is read again there
            // because the page may be gone by the time the runnable runs.
            activity.runOnUiThread(() -> {
                FitLevelUi ui = getUi();
                if (ui != null) {
                    ui.showWearState(isLeftWorn, isRightWorn, !isAutoQuery());
                }
            });
        }
    }

    @Override
    public void onWearDetectionFail(int errorCode) {
        if (!isUiDestroy()) {
            // On failure both ears are shown as not worn and not user clicked, on the main looper.
            new Handler(Looper.getMainLooper()).post(() -> {
                FitLevelUi ui = getUi();
                if (ui != null) {
                    ui.showWearState(false, false, false);
                }
            });
            LogUtils.logDebug(TAG, "onWearDetectionStatusQueryFail errorCode = " + errorCode);
        }
    }

    @Override
    public void onFitCheckSettings(EarplugFitCheckSettingsResult wearInfo) {
        if (isUiDestroy()) {
            return;
        }
        int authResult = wearInfo.getResult();
        // Exit replies also arrive here, so their result value selects these branches too: 0 plays
        // the test audio, 2 shows the result step, other values do nothing.
        switch (authResult) {
            case 0:
                String file = CloudResourceLoadUtils.getInstance().getTestAudioPath(getUi().getAudioPath());
                playResultAudio(file);
                break;
            case 2:
                showFailureResult();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFitCheckSettingsFail(int errorCode) {
        if (isUiDestroy()) {
            return;
        }
        LogUtils.logDebug(TAG, "onEarplugFitCheckSettingsFail errorCode = " + errorCode);
        Context appContext = getUi().getContext();
        if (appContext instanceof BaseFitLevelActivity) {
            BaseFitLevelActivity activity = (BaseFitLevelActivity) appContext;
            activity.runOnUiThread(() -> {
                // Failure ends the testing state and plays the finish prompt without checking
                // isExitFitCheck.
                getUi().setTestingState(false);
                getUi().showTestFinished();
            });
        }
    }

    @Override
    public void onVolumeDetect(VolumeDetect2 wearInfo) {
        if (!isUiDestroy()) {
            LogUtils.logDebug(TAG, "onVolumeDetectSuccess volumeDetect = " + wearInfo);
            // Only result 1 changes the volume; it affects the next prepareVolumeDetect, not one
            // already posted.
            if (wearInfo.getResult() == 1) {
                mVolume = 15;
            }
        }
    }

    @Override
    public void onVolumeDetectFail(int errorCode) {
        if (!isUiDestroy()) {
            LogUtils.logDebug(TAG, "onVolumeDetectFail errorCode = " + errorCode);
        }
    }

    @Override
    public void listenFitResult() {
        MbbProtocolApi.getInstance().registerNotifyListener(getCurrentDeviceMac(), "FIT_TEST_PRESENTER", data -> {
            final byte group = data.getServiceId();
            final byte command = data.getCommandId();
            // 首戴检测结果的通知
            if (group == 43 && command == 39) {
                if (isUiDestroy()) {
                    return;
                }
                // The raw payload is decoded here, off the UI thread handling, and handed to the
                // page as a FitDetectResult.
                final FitDetectResult result = MbbMessageCodec.parseFitDetectResult(data.getData());
                getUi().showFitDetectResult(result);
            }
        });
    }

    @Override
    public void startFitTest() {
        if (isUiDestroy()) {
            return;
        }
        prepareVolumeDetect();
        // Posted after prepareVolumeDetect's volume change with the same 2-second delay, so on
        // this handler the volume is set before the check starts.
        mUiHandler.postDelayed(() -> {
            if (!isUiDestroy()) {
                getModel().queryFitCheckSettings();
            }
        }, 2000L);
        // The testing state is shown at once, before either delayed step runs.
        getUi().setTestingState(true);
    }

    @Override
    public boolean isAudioOccupied() {
        final boolean isAppOccupyAudio = AudioManagerUtils.getInstance().isAudioOccupied();
        DeviceStatus status = DeviceConnectSoftBus.getInstance2().getDeviceStatuses()
                .get(getCurrentDeviceMac());
        boolean isDeviceOccupyAudio = status != null && status.isOccupyAudioChannel();
        LogUtils.logDebug(TAG, "isAudioOccupy = " + isAppOccupyAudio + " isOccupyAudioChannel = "
                + isDeviceOccupyAudio);
        // True only when the device reports its audio channel busy while this app holds no audio:
        // device busy and app idle gives true, both busy gives false. A missing device status
        // counts as not busy.
        return isDeviceOccupyAudio && !isAppOccupyAudio;
    }

    @Override
    public void startVolumeDetect() {
        if (!isUiDestroy()) {
            LogUtils.logDebug(TAG, "Call earplugFitVolumeDetect method.");
            getModel().queryVolumeDetect();
        }
    }

    @Override
    public void stopFitTest() {
        // Removes the listener that listenFitResult registered under the same tag for the current
        // device.
        MbbProtocolApi.getInstance().unregisterPageListener(getCurrentDeviceMac(), "FIT_TEST_PRESENTER");
    }

    @Override
    public void prepareVolumeDetect() {
        if (!isUiDestroy()) {
            // Focus is requested immediately; the volume is applied two seconds later using the
            // mVolume value at that time.
            AudioManagerUtils.getInstance().requestFocus();
            mUiHandler.postDelayed(() -> {
                if (!isUiDestroy()) {
                    AudioManagerUtils.getInstance().setDeviceVolume(mVolume);
                }
            }, 2000L);
        }
    }

    /**
     * 显示检测结果页，showTestFinished 播放语音
     */
    public void showFailureResult() {
        if (isUiDestroy()) {
            return;
        }
        Context appContext = getUi().getContext();
        if (appContext instanceof BaseFitLevelActivity) {
            BaseFitLevelActivity activity = (BaseFitLevelActivity) appContext;
            activity.runOnUiThread(() -> {
                if (!isExitFitCheck) {
                    getUi().showFitStep(2);
                    getUi().setTestingState(false);
                    getUi().showTestFinished();
                }
            });
            // Set outside the runnable, so the flag is already true when the timeout is checked,
            // even if isExitFitCheck suppressed the UI update.
            setExitPending(true);
        }
    }

    public void playResultAudio(String path) {
        if (isUiDestroy()) {
            return;
        }
        // Playback starts first; the completion listener and the timeout are attached right after.
        MediaPlayerUtils.getInstance()
                .playAudioWithOptions(path, false, false, false);
        setCompletionListener();
        setExitPending(false);
        // If playback has not completed within 10 seconds, message 99 exits the check; the
        // completion listener removes this message.
        mUiHandler.sendEmptyMessageDelayed(99, 10000L);
    }

    public void setExitPending(boolean isExitPending) {
        this.isExitPending = isExitPending;
    }

    public boolean isExitPending() {
        return isExitPending;
    }

    @Override
    public FitCheckModel createModel() {
        // The repository reports every result back into this presenter through FitCheckCallback.
        return new FitCheckRepository(this);
    }

    /**
     * 试音播放完成的监听，回到结果页
     */
    public void setCompletionListener() {
        MediaPlayerUtils.getInstance().setOnCompletionListener((mp) -> {
            if (isUiDestroy()) {
                return;
            }
            LogUtils.logDebug(TAG, "The music playback is complete. The result page is displayed.");
            // Exit is sent with false so showFailureResult still updates the UI, and the timeout
            // is removed last so it cannot send a second exit.
            exitFitCheck(false);
            showFailureResult();
            mUiHandler.removeMessages(99);
        });
    }
}
