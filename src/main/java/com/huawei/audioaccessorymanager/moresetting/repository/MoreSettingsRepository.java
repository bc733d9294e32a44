/*
 * Model contract for the current device's codec (HD) settings. init and destroy bracket its use,
 * setHdConfig applies a codec, and status beans arrive through HdStatusCallback.
 */
package com.huawei.audioaccessorymanager.moresetting.repository;

import com.huawei.audiodevicekit.drouter.smarthd.type.CodecType;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.HdStatusBean;
import com.huawei.audiodevicekit.mvp.model.Model;

public interface MoreSettingsRepository extends Model {
    void setHdConfig(CodecType codecType);

    void init();

    void destroy();

    void queryHdStatus();

    interface HdStatusCallback {
        void onHdStatus(HdStatusBean hdStatusBean);
    }
}
