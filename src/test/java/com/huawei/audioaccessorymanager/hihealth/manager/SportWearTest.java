package com.huawei.audioaccessorymanager.hihealth.manager;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.audiodevicekit.hwid.login.LoginManagerTest;
import com.huawei.hihealthkit.data.callback.f_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A bud taken out in a workout: the buds report it (2B 25); the right bud out turns the buds' sport mode
 * off and the health app gets the invalid heart rate 255, and no reading after it; put back, the readings go on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SportDataTest.ChinaPhone.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class SportWearTest {
    @After
    public void signOut() {
        LoginManagerTest.signOut();
        System.clearProperty("app.readout");
    }

    @Test
    public void rightBudTakenOutInAWorkout() throws Exception {
        StandInHeadset headset = SportDataTest.budsInTheHealthApp();
        Bundle workout = new Bundle();
        workout.putInt("sportType", 258);
        f_2.reportSport(0, workout);
        HeadsetLink.waitFor(() -> f_2.saved().contains("50001 72.0"));

        headset.setWearState(1);
        HeadsetLink.waitFor(() -> f_2.saved().contains("50001 255.0"));
        HeadsetLink.idle(3000);
        assertEquals("50001 255.0", f_2.saved().get(f_2.saved().size() - 1));

        headset.setHeartRate(80);
        headset.setWearState(3);
        HeadsetLink.waitFor(() -> f_2.saved().contains("50001 80.0"));
    }
}
