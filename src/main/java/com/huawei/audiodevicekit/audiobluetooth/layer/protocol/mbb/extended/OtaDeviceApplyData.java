/*
 * Holds a device's request for part of the OTA file as an offset, a length and a byte-array
 * bitmap, on top of the file type from OtaEntityBase.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended;

import java.util.Arrays;

/**
 * 设备端请求分包结构体
 */
public class OtaDeviceApplyData extends OtaEntityBase {
    private int fileOffset;
    private int fileLength;
    private byte[] fileApplyBitmap;

    /**
     * Returns the stored array itself, not a copy, so any change a caller makes also shows up in
     * this object.
     */
    public byte[] getFileApplyBitmap() {
        return fileApplyBitmap;
    }

    public int getFileLength() {
        return fileLength;
    }

    public int getFileOffset() {
        return fileOffset;
    }

    public void setFileApplyBitmap(byte[] fileApplyBitmap) {
        this.fileApplyBitmap = fileApplyBitmap;
    }

    public void setFileLength(int fileLength) {
        this.fileLength = fileLength;
    }

    public void setFileOffset(int fileOffset) {
        this.fileOffset = fileOffset;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each byte of the bitmap, or "null" when no bitmap was set.
        return super.toString() + "OTADeviceApplyData{" + "fileOffset="
                + fileOffset + ", fileLength=" + fileLength
                + ", fileApplyBitmap=" + Arrays.toString(fileApplyBitmap) + '}';
    }

    private byte fileOffsetByte;

    public void setFileOffsetByte(byte fileOffsetByte) {
        this.fileOffsetByte = fileOffsetByte;
    }
}
