/*
 * Decides whether a calendar notification may be broadcast: notifications from other packages
 * pass, and each calendar event is let through at most once in any 24-hour span. Seen events are
 * kept as a JSON list of event id and notification time in the disk cache under one fixed key.
 * That list is read on each calendar notification and rewritten only when one is accepted, so it
 * persists and is shared across instances.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.filter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonParseException;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.CalendarNbData;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.RawNotificationBean;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import app.audio.util.BaseUtils;
import app.cache.DiskCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets a calendar reminder through only once per event within a day.
 */
public class CalendarDuplicateFilter extends FilterNode {
    private static final String TAG = "CalendarDuplicateFilter";
    private static final String CALENDAR_HUAWEI_PKG = "com.huawei.calendar";
    private static final String CALENDAR_ANDROID_PKG = "com.android.calendar";
    private static final String CALENDAR_SAVE = "calendar_save";
    /**
     * Window in milliseconds; 86,400,000 ms is 24 hours.
     */
    private static final long CHECK_TIME = 86400000L;

    public CalendarDuplicateFilter( @NonNull RawNotificationBean checkNotificationBean,  @Nullable FilterNode parent) {
        super(checkNotificationBean, parent, "CalendarDuplicateFilter");
    }

    @Override
    protected boolean matches() {
        String packageName = mCheckNotificationBean.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        // Only the two calendar package names are checked; any other non-empty package is accepted
        // at the end.
        if (CALENDAR_HUAWEI_PKG.equals(packageName) || CALENDAR_ANDROID_PKG.equals(packageName)) {
            // An id of -1 means the event id could not be read, so there is nothing to compare
            // against the stored list and the notification is rejected.
            if (mCheckNotificationBean.getmCalendarEventId() == -1) {
                Object[] logArgs = new Object[0];
                LogUtils.i(TAG, "event id not get", logArgs);
                CompressLogger.instance().log(3, 3347, TAG, "event id not get", logArgs);
                return false;
            }
            String jsonParal = DiskCache.getObject(CALENDAR_SAVE, String.class, BaseUtils.getInstance().getContext());
            List<CalendarNbData> calendarList = new ArrayList<>();
            boolean check = true;
            if (!TextUtils.isEmpty(jsonParal)) {
                try {
                    // If the stored JSON fails to parse, the list stays empty, this event is
                    // accepted, and the write below replaces the unreadable record with a
                    // one-entry list.
                    calendarList = GsonUtils.arrayToList(jsonParal, CalendarNbData.class);
                } catch (JsonParseException jsonParseException) {
                    Object[] logArgs = new Object[0];
                    LogUtils.i(TAG, "jsonParseException", logArgs);
                    CompressLogger.instance().log(3, 3348, TAG, "jsonParseException", logArgs);
                }
                for (CalendarNbData infoBean : calendarList) {
                    // The same id stored less than 24 hours earlier blocks, and a negative
                    // difference also blocks. Example: stored at T, a new one at T + 3,600,000
                    // (one hour) is rejected; at T + 90,000,000 (25 hours) it is accepted and a
                    // second entry for that id is appended.
                    if (infoBean.getEventId() == mCheckNotificationBean.getmCalendarEventId()
                            && mCheckNotificationBean.getNotificationTime() - infoBean.getTime() < CHECK_TIME) {
                        check = false;
                        continue;
                    }
                    LogUtils.d(TAG, "not equal id");
                }
            }

            if (check) {
                CalendarNbData nbData = new CalendarNbData(mCheckNotificationBean.getmCalendarEventId(), mCheckNotificationBean.getNotificationTime());
                calendarList.add(nbData);
                DiskCache.putObject(CALENDAR_SAVE, GsonUtils.objToJson(calendarList), BaseUtils.getInstance().getContext());
            }
            return check;
        }
        return true;
    }
}
