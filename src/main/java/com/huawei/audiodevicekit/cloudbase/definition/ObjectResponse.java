package com.huawei.audiodevicekit.cloudbase.definition;

/**
 * A response whose body carries one object.
 *
 * @param <T> data type
 */
public class ObjectResponse<T> extends BaseResponse {
    private T data;

    /**
     * A local success (status 200, code LOCAL_CODE) that carries the given data.
     */
    public static <T> ObjectResponse<T> success(T data) {
        ObjectResponse<T> response = new ObjectResponse<>();
        response.setCode(LOCAL_CODE);
        response.setStatus(java.net.HttpURLConnection.HTTP_OK);
        response.setMessage("OK");
        response.setData(data);
        return response;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
