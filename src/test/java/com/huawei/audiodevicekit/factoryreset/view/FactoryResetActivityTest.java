package com.huawei.audiodevicekit.factoryreset.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.factoryreset.R;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.headset.StandInLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * On the factory-reset route, the reset button asks for confirmation; confirming sends the reset
 * (01 B7) to the stand-in headset, which takes it (100000): the page leaves the confirm view for "doing";
 * when the buds restart and the data link drops, the page shows its done view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = StandInLink.Socket.class)
public class FactoryResetActivityTest {
    @Test
    public void confirmedResetIsTakenByTheHeadset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = HeadsetLink.connect(app);
        DRouterHelper.init(app, "test");
        DRouter.build("/factoryreset/activity/FactoryResetActivity").putExtra("mac", headset.getAddress()).start(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FactoryResetActivity.class.getName(), started.getComponent().getClassName());
        FactoryResetActivity page = Robolectric.buildActivity(FactoryResetActivity.class, started).setup().get();

        page.findViewById(R.id.factory_reset_do_button).performClick();
        idle(100);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.huawei.audiodevicekit.uikit.R.id.dialog_title_message_positive_button).performClick();
        waitFor(() -> page.findViewById(R.id.quick_reminder_doing_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.quick_reminder_check_layout).getVisibility());
        // The app tries the link three times (1.5, 3 and 4.5 s apart) before it counts it as gone.
        waitFor(() -> page.findViewById(R.id.quick_reminder_done_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.quick_reminder_done_layout).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.factory_reset_done_button).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.quick_reminder_doing_layout).getVisibility());
    }
}
