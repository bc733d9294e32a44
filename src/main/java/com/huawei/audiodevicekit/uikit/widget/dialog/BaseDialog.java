/*
 * Dialog base whose theme follows dark mode. initDialog installs a content view, lets the back key
 * close the dialog but not a touch outside it, and applies the DialogUtils window attributes both
 * at once and after every global layout.
 */
package com.huawei.audiodevicekit.uikit.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.uikit.prompt.DialogUtils;

/**
 * BaseDialog
 */
public class BaseDialog extends Dialog {
    public BaseDialog(@NonNull Context context) {
        this(context, false);
    }

    private BaseDialog(@NonNull Context context, boolean cancelable) {
        super(context, DisplayUtils.isDarkMode(context) ? R.style.dark_dialog_style : R.style.custom_dialog);
    }

    /**
     * 绘制 dialog.
     *
     * @param dialog 要绘制的dialog.
     * @param content view
     * @param context 上下文.
     */
    protected static void initDialog(BaseDialog dialog, View content, Context context) {
        dialog.addContentView(content, new WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(content);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // Reapplies the attributes on every global layout pass of the window's root view, so
            // they hold through later layouts; the direct call below covers the time before any
            // layout has happened.
            window.getDecorView().getRootView().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                DialogUtils.setDialogAttributes(window, context);
            });
        }
        DialogUtils.setDialogAttributes(window, context);
    }
}
