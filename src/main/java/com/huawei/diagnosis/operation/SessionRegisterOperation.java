/*
 * Registers or unregisters a session with the CommonDeviceManager, chosen by the operation code
 * given at construction. perform sends CODE_REGISTER_SESSION to registerSession and
 * CODE_UNREGISTER_SESSION to unregisterSession, and does nothing for any other code. Both paths
 * check the same inputs, wrap the strings in DeviceInfo2 and IdentityInfo, and only log the
 * integer result, so callers get no success or failure back.
 */
package com.huawei.diagnosis.operation;

import android.text.TextUtils;

import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.pluginsdk.device.DeviceInfo2;
import com.huawei.diagnosis.pluginsdk.device.IdentityInfo;

import device.manager.CommonDeviceManager;

/**
 * The type Register operation.
 */
public class SessionRegisterOperation extends DeviceSessionOperation {
    /**
     * Operation code - register session.
     */
    public static final int CODE_REGISTER_SESSION = 1;

    /**
     * Operation code - unregister session.
     */
    public static final int CODE_UNREGISTER_SESSION = 2;

    private static final long serialVersionUID = -1354875626466186244L;

    /**
     * Fixed at construction, and only the values 1 and 2 lead to any action.
     */
    private int mOperationCode;

    /**
     * Instantiates a new Session register operation.
     *
     * @param operationCode the operation code
     * @param deviceInfo the device info
     * @param commonDeviceManager the device manager
     * @param identityInfo the identity info
     */
    public SessionRegisterOperation(int operationCode, String deviceInfo, CommonDeviceManager commonDeviceManager,
            String identityInfo) {
        mOperationCode = operationCode;
        mDeviceInfo = deviceInfo;
        mCommonDeviceManager = commonDeviceManager;
        mIdentityInfo = identityInfo;
    }

    private void registerSession() {
        // The device string must be non-empty but the identity only has to be non-null, so an
        // empty identity "" is still passed on.
        if (TextUtils.isEmpty(mDeviceInfo) || mIdentityInfo == null) {
            Logger2.error("CrossDeviceOperation", "registerSession: invalid params.");
            return;
        }

        // The manager is checked after the parameters, so bad parameters are reported first even
        // when the manager is also missing.
        if (mCommonDeviceManager == null) {
            Logger2.error("CrossDeviceOperation", "registerSession: device manager is null.");
            return;
        }
        // The result code is only logged; it is neither checked nor returned.
        int result = mCommonDeviceManager.registerSession(new DeviceInfo2(mDeviceInfo), new IdentityInfo(mIdentityInfo));
        Logger2.info("CrossDeviceOperation", "registerSession: register session, result = " + result);
    }

    private void unregisterSession() {
        if (TextUtils.isEmpty(mDeviceInfo) || mIdentityInfo == null) {
            Logger2.error("CrossDeviceOperation", "unregisterSession: invalid params.");
            return;
        }

        if (mCommonDeviceManager == null) {
            Logger2.error("CrossDeviceOperation", "unregisterSession: device manager is null.");
            return;
        }

        // Unregistering goes through send, with the same wrapped device and identity values that
        // registration uses.
        int result = mCommonDeviceManager.send(new DeviceInfo2(mDeviceInfo), new IdentityInfo(mIdentityInfo));
        Logger2.info("CrossDeviceOperation", "unregisterSession: unregister session result = " + result);
    }

    @Override
    public void perform() {
        switch (mOperationCode) {
            case CODE_REGISTER_SESSION:
                this.registerSession();
                break;
            case CODE_UNREGISTER_SESSION:
                this.unregisterSession();
                break;
            // Any other code is ignored without a log entry.
            default:
                break;
        }
    }
}
