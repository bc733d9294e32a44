package com.huawei.audiodevicekit.net.ssl;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * 进行响应数据转换成实体类，空响应体转换为null
 */
public class EmptyBodyConverterFactory extends Converter.Factory {

    /**
     * When responseBody.contentLength() returns 0 the converter yields null. Otherwise it hands the body to
     * the converter that retrofit.nextResponseBodyConverter returns.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Converter<ResponseBody, Object> gsonResponseBodyConverter =
            retrofit.nextResponseBodyConverter(this, type, annotations);
        return responseBody -> {
            if (responseBody.contentLength() == 0) {
                return null;
            }
            return gsonResponseBodyConverter.convert(responseBody);
        };
    }

}
