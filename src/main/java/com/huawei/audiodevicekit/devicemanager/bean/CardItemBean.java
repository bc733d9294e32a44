/*
 * Describes one item inside a card block. It holds the activity package and path to open, logo ids
 * for the open and closed states, title and subtitle ids, a tag, an index, a card type and several
 * display flags. Unlike the other beans, it lets callers change the state, default state, index,
 * arrow visibility, enabled look, package name and subtitle after creation.
 */
package com.huawei.audiodevicekit.devicemanager.bean;

public class CardItemBean {
    private String activityPackageName;
    private String activityPath;
    private String closeLogoId;
    private String subTitleId;
    private String openLogoId;
    private String tag;
    private String titleId;
    /**
     * defaultState and cardType start at 0 unless the data sets them.
     */
    private int defaultState = 0;
    private boolean isDisconnectCanClick;
    private int index;
    private boolean isHideArrowhead;
    /**
     * Items start in the on state, so isState returns true until setState(false) is called.
     */
    private boolean isStateOn = true;
    private int cardType = 0;
    private String preGetStateTag;
    private boolean isSupportPlugRedRemind;
    private boolean isOnlyLineInMinorLanguage = false;
    /**
     * Items also start enabled, so isEnableAndAlpha returns true until setEnableAndAlpha(false).
     */
    private boolean isEnableAndAlpha = true;

    public String getActivityPackageName() {
        return activityPackageName;
    }

    public String getActivityPath() {
        return activityPath;
    }

    public int getCardType() {
        return cardType;
    }

    public String getCloseLogoId() {
        return closeLogoId;
    }

    public int getDefaultState() {
        return defaultState;
    }

    public void setDefaultState(int defaultState) {
        this.defaultState = defaultState;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getOpenLogoId() {
        return openLogoId;
    }

    public String getPreGetStateTag() {
        return preGetStateTag;
    }

    public String getSubTitleId() {
        return subTitleId;
    }

    public String getTag() {
        return tag;
    }

    /**
     * getTitle and getTitleId both return titleId.
     */
    public String getTitle() {
        return titleId;
    }

    public String getTitleId() {
        return titleId;
    }

    public boolean isDisconnectCanClick() {
        return isDisconnectCanClick;
    }

    public boolean isHideArrowhead() {
        return isHideArrowhead;
    }

    public void setHideArrowhead(boolean hideArrowhead) {
        isHideArrowhead = hideArrowhead;
    }

    public boolean isOnlyLineInMinorLanguage() {
        return isOnlyLineInMinorLanguage;
    }

    /**
     * isState and setState read and write isStateOn.
     */
    public boolean isState() {
        return isStateOn;
    }

    public void setState(boolean state) {
        isStateOn = state;
    }

    public boolean isSupportPlugRedRemind() {
        return isSupportPlugRedRemind;
    }

    public boolean isEnableAndAlpha() {
        return isEnableAndAlpha;
    }

    public void setActivityPackageName(String activityPackageName) {
        this.activityPackageName = activityPackageName;
    }

    /**
     * Writes subTitleId, which getSubTitleId then returns.
     */
    public void setSubTitle(String subTitleId) {
        this.subTitleId = subTitleId;
    }

    public void setEnableAndAlpha(boolean enableAndAlpha) {
        isEnableAndAlpha = enableAndAlpha;
    }
}
