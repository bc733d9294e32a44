/*
 * Supplies the fixed page code PageCodeMap assigns to WearDetectionActivity.
 */
package com.huawei.audiodevicekit.audiodetail.pagecode;

public class WearDetectionPageCode extends PageCode {
    @Override
    public String getCode() {
        return "01309001";
    }
}
