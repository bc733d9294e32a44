package com.huawei.audiodevicekit.audiodetail.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Looper;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.utils.TipsShowUtils;
import com.huawei.productconnect.thirdparty.DeviceIdHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * When the system reports a headset bonded anew, the detail-page service forgets the tips it
 * had shown for that address, so the new pairing starts without stale tips.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DeviceDetailManagerTest {
    @Test
    public void bondingClearsTheTipsOfThatAddress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceDetailManager.getInstance();
        StandInHeadset headset = HeadsetLink.connect(app);
        String mac = headset.getAddress();
        // The device id the detail page keeps once the headset's information is loaded.
        DeviceIdHelper.getInstance().setDeviceId(mac, "SN0000STANDIN");
        TipsShowUtils.recordTipsTime("Wearing_Guidance", 0L, "", mac);
        assertTrue(TipsShowUtils.shouldShowTips("", "Wearing_Guidance", 1000L, mac));

        BluetoothDevice device = app.getSystemService(BluetoothManager.class).getAdapter().getRemoteDevice(mac);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
            .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED));
        shadowOf(Looper.getMainLooper()).idle();

        // The record is gone: the first look after it starts a new period.
        assertFalse(TipsShowUtils.shouldShowTips("", "Wearing_Guidance", 1000L, mac));
    }
}
