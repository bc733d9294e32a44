/*
 * Room type converters for the data router's entities. User and device references are stored as
 * their uid or mac string and resolved back through the UserInfoAdapter and DeviceInfoAdapter
 * plugins. The Millisecond, Day, Week, Month and Year types are stored as long timestamps. The
 * class registers itself through AutoSpi as the FieldConverters plugin.
 */
package com.huawei.audiodevicekit.datarouter.base.manager.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.TypeConverter;

import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfo;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfoAdapter;
import com.huawei.audiodevicekit.datarouter.base.manager.user.UserInfo;
import com.huawei.audiodevicekit.datarouter.base.manager.user.UserInfoAdapter;
import com.huawei.audiodevicekit.kitutils.date.DateTime;
import com.huawei.audiodevicekit.kitutils.date.Day;
import com.huawei.audiodevicekit.kitutils.date.Millisecond;
import com.huawei.audiodevicekit.kitutils.date.Month;
import com.huawei.audiodevicekit.kitutils.date.Week;
import com.huawei.audiodevicekit.kitutils.date.Year;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

/**
 * 自定义字段转换器
 *
 */
@AutoSpi(Plugin.class)
public final class Converters implements Plugin<FieldConverters>, FieldConverters {
    /**
     * Reading rebuilds the user through the adapter on each load, so the row holds only the uid
     * and the result is whatever the adapter returns for it.
     */
    @TypeConverter
    public UserInfo userInfoFromDB(String uid) {
        return Plugin.get(UserInfoAdapter.class).findUser(uid);
    }

    @TypeConverter
    public String userInfoToDB(UserInfo user) {
        return user.getUid();
    }

    @TypeConverter
    public DeviceInfo deviceInfoFromDB(String mac) {
        return Plugin.get(DeviceInfoAdapter.class).getDevice(mac);
    }

    @TypeConverter
    public String deviceInfoToDB(DeviceInfo device) {
        return device.mac();
    }

    /**
     * Each date type round-trips through formatTimestamp on write and DateTime.fromFormat with its
     * own class token on read, so a value comes back as the type it was written as; for example, a
     * Day column yields a Day.
     */
    @TypeConverter
    public Millisecond millisecondFromDB(long timeMs) {
        return DateTime.fromFormat(timeMs, Millisecond.class);
    }

    @TypeConverter
    public long millisecondToDB(Millisecond millisecond) {
        return millisecond.formatTimestamp();
    }

    @TypeConverter
    public Day dayFromDB(long timeMs) {
        return DateTime.fromFormat(timeMs, Day.class);
    }

    @TypeConverter
    public long dayToDB(Day day) {
        return day.formatTimestamp();
    }

    @TypeConverter
    public Week weekFromDB(long timeMs) {
        return DateTime.fromFormat(timeMs, Week.class);
    }

    @TypeConverter
    public long weekToDB(Week week) {
        return week.formatTimestamp();
    }

    @TypeConverter
    public Month monthFromDB(long timeMs) {
        return DateTime.fromFormat(timeMs, Month.class);
    }

    @TypeConverter
    public long monthToDB(Month month) {
        return month.formatTimestamp();
    }

    @TypeConverter
    public Year yearFromDB(long timeMs) {
        return DateTime.fromFormat(timeMs, Year.class);
    }

    @TypeConverter
    public long yearToDB(Year year) {
        return year.formatTimestamp();
    }

    /**
     * 根据条件转换为数据库类型
     *
     * @param current 字段转换器
     * @return 数据库字段转换器
     */
    @NonNull
    @Override
    public FieldConverters provide(@Nullable FieldConverters current) {
        // Ignores the current provider and always returns this instance.
        return this;
    }
}
