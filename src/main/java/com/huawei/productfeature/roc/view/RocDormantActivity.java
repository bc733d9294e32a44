/*
 * Displays the activity_roc_dormant layout and serves as its own EqAdjustPageView. createUi
 * returns this activity through getDormantView, and createPresenter supplies a new
 * EqAdjustFragmentPresenter.
 */
package com.huawei.productfeature.roc.view;

import android.os.Bundle;

import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.mvp.view.support.BaseAppCompatActivity;
import com.huawei.productfeature.R;
import com.huawei.productfeature.eqadjust.presenter.EqAdjustFragmentPresenter;
import com.huawei.productfeature.eqadjust.view.EqAdjustFragmentView;
import com.huawei.productfeature.eqadjust.view.EqAdjustPageView;

/**
 * roc dormant ui
 */
public class RocDormantActivity extends BaseAppCompatActivity implements EqAdjustPageView {
    @Override
    public UiView createUi() {
        return getDormantView();
    }

    @Override
    public EqAdjustFragmentView createPresenter() {
        return new EqAdjustFragmentPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roc_dormant);
    }

    public EqAdjustPageView getDormantView() {
        return this;
    }
}
