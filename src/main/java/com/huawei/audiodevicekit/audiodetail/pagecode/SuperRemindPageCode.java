/*
 * Supplies the fixed page code PageCodeMap assigns to SuperRemindActivity.
 */
package com.huawei.audiodevicekit.audiodetail.pagecode;

public class SuperRemindPageCode extends PageCode {
    @Override
    public String getCode() {
        return "01321003";
    }

}
