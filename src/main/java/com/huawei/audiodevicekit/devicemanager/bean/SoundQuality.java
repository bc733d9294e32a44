/*
 * Plain holder of boolean display and support flags for a device's sound quality settings. Only
 * three flags have setters here, and the rest can only be read, keeping Java's default false
 * unless something outside this class assigns them.
 */
package com.huawei.audiodevicekit.devicemanager.bean;

public class SoundQuality {
    private boolean isSupportEqMode;
    private boolean isSupportEqCustom;
    private boolean isShowTitle;
    private boolean isSupportHdRecord;
    private boolean isSupportHdCall;
    private boolean isSmartHdInQualityActivity;
    private boolean isSupportPickup;
    private boolean isSupportDisplaySoundEffect;
    private boolean isSupportHdDescription;
    private boolean isJumpPage;
    private boolean isNeedAppSetHighQuality;
    private boolean isNeedHideHeadSetsSmartHDOnOtherPhone;
    private boolean isColumnLayout;
    private boolean isShowEqHuaWeiSoundLogo;
    /**
     * The explicit false matches the field's default value, so an instance starts with every flag
     * false.
     */
    private boolean isShowSoundEffectSubTitle = false;

    public boolean isColumnLayout() {
        return isColumnLayout;
    }

    public boolean isJumpPage() {
        return isJumpPage;
    }

    public boolean isNeedAppSetHighQuality() {
        return isNeedAppSetHighQuality;
    }

    public boolean isNeedHideHeadSetsSmartHDOnOtherPhone() {
        return isNeedHideHeadSetsSmartHDOnOtherPhone;
    }

    public boolean isShowEqHuaWeiSoundLogo() {
        return isShowEqHuaWeiSoundLogo;
    }

    public boolean isShowSoundEffectSubTitle() {
        return isShowSoundEffectSubTitle;
    }

    public boolean isShowTitle() {
        return isShowTitle;
    }

    public boolean isSmartHdInQualityActivity() {
        return isSmartHdInQualityActivity;
    }

    public boolean isSupportDisplaySoundEffect() {
        return isSupportDisplaySoundEffect;
    }

    public boolean isSupportEqCustom() {
        return isSupportEqCustom;
    }

    public boolean isSupportEqMode() {
        return isSupportEqMode;
    }

    public boolean isSupportHdCall() {
        return isSupportHdCall;
    }

    public boolean isSupportHdDescription() {
        return isSupportHdDescription;
    }

    public boolean isSupportHdRecord() {
        return isSupportHdRecord;
    }

    public boolean isSupportPickup() {
        return isSupportPickup;
    }

    public void setNeedHideHeadSetsSmartHDOnOtherPhone(boolean needHideHeadSetsSmartHDOnOtherPhone) {
        isNeedHideHeadSetsSmartHDOnOtherPhone = needHideHeadSetsSmartHDOnOtherPhone;
    }

    /**
     * The setter name is spelled differently from the field, but it writes
     * isShowEqHuaWeiSoundLogo, which isShowEqHuaWeiSoundLogo() returns.
     */
    public void setShowEqHuweiSoundLogo(boolean showEqHuaweiSoundLogo) {
        isShowEqHuaWeiSoundLogo = showEqHuaweiSoundLogo;
    }

    public void setShowSoundEffectSubTitle(boolean showSoundEffectSubTitle) {
        isShowSoundEffectSubTitle = showSoundEffectSubTitle;
    }
}
