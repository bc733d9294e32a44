/*
 * Holds one codec configuration: name, priority, sample rate, bits per sample, channel mode, type
 * and four codec-specific values. Only the type is set in code here. Every other field has a
 * getter but no setter, so it keeps its default of null or 0 unless assigned another way. toString
 * prints every field.
 */
package com.huawei.bluetoothdecoder.bean;

public class CodecConfigBean {
    private String codecName;
    /**
     * Priority and the four codec-specific values are longs that start at 0.
     */
    private long mCodecPriority;
    /**
     * Sample rate, bits per sample and channel mode are held as strings, not numbers, and start as
     * null.
     */
    private String mSampleRate;
    private String mBitsPerSample;
    private String mChannelMode;
    private int mCodecType;
    private long mCodecSpecific1;
    private long mCodecSpecific2;
    private long mCodecSpecific3;
    private long mCodecSpecific4;

    /**
     * The only constructor takes just the codec type, so an instance built here has a null name
     * and zero for every numeric value except the type.
     */
    public CodecConfigBean(int mCodecType) {
        this.mCodecType = mCodecType;
    }

    public String getBitsPerSample() {
        return mBitsPerSample;
    }

    public String getChannelMode() {
        return mChannelMode;
    }

    public String getCodecName() {
        return codecName;
    }

    public long getCodecPriority() {
        return mCodecPriority;
    }

    public long getCodecSpecific1() {
        return mCodecSpecific1;
    }

    public long getCodecSpecific2() {
        return mCodecSpecific2;
    }

    public long getCodecSpecific3() {
        return mCodecSpecific3;
    }

    public long getCodecSpecific4() {
        return mCodecSpecific4;
    }

    public int getCodecType() {
        return mCodecType;
    }

    public String getSampleRate() {
        return mSampleRate;
    }

    @Override
    public String toString() {
        // Each string value is wrapped in single quotes and each number is printed bare.
        return "CodecConfigBean{" + "codecName='" + codecName + '\'' + ", mCodecType=" + mCodecType
                + ", mCodecPriority=" + mCodecPriority + ", mSampleRate='" + mSampleRate + '\'' + ", mBitsPerSample='"
                + mBitsPerSample + '\'' + ", mChannelMode='" + mChannelMode + '\'' + ", mCodecSpecific1="
                + mCodecSpecific1 + ", mCodecSpecific2=" + mCodecSpecific2 + ", mCodecSpecific3=" + mCodecSpecific3
                + ", mCodecSpecific4=" + mCodecSpecific4 + '}';
    }
}
