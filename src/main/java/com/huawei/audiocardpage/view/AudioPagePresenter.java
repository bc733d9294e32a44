/*
 * Presenter contract for the audio page: registers and removes connection callbacks for one device
 * address.
 */
package com.huawei.audiocardpage.view;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/********************************
 * 文件名称 : AudioPagePresenter
 ********************************/
public interface AudioPagePresenter extends PresenterContract {
    void unbind(String macAddress);

    void bind(String macAddress);
}
