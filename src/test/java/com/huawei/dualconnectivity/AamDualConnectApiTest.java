/*
 * One Robolectric test drives PdlManager against a StandInHeadset. It sets the app context,
 * enables the shadow adapter, binds the connect-service component to a StandInConnectService and
 * waits until the headset's channel is connected. It then connects a host through PdlManager,
 * reports the device connected and waits until the host count, local address and ability are all
 * read. A call made through a DRouter route must then end with both hosts dropped at the headset.
 */
package com.huawei.dualconnectivity;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.drouter.devicename.view.DeviceNameView;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.headset.StandInConnectService;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.utils.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

/**
 * Dual connectivity against the stand-in headset, through PdlManager and MbbProtocolApi on the iConnect
 * channel.
 */
@RunWith(RobolectricTestRunner.class)
public class AamDualConnectApiTest {
    /**
     * The StandInHeadset built in the test uses this address, and every PdlManager call is keyed
     * by it.
     */
    private static final String MAC = "0C:11:22:33:44:60";

    // The stand-in's hosts as it reports them; PdlManager keeps them with the octets reversed.
    private static final String PHONE = "0C:00:00:00:00:01";

    private static final String TABLET = "0C:00:00:00:00:02";

    // On connect PdlManager reads the ability and both connected hosts; dc(mac) then drops the
    // tablet and, last, this phone.
    @Test
    public void disconnectDropsTheOtherHostThenThePhone() throws Exception {
        StandInHeadset headset = new StandInHeadset(MAC, StandInHeadset.DEFAULT_NAME);
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(app);
        // As AppInitHelper does first: the privacy service that the soft bus creates reads the app context here.
        BaseUtils.getInstance().init(app);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // Profile setup is skipped when A2dpHelper already holds an A2DP profile from an earlier
        // test in the same run.
        if (A2dpHelper.getInstance().getA2dpProfile() == null) {
            shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
            shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
            BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        }
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.huawei.iconnect", "com.huawei.iconnect.ConnectService"),
                new StandInConnectService(headset));
        BluetoothDeviceManager.getInstance().registerDevice(MAC);
        IConnectManager.getInstance().init(app);
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(MAC).isIConnectConnected());

        PdlManager pdl = PdlManager.getInstance();
        // The wait below proves the connect request reached the headset, because the headset then
        // reports TABLET as a connected host.
        pdl.connectDevice(MAC, "02:00:00:00:00:0C");
        waitFor(() -> headset.isHostConnected(TABLET));
        pdl.onDevConnected(MAC, null);
        // All three conditions are polled together because each comes from its own read of the
        // headset and they can complete in any order.
        waitFor(() -> pdl.getConnDeviceNum(MAC) == 2 && !pdl.getLocalDeviceMac().isEmpty()
                && pdl.getConnAbility(MAC) != 0);
        assertEquals(2, pdl.getConnAbility(MAC));

        // The object created for this route is called through DeviceNameView's renameDevice; the
        // two waits below then check that TABLET and then PHONE are gone from the headset.
        DRouterHelper.create(DeviceNameView.class, "/aamdualconnect/service/AudioConnCenter").renameDevice(MAC);
        waitFor(() -> !headset.isHostConnected(TABLET));
        waitFor(() -> !headset.isHostConnected(PHONE));
    }
}
