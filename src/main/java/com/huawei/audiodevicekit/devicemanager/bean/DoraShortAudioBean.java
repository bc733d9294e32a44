/*
 * Groups short-audio settings: flags for which short-audio and morning-greeting features apply,
 * plus two int gesture settings. Every field has only a getter and keeps its declared starting
 * value unless filled by other means.
 */
package com.huawei.audiodevicekit.devicemanager.bean;

public class DoraShortAudioBean {
    /**
     * The explicit false initializers on this field and isSupportOutBoxAudioDora match the Java
     * default.
     */
    private boolean isSupportDoraProdId = false;

    private boolean isSupportOutBoxAudioDora = false;
    /**
     * 是否支持晨间问候提醒
     */
    private boolean isSupportMorningGreetingRemind;

    /**
     * 支持是否展示晨间开关
     */
    private boolean isShowMorningGreetingCardByHardware = false;

    /**
     * 晨间开关是否默认开启
     */
    private boolean isDefaultEnableMorning = true;

    /**
     * 是否支持短音频提醒
     */
    private boolean isSupportShortAudioRemind;

    /**
     * 是否需要打开Amphora
     */
    private boolean isNeedOpenAmphora;

    /**
     * 关闭短音频时的默认手势
     */
    private int closeShortAudioDefaultGesture;

    /**
     * 支持喜马拉雅定制化功能
     */
    private boolean isSupportXimaCustom = false;
    /**
     * 短音频手势类型
     */
    private int shortAudioGesturesType;


    /**
     * Reads 0 when unset, since the int field has no initializer; shortAudioGesturesType behaves
     * the same way.
     */
    public int getCloseShortAudioDefaultGesture() {
        return closeShortAudioDefaultGesture;
    }

    public int getShortAudioGesturesType() {
        return shortAudioGesturesType;
    }

    /**
     * The only flag in this class that starts true, so the morning switch counts as on by default
     * unless the field is set false.
     */
    public boolean isDefaultEnableMorning() {
        return isDefaultEnableMorning;
    }

    public boolean isNeedOpenAmphora() {
        return isNeedOpenAmphora;
    }

    public boolean isShowMorningGreetingCardByHardware() {
        return isShowMorningGreetingCardByHardware;
    }

    public boolean isSupportDoraProdId() {
        return isSupportDoraProdId;
    }

    public boolean isSupportMorningGreetingRemind() {
        return isSupportMorningGreetingRemind;
    }

    public boolean isSupportOutBoxAudioDora() {
        return isSupportOutBoxAudioDora;
    }

    public boolean isSupportShortAudioRemind() {
        return isSupportShortAudioRemind;
    }

    public boolean isSupportXimaCustom() {
        return isSupportXimaCustom;
    }
}
