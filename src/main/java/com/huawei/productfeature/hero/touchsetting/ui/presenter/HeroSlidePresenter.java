package com.huawei.productfeature.hero.touchsetting.ui.presenter;

import com.huawei.audiodevicekit.mvp.contract.BaseUiPresenter;
import com.huawei.productfeature.hero.touchsetting.ui.contract.HeroSlideContract;

/**
 * The Hero slide page sets nothing on the headset.
 */
public class HeroSlidePresenter extends BaseUiPresenter<HeroSlideContract.ViewInterface>
        implements HeroSlideContract.Presenter {
}
