/*
 * Reads a file through FileUtils and returns its text with every occurrence of the platform line
 * separator removed.
 */
package com.huawei.diagnosis.oal.device;

import com.huawei.diagnosis.util2.FileUtils;

public class LineBreakStripper {
    private static final String lineSeparator =
            System.lineSeparator();

    public static String removeLineBreaks(String filePath) {
        return FileUtils.readFileToString(filePath).replaceAll(lineSeparator, "");
    }
}
