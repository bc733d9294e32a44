package com.huawei.audiodevicekit.ota.base;

import android.content.Context;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BatteryPercent2;

import java.util.Map;

/**
 * 产品形态基类：不同的产品形态的提示文案，可以通过继承这里实现
 */
public abstract class IProduct {
    // 差异化提示文案，按错误码或关键字索引
    private Map<String, String> errorMsgMap;

    /**
     * 获取对应设备能量不足提示
     *
     * @param context context
     * @param percent percent
     * @param batteryThreshold batteryThreshold
     * @return 设备剩余电量提示。
     */
    public abstract String getDeviceBatteryLowMessage(Context context, BatteryPercent2 percent,
            int batteryThreshold);

    /**
     * 获取升级完成对应提示
     *
     * @param context context
     * @param result result
     * @return 升级完成提示。
     */
    public abstract String getUpdateFinishMsg(Context context, boolean result);

    /**
     * 升级中顶部提示
     *
     * @param context context
     * @param result result
     * @return 升级过程中顶部提示
     */
    public abstract String getUpdateTopWarningTip(Context context, String result);

    /**
     * 获取升级失败对应提示
     *
     * @param context context
     * @param errorCode errorCode
     * @return 升级失败提示。
     */
    public abstract String getUpdateFailedMessage(Context context, String errorCode);

    /**
     * 不可取消对话框提示
     *
     * @param context context
     * @return 升级过程中弹框提示。
     */
    public abstract String getUnCancelableDialogMsg(Context context);

    /**
     * 确定停止升级对话框提示
     *
     * @param context context
     * @return 确定停止升级弹框提示。
     */
    public abstract String getSureCancelUpdateDialogMsg(Context context);

    /**
     * 获取ErrorMsg的Map，实现差异化支持
     *
     * @return 差异化文案
     */
    public Map<String, String> getErrorMsgMap() {
        // Null until setErrorMsgMap is called; every caller in these classes checks for null
        // before reading it.
        return errorMsgMap;
    }

    /**
     * 设置ErrorMsg的Map，实现差异化支持
     *
     * @param errorMsgMap 差异化文案
     */
    public void setErrorMsgMap(Map<String, String> errorMsgMap) {
        // The map is kept by reference, so later changes the caller makes to it are seen here too.
        this.errorMsgMap = errorMsgMap;
    }

    /**
     * 获取success 升级结束文案
     *
     * @return 升级结束文案
     */
    protected String getSuccessTips() {
        // A null map gives an empty string, and a map with no "success" key gives null. Callers
        // test both with TextUtils.isEmpty and fall back to their own default text.
        if (getErrorMsgMap() != null) {
            return getErrorMsgMap().get("success");
        }
        return "";
    }

}
