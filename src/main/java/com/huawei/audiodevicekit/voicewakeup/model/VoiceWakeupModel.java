package com.huawei.audiodevicekit.voicewakeup.model;

import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * 语音功能Model
 */
public interface VoiceWakeupModel extends Model {

    /**
     * 请求设置开关
     *
     * @param isCheck true设置开启 false设置关闭
     * @param mac 当前设备mac
     */
    void setVoiceRec(String mac, boolean isCheck);

    /**
     * 请求Mbb数据接口回调
     */
    interface  ModelCallback {
        /**
         * 设置开关的Callback
         *
         * @param result true表示设置成功 false为设置失败
         */
        void onSwitchResult(boolean result);
    }
}
