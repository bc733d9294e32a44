/*
 * Checks that CloudResourceManager, after init(), turns a Wi-Fi CONNECTED broadcast into a
 * resource check on its own looper, only once per instance. A later disconnect and reconnect adds
 * no second check. The listener's onReset serves as the counter, since it runs when a posted check
 * ends.
 */
package com.huawei.libresource;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import app.audio.util.BaseUtils;

import com.huawei.libresource.model.ResourceStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class CloudResourceManagerTest {
    @Test
    public void wifiConnectPostsOneCheckForTheInstanceLifetime() {
        Application app = RuntimeEnvironment.getApplication();
        BaseUtils.getInstance().setContext(app);
        CloudResourceManager manager = CloudResourceManager.getInstance();
        AtomicInteger checks = new AtomicInteger();
        // Registered before init() and before any broadcast, so the first check is already
        // counted.
        manager.registerResourceInitListener("test", new CloudResourceManager.ResourceInitListener() {
            @Override
            public void onNotify(String key, ResourceStatus event, String json) {
            }

            @Override
            public void onReset() {
                // With the download preference off, the posted check ends here at once.
                checks.incrementAndGet();
            }
        });
        manager.init();
        sendWifiState(app, manager, NetworkInfo.State.CONNECTED);
        // One CONNECTED broadcast gives exactly one check.
        assertEquals(1, checks.get());
        sendWifiState(app, manager, NetworkInfo.State.DISCONNECTED);
        sendWifiState(app, manager, NetworkInfo.State.CONNECTED);
        // Still 1: a reconnect after a disconnect posts nothing new for the same instance.
        assertEquals(1, checks.get());
    }

    private static void sendWifiState(Application app, CloudResourceManager manager, NetworkInfo.State state) {
        // The DetailedState follows the requested state; the type is TYPE_WIFI, the subtype 0 and
        // the network marked available.
        NetworkInfo info = ShadowNetworkInfo.newInstance(
            state == NetworkInfo.State.CONNECTED ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, state);
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            .putExtra(WifiManager.EXTRA_NETWORK_INFO, info));
        // The main looper runs first to deliver the broadcast; only then is the check posted, so
        // the manager's looper must be idled second or the count is read too early.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(manager.getLooper()).idle();
    }
}
