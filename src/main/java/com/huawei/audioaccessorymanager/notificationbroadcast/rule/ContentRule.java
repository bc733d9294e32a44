/*
 * Base for rules that rewrite one text field of a notification bean. apply checks an optional
 * filter callback, reads the field chosen by target, runs the subclass's transform on it, and
 * writes the result back to the same field. replaceMatches gives subclasses regex replacement with
 * a count limit.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.rule;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audioaccessorymanager.notificationbroadcast.bean.BaseRule;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.RawNotificationBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.filter.FilterNode;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ContentRule extends BaseRule {
    /**
     * Rule kind, set in each subclass constructor here (1 ban, 2 replace, 3 extract, 4
     * deduplication, 6 add words, 7 length limit, 8 split) and read through getType.
     */
    protected int type;

    /**
     * 0 means play content, 1 title and 2 app name; any other value makes apply return without
     * changing anything.
     */
    protected int target;

    private FilterNode callback;

    /**
     * With no callback, apply always runs the transform.
     */
    public ContentRule(@NonNull RawNotificationBean beans, int target, String tag) {
        super(beans, tag);
        this.target = target;
    }

    public ContentRule(@NonNull RawNotificationBean beans, @Nullable FilterNode callback, int target, String tag) {
        this(beans, target, tag);
        this.callback = callback;
    }

    /**
     * Runs only once the callback, if present, has both decided and accepted; otherwise the bean
     * is left untouched.
     */
    public void apply() {
        if (callback != null && !callback.isDecided()) {
            return;
        }
        // false 不命中
        if (callback != null && !callback.isAccepted()) {
            return;
        }

        String contentStr = "";
        switch (target) {
            case 0:
                contentStr = mCheckNotificationBean.getPlayContent();
                break;
            case 1:
                contentStr = mCheckNotificationBean.getTitle();
                break;
            case 2:
                contentStr = mCheckNotificationBean.getAppName();
                break;
            default:
                return;
        }

        String transformStr = transform(contentStr);
        // A null or empty transform result is stored as "" in the target field.
        if (TextUtils.isEmpty(transformStr)) {
            switch (target) {
                case 0:
                    mCheckNotificationBean.setPlayContent("");
                    break;
                case 1:
                    mCheckNotificationBean.setTitle("");
                    break;
                case 2:
                    mCheckNotificationBean.setAppName("");
                    break;
                default:
                    return;
            }
        } else {
            switch (target) {
                case 0:
                    mCheckNotificationBean.setPlayContent(transformStr);
                    break;
                case 1:
                    mCheckNotificationBean.setTitle(transformStr);
                    break;
                case 2:
                    mCheckNotificationBean.setAppName(transformStr);
                    break;
                default:
                    return;
            }
        }
    }

    protected abstract String transform(String contentStr);

    public int getType() {
        return type;
    }

    /**
     * Replaces matches of ruleStr from left to right, stopping after replaceCount matches unless
     * it is 0. shift keeps the match offsets, which refer to the unchanged input, aligned with the
     * edited buffer. Example: "a1b22" with rule "\\d+" and replacement "#": "1" at 1..2 becomes
     * "#" with shift 0, then "22" at 3..5 becomes "#" and shift drops to -1, giving "a#b#".
     */
    protected String replaceMatches(String string, String ruleStr, String replaceStr, int replaceCount) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }

        if (TextUtils.isEmpty(ruleStr)) {
            return string;
        }

        StringBuffer buffer = new StringBuffer(string);
        Pattern pattern = Pattern.compile(ruleStr);
        Matcher matcher = pattern.matcher(string);
        boolean _bln = true;
        int count = 0;
        int shift = 0;
        while (_bln) {
            _bln = matcher.find();
            if (_bln) {
                count += 1;
                int first = matcher.start();
                int e = matcher.end();
                if (first + shift < buffer.length()) {
                    buffer = buffer.replace(first + shift, e + shift, replaceStr);
                    shift += replaceStr.length() - (e - first);
                }
                if (replaceCount != 0 && count == replaceCount) {
                    break;
                }
            }
        }
        return buffer.toString();
    }
}
