/*
 * Two Robolectric tests of the self-diagnosis pages with a connected headset. The first binds
 * DetectRepairService in-process, gives DetectLauncher the headset address and opens SelfActivity.
 * It waits for the detect hint, then taps auto-detect and expects the not-supported toast for the
 * headset's model. The second builds a SelfResultModel whose consumption item holds one fault and
 * starts IntelligentDetectResultActivity from SelfActivity with it. It reports that fault's repair
 * as succeeded and cycles the page's lifecycle before checking the pass text and the hidden fault
 * card.
 */
package com.huawei.plugin.phone.audioui.ux.activity;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;
import android.widget.TextView;

import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.model.DeviceInfo2;
import com.huawei.diagnosis.service.DetectRepairService;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.plugin.phone.audioui.detect.DetectLauncher;
import com.huawei.plugin.phone.audioui.model2.SelfResultModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelfActivityTest {
    /**
     * Used for the Bluetooth device, DetectLauncher and the result page.
     */
    private static final String MAC = "0C:11:22:33:44:55";

    /**
     * Same steps as HandGestureActivityTest.connectHeadset: profile proxies, A2DP connected, the
     * headset attached to the SPP socket, then connectSpp, returning once SPP is active.
     */
    private static StandInHeadset connectHeadset(Application app) throws Exception {
        StandInHeadset headset = new StandInHeadset(MAC, StandInHeadset.DEFAULT_NAME);
        BluetoothAdapter adapter = app.getSystemService(android.bluetooth.BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(MAC);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ServiceUuid.createSpp().getUuid());
        headset.attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        BluetoothDeviceManager.getInstance().connectSpp(MAC);
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(MAC).isSppActive());
        return headset;
    }

    @Test
    public void detectPageOpensAndRefusesAProductOutsideThePluginsTable() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = connectHeadset(app);
        headset.setBattery(64, 23, 91);
        Intent intent = new Intent().setClassName(app.getPackageName(), DetectRepairService.class.getName());
        // Built in-process with its binder registered, so the page's bindService reaches this
        // instance.
        IBinder binder = Robolectric.buildService(DetectRepairService.class, intent).create().get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindService(
            new ComponentName(app.getPackageName(), DetectRepairService.class.getName()), binder);
        // Set before SelfActivity is built, so the page starts with the headset's address.
        DetectLauncher.setMac(MAC);

        // setup runs create, start and resume.
        ActivityController<SelfActivity> controller = Robolectric.buildActivity(SelfActivity.class).setup();
        SelfActivity activity = controller.get();
        // the page shows the TWS detect fragment with its hint and start button
        waitFor(() -> activity.findViewById(R.id.tv_content) != null && app.getString(R.string.audio_homepage_hints)
            .contentEquals(((TextView) activity.findViewById(R.id.tv_content)).getText()));
        // Repeated after waitFor so that a mismatch shows the actual text.
        assertEquals(app.getString(R.string.audio_homepage_hints),
            ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        View start = activity.findViewById(R.id.btn_self_auto_detect);
        assertEquals(View.VISIBLE, start.getVisibility());

        // the stand-in's model is no product of the plug-in's table: the tap is refused with a toast
        start.performClick();
        // Polls the latest toast text until the refusal appears.
        waitFor(() -> app.getString(R.string.detect_not_support).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(app.getString(R.string.detect_not_support), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resultPageHidesTheFaultCardOnceItsLastAdviceIsRepaired() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only the connection is needed here; the returned headset is not used.
        connectHeadset(app);
        // a detection whose consumption item found one fault with one repair advice
        SelfResultModel model = new SelfResultModel();
        // The result field is JSON inside a JSON string, so it is escaped twice: \\\" in the
        // source becomes \" in the outer JSON and a plain quote once the inner string is parsed.
        model.setItemResult("consumption",
            "{\"status\":\"3\",\"result\":\"[{\\\"faultId\\\":\\\"f1\\\",\\\"adviceId\\\":\\\"a1\\\","
                + "\\\"repairId\\\":\\\"r1\\\"}]\"}");
        SelfActivity self = Robolectric.buildActivity(SelfActivity.class).setup().get();
        // Robolectric records the start instead of launching; getNextStartedActivity returns that
        // intent, which carries the items, product, address and device type.
        IntelligentDetectResultActivity.start(self, model.getItems(), "T1", MAC, DeviceType.TWS);
        Intent next = shadowOf(self).getNextStartedActivity();
        ActivityController<IntelligentDetectResultActivity> controller =
            Robolectric.buildActivity(IntelligentDetectResultActivity.class, next).setup();
        IntelligentDetectResultActivity activity = controller.get();
        // Before the repair the fault card is visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_error).getVisibility());

        // the repair of that advice succeeds (code 2), then the user leaves the page and comes back
        DeviceInfo2 repaired = new DeviceInfo2();
        repaired.setCode("2");
        // The name equals the repairId r1 in the model, so the update refers to that one advice.
        repaired.setName("r1");
        activity.updateDetectionResult(repaired);
        // The full leave-and-return cycle runs the activity's stop and start callbacks, after
        // which the page must show the pass text.
        controller.pause().stop().restart().start().resume();
        assertEquals(app.getString(R.string.detect_pass),
            ((TextView) activity.findViewById(R.id.count_problem)).getText().toString());
        // With its only advice repaired, the card is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_error).getVisibility());
    }
}
