/*
 * Stand-in for common.base.text.pinyin.PinyinUtils: a text helper of a shared vendor library that
 * no registry serves. It writes Chinese characters in pinyin (plain ASCII letters) with the
 * platform's ICU transliterator. Only the members the app calls.
 */
package common.base.text.pinyin;

import android.icu.text.Transliterator;

public final class PinyinUtils {
    private static final Transliterator TRANSLITERATOR = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    private PinyinUtils() {
    }

    /**
     * Each character in turn, a Chinese one in pinyin and any other as it is, joined by the
     * separator.
     *
     * @param text      text
     * @param separator put between the characters
     * @return pinyin text, "" for null
     */
    public static String toPinyin(String text, String separator) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int index = 0;
        while (index < text.length()) {
            int codePoint = text.codePointAt(index);
            if (index > 0) {
                builder.append(separator);
            }
            builder.append(TRANSLITERATOR.transliterate(new String(Character.toChars(codePoint))).trim());
            index += Character.charCount(codePoint);
        }
        return builder.toString();
    }
}
