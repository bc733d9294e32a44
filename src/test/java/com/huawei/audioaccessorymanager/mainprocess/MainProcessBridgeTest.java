/*
 * Binds MainProcessService inside the test by handing Robolectric the service's own binder for its
 * intent, then drives the MainProcessManager singleton, which holds the one callback for the whole
 * run. The first connectDevice only starts the bind, so nothing comes back. Once the service is
 * bound, a second device makes the main process call back with a bundle carrying the type and the
 * mac. After unbindService2, a later notification no longer reaches that callback.
 */
package com.huawei.audioaccessorymanager.mainprocess;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import app.audio.util.BaseUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainProcessBridgeTest {
    @Test
    public void nearbySideRegistersAndMainProcessCallsBack() {
        Application app = RuntimeEnvironment.getApplication();
        BaseUtils.getInstance().init(app);
        Intent intent = new Intent(app, MainProcessService.class);
        // create() runs the service's onCreate before onBind hands out the binder that the bind
        // below will receive.
        IBinder binder = Robolectric.buildService(MainProcessService.class, intent).create().get().onBind(intent);
        // Without this mapping, bindService for the intent would never deliver a connection, and
        // the manager would stay unbound.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
            new ComponentName(app, MainProcessService.class), binder);

        List<Bundle> received = new ArrayList<>();
        MainProcessManager manager = MainProcessManager.getInstance();
        // Every bundle the main process sends back lands in this list, so its size counts the
        // callbacks.
        manager.setServiceCallBack(received::add);
        // first connect binds MainProcessService; type 1 only registers the callback
        manager.connectDevice(device("AA:BB:CC:DD:EE:01"), 1);
        // Runs the queued service connection on the main looper, so the manager is bound before
        // the second device arrives.
        ShadowLooper.idleMainLooper();
        assertEquals(0, received.size());

        // with the service bound, a new device re-registers and the main process calls back
        manager.connectDevice(device("AA:BB:CC:DD:EE:02"), 1);
        // No looper idle comes before this check, so the callback is expected to have arrived
        // during connectDevice itself.
        assertEquals(1, received.size());
        assertEquals(1, received.get(0).getInt("type"));
        assertEquals("AA:BB:CC:DD:EE:02", received.get(0).getString("mac"));

        // once unbound, notifications have no callback to reach
        manager.unbindService2();
        // Sent after unbinding, so the count must stay at the single earlier callback.
        MainProcessApi.instance().showDefault();
        assertEquals(1, received.size());
    }

    /**
     * The request keys the address as DEVICE_ADDRESS, while the callback's bundle carries it under
     * mac.
     */
    private static Bundle device(String mac) {
        Bundle bundle = new Bundle();
        bundle.putString("DEVICE_ADDRESS", mac);
        return bundle;
    }
}
