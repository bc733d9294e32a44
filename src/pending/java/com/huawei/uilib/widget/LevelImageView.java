/*
 * An image view that animates through drawable levels. setupIconDrawable installs a
 * LevelListDrawable in which level 1 selects ic_ai_on and level 2 selects ic_ai_off.
 * startLevelAnimation drives the imageLevel property of the given view from 1 to 10 every 600 ms,
 * without end. The animator is cancelled when this view detaches and started again when it is
 * attached.
 */
package com.huawei.uilib.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.LevelListDrawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.commonutils.DrawableUtils;
import com.huawei.uilib.R;

/**
 * 动画ImageView
 *
 */
public class LevelImageView extends AppCompatImageView {
    /**
     * Last level passed to setImageLevel; getImageLevel returns this value instead of asking the
     * drawable.
     */
    private int currentLevel = 0;
    private int maxLevel = 10;
    private ObjectAnimator animator;

    public LevelImageView(Context context) {
        super(context);
    }

    public LevelImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LevelImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageLevel(int level) {
        // Repeated levels are skipped, so the many identical values the animator sends across
        // frames do not set the drawable again.
        if (currentLevel == level) {
            return;
        }
        super.setImageLevel(level);
        currentLevel = level;
    }

    public int getImageLevel() {
        return currentLevel;
    }

    /**
     * 设置最大level
     *
     * @param maxLevel 最大level
     */
    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    /**
     * 配置动画
     */
    public void setupIconDrawable() {
        LevelListDrawable levelListDrawable = new LevelListDrawable();
        levelListDrawable.addLevel(1, 1, DrawableUtils.getDrawable(getResources(), R.mipmap.ic_ai_on, 1));
        levelListDrawable.addLevel(1, 2, DrawableUtils.getDrawable(getResources(), R.mipmap.ic_ai_off, 1));
        setImageDrawable(levelListDrawable);
    }

    /**
     * 开始动画
     */
    public void startLevelAnimation(ImageView aiImageView) {
        // Cancelling any earlier animator first means only one animator drives the level at a
        // time.
        if (animator != null) {
            animator.cancel();
        }
        // The animator calls setImageLevel on the target via the "imageLevel" property. Linear
        // timing over 600 ms gives each of the ten levels about 60 ms, and RESTART jumps back to 1
        // after 10.
        animator = ObjectAnimator.ofInt(aiImageView, "imageLevel", new int[] {1, 10});
        animator.setRepeatCount(-1);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(600);
        animator.start();
        new AnimationDrawable();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes an animator that was cancelled on detach; the isStarted check avoids restarting
        // one that is already running.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
