/*
 * Receives the new HD status each time a change is reported.
 */
package com.huawei.audiodevicekit.drouter.smarthd.service;

import com.huawei.audiodevicekit.drouter.core.smarthd.bean.HdStatusBean;

public interface SmartHdStatusCallback {

    void onHdStatusChanged(HdStatusBean hdStatus);

}
