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

/**
 * The fit page's check (J6.9) from the start: the page's resource check downloads the product's package with the
 * test sound from the resource cloud; start plays it while the buds run their fit check, then the result page
 * shows each bud's fit.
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
        // The buds taken out of their case after the consent (an earlier start signed it).
        HeadsetLink.waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(headset.getAddress())
            .isIConnectConnected());
        StandInLink.reconnect(app, headset, () -> { });
        Robolectric.buildActivity(DeviceDetailActivity.class, new Intent(app, DeviceDetailActivity.class)
            .putExtra("mac", headset.getAddress()).putExtra("productId", "STANDIN-T1").putExtra("modelId", "DIN-T1")
            .putExtra("deviceName", headset.getName())).setup();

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
