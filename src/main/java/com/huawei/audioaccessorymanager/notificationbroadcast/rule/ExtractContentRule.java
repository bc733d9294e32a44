/*
 * Pulls regex matches out of a notification field and rebuilds the text around them. transform
 * hands the field to extractMatches, which first checks the optional regular-word patterns. It
 * then gathers either the whole first match or capture group 1 of successive matches, optionally
 * spacing their characters with a split word. buildResult wraps the pieces in the prefix and
 * suffix, and the remain-text state decides whether they are returned alone or joined with the
 * text left once the matches are removed.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.rule;

import android.text.TextUtils;

import com.huawei.audioaccessorymanager.notificationbroadcast.bean.RawNotificationBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.filter.FilterNode;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.playbean.ExtractBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExtractContentRule extends ContentRule {
    private ExtractBean extractBean;

    public ExtractContentRule(RawNotificationBean checkNotificationBean, FilterNode callback, int target,
            ExtractBean extractBean) {
        super(checkNotificationBean, callback, target, "ExtractContentRule");
        this.type = 3;
        this.extractBean = extractBean;
    }

    private String extractMatches(String string, ExtractBean extractBean) {
        String extractBeanMatchword = extractBean.getMatchWords();
        if (TextUtils.isEmpty(extractBeanMatchword)) {
            return string;
        }

        // When regular-word patterns are given and none of them is found in the text, the text is
        // returned unchanged; an empty array sets no condition.
        if (hasRegularMatch(string, extractBean.getRegularWords())) {
            // none of the regular words match
            return string;
        }
        Pattern pattern = Pattern.compile(extractBeanMatchword);
        int extractNumber = extractBean.getExtraNumber();
        Matcher matcher = pattern.matcher(string);

        List<String> extraList = new ArrayList<>();
        String splitWord = extractBean.getSplitWord();
        // An extract number above 1 takes the whole text of the first match; otherwise capture
        // group 1 of successive matches is used.
        if (extractNumber > 1) {
            /* extract the whole match */
            if (matcher.find()) {
                String extraStr = matcher.group();
                if (!TextUtils.isEmpty(splitWord)) {
                    extraStr = insertBetweenChars(extraStr, splitWord);
                }
                extraList.add(extraStr);
            }
        } else {
            collectMatches(extractBean, matcher, extraList, splitWord);
        }

        StringBuilder buf = new StringBuilder();
        // With no extracted piece there is nothing to rebuild, so the original text is kept.
        if (extraList.size() == 0) {
            return string;
        }

        String result = buildResult(string, extractBean, extractBeanMatchword, extraList, buf);
        if (result != null) {
            return result;
        }

        // Reached only when the remain-text state is not 0, 1 or 2, and then the field ends up
        // empty.
        return "";
    }

    private String buildResult(String string, ExtractBean extractBean, String extractBeanMatchword, List<String> extraList,
            StringBuilder buf) {
        if (!TextUtils.isEmpty(extractBean.getPrefix())) {
            buf.append(extractBean.getPrefix());
        }

        for (String extra : extraList) {
            buf.append(extra);
        }

        if (!TextUtils.isEmpty(extractBean.getSuffix())) {
            buf.append(extractBean.getSuffix());
        }

        // The extract time also limits how many matches are removed from the remaining text, and 0
        // removes every match. Example: "Code 1234 sent" with match "(\\d+)", prefix "code " and
        // state 1 gives "code 1234" followed by "Code  sent".
        int replaceCount = extractBean.getExtractTime();
        String remainStr = replaceMatches(string, extractBeanMatchword, "", replaceCount);
        if (TextUtils.isEmpty(remainStr)) {
            remainStr = "";
        }

        int remainRule = extractBean.getRemainTextState();
        switch (remainRule) {
            case 0:
                return buf.toString();
            case 1:
                return buf + remainStr;
            case 2:
                return remainStr + buf;
            default:
                return null;
        }
    }

    /**
     * Returns true only when at least one pattern is given and none of them is found in the
     * string.
     */
    private boolean hasRegularMatch(String string, String[] extractBeanRuleword) {
        if (extractBeanRuleword.length > 0) {
            boolean isWhiteMath = false;
            for (String whiteRule : extractBeanRuleword) {
                Pattern rulePattern = Pattern.compile(whiteRule);
                Matcher ruleMatcher = rulePattern.matcher(string);
                if (ruleMatcher.find()) {
                    isWhiteMath = true;
                }
            }

            if (!isWhiteMath) {
                return true;
            }
        }
        return false;
    }

    /**
     * Puts specialChar between each pair of adjacent characters; for example "123" with "-" gives
     * "1-2-3".
     */
    private String insertBetweenChars(String input, String specialChar) {
        if (TextUtils.isEmpty(input) || TextUtils.isEmpty(specialChar)) {
            return input;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            sb.append(input.charAt(i));
            if (i != input.length() - 1) {
                sb.append(specialChar);
            }
        }
        return sb.toString();
    }

    /**
     * Stops at the first match whose group 1 is absent or empty, and after extractTime matches.
     * Because count reaches 1 after the first match, an extractTime of 0 also stops after one
     * match.
     */
    private void collectMatches(ExtractBean extractBean, Matcher matcher, List<String> extraList, String splitWord) {
        int count = 0;
        int extractTime = extractBean.getExtractTime();
        while (matcher.find()) {
            String extracted = matcher.groupCount() > 0 ? matcher.group(1) : "";
            if (TextUtils.isEmpty(extracted)) {
                break;
            }

            if ((extractTime == 0 || count < extractTime)) {
                if (!TextUtils.isEmpty(splitWord)) {
                    extracted = insertBetweenChars(extracted, splitWord);
                }
                extraList.add(extracted);
            }

            count += 1;
            if (count >= extractTime) {
                break;
            }
        }
    }

    @Override
    protected String transform(String contentStr) {
        if (extractBean == null) {
            return contentStr;
        }
        return extractMatches(contentStr, extractBean);
    }
}
