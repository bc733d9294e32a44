package com.huawei.audiodevicekit.fittingdetect.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiodetail.ui.view.DeviceDetailActivity;
import com.huawei.audiodevicekit.cloud.StandInNpsCloud;
import com.huawei.audiodevicekit.fittingdetect.R;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.audiodevicekit.privacystatement.protocol.ProtocolUploadApi;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.FileUtils;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The fit page's check from the start: the page's resource check downloads the product's package with the
 * test sound from the resource cloud; start plays it while the buds run their fit check, then the result page
 * shows each bud's fit. The buds have been in their case twice before: their wear report reaches the app's newest
 * data link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunApp.WithHeadset.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class FitLevelCheckTest {
    @Test
    public void startPlaysTheDownloadedSoundAndShowsEachBudsFit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = RunApp.WithHeadset.headset();
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
        RunApp.trustInJvm(certificate);
        StandInNpsCloud clouds = new StandInNpsCloud(new HandshakeCertificates.Builder().heldCertificate(certificate)
            .build().sslContext()).start();
        RunApp.serveResourceCloud(clouds);
        SpUtils.getDefault().putString(GrsManager.BASE_URL_SETTING, clouds.getBaseUrl() + "/");
        RunApp.internet();
        ProtocolUploadApi.getInstance().setHasAgreedHwStatement(true);
        // The buds taken out of their case twice after the consent (an earlier start signed it), with the detail
        // page open: each time the app's data link comes back on a new socket; put in the ears, the buds report it
        // (2B 25) on the newest one.
        BluetoothDeviceManager manager = BluetoothDeviceManager.getInstance();
        HeadsetLink.waitFor(() -> manager.getDeviceStates(headset.getAddress()).isIConnectConnected());
        Robolectric.buildActivity(DeviceDetailActivity.class, new Intent(app, DeviceDetailActivity.class)
            .putExtra("mac", headset.getAddress()).putExtra("productId", "STANDIN-T1").putExtra("modelId", "DIN-T1")
            .putExtra("deviceName", headset.getName())).setup();
        for (int trip = 0; trip < 2; trip++) {
            StandInLink.reconnect(app, headset, () -> {
                headset.setWearState(0);
                try {
                    HeadsetLink.waitFor(() -> !manager.getDeviceStates(headset.getAddress()).isSppActive());
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            });
            HeadsetLink.waitFor(() -> manager.getDeviceStates(headset.getAddress()).isSppActive());
        }
        List<Byte> reports = new CopyOnWriteArrayList<>();
        manager.getRegisteredDevice(headset.getAddress()).getNotifier().addListener("test",
            event -> reports.add(event.getCommandId()));
        headset.setWearState(3);
        HeadsetLink.waitFor(() -> reports.contains((byte) 0x25));

        MermaidFitLevelActivity page = Robolectric.buildActivity(MermaidFitLevelActivity.class,
            new Intent(app, MermaidFitLevelActivity.class).putExtra("mac", headset.getAddress())).setup().get();
        HeadsetLink.waitFor(() -> page.findViewById(R.id.btn_testing).isEnabled()
            && FileUtils.hasFile(FileUtils.getDirPath("STANDIN-T1"), "detect_music.ogg"));
        page.findViewById(R.id.btn_continue).performClick();
        page.findViewById(R.id.btn_testing).performClick();
        HeadsetLink.waitFor(() -> page.findViewById(R.id.ll_fit_level_result).getVisibility() == View.VISIBLE);
        String good = page.getString(R.string.m1_fit_level_result_good_short);
        assertEquals(good, ((TextView) page.findViewById(R.id.tv_fit_level_left)).getText().toString());
        assertEquals(good, ((TextView) page.findViewById(R.id.tv_fit_level_right)).getText().toString());
        clouds.stop();
    }
}
