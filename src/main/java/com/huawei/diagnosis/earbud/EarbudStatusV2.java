/*
 * Turns a positional list of string fields in a second status layout into named earbud values,
 * reading the list in order through a running index. Only lists whose element at index 3 is "2"
 * are read at all. The constructor keeps some fields and discards others, then derives a digit
 * from a hex-style code and a rate from a raw count and the left battery reading. Getters return
 * only what the constructor stored.
 */
package com.huawei.diagnosis.earbud;

import android.util.Log;

import com.huawei.diagnosis.number.NumberParser;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class EarbudStatusV2 {
    private static final String TAG = "f";

    private int batteryLeft;
    private int batteryRight;
    private int sessionCount;
    private String hexCode;
    private int version;
    private int volumeRight;
    private int volumeLeft;
    private int hexDigit;
    private double rate;
    private int rateRaw;
    private int noiseLevel;
    private int pairCount;

    /**
     * A null list, or a list whose element at index 3 is not "2", leaves every field at its
     * default. A parsed list must hold at least 36 entries; otherwise get throws
     * IndexOutOfBoundsException, which is not caught here.
     */
    public EarbudStatusV2(List<String> status) {
        if (status == null) {
            return;
        }
        try {
            // Only records whose fourth field is "2" are parsed
            if (!("2".equals(status.get(3)))) {
                return;
            }
            int index = 0;
            NumberParser.parseInt(status.get(index++)); //1
            NumberParser.parseInt(status.get(index++)); //2
            status.get(index++); //3
            // The version is read from the same element that was just checked against "2".
            version = NumberParser.parseInt(status.get(index++));
            NumberParser.parseInt(status.get(index++)); //5
            NumberParser.parseInt(status.get(index++)); //6
            NumberParser.parseInt(status.get(index++)); //7
            NumberParser.parseInt(status.get(index++)); //8
            NumberParser.parseInt(status.get(index++)); //9
            // Compared with EarbudStatus, the two layouts put the same values at different
            // indexes, so the index order here must not be mixed with that class.
            hexCode = status.get(index++);
            batteryLeft = NumberParser.parseInt(status.get(index++));
            NumberParser.parseInt(status.get(index++)); //12
            NumberParser.parseInt(status.get(index++)); //13
            rateRaw = NumberParser.parseInt(status.get(index++));
            // A get whose result is discarded still advances the index and requires that the
            // element exists.
            status.get(index++); //15
            batteryRight = NumberParser.parseInt(status.get(index++));
            status.get(index++);
            status.get(index++);
            status.get(index++);
            NumberParser.parseInt(status.get(index++));
            NumberParser.parseInt(status.get(index++));
            volumeLeft = NumberParser.parseInt(status.get(index++));
            volumeRight = NumberParser.parseInt(status.get(index++));
            noiseLevel = NumberParser.parseInt(status.get(index++));
            status.get(index++);
            NumberParser.parseInt(status.get(index++));
            NumberParser.parseInt(status.get(index++));
            NumberParser.parseInt(status.get(index++));
            NumberParser.parseInt(status.get(index++));
            NumberParser.parseInt(status.get(index++));
            NumberParser.parseInt(status.get(index++));
            NumberParser.parseInt(status.get(index++));
            NumberParser.parseInt(status.get(index++));
            NumberParser.parseInt(status.get(index++));
            pairCount = NumberParser.parseInt(status.get(index++));
            sessionCount = NumberParser.parseInt(status.get(index++));
            // These derived values are set only once every read succeeds. If a
            // NumberFormatException is caught, they remain 0.
            hexDigit = parseHexDigit(hexCode);
            rate = computeRate(rateRaw, batteryLeft);
        } catch (NumberFormatException e) {
            Log.e(TAG, e.getMessage());
        }

    }

    // Parses the fourth-from-last character after the two-character prefix
    private int parseHexDigit(String raw) {
        String hex = "";
        // Because of the OR, any string of length 3 or more loses its first two characters,
        // whether or not it starts with "0x". A two-character "0x" leaves an empty string, which
        // yields 0.
        if (raw.length() >= 3 || (raw.indexOf("0x") == 0)) {
            hex = raw.substring(2);
        } else {
            return 0;
        }
        // Example: "0xABCD" leaves "ABCD", so the substring from 0 to 1 is "A", and that text is
        // handed to NumberParser.parseInt.
        if (hex.length() >= 4) {
            hex = hex.substring(hex.length() - 4, hex.length() - 3);
        } else {
            return 0;
        }
        return NumberParser.parseInt(hex);
    }

    /**
     * Example: rawRate 100 and powerLevel 3 give 750 / 1000 = 0.75, then 0.75 / 3 = 0.25, which
     * formats to ".25". A powerLevel of 0 skips the division and returns 0.
     */
    private double computeRate(int rawRate, int powerLevel) {
        double rate;
        if (powerLevel != 0) {
            rate = rawRate * 7.5 / 1000 / powerLevel;
        } else {
            rate = 0;
        }
        // The root locale keeps '.' as the decimal separator, so the text can be parsed back the
        // same way on any device. The rounding to two places is half-even.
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

    public int getPairCount() {
        return pairCount;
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
