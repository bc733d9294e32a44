package com.huawei.audiodevicekit.net.ssl;

import g.e0;

import j.h_2;
import j.u;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * 进行响应数据转换成实体类，空响应体转换为null
 */
public class EmptyBodyConverterFactory extends h_2.a {

    /**
     * When responseBody.i() returns 0 the converter yields null. Otherwise it hands the body to
     * the converter that retrofit.g returns.
     */
    @Override
    public h_2<e0, ?> d(Type type, Annotation[] annotations, u retrofit) {
        h_2<e0, Object> gsonResponseBodyConverter =
            retrofit.g(this, type, annotations);
        return responseBody -> {
            if (responseBody.i() == 0) {
                return null;
            }
            return gsonResponseBodyConverter.convert(responseBody);
        };
    }

}
