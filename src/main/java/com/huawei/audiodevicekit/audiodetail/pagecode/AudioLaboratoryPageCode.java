/*
 * Supplies the fixed page code PageCodeMap assigns to AudioLaboratoryActivity.
 */
package com.huawei.audiodevicekit.audiodetail.pagecode;

public class AudioLaboratoryPageCode extends PageCode {
    @Override
    public String getCode() {
        return "01355001";
    }

}
