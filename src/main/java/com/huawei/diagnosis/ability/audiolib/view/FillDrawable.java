/*
 * Fills a rounded-rectangle shape with a gradient, a decoded bitmap or a single color. The
 * constructor reads styled attributes and picks the fill mode once, and draw dispatches on it. The
 * gradient path works out a direction from the shape (circle, square or rectangle), turns it into
 * two endpoints at the edges of the shape's box, and puts a LinearGradient on the shared paint
 * before delegating to the parent's draw. The image path scales the bitmap by getScale and centers
 * it. The fillBlurValue dimension is stored through setOffset and multiplied by getScale when a
 * blur is applied.
 */
package com.huawei.diagnosis.ability.audiolib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.huawei.hwdiagnosis.phone.audioui.aar.R;

/**
 * 实现的填充功能，包括四种：纯色、双色渐变、三色渐变、图片
 *
 * <p>纯色：使用色值来填充
 *
 * <p>两色/三色渐变：使用指定的色值和百分比以及角度来实现
 *
 * <p>图片填充：使用指定的图片进行填充，支持缩放
 */
public class FillDrawable extends RoundRectDrawable {
    /**
     * Color used by the solid path, and as both stops in the fallback branch of getGradientColors.
     */
    private int solidColor;
    private int startColor;
    private int centerColor;
    private int endColor;
    /**
     * Gradient stop positions as fractions of the start-to-end line; the defaults are 0, 0.5 and
     * 1.
     */
    private float startPos;
    private float centerPos;
    private float endPos;
    /**
     * Direction in degrees. At 0 the start color sits at the top and the end color at the bottom;
     * at 90 the start color moves to the right edge, because endpoints use sin for x and minus cos
     * for y.
     */
    private int gradientAngle;
    /**
     * Initial value only; the constructor always replaces it with IMAGE or a gradient mode.
     */
    private FillMode fillMode = FillMode.SOLID_COLOR;
    /**
     * Source image for IMAGE mode; drawImage makes a scaled copy from it on each draw and keeps
     * this one.
     */
    private Bitmap bitmap;

    public FillDrawable(Context context, int styleId) {
        TypedArray typedArray =
                context.obtainStyledAttributes(styleId, R.styleable.FillDrawable);
        startColor = typedArray.getColor(R.styleable.FillDrawable_fillStartColor, Color.WHITE);
        centerColor = typedArray.getColor(R.styleable.FillDrawable_fillCenterColor, Color.WHITE);
        endColor = typedArray.getColor(R.styleable.FillDrawable_fillEndColor, Color.WHITE);
        startPos = typedArray.getFloat(R.styleable.FillDrawable_fillStartPos, 0.0f);
        centerPos = typedArray.getFloat(R.styleable.FillDrawable_fillCenterPos, 0.5f);
        endPos = typedArray.getFloat(R.styleable.FillDrawable_fillEndPos, 1.0f);
        gradientAngle = typedArray.getInteger(R.styleable.FillDrawable_fillGradientAngle, 0);
        float blurValue = typedArray.getDimension(R.styleable.FillDrawable_fillBlurValue, 0.0f);
        // Blur radius kept in the parent; draw paths use it times getScale, so 8 at scale 0.5
        // gives a 4 px blur.
        setOffset(blurValue);
        // Precedence: fillSrc wins over fillCenterColor, and a center color turns two stops into
        // three.
        if (typedArray.hasValue(R.styleable.FillDrawable_fillSrc)) {
            int resourceId = typedArray.getResourceId(R.styleable.FillDrawable_fillSrc, 0);
            bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
            fillMode = FillMode.IMAGE;
        } else if (typedArray.hasValue(R.styleable.FillDrawable_fillCenterColor)) {
            fillMode = FillMode.THREE_COLOR_GRADIENT;
        } else {
            fillMode = FillMode.TWO_COLOR_GRADIENT;
        }
        // Recycled only after every attribute has been read, since the TypedArray must not be used
        // afterwards.
        typedArray.recycle();
    }

    /**
     * 渐变角度：圆形使用配置文件中的角度；正方形对齐到45°的整数倍；
     * 长方形由长方形的对角和角度综合计算确定
     */
    private float resolveAngle() {
        // The circle test must run before the square test, because every shape that passes
        // isCircle also passes isSquare; a circle keeps the raw angle because it has no corners to
        // snap to.
        if (isCircle()) {
            return getGradientAngle();
        } else if (isSquare()) {
            return snapAngleTo45();
        }
        return snapAngleToDiagonal();
    }

    /**
     * 将配置的角度就近对齐到90°的整数倍或长方形对角线所在的角度（diagonalAngle或90°-diagonalAngle）上
     */
    private float snapAngleToDiagonal() {
        float centerAngle = 90.0f;
        // diagonalAngle is the angle from vertical to the corner direction. For 200x100, atan(2)
        // gives about 63.43°, and revertedDiagonalAngle is about 26.57°.
        float screenRatio = getWidth() / getHeight();
        float diagonalAngle = Double.valueOf(Math.toDegrees(Math.atan(screenRatio))).floatValue();
        float revertedDiagonalAngle = centerAngle - diagonalAngle;
        float resultAngle = gradientAngle % 360; // (-360,360)内的配置项
        if (resultAngle < 0) {
            // 将(-360,0)内的配置项转为360度制圆上的点
            resultAngle += 360.0f;
        }
        // unit is the offset within the current 90° quadrant, in [0, 90); baseAngle is the
        // quadrant index 0 to 3.
        float unit = resultAngle % 90.0f;
        float baseAngle = (int) (resultAngle - unit) / 90;
        // Thresholds are midpoints between the base axis, the corner direction and the next axis.
        // For 200x100 with 30: 30 < 31.7 returns 0. With 50 it returns 63.43, and 80 > 76.7
        // returns 90.
        if (baseAngle % 2 == 0) {
            // 第一、三象限内
            if (unit < diagonalAngle / 2) {
                // 向当前的基准角靠近
                resultAngle = 90 * baseAngle;
                return resultAngle;
            }
            if (unit > revertedDiagonalAngle / 2 + diagonalAngle) {
                // 向下一个90°的基准角靠近
                return 90 * (baseAngle + 1);
            } else {
                diagonalAngle += 90 * baseAngle;
                return diagonalAngle;
            }
        } else {
            // 第二、四象限内
            if (unit < revertedDiagonalAngle / 2) {
                // 向当前的基准角靠近
                resultAngle = 90 * baseAngle;
                return resultAngle;
            }
            if (unit > diagonalAngle / 2 + revertedDiagonalAngle) {
                // 向下一个90°的基准角靠近
                return 90 * (baseAngle + 1);
            } else {
                revertedDiagonalAngle += 90 * baseAngle;
                return revertedDiagonalAngle;
            }
        }
    }

    /**
     * 将配置的角度值分段对齐到45°的整数倍上
     */
    private float snapAngleTo45() {
        float delta = 45.0f;
        // The integer remainder is shifted into [0, 45) for negative settings. Example: 30 gives
        // deviation 30 and returns 45, while 20 returns 0.
        float deviation = gradientAngle % (int) delta;
        if (deviation < 0) {
            deviation += delta;
        }
        // resultAngle is the multiple of 45 at or below the setting. For -10 the deviation becomes
        // 35 and resultAngle becomes -45; since 35 >= 22.5 the method returns 0.
        float resultAngle = gradientAngle - deviation;
        // An exact 22.5 deviation rounds up to the next multiple.
        if (deviation < delta / 2) {
            // 向左侧基准角靠近
            return resultAngle;
        } else {
            return resultAngle + delta; // 向右侧基准角靠近
        }
    }

    /**
     * 获取填充时的颜色集合
     *
     * @return 填充时的颜色集合
     */
    private int[] getGradientColors() {
        int[] colors;
        // The array length must match getGradientPositions, because LinearGradient needs
        // equal-length color and position arrays. Modes without a gradient get two equal stops,
        // which paint a uniform color.
        switch (fillMode) {
            case TWO_COLOR_GRADIENT:
                colors = new int[] {startColor, endColor};
                break;
            case THREE_COLOR_GRADIENT:
                colors = new int[] {startColor, centerColor, endColor};
                break;
            default:
                colors = new int[] {solidColor, solidColor};
        }
        return colors;
    }

    /**
     * 获取填充时的分界点集合
     *
     * @return 填充时的位置集合
     */
    private float[] getGradientPositions() {
        float[] positions;
        switch (fillMode) {
            case TWO_COLOR_GRADIENT:
                positions = new float[] {startPos, endPos};
                break;
            case THREE_COLOR_GRADIENT:
                positions = new float[] {startPos, centerPos, endPos};
                break;
            default:
                positions = new float[] {0.0f, 1.0f};
        }
        return positions;
    }

    /**
     * 创建渐变器
     *
     * <p>渐变的起止点位于渐变方向上图形外切包围盒的两端。
     *
     * @return 渐变器
     */
    private LinearGradient createGradient() {
        // Each endpoint starts at the center and moves by the half-size minus the radius, in the
        // direction given by the sign of sin or cos. That lands on a corner of the inner box, or
        // on an edge midpoint when a component is about 0. The point is then pushed outward by the
        // radius along the angle.
        double degree = Math.toRadians(resolveAngle());
        // Adding π gives the opposite direction, so the second point mirrors the first through the
        // center.
        double reverseDegree = Math.PI + degree;
        float radius = getCornerRadius();
        // Example: 200x100 with radius 10 at angle 0 gives a first point of (centerX, centerY - 40
        // - 10), which is the top edge; the second point is the bottom edge.
        double firstX =
                getCenterX() + ((getWidth() / 2.0f) - radius) * signWithTolerance(Math.sin(degree));
        double firstY =
                getCenterY() - ((getHeight() / 2.0f) - radius) * signWithTolerance(Math.cos(degree));
        double secondX =
                getCenterX()
                        + ((getWidth() / 2.0f) - radius) * signWithTolerance(Math.sin(reverseDegree));
        double secondY =
                getCenterY()
                        - ((getHeight() / 2.0f) - radius) * signWithTolerance(Math.cos(reverseDegree));
        // 上面计算出的点是内切包围盒的点，需要在内切包围盒的基础上加上圆角对应的矩形部分，以触达外切矩阵的点
        double firstDeltaX = radius * Math.sin(degree);
        double firstDeltaY = radius * Math.cos(degree);
        double secondDeltaX = radius * Math.sin(reverseDegree);
        double secondDeltaY = radius * Math.cos(reverseDegree);

        // The y deltas are subtracted because canvas y grows downward while cos is positive toward
        // the top.
        float firstXFloat = Double.valueOf(firstX + firstDeltaX).floatValue();
        float firstYFloat = Double.valueOf(firstY - firstDeltaY).floatValue();
        float secondXFloat = Double.valueOf(secondX + secondDeltaX).floatValue();
        float secondYFloat = Double.valueOf(secondY - secondDeltaY).floatValue();
        return new LinearGradient(
                firstXFloat,
                firstYFloat,
                secondXFloat,
                secondYFloat,
                getGradientColors(),
                getGradientPositions(),
                Shader.TileMode.CLAMP);
    }

    /**
     * 是否是圆形（宽高近似相等，且宽度不大于圆角直径加1）
     *
     * @return 是则true，否则false
     */
    private boolean isCircle() {
        // The second test holds only when the corner radius covers nearly the whole side, within 1
        // px.
        return Math.abs(getWidth() - getHeight()) < 1.0f
                && getWidth() - getCornerRadius() * 2.0f < 1.0f;
    }

    /**
     * 是否是正方形（宽高相差小于1）
     *
     * @return 是则true，否则false
     */
    private boolean isSquare() {
        return Math.abs(getWidth() - getHeight()) < 1.0f;
    }

    /**
     * createBitmap with a matrix yields a bitmap of about width*scale by height*scale. It may
     * return the source object itself, which is why drawImage compares before recycling.
     */
    private static Bitmap scaleBitmap(@NonNull Bitmap src, float scaleRatio) {
        int height = src.getHeight();
        int width = src.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleRatio, scaleRatio);
        return Bitmap.createBitmap(src, 0, 0, width, height, matrix, false);
    }

    private void drawGradient(@NonNull Canvas canvas) {
        Paint paint = getPaint();
        // A blur is applied only when both the offset and the scale are positive; otherwise any
        // earlier mask filter is cleared from the shared paint.
        if (getOffset() > 0.0f && getScale() > 0.0f) {
            BlurMaskFilter blurMaskFilter =
                    new BlurMaskFilter(getOffset() * getScale(), BlurMaskFilter.Blur.NORMAL);
            paint.setMaskFilter(blurMaskFilter);
        } else {
            paint.setMaskFilter(null);
        }
        // Opaque white keeps the paint's alpha from dimming the shader colors.
        paint.setColor(Color.WHITE);
        paint.setShader(createGradient());
        // The parent draws the shape with the paint that was just configured.
        super.draw(canvas);
    }

    private void drawImage(@NonNull Canvas canvas) {
        Paint paint = getPaint();
        // A new scaled bitmap is created on every draw.
        Bitmap bitmap = scaleBitmap(this.bitmap, getScale());
        float width = Integer.valueOf(bitmap.getWidth()).floatValue();
        float height = Integer.valueOf(bitmap.getHeight()).floatValue();
        // Half the scaled size is subtracted so the bitmap's middle lands on the drawable's
        // center.
        float left = width / 2;
        float top = height / 2;
        canvas.save();
        // 将图形中心点移动到当前绘制的中心点
        canvas.translate(getCenterX() - left, getCenterY() - top);
        // An identity matrix is used because the position comes from the canvas translation; save
        // and restore keep that translation from leaking to later drawing.
        canvas.drawBitmap(bitmap, new Matrix(), paint);
        canvas.restore();
        // Only the temporary scaled copy is recycled, never the kept source.
        if (bitmap != this.bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    private void drawSolid(@NonNull Canvas canvas) {
        Paint paint = getPaint();
        if (getOffset() > 0.0f && getScale() > 0.0f) {
            BlurMaskFilter blurMaskFilter =
                    new BlurMaskFilter(getOffset() * getScale(), BlurMaskFilter.Blur.NORMAL);
            paint.setMaskFilter(blurMaskFilter);
        } else {
            paint.setMaskFilter(null);
        }
        // The shader must be cleared, or a gradient left from an earlier draw would override
        // solidColor.
        paint.setShader(null);
        paint.setColor(solidColor);
        super.draw(canvas);
    }

    /**
     * Returns -1, 0 or 1. The tolerance turns floating noise such as sin(π) ≈ 1.2e-16 into 0, so
     * axis-aligned angles put the endpoint on an edge midpoint rather than a corner.
     */
    private int signWithTolerance(double inputValue) {
        final int zero = 0;
        final int minusOne = -1;
        final int one = 1;
        final double tolerance = 0.00001;
        if (inputValue > -tolerance && inputValue < tolerance) {
            // 误差范围内为0
            return zero;
        } else if (inputValue < 0) {
            // 小于负误差返回-1
            return minusOne;
        }
        return one;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Both gradient modes fall through to drawGradient.
        if (fillMode == FillMode.IMAGE) {
            drawImage(canvas);
        } else if (fillMode == FillMode.SOLID_COLOR) {
            drawSolid(canvas);
        } else {
            drawGradient(canvas);
        }
    }

    private float getGradientAngle() {
        return gradientAngle;
    }

    public enum FillMode {
        SOLID_COLOR, // 纯色
        TWO_COLOR_GRADIENT, // 二色渐变
        THREE_COLOR_GRADIENT, // 三色渐变
        IMAGE // 图片
    }
}
