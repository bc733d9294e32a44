/*
 * Links a StandInHeadset through a bound ConnectService, then checks that each noise dialog sets
 * its picked level on it. The setup is ordered: Bluetooth shadows, the noise-control facade, the
 * bind mapping, a fresh IConnectManager, the device bus, and then the current device. The two
 * picks share this singleton state and run in order. The Hero check reads the mode that the Honey
 * pick left behind. pick() opens a dialog screen, finds the rows by their titles with rowOf(), and
 * clicks one row.
 */
package com.huawei.productfeature.basefeature.noisecontrol;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.audioaccessorymanager.noisecontrol.flymode.NoiseControlManager;
import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.headset.StandInConnectService;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productfeature.R;
import com.huawei.productfeature.hero.noisecontrol.HeroTigerDialogActivity;
import com.huawei.productfeature.honey.noisecontrol.HoneyTigerDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

/**
 * The product noise-mode dialogs list their modes and set the picked level on the stand-in
 * headset through the noise-control facade, then close.
 */
@RunWith(RobolectricTestRunner.class)
public class TigerDialogActivityTest {
    /**
     * The same value is used for registration, the bus and the current device, so all of them
     * address one headset.
     */
    private static final String MAC = "0C:11:22:33:44:72";

    /**
     * Searches depth-first for a TextView whose text equals the title, then climbs to the
     * enclosing view with the container id, which is the row that gets clicked; returns null when
     * no text matches. The climb assumes a matched title always sits inside such a container.
     */
    private static View rowOf(View view, String title) {
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            View row = view;
            while (row.getId() != com.huawei.uilib.R.id.container) {
                row = (View) row.getParent();
            }
            return row;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowOf(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * title and absent are string resource ids. The first must show up as a row, the second must
     * not, and clicking the first must close the page.
     */
    private static void pick(Application app, Class<? extends TigerDialogActivity> screen, int title, int absent)
        throws InterruptedException {
        Activity page = Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
        // The dialog is shown from work posted during setup, so the looper is idled before the
        // latest dialog is taken.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View root = dialog.getWindow().getDecorView();
        waitFor(() -> {
            // Each check asks for a new layout, so rows added after setup are laid out before the
            // search runs.
            root.requestLayout();
            return rowOf(root, app.getString(title)) != null;
        });
        // This check comes only after the title row has appeared, so a missing row means it is
        // really absent, not just not laid out yet.
        assertNull(rowOf(root, app.getString(absent)));
        rowOf(root, app.getString(title)).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void pickedLevelReachesTheHeadset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInitHelper.getInstance().attachContext(app);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        // The callback ignores every event; only the registration matters here.
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        // The facade is initialised before the headset connects, so it is in place when the
        // dialogs use it.
        NoiseControlManager.getInstance().init();
        StandInHeadset headset = new StandInHeadset(MAC, StandInHeadset.DEFAULT_NAME);
        // Any bind to this component now reaches a service backed by this headset.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.huawei.iconnect", "com.huawei.iconnect.ConnectService"),
                new StandInConnectService(headset));
        BluetoothDeviceManager.getInstance().registerDevice(MAC);
        // Release followed by init makes the manager bind again and reach the mapped service, even
        // if earlier state was left behind.
        IConnectManager.getInstance().release();
        IConnectManager.getInstance().init(app);
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(MAC).isIConnectConnected());
        // A first connection reaches the device bus through the headset's device info (01 07).
        DeviceConnectSoftBus.getInstance().fetchDeviceModel(MAC, model -> { });
        waitFor(() -> DeviceConnectSoftBus.getInstance2().getDeviceStatuses().containsKey(MAC));
        // Makes this headset the current device, which is the one the dialogs address.
        Plugin.get(CurrentDeviceApi.class).setCurrentMac(MAC);

        // Comfort is device level 1, balance level 0 (both in noise-cancelling mode 1); the Honey dialog
        // has no depth row, the Hero one neither smart nor depth.
        pick(app, HoneyTigerDialogActivity.class, R.string.base_noise_comfortable_title, R.string.base_noise_depth_title);
        // The page finishes before the headset confirms, so the headset's state is waited on
        // rather than asserted right after the pick.
        waitFor(() -> headset.getAncMode() == 1 && headset.getAncLevel() == 1);
        pick(app, HeroTigerDialogActivity.class, R.string.base_noise_balance_title, R.string.base_noise_samrt_title);
        waitFor(() -> headset.getAncLevel() == 0);
        // The Hero pick changes only the level; the mode set by the Honey pick stays 1.
        assertEquals(1, headset.getAncMode());
    }
}
