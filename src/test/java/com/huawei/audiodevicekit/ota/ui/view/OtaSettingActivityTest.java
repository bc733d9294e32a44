/*
 * The test opens OtaSettingActivity through its route for a mac with no link and checks that the
 * switch box is disabled. It then links a StandInHeadset over SPP and, through the OtaService
 * route and SilentFlagSyncHelper, sets up the device record and support state before opening the
 * page for MAC. After one tap it reads the switch state from the headset's own answer, from the
 * record in the DAO and from SilentFlagSyncHelper. The test pauses, taps again and confirms the
 * dialog by its button text, then waits for the helper to read off before checking the switch. The
 * helper is reached through getInstance, so the support state set up here is what the page reads.
 */
package com.huawei.audiodevicekit.ota.ui.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended.OtaSilentSwitch2;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.drouter.core.ota.OtaService;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.ota.R;
import com.huawei.audiodevicekit.ota.helper.SilentFlagSyncHelper;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.CompletableFuture;

/**
 * Auto-update switch opened by its route: disabled for a disconnected mac; for the connected
 * stand-in (support state and record filled as the detail page fills them) turning it on reaches the
 * headset and the record of that mac, and turning it off (confirmed) shows it off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class OtaSettingActivityTest {
    /**
     * The address the headset is linked at; the first open uses another mac, which has no link.
     */
    private static final String MAC = "0C:11:22:33:44:55";

    /**
     * Starts the route, idles the main looper so the start is recorded on the application's
     * shadow, and builds the activity from that Intent through setup().
     */
    private static Activity open(Application app, String mac) {
        DRouter.build("/ota/service/OtaSettingActivity").putExtra("mac", mac).start(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent route = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(OtaSettingActivity.class, route).setup().get();
    }

    /**
     * Polls until the future is done, then get() returns its value; a future failed by onFailed
     * makes get() throw an ExecutionException carrying the AssertionError with the error code.
     */
    private static <T> T await(CompletableFuture<T> result) throws Exception {
        waitFor(result::isDone);
        return result.get();
    }

    @Test
    public void switchOnReachesTheStandInAndItsRecord() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This mac has no link, so the page opens with its switch box disabled.
        Activity away = open(app, "11:22:33:44:55:66");
        MultiUsageTextView disabled = away.findViewById(R.id.auto_update_multi_tv);
        // Runs the page's posted updates, so the enabled state is read after the page has applied
        // it.
        ShadowLooper.idleMainLooper();
        assertFalse(disabled.findViewById(com.huawei.audiodevicekit.uikit.R.id.ll_box_widget).isEnabled());

        connectHeadset(app);
        // what the detail page does on an SPP connection: device record and silent-flag support
        OtaService ota = DRouterHelper.create(OtaService.class, "/ota/service/OTAServiceApi");
        CompletableFuture<DeviceInfo2> info = new CompletableFuture<>();
        // The device-info answer becomes the record that insertDeviceInfo stores for MAC; a
        // failure fails the future and so the test.
        MbbCommandSender.getInstance().queryDeviceInfo(MAC, new ResultCallback<DeviceInfo2>() {
            @Override
            public void onSuccess(DeviceInfo2 deviceInfo) {
                info.complete(deviceInfo);
            }

            @Override
            public void onFailed(int errorCode) {
                info.completeExceptionally(new AssertionError(errorCode));
            }
        });
        ota.insertDeviceInfo(MAC, await(info));
        // The support entry for MAC arrives asynchronously, so the test waits for an entry to
        // exist and then asserts that it is true, since a false entry would also end the wait.
        ota.silentFlagSyncInit(MAC);
        waitFor(() -> SilentFlagSyncHelper.getInstance().getSupportStates().get(MAC) != null);
        assertTrue(SilentFlagSyncHelper.getInstance().getSupportStates().get(MAC));

        Activity page = open(app, MAC);
        MultiUsageTextView autoUpdate = page.findViewById(R.id.auto_update_multi_tv);
        // The switch starts off, because the headset and the record have not been switched yet.
        ShadowLooper.idleMainLooper();
        assertFalse(autoUpdate.getCheckedState());
        // The tap goes to the inner box view, the same view whose enabled state the disconnected
        // case checks.
        autoUpdate.findViewById(com.huawei.audiodevicekit.uikit.R.id.ll_box_widget).performClick();
        // The checked state changes only after the set round-trip completes, so the test polls for
        // it.
        waitFor(autoUpdate::getCheckedState);
        assertTrue(autoUpdate.getCheckedState());

        CompletableFuture<Boolean> device = new CompletableFuture<>();
        // Reads the switch back from the headset itself, apart from anything the page shows.
        MbbCommandSender.getInstance().getSilentUpgradeSwitch(MAC, new ResultCallback<OtaSilentSwitch2>() {
            @Override
            public void onSuccess(OtaSilentSwitch2 state) {
                device.complete(state.isOtaAutoUpgradeEnabled());
            }

            @Override
            public void onFailed(int errorCode) {
                device.completeExceptionally(new AssertionError(errorCode));
            }
        });
        assertTrue(await(device));
        // The record for MAC must hold 1 in this field after the switch is turned on.
        assertEquals(1, DaoManager.getSilentUpgradeRecordDao().queryByMac(MAC).getIsSupportSilentUpgrade());
        assertTrue(SilentFlagSyncHelper.getInstance().getSwitchStateByMac(MAC, null));

        // turning it off asks first; once the headset has it off, the switch shows it off. The switch
        // drops a tap within 100 ms of the last one (MultiUsageTextView's click interval), so the
        // second tap comes later, as a finger's does.
        idle(200);
        autoUpdate.findViewById(com.huawei.audiodevicekit.uikit.R.id.ll_box_widget).performClick();
        ShadowLooper.idleMainLooper();
        // Finds the confirming button by its label anywhere in the dialog's view tree; if no view
        // has that text, withText returns null and the click throws.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
            page.getString(R.string.accessory_disable_auto_update)).performClick();
        // The off state reaches the helper asynchronously; the looper is then idled so the switch
        // shows that state before the assertion.
        waitFor(() -> !SilentFlagSyncHelper.getInstance().getSwitchStateByMac(MAC, null));
        ShadowLooper.idleMainLooper();
        assertFalse(autoUpdate.getCheckedState());
    }

    /**
     * Depth-first search that checks a view before its children and returns the first TextView
     * whose text has the same characters as text (contentEquals, so styled text matches too).
     * Buttons are TextViews and are found the same way. It returns null when no view matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Same linking as the check-page test: profile proxies, A2DP connected, the headset attached
     * to the SPP socket's streams, then connectSpp, returning once SPP is active.
     */
    private static void connectHeadset(Application app) throws Exception {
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
    }
}
