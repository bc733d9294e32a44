/*
 * Shows a hearing-test progress indicator: a text view in front of up to seven animated circles,
 * all centred in this layout. The constructor inflates the layout and collects the seven outer
 * circles into circleList. setHeight stores a size, which layoutCircles turns into centred square
 * circles before re-running setupAnimations. updateByProgress reads the progress held by the text
 * view, changes which circles are visible and restarts animation. setCircleVisible keeps
 * playingCircles in step with visibility, so playAllAnimation, after stopping all seven, starts
 * only the visible ones.
 */
package com.huawei.audiodevicekit.hearing.base.widget.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.audiodevicekit.hearing.R;
import com.huawei.audiodevicekit.uikit.widget.circleanimation.CircleAnimation;
import com.huawei.audiodevicekit.uikit.widget.circleanimation.AnimationStep;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.AppUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class ProgressBarLayout extends RelativeLayout {
    private static final String TAG = ProgressBarLayout.class.getSimpleName();

    /**
     * The seven outer circles, also held in circleList in this order; circleCenter is kept apart
     * and is neither in circleList nor shown or hidden by this class's own calls.
     */
    private CircleAnimation circle1;
    private CircleAnimation circle2;
    private CircleAnimation circle3;
    private CircleAnimation circle4;
    private CircleAnimation circle5;
    private CircleAnimation circle6;
    private CircleAnimation circle7;
    private CircleAnimation circleCenter;
    private List<CircleAnimation> circleList;
    private ProgressBarTextView progressText;

    /**
     * Full side length in pixels that layoutCircles multiplies per circle; 0 until setHeight
     * supplies a value.
     */
    private int size;

    /**
     * Circles made visible through setCircleVisible, which playAllAnimation starts; the set
     * ignores duplicates, and copy-on-write iteration runs over a snapshot while circles are added
     * or removed.
     */
    private CopyOnWriteArraySet<CircleAnimation> playingCircles;

    public ProgressBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        circleList = new ArrayList<>();
        playingCircles = new CopyOnWriteArraySet<>();
        LayoutInflater.from(getContext()).inflate(R.layout.audio_hearing_base_widget_view_circle_animation, this);
        initViews();
    }

    /**
     * Runs on construction and on each size change, and each run also rebuilds the animation
     * chains and re-shows circles 1-3; the text box is 40% of size, e.g. 400 px for 1000.
     */
    private void layoutCircles() {
        progressText.setWidth((int) (size * 0.4f));
        progressText.setHeight((int) (size * 0.4f));
        layoutCircle(circle1, 0.4545f);
        layoutCircle(circle2, 0.3666f);
        layoutCircle(circle3, 0.3226f);
        layoutCircle(circle4, 0.4399f);
        layoutCircle(circle5, 0.4252f);
        layoutCircle(circle6, 0.4692f);
        layoutCircle(circle7, 0.4839f);
        layoutCircle(circleCenter, 0.4252f);
        setupAnimations();
    }

    private void initViews() {
        progressText = findViewById(R.id.hearing_appraise_progress_text);
        circle1 = findViewById(R.id.hearing_circle_animation1);
        circle2 = findViewById(R.id.hearing_circle_animation2);
        circle3 = findViewById(R.id.hearing_circle_animation3);
        circle4 = findViewById(R.id.hearing_circle_animation4);
        circle5 = findViewById(R.id.hearing_circle_animation5);
        circle6 = findViewById(R.id.hearing_circle_animation6);
        circle7 = findViewById(R.id.hearing_circle_animation7);
        circleList.add(circle1);
        circleList.add(circle2);
        circleList.add(circle3);
        circleList.add(circle4);
        circleList.add(circle5);
        circleList.add(circle6);
        circleList.add(circle7);
        circleCenter = findViewById(R.id.hearing_circle_animation);
        // The centre circle keeps a background colour; setAnimationColor only recolours the seven
        // in circleList.
        circleCenter.setCircleColor(getResources().getColor(R.color.emui_color_subbg));
        setAnimationColor(getResources().getColor(R.color.hearing_animation_left_color));

        // 40% of the display's shorter side in integer pixels, e.g. 1080 × 2340 gives 1080 * 4 /
        // 10 = 432; layoutCircles below then resizes the text from size, which is still 0 at this
        // point.
        int minValue = getMinHeight() * 4 / 10;
        progressText.setWidth(minValue);
        progressText.setHeight(minValue);

        progressText.bringToFront();
        progressText.setFrequency(new DecimalFormat("0").format((long) 0));
        progressText.bringToFront();

        layoutCircles();
    }

    private void layoutCircle(CircleAnimation circle, float multiplier) {
        // The value is the full side of the square; e.g. size 1000 and 0.4545 give a 454 px
        // circle, and CENTER_IN_PARENT puts every circle on the same centre.
        final int halfSize = (int) (size * multiplier);
        final RelativeLayout.LayoutParams layoutParams1 = new LayoutParams(halfSize, halfSize);
        layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
        circle.setLayoutParams(layoutParams1);
    }

    /*
     * Chains the animation steps of each circle into looping sequences and shows the first three circles.
     */
    private void setupAnimations() {
        AnimationStep scaleStep0a = new AnimationStep(1f, 0.88f, 1, 1, 700);
        AnimationStep scaleStep0b = new AnimationStep(0.88f, 1, 1, 1, 300);
        // Two steps pointing at each other loop forever.
        scaleStep0a.setNext(scaleStep0b);
        scaleStep0b.setNext(scaleStep0a);

        circle1.setAnimation(scaleStep0a, true, false);

        AnimationStep scaleStep1a = new AnimationStep(1.4f, 1.2f, 0.18f, 0.18f, 700);
        AnimationStep scaleStep1b = new AnimationStep(1.2f, 1.1f, 0.18f, 0.18f, 150);
        AnimationStep scaleStep1c = new AnimationStep(1.1f, 1.4f, 0.18f, 0.18f, 300);
        AnimationStep scaleStep1d = new AnimationStep(1.4f, 1.2f, 0.18f, 0.18f, 550);

        scaleStep1a.setNext(scaleStep1b);
        scaleStep1b.setNext(scaleStep1c);
        scaleStep1c.setNext(scaleStep1d);
        // Links back to the second step, so step a runs once and then b, c and d loop.
        scaleStep1d.setNext(scaleStep1b);

        circle2.setAnimation(scaleStep1a, true, false);

        AnimationStep rotatesStep1a = new AnimationStep(1.4f, 1.7f, -1, -1, 150);
        AnimationStep rotatesStep1b = new AnimationStep(1.7f, 1.4f, -1, -1, 550);
        AnimationStep rotatesStep1c = new AnimationStep(1.4f, 1.3f, -1, -1, 150);
        AnimationStep rotatesStep1d = new AnimationStep(1.3f, 1.7f, -1, -1, 450);
        AnimationStep rotatesStep1e = new AnimationStep(1.7f, 1.4f, -1, -1, 400);

        rotatesStep1a.setNext(rotatesStep1b);
        rotatesStep1b.setNext(rotatesStep1c);
        rotatesStep1c.setNext(rotatesStep1d);
        rotatesStep1d.setNext(rotatesStep1e);
        // Links back to the third step, so a and b run once and then c, d and e loop.
        rotatesStep1e.setNext(rotatesStep1c);

        AnimationStep scaleStep2a = new AnimationStep(-1, -1, 0.11f, 0.08f, 700);
        AnimationStep scaleStep2b = new AnimationStep(-1, -1, 0.08f, 0.08f, 300);
        AnimationStep scaleStep2c = new AnimationStep(-1, -1, 0.08f, 0.11f, 300);
        AnimationStep scaleStep2d = new AnimationStep(-1, -1, 0.11f, 0.08f, 400);

        scaleStep2a.setNext(scaleStep2b);
        scaleStep2b.setNext(scaleStep2c);
        scaleStep2c.setNext(scaleStep2d);
        // Step a runs once, then b, c and d loop.
        scaleStep2d.setNext(scaleStep2b);

        // Circles 3, 5 and 7 each get two chains with the two flags swapped, and the same step
        // objects are passed to every circle in a group; circles 2, 4 and 6 share scaleStep1a.
        circle3.setAnimation(rotatesStep1a, true, false);
        circle3.setAnimation(scaleStep2a, false, true);

        circle4.setAnimation(scaleStep1a, true, false);

        circle5.setAnimation(rotatesStep1a, true, false);
        circle5.setAnimation(scaleStep2a, false, true);

        circle6.setAnimation(scaleStep1a, true, false);

        circle7.setAnimation(rotatesStep1a, true, false);
        circle7.setAnimation(scaleStep2a, false, true);

        setCircleVisible(circle1, true);
        setCircleVisible(circle2, true);
        setCircleVisible(circle3, true);
    }

    private int getMinHeight() {
        // Returns the shorter side of the default display, or 0 when no window manager is
        // available.
        if (AppUtils.getWindowManager(getContext()) != null) {
            Display display = AppUtils.getWindowManager(getContext()).getDefaultDisplay();
            return Math.min(display.getHeight(), display.getWidth());
        } else {
            return 0;
        }
    }

    /**
     * Update by progress.
     */
    public void updateByProgress() {
        // The bands repeat over each half: at 13, 25 and 38 circle 4 is shown, then 5, then 6-7
        // replace 4-5; at 50 the colour changes and 4-7 are hidden, and 63, 75 and 88 repeat the
        // steps. Only the listed circles change, so a call at 30 shows circle 5 and leaves circle
        // 4 as the previous call set it.
        float currentProgress = progressText.getProgress();
        if (currentProgress >= 88) {
            setCircleVisible(circle4, false);
            setCircleVisible(circle5, false);
            setCircleVisible(circle6, true);
            setCircleVisible(circle7, true);
        } else if (currentProgress >= 75) {
            setCircleVisible(circle5, true);
        } else if (currentProgress >= 63) {
            setCircleVisible(circle4, true);
        } else if (currentProgress >= 50) {
            // The right colour is applied only when a call lands in the 50-63 band, and no branch
            // restores the left colour.
            setAnimationColor(getResources().getColor(R.color.hearing_animation_right_color));
            setCircleVisible(circle4, false);
            setCircleVisible(circle5, false);
            setCircleVisible(circle6, false);
            setCircleVisible(circle7, false);
        } else if (currentProgress >= 38) {
            setCircleVisible(circle4, false);
            setCircleVisible(circle5, false);
            setCircleVisible(circle6, true);
            setCircleVisible(circle7, true);
        } else if (currentProgress >= 25) {
            setCircleVisible(circle5, true);
        } else if (currentProgress >= 13) {
            setCircleVisible(circle4, true);
        } else {
            setCircleVisible(circle1, true);
            setCircleVisible(circle2, true);
            setCircleVisible(circle3, true);
        }
        playAllAnimation();
    }

    /**
     * Play all animation.
     */
    public void playAllAnimation() {
        // All seven circles are stopped first, then only those in playingCircles restart, so
        // hidden circles stay still.
        stopAllAnimation();
        LogUtils.logDebug(TAG, "playAllAnimation");
        for (CircleAnimation circle : playingCircles) {
            circle.start();
        }
    }

    /**
     * Sets circle visible.
     *
     * @param circle the circle
     * @param visible whether visible
     */
    public void setCircleVisible(CircleAnimation circle, boolean visible) {
        // Calls asking for the current state return early, so playingCircles gets no duplicate and
        // a gone circle is not stopped twice; an INVISIBLE circle still goes through the hide
        // branch.
        if (circle.getVisibility() == View.VISIBLE && visible) {
            return;
        }
        if (circle.getVisibility() == View.GONE && !visible) {
            return;
        }
        // Showing only marks the circle for playback; it starts on the next playAllAnimation.
        if (visible) {
            circle.setVisibility(VISIBLE);
            playingCircles.add(circle);
        } else {
            playingCircles.remove(circle);
            circle.setVisibility(GONE);
            circle.stopAnimation();
        }
    }

    public float getProgress() {
        return progressText.getProgress();
    }

    /**
     * Stop all animation.
     */
    public void stopAllAnimation() {
        LogUtils.logDebug(TAG, "stopAnimation");
        if (circleList == null || circleList.isEmpty()) {
            return;
        }
        for (CircleAnimation circle : circleList) {
            circle.stopAnimation();
        }

    }

    /**
     * Sets animation color.
     *
     * @param color the color
     */
    public void setAnimationColor(int color) {
        if (circleList == null || circleList.isEmpty()) {
            return;
        }

        for (CircleAnimation circle : circleList) {
            circle.setCircleColor(color);
        }
    }

    public void setFrequency(String hertz) {
        progressText.setFrequency(hertz);
    }

    /**
     * Sets hearing progress.
     *
     * @param hearingProgress the hearing progress
     */
    public void setHearingProgress(float hearingProgress) {
        float progress = hearingProgress;
        // Clamps into 0-100, e.g. 120 becomes 100 and -5 becomes 0; NaN fails both comparisons and
        // passes through unchanged.
        if (hearingProgress >= 100) {
            progress = 100;
        } else if (hearingProgress <= 0) {
            progress = 0;
        }
        progressText.setHearingProgress(progress);
    }

    public void setHeight(int height) {
        // An unchanged size skips the layout pass, which would otherwise rebuild every animation
        // chain.
        if (height == size) {
            return;
        }
        LogUtils.logDebug(TAG, "setHeight = " + height);
        size = height;
        layoutCircles();
    }
}
