/*
 * Supplies the fixed page code PageCodeMap assigns to LightSettingActivity.
 */
package com.huawei.audiodevicekit.audiodetail.pagecode;

public class LightSettingPageCode extends PageCode {
    @Override
    public String getCode() {
        return "50303001";
    }

}
