package com.huawei.audiodevicekit.drouter.core.ota.data;

import java.io.Serializable;

/**
 * State of one firmware version check: the status the server answered, the component with the new
 * version and the files of that version once filelist.xml is parsed.
 */
public class VersionCheckEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String status;

    private VersionCheckResult.Components component;

    private OtaFileListEntity otaFileListEntity;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public VersionCheckResult.Components getComponent() {
        return component;
    }

    public void setComponent(VersionCheckResult.Components component) {
        this.component = component;
    }

    public OtaFileListEntity getOtaFileListEntity() {
        return otaFileListEntity;
    }

    public void setOtaFileListEntity(OtaFileListEntity otaFileListEntity) {
        this.otaFileListEntity = otaFileListEntity;
    }

    @Override
    public String toString() {
        return "VersionCheckEntity{status='" + status + "', component=" + component + ", otaFileListEntity="
            + otaFileListEntity + '}';
    }
}
