package com.huawei.audiocardpage.card;

import android.content.res.Configuration;
import android.os.Bundle;

import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;

/********************************
 * 文件名称 : AudioCard
 * 功能描述 : 用来描述音频卡片, 卡片可以JSON配置, 可以独立复用
 ********************************/
public interface AudioCard extends CurrentDeviceQuery {
    /**
     * custom initiate card
     *
     * @param args card data from the page configuration
     */
    void onCardCreate(Bundle args);

    /**
     * 当宿主被销毁时执行
     */
    void onCardDestroy();

    /**
     * 当配置发生改变时执行
     *
     * @param config the new config
     */
    default void onConfigChanged(Configuration config) {

    }

    /**
     * 当宿主被暂停时执行
     */
    default void onCardPause() {

    }

    /**
     * 当宿主被恢复时执行
     */
    default void onCardResume() {

    }

    /**
     * 当皮肤改变时执行
     */
    default void onSkinChange() {

    }

    /**
     * 当SPP连接状态发生改变时执行
     *
     * @param connected 连接状态
     */
    default void onSppConnected(boolean connected) {

    }

    /**
     * custom visible or invisible main view
     *
     * @return true visible, false invisible
     */
    default boolean isVisible() {
        // A card that does not override this counts as visible. Every other default hook here is
        // empty, so of this interface's own methods only onCardCreate and onCardDestroy must be
        // implemented.
        return true;
    }
}
