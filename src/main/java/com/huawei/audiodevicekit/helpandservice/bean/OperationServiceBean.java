package com.huawei.audiodevicekit.helpandservice.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 运营服务查询结果：资源列表
 */
public class OperationServiceBean {
    /**
     * Starts empty, so getData returns a list rather than null unless setData was given null.
     */
    private List<ResourceView> data = new ArrayList<>();

    public List<ResourceView> getData() {
        return data;
    }

    public void setData(List<ResourceView> data) {
        this.data = data;
    }
}
