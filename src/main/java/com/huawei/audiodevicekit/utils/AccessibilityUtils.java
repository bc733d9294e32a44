/*
 * Builds View.AccessibilityDelegate instances that change how a view is reported to accessibility
 * services. Each factory returns a new anonymous delegate that lets the framework fill the node
 * info first, then forces the click state and click actions on top of it. The clickable delegate
 * adds a click action and the two non-clickable variants remove it. Only
 * createNotClickableDelegate also clears long-click.
 */
package com.huawei.audiodevicekit.utils;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.RequiresApi;

/**
 * AccessibilityUtils
 *
 */
public class AccessibilityUtils {
    /**
     * 可点击代理
     *
     * @return 可点击代理
     */
    public static View.AccessibilityDelegate createClickableDelegate() {
        return new View.AccessibilityDelegate() {
            // AccessibilityNodeInfo.AccessibilityAction exists only from API 21, which is why the
            // override is marked for Lollipop.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                // The default fill runs first so that the clickable flag and actions set below
                // override what the view itself reports.
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClickable(true);
                info.addAction(new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, ""));
            }
        };
    }


    /**
     * 不可点击代理
     *
     * @return 不可点击代理
     */
    public static View.AccessibilityDelegate createNotClickableDelegate() {
        return new View.AccessibilityDelegate() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClickable(false);
                info.removeAction(
                        new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, ""));
                // Unlike createNoClickDelegate, this one also hides long-click, so the node offers
                // neither action.
                info.setLongClickable(false);
                info.removeAction(
                        new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_LONG_CLICK,
                                ""));
            }
        };
    }

    /**
     * 不可点击代理
     *
     * @return 不可点击代理
     */
    public static View.AccessibilityDelegate createNoClickDelegate() {
        return new View.AccessibilityDelegate() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClickable(false);
                info.removeAction(
                        new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, ""));
            }
        };
    }
}
