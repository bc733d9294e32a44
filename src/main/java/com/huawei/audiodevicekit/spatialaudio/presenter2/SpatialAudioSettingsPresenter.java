/*
 * Presenter that wires a spatial audio settings view to a SpatialAudioDataSource model and hands
 * itself to that model as its listener. Apart from creating the model, it adds no behaviour of its
 * own.
 */
package com.huawei.audiodevicekit.spatialaudio.presenter2;

import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.spatialaudio.contract.SpatialAudioHost;
import com.huawei.audiodevicekit.spatialaudio.contract.SpatialAudioPresenterBase;
import com.huawei.audiodevicekit.spatialaudio.presenter.SpatialAudioContract;
import com.huawei.audiodevicekit.spatialaudio.presenter.SpatialAudioDataSource;

/**
 * 空间音频界面对外api接口实现
 *
 */
public class SpatialAudioSettingsPresenter extends ModelUiPresenter<SpatialAudioPresenterBase, SpatialAudioContract> implements
    SpatialAudioHost, SpatialAudioContract.SpatialAudioListener {

    @Override
    public SpatialAudioContract createModel() {
        return new SpatialAudioDataSource(this);
    }

}
