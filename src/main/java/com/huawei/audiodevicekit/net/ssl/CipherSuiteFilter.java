package com.huawei.audiodevicekit.net.ssl;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the cipher suites a TLS socket may use: suites without encryption or authentication and
 * those with broken algorithms (export grade, RC4, DES/3DES, MD5) are dropped.
 */
public final class CipherSuiteFilter {
    private static final String[] WEAK_PARTS = {"NULL", "ANON", "EXPORT", "RC4", "DES", "MD5"};

    private CipherSuiteFilter() {
    }

    public static List<String> filter(String[] cipherSuites) {
        List<String> result = new ArrayList<>();
        for (String suite : cipherSuites) {
            if (isStrong(suite)) {
                result.add(suite);
            }
        }
        return result;
    }

    private static boolean isStrong(String suite) {
        if (suite == null) {
            return false;
        }
        String upper = suite.toUpperCase(Locale.ROOT);
        for (String weak : WEAK_PARTS) {
            if (upper.contains(weak)) {
                return false;
            }
        }
        return true;
    }
}
