/*
 * A button that fills with a coloured bar in proportion to an integer progress between a minimum
 * and a maximum, then goes back to a plain button background once full. It uses three rounded
 * GradientDrawables: the button background, a track background that setProgress swaps in, and the
 * fill that onDraw paints under the text. When progress reaches the maximum during a draw, or
 * showCompleted is called, the button latches as completed. After that, setProgress is ignored
 * until reset is called.
 */
package com.huawei.audiodevicekit.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.huawei.audiodevicekit.uikit.R;

public class ProgressButton extends AppCompatButton {
    /**
     * The range bounds default to 0 and 100 in both constructors before the attributes are read,
     * so XML values override these defaults.
     */
    private int maxProgress;
    private int minProgress;
    private int progress;
    /**
     * All three drawables share cornerRadius. progressMargin insets the fill from the track's
     * edges.
     */
    private float cornerRadius = 0, progressMargin = 0;
    /**
     * Latches true at maximum progress or through showCompleted. While it is true, onDraw paints
     * no fill and setProgress does nothing.
     */
    private boolean completed;
    private GradientDrawable buttonDrawable, progressBackDrawable;
    private GradientDrawable progressDrawable;

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxProgress = 100;
        minProgress = 0;
        initAttributes(context, attrs);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxProgress = 100;
        minProgress = 0;
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attributeSet) {
        progressBackDrawable = new GradientDrawable();
        progressDrawable = new GradientDrawable();
        buttonDrawable = new GradientDrawable();

        int colorDefultBtn = getResources().getColor(R.color.colorGray, null);
        int colorDefultPg = getResources().getColor(R.color.colorGreen, null);
        int colorDefultPgBack = getResources().getColor(R.color.colorGray, null);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ProgressButton);
        try {
            // Each attribute falls back to the current field value. Progress is read before the
            // bounds, so it is not checked against them here.
            progressMargin = typedArray.getDimension(R.styleable.ProgressButton_progressMargin, progressMargin);
            cornerRadius = typedArray.getDimension(R.styleable.ProgressButton_cornerRadius, cornerRadius);

            int colorBtn = typedArray.getColor(R.styleable.ProgressButton_buttonColor, colorDefultBtn);
            buttonDrawable.setColor(colorBtn);

            int colorBack = typedArray.getColor(R.styleable.ProgressButton_progressBackColor, colorDefultPgBack);
            progressBackDrawable.setColor(colorBack);

            int colorPg = typedArray.getColor(R.styleable.ProgressButton_progressColor, colorDefultPg);
            progressDrawable.setColor(colorPg);

            progress = typedArray.getInteger(R.styleable.ProgressButton_progress, progress);
            minProgress = typedArray.getInteger(R.styleable.ProgressButton_minProgress, minProgress);
            maxProgress = typedArray.getInteger(R.styleable.ProgressButton_maxProgress, maxProgress);
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            typedArray.recycle();
        }

        buttonDrawable.setCornerRadius(cornerRadius);
        progressBackDrawable.setCornerRadius(cornerRadius);
        // The fill's corner radius shrinks by the margin so it sits evenly inside the track. For
        // example, radius 20 and margin 4 give the fill 16.
        progressDrawable.setCornerRadius(cornerRadius - progressMargin);
        setBackgroundDrawable(buttonDrawable);
        completed = false;
    }

    public void showCompleted() {
        setBackgroundDrawable(buttonDrawable);
        completed = true;
    }

    /**
     * Does not redraw or change the background. The next setProgress call does both.
     */
    public void reset() {
        completed = false;
        progress = minProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn at exactly minProgress, and nothing after completion.
        if (progress > minProgress && progress <= maxProgress && !completed) {
            // Scales the fraction of the range to the view width. For example, width 300, range 0
            // to 100 and progress 40 give 300 × 0.4 = 120 px.
            float progressPixel = getMeasuredWidth() * ((float) (progress - minProgress) / (maxProgress - minProgress));
            // Keeps the fill at least as wide as its two rounded ends. With radius 20, anything
            // under 40 px becomes 40.
            if (progressPixel < cornerRadius * 2) {
                progressPixel = cornerRadius * 2;
            }
            progressDrawable.setBounds((int) progressMargin, (int) progressMargin, (int) (progressPixel - progressMargin), getMeasuredHeight() - (int) progressMargin);
            progressDrawable.draw(canvas);
            // The full-width fill is still painted in this pass before the background switches
            // back and the state latches.
            if (progress == maxProgress) {
                setBackgroundDrawable(buttonDrawable);
                completed = true;
            }
        }
        // Called last so the button text is drawn over the fill.
        super.onDraw(canvas);
    }

    /**
     * Also puts the button drawable back as the background, even if the track background was
     * showing.
     */
    public void setButtonColor(int color) {
        buttonDrawable.setColor(color);
        setBackgroundDrawable(buttonDrawable);
        invalidate();
    }

    /**
     * set max progress, default is 100.
     */
    public void setMaxProgress(int maxProgress) {
        // Neither clamps the current progress nor redraws. The new bound takes effect on the next
        // draw.
        this.maxProgress = maxProgress;
    }

    /**
     * set min progress, default is 0.
     */
    public void setMinProgress(int minProgress) {
        this.minProgress = minProgress;
    }

    /**
     * set the progress.
     */
    public void setProgress(int progress) {
        // Switching to the track background marks the start of progress display. The invalidate
        // makes onDraw paint the new fill width.
        if (!completed) {
            this.progress = progress;
            setBackgroundDrawable(progressBackDrawable);
            invalidate();
        }
    }
}
