/*
 * Works as a pass-through screen with no UI of its own: it builds a presenter from the launch
 * intent, lets the presenter route to the detail page or a dialog, and finishes right after its
 * creation.
 */
package com.huawei.productfeature.basefeature.audiodetailpage;

import android.os.Bundle;

import com.huawei.audiodevicekit.mvp.base.activity.BaseFeatureFakeActivity;

public class FakeAudioDetailActivity extends BaseFeatureFakeActivity {

    private FakeAudioDetailPresenter presenter;

    @Override
    protected void initContent() {
        presenter = new FakeAudioDetailPresenter(this);
        presenter.initData(getIntent());
    }

    @Override
    protected void bindEvents() {
        if (presenter != null) {
            presenter.gotoDetailActivity();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
