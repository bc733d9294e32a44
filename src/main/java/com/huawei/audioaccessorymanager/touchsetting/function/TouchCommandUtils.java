/*
 * Turns a ContentBean describing a touch setting into protocol pieces by branching on its device
 * type string. Depending on the method, the result is a type code, an empty command, or a command
 * carrying one function byte, with the commands built by MbbMessageCodec. Three further
 * dispatchers route the same type strings to the matching function enum for name-to-value,
 * value-to-name and toggle-prompt lookups, and any unlisted type falls back to
 * GeneralTouchFunction. The case lists differ between methods, so a new device type must be added
 * to each switch that should treat it specially. In every dispatcher, switching on a null type
 * string throws NullPointerException.
 */
package com.huawei.audioaccessorymanager.touchsetting.function;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.audioaccessorymanager.touchsetting.bean.ContentBean;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;

/**
 * 协议构造工具类
 *
 */
public class TouchCommandUtils {
    /**
     * int 型转 byte 数组
     *
     * @param value 数值
     * @return byte 数组
     */
    public static byte[] toByteArray(int[] value) {
        // A null input gives an empty array rather than null, so callers always receive an array.
        if (value == null) {
            return new byte[0];
        }
        byte[] bytes = new byte[value.length];
        for (int i = 0; i < value.length; i++) {
            // The narrowing cast keeps only the low 8 bits: 255 becomes (byte) -1 and 256 becomes
            // 0, so values above 255 wrap without any error.
            bytes[i] = (byte) value[i];
        }
        return bytes;
    }

    /**
     * 获取功能类型值
     *
     * @param contentBean 需要发送的功能
     * @return 协议类型值
     */
    public static String getTypeCode(ContentBean contentBean) {
        String typeCode;
        // A null contentBean throws NullPointerException here, whereas buildCommand returns null
        // for it.
        switch (contentBean.getType()) {
            case "0x26":
                typeCode = "17";
                break;
            // All three 0x1e variants share one code and ignore getIsCall.
            case "0x1e":
            case "0x1e_fiji":
            case "0x1e_lafite":
                typeCode = "08";
                break;
            case "0x16":
            case "0x16_roc":
            case "0x16_nemo":
                if (contentBean.getIsCall()) {
                    typeCode = "11";
                } else {
                    typeCode = "02";
                }
                break;
            // Any other type lands here, including 0x20_fiji, which this switch does not list;
            // e.g. a non-call bean of type 0x20_fiji gives "01".
            default:
                if (contentBean.getIsCall()) {
                    typeCode = "10";
                } else {
                    typeCode = "01";
                }
                break;
        }
        return typeCode;
    }

    /**
     * 构造空协议
     *
     * @param contentBean 需要发送的功能
     * @return 协议
     */
    public static byte[] buildCommand(ContentBean contentBean) {
        // A null bean gives null rather than an empty array, so callers must check the result
        // before using it.
        if (contentBean == null) {
            return null;
        }
        byte[] command;
        switch (contentBean.getType()) {
            case "0x26":
                command = MbbMessageCodec.buildEmptyCommand26(true, contentBean.getIsCall());
                break;
            case "0x16":
            case "0x16_roc":
            case "0x16_nemo":
                command = MbbMessageCodec.buildEmptyCommand16(true, contentBean.getIsCall());
                break;
            case "0x1e_fiji":
            case "0x1e_lafite":
            case "0x1e":
                // The 0x1e variants pass no call flag, so getIsCall has no effect on their empty
                // command.
                command = MbbMessageCodec.buildEmptyCommand1e(true);
                break;
            case "0x20_fiji":
                // Like the 0x1e branch, 0x20_fiji passes no call flag.
                command = MbbMessageCodec.buildEmptyCommand20(true);
                break;
            default:
                command = MbbMessageCodec.buildEmptyCommand(true, contentBean.getIsCall());
                break;
        }
        return command;
    }

    /**
     * 构造协议指令
     *
     * @param contentBean 需要发送的功能
     * @param type 协议值
     * @return 协议
     */
    public static byte[] buildCommandWithByte(ContentBean contentBean, byte type) {
        if (contentBean == null) {
            return null;
        }
        byte[] command;
        // Each branch decides which side slots receive the function byte. A slot given null is
        // passed as a null Byte, because the ternary boxes type.
        switch (contentBean.getType()) {
            case "0x26":
                command = buildCommand26(contentBean, type);
                break;
            case "0x16_roc":
                // For 0x16_roc the byte goes into both slots regardless of the call or side flags,
                // unlike the 0x16 and 0x16_nemo path through buildCommand16.
                command = MbbMessageCodec.buildFunctionCommand16(type, type, contentBean.getIsCall());
                break;
            case "0x16":
            case "0x16_nemo":
                command = buildCommand16(contentBean, type);
                break;
            case "0x1e":
            case "0x1e_fiji":
            case "0x1e_lafite":
                command = buildFijiCommand(contentBean, type);
                break;
            case "0x20_fiji":
                // Only the side named by getIsLeft gets the byte, and getIsCall is not consulted;
                // e.g. a right-side bean with byte 2 passes (null, 2).
                command = MbbMessageCodec.buildFunctionCommand20(
                    contentBean.getIsLeft() ? type : null,
                    contentBean.getIsLeft() ? null : type
                );
                break;
            default:
                command = buildDefaultCommand(contentBean, type);
                break;
        }
        return command;
    }

    /**
     * 构建含有功能协议值的指令
     *
     * @param contentBean 需要发送的功能
     * @param type 协议值
     * @return 协议
     */
    private static byte[] buildCommand16(ContentBean contentBean, byte type) {
        byte[] command;
        // During a call both slots get the same byte and getIsLeft is ignored; otherwise the left
        // flag picks one slot and the other is null.
        if (contentBean.getIsCall()) {
            command = MbbMessageCodec.buildFunctionCommand16(type, type, contentBean.getIsCall());
        } else {
            command = MbbMessageCodec.buildFunctionCommand16(
                contentBean.getIsLeft() ? type : null, contentBean.getIsLeft() ? null : type, contentBean.getIsCall());
        }
        return command;
    }

    private static byte[] buildFijiCommand(ContentBean contentBean, byte type) {
        byte[] command;
        // Here isDistinguish, not getIsCall, decides whether both slots are filled, and no call
        // flag is passed to the builder.
        if (contentBean.isDistinguish()) {
            command = MbbMessageCodec.buildFunctionCommand1e(type, type);
        } else {
            command = MbbMessageCodec.buildFunctionCommand1e(
                contentBean.getIsLeft() ? type : null, contentBean.getIsLeft() ? null : type);
        }
        return command;
    }

    private static byte[] buildDefaultCommand(ContentBean contentBean, byte type) {
        byte[] command;
        // Applies the same call/side rule as buildCommand16, for types that have no specific
        // branch.
        if (contentBean.getIsCall()) {
            command = MbbMessageCodec.buildFunctionCommand(type, type, contentBean.getIsCall());
        } else {
            command = MbbMessageCodec.buildFunctionCommand(
                contentBean.getIsLeft() ? type : null, contentBean.getIsLeft() ? null : type, contentBean.getIsCall());
        }
        return command;
    }

    private static byte[] buildCommand26(ContentBean contentBean, byte type) {
        byte[] command;
        // Applies the same rule for 0x26: a call fills both slots, otherwise only the side from
        // getIsLeft is filled.
        if (contentBean.getIsCall()) {
            command = MbbMessageCodec.buildFunctionCommand26(type, type, contentBean.getIsCall());
        } else {
            command = MbbMessageCodec.buildFunctionCommand26(contentBean.getIsLeft()
                ? type : null, contentBean.getIsLeft() ? null : type, contentBean.getIsCall());
        }
        return command;
    }

    /**
     * 根据耳机型号选择具体的功能枚举，获取功能的协议值
     *
     * @param context 状态上下文
     * @param functionName 功能名称
     * @param isBudsPro3 是否为 Buds Pro3 耳机
     * @param type 设备型号
     * @return 功能协议值，-1代表功能不存在
     */
    public static int getStartByType(@NonNull Context context, String functionName, boolean isBudsPro3, String type) {
        int functionType;
        // Selects the enum whose localized names belong to the device type; e.g. type 0x20_fiji
        // with the just_listen text returns 3, while an unlisted type with that same text goes to
        // GeneralTouchFunction and returns 15.
        switch (type) {
            case "0x26":
                functionType = TouchFunctionBasic.getStart(context, functionName, isBudsPro3);
                break;
            case "0x1e_fiji":
                functionType = FijiTouchFunction.getStart(context, functionName, isBudsPro3);
                break;
            case "0x1e_lafite":
                functionType = LafiteTouchFunction.getStart(context, functionName, isBudsPro3);
                break;
            case "0x1e":
                functionType = TouchVolumeMode.getStart(context, functionName, isBudsPro3);
                break;
            case "0x20_fiji":
                functionType = ExtendedTouchFunction.getStart(context, functionName, isBudsPro3);
                break;
            case "0x16_roc":
                functionType = TouchFunctionRoc.getStart(context, functionName, isBudsPro3);
                break;
            case "0x16_nemo":
                functionType = TouchFunctionHeart.getStart(context, functionName, isBudsPro3);
                break;
            case "0x16":
                functionType = TouchFunctionExtended.getStart(context, functionName, isBudsPro3);
                break;
            default:
                // Any unlisted type uses GeneralTouchFunction, where -1 still means no match.
                functionType = GeneralTouchFunction.getStart(context, functionName, isBudsPro3);
                break;
        }
        return functionType;
    }

    /**
     * 展示特殊功能弹窗
     *
     * @param functionType 功能协议值
     * @param type 设备型号
     * @return 是否需要展示弹窗
     */
    public static boolean shouldShowTogglePromptDialog(int functionType, String type) {
        boolean shouldShow;
        // Uses the same type-to-enum mapping as getStartByType, so the value checked must come
        // from that same enum; e.g. 15 under type 0x20_fiji matches nothing in
        // ExtendedTouchFunction and returns false, while under an unlisted type it returns true.
        switch (type) {
            case "0x26":
                shouldShow = TouchFunctionBasic.showTogglePromptDialog(functionType);
                break;
            case "0x1e_fiji":
                shouldShow = FijiTouchFunction.showTogglePromptDialog(functionType);
                break;
            case "0x1e_lafite":
                shouldShow = LafiteTouchFunction.showTogglePromptDialog(functionType);
                break;
            case "0x1e":
                shouldShow = TouchVolumeMode.showTogglePromptDialog(functionType);
                break;
            case "0x20_fiji":
                shouldShow = ExtendedTouchFunction.showTogglePromptDialog(functionType);
                break;
            case "0x16_roc":
                shouldShow = TouchFunctionRoc.showTogglePromptDialog(functionType);
                break;
            case "0x16_nemo":
                shouldShow = TouchFunctionHeart.showTogglePromptDialog(functionType);
                break;
            case "0x16":
                shouldShow = TouchFunctionExtended.showTogglePromptDialog(functionType);
                break;
            default:
                shouldShow = GeneralTouchFunction.showTogglePromptDialog(functionType);
                break;
        }
        return shouldShow;
    }

    /**
     * 获取功能的名称，根据耳机型号选择具体的功能枚举
     *
     * @param context 状态上下文
     * @param functionType 功能协议值
     * @param isBudsPro3 是否为 Buds Pro3 耳机
     * @param type 设备型号
     * @return 功能名称，空字符串代表功能不存在
     */
    public static String getDisplayString(Context context, int functionType, boolean isBudsPro3, String type) {
        // A null context returns the empty string, the same result as an unknown value, before the
        // switch reads type.
        if (context == null) {
            return "";
        }
        String functionName;
        // The value is interpreted per device type, so 3 shows the just_listen text under
        // 0x20_fiji but the open/close-noise text under an unlisted type.
        switch (type) {
            case "0x26":
                functionName = TouchFunctionBasic.getString(context, functionType, isBudsPro3);
                break;
            case "0x1e_fiji":
                functionName = FijiTouchFunction.getString(context, functionType, isBudsPro3);
                break;
            case "0x1e_lafite":
                functionName = LafiteTouchFunction.getString(context, functionType, isBudsPro3);
                break;
            case "0x1e":
                functionName = TouchVolumeMode.getString(context, functionType, isBudsPro3);
                break;
            case "0x20_fiji":
                functionName = ExtendedTouchFunction.getString(context, functionType, isBudsPro3);
                break;
            case "0x16_roc":
                functionName = TouchFunctionRoc.getString(context, functionType, isBudsPro3);
                break;
            case "0x16_nemo":
                functionName = TouchFunctionHeart.getString(context, functionType, isBudsPro3);
                break;
            case "0x16":
                functionName = TouchFunctionExtended.getString(context, functionType, isBudsPro3);
                break;
            default:
                functionName = GeneralTouchFunction.getString(context, functionType, isBudsPro3);
                break;
        }
        return functionName;
    }
}
