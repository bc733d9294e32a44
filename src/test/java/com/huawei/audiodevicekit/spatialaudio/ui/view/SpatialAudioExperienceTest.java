package com.huawei.audiodevicekit.spatialaudio.ui.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.huawei.audiodevicekit.cloud.StandInMusicCloud;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.audioaccessorymanager.privacystatement.service.AamPrivacyStatementApi;
import com.huawei.audiodevicekit.spatialaudio.R;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.spatialaudio.forground.SpatialNotificationSvcTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * J4.13: the spatial-audio page, opened as its card opens it, shows the music cloud's spatial column
 * (page type 543) once the network is there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SpatialAudioExperienceTest.CnHvsPhone.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class SpatialAudioExperienceTest {
    /** A phone with the HVS effect and a Chinese SIM (the app's region: recommended music is shown there). */
    public static class CnHvsPhone extends SpatialNotificationSvcTest.HvsPhone {
        @Override
        public void onCreate() {
            shadowOf((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).setSimCountryIso("cn");
            super.onCreate();
        }
    }

    private StandInMusicCloud cloud;

    @After
    public void tearDown() {
        if (cloud != null) {
            cloud.stop();
        }
        SpUtils.getDefault().remove(GrsManager.BASE_URL_SETTING);
    }

    @Test
    public void pageShowsTheCloudColumn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String mac = RunApp.WithHeadset.headset().getAddress();
        cloud = new StandInMusicCloud().start();
        cloud.putColumn("543", "N661ndnwc-4SZLYCB", new String[] {"s1", "Rain Room", "Trio"},
            new String[] {"s2", "Orbit", "Duo"}, new String[] {"s3", "Hall Echo", "Solo"});
        SpUtils.getDefault().putString(GrsManager.BASE_URL_SETTING, cloud.getBaseUrl());
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        SpUtils.getDefault().putInt("privacy_statement_sign_status", new AamPrivacyStatementApi().getVersion());

        Intent intent = new Intent(app, SpatialAudioExperienceActivity.class).putExtra("widget_type", 1)
            .putExtra("mac", mac);
        SpatialAudioExperienceActivity page = Robolectric.buildActivity(SpatialAudioExperienceActivity.class, intent)
            .setup().get();
        HeadsetLink.waitFor(() -> "Rain Room".equals(song(page, R.id.music_info_1)));
        assertEquals("Hall Echo", song(page, R.id.music_info_3));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_more).getVisibility());
    }

    private static String song(SpatialAudioExperienceActivity page, int item) {
        return ((TextView) page.findViewById(item).findViewById(R.id.mtv_primacy_TextView)).getText().toString();
    }
}
