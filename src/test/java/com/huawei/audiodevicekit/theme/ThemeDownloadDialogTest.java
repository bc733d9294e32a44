package com.huawei.audiodevicekit.theme;

import android.app.Activity;

import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.audiodevicekit.theme.download.ThemeFileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Off Wi-Fi (the phone's network is mobile) a theme's download asks first (dialog_theme_download); the
 * dialog's confirm downloads the theme's full package from the theme cloud.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeDownloadDialogTest {
    @Test
    @Config(application = ThemeActivityTest.WithThemeCloud.class,
        shadows = {StandInLink.class, StandInLink.Audio.class})
    public void confirmDownloads() throws Exception {
        Activity detailPage = ThemeActivityTest.openOcean();
        detailPage.findViewById(R.id.theme_detail_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title_message_positive_button).performClick();
        HeadsetLink.waitFor(() -> ThemeFileUtil.isFullResourceExist("01_ocean", "config.json"));
    }
}
