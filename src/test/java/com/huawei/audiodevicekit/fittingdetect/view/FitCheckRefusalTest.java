/*
 * Drives the fit check's start twice on one page and compares the buds' answer with the page's
 * layouts. With wear state 1 the buds refuse the start: the result layout shows and the detection
 * layout stays gone. With wear state 3 the headset reports its fit check running and the detection
 * layout replaces the result one. Each round presses continue and then calls the presenter's start
 * directly.
 */
package com.huawei.audiodevicekit.fittingdetect.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.fittingdetect.R;
import com.huawei.audiodevicekit.fittingdetect.presenter.MermaidFitLevelPresenter;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The fit check's start (queryFitState, as the page's start sends it) with one bud out is refused by the
 * buds: the page shows its error layout (the result page, the check not running); with both in the check starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunApp.WithHeadset.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class FitCheckRefusalTest {
    @Test
    public void oneBudOutIsRefusedBothInStart() throws Exception {
        StandInHeadset headset = RunApp.WithHeadset.headset();
        // The fit-check command goes over this link, so nothing is sent before the manager reports
        // it connected.
        HeadsetLink.waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(headset.getAddress())
            .isIConnectConnected());
        // The current device is set to the same address the page receives in its intent.
        Plugin.get(CurrentDeviceApi.class).setCurrentMac(headset.getAddress());
        MermaidFitLevelActivity page = Robolectric.buildActivity(MermaidFitLevelActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), MermaidFitLevelActivity.class)
                .putExtra("mac", headset.getAddress())).setup().get();
        View result = page.findViewById(R.id.ll_fit_level_result);
        View detection = page.findViewById(R.id.rl_fit_level_detection);
        // The cast gives access to startFitCheck, so the start command is sent without going
        // through the page's start button.
        MermaidFitLevelPresenter presenter = (MermaidFitLevelPresenter) page.getPresenter();

        // Set before the start so the refusal depends on this wear state alone.
        headset.setWearState(1);
        // The continue press comes before each start, as it does on the page.
        page.findViewById(R.id.btn_continue).performClick();
        presenter.startFitCheck();
        HeadsetLink.waitFor(() -> result.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detection.getVisibility());

        headset.setWearState(3);
        page.findViewById(R.id.btn_continue).performClick();
        presenter.startFitCheck();
        // Waits on the headset's side first, so the later layout checks run only after the start
        // was accepted.
        HeadsetLink.waitFor(headset::isFitCheckRunning);
        // Gives the page half a second to react to the running check before its layouts are
        // checked.
        HeadsetLink.idle(500);
        assertEquals(View.VISIBLE, detection.getVisibility());
        assertEquals(View.GONE, result.getVisibility());
    }
}
