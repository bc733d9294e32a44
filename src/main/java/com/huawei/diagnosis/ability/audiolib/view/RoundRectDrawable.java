/*
 * Rounded rectangle drawable whose edges come from a centre point and a width and height, not from
 * the Drawable bounds. The chained setters return this, so a caller can configure a layer in one
 * expression, as CircleBackgroundView does in onMeasure. draw then fills the derived rectangle
 * with the shared paint.
 */
package com.huawei.diagnosis.ability.audiolib.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoundRectDrawable extends Drawable {
    private float offset;
    private float centerX;
    private float centerY;
    private float width;
    private float height;
    private float cornerRadius;
    private float scale;
    private Paint paint = new Paint();

    public RoundRectDrawable() {
        paint.setAntiAlias(true);
        // -1 is the colour int for opaque white.
        paint.setColor(-1);
        this.scale = 1.0F;
    }

    public float getOffset() {
        return this.offset;
    }

    public float getCenterX() {
        return this.centerX;
    }

    public float getCenterY() {
        return this.centerY;
    }

    public float getCornerRadius() {
        return this.cornerRadius;
    }

    /**
     * Alpha and colour filter requests are ignored; appearance changes go through getPaint().
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // 0 is PixelFormat.UNKNOWN.
        return 0;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Edges come from the getters below, so the shape follows the last centre and size set,
        // even if setBounds was called.
        canvas.drawRoundRect(getLeft(), getTop(), getRight(), getBottom(), cornerRadius, cornerRadius, paint);
    }

    public float getHeight() {
        return this.height;
    }

    public Paint getPaint() {
        return this.paint;
    }

    public float getBottom() {
        // With centre (100, 80), width 40 and height 20, the edges are left 80, right 120, top 70
        // and bottom 90.
        return this.centerY + this.height / 2.0F;
    }

    public float getLeft() {
        return this.centerX - this.width / 2.0F;
    }

    public float getRight() {
        return this.centerX + this.width / 2.0F;
    }

    public float getTop() {
        return this.centerY - this.height / 2.0F;
    }

    public float getScale() {
        return this.scale;
    }

    public float getWidth() {
        return this.width;
    }

    public RoundRectDrawable setOffset(float offset) {
        this.offset = offset;
        return this;
    }

    public RoundRectDrawable setCenterX(float centerX) {
        this.centerX = centerX;
        return this;
    }

    public RoundRectDrawable setCenterY(float centerY) {
        this.centerY = centerY;
        return this;
    }

    public RoundRectDrawable setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public RoundRectDrawable setHeight(float height) {
        this.height = height;
        return this;
    }

    public RoundRectDrawable setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public RoundRectDrawable setWidth(float width) {
        this.width = width;
        return this;
    }
}
