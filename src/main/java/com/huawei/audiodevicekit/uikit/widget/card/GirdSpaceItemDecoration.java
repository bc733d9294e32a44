/*
 * Item decoration that splits horizontal spacing between grid columns, mirrored for right-to-left
 * locales, and adds vertical spacing above every row but the first.
 */
package com.huawei.audiodevicekit.uikit.widget.card;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.utils.LocaleUtils;

/**
 * 宫格列表中间线
 *
 */

public class GirdSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;

    private int verticalSpacing;

    private int totalSpacing;

    public GirdSpaceItemDecoration(int spanCount, int verticalSpacing, int totalSpacing) {
        this.spanCount = spanCount;
        this.verticalSpacing = verticalSpacing;
        this.totalSpacing = totalSpacing;
    }

    @Deprecated
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        // Each column takes a share on both sides so that neighbours sum to totalSpacing and the
        // outer edges get none. With spanCount 3 and totalSpacing 30, the columns get left 0 and
        // right 20, left 10 and right 10, left 20 and right 0, so each gap is 20+10 or 10+20 = 30.
        // Integer division rounds each share down.
        int column = itemPosition % spanCount;
        // 修改rect.left和right的宽度，实现间隔
        if (LocaleUtils.isRtl()) {
            outRect.right = column * totalSpacing / spanCount;
            outRect.left = totalSpacing - (column + 1) * totalSpacing / spanCount;
        } else {
            outRect.left = column * totalSpacing / spanCount;
            outRect.right = totalSpacing - (column + 1) * totalSpacing / spanCount;
        }
        // 加上顶部的距离
        if (itemPosition >= spanCount) {
            outRect.top = verticalSpacing;
        }
    }
}
