/*
 * Callback interface for speech synthesis events. Every method is a default no-op, so an
 * implementer overrides only the events it handles.
 */
package com.huawei.hiai.tts.listener;

import android.os.Bundle;

public interface TtsListener {
    default void onSynthesisDone(String sessionName, String result) {
    }

    default void onError(int errorCode) {
    }

    default void onProgress(String sessionName, int percent) {
    }

    /**
     * onEvent and onInfo receive their extra values in a Bundle instead of fixed parameters.
     */
    default void onEvent(int eventType, Bundle params) {
    }

    default void onStart(String sessionName) {
    }

    default void onStop(String sessionName) {
    }

    default void onAudio(String sessionName, byte[] audioBytes, int sequenceNum) {
    }

    default void onEnd(String sessionName) {
    }

    default void onInfo(String sessionName, Bundle params) {
    }

    default void onCancel(String sessionName) {
    }
}
