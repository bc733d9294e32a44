/*
 * Holds the battery voltage text that decodeFrom takes from a split response by passing the
 * "^TBATVOLT:" label to AudioUtils.findValueAfter.
 */
package com.huawei.plugin.phone.audioui.bean;

import com.huawei.plugin.phone.audioui.animation.AudioUtils;

public class ResTbatVolt {
    private String iVolt;

    /**
     * 解析数据字符串
     *
     * @param infoStr 数据字符串
     * @param regex 分隔标志
     */
    public void decodeFrom(String infoStr, String regex) {
        // split reads regex as a regular expression, while the label below is passed as a plain
        // string.
        String[] response = infoStr.split(regex);
        this.iVolt = AudioUtils.findValueAfter(response, "^TBATVOLT:");
    }

    public String getiVolt() {
        return iVolt;
    }

    public void setiVolt(String iVolt) {
        this.iVolt = iVolt;
    }
}
