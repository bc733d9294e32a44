package com.huawei.audiodevicekit.cervicalvertebrae.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.DigestUtils;
import com.huawei.audiodevicekit.devicemanager.bean.ConfigBean;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.devicerouter.bean.CurrentDeviceInfo;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.theme.ThemeActivityTest;
import com.huawei.audiodevicekit.utils.ProductConfig2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

/**
 * With the glasses current and their product's config loaded (as the detail page leaves it), the home
 * page gets the course list from the operation cloud; its course card opens the course's page, which shows
 * the course's config and its actions (both from the cloud); the course's files are kept in the app's
 * courses folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ThemeActivityTest.WithThemeCloud.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class HealthCervicalCoursesTest {
    @Test
    public void homeCourseCardOpensTheCoursesPageWithItsActions() throws Exception {
        HealthCervicalCoursesActivity page = coursesPage();
        RecyclerView actions = page.findViewById(R.id.recyclerView);
        assertEquals(3, actions.getAdapter().getItemCount());
        assertTrue(new File(RuntimeEnvironment.getApplication().getDir("courses_files", 0),
            "100/courses_algorithm.json").isFile());
    }

    /** The course files' digests are hex; with lower case off the same digits come in upper case. */
    @Test
    public void digestHexComesInEitherCase() {
        byte[] digest = {(byte) 0xab, 0x0f, (byte) 0xc3};
        assertEquals("ab0fc3", new String(DigestUtils.encodeHexCase(digest, true)));
        assertEquals("AB0FC3", new String(DigestUtils.encodeHexCase(digest, false)));
    }

    /** The home page's course card opens the course's page; its config and its three actions have arrived. */
    static HealthCervicalCoursesActivity coursesPage() throws Exception {
        waitFor(() -> ProductConfig2.getInstance().isAccessoryManager());
        String mac = RunApp.WithHeadset.headset().getAddress();
        CurrentDeviceApi device = Plugin.get(CurrentDeviceApi.class);
        device.setCurrentMac(mac);
        device.setDeviceInfo(new CurrentDeviceInfo.Builder().setMac(mac).setProductId("STANDIN-T1").create());
        AtomicReference<ConfigBean> config = new AtomicReference<>();
        ConfigManager.getInstance().loadConfig("STANDIN-T1", config::set);
        waitFor(() -> config.get() != null);

        HealthCervicalHomeActivity home = Robolectric.buildActivity(HealthCervicalHomeActivity.class).setup().get();
        waitFor(() -> home.findViewById(R.id.card_cervical_courses).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.layout_cervical_courses).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        HealthCervicalCoursesActivity page =
            Robolectric.buildActivity(HealthCervicalCoursesActivity.class, open).setup().get();
        TextView content = page.findViewById(R.id.courses_content);
        waitFor(() -> "Three moves that loosen the neck.".contentEquals(content.getText()));
        RecyclerView actions = page.findViewById(R.id.recyclerView);
        waitFor(() -> actions != null && actions.getAdapter().getItemCount() == 3);
        return page;
    }
}
