/*
 * Exposes the platform file separator as a shared string constant.
 */
package com.huawei.diagnosis.util2;

import java.io.File;

/**
 * FileConstants.
 */
public class FileConstants {
    public static final String separator = File.separator;

    static {
        System.lineSeparator();
    }
}
