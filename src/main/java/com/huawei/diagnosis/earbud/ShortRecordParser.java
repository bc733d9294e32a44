/*
 * Parses one row of text columns, indices 0 through 24, into int counters, a channel digit and a
 * rate derived from the pair and sample counts. Unlike LongRecordParser there is no gating column;
 * a null row leaves every field 0. A NumberFormatException from any parse is logged and stops the
 * constructor, so fields after the failing column keep their defaults. A row shorter than 25
 * entries makes List.get throw IndexOutOfBoundsException, which is not caught.
 */
package com.huawei.diagnosis.earbud;

import android.util.Log;

import com.huawei.diagnosis.number.NumberParser;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class ShortRecordParser {
    private static final String TAG = "c";
    private int id;
    private int channel;
    private double rate;
    private int sampleCount;
    private int intervalMs;
    private int sizeBytes;
    private String hexCode;
    private int frameCount;
    private int errorCount;
    private int flags;
    private int pairCount;

    public ShortRecordParser(List<String> statusInfos) {
        if (statusInfos == null) {
            return;
        }

        try {
            NumberParser.parseInt(statusInfos.get(0));
            // The only column read with Integer.parseInt instead of NumberParser.
            this.id = Integer.parseInt(statusInfos.get(1));
            String time = statusInfos.get(2);
            NumberParser.parseInt(statusInfos.get(3));
            NumberParser.parseInt(statusInfos.get(4));
            NumberParser.parseInt(statusInfos.get(5));
            this.hexCode = statusInfos.get(6);

            NumberParser.parseInt(statusInfos.get(7));
            NumberParser.parseInt(statusInfos.get(8));
            this.sampleCount = NumberParser.parseInt(statusInfos.get(9));
            this.intervalMs = NumberParser.parseInt(statusInfos.get(10));
            this.sizeBytes = NumberParser.parseInt(statusInfos.get(11));
            NumberParser.parseInt(statusInfos.get(12));
            NumberParser.parseInt(statusInfos.get(13));
            this.pairCount = NumberParser.parseInt(statusInfos.get(14));
            NumberParser.parseInt(statusInfos.get(15));
            this.frameCount = NumberParser.parseInt(statusInfos.get(16));

            NumberParser.parseInt(statusInfos.get(17));
            NumberParser.parseInt(statusInfos.get(18));
            NumberParser.parseInt(statusInfos.get(19));
            NumberParser.parseInt(statusInfos.get(20));
            NumberParser.parseInt(statusInfos.get(21));
            NumberParser.parseInt(statusInfos.get(22));

            this.flags = NumberParser.parseInt(statusInfos.get(23));

            this.errorCount = NumberParser.parseInt(statusInfos.get(24));

            // Channel and rate come last, and rate uses pairCount and sampleCount set above, so a
            // failure in any column leaves both at 0.
            this.channel = parseChannel(hexCode);
            this.rate = computeRate(pairCount, sampleCount);
        } catch (NumberFormatException e) {
            Log.e(TAG, e.getMessage());
        }

    }

    // drops the first two characters, then reads the fourth character from the end
    private int parseChannel(String code) {
        int ret = 0;

        // Same rule as in LongRecordParser: "0x9F3A" gives the digits "9F3A", and "9" is parsed.
        if ((code.length() >= 3) || (code.indexOf("0x") == 0)) {
            String digits = code.substring(2);
            if (digits.length() >= 4) {
                ret = NumberParser.parseInt(
                        digits.substring(digits.length() - 4, digits.length() - 3));
            }
        }
        return ret;
    }

    /**
     * The multiplication by 7.5D comes first, so the whole expression is floating point and
     * pairCount / 1000 is not truncated; a sampleCount of 0 gives 0 instead of dividing by zero.
     * For pairCount 400 and sampleCount 2: 7.5 * 400 = 3000, / 1000 = 3.0, / 2 = 1.5, formatted as
     * "1.50" and parsed back to 1.5.
     */
    private double computeRate(int pairCount, int sampleCount) {
        double indicator = sampleCount == 0 ? 0D : 7.5D * pairCount / 1000 / sampleCount;
        String format = "#.00";
        // Locale.ROOT keeps the decimal separator a period whatever the device locale, so the
        // formatted text has the same form for NumberParser.parseDouble everywhere.
        DecimalFormat formatter = new DecimalFormat(format, DecimalFormatSymbols.getInstance(Locale.ROOT));
        return NumberParser.parseDouble(formatter.format(indicator));
    }

    public int getChannel() {
        return channel;
    }


    public int getIntervalMs() {
        return intervalMs;
    }

    public int getSizeBytes() {
        return sizeBytes;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public double getRate() {
        return rate;
    }

    public int getFrameCount() {
        return frameCount;
    }

    public int getSampleCount() {
        return sampleCount;
    }

    public int getId() {
        return id;
    }

    public int getFlags() {
        return flags;
    }
}
