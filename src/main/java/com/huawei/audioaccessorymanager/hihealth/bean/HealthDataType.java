/*
 * Maps each health data kind to three fixed values through constant-specific overrides: a type
 * code, a display name and the MBB type code used when talking to the device. toString joins all
 * three for logging.
 */
package com.huawei.audioaccessorymanager.hihealth.bean;

import androidx.annotation.NonNull;

/**
 * The MBB code is not unique: both heart-rate constants return 1, so a lookup by MBB code alone
 * cannot tell history from real-time heart rate. Their type codes, 2002 and 50001, do differ.
 */
public enum HealthDataType {
    /**
     * 历史心率
     */
    HIS_HEART_RATE {
        @Override
        public int getTypeCode() {
            return 2002;
        }

        @Override
        public String getDataName() {
            return "历史心率";
        }

        @Override
        public int getMbbTypeCode() {
            return 1;
        }
    },
    /**
     * 实时心率
     */
    REALTIME_HEART_RATE {
        @Override
        public int getTypeCode() {
            return 50001;
        }

        @Override
        public String getDataName() {
            return "实时心率";
        }

        @Override
        public int getMbbTypeCode() {
            return 1;
        }
    },
    /**
     * 体温
     */
    HIS_TEMPER {
        @Override
        public int getTypeCode() {
            return 400011975;
        }

        @Override
        public String getDataName() {
            return "体温";
        }

        @Override
        public int getMbbTypeCode() {
            return 2;
        }
    };

    /**
     * 获取设备支持类型
     *
     * @return 业务类型code
     */
    public abstract int getTypeCode();

    /**
     * 获取业务名称
     *
     * @return 业务名称描述
     */
    public abstract String getDataName();

    /**
     * 操作数据的getMbbTypeCode，比如REALTIME_HEART_RATE，此处返回1
     *
     * @return 业务类型getMbbTypeCode
     */
    public abstract int getMbbTypeCode();

    @NonNull
    @Override
    public String toString() {
        return "type code = " + getTypeCode() + " name = " + getDataName() + " mbb type = " + getMbbTypeCode();
    }
}
