/*
 * Displays a static list screen from its layout with nothing to load. A click on the title bar
 * that passes the BaseOnClickListener filter closes the screen. It is opened from the summary link
 * on the cervical health privacy statement screen.
 */
package com.huawei.audioaccessorymanager.privacystatement.ui;

import android.view.View;

import com.huawei.audioaccessorymanager.privacystatement.R;
import com.huawei.mvp.base.activity.BaseFeatureActivity;
import com.huawei.uilib.widget.BaseOnClickListener;
import com.huawei.uilib.widget.BaseTitle;

public class CervicalHealthPrivacyCollectListActivity extends BaseFeatureActivity {
    protected BaseTitle titleBar;

    @Override
    protected int getResId() {
        return R.layout.activity_cervical_health_privacy_collect_list;
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.tv_title);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setOnclick() {
        titleBar.setOnClickListener(new BaseOnClickListener() {
            @Override
            public void onValidClick(View v) {
                finish();
            }
        });
    }
}
