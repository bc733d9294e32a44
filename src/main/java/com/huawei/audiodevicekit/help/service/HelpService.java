package com.huawei.audiodevicekit.help.service;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.drouter.api.scene.SceneApi;

/**
 * help 服务提供类,对外提供某些数据服务
 */
@Service(alias = "/help/HelpServiceApi", cache = 2, function = SceneApi.class)
public class HelpService implements SceneApi {}
