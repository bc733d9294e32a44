/*
 * Holds the answer to an intervals request: a numeric code, a description and a nested data block.
 * The data block carries a batch, the interval list, an NPS id, a questionnaire title and a
 * quantity. NpsDataBean stores a whole instance of this class.
 */
package com.huawei.audiodevicekit.nps.bean;

/**
 * NPS时间间隔响应类
 */
public class NpsIntervalsResponseBean {

    /**
     * 响应代码
     */
    private int responseCode;

    /**
     * 返回的数据
     */
    private ResponseData responseData;

    /**
     * 数据描述
     */
    private String responseDesc;

    /**
     * This is an inner (non-static) class, so an instance needs an enclosing
     * NpsIntervalsResponseBean to be created.
     */
    public class ResponseData {

        /**
         * 计划问题的批次
         */
        private String batch;

        /**
         * 问卷小时数之间的间隔 以逗号为分隔符
         */
        private String intervals;

        /**
         * 在NPS ID中使用
         */
        private String npsId;

        /**
         * 问卷的标题，该标题打印在问题上方
         */
        private String npsTitle;

        /**
         * 计划数量
         */
        private int qty;

        public String getBatch() {
            return batch;
        }

        /**
         * Returns the raw comma-separated text without parsing it. For example, a value like
         * "24,72" reaches the caller as one string, which the caller must split and convert
         * itself.
         */
        public String getIntervals() {
            return intervals;
        }

        public String getNpsId() {
            return npsId;
        }

        public String getNpsTitle() {
            return npsTitle;
        }

        public int getQty() {
            return qty;
        }

        public void setBatch(String batch) {
            this.batch = batch;
        }

        public void setIntervals(String intervals) {
            this.intervals = intervals;
        }

        public void setNpsId(String npsId) {
            this.npsId = npsId;
        }

        public void setNpsTitle(String npsTitle) {
            this.npsTitle = npsTitle;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Returns null when no data block was set.
     */
    public ResponseData getResponseData() {
        return responseData;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseData(ResponseData responseData) {
        this.responseData = responseData;
    }

    public void setResponseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
    }
}
