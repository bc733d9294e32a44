package com.huawei.audiodevicekit.mvp.util;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * Context是否合法的检测
 */
public class ContextChecker {

    /**
     * Context是否无效
     * @param view view
     * @return 是否无效
     */
    public static boolean isContextInvalid(ContextView view) {
        // A null view is invalid, as is a view whose context is null.
        return view == null || view.getContext() == null;
    }
}
