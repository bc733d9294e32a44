/*
 * Draws a circular dial over a light and a dark shadow, using three round-rect layers configured
 * from styled attributes. The constructor sizes the view as the circle's diameter plus shadow
 * room, scaled by radius over a 126 dp reference. onMeasure then fits the radius into the measured
 * space and gives every layer the same centre, size and scale. onDraw paints the layers in list
 * order, so the dial lies over both shadows.
 */
package com.huawei.diagnosis.ability.audiolib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.huawei.diagnosis.util.DisplayUtils;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;

import java.util.Arrays;
import java.util.List;

public class CircleBackgroundView extends BaseView {
    private ShadowDrawable lightShadow;
    private ShadowDrawable darkShadow;
    private FillDrawable clockDial;
    private List<RoundRectDrawable> layers;

    /**
     * Radius from the attribute; it is 0 when the attribute is absent, and onMeasure then takes
     * the radius from the measured size.
     */
    private float radius;

    private float currentRadius;
    private int baseSize;
    /**
     * Ratio of the current radius to baseSize, passed to each layer along with its geometry.
     */
    private float scale;

    private float contentWidth;
    private float contentHeight;

    public CircleBackgroundView(Context context) {
        this(context, null);
    }

    public CircleBackgroundView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleBackgroundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CircleBackgroundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleBackgroundView, defStyleAttr, 0);

        radius = typedArray.getDimensionPixelSize(R.styleable.CircleBackgroundView_radius, 0);
        currentRadius = radius;

        int lightShadow = typedArray.getResourceId(R.styleable.CircleBackgroundView_lightShadow, 0);
        int darkShadow = typedArray.getResourceId(R.styleable.CircleBackgroundView_darkShadow, 0);
        int clockDial = typedArray.getResourceId(R.styleable.CircleBackgroundView_clockDial, 0);

        this.lightShadow = new ShadowDrawable(context, lightShadow);
        this.darkShadow = new ShadowDrawable(context, darkShadow);
        this.clockDial = new FillDrawable(context, clockDial);

        layers = Arrays.asList(this.lightShadow, this.darkShadow, this.clockDial);
        typedArray.recycle();

        baseSize = DisplayUtils.dpToPx(context, 126.0F);

        scale = ratio(baseSize, radius);
        setBaseSize(radius * 2.0F, radius * 2.0F);

        // Shadow room across the view: for each shadow, its absolute horizontal offset plus 1.5
        // times getOffset(). The larger of the two is doubled to cover both sides, so an offset of
        // 10 with getOffset() 8 gives (10 + 12) × 2 = 44.
        contentWidth = Math.max(
                Math.abs(this.lightShadow.getOffsetX()) + this.lightShadow.getOffset() * 1.5F,
                Math.abs(this.darkShadow.getOffsetX()) + this.darkShadow.getOffset() * 1.5F
        ) * 2.0F;

        contentHeight = Math.max(
                Math.abs(this.lightShadow.getOffsetY()) + this.lightShadow.getOffset() * 1.5F,
                Math.abs(this.darkShadow.getOffsetY()) + this.darkShadow.getOffset() * 1.5F
        ) * 2.0F;
        setExtraSize(contentWidth * scale, contentHeight * scale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        layers.forEach((layer) -> layer.draw(canvas));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        float centerX = (float) getMeasuredWidth() / 2.0F;
        float centerY = (float) getMeasuredHeight() / 2.0F;
        float computedWidth;
        float computedHeight;

        // Takes the circle's share of the measured size at reference scale: with baseSize 100 and
        // contentWidth 50, a 250 px wide view gives 250 × 200 / 250 = 200.
        computedWidth = computeWidth(this, (float) baseSize * 2.0F, contentWidth);
        computedHeight = computeHeight(this, (float) baseSize * 2.0F, contentHeight);

        float measuredRadius = Math.min(computedWidth, computedHeight) / 2.0F;

        // A set radius is capped at what the measured space allows, and an unset one takes the
        // measured value.
        currentRadius = radius == 0.0F ? measuredRadius : (radius > measuredRadius ? measuredRadius : radius);
        scale = ratio(baseSize, currentRadius);

        layers.forEach((layer) -> {
            // A corner radius of half the width turns each rounded rectangle into a circle.
            layer.setCornerRadius(currentRadius)
                    .setCenterX(centerX)
                    .setCenterY(centerY)
                    .setWidth(currentRadius * 2.0F)
                    .setHeight(currentRadius * 2.0F)
                    .setScale(scale);
        });
    }
}
