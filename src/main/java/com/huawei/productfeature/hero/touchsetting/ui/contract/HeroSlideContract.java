package com.huawei.productfeature.hero.touchsetting.ui.contract;

import com.huawei.mvp.presenter.BasePresenter;
import com.huawei.mvp.view.MvpView;

/**
 * Hero slide page: a guide with no setting of its own.
 */
public interface HeroSlideContract {
    interface ViewInterface extends MvpView {
    }

    interface Presenter extends BasePresenter {
    }
}
