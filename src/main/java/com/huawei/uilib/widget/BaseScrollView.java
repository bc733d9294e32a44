/*
 * Adds an optional maximum height to a ScrollView. The cap comes from the maxHeight XML attribute
 * or from setmMaxHeight, and when it is positive, onMeasure replaces the parent's height spec with
 * an AT_MOST spec. A cap of zero or less leaves measurement to the parent's spec.
 */
package com.huawei.uilib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.huawei.uilib.R;

import huawei.android.widget.ScrollView;

/**
 * 通用滚动条组件
 *
 */

public class BaseScrollView extends ScrollView {
    /**
     * Cap in pixels. It is 0 by default, and stays 0 with the single-argument constructor, which
     * disables the cap.
     */
    private int maxHeight;

    /**
     * constructor
     *
     * @param context Context
     */
    public BaseScrollView(Context context) {
        super(context);
    }

    /**
     * constructor
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public BaseScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * constructor
     *
     * @param context  Context
     * @param attrs    AttributeSet
     * @param defStyle int
     */
    public BaseScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseScrollView);
        // getLayoutDimension also accepts match_parent and wrap_content, which arrive as negative
        // constants and so leave the cap disabled. The current field value is the fallback when
        // the attribute is absent.
        maxHeight = typedArray.getLayoutDimension(R.styleable.BaseScrollView_maxHeight, maxHeight);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec;
        if (maxHeight > 0) {
            // Example: a maxHeight of 600 gives AT_MOST 600, so taller content scrolls inside 600
            // px while shorter content stays smaller. In this branch the parent's own height limit
            // is not used.
            expandSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        } else {
            expandSpec = heightMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    /**
     * 设置组件最大高度
     *
     * @param height 组件最大高度，单位：像素
     */
    public void setmMaxHeight(int height) {
        // Takes effect at the next measure pass, because this method does not request a new
        // layout.
        this.maxHeight = height;
    }
}
