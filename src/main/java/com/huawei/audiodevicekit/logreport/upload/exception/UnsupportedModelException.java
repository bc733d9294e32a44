/*
 * HTTP exception for an unsupported device model; it only wraps the Retrofit response and keeps
 * HttpException's status and message.
 */
package com.huawei.audiodevicekit.logreport.upload.exception;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 不支持的设备型号
 *
 */
public class UnsupportedModelException extends HttpException {

    public UnsupportedModelException(Response<?> response) {
        super(response);
    }
}
