/*
 * Wraps one notification field in a configured prefix and suffix. The inherited apply reads the
 * field chosen by target, calls transform, and writes the result back.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.rule;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audioaccessorymanager.notificationbroadcast.bean.RawNotificationBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.filter.FilterNode;
import com.huawei.audioaccessorymanager.notificationbroadcast.rule.bean.playbean.AddBean;

public class AddWordsRule extends ContentRule {
    private AddBean addBean;

    public AddWordsRule(@NonNull RawNotificationBean beans, @Nullable FilterNode callback, int target, @NonNull AddBean addBean) {
        super(beans, callback, target, "AddWordsRule");
        this.type = 6;
        this.addBean = addBean;
    }

    @Override
    protected String transform(String contentStr) {
        // The prefix and suffix are each added only when the field is non-empty, so an empty field
        // stays empty; for example prefix "From ", content "Alice" and suffix ":" give "From
        // Alice:".
        StringBuilder buf = new StringBuilder(contentStr);

        String prefix = addBean.getPrefix();
        if (!TextUtils.isEmpty(prefix)) {
            if (!TextUtils.isEmpty(contentStr)) {
                buf.insert(0, prefix);
            }
        }

        String suffix = addBean.getSuffix();
        if (!TextUtils.isEmpty(suffix) && !TextUtils.isEmpty(contentStr)) {
            buf.append(suffix);
        }

        return buf.toString();
    }
}
