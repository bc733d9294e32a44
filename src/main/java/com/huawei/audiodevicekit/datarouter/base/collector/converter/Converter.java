package com.huawei.audiodevicekit.datarouter.base.collector.converter;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbTransportException;

/**
 * Implementations report a failed conversion through MbbTransportException. arg carries optional
 * extra inputs.
 */
public interface Converter<T, R> {
    /**
     * 转换方法
     *
     * @param t    原始数据
     * @param arg  附加参数
     * @return 接口返回对象
     */
    R convert(T t, Object... arg) throws MbbTransportException;
}
