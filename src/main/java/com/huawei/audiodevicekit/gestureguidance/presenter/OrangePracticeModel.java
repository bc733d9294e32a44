package com.huawei.audiodevicekit.gestureguidance.presenter;

/**
 * Steps of the Orange (and Honey) practice; its pictures are the Hero ones (double click, swipe, hold).
 */
public class OrangePracticeModel extends HeroPracticePresenter {
}
