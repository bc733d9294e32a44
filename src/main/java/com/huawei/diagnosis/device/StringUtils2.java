package com.huawei.diagnosis.device;

import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils2 {
    /**
     *
     * @param input Input String
     * @param patternString pattern string
     * @return first found string in given input
     */
    public static String findFirstMatch(String input, String patternString) {
        // The pattern is compiled on every call, and an invalid pattern throws
        // PatternSyntaxException.
        Pattern pattern = Pattern.compile(patternString);
        Matcher matcher = pattern.matcher(input);
        if (matcher.find()) {
            // group(0) is the whole first match, not a capture group.
            return matcher.group(0);
        }
        // An empty string, not null, means no match.
        return "";
    }

    /**
     *
     * @param input Input String
     * @param result filtered string contains keyword
     * @return based on input and filtered string an return string contained that filtered string
     */
    public static String filterLinesContaining(String input, String result) {
        // Matching lines are joined without separators. For lines "a x" and "b x" with result "x",
        // the output is "a xb x".
        StringBuilder finalResult = new StringBuilder();
        // input must not be null. The UTF-8 round trip only serves to read the string line by
        // line.
        try (BufferedReader strBufReader = new BufferedReader(new InputStreamReader(
                new ByteArrayInputStream(input.getBytes("UTF-8")), "UTF-8"))) {
            while (true) {
                String strLine = strBufReader.readLine();
                if (strLine == null) {
                    break;
                }
                // An empty result matches every line.
                if (strLine.contains(result)) {
                    finalResult.append(strLine);
                }
            }
        } catch (IOException e) {
            Log.e("Utils",e.getMessage());
        }
        return finalResult.toString();
    }

    /**
     *
     * @param input Input String
     * @param result complete match string from input
     * @return complete input match string and OK as response
     */
    public static String extractLinesUntilOk(String input, String result) {
        StringBuilder finalResult = new StringBuilder();
        try (BufferedReader strBufReader = new BufferedReader(new InputStreamReader(
                new ByteArrayInputStream(input.getBytes("UTF-8")), "UTF-8"))) {
            while (true) {
                String strLine = strBufReader.readLine();
                if (strLine == null) {
                    break;
                }
                // Lines before the first line containing result are skipped.
                if (!strLine.contains(result)) {
                    continue;
                }
                // From a matching line, lines are appended up to and including the first line
                // containing "OK", or to the end of input. Example: lines "AT+X", "1", "OK", "Z"
                // with result "X" give "AT+X1OK". Lines are joined without separators.
                finalResult.append(strLine);
                // If the matching line itself contains "OK", only that line is taken. The outer
                // loop then keeps scanning for further blocks.
                while(!strLine.contains("OK")) {
                    strLine = strBufReader.readLine();
                    if (strLine == null) {
                        break;
                    }
                    finalResult.append(strLine);
                }
            }
        } catch (IOException e) {
            Log.e("Utils",e.getMessage());
        }
        return finalResult.toString();
    }
}
