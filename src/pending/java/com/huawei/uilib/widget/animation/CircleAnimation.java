/*
 * Draws a filled circle with a solid blur halo and animates the view's scale and alpha through
 * chained AnimatorSets built from AnimationConfig objects. startAnimation either starts a set at
 * once or holds it as the show or hide set, which resumeAnimation starts. Each set's end listener
 * starts the set for config.getNext() while the view is not stopped, so configs play as a chain.
 * stopAnimations sets isStopped before ending the tracked sets, which keeps the end listeners from
 * starting the next links.
 */
package com.huawei.uilib.widget.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 动画Viewg光晕
 */
public class CircleAnimation extends View {
    /**
     * 动画是否结束
     */
    protected boolean isStopped = true;

    /**
     * 投影动画
     */
    protected AnimatorSet showAnimator;

    /**
     * 隐藏动画
     */
    protected AnimatorSet hideAnimator;

    /**
     * 外环闪烁动画集合
     */
    protected List<AnimatorSet> animatorSets = new ArrayList<>();

    /**
     * Blur radius in pixels; onDraw shrinks the circle by the same amount so the halo drawn
     * outside it stays within the view.
     */
    private static final float BLUR_MASK_RADIUS = 11F;

    private Paint blurPaint;
    private Rect drawingRect;
    private int circleColor;

    /**
     * 初始化画笔，及外环的坐标
     */
    private void initPaint() {
        blurPaint = new Paint();
        blurPaint.setMaskFilter(new BlurMaskFilter(BLUR_MASK_RADIUS, BlurMaskFilter.Blur.SOLID));
        drawingRect = new Rect();
    }

    public CircleAnimation(Context context) {
        super(context);
        initPaint();
    }

    public CircleAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    /**
     * 创建拟合动画
     *
     * @param config 动画配置
     * @return 动画集
     */
    protected AnimatorSet createAnimatorSet(final AnimationConfig config) {
        final List<Animator> animators = new ArrayList<>();
        // A value of -1 leaves a property out, and both ends must be set; one scale range is
        // applied equally to X and Y.
        if (config.getScaleStart() != -1 && config.getScaleEnd() != -1) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, "scaleX", config.getScaleStart(),
                config.getScaleEnd());
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, "scaleY", config.getScaleStart(),
                config.getScaleEnd());
            animators.add(scaleX);
            animators.add(scaleY);
        }

        // Alpha is added only when both alpha ends are set; if neither scale nor alpha is set, the
        // set plays no animators but still ends and chains.
        if (config.getAlphaStart() != -1 && config.getAlphaEnd() != -1) {
            ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(this, "alpha", config.getAlphaStart(),
                config.getAlphaEnd());
            animators.add(alphaAnim);
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.setDuration(config.getDuration());
        // Every set uses the same ease curve, with control points (0.33, 0) and (0.67, 1).
        animatorSet.setInterpolator(new BezierInterpolator(0.33f, 0f, 0.67f, 1f));

        // 监听动画结束事件
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // While stopped, an ending set does not chain, which is what halts the loop when
                // stopAnimations calls end(). Chained sets are dropped from animatorSets on end,
                // while show and hide sets stay listed.
                if (!isStopped) {
                    if (animator != showAnimator && animator != hideAnimator) {
                        animatorSets.remove(animator);
                    }
                    // The next link is started at once, not held, and is added to animatorSets.
                    startAnimation(config.getNext(), false, false);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        return animatorSet;
    }

    /**
     * 开始播放动画
     *
     * @param config 动画配置
     */
    public void startAnimation(AnimationConfig config, boolean isShow, boolean isHide) {
        AnimatorSet animatorSet = createAnimatorSet(config);
        // Show and hide sets are only stored here, and resumeAnimation starts them. A later call
        // replaces the field, but the earlier set stays in animatorSets until stopAnimations
        // clears it.
        if (isShow) {
            showAnimator = animatorSet;
        } else if (isHide) {
            hideAnimator = animatorSet;
        } else {
            animatorSet.start();
        }
        animatorSets.add(animatorSet);
    }

    /**
     * 重新开始动画
     */
    public void resumeAnimation() {
        // Clearing isStopped first lets the started sets chain into their next configs when they
        // end.
        isStopped = false;
        if (showAnimator != null) {
            showAnimator.start();
        }
        if (hideAnimator != null) {
            hideAnimator.start();
        }
    }

    /**
     * 停止动画
     */
    public void stopAnimations() {
        // The flag is set before end() so the end listeners see the view as stopped, and so
        // neither start new sets nor remove entries from the list during the loop.
        if (!isStopped) {
            // 标志位设置
            isStopped = true;
            // 循环停止所有投影动画
            for (AnimatorSet obj : animatorSets) {
                obj.end();
            }
        }
        // Cleared even when already stopped; showAnimator and hideAnimator keep their sets, so
        // resumeAnimation can start them again.
        animatorSets.clear();
    }

    /**
     * 绘制到画布
     *
     * @param canvas canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // 不可忽略
        super.onDraw(canvas);
        blurPaint.setAntiAlias(true);
        canvas.drawColor(Color.TRANSPARENT);
        getDrawingRect(drawingRect);
        // Integer halving of the shorter side: a 100 x 81 view gives radius 40, and the circle is
        // drawn at 40 - 11 = 29 around the rect's centre.
        float radius = (Math.min(drawingRect.height(), drawingRect.width())) / 2;
        blurPaint.setStyle(Paint.Style.FILL);
        blurPaint.setColor(circleColor);
        canvas.drawCircle(drawingRect.centerX(), drawingRect.centerY(), radius - BLUR_MASK_RADIUS, blurPaint);
    }

    /**
     * 修改光晕颜色
     *
     * @param color ico光晕Color
     */
    public void setCircleColor(int color) {
        // Redraws at once so the new halo colour is used by the next onDraw.
        circleColor = color;
        invalidate();
    }
}
