/*
 * ScrollView whose height can be capped by a maxHeight attribute or by setmMaxHeight. When the cap
 * is positive, onMeasure replaces the parent's height spec with an AT_MOST spec of that size
 * before the normal ScrollView measuring.
 */
package com.huawei.audiodevicekit.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.huawei.audiodevicekit.uikit.R;

/**
 * 自定义ScrollView
 *
 */
public class BaseScrollView extends ScrollView {
    /**
     * Height cap in pixels; 0 or less means no cap.
     */
    private int maxHeight;

    /**
     * 构造函数
     *
     * @param context context
     */
    public BaseScrollView(Context context) {
        // This constructor reads no attributes, so the cap stays 0 unless setmMaxHeight is called.
        super(context);
    }

    /**
     * 构造函数
     *
     * @param context context
     * @param attrs attrs
     */
    public BaseScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * 构造函数
     *
     * @param context context
     * @param attrs attrs
     * @param defStyleAttr defStyleAttr
     */
    public BaseScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseScrollView);
        // getLayoutDimension also accepts match_parent and wrap_content, which are negative and so
        // leave no cap. If the attribute is absent, the current value of 0 is kept.
        maxHeight = typedArray.getLayoutDimension(R.styleable.BaseScrollView_maxHeight, maxHeight);
        typedArray.recycle();
    }

    /**
     * 按设置的最大高度限制测量高度
     *
     * @param widthMeasureSpec widthMeasureSpec
     * @param heightMeasureSpec heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            // The cap replaces the parent's spec rather than narrowing it. Example: maxHeight 500
            // allows up to 500 px even when the parent offered exactly 300.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 动态设置最大高度
     *
     * @param maxHeight 设置最大高度
     */
    public void setmMaxHeight(int maxHeight) {
        // No relayout is requested here; the new cap takes effect at the next measure pass.
        this.maxHeight = maxHeight;
    }
}
