/*
 * Holds a response made of a code string, a message string and a data part, with plain getters and
 * setters and no checks. The data part combines one health summary, a result with an int collect
 * time, and a list of interval results whose collect time is a String. Any part left unset reads
 * back as null.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.bean;

import java.util.List;

public class PressureBean {

    private String code;

    private DataEntity data;

    private String message;

    public String getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Both members stay null until set, so callers must check the summary and the list before use.
     */
    public static class DataEntity {

        private HealthSummaryEntity healthSummary;
        private List<IntervalResultListEntity> intervalResultList;

        public HealthSummaryEntity getHealthSummary() {
            return healthSummary;
        }

        public List<IntervalResultListEntity> getIntervalResultList() {
            return intervalResultList;
        }

        public void setHealthSummary(HealthSummaryEntity healthSummary) {
            this.healthSummary = healthSummary;
        }

        public void setIntervalResultList(List<IntervalResultListEntity> intervalResultList) {
            this.intervalResultList = intervalResultList;
        }

        public static class HealthSummaryEntity {

            /**
             * An int here, while IntervalResultListEntity keeps collectTime as a String, so code
             * comparing the two must convert one of them.
             */
            private int collectTime;
            private String result;

            public int getCollectTime() {
                return collectTime;
            }

            public String getResult() {
                return result;
            }

            public void setCollectTime(int collectTime) {
                this.collectTime = collectTime;
            }

            public void setResult(String result) {
                this.result = result;
            }
        }

        public static class IntervalResultListEntity {

            /**
             * A String, unlike the int collectTime in HealthSummaryEntity.
             */
            private String collectTime;
            private String result;

            public String getCollectTime() {
                return collectTime;
            }

            public String getResult() {
                return result;
            }

            public void setCollectTime(String collectTime) {
                this.collectTime = collectTime;
            }

            public void setResult(String result) {
                this.result = result;
            }
        }
    }
}
