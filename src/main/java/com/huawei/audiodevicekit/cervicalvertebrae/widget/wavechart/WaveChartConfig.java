/*
 * Holds the sizing, colour and layout rules for a wave chart view. Attributes are read once in the
 * constructor, measure() takes the view size and padding and clears the size-based caches, and
 * setDates() fixes the time window from the first entry to the end of the last entry's chain. x
 * positions come from mapping minutes onto the inner width through getTimeRatio. y bands come from
 * getLevelBounds, which stacks level heights above a description strip and a bottom space. Most
 * derived sizes and bitmaps are computed lazily and cached, with zero or null meaning not yet
 * computed, so before measure() they rest on a zero view size.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.widget.wavechart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WaveChartConfig {
    private static final String TAG = "WaveChartConfig";

    /**
     * Bar colours indexed by level; index 0 is transparent.
     */
    private final int[] barColors = new int[] {
            Color.TRANSPARENT, Color.parseColor("#3351C7CC"),
            Color.parseColor("#33FFC519"), Color.parseColor("#33FF7500")};

    /**
     * Cached pixel heights for levels 1 to 3. Index 0 is unused, and a zero entry is computed on
     * the next getLevelHeight call.
     */
    private final int[] levelHeights = new int[] {0, 0, 0, 0};
    /**
     * Needle bitmaps indexed by rank 1 to 3, with index 0 unused; measure() nulls them because
     * their height follows the view height.
     */
    private final Bitmap[] needleBitmaps = new Bitmap[4];
    private Bitmap backgroundBitmap;
    private int paddingLeft;
    private int paddingRight;
    private final Context context;
    /**
     * Pixel spacing used to separate and widen columns; it stays 0 until measure() sets it to 2.
     */
    private float gap;
    private int cachedDescHeight;
    /**
     * When true, a window whose end hour is at most 21 is extended by three hours, in both
     * setDates() and getTimeLabels().
     */
    private boolean nextDay;
    private float cachedAngle;
    private Bitmap barCircleBitmap;
    private int cachedEmptyHeight;
    private float cachedArcWidth;
    /**
     * Length of the x axis in minutes: a full day until setDates() narrows it to the whole hours
     * around the data.
     */
    private int totalMinutes = 24 * 60;

    /**
     * Ratio of the empty space above a column to the level-one height.
     */
    private float emptyHeightRatio = 0.222f;

    /**
     * Share of the chart area (view height minus description strip) that getLevelHeight gives to
     * levels 1 and 2.
     */
    private float levelTwoRatio = 0.346f;

    /**
     * Share of the chart area given to level 3, which also offsets the top of the background
     * drawable.
     */
    private float levelOneRatio = 0.154f;

    /**
     * Ratio of the bottom space to the chart area height.
     */
    private float levelFiveRatio = 0.1f;

    /**
     * Ratio of the description area to the whole view height.
     */
    private float descHeightRatio = 0.36842105f;

    /**
     * Ratio of the bar height to the description area height.
     */
    private float barHeightRatio = 0.2857143f;

    private int barBackgroundColor = Color.BLUE;

    private boolean supportBar = false;

    private float maxRoundRadius;

    private int xTextColor;

    private int yTextColor;

    /**
     * First list element from setDates(); while it is null, getTimeRatio and getTimeLabels fall
     * back to a whole day.
     */
    private WaveChartDate firstDate = null;

    private WaveChartDate lastDate = null;

    private int viewWidth;
    private int viewHeight;

    /**
     * Without attributes, every ratio and colour keeps its field default; the TypedArray is
     * recycled only after the last ratio has been read.
     */
    public WaveChartConfig(Context context, AttributeSet attrs) {
        this.context = context;

        Object[] object = new Object[0];
        LogUtils.logInfo(TAG, "WaveChartConfig()", object);
        CompressLogger.instance().log(3, 1253, TAG, "WaveChartConfig()", object);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WaveChartView);
            readBaseAttributes(typedArray);
            parseBarHeightRatio(typedArray);
            parseEmptyHeightRatio(typedArray);
            parseLevelHeightRatio(typedArray);
            parseDescHeightRatio(typedArray);
            typedArray.recycle();
        }
    }

    /**
     * Levels 1 and 2 stack upward from the chart base, which sits above the description strip and
     * the bottom space, and each top is lowered by the empty height; any other level spans from
     * one to two level-3 heights below the view top. E.g. height 380 with default ratios gives
     * description 140, bottom space 24, level height 83 and empty 18, so level 1 runs from 151 to
     * 216.
     */
    private Pair<Integer, Integer> getLevelBounds(int level) {
        int levelTop;
        int levelBottom;
        if (level == 1) {
            levelTop = viewHeight - getLevelHeight(level) + getEmptyHeight();
            levelBottom = viewHeight;

            levelTop -= getDescHeight();
            levelBottom -= getDescHeight();

            levelTop -= getBottomSpace();
            levelBottom -= getBottomSpace();
        } else if (level == 2) {
            levelTop = viewHeight - getLevelHeight(1) - getLevelHeight(2) + getEmptyHeight();
            levelBottom = viewHeight - getLevelHeight(1);

            levelTop -= getDescHeight();
            levelBottom -= getDescHeight();

            levelTop -= getBottomSpace();
            levelBottom -= getBottomSpace();
        } else {
            levelTop = getLevelHeight(3);
            levelBottom = 2 * getLevelHeight(3);
        }
        return new Pair<>(levelTop, levelBottom);
    }

    /**
     * Rank selects drawable rank-1 but array slot rank, so valid ranks are 1 to 3; the bitmap is 4
     * pixels wide and as tall as the view minus the description strip.
     */
    public Bitmap getNeedleBitmap(int pbRank) {
        if (needleBitmaps[pbRank] == null) {
            int[] needleResources = new int[] {
                    R.drawable.shape_wave_chart_needle_one,
                    R.drawable.shape_wave_chart_needle_two,
                    R.drawable.shape_wave_chart_needle_three
            };
            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), needleResources[pbRank - 1], null);
            Bitmap bitmap = Bitmap.createBitmap(4, viewHeight - getDescHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            needleBitmaps[pbRank] = bitmap;
        }
        return needleBitmaps[pbRank];
    }

    /**
     * Built once: a view-wide bitmap as tall as the chart area minus the bottom space, with the
     * drawable painted from the level-3 height down so the strip above stays transparent.
     */
    private Bitmap getBackgroundBitmap() {
        if (backgroundBitmap != null) {
            return backgroundBitmap;
        }
        Drawable backgroundDrawable = ResourcesCompat.getDrawable(context.getResources(),
                R.drawable.shape_wave_chart_background, null);
        int backgroundHeight = viewHeight - getDescHeight() - getBottomSpace();
        backgroundBitmap = Bitmap.createBitmap(viewWidth, backgroundHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(backgroundBitmap);
        if (backgroundDrawable != null) {
            backgroundDrawable.setBounds(0, getLevelHeight(3), canvas.getWidth(), canvas.getHeight());
            backgroundDrawable.draw(canvas);
        }
        return backgroundBitmap;
    }

    /**
     * Reads "a:b" as a/b, e.g. "2:9" gives about 0.222. Any other number of parts keeps the
     * current value, and a non-numeric part makes Float.parseFloat throw NumberFormatException.
     */
    private void parseEmptyHeightRatio(TypedArray typedArray) {
        String emptyHeightRatioString = typedArray.getString(R.styleable.WaveChartView_emptyHeightRadio);
        if (!TextUtils.isEmpty(emptyHeightRatioString)) {
            String[] split = emptyHeightRatioString.split(":");
            if (split.length == 2) {
                float before = Float.parseFloat(split[0].trim());
                float after = Float.parseFloat(split[1].trim());
                emptyHeightRatio = before / after;
            }
        }
    }

    /**
     * Divides five parts by their total: the third becomes levelTwoRatio, the second levelOneRatio
     * and the fifth levelFiveRatio, while the first and fourth only add to the total. E.g.
     * "2:1:3:3:1" gives 0.3, 0.1 and 0.1.
     */
    private void parseLevelHeightRatio(TypedArray typedArray) {
        String levelHeightRatioString = typedArray.getString(R.styleable.WaveChartView_levelHeightRadio);
        if (!TextUtils.isEmpty(levelHeightRatioString)) {
            String[] split = levelHeightRatioString.split(":");
            if (split.length == 5) {
                float levelThreeRatio = Float.parseFloat(split[0].trim());
                float levelTwoRatio = Float.parseFloat(split[1].trim());
                float levelOneRatio = Float.parseFloat(split[2].trim());
                float levelFourRatio = Float.parseFloat(split[3].trim());
                float levelFiveRatio = Float.parseFloat(split[4].trim());
                float sumRatio = levelThreeRatio + levelTwoRatio + levelOneRatio + levelFourRatio + levelFiveRatio;
                this.levelTwoRatio = levelOneRatio / sumRatio;
                this.levelOneRatio = levelTwoRatio / sumRatio;
                this.levelFiveRatio = levelFiveRatio / sumRatio;
            }
        }
    }

    /**
     * Same "a:b" format; the result is the bar height as a share of the description strip.
     */
    private void parseBarHeightRatio(TypedArray typedArray) {
        String barHeightRatioString = typedArray.getString(R.styleable.WaveChartView_barHeightRadio);
        if (!TextUtils.isEmpty(barHeightRatioString)) {
            String[] split = barHeightRatioString.split(":");
            if (split.length == 2) {
                float before = Float.parseFloat(split[0].trim());
                float after = Float.parseFloat(split[1].trim());
                barHeightRatio = before / after;
            }
        }
    }

    private void readBaseAttributes(TypedArray typedArray) {
        supportBar = typedArray.getBoolean(R.styleable.WaveChartView_isSupportBar, false);
        maxRoundRadius = typedArray.getDimension(R.styleable.WaveChartView_maxRoundRadius, dpToPx(5D));
        barBackgroundColor = typedArray.getColor(R.styleable.WaveChartView_barBackgroundColor, Color.BLUE);
        xTextColor = typedArray.getColor(R.styleable.WaveChartView_xTextColor, Color.BLUE);
        yTextColor = typedArray.getColor(R.styleable.WaveChartView_yTextColor, Color.BLUE);
    }

    /**
     * Same "a:b" format; the result is the description strip as a share of the view height, e.g.
     * "7:19" gives 0.368.
     */
    private void parseDescHeightRatio(TypedArray typedArray) {
        String descHeightRatioString = typedArray.getString(R.styleable.WaveChartView_descHeightRadio);
        if (!TextUtils.isEmpty(descHeightRatioString)) {
            String[] split = descHeightRatioString.split(":");
            if (split.length == 2) {
                float before = Float.parseFloat(split[0].trim());
                float after = Float.parseFloat(split[1].trim());
                descHeightRatio = before / after;
            }
        }
    }

    /**
     * The side margin takes 5% and the inner margin 10% of the padded width, leaving 85%. E.g.
     * 1000 px with no padding gives 850, so the axis runs from x 50 to 900.
     */
    private float getInnerWidth() {
        return viewWidth - paddingLeft - paddingRight - getSideMargin() - getInnerMargin();
    }

    /**
     * Maps a time in minutes to its horizontal fraction of the chart.
     */
    private float getTimeRatio(int time) {
        // Without data, the axis starts at minute 0.
        if (firstDate == null) {
            return 1.0f * time / totalMinutes;
        }

        // Measured from the full hour in which the first entry starts
        double startMinute = (Math.floor(1f * firstDate.getStartTime() / 60) * 60);
        // E.g. a first start of 125 gives origin 120; with totalMinutes 300, minute 185 maps to
        // 65/300, about 0.217.
        return (float) ((time - startMinute) * 1.0 / totalMinutes);
    }

    /**
     * Returns the hour holding the entry's midpoint, since the sum of start and end is divided by
     * 120; e.g. 60 and 180 give 2.
     */
    public int getHourSpan(WaveChartDate chartDate) {
        if (chartDate == null) {
            return 0;
        }
        return (chartDate.getEndTime() + chartDate.getStartTime()) / 120;
    }

    public RectF getColumnRectF(WaveChartDate cur, int position, WaveChartDate lastDate) {
        // Edges are truncated to whole pixels, as in getSelectRectF.
        float innerWidth = (int) getInnerWidth();

        int left = (int) (innerWidth * getTimeRatio(cur.getStartTime()) + paddingLeft + getSideMargin());
        int right = (int) (innerWidth * getTimeRatio(cur.getEndTime()) + paddingLeft + getSideMargin());

        // If the previous column (the lastDate parameter, not the field) reaches this left edge,
        // the column is pushed right to leave one gap, and right is held at least at left.
        if (lastDate != null && lastDate.getColumnsRectF() != null) {
            float lastRight = lastDate.getColumnsRectF().right;
            if (lastRight >= left) {
                left = (int) (lastRight + gap);
                right = Math.max(right, left);
            }
        }

        // A zero-width entry still gets one gap of width.
        if (left == right) {
            right = (int) gap + left;
        }

        if (cur.getNext() != null) {
            right = (int) (right + gap);
        }

        Pair<Integer, Integer> levelBounds = getLevelBounds(cur.getLevel());
        return new RectF(left, levelBounds.first, right, levelBounds.second);
    }

    public int getXTextColor() {
        return xTextColor;
    }

    public int getYTextColor() {
        return yTextColor;
    }

    public int getXTextPadding() {
        return dpToPx(10);
    }

    public int getYTextPadding() {
        return dpToPx(10);
    }

    public float getGap() {
        return gap;
    }

    /**
     * Cached until measure(); e.g. 380 × 0.368421 rounds to 140.
     */
    public int getDescHeight() {
        if (cachedDescHeight == 0) {
            cachedDescHeight = Math.round(viewHeight * descHeightRatio);
        }
        return cachedDescHeight;
    }

    @SuppressLint("DefaultLocale")
    public List<String> getTimeLabels() {
        // Labels run from the window's first hour to its end hour, with the step chosen by how the
        // hour span divides.
        List<String> list = new ArrayList<>();
        if (firstDate == null || lastDate == null) {
            list.add("00:00");
            list.add("06:00");
            list.add("12:00");
            list.add("18:00");
            list.add("00:00");
            return list;
        }

        // Same window as setDates(): the start hour is rounded down and the end hour rounded up.
        int startHour = (int) Math.floor(1f * firstDate.getStartTime() / 60);
        int endHour = (int) Math.ceil(1f * lastDate.getEndTime() / 60);
        if (endHour <= 21 && nextDay) {
            endHour = endHour + 3;
        }
        int hourSpan = endHour - startHour;
        // A span divisible by 4 gives four labels, e.g. hours 2 to 10 give 02:00, 04:00, 06:00 and
        // 08:00.
        if (hourSpan % 4 == 0) {
            int gap = hourSpan / 4;
            for (int i = startHour; i < endHour; i += gap) {
                list.add(String.format("%02d:00", i));
            }
        } else if (hourSpan % 3 == 0) {
            int gap = hourSpan / 3;
            for (int i = startHour; i < endHour; i += gap) {
                list.add(String.format("%02d:00", i));
            }
        } else if (hourSpan % 2 == 0) {
            double gap = hourSpan / 4d;
            for (int i = 0; i < 4; i++) {
                double value = startHour + gap * i;
                if (Math.floor(value) == value) {
                    list.add(String.format("%02d:00", (int) value));
                } else {
                    list.add(String.format("%02d:30", (int) Math.floor(value)));
                }
            }
        } else {
            list.add(String.format("%02d:00", startHour));
            int middle = (startHour + endHour) / 2;
            list.add(String.format("%02d:30", middle));
        }
        if (endHour == 24) {
            list.add("00:00");
        } else {
            list.add(String.format("%02d:00", endHour));
        }
        return list;
    }

    /**
     * Takes over the measured size and padding of the view and clears size-dependent caches when it changed.
     */
    public void measure(View v) {
        Object[] object = new Object[] {
                viewHeight, v.getMeasuredHeight(), viewWidth, v.getMeasuredWidth()
        };
        LogUtils.logInfo(TAG, "onMeasure(): mViewHeight=%s, getMeasuredHeight()=%s, "
                + "mViewWidth=%s, getMeasuredWidth()=%s", object);
        CompressLogger.instance().log(3, 1254, TAG, "onMeasure(): "
                + "mViewHeight=%s, getMeasuredHeight()=%s, mViewWidth=%s, getMeasuredWidth()=%s", object);

        // An unchanged size keeps every cache, so the padding is only re-read along with a size
        // change.
        if (v.getMeasuredWidth() == viewWidth && v.getMeasuredHeight() == viewHeight) {
            return;
        }
        viewHeight = v.getMeasuredHeight();
        viewWidth = v.getMeasuredWidth();
        paddingLeft = v.getPaddingLeft();
        paddingRight = v.getPaddingRight();
        // The size-based caches go back to their not-computed values, so the next getter call
        // recomputes them from the new size.
        gap = 2f;
        Arrays.fill(levelHeights, 0);
        Arrays.fill(needleBitmaps, null);
        cachedBarHeight = 0;
        cachedDescHeight = 0;
        cachedEmptyHeight = 0;
        Arrays.fill(levelHeights, 0);
    }

    /**
     * Null or empty input leaves both ends null and totalMinutes unchanged.
     */
    public void setDates(List<WaveChartDate> dates) {
        firstDate = null;
        lastDate = null;
        if (dates == null || dates.size() <= 0) {
            return;
        }

        firstDate = dates.get(0);

        // The last entry is the end of the chain of linked entries starting at the last list element
        WaveChartDate tempLastDate = dates.get(dates.size() - 1);
        // lastDate is written at the node with no next, and the loop then exits on the null after
        // it.
        while (tempLastDate != null) {
            if (tempLastDate.getNext() == null) {
                lastDate = tempLastDate;
            }
            tempLastDate = tempLastDate.getNext();
        }

        int startHour = (int) (Math.floor(1f * firstDate.getStartTime() / 60));
        int endHour = (int) Math.ceil(1f * lastDate.getEndTime() / 60);
        if (endHour <= 21 && nextDay) {
            endHour = endHour + 3;
        }
        // E.g. start 125 and end 400 give hours 2 and 7, so the axis spans 300 minutes; with
        // nextDay set it would reach hour 10 and 480 minutes.
        totalMinutes = (endHour - startHour) * 60;
    }

    public void setNextDay(boolean isNextDay) {
        nextDay = isNextDay;
    }

    /**
     * Rounds half up, and any nonzero dp gives at least 1 pixel; e.g. 10 dp at density 2.75 gives
     * 28.
     */
    public int dpToPx(double dp) {
        final float density = context.getResources().getDisplayMetrics().density;
        final int pxValue = (int) (dp * density + 0.5);
        if ((dp != 0) && (pxValue < 1)) {
            return 1;
        } else {
            return pxValue;
        }
    }

    /**
     * Cached while nonzero. Because inner is 0.82 and outer is 2.8 bar heights, the value is
     * asin(2.8 / 3.62), about 50.7 degrees, whatever the bar height.
     */
    public float getAngle() {
        if (cachedAngle == 0) {
            cachedAngle = BigDecimal.valueOf(
                    Math.toDegrees(Math.asin(1f * getOuterRadius() / (getInnerRadius() + getOuterRadius())))
                    ).floatValue();
        }
        return cachedAngle;
    }

    /**
     * Side margin, 5% of the width inside the padding.
     */
    public float getSideMargin() {
        return (viewWidth - paddingLeft - paddingRight) * 0.05f;
    }

    /**
     * Additional inner margin, 10% of the width inside the padding.
     */
    public float getInnerMargin() {
        return (viewWidth - paddingLeft - paddingRight) * 0.1f;
    }

    public int getPbNodeColor() {
        return context.getResources().getColor(R.color.pb_node);
    }

    public int getBarColor(int index) {
        return barColors[index];
    }

    /**
     * E.g. (380 - 140) × 0.1 gives 24, truncated to whole pixels.
     */
    public int getBottomSpace() {
        return (int) ((viewHeight - getDescHeight()) * levelFiveRatio);
    }

    public Shader getBarShader() {
        return new BitmapShader(getBackgroundBitmap(), Shader.TileMode.REPEAT, Shader.TileMode.MIRROR);
    }

    public int getDividingLineColor() {
        return context.getResources().getColor(R.color.base_color_dividing_line2);
    }

    /**
     * Only left and top of the returned textBounds are set, and the Paint's alpha is changed as a
     * side effect.
     */
    public Rect getLabelRect(int index, List<String> xLabels, int needlePos, Rect textBounds, Paint paint) {
        float width = viewWidth - paddingRight - paddingLeft - getSideMargin() - getInnerMargin();
        int size = xLabels.size();
        String label = xLabels.get(index);
        int end = xLabels.get(index).length();
        paint.getTextBounds(label, 0, end, textBounds);
        float strWidth = textBounds.left + textBounds.width();
        // Labels sit at even steps of the inner width over the label count minus one, centred on
        // their text; e.g. 850 with 5 labels gives a step of 212.
        float left = ((int) (width / (size - 1))) * index - strWidth / 2 + getSideMargin() + paddingLeft;

        // Text space is the description strip minus the bar, and textOffset centres the font
        // height in it as a baseline offset.
        float textSpace = getDescHeight() - getBarHeight();
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float textOffset = (textSpace - fontMetrics.leading + fontMetrics.ascent - paint.descent()) / 2
                - fontMetrics.ascent + fontMetrics.leading;
        float xTop = viewHeight - getDescHeight() + textOffset;

        // Without a bar, labels are drawn at 60% alpha at their base position.
        if (!isSupportBar()) {
            paint.setAlpha(153);
            textBounds.setEmpty();
            textBounds.left = (int) left;
            textBounds.top = (int) xTop;
            return textBounds;
        }

        // Labels close to the needle are lifted and drawn opaque
        boolean below;
        float needleX = needlePos + getArcWidth();

        // A label overlapping the needle is lifted by half the inner radius.
        if (needleX >= left && needleX <= left + strWidth) {
            below = true;
            xTop -= getInnerRadius() * 0.5f;
        } else if (left > needleX && left < needleX + getArcWidth() * 0.5f) {
            below = true;
            xTop -= getInnerRadius() * 0.5f * (1f - (left - needleX) / getArcWidth() * 2.0f);
        } else if (left + strWidth < needleX && (left + strWidth) > (needleX - getArcWidth() * 0.5f)) {
            below = true;
            xTop -= getInnerRadius() * 0.5f * (1f - (needleX - left - strWidth) / getArcWidth() * 2.0f);
        } else {
            below = false;
        }

        if (below) {
            paint.setAlpha(255);
        } else {
            paint.setAlpha(153);
        }

        textBounds.setEmpty();
        textBounds.left = (int) left;
        textBounds.top = (int) xTop;
        return textBounds;
    }

    /**
     * E.g. round(83 × 0.222) gives 18.
     */
    public int getEmptyHeight() {
        if (cachedEmptyHeight == 0) {
            cachedEmptyHeight = Math.round(getLevelHeight(1)* emptyHeightRatio);
        }
        return cachedEmptyHeight;
    }

    /**
     * Levels 1 and 2 use levelTwoRatio and level 3 uses levelOneRatio, e.g. round(240 × 0.346) =
     * 83. Level 0 stays 0, and a level above 3 throws.
     */
    public int getLevelHeight(int level) {
        if (levelHeights[level] == 0) {
            if (level == 1) {
                levelHeights[level] = Math.round((viewHeight - getDescHeight()) * levelTwoRatio);
            }
            if (level == 2) {
                levelHeights[level] = Math.round((viewHeight - getDescHeight()) * levelTwoRatio);
            }
            if (level == 3) {
                levelHeights[level] = Math.round((viewHeight - getDescHeight()) * levelOneRatio);
            }
        }
        return levelHeights[level];
    }

    /**
     * Interpolates an x inside the selection rectangle back to an hour, and needs selectRectF to
     * be set. E.g. left 100, width 200 and minutes 120 to 360 map x 150 to minute 180, hour 3.
     */
    public int getColumnIndex(WaveChartDate date, int pos) {
        if (pos < 0 || date == null || (date.getStartTime() / 60) == (date.getEndTime() / 60)) {
            return -1;
        }

        float minute = (1f * (pos - date.getSelectRectF().left) / (date.getSelectRectF().width())) *
                (date.getEndTime() - date.getStartTime()) + date.getStartTime();
        return (int) (minute / 60);
    }

    public boolean isSupportBar() {
        return supportBar;
    }

    public float getMaxRoundRadius() {
        return maxRoundRadius;
    }

    public int getBarBackgroundColor() {
        return barBackgroundColor;
    }

    private int cachedBarHeight;

    /**
     * E.g. round(140 × 0.2857) gives 40, and this value sets all three radii below.
     */
    public float getBarHeight() {
        if (cachedBarHeight == 0) {
            cachedBarHeight = Math.round(getDescHeight() * barHeightRatio);
        }
        return cachedBarHeight;
    }

    /**
     * The other leg of a right triangle whose hypotenuse is inner plus outer radius and whose one
     * leg is the outer radius. It is about 2.29 bar heights, e.g. 92 for a bar height of 40.
     */
    public float getArcWidth() {
        if (cachedArcWidth == 0) {
            cachedArcWidth = BigDecimal.valueOf(Math.sqrt(Math.pow(getInnerRadius() + getOuterRadius(), 2)
                    - Math.pow(getOuterRadius(), 2))).floatValue();
        }
        return cachedArcWidth;
    }

    /**
     * With bar height 40, the outer, inner and circle radii are 112, 32.8 and 28.8.
     */
    public float getOuterRadius() {
        return 2.8f * getBarHeight();
    }

    public float getInnerRadius() {
        return 0.82f * getBarHeight();
    }

    public float getCircleRadius() {
        return 0.72f * getBarHeight();
    }

    /**
     * Built once, with a diameter of twice the circle radius, e.g. 58 pixels for bar height 40.
     */
    public Bitmap getBarCircleBitmap() {
        if (barCircleBitmap == null) {
            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(),
                    R.drawable.shape_wave_chart_bar_circle, null);
            int size = Math.round(getCircleRadius() * 2);
            barCircleBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(barCircleBitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return barCircleBitmap;
    }

    /**
     * Selection area of an entry, widened by the gap on both sides.
     */
    public RectF getSelectRectF(WaveChartDate cur, int position) {
        float innerWidth = (int) getInnerWidth();

        int left = (int) (innerWidth * getTimeRatio(cur.getStartTime()) + paddingLeft + getSideMargin());
        int right = (int) (innerWidth * getTimeRatio(cur.getEndTime()) + paddingLeft + getSideMargin());

        // Unlike getColumnRectF, the left edge snaps to the previous column's right edge whenever
        // they differ, in either direction.
        if (cur.getPrevious() != null && cur.getPrevious().getColumnsRectF() != null) {
            float lastRight = cur.getPrevious().getColumnsRectF().right;
            if (lastRight != left) {
                left = (int) lastRight;
                right = Math.max(right, left);
            }
        }

        if (left == right) {
            right = (int) gap + left;
        }

        float finalLeft = left - gap;
        float finalRight = right + gap;

        Pair<Integer, Integer> levelBounds = getLevelBounds(cur.getLevel());
        return new RectF((int) finalLeft, levelBounds.first, (int) finalRight, levelBounds.second);
    }
}
