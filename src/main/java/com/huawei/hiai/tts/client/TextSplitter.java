/*
 * Cuts long text into speakable chunks. splitText splits on sentence and comma punctuation and
 * packs the pieces into chunks, restoring each removed delimiter from the source text. Any piece
 * of 512 chars or more goes to splitByLength and appendOverflow. A running count of consumed
 * source characters keeps the delimiter lookups aligned with the original string.
 */
package com.huawei.hiai.tts.client;

import android.os.Build;
import android.text.TextUtils;

import java.util.LinkedList;
import java.util.Queue;

public final class TextSplitter {
    /**
     * Queues every part in order, and adds source char i, the delimiter after the long piece, to
     * the last part if i is still inside the text. Returns the index past that char; for example,
     * i of 1100 in a 2000-char text returns 1101.
     */
    private static int appendOverflow(int i, String[] subTxtArray, String sSrcText, Queue<String> lsSplitedText) {
        int numOffset = 0;

        for (int index = 0; index < subTxtArray.length; ++index) {
            String subTxt = subTxtArray[index];
            if (++numOffset == subTxtArray.length && i < sSrcText.length()) {
                subTxt = subTxt + sSrcText.charAt(i);
                ++i;
            }

            lsSplitedText.add(subTxt);
        }

        return i;
    }

    public static boolean isHonorDevice() {
        return "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }

    // Splits the text at sentence punctuation into chunks below 512 chars, keeping each delimiter.
    static Queue<String> splitText(String text) {
        Queue<String> ret = new LinkedList();
        if (TextUtils.isEmpty(text)) {
            return ret;
        } else {
            String[] txtArray = text.split("[\\.。!！？\\?,，]");
            int num1 = 0;
            StringBuilder st = new StringBuilder(512);

            for (int i = 0; i < txtArray.length; ++i) {
                int len = txtArray[i].length();
                if (len >= 512) {
                    if (st.length() > 0) {
                        ret.add(st.toString());
                        num1 += st.length();
                        st = new StringBuilder(512);
                    }

                    // offset is the index of the delimiter that followed this long piece, because
                    // num1 already counts everything flushed before it.
                    int offset = num1 + len;
                    String[] subTxtArray = splitByLength(txtArray[i], 512);
                    num1 = appendOverflow(offset, subTxtArray, text, ret);
                } else {
                    if (st.length() + len >= 512) {
                        ret.add(st.toString());
                        num1 += st.length();
                        st = new StringBuilder(512);
                    }

                    st.append(txtArray[i]);
                    // st.length()+num1 is the source index just after the piece. For "Hi. Yo!",
                    // the piece "Hi" picks up '.' at index 2 to give "Hi.", then " Yo" picks up
                    // '!' at index 6, so the single chunk is "Hi. Yo!".
                    if (st.length() + num1 < text.length()) {
                        st.append(text.charAt(st.length() + num1));
                    }

                    if (i + 1 == txtArray.length) {
                        ret.add(st.toString());
                    }
                }
            }

            return ret;
        }
    }

    /**
     * Ceiling division into fixed-size parts: 1100 chars at len 512 gives parts of 512, 512 and
     * 76, with the last cut by safeSubstring.
     */
    private static String[] splitByLength(String text, int len) {
        int count = text.length() / len;
        if (text.length() % len != 0) {
            ++count;
        }

        String[] textParts = new String[count];

        for (int i = 0; i < count; ++i) {
            textParts[i] = safeSubstring(text, i * len, (i + 1) * len);
        }

        return textParts;
    }

    private static String safeSubstring(String text, int startIndex, int endIndex) {
        return endIndex >= text.length() ? text.substring(startIndex) : text.substring(startIndex, endIndex);
    }
}
