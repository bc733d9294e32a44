package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 主动降噪模式.
 *
 */
public class ANCSwitchInfo {
    /**
     * Both start at -1, so -1 means the field was never set.
     */
    private int result = -1;
    private int mode = -1;

    /**
     * Get switch mode status.
     *
     * @return mode
     */
    public int getMode() {
        return mode;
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
     * Set switch mode status.
     *
     * @param mode mode
     */
    public void setMode(int mode) {
        // Stores any int as given, with no check against known modes.
        this.mode = mode;
    }

    /**
     * Set command result.
     *
     * @param result command result
     */
    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ANCSwitchInfo{"
                + "result=" + result
                + ", mode=" + mode
                + "}";
    }
}
