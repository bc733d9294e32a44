/*
 * Plain holder for one parsed big-volume reply: the TLV type and the signed result value that
 * BigVolumeProtocol.parseBigVolumeInfo fills in and the repository branches on.
 */
package com.huawei.audiodevicekit.bigvolume.bean;

/**
 * 大音量实体
 */
public class BigVolumeInfoModel {
    private int result;

    private int type;

    public int getResult() {
        return result;
    }

    public int getType() {
        return type;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setType(int type) {
        this.type = type;
    }
}
