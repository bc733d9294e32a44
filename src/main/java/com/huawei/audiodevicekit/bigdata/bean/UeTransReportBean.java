/*
 * Gson mapping of a flat record whose JSON keys are capitalized names such as "Code", "SubCode"
 * and "VID", with a mix of int, long and String fields. It has only accessors and a toString for
 * logging.
 */
package com.huawei.audiodevicekit.bigdata.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The primitive fields cannot be null: a key missing from the input leaves them 0, and they are
 * always written on serialization, so a reader cannot tell a stored 0 from a value that was never
 * set.
 */
public class UeTransReportBean {
    @SerializedName("Code")
    private int code;
    @SerializedName("data_type")
    private String dataType;
    @SerializedName("event_id")
    private String eventId;
    @SerializedName("ID")
    private int id;
    @SerializedName("SubCode")
    private int subCode;
    @SerializedName("Time")
    private long time;
    @SerializedName("Type")
    private String type;
    @SerializedName("Ver")
    private String ver;
    @SerializedName("VID")
    private long vid;

    public int getCode() {
        return this.code;
    }

    public String getDataType() {
        return this.dataType;
    }

    public String getEventId() {
        return this.eventId;
    }

    public int getId() {
        return this.id;
    }

    public int getSubCode() {
        return this.subCode;
    }

    public long getTime() {
        return this.time;
    }

    public String getType() {
        return this.type;
    }

    public String getVer() {
        return this.ver;
    }

    public long getVid() {
        return this.vid;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSubCode(int subCode) {
        this.subCode = subCode;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public void setVid(long vid) {
        this.vid = vid;
    }

    @Override
    public String toString() {
        // A fresh instance prints code=0, id=0, subCode=0, time=0, type='null', vid=0, ver='null',
        // dataType='null', eventId='null', because string concatenation shows null references as
        // the text null.
        return "UeTransReportBean{code=" + this.code + ", id=" + this.id + ", subCode=" + this.subCode + ", time=" + this.time + ", type='" + this.type + "'" + ", vid=" + this.vid + ", ver='" + this.ver + "'" + ", dataType='" + this.dataType + "'" + ", eventId='" + this.eventId + "'" + "}";
    }
}
