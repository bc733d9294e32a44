package com.huawei.controlcenter;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.huawei.android.emcom.EmcomManagerEx;
import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.headset.StandInLink;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Control centre from the program's start: the connected stand-in buds (DIN-T1, listed for the control centre) are reported
 * to the system's control centre (the emcom stand-in) as connected with their name and product icon; once they
 * leave the phone, as disconnected. Released and registered again, the manager listens for name changes again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunApp.WithHeadset.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class ControlCenterManagerTest {
    /** The state the app last reported for the buds since the test began (an empty one if none). */
    private static JSONObject reported(StandInHeadset buds, long since) {
        String state = EmcomManagerEx.getInstance().getState(buds.getAddress(), "BluetoothHeadset");
        try {
            JSONObject report = new JSONObject(state == null ? "{}" : state);
            return report.optLong("eventTime") >= since ? report : new JSONObject();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void budsReportedConnectedThenDisconnected() throws Exception {
        long start = System.currentTimeMillis();
        StandInHeadset buds = RunApp.WithHeadset.headset();
        waitFor(() -> reported(buds, start).optInt("processState") == 2);
        JSONObject connected = reported(buds, start);
        assertEquals("Stand-in Buds", connected.getString("devName"));
        assertEquals("16642", connected.getString("iconType"));

        StandInLink.disconnect(RuntimeEnvironment.getApplication(), buds);
        waitFor(() -> reported(buds, start).optInt("processState") == 4);
        assertEquals("16642", reported(buds, start).getString("iconType"));

        // released and registered again, it listens for name changes again
        ControlCenterManager.getInstance().release();
        ControlCenterManager.getInstance().register();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication())
            .getReceiversForIntent(new Intent("android.bluetooth.device.action.ALIAS_CHANGED")).stream()
            .anyMatch(receiver -> receiver instanceof ControlCenterManager.BluetoothNameChangeReceiver));
    }
}
