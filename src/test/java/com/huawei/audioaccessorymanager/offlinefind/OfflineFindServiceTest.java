/*
 * Builds a Bluetooth environment around a StandInHeadset, waits until the device manager reports
 * the connect-service link for its MAC, then creates OfflineFindService and uses its binder
 * through the AIDL interface as an outside client would. The answer to checkData arrives on the
 * registered callback, not as a return value. A CompletableFuture hands it to the test thread with
 * a wait bounded by WAIT_MILLIS. Setup order matters: the adapter is enabled and the profiles
 * exist before the connect manager starts, and the device is registered before the wait.
 */
package com.huawei.audioaccessorymanager.offlinefind;

import static com.huawei.audiodevicekit.headset.HeadsetLink.WAIT_MILLIS;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.headset.StandInConnectService;
import com.huawei.audiodevicekit.headset.StandInHeadset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * The offline-find binder, bound as OfflineFindServiceManager binds it. A caller registers its
 * callback and asks for the in-box state (checkData 2): the headset's answer to 2B 1A (both buds in
 * the charging case) comes back as type 0, in the box.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineFindServiceTest {
    @Test
    public void inBoxStateReachesTheCallback() throws Exception {
        // The same MAC registers the device and goes into the request bundle under "mac", which is
        // how checkData is told which headset to ask.
        String mac = "0C:11:22:33:44:3A";
        StandInHeadset headset = new StandInHeadset(mac, StandInHeadset.DEFAULT_NAME);
        // These charging values are what the headset answers with; the in-box type asserted at the
        // end is derived from them.
        headset.setCharging(1, 1, 0);
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The adapter is enabled before profile proxies and listeners are attached.
        shadowOf(adapter).setEnabled(true);
        // The Bluetooth layer starts once per run, whichever test comes first (as in MbbProtocolApiTest).
        if (A2dpHelper.getInstance().getA2dpProfile() == null) {
            // Robolectric needs profile proxies to be set before registerBluetoothListener asks
            // for A2DP and HEADSET; when getA2dpProfile is already non-null, all three steps are
            // skipped.
            shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
            shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
            BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        }
        // Binding to this component is answered by a StandInConnectService wrapping the headset,
        // so the connect manager's bind reaches it.
        shadowOf(app).setComponentNameAndServiceForBindService(
            new ComponentName("com.huawei.iconnect", "com.huawei.iconnect.ConnectService"),
            new StandInConnectService(headset));
        // The device is registered before the connect manager starts, so getDeviceStates(mac) has
        // an entry to report on.
        BluetoothDeviceManager.getInstance().registerDevice(mac);
        // release before init drops any earlier binding, so the new init binds to the service
        // registered just above.
        IConnectManager.getInstance().release();
        IConnectManager.getInstance().init(app);
        // Polls until the link is up; without it, checkData could run before the headset is
        // reachable and no reply would come.
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(mac).isIConnectConnected());

        // onBind is called directly on the created service, skipping bindService, so the binder is
        // the service's own.
        IBinder binder = Robolectric.buildService(OfflineFindService.class, new Intent(app, OfflineFindService.class))
            .create().get().onBind(new Intent(app, OfflineFindService.class));
        IOfflineService service = IOfflineService.Stub.asInterface(binder);
        CompletableFuture<Bundle> reply = new CompletableFuture<>();
        // The callback must be registered before checkData, because the reply is only delivered to
        // it.
        service.regesiterOfflineCallback(new IOfflineCallBack.Stub() {
            @Override
            public void onServersCallBack(Bundle bundle) {
                reply.complete(bundle);
            }
        });
        Bundle ask = new Bundle();
        ask.putString("mac", mac);
        service.checkData((byte) 2, ask);
        // Throws TimeoutException if no reply arrives within WAIT_MILLIS, so a silent service
        // fails the test.
        Bundle state = reply.get(WAIT_MILLIS, TimeUnit.MILLISECONDS);
        // Defaulting to -1 keeps a missing "type" key from reading as 0, the in-box value.
        assertEquals(0, state.getInt("type", -1));
        assertTrue(state.getBoolean("inboxStateType"));
    }
}
