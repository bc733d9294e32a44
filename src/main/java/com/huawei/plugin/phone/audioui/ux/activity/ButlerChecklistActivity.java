/*
 * Shows the privacy checklist page and always uses the custom title bar, whatever the platform
 * mode. The platform toolbar is hidden, the title is cleared and the back button calls
 * onBackPressed. The lifecycle overrides only log and call super.
 */
package com.huawei.plugin.phone.audioui.ux.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.diagnosis.commonutil.component.BaseActivity;

import huawei.android.widget.HwToolbar;

public class ButlerChecklistActivity extends BaseActivity {

    @Override
    protected void initToolbar() {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("");
        HwToolbar toolbarAar = findViewById(R.id.hw_toolbar);
        View  toolbarBaseAar = findViewById(R.id.hw_toolbar_aar);
        toolbarAar.setVisibility(View.GONE);
        toolbarBaseAar.setVisibility(View.VISIBLE);
        findViewById(R.id.fl_back).setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i("ButlerChecklistActivity","onCreate: ");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_checklist);
        // Runs after setContentView because initToolbar looks up views in the layout that call
        // inflates.
        initToolbar();
    }

    @Override
    protected void onDestroy() {
        Log.i("ButlerChecklistActivity","onDestroy: ");
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        Log.i("ButlerChecklistActivity","onResume: ");
        super.onResume();
    }
}
