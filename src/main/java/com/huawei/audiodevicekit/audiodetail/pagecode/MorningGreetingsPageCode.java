/*
 * Supplies the fixed page code PageCodeMap assigns to MorningGreetingsActivity.
 */
package com.huawei.audiodevicekit.audiodetail.pagecode;

public class MorningGreetingsPageCode extends PageCode {
    @Override
    public String getCode() {
        return "01321001";
    }

}
