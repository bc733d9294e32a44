/*
 * Looks up a VersionStatusCode by its status string.
 */
package com.huawei.audiodevicekit.ota.helper;

import com.huawei.audiodevicekit.ota.entity.VersionStatusCode;

public class VersionStatusLookup {
    /**
     * 根据status查找VersionStatusCode
     * @param status 版本状态码
     * @return VersionStatusCode，未找到时返回null
     */
    public static VersionStatusCode findByStatus(String status) {
        // Scans the constants in enum declaration order and returns the first whose status equals
        // the argument, or null if none does.
        for (VersionStatusCode code : VersionStatusCode.values()) {
            if (code.getStatus().equals(status)) {
                return code;
            }
        }
        return null;
    }

}
