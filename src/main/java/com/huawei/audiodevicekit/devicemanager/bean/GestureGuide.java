/*
 * Holds the gesture guide flag, a music default string, the guide address and a tips resource, all
 * read only.
 */
package com.huawei.audiodevicekit.devicemanager.bean;

public class GestureGuide {
    /**
     * 是否支持手势引导
     */
    private boolean isSupportGesterGuide;

    private String musicDefault;

    /**
     * 手势引导地址
     */
    private String gestureGuideUrl = "";

    /**
     * 手势引导tips显示文字资源
     */
    private String gesturesGuideTipsRes;

    /**
     * Returns an empty string rather than null when no address was filled, because the field is
     * initialized to it.
     */
    public String getGestureGuideUrl() {
        return gestureGuideUrl;
    }

    public String getGesturesGuideTipsRes() {
        return gesturesGuideTipsRes;
    }

    public String getMusicDefault() {
        return musicDefault;
    }

    public boolean isSupportGesterGuide() {
        return isSupportGesterGuide;
    }
}
