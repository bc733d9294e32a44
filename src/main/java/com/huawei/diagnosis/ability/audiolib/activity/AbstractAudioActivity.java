/*
 * Plays a looping test sound on the earphone, but only while the ear-wear gains read for
 * macAddress count as worn. Each play, pause, continue and stop request is posted as a message to
 * audioHandler and runs in order on the background thread. onCreate takes audio focus and saves
 * the music volume before anything changes it; onDestroy puts the volume back, releases focus,
 * stops the player and shuts the thread down. When the inherited wear callback reports a removal,
 * playback is paused; when it reports wearing, the onWearConnected hook runs.
 */
package com.huawei.diagnosis.ability.audiolib.activity;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.diagnosis.device.DeviceUtils;
import com.huawei.diagnosis.device.MbbCommonUtils;
import com.huawei.diagnosis.detection.product.ProductGroups;
import com.huawei.diagnosis.media.AudioFocusHelper;
import com.huawei.diagnosis.media.AudioPlayer;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;

import java.lang.ref.WeakReference;

/**
 * 音频相关基类，实现音频播放和穿戴判断的功能
 */
public abstract class AbstractAudioActivity extends AbstractWearHandleActivity {
    private static final String TAG = "AbstractAudioActivity";

    /**
     * Message codes that AudioHandler.handleMessage switches on to choose an action.
     */
    private static final int MSG_START_PLAY_AUDIO = 1;
    private static final int MSG_PAUSE_PLAY_AUDIO = 2;
    private static final int MSG_CONTINUE_PLAY_AUDIO = 3;
    private static final int MSG_STOP_PLAY_AUDIO = 4;
    private static final int MSG_PLAY_AUDIO = 5;
    /**
     * Delay in milliseconds before a start request runs on the audio thread.
     */
    private static final int POP_MUSIC_PLAY_TIME = 300;
    private AudioFocusHelper audioFocusHelper;
    private AudioManager audioManager;
    /**
     * Music stream volume captured in onCreate and written back in onDestroy, so the test volume
     * does not outlive the activity.
     */
    private int preMediaVolume;
    /**
     * Audio requests run on this background thread through audioHandler, not on the main thread.
     * audioHandler exists only after onCreate, so the request methods must not run before that.
     */
    private HandlerThread handlerThread;
    private Handler audioHandler;

    /**
     * Only logs the focus change; playback is not paused or stopped here.
     */
    private AudioManager.OnAudioFocusChangeListener focusChangeListener =
            i -> Log.i(TAG, "lost audio focus" + i);

    /**
     * A continue request while the device is not worn is logged and dropped, so the player stays
     * paused.
     */
    private void continuePlayAudio() {
        if (!isWearConnected()) {
            Log.w(TAG, "continuePlayAudio state false");
            return;
        }
        playAudio();
    }

    private void playAudio() {
        AudioPlayer.getInstance().start();
    }

    private void pauseAudio() {
        AudioPlayer.getInstance().pause();
    }

    /**
     * For products in ProductGroups.pianoProducts, a side counts as worn when its gain is 0; for
     * all others, when its gain is 1. One worn side is enough: a non-piano product with left 1 and
     * right 0 returns true. Missing wear info returns false.
     */
    private boolean isWearConnected() {
        ChannelConfig wearInfo = MbbCommonUtils.getEarWearInfo(macAddress);
        if (wearInfo == null) {
            return false;
        }
        boolean connectedState;
        if (ProductGroups.pianoProducts.contains(DeviceUtils.getDeviceProductId())) {
            connectedState = wearInfo.getLeftGain() == 0 || wearInfo.getRightGain() == 0;
        } else {
            connectedState = wearInfo.getLeftGain() == 1 || wearInfo.getRightGain() == 1;
        }
        return connectedState;
    }

    /**
     * Does nothing until onCreate has found an AudioManager; FLAG_REMOVE_SOUND_AND_VIBRATE drops
     * any queued sound or vibration that a volume change could trigger.
     */
    private void setAudioVolume(int volume) {
        Log.i(TAG, "setAudioVolume: " + volume);
        if (audioManager != null) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume,
                    AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        }
    }

    /**
     * Runs on the audio thread. It checks wear first, then requests focus again, since focus may
     * have been lost after onCreate, and then sets the volume before the looping speaker_test
     * sound starts.
     */
    private void startPlayAudio(int volume) {
        if (!isWearConnected()) {
            Log.w(TAG, "startPlayAudio state false");
            return;
        }
        if (audioFocusHelper != null) {
            audioFocusHelper.requestAudioFocus(audioManager, focusChangeListener);
        }
        setAudioVolume(volume);
        AudioPlayer.getInstance().setLooping(true);
        AudioPlayer.getInstance().play(this, R.raw.speaker_test);
    }

    @Override
    public void onWearStateChanged(boolean isWorn) {
        // The superclass stores the wear state and shows the hint dialog when the earphone is
        // removed; this override adds the pause or the hook.
        super.onWearStateChanged(isWorn);
        if (isWorn) {
            onWearConnected();
        } else {
            requestPausePlay();
        }
    }

    protected void requestContinuePlay() {
        Message.obtain(audioHandler, MSG_CONTINUE_PLAY_AUDIO).sendToTarget();
    }

    protected void requestPausePlay() {
        Message.obtain(audioHandler, MSG_PAUSE_PLAY_AUDIO).sendToTarget();
    }

    /**
     * The volume travels in arg1. Because the start is delayed by POP_MUSIC_PLAY_TIME, a pause or
     * stop posted within those 300 ms runs before it.
     */
    protected void requestStartPlay(int volume) {
        Message msg = Message.obtain();
        msg.what = MSG_START_PLAY_AUDIO;
        msg.arg1 = volume;
        audioHandler.sendMessageDelayed(msg, POP_MUSIC_PLAY_TIME);
    }

    protected void requestStopPlay() {
        Message.obtain(audioHandler, MSG_STOP_PLAY_AUDIO).sendToTarget();
    }

    /**
     * Empty detection hooks; subclasses override the ones they need.
     */
    @Override
    protected void onDetectFailed() {
    }

    @Override
    protected void onTestReady() {
    }

    @Override
    protected void onDetectSucceeded() {
    }

    /**
     * Hook called from onWearStateChanged when the device is worn; the default only logs.
     */
    protected void onWearConnected() {
        Log.i(TAG, "stateChangeWear: ");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // audioManager stays null if the service is not an AudioManager; setAudioVolume and the
        // focus requests then skip their work.
        Object service = getSystemService(Context.AUDIO_SERVICE);
        if (service instanceof AudioManager) {
            audioManager = (AudioManager) service;
        }
        audioFocusHelper = new AudioFocusHelper();
        if (audioManager != null) {
            audioFocusHelper.requestAudioFocus(audioManager, focusChangeListener);
            preMediaVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            Log.i(TAG, "mPreMediaVolume:" + preMediaVolume);
        }
        // The thread must be started before getLooper, and audioHandler must exist before any
        // request method is called.
        handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        audioHandler = new AudioHandler(handlerThread.getLooper(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Restores the saved volume first; preMediaVolume is 0 if no AudioManager was found in
        // onCreate.
        setAudioVolume(preMediaVolume);
        if (audioFocusHelper != null) {
            audioFocusHelper.abandonAudioFocus();
            audioFocusHelper = null;
        }
        AudioPlayer.getInstance().stop();
        // A null token removes every pending message, including a delayed start, so none runs
        // after the player is stopped.
        audioHandler.removeCallbacksAndMessages(null);
        // quitSafely lets a message already due finish and then ends the thread's looper.
        handlerThread.quitSafely();
    }

    /**
     * Static with a weak reference so queued messages do not keep the activity alive; a message
     * that arrives after the activity is collected is dropped.
     */
    private static class AudioHandler extends Handler {
        WeakReference<AbstractAudioActivity> activityRef;

        AudioHandler(Looper looper, AbstractAudioActivity activity) {
            super(looper);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AbstractAudioActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case MSG_START_PLAY_AUDIO:
                    activity.startPlayAudio(msg.arg1);
                    break;
                case MSG_PAUSE_PLAY_AUDIO:
                    activity.pauseAudio();
                    break;
                case MSG_CONTINUE_PLAY_AUDIO:
                    activity.continuePlayAudio();
                    break;
                case MSG_STOP_PLAY_AUDIO:
                    // Stop goes straight to the player singleton and skips the wear check.
                    AudioPlayer.getInstance().stop();
                    break;
                case MSG_PLAY_AUDIO:
                    activity.playAudio();
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }
}
