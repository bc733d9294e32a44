/*
 * Checks the notification read-out quick-settings tile in two steps: first that the manifest
 * exposes exactly one tile service behind the bind permission, then its state before and after the
 * hw_sc platform version override. A service built without the override reports its tile
 * unavailable once listening; one built after the override stays inactive on a tap and shows the
 * no-device toast, found as the newest window the window manager holds.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audioaccessorymanager.notificationbroadcast.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/**
 * Quick tile: the system finds the tile through the manifest; on a HarmonyOS phone in China a
 * tap with no read-out device leaves the tile off and tells why; elsewhere the tile is unavailable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "zh-rCN")
public class NbQuickSettingServiceTest {
    @Test
    public void tapWithNoDeviceTellsWhyAndUnsupportedPhoneGreysTheTile() {
        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> tiles = app.getPackageManager().queryIntentServices(
            new Intent(TileService.ACTION_QS_TILE).setPackage(app.getPackageName()), 0);
        assertEquals(1, tiles.size());
        assertEquals(NbQuickSettingService.class.getName(), tiles.get(0).serviceInfo.name);
        assertEquals("android.permission.BIND_QUICK_SETTINGS_TILE", tiles.get(0).serviceInfo.permission);

        // No platform override yet, so the tile must report STATE_UNAVAILABLE.
        NbQuickSettingService plain = Robolectric.buildService(NbQuickSettingService.class).create().get();
        plain.onStartListening();
        assertEquals(Tile.STATE_UNAVAILABLE, plain.getQsTile().getState());

        ShadowSystemProperties.override("hw_sc.build.platform.version", "2.0.0");
        NbQuickSettingService tile = Robolectric.buildService(NbQuickSettingService.class).create().get();
        tile.onClick();
        // The toast is shown through the main looper, so the looper is idled before the windows
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(
            app.getSystemService(WindowManager.class))).getViews();
        // The toast draws in a window of its own and is the last view added, so it sits at the end
        // of the list.
        TextView toast = windows.get(windows.size() - 1).findViewById(
            com.huawei.uilib.R.id.toast_message);
        assertEquals(app.getString(R.string.nb_quicksetting_error_device_connect), toast.getText().toString());
    }
}
