/*
 * Decides whether a notification passes the pattern rules configured for one filter type. Ban
 * patterns can reject it first; after that, one of the match words must match at the very start of
 * the play content. Match and exclusion patterns may contain a "<title>" placeholder, which is
 * replaced by the title escaped to match literally. When the notification supports importance
 * items, a match also needs its supported play set to allow this type. The user-match type skips
 * all of this and accepts.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.filter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.audioaccessorymanager.notificationbroadcast.bean.RawNotificationBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.filterbean.InstantFilterBean;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class InstantSelectFilter extends FilterNode {
    private static final String TAG = "InstantSelectFilter";

    /**
     * Type codes are compared against the notification's supported play set; a 0 in that set
     * allows every type.
     */
    private static final int SELECT_TYPE_ALL = 0;
    private static final int SELECT_TYPE_ONLY_TITLE = 1;
    private static final int SELECT_TYPE_RED_ENVELOPE = 1;
    private static final int SELECT_TYPE_USER_MATCH = 3;

    /**
     * Regex and replacement pairs used by escapeTitle: the first turns one backslash into two, the
     * second turns a dollar sign into a backslash followed by the dollar.
     */
    private static final String SYMBOL_SLAHSH = "\\\\";
    private static final String SYMBOL_QUOTED_ESCAPE_SLASH = "\\\\\\\\";
    private static final String SYMBOL_DOLLAR = "\\$";
    private static final String SYMBOL_QUOTED_DOLLAR = Matcher.quoteReplacement("\\$");

    private ArrayList<InstantFilterBean.InstantBanRule> banRules;
    private String[] matchWords;
    private final int filterType;

    /**
     * Each entry is a regex matching one literal metacharacter; escapeTitle puts a backslash
     * before every occurrence.
     */
    private static final String[] REGEX_SPECIAL_CHARS = new String[]{"\\^",
            "\\+",
            "\\|",
            "\\.",
            "\\?",
            "\\*",
            "\\{",
            "\\}",
            "\\[",
            "\\]",
            "\\(",
            "\\)",};

    public InstantSelectFilter( @NonNull RawNotificationBean checkNotificationBean, InstantFilterBean instantFilterBean) {
        super(checkNotificationBean,"InstantSelectFilter");
        this.matchWords = instantFilterBean.getMatchWords();
        this.filterType = instantFilterBean.getFilterType();
        this.banRules = instantFilterBean.getInstantBanRule();
    }

    /**
     * Checks the notification against the ban rules.
     *
     * @return true when no ban rule rejects the notification
     */
    private boolean passesBanRules(ArrayList<InstantFilterBean.InstantBanRule> banRules) {
        if (banRules == null) {
            return true;
        }
        boolean passesBanRules = true;
        for (InstantFilterBean.InstantBanRule banRule : banRules) {
            if (banRule == null) {
                continue;
            }
            String banWords = banRule.getBanWords();
            if (TextUtils.isEmpty(banWords)) {
                continue;
            }
            // Ban patterns search the play content, or the default title when the rule's select
            // type equals SELECT_TYPE_ONLY_TITLE. Null rules and rules with empty ban words are
            // skipped.
            String textBody = mCheckNotificationBean.getPlayContent();
            if (banRule.getFilteSeletType() == SELECT_TYPE_ONLY_TITLE) {
                textBody = mCheckNotificationBean.getDefaultTitle();
            }
            boolean ruleResult = true;
            try {
                Pattern banPattern = Pattern.compile(banWords);
                // With no ban match, the rule passes. An invalid ban pattern is logged and leaves
                // ruleResult true, so that rule cannot reject.
                if (!banPattern.matcher(textBody).find()) {
                    continue;
                }
                ruleResult = false;
            } catch (PatternSyntaxException patternSyntaxException) {
                Object[] logArgs = new Object[0];
                LogUtils.w(TAG, "PatternSyntaxException exception", logArgs);
                CompressLogger.instance().log(4, 3331, TAG, "PatternSyntaxException exception", logArgs);
            }
            // exclusion words, which may contain the escaped title, lift a ban match
            String title = escapeTitle(mCheckNotificationBean.getTitle());
            String excluseMatchWords = banRule.getExcluseMatchWords();
            // A ban match is lifted when the exclusion pattern is also found in the same text.
            // This pattern is compiled outside the try, so an invalid one throws
            // PatternSyntaxException out of matches().
            if (!TextUtils.isEmpty(excluseMatchWords)) {
                excluseMatchWords = excluseMatchWords.replace("<title>", title);
                Pattern excluseMatchPattren = Pattern.compile(excluseMatchWords);
                Matcher excluseMatchMatcher = excluseMatchPattren.matcher(textBody);
                ruleResult = ruleResult || excluseMatchMatcher.find();
            }
            // The first rule that stays rejected ends the loop and the check returns false.
            if (!ruleResult) {
                passesBanRules = false;
                break;
            }
        }
        return passesBanRules;
    }

    /**
     * Checks whether a match word matches the start of the content.
     *
     * @return true when a match word matches and the play set allows it
     */
    private boolean matchesSelectWords(String title, String content, Set<Integer> playSet) {
        // matchWords must not be null. Words are tried in order, and the first that qualifies
        // accepts.
        for (String word : matchWords) {
            String current = word;
            if (current.contains("<title>")) {
                // 处理title里可能存在正则特殊符号的问题
                String escapedTitle = escapeTitle(title);
                current = current.replace("<title>", escapedTitle);
            }
            try {
                Pattern selectPattert = Pattern.compile(current);
                Matcher selectMatcher = selectPattert.matcher(content);
                boolean filterRet = selectMatcher.find();
                if (filterRet) {
                    // find() returns the leftmost match, so this holds exactly when the pattern
                    // can match at index 0. Example: title "a.b" and word "<title>:" give the
                    // pattern a\.b: which matches content "a.b: hi" but not "re a.b: hi".
                    filterRet = selectMatcher.start() == 0;
                    Object[] startArgs = {selectMatcher.start()};
                    LogUtils.i(TAG, " start:%s", startArgs);
                    CompressLogger.instance().log(3, 3327, TAG, " start:%s", startArgs);
                }
                if (filterRet) {
                    // Without importance item support the play set is ignored and the match alone
                    // accepts; the set may then be null.
                    if (!mCheckNotificationBean.isSupportImportanceItem()) {
                        Object[] logArgs = new Object[0];
                        LogUtils.i(TAG, "not check importance item", logArgs);
                        CompressLogger.instance().log(3, 3328, TAG, "not check importance item", logArgs);
                        return true;
                    }
                    Object[] typeArgs = {filterType};
                    LogUtils.i(TAG, "mCurrentSelectType==>%s", typeArgs);
                    CompressLogger.instance().log(3, 3329, TAG, "mCurrentSelectType==>%s", typeArgs);
                    // A match that the play set disallows does not end the loop, so later words
                    // may still accept.
                    boolean matches = matchesPlaySet(playSet);
                    if (matches) {
                        return true;
                    }
                }
            } catch (PatternSyntaxException patternSyntaxException) {
                Object[] logArgs = new Object[0];
                LogUtils.w(TAG, "PatternSyntaxException exception", logArgs);
                CompressLogger.instance().log(4, 3330, TAG, "PatternSyntaxException exception", logArgs);
            }
        }
        return false;
    }

    /**
     * The title must be non-null, which matches() ensures by rejecting empty titles first.
     * Backslashes are doubled before the other escapes so that the backslashes those escapes add
     * are not doubled again. Example: "a.b$" becomes a\.b\$.
     */
    private String escapeTitle(String title) {
        try {
            title = title.replaceAll(SYMBOL_SLAHSH, SYMBOL_QUOTED_ESCAPE_SLASH);
            title = title.replaceAll(SYMBOL_DOLLAR, SYMBOL_QUOTED_DOLLAR);
        } catch (IllegalArgumentException illegalArgumentException) {
            Object[] logArgs = new Object[0];
            LogUtils.i(TAG, "IllegalArgumentException SYMBOL_SLAHSH or SYMBOL_DOLLAR", logArgs);
            CompressLogger.instance().log(3, 3332, TAG, "IllegalArgumentException SYMBOL_SLAHSH or SYMBOL_DOLLAR", logArgs);
        }
        for (String special : REGEX_SPECIAL_CHARS) {
            String symbol = "\\" + special;
            try {
                title = title.replaceAll(special, symbol);
            } catch (IllegalArgumentException illegalArgumentException) {
                Object[] logArgs = {special};
                LogUtils.w(TAG, "IllegalArgumentException:%s", logArgs);
                CompressLogger.instance().log(4, 3333, TAG, "IllegalArgumentException:%s", logArgs);
            }
        }
        return title;
    }

    /**
     * Checks whether the supported play set allows this filter type.
     *
     * @return true when allowed
     */
    private boolean matchesPlaySet(Set<Integer> supportPlaySet) {
        // The set is non-null here, because matches() rejects a null or empty set whenever
        // importance items are supported, and that is the only case that reaches this call.
        if (supportPlaySet.contains(SELECT_TYPE_ALL) || supportPlaySet.contains(filterType)) {
            // Side effect: the notification is flagged as a red envelope message whenever this
            // type is allowed.
            if (filterType == SELECT_TYPE_RED_ENVELOPE) {
                mCheckNotificationBean.setRedEnvelopeMessage(true);
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean matches() {
        // user-defined keywords are not matched here
        if (filterType == SELECT_TYPE_USER_MATCH) {
            return true;
        }
        String title = mCheckNotificationBean.getTitle();
        String playContent = mCheckNotificationBean.getPlayContent();
        // Empty title or play content rejects before any rule runs, which also keeps null away
        // from escapeTitle.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(playContent)) {
            LogUtils.d(TAG, "empty title or content");
            return false;
        }

        boolean passed = passesBanRules(this.banRules);
        if (!passed) {
            return false;
        }

        Set<Integer> supportPlaySet = mCheckNotificationBean.getSupportPlaySet();
        if (mCheckNotificationBean.isSupportImportanceItem() && (supportPlaySet == null || supportPlaySet.size() == 0)) {
            return false;
        }
        return matchesSelectWords(title, playContent, supportPlaySet);
    }
}
