/*
 * Registers the singleton NetworkMonitor with the app and adds a listener that records each
 * (connected, wifi) pair. It then switches the shadow ConnectivityManager's Wi-Fi on and off,
 * sending a connectivity broadcast after each change.
 */
package com.huawei.audiodevicekit.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * NetworkMonitor tells its listeners when connectivity changes.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkMonitorTest {
    @Test
    public void wifiOnThenOffIsReportedToListeners() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        setNetworks(manager, NetworkInfo.State.DISCONNECTED);
        NetworkMonitor monitor = NetworkMonitor.getInstance();
        monitor.register(app);
        List<String> states = new ArrayList<>();
        // The expected list has one more entry than there are broadcasts; its leading false/false
        // matches the disconnected state set before the listener was added.
        monitor.addListener("test", (connected, wifi) -> states.add(connected + "/" + wifi));

        setNetworks(manager, NetworkInfo.State.CONNECTED);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Broadcast receivers run on the main looper, so it is idled before the next setNetworks
        // changes the state the receiver reads.
        shadowOf(Looper.getMainLooper()).idle();
        setNetworks(manager, NetworkInfo.State.DISCONNECTED);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[false/false, true/true, false/false]", states.toString());
    }

    /**
     * Mobile stays disconnected, so only Wi-Fi drives the result. The active network is the Wi-Fi
     * info when connected and null otherwise; for example, DISCONNECTED leaves no active network.
     */
    private static void setNetworks(ConnectivityManager manager, NetworkInfo.State wifiState) {
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(wifiState.name()),
                ConnectivityManager.TYPE_WIFI, 0, true, wifiState);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(manager).setActiveNetworkInfo(wifiState == NetworkInfo.State.CONNECTED ? wifi : null);
    }
}
