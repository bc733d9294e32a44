/*
 * Sets up the app's singletons, marks the active network as internet-capable, starts a JDK
 * HttpServer on a free loopback port and points the base-URL setting at it. It then writes the
 * files a check reads from disk and connects the headset over a shadow SPP socket. The check
 * reports on other threads, so its listener completes a CompletableFuture that the test polls with
 * waitFor before it asserts on the first reported version. Android's XML parsing is routed to the
 * JDK for the whole class by the shadow registered in @Config.
 */
package com.huawei.audiodevicekit.lib.versioncheck.manager;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.Xml;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.datarouter.base.DataRouterManager;
import com.huawei.audiodevicekit.devicemanager.cache.DeviceListManager;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckBean;
import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckSuccess;
import com.huawei.audiodevicekit.lib.versioncheck.config.VersionCheckCode;
import com.huawei.audiodevicekit.lib.versioncheck.config.VersionCheckType;
import com.huawei.audiodevicekit.lib.versioncheck.core.listener.VersionCheckResultListener;
import com.huawei.audiodevicekit.ota.helper.OtaHelper;
import com.huawei.audiodevicekit.privacystatement.protocol.ProtocolUploadApi;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

/**
 * A check from the version page for the stand-in headset (firmware 1.0.0.120) reads its
 * device info, loads the version check config, asks the firmware server on loopback through the
 * /ota/service/OTAServiceApi route, and reports 1.0.0.200 as a new version.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VersionCheckManagerTest.JdkSaxXml.class)
public class VersionCheckManagerTest {
    /**
     * One address serves as both the StandInHeadset's address and the device the check is
     * triggered for, which ties the check to the connected headset.
     */
    private static final String MAC = "0C:11:22:33:44:66";

    @Test
    public void oldFirmwareHasNewVersion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseUtils.getInstance().init(app);
        AppContextHolder.init(app);
        DataRouterManager.getInstance(app).onCreate(app);
        // The supported-device list loads as AppInitHelper loads it.
        DeviceListManager.getInstance().init();
        ProtocolUploadApi.getInstance().setHasAgreedHwStatement(true);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The active network gets the internet capability, so a check of its capabilities before a
        // request finds internet available.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);

        InetAddress loopback = InetAddress.getLoopbackAddress();
        // Port 0 lets the OS pick a free port, and base is built from the port actually bound
        // rather than a fixed one.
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
        // This is stored before the check runs, so the firmware request goes to the loopback
        // server.
        SpUtils.getDefault().putString(GrsManager.BASE_URL_SETTING, base);
        // The version's file list and change log as an earlier check left them (downloads go over https),
        // and the version check config as the resource service leaves a finished download.
        File versionDir = new File(OtaHelper.getOtaParentPath(app, 7));
        write(new File(versionDir, "filelist.xml"), "<root><files><file><spath>changelog.xml</spath></file>"
            + "<file><spath>fw.zip</spath><size>1500000</size></file></files></root>");
        write(new File(versionDir, "changelog.xml"),
            "<root><language name=\"en\"><feature>Better sound</feature></language></root>");
        // The profile JSON and the version_check_config.json in its 00 subdirectory go under the
        // app's files dir; write creates any missing parent folders.
        File profile = new File(app.getFilesDir(), "00000A");
        write(new File(profile, "00000A.json"), "{\"modelId\":\"00000A\",\"configUpdateTime\":\"2099010100\"}");
        write(new File(profile, "00/version_check_config.json"), "{\"configVersion\":1,\"dependencies\":"
            + "[{\"modelId\":\"DIN-T1\",\"productDependencies\":[{\"dependencyType\":1}]}]}");
        // The headset must be SPP-connected before the check is triggered, since the check reads
        // the device info from it.
        connectHeadset(app);

        // Either callback completes the future. A failure is wrapped in an AssertionError carrying
        // the code, so result.get() below throws with that code instead of the wait running out.
        CompletableFuture<List<VersionCheckBean>> result = new CompletableFuture<>();
        VersionCheckManager.getInstance().triggerVersionCheckTask(MAC, VersionCheckType.VERSION_CHECK_PAGE,
            new VersionCheckResultListener() {
                @Override
                public void onVersionCheckSuccess(VersionCheckSuccess success) {
                    result.complete(success.getNewVersions());
                }

                @Override
                public void onVersionCheckFail(VersionCheckCode code) {
                    result.completeExceptionally(new AssertionError(code));
                }
            });
        waitFor(result::isDone);
        // The server is stopped before the assertions, so a failed assertion still leaves the port
        // released.
        server.stop(0);
        // get(0) takes the first entry of the new-version list; an empty list would throw
        // IndexOutOfBoundsException here.
        VersionCheckBean firmware = result.get().get(0);
        assertEquals("1.0.0.200", firmware.getNewVersion());
        assertTrue(firmware.isNewVersion());
        assertTrue(firmware.getVersionDetail().contains("Better sound"));
    }

    /**
     * Creates the parent directories, then writes the text as UTF-8, replacing any earlier
     * content. The result of mkdirs is not checked, so a missing parent surfaces as an IOException
     * from Files.write.
     */
    private static void write(File file, String text) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Wires the StandInHeadset to the app's Bluetooth stack. Profile proxies go onto the shadow
     * adapter before registerBluetoothListener, and the device is added to the A2DP proxy as
     * connected. The headset is attached to an RFCOMM socket's shadow streams, and then the SPP
     * connection is opened and awaited.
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
        // The headset reads what the app writes to the socket's output sink and answers through
        // its input feeder.
        headset.attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        BluetoothDeviceManager.getInstance().connectSpp(MAC);
        // The helper returns only once the device state reports SPP active, so the caller can
        // trigger the check at once.
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(MAC).isSppActive());
    }

    /** Android's Xml.parse runs the native Expat parser, which the JVM lacks: the JDK's SAX parser reads instead. */
    @Implements(Xml.class)
    public static class JdkSaxXml {
        @Implementation
        protected static void parse(InputStream in, Xml.Encoding encoding, ContentHandler handler)
            throws IOException, SAXException {
            try {
                SAXParserFactory factory = SAXParserFactory.newInstance();
                factory.setNamespaceAware(true);
                XMLReader reader = factory.newSAXParser().getXMLReader();
                reader.setContentHandler(handler);
                InputSource source = new InputSource(in);
                // Xml.Encoding constant names use underscores, while the JDK expects hyphenated
                // charset names: UTF_8 becomes "UTF-8" and ISO_8859_1 becomes "ISO-8859-1".
                source.setEncoding(encoding.name().replace('_', '-'));
                reader.parse(source);
            } catch (ParserConfigurationException e) {
                throw new SAXException(e);
            }
        }
    }
}
