/*
 * Starts an HTTPS MockWebServer on localhost, trusted through the default SSLContext and hostname
 * verifier, and points GrsManager's base-URL setting at it. The headset connection is built by
 * hand, then the silent-upgrade switch is set through MbbCommandSender and the test blocks on its
 * callback. After PsiReportApi.init, the device-model fetch triggers the report, which the server
 * records. The request path and the body's serial, firmware and switch fields are then checked.
 * tearDown shuts the server down after every test.
 */
package com.huawei.psireport.api;

import static com.huawei.audiodevicekit.headset.HeadsetLink.WAIT_MILLIS;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;

import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ErrorCodeModel2;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.headset.StandInConnectService;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

import okhttp3.internal.tls.OkHostnameVerifier;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

import java.net.InetAddress;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * Once the stand-in headset connects, its serial and firmware version are posted over HTTPS
 * to the HOTA route (a loopback server), with the silent-upgrade switch the headset holds.
 */
@RunWith(RobolectricTestRunner.class)
public class PsiReportApiTest {
    private static final String MAC = "0C:11:22:33:44:72";

    /**
     * Each test instance gets its own server, which tearDown shuts down.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void connectedHeadsetIsReportedWithItsSerialAndVersion() throws Exception {
        // The loopback server's self-signed certificate is trusted by the platform for this test only.
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
        // setDefault replaces the process-wide SSLContext, so default HTTPS connections made later
        // in the process trust this certificate.
        SSLContext.setDefault(new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate()).build().sslContext());
        // OkHostnameVerifier matches the host against the certificate's subject alternative names.
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
        // The server presents the same held certificate. The false argument tells MockWebServer
        // not to tunnel a proxy.
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(),
                false);
        // One 200 response is queued, enough for the single report request.
        server.enqueue(new MockResponse().setResponseCode(200));
        // Port 0 lets the system pick a free port, which getPort reads back below.
        server.start(InetAddress.getByName("localhost"), 0);

        Application app = RuntimeEnvironment.getApplication();
        AppInitHelper.getInstance().attachContext(app);
        // The base URL is stored before anything is sent, so the report request goes to the
        // loopback server.
        SpUtils.getDefault().putString(GrsManager.BASE_URL_SETTING, "https://localhost:" + server.getPort());
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.huawei.iconnect", "com.huawei.iconnect.ConnectService"),
                new StandInConnectService(new StandInHeadset(MAC, StandInHeadset.DEFAULT_NAME)));
        BluetoothDeviceManager.getInstance().registerDevice(MAC);
        IConnectManager.getInstance().release();
        IConnectManager.getInstance().init(app);
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(MAC).isIConnectConnected());
        // The callback completes a future so the test can wait on the asynchronous command.
        // onFailed turns into an exception thrown from get.
        CompletableFuture<ErrorCodeModel2> switched = new CompletableFuture<>();
        MbbCommandSender.getInstance().setSilentUpgradeFlag(MAC, new ResultCallback<ErrorCodeModel2>() {
            @Override
            public void onSuccess(ErrorCodeModel2 result) {
                switched.complete(result);
            }

            @Override
            public void onFailed(int errorCode) {
                switched.completeExceptionally(new AssertionError("switch not set: " + errorCode));
            }
        }, true);
        // get throws a TimeoutException if the headset does not answer within WAIT_MILLIS.
        switched.get(WAIT_MILLIS, TimeUnit.MILLISECONDS);

        // As AppInitHelper starts it; the device info the bus fetches reaches it as a connect.
        PsiReportApi.getInstance().init();
        // The report is sent only on this connect, so init must come first or the event would be
        // missed.
        DeviceConnectSoftBus.getInstance().fetchDeviceModel(MAC, model -> { });
        // takeRequest returns null on timeout, so a missing report fails at getPath with a
        // NullPointerException.
        RecordedRequest request = server.takeRequest(WAIT_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals("/smartAccessory/v2/Check.action?latest=true&defenceHijack=true", request.getPath());
        String body = request.getBody().readUtf8();
        // The body is passed as the assertion message, so a failure prints what was sent.
        assertTrue(body, body.contains("\"deviceId\":\"SN0000STANDIN\"") && body.contains("\"firmware\":\"1.0.0.120\""));
        // The true in this fragment is expected to match the silent-upgrade switch set to true
        // above.
        assertTrue(body, body.contains("|true|1|"));
    }
}
