package com.huawei.audiodevicekit.eqadjust.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * EQ调节Presenter
 */
public interface EqAdjustPresenter extends PresenterContract {
    /**
     * 注册EQ回调
     */
    void registerListener();

    /**
     * 获取EQ模式数量，即新建自定义EQ的序号
     *
     * @return int
     */
    int getNextCustomIndex();

    /**
     * 取消EQ回调
     */
    void unregisterListener();

    /**
     * 查询名称状态（按名称取EQ序号，2为未重名）
     *
     * @param name 名称
     * @return int
     */
    int checkNameState(String name);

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
}
