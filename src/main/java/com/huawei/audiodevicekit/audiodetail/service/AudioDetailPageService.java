package com.huawei.audiodevicekit.audiodetail.service;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.drouter.api.client.ClientApi;

/**
 * 耳机详情页服务提供类
 */
@Service(alias = "/audiodetailpage/service/AudioDetailPageService", cache = 2, function = {
        ClientApi.class
})
public class AudioDetailPageService implements ClientApi {
}
