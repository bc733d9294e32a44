package com.huawei.audiodevicekit.cervicalvertebrae.cloud;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthDayInfo;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.service.guide.HeadsetGuide;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.audiodevicekit.hwid.login.LoginManagerTest;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/** Neck data roll-up: the glasses' history of the signed-in account into day and week rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunApp.WithHeadset.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class OriConvergeManagerTest {
    /**
     * Signed in through the app's own login (the stand-in account app), the glasses' history of yesterday
     * and of the same day a week before is stored under the account; the roll-up makes a day row for each
     * day and a week row for the earlier week (the current week is left until it ends).
     */
    @Test
    public void historyOfPastDaysRollsUpIntoDayAndWeekRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginManagerTest.signIn(app, "7003");
        waitFor(() -> DaoManager.getUserInfoDao().getAccountId() != 0);
        StandInHeadset glasses = RunApp.WithHeadset.headset();
        HeadsetGuide guide = DRouterHelper.create(HeadsetGuide.class, "/cervicalvertebrae/service/HealthyCervicalApi");
        // as the detail page: the product's config, the glasses selected, the neck-health card (it loads the
        // neck engine)
        AtomicBoolean loaded = new AtomicBoolean();
        ConfigManager.getInstance().loadConfig("STANDIN-T1", config -> loaded.set(true));
        waitFor(loaded::get);
        guide.onDeviceSelected(glasses.getAddress());
        guide.startGuide(app, new Intent().putExtra("productId", "STANDIN-T1"), view -> { });
        long yesterdayNoon = DateUtils.getStartTimestampOfToday(System.currentTimeMillis()) - 12 * 3600000L;
        int yesterday = (int) (yesterdayNoon / 1000);
        int weekBefore = yesterday - 7 * 86400;
        // minutes 35 and 40 degrees down on each day
        glasses.reportNeckHistory(2, new int[]{weekBefore, -35, 0, 1}, new int[]{weekBefore + 60, -40, 0, 1},
            new int[]{yesterday, -35, 0, 1}, new int[]{yesterday + 60, -40, 0, 1});
        MbbCommandSender.getInstance().queryWearTimeNotifyState(null, glasses.getAddress());
        long account = DaoManager.getUserInfoDao().getAccountId();
        waitFor(() -> DaoRegistry.getHealthOriginalDao().queryOldNoMerge(account).size() == 4);

        CountDownLatch merged = new CountDownLatch(1);
        OriConvergeManager.getInstance().runMerge(merged::countDown);
        waitFor(() -> merged.getCount() == 0);
        List<HealthDayInfo> days = DaoRegistry.getHealthDayDao().queryNoMergeForCloud();
        assertEquals(2, days.size());
        assertEquals(1, DaoRegistry.getHealthWeekDao().queryNotMergedForCloud().size());
    }
}
