package com.huawei.audiodevicekit.devicecenter.service;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.drouter.service.connection.ConnectionListener;

/**
 * 获取蓝牙耳机 HiLink 信息的服务
 */
@Service(
        alias = "/devicecenter/service/GetHiLinkInfoApi",
        function = {ConnectionListener.class},
        cache = 2
)
public class GetHiLinkInfoService implements ConnectionListener {
}
