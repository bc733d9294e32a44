/*
 * Writes a feature config in which model DIN-T1 has a notification read-out entry naming this app
 * as the tile's jump target, connects a headset of that model, then sends TileActivity the
 * quick-settings preferences action. Setup keeps an order: config file, adapter and iConnect
 * binding, device registration, IConnectManager initialised again, a wait for the iConnect link
 * and the model, and only then the preferences. The activity must finish and start
 * SuperRemindActivity with the headset's mac and product id.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast;

import static com.huawei.audiodevicekit.headset.HeadsetLink.WAIT_MILLIS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.service.quicksettings.TileService;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.notificationbroadcast.manager.NotificationPreferences;
import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInConnectService;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.notificationbroadcastsettings.ui.view.SuperRemindActivity;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

import app.cache.FileUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * Quick tile, long press with a read-out headset connected: TileActivity opens the app the
 * headset's feature config names for the tile (quicksettingJumpApp; here this app, so its
 * super-remind settings for the headset's mac and product) and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class TileActivityDeviceTest {
    @Test
    public void longPressOpensTheHeadsetsReadOutSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInitHelper.getInstance().attachContext(app);
        DRouter.init(app);
        // Without the hw_sc platform version override the tile activity closes and does nothing
        // else, as TileActivityTest shows.
        ShadowSystemProperties.override("hw_sc.build.platform.version", "2.0.0");
        ShadowSystemProperties.override("ro.build.hw_emui_api_level", "27");
        // The downloaded feature config: DIN-T1 reads out, and its tile opens this app.
        File config = new File(FileUtils.getSubDirPath("AudioAppConfig") + File.separator
            + "AudioAppConfig_feature_config.json");
        // The AudioAppConfig directory may not exist yet in a fresh run; without mkdirs,
        // Files.write would throw NoSuchFileException.
        config.getParentFile().mkdirs();
        // publicConfig and config0 are JSON arrays held as escaped strings inside the outer JSON,
        // hence the doubled escapes; DIN-T1 appears in both and is the model asserted below.
        Files.write(config.toPath(), ("{\"configName\":\"feature_config\",\"configVersion\":99,\"publicConfig\":\"[{\\\"configName\\\":"
            + "\\\"notificationBroadcast\\\",\\\"modelIdSets\\\":[\\\"DIN-T1\\\"]}]\",\"configList\":[{\"modelId\":"
            + "\"DIN-T1\",\"config0\":\"[{\\\"configName\\\":\\\"notificationBroadcast\\\",\\\"configValue\\\":"
            + "{\\\"quicksettingJumpApp\\\":\\\"" + app.getPackageName() + "\\\"}}]\"}]}")
            .getBytes(StandardCharsets.UTF_8));
        String mac = "0C:11:22:33:44:20";
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(Collections.singleton(adapter.getRemoteDevice(mac)));
        // Binding to the iConnect ConnectService component returns StandInConnectService, which
        // serves a StandInHeadset at the same mac.
        shadowOf(app).setComponentNameAndServiceForBindService(
            new ComponentName("com.huawei.iconnect", "com.huawei.iconnect.ConnectService"),
            new StandInConnectService(new StandInHeadset(mac, StandInHeadset.DEFAULT_NAME)));
        BluetoothDeviceManager.getInstance().registerDevice(mac);
        // Released and initialised again only after the binding and the device registration are in
        // place.
        IConnectManager.getInstance().release();
        IConnectManager.getInstance().init(app);
        HeadsetLink.waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(mac).isIConnectConnected());
        CompletableFuture<String> model = new CompletableFuture<>();
        DeviceConnectSoftBus.getInstance().fetchDeviceModel(mac, model::complete);
        // get throws TimeoutException if no model arrives within WAIT_MILLIS, so the test fails
        // instead of hanging.
        assertEquals("DIN-T1", model.get(WAIT_MILLIS, TimeUnit.MILLISECONDS));
        // Comes last in setup: the config file, the iConnect link and the model are all in place
        // before the preferences initialise.
        NotificationPreferences.getInstance().init();

        Intent longPress = new Intent(TileService.ACTION_QS_TILE_PREFERENCES).setClassName(app, TileActivity.class.getName());
        Activity tile = Robolectric.buildActivity(TileActivity.class, longPress).setup().get();
        // Idling the main looper runs any work posted to it, so the finish and the started
        // activity are visible to the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tile.isFinishing());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SuperRemindActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(mac, opened.getStringExtra("mac"));
        // The productId extra is STANDIN-T1, not the DIN-T1 model the config is keyed by.
        assertEquals("STANDIN-T1", opened.getStringExtra("productId"));
    }
}
