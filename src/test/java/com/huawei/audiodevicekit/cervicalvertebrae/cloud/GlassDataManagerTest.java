/*
 * Drives neck-history sync from a StandInHeadset acting as the glasses into the health database
 * and the sync's listener. The test waits for the accessory-manager product config and the
 * STANDIN-T1 device config, connects the glasses, selects them on the neck-health service and
 * starts its guide. It then registers a listener under "health_key", queues three history records
 * and sends one command so that the queued reports follow its reply. Finally it reads today's rows
 * and checks that the listener heard exactly one outcome.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.cloud;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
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

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassAngleDataInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassHealthBean;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthOriginalInfo;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.service.guide.HeadsetGuide;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Once the detail page selects the glasses on the neck-health service, the history the glasses
 * send ends in rows of HealthCervicalDatabase (records out of range are dropped) and its status frames
 * (count, end of transfer) end the sync as done.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class GlassDataManagerTest {
    @Test
    public void glassHistoryEndsInRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // waitFor polls until the product config reports accessory-manager mode; the config load
        // and the connection come after that.
        waitFor(() -> ProductConfig2.getInstance().isAccessoryManager());
        AtomicBoolean loaded = new AtomicBoolean();
        // loadConfig answers through its callback, and the flag lets waitFor block until the
        // STANDIN-T1 config is loaded. The guide is later started with that same productId.
        ConfigManager.getInstance().loadConfig("STANDIN-T1", config -> loaded.set(true));
        waitFor(loaded::get);
        StandInHeadset glasses = connect(app);
        // as the detail page does: select the device on the service, then ask for its card
        HeadsetGuide guide = DRouterHelper.create(HeadsetGuide.class, "/cervicalvertebrae/service/HealthyCervicalApi");
        guide.onDeviceSelected(glasses.getAddress());
        guide.startGuide(app, new Intent().putExtra("productId", "STANDIN-T1"), view -> { });

        // the sync's listener (SyncDataManager's, under its key) hears how the transfer ended
        List<String> ends = new CopyOnWriteArrayList<>();
        // Each callback appends one word, so the final list shows both which ending was reached
        // and whether more than one was.
        CervicalHealthManager.getInstance().putCachedEntry("health_key", new GlassHistoryFetcher.GlassHistoryListener() {
            @Override
            public void onAngleData(GlassAngleDataInfo response) {
            }

            @Override
            public void onHistoryData(HashMap<Integer, List<GlassHealthBean>> beanMap) {
                ends.add("history");
            }

            @Override
            public void onError(String msg) {
                ends.add("error");
            }

            @Override
            public void onNoHistoryData() {
                ends.add("none");
            }
        });

        // Times are epoch seconds: the records sit at now-180, now-120 and now-60, one minute
        // apart. Three records are sent but two rows are expected, so exactly one is dropped.
        long now = System.currentTimeMillis() / 1000;
        int first = (int) (now - 180);
        glasses.reportNeckHistory(2, new int[]{first, -35, 4, 1}, new int[]{first + 60, 120, 4, 1},
            new int[]{first + 120, -20, -6, 0});
        // the glasses' reports follow their next reply
        MbbCommandSender.getInstance().queryWearTimeNotifyState(null, glasses.getAddress());
        // start and end bound the current local day in milliseconds, the range the rows are
        // queried by.
        long start = DateUtils.getStartTimestampOfToday(System.currentTimeMillis());
        long end = DateUtils.getLastTimestampOfToday(System.currentTimeMillis());
        // The wait accepts two or more rows, and the assertEquals below then fails if a third
        // arrived.
        waitFor(() -> DaoRegistry.getHealthOriginalDao().queryByTime(start, end).size() >= 2);
        List<HealthOriginalInfo> rows = DaoRegistry.getHealthOriginalDao().queryByTime(start, end);
        assertEquals(2, rows.size());
        // stored per minute: the collect time is the row id
        assertEquals(first * 1000L - first * 1000L % 60000, rows.get(0).getRowId());
        // Finding "-35" in the stored text ties the earliest row to the first record.
        assertTrue(rows.get(0).getHealthInfo().contains("-35"));
        // the glasses' count (1 frame) and end of transfer close the sync as done
        waitFor(() -> !ends.isEmpty());
        // Exactly ["history"] means onHistoryData fired once, while onError and onNoHistoryData
        // never fired.
        assertEquals(List.of("history"), ends);
    }

    private static StandInHeadset connect(Application app) throws Exception {
        StandInHeadset headset = new StandInHeadset();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(headset.getAddress());
        // Proxies and the listener are set only while A2dpHelper has no A2DP profile yet, so a
        // profile that is already present is reused rather than replaced.
        if (A2dpHelper.getInstance().getA2dpProfile() == null) {
            shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
            shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
            BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        }
        // Adding the device as connected to that profile comes before the socket is created, as in
        // the other connect helpers.
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ServiceUuid.createSpp().getUuid());
        headset.attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        BluetoothDeviceManager.getInstance().connectSpp(headset.getAddress());
        // connectSpp is asynchronous; polling isSppActive keeps the guide and the commands from
        // running before the link is up.
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(headset.getAddress()).isSppActive());
        return headset;
    }
}
