package com.huawei.audiodevicekit.touchsettings.ottertouchsettings;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.touchsettings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Touch settings (Otter), the start-command case of OtterTouchSettingActivityTest (a class of its own: the app
 * starts differently): the program started with the stand-in headset behind the system's iConnect
 * service, the headset the current device (as after its detail page), a phone-sized screen. The page
 * fills both double-tap lists 100 ms after the headset's answer (01 20), as the looper's clock moves on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunApp.WithHeadset.class, qualifiers = "w360dp-h640dp",
        shadows = {StandInLink.class, StandInLink.Audio.class})
public class OtterTouchSettingStartTest {
    @Test
    public void doubleTapListsFromTheStart() throws Exception {
        StandInHeadset headset = RunApp.WithHeadset.headset();
        HeadsetLink.waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(headset.getAddress()).isIConnectConnected());
        Plugin.get(CurrentDeviceApi.class).setCurrentMac(headset.getAddress());
        Plugin.get(CurrentDeviceApi.class).updateCurrentDevice(headset.getAddress(), "DIN-T1", "");

        OtterTouchSettingActivity page = Robolectric.buildActivity(OtterTouchSettingActivity.class).setup().get();
        HeadsetLink.waitFor(() -> page.findViewById(R.id.rl_double_click_left) != null
                && ((RecyclerView) page.findViewById(R.id.rl_double_click_left)).getAdapter() != null
                && ((RecyclerView) page.findViewById(R.id.rl_double_click_right)).getAdapter() != null);
        // Offered: voice assistant, play/pause, next, previous, none.
        assertEquals(5, ((RecyclerView) page.findViewById(R.id.rl_double_click_left)).getAdapter().getItemCount());
        assertEquals(5, ((RecyclerView) page.findViewById(R.id.rl_double_click_right)).getAdapter().getItemCount());
    }
}
