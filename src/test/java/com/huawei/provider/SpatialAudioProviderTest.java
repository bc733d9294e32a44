/*
 * Runs inside PlayerPhone, so the allowlist granting the player package is on disk before the app
 * starts, with the StandInLink shadows in place. The test waits until the headset from
 * RunApp.WithHeadset is known to the device bus, is the current audio device and the player is
 * granted. It then sends setAamData queries for key 6002, with the mode as the single selection
 * argument. Each answer is read from the cursor's extras through set. The laboratory switch is
 * turned on at the start and off again at the end.
 */
package com.huawei.provider;

import static com.huawei.audiodevicekit.resourcemanagement.constants.AamSdkConfigConstants.AAM_SDK_CONFIG_KEY;
import static com.huawei.audiodevicekit.resourcemanagement.constants.AamSdkConfigConstants.AAM_SDK_CONFIG_MODEL;
import static com.huawei.audiodevicekit.resourcemanagement.constants.AamSdkConfigConstants.AAM_SDK_CONFIG_SUB_MODEL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;

import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.audiodevicekit.resourcemanagement.api.AppResourceManager;
import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.productconnect.audio.AudioOperationManager;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.spatialaudio.SpatialAudioApi;
import com.huawei.spatialaudio.forground.SpatialNotificationSvcTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Spatial audio through the data provider (key 6002), as a music app asks: turning spatial audio on for the
 * stand-in playing media makes it playable with the modes it offers; turned off, the reason given is 1,
 * no usable HVS parameter files on this phone (the vendor partition's /odm/etc/hvs or /data/vendor/hvs).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SpatialAudioProviderTest.PlayerPhone.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class SpatialAudioProviderTest {
    private static final String AUTHORITY = "com.huawei.audioaccessorymanager.provider.AudioDataProvider";

    private static final String PLAYER = "com.example.player";

    /** The HVS phone whose downloaded allowlist (read once at the app's start) grants the player the provider. */
    public static class PlayerPhone extends SpatialNotificationSvcTest.HvsPhone {
        @Override
        public void onCreate() {
            // The file goes under getFilesDir at the AamSdkConfig path. It is written before
            // super.onCreate so the app start finds it when it reads the list.
            File config = new File(getFilesDir(), AAM_SDK_CONFIG_MODEL + File.separator + AAM_SDK_CONFIG_SUB_MODEL
                    + File.separator + AAM_SDK_CONFIG_KEY + ".json");
            config.getParentFile().mkdirs();
            try {
                Files.write(config.toPath(), ("{\"version\":2,\"sdkConfigMap\":{\"" + PLAYER + "\":{\"packageName\":\""
                        + PLAYER + "\",\"hasContentProviderPermission\":true}}}").getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                // onCreate cannot declare IOException, so it is rethrown unchecked and still fails
                // the test run.
                throw new UncheckedIOException(e);
            }
            super.onCreate();
        }
    }

    @Test
    public void playerSetsAndReadsTheSpatialState() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String mac = RunApp.WithHeadset.headset().getAddress();
        // The model id, the current device and the permission are each set up asynchronously after
        // start, so all three are polled together.
        HeadsetLink.waitFor(() -> "DIN-T1".equals(DeviceConnectSoftBus.getInstance().getModelId(mac))
                && mac.equals(AudioOperationManager.getInstance().getCurrentDeviceName())
                && AppResourceManager.getInstance().hasContentProviderPermission(PLAYER));
        AudioDataProvider provider = Robolectric.setupContentProvider(AudioDataProvider.class, AUTHORITY);
        // Every query below is attributed to the player package, which the allowlist grants.
        shadowOf(provider).setCallingPackage(PLAYER);
        SpatialAudioApi.getInstance().setLaboratorySwitch(mac, true);

        // Mode 1 turns spatial audio on. The answer reports hvsSwitch 1, cannotPlayReason 0 and
        // the offered modes 0, 1 and 2.
        Bundle on = set(app, mac, "1");
        assertTrue(on.getBoolean("isHvsPlayable"));
        assertEquals(1, on.getInt("hvsSwitch"));
        assertEquals(0, on.getInt("cannotPlayReason"));
        assertEquals(Arrays.asList(0, 1, 2), on.getIntegerArrayList("hvsSwitchScope"));
        assertTrue(on.getStringArrayList("hvsSupportModelIds").contains("DIN-T1"));

        // Mode 0 turns it off, so isHvsPlayable is false and cannotPlayReason becomes 1.
        Bundle off = set(app, mac, "0");
        assertFalse(off.getBoolean("isHvsPlayable"));
        assertEquals(1, off.getInt("cannotPlayReason"));
        // A mode the provider does not take changes nothing.
        assertEquals(0, set(app, mac, "7").getInt("hvsSwitch"));
        // Turns the laboratory switch back off, undoing the call made before the first query.
        SpatialAudioApi.getInstance().setLaboratorySwitch(mac, false);
    }

    private static Bundle set(Application app, String mac, String mode) {
        // The MAC travels as the selection and the mode as its only argument. The sort order names
        // the operation, and the answer is in the cursor's extras.
        return app.getContentResolver().query(Uri.parse("content://" + AUTHORITY + "/6002"), null, mac,
                new String[] {mode}, "setAamData").getExtras();
    }
}
