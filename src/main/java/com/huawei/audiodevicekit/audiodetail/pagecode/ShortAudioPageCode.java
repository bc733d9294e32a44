/*
 * Supplies the fixed page code PageCodeMap assigns to ShortAudioActivity.
 */
package com.huawei.audiodevicekit.audiodetail.pagecode;

public class ShortAudioPageCode extends PageCode {
    @Override
    public String getCode() {
        return "01321002";
    }

}
