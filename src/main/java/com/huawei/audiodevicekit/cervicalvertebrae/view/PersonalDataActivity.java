/*
 * Displays a read-only personal data screen whose sex and age come from intent extras. onCreate
 * sets the layout, then initView looks up the views and initData fills them. That order is needed
 * because each step uses what the step before it set up.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.mvp.base.activity.BaseActivity;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;

public class PersonalDataActivity extends BaseActivity {
    private HmTitleBar titleBar;

    private MultiUsageTextView sexView;

    private MultiUsageTextView ageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data);
        initView();
        initData();
    }

    private void initView() {
        titleBar = findViewById(R.id.tv_title);
        sexView = findViewById(R.id.tv_sex);
        ageView = findViewById(R.id.tv_age);
    }

    private void initData() {
        // The title bar is configured before the intent check, so back navigation works even when
        // there is no intent.
        titleBar.setMenuIconVisibility(false);
        titleBar.setTitleText(R.string.personal_data);
        titleBar.setOnIvAppBarNavigateClickListener(v -> finish());
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        boolean sex = intent.getBooleanExtra("personal_sex", false);
        int age = intent.getIntExtra("personal_age", 0);
        int healthType = intent.getIntExtra("healthType", 0);
        // A missing "personal_sex" extra defaults to false and shows the female string, and a
        // missing age shows "0".
        sexView.setInfo(sex ? getString(R.string.male) : getString(R.string.female));
        ageView.setInfo(String.valueOf(age));
        // The age row is made visible only for health type 1; for any other type it keeps its
        // layout visibility.
        if (healthType == 1) {
            ageView.setVisibility(View.VISIBLE);
        }
    }
}
