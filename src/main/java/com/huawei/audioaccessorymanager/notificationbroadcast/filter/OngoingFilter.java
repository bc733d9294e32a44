/*
 * Screens ongoing notifications; non-ongoing ones pass at once. An ongoing one is rejected if it
 * repeats the previous ongoing notification within three seconds. Otherwise it passes only when a
 * configured regular expression is found in the chosen text (1 title, 0 play content, 3 both
 * joined; other values reject). The previous notification is a clone held by the shared rule
 * manager singleton and is updated during evaluation. The duplicate check must run before the
 * pattern loop, because it reads the stored notification and then replaces it.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.filter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audioaccessorymanager.notificationbroadcast.manager.NotificationRuleManager;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.RawNotificationBean;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OngoingFilter extends FilterNode {
    private static final String TAG = "OngoingFilter";

    // filters used to determine if we should read it
    private final List<String> filterPatterns = new ArrayList<>();
    private final int textSource;

    public OngoingFilter( @NonNull RawNotificationBean checkNotificationBean,  @Nullable FilterNode parent,
                         int textSource, String[] filterStrings) {
        super(checkNotificationBean, parent, "OngoingFilter");
        this.textSource = textSource;
        LogUtils.d(TAG, "OngoingFilter");
        if (filterStrings != null) {
            filterPatterns.addAll(Arrays.asList(filterStrings));
        } else {
            LogUtils.d(TAG, "filterStrings null");
        }
    }

    // true when the same ongoing notification was seen less than 3 seconds ago
    private boolean isDuplicateOngoing() {
        // With nothing stored yet, the notification is not a duplicate and nothing is stored here;
        // it is first stored only when a pattern later matches.
        RawNotificationBean last = NotificationRuleManager.getInstance().getLastNotification();
        if (last == null) {
            return false;
        }
        if (mCheckNotificationBean == null)  {
            return true;
        }
        // The current notification replaces the stored one before the comparison, so the next one
        // is compared with this one even if this one is then rejected.
        NotificationRuleManager.getInstance().setLastNotification(mCheckNotificationBean.clone());
        if (!TextUtils.equals(last.getPackageName(), mCheckNotificationBean.getPackageName())) {
            return false;
        }
        if (!TextUtils.equals(last.getDefaultTitle(), mCheckNotificationBean.getDefaultTitle())) {
            return false;
        }
        if (!TextUtils.equals(last.getDefaultContent(), mCheckNotificationBean.getDefaultContent())) {
            return false;
        }
        long delta = mCheckNotificationBean.getNotificationTime() - last.getNotificationTime();
        Object[] logArgs = {delta};
        LogUtils.i(TAG, "time:%s", logArgs);
        CompressLogger.instance().log(3, 3427, TAG, "time:%s", logArgs);
        // A duplicate needs equal package, default title and default content, and a time
        // difference under 3000 ms; for example, stored at 10000 and current at 12500 gives 2500,
        // which is a duplicate.
        return mCheckNotificationBean.getNotificationTime() - last.getNotificationTime() < 3000;
    }

    @Override
    protected boolean matches() {
        if (!mCheckNotificationBean.isOnGoing()) {
            LogUtils.d(TAG, "no going notification");
            return true;
        } else {
            String text = "";
            if (textSource == 1) {
                text = mCheckNotificationBean.getTitle();
            } else if (textSource == 0) {
                text = mCheckNotificationBean.getPlayContent();
            } else if (textSource == 3) {
                text = mCheckNotificationBean.getTitle() + mCheckNotificationBean.getPlayContent();
            }
            if (TextUtils.isEmpty(text)) {
                return false;
            }
            boolean equal = isDuplicateOngoing();
            if (equal) {
                LogUtils.d(TAG, "equal last ongoing notifacation");
                return false;
            }
            for (String filterSlot : filterPatterns) {
                // An invalid pattern is not caught and throws out of matches(). The first match
                // stores this notification and sets its error code to 0 before accepting.
                Pattern filterPattern = Pattern.compile(filterSlot);
                Matcher filterMather = filterPattern.matcher(text);
                if (filterMather.find()) {
                    LogUtils.d(TAG, "filter success");
                    NotificationRuleManager.getInstance().setLastNotification(mCheckNotificationBean.clone());
                    mCheckNotificationBean.setErrorCode(0);
                    return true;
                }
            }
            return false;
        }
    }
}
