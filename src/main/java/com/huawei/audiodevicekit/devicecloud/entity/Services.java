/*
 * Attaches an sid and a timestamp string, taken from the current Date when the object is built, to
 * a Data payload. The ts initializer runs before the constructor body, so every instance has a
 * timestamp even though the constructor sets only sid and data.
 */
package com.huawei.audiodevicekit.devicecloud.entity;

import com.huawei.audiodevicekit.kitutils.utils.DateUtils;

import java.util.Date;

public class Services {

    /**
     * sid
     */
    private String sid;

    /**
     * ts
     */
    private String ts = DateUtils.getSelectedDateFromFormat("yyyyMMdd'T'HHmmssSSS'Z'", new Date());

    /**
     * 数据
     */
    private Data data;

    /**
     * 构造
     *
     * @param sid  sid
     * @param data data
     */
    public Services(String sid, Data data) {
        this.sid = sid;
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public String getSid() {
        return sid;
    }

    /**
     * Returns the creation-time stamp, formatted with the pattern yyyyMMdd'T'HHmmssSSS'Z', unless
     * setTs has replaced it.
     */
    public String getTs() {
        return ts;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    @Override
    public String toString() {
        return "Services{"
            + "st='" + ts + '\''
            + ", sid='" + sid + '\''
            + ", data=" + data
            + '}';
    }
}
