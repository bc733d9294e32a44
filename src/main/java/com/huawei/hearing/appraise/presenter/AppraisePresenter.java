/*
 * Specializes the appraisal for earbuds driven by a HearingControlPresenter. It reacts to the
 * model's results: it pauses on a failed wear check, ends the test on main-status types 2 and 3,
 * and picks a finish page on result code 61. finishAppraise also applies the enhancement effect
 * and starts a main-thread timer that resets the protocol and finishes again after 5 seconds. That
 * timer keeps repeating until code 61 or unregisterListener clears the handler's messages.
 */
package com.huawei.hearing.appraise.presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.base.sdkmanager.HearingAidManager;
import com.huawei.hearing.customsettings.appraise.view.HearingCustomAppraiseFragment;
import com.huawei.hearing.customsettings.finish.view.HearingCustomFinishFragment;
import com.huawei.hearing.customsettings.finish.view.HearingCustomFinishWithApplyFragment;
import com.huawei.hearing.tuning.HearingControlPresenter;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.BtMainStatusResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.WearDetectionStatus;
import com.huawei.productconnect.protocol.response.HearingProtocol;

public class AppraisePresenter extends AppraiseBasePresenter<HearingControlPresenter>
    implements HearingControlPresenter.ResultListener {
    private static final String TAG = "HearingCustomAppraisePresenter";

    // 延迟消息到达后结束评估
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 comes only from finishAppraise. Calling finishAppraise here posts the next
            // message, so delivery repeats every 5 seconds.
            if (msg.what == 0) {
                HearingProtocol.reset();
                finishAppraise();
            }
        }
    };

    /**
     * constructor
     *
     * @param view fragment
     * @param model HearingControlPresenter
     */
    public AppraisePresenter(HearingCustomAppraiseFragment view, HearingControlPresenter model) {
        super(view, model);
    }

    // 检查耳机佩戴状态，在任一耳机未佩戴的情况下，停止评估
    private void checkWearState(int left, int right) {
        // Pauses unless both sides report nonzero. For example, left 1 and right 0 pauses the
        // test.
        if (!(left != 0 && right != 0)) {
            model.pauseTest();
        }
    }

    /**
     * 上一步测试当前音频
     * checkSound
     */
    @Override
    public void checkSound() {
        // Only issues the wear query. The pause happens in checkWearState when a
        // WearDetectionStatus arrives through onResult.
        model.checkWearState();
    }

    @Override
    public void finishAppraise() {
        super.finishAppraise();
        model.applyEnhanceEffect();
        // Posted after the base finish has disabled audio and stopped the test.
        handler.sendEmptyMessageDelayed(0, 5000L);
    }

    @Override
    public void onHide() {
        // Hiding only queries the main status. In onResult, a BtMainStatusResult of type 2 or 3
        // ends the test.
        model.queryMainStatus();
    }

    @Override
    public void onResult(byte fun, Object object) {
        // Results arrive only after registerListener has added this presenter under TAG. Other
        // codes, and payloads of the wrong type, are ignored.
        switch (fun) {
            case 37:
                if (object instanceof WearDetectionStatus) {
                    WearDetectionStatus wearDetectionStatus = (WearDetectionStatus) object;
                    LogUtils.logDebug(TAG, "佩戴检测查询结果：left"
                        + wearDetectionStatus.getLeftState() + "right"
                        + wearDetectionStatus.getRightState());
                    checkWearState(wearDetectionStatus.getLeftState(), wearDetectionStatus.getRightState());
                }
                break;
            case 106:
                if (object instanceof BtMainStatusResult) {
                    BtMainStatusResult btMainStatus = (BtMainStatusResult) object;
                    LogUtils.logDebug(TAG, "getBtMainStatus:" + btMainStatus.getType());
                    switch (btMainStatus.getType()) {
                        case 2:
                        case 3:
                            model.notifyTestEnd();
                            HearingAidManager.getInstance().stopTest();
                            break;
                        default:
                            break;
                    }
                }
                break;
            case 61:
                model.openHearing();
                // The plain finish page is chosen only when the gains are valid and audio is
                // disabled. Every other case goes to the page with the apply option.
                if (model.isGainsValid() && !model.isAudioEnabled()) {
                    model.notifyMessage(HearingCustomFinishFragment.class.getSimpleName());
                } else {
                    model.notifyMessage(HearingCustomFinishWithApplyFragment.class.getSimpleName());
                }
                if (handler != null) {
                    // Stops the repeating finish timer that finishAppraise started.
                    handler.removeCallbacksAndMessages(null);
                }
                break;
            default:
                break;
        }
    }

    /**
     * registerListener
     */
    @Override
    public void registerListener() {
        super.registerListener();
        model.addListener(TAG, this);
    }

    /**
     * unregisterListener
     */
    @Override
    public void unregisterListener() {
        super.unregisterListener();
        LogUtils.logDebug(TAG, "unRegisterListener");
        model.removeListener(TAG);
        if (handler != null) {
            // Dropping the pending message keeps the finish timer from firing after the page stops
            // listening.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
