/*
 * Accepts a notification when any configured regular expression is found in a chosen part of its
 * text, once a parent filter, if given, has accepted.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.filter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audioaccessorymanager.notificationbroadcast.bean.RawNotificationBean;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextFilter extends FilterNode {
    private static final String TAG = "TextFilter";

    // filters used to determine if we should read it
    private List<String> patterns = new ArrayList<>();
    private int textSource;

    /**
     * textSource 1 selects the title, 0 the play content and 3 the title followed by the content;
     * any other value gives empty text and rejection. A null filterStrings leaves the list empty,
     * which rejects every notification.
     */
    public TextFilter(@NonNull RawNotificationBean checkNotificationBean, @Nullable FilterNode parent, int textSource,
                      String[] filterStrings) {
        super( checkNotificationBean, parent, "TextFilter");
        this.textSource = textSource;
        if (filterStrings != null) {
            patterns.addAll(Arrays.asList(filterStrings));
        } else {
            LogUtils.d(TAG, "filterStrings null");
        }
    }

    @Override
    protected boolean matches() {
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
        for (String filterSlot : patterns) {
            // Patterns are compiled on each call with no catch, so an invalid expression throws
            // PatternSyntaxException out of matches().
            Pattern filterPattern = Pattern.compile(filterSlot);
            Matcher filterMather = filterPattern.matcher(text);
            if (filterMather.find()) {
                return true;
            }
        }
        return false;
    }

}
