/*
 * Queries the hearing service through DRouter, typed as FirmwareApi under the alias
 * /hearing/service/HearingApi, against a linked StandInHeadset. checkFirmware answers whether the
 * headset supports hearing, downloadFirmware answers its switch state, and uploadFirmware turns a
 * raw report into that state. Each answer comes through a callback, so the first two are polled
 * with waitFor, while the report is checked at once.
 */
package com.huawei.audiodevicekit.hearing.service;

import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertFalse;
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

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.api.firmware.FirmwareApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The hearing service the detail page asks (/hearing/service/HearingApi) answers support and
 * the switch state from the stand-in headset.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HearingCapabilityServiceTest {
    /**
     * Relies on the headset starting supported with its switch off; the two reports differ only in
     * their last byte.
     */
    @Test
    public void serviceAnswersFromTheHeadset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = connect(app);
        // The alias picks the hearing implementation behind the FirmwareApi interface, so the
        // three calls below reach hearing code under those method names.
        FirmwareApi api = DRouter.build(FirmwareApi.class).setAlias("/hearing/service/HearingApi").getService();
        // The reference starts as null, so a non-null value shows the callback has run; the same
        // holds for open below.
        AtomicReference<Boolean> supported = new AtomicReference<>();
        api.checkFirmware(headset.getAddress(), supported::set);
        waitFor(() -> supported.get() != null);
        assertTrue(supported.get());

        AtomicReference<Boolean> open = new AtomicReference<>();
        // The headset starts with its switch off, so the answer is expected to be false.
        api.downloadFirmware(headset.getAddress(), open::set);
        waitFor(() -> open.get() != null);
        assertFalse(open.get());

        // A switch report from the headset: only a value of exactly 1 counts as open.
        api.uploadFirmware(new byte[]{0x2B, 0x3A, 0x01, 0x01, 0x01}, open::set);
        // No waitFor here: the callback has already fired by the time uploadFirmware returns, so
        // the report is parsed synchronously.
        assertTrue(open.get());
        // The same report ending in 5 instead of 1 reads as not open, so a nonzero value alone is
        // not enough.
        api.uploadFirmware(new byte[]{0x2B, 0x3A, 0x01, 0x01, 0x05}, open::set);
        assertFalse(open.get());
    }

    /**
     * Links a new StandInHeadset over a shadow SPP socket, with A2DP and HEADSET proxies set and
     * the device connected on A2DP, and waits until SPP is active. It then sets the current MAC
     * and initialises DRouterHelper, which the DRouter lookup in the test uses.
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
}
