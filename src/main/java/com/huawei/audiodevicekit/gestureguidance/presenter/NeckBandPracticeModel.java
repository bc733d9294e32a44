package com.huawei.audiodevicekit.gestureguidance.presenter;

/**
 * Steps of the neck-band practice (Yarra); its gesture events are the Nemo ones.
 */
public class NeckBandPracticeModel extends NemoPracticeModel {
}
