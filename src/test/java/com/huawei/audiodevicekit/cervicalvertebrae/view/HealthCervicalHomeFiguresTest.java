package com.huawei.audiodevicekit.cervicalvertebrae.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;

import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.service.guide.HeadsetGuide;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.devicerouter.bean.CurrentDeviceInfo;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.util.concurrent.atomic.AtomicBoolean;

/** Neck-health home: today's figures from the rows the glasses' history left. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HealthCervicalHomeFiguresTest {
    /**
     * Address given to the home page as the current device; it is set only after the three rows
     * are stored.
     */
    private static final String MAC = "0C:11:22:33:44:55";

    /**
     * The glasses' history of today is stored, and the home page's daily figures come from those
     * rows through the neck engine (the stand-in native library): the shares of the angle bands and the
     * head-down time.
     */
    @Test
    public void homeShowsTodaysFiguresFromStoredRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> ProductConfig2.getInstance().isAccessoryManager());
        AtomicBoolean loaded = new AtomicBoolean();
        // loadConfig answers through its callback, so the flag plus waitFor turns it into a
        // blocking step.
        ConfigManager.getInstance().loadConfig("STANDIN-T1", config -> loaded.set(true));
        waitFor(loaded::get);
        StandInHeadset glasses = connect(app);
        HeadsetGuide guide = DRouterHelper.create(HeadsetGuide.class, "/cervicalvertebrae/service/HealthyCervicalApi");
        guide.onDeviceSelected(glasses.getAddress());
        // The intent carries the same product id as the loaded config; the view callback is
        // ignored.
        guide.startGuide(app, new Intent().putExtra("productId", "STANDIN-T1"), view -> { });
        // Record times are epoch seconds; with now at 1,000,000 s the records fall at 999,820,
        // 999,880 and 999,940, one minute apart and ending a minute ago.
        int first = (int) (System.currentTimeMillis() / 1000 - 180);
        // three minutes: 35, 10 and 40 degrees down
        glasses.reportNeckHistory(2, new int[]{first, -35, 4, 1}, new int[]{first + 60, -10, 0, 1},
            new int[]{first + 120, -40, -6, 0});
        // The wait below checks the stored rows, not any reply to this query.
        MbbCommandSender.getInstance().queryWearTimeNotifyState(null, glasses.getAddress());
        // Today's window runs from the start of today to start plus 86,399,999 ms, the day's last
        // millisecond (24 × 3600 × 1000 − 1).
        long start = DateUtils.getStartTimestampOfToday(System.currentTimeMillis());
        // Exactly 3 rows are awaited, one per reported minute; a fourth row would keep the wait
        // from passing.
        waitFor(() -> DaoRegistry.getHealthOriginalDao().queryByTime(start, start + 86399999L).size() == 3);

        CurrentDeviceApi device = Plugin.get(CurrentDeviceApi.class);
        device.setCurrentMac(MAC);
        device.setDeviceInfo(new CurrentDeviceInfo.Builder().setMac(MAC).setProductId("STANDIN-T1").create());
        Activity home = Robolectric.buildActivity(HealthCervicalHomeActivity.class).setup().get();
        TextView normal = home.findViewById(R.id.layout_state_normal).findViewById(R.id.tv_percent_value);
        // Waiting for digits followed by a percent sign keeps the asserts from reading the
        // layout's text before the figures are filled in.
        waitFor(() -> normal.getText().toString().matches("\\d+%"));
        // share of the minutes 30-45 degrees down, and of those under 15 (the "other" share)
        assertEquals("67%", normal.getText().toString());
        // The 10-degree minute is 1 of 3: 33.3, shown as 33%.
        assertEquals("33%", ((TextView) home.findViewById(R.id.layout_state_other).findViewById(R.id.tv_percent_value))
            .getText().toString());
        // two of the three minutes are head-down (15 degrees or more)
        String downTime = ((TextView) home.findViewById(R.id.tv_time_value)).getText().toString();
        // Only the trailing count is checked, so any label before it passes; the text itself is
        // the failure message.
        assertTrue(downTime, downTime.endsWith(" 2"));
    }

    /**
     * Static so the angle test can import it; returns the headset once the app reports its SPP
     * link active.
     */
    public static StandInHeadset connect(Application app) throws Exception {
        StandInHeadset headset = new StandInHeadset();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(headset.getAddress());
        // Proxies and the listener are installed only while A2dpHelper has no A2DP profile yet, so
        // a second call in the same process skips them and reuses the first proxy.
        if (A2dpHelper.getInstance().getA2dpProfile() == null) {
            shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
            shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
            BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        }
        // Marks the device connected on the A2DP proxy the app holds, before any SPP traffic.
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ServiceUuid.createSpp().getUuid());
        // The shadow socket's sink collects what the app writes and its feeder supplies what the
        // app reads, so the headset sees the app's commands and can answer them.
        headset.attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        BluetoothDeviceManager.getInstance().connectSpp(headset.getAddress());
        // connectSpp starts the link; the method returns only after the device state reports SPP
        // active.
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(headset.getAddress()).isSppActive());
        return headset;
    }
}
