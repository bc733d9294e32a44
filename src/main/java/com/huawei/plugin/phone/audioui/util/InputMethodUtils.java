/*
 * Hides the soft keyboard for an activity by passing the window token of its decor view to the
 * input method manager.
 */
package com.huawei.plugin.phone.audioui.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘相关工具类.
 */
public final class InputMethodUtils {
    /**
     * 隐藏软键盘.
     *
     * @param activity activity
     */
    public static void hideKeyboard(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Object object = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The instanceof test also skips the call when getSystemService returns null.
        if (object instanceof InputMethodManager) {
            ((InputMethodManager) object).hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }
    }
}
