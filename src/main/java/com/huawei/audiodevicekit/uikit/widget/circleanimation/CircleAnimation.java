/*
 * Draws a filled, blurred circle and drives scale and alpha animations on the view from chains of
 * AnimationStep. setAnimation turns a step into an AnimatorSet and either parks it in the action
 * or color slot, to be started later by start(), or starts it at once. When a set ends and the
 * view has not been stopped, its listener builds and starts the set for the next step. isStopFlag
 * and animatorSetList are shared by these paths, and stopAnimation ends every tracked set.
 */
package com.huawei.audiodevicekit.uikit.widget.circleanimation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * CircleAnimation
 */
public class CircleAnimation extends View {
    private static final String TAG = CircleAnimation.class.getSimpleName();

    private int circleColor;

    private Paint mPaint;

    private Rect bounds;

    protected AnimatorSet actionAnimatorSet;

    protected AnimatorSet colorAnimatorSet;

    /**
     * Blur radius in pixels; onDraw also subtracts it from the circle radius.
     */
    private int radio = 11;

    /**
     * True until start() is called; while it is true, a finished set does not chain to its next
     * step.
     */
    protected boolean isStopFlag = true;

    /**
     * Every set created by setAnimation, kept so that stopAnimation can end the ones still
     * running.
     */
    protected List<AnimatorSet> animatorSetList = new ArrayList<>();

    public CircleAnimation(Context context) {
        super(context);
        initData();
    }

    public CircleAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    private void initData() {
        mPaint = new Paint();
        // 设置模糊控制
        mPaint.setMaskFilter(new BlurMaskFilter(radio, BlurMaskFilter.Blur.SOLID));
        bounds = new Rect();
    }

    /**
     * A scale or alpha pair is animated only when neither end is -1. Scale drives scaleX and
     * scaleY with the same values, so the circle stays round.
     */
    protected AnimatorSet getAnimatorSet(final AnimationStep step) {
        List<Animator> animators = new ArrayList<>();
        if (step.getScaleFrom() != -1 && step.getScaleTo() != -1) {
            ObjectAnimator oaX = ObjectAnimator.ofFloat(this, "scaleX", step.getScaleFrom(), step.getScaleTo());
            ObjectAnimator oaY = ObjectAnimator.ofFloat(this, "scaleY", step.getScaleFrom(), step.getScaleTo());
            animators.add(oaX);
            animators.add(oaY);
        }
        if (step.getAlphaFrom() != -1 && step.getAlphaTo() != -1) {
            ObjectAnimator oaAlpha = ObjectAnimator.ofFloat(this, "alpha", step.getAlphaFrom(), step.getAlphaTo());
            animators.add(oaAlpha);
        }
        AnimatorSet aSet = new AnimatorSet();
        aSet.playTogether(animators);
        aSet.setDuration(step.getDuration());
        aSet.setInterpolator(new BezierInterpolator(0.33f, 0.0f, 0.67f, 1f));
        aSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 未停止时继续播放下一步动画
                if (!isStopFlag) {
                    // The slot sets stay tracked because start() may run them again; any other
                    // finished set is dropped from the list.
                    if (animation != actionAnimatorSet && animation != colorAnimatorSet) {
                        animatorSetList.remove(animation);
                    }
                    // Linking a chain's last step back to an earlier step makes the sequence
                    // repeat until stopAnimation.
                    setAnimation(step.getNext(), false, false);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        return aSet;
    }

    public boolean isStopFlag() {
        return isStopFlag;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setAntiAlias(true);
        canvas.drawColor(0);
        getDrawingRect(bounds);
        int width;
        if (bounds.height() > bounds.width()) {
            width = bounds.width();
        } else {
            width = bounds.height();
        }
        // Uses integer math on the shorter side: a 100×80 view gives 80 / 2 - 11 = 29, which
        // leaves room for the blur that SOLID draws outside the circle.
        float radius = width / 2 - radio;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(circleColor);
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, mPaint);
    }

    public void setAnimation(AnimationStep startStep, boolean isAction, boolean isColor) {
        AnimatorSet animatorSet = getAnimatorSet(startStep);
        if (isAction) {
            actionAnimatorSet = animatorSet;
        } else if (isColor) {
            colorAnimatorSet = animatorSet;
        } else {
            animatorSet.start();
        }
        animatorSetList.add(animatorSet);
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        invalidate();
    }

    public void start() {
        isStopFlag = false;
        if (actionAnimatorSet != null) {
            actionAnimatorSet.start();
        }
        if (colorAnimatorSet != null) {
            colorAnimatorSet.start();
        }
    }

    public void stopAnimation() {
        if (!isStopFlag) {
            // The flag is set before the sets are ended, so each onAnimationEnd fired by end()
            // neither chains to the next step nor removes entries from the list being iterated.
            isStopFlag = true;
            for (AnimatorSet animatorSet : animatorSetList) {
                animatorSet.end();
            }
        }
        animatorSetList.clear();
    }
}
