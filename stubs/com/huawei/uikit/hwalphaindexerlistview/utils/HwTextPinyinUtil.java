/*
 * Stand-in for com.huawei.uikit.hwalphaindexerlistview.utils.HwTextPinyinUtil: a helper of the
 * vendor UI kit's alphabet index bar, a vendor SDK that no registry serves. It writes Chinese
 * characters in pinyin (plain ASCII letters) with the platform's ICU transliterator. Only the
 * members the app calls.
 */
package com.huawei.uikit.hwalphaindexerlistview.utils;

import android.icu.text.Transliterator;

public class HwTextPinyinUtil {
    private static volatile HwTextPinyinUtil instance;

    private final Transliterator transliterator;

    private HwTextPinyinUtil() {
        transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
    }

    public static HwTextPinyinUtil getInstance() {
        if (instance == null) {
            synchronized (HwTextPinyinUtil.class) {
                if (instance == null) {
                    instance = new HwTextPinyinUtil();
                }
            }
        }
        return instance;
    }

    /**
     * The text with its Chinese characters in pinyin; other characters stay.
     *
     * @param text text
     * @return pinyin text, "" for null
     */
    public String convert(String text) {
        if (text == null) {
            return "";
        }
        return transliterator.transliterate(text);
    }
}
