/*
 * Builds the hwdiagnosis directory path under the app data directory once, at class
 * initialization.
 */
package com.huawei.diagnosis.util;

import java.io.File;

public class DiagnosisPaths {
    /**
     * diagnosisDir.
     */
    public static final String diagnosisDir =
            DataPathUtil.getDataPath(AppProvider.getApplication()) + File.separator + "hwdiagnosis";

}
