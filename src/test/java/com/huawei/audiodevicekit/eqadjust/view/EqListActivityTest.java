package com.huawei.audiodevicekit.eqadjust.view;

import static org.junit.Assert.assertEquals;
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
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.eqadjust.R;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

/**
 * J4.10/J4.11: the EQ list route opened for the connected stand-in headset lists the headset's modes
 * (query 2B 4A) with its current one checked; a tap sets another mode (2B 49) and a new page reads
 * the headset's new mode back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class EqListActivityTest {
    private static volatile CountDownLatch linkOpen = new CountDownLatch(0);

    @Test
    public void tapSetsTheModeAndReopenShowsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = connect(app);
        Plugin.get(CurrentDeviceApi.class).setCurrentMac(headset.getAddress());
        Plugin.get(CurrentDeviceApi.class).updateCurrentDevice(headset.getAddress(), "DIN-T1", "STANDIN-T1");
        DRouterHelper.init(app, "test");
        DRouter.build("/eqadjust/activity/EqListActivity").putExtra("mac", headset.getAddress()).start(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(EqListActivity.class.getName(), started.getComponent().getClassName());

        EqListActivity page = open(started);
        RecyclerView list = waitForList(page);
        assertEquals(0, checkedRow(list));
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle(300);

        EqListActivity again = open(started);
        RecyclerView shown = waitForList(again);
        waitFor(() -> checkedRow(shown) == 2);
    }

    private static EqListActivity open(Intent started) throws InterruptedException {
        linkOpen = new CountDownLatch(1);
        EqListActivity page = Robolectric.buildActivity(EqListActivity.class, started).setup().get();
        waitFor(() -> page.findViewById(R.id.recycle_view) != null);
        linkOpen.countDown();
        return page;
    }

    private static RecyclerView waitForList(EqListActivity page) throws InterruptedException {
        RecyclerView list = page.findViewById(R.id.recycle_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 4);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static int checkedRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            HwCheckBox box = holder == null ? null : holder.itemView.findViewById(R.id.eq_checkbox);
            if (box != null && box.isChecked()) {
                return i;
            }
        }
        return -1;
    }

    private static StandInHeadset connect(Application app) throws Exception {
        StandInHeadset headset = new StandInHeadset();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(headset.getAddress());
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ServiceUuid.createSpp().getUuid());
        // The link holds the headset's replies while the test closes it, as a slow link would: the
        // page is laid out (its mode list registered) before the answer arrives.
        OutputStream link = new FilterOutputStream(shadowOf(socket).getInputStreamFeeder()) {
            @Override
            public void write(byte[] data, int offset, int length) throws IOException {
                try {
                    linkOpen.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                out.write(data, offset, length);
                out.flush();
            }
        };
        headset.attach(shadowOf(socket).getOutputStreamSink(), link);
        BluetoothDeviceManager.getInstance().connectSpp(headset.getAddress());
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(headset.getAddress()).isSppActive());
        return headset;
    }

    private static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(20);
        }
    }
}
