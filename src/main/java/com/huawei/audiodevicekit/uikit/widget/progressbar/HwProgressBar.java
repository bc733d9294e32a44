/*
 * Extends the platform ProgressBar so every constructor reads a fill color from the HwProgressBar
 * styleable and then installs a LoadingDrawable as the indeterminate spinner. The spinner is sized
 * to the smaller of the view's minimum width and height, is drawn in that fill color, and is paced
 * by a Bezier interpolator.
 */
package com.huawei.audiodevicekit.uikit.widget.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.uikit.widget.circleanimation.BezierInterpolator;

public class HwProgressBar extends ProgressBar {
    private int fillColor;

    /**
     * The style falls back to Widget_Emui_ProgressBar when neither the attributes nor defStyleAttr
     * set it; when the fill color is absent, a fixed default color is used.
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.HwProgressBar,
            defStyleAttr, R.style.Widget_Emui_ProgressBar);
        this.fillColor = styledAttributes.getColor(R.styleable.HwProgressBar_fillColor, -11711155);
        styledAttributes.recycle();
        // This must come after the color is read, because the drawable is built with fillColor.
        this.initIndeterminate();
    }

    public HwProgressBar(Context context) {
        super(context);
        this.readAttributes(context, null, 0);
    }

    public HwProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.readAttributes(context, attrs, 0);
    }

    public HwProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.readAttributes(context, attrs, defStyleAttr);
    }
    private void initIndeterminate() {
        int indeterminateSize;
        // The spinner is square, so the smaller minimum dimension is used; for example, a 48 by 32
        // minimum gives a 32-pixel spinner.
        if (this.getMinimumWidth() > this.getMinimumHeight()) {
            indeterminateSize = this.getMinimumHeight();
        } else {
            indeterminateSize = this.getMinimumWidth();
        }
        LoadingDrawable mIndeterminateDrawable = new LoadingDrawable(this.getResources(), indeterminateSize, this.fillColor);
        this.setIndeterminateDrawable(mIndeterminateDrawable);
        this.setInterpolator(new BezierInterpolator(0.38F, 0.1F, 0.0F, 0.93F));
    }
}
