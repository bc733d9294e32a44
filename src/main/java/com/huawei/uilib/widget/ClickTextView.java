/*
 * A centered text button for dialogs whose height follows its font plus a platform margin, and
 * which shrinks its text until it fits on one line unless told not to. Colors and background are
 * set in the constructor, while height and padding wait for the first layout; onDraw then drives
 * the shrinking.
 */
package com.huawei.uilib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.uilib.R;

/**
 * 用于模拟点击的字样弹窗按钮
 *
 */
@SuppressLint("AppCompatCustomView")
public class ClickTextView extends BaseTextView {
    /**
     * When false, each draw that finds more than one line reduces the text size by one pixel.
     */
    private boolean keepTextSize = false;

    public ClickTextView(@NonNull Context context, AttributeSet attr) {
        super(context, attr);
        initStyle(context);
    }

    /**
     * Uses the paint's current text size, so the result reflects the size at the time of the first
     * layout.
     */
    private int getTextHeight(int initHeight) {
        Paint paint = getPaint();
        return (int) (paint.descent() - paint.ascent())
                + DisplayUtils.dpToPx(getContext(), initHeight);
    }

    private void initStyle(Context context) {
        setBackground(context.getResources().getDrawable(R.drawable.dialog_button));
        setGravity(Gravity.CENTER);
        // On HarmonyOS the height is the line height plus 24dp, with 8dp start and end padding;
        // otherwise it is the line height plus 20dp with no padding.
        if (SystemUtils.isHarmonyOs()) {
            setTextColor(getResources().getColor(R.color.emui_activated));
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setHeight(getTextHeight(24));
                    setPaddingRelative(DisplayUtils.dpToPx(context, 8.0F), 0, DisplayUtils.dpToPx(context, 8.0F), 0);
                }
            });
        } else {
            setTextColor(getResources().getColor(R.color.textColorPrimaryActivated));
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setHeight(getTextHeight(20));
                    setPaddingRelative(0, 0, 0, 0);
                }
            });
        }
    }

    /**
     * The flag is stored as given: passing true keeps the current size and stops shrinking, while
     * false allows it.
     */
    public void setTextNoShrink(String text, boolean shrink) {
        super.setText(text);
        this.keepTextSize = shrink;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int lineCount = getLineCount();
        float textSize = getTextSize();
        if (!keepTextSize) {
            if (lineCount > 1) {
                // Unit 0 is pixels. Changing the size triggers another layout and draw, so a 42px
                // label on two lines becomes 41px, then 40px, and so on until it fits on one line.
                setTextSize(0, textSize - 1.0f);
            }
        }
    }
}
