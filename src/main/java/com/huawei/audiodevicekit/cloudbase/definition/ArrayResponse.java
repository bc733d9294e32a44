package com.huawei.audiodevicekit.cloudbase.definition;

import java.util.List;

/**
 * A response whose body carries a list.
 *
 * @param <T> element type
 */
public class ArrayResponse<T> extends BaseResponse {
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
