/*
 * Shows a fixed hearing-test layout whose only interaction is a back control that closes the
 * screen: getResId supplies the layout, initView looks up the back control, setOnclick makes it
 * finish the activity, and no data is loaded.
 */
package com.huawei.productfeature.mermaid.hearingtest;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.huawei.mvp.base.activity.BaseFeatureActivity;
import com.huawei.productfeature.R;

/**
 * 助听测试界面
 *
 */
public class MermaidHearingTestActivity extends BaseFeatureActivity {

    private RelativeLayout backLayout;

    @Override
    protected int getResId() {
        return R.layout.mermaid_view_hearing_test;
    }

    @Override
    protected void initView() {
        backLayout = findViewById(R.id.back_layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setOnclick() {
        backLayout.setOnClickListener(view -> finish());
    }
}
