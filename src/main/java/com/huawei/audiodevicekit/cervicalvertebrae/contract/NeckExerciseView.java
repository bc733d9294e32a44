package com.huawei.audiodevicekit.cervicalvertebrae.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * Exercise screen view: task count, and completed, paused and muted flags. It starts, stops and
 * resets the exercise. The tutorial and the completion animation each have a show and a hide, and
 * showStep picks the animation for a step.
 */
public interface NeckExerciseView extends PresenterContract {
    /**
     * Set the number of tasks
     *
     * @param count Number of tasks
     */
    void setCount(int count);

    /**
     * Set status complete state
     *
     * @param complete True to complete the exercise, false not completed.
     */
    void setCompleted(boolean complete);

    /**
     * Set pause start state
     *
     * @param isPause True is paused, False is started
     */
    void setPaused(boolean isPause);

    /**
     * Set mute status
     *
     * @param isMuted True is muted, false is not muted.
     */
    void setMuted(boolean isMuted);

    /**
     * Reset animation action
     */
    void resetExercise();

    /**
     * Start action
     */
    void startExercise();

    /**
     * Stop moving
     */
    void stopExercise();

    /**
     * display information
     */
    void showTutorial();

    /**
     * Hide messages
     */
    void hideTutorial();

    /**
     * complete animation display
     */
    void showDone();

    /**
     * Hidden completion animation display
     */
    void hideDone();

    /**
     * Display different animation action effects according to the step profile
     *
     * @param step Animation steps.
     */
    void showStep(int step);
}
