/*
 * Describes the noise control options for a device: mostly boolean flags for each level, mode and
 * detection feature, a tips string for the AI level, and the name of the settings activity. Every
 * flag starts false except isShowSubModeTitle, which starts true. Only aiLevelTips and
 * isSupportSoundDetection have setters, so these are the two values code can change through this
 * class.
 */
package com.huawei.audiodevicekit.devicemanager.bean;

public class NoiseControl {
    /**
     * 是否支持ANC降噪等级
     */
    private boolean isSupportAncLevel;

    /**
     * 是否支持AI降噪等级
     */
    private boolean isSupportAiLevel;

    /**
     * AI模式设置摘要
     */
    private String aiLevelTips;

    /**
     * 是否支持降噪功能
     */
    private boolean isSupportNoiseControl;

    /**
     * 是否在卡片中显示
     */
    private boolean isShowInCard;

    /**
     * 是否支持简易降噪开关
     */
    private boolean isSupportSimpleNoiseControl;

    /**
     * 是否显示说明文案
     */
    private boolean isShowExplain;

    /**
     * 是否需要佩戴
     */
    private boolean isNeedToWear;

    /**
     * 是否支持人声增强
     */
    private boolean isSupportSubHumanVoice;

    /**
     * 是否支持深度降噪模式
     */
    private boolean isSupportDeeplyMode;

    /**
     * 是否支持动态AI降噪等级
     */
    private boolean isSupportDynamicAiLevel;

    /**
     * 是否支持抗风噪
     */
    private boolean isSupportWindNoise;

    /**
     * 是否支持飞行模式
     */
    private boolean isSupportFlyMode;

    /**
     * 是否显示二级模式标题
     */
    private boolean isShowSubModeTitle = true;

    /**
     * Starts false and has no setter; isSupportOldProtocal returns it unchanged.
     */
    private boolean isSupportOldProtocal;

    /**
     * 是否支持AI场景降噪
     */
    private boolean isSupportAncAiScene;

    /**
     * 是否支持声音检测
     */
    private boolean isSupportSoundDetection;

    /**
     * 降噪设置页面Activity
     */
    private String noiceSettingActvity;

    /**
     * Returns the same field as isShowExplain, so the two methods always agree.
     */
    public boolean getIsShowExplain() {
        return isShowExplain;
    }

    public String getAiLevelTips() {
        return aiLevelTips;
    }

    /**
     * Null when unset, since no default activity name is supplied here.
     */
    public String getNoiceSettingActvity() {
        return noiceSettingActvity;
    }

    public boolean isNeedToWear() {
        return isNeedToWear;
    }

    public boolean isShowExplain() {
        return isShowExplain;
    }

    public boolean isShowInCard() {
        return isShowInCard;
    }

    /**
     * True unless set otherwise, because this field is the one flag here initialized to true.
     */
    public boolean isShowSubModeTitle() {
        return isShowSubModeTitle;
    }

    public boolean isSupportAiLevel() {
        return isSupportAiLevel;
    }

    public boolean isSupportAncAiScene() {
        return isSupportAncAiScene;
    }

    public boolean isSupportAncLevel() {
        return isSupportAncLevel;
    }

    public boolean isSupportDeeplyMode() {
        return isSupportDeeplyMode;
    }

    public boolean isSupportDynamicAiLevel() {
        return isSupportDynamicAiLevel;
    }

    public boolean isSupportFlyMode() {
        return isSupportFlyMode;
    }

    public boolean isSupportNoiseControl() {
        return isSupportNoiseControl;
    }

    public boolean isSupportOldProtocal() {
        return isSupportOldProtocal;
    }

    public boolean isSupportSimpleNoiseControl() {
        return isSupportSimpleNoiseControl;
    }

    public boolean isSupportSoundDetection() {
        return isSupportSoundDetection;
    }

    public boolean isSupportSubHumanVoice() {
        return isSupportSubHumanVoice;
    }

    public boolean isSupportWindNoise() {
        return isSupportWindNoise;
    }

    /**
     * Overwrites the tips text; null is accepted, and null is also what getAiLevelTips returns
     * before any call.
     */
    public void setAiLevelTips(String aiLevelTips) {
        this.aiLevelTips = aiLevelTips;
    }

    /**
     * Changes only sound detection support; the other flags keep their values.
     */
    public void setSupportSoundDetection(boolean supportSoundDetection) {
        isSupportSoundDetection = supportSoundDetection;
    }
}
