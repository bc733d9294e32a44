/*
 * Shows a tips screen: it binds a layout, sets up the title bar, fills a duration text from a
 * format string, and reveals an extra duration view only for health type 1. As an MVP activity it
 * supplies a CervicalSettingPresenter and returns itself both as the UI and as the
 * ReminderPresenter view. initView reads the "healthType" intent extra, which defaults to 0 when
 * absent.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.EmptyView;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.ReminderPresenter;
import com.huawei.audiodevicekit.cervicalvertebrae.presenter.CervicalSettingPresenter;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class HealthCervicalTipsActivity extends MyBaseAppCompatActivity implements ReminderPresenter {
    @Override
    public EmptyView createPresenter() {
        return new CervicalSettingPresenter();
    }

    @Override
    public UiView createUi() {
        // getTipsView only returns this, so its result is discarded; the activity itself is the UI
        // that is returned.
        getTipsView();
        return this;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_health_cervical_tips;
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    protected void initView() {
        // With no intent the method returns before the title bar is set up, so neither back
        // navigation nor the texts get configured.
        if (getIntent() == null) {
            return;
        }
        int healthType = getIntent().getIntExtra("healthType", 0);

        setupTitleBar();

        HwTextView downHeadDuration = findViewById(R.id.tv_down_head_duration_content);
        // The nine integers are passed in this order as format arguments to the string resource,
        // so their count and order must match the placeholders in that resource.
        downHeadDuration.setText(getString(R.string.health_cervical_down_head_duration_content,
                5, 15,
                12, 30,
                18, 45,
                22,
                60, 27));

        HwTextView tvDuration = findViewById(R.id.tv_duration_content);
        // For any other type, including the default 0, the view keeps the visibility set in the
        // layout.
        if (healthType == 1) {
            tvDuration.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public ReminderPresenter getTipsView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void setupTitleBar() {
        HmTitleBar titleBar = findViewById(R.id.mand_bar_detail);
        // Calls super.onBackPressed so the base back handling runs directly.
        titleBar.setOnIvAppBarNavigateClickListener((View v) -> super.onBackPressed());
        titleBar.setMenuIconVisibility(false);
    }
}
