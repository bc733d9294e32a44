package com.huawei.productfeature.mermaid.mvpui.contract;

import android.content.Context;

import com.huawei.mvp.presenter.BasePresenter;
import com.huawei.mvp.view.MvpView;
import com.huawei.uilib.widget.MultiLayerTextView;

/**
 * Long hold of one Mermaid earbud (side 1 left, 2 right): noise control or voice wake-up, and the
 * noise modes a noise-control hold cycles through (value 1 cancelling and off, 2 all three,
 * 3 cancelling and pass-through, 4 off and pass-through).
 */
public interface MermaidLongHoldContract {
    interface IView extends MvpView {
        int getSide();

        void onLongHoldFunctionChanged(int value);

        void updateNoiseControlView(int value);

        boolean isAllNoiseControlChecked();

        boolean isNoNoiseControlChecked();

        Context getContext();
    }

    interface IPresenter extends BasePresenter {
        void init();

        void release();

        boolean isLeftSide();

        void queryLongHoldFunction();

        void queryNoiseControlState();

        void setLongHoldFunction(byte function);

        void onNoiseControlModeClicked(int mode, MultiLayerTextView view);
    }
}
