/*
 * Checks that the neck-data roll-up files records by local calendar day in a zone with daylight
 * saving. The default zone is set to Europe/Berlin before sign-in. The glasses then report three
 * minutes placed around the latest clock change at least three days back. Once those three
 * original rows are stored for the account, runMerge is started, and the ids of the day rows
 * pending upload are compared with the two expected days.
 */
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
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/** Neck data roll-up across a daylight saving change, as OriConvergeManagerTest rolls up plain days. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunApp.WithHeadset.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class OriConvergeManagerDaylightTest {
    /**
     * In Berlin, across the last clock change at least three days back, a day's first and last minutes stay in
     * that day's row: the noon before the change and the day after it give two day rows, not three.
     */
    @Test
    public void dayRowsFollowTheCalendarAcrossADaylightSavingChange() throws Exception {
        ZoneId berlin = ZoneId.of("Europe/Berlin");
        // The zone is set before anything converts times, so local day boundaries follow Berlin.
        TimeZone.setDefault(TimeZone.getTimeZone(berlin));
        Application app = RuntimeEnvironment.getApplication();
        LoginManagerTest.signIn(app, "7003");
        waitFor(() -> DaoManager.getUserInfoDao().getAccountId() != 0);
        StandInHeadset glasses = RunApp.WithHeadset.headset();
        HeadsetGuide guide = DRouterHelper.create(HeadsetGuide.class, "/cervicalvertebrae/service/HealthyCervicalApi");
        AtomicBoolean loaded = new AtomicBoolean();
        ConfigManager.getInstance().loadConfig("STANDIN-T1", config -> loaded.set(true));
        waitFor(loaded::get);
        guide.onDeviceSelected(glasses.getAddress());
        guide.startGuide(app, new Intent().putExtra("productId", "STANDIN-T1"), view -> { });
        // previousTransition returns the latest change before the instant three days back; its
        // local date is the day of the change.
        LocalDate change = berlin.getRules().previousTransition(Instant.now().minus(Duration.ofDays(3)))
            .getInstant().atZone(berlin).toLocalDate();
        // Times are epoch seconds. 00:30 and 23:30 lie within an hour of midnight, the size of the
        // shift, so a day boundary off by that hour would move one of them into a neighbouring day
        // and give three day rows.
        int noonBefore = (int) change.minusDays(1).atTime(12, 0).atZone(berlin).toEpochSecond();
        int firstMinute = (int) change.plusDays(1).atTime(0, 30).atZone(berlin).toEpochSecond();
        int lastMinute = (int) change.plusDays(1).atTime(23, 30).atZone(berlin).toEpochSecond();
        glasses.reportNeckHistory(2, new int[]{noonBefore, -35, 0, 1}, new int[]{firstMinute, -35, 0, 1},
            new int[]{lastMinute, -40, 0, 1});
        MbbCommandSender.getInstance().queryWearTimeNotifyState(null, glasses.getAddress());
        long account = DaoManager.getUserInfoDao().getAccountId();
        // All three records must be stored under the account before the merge, or the count of day
        // rows would be short.
        waitFor(() -> DaoRegistry.getHealthOriginalDao().queryOldNoMerge(account).size() == 3);

        CountDownLatch merged = new CountDownLatch(1);
        // runMerge reports its end through the callback; the latch count drops to zero and waitFor
        // sees it.
        OriConvergeManager.getInstance().runMerge(merged::countDown);
        waitFor(() -> merged.getCount() == 0);
        // Collecting into a set compares the day ids regardless of row order.
        Set<Long> days = new TreeSet<>();
        for (HealthDayInfo day : DaoRegistry.getHealthDayDao().queryNoMergeForCloud()) {
            days.add(day.getRowId());
        }
        // BASIC_ISO_DATE gives year, month and day as eight digits with no separators; parsed as a
        // long, that matches the form of a day row id.
        DateTimeFormatter dayId = DateTimeFormatter.BASIC_ISO_DATE;
        assertEquals(new TreeSet<>(Arrays.asList(Long.parseLong(change.minusDays(1).format(dayId)),
            Long.parseLong(change.plusDays(1).format(dayId)))), days);
    }
}
