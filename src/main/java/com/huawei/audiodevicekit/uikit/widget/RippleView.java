/*
 * Plays a gesture hint made of a frame-by-frame hand animation on tipsHand plus scale and fade
 * animators on the circle image views, with the styleable type choosing which set runs. Type 0
 * loads the hands_double_click frames and runs two pulses on circleView1. Type 1 loads the
 * hands_press frames and runs a cascade over all four circles. Any other type only logs. The frame
 * drawable is built in the constructor, dropped by releaseFrames and rebuilt on the next play,
 * while each animator set is built on its first start and then reused. Every start delay counts
 * from the playAnimation call, so circle timings line up with the summed frame durations.
 */
package com.huawei.audiodevicekit.uikit.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.utils.ImageUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 触控手势水波纹连续动画
 */
public final class RippleView extends FrameLayout {
    private static final String TAG = "RippleView";

    /**
     * Value of type when the styleable attribute is not set; playAnimation and
     * getAnimationDrawable only log for it, so such a view loads no frames and animates nothing.
     */
    private static final int DEFAULT_TYPE = -1;

    private static final int DURATION100 = 100;

    private static final int DURATION200 = 200;

    private static final int DURATION500 = 500;

    private static final int DURATION1000 = 1000;

    private static final int DURATION1600 = 1600;

    /**
     * The SCALE_ ints serve both as the third argument to ImageUtils.createSampledBitmapDrawable
     * and as scale targets in startCircle1Ripple.
     */
    private static final int SCALE_3 = 3;

    private static final int SCALE_2 = 2;

    private static final int SCALE_1 = 1;

    private static final float FLOAT_SCALE_1 = 1.0f;

    private static final float FLOAT_SCALE_3 = 3.0f;

    /**
     * Passed to AnimationDrawable.addFrame as a per-frame duration in milliseconds, not as a rate;
     * PRESS_FPS is used the same way.
     */
    private static final int DOUBLE_CLICK_FPS = 43;

    private static final int PRESS_FPS = 45;

    /**
     * Control points x1, y1, x2, y2 of the cubic curve used by alphaInterpolator; at curve
     * parameter 0.5 it gives x 0.5 and y 0.5, so it reaches half its change at half the duration.
     */
    private static final float FIRST_POINT_X = 0.33f;

    private static final float FIRST_POINT_Y = 0.0f;

    private static final float SECOND_POINT_X = 0.67f;

    private static final float SECOND_POINT_Y = 1f;

    /**
     * Control points of the curve used by scaleInterpolator; at curve parameter 0.5 it gives x
     * 0.275 and y 0.5, so half the scale change is done by about 28% of the duration.
     */
    private static final float FIRST_POINT_X_SCALE = 0.2f;

    private static final float FIRST_POINT_Y_SCALE = 0.0f;

    private static final float SECOND_POINT_X_SCALE = 0.2f;

    private static final float SECOND_POINT_Y_SCALE = 1.0f;

    /**
     * 不透明度插值器
     */
    private TimeInterpolator alphaInterpolator;

    /**
     * 缩放插值器
     */
    private TimeInterpolator scaleInterpolator;

    /**
     * Ring images; type 0 animates only circleView1, type 1 animates all four.
     */
    private ImageView circleView1;

    private ImageView circleView2;

    private ImageView circleView3;

    private ImageView circleView4;

    /**
     * 动画内层的手
     */
    private ImageView tipsHand;

    /**
     * 动画底图
     */
    private ImageView tipsBackground;

    /**
     * 帧动画
     */
    private AnimationDrawable frameAnimation;

    /**
     * Pixel size of tipsBackground, read after layout in setImageByResId and reapplied by
     * updateLayoutParams; it stays 0 until that posted read runs.
     */
    private int tipsWidth;

    private int tipsHeight;

    /**
     * Pixel size of tipsHand, read after the first layout in initViews and reapplied the same way;
     * 0 until then.
     */
    private int handWidth;

    private int handHeight;

    /**
     * Set only in the constructor, so one instance always plays the same frame set and the same
     * animator methods.
     */
    private int type = DEFAULT_TYPE;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the children into this FrameLayout; initViews relies on them already existing.
        LayoutInflater.from(context).inflate(R.layout.walrus_ripple_view, this);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
            R.styleable.accessory_RippleView, 0, 0);

        int index;
        int indexCount = typedArray.getIndexCount();
        // Only attributes present in the XML are visited, so without the type attribute type keeps
        // DEFAULT_TYPE, which the -1 fallback also matches.
        for (int i = 0; i < indexCount; i++) {
            index = typedArray.getIndex(i);

            if (index == R.styleable.accessory_RippleView_accessory_ripple_view_type) {
                type = typedArray.getInt(index, -1);
            }
        }
        typedArray.recycle();
        initViews();
        // Runs after type is read because it ends by building the frame drawable, whose frames
        // depend on type.
        initInterpolators();
    }

    private void initInterpolators() {
        // PathInterpolator needs API 21; older devices get one AccelerateDecelerateInterpolator
        // shared by alpha and scale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            alphaInterpolator = new PathInterpolator(FIRST_POINT_X,
                FIRST_POINT_Y, SECOND_POINT_X, SECOND_POINT_Y);
            scaleInterpolator = new PathInterpolator(FIRST_POINT_X_SCALE,
                FIRST_POINT_Y_SCALE, SECOND_POINT_X_SCALE, SECOND_POINT_Y_SCALE);
        } else {
            alphaInterpolator = new AccelerateDecelerateInterpolator();
            scaleInterpolator = alphaInterpolator;
        }
        // Builds the frame drawable now, so its bitmaps are decoded at construction time rather
        // than at the first play.
        getAnimationDrawable();
    }

    private void initViews() {
        circleView1 = findViewById(R.id.iv_circle_1);
        circleView2 = findViewById(R.id.iv_circle_2);
        circleView3 = findViewById(R.id.iv_circle_3);
        circleView4 = findViewById(R.id.iv_circle_4);
        tipsHand = findViewById(R.id.iv_tips_hand);
        tipsBackground = findViewById(R.id.iv_tips_background);

        // Posting defers the read until after layout; read directly here, getWidth and getHeight
        // would still return 0.
        tipsHand.post(() -> {
            handWidth = tipsHand.getWidth();
            handHeight = tipsHand.getHeight();
        });
    }

    /**
     * Built by startPrimaryPulse for type 0 or by startCircle1Ripple for type 1, whichever runs
     * first; since type never changes, an instance only ever uses one of the two.
     */
    private AnimatorSet primaryAnimatorSet;

    /**
     * Shared in the same way by startSecondaryPulse for type 0 and startCircle2Ripple for type 1.
     */
    private AnimatorSet secondaryAnimatorSet;

    /**
     * The tertiary and quaternary sets belong to startCircle3Ripple and startCircle4Fade and are
     * used only for type 1.
     */
    private AnimatorSet tertiaryAnimatorSet;

    private AnimatorSet quaternaryAnimatorSet;

    /**
     * 释放帧动画资源
     */
    public void releaseFrames() {
        // Returns at once when no drawable exists or it was already released, so a second call
        // does nothing.
        if (frameAnimation == null) {
            return;
        }
        // Stops playback first so the drawable no longer advances through frames whose bitmaps are
        // about to be recycled.
        frameAnimation.stop();
        int resourceBytes = 0;
        for (int i = 0; i < frameAnimation.getNumberOfFrames(); i++) {
            Drawable frame = frameAnimation.getFrame(i);
            if (frame instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) frame).getBitmap();
                // Skips null or already recycled bitmaps, so the byte total counts each bitmap
                // once and recycle is not repeated.
                if (bitmap != null && !bitmap.isRecycled()) {
                    resourceBytes += bitmap.getByteCount();
                    bitmap.recycle();
                }
            }
            if (frame != null) {
                frame.setCallback(null);
            }
            frameAnimation.setCallback(null);
        }
        LogUtils.logDebug(TAG, "类型: " + type + " 消耗: " + resourceBytes);
        // Clearing the field makes the next getAnimationDrawable call decode a fresh frame set, so
        // playAnimation still works after a release.
        frameAnimation = null;
        if (tipsHand != null) {
            // Detaches the released drawable from the hand view so it is not drawn again.
            tipsHand.setBackground(null);
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the sizes measured before the configuration change.
        updateLayoutParams();
    }

    /**
     * Writes the measured pixel sizes back onto both image views and centres them horizontally;
     * the instanceof checks pass only for FrameLayout.LayoutParams, the type that carries gravity,
     * and a size pair still at 0 is written as 0.
     */
    private void updateLayoutParams() {
        ViewGroup.LayoutParams layoutParams_0 = tipsBackground.getLayoutParams();
        if (layoutParams_0 instanceof LayoutParams) {
            ((LayoutParams) layoutParams_0).width = tipsWidth;
            ((LayoutParams) layoutParams_0).height = tipsHeight;
            ((LayoutParams) layoutParams_0).gravity = Gravity.CENTER_HORIZONTAL;
            tipsBackground.setLayoutParams(layoutParams_0);
        }

        ViewGroup.LayoutParams layoutParams_1 = tipsHand.getLayoutParams();
        if (layoutParams_1 instanceof LayoutParams) {
            ((LayoutParams) layoutParams_1).width = handWidth;
            ((LayoutParams) layoutParams_1).height = handHeight;
            ((LayoutParams) layoutParams_1).gravity = Gravity.CENTER_HORIZONTAL;
            tipsHand.setLayoutParams(layoutParams_1);
        }
    }

    public void playAnimation() {
        // Dispatches on type to the same methods exposed as startTypeZeroAnimations and
        // startTypeOneAnimations; other values only log.
        switch (type) {
            case 0:
                startTypeZeroAnimations();
                break;
            case 1:
                startTypeOneAnimations();
                break;
            default:
                LogUtils.logDebug(TAG, "type = " + type);
                break;
        }
    }

    public void setImageByResId(int resId) {
        // A resource id of 0 is ignored, leaving the current image and saved size unchanged.
        if (resId == 0) {
            return;
        }
        tipsBackground.setImageResource(resId);
        // Reads the size after the next layout pass, once the new image has been measured.
        tipsBackground.post(() -> {
            tipsWidth = tipsBackground.getWidth();
            tipsHeight = tipsBackground.getHeight();
        });
    }

    public void startTypeZeroAnimations() {
        // Frames and both pulses start together; the first pulse fades in at 1200 ms, as the first
        // run of 43 ms frames ends (950 + 6 × 43 = 1208 ms), and the second at 1634 ms, near the
        // end of the second run (1440 + 258 = 1698 ms).
        startTipsAnimation();
        startPrimaryPulse();
        startSecondaryPulse();
    }

    public void startTypeOneAnimations() {
        // All five start together; circleView1 fades in at 1000 ms, when the 1000 ms opening frame
        // ends, and circleView4 fades out at 3083 ms, when the long hold frame ends (1000 + 7 × 45
        // + 1768 = 3083 ms). The rings hand over in turn: circle 2 fades in at 1500 ms as circle 1
        // finishes fading in, circle 3 at 1916 ms, and circle 4 at 2333 ms as circle 1 ends.
        startTipsAnimation();
        startCircle1Ripple();
        startCircle2Ripple();
        startCircle3Ripple();
        startCircle4Fade();
    }

    private void startPrimaryPulse() {
        // The set is built on the first call and reused, so later calls replay the same targets
        // and timings.
        if (primaryAnimatorSet == null) {
            ObjectAnimator alphaInAnimator = ObjectAnimator.ofFloat(circleView1, "alpha", 0, 1);
            alphaInAnimator.setInterpolator(alphaInterpolator);
            // 66 ms makes the fade-in end at 1200 + 66 = 1266 ms, exactly when the fade-out and
            // the 1 to 3 scale start; all three end together at 1700 ms.
            alphaInAnimator.setDuration(66);
            alphaInAnimator.setStartDelay(DURATION1000 + DURATION200);

            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(circleView1, "scaleX", FLOAT_SCALE_1,
                FLOAT_SCALE_3);
            scaleXAnimator.setInterpolator(scaleInterpolator);
            scaleXAnimator.setDuration(434);
            scaleXAnimator.setStartDelay(1266);

            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(circleView1, "scaleY", FLOAT_SCALE_1,
                FLOAT_SCALE_3);
            scaleYAnimator.setInterpolator(scaleInterpolator);
            scaleYAnimator.setDuration(434);
            scaleYAnimator.setStartDelay(1266);

            ObjectAnimator alphaOutAnimator = ObjectAnimator.ofFloat(circleView1, "alpha", 1, 0);
            alphaOutAnimator.setInterpolator(alphaInterpolator);
            alphaOutAnimator.setDuration(434);
            alphaOutAnimator.setStartDelay(1266);

            primaryAnimatorSet = new AnimatorSet();
            primaryAnimatorSet.playTogether(alphaInAnimator, scaleXAnimator, scaleYAnimator,
                alphaOutAnimator);
        }
        // Cancels a run still in progress so the replay starts from time zero.
        if (primaryAnimatorSet.isRunning()) {
            primaryAnimatorSet.cancel();
        }
        primaryAnimatorSet.start();
    }

    private synchronized AnimationDrawable getAnimationDrawable() {
        // Built only when absent, so the constructor call and later plays share one drawable until
        // releaseFrames clears it.
        if (frameAnimation == null) {
            frameAnimation = new AnimationDrawable();
            // One-shot playback stops on the last frame, which is hands_zero for both types, so
            // the hand view keeps showing it after the sequence.
            frameAnimation.setOneShot(true);

            switch (type) {
                case 0:
                    addDoubleClickFrames();
                    break;
                case 1:
                    addPressFrames();
                    break;
                // For other types the drawable stays empty; startTipsAnimation still sets and
                // starts it.
                default:
                    LogUtils.logDebug(TAG, "type = " + type);
                    break;
            }
        }
        return frameAnimation;
    }

    /**
     * Sequence: hands_zero for 950 ms, three runs of six frames (43, 43, then 37 ms each)
     * separated by frames 30 and 41 held 232 ms, then hands_zero for 50 ms; 22 frames lasting 950
     * + 258 + 232 + 258 + 232 + 222 + 50 = 2202 ms.
     */
    private void addDoubleClickFrames() {
        frameAnimation.addFrame(
            ImageUtils.createSampledBitmapDrawable(getResources(), R.drawable.hands_zero, SCALE_1),
            DURATION1000 - 50);

        int id;
        // Frames are looked up by name, e.g. i = 24 gives hands_double_click_00024 in the mipmap
        // type; getIdentifier returns 0 for a name it cannot find.
        for (int i = 24; i <= 29; i++) {
            id = getResources().getIdentifier(
                "hands_double_click_000" + i, "mipmap", getContext().getPackageName());
            frameAnimation.addFrame(
                ImageUtils.createSampledBitmapDrawable(getResources(), id, SCALE_2),
                DOUBLE_CLICK_FPS);
        }
        frameAnimation.addFrame(ImageUtils
            .createSampledBitmapDrawable(getResources(),
                R.drawable.hands_double_click_00030, SCALE_2),
            232);

        for (int i = 35; i <= 40; i++) {
            id = getResources().getIdentifier(
                "hands_double_click_000" + i, "mipmap", getContext().getPackageName());
            frameAnimation.addFrame(
                ImageUtils.createSampledBitmapDrawable(getResources(), id, SCALE_2),
                DOUBLE_CLICK_FPS);
        }
        frameAnimation.addFrame(ImageUtils
            .createSampledBitmapDrawable(getResources(), R.drawable.hands_double_click_00041,
                SCALE_2),
            232);

        for (int i = 45; i <= 50; i++) {
            id = getResources().getIdentifier(
                "hands_double_click_000" + i, "mipmap", getContext().getPackageName());
            frameAnimation.addFrame(
                ImageUtils.createSampledBitmapDrawable(getResources(), id, SCALE_2),
                37);
        }
        frameAnimation.addFrame(
            ImageUtils.createSampledBitmapDrawable(getResources(), R.drawable.hands_zero, SCALE_2),
            50);
    }

    /**
     * Sequence: hands_zero for 1000 ms, frames 25 to 31 at 45 ms (315 ms), frame 32 held 1768 ms,
     * frames 74 to 78 at 45 ms (225 ms), then hands_zero for 50 ms; 15 frames, 3358 ms in total.
     * The opening frame uses SCALE_1 and every later one SCALE_2.
     */
    private void addPressFrames() {
        frameAnimation.addFrame(
            ImageUtils.createSampledBitmapDrawable(getResources(), R.drawable.hands_zero, SCALE_1),
            DURATION1000);

        int id;
        for (int i = 25; i <= 31; i++) {
            id = getResources().getIdentifier(
                "hands_press_000" + i, "mipmap", getContext().getPackageName());
            frameAnimation
                .addFrame(ImageUtils.createSampledBitmapDrawable(getResources(), id, SCALE_2),
                    PRESS_FPS);
        }

        frameAnimation
            .addFrame(ImageUtils.createSampledBitmapDrawable(getResources(),
                R.drawable.hands_press_00032, SCALE_2),
                1768);

        // The range jumps from 32 to 74, so frames 33 to 73 are never loaded.
        for (int i = 74; i <= 78; i++) {
            id = getResources().getIdentifier(
                "hands_press_000" + i, "mipmap", getContext().getPackageName());
            frameAnimation
                .addFrame(ImageUtils.createSampledBitmapDrawable(getResources(), id, SCALE_2),
                    PRESS_FPS);
        }
        frameAnimation.addFrame(
            ImageUtils.createSampledBitmapDrawable(getResources(), R.drawable.hands_zero, SCALE_2),
            50);
    }

    /**
     * Animates circleView1 again, later than the first pulse: it fades in over 66 ms from 1634 ms
     * to 1700 ms, then scales 1 to 3 and fades out over 433 ms, ending at 2133 ms.
     */
    private void startSecondaryPulse() {
        // Checks the field shared with startCircle2Ripple; for type 0 this method is its only
        // builder.
        if (secondaryAnimatorSet == null) {
            ObjectAnimator alphaInAnimator = ObjectAnimator.ofFloat(circleView1, "alpha", 0, 1);
            alphaInAnimator.setInterpolator(alphaInterpolator);
            alphaInAnimator.setDuration(66);
            alphaInAnimator.setStartDelay(1634);

            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(circleView1, "scaleX", FLOAT_SCALE_1,
                FLOAT_SCALE_3);
            scaleXAnimator.setInterpolator(scaleInterpolator);
            scaleXAnimator.setDuration(433);
            scaleXAnimator.setStartDelay(DURATION1600 + DURATION100);

            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(circleView1, "scaleY", FLOAT_SCALE_1,
                FLOAT_SCALE_3);
            scaleYAnimator.setInterpolator(scaleInterpolator);
            scaleYAnimator.setDuration(433);
            scaleYAnimator.setStartDelay(DURATION1600 + DURATION100);

            ObjectAnimator alphaOutAnimator = ObjectAnimator.ofFloat(circleView1, "alpha", 1, 0);
            alphaOutAnimator.setInterpolator(alphaInterpolator);
            alphaOutAnimator.setDuration(433);
            alphaOutAnimator.setStartDelay(DURATION1600 + DURATION100);

            secondaryAnimatorSet = new AnimatorSet();
            secondaryAnimatorSet
                .playTogether(alphaInAnimator, scaleXAnimator, scaleYAnimator,
                    alphaOutAnimator);
        }
        if (secondaryAnimatorSet.isRunning()) {
            secondaryAnimatorSet.cancel();
        }
        secondaryAnimatorSet.start();
    }

    /**
     * circleView4 only fades: in from 2333 ms to 2749 ms, held fully visible, then out from 3083
     * ms to 3517 ms, with no scaling.
     */
    private void startCircle4Fade() {
        if (quaternaryAnimatorSet == null) {
            ObjectAnimator alphaInAnimator = ObjectAnimator.ofFloat(circleView4, "alpha", 0, 1);
            alphaInAnimator.setInterpolator(alphaInterpolator);
            alphaInAnimator.setDuration(416);
            alphaInAnimator.setStartDelay(2333);

            ObjectAnimator alphaOutAnimator = ObjectAnimator.ofFloat(circleView4, "alpha", 1, 0);
            alphaOutAnimator.setInterpolator(alphaInterpolator);
            alphaOutAnimator.setDuration(434);
            alphaOutAnimator.setStartDelay(3083);

            quaternaryAnimatorSet = new AnimatorSet();
            quaternaryAnimatorSet.playTogether(alphaInAnimator, alphaOutAnimator);
        }
        if (quaternaryAnimatorSet.isRunning()) {
            quaternaryAnimatorSet.cancel();
        }
        quaternaryAnimatorSet.start();
    }

    /**
     * circleView3 fades in from 1916 ms to 2333 ms, then scales 1 to 3 over 1667 ms, ending at
     * 4000 ms, while fading out over only 538 ms, so it is invisible from 2871 ms as the scale
     * runs on.
     */
    private void startCircle3Ripple() {
        if (tertiaryAnimatorSet == null) {
            ObjectAnimator alphaInAnimator = ObjectAnimator.ofFloat(circleView3, "alpha", 0, 1);
            alphaInAnimator.setInterpolator(alphaInterpolator);
            alphaInAnimator.setDuration(417);
            alphaInAnimator.setStartDelay(1916);

            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(circleView3, "scaleX", FLOAT_SCALE_1,
                FLOAT_SCALE_3);
            scaleXAnimator.setInterpolator(scaleInterpolator);
            scaleXAnimator.setDuration(1667);
            scaleXAnimator.setStartDelay(2333);

            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(circleView3, "scaleY", FLOAT_SCALE_1,
                FLOAT_SCALE_3);
            scaleYAnimator.setInterpolator(scaleInterpolator);
            scaleYAnimator.setDuration(1667);
            scaleYAnimator.setStartDelay(2333);

            ObjectAnimator alphaOutAnimator = ObjectAnimator.ofFloat(circleView3, "alpha", 1, 0);
            alphaOutAnimator.setInterpolator(alphaInterpolator);
            alphaOutAnimator.setDuration(538);
            alphaOutAnimator.setStartDelay(2333);

            tertiaryAnimatorSet = new AnimatorSet();
            tertiaryAnimatorSet
                .playTogether(alphaInAnimator, scaleXAnimator, scaleYAnimator,
                    alphaOutAnimator);
        }
        if (tertiaryAnimatorSet.isRunning()) {
            tertiaryAnimatorSet.cancel();
        }
        tertiaryAnimatorSet.start();
    }

    /**
     * circleView2 fades in from 1500 ms to 1916 ms, then scales 1 to 3 and fades out over 1167 ms,
     * ending at 3083 ms, the moment circleView4 starts fading out.
     */
    private void startCircle2Ripple() {
        // Shares secondaryAnimatorSet with startSecondaryPulse; for type 1 this method is its only
        // builder, so the set targets circleView2.
        if (secondaryAnimatorSet == null) {
            ObjectAnimator alphaInAnimator = ObjectAnimator.ofFloat(circleView2, "alpha", 0, 1);
            alphaInAnimator.setInterpolator(alphaInterpolator);
            alphaInAnimator.setDuration(416);
            alphaInAnimator.setStartDelay(1500);

            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(circleView2, "scaleX", FLOAT_SCALE_1,
                FLOAT_SCALE_3);
            scaleXAnimator.setInterpolator(scaleInterpolator);
            scaleXAnimator.setDuration(1167);
            scaleXAnimator.setStartDelay(1916);

            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(circleView2, "scaleY", FLOAT_SCALE_1,
                FLOAT_SCALE_3);
            scaleYAnimator.setInterpolator(scaleInterpolator);
            scaleYAnimator.setDuration(1167);
            scaleYAnimator.setStartDelay(1916);

            ObjectAnimator alphaOutAnimator = ObjectAnimator.ofFloat(circleView2, "alpha", 1, 0);
            alphaOutAnimator.setInterpolator(alphaInterpolator);
            alphaOutAnimator.setDuration(1167);
            alphaOutAnimator.setStartDelay(1916);

            secondaryAnimatorSet = new AnimatorSet();
            secondaryAnimatorSet
                .playTogether(alphaInAnimator, scaleXAnimator, scaleYAnimator,
                    alphaOutAnimator);
        }
        if (secondaryAnimatorSet.isRunning()) {
            secondaryAnimatorSet.cancel();
        }
        secondaryAnimatorSet.start();
    }

    /**
     * circleView1 starts at twice its size and shrinks to 1 while fading in between 1000 ms and
     * 1500 ms, then grows to 3 while fading out, ending at 1500 + 833 = 2333 ms; the int scale
     * targets are widened to float by ofFloat.
     */
    private void startCircle1Ripple() {
        if (primaryAnimatorSet == null) {
            ObjectAnimator scaleDownXAnimator = ObjectAnimator.ofFloat(circleView1, "scaleX", SCALE_2, 1);
            scaleDownXAnimator.setInterpolator(scaleInterpolator);
            scaleDownXAnimator.setDuration(DURATION500);
            scaleDownXAnimator.setStartDelay(DURATION1000);

            ObjectAnimator scaleDownYAnimator = ObjectAnimator.ofFloat(circleView1, "scaleY", SCALE_2, 1);
            scaleDownYAnimator.setInterpolator(scaleInterpolator);
            scaleDownYAnimator.setDuration(DURATION500);
            scaleDownYAnimator.setStartDelay(DURATION1000);

            ObjectAnimator alphaInAnimator = ObjectAnimator.ofFloat(circleView1, "alpha", 0, 1);
            alphaInAnimator.setInterpolator(alphaInterpolator);
            alphaInAnimator.setDuration(DURATION500);
            alphaInAnimator.setStartDelay(DURATION1000);

            ObjectAnimator scaleUpXAnimator = ObjectAnimator.ofFloat(circleView1, "scaleX", 1, SCALE_3);
            scaleUpXAnimator.setInterpolator(scaleInterpolator);
            scaleUpXAnimator.setDuration(833);
            scaleUpXAnimator.setStartDelay(1500);

            ObjectAnimator scaleUpYAnimator = ObjectAnimator.ofFloat(circleView1, "scaleY", 1, SCALE_3);
            scaleUpYAnimator.setInterpolator(scaleInterpolator);
            scaleUpYAnimator.setDuration(833);
            scaleUpYAnimator.setStartDelay(1500);

            ObjectAnimator alphaOutAnimator = ObjectAnimator.ofFloat(circleView1, "alpha", 1, 0);
            alphaOutAnimator.setInterpolator(alphaInterpolator);
            alphaOutAnimator.setDuration(833);
            alphaOutAnimator.setStartDelay(1500);

            primaryAnimatorSet = new AnimatorSet();
            primaryAnimatorSet
                .playTogether(scaleDownXAnimator, scaleDownYAnimator, alphaInAnimator,
                    scaleUpXAnimator, scaleUpYAnimator, alphaOutAnimator);
        }
        if (primaryAnimatorSet.isRunning()) {
            primaryAnimatorSet.cancel();
        }
        primaryAnimatorSet.start();
    }

    private void startTipsAnimation() {
        // getAnimationDrawable rebuilds the frames if releaseFrames cleared them, so the hand view
        // always gets the current drawable.
        tipsHand.setBackground(getAnimationDrawable());

        // start() does nothing on a running AnimationDrawable, so it is stopped first to restart
        // from frame 0; a finished one-shot restarts without this.
        if (frameAnimation.isRunning()) {
            frameAnimation.stop();
        }
        frameAnimation.start();
    }
}
