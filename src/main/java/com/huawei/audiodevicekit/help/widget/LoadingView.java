/*
 * A RelativeLayout that fills itself with the loading layout when created; each of the three
 * constructors calls its matching super constructor and then initView, which inflates that layout
 * into this view.
 */
package com.huawei.audiodevicekit.help.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.huawei.audiodevicekit.help.R;

/**
 * loading View
 */
public class LoadingView extends RelativeLayout {

    public LoadingView(Context context) {
        super(context);
        initView(context, null);
    }

    private void initView(Context context, AttributeSet attributeSet) {
        inflate(context, R.layout.view_loading, this);
    }

    public LoadingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context, attributeSet);
    }

    public LoadingView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context, attributeSet);
    }
}
