/*
 * Checks that a raw byte array carries the expected Mbb, MBB-Type and value length. validate takes
 * the Mbb from the array, then the type byte at index 2, then a length parsed from index 3, and
 * stops at the first mismatch. The factory methods differ only in the length rule and in whether a
 * custom error message and code are set; without them the code is -1001.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.predicate;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.Mbb;
import com.huawei.audiodevicekit.datarouter.collector.mbb.MbbUtils;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Predicate;
import com.huawei.audiodevicekit.kitutils.utils.ByteUtils;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

/**
 * <p>
 * 用于验证Mbb是否与传入的Mbb和Type一致
 * 1、MBB-ID
 * 2、MBB-Length
 * 3、MBB-Type 【可选】
 * <p>
 *
 */
public final class MbbPredicate extends MachineStepPredicate<byte[]> {
    /**
     * Default length rule: only a value length of exactly 1 passes.
     */
    public static final Predicate<Integer> DEFAULT_LENGTH = l -> l == 1;
    private final Predicate<Byte> typePredicate;
    private final Predicate<Integer> valueLengthPredicate;


    private final byte type;
    private final Mbb mbb;

    /**
     * @param mbb  MBB-ID，决定 MBB-Type 和 MBB-Value 的含义
     * @param type MBB-Type，决定 MBB-Value 的含义，-1 表示任意类型
     */
    private MbbPredicate(String errorMessage, int errorCode, Mbb mbb, byte type, Predicate<Integer> valueLengthPredicate) {
        super(errorMessage, errorCode);
        this.mbb = mbb;
        // A type of -1 turns the type check off, so any byte at index 2 passes.
        this.typePredicate = t -> type == -1 || t == type;
        this.type = type;
        this.valueLengthPredicate = valueLengthPredicate;
    }

    public static MbbPredicate of(Mbb mbb, byte type) {
        return new MbbPredicate(null, -1001, mbb, type, DEFAULT_LENGTH);
    }

    public Mbb getMbb() {
        return mbb;
    }

    public byte getType() {
        return type;
    }

    @Override
    public @NonNull String toString() {
        return ObjectUtils.format("%s[%s]", mbb, ByteUtils.toHexString(type));
    }

    public static MbbPredicate of(Mbb mbb, byte type, String errorMessage, int errorCode) {
        return new MbbPredicate(errorMessage, errorCode, mbb, type, DEFAULT_LENGTH);
    }

    @Override
    public boolean validate(byte[] arr) {
        // The Mbb derived from the array is compared by reference with the expected one, so it
        // must be the same instance.
        Mbb mbb = Mbb.of(arr);

        // 验证 Mbb-Id
        if (mbb != this.mbb) {
            return false;
        }

        // 验证 MBB-Type
        if (!typePredicate.test(ByteUtils.get(arr, 2))) {
            return false;
        }

        int valueLength = MbbUtils.parseLength(arr, 3);
        // 验证 MBB-Length
        return valueLengthPredicate.test(valueLength);
    }

    public static MbbPredicate of(Mbb mbb, byte type, int value) {
        // A value of -1 accepts any length; otherwise the length must match exactly, e.g. of(mbb,
        // type, 2) accepts a parsed length of 2 and rejects 1 or 3.
        return new MbbPredicate(null, -1001, mbb, type, _value -> value == -1 || _value == value);
    }


    public static MbbPredicate of(Mbb mbb, byte type, int value, String errorMessage, int errorCode) {
        return new MbbPredicate(errorMessage, errorCode, mbb, type, _value -> value == -1 || _value == value);
    }


    public static MbbPredicate of(Mbb mbb, byte type, Predicate<Integer> valueLengthPredicate, String errorMessage, int errorCode) {
        return new MbbPredicate(errorMessage, errorCode, mbb, type, valueLengthPredicate);
    }
}
