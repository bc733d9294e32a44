/*
 * Makes a chosen PDL device the primary device of one owner device and reports primary changes to
 * a PdlPrimarySettingCallback. setDevicePrimary sends the command and keeps the address in
 * primaryAddress until the reply arrives; only a reply with code 100000 records the new primary in
 * PairedDevicesManager. The constructor's observer forwards change 3 from the manager as
 * onPrimaryDeviceChanged, and unregisterListeners removes it.
 */
package com.huawei.audiodevicekit.dualconnect.pdl;

import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ErrorCodeModel2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.dualconnect.manager.PairedDevicesManager;
import com.huawei.audiodevicekit.dualconnect.callback.DeviceCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.callback.CardContract;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;

public class PdlPrimarySettingRepository implements PdlPrimarySettingApi, CardContract {
    private static final String TAG = "PdlPrimarySettingRepository";

    private PdlPrimarySettingCallback callback;
    private String ownerAddress;
    /**
     * Address of the request awaiting its reply, or null; a new call replaces it, and the reply
     * handler reads the field rather than a copy.
     */
    private String primaryAddress = null;

    public PdlPrimarySettingRepository(String address, PdlPrimarySettingCallback callback) {
        this.ownerAddress = address;
        this.callback = callback;
        PairedDevicesManager.getInstance(address).addObserver(this,
            new DeviceCallback<PdlDeviceInfo>() {
                // Only change 3 is forwarded; the other observer methods ignore every event.
                @Override
                public void onStateChanged(PdlDeviceInfo pdlDeviceInfo, int profileState) {
                    if (profileState == 3
                        && callback != null) {
                        callback.onPrimaryDeviceChanged(pdlDeviceInfo);
                    }
                }

                @Override
                public void onDeviceRemoved(PdlDeviceInfo pdlDeviceInfo) {
                }

                @Override
                public void onDevicesUpdated(ArrayList<PdlDeviceInfo> list) {
                }

                @Override
                public void onProfileChanged(PdlDeviceInfo pdlDeviceInfo, int profileState) {

                }
            });
    }

    @Override
    public void unregisterListeners() {
        LogUtils.i(TAG, "unregisterListeners");
        CompressLogger.instance()
            .log(3, 5041, TAG, "unregisterListeners", new Object[0]);
        PairedDevicesManager.getInstance(ownerAddress).removeObserver(this);
    }

    /**
     * deviceInfo must not be null, because its address is read before any check; the reply comes
     * back through the ResultCallback below.
     */
    @Override
    public void setDevicePrimary(PdlDeviceInfo deviceInfo) {
        LogUtils.i(TAG,
            "setDevicePrimary");
        CompressLogger.instance()
            .log(3, 5040, TAG, "setDevicePrimary", new Object[0]);
        this.primaryAddress = deviceInfo.getPdlDeviceAddr();
        MbbCommandSender.getInstance()
            .setPrimaryDevice(ownerAddress, primaryAddress, new ResultCallback<ErrorCodeModel2>() {
                @Override
                public void onSuccess(ErrorCodeModel2 result) {
                    LogUtils.i(TAG,
                        "setDevicePrimary onSuccess->%s", result.getErrorCode());
                    CompressLogger.instance()
                        .log(3, 5150, TAG, "setDevicePrimary onSuccess->%s",
                            new Object[] {result.getErrorCode()});
                    // Any other code, or an empty address, leaves the manager unchanged and leaves
                    // primaryAddress as it is until the next request or a failure.
                    if (result.getErrorCode() == 100000 && !TextUtils.isEmpty(primaryAddress)) {
                        PairedDevicesManager.getInstance(ownerAddress)
                            .setPrimaryDevice(primaryAddress);
                        primaryAddress = null;
                    }
                }

                @Override
                public void onFailed(int errorType) {
                    LogUtils.i(TAG,
                        "setDevicePrimary onFailed->%s", errorType);
                    CompressLogger.instance()
                        .log(3, 5151, TAG, "setDevicePrimary onFailed->%s",
                            new Object[] {errorType});
                    // A failed send only clears the pending address; neither the manager nor the
                    // callback is told.
                    primaryAddress = null;
                }
            });
    }

    @Override
    public boolean isActive() {
        return true;
    }
}
