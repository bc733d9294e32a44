package com.huawei.audiodevicekit.eqadjust.repository;

import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * EQ调节Api
 */
public interface AddCustomRepositoryApi extends Model {
    /**
     * 注册EQ回调
     */
    void registerListener();

    /**
     * 获取模式数量
     *
     * @return 模式数量
     */
    int getModeCount();

    /**
     * 关闭回调
     */
    void unregisterListener();

    /**
     * 获取调音参数
     *
     * @param name name
     * @return int
     */
    int getAdjustValue(String name);

    /**
     * 设置自定义模式
     *
     * @param mode mode
     * @param name name
     * @param value value
     * @param type type
     */
    void setCustomAdjust(int mode, String name, byte[] value, int type);

    /**
     * 切换Eq模式
     *
     * @param isNeedSet 是否需要处理
     */
    void applySelectedMode(boolean isNeedSet);

    /**
     * mode回调
     */
    interface ModeChangeCallback {
        /**
         * myMode变化回调
         *
         * @param isOpen boolean
         */
        void onModeChanged(boolean isOpen);
    }
}
