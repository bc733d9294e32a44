/*
 * Makes a RecyclerView report the height of all its rows rather than a scrollable window. It does
 * this by replacing the parent's height limit in onMeasure.
 */
package com.huawei.plugin.phone.audioui.ux.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView widget that measures its full content height.
 */
public class FullRecyclerView extends RecyclerView {
    public FullRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public FullRecyclerView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FullRecyclerView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is 536870911, which fits in a MeasureSpec's size bits. AT_MOST
        // with that value lets the list take its full content height, while the width spec passes
        // through unchanged.
        int measureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, measureSpec);
    }
}
