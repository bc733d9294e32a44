/*
 * Rewrites a notification field by regex. When split words are configured they are inserted after
 * every character of the first match; otherwise matches are replaced by the replace words through
 * the inherited replaceMatches, up to the replace count.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.rule;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audioaccessorymanager.notificationbroadcast.bean.RawNotificationBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.filter.FilterNode;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.playbean.ReplaceBean;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class ReplaceContentRule extends ContentRule {
    private ReplaceBean replaceBean;

    public ReplaceContentRule(@NonNull RawNotificationBean beans, @Nullable FilterNode callback, int target,
            ReplaceBean replaceBean) {
        super(beans, callback, target, "ReplaceContentRule");
        this.type = 2;
        this.replaceBean = replaceBean;
    }

    private String replaceWithSplit(final String string, final String ruleStr, final String replaceStr) {
        // An empty input, pattern or insert text each leaves the string unchanged.
        if (TextUtils.isEmpty(string)) {
            return string;
        }

        if (TextUtils.isEmpty(ruleStr)) {
            return string;
        }

        if (TextUtils.isEmpty(replaceStr)) {
            return string;
        }
        Matcher matcher = null;
        StringBuffer buffer = new StringBuffer(string);

        try {
            Pattern pattern = Pattern.compile(ruleStr);
            matcher = pattern.matcher(buffer);
            if (!matcher.find()) {
                return string;
            }
        } catch (PatternSyntaxException exception) {
            LogUtils.logInfo("ReplaceContentRule", "PatternSyntaxException");
            CompressLogger.instance().log(3, 3213, "ReplaceContentRule", "PatternSyntaxException");
        }
        if (matcher == null) {
            LogUtils.logWarning("ReplaceContentRule", "matcher null");
            CompressLogger.instance().log(4, 3214, "ReplaceContentRule", "matcher null");
            return string;
        }

        StringBuilder builder = new StringBuilder();
        // Only the first match is used: each character inside it is followed by replaceStr, so
        // "abc" with pattern "bc" and "-" becomes "ab-c-".
        for (int i = 0; i < buffer.length(); i++) {
            builder.append(buffer.charAt(i));
            if (i >= matcher.start() && i < matcher.end()) {
                builder.append(replaceStr);
            }
        }
        return builder.toString();
    }

    @Override
    protected String transform(String contentStr) {
        // A null bean or empty match words return the field as it is.
        if (replaceBean == null) {
            return contentStr;
        }
        if (TextUtils.isEmpty(replaceBean.getMatchWords())) {
            return contentStr;
        }

        // Split words take precedence, and the replace words and count are then ignored.
        if (!TextUtils.isEmpty(replaceBean.getSplitWords())) {
            return replaceWithSplit(contentStr, replaceBean.getMatchWords(), replaceBean.getSplitWords());
        }

        // A replace count of 0 replaces every match.
        return replaceMatches(contentStr, replaceBean.getMatchWords(), replaceBean.getReplaceWords(),
                replaceBean.getReplaceCount());
    }
}
