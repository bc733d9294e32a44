/*
 * Parses one row of text columns into a handful of int counters and a channel digit. Parsing
 * happens only when column 3 equals "1"; otherwise, or for a null row, every field stays 0 and
 * hexCode stays null. Columns 0 through 36 are read in order, so the row needs at least 37 entries
 * or List.get throws IndexOutOfBoundsException, which is not caught. A NumberFormatException from
 * any parse is logged and stops the constructor, leaving the fields assigned before it set and the
 * rest at their defaults.
 */
package com.huawei.diagnosis.earbud;

import android.util.Log;

import com.huawei.diagnosis.number.NumberParser;

import java.util.List;

public class LongRecordParser {
    private static final String TAG = "d";
    private int id;
    private int channel;

    private int sampleCount;
    private int intervalMs;
    private int sizeBytes;
    private String hexCode;
    private int frameCount;
    private int errorCount;
    private int flags;
    private int pairCount;

    public LongRecordParser(List<String> statusInfos) {
        if (statusInfos == null) {
            return;
        }
        try {
            // only records whose fourth column is "1" are parsed
            if (!"1".equals(statusInfos.get(3))) {
                return;
            }
            // The results of these bare parse calls are discarded; they matter only if one throws,
            // which ends parsing before the fields further down are set.
            NumberParser.parseInt(statusInfos.get(0));
            NumberParser.parseInt(statusInfos.get(1));
            String time = statusInfos.get(2);
            // Column 3 was just checked to be "1", so id only ever comes from that text.
            this.id = NumberParser.parseInt((statusInfos.get(3)));
            NumberParser.parseInt(statusInfos.get(4));
            NumberParser.parseInt(statusInfos.get(5));
            NumberParser.parseInt(statusInfos.get(6));
            NumberParser.parseInt(statusInfos.get(7));
            NumberParser.parseInt(statusInfos.get(8));
            NumberParser.parseInt(statusInfos.get(9));
            hexCode = statusInfos.get(10);
            String claimRate = statusInfos.get(11);
            NumberParser.parseInt(statusInfos.get(12));
            this.intervalMs = NumberParser.parseInt(statusInfos.get(13));
            this.sizeBytes = NumberParser.parseInt(statusInfos.get(14));
            this.errorCount = NumberParser.parseInt(statusInfos.get(15));
            String dpl = statusInfos.get(16);
            String duration = statusInfos.get(17);
            this.frameCount = NumberParser.parseInt((statusInfos.get(18)));
            String pings = statusInfos.get(19);
            String gpl = statusInfos.get(20);
            String gth = statusInfos.get(21);
            String gfl = statusInfos.get(22);
            String fps = statusInfos.get(23);
            this.sampleCount = NumberParser.parseInt(statusInfos.get(24));
            String udp = statusInfos.get(25);
            this.flags = NumberParser.parseInt(statusInfos.get(26));
            this.pairCount = NumberParser.parseInt(statusInfos.get(27));
            NumberParser.parseInt(statusInfos.get(28));

            NumberParser.parseInt(statusInfos.get(29));
            NumberParser.parseInt(statusInfos.get(30));
            NumberParser.parseInt(statusInfos.get(31));
            NumberParser.parseInt(statusInfos.get(32));
            NumberParser.parseInt(statusInfos.get(33));

            NumberParser.parseInt(statusInfos.get(34));
            NumberParser.parseInt(statusInfos.get(35));
            NumberParser.parseInt(statusInfos.get(36));

            // Channel is derived last, so a parse failure anywhere above leaves it 0; hexCode
            // comes from column 10 with no check of its format.
            this.channel = parseChannel(hexCode);
        } catch (NumberFormatException e) {
            Log.e(TAG, e.getMessage());
        }
    }

    // drops the first two characters, then reads the fourth character from the end
    private int parseChannel(String code) {
        int ret = 0;

        // A code of three or more characters is cut whether or not it starts with "0x". For
        // "0xAB12F0" the rest is "AB12F0", six characters long, and the character at index 2, "1",
        // is parsed; for "0x123" the rest is only three characters long and 0 is returned.
        if ((code.length() >= 3) || (code.indexOf("0x") == 0)) {
            String digits = code.substring(2);
            if (digits.length() >= 4) {
                ret = NumberParser.parseInt(
                        digits.substring(digits.length() - 4, digits.length() - 3));
            }
        }
        return ret;
    }

    public int getIntervalMs() {
        return intervalMs;
    }

    public int getChannel() {
        return channel;
    }

    public int getSizeBytes() {
        return sizeBytes;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public int getPairCount() {
        return pairCount;
    }

    public int getFrameCount() {
        return frameCount;
    }

    public int getFlags() {
        return flags;
    }

    public int getId() {
        return id;
    }

    public int getSampleCount() {
        return sampleCount;
    }
}
