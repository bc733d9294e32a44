/*
 * Abstract RelativeLayout base that keeps its constructing context for subclasses, which build
 * their content in initView.
 */
package com.huawei.uilib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class LatticedLayout extends RelativeLayout {

    protected Context context;

    public LatticedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public abstract void initView();

}
