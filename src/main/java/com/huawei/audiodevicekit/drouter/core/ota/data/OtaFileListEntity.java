/*
 * Holds one parsed file list as plain mutable fields with no checks, so a field stays null, or 0
 * for firmwareSize, until its setter runs; being Serializable, the whole entry can be passed or
 * stored as one object.
 */
package com.huawei.audiodevicekit.drouter.core.ota.data;

import java.io.Serializable;

/**
 * The files of a firmware version as filelist.xml lists them: the firmware package (name, download
 * URL, size, digests), the change log and the custom notice, with the lowest voice version the
 * package needs. OtaHelper.parseFileList fills it.
 */
public class OtaFileListEntity implements Serializable {
    /**
     * Fixed at 1 so Java serialization treats saved and newly built instances as the same class
     * version; changing it stops earlier serialized forms from reading back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Kept as text, so any comparison with an installed voice version is left to whoever reads
     * this field.
     */
    private String voiceNeedMinVersion;
    /**
     * Each name and URL pair describes one file; the change log and custom notice are held like
     * the firmware, but without a size or digests.
     */
    private String changelogName;
    private String changelogUrl;
    private String notifyCustomName;
    private String notifyCustomUrl;
    private String firmwareName;
    private String firmwareUrl;
    /**
     * A Java int, so the largest size it can hold is 2147483647.
     */
    private int firmwareSize;
    private String firmwareMd5;
    private String firmwareSha256;

    public String getVoiceNeedMinVersion() {
        return voiceNeedMinVersion;
    }

    public void setVoiceNeedMinVersion(String voiceNeedMinVersion) {
        this.voiceNeedMinVersion = voiceNeedMinVersion;
    }

    public String getChangelogName() {
        return changelogName;
    }

    public void setChangelogName(String changelogName) {
        this.changelogName = changelogName;
    }

    public String getChangelogUrl() {
        return changelogUrl;
    }

    public void setChangelogUrl(String changelogUrl) {
        this.changelogUrl = changelogUrl;
    }

    public String getNotifyCustomName() {
        return notifyCustomName;
    }

    public void setNotifyCustomName(String notifyCustomName) {
        this.notifyCustomName = notifyCustomName;
    }

    public String getNotifyCustomUrl() {
        return notifyCustomUrl;
    }

    public void setNotifyCustomUrl(String notifyCustomUrl) {
        this.notifyCustomUrl = notifyCustomUrl;
    }

    public String getFirmwareName() {
        return firmwareName;
    }

    public void setFirmwareName(String firmwareName) {
        this.firmwareName = firmwareName;
    }

    public String getFirmwareUrl() {
        return firmwareUrl;
    }

    public void setFirmwareUrl(String firmwareUrl) {
        this.firmwareUrl = firmwareUrl;
    }

    public int getFirmwareSize() {
        return firmwareSize;
    }

    public void setFirmwareSize(int firmwareSize) {
        this.firmwareSize = firmwareSize;
    }

    public void setFirmwareMd5(String firmwareMd5) {
        this.firmwareMd5 = firmwareMd5;
    }

    public String getFirmwareSha256() {
        return firmwareSha256;
    }

    public void setFirmwareSha256(String firmwareSha256) {
        this.firmwareSha256 = firmwareSha256;
    }
}
