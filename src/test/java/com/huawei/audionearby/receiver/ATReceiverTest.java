/*
 * Exercises two receivers registered through ReceiverManager by broadcasting intents and recording
 * what NearbyManager passes to its callback. setUp installs a callback that appends each battery
 * update and each event id to lists held by the test instance, and ignores bean updates. One test
 * sends vendor headset battery events for one device and expects a single update. The other sends
 * share-audio states and expects a single event. Both tests drain the main looper before
 * asserting, because the broadcasts are delivered on it.
 */
package com.huawei.audionearby.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import app.audio.util.BaseUtils;

import com.huawei.audionearby.bean.DeviceBatteryInfo;
import com.huawei.audionearby.bean.NearbyEventInfo;
import com.huawei.audionearby.control.ReceiverManager;
import com.huawei.audionearby.state.NearbyManager;
import com.huawei.audionearby.state.NearbyStatus;
import com.huawei.libresource.bean.NearbyBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ATReceiverTest {
    /**
     * The same address is set as the nearby device and put in every battery broadcast, so the
     * events match the device the card shows.
     */
    private static final String MAC = "AA:BB:CC:DD:EE:01";

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<DeviceBatteryInfo> batteries = new ArrayList<>();
    private final List<Integer> events = new ArrayList<>();

    @Before
    public void setUp() {
        BaseUtils.getInstance().init(app);
        // This callback replaces NearbyManager's, so the two lists fill only through it.
        NearbyManager.getInstance().setCallback(new NearbyManager.NearbyCallback() {
            @Override
            public void onBatteryInfoUpdated(DeviceBatteryInfo batteryInfo) {
                batteries.add(batteryInfo);
            }

            @Override
            public void onEventInfoUpdated(NearbyEventInfo eventInfo) {
                events.add(eventInfo.getEventId());
            }

            @Override
            public void onNearbyBeanUpdated(NearbyBean nearbyBean) {
            }
        });
    }

    @Test
    public void huaweiBatteryEventReachesDeviceBatteryManagerOncePerChange() {
        // DeviceBatteryManager passes AT battery on only while a nearby card shows this device
        NearbyManager.getInstance().setState(NearbyStatus.NEARBY);
        NearbyManager.getInstance().setDeviceMac(MAC);
        // The receiver is registered after the state and mac are set, so the first broadcast
        // already meets a matching card.
        ReceiverManager.getInstance().registerAtReceiver();

        app.sendBroadcast(batteryEvent("+HUAWEIBATTERY", new Object[] {"x", 1, 80, 2, 70}));
        // an even-length argument list is a broken pair and dropped
        app.sendBroadcast(batteryEvent("+HUAWEIBATTERY", new Object[] {"x", 1, 50, 2}));
        // the same levels again are a repeat and not passed on
        app.sendBroadcast(batteryEvent("+UPDATEHUAWEIBATTERY", new Object[] {"x", 1, 80, 2, 70}));
        // All three broadcasts are queued on the main looper; idling delivers them before the
        // updates are counted.
        ShadowLooper.idleMainLooper();

        // Only the first event passes. Its argument pairs are 1 with 80 and 2 with 70, which are
        // read back as total 80 and left 70.
        assertEquals(1, batteries.size());
        assertEquals(80, batteries.get(0).getTotalBatteryLevel());
        assertEquals(70, batteries.get(0).getLeftBatteryLevel());
    }

    @Test
    public void shareAudioDeviceStateFiveBecomesEvent112() {
        NearbyManager.getInstance().setEventInfo(new NearbyEventInfo());
        ReceiverManager.getInstance().registerTemporaryReceiver();

        String action = "com.huawei.bluetooth.action.REPORT_SHARE_AUDIO_DEVICE_STATE";
        // State 1 adds nothing to the list; only state 5 yields event 112, so the list must hold
        // exactly that one id.
        app.sendBroadcast(new Intent(action).putExtra("shareDeviceState", 1));
        app.sendBroadcast(new Intent(action).putExtra("shareDeviceState", 5));
        ShadowLooper.idleMainLooper();

        assertEquals(List.of(112), events);
    }

    /**
     * Builds the vendor-specific headset event the AT receiver listens for, carrying the command,
     * the argument array and the remote device for MAC.
     */
    private static Intent batteryEvent(String cmd, Object[] args) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC);
        return new Intent(BluetoothHeadset.ACTION_VENDOR_SPECIFIC_HEADSET_EVENT)
            .putExtra(BluetoothHeadset.EXTRA_VENDOR_SPECIFIC_HEADSET_EVENT_CMD, cmd)
            .putExtra(BluetoothHeadset.EXTRA_VENDOR_SPECIFIC_HEADSET_EVENT_ARGS, args)
            .putExtra(BluetoothDevice.EXTRA_DEVICE, device);
    }
}
