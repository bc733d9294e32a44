package com.huawei.audiodevicekit.fittingdetect.contract;

import android.content.Intent;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * Contract for the fitting detection page: set and query the hear type, and receive the launching
 * intent.
 */
public interface FittingDetectView extends PresenterContract {

    /**
     * 设置耳型
     *
     * @param type 耳型
     */
    void setHearType(int type);

    /**
     * 查询耳型
     *
     */
    void queryHearType();

    /**
     * setIntent
     *
     * @param intent 界面跳转时传递的数据
     */
    void setIntent(Intent intent);
}
