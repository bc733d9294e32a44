/*
 * Turns Code and Message annotations into matchers, giving null when an annotation lists nothing
 * so that no matcher is added, and tests HTTP statuses against three-character patterns.
 */
package com.huawei.audiodevicekit.cloudbase.http.matcher;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.cloudbase.http.annotation.Code;
import com.huawei.audiodevicekit.cloudbase.http.annotation.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Builds matchers from the Code and Message annotations and checks status patterns: three
 * characters, each a digit or 'x' for any digit, e.g. "200", "2xx", "50x".
 */
public final class MatcherUtils {
    private MatcherUtils() {
    }

    /**
     * Null when the annotation gives no code.
     */
    @Nullable
    public static CodeMatcher resolveCodeMatcher(Code code) {
        // A null annotation and an empty value array both give null, so the default @Code adds no
        // matcher.
        if (code == null || code.value().length == 0) {
            return null;
        }
        List<Integer> codes = new ArrayList<>();
        for (int value : code.value()) {
            codes.add(value);
        }
        return new CodeMatcher(codes);
    }

    /**
     * Null when the annotation gives no message.
     */
    @Nullable
    public static MessageMatcher resolveMessageMatcher(Message message) {
        if (message == null || message.value().length == 0) {
            return null;
        }
        return new MessageMatcher(message.ignoreCase(), message.maxRange(), message.value());
    }

    public static boolean checkStatusPattern(String pattern) {
        // Length is checked before characters, so "2xxx" and "" fail here.
        if (pattern == null || pattern.length() != 3) {
            return false;
        }
        // Lowercasing lets 'X' count as a wildcard, so "5XX" is valid.
        for (char ch : pattern.toLowerCase(Locale.ROOT).toCharArray()) {
            if (ch != 'x' && !Character.isDigit(ch)) {
                return false;
            }
        }
        return true;
    }

    public static boolean matchStatusPattern(int status, String pattern) {
        if (!checkStatusPattern(pattern)) {
            return false;
        }
        String code = String.valueOf(status);
        // Statuses such as 42 or 1000 give two or four digits and fail here.
        if (code.length() != 3) {
            return false;
        }
        String lower = pattern.toLowerCase(Locale.ROOT);
        // Each 'x' accepts any digit at its place, and other characters must be equal; for
        // example, 503 against "50x" passes, and 404 fails at the first place.
        for (int i = 0; i < 3; i++) {
            if (lower.charAt(i) != 'x' && lower.charAt(i) != code.charAt(i)) {
                return false;
            }
        }
        return true;
    }
}
