/*
 * Supplies the fixed page code PageCodeMap assigns to HdRecordActivity.
 */
package com.huawei.audiodevicekit.audiodetail.pagecode;

public class HdRecordPageCode extends PageCode {
    @Override
    public String getCode() {
        return "01324001";
    }

}
