package com.huawei.audiodevicekit.logreport.upload.filter;

/**
 * 当前Filter的结果
 *
 */
public enum FilterResult {
    /**
     * 当前filter无结论，下一个
     */
    NEXT,
    /**
     * 明确不允许上传
     */
    DENY,
    /**
     * 允许上传
     */
    ALLOW
}
