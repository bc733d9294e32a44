/*
 * Serializable model for a toggle-style menu row: primary and secondary text, the on/off state and
 * the control style that draws it.
 */
package com.huawei.audiodevicekit.uikit.widget.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 开关菜单项
 *
 */
public class SwitchItem implements Serializable {

    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 2675899265640874796L;
    private String primaryText;
    private String secondaryText;
    /**
     * Gson reads and writes this field under the JSON key "switchState" rather than the field name
     * isSwitchState.
     */
    @SerializedName("switchState")
    private boolean isSwitchState;
    private SwitchType switchType;

    public String getPrimaryText() {
        return primaryText;
    }

    public void setPrimaryText(String text) {
        primaryText = text;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(String text) {
        secondaryText = text;
    }

    public boolean isSwitchState() {
        return isSwitchState;
    }

    public void setSwitchState(boolean state) {
        isSwitchState = state;
    }

    public SwitchType getSwitchType() {
        return switchType;
    }

    public void setSwitchType(SwitchType type) {
        switchType = type;
    }

    /**
     * Control styles a row can use: a square checkbox, a switch, or a radio button in a default,
     * orange, blue or red variant.
     */
    public enum SwitchType {
        CHECKBOX_SQUARE,
        RADIO_BUTTON,
        SWITCH_BUTTON,
        RADIO_BUTTON_ORANGE,
        RADIO_BUTTON_BLUE,
        RADIO_BUTTON_RED
    }
}
