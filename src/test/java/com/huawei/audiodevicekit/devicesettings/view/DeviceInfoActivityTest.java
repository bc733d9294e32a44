/*
 * Drives the device-info and version screens under Robolectric against a StandInHeadset connected
 * by HeadsetLink, and checks each value the pages read back from it. AudioAppDeviceInfoActivity is
 * built from an intent carrying the headset's address and product id. The test waits for the SN
 * row to fill, then clicks the version row and feeds the captured intent into VersionInfoActivity.
 * It then builds DeviceInfoActivity twice: once with the same extras to read the model row, and
 * once with a malformed address.
 */
package com.huawei.audiodevicekit.devicesettings.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.devicesettings.R;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The device-info page shows the stand-in headset's address, serial number and product model under their labels
 * (the left and right SN rows stay hidden while the headset gives one SN); its version row opens the version page with
 * the headset's firmware. An address that is not one closes the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DeviceInfoActivityTest {
    @Test
    public void infoAndVersionComeFromTheHeadset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The headset is connected before any page is built, so the pages' queries have a headset
        // to answer them.
        StandInHeadset headset = HeadsetLink.connect(app);
        Intent intent = new Intent(app, AudioAppDeviceInfoActivity.class)
            .putExtra("device_mac", headset.getAddress()).putExtra("product_id", "STANDIN-T1");
        AudioAppDeviceInfoActivity page = Robolectric.buildActivity(AudioAppDeviceInfoActivity.class, intent)
            .setup().get();
        MultiUsageTextView sn = page.findViewById(R.id.sn);
        // The SN arrives from the headset after setup, so it is polled with waitFor, and the other
        // rows are asserted only after it shows.
        waitFor(() -> "SN0000STANDIN".equals(String.valueOf(sn.getInfoTextView().getText())));
        assertEquals(headset.getAddress(),
            String.valueOf(((MultiUsageTextView) page.findViewById(R.id.mac_address)).getInfoTextView().getText()));
        assertEquals(page.getString(R.string.base_sn_info), String.valueOf(sn.getPrimacyTextView().getText()));
        MultiUsageTextView version = page.findViewById(R.id.version_info);
        assertEquals(page.getString(R.string.device_version_info), String.valueOf(version.getPrimacyTextView().getText()));
        // isShown is false when the view or any of its ancestors is not visible, so this holds
        // whether the row itself or its container is hidden.
        assertFalse(page.findViewById(R.id.left_headset_sn).isShown());

        version.performClick();
        // getNextStartedActivity pops the intent the click recorded, and it is reused unchanged to
        // build the version page, so the extras the info page put on it reach VersionInfoActivity.
        Intent versions = shadowOf(page).getNextStartedActivity();
        assertEquals(VersionInfoActivity.class.getName(), versions.getComponent().getClassName());
        VersionInfoActivity versionPage = Robolectric.buildActivity(VersionInfoActivity.class, versions).setup().get();
        MultiUsageTextView firmware = versionPage.findViewById(R.id.firmware_version);
        // The firmware is asserted straight after setup with no waitFor, so the version page must
        // have filled it by then.
        assertEquals("1.0.0.120", String.valueOf(firmware.getInfoTextView().getText()));

        Intent info = new Intent(app, DeviceInfoActivity.class)
            .putExtra("device_mac", headset.getAddress()).putExtra("product_id", "STANDIN-T1");
        MultiUsageTextView model = Robolectric.buildActivity(DeviceInfoActivity.class, info).setup().get()
            .findViewById(R.id.device_model);
        assertEquals("DIN-T1", String.valueOf(model.getInfoTextView().getText()));

        Intent wrong = new Intent(app, DeviceInfoActivity.class).putExtra("device_mac", "not a mac");
        // This intent carries no product id, and its address is not a MAC, so the page is expected
        // to be finishing once setup returns.
        assertTrue(Robolectric.buildActivity(DeviceInfoActivity.class, wrong).setup().get().isFinishing());
    }
}
