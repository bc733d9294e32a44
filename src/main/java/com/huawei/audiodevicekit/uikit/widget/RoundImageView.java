/*
 * Clips the image to a circle when no non-negative radius attribute is given, otherwise to a
 * rectangle with that corner radius. The clip path is rebuilt in onSizeChanged and applied before
 * each draw.
 */
package com.huawei.audiodevicekit.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.audiodevicekit.uikit.R;

/**
 * 圆角矩形或圆形
 */
public class RoundImageView extends AppCompatImageView {
    private Path clipPath;

    private RectF bounds;

    /**
     * Negative, the default when the attribute is absent, selects the circle shape.
     */
    private float cornerRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initView(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clipping before super.onDraw confines all of the image drawing to the path.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // drop the shape of the previous size
        clipPath.reset();
        if (cornerRadius < 0) {
            updateCirclePath(width, height);
        } else {
            updateRoundRectPath(width, height);
        }
    }

    private void updateCirclePath(int width, int height) {
        // The circle fits the shorter side, e.g. 200 × 100 gives radius 50 centred at (100, 50);
        // integer division drops odd halves.
        int radius = Math.min(width, height) / 2;
        int cx = width / 2;
        int cy = height / 2;

        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
    }

    private void updateRoundRectPath(int width, int height) {
        bounds.left = 0f;
        bounds.top = 0f;
        bounds.right = width;
        bounds.bottom = height;

        // A radius of 0 gives square corners.
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);

        // The -1 default is what makes onSizeChanged pick the circle.
        cornerRadius = ta.getDimension(R.styleable.RoundImageView_radius, -1f);

        ta.recycle();
    }

    private void initView(Context context) {
        bounds = new RectF();
        clipPath = new Path();

        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }
}
