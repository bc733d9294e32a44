/*
 * Lists the sport session states, each carrying a numeric code and a display name.
 * HealthSport.setStatus turns incoming codes into these constants by matching getStatusCode.
 */
package com.huawei.audioaccessorymanager.hihealth.bean;

/**
 * 运动状态
 */
public enum SportStatus {
    /**
     * 开始运动
     */
    SPORT_STATUS_STARTED {
        // Codes run from 0 to 4 in declaration order, so each code currently equals the constant's
        // ordinal. The lookup in HealthSport compares codes, not ordinals, so it does not depend
        // on that order.
        @Override
        public int getStatusCode () {
            return 0;
        }
        @Override
        public String getStatusName() {
            return "开始运动";
        }
    },
    SPORT_STATUS_PAUSED {
        @Override
        public int getStatusCode() {
            return 1;
        }
        @Override
        public String getStatusName() {
            return "暂停运动";
        }
    },
    SPORT_STATUS_RUNNING {
        @Override
        public int getStatusCode() {
            return 2;
        }
        @Override
        public String getStatusName() {
            return "正在运动";
        }
    },
    SPORT_STATUS_RESUMED {
        @Override
        public int getStatusCode() {
            return 3;
        }
        @Override
        public String getStatusName() {
            return "恢复运动";
        }
    },
    SPORT_STATUS_STOPPED {
        @Override
        public int getStatusCode() {
            return 4;
        }
        @Override
        public String getStatusName() {
            return "结束运动";
        }
    };

    /**
     * 运动状态码
     *
     * @return 状态码
     */
    public abstract int getStatusCode();

    /**
     * 运动状态描述
     *
     * @return 状态码描述
     */
    public abstract String getStatusName();

    @Override
    public String toString() {
        // For SPORT_STATUS_STOPPED this yields code 4 followed by its name.
        return "status code = " + getStatusCode() + " name = " + getStatusName();
    }
}
