/*
 * Walks the entries of KillConditions.conditions through their states: checkKill throws
 * ProcessKillException while a condition blocks and returns normally when none does.
 */
package app.process.killrule;

import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import app.audio.util.BaseUtils;
import app.process.exception.ProcessKillException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class KillConditionsTest {
    @Test
    public void processIsKilledOnlyWhenNoConditionBlocks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseUtils.getInstance().init(app);
        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // Keys 4 and 3 of the conditions map are used as the process-alive and activity
        // conditions, as the comments below treat them.
        KillCondition processAlive = KillConditions.conditions.get(4);
        KillCondition activity = KillConditions.conditions.get(3);

        // the process-alive condition starts active, so nothing is killed at first
        assertThrows(ProcessKillException.class, processAlive::checkKill);
        // With process-alive inactive, every condition in the map must pass checkKill, so any
        // throw here fails the test.
        processAlive.setActive(false);
        for (KillCondition condition : KillConditions.conditions.values()) {
            condition.checkKill();
        }

        // a foreground activity blocks again
        activity.setActive(true);
        assertThrows(ProcessKillException.class, activity::checkKill);
        activity.setActive(false);

        // an inactive process-alive condition still blocks while the nearby process runs
        ActivityManager.RunningAppProcessInfo nearby = new ActivityManager.RunningAppProcessInfo();
        nearby.processName = "com.huawei.audioaccessorymanager.nearby";
        shadowOf(activityManager).setProcesses(Collections.singletonList(nearby));
        assertThrows(ProcessKillException.class, processAlive::checkKill);
    }
}
