/*
 * Runs the control centre's bind-broadcast path under Robolectric, step by step. A service holding
 * the headset is bound under the connection service's component name, and the device manager must
 * report that connection. The A2DP link and the SPP socket then come up, and the HVS effect
 * descriptor is added. Next a control-centre service is bound, the receiver's static isRegistered
 * flag is cleared before register(), and the bind broadcast is sent. Each step waits on the one
 * before it, so the panel is checked only once the link, socket and effect are all in place.
 */
package com.huawei.remoteview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.media.audiofx.AudioEffect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.huawei.android.media.HvsAudioEffect;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInConnectService;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.controlcenter.continuity.service.StandInMultiBusinessService;
import com.huawei.spatialaudio.SpatialAudioApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioEffect;
import org.robolectric.util.ReflectionHelpers;

/**
 * The control centre's bind broadcast makes the app bind the control centre and push the
 * spatial-audio panel for the connected stand-in headset (it supports spatial audio on a phone with the
 * HVS effect). The panel shows the headset's name, and its fixed-mode button sets fixed mode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class BluetoothRemoteViewReceiverTest {
    // One address keys the device manager's states, the spatial switches and the panel lookup
    // throughout the test.
    private static final String MAC = "0C:11:22:33:44:B8";

    @Test
    public void bindBroadcastPushesTheSpatialPanel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = new StandInHeadset(MAC, StandInHeadset.DEFAULT_NAME);
        // Robolectric's shadow hands this service's binder to any bind of the component, so the
        // connect manager reaches the headset in-process.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.huawei.iconnect", "com.huawei.iconnect.ConnectService"),
                new StandInConnectService(headset));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BluetoothDeviceManager.getInstance().registerDevice(MAC);
        // release() comes before init() so the bind starts from a released manager rather than
        // from state a previous test left.
        IConnectManager.getInstance().release();
        IConnectManager.getInstance().init(app);
        // waitFor polls until the condition holds; connecting the link and SPP before this state
        // is reported would run against an unconnected manager.
        HeadsetLink.waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(MAC).isIConnectConnected());
        // Paired, A2DP connected (media plays on it) and at the SPP socket.
        StandInLink.connect(app, headset);
        // The listener lambda is empty, so events are ignored; it is registered before connectSpp
        // is called.
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        BluetoothDeviceManager.getInstance().connectSpp(MAC);
        HeadsetLink.waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(MAC).isSppActive());
        // The descriptor carries HvsAudioEffect's type and id as strings, so effect queries under
        // Robolectric list an HVS effect.
        ShadowAudioEffect.addEffect(new AudioEffect.Descriptor(HvsAudioEffect.HVS_TYPE.toString(),
                HvsAudioEffect.HVS_ID.toString(), "Insert", "HVS", "stand-in"));

        // This service collects the panels the app pushes to it, keyed by address, and
        // getPanel(MAC) reads them.
        StandInMultiBusinessService controlCenter = new StandInMultiBusinessService();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.huawei.controlcenter",
                "com.huawei.controlcenter.continuity.service.MultiBusinessService"), controlCenter);
        // As the iConnect start registers it, on this application.
        ReflectionHelpers.setStaticField(BluetoothRemoteViewReceiver.class, "isRegistered", false);
        BluetoothRemoteViewReceiver.register();

        app.sendBroadcast(new Intent("com.huawei.controlcenter.action.BIND_MULTI_BUSINESS_SERVICE_ACTION"));
        // The panel arrives after the broadcast is handled, so the test polls for it before
        // reading it.
        HeadsetLink.waitFor(() -> controlCenter.getPanel(MAC) != null);
        RemoteViews panel = controlCenter.getPanel(MAC);
        assertNotNull(panel);
        assertEquals(R.layout.remoteview_layout, panel.getLayoutId());

        // The control centre shows the panel; a tap on the fixed mode sets it for the headset.
        SpatialAudioApi.getInstance().setLaboratorySwitch(MAC, true);
        // apply() inflates the RemoteViews into a real view tree under a throwaway parent, so the
        // click below runs the panel's own action.
        View shown = panel.apply(app, new FrameLayout(app));
        assertEquals(headset.getName(), ((TextView) shown.findViewById(R.id.tv_title)).getText().toString());
        shown.findViewById(R.id.spatial_audio_fixed_layout).performClick();
        // 2 is fixed mode; SpatialAudioApiTest shows the value reads back as 202 while the lab
        // switch is off, which is why that switch is turned on before the click.
        HeadsetLink.waitFor(() -> SpatialAudioApi.getInstance().getSpatialSwitch(MAC) == 2);
    }
}
