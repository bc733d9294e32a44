/*
 * Mutable holder for one codec setting: name, type, priority, sample rate, bits per sample,
 * channel mode and four codec-specific long values. Full equality and hashing cover every field
 * except priority, with equals comparing the toString text, while mainEquals checks only type,
 * sample rate, bits per sample and channel mode. clone builds a new instance field by field.
 */
package com.huawei.audiodevicekit.drouter.core.smarthd.bean;

import java.util.Objects;

/**
 * codec配置数据对象
 */
public class CodecConfig {
    private String codecName;
    private int mBitsPerSample;
    private int mChannelMode;
    /**
     * Priority is left out of toString, equals and hashCode, so two configs that differ only in
     * priority compare equal; clone still copies it.
     */
    private int mCodecPriority;
    private int mCodecType;
    private long mCodecSpecific1;
    private long mCodecSpecific2;
    private long mCodecSpecific3;
    private long mCodecSpecific4;
    private int mSampleRate;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (object instanceof CodecConfig) {
            // Because equality is textual, a null codecName on both sides matches without any
            // explicit null check.
            CodecConfig other = (CodecConfig) object;
            // 通过toString比较
            return toString().equals(other.toString());
        } else {
            return false;
        }
    }

    public int getBitsPerSample() {
        return mBitsPerSample;
    }

    public int getChannelMode() {
        return mChannelMode;
    }

    public String getCodecName() {
        return codecName;
    }

    public int getCodecPriority() {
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

    public int getSampleRate() {
        return mSampleRate;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that toString prints, which keeps hashCode consistent with
        // the toString-based equals.
        return Objects.hash(codecName, mCodecType,
                mSampleRate, mBitsPerSample, mChannelMode, mCodecSpecific1,
                mCodecSpecific2, mCodecSpecific3, mCodecSpecific4);
    }

    /**
     * Compare key attributes of two CodecConfig, including type, sample rate, channel and bitsPerSample.
     * @param other The other CodecConfig that going to be compared.
     * @return Is the main attributes same as other.
     */
    public boolean mainEquals(CodecConfig other) {
        if (other == null) {
            return false;
        }
        // Name, priority and the four specific values are not compared, so configs of the same
        // type at 48000 Hz, 24 bits and equal channel mode match even when codecSpecific1 differs.
        if (this.getCodecType() != other.getCodecType()) {
            return false;
        }
        if (this.getSampleRate() != other.getSampleRate()) {
            return false;
        }
        if (this.getBitsPerSample() != other.getBitsPerSample()) {
            return false;
        }
        if (this.getChannelMode() != other.getChannelMode()) {
            return false;
        }
        return true;
    }

    public void setBitsPerSample(int bitsPerSample) {
        mBitsPerSample = bitsPerSample;
    }

    public void setChannelMode(int channelMode) {
        mChannelMode = channelMode;
    }

    public void setCodecName(String codecName) {
        this.codecName = codecName;
    }

    public void setCodecPriority(int codecPriority) {
        mCodecPriority = codecPriority;
    }

    public void setCodecSpecific1(long codecSpecific1) {
        mCodecSpecific1 = codecSpecific1;
    }

    public void setCodecSpecific2(long codecSpecific2) {
        mCodecSpecific2 = codecSpecific2;
    }

    public void setCodecSpecific3(long codecSpecific3) {
        mCodecSpecific3 = codecSpecific3;
    }

    public void setCodecSpecific4(long codecSpecific4) {
        mCodecSpecific4 = codecSpecific4;
    }

    public void setCodecType(int codecType) {
        mCodecType = codecType;
    }

    public void setSampleRate(int sampleRate) {
        mSampleRate = sampleRate;
    }

    @Override
    public String toString() {
        // For name x, type 1, 48000 Hz, 24 bits, channel mode 2 and zero specifics this yields
        // {### x 1  (sam-bit-cha)(48000-24-2)  specific(1-4)(0-0-0-0) ###}; the text doubles as
        // the equality key.
        return "{### " + codecName + " " + mCodecType + "  (sam-bit-cha)(" + mSampleRate + "-" + mBitsPerSample + "-"
                + mChannelMode + ")  specific(1-4)(" + mCodecSpecific1 + "-" + mCodecSpecific2 + "-" + mCodecSpecific3
                + "-" + mCodecSpecific4 + ") ###}";
    }

    @Override
    public CodecConfig clone() {

        // Built from a fresh instance and the setters instead of Object.clone, so no Cloneable
        // check or CloneNotSupportedException is involved; all ten fields are copied.
        CodecConfig cloneObject = new CodecConfig();
        cloneObject.setCodecType(this.getCodecType());
        cloneObject.setCodecName(this.getCodecName());
        cloneObject.setCodecPriority(this.getCodecPriority());
        cloneObject.setBitsPerSample(this.getBitsPerSample());
        cloneObject.setSampleRate(this.getSampleRate());
        cloneObject.setChannelMode(this.getChannelMode());
        cloneObject.setCodecSpecific1(this.getCodecSpecific1());
        cloneObject.setCodecSpecific2(this.getCodecSpecific2());
        cloneObject.setCodecSpecific3(this.getCodecSpecific3());
        cloneObject.setCodecSpecific4(this.getCodecSpecific4());
        return cloneObject;
    }
}
