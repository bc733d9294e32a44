/*
 * Opens the custom-EQ add page through DRouter under zh-CN resources, with a StandInHeadset
 * connected by HeadsetLink, and checks that a name entered in its input dialog stays on the page.
 * The test clicks the name row and types into the dialog's ErrorTipPwdLayout. It confirms with the
 * OK button found by its text, then reads the row and the save button.
 */
package com.huawei.audiodevicekit.eqadjust.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.eqadjust.R;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.uikit.widget.ErrorTipPwdLayout;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * In zh-CN, where the custom EQ's add page offers its name row: the row opens the input dialog, and a
 * name typed there is the page's (the row shows it, the save is enabled).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "zh-rCN")
public class AddCustomActivityTest {
    @Test
    public void nameTypedInTheDialogStaysOnThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = HeadsetLink.connect(app);
        DRouterHelper.init(app, "test");
        DRouter.build("/eqadjust/activity/AddCustomActivity").putExtra("mac", headset.getAddress()).start(app);
        // The route's intent is popped from the application shadow and built into the activity by
        // hand.
        AddCustomActivity add = Robolectric.buildActivity(AddCustomActivity.class,
            shadowOf(app).getNextStartedActivity()).setup().get();
        MultiUsageTextView name = add.findViewById(R.id.eq_name);
        name.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The input field's id belongs to the uikit module's layout, so it is taken from that R.
        ErrorTipPwdLayout field = dialog.findViewById(com.huawei.audiodevicekit.uikit.R.id.counter_tip_linear);
        field.getEditText().setText("晨跑");
        // OK is found by its text, read from the app's resources so it matches the zh-CN qualifier
        // in use.
        withText(dialog, app.getString(R.string.button_ok)).performClick();
        assertEquals("晨跑", name.getInfoTextView().getText().toString());
        // Both checks run with no waitFor, so the row and the save button must already have
        // changed when the OK click returns.
        assertTrue(add.findViewById(R.id.btn_save).isEnabled());
    }
}
