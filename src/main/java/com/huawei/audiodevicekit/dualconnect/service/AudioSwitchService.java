package com.huawei.audiodevicekit.dualconnect.service;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;
import com.huawei.audiodevicekit.drouter.devicename.view.FeaturePresenter;

/**
 * 音频切换的 DRouter 服务
 */
@Service(alias = "/dualconnect/service/AudioSwitch", cache = 2, function = FeaturePresenter.class)
public class AudioSwitchService implements FeaturePresenter, CurrentDeviceQuery {

}
