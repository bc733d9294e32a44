/*
 * Inflates one of two layout resources into itself, chosen by a system check, and exposes the
 * GraphView child it contains.
 */
package com.huawei.hearing.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.hearing.R;

/**
 * 曲线LoyaoType
 */
public class GraphLayout extends RelativeLayout {
    private GraphView graphView;

    public GraphLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (SystemUtils.isHarmonyOs()) {
            LayoutInflater.from(getContext()).inflate(R.layout.hm_hearing_base_widget_graphlayout, this);
        } else {
            LayoutInflater.from(getContext()).inflate(R.layout.hearing_base_widget_graphlayout, this);
        }
        // Looked up after inflation; it is null if the chosen layout has no view with that id.
        graphView = findViewById(R.id.graphView);
    }

    /**
     * 获取多线的父类；
     *
     * @return 返回GraphView
     */
    public GraphView getGraphView() {
        return graphView;
    }
}
