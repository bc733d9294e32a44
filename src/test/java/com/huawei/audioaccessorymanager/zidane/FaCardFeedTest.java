/*
 * Builds the whole path by hand. The card host is bound as a service under its ability component,
 * the Bluetooth profile proxies and the device manager's listener are set up, and the headset is
 * reached through a bound connect service that IConnectManager uses. Once the device reports
 * iConnect connected and the model fetch has been asked for, the feed pushes CONN data to the
 * card. The HarmonyService binder is then driven with JSON commands, and its replies are checked
 * as the strings success or fail.
 */
package com.huawei.audioaccessorymanager.zidane;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;

import com.huawei.audioaccessorymanager.IHarmonyService;
import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.audioaccessorymanager.zidane.bean.DataType;
import com.huawei.audioaccessorymanager.zidane.form.AZServiceManager;
import com.huawei.audioaccessorymanager.zidane.service.HarmonyService;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.headset.StandInConnectService;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.ohos.card.StandInCardHost;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

/**
 * The FA card feed tells the HarmonyOS card host (its AndroidServiceAbility, the
 * stand-in StandInCardHost) of the stand-in headset's connection, and the Harmony binder's get_battery
 * sends the headset's battery to the card; an unknown command fails.
 */
@RunWith(RobolectricTestRunner.class)
public class FaCardFeedTest {
    private static final String MAC = "0C:11:22:33:44:74";

    @Test
    public void cardHearsOfTheHeadsetAndItsBattery() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInitHelper.getInstance().attachContext(app);
        StandInCardHost card = new StandInCardHost();
        ComponentName ability = new ComponentName(app.getPackageName(), StandInCardHost.ABILITY);
        // Registering the component lets the package manager resolve it, and the next line makes
        // any bindService to that component connect to the card object.
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(ability);
        shadowOf(app).setComponentNameAndServiceForBindService(ability, card);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // The profile proxies are set before the listener registers, so registration finds both
        // the A2DP and the HEADSET proxy.
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        AZServiceManager.getInstance().init();
        StandInHeadset headset = new StandInHeadset(MAC, StandInHeadset.DEFAULT_NAME);
        headset.setBattery(70, 60, 90);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.huawei.iconnect", "com.huawei.iconnect.ConnectService"),
                new StandInConnectService(headset));
        BluetoothDeviceManager.getInstance().registerDevice(MAC);
        // Releasing first makes the following init start from an unbound manager, so it binds to
        // the connect service set up just above.
        IConnectManager.getInstance().release();
        IConnectManager.getInstance().init(app);
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(MAC).isIConnectConnected());
        // The callback is empty; only the fetch's side effects matter to the wait below.
        DeviceConnectSoftBus.getInstance().fetchDeviceModel(MAC, model -> { });

        // CONN (1) carries the card's device description.
        waitFor(() -> card.has(DataType.CONN, MAC, "DIN-T1"));

        // The binder comes straight from onBind of a created service, so executeCommand runs
        // in-process without a real bind.
        IHarmonyService harmony = (IHarmonyService)
            Robolectric.buildService(HarmonyService.class).create().get().onBind(new Intent());
        assertEquals("success", harmony.executeCommand("get_battery", "{\"command\":0,\"mac\":\"" + MAC + "\"}"));
        // BATTERY_INFO (4) with the buds' and case's levels.
        waitFor(() -> card.has(DataType.BATTERY_INFO, MAC, "70") && card.has(DataType.BATTERY_INFO, MAC, "60")
            && card.has(DataType.BATTERY_INFO, MAC, "90"));
        // The same JSON with an unrecognised command name returns fail rather than throwing.
        assertEquals("fail", harmony.executeCommand("reboot", "{\"command\":0,\"mac\":\"" + MAC + "\"}"));
    }
}
