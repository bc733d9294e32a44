/*
 * Shows a vertical RecyclerView of months, with one custom-drawn view per month. buildMonths turns
 * startMillis and the MonthScrollListener limits into the months list, refreshes the adapter and
 * scrolls to the start month. Each setter that changes the start or the limits calls buildMonths
 * again. MonthAdapter binds each {year, month} pair to a MonthView, which works out its grid in
 * setMonth, sizes itself from the row count and asks DateWatcher for each day's state while
 * drawing. Taps are mapped back to a day and passed to OnDateClickListener.
 */
package com.huawei.audiodevicekit.uikit.scrollcalendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.uikit.scrollcalendar.constants.CalendarStyleables;
import com.huawei.audiodevicekit.uikit.scrollcalendar.listener.DateWatcher;
import com.huawei.audiodevicekit.uikit.scrollcalendar.listener.MonthScrollListener;
import com.huawei.audiodevicekit.uikit.scrollcalendar.listener.OnDateClickListener;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 纵向滚动的月历: 每月一页, 起始月份由setStartCalendar给出, 前后可滚动的月份由MonthScrollListener决定,
 * 日期的显示状态(选中/今天/普通)由DateWatcher给出, 点击日期回调OnDateClickListener
 */
public class ScrollCalendarView extends RecyclerView {
    /**
     * These are the DateWatcher states that onDraw styles specially; any other value is drawn as a
     * plain black day.
     */
    private static final int STATE_TODAY = 2;

    private static final int STATE_SELECTED = 4;

    private static final int DAYS_OF_WEEK = 7;

    /**
     * Caps the total size of months across both expansion loops in buildMonths, so limits that
     * never stop still end the loops.
     */
    private static final int MAX_MONTHS = 1200;

    /**
     * Each entry is {year, Calendar month 0 to 11}, kept in ascending order; adapter positions
     * index straight into this list.
     */
    private final List<int[]> months = new ArrayList<>();

    private final MonthAdapter monthAdapter = new MonthAdapter();

    /**
     * Defaults to now, so without setStartCalendar the list starts at the current month.
     */
    private long startMillis = System.currentTimeMillis();

    private Typeface typeface;

    private OnDateClickListener dateClickListener;

    private DateWatcher dateWatcher;

    private MonthScrollListener monthScrollListener;

    public ScrollCalendarView(@NonNull Context context) {
        this(context, null);
    }

    public ScrollCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollCalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ScrollCalendarView);
            // The font is read only here, and MonthView copies typeface into its Paint when it is
            // constructed, so it must be set before the adapter creates any views.
            String font = array.getString(CalendarStyleables.customFontStyleable);
            array.recycle();
            if (!TextUtils.isEmpty(font)) {
                typeface = Typeface.create(font, Typeface.NORMAL);
            }
        }
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        setAdapter(monthAdapter);
        buildMonths();
    }

    /**
     * 设置起始日期, 日历滚动到该日期所在的月份
     *
     * @param timeInMillis 起始日期
     */
    public void setStartCalendar(long timeInMillis) {
        startMillis = timeInMillis;
        // The limits are counted from the start month, so the whole list is rebuilt rather than
        // just scrolled.
        buildMonths();
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        dateClickListener = listener;
    }

    public void setDateWatcher(DateWatcher watcher) {
        dateWatcher = watcher;
        // Date states are queried only in onDraw, so a full rebind is needed to redraw visible
        // months with the new watcher.
        monthAdapter.notifyDataSetChanged();
    }

    public void setMonthScrollListener(MonthScrollListener listener) {
        monthScrollListener = listener;
        buildMonths();
    }

    private void buildMonths() {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(startMillis);
        months.clear();
        int[] first = {start.get(Calendar.YEAR), start.get(Calendar.MONTH)};
        months.add(first);
        if (monthScrollListener != null) {
            int[] head = first;
            // Prepends earlier months while the listener allows it. If isAfterLowerLimit returns
            // true three times for a start of {2024, 0}, the list runs from {2023, 9} and first
            // ends at index 3. If this loop fills MAX_MONTHS, the forward loop adds nothing.
            while (months.size() < MAX_MONTHS && monthScrollListener.isAfterLowerLimit(head[0], head[1])) {
                head = shift(head, -1);
                months.add(0, head);
            }
            int[] tail = first;
            while (months.size() < MAX_MONTHS && monthScrollListener.isBeforeUpperLimit(tail[0], tail[1])) {
                tail = shift(tail, 1);
                months.add(tail);
            }
        }
        monthAdapter.notifyDataSetChanged();
        // indexOf compares arrays by identity, which still finds first because that same array
        // object was added; this keeps the start month in view after prepending.
        scrollToPosition(months.indexOf(first));
    }

    private static int[] shift(int[] yearMonth, int amount) {
        // Converts to a month count, shifts it and splits it back, carrying across years: {2024,
        // 0} shifted by -1 gives 24287, which becomes {2023, 11}.
        int index = yearMonth[0] * 12 + yearMonth[1] + amount;
        return new int[] {index / 12, index % 12};
    }

    private class MonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MonthView view = new MonthView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
            // ViewHolder is abstract, so an empty anonymous subclass is used; the MonthView holds
            // all per-month state.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int[] month = months.get(position);
            ((MonthView) holder.itemView).setMonth(month[0], month[1]);
        }

        @Override
        public int getItemCount() {
            return months.size();
        }
    }

    /**
     * 一个月: 标题, 星期行, 日期格
     */
    private class MonthView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        private final float density = getResources().getDisplayMetrics().density;

        /**
         * Every row, whether title, weekday header or week, has this fixed height, which
         * onMeasure, dayAt and onDraw all rely on.
         */
        private final float rowHeight = 44 * density;

        private final GestureDetector detector;

        private int year;

        private int month;

        /**
         * Column of day 1 counted from the locale's first day of week, 0 to 6.
         */
        private int firstColumn;

        private int dayCount;

        MonthView(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(14 * density);
            if (typeface != null) {
                paint.setTypeface(typeface);
            }
            detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent event) {
                    // Returning true claims the gesture; otherwise the rest of the touch stream is
                    // not delivered and onSingleTapUp never fires.
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    int day = dayAt(event.getX(), event.getY());
                    // A tap on the title, the weekday row or an empty cell gives 0 and is not
                    // consumed.
                    if (day > 0 && dateClickListener != null) {
                        dateClickListener.onDateClick(year, month, day);
                        return true;
                    }
                    return false;
                }
            });
        }

        void setMonth(int year, int month) {
            this.year = year;
            this.month = month;
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month, 1);
            // Adding 7 keeps the difference non-negative. A month starting on Wednesday (4) in a
            // Monday-first week (2) gives (4 - 2 + 7) % 7 = 2.
            firstColumn = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + DAYS_OF_WEEK)
                % DAYS_OF_WEEK;
            dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // A new month may need a different number of rows, so layout is requested as well as a
            // redraw.
            requestLayout();
            invalidate();
        }

        private int rows() {
            // Rounds up the cells used divided by 7: with firstColumn 3 and 31 days, (3 + 31 + 6)
            // / 7 = 5 rows.
            return (firstColumn + dayCount + DAYS_OF_WEEK - 1) / DAYS_OF_WEEK;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The height spec is ignored; the height is the two header rows plus the week rows.
            setMeasuredDimension(width, (int) (rowHeight * (rows() + 2)));
        }

        /** 日期格从第三行开始(标题, 星期行之后) */
        private int dayAt(float x, float y) {
            int row = (int) (y / rowHeight) - 2;
            int column = (int) (x / (getWidth() / (float) DAYS_OF_WEEK));
            if (row < 0 || column < 0 || column >= DAYS_OF_WEEK) {
                return 0;
            }
            // Inverts the cell index used in onDraw. With firstColumn 3, a tap in the first week
            // row at column 5 gives 0 * 7 + 5 - 3 + 1 = 3.
            int day = row * DAYS_OF_WEEK + column - firstColumn + 1;
            return day >= 1 && day <= dayCount ? day : 0;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return detector.onTouchEvent(event) || super.onTouchEvent(event);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float cellWidth = getWidth() / (float) DAYS_OF_WEEK;
            // Subtracting half of ascent plus descent from a row's center puts the text's vertical
            // middle on that center.
            float textOffset = (paint.descent() + paint.ascent()) / 2;
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month, 1);
            String title = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(calendar.getTime());
            paint.setColor(Color.BLACK);
            // Fake bold is turned off again straight after the title because the same Paint draws
            // all later text.
            paint.setFakeBoldText(true);
            canvas.drawText(title, getWidth() / 2f, rowHeight / 2 - textOffset, paint);
            paint.setFakeBoldText(false);
            String[] weekdays = new DateFormatSymbols().getShortWeekdays();
            paint.setColor(Color.GRAY);
            for (int i = 0; i < DAYS_OF_WEEK; i++) {
                // getShortWeekdays is indexed by the Calendar constants 1 to 7, so this rotates
                // from the first day of week. With Monday (2) first, i = 6 maps to (1 + 6) % 7 + 1
                // = 1, which is Sunday.
                int weekday = (calendar.getFirstDayOfWeek() - 1 + i) % DAYS_OF_WEEK + 1;
                canvas.drawText(weekdays[weekday], cellWidth * (i + 0.5f), rowHeight * 1.5f - textOffset, paint);
            }
            for (int day = 1; day <= dayCount; day++) {
                int cell = firstColumn + day - 1;
                float cx = cellWidth * (cell % DAYS_OF_WEEK + 0.5f);
                // Adds 2 for the title and weekday rows, plus 0.5 to reach the row's center.
                float cy = rowHeight * (cell / DAYS_OF_WEEK + 2.5f);
                int state = dateWatcher == null ? 0 : dateWatcher.getDateState(year, month, day);
                if (state == STATE_SELECTED) {
                    paint.setColor(Color.rgb(0x25, 0x6F, 0xFF));
                    // A selected day gets a filled circle that fits inside the smaller cell side,
                    // with white text on top. Today only gets colored text.
                    canvas.drawCircle(cx, cy, Math.min(cellWidth, rowHeight) * 0.4f, paint);
                    paint.setColor(Color.WHITE);
                } else if (state == STATE_TODAY) {
                    paint.setColor(Color.rgb(0x25, 0x6F, 0xFF));
                } else {
                    paint.setColor(Color.BLACK);
                }
                canvas.drawText(String.valueOf(day), cx, cy - textOffset, paint);
            }
        }
    }
}
