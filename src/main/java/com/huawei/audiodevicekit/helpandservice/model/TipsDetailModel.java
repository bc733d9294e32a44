package com.huawei.audiodevicekit.helpandservice.model;

import android.content.Context;

import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * Model for checking self-detection support and launching the detection screen.
 */
public interface TipsDetailModel extends Model {
    /**
     * 判断是否支持自检功能
     *
     * @return true 表示支持，否则表示不支持
     */
    boolean isDetectEnabled(String address);

    /**
     * 启动自检 Activity
     *
     * @param context 上下文
     */
    void startDetectActivity(Context context);

    interface Callback {
    }
}
