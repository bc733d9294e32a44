package com.huawei.audiodevicekit.voiceassistant.view.listener;

import android.view.View;

/**
 * 点击监听器
 */
final public class IndexedClickListener implements View.OnClickListener {

    final ItemClickCallback callback;
    /**
     * The position is fixed when the listener is built, so a view that now shows another item
     * needs a new listener.
     */
    final int position;

    /**
     * Item点击回调
     */
    public interface ItemClickCallback {
        /**
         * onItemClick
         *
         * @param position position
         * @param view view
         */
        void onItemClick(int position, View view);
    }

    /**
     * 构造方法
     *
     * @param callback 回调接口
     * @param position 点击position
     */
    public IndexedClickListener(ItemClickCallback callback,int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A null callback given to the constructor fails here, only when the view is clicked.
        callback.onItemClick(position, view);
    }
}
