/*
 * Drives the hearing page against a StandInHeadset linked over a shadowed SPP socket: the router
 * opens HearingBaseSettingsActivity, the test taps its switch, and it watches both the next
 * started activity and the headset's switch and mode. Order matters: the first tap runs with no
 * stored test flag and must only open HearingCustomSettingsActivity, while later taps run after
 * the flag is written to SpUtils and must reach the headset.
 */
package com.huawei.audiodevicekit.hearing.basesettings;

import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.hearing.R;
import com.huawei.audiodevicekit.hearing.customsettings.HearingCustomSettingsActivity;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

/**
 * The hearing route opened for the connected stand-in headset, the switch tapped without and
 * with a hearing test behind it (the effect computed by the fitting engine reaches the headset).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HearingBaseSettingsActivityTest {
    @Test
    public void switchOpensTestFirstThenSendsTheEffect() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = connect(app);
        String mac = headset.getAddress();
        // Under Robolectric the router's start is only recorded; getNextStartedActivity takes that
        // intent back and the page is built from it, which also checks that the route resolves to
        // HearingBaseSettingsActivity with mac and modelId as extras.
        DRouter.build("/hearing/activity/HearingActivity").putExtra("mac", mac).putExtra("modelId", "STANDIN-T1")
                .start(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HearingBaseSettingsActivity.class.getName(), started.getComponent().getClassName());
        HearingBaseSettingsActivity page = Robolectric.buildActivity(HearingBaseSettingsActivity.class, started)
                .setup().get();
        MultiUsageTextView hearingSwitch = page.findViewById(R.id.mlt_switch);
        // idle(300) gives the page time to read the switch from the headset before the unchecked
        // state is asserted.
        idle(300);
        assertFalse(hearingSwitch.getCheckedState());

        // No hearing test yet: switching on opens the custom test, the headset stays off.
        click(hearingSwitch);
        // With no stored test, the tap starts HearingCustomSettingsActivity instead of switching
        // the headset on, and after idle(200) the headset's switch still reads 0.
        Intent test = shadowOf(app).getNextStartedActivity();
        assertEquals(HearingCustomSettingsActivity.class.getName(), test.getComponent().getClassName());
        idle(200);
        assertEquals(0, headset.getHearingSwitch());

        // With a test behind it the switch turns the headset on and sends the fitted effect (mode 1).
        SpUtils.getDefault().putBoolean(
                CryptoUtils.sha256WithSalt(mac, DeviceIdUtils.getDeviceKey(mac)) + "hearing_has_test", true);
        // The flag key is sha256WithSalt of the MAC, salted with getDeviceKey, followed by
        // hearing_has_test; with it set, the same tap starts no activity, so
        // getNextStartedActivity returns null.
        click(hearingSwitch);
        assertNull(shadowOf(app).getNextStartedActivity());
        // Switch and mode are polled together because both reach the headset asynchronously
        // through the socket.
        waitFor(() -> headset.getHearingSwitch() == 1 && headset.getHearingMode() == 1);
        assertTrue(hearingSwitch.getCheckedState());

        click(hearingSwitch);
        waitFor(() -> headset.getHearingSwitch() == 0);
        assertFalse(hearingSwitch.getCheckedState());
    }

    /**
     * Gives the adapter shadow A2DP and HEADSET proxies, marks the device connected on A2DP, and
     * attaches the headset to the sink and feeder of a shadow RFCOMM socket for the SPP UUID
     * before connectSpp runs. It then blocks until the manager reports SPP active, sets the
     * current MAC and initialises DRouterHelper, so the routed pages find a live device.
     */
    private static StandInHeadset connect(Application app) throws Exception {
        StandInHeadset headset = new StandInHeadset();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(headset.getAddress());
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ServiceUuid.createSpp().getUuid());
        headset.attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        BluetoothDeviceManager.getInstance().connectSpp(headset.getAddress());
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(headset.getAddress()).isSppActive());
        Plugin.get(CurrentDeviceApi.class).setCurrentMac(headset.getAddress());
        DRouterHelper.init(app, "test");
        return headset;
    }

    /**
     * Taps the row's ll_box_widget rather than the row itself, then idles 200 ms so the click's
     * work settles before the caller checks the started activity or the switch.
     */
    private static void click(MultiUsageTextView row) throws InterruptedException {
        row.findViewById(com.huawei.audiodevicekit.uikit.R.id.ll_box_widget).performClick();
        idle(200);
    }
}
