package com.huawei.audiodevicekit.ota.service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.drouter.core.ota.OtaService;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.service.pairing.PairingChecker;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.audiodevicekit.ota.helper.SilentFlagSyncHelper;
import com.huawei.audiodevicekit.privacystatement.protocol.ProtocolUploadApi;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.lib.versioncheck.manager.VersionCheckManagerTest;
import com.huawei.audiodevicekit.cloud.StandInOtaCloud;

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

import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * Silent upgrade as the program starts it: VersionCheckManager's channel event (consent given, the
 * model in the silentUpgrade list) starts OTASilentService for the connected stand-in with auto-update on.
 * On this (vendor) phone the first-commit rule leaves a headset whose detail page this app serves
 * (STANDIN-T1) to the system updater, so the stand-in runs as a model it does not serve (STANDIN-T2): its
 * firmware is checked against the firmware server on loopback, the newer firmware it offers is downloaded
 * and pushed to the stand-in, which restarts with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OTASilentServiceTest.WithT2Headset.class, shadows = {VersionCheckManagerTest.JdkSaxXml.class,
    OTASilentServiceTest.AclUp.class, StandInLink.class, StandInLink.Audio.class})
public class OTASilentServiceTest {
    /** The app with the stand-in connected (the upgrade goes over its iConnect link), as STANDIN-T2 from its first answer on. */
    public static class WithT2Headset extends RunApp.WithHeadset {
        @Override
        public void onCreate() {
            System.setProperty("standin.headset.model", "STANDIN-T2");
            super.onCreate();
        }
    }

    /** The adapter has a device connected (the hidden getConnectionState the service reads). */
    @Implements(BluetoothAdapter.class)
    public static class AclUp extends ShadowBluetoothAdapter {
        @Implementation
        protected int getConnectionState() {
            return BluetoothAdapter.STATE_CONNECTED;
        }
    }

    @Test
    public void channelEventUpgradesAModelTheDetailPageDoesNotServe() throws Exception {
        // Consent was signed on an earlier start (signing restarts the app); VersionCheckManager reads it on
        // the channel event.
        ProtocolUploadApi.getInstance().setHasAgreedHwStatement(true);
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        // The firmware server on loopback, over https with a certificate the phone trusts (a test CA in the
        // system's trust store, which the app's clients use).
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
        RunApp.trustInJvm(certificate);
        StandInOtaCloud cloud = new StandInOtaCloud(new HandshakeCertificates.Builder().heldCertificate(certificate)
            .build().sslContext()).start();
        SpUtils.getDefault().putString(GrsManager.BASE_URL_SETTING, cloud.getBaseUrl());

        StandInHeadset headset = RunApp.WithHeadset.headset();
        cloud.putFirmware("com.huawei." + headset.otaPackageName(), "1.0.0.130", 7,
            StandInHeadset.firmwareImage("1.0.0.130", new byte[1200]), "Better sound");
        String mac = headset.getAddress();
        // A model the app does not serve: only its SPP link is the app's (the iConnect service has it too).
        HeadsetLink.connect(app, headset);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setBondedDevices(Collections.singleton(adapter.getRemoteDevice(mac)));
        shadowOf(adapter.getRemoteDevice(mac)).setConnected(true);
        // The record, auto-update on. VersionCheckManager's channel event finds the buds in the silentUpgrade list
        // by their model, which the app has from their device-info answer (the channel events of the connect may
        // come before it): an SPP connect on the open link announces the data channel again.
        record(headset);
        PairingChecker pairing = DRouterHelper.create(PairingChecker.class, "/featureconfig/service/FeatureConfigApi");
        HeadsetLink.waitFor(() -> pairing.isPaired("silentUpgrade", mac));
        BluetoothDeviceManager.getInstance().connectSpp(mac);
        Intent[] started = new Intent[1];
        HeadsetLink.waitFor(() -> {
            Intent next = shadowOf(app).getNextStartedService();
            if (next != null && OTASilentService.class.getName().equals(next.getComponent().getClassName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        Robolectric.buildService(OTASilentService.class, started[0]).create().startCommand(0, 1);
        HeadsetLink.waitFor(() -> cloud.getDownloads() > 0);
        HeadsetLink.waitFor(() -> "1.0.0.130".equals(headset.getFirmwareVersion()));
        cloud.stop();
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
        ota.insertDeviceInfo(mac, info.get(HeadsetLink.WAIT_MILLIS, TimeUnit.MILLISECONDS));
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
        assertTrue(on.get(HeadsetLink.WAIT_MILLIS, TimeUnit.MILLISECONDS));
    }
}
