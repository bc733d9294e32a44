/*
 * Adds fixed empty space around each RecyclerView item and draws nothing.
 */
package com.huawei.audiodevicekit.uikit.widget.recycler;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView的间距控件类
 *
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int verticalSpace;
    private int horizontalSpace;

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // Each side gets the full value, so two neighbouring items are separated by twice it: a
        // verticalSpace of 8 leaves 16 pixels between rows.
        outRect.bottom = outRect.top = verticalSpace;
        outRect.left = outRect.right = horizontalSpace;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
