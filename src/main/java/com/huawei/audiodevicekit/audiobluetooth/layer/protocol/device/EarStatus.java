/*
 * Wraps a left or right ear result code, as listed on its field, and turns it into a pass flag and
 * a Chinese label.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

public class EarStatus {
    /**
     * 0：左成功 1：左失败  2：右成功；3：右失败
     */
    private int state = -1;

    public int getState() {
        return state;
    }

    /**
     * True only for 0 and 2; the initial -1 and every other code give false, and toString gives
     * the unknown label for them.
     */
    public boolean isSuccess() {
        return state == 0 || state == 2;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        switch (state) {
            case 0:
                return "左成功";
            case 1:
                return "左失败";
            case 2:
                return "右成功";
            case 3:
                return "右失败";
            default:
                return "未知错误";
        }
    }

}
