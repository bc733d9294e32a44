package com.huawei.commonutils;

import java.text.Normalizer;

/**
 * Text helpers of the common layer.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * normalize
     *
     * @param text text, e.g. read from a config
     * @return its NFKC form, so look-alike characters compare equal; "" for null
     */
    public static String normalize(String text) {
        return text == null ? "" : Normalizer.normalize(text, Normalizer.Form.NFKC);
    }
}
