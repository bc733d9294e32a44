package com.huawei.productfeature.hero.touchsetting.ui.contract;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.huawei.mvp.presenter.BasePresenter;
import com.huawei.mvp.view.MvpView;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;

/**
 * Hero touch settings screen: the presenter fills the screen's tab row and pager with the
 * double-click, long-press and slide pages.
 */
public interface HeroTouchSettingContract {
    interface View extends MvpView {
        Context getContext();
    }

    interface Presenter extends BasePresenter {
        void setupTabs(HwSubTabWidget tabLayout, ViewPager viewPager);
    }
}
