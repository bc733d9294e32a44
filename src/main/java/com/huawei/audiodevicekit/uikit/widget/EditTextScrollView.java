/*
 * An EditText that stops its parent from intercepting touches so the text can scroll inside it.
 * Once the text is scrolled to the bottom, it lets the parent take gestures again. onMeasure
 * caches the sizes that onScrollChanged needs.
 */
package com.huawei.audiodevicekit.uikit.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 重写EditText,设置EditText滚动逻辑
 */
@SuppressLint("AppCompatCustomView")
public class EditTextScrollView extends EditText {
    private int viewHeight;
    private int paddingTopTotal;
    private int paddingBottomTotal;
    private Layout layout;
    private int contentHeight;

    public EditTextScrollView(Context context) {
        super(context);
        initView();
    }

    public EditTextScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EditTextScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached because onScrollChanged compares the scroll offset with the text height plus
        // total padding as of the last measure.
        layout = getLayout();
        contentHeight = layout.getHeight();
        paddingTopTotal = getTotalPaddingTop();
        paddingBottomTotal = getTotalPaddingBottom();
        //获得文本框高
        viewHeight = getMeasuredHeight();
    }

    @Override
    protected void onScrollChanged(int curHorizontal, int curVertical, int oldHorizontal, int oldVertical) {
        super.onScrollChanged(curHorizontal, curVertical, oldHorizontal, oldVertical);
        // 文字总高度padding+文字高
        int scrollFullHeight = contentHeight + paddingTopTotal + paddingBottomTotal;
        int maxScroll = scrollFullHeight - viewHeight;
        // Example: text 500 high, with 20 of padding top and bottom, in a view 300 high gives a
        // maxScroll of 240; only that exact offset releases the parent.
        if (curVertical == maxScroll) {
            //滑动到底部
            getParent().requestDisallowInterceptTouchEvent(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret = super.onTouchEvent(event);
        // This runs after every touch the EditText handles, so it blocks the parent again even
        // after the bottom release.
        getParent().requestDisallowInterceptTouchEvent(true);
        return ret;
    }
}
