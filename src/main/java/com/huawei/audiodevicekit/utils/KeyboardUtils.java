/*
 * Thin helpers over an Activity's window and the InputMethodManager system service: they set the
 * window's soft input mode, show the keyboard for a given view, or hide it for the activity's
 * window.
 */
package com.huawei.audiodevicekit.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Description: KeyboardUtils
 */
public final class KeyboardUtils {
    public static void setSoftInputMode2(Activity activity, int mode) {
        activity.getWindow().setSoftInputMode(mode);
    }

    /**
     * show soft input
     * @param editText editText
     */
    public static void showSoftInput2(View editText) {
        // Returns silently on a null view or context, and below when the service lookup does not
        // yield an InputMethodManager.
        if (editText == null || editText.getContext() == null) {
            return;
        }

        Object object = editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!(object instanceof InputMethodManager)) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) object;
        imm.showSoftInput(editText, 0);
    }

    public static void hideSoftInput(final Activity activity) {
        // The decor view's token stands for the whole window, so the hide request does not depend
        // on which view has focus.
        View view = activity.getWindow().getDecorView();
        Object object = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!(object instanceof InputMethodManager)) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) object;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
