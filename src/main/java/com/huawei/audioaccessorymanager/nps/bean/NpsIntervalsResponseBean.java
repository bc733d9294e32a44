/*
 * Mutable holder for a reply made of a description string, an int code and a nested ResponseData
 * payload carrying npsId, npsTitle, qty, intervals and batch. Every field is read and written only
 * through plain accessors with no validation. NpsDataBean keeps one of these as its
 * npsIntervalsResponseBean.
 */
package com.huawei.audioaccessorymanager.nps.bean;

public class NpsIntervalsResponseBean {
    private String responseDesc;
    /**
     * Stays 0 until setResponseCode is called, so an unset code cannot be told apart from a real
     * 0.
     */
    private int responseCode;
    /**
     * Null until setResponseData is called, so readers must check before using the payload.
     */
    private ResponseData responseData;

    public String getResponseDesc() {
        return this.responseDesc;
    }

    public void setResponseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
    }

    public int getResponseCode() {
        return this.responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public ResponseData getResponseData() {
        return this.responseData;
    }

    public void setResponseData(ResponseData responseData) {
        this.responseData = responseData;
    }

    /**
     * A non-static inner class, so creating one with new needs an enclosing
     * NpsIntervalsResponseBean instance, written as outer.new ResponseData().
     */
    public class ResponseData {
        private String npsId;
        private String npsTitle;
        private int qty;
        private String intervals;
        private String batch;

        public String getNpsId() {
            return npsId;
        }

        public void setNpsId(String npsId) {
            this.npsId = npsId;
        }

        public String getNpsTitle() {
            return npsTitle;
        }

        public void setNpsTitle(String npsTitle) {
            this.npsTitle = npsTitle;
        }

        public int getQty() {
            return qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public String getIntervals() {
            return intervals;
        }

        public void setIntervals(String intervals) {
            this.intervals = intervals;
        }

        public String getBatch() {
            return this.batch;
        }

        public void setBatch(String batch) {
            this.batch = batch;
        }
    }
}
