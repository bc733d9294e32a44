/*
 * Draws a filled, blurred circle fitted to the view's smaller side and animates it through a chain
 * of scale and alpha steps. Each AnimationParams step builds an AnimatorSet whose end handler
 * starts the step from getNextParams, so the chain runs until stop. A set can be held back as the
 * enter or exit set for start() to launch later instead of starting at once. The stopped flag and
 * the animators list are shared by start, stop and the end handlers, and stop must set the flag
 * before ending sets so that no new step follows.
 */
package com.huawei.hearing.base.widget.progress;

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
 * 圆形动画
 *
 */
public class CircleAnimation extends View {
    
    private int circleColor;

    private boolean stopped = false;

    private Rect rect;

    private Paint paint;

    private AnimatorSet exitSet;

    private AnimatorSet enterSet;

    private List<AnimatorSet> animators = new ArrayList<>();
    
    /**
     * Used both as the mask blur radius and as the inset taken off the drawn radius, so the
     * blurred edge stays inside the view bounds.
     */
    private int blurRadius = 11;
    
    private static final String TAG = "CircleAnimation";

    public CircleAnimation(Context context) {
        super(context);
        initPaint();
    }

    public CircleAnimation(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID));
        rect = new Rect();
    }

    /**
     * 设置圆形背景颜色
     *
     * @param circleColor circleColor
     */
    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setAntiAlias(true);
        canvas.drawColor(Color.TRANSPARENT);
        getDrawingRect(rect);
        // The smaller side sets the diameter; a 100 by 80 view gives size 80, radius 40, and a
        // circle drawn with radius 40 minus 11, which is 29, centred in the view.
        int viewSize = (rect.height() > rect.width()) ? rect.width() : rect.height();
        float radius = viewSize / 2.0F;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(circleColor);
        canvas.drawCircle(rect.centerX(), rect.centerY(), (radius - blurRadius), paint);
    }

    /**
     * 开启动画
     *
     * @param params 动画参数
     * @param swapSet 是否作为进入动画保存
     * @param exitAnimSetIsStarted 是否作为退出动画保存
     */
    public void startAnimation(final AnimationParams params, boolean swapSet, boolean exitAnimSetIsStarted) {
        AnimatorSet set = new AnimatorSet();
        List<Animator> animatorList = new ArrayList<>();
        // A value of -1 for either end of a pair means that property is not animated; if both
        // pairs are -1 the set plays with no animators.
        if (params.getStartScale() != -1 && params.getEndScale() != -1) {
            ObjectAnimator circleAnimationScaleX = ObjectAnimator.ofFloat(this, "scaleX", 
                params.getStartScale(), params.getEndScale());
            ObjectAnimator circleAnimationScaleY = ObjectAnimator.ofFloat(this, "scaleY", 
                params.getStartScale(), params.getEndScale());
            animatorList.add(circleAnimationScaleX);
            animatorList.add(circleAnimationScaleY);
        }
        if (params.getStartAlpha() != -1 && params.getEndAlpha() != -1) {
            ObjectAnimator animationAlpha = ObjectAnimator.ofFloat(this, "alpha", params.getStartAlpha(),
                params.getEndAlpha());
            animatorList.add(animationAlpha);
        }
        set.playTogether(animatorList);
        set.setDuration(params.getDuration());
        set.setInterpolator(new CubicBezierInterpolator(0.33F, 0.0F, 0.67F, 1.0F));
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
            
            @Override
            public void onAnimationEnd(Animator animation) {
                // stop sets stopped before calling end on each set, so the end callbacks it
                // triggers neither chain a new step nor remove entries from the list while stop is
                // still looping over it.
                if (!stopped) {
                    // The stored enter and exit sets stay in the list so that a later stop can
                    // still end them.
                    if (animation != enterSet && animation != exitSet) {
                        animators.remove(animation);
                    }
                    startAnimation(params.getNextParams(), false, false);
                }
            }
            
            @Override
            public void onAnimationCancel(Animator animation) {
            }
            
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // swapSet wins over exitAnimSetIsStarted when both are true; a set stored this way does
        // not run until start() is called.
        if (swapSet) {
            enterSet = set;
        } else if (exitAnimSetIsStarted) {
            exitSet = set;
        } else {
            set.start();
        }
        // Every set is recorded, including stored ones, so stop() can end it. A chained step that
        // is not stored is removed from the list when it ends.
        animators.add(set);
    }

    /**
     * 开始动画
     */
    public void start() {
        // Clears the stop flag first so that the stored sets, once they end, chain into their next
        // steps again.
        stopped = false;
        if (enterSet != null) {
            enterSet.start();
        }
        if (exitSet != null) {
            exitSet.start();
        }
    }

    /**
     * 结束动画
     */
    public void stop() {
        stopped = true;
        for (AnimatorSet set : animators) {
            set.end();
        }
        animators.clear();
    }
}
