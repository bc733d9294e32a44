package com.huawei.audiodevicekit.mvp.contract;

/**
 * 内部封装的MVP协议的P接口定义
 */
public interface PresenterContract {
}
