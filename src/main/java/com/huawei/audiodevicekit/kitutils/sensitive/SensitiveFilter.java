/*
 * Keeps a per-type blacklist of sensitive strings and replaces their occurrences in text with
 * masked forms. add accepts a value only when isMatch passes, then stores the raw value and its
 * desensitize output at the same index in two parallel lists. filter tries the entries in
 * insertion order and returns the first one found in the text, with all of its occurrences
 * replaced. Subclasses override isMatch, desensitize and type. Exceptions from those methods fall
 * back to rejection or to the "Common(***)" placeholder, and the mutators and filter are
 * synchronized so the two lists stay aligned.
 */
package com.huawei.audiodevicekit.kitutils.sensitive;

import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.SkipCompressLogScanning;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * SensitiveFilter
 *
 */
@SkipCompressLogScanning
public class SensitiveFilter {
    /**
     * log tag
     */
    private static final String TAG = "SensitiveFilter";
    /**
     * Both lists are index-aligned: entry i of desensitizedBlacklist is the masked form of entry i
     * of blacklist, and every add, remove and clear changes both.
     */
    private final List<String> blacklist = new CopyOnWriteArrayList<>();
    private final List<String> desensitizedBlacklist = new CopyOnWriteArrayList<>();

    /**
     * If a subclass's desensitize throws, the generic placeholder is stored and logged instead, so
     * the item is still added.
     */
    private String doDesensitize(String src) {
        try {
            return desensitize(src);
        } catch (Exception e) {
            Logger.logger().e(TAG, "desensitize %s failed, cause=%s", type().name(), e.getMessage());
            return desensitizeByDefault(src);
        }
    }

    /**
     * The default accepts everything, so the base Common filter takes any non-empty string.
     */
    public boolean isMatch(String string) {
        return true;
    }

    public final synchronized void add(String data) {
        if (StringUtils.isEmpty(data)) {
            return;
        }
        if (doMatch(data)) {
            blacklist.add(data);
            String desensitized = doDesensitize(data);
            desensitizedBlacklist.add(desensitized);
            Logger.logger().i(TAG, "add sensitive item, type=%s, value=%s", type().name(), desensitized);
        } else {
            // Rejected items log only their type, never their value.
            Logger.logger().e(TAG, "sensitive item non match, type=%s", type().name());
        }
    }

    public final synchronized void clear() {
        if (blacklist.isEmpty()) {
            return;
        }
        Logger.logger().i(TAG, "clear all sensitive item, type=%s, size=%d", type().name(), blacklist.size());
        blacklist.clear();
        desensitizedBlacklist.clear();
    }

    public String desensitize(String source) {
        return desensitizeByDefault(source);
    }

    /**
     * Applies only the first entry found in the text. With entries ["abc", "bc"] and text "abc
     * bc", the result is the first replacement followed by " bc"; the later "bc" is left
     * unreplaced.
     */
    public final synchronized FilterResult filter(String text) {
        FilterResult res = FilterResult.NON_MATCH;
        for (int i = 0; i < blacklist.size(); i++) {
            res = filter(text, blacklist.get(i), desensitizedBlacklist.get(i));
            if (res.isMatch()) {
                break;
            }
        }
        return res;
    }

    public final synchronized void remove(String data) {
        // add does not reject duplicates, so only the first copy is removed and any other copy
        // stays in effect.
        int index = blacklist.indexOf(data);
        if (index >= 0) {
            blacklist.remove(index);
            String desensitize = desensitizedBlacklist.remove(index);
            Logger.logger().i(TAG, "remove sensitive item, type=%s, value=%s", type().name(), desensitize);
        }
    }

    public SensitiveType type() {
        return SensitiveType.Common;
    }

    /**
     * Replaces non-overlapping occurrences from left to right. For text "a12b12", entry "12" and
     * replacement "X", matches are found at 1 and 4, giving "aXbX". Empty entries never reach this
     * method because add rejects them.
     */
    private FilterResult filter(String text, String filterData, String replacement) {
        int filterLen = filterData.length();
        if (text.length() < filterLen) {
            return FilterResult.NON_MATCH;
        }
        int first = text.indexOf(filterData);
        if (first < 0) {
            return FilterResult.NON_MATCH;
        }

        int start = 0;
        StringBuilder result = new StringBuilder();
        while (first >= 0) {
            result.append(text, start, first).append(replacement);
            start = first + filterLen;
            first = text.indexOf(filterData, start);
        }
        // Appends whatever text follows the last match; when the text ends with a match, nothing
        // remains to append.
        if (start < text.length()) {
            result.append(text, start, text.length());
        }
        return FilterResult.of(true, result.toString());
    }

    /**
     * An exception from isMatch counts as a non-match, so the item is rejected instead of the
     * exception reaching add's caller.
     */
    private boolean doMatch(String data) {
        try {
            return isMatch(data);
        } catch (Exception e) {
            Logger.logger().e(TAG, "match %s failed, cause=%s", type().name(), e.getMessage());
            return false;
        }
    }

    private String desensitizeByDefault(String source) {
        return "Common(***)";
    }
}
