/*
 * Calls a practice presenter makes on its screen: step texts and results, video or music playback,
 * the over-time dialog, wear state and its UI, retry, completion, and pausing.
 */
package com.huawei.audiodevicekit.gestureguidance.callback;

import androidx.annotation.StringRes;

/**
 * Practice screen driven by a {@link PracticePresenter}.
 */
public interface PracticeView extends MermaidView {
    void showStepResult(boolean success, @StringRes int resourceId, boolean leavesDisplayed, Runnable callback);

    void setPracticeTexts(int titleResId, int content, int btnDescResId);

    void playVideo(String videoPath);

    void showOverTimeDialog();

    void handleWearStatus(boolean isConnected, boolean isWorn);

    void retryPractice();

    void onPracticeCompleted();

    void hideWearUi();

    boolean isPlaying();

    void pausePractice();

    void pausePlayback();
}
