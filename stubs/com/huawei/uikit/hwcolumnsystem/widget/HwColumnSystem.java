/*
 * Stand-in for com.huawei.uikit.hwcolumnsystem.widget.HwColumnSystem: the vendor UI kit's column
 * grid, a vendor SDK that no registry serves. It splits the width it is given into 4, 8 or 12
 * columns (below 600 dp, below 840 dp, wider) with margins and gutters, and says how many columns
 * a kind of component (its column type) spans. The spans of each type are this stand-in's own
 * choice. Only the members the app calls.
 */
package com.huawei.uikit.hwcolumnsystem.widget;

import android.content.Context;
import android.util.DisplayMetrics;

public class HwColumnSystem {
    /**
     * Column type of cards and content blocks.
     */
    public static final int TYPE_CONTENT = 0;

    /**
     * Column type of a button.
     */
    public static final int TYPE_BUTTON = 1;

    /**
     * Column type of a row of two buttons.
     */
    public static final int TYPE_DOUBLE_BUTTON = 2;

    private static final int WIDTH_DP_8_COLUMNS = 600;

    private static final int WIDTH_DP_12_COLUMNS = 840;

    // {min, suggested, max} columns for 4, 8 and 12 columns; other types span the whole grid
    private static final int[][][] SPANS = {
        {{4, 4, 4}, {6, 6, 8}, {8, 8, 12}},
        {{2, 2, 4}, {2, 3, 4}, {2, 4, 6}},
        {{4, 4, 4}, {4, 6, 6}, {6, 6, 8}},
    };

    private int columnType;

    private int widthPixels;

    private float density;

    public HwColumnSystem(Context context) {
        this(context, TYPE_CONTENT);
    }

    public HwColumnSystem(Context context, int columnType) {
        this.columnType = columnType;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.widthPixels = metrics.widthPixels;
        this.density = metrics.density;
    }

    /**
     * Sets the kind of component whose width is asked for.
     *
     * @param columnType column type
     */
    public void setColumnType(int columnType) {
        this.columnType = columnType;
    }

    /**
     * Works the grid out again for another width.
     *
     * @param context context
     * @param widthPixels width to split, in px
     * @param heightPixels height, in px
     * @param density screen density
     */
    public void updateConfigation(Context context, int widthPixels, int heightPixels, float density) {
        this.widthPixels = widthPixels;
        this.density = density > 0 ? density : context.getResources().getDisplayMetrics().density;
    }

    /**
     * Number of columns of the grid: 4, 8 or 12.
     *
     * @return column count
     */
    public int getTotalColumnCount() {
        float widthDp = widthPixels / density;
        if (widthDp < WIDTH_DP_8_COLUMNS) {
            return 4;
        }
        return widthDp < WIDTH_DP_12_COLUMNS ? 8 : 12;
    }

    /**
     * Space between two columns, in px.
     *
     * @return gutter
     */
    public int getGutter() {
        return Math.round((getTotalColumnCount() == 4 ? 16 : 24) * density);
    }

    /**
     * Space left and right of the grid, in px.
     *
     * @return margin
     */
    public int getMargin() {
        return Math.round((getTotalColumnCount() == 4 ? 16 : 24) * density);
    }

    /**
     * Width of one column, in px.
     *
     * @return column width
     */
    public float getSingleColumnWidth() {
        int count = getTotalColumnCount();
        float width = widthPixels - 2f * getMargin() - (count - 1) * getGutter();
        return Math.max(0f, width / count);
    }

    /**
     * Width of some columns side by side with the gutters between them, in px.
     *
     * @param columns number of columns
     * @return width
     */
    public float getColumnWidth(int columns) {
        if (columns <= 0) {
            return 0f;
        }
        return getSingleColumnWidth() * columns + getGutter() * (columns - 1);
    }

    /**
     * Smallest width of the column type, in px.
     *
     * @return width
     */
    public int getMinColumnWidth() {
        return (int) getColumnWidth(span(0));
    }

    /**
     * Suggested width of the column type, in px.
     *
     * @return width
     */
    public int getSuggestWidth() {
        return (int) getColumnWidth(span(1));
    }

    /**
     * Largest width of the column type, in px.
     *
     * @return width
     */
    public int getMaxColumnWidth() {
        return (int) getColumnWidth(span(2));
    }

    private int span(int which) {
        int count = getTotalColumnCount();
        if (columnType < 0 || columnType >= SPANS.length) {
            return count;
        }
        int row = count == 4 ? 0 : (count == 8 ? 1 : 2);
        return SPANS[columnType][row][which];
    }
}
