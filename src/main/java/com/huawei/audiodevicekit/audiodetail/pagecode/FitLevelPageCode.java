/*
 * Fixed page code PageCodeMap assigns to both fit-level activity names.
 */
package com.huawei.audiodevicekit.audiodetail.pagecode;

public class FitLevelPageCode extends PageCode {
    @Override
    public String getCode() {
        return "01308001";
    }

}
