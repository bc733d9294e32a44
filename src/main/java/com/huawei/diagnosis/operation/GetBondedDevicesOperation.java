/*
 * Asks the device manager to start a session for a connect type and identity, and reports bonded
 * devices through the supplied DetectResultCallback. perform runs getBondedDevices, and if a
 * RemoteException occurs it logs it and goes on. When the inputs are invalid or startSession
 * returns non-zero, the callback receives an empty list, so the caller still gets an answer.
 */
package com.huawei.diagnosis.operation;

import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.pluginsdk.device.IdentityInfo;

import device.manager.CommonDeviceManager;

import java.util.Collections;

/**
 * Get bonded devices operation.
 */
public class GetBondedDevicesOperation extends DeviceSessionOperation {
    /**
     * The constant serialVersionUID.
     */
    private static final long serialVersionUID = -546166145273186244L;

    private DetectResultCallback mDeviceFoundCallback;

    private int mConnectType;

    /**
     * Instantiates a new Get bonded devices operation.
     *
     * @param connectType the connect type
     * @param identityInfo the identity info
     * @param commonDeviceManager the device manager
     * @param deviceFoundCallback the device found callback
     */
    public GetBondedDevicesOperation(int connectType, String identityInfo, CommonDeviceManager commonDeviceManager,
            DetectResultCallback deviceFoundCallback) {
        mConnectType = connectType;
        mIdentityInfo = identityInfo;
        mDeviceFoundCallback = deviceFoundCallback;
        mCommonDeviceManager = commonDeviceManager;
    }

    private void getBondedDevices() throws RemoteException {
        // Without a callback there is nowhere to report, so the method returns without sending any
        // result.
        if (mDeviceFoundCallback == null) {
            Logger2.error("GetBondedDevicesOperation", "device found callback is null.");
            return;
        }
        if (mCommonDeviceManager == null || TextUtils.isEmpty(mIdentityInfo)) {
            Logger2.error("GetBondedDevicesOperation", "invalid param.");
            // An identity that is null or "" or a missing manager still produces an empty result
            // list.
            mDeviceFoundCallback.sendResults(Collections.emptyList());
            return;
        }
        int result = mCommonDeviceManager.startSession(mConnectType, new IdentityInfo(mIdentityInfo),
                mDeviceFoundCallback);
        Logger2.info("GetBondedDevicesOperation", "get bonded devices result is " + result);
        // On 0 this method sends nothing itself; any results have to arrive through the callback
        // handed to startSession.
        if (result != 0) {
            mDeviceFoundCallback.sendResults(Collections.emptyList());
        }
    }

    @Override
    public void perform() {
        try {
            getBondedDevices();
        } catch (RemoteException e) {
            Logger2.error("GetBondedDevicesOperation", "get bonded devices is error.");
        }
    }
}
