package com.huawei.audiodevicekit.touchsettings.roctouchsettings;

import android.view.View;

/**
 * Action run against a given view; it has a single method, so a lambda can supply it.
 */
public interface ViewAction {
    /**
     * 执行事件
     * @param view 视图
     */
    void perform(View view);
}
