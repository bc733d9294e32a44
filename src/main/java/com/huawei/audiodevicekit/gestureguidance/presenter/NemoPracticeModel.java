package com.huawei.audiodevicekit.gestureguidance.presenter;

/**
 * Steps of the Nemo (and Piano) practice on the steps of the product's guidance file, as
 * MermaidPracticeModel runs them; each step names the gesture the practice screen shows as an APNG:
 * 10 one click, 12 two clicks, 17 three clicks, 15 swipe, 18 swipe up, 19 swipe down, 13 hold.
 */
public class NemoPracticeModel extends MermaidPracticeModel {
    @Override
    protected int gestureEvent(String type) {
        switch (type) {
            case "pause":
            case "play":
                return 10;
            case "playNext":
                return 12;
            case "playPrevious":
                return 17;
            case "volume":
                return 15;
            case "increaseVolume":
                return 18;
            case "decreaseVolume":
                return 19;
            default:
                return 13;
        }
    }
}
