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
import android.os.Binder;
import android.os.Parcel;

import com.huawei.audioaccessorymanager.IHarmonyService;
import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.audioaccessorymanager.zidane.form.AZServiceManager;
import com.huawei.audioaccessorymanager.zidane.service.HarmonyService;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.headset.StandInConnectService;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * J5.16 and J5.15: the FA card feed tells the HarmonyOS card host (its AndroidServiceAbility, a
 * recording binder here) of the stand-in headset's connection, and the Harmony binder's get_battery
 * sends the headset's battery to the card; an unknown command fails.
 */
@RunWith(RobolectricTestRunner.class)
public class FaCardFeedTest {
    private static final String MAC = "0C:11:22:33:44:74";

    /** The card host: records each message code with the mac and JSON the app sends. */
    private static final class CardHost extends Binder {
        final List<String> messages = new CopyOnWriteArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            String mac = data.readString();
            String json = new String(data.createByteArray(), StandardCharsets.UTF_8);
            messages.add(code + " " + mac + " " + json);
            reply.writeString("ok");
            return true;
        }

        boolean has(int code, String part) {
            for (String message : messages) {
                if (message.startsWith(code + " " + MAC) && message.contains(part)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Test
    public void cardHearsOfTheHeadsetAndItsBattery() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInitHelper.getInstance().attachContext(app);
        CardHost card = new CardHost();
        ComponentName ability = new ComponentName(app.getPackageName(), "com.huawei.audioaccessorymanager.AndroidServiceAbility");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(ability);
        shadowOf(app).setComponentNameAndServiceForBindService(ability, card);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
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
        IConnectManager.getInstance().release();
        IConnectManager.getInstance().init(app);
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(MAC).isIConnectConnected());
        DeviceConnectSoftBus.getInstance().fetchDeviceModel(MAC, model -> { });

        // CONN (1) carries the card's device description.
        waitFor(() -> card.has(1, "DIN-T1"));

        IHarmonyService harmony = (IHarmonyService)
            Robolectric.buildService(HarmonyService.class).create().get().onBind(new Intent());
        assertEquals("success", harmony.executeCommand("get_battery", "{\"command\":0,\"mac\":\"" + MAC + "\"}"));
        // BATTERY_INFO (4) with the buds' and case's levels.
        waitFor(() -> card.has(4, "70") && card.has(4, "60") && card.has(4, "90"));
        assertEquals("fail", harmony.executeCommand("reboot", "{\"command\":0,\"mac\":\"" + MAC + "\"}"));
    }
}
