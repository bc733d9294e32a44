/*
 * A ScrollView that handles touch scrolling only when its first child is taller than itself, and
 * otherwise leaves the touch unconsumed.
 */
package com.huawei.diagnosis.ability.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.huawei.diagnosis.util.EmptyChecker;

/**
 * 修改ScrollView触摸反馈的类 只有内容区域高于ScrollView区域时才处理触摸滚动
 */
public class TextScrollView extends ScrollView {
    public TextScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int measuredHeight = getMeasuredHeight();
        View childView = getChildAt(0);
        // Returning false when there is no child or the content fits means the event is not
        // consumed and can go back up to the parent.
        if (EmptyChecker.isEmpty(childView) || measuredHeight >= childView.getHeight()) {
            return false;
        }
        // The parent's result is ignored and the gesture is always claimed once scrolling is
        // possible.
        super.onTouchEvent(ev);
        return true;
    }
}
