package com.huawei.audiodevicekit.gestureguidance.presenter;

/**
 * Steps of the Lafite glasses' gesture practice; its pictures are the Hero ones (double click, swipe,
 * press and hold).
 */
public class LafitePracticePresenter extends HeroPracticePresenter {
}
