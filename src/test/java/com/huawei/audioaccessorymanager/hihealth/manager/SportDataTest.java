package com.huawei.audioaccessorymanager.hihealth.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.telephony.TelephonyManager;

import app.audio.util.SecretUtils;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audioaccessorymanager.datarouter.UserAdapterForDataRouter;
import com.huawei.audioaccessoryservice.asyncmethod.CommonImpl;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.audiodevicekit.hwid.login.LoginManagerTest;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.hihealthkit.data.callback.f_2;
import com.huawei.hiai.plugin.StandInTtsEngine;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

/**
 * The buds' heart rate in a workout. The buds are paired in the health app and hold the account's
 * health-data key (the smart-home app's consent, then the sign-in's ID auth): their heart-rate history is saved
 * (2002); the health app's workout turns the buds' real-time heart rate on and each reading is saved (50001);
 * a measurement the wearer asks for is saved (2002; the temperature is left, first-commit rule) and the
 * workout's summary is spoken (the notification read-out); after the workout's end the real-time heart rate is off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SportDataTest.ChinaPhone.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class SportDataTest {
    /** The health features run on a phone in China; its notification read-out can speak (as app.readout). */
    public static class ChinaPhone extends RunApp.WithHeadset {
        @Override
        public void onCreate() {
            shadowOf(getSystemService(TelephonyManager.class)).setSimCountryIso("cn");
            System.setProperty("app.readout", "true");
            super.onCreate();
        }
    }

    @After
    public void signOut() {
        LoginManagerTest.signOut();
        System.clearProperty("app.readout");
    }

    @Test
    public void workoutHeartRateIsSaved() throws Exception {
        StandInHeadset headset = budsInTheHealthApp();
        RunApp.readoutOn(headset);

        Bundle workout = new Bundle();
        workout.putInt("sportType", 258);
        f_2.reportSport(0, workout);
        HeadsetLink.waitFor(() -> f_2.saved().contains("50001 72.0"));
        workout.putInt("duration", 600);
        workout.putInt("distance", 1500);
        f_2.reportSport(2, workout);
        headset.setHeartRate(96);
        headset.measure();
        HeadsetLink.waitFor(() -> f_2.saved().contains("2002 96.0"));
        HeadsetLink.waitFor(() -> !StandInTtsEngine.spoken().isEmpty());
        assertEquals("[health broadcast duration health unit minute 10,health broadcast distance 1500,heart rate alert 96]",
            StandInTtsEngine.spoken().toString());
        f_2.reportSport(4, workout);
        HeadsetLink.idle(3000);
        int saved = f_2.saved().size();
        HeadsetLink.idle(3000);
        assertEquals(saved, f_2.saved().size());
        assertEquals(Arrays.asList("2002 72.0", "50001 72.0"), f_2.saved().subList(0, 2));
    }

    /**
     * The buds paired in the health app with the account's health-data key (the smart-home app's consent, then
     * the sign-in's ID auth), once their heart-rate history is saved.
     */
    static StandInHeadset budsInTheHealthApp() throws Exception {
        StandInHeadset headset = RunApp.WithHeadset.headset();
        String mac = headset.getAddress();
        HeadsetLink.waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(mac).isIConnectConnected());
        f_2.bindDevice(SecretUtils.sha256Base64(mac));
        Bundle consent = new Bundle();
        consent.putString("userId", "7003");
        consent.putBoolean("isSigned", true);
        CommonImpl.getInstance().asyncCall("ACTION_SMART_HOME_BIND", (byte) 96, consent);
        LoginManagerTest.signIn(RuntimeEnvironment.getApplication(), "7003");
        // Once the app reads the user back, the health app asks for the buds' ID auth again (89, as RunApp's
        // smart-home app does): the app's own retries from the connect may have run out before the sign-in.
        UserAdapterForDataRouter users = Plugin.get(DataRouterComponent.class, UserAdapterForDataRouter.class);
        HeadsetLink.waitFor(() -> "7003".equals(CompletableFuture.supplyAsync(users::getLoginUserId).join()));
        Bundle byMac = new Bundle();
        byMac.putString("mac", mac);
        CommonImpl.getInstance().asyncCall("ACTION_SMART_HOME_BIND", (byte) 89, byMac);
        HeadsetLink.waitFor(() -> f_2.saved().contains("2002 72.0"));
        return headset;
    }
}
