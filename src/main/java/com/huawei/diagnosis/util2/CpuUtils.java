package com.huawei.diagnosis.util2;

/**
 * CpuUtils
 */
public class CpuUtils {
    /**
     * get cpu cores number.
     *
     * @return cores number.
     */
    public static int getCpuCount() {
        // Never less than 1. The count can change while the process runs, so callers should not
        // cache it.
        return Runtime.getRuntime().availableProcessors();
    }
}
