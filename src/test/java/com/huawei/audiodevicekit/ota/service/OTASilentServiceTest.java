package com.huawei.audiodevicekit.ota.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.drouter.core.ota.OtaService;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.ota.helper.SilentFlagSyncHelper;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.lib.versioncheck.manager.VersionCheckManagerTest;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Silent upgrade (J7.13) started through the OTA facade (its bind form, with the connected devices)
 * for the connected stand-in with auto-update on. On this (vendor) phone the first-commit rule leaves a
 * headset whose detail page this app serves (STANDIN-T1) to the system updater, so the stand-in runs as
 * a model it does not serve (STANDIN-T2): its firmware is checked against the server on loopback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class,
    shadows = {VersionCheckManagerTest.JdkSaxXml.class, OTASilentServiceTest.AclUp.class})
public class OTASilentServiceTest {
    /** The adapter has a device connected (the hidden getConnectionState the service reads). */
    @Implements(BluetoothAdapter.class)
    public static class AclUp extends ShadowBluetoothAdapter {
        @Implementation
        protected int getConnectionState() {
            return BluetoothAdapter.STATE_CONNECTED;
        }
    }

    @Test
    public void onlyAModelTheDetailPageDoesNotServeIsChecked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        String base = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort();
        CountDownLatch checked = new CountDownLatch(1);
        server.createContext("/smartAccessory/v2/Check.action", exchange -> {
            checked.countDown();
            byte[] body = "{\"status\":\"0\",\"components\":[]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        SpUtils.getDefault().putString(GrsManager.BASE_URL_SETTING, base);

        // The model is the stand-in's from its first answer on (the app reads it on connect too).
        StandInHeadset headset = new StandInHeadset();
        headset.setModel("STANDIN-T2");
        HeadsetLink.connect(app, headset);
        String mac = headset.getAddress();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setBondedDevices(Collections.singleton(adapter.getRemoteDevice(mac)));
        shadowOf(adapter.getRemoteDevice(mac)).setConnected(true);
        record(headset);
        startSilentUpgrade(app, mac);
        assertTrue(checked.await(30, TimeUnit.SECONDS));
        server.stop(0);
    }

    /** What the detail page does on an SPP connection (device record, silent-flag support); switch on. */
    private static void record(StandInHeadset headset) throws Exception {
        String mac = headset.getAddress();
        OtaService ota = DRouterHelper.create(OtaService.class, "/ota/service/OTAServiceApi");
        CompletableFuture<DeviceInfo2> info = new CompletableFuture<>();
        MbbCommandSender.getInstance().queryDeviceInfo(mac, new ResultCallback<DeviceInfo2>() {
            @Override
            public void onSuccess(DeviceInfo2 deviceInfo) {
                info.complete(deviceInfo);
            }

            @Override
            public void onFailed(int errorCode) {
                info.completeExceptionally(new AssertionError(errorCode));
            }
        });
        ota.insertDeviceInfo(mac, info.get(5, TimeUnit.SECONDS));
        ota.silentFlagSyncInit(mac);
        HeadsetLink.waitFor(() -> SilentFlagSyncHelper.getInstance().getSupportStates().get(mac) != null);
        CompletableFuture<Boolean> on = new CompletableFuture<>();
        SilentFlagSyncHelper.getInstance().setSwitchStateByMac(mac, true,
            new com.huawei.audiodevicekit.drouter.core.ota.listener.SilentFlagSwitchChangeListenerAdapter() {
                @Override
                public void onSetSilentFlagSwitchResult(boolean isSuccess) {
                    on.complete(isSuccess);
                }
            });
        assertTrue(on.get(5, TimeUnit.SECONDS));
    }

    /** The facade's bind form, with the connected devices (a start without them clears their records). */
    private static void startSilentUpgrade(Application app, String mac) {
        DRouterHelper.create(OtaService.class, "/ota/service/OTAServiceApi").startOtaSilentUpgrade(app, true,
            new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            }, true, new ArrayList<>(Collections.singletonList(mac)));
        Intent bound = shadowOf(app).getNextStartedService();
        assertEquals(OTASilentService.class.getName(), bound.getComponent().getClassName());
        Robolectric.buildService(OTASilentService.class, bound).create().bind();
    }
}
