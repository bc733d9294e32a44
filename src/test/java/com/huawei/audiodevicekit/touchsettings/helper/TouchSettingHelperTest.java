/*
 * Exercises the touch-function service found by its router path, against a headset linked over
 * shadowed Bluetooth. checkUpdate registers one callback, and every answer from startUpgrade is
 * collected into results as text. The test queries, sets and queries again with hex commands, then
 * sends an empty command that needs no headset. It ends by checking that the application's startup
 * registered its NotificationReceiver.
 */
package com.huawei.audiodevicekit.touchsettings.helper;

import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audioaccessorymanager.offlinefind.receiver.NotificationReceiver;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.api.upgrade.UpgradeApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.util.ArrayList;
import java.util.List;

/**
 * With the stand-in headset: the touch-function service found by its route reads and sets
 * gesture functions by the hex commands its callers give (gestureguidance TripleClickPresenter,
 * laboratory), and answers the built-in text when given no command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TouchSettingHelperTest {
    @Test
    public void touchFunctionServiceReadsAndSetsDoubleClick() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = connect(app);
        // Only the current mac is set here; the service is given the address directly in
        // checkUpdate.
        Plugin.get(CurrentDeviceApi.class).setCurrentMac(headset.getAddress());
        // The router is initialised before create, which looks the service up by its path.
        DRouterHelper.init(app, "test");
        UpgradeApi service = DRouterHelper.create(UpgradeApi.class, "/touchsettings/service/TouchSettingHelper");
        List<String> results = new ArrayList<>();
        // checkUpdate must come before any startUpgrade, since it registers the callback all later
        // answers go to. Each answer is stored as type, ear, text and value joined by single
        // spaces.
        service.checkUpdate(headset.getAddress(), (type, ear, text, value) ->
                results.add(type + " " + ear + " " + text + " " + value));
        // Query 01 20 for both sides: the left answers voice assistant (0); the right's play/pause (1)
        // has no text in this service, so only the left is reported.
        service.startUpgrade("touch_double_click", "012001000200", "", "");
        waitFor(() -> results.size() == 1);
        assertEquals("touch_double_click 0 m1 touch settings pressed voice assistant 0", results.get(0));
        // Set the right side to none (01 1F, type 2 = 255), then query again.
        service.startUpgrade("touch_double_click", "011F0201FF", "", "");
        service.startUpgrade("touch_double_click", "012001000200", "", "");
        // Three entries in all: the first query's entry plus whatever the set and the second query
        // report together. The third must be the right ear's none with value 255.
        waitFor(() -> results.size() == 3);
        assertEquals("touch_double_click 1 fiji touch settings no function 255", results.get(2));
        // No command: the built-in slide text, without asking the headset.
        service.startUpgrade("touch_slide", "", "", "");
        // There is no wait here, so the answer to an empty command must already be in the list
        // when startUpgrade returns, with value -1 and ear 0.
        assertEquals("touch_slide 0 base touch settings slide up down description -1", results.get(3));
        // The app's start has registered what its teardown (onTerminate) unregisters.
        waitFor(() -> shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(wrapper -> wrapper.broadcastReceiver instanceof NotificationReceiver));
    }

    /**
     * Same link setup as the screen tests: proxies, listener, A2DP connected, socket wired to the
     * headset, then a wait for SPP.
     */
    private static StandInHeadset connect(Application app) throws Exception {
        StandInHeadset headset = new StandInHeadset();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(headset.getAddress());
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ServiceUuid.createSpp().getUuid());
        headset.attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        BluetoothDeviceManager.getInstance().connectSpp(headset.getAddress());
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(headset.getAddress()).isSppActive());
        return headset;
    }
}
