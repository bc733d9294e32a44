package com.huawei.audiodevicekit.uikit.callback;

/**
 * The TagNameProvider
 */
public interface TagNameProvider {
    /**
     * 获取标签名称
     *
     * @return String
     */
    String getTagName();
}
