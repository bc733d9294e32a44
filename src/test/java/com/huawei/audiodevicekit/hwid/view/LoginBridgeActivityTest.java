package com.huawei.audiodevicekit.hwid.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audioaccessorymanager.datarouter.UserAdapterForDataRouter;
import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.namespace.User;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.hms.account.internal.ui.activity.AccountSignInHubActivity;
import com.huawei.hms.support.hwid.StandInAccountApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J1.15: signing in through LoginBridgeActivity with the phone's account app; the account reaches the
 * data router's user through the app's own refresh (silent sign-in), as on a phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunApp.WithHeadset.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class LoginBridgeActivityTest {
    /**
     * Signs in as a user does: the bridge asks the sign-in hub, which hands on to the account app's screen;
     * each result goes back to the page that asked, as Android hands it back.
     */
    public static void signIn(Application app, String uid) {
        RunApp.installAccountApp(app, uid);
        Activity bridge = Robolectric.buildActivity(LoginBridgeActivity.class).setup().get();
        Intent toHub = shadowOf(bridge).getNextStartedActivity();
        Activity hub = Robolectric.buildActivity(AccountSignInHubActivity.class, toHub).setup().get();
        Intent toAccountApp = shadowOf(hub).getNextStartedActivity();
        ActivityInfo screen = app.getPackageManager().resolveActivity(toAccountApp, 0).activityInfo;
        Activity account = Robolectric.buildActivity(StandInAccountApp.class,
            new Intent(toAccountApp).setClassName(screen.packageName, screen.name)).setup().get();
        shadowOf(hub).receiveResult(toAccountApp, shadowOf(account).getResultCode(), shadowOf(account).getResultIntent());
        shadowOf(bridge).receiveResult(toHub, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
    }

    @Test
    public void signedInAccountReachesTheDataRouter() throws Exception {
        UserAdapterForDataRouter users = Plugin.get(DataRouterComponent.class, UserAdapterForDataRouter.class);
        signIn(RuntimeEnvironment.getApplication(), "7001");
        HeadsetLink.waitFor(() -> User.Config.Getter.CurrentUserInfo.get() != null
            && "7001".equals(User.Config.Getter.CurrentUserInfo.get().getUid()));
        assertEquals("7001", users.getLoginUserId());
        assertEquals(true, users.getLoginStatus());
    }
}
