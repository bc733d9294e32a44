package com.huawei.productfeature.eqadjust.model;

import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * EqAdjustModel
 *
 */
public interface EqAdjustModel extends Model {
    /**
     * UI沟通的接口
     */
    interface Callback {
        /**
         * equalizer mode changed
         *
         * @param isSupport isSupport
         * @param isSuccess isSuccess
         * @param eqMode    eqMode
         */
        void onEqModeChanged(boolean isSupport, boolean isSuccess, int eqMode);

        /**
         * set equalizer param result
         *
         * @param isSuccess isSuccess
         * @param eqMode    eqMode
         */
        void onSetEqAdjustResult(boolean isSuccess, int eqMode, int result);
    }

    /**
     * 设置均衡模式
     *
     * @param eqType
     * @param result
     */
    void setEqAdjustParam(int eqType, int result);

    /**
     * 注销监听并清理数据
     */
    void destroy();

    /**
     * checkEqAdjustParam
     */
    void checkEqAdjustParam();

    /**
     * init
     */
    void init();

    /**
     * 获取扩展的均衡条目列表
     *
     * @return
     */
    int[] getExtraEqModes();
}
