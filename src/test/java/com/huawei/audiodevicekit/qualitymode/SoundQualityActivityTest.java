package com.huawei.audiodevicekit.qualitymode;

import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audioaccessoryservice.asyncmethod.CommonImpl;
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

/**
 * Another app opens the sound-quality page (method 118) for the connected stand-in; the page
 * shows the headset's EQ mode and its HD-call state (off); the HD-call switch turns it on on the
 * headset (2B C4) and a new page reads it back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SoundQualityActivityTest {
    @Test
    public void hdCallSwitchReachesTheHeadset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = HeadsetLink.connect(app);
        DRouterHelper.init(app, "test");
        Bundle args = new Bundle();
        args.putString("mac", headset.getAddress());
        args.putString("productId", "STANDIN-T1");
        assertEquals(0, CommonImpl.getInstance().call("ACTION_AAM_SELF_BIND", (byte) 118, args).getInt("code"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SoundQualityActivity.class.getName(), started.getComponent().getClassName());

        SoundQualityActivity page = Robolectric.buildActivity(SoundQualityActivity.class, started).setup().get();
        // The product's custom EQ card lists the headset's three modes and the add entry.
        View eq = page.findViewById(R.id.eq_custom_mode);
        waitFor(() -> {
            RecyclerView modes = eq.findViewById(com.huawei.audiodevicekit.eqadjust.R.id.eq_recycle_view);
            return eq.getVisibility() == View.VISIBLE && modes != null && modes.getAdapter().getItemCount() == 4;
        });
        MultiUsageTextView hdCall = page.findViewById(R.id.hd_Call);
        waitFor(() -> hdCall.getVisibility() == View.VISIBLE);
        idle(300);
        assertFalse(hdCall.getCheckedState());
        hdCall.findViewById(com.huawei.audiodevicekit.uikit.R.id.ll_box_widget).performClick();
        // The page learns the new state from the headset's report (2B 46).
        waitFor(hdCall::getCheckedState);
        idle(600);

        SoundQualityActivity again = Robolectric.buildActivity(SoundQualityActivity.class, started).setup().get();
        MultiUsageTextView hdCallAgain = again.findViewById(R.id.hd_Call);
        waitFor(hdCallAgain::getCheckedState);
        idle(600);
        hdCallAgain.findViewById(com.huawei.audiodevicekit.uikit.R.id.ll_box_widget).performClick();
        waitFor(() -> !hdCallAgain.getCheckedState());
        assertEquals(0, headset.getSetting(0x2B, 0xC4)[0]);
    }
}
