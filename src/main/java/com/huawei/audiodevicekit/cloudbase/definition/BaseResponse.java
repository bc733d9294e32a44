/*
 * Carries a response's business code, message, HTTP status and headers. Its factory methods build
 * locally made results that use LOCAL_CODE. isSuccess judges only the status, never the code.
 */
package com.huawei.audiodevicekit.cloudbase.definition;

import static java.net.HttpURLConnection.HTTP_MULT_CHOICE;
import static java.net.HttpURLConnection.HTTP_NOT_FOUND;
import static java.net.HttpURLConnection.HTTP_OK;

import okhttp3.Headers;

/**
 * The core API for base response information for toolkit.
 *
 */
public class BaseResponse {
    /**
     * 错误码
     */
    private String code;

    private Headers headers;
    /**
     * 错误信息
     */
    private String message;
    /**
     * 返回状态码，与http status code一致
     */
    private int status;

    /**
     * The int parameter becomes the status, not the code; the code is always LOCAL_CODE. Headers
     * stay null here and in success.
     */
    public static BaseResponse fail(int code, String message) {
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.setCode(LOCAL_CODE);
        baseResponse.setStatus(code);
        baseResponse.setMessage(message);
        return baseResponse;
    }

    public static BaseResponse success() {
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.setCode(LOCAL_CODE);
        baseResponse.setStatus(HTTP_OK);
        baseResponse.setMessage("OK");
        return baseResponse;
    }

    public String getCode() {
        return code;
    }

    public Headers getHeaders() {
        return headers;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        // True for statuses 200 through 299, so 204 passes while 300 and EMPTY's 404 fail.
        return status >= HTTP_OK && status < HTTP_MULT_CHOICE;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public BaseResponse() {
    }

    public BaseResponse(String code, String message, int status) {
        this.code = code;
        this.message = message;
        this.status = status;
    }

    public BaseResponse(String code, String message, Headers headers, int status) {
        this(code, message, status);
        this.headers = headers;
    }

    /**
     * Shared instance with the same code string as LOCAL_CODE and status 404, so its isSuccess is
     * false. Its setters are public, so any change made to it is seen by every user.
     */
    public static final BaseResponse EMPTY = new BaseResponse("00000000", "Empty Response", HTTP_NOT_FOUND);
    public static final String LOCAL_CODE = "00000000";
}
