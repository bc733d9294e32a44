/*
 * Drives the hearing-assessment animation: seven concentric animated circles, a background circle
 * and a centred ProgressBarTextView. The constructor inflates the layout and finds the views,
 * colours them and shows "0". It then sizes every circle as a fraction of size and starts looping
 * step chains on each animated circle. Callers store progress with setHearingProgress and then
 * call updateByProgress. That method shows or hides circles by threshold, and playAll stops all
 * seven circles and resumes only those recorded in playingAnimations. setHeight re-sizes the
 * circles and restarts the chains whenever the size changes.
 */
package com.huawei.hearing.base.widget.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.R;
import com.huawei.uilib.widget.animation.AnimationStep;
import com.huawei.uilib.widget.animation.CircleAnimation;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Wraps the circle progress bars of the hearing assessment; holds 7 animated circles and a background circle.
 */
public class ProgressBarLayout extends RelativeLayout {
    private static final String TAG = ProgressBarLayout.class.getSimpleName();
    private CircleAnimation circleAnimation1;
    private CircleAnimation circleAnimation2;
    private CircleAnimation circleAnimation3;
    private CircleAnimation circleAnimation4;
    private CircleAnimation circleAnimation5;
    private CircleAnimation circleAnimation6;
    private CircleAnimation circleAnimation7;
    private CircleAnimation backgroundCircleAnimation;
    /**
     * Holds the seven animated circles in order, without the background circle. Colour changes and
     * stopAllAnimations therefore never touch the background.
     */
    private List<CircleAnimation> circleAnimations = new ArrayList<>();
    private ProgressBarTextView progressText;
    /**
     * Tracks the circles shown through setCircleVisible, and playAll resumes exactly these.
     * Because it is a set, a circle is never listed twice. Copy-on-write iteration walks a
     * snapshot, so changes made during playAll do not throw.
     */
    private CopyOnWriteArraySet<CircleAnimation> playingAnimations = new CopyOnWriteArraySet<>();

    /**
     * Constructor.
     *
     * @param context context
     * @param attributeSet attributeSet
     */
    public ProgressBarLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Passing this as the root attaches the inflated children to this layout. The inflation
        // has to happen before initViews, which finds those children by id.
        LayoutInflater.from(getContext()).inflate(R.layout.hearing_base_widget_view_circle_animation, this);
        initViews();
    }

    /**
     * Stays 0 until setHeight receives a different value. The first resizeViews call, made from
     * initViews, therefore gives every circle and the text 0x0 parameters.
     */
    private int size;

    private void resizeViews() {
        // The text box is 40 percent of size: a size of 500 gives 200 by 200.
        progressText.setWidth((int) (size * 0.4F));
        progressText.setHeight((int) (size * 0.4F));
        // Each ratio scales size and the cast truncates. For example, 500 * 0.4545 = 227.25 gives
        // 227 pixels, and the circle is centred in the parent.
        layoutCircle(circleAnimation1, 0.4545F);
        layoutCircle(circleAnimation2, 0.3666F);
        layoutCircle(circleAnimation3, 0.3226F);
        layoutCircle(circleAnimation4, 0.4399F);
        layoutCircle(circleAnimation5, 0.4252F);
        layoutCircle(circleAnimation6, 0.4692F);
        layoutCircle(circleAnimation7, 0.4839F);
        layoutCircle(backgroundCircleAnimation, 0.4252F);
        // Runs on every resize, so each size change calls startAnimation again on all seven
        // circles.
        setupAnimations();
    }

    private void initViews() {
        progressText = findViewById(R.id.hearing_appraise_progress_text);
        circleAnimation1 = findViewById(R.id.hearing_circle_animation1);
        circleAnimation2 = findViewById(R.id.hearing_circle_animation2);
        circleAnimation3 = findViewById(R.id.hearing_circle_animation3);
        circleAnimation4 = findViewById(R.id.hearing_circle_animation4);
        circleAnimation5 = findViewById(R.id.hearing_circle_animation5);
        circleAnimation6 = findViewById(R.id.hearing_circle_animation6);
        circleAnimation7 = findViewById(R.id.hearing_circle_animation7);
        circleAnimations.add(circleAnimation1);
        circleAnimations.add(circleAnimation2);
        circleAnimations.add(circleAnimation3);
        circleAnimations.add(circleAnimation4);
        circleAnimations.add(circleAnimation5);
        circleAnimations.add(circleAnimation6);
        circleAnimations.add(circleAnimation7);
        backgroundCircleAnimation = findViewById(R.id.hearing_circle_animation);
        backgroundCircleAnimation.setCircleColor(getResources().getColor(R.color.base_bg));
        if (SystemUtils.isHarmonyOs()) {
            setAnimationColor(getResources().getColor(R.color.hm_hearing_animation_left_color));
        } else {
            setAnimationColor(getResources().getColor(R.color.hearing_animation_left_color));
        }
        String hearingDefaultString = "0";
        progressText.setFrequency(new DecimalFormat("0").format(Long.parseLong(hearingDefaultString)));
        progressText.bringToFront();
        resizeViews();
    }

    private void layoutCircle(CircleAnimation circleAnimation, float ratio) {
        int viewSize = (int) (size * ratio);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(viewSize, viewSize);
        layoutParams.addRule(CENTER_IN_PARENT);
        circleAnimation.setLayoutParams(layoutParams);
    }

    private void setupAnimations() {
        // setNext links steps into chains. Here 11 and 12 point at each other, so circle 1
        // alternates between them indefinitely.
        AnimationStep animationStep11 = new AnimationStep(1F, 0.88F, 1F, 1F, 700L);
        AnimationStep animationStep12 = new AnimationStep(0.88F, 1F, 1F, 1F, 300L);
        animationStep11.setNext(animationStep12);
        animationStep12.setNext(animationStep11);
        circleAnimation1.startAnimation(animationStep11, true, false);

        // Step 21 runs once, then 22, 23 and 24 repeat, because 24 points back to 22. Circles 2, 4
        // and 6 are all started on these same step objects.
        AnimationStep animationStep21 = new AnimationStep(1.4F, 1.2F, 0.18F, 0.18F, 700L);
        AnimationStep animationStep22 = new AnimationStep(1.2F, 1.1F, 0.18F, 0.18F, 150L);
        AnimationStep animationStep23 = new AnimationStep(1.1F, 1.4F, 0.18F, 0.18F, 300L);
        AnimationStep animationStep24 = new AnimationStep(1.4F, 1.2F, 0.18F, 0.18F, 550L);
        animationStep21.setNext(animationStep22);
        animationStep22.setNext(animationStep23);
        animationStep23.setNext(animationStep24);
        animationStep24.setNext(animationStep22);
        circleAnimation2.startAnimation(animationStep21, true, false);

        // Steps 31 and 32 run once, then 33, 34 and 35 repeat, because 35 points back to 33. These
        // steps are shared by circles 3, 5 and 7.
        AnimationStep animationStep31 = new AnimationStep(1.4F, 1.7F, -1F, -1F, 150L);
        AnimationStep animationStep32 = new AnimationStep(1.7F, 1.4F, -1F, -1F, 550L);
        AnimationStep animationStep33 = new AnimationStep(1.4F, 1.3F, -1F, -1F, 150L);
        AnimationStep animationStep34 = new AnimationStep(1.3F, 1.7F, -1F, -1F, 450L);
        AnimationStep animationStep35 = new AnimationStep(1.7F, 1.4F, -1F, -1F, 400L);
        animationStep31.setNext(animationStep32);
        animationStep32.setNext(animationStep33);
        animationStep33.setNext(animationStep34);
        animationStep34.setNext(animationStep35);
        animationStep35.setNext(animationStep33);

        // Step 41 runs once, then 42, 43 and 44 repeat. Circles 3, 5 and 7 receive this chain with
        // the opposite flag pair, alongside the 31 chain.
        AnimationStep animationStep41 = new AnimationStep(-1F, -1F, 0.11F, 0.08F, 700L);
        AnimationStep animationStep42 = new AnimationStep(-1F, -1F, 0.08F, 0.08F, 300L);
        AnimationStep animationStep43 = new AnimationStep(-1F, -1F, 0.08F, 0.11F, 300L);
        AnimationStep animationStep44 = new AnimationStep(-1F, -1F, 0.11F, 0.08F, 400L);
        animationStep41.setNext(animationStep42);
        animationStep42.setNext(animationStep43);
        animationStep43.setNext(animationStep44);
        animationStep44.setNext(animationStep42);
        circleAnimation3.startAnimation(animationStep31, true, false);
        circleAnimation3.startAnimation(animationStep41, false, true);

        circleAnimation4.startAnimation(animationStep21, true, false);
        circleAnimation5.startAnimation(animationStep31, true, false);
        circleAnimation5.startAnimation(animationStep41, false, true);
        circleAnimation6.startAnimation(animationStep21, true, false);
        circleAnimation7.startAnimation(animationStep31, true, false);
        circleAnimation7.startAnimation(animationStep41, false, true);

        // Only the first three circles are shown here. Circles 4 to 7 keep the visibility given by
        // the layout until updateByProgress changes it.
        setCircleVisible(circleAnimation1, true);
        setCircleVisible(circleAnimation2, true);
        setCircleVisible(circleAnimation3, true);
    }

    /**
     * Shows or hides circles according to the progress of the hearing assessment; from 50% on the right-side
     * color is used and the outer circles are hidden again. Then restarts the visible animations.
     */
    public void updateByProgress() {
        // The thresholds repeat one pattern in each half, offset by 50. For example, 13/63 shows
        // circle 4, 25/75 shows circle 5, and 38/88 hides 4 and 5 and shows 6 and 7. The middle
        // branches only show circles, so earlier choices remain. At 70, only circle 4 is shown,
        // and circle 5 stays as it was.
        float progress = progressText.getProgress();
        if (progress >= 88.0F) {
            setCircleVisible(circleAnimation4, false);
            setCircleVisible(circleAnimation5, false);
            setCircleVisible(circleAnimation6, true);
            setCircleVisible(circleAnimation7, true);
        } else if (progress >= 75.0F) {
            setCircleVisible(circleAnimation5, true);
        } else if (progress >= 63.0F) {
            setCircleVisible(circleAnimation4, true);
        } else if (progress >= 50.0F) {
            // The colour chosen here stays for later calls, including progress above 63. No branch
            // sets the left-side colour again.
            if (SystemUtils.isHarmonyOs()) {
                setAnimationColor(getResources().getColor(R.color.hm_hearing_animation_right_color));
            } else {
                setAnimationColor(getResources().getColor(R.color.hearing_animation_right_color));
            }
            setCircleVisible(circleAnimation4, false);
            setCircleVisible(circleAnimation5, false);
            setCircleVisible(circleAnimation6, false);
            setCircleVisible(circleAnimation7, false);
        } else if (progress >= 38.0F) {
            setCircleVisible(circleAnimation4, false);
            setCircleVisible(circleAnimation5, false);
            setCircleVisible(circleAnimation6, true);
            setCircleVisible(circleAnimation7, true);
        } else if (progress >= 25.0F) {
            setCircleVisible(circleAnimation5, true);
        } else if (progress >= 13.0F) {
            setCircleVisible(circleAnimation4, true);
        } else {
            // Below 13 this branch only shows the first three circles; it does not hide circles 4
            // to 7.
            setCircleVisible(circleAnimation1, true);
            setCircleVisible(circleAnimation2, true);
            setCircleVisible(circleAnimation3, true);
        }
        playAll();
    }

    /**
     * Stops all circles, then restarts the animations of the visible ones.
     */
    public void playAll() {
        // Stopping all seven circles first leaves the hidden ones idle. Only the circles in
        // playingAnimations are resumed afterwards.
        stopAllAnimations();
        LogUtils.d(TAG, "playAllAnimation");
        for (CircleAnimation playingAnimation : playingAnimations) {
            playingAnimation.resumeAnimation();
        }
    }

    /**
     * setCircleVisible.
     *
     * @param circleAnimation circleAnimation
     * @param visible visible
     */
    public void setCircleVisible(CircleAnimation circleAnimation, boolean visible) {
        // A circle that is already VISIBLE returns here without being added to playingAnimations.
        // A circle that is INVISIBLE, rather than GONE, still goes through the hide branch.
        if (circleAnimation.getVisibility() == View.VISIBLE && visible) {
            return;
        }
        if (circleAnimation.getVisibility() == View.GONE && !visible) {
            return;
        }
        if (visible) {
            circleAnimation.setVisibility(View.VISIBLE);
            playingAnimations.add(circleAnimation);
        } else {
            // The circle is removed from the set before its animations stop, so a later playAll
            // does not resume it.
            playingAnimations.remove(circleAnimation);
            circleAnimation.setVisibility(View.GONE);
            circleAnimation.stopAnimations();
        }
    }

    public float getProgress() {
        return progressText.getProgress();
    }

    /**
     * Stops the animations of all circles.
     */
    public void stopAllAnimations() {
        LogUtils.d(TAG, "stopAnimation");
        if (circleAnimations == null || circleAnimations.isEmpty()) {
            return;
        }
        for (CircleAnimation circleAnimation : circleAnimations) {
            circleAnimation.stopAnimations();
        }
    }

    /**
     * Set Circle Color.
     *
     * @param color color value
     */
    public void setAnimationColor(int color) {
        // Only the seven animated circles change colour. The background keeps the base_bg colour
        // set in initViews.
        if (circleAnimations == null || circleAnimations.isEmpty()) {
            return;
        }
        for (CircleAnimation circleAnimation : circleAnimations) {
            circleAnimation.setCircleColor(color);
        }
    }

    public void setFrequency(String text) {
        progressText.setFrequency(text);
    }

    public void setHearingProgress(float progress) {
        progressText.setHearingProgress(progress);
    }

    /**
     * resize the size of views
     *
     * @param size size
     */
    public void setHeight(int size) {
        // Returning on an unchanged size avoids restarting every animation chain. A first call
        // with 0 matches the initial value, so it does nothing.
        if (size == this.size) {
            return;
        }
        LogUtils.d(TAG, "setHeight = " + size);
        this.size = size;
        resizeViews();
    }
}
