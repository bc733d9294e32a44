/*
 * Checks the rename flow of DeviceSettingsActivity, reached through DRouter: a name entered in the
 * dialog must reach both the page and the phone's Bluetooth alias for the headset, and an empty
 * name must be refused. Before routing, the test grants BLUETOOTH_CONNECT, marks the app package
 * as a system app and connects a StandInHeadset. The route's intent is caught from the application
 * shadow and built into the activity. The rename helper drives the dialog twice, and the second
 * run checks that nothing changed.
 */
package com.huawei.audiodevicekit.devicesettings.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.TextView;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.devicesettings.R;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * On the device-settings route of a preinstalled app, the name row's dialog renames the headset:
 * the phone's alias for it and the row become "Test"; an empty name is refused with the naming tip.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DeviceSettingsActivityTest {
    @Test
    public void renameSetsThePhonesAlias() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getAlias and setAlias are guarded by this permission on newer Android levels, so it is
        // granted before anything touches the device.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        // Setting FLAG_SYSTEM on the package info the shadow package manager returns makes the app
        // count as preinstalled for the rest of the test.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
            .applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
        StandInHeadset headset = HeadsetLink.connect(app);
        // The router is initialised before build, so the path can resolve to an activity.
        DRouterHelper.init(app, "test");
        DRouter.build("/devicesettings/activity/DeviceSettingsActivity").putExtra("mac", headset.getAddress())
            .putExtra("deviceName", headset.getName()).putExtra("productId", "STANDIN-T1").start(app);
        // DRouter starts the page through the application context, so the intent is read from the
        // application's shadow rather than from an activity.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DeviceSettingsActivity.class.getName(), started.getComponent().getClassName());
        DeviceSettingsActivity page = Robolectric.buildActivity(DeviceSettingsActivity.class, started).setup().get();
        MultiUsageTextView nameRow = page.findViewById(R.id.device_name);
        assertEquals(headset.getName(), nameRow.getInfoTextView().getText().toString());
        // getRemoteDevice with the headset's address yields the device whose alias the rename is
        // expected to change.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(headset.getAddress());

        rename(page, nameRow, "Test");
        // The row updates after the rename completes, so it is polled before the alias is
        // compared.
        waitFor(() -> "Test".contentEquals(nameRow.getInfoTextView().getText()));
        assertEquals("Test", device.getAlias());

        rename(page, nameRow, "");
        // An empty name gives no row change to wait on, so the looper is idled for a fixed 200 ms
        // before the latest toast is read.
        HeadsetLink.idle(200);
        // The toast's message view id belongs to the utils module's resources, so that module's R
        // is named in full.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.huawei.audiodevicekit.utils.R.id.message);
        assertEquals(page.getString(R.string.common_ui_custom_name_tip_info), toast.getText().toString());
        assertEquals("Test", device.getAlias());
        assertEquals("Test", nameRow.getInfoTextView().getText().toString());
    }

    /**
     * Clicks the name row, idles 100 ms so the dialog exists, and types into the builder's
     * EditText. It then presses OK, found through the EditText's root view because the test holds
     * no reference to the dialog window.
     */
    private static void rename(DeviceSettingsActivity page, View nameRow, String name) throws Exception {
        nameRow.performClick();
        HeadsetLink.idle(100);
        page.getDialogBuilder().getEditText().setText(name);
        View dialog = page.getDialogBuilder().getEditText().getRootView();
        dialog.findViewById(R.id.common_ui_name_ok_btn).performClick();
    }
}
