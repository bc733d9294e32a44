/*
 * Fixed page code PageCodeMap assigns to TouchSettingActivity and TouchSettingsActivity.
 */
package com.huawei.audiodevicekit.audiodetail.pagecode;

public class TouchSettingPageCode extends PageCode {
    @Override
    public String getCode() {
        return "01306001";
    }

}
