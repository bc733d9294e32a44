package com.huawei.audiodevicekit.cervicalvertebrae.view;

import static com.huawei.audiodevicekit.cervicalvertebrae.view.HealthCervicalHomeFiguresTest.connect;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.telephony.TelephonyManager;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.devicerouter.bean.CurrentDeviceInfo;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.service.guide.HeadsetGuide;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.utils.ProductConfig2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Neck-health home: the head picture follows the glasses' live angle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HealthCervicalHomeAngleTest {
    /**
     * On a phone in China the home page starts the glasses' sync (SyncDataManager.startSync); the glasses
     * then report their head angle, and the page's angle follows the wearer's head down, then up.
     */
    @Test
    public void headPictureFollowsTheGlassesAngle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // waitFor polls this check until it holds, so nothing below runs before the product config
        // reports the accessory-manager build.
        waitFor(() -> ProductConfig2.getInstance().isAccessoryManager());
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("cn");
        StandInHeadset glasses = connect(app);
        DRouterHelper.create(HeadsetGuide.class, "/cervicalvertebrae/service/HealthyCervicalApi")
            .onDeviceSelected(glasses.getAddress());
        CurrentDeviceApi device = Plugin.get(CurrentDeviceApi.class);
        device.setCurrentMac(glasses.getAddress());
        // The product id matches the one whose config the figures test loads.
        device.setDeviceInfo(new CurrentDeviceInfo.Builder().setMac(glasses.getAddress()).setProductId("STANDIN-T1")
            .create());
        // The activity is built only after the headset is selected and current, so it finds that
        // device when it starts.
        HealthCervicalHomeActivity home = Robolectric.buildActivity(HealthCervicalHomeActivity.class).setup().get();

        glasses.setHeadAngle(-30, 0, 0);
        // Each threshold sits 5 degrees short of the reported value (-30 against -25, 20 against
        // 15), so the wait passes once the page's angle is within that margin.
        waitFor(() -> home.currentAngle <= -25);
        // Flipping the sign checks that the angle follows the head back up, not just that it moved
        // once.
        glasses.setHeadAngle(20, 0, 0);
        waitFor(() -> home.currentAngle >= 15);
    }
}
