/*
 * Shows a scrollable month calendar in a bottom sheet and reports the day the user picks. Views
 * are inflated in onCreateView; refreshCalendar then hands the stored selectedDate to
 * ScrollCalendarView and installs three callbacks. These mark each day's state, limit scrolling to
 * the last 60 months up to the current month, and route taps to onDateSelected. A tap on a day, or
 * on the "today" button, toggles selectedDate, dismisses the dialog and passes the date as a
 * yyyyMMdd string plus a Calendar to the CalendarSelectListener.
 */
package com.huawei.audiodevicekit.uikit.scrollcalendar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.uikit.scrollcalendar.R;
import com.huawei.audiodevicekit.uikit.scrollcalendar.ScrollCalendarView;
import com.huawei.audiodevicekit.uikit.scrollcalendar.listener.CalendarSelectListener;
import com.huawei.audiodevicekit.uikit.scrollcalendar.listener.MonthScrollListener;
import com.huawei.audiodevicekit.uikit.scrollcalendar.listener.ShowCallback;
import com.huawei.uikit.hwbottomsheet.widget.HwBottomSheet;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.Calendar;

/**
 * 日历选择的dialog
 *
 */

public class CalendarFragment extends BaseBottomDialogFragment {
    /**
     * Day shown as selected; refreshCalendar reads it, so it must be non-null before the view is
     * created. onDateSelected replaces it or clears it.
     */
    private Calendar selectedDate;
    private ScrollCalendarView calendarView;
    private CalendarSelectListener dateListener;

    /**
     * 构造方法
     */
    public CalendarFragment() {
    }

    /**
     * 构造方法
     *
     * @param selectedDate 当前选中的时间
     * @param dateListener 选中日期的监听
     */
    public CalendarFragment(Calendar selectedDate, CalendarSelectListener dateListener) {
        this.selectedDate = selectedDate;
        this.dateListener = dateListener;
    }

    private void initViews(View view) {
        // Today's day of month, e.g. "7", is the label of the shortcut button.
        int day = Calendar.getInstance().get(Calendar.DATE);
        HwTextView tvToday = view.findViewById(R.id.tv_today);
        tvToday.setText(String.valueOf(day));
        // The shortcut goes through the same path as a tap on a calendar cell, so it also toggles
        // the selection and dismisses the dialog.
        view.findViewById(R.id.calendar).setOnClickListener(view1 -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            onDateSelected(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
        });
        calendarView = view.findViewById(R.id.scrollCalendar);
        refreshCalendar();
    }

    /**
     * Builds midnight of the selected day, then changes only year, month and day on the same
     * instance, so the time stays at midnight. The two instants are equal only when the dates
     * match; a null selection never matches.
     */
    private boolean isSameDate(Calendar selectedDate, int year, int month, int day) {
        if (selectedDate == null) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR));
        calendar.set(Calendar.MONTH, selectedDate.get(Calendar.MONTH));
        calendar.set(Calendar.DAY_OF_MONTH, selectedDate.get(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long time1 = calendar.getTimeInMillis();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        long time2 = calendar.getTimeInMillis();
        return time1 == time2;
    }

    /**
     * Same midnight comparison as isSameDate, but against the current day.
     */
    private boolean isToday(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long time1 = calendar.getTime().getTime();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        long time2 = calendar.getTime().getTime();
        return time1 == time2;
    }

    /**
     * State handed to the calendar's date watcher for each cell: 4 for the selected day, else 2
     * for today, else 0. The selection wins when it falls on today.
     */
    private int getDateState(int year, int month, int day) {
        int result = 0;
        if (isSameDate(selectedDate, year, month, day)) {
            result = 4;
        } else if (isToday(year, month, day)) {
            result = 2;
        }
        return result;
    }

    /**
     * Normalizes the tapped day to midnight, so the equals check can match a selectedDate built
     * the same way.
     */
    private void onDateSelected(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Tapping the day that is already selected clears the selection; the listener is still
        // told about that day.
        if (selectedDate != null && selectedDate.equals(calendar)) {
            selectedDate = null;
        } else {
            selectedDate = calendar;
        }
        // dismissAllowingStateLoss lets the dialog close even after the host has saved its state.
        this.dismissAllowingStateLoss();
        String selectedDate = DateUtils.getSelectedDateFromFormat("yyyyMMdd", calendar.getTime());
        dateListener.onDateSelected(selectedDate, calendar);
    }

    /**
     * The target keeps today's day of month and midnight time, so the current month compares equal
     * and gives false. Only earlier months give true.
     */
    private boolean isMonthBeforeToday(int year, int month) {
        Calendar instance = Calendar.getInstance();
        // Adding 0 months leaves the date unchanged; the reference point is midnight today.
        instance.add(Calendar.MONTH, 0);
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        long currentTime = instance.getTimeInMillis();
        instance.set(Calendar.YEAR, year);
        instance.set(Calendar.MONTH, month);
        return instance.getTimeInMillis() < currentTime;
    }

    /**
     * The lower bound is midnight today moved back 60 months, with the same day of month. Exactly
     * 60 months back compares equal and gives false; 59 months back gives true.
     */
    private boolean isMonthWithinLimit(int year, int month) {
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.MONTH, -60);
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        long currentTime = instance.getTimeInMillis();
        instance.set(Calendar.YEAR, year);
        instance.set(Calendar.MONTH, month);
        return instance.getTimeInMillis() > currentTime;
    }

    /**
     * Installs the click handler, the per-day state watcher and the month scroll bounds. They read
     * selectedDate when called, so a later change is picked up without binding again.
     */
    private void bindListeners() {
        calendarView.setOnDateClickListener((year, month, day) -> onDateSelected(year, month, day));
        calendarView.setDateWatcher((year, month, day) -> getDateState(year, month, day));
        calendarView.setMonthScrollListener(new MonthScrollListener() {
            @Override
            public boolean isAfterLowerLimit(int year, int month) {
                return isMonthWithinLimit(year, month);
            }

            @Override
            public boolean isBeforeUpperLimit(int year, int month) {
                return isMonthBeforeToday(year, month);
            }
        });
    }

    /**
     * Adds this fragment to the activity's container instead of showing it as its own dialog.
     * commit() is queued, so the view is not created yet when callback.onShow() runs. The
     * HwBottomSheet is expanded only from HIDDEN or COLLAPSED and otherwise left as it is.
     */
    public void show(FragmentActivity activity, HwBottomSheet bottomSheet, @IdRes int containerId,
        ShowCallback callback) {
        activity.getSupportFragmentManager().beginTransaction().add(containerId, this).commit();
        bottomSheet.setIndicateEnable(true);
        callback.onShow();
        if (bottomSheet.getSheetState() == HwBottomSheet.SheetState.HIDDEN ||
                bottomSheet.getSheetState() == HwBottomSheet.SheetState.COLLAPSED) {
            bottomSheet.setSheetState(HwBottomSheet.SheetState.EXPANDED);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_menu_item_calendar, container, false);
        initViews(view);
        return view;
    }

    /**
     * 刷新日历控件
     */
    public void refreshCalendar() {
        // Scrolls the calendar to the selected date's month and re-binds the listeners.
        calendarView.setStartCalendar(selectedDate.getTimeInMillis());
        bindListeners();
    }
}
