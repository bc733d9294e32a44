/*
 * Stand-in for com.huawei.uikit.hwalphaindexerlistview.utils.HwSectionLocaleUtils: a helper of the
 * vendor UI kit's alphabet index bar, a vendor SDK that no registry serves. It gives the index
 * label (bucket) a text sorts under in the device's language, with the platform's ICU
 * AlphabeticIndex (Latin letters added). Only the members the app calls.
 */
package com.huawei.uikit.hwalphaindexerlistview.utils;

import android.icu.text.AlphabeticIndex;

import java.util.Locale;

public class HwSectionLocaleUtils {
    private static volatile HwSectionLocaleUtils instance;

    private final AlphabeticIndex.ImmutableIndex index;

    private HwSectionLocaleUtils() {
        index = new AlphabeticIndex<String>(Locale.getDefault()).addLabels(Locale.ENGLISH).buildImmutableIndex();
    }

    public static HwSectionLocaleUtils getInstance() {
        if (instance == null) {
            synchronized (HwSectionLocaleUtils.class) {
                if (instance == null) {
                    instance = new HwSectionLocaleUtils();
                }
            }
        }
        return instance;
    }

    /**
     * The index label a text sorts under, such as "A" for "Apple" or "#" for "1st".
     *
     * @param text text
     * @return label; "#" for texts that begin with no letter
     */
    public String getLabel(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        AlphabeticIndex.Bucket<?> bucket = index.getBucket(index.getBucketIndex(text));
        if (bucket == null || bucket.getLabelType() != AlphabeticIndex.Bucket.LabelType.NORMAL) {
            return "#";
        }
        return bucket.getLabel();
    }
}
