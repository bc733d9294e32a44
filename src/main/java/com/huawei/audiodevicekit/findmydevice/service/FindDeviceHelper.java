/*
 * Shares find-device session state through a process-wide singleton. checkSession reads the
 * find-ability code that OfflineFindRepositoryImpl.checkFindAbility caches, dispatchCallback
 * forwards a Done to a statically held Requester, and parseResponse pulls a one-byte result out of
 * a TLV reply.
 */
package com.huawei.audiodevicekit.findmydevice.service;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.audiobluetooth.frame.AbstractEndCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntegerResult2;
import com.huawei.audiodevicekit.drouter.api.session.SessionApi;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.ByteUtils2;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;

import java.util.Arrays;

/**
 * FindDeviceHelper
 *
 */
@Service(cache = 2,
        function = SessionApi.class,
        alias = "/findmydevice/service/FindDeviceHelper")
public class FindDeviceHelper implements SessionApi {
    /**
     * Static, so shared by every instance; dispatchCallback reads it on each call and treats null
     * as no requester.
     */
    private static SessionApi.Requester callback;
    private static volatile FindDeviceHelper instance;

    /**
     * getInstance
     *
     * @return FindDeviceHelper
     */
    public static FindDeviceHelper getInstance() {
        if (instance == null) {
            synchronized (FindDeviceHelper.class) {
                if (instance == null) {
                    instance = new FindDeviceHelper();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean checkSession(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return false;
        }
        String key = CryptoUtils.sha256WithSalt(mac + "support_local_find", DeviceIdUtils.getSalt(mac));
        int intValue = SpUtils.getDefault().getIntOrDefault(key, -1);
        // cached find ability codes that allow local find
        return intValue == 1
                || intValue == 2
                || intValue == 4;
    }

    /**
     * dispatchCallback
     *
     * @param done done
     */
    public void dispatchCallback(SessionApi.Done done) {
        if (callback != null) {
            callback.request(done);
        } else {
            done.onFailed();
        }
    }

    /**
     * parseResponse
     *
     * @param response response
     * @return result
     */
    public IntegerResult2 parseResponse(byte[] response) {
        IntegerResult2 result = new IntegerResult2();
        ByteUtils2.parseTlv(response, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] value) {
                LogUtils.logDebug("FindDeviceHelper", "value:" + Arrays.toString(value));
                if (type == 0x04 && length == 1) {
                    result.setResult(value[0]);
                }
            }
        });
        return result;
    }
}
