package com.huawei.audiodevicekit.hwid.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audioaccessorymanager.datarouter.UserAdapterForDataRouter;
import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.namespace.User;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.audiodevicekit.hwid.api.LoginCallback;
import com.huawei.audiodevicekit.hwid.view.LoginBridgeActivity;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.net.TokenManager;
import com.huawei.audiodevicekit.utils.UserIdManager;
import com.huawei.hms.account.internal.ui.activity.AccountSignInHubActivity;
import com.huawei.hms.support.hwid.StandInAccountApp;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Sign-in: login opens the bridge, which asks the account service with request 1002; with an
 * account on the phone's account app the user reaches the data router through the app's own refresh.
 */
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

    /**
     * Signs in as a user does with uid on the phone's account app: the bridge asks the sign-in hub, which
     * hands on to the account app's screen; each result goes back to the page that asked, as Android does.
     */
    public static AuthHuaweiId signIn(Application app, String uid) {
        RunApp.installAccountApp(app, uid);
        List<AuthHuaweiId> signedIn = new ArrayList<>();
        LoginManager.getInstance().login(app, new LoginCallback() {
            @Override
            public void onSuccess(AuthHuaweiId authHuaweiId) {
                signedIn.add(authHuaweiId);
            }

            @Override
            public void onFailed(int errorCode) {
            }
        });
        Activity bridge = Robolectric.buildActivity(LoginBridgeActivity.class, shadowOf(app).getNextStartedActivity())
            .setup().get();
        Intent toHub = shadowOf(bridge).getNextStartedActivity();
        Activity hub = Robolectric.buildActivity(AccountSignInHubActivity.class, toHub).setup().get();
        Intent toAccountApp = shadowOf(hub).getNextStartedActivity();
        ActivityInfo screen = app.getPackageManager().resolveActivity(toAccountApp, 0).activityInfo;
        Activity account = Robolectric.buildActivity(StandInAccountApp.class,
            new Intent(toAccountApp).setClassName(screen.packageName, screen.name)).setup().get();
        shadowOf(hub).receiveResult(toAccountApp, shadowOf(account).getResultCode(),
            shadowOf(account).getResultIntent());
        shadowOf(bridge).receiveResult(toHub, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        return signedIn.isEmpty() ? null : signedIn.get(0);
    }

    /** The process keeps the signed-in user in memory: the next test starts signed out. */
    @After
    public void startSignedOut() {
        signOut();
    }

    public static void signOut() {
        UserIdManager.getInstance().setUserId("");
        TokenManager.getInstance().clearToken();
    }

    @Test
    @Config(application = RunApp.WithHeadset.class, shadows = {StandInLink.class, StandInLink.Audio.class})
    public void signedInAccountReachesTheDataRouter() throws Exception {
        assertEquals("7001", signIn(RuntimeEnvironment.getApplication(), "7001").getUid());
        assertEquals("7001", UserIdManager.getInstance().getUserId());
        HeadsetLink.waitFor(() -> User.Config.Getter.CurrentUserInfo.get() != null
            && "7001".equals(User.Config.Getter.CurrentUserInfo.get().getUid()));
        UserAdapterForDataRouter users = Plugin.get(DataRouterComponent.class, UserAdapterForDataRouter.class);
        assertEquals("7001", users.getLoginUserId());
        // the login flag can be stored just after the current user
        HeadsetLink.waitFor(users::getLoginStatus);

        // the account's removal signs the user out only when it comes from a holder of the account app's HMS
        // permission: sent by this app, which does not hold it, the user stays
        Application app = RuntimeEnvironment.getApplication();
        Intent removed = new Intent("com.huawei.hwid.ACTION_REMOVE_ACCOUNT");
        app.sendBroadcast(removed);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(1000L);
        assertEquals("7001", User.Config.Getter.CurrentUserInfo.get().getUid());
        shadowOf(app).grantPermissions("com.huawei.hms.permission.signatureOrSystem");
        app.sendBroadcast(removed);
        shadowOf(Looper.getMainLooper()).idle();
        HeadsetLink.waitFor(() -> TextUtils.isEmpty(User.Config.Getter.CurrentUserInfo.get().getUid()));
    }
}
