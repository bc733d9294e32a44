package com.huawei.audiodevicekit.gestureguidance.presenter;

/**
 * Steps of the Dove practice: double click (play, pause) shows event 10, triple click (next, previous
 * track) event 15, the picture slot its practice screen fills with the triple-click image. Dove has no
 * picture for other steps (0, which the practice screen ignores).
 */
public class DovePracticePresenter extends MermaidPracticeModel {
    @Override
    protected int gestureEvent(String type) {
        switch (type) {
            case "pause":
            case "play":
                return 10;
            case "playNext":
            case "playPrevious":
                return 15;
            default:
                return 0;
        }
    }
}
