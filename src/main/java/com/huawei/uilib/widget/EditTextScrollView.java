/*
 * A multi-line edit box inside a scrolling parent that scrolls its own content first and hands
 * scrolling back at the bottom. onMeasure caches the sizes that onScrollChanged needs.
 * onTouchEvent claims each touch for this view, and reaching the bottom releases it to the parent.
 */
package com.huawei.uilib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 嵌套在ScrollView中的多行输入框，超出容器后滚动聚焦
 *
 */
public class EditTextScrollView extends AppCompatEditText {
    /**
     * Refreshed on each measure; all four are zero until the first onMeasure.
     */
    private int layoutHeight;

    private int paddingTop;

    private int paddingBottom;

    private int viewHeight;

    public EditTextScrollView(Context context) {
        super(context);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        layoutHeight = getLayout().getHeight();
        paddingTop = getTotalPaddingTop();
        paddingBottom = getTotalPaddingBottom();
        viewHeight = getMeasuredHeight();
    }

    /**
     * Empty; each constructor calls it.
     */
    private void init() {
    }

    public EditTextScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert);
        // The bottom is reached when scrollY equals content height plus total padding minus view
        // height, e.g. 900 + 20 + 20 - 400 = 540. The test is exact equality, so only that
        // position releases the parent.
        int scrollY = vert;
        //滚动到底部时，允许父布局拦截事件
        if (scrollY == layoutHeight + paddingTop + paddingBottom - viewHeight) {
            ViewParent parent = getParent();
            parent.requestDisallowInterceptTouchEvent(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        //触摸时请求父布局不要拦截事件
        ViewParent parent = getParent();
        // Sent on every event after this view has handled it, so each new touch takes the gesture
        // back from the parent even after a release at the bottom.
        parent.requestDisallowInterceptTouchEvent(true);
        return handled;
    }
}
