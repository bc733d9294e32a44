/*
 * Arranges the visible children in a grid with a set column count and pixel gaps, and passes
 * connection state on to children that accept it. onMeasure gathers the visible children, fixes
 * the content width and cell width, and measures each child row by row. onLayout then places the
 * children from that cached list and those widths, so it depends on the measure pass before it.
 * When the visible count leaves exactly one child beyond full rows, the first child spans the
 * whole content width on a row of its own.
 */
package com.huawei.audiodevicekit.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.audiodevicekit.uikit.callback.ConnectStateListener;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.LinkedList;

/**
 * 网格布局类
 * <p>
 */

public class GridCardLayout extends ViewGroup implements ConnectStateListener {

    private static final String TAG = "GridCardLayout";

    /**
     * Gaps are raw pixels and are not scaled by screen density.
     */
    private static final int DEFAULT_HORIZONTAL_GAP = 36;

    private static final int DEFAULT_VERTICAL_GAP = 36;

    private static final int DEFAULT_GRID_COLUMN_COUNT = 2;

    /**
     * The visible children in child order, rebuilt on each measure and reused by onLayout.
     */
    private final LinkedList<View> visibleChildren;

    private int columnCount;
    private int gapHorizontal;
    private int gapVertical;

    /**
     * Width inside the horizontal padding, used for the full-width first child.
     */
    private int contentWidth;
    /**
     * Width of one grid cell.
     */
    private int itemWidth;

    public GridCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        visibleChildren = new LinkedList<>();
        columnCount = DEFAULT_GRID_COLUMN_COUNT;
        gapHorizontal = DEFAULT_HORIZONTAL_GAP;
        gapVertical = DEFAULT_VERTICAL_GAP;
    }

 /*
        每个可见的Child执行自我measure
       */

    private View measureVisibleChild(int heightMeasureSpec, int widthMeasureSpec, int index, int width) {
        // Sets the child's LayoutParams width to width pixels before measuring, which changes the
        // params the child keeps. Callers pass the cell's exact width spec as the second argument.
        // Returns null past the end of the visible list.
        if (index >= visibleChildren.size()) {
            return null;
        }
        View visibleChild = visibleChildren.get(index);
        ViewGroup.LayoutParams params = visibleChild.getLayoutParams();
        params.width = width;
        visibleChild.setLayoutParams(params);
        measureChild(visibleChild, widthMeasureSpec, heightMeasureSpec);
        return visibleChild;
    }

    /**
     * 根据实际宽度得到最终高度
     *
     * @param heightMeasureSpec 控件高度规范
     * @param columnCount       显示列数
     * @param specialItemSpec   头部包含size规范
     * @param itemSpec          每个元素size规范
     * @param visibleCount      可见子控件数量
     * @return 控件总高度
     */
    private int measureGridHeight(int heightMeasureSpec, int columnCount, int specialItemSpec,
                                  int itemSpec, int visibleCount) {
        // A remainder of one triggers the full-width first child, for example 5 visible children
        // in 2 columns.
        int leftover = visibleCount % columnCount;
        boolean needSepecialItem = leftover == 1;
        int contentHeight = getPaddingTop();

        int index = 0;
        if (needSepecialItem) {
            View specialItem = measureVisibleChild(heightMeasureSpec, specialItemSpec, 0, contentWidth);
            contentHeight += specialItem.getMeasuredHeight() + gapVertical;
            index = 1;
        }

        // The full-width row or a partial row counts as a row. For example, 5 children in 2
        // columns give 3 rows: the full-width child takes row 0, and children 1 to 4 fill rows 1
        // and 2.
        int rowCount;
        if (leftover > 0) {
            rowCount = visibleCount / columnCount + 1;
        } else {
            rowCount = visibleCount / columnCount;
        }

        // The loop starts at index, which is 1 only when a full-width child exists, so the row
        // that child used is skipped.
        for (int line = index; line < rowCount; line++) {
            int maxHeightInLine = 0;
            for (int col = 0; col < columnCount; col++) {
                if (index >= visibleCount) {
                    break;
                }
                View item = measureVisibleChild(heightMeasureSpec, itemSpec, index, itemWidth);
                maxHeightInLine = Math.max(maxHeightInLine, item.getMeasuredHeight());

                ++index;
            }

            // Each row is as tall as its tallest child, with a vertical gap after every row except
            // the last.
            if (line != rowCount - 1) {
                maxHeightInLine += gapVertical;
            }

            contentHeight += maxHeightInLine;
        }

        return contentHeight;
    }

    /**
     * Rebuilds visibleChildren from the children whose visibility is VISIBLE; invisible and gone
     * children are neither measured nor laid out by this layout.
     */
    private void getVisibleChildren() {
        visibleChildren.clear();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                visibleChildren.add(child);
            }
        }
    }

    /*
    摆放所有可见child并且进行布局
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Relies on visibleChildren, contentWidth and itemWidth from the last onMeasure.
        int visibleCount = visibleChildren.size();

        if (visibleCount < 1) {
            return;
        }

        int leftover = visibleCount % columnCount;

        boolean needSepecialItem = leftover == 1;

        int currentLeft = getPaddingStart();
        int currentTop = getPaddingTop();
        int maxRightLeft = currentLeft + contentWidth;
        int index = 0;
        if (needSepecialItem) {
            View specialItem = visibleChildren.get(0);
            specialItem.layout(currentLeft, currentTop, maxRightLeft, currentTop + specialItem.getMeasuredHeight());
            currentTop += specialItem.getMeasuredHeight() + gapVertical;
            index = 1;
        }

        int rowCount;
        if (leftover > 0) {
            rowCount = visibleCount / columnCount + 1;
        } else {
            rowCount = visibleCount / columnCount;
        }

        int maxChildHeightInLine = 0;
        int maxChildWidth = itemWidth;

        for (int line = index; line < rowCount; line++) {
            maxChildHeightInLine = 0;
            for (int col = 0; col < columnCount; col++) {
                if (index >= visibleCount) {
                    break;
                }
                View item = visibleChildren.get(index);
                LogUtils.logVerbose(TAG, "onLayout->getMeasuredWidth:" + item.getMeasuredWidth());
                item.layout(currentLeft, currentTop,
                        currentLeft + item.getMeasuredWidth(),
                        currentTop + item.getMeasuredHeight());

                // Columns advance by the cell width plus the gap, whatever the child's own
                // measured width is.
                currentLeft += (maxChildWidth + gapHorizontal);

                maxChildHeightInLine = Math.max(maxChildHeightInLine, item.getMeasuredHeight());

                ++index;

            }

            currentLeft = getPaddingStart();
            // Each new row starts again at the start padding, below the tallest child of the
            // previous row plus a vertical gap.
            currentTop += maxChildHeightInLine + gapVertical;
        }

    }

    /*
    计算所有child的大小，计算GridCardLayout的大小。
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        widthSize = Math.max(0, widthSize);

        LogUtils.logVerbose(TAG, "onMeasure->widthSize:" + widthSize);

        int availableWidth = widthSize - getPaddingStart() - getPaddingEnd();

        int specialItemSpec = 0;

        int heightSize;

        int itemSpec = 0;

        int gridColumnCount = 0;

        // 仅在可用宽度大于0时计算子控件宽度规范
        if (availableWidth > 0) {
            gridColumnCount = columnCount;
            specialItemSpec = MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.EXACTLY);
            // Example: 1000 available, a gap of 36 and 2 columns give (1000 - 36) / 2 = 482 per
            // cell.
            int childWidthSize = (availableWidth - gapHorizontal * (gridColumnCount - 1)) / gridColumnCount;
            itemSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);

            contentWidth = availableWidth;
            itemWidth = childWidthSize;

        }

        getVisibleChildren();

        int visibleCount = visibleChildren.size();

        LogUtils.logVerbose(TAG, "onMeasure->visibleCount:" + visibleCount);

        // With nothing visible, the size that super.onMeasure set is kept.
        if (visibleCount < 1) {
            return;
        }

        int contentHeight = measureGridHeight(heightMeasureSpec, columnCount, specialItemSpec, itemSpec, visibleCount);
        // Height is the content height plus the bottom padding, and heightMeasureSpec limits are
        // not applied.
        heightSize = contentHeight + getPaddingBottom();

        LogUtils.logVerbose(TAG, "onMeasure->width:" + widthSize);
        LogUtils.logVerbose(TAG, "onMeasure->height:" + heightSize);

        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    public void setConnectState(boolean isConnected) {
        // Passes the state on only while this layout is visible, and only to visible children that
        // implement ConnectStateListener.
        if (getVisibility() == View.VISIBLE) {
            int childCount = getChildCount();
            for (int i = 0; i < childCount; ++i) {
                View child = getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && child instanceof ConnectStateListener) {
                    ((ConnectStateListener) child).setConnectState(isConnected);
                }
            }
        }
    }

    /**
     * These setters do not request a new layout; the new values take effect at the next measure
     * pass.
     */
    public void setGapHorizontal(int gapHorizontal) {
        this.gapHorizontal = gapHorizontal;
    }

    public void setGapVertical(int gapVertical) {
        this.gapVertical = gapVertical;
    }

    public void setGridColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }
}
