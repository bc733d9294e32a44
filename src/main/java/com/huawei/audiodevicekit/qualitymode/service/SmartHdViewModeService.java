package com.huawei.audiodevicekit.qualitymode.service;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.drouter.service.wear.WearMonitor;

/**
 * SmartHdViewModeService 智能高清音
 */
@Service(cache = 2, alias = "/qualitymode/service/SmartHdViewModeApi", function = WearMonitor.class)
public class SmartHdViewModeService implements WearMonitor {
}
