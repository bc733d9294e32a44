package com.huawei.audiodevicekit.hdrecord.ui.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Intent;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.hdrecord.R;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The HD-record route reads the headset's HD-record state from the phone's Bluetooth metadata
 * (key 10011, 1 on) and shows it; a tap writes the other state there and the switch follows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HdRecordActivityTest {
    @Test
    public void tapTurnsHdRecordOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // connect returns only once the SPP link is active and the headset has been made the
        // current device.
        StandInHeadset headset = HeadsetLink.connect(app);
        BluetoothDevice device = app.getSystemService(BluetoothManager.class).getAdapter()
            .getRemoteDevice(headset.getAddress());
        // Set before the page starts, so the page's first read already finds 1.
        device.setMetadata(10011, new byte[]{1});
        DRouterHelper.init(app, "test");
        DRouter.build("/hdrecord/activity/HdRecordActivity").start(app);
        // Under Robolectric a started activity is only recorded, not created, so its intent is
        // taken here and built below.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HdRecordActivity.class.getName(), started.getComponent().getClassName());

        // setup() runs the page through create, start and resume, so the switch already shows the
        // read state.
        HdRecordActivity page = Robolectric.buildActivity(HdRecordActivity.class, started).setup().get();
        MultiUsageTextView record = page.findViewById(R.id.voiceRecordCheck);
        assertTrue(record.getCheckedState());
        record.getSwitchViewHotZone().performClick();
        // The write happens off the test thread; waitFor idles the main looper in 20 ms steps and
        // fails with "timed out" after WAIT_MILLIS.
        waitFor(() -> !record.getCheckedState());
        assertArrayEquals(new byte[]{0}, device.getMetadata(10011));
    }
}
