/*
 * Mutable holder for one content section of a touch-setting page. It holds a subtitle, left, right
 * and both-ear titles, a list of ItemBean rows, display flags, margins, a noise-control array and
 * a touch-setting type. Fields start at null, false or 0, and setters store values as given,
 * without checks or copies. CurrentPageBean keeps a list of these, so printing a page prints its
 * sections and their rows.
 */
package com.huawei.audiodevicekit.touchsettings.bean;

import java.util.Arrays;
import java.util.List;

public class ContentBean {
    private int bottomMargin;
    private String bothEarNoiseControlTitle;
    private String customView;
    private boolean isGoneItem;
    private boolean isInCall;
    private boolean isLeftEar;
    private boolean isNoiseControl;
    private boolean isRefresh;
    private boolean isSetGone;
    private boolean isShowDialog;
    /**
     * The setter keeps the caller's list and the getter returns that same list, so changes made
     * through either reference are shared; it is null until set.
     */
    private List<ItemBean> itemBeans;
    private String leftEarNoiseControlTitle;
    /**
     * The array reference passes through unchanged, so a caller writing its elements changes this
     * bean's data.
     */
    private int[] noiseControlFunction;
    private String rightEarNoiseControlTitle;
    private String subTitleId;
    /**
     * Margins are plain ints with no unit or range enforced here; an unset margin reads 0.
     */
    private int topMargin;
    /**
     * Separate from the same-named field on each ItemBean; nothing here keeps the two in step.
     */
    private String touchSettingType;

    public String getBothEarNoiseControlTitle() {
        return bothEarNoiseControlTitle;
    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    public String getCustomView() {
        return customView;
    }

    public List<ItemBean> getItemBeans() {
        return itemBeans;
    }

    public String getLeftEarNoiseControlTitle() {
        return leftEarNoiseControlTitle;
    }

    public int[] getNoiseControlFunction() {
        return noiseControlFunction;
    }

    public String getRightEarNoiseControlTitle() {
        return rightEarNoiseControlTitle;
    }

    public String getSubTitleId() {
        return subTitleId;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public String getTouchSettingType() {
        return touchSettingType;
    }

    public boolean isGoneItem() {
        return isGoneItem;
    }

    public boolean isInCall() {
        return isInCall;
    }

    public boolean isLeftEar() {
        return isLeftEar;
    }

    public boolean isNoiseControl() {
        return isNoiseControl;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public boolean isSetGone() {
        return isSetGone;
    }

    public boolean isShowDialog() {
        return isShowDialog;
    }

    public void setBothEarNoiseControlTitle(final String bothEarNoiseControlTitle) {
        this.bothEarNoiseControlTitle = bothEarNoiseControlTitle;
    }

    public void setBottomMargin(final int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public void setCustomView(final String customView) {
        this.customView = customView;
    }

    /**
     * isGoneItem and isSetGone are independent flags; setting one leaves the other untouched.
     */
    public void setGoneItem(final boolean isGoneItem) {
        this.isGoneItem = isGoneItem;
    }

    public void setInCall(final boolean isInCall) {
        this.isInCall = isInCall;
    }

    public void setItemBeans(final List<ItemBean> itemBeans) {
        this.itemBeans = itemBeans;
    }

    public void setLeftEar(final boolean leftEar) {
        isLeftEar = leftEar;
    }

    public void setLeftEarNoiseControlTitle(final String leftEarNoiseControlTitle) {
        this.leftEarNoiseControlTitle = leftEarNoiseControlTitle;
    }

    public void setNoiseControl(final boolean noiseControl) {
        isNoiseControl = noiseControl;
    }

    public void setNoiseControlFunction(final int[] noiseControlFunction) {
        this.noiseControlFunction = noiseControlFunction;
    }

    public void setRefresh(final boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public void setRightEarNoiseControlTitle(final String rightEarNoiseControlTitle) {
        this.rightEarNoiseControlTitle = rightEarNoiseControlTitle;
    }

    public void setSetGone(final boolean isSetGone) {
        this.isSetGone = isSetGone;
    }

    public void setShowDialog(final boolean showDialog) {
        isShowDialog = showDialog;
    }

    public void setSubTitleId(final String subTitleId) {
        this.subTitleId = subTitleId;
    }

    public void setTopMargin(final int topMargin) {
        this.topMargin = topMargin;
    }

    public void setTouchSettingType(final String touchSettingType) {
        this.touchSettingType = touchSettingType;
    }

    @Override
    public String toString() {
        // Prints every field except isShowDialog. The first four strings are joined without
        // commas, so with subTitleId "a" and no titles set the output starts
        // ContentBean{subTitleId='a'leftEarNoiseControlTitle='null'. The array prints its
        // elements, such as [1, 2], or null, and each row prints through ItemBean.toString.
        return "ContentBean{"
                + "subTitleId='"
                + subTitleId
                + '\''
                + "leftEarNoiseControlTitle='"
                + leftEarNoiseControlTitle
                + '\''
                + "rightEarNoiseControlTitle='"
                + rightEarNoiseControlTitle
                + '\''
                + "bothEarNoiseControlTitle='"
                + bothEarNoiseControlTitle
                + '\''
                + ", itemBeans="
                + itemBeans
                + ", isRefresh="
                + isRefresh
                + ", isSetGone="
                + isSetGone
                + ", isGoneItem="
                + isGoneItem
                + ", isNoiseControl="
                + isNoiseControl
                + ", noiseControlFunction="
                + Arrays.toString(noiseControlFunction)
                + ", customView='"
                + customView
                + '\''
                + ", isLeftEar="
                + isLeftEar
                + ", isInCall="
                + isInCall
                + ", topMargin="
                + topMargin
                + ", bottomMargin="
                + bottomMargin
                + ", touchSettingType="
                + touchSettingType
                + '}';
    }
}
