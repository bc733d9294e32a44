/*
 * Supplies EQ panel views through the router service registered under the given alias.
 * createPanelView inflates the EQ layout and keeps its EqAdjustHorWidget, which createDefaultView
 * later returns, so createPanelView must run first. createSettingView builds a new custom-mode
 * view on every call.
 */
package com.huawei.audiodevicekit.eqadjust.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.drouter.eqadjust.view.EqPanelViewProvider;
import com.huawei.audiodevicekit.eqadjust.R;
import com.huawei.audiodevicekit.eqadjust.widget.EqAdjustHorWidget;
import com.huawei.audiodevicekit.eqadjust.widget.EqCustomModeView;

/**
 * Service api implement for eq adjust
 */
@Service(cache = 2, alias = "/eqadjust/service/EqAdjustWidgetApi", function = EqPanelViewProvider.class)
public class EqAdjustWidgetApiImpl implements EqPanelViewProvider {

    private EqAdjustHorWidget widget;

    @Override
    public View createPanelView(Context context) {
        View view = null;
        // A null context returns null and keeps any widget from an earlier call.
        if (context != null) {
            view = LayoutInflater.from(context).inflate(R.layout.view_eq_adjust, null);
            widget = view.findViewById(R.id.eq_adjust_widget);
        }
        return view;
    }

    @Override
    public View createSettingView(Context context) {
        return new EqCustomModeView(context, null);
    }

    @Override
    public View createDefaultView() {
        return widget;
    }
}
