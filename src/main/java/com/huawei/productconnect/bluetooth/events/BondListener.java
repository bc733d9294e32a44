/*
 * Listens for the system bond-state broadcast. When a device becomes unbonded, it tears down that
 * device's channel, stored info and id, then passes the address to registered callbacks. A private
 * BroadcastReceiver registered on the application context forwards ACTION_BOND_STATE_CHANGED
 * intents to onBondStateChanged on the singleton, and init and destroy toggle that registration.
 * Callbacks sit in a concurrent map keyed by a caller-chosen string, so they can be added or
 * removed while a broadcast is being handled. The bonding and bonded states are only logged.
 */
package com.huawei.productconnect.bluetooth.events;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BadParcelableException;
import android.text.TextUtils;

import app.audio.util.DeviceInfoDb;
import app.process.ProcessManager;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.audio.AudioOperationManager;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.thirdparty.DeviceIdHelper;

import java.util.concurrent.ConcurrentHashMap;

/*
 * Bond listener
 */
public class BondListener {
    private static final String TAG = "BondListener";

    private BondListener() {
    }

    /**
     * Private enum holder: the JVM creates the single instance once, on first getInstance.
     */
    private enum BondListenerHolder {
        SINGLETON;
        private final BondListener singleton;

        BondListenerHolder() {
            singleton = new BondListener();
        }

        public BondListener getSingleTon() {
            return singleton;
        }
    }

    public static BondListener getInstance() {
        return BondListener.BondListenerHolder.SINGLETON.getSingleTon();
    }

    /**
     * Keyed by the caller's tag, and the first registration for a key wins. Iteration is weakly
     * consistent, so an add or remove during notification does not throw.
     */
    private final ConcurrentHashMap<String, BondCallback> bondCallbacks = new ConcurrentHashMap<>();

    private void notifyBondListeners(String address) {
        for (String key : bondCallbacks.keySet()) {
            // A key removed between the keySet iteration and get returns null, hence the check.
            BondCallback bondCallback = bondCallbacks.get(key);
            if (bondCallback != null) {
                bondCallback.onBondNone(address);
            }
        }
    }

    /**
     * Destroy bond listener.
     *
     * @param context context.
     */
    public void destroy(Context context) {
        Object[] args = new Object[0];
        LogUtils.i(TAG, "Destroying bond listener", args);
        CompressLogger.instance().log(3, 4307, TAG, "Destroying bond listener", args);

        // setRegistered skips the unregister if init never registered, so calling destroy before
        // init only logs.
        if (bondReceiver != null) {
            bondReceiver.setRegistered(context, false);
        }
    }

    /**
     * Dispatch signaling bond state message.
     *
     * @param intent intent.
     */
    public void onBondStateChanged(Intent intent) {
        BluetoothDevice device;
        try {
            // getParcelableExtra throws BadParcelableException when the extra cannot be
            // unmarshalled; such broadcasts are dropped without logging.
            device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        } catch (BadParcelableException e) {
            return;
        }
        if (null == device) {
            Object[] args = new Object[0];
            LogUtils.w(TAG, "null bt device, abort handle", args);
            CompressLogger.instance().log(4, 4308, TAG, "null bt device, abort handle", args);
            return;
        }
        String mac = device.getAddress();
        // Addresses that fail checkMac are ignored before any state handling or teardown.
        if (!BluetoothUtils.checkMac(mac)) {
            Object[] args = new Object[0];
            LogUtils.w(TAG, "Invalid device address, abort handle", args);
            CompressLogger.instance().log(4, 4309, TAG, "Invalid device address, abort handle", args);
            return;
        }
        // The state is read from the BluetoothDevice at handling time, not from an intent extra.
        int bondState = device.getBondState();
        switch (bondState) {
            case BluetoothDevice.BOND_BONDING: {
                final String format = "[%s] BOND_BONDING";
                Object[] args = {BluetoothUtils.convertMac(device.getAddress())};
                LogUtils.i(TAG, format, args);
                CompressLogger.instance().log(3, 4312, TAG, format, args);
                break;
            }
            case BluetoothDevice.BOND_BONDED: {
                final String format = "[%s] BOND_BONDED";
                Object[] args = {BluetoothUtils.convertMac(device.getAddress())};
                LogUtils.i(TAG, format, args);
                CompressLogger.instance().log(3, 4313, TAG, format, args);
                break;
            }
            // Unbond teardown order: unregister the channel, delete stored device info, notify
            // audio listeners with 0, run the bond callbacks, update the process kill condition,
            // and finally set the device id to an empty string.
            case BluetoothDevice.BOND_NONE: {
                final String format = "[%s] BOND_NONE";
                Object[] args = {BluetoothUtils.convertMac(device.getAddress())};
                LogUtils.i(TAG, format, args);
                CompressLogger.instance().log(3, 4310, TAG, format, args);

                DeviceConnectSoftBus.getInstance().unregisterIConnectChannel(mac);
                DeviceInfoDb.deleteDevice2(mac);
                AudioOperationManager.getInstance().notifyListeners(0);

                notifyBondListeners(mac);
                Object[] killArgs = new Object[0];
                LogUtils.i(TAG, "Memory_concerned device BOND_NONE and try to kill", killArgs);
                CompressLogger.instance()
                        .log(3, 4311, TAG, "Memory_concerned device BOND_NONE and try to kill", killArgs);
                ProcessManager.getInstance().setKillCondition(0, false);
                DeviceIdHelper.getInstance().setDeviceId(mac, "");
                break;
            }
            default:
                break;
        }
    }

    /**
     * Created with the listener and reused; it tracks its own registration, so repeated init or
     * destroy calls are idempotent.
     */
    private final BondReceiver bondReceiver = new BondReceiver();

    /**
     * Init bond listener.
     *
     * @param context context.
     */
    public void init(Context context) {
        bondReceiver.setRegistered(context, true);
    }

    /**
     * Add bond callback instance.
     *
     * @param from         key of the callback.
     * @param bondCallback bond callback instance.
     */
    public void addBondCallback(String from, BondCallback bondCallback) {
        // Empty keys and null callbacks are ignored without logging.
        if (TextUtils.isEmpty(from) || bondCallback == null) {
            return;
        }
        // A duplicate key keeps the existing callback; to replace a callback, remove it first.
        if (!bondCallbacks.containsKey(from)) {
            bondCallbacks.put(from, bondCallback);
        }
    }

    /**
     * Remove bond callback instance.
     *
     * @param from key of the callback.
     */
    public void removeBondCallback(String from) {
        // Removing an absent key does nothing; a null key makes ConcurrentHashMap.remove throw
        // NullPointerException.
        bondCallbacks.remove(from);
    }

    /**
     * Bond listener callback interface.
     */
    public interface BondCallback {
        /**
         * Bond none callback.
         *
         * @param address Bluetooth address.
         */
        void onBondNone(String address);
    }

    /**
     * A static nested class holds no reference to the listener; it reaches the singleton through
     * getInstance.
     */
    private static class BondReceiver extends BroadcastReceiver {
        private boolean registered;

        public void setRegistered(Context context, boolean enable) {
            // The flag blocks double registration, and it blocks unregistering a receiver that was
            // never registered, which Android rejects with IllegalArgumentException.
            if (registered == enable) {
                return;
            }
            if (enable) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
                // Registers on the application context, so the receiver's lifetime is not tied to
                // the Activity or Service that was passed in, and destroy unregisters from that
                // same context.
                context.getApplicationContext().registerReceiver(this, intentFilter);
            } else {
                context.getApplicationContext().unregisterReceiver(this);
            }
            registered = enable;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                Object[] args = new Object[0];
                LogUtils.w(TAG, "null bt intent, abort handle.", args);
                CompressLogger.instance().log(4, 4323, TAG, "null bt intent, abort handle.", args);
                return;
            }
            String action = intent.getAction();
            // A null or empty action is ignored without logging; only the bond-state action is
            // forwarded.
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                BondListener.getInstance().onBondStateChanged(intent);
            }
        }
    }
}
