package com.huawei.audiodevicekit.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audioaccessoryservice.asyncmethod.CommonImpl;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.datarouter.namespace.User;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.audiodevicekit.hwid.login.LoginManagerTest;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.AuthMsgResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ChallengeResult;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

/**
 * The headset's ID auth for the signed-in user, as the smart-home app starts it through the accessory
 * service once its health privacy consent is signed (96): status (85), health-data key (86), re-auth (89).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunApp.WithHeadset.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class IdAuthManagerTest {
    private static final String SMART_HOME = "ACTION_SMART_HOME_BIND";

    private static <T> T await(Consumer<CompletableFuture<T>> call) throws Exception {
        CompletableFuture<T> answer = new CompletableFuture<>();
        call.accept(answer);
        HeadsetLink.waitFor(answer::isDone);
        return answer.getNow(null);
    }

    private static Bundle smartHome(int method, Bundle args) throws Exception {
        return await(answer -> {
            CommonImpl.getInstance().registerListener(SMART_HOME, (code, result) -> {
                if (code == method) {
                    answer.complete(result);
                }
            });
            CommonImpl.getInstance().asyncCall(SMART_HOME, (byte) method, args);
        });
    }

    private static <T> ResultCallback<T> into(CompletableFuture<T> answer) {
        return new ResultCallback<T>() {
            @Override
            public void onSuccess(T result) {
                answer.complete(result);
            }

            @Override
            public void onFailed(int code) {
                answer.completeExceptionally(new IllegalStateException("failed " + code));
            }
        };
    }

    @After
    public void signOut() {
        LoginManagerTest.signOut();
    }

    @Test
    public void headsetAuthenticatesTheSignedInUser() throws Exception {
        String mac = RunApp.WithHeadset.headset().getAddress();
        HeadsetLink.waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(mac).isIConnectConnected());
        // the smart-home app's health privacy consent for the account, then the user signs in
        Bundle consent = new Bundle();
        consent.putString("userId", "7002");
        consent.putBoolean("isSigned", true);
        CommonImpl.getInstance().asyncCall(SMART_HOME, (byte) 96, consent);
        LoginManagerTest.signIn(RuntimeEnvironment.getApplication(), "7002");
        // the ID is made from the data router's user, which is stored just after the sign-in's event
        HeadsetLink.waitFor(() -> User.Config.Getter.CurrentUserInfo.get() != null
            && "7002".equals(User.Config.Getter.CurrentUserInfo.get().getUid()));

        Bundle byMac = new Bundle();
        byMac.putString("mac", mac);
        // the smart-home app starts the ID auth (or joins the one the sign-in started): the app gives the
        // headset a key for the account, and the health-data key is then at hand
        assertFalse(smartHome(89, byMac).getString("healthDataMsgKey").isEmpty());
        assertFalse(smartHome(86, byMac).getString("healthDataMsgKey").isEmpty());
        // once more: the headset now holds the account's key
        assertFalse(smartHome(89, byMac).getString("healthDataMsgKey").isEmpty());
        assertEquals(1, smartHome(85, byMac).getInt("authStatus"));

        // an answer to the headset's challenge that is not the HMAC of the key it holds fails
        Field authId = IdAuthManager.class.getDeclaredField("authId");
        authId.setAccessible(true);
        String id = (String) authId.get(IdAuthManager.getInstance());
        ChallengeResult challenge = IdAuthManagerTest.<ChallengeResult>await(answer ->
            MbbProtocolApi.getInstance().authChallenge(mac, id, into(answer)));
        assertEquals(16, challenge.getChallenge().length);
        AuthMsgResult wrong = IdAuthManagerTest.<AuthMsgResult>await(answer ->
            MbbProtocolApi.getInstance().authenticateMessage(mac, id, new byte[32], into(answer)));
        assertEquals(1, wrong.getAuthMsgResult());
    }
}
