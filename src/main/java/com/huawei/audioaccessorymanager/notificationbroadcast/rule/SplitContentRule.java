/*
 * Inserts a configured split string after every character of the first regex match in a
 * notification field. The text is left unchanged when the input, pattern or split string is empty,
 * or when the pattern finds nothing.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.rule;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audioaccessorymanager.notificationbroadcast.bean.RawNotificationBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.filter.FilterNode;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.playbean.SplitRuleBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SplitContentRule extends ContentRule {
    private SplitRuleBean splitBean;

    public SplitContentRule(@NonNull RawNotificationBean beans, @Nullable FilterNode callback, int target,
            SplitRuleBean splitBean) {
        super(beans, callback, target, "ReplaceContentRule");
        this.type = 8;
        this.splitBean = splitBean;
    }

    private String insertSplitAfterMatch(final String originialStr, final String ruleStr, final String splitStr) {
        if (TextUtils.isEmpty(originialStr)) {
            return originialStr;
        }

        if (TextUtils.isEmpty(ruleStr)) {
            return originialStr;
        }

        if (TextUtils.isEmpty(splitStr)) {
            return originialStr;
        }

        StringBuffer buffer = new StringBuffer(originialStr);
        // Compile errors are not caught here, so an invalid match-words pattern throws
        // PatternSyntaxException out of transform.
        Pattern pattern = Pattern.compile(ruleStr);
        Matcher matcher = pattern.matcher(buffer);
        if (!matcher.find()) {
            return originialStr;
        }

        StringBuilder builder = new StringBuilder();
        // Characters are copied one by one, and each one whose index lies in the match range gets
        // splitStr after it; for example "a12b" with "\\d+" and " " gives "a1 2 b".
        for (int i = 0; i < buffer.length(); i++) {
            builder.append(buffer.charAt(i));
            if (i >= matcher.start() && i < matcher.end()) {
                builder.append(splitStr);
            }
        }
        return builder.toString();
    }

    @Override
    protected String transform(String contentStr) {
        // A null bean, empty match words or empty split words make transform return the field
        // unchanged.
        if (splitBean == null) {
            return contentStr;
        }
        if (TextUtils.isEmpty(splitBean.getMatchWords())) {
            return contentStr;
        }

        if (TextUtils.isEmpty(splitBean.getSplitWords())) {
            return contentStr;
        }

        return insertSplitAfterMatch(contentStr, splitBean.getMatchWords(), splitBean.getSplitWords());
    }
}
