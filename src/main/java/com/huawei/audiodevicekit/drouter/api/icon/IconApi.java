package com.huawei.audiodevicekit.drouter.api.icon;

import android.graphics.drawable.Drawable;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

/**
 * IconApi
 */

public interface IconApi extends RouterModule {
    /**
     * DeviceItem
     */

    class DeviceItem {
        /**
         * DeviceItem
         *
         * @param title title
         * @param icon Drawable
         */
        public DeviceItem(String title, Drawable icon) {
        }
    }

    /**
     * hasFeature
     *
     * @param title title
     * @return 是否支持
     */
    boolean hasFeature(String title);

    /**
     * release
     */
    void release();

}
