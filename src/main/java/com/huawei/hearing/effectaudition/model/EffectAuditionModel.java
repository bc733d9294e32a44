package com.huawei.hearing.effectaudition.model;

import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * 舒适试听模型
 *
 */
public interface EffectAuditionModel extends Model {
    /**
     * 设置开关
     *
     * @param enable true:打开 false:关闭
     */
    void setSwitch(boolean enable);

    /**
     * 获取测听的数据
     *
     * @return 测听的数据
     */
    double[] getTestGains();

    /**
     * setCallback
     *
     * @param dataCallback dataCallback
     */
    void setCallback(DataCallback dataCallback);

    /**
     * DataCallback
     */
    interface DataCallback {
        /**
         * cmdId names the device reply. The repository sends 59 to report the result of setting
         * the switch.
         */
        void onResult(byte cmdId, Object result);
    }
}
