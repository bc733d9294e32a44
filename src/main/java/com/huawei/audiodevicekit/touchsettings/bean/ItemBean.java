/*
 * Mutable holder for one row in a content section. It holds display texts, button and row types,
 * selection state and selected value, and divider, hidden, greyed, left-ear and noise-control
 * flags. It also holds a scene number, an activity path, default and outgoing int arrays, a nested
 * DialogBean and a touch-setting type. Fields start at null, 0 or false, and every setter stores
 * its value without checks. ContentBean keeps a list of these rows.
 */
package com.huawei.audiodevicekit.touchsettings.bean;

public class ItemBean {
    private String activityPath;
    private int buttonType;
    /**
     * The setter's parameter is named currentFunction but writes this field. The array is kept by
     * reference, so the caller's later edits show through getDefaultFunction.
     */
    private int[] defaultFunction;
    /**
     * Holds a DialogBean, which is a title plus a list of DialogItemBean options.
     */
    private DialogBean dialogMap;
    private boolean hasDivider;
    private String infoText;
    private boolean isGoneItem;
    private boolean isGrayAndUnClickable;
    private boolean isLeftEar;
    private boolean isNoiseControl;
    /**
     * isSelect and selectedValue are set separately; changing one does not update the other.
     */
    private boolean isSelect;
    private String primaryPlaceholderText;
    private String primaryText;
    private int scene;
    private String secondTextString;
    private String secondaryText;
    private int selectedValue;
    /**
     * Like defaultFunction, this is stored and returned as the same array instance.
     */
    private int[] sendData;
    /**
     * Independent of the touch-setting type string on ContentBean; nothing here links them.
     */
    private String touchSettingType;
    private int type;

    public String getActivityPath() {
        return activityPath;
    }

    public int getButtonType() {
        return buttonType;
    }

    public int[] getDefaultFunction() {
        return defaultFunction;
    }

    public DialogBean getDialogMap() {
        return dialogMap;
    }

    public boolean getHasDivider() {
        return hasDivider;
    }

    public String getInfoText() {
        return infoText;
    }

    public String getPrimaryPlaceholderText() {
        return primaryPlaceholderText;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public int getScene() {
        return scene;
    }

    public String getSecondTextString() {
        return secondTextString;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public int getSelectedValue() {
        return selectedValue;
    }

    public int[] getSendData() {
        return sendData;
    }

    public String getTouchSettingType() {
        return touchSettingType;
    }

    public int getType() {
        return type;
    }

    public boolean isGoneItem() {
        return isGoneItem;
    }

    public boolean isGrayAndUnClickable() {
        return isGrayAndUnClickable;
    }

    public boolean isLeftEar() {
        return isLeftEar;
    }

    public boolean isNoiseControl() {
        return isNoiseControl;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setActivityPath(final String activityPath) {
        this.activityPath = activityPath;
    }

    public void setButtonType(final int buttonType) {
        this.buttonType = buttonType;
    }

    public void setDefaultFunction(final int[] currentFunction) {
        this.defaultFunction = currentFunction;
    }

    public void setDialogMap(final DialogBean dialogMap) {
        this.dialogMap = dialogMap;
    }

    public void setGoneItem(final boolean goneItem) {
        this.isGoneItem = goneItem;
    }

    public void setGrayAndUnClickable(final boolean grayAndUnClickable) {
        this.isGrayAndUnClickable = grayAndUnClickable;
    }

    public void setHasDivider(final boolean hasDivider) {
        this.hasDivider = hasDivider;
    }

    public void setInfoText(final String infoText) {
        this.infoText = infoText;
    }

    public void setLeftEar(final boolean leftEar) {
        this.isLeftEar = leftEar;
    }

    public void setNoiseControl(final boolean noiseControl) {
        this.isNoiseControl = noiseControl;
    }

    public void setPrimaryText(final String primaryText) {
        this.primaryText = primaryText;
    }

    public void setScene(final int scene) {
        this.scene = scene;
    }

    public void setSecondTextString(final String secondTextString) {
        this.secondTextString = secondTextString;
    }

    public void setSecondaryText(final String secondaryText) {
        this.secondaryText = secondaryText;
    }

    public void setSelect(final boolean select) {
        this.isSelect = select;
    }

    public void setSelectedValue(final int selectedValue) {
        this.selectedValue = selectedValue;
    }

    public void setSendData(final int[] sendData) {
        this.sendData = sendData;
    }

    public void setTouchSettingType(final String touchSettingType) {
        this.touchSettingType = touchSettingType;
    }

    public void setType(final int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints only primaryText, secondaryText, hasDivider, buttonType, selectedValue, isSelect
        // and the grey flag, which appears under the label setGrayAndUnClickable. With primaryText
        // "A" and nothing else set, the output begins ItemBean{primaryText='A',
        // secondaryText='null', hasDivider='false'.
        return "ItemBean{"
                + "primaryText='"
                + primaryText
                + '\''
                + ", secondaryText='"
                + secondaryText
                + '\''
                + ", hasDivider='"
                + hasDivider
                + '\''
                + ", buttonType="
                + buttonType
                + ", selectedValue="
                + selectedValue
                + ", isSelect="
                + isSelect
                + ", setGrayAndUnClickable="
                + isGrayAndUnClickable
                + '\''
                + '}';
    }
}
