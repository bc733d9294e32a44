/*
 * Loads the paired PDL device list of one owner device and passes PairedDevicesManager changes on
 * to a PdlDeviceListCallback. getPdlDevices serves the manager's cached list or falls through to
 * getPdlDevicesLatest. That method first makes sure the primary (local) MAC is known, either from
 * the encrypted preference value or by asking the owner device, and then requests the list with
 * queryPdlDevices. The list comes back through the observer registered in the constructor, whose
 * onDevicesUpdated also confirms the local MAC by matching the local Bluetooth name and caches it.
 * unregisterListeners removes that observer.
 */
package com.huawei.audiodevicekit.dualconnect.pdl;

import android.bluetooth.BluetoothAdapter;
import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.StringResult;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.dualconnect.manager.PairedDevicesManager;
import com.huawei.audiodevicekit.dualconnect.callback.DeviceCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.callback.CardContract;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.crypto.AddressUtils;

import java.util.ArrayList;

public class PdlDeviceListRepository implements PdlDeviceListApi, CardContract {
    private static final String TAG = "PdlDeviceListRepository";

    private final PdlDeviceListCallback callback;
    private final String ownerAddress;

    /**
     * Counts invalid local address answers and is only ever incremented; after three retries the
     * fourth answer is accepted even if it is not a valid MAC.
     */
    private int retryCount = 0;

    public PdlDeviceListRepository(String ownerAddress, PdlDeviceListCallback callback) {
        this.callback = callback;
        this.ownerAddress = ownerAddress;
        // Change 7 is forwarded as onDeviceUpdated, and the second argument of onProfileChanged is
        // passed on as the target position of a moved item.
        PairedDevicesManager.getInstance(ownerAddress).addObserver(this,
            new DeviceCallback<PdlDeviceInfo>() {
                @Override
                public void onDevicesUpdated(ArrayList<PdlDeviceInfo> list) {
                    LogUtils.i(TAG, "updateList");
                    CompressLogger.instance().log(3, 5188, TAG, "updateList", new Object[0]);
                    checkLocalhostMac(list);
                    if (callback != null) {
                        callback.onListUpdated(list);
                    }
                }

                @Override
                public void onStateChanged(PdlDeviceInfo device, int profileState) {
                    LogUtils.i(TAG, "update device");
                    CompressLogger.instance().log(3, 5187, TAG, "update device", new Object[0]);
                    if (profileState == 7
                        && callback != null) {
                        callback.onDeviceUpdated(device);
                    }
                }

                @Override
                public void onProfileChanged(PdlDeviceInfo pdlDeviceInfo, int toPosition) {
                    LogUtils.i(TAG, "notifyItemMoved");
                    CompressLogger.instance().log(3, 5189, TAG, "notifyItemMoved", new Object[0]);
                    if (callback != null) {
                        callback.onItemMoved(pdlDeviceInfo, toPosition);
                    }
                }

                @Override
                public void onDeviceRemoved(PdlDeviceInfo pdlDeviceInfo) {
                    LogUtils.i(TAG, "notifyItemRemoved");
                    CompressLogger.instance().log(3, 5190, TAG, "notifyItemRemoved", new Object[0]);
                    if (callback != null) {
                        callback.onItemRemoved(pdlDeviceInfo);
                    }
                }
            });
    }

    /**
     * The cached MAC is used only if it decrypts to a valid MAC; an empty or invalid cache falls
     * back to asking the owner device.
     */
    private void getLocalAddress() {
        String localMac = SpUtils.getDefault().getString("local_host_mac");
        if (TextUtils.isEmpty(localMac)) {
            getLocalAddressFromMbb2();
        } else {
            localMac = AddressUtils.decrypt(localMac);
            if (BluetoothUtils.checkMac(localMac)) {
                LogUtils.i(TAG, "getLocalAddress from sp cache");
                CompressLogger.instance().log(3, 5134, TAG, "getLocalAddress from sp cache", new Object[0]);
                PairedDevicesManager.setPrimaryMac(localMac);
                getDevicesFromMbb2();
            } else {
                getLocalAddressFromMbb2();
            }
        }
    }

    /**
     * A null result or a failure becomes an empty string, which fails the MAC check in
     * onGetLocalAddrResult2 and so counts as a retry.
     */
    private void getLocalAddressFromMbb2() {
        LogUtils.i(TAG, "getLocalAddressFromMbb()%s", retryCount);
        CompressLogger.instance()
            .log(3, 5135, TAG, "getLocalAddressFromMbb()%s", new Object[] {retryCount});
        MbbCommandSender.getInstance()
            .queryLocalAddress(ownerAddress, new ResultCallback<StringResult>() {

                @Override
                public void onSuccess(
                    StringResult stringResult) {
                    onGetLocalAddrResult2(stringResult == null ? "" : stringResult.getResult());
                }

                @Override
                public void onFailed(int errorType) {
                    onGetLocalAddrResult2("");
                }
            });
    }

    /**
     * Returns the first entry with exactly this address, or null when none matches.
     */
    private PdlDeviceInfo findDeviceByAddress(ArrayList<PdlDeviceInfo> list, String address) {
        PdlDeviceInfo localhostInfo = null;
        for (PdlDeviceInfo deviceInfo : list) {
            if (TextUtils.equals(address, deviceInfo.getPdlDeviceAddr())) {
                localhostInfo = deviceInfo;
                break;
            }
        }
        return localhostInfo;
    }

    private String getLocalBluetoothName() {
        return BluetoothAdapter.getDefaultAdapter().getName();
    }

    /**
     * Example: three invalid answers each start a new lookup through getLocalAddress and raise
     * retryCount to 1, 2 and 3. A fourth invalid answer passes the retryCount check, so the
     * invalid address becomes the primary MAC and the list is requested anyway.
     */
    private void onGetLocalAddrResult2(String mac) {
        LogUtils.i(TAG, "onGetLocalAddrResult()%s",
            BluetoothUtils.convertMac(mac));
        CompressLogger.instance()
            .log(3, 5140, TAG, "onGetLocalAddrResult()%s",
                new Object[] {BluetoothUtils.convertMac(mac)});
        if (BluetoothUtils.checkMac(mac) || retryCount >= 3) {
            PairedDevicesManager.setPrimaryMac(mac);
            getDevicesFromMbb2();
        } else {
            getLocalAddress();
            retryCount++;
        }
    }

    /**
     * Runs on each list update until a MAC is cached. The primary MAC is stored only when the list
     * entry with that address carries the same name as the local Bluetooth adapter; a missing
     * entry or a different name asks the owner device again.
     */
    private void checkLocalhostMac(ArrayList<PdlDeviceInfo> list) {
        String localMac = SpUtils.getDefault().getString("local_host_mac");
        if (!TextUtils.isEmpty(localMac)) {
            LogUtils.i(TAG, "checkLocalhostMac -> mac has been cached.");
            CompressLogger.instance()
                .log(3, 5136, TAG, "checkLocalhostMac -> mac has been cached.", new Object[0]);
            return;
        }

        String pmac = PairedDevicesManager.getPrimaryMac();

        PdlDeviceInfo localhostInfo = findDeviceByAddress(list, pmac);
        if (localhostInfo == null) {
            LogUtils.i(TAG, "checkLocalhostMac -> getLocalhostInfo is null.");
            CompressLogger.instance()
                .log(3, 5137, TAG, "checkLocalhostMac -> getLocalhostInfo is null.", new Object[0]);
            getLocalAddressFromMbb2();
            return;
        }

        String btDeviceName = getLocalBluetoothName();
        if (TextUtils.equals(btDeviceName, localhostInfo.getPdlDeviceName())) {
            LogUtils.i(TAG, "checkLocalhostMac -> name is same.");
            CompressLogger.instance()
                .log(3, 5138, TAG, "checkLocalhostMac -> name is same.", new Object[0]);
            // Stored encrypted under the same key that getLocalAddress reads, so later loads and
            // list updates skip the lookup.
            SpUtils.getDefault().putString("local_host_mac", AddressUtils.encrypt(pmac));
        } else {
            LogUtils.i(TAG, "checkLocalhostMac -> name is not same.");
            CompressLogger.instance()
                .log(3, 5139, TAG, "checkLocalhostMac -> name is not same.", new Object[0]);
            getLocalAddressFromMbb2();
        }
    }

    private void getDevicesFromMbb2() {
        LogUtils.i(TAG, "getDevicesFromMbb()");
        CompressLogger.instance().log(3, 5141, TAG, "getDevicesFromMbb()", new Object[0]);
        MbbCommandSender.getInstance().queryPdlDevices(ownerAddress);
    }

    @Override
    public boolean isActive() {
        return true;
    }

    /**
     * Only resets the manager's expected count; the observer stays registered.
     */
    @Override
    public void onSppDisconnect() {
        PairedDevicesManager.getInstance(ownerAddress).resetExpectedCount();
    }

    /**
     * Registers the manager's notify listener and shows any cached list at once. It then requests
     * a fresh list, first looking up the local MAC when the primary MAC is not valid.
     */
    @Override
    public void getPdlDevicesLatest() {
        LogUtils.i(TAG, "getPdlDevicesLatest%s",
            BluetoothUtils.convertMac(PairedDevicesManager.getPrimaryMac()));
        CompressLogger.instance()
            .log(3, 5132, TAG, "getPdlDevicesLatest%s",
                new Object[] {BluetoothUtils.convertMac(PairedDevicesManager.getPrimaryMac())});
        PairedDevicesManager.getInstance(ownerAddress).registerNotifyListener();
        ArrayList<PdlDeviceInfo> list =
            PairedDevicesManager.getInstance(ownerAddress).getDeviceList();
        if (!list.isEmpty() && callback != null) {
            PdlDeviceInfo deviceInfo = list.get(0);
            // The first entry is set to state 1 before the list is shown.
            deviceInfo.setPdlDeviceConnState(1);
            callback.onListUpdated(list);
        }
        if (!BluetoothUtils.checkMac(PairedDevicesManager.getPrimaryMac())) {
            getLocalAddress();
        } else {
            getDevicesFromMbb2();
        }
    }

    /**
     * Delivers the cached device list, or requests the latest list when the cache is empty.
     */
    @Override
    public void getPdlDevices() {
        if (callback == null) {
            return;
        }
        LogUtils.i(TAG, "getPdlDevices");
        CompressLogger.instance().log(3, 5131, TAG, "getPdlDevices", new Object[0]);
        ArrayList<PdlDeviceInfo> list =
            PairedDevicesManager.getInstance(ownerAddress).getDeviceList();
        if (list.isEmpty()) {
            getPdlDevicesLatest();
        } else {
            callback.onListUpdated(list);
        }
    }

    /**
     * Removes only the observer added in the constructor; the notify listener registered in
     * getPdlDevicesLatest is not touched here.
     */
    @Override
    public void unregisterListeners() {
        LogUtils.i(TAG, "unregisterListeners - %s",
            BluetoothUtils.convertMac(ownerAddress));
        CompressLogger.instance()
            .log(3, 5133, TAG, "unregisterListeners - %s",
                new Object[] {BluetoothUtils.convertMac(ownerAddress)});
        PairedDevicesManager.getInstance(ownerAddress).removeObserver(this);
    }
}
