package com.huawei.audioaccessorymanager.hihealth.bean;

/**
 * The enum Measurement status.
 */
public enum MeasurementStatus {
    /**
     * Measure start measurement status.
     */
    MEASURE_START {
        // Only toString is overridden, so name() still returns the constant name when a stable
        // identifier is needed instead of the label.
        @Override
        public String toString() {
            return "测量开始";
        }
    },
    /**
     * Measuring measurement status.
     */
    MEASURING {
        @Override
        public String toString() {
            return "测量中";
        }
    },
    /**
     * Measure end measurement status.
     */
    MEASURE_END {
        @Override
        public String toString() {
            return "测量结束";
        }
    }
}
