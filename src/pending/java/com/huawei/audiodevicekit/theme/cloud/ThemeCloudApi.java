package com.huawei.audiodevicekit.theme.cloud;

import com.huawei.audiodevicekit.cloudbase.api.CloudApi;
import com.huawei.audiodevicekit.cloudbase.audiocloud.AudioCloudAppAuthorizationServer;
import com.huawei.audiodevicekit.net.model.AudioCloudBean;

import d.a.a.b.k;

import j.b0.f_2;
import j.b0.s;

/**
 * Both methods target the same resource path and take the same query values. The first one adds
 * the testing value as an extra int.
 */
@AudioCloudAppAuthorizationServer(description = "音频云主题市场接口定义", grayVersion = "202402240")
public interface ThemeCloudApi extends CloudApi {

    @f_2("/audiocloud/operation-service/v2/resources")
    k<AudioCloudBean> queryResourcesWithTesting(
            @s("spotId") String spotId,
            @s("name") String name,
            @s("type") String type,
            @s("limit") int limit,
            @s("testing")int testing);

    @f_2("/audiocloud/operation-service/v2/resources")
    k<AudioCloudBean> queryResources(
            @s("spotId") String spotId,
            @s("name") String name,
            @s("type") String type,
            @s("limit") int limit);
}
