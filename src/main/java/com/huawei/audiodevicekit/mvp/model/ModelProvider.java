package com.huawei.audiodevicekit.mvp.model;

/**
 * 数据模型提供者接口
 */
public interface ModelProvider<M extends Model> {
    /**
     * 创建一个数据模型
     *
     * @return 数据模型实例
     */
    M createModel();

    /**
     * 当数据模型就绪时,通过此回调接口通知数据已准备完毕
     *
     * @param model 数据模型实例
     */
    void onModelReady(M model);
}
