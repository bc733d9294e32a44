/*
 * Plain mutable holder for an npsId and an sn string, with no checks in its accessors.
 */
package com.huawei.audioaccessorymanager.nps.bean;

public class NpsIntervalsBean {
    private String npsId;
    private String sn;

    public String getNpsId() {
        return this.npsId;
    }

    public void setNpsId(String npsId) {
        this.npsId = npsId;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
