package com.huawei.audiodevicekit.fittingdetect.model;

/**
 * 耳机状态
 *
 */
public class FittingStateHolder {
    /**
     * Plain holder with no validation or synchronization. It starts enabled and unchecked, with
     * zero type, duration, count and progress. Setters store values as given, with no range
     * checks.
     */
    private boolean enabled = true;
    private int type = 0;
    private boolean checked = false;
    private long duration = 0;
    private int count = 0;
    private float progress = 0;

    /**
     * 获取type的值
     *
     * @return type
     */
    public int getType() {
        return type;
    }

    /**
     * 获取duration的值
     *
     * @return duration
     */
    public long getDuration() {
        return duration;
    }

    /**
     * 获取progress的值
     *
     * @return progress
     */
    public float getProgress() {
        return progress;
    }

    /**
     * 获取count的值
     *
     * @return count
     */
    public int getCount() {
        return count;
    }

    /**
     * 获取enabled的值
     *
     * @return enabled
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 获取checked的值
     *
     * @return checked
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * 设置type的值
     *
     * @param type type
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 设置duration的值
     *
     * @param duration duration
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * 设置enabled的值
     *
     * @param enabled enabled
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 设置progress的值
     *
     * @param progress progress
     */
    public void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * 设置checked的值
     *
     * @param checked checked
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * 设置count的值
     *
     * @param count count
     */
    public void setCount(int count) {
        this.count = count;
    }
}
