/*
 * Turns a view click into a ClickCallback call that carries an integer fixed at construction, so
 * one callback can tell several clickable sources apart by that value.
 */
package com.huawei.audiodevicekit.laboratory.listener;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    final ClickCallback callback;
    final int position;

    public ViewClickListener(ClickCallback clickCallback, int itemPosition) {
        this.callback = clickCallback;
        this.position = itemPosition;
    }

    @Override
    public void onClick(View view) {
        this.callback.onItemClick(this.position, view);
    }

    public interface ClickCallback {
        void onItemClick(int position, View v);
    }
}
