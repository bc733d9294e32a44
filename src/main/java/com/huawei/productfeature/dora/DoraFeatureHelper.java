/*
 * Answers Dora capability queries from connected earbuds of model "000139". init must run first:
 * it stores the application context and registers the shared instance as a connection listener
 * under its tag. When such a device connects with a valid MAC, a notify listener is registered for
 * that MAC. Each notification with service 43 and command 87 checks whether this phone's software
 * supports Dora and sends that value back to the device. Disconnects and feature config refreshes
 * are only logged.
 */
package com.huawei.productfeature.dora;

import android.annotation.SuppressLint;
import android.content.Context;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.thirdparty.DoraHelper;

/**
 * Dora功能辅助类
 *
 */
public class DoraFeatureHelper implements IDeviceConnectListener {
    private static final String TAG = "DoraFeatureHelper";
    private Context appContext;

    /**
     * Holder idiom: the JVM creates INSTANCE once, on the first getInstance call, without explicit
     * locking; the lint suppression covers the Context this singleton keeps.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final DoraFeatureHelper INSTANCE = new DoraFeatureHelper();
    }

    public static DoraFeatureHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 功能初始化
     *
     * @param appContext 上下文
     */
    public void init(Context appContext) {
        Object[] args = new Object[0];
        LogUtils.logInfo(TAG, "DoraFeatureHelper init", args);
        CompressLogger.instance().log(3, 2598, TAG, "DoraFeatureHelper init", args);
        // Stored before the listener is registered, so connection events and the Dora check in
        // queryDoraCapability find the context already set.
        this.appContext = appContext;
        DeviceConnectSoftBus.getInstance2().registerListener(TAG, this);
    }


    @Override
    public void onDevBtConnected(String mac, String productId) {
    }

    @Override
    public void onDevConnected(String mac, DeviceInfo deviceInfo) {
        Object[] args = {BluetoothUtils.convertMac(mac)};
        LogUtils.logInfo(TAG, "onDevConnected mac = %s", args);
        CompressLogger.instance().log(3, 2599, TAG, "onDevConnected mac = %s", args);
        // An invalid MAC stops here after logging, so no notify listener is registered for it.
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        // Only this device model gets the Dora query listener; connections from other models are
        // only logged.
        if ("000139".equals(deviceInfo.getDeviceModel())) {
            queryDoraCapability(mac);
        }
    }

    @Override
    public void onDevDisConnected(String mac, String productId) {
        Object[] args = {BluetoothUtils.convertMac(mac), productId};
        LogUtils.logInfo(TAG, "onDevDisConnected mac = %s,modelId = %s", args);
        CompressLogger.instance().log(3, 2600, TAG, "onDevDisConnected mac = %s,modelId = %s", args);
    }

    @Override
    public void refreshFeatureConfig(FeatureConfig featureConfig) {
        Object[] args = {featureConfig};
        LogUtils.logInfo(TAG, "refreshFeatureConfig featureConfig = %s", args);
        CompressLogger.instance().log(3, 2601, TAG, "refreshFeatureConfig featureConfig = %s", args);
    }

    private void queryDoraCapability(String macAddress) {
        // The listener is keyed by MAC and TAG; every notification from that device passes through
        // the lambda, which filters by service and command id.
        MbbProtocolApi.getInstance().registerNotifyListener(macAddress, TAG, data -> {
            final byte group = data.getServiceId();
            final byte command = data.getCommandId();
            // 设备查询Dora能力的通知
            if (group == 43 && command == 87) {
                boolean doraSoftwareSupport = DoraHelper.isDoraSupported(appContext);
                Object[] args = {doraSoftwareSupport};
                LogUtils.logInfo(TAG, "doraSoftwareSupport = %s", args);
                CompressLogger.instance().log(3, 2602, TAG, "doraSoftwareSupport = %s", args);
                // The helper passed here is not used by the callback, so replies to the answer are
                // not acted on.
                DoraCapabilityCallback callback = new DoraCapabilityCallback(this);
                // Replies with the software support value as the last argument. The result goes to
                // DoraCapabilityCallback.
                MbbProtocolApi.getInstance().setDoraCapability(macAddress, callback, doraSoftwareSupport);
            }
        });
    }
}
