/*
 * Splits the long-press page into a view that shows both earbuds' functions and a presenter that
 * fills per-earbud name lists, queries and sets functions on the headset, and reads them again on
 * reconnect or on return from another screen.
 */
package com.huawei.productfeature.hero.touchsetting.ui.contract;

import android.content.Intent;

import com.huawei.commonutils.bean.DialogListSwitchBean;
import com.huawei.mvp.presenter.BasePresenter;
import com.huawei.mvp.view.MvpView;

import java.util.List;

/**
 * Hero long-press page: one function per earbud, with Dora personality listening offered while
 * an earbud uses it.
 */
public interface HeroLongPressContract {
    interface ViewInterface extends MvpView {
        void onKeyFunctionChanged(int leftFunction, int rightFunction);

        void dismissDialog();

        void showConfirmDialog(boolean isLeft, int function, String key);
    }

    interface Presenter extends BasePresenter {
        void init();

        /**
         * Pairs with unregisterCallback, which removes the listener this one adds.
         */
        void registerCallback();

        void unregisterCallback();

        void queryKeyConfig();

        List<DialogListSwitchBean> getFunctionList(boolean isLeft);

        void setKeyFunction(boolean isLeft, int function, boolean isCheck);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        List<String> getLeftFunctionNames();

        List<String> getRightFunctionNames();
    }
}
