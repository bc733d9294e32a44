package com.huawei.audiodevicekit.ota.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiodetail.ui.view.DeviceDetailActivity;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.audiodevicekit.lib.versioncheck.manager.VersionCheckManagerTest;
import com.huawei.audiodevicekit.ota.R;
import com.huawei.audiodevicekit.ota.ui.view.OtaUpgradeActivity;
import com.huawei.audiodevicekit.privacystatement.protocol.ProtocolUploadApi;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Firmware from the detail page's update dialog: the buds connect once consent is signed, the
 * version check on their connect stores the new version's record (FirmwareVersionCheck), the detail page's check
 * shows the dialog, and its update opens the upgrade page for that version, which downloads it and brings the
 * stand-in buds to it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RunApp.WithHeadset.class,
    shadows = {VersionCheckManagerTest.JdkSaxXml.class, StandInLink.class, StandInLink.Audio.class})
public class DialogUpdateTest {
    @Test
    public void dialogUpdateBringsTheBudsToTheNewVersion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = RunApp.WithHeadset.headset();
        ProtocolUploadApi.getInstance().setHasAgreedHwStatement(true);
        RunApp.startOtaCloud(headset, "1.0.0.130");
        // The buds taken out of their case after the consent (an earlier start signed it); they stay in it until
        // the app has let their link go, as the phone's own broadcasts tell it.
        HeadsetLink.waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(headset.getAddress())
            .isIConnectConnected());
        StandInLink.reconnect(app, headset, () -> {
            try {
                HeadsetLink.waitFor(() -> !DeviceConnectSoftBus.getInstance().getDeviceStatuses()
                    .containsKey(headset.getAddress()));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        HeadsetLink.waitFor(() -> !shadowOf(notifications).getAllNotifications().isEmpty());

        Intent detail = new Intent(app, DeviceDetailActivity.class).putExtra("mac", headset.getAddress())
            .putExtra("productId", "STANDIN-T1").putExtra("modelId", "DIN-T1").putExtra("deviceName", headset.getName());
        DeviceDetailActivity page = Robolectric.buildActivity(DeviceDetailActivity.class, detail).setup().get();
        HeadsetLink.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.update_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent upgrade = shadowOf(page).getNextStartedActivity();
        OtaUpgradeActivity upgradePage = Robolectric.buildActivity(OtaUpgradeActivity.class, upgrade).setup().get();
        assertEquals("1.0.0.130", ((TextView) upgradePage.findViewById(R.id.tv_version_name)).getText().toString());
        HeadsetLink.waitFor(() -> "1.0.0.130".equals(headset.getFirmwareVersion()));
    }
}
