package com.huawei.audiodevicekit.drouter.devicename.view;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

/**
 * FeaturePresenter
 */
public interface FeaturePresenter extends RouterModule {
}
