/*
 * Clears the notification title when it repeats other text. Mode 1 drops it when it equals the app
 * name, and mode 2 drops it when the play content starts with it; other modes leave it unchanged.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.rule;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audioaccessorymanager.notificationbroadcast.bean.RawNotificationBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.filter.FilterNode;
import com.huawei.audiodevicekit.utils.LogUtils;

public class DeduplicationRule extends ContentRule {
    private int mode;

    public DeduplicationRule(@NonNull RawNotificationBean beans,
            @Nullable FilterNode callback,
            int mode) {
        // Target 1 fixes this rule to the title field.
        super(beans, callback, 1, "DeduplicationRule");
        this.type = 4;
        this.mode = mode;
    }

    @Override
    protected String transform(String contentStr) {
        if (mode == 1) {
            if (TextUtils.equals(contentStr, mCheckNotificationBean.getAppName())) {
                return "";
            } else {
                LogUtils.logDebug("DeduplicationRule", "not empty");
            }
        } else if (mode == 2) {
            String info = mCheckNotificationBean.getPlayContent();
            // Example: the title "Alice" with play content "Alice: hi" clears the title, so that
            // text is not read out twice.
            if (info.startsWith(contentStr)) {
                return "";
            }
        } else {
            LogUtils.logDebug("DeduplicationRule", "others");
        }
        return contentStr;
    }
}
