/*
 * Singleton that asks the connected earbuds for a device result and reports it to one registered
 * PairingListener. openPairingMode rejects an invalid MAC with -1, otherwise sends the query
 * through MbbCommandSender. Success passes the returned error code and failure passes -1. Without
 * a listener, or with a null reply, nothing is reported.
 */
package com.huawei.productfeature.pairing;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ErrorCodeModel2;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 配对新设备的管理类
 *
 */
public class PairingManager {
    private static final String TAG = "a";
    private PairingListener listener;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile PairingManager instance;

    private PairingManager() {
    }

    public static PairingManager getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both passed the first one from creating two instances.
        if (null == instance) {
            synchronized (PairingManager.class) {
                if (null == instance) {
                    instance = new PairingManager();
                }
            }
        }
        return instance;
    }

    /**
     * 注册设置服务结果的监听器
     *
     * @param listener 监听
     */
    public void setListener(PairingListener listener) {
        this.listener = listener;
    }

    /**
     * 配对结果的监听器
     *
     */
    public interface PairingListener {
        /**
         * 配对结果返回
         *
         * @param result 结果
         */
        void onPairingResult(int result);
    }

    /**
     * 设置配对状态
     *
     * @param macAddress 当前连接的耳机MAC地址
     */
    public void openPairingMode(String macAddress) {
        if (!BluetoothUtils.checkMac(macAddress)) {
            // With no listener an invalid MAC returns silently, without even logging.
            if (null == listener) {
                return;
            }
            LogUtils.logDebug(TAG, "openPairingMode = 设置配对新设备mac地址校验失败");
            listener.onPairingResult(-1);
            return;
        }
        LogUtils.logDebug(TAG, "setPairingStatus = 配对新设备进入配对状态");
        // The listener field is read when the reply arrives, so a setListener call made meanwhile
        // receives this result.
        MbbCommandSender.getInstance().queryDeviceResult(macAddress, new ResultCallback<ErrorCodeModel2>() {
            @Override
            public void onSuccess(ErrorCodeModel2 bean) {
                if (null == listener) {
                    return;
                }
                // A null reply is dropped, so the listener never hears about this request.
                if (null == bean) {
                    return;
                }
                LogUtils.logDebug(TAG, "配对新设备进入配对状态 = " + bean.getErrorCode());
                final int errorCode = bean.getErrorCode();
                listener.onPairingResult(errorCode);
            }

            @Override
            public void onFailed(int errorCode) {
                if (null == listener) {
                    return;
                }
                // The failure code is replaced by -1, the same value as an invalid MAC, so the
                // listener cannot tell the two apart.
                listener.onPairingResult(-1);
            }
        });
    }
}
