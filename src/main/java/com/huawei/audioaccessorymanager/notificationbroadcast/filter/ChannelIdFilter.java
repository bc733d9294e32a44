/*
 * Accepts a notification when its channel id matches one of a configured list of keywords.
 * Depending on the match mode, a keyword either is a regular expression found anywhere in the id
 * or must equal the id exactly. A special keyword accepts any non-empty channel id in either mode.
 * The node is built without a parent, so its evaluation never waits on another filter.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.filter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.audioaccessorymanager.notificationbroadcast.bean.RawNotificationBean;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class ChannelIdFilter extends FilterNode {
    private static final String TAG = "ChannelIdFilter";

    /**
     * Wildcard keyword: when reached in the list, it accepts any non-empty channel id.
     */
    private static final String CHANNEL_ALL_FILTER = "nb_all_channel";

    // match modes: regex search or exact equality
    private static final int CONTAINS = 0;

    private static final int EQ = 1;

    private List<String> channelFilters = new ArrayList<>();

    private int matchMode;

    /**
     * The channels array must not be null because it is wrapped by Arrays.asList. matchMode is
     * expected to be CONTAINS or EQ; with any other value only the wildcard can match.
     */
    public ChannelIdFilter( @NonNull RawNotificationBean filterNotificationBean, String[] channels, int matchMode) {
        super(filterNotificationBean,"ChannelIdFilter");
        this.channelFilters.addAll(Arrays.asList(channels));
        this.matchMode = matchMode;
        LogUtils.d(TAG, "ChannelIdFilter:" + GsonUtils.objToJson(channelFilters));
    }

    /**
     * An invalid pattern is logged and counts as no match, so the remaining keywords are still
     * tried. Example: keyword "ws" matches channel "news" because find() searches anywhere in the
     * id.
     */
    private boolean matchesRegex(String channel, String regular) {
        try {
            Pattern pattern = Pattern.compile(regular);
            return pattern.matcher(channel).find();
        } catch (PatternSyntaxException patternSyntaxException) {
            Object[] logArgs = new Object[0];
            LogUtils.w(TAG, "PatternSyntaxException exception", logArgs);
            CompressLogger.instance().log(4, 3290, TAG, "PatternSyntaxException exception", logArgs);
        }
        return false;
    }
    @Override
    protected boolean matches() {
        String channelId = mCheckNotificationBean.getChannelId();
        LogUtils.d(TAG, "check Channel:" + channelId);
        if (TextUtils.isEmpty(channelId)) {
            return false;
        }
        // Keywords are tried in list order and the first hit accepts; an empty list rejects.
        for (String keyword : channelFilters) {
            if (CHANNEL_ALL_FILTER.equals(keyword)) {
                return true;
            }
            if (matchMode == CONTAINS) {
                boolean checkRegex = matchesRegex(channelId, keyword);
                if (checkRegex) {
                    return true;
                }
                continue;
            } else if (matchMode == EQ) {
                if (channelId.equals(keyword)) {
                    return true;
                }
            }
            LogUtils.d(TAG, "not found:");
        }
        return false;
    }
}
