/*
 * Supplies the fixed page code PageCodeMap assigns to VoiceAssistantActivity.
 */
package com.huawei.audiodevicekit.audiodetail.pagecode;

public class VoiceAssistantPageCode extends PageCode {
    @Override
    public String getCode() {
        return "21308001";
    }

}
