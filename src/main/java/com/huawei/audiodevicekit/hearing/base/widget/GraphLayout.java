/*
 * Wraps the chart in a relative layout: the constructor inflates a fixed layout resource into
 * itself and keeps the GraphView found there for callers.
 */
package com.huawei.audiodevicekit.hearing.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.huawei.audiodevicekit.hearing.R;

public class GraphLayout extends RelativeLayout {
    private GraphView graphView;

    public GraphLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext())
            .inflate(R.layout.audio_hearing_base_widget_graphlayout, this);
        // findViewById returns null if the inflated layout has no view with this id.
        graphView = findViewById(R.id.graphView);
    }

    public GraphView getGraphView() {
        return graphView;
    }
}
