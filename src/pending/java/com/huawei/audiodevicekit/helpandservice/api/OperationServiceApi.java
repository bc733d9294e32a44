package com.huawei.audiodevicekit.helpandservice.api;

import com.huawei.audiodevicekit.cloudbase.api.CloudApi;
import com.huawei.audiodevicekit.helpandservice.bean.OperationServiceBean;

import d.a.a.b.k;

import j.b0.f_2;
import j.b0.s;

/**
 * Server settings such as auth refresh and retry come from OperationServiceServer.
 */
@OperationServiceServer(
    description = "音频云运营平台接口定义",
    grayVersion = "2022106300"
)
public interface OperationServiceApi extends CloudApi {

    /**
     * All three methods call this same path and differ only in the extra named parameter; offset
     * and limit page the results.
     */
    @f_2("/audiocloud/operation-service/v2/resources")
    k<OperationServiceBean> getResources(@s("spotId") String spotId,
        @s("offset") int offset,
        @s("limit") int limit);

    @f_2("/audiocloud/operation-service/v2/resources")
    k<OperationServiceBean> getEffectiveResources(
        @s("spotId") String spotId,
        @s("offset") int offset,
        @s("limit") int limit,
        @s("effective") int effective);


    /**
     * All tags go in one string parameter.
     */
    @f_2("/audiocloud/operation-service/v2/resources")
    k<OperationServiceBean> getResourcesByTagList(@s("spotId") String spotId,
        @s("offset") int offset,
        @s("limit") int limit,
        @s("tagList") String tagList);

}
