/*
 * Tests the dual-connection feature against a StandInHeadset wired to a shadowed RFCOMM socket. It
 * covers the settings switch, the paired-host list, unpairing a host, a page opened with no
 * address and the card service's ability value. Each test instance takes a fresh MAC from a static
 * counter and sets it as the current device in setUp. connectHeadset installs shadow A2DP and
 * headset proxies when none exist yet, marks the device connected, attaches the headset to the
 * socket streams and waits for SPP. Command-API results are adapted into CompletableFutures by
 * into() and read with the shared WAIT_MILLIS timeout.
 */
package com.huawei.audiodevicekit.dualconnect;

import static com.huawei.audiodevicekit.headset.HeadsetLink.WAIT_MILLIS;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static com.huawei.audiodevicekit.headset.HeadsetLink.clickText;
import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static com.huawei.audiodevicekit.headset.HeadsetLink.tap;
import static org.junit.Assert.assertEquals;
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
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.Switch;

import com.huawei.audiodevicekit.drouter.devicename.view.FeatureViewProvider;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ErrorCodeModel2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntegerResult2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.dualconnect.pdl.PdlDeviceListApi;
import com.huawei.audiodevicekit.dualconnect.pdl.PdlDeviceListRepository;
import com.huawei.audiodevicekit.dualconnect.view.DualConnectSettingActivity;
import com.huawei.audiodevicekit.dualconnect.view.SinglePairedDeviceActivity;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.AppContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The dual-connection screens and services against the stand-in headset, through the app's Bluetooth
 * layer and command API.
 */
@RunWith(RobolectricTestRunner.class)
public class DualConnectTest {
    /**
     * The counter is static so it carries across instances: JUnit creates one instance per test,
     * and each field initialiser takes the next value, so 0x70 gives 0C:11:22:33:44:70, then 71,
     * and so on.
     */
    private static int nextDevice = 0x70;

    // Each test gets its own headset address; the Bluetooth layer keeps its devices between tests.
    private final String mac = String.format("0C:11:22:33:44:%02X", nextDevice++);

    @Before
    public void setUp() {
        // These are set before each test, so code reading the app context or the current MAC finds
        // this test's values.
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        Plugin.get(CurrentDeviceApi.class).setCurrentMac(mac);
    }

    private StandInHeadset connectHeadset() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = context.getSystemService(android.bluetooth.BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        // The proxies and listener are installed only while the A2DP helper has no profile, so
        // later tests reuse what the first one set up.
        if (A2dpHelper.getInstance().getA2dpProfile() == null) {
            shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
            shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
            BluetoothDeviceManager.getInstance().registerBluetoothListener(context, (event, state) -> { });
        }
        // Each test adds its own device as connected on the A2DP proxy, even when the proxies
        // already exist.
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        // The socket is created for the SPP service UUID, and its shadow exposes the streams the
        // headset is attached to.
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ServiceUuid.createSpp().getUuid());
        StandInHeadset headset = new StandInHeadset(mac, StandInHeadset.DEFAULT_NAME);
        // The headset gets the socket's output sink and input feeder, so bytes the app writes
        // reach the headset and its replies are fed back to the app.
        headset.attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        BluetoothDeviceManager.getInstance().connectSpp(mac);
        // connectSpp does not finish at once, so the helper returns only after the manager reports
        // SPP active for this MAC.
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(mac).isSppActive());
        return headset;
    }

    /**
     * Completes the future with the value on success. On failure it completes exceptionally with
     * the error code as the message, so get() rethrows it wrapped in an ExecutionException.
     */
    private static <T> ResultCallback<T> into(CompletableFuture<T> result) {
        return new ResultCallback<T>() {
            @Override
            public void onSuccess(T value) {
                result.complete(value);
            }

            @Override
            public void onFailed(int code) {
                result.completeExceptionally(new IllegalStateException(String.valueOf(code)));
            }
        };
    }

    /**
     * Reads the headset's dual-connect status through the command sender and returns its integer
     * result; a failed read or no answer within WAIT_MILLIS throws.
     */
    private int headsetDualConnect() throws Exception {
        CompletableFuture<IntegerResult2> read = new CompletableFuture<>();
        MbbCommandSender.getInstance().queryDoubleConnectStatus(mac, into(read));
        return read.get(WAIT_MILLIS, TimeUnit.MILLISECONDS).getResult();
    }

    // The page reads the headset's switch (off) and a tap turns dual connection on in the headset.
    @Test
    public void switchTapTurnsDualConnectionOn() throws Exception {
        connectHeadset();
        CompletableFuture<ErrorCodeModel2> off = new CompletableFuture<>();
        // The switch is forced off through the command API and awaited, so the page opens on a
        // known state.
        MbbCommandSender.getInstance().setDoubleConnectStatus(mac, into(off), false);
        off.get(WAIT_MILLIS, TimeUnit.MILLISECONDS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DualConnectSettingActivity.class)
                .putExtra("mac", mac);
        DualConnectSettingActivity page = Robolectric.buildActivity(DualConnectSettingActivity.class, intent)
                .setup().get();
        MultiUsageTextView sw = page.findViewById(R.id.wifiAuto);
        // The page reads the state after setup, so the switch is polled until it shows off before
        // it is tapped.
        waitFor(() -> !sw.getCheckedState());

        sw.performClick();
        waitFor(sw::getCheckedState);
        // Reading 1 back from the headset confirms the tap reached the headset itself, not only
        // the switch's view.
        assertEquals(1, headsetDualConnect());
    }

    // The list of paired hosts is read from the headset (local address first, then each host).
    @Test
    public void hostListComesFromTheHeadset() throws Exception {
        connectHeadset();
        // The list is shown as the hosts come in: first the one reported, then both.
        AtomicReference<List<PdlDeviceInfo>> hosts = new AtomicReference<>();
        // onListUpdated can fire more than once as hosts arrive, and the reference keeps only the
        // latest list.
        new PdlDeviceListRepository(mac, new PdlDeviceListApi.PdlDeviceListCallback() {
            @Override
            public void onListUpdated(List<PdlDeviceInfo> devices) {
                hosts.set(devices);
            }

            @Override
            public void onItemMoved(PdlDeviceInfo device, int toPosition) {
            }

            @Override
            public void onItemRemoved(PdlDeviceInfo device) {
            }

            @Override
            public void onDeviceUpdated(PdlDeviceInfo device) {
            }
        }).getPdlDevices();
        // Waiting for a size of 2 skips the earlier, partial update.
        waitFor(() -> hosts.get() != null && hosts.get().size() == 2);
        List<PdlDeviceInfo> list = hosts.get();
        assertEquals("This phone", list.get(0).getPdlDeviceName());
        assertEquals(1, list.get(0).getPdlDeviceConnState());
        assertEquals("0C:00:00:00:00:02", list.get(1).getPdlDeviceAddr());
        assertEquals(0, list.get(1).getPdlDeviceConnState());
    }

    // The list loaded as its page loads it, the tablet's page (opened as the list's settings tap opens it)
    // draws the buds' answer to its back-connection switch tap (the thumb moved to off), then
    // unpairs the tablet once confirmed: the headset drops it, the page closes and the list loses the tablet.
    @Test
    public void unpairRemovesTheHost() throws Exception {
        StandInHeadset headset = connectHeadset();
        AtomicReference<List<PdlDeviceInfo>> hosts = new AtomicReference<>();
        AtomicReference<PdlDeviceInfo> removed = new AtomicReference<>();
        new PdlDeviceListRepository(mac, new PdlDeviceListApi.PdlDeviceListCallback() {
            @Override
            public void onListUpdated(List<PdlDeviceInfo> devices) {
                hosts.set(devices);
            }

            @Override
            public void onItemMoved(PdlDeviceInfo device, int toPosition) {
            }

            @Override
            public void onItemRemoved(PdlDeviceInfo device) {
                removed.set(device);
            }

            @Override
            public void onDeviceUpdated(PdlDeviceInfo device) {
            }
        }).getPdlDevices();
        // The page is opened only once the list holds both hosts, so the later removal finds the
        // tablet in it.
        waitFor(() -> hosts.get() != null && hosts.get().size() == 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SinglePairedDeviceActivity.class)
                .putExtra("device_mac", "0C:00:00:00:00:02").putExtra("device_name", "Tablet");
        SinglePairedDeviceActivity page = Robolectric.buildActivity(SinglePairedDeviceActivity.class, intent)
                .setup().get();
        // The switch's id comes from the uikit module's layout, so that module's R is used.
        Switch toggle = page.findViewById(com.huawei.audiodevicekit.uikit.R.id.hwswitch);
        tap(page, toggle);
        waitFor(() -> !toggle.isChecked());
        // The fixed 500 ms idle lets the switch settle before it is drawn, so the thumb bounds
        // reflect its final place.
        idle(500);
        // Drawing into an offscreen bitmap gives the thumb drawable its bounds. The assertion uses
        // integer division, so a 101 px wide switch needs a thumb centerX below 50.
        toggle.draw(new Canvas(Bitmap.createBitmap(toggle.getWidth(), toggle.getHeight(), Bitmap.Config.ARGB_8888)));
        assertTrue(toggle.getThumbDrawable().getBounds().centerX() < toggle.getWidth() / 2);

        page.findViewById(R.id.tv_unpair).performClick();
        // The confirm button is found by its text inside the latest dialog's decor view.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(R.string.button_ok));
        waitFor(page::isFinishing);
        // The headset itself must have dropped the tablet's address while keeping the other host.
        assertFalse(headset.isHostPaired("0C:00:00:00:00:02"));
        assertTrue(headset.isHostPaired("0C:00:00:00:00:01"));
        // The removal callback can arrive after the page starts finishing, so it is polled.
        waitFor(() -> removed.get() != null);
        assertEquals("Tablet", removed.get().getPdlDeviceName());
    }

    // The single-device page for the current headset needs the host's address.
    @Test
    public void singleDevicePageWithoutAddressFinishes() {
        // Built with no intent at all, so no host address extra reaches the page.
        SinglePairedDeviceActivity page = Robolectric.buildActivity(SinglePairedDeviceActivity.class).setup().get();
        assertTrue(page.isFinishing());
    }

    // The card service reports the current headset's connect ability.
    @Test
    public void cardServiceGivesTheConnectAbility() throws Exception {
        connectHeadset();
        CompletableFuture<Integer> ability = new CompletableFuture<>();
        // create looks up the service registered at this path as a FeatureViewProvider, and the
        // listener completes the future with the ability value it reports.
        DRouterHelper.create(FeatureViewProvider.class, "/dualconnect/service/AudioConnCenter")
            .bindListener(ability::complete);
        waitFor(ability::isDone);
        // Expects ability 2 for the headset whose MAC setUp made current.
        assertEquals(2, (int) ability.get());
    }
}
