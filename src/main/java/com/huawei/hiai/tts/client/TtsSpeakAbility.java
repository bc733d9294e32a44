/*
 * Decides how one utterance is sent to the engine through the TtsApiMulService callback.
 * refreshConfig reads the engine version and the supported maximum length. doTextSpeak then either
 * speaks the text in one call or splits it with TextSplitter and sends a batch. segmentCount
 * records how many pieces went out.
 */
package com.huawei.hiai.tts.client;

import com.huawei.hiai.tts.util.SystemPropertyUtil;
import com.huawei.hiai.tts.util.TtsLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

class TtsSpeakAbility {
    private static final String LOG_TAG = "TtsSpeakAbility";
    private long maxLength;
    private String engine;
    private TtsApiMulService callback;
    private int segmentCount = 0;

    TtsSpeakAbility(TtsApiMulService callback) {
        TtsLog.info(LOG_TAG, "enter TtsSpeakAbility");
        this.callback = callback;
        segmentCount = 0;
    }

    private void doSpeakAdapter(String text, String uuid) {
        if (SystemPropertyUtil.isVersionGreaterOrEqual(this.engine, "10.0.3.200") && this.maxLength >= 0L && !SystemPropertyUtil.isNotChinaRegion()) {
            TtsLog.info(LOG_TAG, "doSpeakAdapterInner doSpeakLongText");
            this.callback.doSpeakLongText(text, uuid);
        } else {
            TtsLog.info(LOG_TAG, "doSpeakAdapterInner doSpeak");
            this.callback.doSpeakText(text, uuid);
        }
    }

    private long getSupportMaxLength() {
        // Engines older than that version get a fixed 512; newer ones report their own limit
        // through the callback.
        return !SystemPropertyUtil.isVersionGreaterOrEqual(this.engine, "10.0.3.200") ? 512L : this.callback.getSupportMaxLength();
    }

    void doTextSpeak(String text, String uuid) {
        int textLen = text.length();
        long supportMaxLength = this.maxLength;
        // A maxLength of 0 or less, as happens before refreshConfig has run, falls back to 512.
        if (supportMaxLength <= 0L) {
            supportMaxLength = 512L;
        }

        TtsLog.info(LOG_TAG, "doTextSpeak supportMaxLength " + supportMaxLength);
        if ((long) textLen <= supportMaxLength) {
            this.segmentCount = 1;
            this.doSpeakAdapter(text, uuid);
        } else {
            // Chunks are always cut at 512 chars, whatever supportMaxLength is, so a 5000-char
            // text with a 4000 limit is still sent as many small chunks.
            Queue<String> lsSplitedText = TextSplitter.splitText(text);
            this.segmentCount = lsSplitedText.size();
            List<String> splitedSubList = new ArrayList(lsSplitedText);
            this.callback.doBatchSpeak(splitedSubList, uuid);
        }

    }

    int getSegmentCount() {
        return this.segmentCount;
    }

    void refreshConfig() {
        this.engine = this.callback.getVersion();
        this.maxLength = this.getSupportMaxLength();
        TtsLog.info(LOG_TAG, "mTtsSupportMaxLen:" + this.maxLength);
    }

    void reset() {
        this.segmentCount = 0;
    }

    void setSegmentCount(int segmentCount) {
        this.segmentCount = segmentCount;
    }
}
