/*
 * Requests and releases transient audio focus on one AudioManager. requestAudioFocus stores the
 * manager and the request, which abandonAudioFocus later releases and clears. Focus changes are
 * delivered on the main looper to a wrapper that logs them and forwards them to the caller's
 * listener.
 */
package com.huawei.diagnosis.media;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * 音频焦点帮助类
 */
public class AudioFocusHelper {

    private static final String TAG = "e";
    private AudioManager audioManager;
    private AudioFocusRequest focusRequest;

    public void abandonAudioFocus() {
        // Does nothing before a request has been made or after abandoning, so repeated calls have
        // no further effect.
        if (audioManager != null && focusRequest != null) {
            audioManager.abandonAudioFocusRequest(focusRequest);
            audioManager = null;
            focusRequest = null;
        }
    }

    public void requestAudioFocus(AudioManager audioManager, AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener) {
        if (audioManager == null) {
            Log.i(TAG, "audioManager is null");
            return;
        }
        this.audioManager = audioManager;
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        AudioManager.OnAudioFocusChangeListener listener = focusChange -> {
            Log.i(TAG, "requestAudioFocus focusChange result is " + focusChange);
            if (onAudioFocusChangeListener != null) {
                onAudioFocusChangeListener.onAudioFocusChange(focusChange);
            }
        };
        // Delayed focus gain is accepted, so the request may return a delayed result and grant
        // focus later through the listener.
        focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(audioAttributes)
                .setAcceptsDelayedFocusGain(true)
                .setWillPauseWhenDucked(true)
                .setOnAudioFocusChangeListener(listener, new Handler(Looper.getMainLooper())).build();
        int requestCode = this.audioManager.requestAudioFocus(focusRequest);
        // Hands the immediate request result to the same listener, so the caller receives it
        // through the path used for later focus changes.
        listener.onAudioFocusChange(requestCode);
    }

}
