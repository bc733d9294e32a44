/*
 * Records where ThemeMoreActivity's list stopped scrolling by writing the first visible item's
 * position and top offset into the activity's fields, which the activity later uses to restore the
 * list.
 */
package com.huawei.audiodevicekit.theme.ui.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 功 能 描 述：保存ThemeMoreActivity recycler view当前滚动位置，返回页面时用于恢复
 */
class ThemeMoreScrollListener extends RecyclerView.OnScrollListener {
    final ThemeMoreActivity activity;

    ThemeMoreScrollListener(ThemeMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Saves only when scrolling has stopped. The offset is the first attached child's top in
        // pixels, which is negative when that child is partly scrolled off.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            View firstItemView = manager.getChildAt(0);
            activity.scrollOffset = firstItemView.getTop();
            activity.scrollPosition = manager.getPosition(firstItemView);
        }
    }
}
