package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * ANC强度设置信息
 *
 */
public class ANCControlInfo {
    /**
     * Starts at -1 so an instance whose result was never set reads -1.
     */
    private int result = -1;
    /**
     * Left and right control values read 0 until set and are stored without range checks.
     */
    private int leftAnvControl;
    private int rightAncControl;

    /**
     * Get left control result
     *
     * @return left result
     */
    public int getLeftANCControl() {
        return leftAnvControl;
    }

    /**
     * Get command result.
     *
     * @return result
     */
    public int getResult() {
        return result;
    }

    /**
     * Get right control result.
     *
     * @return right result
     */
    public int getRightANCControl() {
        return rightAncControl;
    }

    /**
     * Set left control.
     *
     * @param control left control
     */
    public void setLeftANCControl(int control) {
        this.leftAnvControl = control;
    }

    /**
     * Set command result.
     *
     * @param result command result
     */
    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Set right control.
     *
     * @param control right control
     */
    public void setRightANCControl(int control) {
        this.rightAncControl = control;
    }

    @Override
    public String toString() {
        // The log labels left_ANC_control and right_ANC_control differ from the field names.
        return "ANCControlInfo{"
                + "left_ANC_control=" + leftAnvControl
                + ", right_ANC_control=" + rightAncControl
                + ", result=" + result
                + "}";
    }
}
