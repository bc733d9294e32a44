/*
 * Describes one step of a circle animation: start and end values for scale and alpha, a duration
 * in milliseconds, and a link to the step that runs after it. Steps therefore form a singly linked
 * chain, which CircleAnimation walks one AnimatorSet at a time.
 */
package com.huawei.audiodevicekit.uikit.widget.circleanimation;

/**
 * AnimationStep
 */
public class AnimationStep {
    private long duration;

    /**
     * -1 marks a value as unused. CircleAnimation animates scale only when both scale ends differ
     * from -1, and the same holds for alpha.
     */
    private float scaleFrom = -1;

    private float scaleTo = -1;

    private float alphaFrom = -1;

    private float alphaTo = -1;

    private AnimationStep next;

    private boolean enabled = true;

    /**
     * 构造函数
     *
     * @param scaleFrom scaleFrom
     * @param scaleTo scaleTo
     * @param alphaFrom alphaFrom
     * @param alphaTo alphaTo
     * @param duration duration
     */
    public AnimationStep(
        float scaleFrom, float scaleTo, float alphaFrom, float alphaTo, long duration) {
        this.scaleFrom = scaleFrom;
        this.scaleTo = scaleTo;
        this.alphaFrom = alphaFrom;
        this.alphaTo = alphaTo;
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public float getAlphaTo() {
        return alphaTo;
    }

    public float getScaleTo() {
        return scaleTo;
    }

    public AnimationStep getNext() {
        return next;
    }

    public void setNext(AnimationStep next) {
        this.next = next;
    }

    public float getAlphaFrom() {
        return alphaFrom;
    }

    public float getScaleFrom() {
        return scaleFrom;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public AnimationStep setEnabled(boolean enable) {
        this.enabled = enable;
        return this;
    }
}
