/*
 * Stateless: every method looks up GarneTorManager, or BluetoothDeviceManager for isConnected, at
 * call time. Callbacks and listeners are handed through unchanged, so the timing and number of
 * replies are decided there.
 */
package app.garnetor.api;

import android.content.Context;

import app.garnetor.listener.DeviceMapListener;
import app.garnetor.listener.InitCallback;
import app.garnetor.listener.NotifyListener;
import app.garnetor.manager.GarneTorManager;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.hiaudiodevicekit.garnetor.entity.GarneTorDevice;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.BatteryPercent;

import java.util.Map;

/**
 * Singleton that forwards each request to GarneTorManager and returns its result unchanged; the
 * connection state comes from BluetoothDeviceManager.
 */
public class GarneTorFacade {

    /**
     * Holder idiom: the instance is created once, on the first getInstance call.
     */
    private static class FacadeHolder {
        static final GarneTorFacade INSTANCE = new GarneTorFacade();
    }

    public static GarneTorFacade getInstance() {
        return FacadeHolder.INSTANCE;
    }

    private GarneTorFacade() {
    }

    /**
     * The result is whether any Bluetooth profile of this mac is connected.
     */
    public boolean isConnected(String mac) {
        return BluetoothDeviceManager.getInstance().isAnyProfileConnected(mac);
    }

    /**
     * get DeviceMap
     */
    public Map<String, GarneTorDevice> getDeviceMap() {
        // The map comes back as GarneTorManager returns it; GarneTorApiHelper serializes it to
        // JSON.
        return GarneTorManager.getInstance().getDeviceMap();
    }

    /**
     * getBattery
     */
    public void fetchBattery(String mac, ResultCallback<BatteryPercent> callback) {
        // The callback is not wrapped; GarneTorApiHelper turns its success or failure into a code
        // 14 reply.
        GarneTorManager.getInstance().getBatteryLevel(mac, callback);
    }

    /**
     * get number of noise control modes
     */
    public int getNoiseCtrlModesNum(String mac) {
        return GarneTorManager.getInstance().getNoiseModeCount(mac);
    }

    public void fetchNoiseCtrlState(String mac, ResultCallback<Integer> callback) {
        GarneTorManager.getInstance().getNoiseCtrlState(mac, callback);
    }


    public String getShapeType(String mac) {
        // A request for the shape type is answered with the manager's product name for the mac.
        return GarneTorManager.getInstance().getProductName(mac);
    }

    public void releaseSdk() {
        // Releasing the SDK means unregistering GarneTorManager; no result is returned.
        GarneTorManager.getInstance().unregister();
    }

    public void initSdk(Context context, InitCallback callback) {
        // InitCallback is passed through, so the ConnectType it reports is decided by
        // GarneTorManager.
        GarneTorManager.getInstance().init(context, callback);
    }

    public void registerDeviceMapListener(DeviceMapListener listener) {
        GarneTorManager.getInstance().setDeviceListener(listener);
    }

    public boolean registerNotifyListener(String mac, NotifyListener listener) {
        // GarneTorApiHelper caches its adapter for the mac only when this returns true.
        return GarneTorManager.getInstance().registerNotifyListener(mac, listener);
    }


    /**
     * The result is whatever GarneTorManager.disconnectDevice returns for this mac.
     */
    public boolean forgetDevice(String mac) {
        return GarneTorManager.getInstance().disconnectDevice(mac);
    }

    public void setNoiseCtrlState(String mac, int targetValue, ResultCallback<Integer> callback) {
        // targetValue is passed on unvalidated, including the -1 that GarneTorApiHelper uses for a
        // missing target.
        GarneTorManager.getInstance().setNoiseCtrlState(mac, targetValue, callback);
    }

    public void switchNoiseCtrlState(String mac, ResultCallback<Integer> callback) {
        GarneTorManager.getInstance().switchNoiseCtrlState(mac, callback);
    }

}
