/*
 * Contract for a model that queries, sets and releases one on/off switch. Results come back
 * through the nested listener rather than as return values, and release ends the querying and
 * setting.
 */
package com.huawei.audiodevicekit.laboratory.view.volumeadjustmodel;

import com.huawei.audiodevicekit.mvp.model.Model;

public interface VolumeAdjustModel extends Model {
    /**
     * 开关状态的通知
     */
    interface VolumeAdjustListener {
        /**
         * 开关状态的通知
         *
         * @param isEnable 开启或者关闭
         */
        void onSwitchStatusChanged(boolean isEnable);
    }

    /**
     * 获取开关状态
     */
    void querySwitchStatus();

    /**
     * 释放开关状态的查询和设置
     */
    void release();

    /**
     * 设置开关状态
     *
     * @param isEnable true:开，false:关闭
     */
    void setSwitchStatus(boolean isEnable);
}
