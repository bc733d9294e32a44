/*
 * Defines the view and presenter roles for the offline-find screen. The presenter exposes actions
 * such as fetching the find URL, toggling the device switch, starting the service from other
 * entrances and registering listeners. In return, the view receives status, privacy sign, URL and
 * tip-dialog updates.
 */
package com.huawei.audioaccessorymanager.offlinefind.view.contract;

import android.content.Context;

import com.huawei.audiodevicekit.drouter.api.offlinefind.model.OfflineFindState;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * 脱机查找 合约类
 */
public interface OfflineFindViewContract {
    interface View extends ContextView {
        @Override
        Context getContext();

        /**
         * 脱机查找界面状态更新
         *
         * @param isActivated 是否已激活
         * @param isUsable 是否可用
         * @param state 脱机状态
         */
        void onOfflineFindStatus(boolean isActivated, boolean isUsable, int state);

        /**
         * 隐私签名结果
         *
         * @param isSigned true 同意隐私签名
         */
        void onPrivacySignResult(boolean isSigned);

        /**
         * Receives the offline-find link once it has been obtained for the device.
         */
        void onGetOfflineUrlSuccess(String url);

        /**
         * 使用其他入口开启脱机查找主动查找弹框
         *
         * @param offlineFindState {@link OfflineFindState}
         */
        void showTipDialog(OfflineFindState offlineFindState);
    }

    interface Presenter extends PresenterContract {
        boolean isAgreeOfflinePrivacy();

        /**
         * The manual-activation flag is passed as an int rather than a boolean.
         */
        void getOfflineFindUrl(int isManualActivation);

        void setOfflineSwitch(int value);

        void registerChangeListener(String mac);

        void unregisterListener();

        void getCacheData();

        void registerPrivacySignListener();

        OfflineFindState getOfflineFindBean();

        /**
         * 其他入口开启脱机查找
         */
        void otherEntranceStartOfflineService(OfflineFindState offlineFindState);
    }
}
