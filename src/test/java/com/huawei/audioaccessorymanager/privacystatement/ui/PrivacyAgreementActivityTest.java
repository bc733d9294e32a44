/*
 * Registers the routes with DRouterHelper.init, starts the statement route, and builds the
 * activity from the intent the shadow application recorded. Assertions read the permission
 * TextView: its text must contain both the microphone permission name and the phone reason, and it
 * must carry exactly five TypefaceSpan objects.
 */
package com.huawei.audioaccessorymanager.privacystatement.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.widget.TextView;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audioaccessorymanager.privacystatement.R;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The privacy statement page, opened by the route the statement links use, fills the
 * permission text from its template and styles each permission name where it stands.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class PrivacyAgreementActivityTest {
    @Test
    public void routeOpensStatementWithEveryPermissionStyled() {
        Application app = RuntimeEnvironment.getApplication();
        // Routes must be registered before build, or the path would not resolve to the activity.
        DRouterHelper.init(app, "test");
        DRouter.build("/privacystatement/activity/PrivacyAgreementActivity").start(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        // Comparing the class name shows the route resolved to this activity and not to some other
        // page.
        assertEquals(PrivacyAgreementActivity.class.getName(), started.getComponent().getClassName());

        PrivacyAgreementActivity page = Robolectric.buildActivity(PrivacyAgreementActivity.class, started).setup().get();
        TextView permission = page.findViewById(R.id.tv_permission);
        String text = permission.getText().toString();
        String microphone = app.getString(R.string.privacy_statement_microphone_permission);
        // indexOf gives -1 when the name is missing; the full text is passed as the assertion
        // message so a failure shows what was filled in.
        int at = text.indexOf(microphone);
        assertTrue(text, at >= 0 && text.contains(app.getString(R.string.permission_reason_phone)));
        Spanned spanned = (Spanned) permission.getText();
        TypefaceSpan[] spans = spanned.getSpans(0, text.length(), TypefaceSpan.class);
        // Spans are counted over the whole text, one per styled permission name, so adding or
        // removing a permission in the template changes this count.
        assertEquals(5, spans.length);
    }
}
