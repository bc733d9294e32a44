/*
 * Styles an activity window by setting its background to the base color, or to the sub-background
 * color on HarmonyOS. It then makes the first child of the content area transparent so that the
 * window background shows through.
 */
package com.huawei.audiodevicekit.mvp.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.audiodevicekit.mvp.R;
import com.huawei.audiodevicekit.system.SystemUtils;

/**
 * 窗口背景样式工具
 */
public class WindowStyler {

    /**
     * 更新窗口的背景样式
     *
     * @param activity Activity
     */
    public static void setupWindowBackground(Activity activity) {
        // Without a ViewGroup decor view the content area cannot be looked up, so nothing is
        // changed.
        if (!(activity.getWindow().getDecorView() instanceof ViewGroup)) {
            return;
        }

        Drawable windowBackground = activity.getResources().getDrawable(R.color.base_bg);

        // On HarmonyOS the sub-background color replaces the base color loaded above.
        if (SystemUtils.isHarmonyOs()) {
            windowBackground = activity.getResources().getDrawable(R.color.colorSubBackground);
        }
        activity.getWindow().setBackgroundDrawable(windowBackground);

        // 将内容区第一个子View的背景设置为透明色
        FrameLayout rootLayout = ((ViewGroup) activity.getWindow().getDecorView()).findViewById(android.R.id.content);
        // With no content child, only the window background has been set.
        if (rootLayout == null || rootLayout.getChildCount() <= 0) {
            return;
        }
        View childView = rootLayout.getChildAt(0);
        if (childView != null) {
            childView.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
        }
    }
}
