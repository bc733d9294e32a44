package com.huawei.audiodevicekit.spatialaudio.ui.view;

import static com.huawei.audiodevicekit.resourcemanagement.constants.AamSdkConfigConstants.AAM_SDK_CONFIG_KEY;
import static com.huawei.audiodevicekit.resourcemanagement.constants.AamSdkConfigConstants.AAM_SDK_CONFIG_MODEL;
import static com.huawei.audiodevicekit.resourcemanagement.constants.AamSdkConfigConstants.AAM_SDK_CONFIG_SUB_MODEL;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.huawei.audioaccessoryservice.AAMService;
import com.huawei.audiodevicekit.cloud.StandInMusicCloud;
import com.huawei.audiodevicekit.devicemanager.connect.AamSdkManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.audioaccessorymanager.privacystatement.service.AamPrivacyStatementApi;
import com.huawei.audiodevicekit.spatialaudio.R;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.spatialaudio.forground.SpatialNotificationSvcTest;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The spatial-audio page, opened as its card opens it, shows the music cloud's spatial column
 * (page type 543) once the network is there; its mode tab sets the headset's spatial status (through the
 * app's AAM service, method 90).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SpatialAudioExperienceTest.CnHvsPhone.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class SpatialAudioExperienceTest {
    /**
     * A phone with the HVS effect and a Chinese SIM (the app's region: recommended music is shown there);
     * the app is signed with the certificate its downloaded AAM allowlist holds, so its pages reach the
     * headset through its own AAM service.
     */
    public static class CnHvsPhone extends SpatialNotificationSvcTest.HvsPhone {
        @Override
        public void onCreate() {
            shadowOf((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).setSimCountryIso("cn");
            PackageInfo self = shadowOf(getPackageManager()).getInternalMutablePackageInfo(SELF);
            self.signatures = new Signature[] {new Signature("0102")};
            shadowOf(getPackageManager()).setPackagesForUid(Process.myUid(), SELF);
            File config = new File(getFilesDir(), AAM_SDK_CONFIG_MODEL + File.separator + AAM_SDK_CONFIG_SUB_MODEL
                    + File.separator + AAM_SDK_CONFIG_KEY + ".json");
            config.getParentFile().mkdirs();
            try {
                Files.write(config.toPath(), ("{\"version\":2,\"sdkConfigMap\":{\"" + SELF + "\":{\"packageName\":\""
                        + SELF + "\",\"action\":\"ACTION_AAM_SELF_BIND\",\"fingerprint\":"
                        + "\"A12871FEE210FB8619291EAEA194581CBD2531E4B23759D225F6806923F63222\","
                        + "\"hasBindServicePermission\":true}}}").getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            super.onCreate();
        }
    }

    private static final String SELF = "com.huawei.audioaccessorymanager";

    private StandInMusicCloud cloud;

    @After
    public void tearDown() {
        if (cloud != null) {
            cloud.stop();
        }
        SpUtils.getDefault().remove(GrsManager.BASE_URL_SETTING);
    }

    @Test
    public void pageShowsTheCloudColumnAndTabSetsTheHeadset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = RunApp.WithHeadset.headset();
        String mac = headset.getAddress();
        cloud = new StandInMusicCloud().start();
        cloud.putColumn("543", "N661ndnwc-4SZLYCB", new String[] {"s1", "Rain Room", "Trio"},
            new String[] {"s2", "Orbit", "Duo"}, new String[] {"s3", "Hall Echo", "Solo"});
        SpUtils.getDefault().putString(GrsManager.BASE_URL_SETTING, cloud.getBaseUrl());
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        SpUtils.getDefault().putInt("privacy_statement_sign_status", new AamPrivacyStatementApi().getVersion());

        // The start step bound this app's AAM service before the headset was known (the service refused
        // the bind then); the page's AAM link is bound again once the headset is there.
        HeadsetLink.waitFor(() -> "DIN-T1".equals(DeviceConnectSoftBus.getInstance().getModelId(mac)));
        ComponentName aam = new ComponentName(SELF, AAMService.class.getName());
        Intent bind = new Intent("ACTION_AAM_SELF_BIND").setComponent(aam).setPackage(SELF);
        AAMService service = Robolectric.buildService(AAMService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(aam, service.onBind(bind));
        AamSdkManager.getInstance().unbindAam();
        AamSdkManager.getInstance().init(app);
        HeadsetLink.waitFor(() -> AamSdkManager.getInstance().isConnected());

        // The card opens the page from the detail page, which has made the headset the current device.
        Plugin.get(CurrentDeviceApi.class).setCurrentMac(mac);
        Plugin.get(CurrentDeviceApi.class).updateCurrentDevice(mac, "DIN-T1", "");
        Intent intent = new Intent(app, SpatialAudioExperienceActivity.class).putExtra("widget_type", 1)
            .putExtra("mac", mac);
        SpatialAudioExperienceActivity page = Robolectric.buildActivity(SpatialAudioExperienceActivity.class, intent)
            .setup().get();
        HeadsetLink.waitFor(() -> "Rain Room".equals(song(page, R.id.music_info_1)));
        assertEquals("Hall Echo", song(page, R.id.music_info_3));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_more).getVisibility());

        // Tapping the middle tab (fixed) sets the spatial status the headset keeps.
        View tabs = page.findViewById(R.id.custom_tab_layout_view);
        float x = tabs.getWidth() / 2f;
        float y = tabs.getHeight() / 2f;
        tabs.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        tabs.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        HeadsetLink.idle(1000);
        HeadsetLink.waitFor(() -> Arrays.equals(new byte[] {2}, headset.getSetting(0x2B, 0x4F)));

        // The tabs are 40/30/30 of the width: a tap at three quarters is on the third tab (off).
        x = tabs.getWidth() * 3 / 4f;
        tabs.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_DOWN, x, y, 0));
        tabs.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, x, y, 0));
        HeadsetLink.idle(1000);
        HeadsetLink.waitFor(() -> Arrays.equals(new byte[] {0}, headset.getSetting(0x2B, 0x4F)));
    }

    private static String song(SpatialAudioExperienceActivity page, int item) {
        return ((TextView) page.findViewById(item).findViewById(R.id.mtv_primacy_TextView)).getText().toString();
    }
}
