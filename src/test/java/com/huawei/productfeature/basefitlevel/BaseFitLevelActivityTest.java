/*
 * Tests the fit-level page in two ways. The first test links a StandInHeadset, moves the page from
 * its intro to the detection step, and presses Start once with wear state 0 and once with wear
 * state 3. Each result is read from the toast or from the alpha of the bud images. The second test
 * links no headset: it rebuilds the page from saved state and checks the result summary.
 */
package com.huawei.productfeature.basefitlevel;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInConnectService;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.productfeature.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

/**
 * The fit test page goes from its intro to the detection step; Start asks the stand-in headset which
 * buds are worn (2B BB): none worn -> the buds stay dimmed and the wear tip is shown; both worn -> lit.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseFitLevelActivityTest {
    private static final String MAC = "0C:11:22:33:44:78";

    @Test
    public void startChecksWhichBudsAreWorn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInitHelper.getInstance().attachContext(app);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        StandInHeadset headset = new StandInHeadset(MAC, StandInHeadset.DEFAULT_NAME);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.huawei.iconnect", "com.huawei.iconnect.ConnectService"),
                new StandInConnectService(headset));
        BluetoothDeviceManager.getInstance().registerDevice(MAC);
        IConnectManager.getInstance().release();
        IConnectManager.getInstance().init(app);
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(MAC).isIConnectConnected());
        Plugin.get(CurrentDeviceApi.class).setCurrentMac(MAC);

        // The wear state is set before the page is built, so the first Start gets the none-worn
        // reply.
        headset.setWearState(0);
        BaseFitLevelActivity page = Robolectric.buildActivity(BaseFitLevelActivity.class).setup().get();
        // Continue swaps the intro view for the detection view, which the next two assertions
        // check.
        tap(page, R.id.btn_continue);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_fit_level_detection).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_fit_level_main).getVisibility());

        tap(page, R.id.btnStart);
        // The toast appears only after the headset replies, so it is waited on.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.huawei.audiodevicekit.utils.R.id.message);
        assertEquals(app.getString(R.string.m1_fit_level_tip), toast.getText().toString());
        // The dimmed alpha is checked within 0.001.
        assertEquals(0.38f, page.findViewById(R.id.iv_detect_view_pic_l).getAlpha(), 0.001f);

        // The same page is reused: only the headset's reply changes before the second Start.
        headset.setWearState(3);
        tap(page, R.id.btnStart);
        // The left image is waited on; once it is lit, the right one is checked directly.
        waitFor(() -> page.findViewById(R.id.iv_detect_view_pic_l).getAlpha() == 1f);
        assertEquals(1f, page.findViewById(R.id.iv_detect_view_pic_r).getAlpha(), 0.001f);
    }

    @Test
    public void recreatedResultWithBothEarsGoodShowsGoodSummary() {
        // Only the context is attached and no headset is linked, so the summary can come only from
        // the saved state.
        AppInitHelper.getInstance().attachContext(RuntimeEnvironment.getApplication());
        Bundle saved = new Bundle();
        saved.putInt("view_index", 2);
        saved.putBoolean("left_state", true);
        saved.putBoolean("right_state", true);
        // setup(saved) hands the bundle to creation and to the restore of saved state, so
        // view_index 2 and both good flags are what the page restores.
        BaseFitLevelActivity page = Robolectric.buildActivity(BaseFitLevelActivity.class).setup(saved).get();
        assertEquals(page.getString(R.string.m1_fit_level_result_good_title),
                ((TextView) page.findViewById(R.id.fit_level_result_desc)).getText().toString());
    }

    /** Waits out the click guard, then taps. */
    private static void tap(BaseFitLevelActivity page, int id) throws InterruptedException {
        HeadsetLink.idle(600);
        page.findViewById(id).performClick();
        // The short idle lets the click's work run before the caller checks anything.
        HeadsetLink.idle(200);
    }
}
