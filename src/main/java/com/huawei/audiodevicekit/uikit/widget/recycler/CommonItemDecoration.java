/*
 * Draws divider lines between RecyclerView items. getItemOffsets reserves dividerWidth pixels
 * after each item, below it in a vertical layout and to its right otherwise. onDraw paints a line
 * of that width in dividerColor into that gap, choosing drawVertical or drawHorizontal by the same
 * orientation test. paddingStart and paddingEnd shorten each line at both ends.
 */
package com.huawei.audiodevicekit.uikit.widget.recycler;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CommonItemDecoration extends RecyclerView.ItemDecoration {
    // 线条宽度
    private int dividerWidth;
    // 线条颜色
    private int dividerColor;
    // 线条填充间距
    private int paddingStart;
    private int paddingEnd;
    // 布局的方向，如RecyclerView横向或纵向布局
    private int orientation;

    private void drawHorizontal(@NonNull Canvas c, @NonNull RecyclerView parent) {
        // The line spans the parent's padded height, inset further by paddingStart and paddingEnd:
        // height 200, padding 10 top and bottom, and paddingStart and paddingEnd of 16 give top 26
        // and bottom 174.
        int top = parent.getPaddingTop() + paddingStart;
        int bottom = parent.getHeight() - parent.getPaddingBottom() - paddingEnd;

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof RecyclerView.LayoutParams) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) params;
                // x sits just past the child's right margin, at the start of the gap reserved by
                // getItemOffsets.
                int left = child.getRight() + layoutParams.rightMargin;
                Paint paint = new Paint();
                paint.setColor(dividerColor);
                paint.setStrokeWidth(dividerWidth);
                c.drawLine(left, top, left, bottom, paint);
            }
        }
    }

    private void drawVertical(@NonNull Canvas c, @NonNull RecyclerView parent) {
        int left = parent.getPaddingLeft() + paddingStart;
        int right = parent.getWidth() - parent.getPaddingRight() - paddingEnd;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // The last attached child gets no line, so nothing is drawn after the final visible
            // row; this counts attached views, not adapter items.
            if (i == childCount - 1) {
                break;
            }

            View child = parent.getChildAt(i);
            View tmpView = parent.getChildAt(i);
            ViewGroup.LayoutParams params = tmpView.getLayoutParams();
            if (params instanceof RecyclerView.LayoutParams) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) params;
                // y sits just below the child's bottom margin, at the start of the reserved gap.
                int top = child.getBottom() + layoutParams.bottomMargin;
                Paint paint = new Paint();
                paint.setColor(dividerColor);
                paint.setStrokeWidth(dividerWidth);
                c.drawLine(left, top, right, top, paint);
            }
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // orientation is compared with LinearLayout.VERTICAL; any other value is treated as
        // horizontal.
        if (orientation == LinearLayout.VERTICAL) {
            outRect.bottom = dividerWidth;
        } else {
            outRect.right = dividerWidth;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // onDraw runs before the item views are drawn, so the lines sit beneath the children.
        super.onDraw(c, parent, state);
        if (orientation == LinearLayout.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }
}
