package com.huawei.audiodevicekit.eqadjust.repository;

import com.huawei.audiodevicekit.drouter.core.eqadjust.bean.EqModeBean;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper;

import java.util.ArrayList;

/**
 * EQ调节Api
 */
public interface EqAdjustRepositoryApi extends Model {
    /**
     * 获取模式数量
     *
     * @return 模式数量
     */
    int getModeCount();

    /**
     * 设置Eq模式
     *
     * @param name 名称
     * @param mode 模式
     */
    void setEqMode(String name, int mode);

    /**
     * 获取当前Eq模式名称
     *
     * @return Eq模式名
     */
    String getCurrentName();

    /**
     * 设置调音参数
     *
     * @param path path
     * @param value value
     */
    void setAdjustParam(int path, int value);

    /**
     * 销毁状态
     */
    void destroy();

    /**
     * 检查Eq模式
     */
    void checkEqAdjustParam();

    /**
     * 获取音效模式
     */
    void init();

    /**
     * 获取模式
     *
     * @return 模式列表
     */
    ArrayList<SelectWrapper<EqModeBean>> getModeList();

    /**
     * 发送自定义参数
     *
     * @param mac mac
     * @param mode mode
     * @param name name
     * @param value value
     * @param type type
     */
    void sendCustomAdjust(String mac, int mode, String name, byte[] value, int type);

    /**
     * 调节回调
     */
    interface EqAdjustCallback {
        /**
         * 模式列表加载回调
         *
         * @param isLoaded 是否加载完成
         * @param mode     模式
         * @param list     模式列表
         */
        void onModeListLoaded(boolean isLoaded, int mode, ArrayList<SelectWrapper<EqModeBean>> list);

        /**
         * 模式更新回调
         *
         * @param isUpdated 是否更新
         * @param isFinish  是否完成
         * @param mode      模式
         */
        void onModesUpdated(boolean isUpdated, boolean isFinish, int mode);
    }
}
