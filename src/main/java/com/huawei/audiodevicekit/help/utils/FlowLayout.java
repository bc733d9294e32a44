/*
 * Arranges child views left to right and starts a new row when the next child, margins included,
 * would not fit in the width left after horizontal padding. onMeasure does all of the placement
 * work: it measures each child, computes its rectangle and stores it in childBounds in child
 * order. onLayout then applies those stored rectangles, so a measure pass must come before each
 * layout pass. Children get MarginLayoutParams so their margins can be read while measuring.
 */
package com.huawei.audiodevicekit.help.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局
 *
 */
public class FlowLayout extends ViewGroup {
    /**
     * One rectangle per child in child index order, rebuilt on every onMeasure; onLayout reads
     * entry i for child i, so the list must hold an entry for every child.
     */
    private List<ChildBounds> childBounds = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 为子View创建布局参数
     *
     * @param attrs 属性值
     * @return 返回创建的布局参数
     */
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Layout XML attributes become MarginLayoutParams, so the margin attributes are kept for
        // onMeasure.
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new ViewGroup.MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Returning false for plain LayoutParams makes ViewGroup convert them through
        // generateLayoutParams(p) when a child is added, so every child ends up with
        // MarginLayoutParams.
        return p instanceof ViewGroup.MarginLayoutParams;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The l, t, r, b arguments are ignored because the stored rectangles are already relative
        // to this view and already include padding.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            ChildBounds childBound = childBounds.get(i);
            childView.layout(childBound.left, childBound.top, childBound.right, childBound.bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the size is used for wrapping, whatever the mode, so a size smaller than the
        // children puts each child on its own row.
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        // maxWidth is the widest finished row, maxHeight the summed height of finished rows,
        // lineWidth the width used in the current row and labelHeight the tallest child in that
        // row.
        int maxWidth = 0, maxHeight = 0, lineWidth = 0, labelHeight = 0;
        int childCount = getChildCount();
        childBounds.clear();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);

            ViewGroup.LayoutParams params = childView.getLayoutParams();

            if (params instanceof MarginLayoutParams) {
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) params;
                int childWidth = childView.getMeasuredWidth() + marginLayoutParams.leftMargin
                    + marginLayoutParams.rightMargin;
                int childHeight = childView.getMeasuredHeight() + marginLayoutParams.topMargin
                    + marginLayoutParams.bottomMargin;
                // 如果一行内装不下这个子view,则换行
                if (lineWidth + childWidth > widthSpecSize - getPaddingLeft() - getPaddingRight()) {
                    maxWidth = Math.max(maxWidth, lineWidth);
                    lineWidth = childWidth;
                    maxHeight += labelHeight;
                    labelHeight = childHeight;

                    // New row: the child starts at the left padding edge, below all finished rows,
                    // whose heights maxHeight now includes. Its rectangle is the margin box shrunk
                    // by the margins.
                    childBounds.add(new ChildBounds(getPaddingLeft() + marginLayoutParams.leftMargin,
                        getPaddingTop() + maxHeight + marginLayoutParams.topMargin,
                        getPaddingLeft() + childWidth - marginLayoutParams.rightMargin,
                        getPaddingTop() + maxHeight + childHeight - marginLayoutParams.bottomMargin));
                } else {
                    // Same row: the child starts where the used width of the current row ends.
                    childBounds.add(
                        new ChildBounds(getPaddingLeft() + lineWidth + marginLayoutParams.leftMargin,
                            getPaddingTop() + maxHeight + marginLayoutParams.topMargin,
                            getPaddingLeft() + lineWidth + childWidth - marginLayoutParams.rightMargin,
                            getPaddingTop() + maxHeight + childHeight - marginLayoutParams.bottomMargin));
                    lineWidth = lineWidth + childWidth;
                    labelHeight = Math.max(labelHeight, childHeight);
                }
                // 如果是最后一个，则将当前记录的最大宽度和当前lineWidth做比较
                if (i == childCount - 1) {
                    maxWidth = Math.max(lineWidth, maxWidth);
                    maxHeight += labelHeight;
                }
            }
        }

        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // EXACTLY uses the parent's size, while AT_MOST and UNSPECIFIED both use content size plus
        // padding, which is not capped at an AT_MOST limit.
        int width = widthModel == MeasureSpec.EXACTLY ? widthSpecSize : maxWidth + getPaddingLeft() + getPaddingRight();
        int height = heightModel == MeasureSpec.EXACTLY ? heightSpecSize :
            maxHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    /**
     * A child rectangle in this view's coordinates, with padding and margins already applied.
     */
    private class ChildBounds {
        private int left;
        private int top;
        private int right;
        private int bottom;

        public ChildBounds(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }
}
