/*
 * Holds the settings passed to HeadsetView.applyConfig: a title, a NoiseMode, and ready,
 * ANC-enabled and pinned flags. Each setter stores its value and returns the same instance, so
 * calls chain, for example new ModeConfig().setTitle(t).setReady(true). Getters return the last
 * value set, with null for an unset title or mode and false for an unset flag.
 */
package com.huawei.audiodevicekit.drouter.api.headset.model;

/**
 * 降噪视图的配置参数
 */

public class ModeConfig {
    /**
     * 显示文字
     */
    private String title;
    /**
     * 降噪模式
     */
    private NoiseMode noiseMode;
    /**
     * 是否准备好
     */
    private boolean ready;
    /**
     * 是否开启降噪
     */
    private boolean ancEnabled;
    /**
     * 是否置顶
     */
    private boolean pinned;

    /**
     * 获取显示文字
     *
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 获取降噪模式
     */
    public NoiseMode getNoiseMode() {
        return noiseMode;
    }

    /**
     * 判断是否"准备好了"
     *
     * @return boolean
     */
    public boolean isReady() {
        return ready;
    }

    /**
     * 是否开启降噪
     *
     * @return true or false
     */
    public boolean isAncEnabled() {
        return ancEnabled;
    }

    /**
     * 是否设置为"置顶"
     *
     * @return boolean
     */
    public boolean isPinned() {
        return pinned;
    }

    /**
     * Returns this rather than a copy, so a chain changes one object and anyone holding the
     * reference sees later changes.
     */
    public ModeConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public ModeConfig setReady(boolean ready) {
        this.ready = ready;
        return this;
    }

    public ModeConfig setNoiseMode(NoiseMode noiseMode) {
        this.noiseMode = noiseMode;
        return this;
    }

    public ModeConfig setAncEnabled(boolean ancEnabled) {
        this.ancEnabled = ancEnabled;
        return this;
    }

    public ModeConfig setPinned(boolean pinned) {
        this.pinned = pinned;
        return this;
    }

}
