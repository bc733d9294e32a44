package com.huawei.audiodevicekit.findmydevice;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.findmydevice.ui.activity.FindMyDeviceActivity;
import com.huawei.audiodevicekit.findmydevice.view.HeadSetStateView;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.utils.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * J7.24: the find-my-buds route's screen opens for the stand-in headset; a tap on the left bud,
 * confirmed in the dialog, makes the stand-in's left bud ring and the card show it sounding.
 */
@RunWith(RobolectricTestRunner.class)
public class FindMyDeviceActivityTest {
    private static final String MAC = "0C:11:22:33:44:55";

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void tapOnLeftBudRingsIt() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(context);
        Plugin.get(CurrentDeviceApi.class).setCurrentMac(MAC);
        BluetoothAdapter adapter = context.getSystemService(android.bluetooth.BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(MAC);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        BluetoothDeviceManager.getInstance().registerBluetoothListener(context, (event, state) -> { });
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ServiceUuid.createSpp().getUuid());
        StandInHeadset headset = new StandInHeadset(MAC, StandInHeadset.DEFAULT_NAME);
        headset.attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        BluetoothDeviceManager.getInstance().connectSpp(MAC);
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(MAC).isSppActive());
        Intent intent = new Intent(context, FindMyDeviceActivity.class).putExtra("mac", MAC)
                .putExtra("productId", "STANDIN-T1").putExtra("deviceName", StandInHeadset.DEFAULT_NAME);
        FindMyDeviceActivity page = Robolectric.buildActivity(FindMyDeviceActivity.class, intent).setup().get();
        waitFor(() -> page.findViewById(R.id.layout_headsets).getVisibility() == View.VISIBLE);
        HeadSetStateView left = page.findViewById(R.id.left_headset);

        // The buds report their inner link: both cards become tappable.
        headset.reportInnerConnection(0);
        waitFor(() -> left.getState() == HeadSetStateView.ViewState.ENABLED);
        left.findViewById(R.id.base_view).performClick();
        // Not worn (the stand-in answers side 0 to the worn-side query): the confirm dialog opens.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(
                com.huawei.audiodevicekit.uikit.R.id.dialog_title_message_positive_button).performClick();
        waitFor(() -> left.getState() == HeadSetStateView.ViewState.SOUNDING);
        assertTrue(headset.isRinging(0));
        assertFalse(headset.isRinging(1));
    }
}
