/*
 * Supplies the fixed page code PageCodeMap assigns to ThemeActivity.
 */
package com.huawei.audiodevicekit.audiodetail.pagecode;

public class ThemePageCode extends PageCode {
    @Override
    public String getCode() {
        return "20321001";
    }

}
