package com.huawei.audiodevicekit.ota.ui.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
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
import java.util.Arrays;
import java.util.Random;

/**
 * Firmware upgrade from the page with a firmware file: the page opens without cutting the
 * stand-in's data link; a truncated file is refused by the buds (the page shows the size failure and
 * the version stays); the whole file is installed and the buds restart with its version.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunApp.WithHeadset.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class OtaUpgradeActivityTest {
    // Starts the route with mac, productId and firmwarePath, builds the page from the recorded
    // Intent and taps install. It returns right after the tap, so callers wait for the outcome
    // themselves.
    private static Activity upgrade(Application app, String mac, File firmware) throws Exception {
        DRouter.build("/ota/service/OtaUpgradeActivity").putExtra("mac", mac).putExtra("productId", "STANDIN-T1")
            .putExtra("firmwarePath", firmware.getPath()).start(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent route = shadowOf(app).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(OtaUpgradeActivity.class, route).setup().get();
        page.findViewById(R.id.btn_download_and_install).performClick();
        return page;
    }

    @Test
    public void truncatedFileRefusedWholeFileInstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = RunApp.WithHeadset.headset();
        String mac = headset.getAddress();
        // The upgrade starts only once the iConnect link to the headset reports connected.
        HeadsetLink.waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(mac).isIConnectConnected());
        // Seeding Random with 7 gives the same 3000 body bytes on every run, so the image and its
        // cut copy repeat.
        byte[] body = new byte[3000];
        new Random(7).nextBytes(body);
        byte[] image = StandInHeadset.firmwareImage("1.0.0.130", body);
        File truncated = new File(app.getCacheDir(), "short.bin");
        // Arrays.copyOf with 2500 keeps the image's first 2500 bytes and drops the rest.
        Files.write(truncated.toPath(), Arrays.copyOf(image, 2500));
        File whole = new File(app.getCacheDir(), "whole.bin");
        Files.write(whole.toPath(), image);

        upgrade(app, mac, truncated);
        // The refusal comes asynchronously, so the test waits for a dialog that is showing, not
        // just one that is recorded.
        HeadsetLink.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.ota_upgrade_package_size_exception), ((TextView) refused
            .findViewById(com.huawei.audiodevicekit.uikit.R.id.dialog_title)).getText().toString());
        assertEquals("1.0.0.120", headset.getFirmwareVersion());
        // Dismissed so that the refusal dialog is closed before the second upgrade starts.
        refused.dismiss();

        upgrade(app, mac, whole);
        // The whole file counts as installed only when the headset itself reports 1.0.0.130.
        HeadsetLink.waitFor(() -> "1.0.0.130".equals(headset.getFirmwareVersion()));
    }
}
