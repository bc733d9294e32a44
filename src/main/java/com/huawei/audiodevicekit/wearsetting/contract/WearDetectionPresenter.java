package com.huawei.audiodevicekit.wearsetting.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * WearDetectionPresenter
 *
 */
public interface WearDetectionPresenter extends PresenterContract {
    /**
     * fetchWearState
     *
     * @param address address
     */
    void fetchWearState(String address);

    /**
     * setWearDetection
     *
     * @param state state
     * @param address address
     */
    void setWearDetection(boolean state, String address);

    /**
     * removes the connect state listener
     *
     * @param address mac
     */
    void removeStatesListener2(String address);

    /**
     * registerStatesListener
     *
     * @param address mac
     */
    void addStatesListener(String address);
}
