package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * OTA 数据查询结果：偏移、长度与原始数据，-1 表示设备未返回
 */
public class OtaDataInfo {
    private int offset = -1;
    private int length = -1;
    private byte[] data;

    // Left and right pinch mode when this holds a pinch function reply (CommandParser.parsePinchFunction).
    private int leftMode = -1;
    private int rightMode = -1;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public int getLeftMode() {
        return leftMode;
    }

    public void setLeftMode(int leftMode) {
        this.leftMode = leftMode;
    }

    public int getRightMode() {
        return rightMode;
    }

    public void setRightMode(int rightMode) {
        this.rightMode = rightMode;
    }

    /**
     * Pinch function name, for logs: 0 face-to-face translation, 1 voice memo, 3 short audio, 4 pinch
     * chat, 5 listening to music, 255 none.
     */
    public String getFunctionName(int function) {
        switch (function) {
            case 0:
                return "面对面翻译";
            case 1:
                return "录音";
            case 3:
                return "随心听";
            case 4:
                return "捏合通话";
            case 5:
                return "听歌识曲";
            case 255:
                return "无功能";
            default:
                return "未知";
        }
    }
}
