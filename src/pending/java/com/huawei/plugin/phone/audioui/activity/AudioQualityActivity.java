/*
 * Manual sound-quality check. It plays a test sound, shows a prompt naming the device, and offers
 * three verdict buttons. The base activity drives the stages, and this subclass supplies the
 * hooks. startTest stops any playback, waits 200 ms, replays at level 8 and sets resumePending.
 * From then on, onResume resumes audio and restores the view. saveResult turns the chosen verdict
 * into a result state and fault code in DiagnosisResultManager. reportAndFinish then passes that
 * result to ResultCallbackManager and closes the screen.
 */
package com.huawei.plugin.phone.audioui.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.huawei.diagnosis.ability.audiolib.activity.AbstractAudioActivity;
import com.huawei.diagnosis.core.audio.device.DeviceType;
import com.huawei.diagnosis.core.manager.DiagnosisResultManager;
import com.huawei.diagnosis.core.manager.ResultCallbackManager;
import com.huawei.diagnosis.pluginsdk.DiagnosisResult;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;

public class AudioQualityActivity extends AbstractAudioActivity {
    /**
     * Stays false until playback has really started, so an onResume before the test does not
     * resume audio or restore the view.
     */
    private boolean resumePending = false;

    @Override
    protected void replayAudio() {
        playAudio(8);
    }

    @Override
    protected void startTest() {
        stopAudio();
        // Replay waits 200 ms after stopAudio. The flag is set only once the sound has been
        // requested.
        mainHandler.postDelayed(() -> {
            playAudio(8);
            this.resumePending = true;
        }, 200L);
    }

    @Override
    protected void showTestingState() {
        setStateImage(R.drawable.ic_audio_quality_doing_img);
        if (deviceType == DeviceType.GLASS) {
            setPromptText(promptView, getString(R.string.dt_audio_manual_audio_quality_doing_glass, getString(R.string.glass)));
        } else {
            setPromptText(promptView, getString(R.string.dt_audio_manual_audio_quality_doing_title, getString(R.string.audio)));
        }
        // One second after the prompt is shown, the base class is asked to move to stage 2.
        mainHandler.postDelayed(() -> switchStage(2), 1000);
    }

    @Override
    protected int getTitleResId() {
        return R.string.dt_audio_manual_audio_quality_title;
    }

    @Override
    protected void initVolumeView() {
    }

    @Override
    protected void stopTest() {
        stopAudio();
    }

    @Override
    protected void initResultButtons() {
        addResultButton(1, 1, R.string.btn_audio_manual_normal);
        addResultButton(2, 2, R.string.btn_audio_manual_noisy);
        addResultButton(3, 3, R.string.btn_audio_manual_carton);
        // Passes the view ids of the three verdict buttons, with 0 in the two unused slots.
        showResultButtons(buttonIds.get(1).intValue(), buttonIds.get(2).intValue(), buttonIds.get(3).intValue(), 0, 0);
    }

    @Override
    protected void saveResult() {
        int i = this.currentResult;
        // Verdict 2 gives state 1 with fault 816001001, and verdict 3 gives state 1 with
        // 816001002. Any other value, including button 1, gives state 0 with an empty fault code.
        if (i == 2) {
            DiagnosisResultManager.getInstance().setResultState(itemId, 1);
            DiagnosisResultManager.getInstance().addFaultCode(itemId, "816001001", "", 1, 3);
        } else if (i != 3) {
            DiagnosisResultManager.getInstance().setResultState(itemId, 0);
            DiagnosisResultManager.getInstance().addFaultCode(itemId, "", "", 0, 2);
        } else {
            DiagnosisResultManager.getInstance().setResultState(itemId, 1);
            DiagnosisResultManager.getInstance().addFaultCode(itemId, "816001002", "", 1, 3);
        }
        reportAndFinish();
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseAudio();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.resumePending) {
            resumeAudio();
            restoreView();
        }
    }

    @Override
    protected void onDestroy() {
        Log.i("AudioQualityActivity", "onDestroy");
        super.onDestroy();
    }

    private void reportAndFinish() {
        DiagnosisResult info = DiagnosisResultManager.getInstance().getResult(itemId);
        // The result is read before it is cleared, so the callback still receives it and no stale
        // entry remains for itemId.
        DiagnosisResultManager.getInstance().clearResult(itemId);
        ResultCallbackManager.getInstance().notifyResult(itemId, info);
        finish();
    }
}
