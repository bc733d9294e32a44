/*
 * Runs a manual audio quality check on a worn audio device by playing a test sound and asking the
 * user to judge it as normal, noisy or carton. The base activity drives the lifecycle hooks.
 * onStartTest and onWearConnected start playback, while onPause and onResume pause it and continue
 * it. onCleanup turns the user's choice into a stored detection result and fault code.
 * saveResultAndFinish then hands that result to TaskCallbackManager and closes the screen.
 */
package com.huawei.diagnosis.audioability.audio.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.huawei.diagnosis.ability.audiolib.activity.AbstractAudioActivity;
import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.util.DetectResultSaver;
import com.huawei.diagnosis.util.FileLogger;
import com.huawei.diagnosis.util.TaskCallbackManager;
import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;

/**
 * AudioQualityActivity
 */
public class AudioQualityActivity extends AbstractAudioActivity {
    /**
     * Set once the delayed playback in onStartTest has started; onResume continues playback only
     * when it is true, so returning to the screen before the test starts plays nothing.
     */
    private boolean resultSaved = false;

    @Override
    protected void initSpecificViews() {
        // Registers three choices with ids 1 to 3; onCleanup's selectedIndex uses the same
        // numbers, so 2 is the noisy button and 3 is the carton button.
        putIdMapping(1, 1, R.string.btn_audio_manual_normal);
        putIdMapping(2, 2, R.string.btn_audio_manual_noisy);
        putIdMapping(3, 3, R.string.btn_audio_manual_carton);
        updateFourButtons(reverseMap.get(1),
            reverseMap.get(2), reverseMap.get(3), 0, 0);
    }

    @Override
    protected void onResetDetect() {
        setIndicatorImage(R.drawable.ic_audio_quality_doing_img);
        // Glasses get their own title and wear notice; every other device type uses the earbuds
        // notice.
        if (deviceType == DeviceType.GLASS) {
            setTextAndShow(titleText,
                getString(R.string.dt_audio_manual_audio_quality_doing_glass, getString(R.string.audio_mic_wear_notice_glass)));
        } else {
            setTextAndShow(titleText,
                getString(R.string.dt_audio_manual_audio_quality_doing_title, getString(R.string.audio_mic_wear_notice_earbuds)));
        }
        // After a one-second delay the layout switches to state 2.
        handler.postDelayed(() -> updateLayoutVisibility(2), 1000L);
    }

    @Override
    protected void onStartTest() {
        // 播放高音量声音
        requestStopPlay();
        // The stop request goes out first and the start is posted 200 ms later, so any earlier
        // playback has already been asked to stop before requestStartPlay(8) is issued.
        handler.postDelayed(() -> {
            requestStartPlay(8);
            resultSaved = true;
        }, 200L);

    }

    @Override
    protected void onStopTest() {
        //停止播放
        requestStopPlay();
    }

    @Override
    protected void onCleanup() {
        // 根据用户选择记录检测结果
        switch (selectedIndex) {
            case 2:
                DetectResultSaver.getInstance().updateResult(detectionName, 1);
                DetectResultSaver
                    .getInstance()
                    .addFaultResultWithCount(detectionName, "816001001", "", 1, 3);
                break;
            case 3:
                DetectResultSaver.getInstance().updateResult(detectionName, 1);
                DetectResultSaver
                    .getInstance()
                    .addFaultResultWithCount(detectionName, "816001002", "", 1, 3);
                break;
            default:
                DetectResultSaver.getInstance().updateResult(detectionName, 0);
                DetectResultSaver.getInstance().addFaultResultWithCount(detectionName, "", "", 0, 2);
        }
        saveResultAndFinish();
    }

    private void saveResultAndFinish() {
        // The result is read before removeModule drops the module's entry, and it is sent to the
        // task callback before the activity finishes.
        DetectionResult result = DetectResultSaver.getInstance().getModuleResult(detectionName);
        DetectResultSaver.getInstance().removeModule(detectionName);
        TaskCallbackManager.getInstance().completeCallback(detectionName, result);
        finish();
    }
    @Override
    protected int getTitleRes() {
        return R.string.dt_audio_manual_audio_quality_title;
    }

    @Override
    protected void onDetecting() {

    }

    @Override
    protected void onWearConnected() {
        // When the wearable connects, playback starts at once with the same argument 8 as in
        // onStartTest, without the stop-and-delay step.
        requestStartPlay(8);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        FileLogger.logInfo("AudioQualityActivity", "onDestroy");
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused whenever the screen leaves the foreground, which pairs with the
        // continue request in onResume.
        requestPausePlay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (resultSaved) {
            requestContinuePlay();
            startWaitingAnimation();
        }
    }
}
