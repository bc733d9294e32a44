/*
 * Base SmartHd switch controller whose four public request methods do nothing; it holds the
 * codec-level logic shared by the protocol-specific subclasses. Every decision starts from
 * CodecConfigManager's negotiated capability for the address, and only OLD_SMART_HD devices are
 * handled here. For them, getBtHdState reads the HD state from the current Bluetooth codec, and
 * setBtHdState applies an L2HC codec config. The protected helpers return true when they handled
 * the request and have already called onSwitchApplied, which tells subclasses to skip their device
 * command.
 */
package com.huawei.audioaccessorymanager.smarthd.hdswitch;

import android.util.Log;

import com.huawei.audioaccessorymanager.smarthd.core.codec.CodecConfigManager;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfig;
import com.huawei.audiodevicekit.drouter.core.smarthd.utils.BluetoothCodecHelper;
import com.huawei.audiodevicekit.drouter.smarthd.type.CodecType;
import com.huawei.audiodevicekit.drouter.smarthd.type.PriorityMode;
import com.huawei.audiodevicekit.drouter.smarthd.type.SmartHdType;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * SmartHd开关控制默认实现
 */
public class DefaultHdSwitchController implements HdSwitchController {
    private static final String TAG = "SHD_" + DefaultHdSwitchController.class.getSimpleName();
    /**
     * 状态回调
     */
    protected final HdStateListener listener;


    /**
     * 构造函数
     *
     * @param listener 状态回调接口实现类
     */
    public DefaultHdSwitchController(HdStateListener listener) {
        // The listener is assigned once and shared with subclasses, which use it in their own
        // callbacks and pass it to the protected helpers.
        this.listener = listener;
    }

    @Override
    public void setHdSwitch(String address, PriorityMode hdSwitch) {
        // 默认解析器不支持处理设置HD开关的请求
    }

    @Override
    public void startSwitchReport(String address) {
        // 默认解析器不支持处理开始上报开关状态的请求
    }

    @Override
    public void stopSwitchReport(String address) {
        // 默认解析器不支持处理停止上报开关状态的请求
    }

    @Override
    public void getHdCapabilityAndSwitch(String address) {
        // 默认解析器不支持处理获取HD能力与开关的请求
    }

    /**
     * 私有方法，处理决策逻辑，根据 OLD_SMART_HD 决定默认开关值。
     *
     * @param address 设备地址
     * @return 决策后的开关值
     */
    private PriorityMode resolveDefaultSwitch(String address) {
        // Any negotiated type other than OLD_SMART_HD yields null, which callers read as not
        // handled. For OLD_SMART_HD, an L2HC codec with specific value 0 gives QUALITY_FIRST, and
        // every other codec state gives CONNECT_FIRST.
        SmartHdType type = CodecConfigManager.getInstance().getNegotiateCapability(address);
        if (type == SmartHdType.OLD_SMART_HD) {
            boolean hdConnection = getBtHdState(address);
            return hdConnection ? PriorityMode.QUALITY_FIRST : PriorityMode.CONNECT_FIRST;
        }
        return null;
    }

    /**
     * 私有方法，处理应用 Switch 决策逻辑。
     *
     * @param address 设备地址
     * @param newSwitch 新的开关状态
     * @return 是否应用了新的开关状态
     */
    private boolean applySwitchIfOld(String address, PriorityMode newSwitch) {
        SmartHdType type = CodecConfigManager.getInstance().getNegotiateCapability(address);
        if (type == SmartHdType.OLD_SMART_HD) {
            // Only QUALITY_FIRST enables HD. Every other PriorityMode, CONNECT_FIRST included,
            // applies the disabled L2HC config.
            boolean newState = newSwitch == PriorityMode.QUALITY_FIRST;
            setBtHdState(address, newState);
            return true; // 表示已应用新的开关状态
        }
        return false; // 表示未应用新的开关状态
    }

    /**
     * 根据当前状态解析开关值，并在成功后触发回调。
     *
     * @param address 设备地址
     * @param config 新的CodecConfig配置
     * @return boolean
     */
    @Override
    public final boolean applyCodecConfig(String address, CodecConfig config) {
        // 调用策略方法进行决策
        PriorityMode newSwitch = resolveDefaultSwitch(address);
        // onSwitchApplied fires with the codec-derived switch only for OLD_SMART_HD devices. A
        // false result tells the caller that nothing was reported.
        if (newSwitch != null) {
            listener.onSwitchApplied(address, newSwitch);
            return true; // 成功处理
        }
        return false; // 无需处理
    }

    /**
     * 获取设备当前SmartHd能力和开关状态并上报
     *
     * @param address 设备地址
     * @param listener 返回结果回调
     * @return boolean
     */
    protected boolean getHdCapabilityBt(String address, HdStateListener listener) {
        // 调用策略方法进行决策
        PriorityMode newSwitch = resolveDefaultSwitch(address);
        // This makes the same decision as applyCodecConfig but reports to the listener passed in.
        // A true result means the caller must not also query the device.
        if (newSwitch != null) {
            listener.onSwitchApplied(address, newSwitch);
            return true; // 成功处理
        }
        return false; // 无需处理
    }

    /**
     * 设置设备上报SmartHd开关变化
     *
     * @param address 设备地址
     * @param newSwitch 开关状态
     * @param listener 设置成功回调
     * @return boolean
     */
    protected boolean setHdSwitchBt(String address, PriorityMode newSwitch, HdStateListener listener) {
        // 调用策略方法进行决策并应用
        if (applySwitchIfOld(address, newSwitch)) {
            // This is reached only after setBtHdState has applied the codec, so the listener
            // receives the requested mode rather than a value read back from the codec.
            listener.onSwitchApplied(address, newSwitch);
            return true; // 成功处理
        }
        return false; // 无需处理
    }

    /**
     * 根据硬件能力和 App 层级解析HD类型
     *
     * @param address 设备地址
     * @param hdSupport 支持的HD类型
     * @return SmartHdType HD类型
     */
    public SmartHdType resolveHdType(String address, int hdSupport) {
        // 1. 判定硬件是否真的不支持
        if (hdSupport < 1) {
            // A hdSupport of 0 or any negative value short-circuits here, before the negotiated
            // capability is consulted.
            return SmartHdType.NO_SMART_HD;
        }

        // 2. 协商能力
        return CodecConfigManager.getInstance().getNegotiateCapability(address);
    }

    /**
     * 获取设备当前SmartHd状态
     *
     * @param address 设备地址
     * @return boolean
     */
    @Override
    public final boolean getBtHdState(String address) {
        boolean hdState = false;
        int currentCodec = BluetoothCodecHelper.getCurrentCodecType(address);
        // Integer.parseInt throws NumberFormatException when the codec-specific string is not a
        // decimal integer, and nothing here catches it.
        int hdSetting = Integer.parseInt(BluetoothCodecHelper.getCurrentCodecSpecific1(address));

        /*
         * 编码类型：SBC=0，AAC=1，L2HC1=7，L2HC2=8
         * AAC/SBC：hdSetting 取 1
         * L2HC：hdSetting 为 0 或 1 时保留，0 表示高清开启
         * 其他取值：-1
         */
        if (currentCodec == 1
            || currentCodec == 0) {
            // SBC and AAC are forced to 1, so these codecs always read as HD off.
            hdSetting = 1;
        } else if (currentCodec == 7
            || currentCodec == 8) {
            // For example, L2HC2 (8) with specific value 0 keeps 0 and reads as HD on, while
            // specific value 5 becomes -1 and reads as off.
            hdSetting = hdSetting == 1 || hdSetting == 0 ? hdSetting : -1;
        } else {
            LogUtils.logDebug(TAG, "codecType is not one of them.(AAC and SBC,L2HC1 and L2HC2)");
            hdSetting = -1;
        }

        // Only 0 maps to true; both 1 and -1 leave hdState false.
        if (hdSetting == 0) {
            hdState = true;
        }

        LogUtils.logInfo(TAG, "%s getBtHdState --> %s", BluetoothUtils.convertMac(address), hdState);
        CompressLogger.instance().log(Log.DEBUG, 3525, TAG,
            "%s getBtHdState --> %s", BluetoothUtils.convertMac(address), hdState);
        return hdState;
    }

    /**
     * 设置设备SmartHd状态
     *
     * @param address 设备地址
     * @param enable 开关状态
     */
    public final void setBtHdState(String address, boolean enable) {
        // 1.记录状态
        LogUtils.logInfo(TAG, "%s setBtHdState --> %s", BluetoothUtils.convertMac(address), enable);
        // After logging, enable true applies the config registered for L2HC_V1, and false applies
        // the one for L2HC_V1_DISABLE. Both are looked up from CodecConfigManager.
        CompressLogger.instance().log(Log.DEBUG, 3524, TAG,
            "%s setBtHdState --> %s", BluetoothUtils.convertMac(address), enable);
        // 2.应用对应的编解码配置
        BluetoothCodecHelper.applyCodecConfig(address, CodecConfigManager.getInstance()
            .getCodecByType(enable ? CodecType.L2HC_V1 : CodecType.L2HC_V1_DISABLE));
    }
}
