package com.huawei.audiodevicekit.lib.versioncheck.firmware;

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

import com.didi.drouter.api.DRouter;
import com.didi.drouter.store.ServiceKey;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.datarouter.base.DataRouterManager;
import com.huawei.audiodevicekit.drouter.core.ota.OtaService;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckBean;
import com.huawei.audiodevicekit.lib.versioncheck.config.VersionCheckCode;
import com.huawei.audiodevicekit.lib.versioncheck.core.listener.VersionCheckListener2;
import com.huawei.audiodevicekit.ota.api.OtaServiceImpl;
import com.huawei.audiodevicekit.ota.helper.OtaHelper;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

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
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * J2.8: the firmware check for the stand-in headset (firmware 1.0.0.120) asks the firmware server
 * on loopback, which offers 1.0.0.200, and reports a new version.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirmwareVersionCheckTest.JdkSaxXml.class)
public class FirmwareVersionCheckTest {
    private static final String MAC = "0C:11:22:33:44:66";

    @Test
    public void oldFirmwareHasNewVersion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowLog.stream = System.out; // DEBUG
        BaseUtils.getInstance().init(app);
        AppContextHolder.init(app);
        DataRouterManager.getInstance(app).onCreate(app);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);

        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        String base = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort();
        server.createContext("/smartAccessory/v2/Check.action", exchange -> {
            byte[] body = ("{\"status\":\"0\",\"components\":[{\"name\":\"fw\",\"version\":\"1.0.0.200\","
                + "\"versionID\":7,\"url\":\"" + base + "/fw/\",\"description\":\"fixes\"}]}")
                .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        SpUtils.getDefault().putString(GrsManager.BASE_URL_SETTING, base);
        // The version's file list and change log as an earlier check left them (downloads go over https).
        File versionDir = new File(OtaHelper.getOtaParentPath(app, 7));
        Files.write(new File(versionDir, "filelist.xml").toPath(), ("<root><files>"
            + "<file><spath>changelog.xml</spath></file>"
            + "<file><spath>fw.zip</spath><size>1500000</size></file></files></root>")
            .getBytes(StandardCharsets.UTF_8));
        Files.write(new File(versionDir, "changelog.xml").toPath(),
            "<root><language name=\"en\" code=\"en-us\"><features>Better sound</features></language></root>"
                .getBytes(StandardCharsets.UTF_8));
        // The entry that com.didi.drouter.loader.host.ServiceLoader gives this service.
        DRouter.register(ServiceKey.build(OtaService.class).setAlias("/ota/service/OTAServiceApi"),
            OtaServiceImpl.getInstance());
        DeviceInfo2 info = connectHeadset(app);

        CompletableFuture<List<VersionCheckBean>> result = new CompletableFuture<>();
        new FirmwareVersionCheck().startVersionCheck(MAC, info, null, new VersionCheckListener2() {
            @Override
            public void onCheckSuccess(List<VersionCheckBean> newVersionList, boolean hasNewVersion) {
                result.complete(hasNewVersion ? newVersionList : null);
            }

            @Override
            public void onCheckFail(VersionCheckCode code) {
                result.completeExceptionally(new AssertionError(code));
            }
        });
        for (int i = 0; i < 250 && !result.isDone(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        server.stop(0);
        List<VersionCheckBean> newVersions = result.get(1, TimeUnit.SECONDS);
        assertEquals("1.0.0.200", newVersions.get(0).getNewVersion());
        assertTrue(newVersions.get(0).isNewVersion());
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
                source.setEncoding(encoding.name().replace('_', '-'));
                reader.parse(source);
            } catch (ParserConfigurationException e) {
                throw new SAXException(e);
            }
        }
    }

    private static DeviceInfo2 connectHeadset(Application app) throws Exception {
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
        for (int i = 0; i < 250 && !BluetoothDeviceManager.getInstance().getDeviceStates(MAC).isSppActive(); i++) {
            Thread.sleep(20);
        }
        CompletableFuture<DeviceInfo2> info = new CompletableFuture<>();
        MbbCommandSender.getInstance().queryDeviceInfo(MAC, new ResultCallback<DeviceInfo2>() {
            @Override
            public void onSuccess(DeviceInfo2 value) {
                info.complete(value);
            }

            @Override
            public void onFailed(int code) {
                info.completeExceptionally(new AssertionError(code));
            }
        });
        DeviceInfo2 deviceInfo = info.get(5, TimeUnit.SECONDS);
        // As VersionCheckManager.startDeviceInfoCheck fills it in before the check.
        deviceInfo.setDeviceBtMac(MAC);
        return deviceInfo;
    }
}
