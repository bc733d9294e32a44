/*
 * Router module supplying EQ views: a panel and a settings view built from a context, and a
 * default view that needs no context.
 */
package com.huawei.audiodevicekit.drouter.eqadjust.view;

import android.content.Context;
import android.view.View;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

public interface EqPanelViewProvider extends RouterModule {
    View createPanelView(Context context);

    View createSettingView(Context context);

    View createDefaultView();
}
