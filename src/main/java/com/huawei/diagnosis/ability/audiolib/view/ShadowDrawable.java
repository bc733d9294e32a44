/*
 * Draws a copy of the rounded shape in shadowColor, shifted by offsetX and offsetY times getScale
 * and blurred by the stored offset times getScale when both are positive. The color, blur and
 * shift are read once from styled attributes in the constructor. The getters return the unscaled
 * shifts.
 */
package com.huawei.diagnosis.ability.audiolib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.huawei.hwdiagnosis.phone.audioui.aar.R;

/**
 * 实现的阴影功能：使用给定的阴影颜色、blur值和阴影的偏移量，在原形状的位置上偏移绘制一块相同形状的颜色块
 */
public class ShadowDrawable extends RoundRectDrawable {
    private int shadowColor;
    private float offsetX;
    private float offsetY;

    public ShadowDrawable(Context context, int styleId) {
        TypedArray typedArray =
                context.obtainStyledAttributes(styleId, R.styleable.ShadowDrawable);
        shadowColor = typedArray.getColor(R.styleable.ShadowDrawable_shadowColor, Color.WHITE);
        float blurValue = typedArray.getDimension(R.styleable.ShadowDrawable_shadowBlurValue, 0f);
        setOffset(blurValue);
        offsetX = typedArray.getDimension(R.styleable.ShadowDrawable_shadowOffsetX, 0f);
        offsetY = typedArray.getDimension(R.styleable.ShadowDrawable_shadowOffsetY, 0f);
        typedArray.recycle();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The shift scales with the drawable; an offsetX of 4 at scale 2 moves the shadow 8 px
        // right.
        final float left = getLeft() + offsetX * getScale();
        final float top = getTop() + offsetY * getScale();
        final float right = getRight() + offsetX * getScale();
        final float bottom = getBottom() + offsetY * getScale();
        Paint paint = getPaint();
        paint.setColor(shadowColor);
        if (getOffset() > 0.0f && getScale() > 0.0f) {
            BlurMaskFilter blurMaskFilter =
                    new BlurMaskFilter(getOffset() * getScale(), BlurMaskFilter.Blur.NORMAL);
            paint.setMaskFilter(blurMaskFilter);
        } else {
            paint.setMaskFilter(null);
        }
        // Draws straight onto the canvas instead of calling super.draw, so the shifted bounds are
        // the ones used.
        canvas.drawRoundRect(left, top, right, bottom, getCornerRadius(), getCornerRadius(), paint);
    }

    /**
     * Unscaled value as read from the style.
     */
    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }
}
