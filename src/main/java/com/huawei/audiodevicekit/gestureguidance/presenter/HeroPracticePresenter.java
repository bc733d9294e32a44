package com.huawei.audiodevicekit.gestureguidance.presenter;

/**
 * Steps of the Hero practice (double click, slide, press and hold): the steps of the product's guidance
 * file as MermaidPracticeModel runs them on the headset's reports; each step shows the Hero gesture
 * picture: 10 double click (play, pause), 15 slide (volume), 13 press and hold (noise control).
 */
public class HeroPracticePresenter extends MermaidPracticeModel {
    @Override
    protected int gestureEvent(String type) {
        switch (type) {
            case "pause":
            case "play":
                return 10;
            case "volume":
            case "increaseVolume":
            case "decreaseVolume":
                return 15;
            default:
                return 13;
        }
    }
}
