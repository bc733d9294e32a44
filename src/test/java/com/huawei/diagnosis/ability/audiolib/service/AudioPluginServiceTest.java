/*
 * Drives AudioPluginService the way a bound screen does: the service is built with a mac extra and
 * bound, one callback is registered twice, and wear-state broadcasts are sent to see which reach
 * the callback as booleans. sendWear builds each broadcast and drains the main looper, so each one
 * is delivered before the next step. The test then asks the binder about music and helper state
 * for the same address.
 */
package com.huawei.diagnosis.ability.audiolib.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The wear relay as the interactive test screens bind it: the headset's wear broadcasts for the bound
 * bud reach every registered screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioPluginServiceTest {
    /**
     * Builds a WEAR_STATE_UPDATE_FULL broadcast for the device at mac. A null state leaves the
     * state extra out entirely, so the receiver meets the missing-extra case rather than a value.
     * Idling the main looper afterwards delivers the broadcast at once, which the ordered list
     * assertion depends on.
     */
    private static void sendWear(Application app, String mac, Integer state) {
        Intent wear = new Intent("com.huawei.bluetooth.WEAR_STATE_UPDATE_FULL");
        wear.putExtra("android.bluetooth.device.extra.DEVICE",
            app.getSystemService(android.bluetooth.BluetoothManager.class).getAdapter().getRemoteDevice(mac));
        if (state != null) {
            wear.putExtra("state", state.intValue());
        }
        app.sendBroadcast(wear);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wearChangesOfTheBoundBudReachTheScreens() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, AudioPluginService.class).putExtra("mac", "0C:11:22:33:44:55");
        AudioPluginService.ServiceBinder binder = (AudioPluginService.ServiceBinder)
            Robolectric.buildService(AudioPluginService.class, intent).create().get().onBind(intent);
        List<Boolean> seen = new ArrayList<>();
        AudioPluginService.WearStateCallback screen = seen::add;
        binder.addCallback(screen);
        // The same callback is added a second time. Three matching broadcasts giving three entries
        // shows it is held once; otherwise each event would appear twice.
        binder.addCallback(screen);

        sendWear(app, "0C:11:22:33:44:55", 0);
        sendWear(app, "0C:11:22:33:44:55", 1);
        // another headset, and a broadcast without a state (read as not worn)
        sendWear(app, "0C:11:22:33:44:66", 1);
        sendWear(app, "0C:11:22:33:44:55", null);
        // Trace: state 0 gives false, state 1 gives true, the ...:66 address adds nothing, and the
        // broadcast without a state gives false.
        assertEquals(Arrays.asList(false, true, false), seen);

        // no music and no call on this phone
        assertFalse(binder.isMusicPlayingOn("0C:11:22:33:44:55"));
        assertFalse(binder.isHelperActive());
    }
}
