/*
 * Declares the two halves of the double-click page: the presenter queries the headset, builds
 * dialog rows from the view's function names, and reports both earbuds' functions back through
 * onKeyFunctionChanged.
 */
package com.huawei.productfeature.hero.touchsetting.ui.contract;

import com.huawei.commonutils.bean.DialogListSwitchBean;
import com.huawei.mvp.presenter.BasePresenter;
import com.huawei.mvp.view.MvpView;

import java.util.List;

/**
 * Hero double-click page: one function per earbud, read from and set on the headset.
 */
public interface HeroDoubleClickContract {
    interface ViewInterface extends MvpView {
        void onKeyFunctionChanged(int leftFunction, int rightFunction);

        void dismissDialog();

        String[] getFunctionNames();
    }

    interface Presenter extends BasePresenter {
        void queryKeyConfig();

        List<DialogListSwitchBean> getFunctionList(boolean isLeft);

        void setKeyFunction(boolean isLeft, int function);
    }
}
