/*
 * Turns one positional list of string fields into named earbud status values, reading the list
 * strictly in order through a running index. The constructor keeps some fields and discards
 * others, then derives two values from what it kept: a single digit taken from a hex-style code,
 * and a rate computed from a raw count and the left battery reading. Getters only return what the
 * constructor stored, and there are no setters.
 */
package com.huawei.diagnosis.earbud;

import android.util.Log;

import com.huawei.diagnosis.number.NumberParser;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class EarbudStatus {
    private static final String TAG = "g";

    private int batteryLeft;
    private int batteryRight;
    private int version;
    private int sessionCount;
    private int codeA;
    private String hexCode;
    private int volumeRight;
    private int volumeLeft;
    private int hexDigit;
    private double rate;
    private int rateRaw;
    private int noiseLevel;
    private int codeB;
    private int pairCount;

    /**
     * A null list leaves every field at its default (0, 0.0 or null). Index i of the list maps to
     * a fixed field, so the list must hold at least 32 entries. A shorter list makes get throw
     * IndexOutOfBoundsException, which this constructor does not catch.
     */
    public EarbudStatus(List<String> status) {
        if (status == null) {
            return;
        }
        try {
            int index = 0;
            // Calls whose result is discarded still advance the index and require that the element
            // exists.
            NumberParser.parseInt(status.get(index++)); //1
            // Unlike the other numeric fields, this one uses Integer.parseInt, which throws
            // NumberFormatException on non-numeric text.
            version = Integer.parseInt(status.get(index++));
            status.get(index++); //3
            NumberParser.parseInt(status.get(index++)); //4
            NumberParser.parseInt(status.get(index++)); //5
            hexCode = status.get(index++);
            NumberParser.parseInt(status.get(index++)); //7
            NumberParser.parseInt(status.get(index++)); //8
            batteryLeft = NumberParser.parseInt(status.get(index++));
            volumeRight = NumberParser.parseInt(status.get(index++));
            volumeLeft = NumberParser.parseInt(status.get(index++));
            NumberParser.parseInt(status.get(index++));
            NumberParser.parseInt(status.get(index++));
            rateRaw = NumberParser.parseInt(status.get(index++));
            NumberParser.parseInt(status.get(index++));
            noiseLevel = NumberParser.parseInt(status.get(index++));
            NumberParser.parseInt(status.get(index++));
            NumberParser.parseInt(status.get(index++));
            NumberParser.parseInt(status.get(index++));
            NumberParser.parseInt(status.get(index++));
            NumberParser.parseInt(status.get(index++));
            NumberParser.parseInt(status.get(index++));
            pairCount = NumberParser.parseInt(status.get(index++));
            batteryRight = NumberParser.parseInt(status.get(index++));
            NumberParser.parseInt(status.get(index++));
            sessionCount = NumberParser.parseInt(status.get(index++));
            codeA = NumberParser.parseInt(status.get(index++));
            NumberParser.parseInt(status.get(index++));
            codeB = NumberParser.parseInt(status.get(index++));
            status.get(index++);
            status.get(index++);
            status.get(index++);
            // These derived values are computed only after all reads succeed. If a
            // NumberFormatException is caught earlier, they stay 0 while the fields read before
            // the failure keep their values.
            hexDigit = parseHexDigit(hexCode);
            rate = computeRate(rateRaw, batteryLeft);
        } catch (NumberFormatException e) {
            Log.e(TAG, e.getMessage());
        }
    }

    // Parses the fourth-from-last character after the two-character prefix
    private int parseHexDigit(String raw) {
        String hex = "";
        // Because of the OR, any string of length 3 or more is cut after two characters, whether
        // or not it starts with "0x".
        if (raw.length() >= 3 || (raw.indexOf("0x") == 0)) {
            hex = raw.substring(2);
        } else {
            return 0;
        }
        // Example: "0x12345" leaves "12345", of length 5, so the substring from 1 to 2 is "2", and
        // that text is passed to NumberParser.parseInt. "0x1" leaves "1", which is too short, so
        // the result is 0.
        if (hex.length() >= 4) {
            hex = hex.substring(hex.length() - 4, hex.length() - 3);
        } else {
            return 0;
        }
        return NumberParser.parseInt(hex);
    }

    /**
     * Example: rawRate 400 and powerLevel 3 give 400 × 7.5 = 3000, then 3000 / 1000 = 3.0, then
     * 3.0 / 3 = 1.0, which formats to "1.00".
     */
    private double computeRate(int rawRate, int powerLevel) {
        double rate;
        // The zero check keeps the division from producing Infinity or NaN, which the
        // format-then-parse round trip below would have to handle.
        if (powerLevel != 0) {
            rate = rawRate * 7.5 / 1000 / powerLevel;
        } else {
            rate = 0;
        }
        // Locale.ROOT forces a '.' decimal separator whatever the device locale is. The pattern
        // "#.00" rounds half-even to two places and drops a leading zero, so 0.125 becomes ".12".
        DecimalFormat decimalFormat = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        double decimalRate = NumberParser.parseDouble(decimalFormat.format(rate));
        return decimalRate;
    }

    public int getBatteryLeft() {
        return batteryLeft;
    }

    public int getBatteryRight() {
        return batteryRight;
    }

    public int getCodeA() {
        return codeA;
    }

    public int getPairCount() {
        return pairCount;
    }

    public int getCodeB() {
        return codeB;
    }

    public int getHexDigit() {
        return hexDigit;
    }

    public int getSessionCount() {
        return sessionCount;
    }

    public int getVersion() {
        return version;
    }

    public int getVolumeLeft() {
        return volumeLeft;
    }

    public int getVolumeRight() {
        return volumeRight;
    }

    public int getNoiseLevel() {
        return noiseLevel;
    }

    public double getRate() {
        return rate;
    }

}
