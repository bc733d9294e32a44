/*
 * Root of the gesture configuration returned by TouchSettingUtils.getGesturesConfig: a guidance
 * path, a right-image flag and the list of CurrentPageBean pages.
 */
package com.huawei.audiodevicekit.touchsettings.bean;

import java.util.List;

public class GesturesBean {
    private String guidancePath;
    private boolean isShowRightImg;
    /**
     * Null until set, so callers must check it before walking the pages.
     */
    private List<CurrentPageBean> touchSetting;

    public String getGuidancePath() {
        return guidancePath;
    }

    public List<CurrentPageBean> getTouchSetting() {
        return touchSetting;
    }

    public boolean isShowRightImg() {
        return isShowRightImg;
    }

    public void setGuidancePath(final String guidancePath) {
        this.guidancePath = guidancePath;
    }

    public void setShowRightImg(final boolean showRightImg) {
        isShowRightImg = showRightImg;
    }

    public void setTouchSetting(final List<CurrentPageBean> touchSetting) {
        this.touchSetting = touchSetting;
    }
}
