/*
 * Checks that, with the routing SDK switched off, the HOTA root address comes from the route file,
 * and that a base-URL setting written afterwards replaces it without the manager being set up
 * again.
 */
package com.huawei.audiodevicekit.grs;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Server addresses come from the routing SDK, else from the bundled route file; the base-URL
 * setting points every route at one server.
 */
@RunWith(RobolectricTestRunner.class)
public class GrsManagerTest {
    @Test
    public void routeFileAnswersWhenTheSdkIsOffThenTheSettingWins() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        GrsManager manager = GrsManager.getInstance();
        manager.init("audioDeviceKit", app, "CN");
        // Without this, the first assertion would depend on what the SDK answers instead of the
        // route file.
        manager.setEnabled(false);

        assertEquals("https://localhost", manager.getGrsUrl(GrsService.HOTA_SERVICE, GrsUrlKey.ROOT_KEY));

        // Same manager, no second init: getGrsUrl must read the setting on each call for the next
        // assertion to hold.
        SpUtils.getDefault().putString(GrsManager.BASE_URL_SETTING, "http://localhost:1");
        assertEquals("http://localhost:1", manager.getGrsUrl(GrsService.HOTA_SERVICE, GrsUrlKey.ROOT_KEY));
    }
}
