/*
 * Supplies the fixed page code PageCodeMap assigns to TranslatorActivity.
 */
package com.huawei.audiodevicekit.audiodetail.pagecode;

public class TranslatorPageCode extends PageCode {
    @Override
    public String getCode() {
        return "01328001";
    }

}
