/*
 * Shortens the play content to a maximum length. When the manager asks for it, the result is
 * swapped for a double-click tip text, and the bean is flagged as containing that tip.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.rule;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audioaccessorymanager.notificationbroadcast.R;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.RawNotificationBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.filter.FilterNode;
import com.huawei.audioaccessorymanager.notificationbroadcast.manager.NbBroadcastManager;
import com.huawei.audioaccessorymanager.notificationbroadcast.manager.NotificationRuleManager;
import app.audio.util.BaseUtils;

public class LengthLimitRule extends ContentRule {
    private int maxLength;

    public LengthLimitRule(@NonNull RawNotificationBean beans, @Nullable FilterNode callback, int maxLength) {
        // Target 0 fixes this rule to the play content.
        super(beans, callback, 0, "LengthLimitRule");
        this.maxLength = maxLength;
        this.type = 7;
    }

    private String truncate(String contentStr) {
        // Longer text keeps its first maxLength characters, followed by a comma and the
        // receive_message string resource; for example maxLength 5 turns "HelloWorld" into
        // "Hello," plus that string.
        if (contentStr.length() > maxLength) {
            return contentStr.substring(0, maxLength) + ","
                    + BaseUtils.getInstance().getContext().getResources().getString(R.string.receive_message);
        }
        return contentStr;
    }

    @Override
    protected String transform(String contentStr) {
        if (TextUtils.isEmpty(contentStr)) {
            return "";
        }

        String truncatedString = truncate(contentStr);
        // The tip check looks at the untruncated content, while the tip text is built from the
        // truncated one; the manager is then marked as having a tip pending.
        if (NbBroadcastManager.getInstance().shouldPlayDoubleClickTip(contentStr)) {
            truncatedString = NotificationRuleManager.getInstance().getTipText(truncatedString);
            NbBroadcastManager.getInstance().setDoubleClickTipPending();
            mCheckNotificationBean.setContainDoubleClickTip(true);
        }

        return truncatedString;
    }
}
