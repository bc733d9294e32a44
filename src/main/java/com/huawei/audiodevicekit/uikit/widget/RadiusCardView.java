/*
 * A CardView that clips its drawing to a rounded rectangle with its own radius on each corner. The
 * built-in card radius is set to zero. The four corner radii are read from attributes, defaulting
 * to 20 px each. Each onDraw builds a path from the current drawing rectangle and clips the canvas
 * to it before the card draws.
 */
package com.huawei.audiodevicekit.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.huawei.audiodevicekit.uikit.R;

public class RadiusCardView extends CardView {
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    public RadiusCardView(@NonNull Context context) {
        this(context, null);
    }

    public RadiusCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as the default style attribute to the three-argument constructor.
        this(context, attrs, -1);
    }

    public RadiusCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Zeroing the CardView radius leaves corner rounding to the clip path alone.
        setRadius(0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView);
        this.topLeftRadius = typedArray.getDimension(R.styleable.RadiusCardView_rcv_topLeftRadiu, 20);
        this.topRightRadius = typedArray.getDimension(R.styleable.RadiusCardView_rcv_topRightRadiu, 20);
        this.bottomRightRadius = typedArray.getDimension(R.styleable.RadiusCardView_rcv_bottomRightRadiu, 20);
        this.bottomLeftRadius = typedArray.getDimension(R.styleable.RadiusCardView_rcv_bottomLeftRadiu, 20);
        // Replaces the card's background drawable with a plain ColorDrawable.
        setBackground(new ColorDrawable());
        typedArray.recycle();
    }

    private RectF getRecF() {
        Rect rect = new Rect();
        // getDrawingRect includes scroll offsets, so the clip follows the visible area.
        getDrawingRect(rect);
        return new RectF(rect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        RectF rectF = getRecF();
        // addRoundRect takes an x and y radius for each corner, clockwise from top-left, so each
        // corner gets a circular arc.
        float[] radius = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius,
                bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
        path.addRoundRect(rectF, radius, Path.Direction.CW);
        // INTERSECT keeps only the area inside the path for everything drawn after this in the
        // pass.
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }
}
