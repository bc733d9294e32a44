/*
 * Turns a view click into a callback that carries a list position fixed when the listener was
 * created.
 */
package com.huawei.audiodevicekit.helpandservice.listener.click;

import android.view.View;

/**
 * 带位置的点击事件监听
 *
 */
public final class PositionClickListener implements View.OnClickListener {

    final int position;

    final ItemClickCallback callback;

    public interface ItemClickCallback {
        /**
         * 点击回调
         *
         * @param position 点击项的位置
         * @param view 点击view view
         */
        void onItemClick(int position, View view);
    }

    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Passes the position exactly as it was at construction; a null callback makes this call
        // throw a NullPointerException.
        callback.onItemClick(position, view);
    }
}
