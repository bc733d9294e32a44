package com.huawei.audiodevicekit.healthalerts.ui.view;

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
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.os.Looper;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.api.connection.ConnectionApi;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.healthalerts.R;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * J6.12: the wear-time alert card switches the reminder in the connected stand-in headset and reads it
 * back on resume; the routed service sets it as the detail page does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HealthAlertsCardTest {
    @Test
    public void cardSwitchesTheReminderAndTheServiceSetsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = connect(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HealthAlertsCard card = new HealthAlertsCard(activity, null);
        activity.setContentView(card);
        Bundle arguments = new Bundle();
        arguments.putString("mac", headset.getAddress());
        card.onCardCreate(arguments);
        MultiUsageTextView row = card.findViewById(R.id.multiUsageTextView);
        assertFalse(row.getCheckedState());

        row.performClick();
        waitFor(row::getCheckedState);

        // a fresh card reads the stored state back from the headset
        HealthAlertsCard again = new HealthAlertsCard(activity, null);
        activity.setContentView(again);
        again.onCardCreate(arguments);
        again.onCardResume();
        MultiUsageTextView shown = again.findViewById(R.id.multiUsageTextView);
        waitFor(shown::getCheckedState);

        // the routed service turns it off again; the card hears it on its next resume
        ConnectionApi service = DRouterHelper.create(ConnectionApi.class, "/healthalerts/service/HealthAlertsApi");
        List<Boolean> results = new ArrayList<>();
        service.connectWithRetry(headset.getAddress(), false, results::add);
        waitFor(() -> !results.isEmpty());
        assertEquals(Boolean.TRUE, results.get(0));
        again.onCardResume();
        waitFor(() -> !shown.getCheckedState());
        again.onCardDestroy();
    }

    private static StandInHeadset connect(Application app) throws Exception {
        StandInHeadset headset = new StandInHeadset();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(headset.getAddress());
        if (A2dpHelper.getInstance().getA2dpProfile() == null) {
            shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
            shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
            BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        }
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ServiceUuid.createSpp().getUuid());
        headset.attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        BluetoothDeviceManager.getInstance().connectSpp(headset.getAddress());
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(headset.getAddress()).isSppActive());
        return headset;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }
}
