/*
 * Holds one neck exercise action: its name, video and audio paths, position index and ActionType,
 * the ActionStep it has reached, per-stage durations, and the pass flag, result flag, angle, error
 * count and NeckRangeResult that callers set while it runs. Only the duration array is copied in
 * and out; every other field is stored and returned as given.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.bean;

import com.huawei.aifitness.neckhealth.bean.NeckRangeResult;

public class ActionBean {
    private String name;//动作名字
    private String video;//动作视频地址
    private String audio;//动作音频地址
    private int index;//下标
    private ActionType type;
    /**
     * Starts at STEP_NULL, so a newly built action reports no stage until a caller sets one.
     */
    private ActionStep step= ActionStep.STEP_NULL;//当前动作的阶段
    private int[] duration;//每个动作阶段的保持时间
    private NeckRangeResult result;//动作的最后的测试结果
    private boolean isPass;//动作标准状态
    private boolean isResult;//动作的测试结果
    private int angle;//角度
    /**
     * Nothing here increments this; callers read it, add to it and write it back through
     * setErrorCount.
     */
    private int errorCount=0;//动作错误的次数

    public ActionBean(String name, String video,String audio,ActionType type, int index, int[] duration){
        this.name=name;
        this.video=video;
        this.audio = audio;
        this.type=type;
        this.index=index;
        // Cloning keeps the caller's array and this bean's array separate, so later edits to
        // either do not carry across; a null duration throws NullPointerException here.
        this.duration=duration.clone();
    }

    public enum ActionStep{STEP_NULL, STEP_READY,STEP_DETECT,STEP_RESULT}

    public void setDuration(int[] duration) {
        this.duration=duration.clone();
    }

    public int[] getDuration() {
        // Returns a copy, so writing into the returned array leaves the stored durations
        // unchanged.
        return duration.clone();
    }

    public enum ActionType {
        /**
         * Each code equals the constant's declaration position, from ACTION_READY at 0 to
         * ACTION_RIGHT at 6, so getValue matches ordinal() as long as that order is kept.
         */
        ACTION_READY(0), ACTION_LEFT_FLEX(1),
        ACTION_RIGHT_FLEX(2),
        ACTION_FRONT(3),
        ACTION_BACK(4),
        ACTION_LEFT(5),
        ACTION_RIGHT(6);
        private int code;

        ActionType(int code) {
            this.code = code;
        }

        public int getValue() {
            return this.code;
        }
    }

    public ActionType getType() {
        return type;
    }

    public void setType(ActionType type) {
        this.type = type;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isResult() {
        return isResult;
    }

    /**
     * Sets the boolean isResult flag, while the overload taking a NeckRangeResult sets the result
     * object; a call with null picks that other overload because null cannot be a boolean.
     */
    public void setResult(boolean result) {
        isResult = result;
    }

    public int getAngle() {
        return angle;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public NeckRangeResult getResult() {
        return result;
    }

    public void setResult(NeckRangeResult result) {
        this.result = result;
    }

    public ActionStep getStep() {
        return step;
    }

    public void setStep(ActionStep step) {
        this.step = step;
    }

    public boolean isPass() {
        return isPass;
    }

    public void setPass(boolean pass) {
        isPass = pass;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    @Override
    public String toString() {
        return "ActionBean{" +
                "name='" + name + '\'' +
                ", video='" + video + '\'' +
                ", step=" + step +
                ", type=" + type +
                ", isResult=" + isResult +
                ", angle=" + angle +
                ", result=" + result +
                '}';
    }
}
