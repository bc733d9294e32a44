package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BaseMbbEntity;

/**
 * 			struct ota_entity_base
 * 			{
 * 				int32_t fileType;
 *        }ota_entity_base_t;
 */
public class OtaEntityBase extends BaseMbbEntity {
    /**
     * Mirrors the int32 fileType of ota_entity_base. Only the value 1 (a VDP file) is singled
     * out, by isVdpFileType.
     */
    private int fileType;

    public boolean isVdpFileType() {
        return fileType == 1;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    @Override
    public String toString() {
        return "OTAEntityBase{" + "fileType=" + fileType + '}';
    }
}
