package com.huawei.audiodevicekit.hwid.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.audiodevicekit.hwid.api.LoginCallback;
import com.huawei.audiodevicekit.hwid.view.LoginBridgeActivity;
import com.huawei.audiodevicekit.utils.UserIdManager;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** Sign-in (J1.15): login opens the bridge, which asks the account service with request 1002. */
@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {
    @Test
    public void signInWithoutAnAccountEndsTheBridgeAndSavesNothing() {
        Application app = RuntimeEnvironment.getApplication();
        List<Object> results = new ArrayList<>();
        LoginManager.getInstance().login(app, new LoginCallback() {
            @Override
            public void onSuccess(AuthHuaweiId authHuaweiId) {
                results.add(authHuaweiId);
            }

            @Override
            public void onFailed(int errorCode) {
                results.add(errorCode);
            }
        });
        Intent bridge = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginBridgeActivity.class.getName(), bridge.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(LoginBridgeActivity.class, bridge).setup().get();
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1002, signIn.requestCode);
        // the account service answers without an account: nothing is signed in
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
        assertTrue(results.isEmpty());
        assertTrue(TextUtils.isEmpty(UserIdManager.getInstance().getUserId()));
    }
}
