package com.huawei.audiodevicekit.ota.ui.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.audiodevicekit.ota.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/**
 * Firmware upgrade from the page with the buds at 10 %: the buds refuse the upgrade (109002,
 * threshold 20 %) and the page shows the low-battery dialog of the headset product (the buds, not the box).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunApp.WithHeadset.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class OtaUpgradeLowBatteryTest {
    @Test
    public void budsAtTenPercentGetTheLowBatteryMessage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = RunApp.WithHeadset.headset();
        String mac = headset.getAddress();
        // Battery is set and the upgrade started only once the iConnect link is connected.
        HeadsetLink.waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(mac).isIConnectConnected());
        // The first two levels are set to 10 and the third to 55; the dialog expected below is the
        // ears one.
        headset.setBattery(10, 10, 55);
        File firmware = new File(app.getCacheDir(), "firmware.bin");
        // The image body is 3000 zero bytes; only the version string and the file path matter to
        // what this test checks.
        Files.write(firmware.toPath(), StandInHeadset.firmwareImage("1.0.0.130", new byte[3000]));

        DRouter.build("/ota/service/OtaUpgradeActivity").putExtra("mac", mac).putExtra("productId", "STANDIN-T1")
            .putExtra("firmwarePath", firmware.getPath()).start(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent route = shadowOf(app).getNextStartedActivity();
        // The page is set up and its install button tapped in one chain; the page itself is not
        // kept, because the outcome is read from the dialog.
        Robolectric.buildActivity(OtaUpgradeActivity.class, route).setup().get()
            .findViewById(R.id.btn_download_and_install).performClick();
        // The refusal comes back asynchronously, so the test waits until a dialog is both recorded
        // and showing.
        HeadsetLink.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(com.huawei.audiodevicekit.uikit.R.id.dialog_title);
        assertEquals(app.getString(R.string.accessory_update_ears_low_battary), message.getText().toString());
        // The refused upgrade must leave the headset's firmware version unchanged.
        assertEquals("1.0.0.120", headset.getFirmwareVersion());
    }
}
