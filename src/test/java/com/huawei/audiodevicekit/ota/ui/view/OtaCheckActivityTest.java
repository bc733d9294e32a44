/*
 * The test opens OtaCheckActivity through its DRouter route twice, once for a mac with no link and
 * once for MAC. Before the second open it sets up five things: the active network's internet
 * capability, a local HttpServer, the base-url setting that points the app at it, version files on
 * disk, and an SPP link to a StandInHeadset. The server's Check.action answer names versionID 7,
 * and the filelist.xml and changelog.xml for that ID are written in advance under OtaHelper's
 * parent path. The server stays up until the new-version text is filled and is then stopped.
 */
package com.huawei.audiodevicekit.ota.ui.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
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
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.lib.versioncheck.manager.VersionCheckManagerTest;
import com.huawei.audiodevicekit.ota.R;
import com.huawei.audiodevicekit.ota.helper.OtaHelper;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Firmware check opened by its route: a disconnected mac gets the "disconnected" dialog; the
 * connected stand-in (firmware 1.0.0.120) is checked against the firmware server on loopback and the
 * page shows 1.0.0.200 as the new version.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = VersionCheckManagerTest.JdkSaxXml.class)
public class OtaCheckActivityTest {
    /**
     * The address of the headset that is linked; the first open uses another mac, which has no
     * link.
     */
    private static final String MAC = "0C:11:22:33:44:55";

    /**
     * Starts the route, idles the main looper so DRouter's start lands on the application's
     * shadow, then builds the activity from that recorded Intent through setup() (create, start,
     * resume) and returns it.
     */
    private static Activity open(Application app, String mac) {
        DRouter.build("/ota/service/OtaCheckActivity").putExtra("mac", mac).putExtra("productId", "STANDIN-T1")
            .start(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent route = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(OtaCheckActivity.class, route).setup().get();
    }

    @Test
    public void disconnectedThenConnectedStandInFindsNewFirmware() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // 11:22:33:44:55:66 was never connected, so the page must show the disconnected dialog,
        // read here from the latest dialog's message view.
        open(app, "11:22:33:44:55:66");
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(
            com.huawei.audiodevicekit.uikit.R.id.dialog_message);
        assertEquals(app.getString(R.string.mermaid_earbuds_disconnected), message.getText().toString());

        // Gives the active network the internet capability before the connected check runs.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // Port 0 lets the system pick a free port; base is built from the bound port, so the
        // firmware url in the answer and the stored base url both point at this server.
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        String base = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort();
        server.createContext("/smartAccessory/v2/Check.action", exchange -> {
            byte[] body = ("{\"status\":\"0\",\"components\":[{\"name\":\"fw\",\"version\":\"1.0.0.200\","
                + "\"versionID\":7,\"url\":\"" + base + "/fw/\"}]}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Points the app's requests at the local server through the base-url setting in default
        // preferences.
        SpUtils.getDefault().putString(GrsManager.BASE_URL_SETTING, base);
        // Version files go under the parent path for ID 7, the versionID the server returns, and
        // filelist.xml names changelog.xml and a 1500000-byte fw.zip.
        File versionDir = new File(OtaHelper.getOtaParentPath(app, 7));
        write(new File(versionDir, "filelist.xml"), "<root><files><file><spath>changelog.xml</spath></file>"
            + "<file><spath>fw.zip</spath><size>1500000</size></file></files></root>");
        write(new File(versionDir, "changelog.xml"),
            "<root><language name=\"en\"><feature>Better sound</feature></language></root>");
        connectHeadset(app);
        // the detail page (FakeAudioDetailPresenter) makes the opened headset the current device
        Plugin.get(CurrentDeviceApi.class).updateCurrentDevice(MAC, "DIN-T1", "");

        Activity page = open(app, MAC);
        TextView newVersion = page.findViewById(R.id.tv_new_version);
        // The check answers asynchronously, so the test polls until the text is filled; only then
        // is the server stopped.
        waitFor(() -> newVersion.getText().length() != 0);
        server.stop(0);
        assertEquals("1.0.0.200", newVersion.getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.new_version_cardview_bg).getVisibility());
        // contains rather than equals, because the current-version text may hold more than the
        // bare 1.0.0.120.
        assertTrue(((TextView) page.findViewById(R.id.tv_current_version)).getText().toString().contains("1.0.0.120"));
    }

    /**
     * Parent directories are created first, since the version directory does not exist on a fresh
     * run; Files.write replaces any earlier file.
     */
    private static void write(File file, String text) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Links a StandInHeadset at MAC. It sets A2DP and HEADSET profile proxies, registers a no-op
     * Bluetooth listener, and marks the device A2DP-connected in A2dpHelper's profile. It then
     * attaches the headset to the socket's streams for the SPP uuid, so the headset reads what the
     * app writes and feeds the app's input. Finally it calls connectSpp and returns once the
     * device state reports SPP active.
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
