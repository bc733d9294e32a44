package com.huawei.audioaccessorymanager.notificationbroadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.service.quicksettings.TileService;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.huawei.audioaccessorymanager.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * Quick tile, long press: the system opens the package's tile preferences, TileActivity. It
 * always closes at once; on a phone the read-out does not support nothing else happens, on a
 * HarmonyOS phone in China with no read-out device connected it tells why.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "zh-rCN")
public class TileActivityTest {
    @Test
    public void longPressWithNoDeviceTellsWhyAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        Intent longPress = new Intent(TileService.ACTION_QS_TILE_PREFERENCES).setPackage(app.getPackageName());
        ResolveInfo preferences = app.getPackageManager().resolveActivity(longPress, 0);
        assertEquals(TileActivity.class.getName(), preferences.activityInfo.name);
        longPress.setClassName(app, preferences.activityInfo.name);

        Activity plain = Robolectric.buildActivity(TileActivity.class, longPress).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(plain.isFinishing());
        assertEquals(0, toasts(app));

        ShadowSystemProperties.override("hw_sc.build.platform.version", "2.0.0");
        Activity harmony = Robolectric.buildActivity(TileActivity.class, longPress).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(harmony.isFinishing());
        assertEquals(1, toasts(app));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    /** The no-device toasts in the app's windows (ToastUtil draws its toast in a window of its own). */
    private static int toasts(Application app) {
        int count = 0;
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class)))
                .getViews()) {
            TextView text = window.findViewById(com.huawei.uilib.R.id.toast_message);
            if (text != null && app.getString(R.string.nb_quicksetting_error_device_connect)
                    .contentEquals(text.getText())) {
                count++;
            }
        }
        return count;
    }
}
