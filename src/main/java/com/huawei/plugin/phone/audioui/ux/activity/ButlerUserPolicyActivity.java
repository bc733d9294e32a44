/*
 * Shows the user agreement page with a "last updated" date taken from a config value, parsed as
 * yyyyMMdd and shown in the locale's long date style. initToolbar picks the bar. In plugin mode,
 * the platform toolbar becomes the action bar with an up arrow and an empty title, and
 * onOptionsItemSelected handles its home item. Otherwise, the custom bar is shown with an empty
 * title and a back button that calls onBackPressed.
 */
package com.huawei.plugin.phone.audioui.ux.activity;

import android.app.ActionBar;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.diagnosis.device2.PlatformUtils;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.plugin.phone.audioui.support.ConfigUtils2;
import com.huawei.diagnosis.commonutil.component.BaseActivity;

import huawei.android.widget.ActionBarEx;
import huawei.android.widget.HwToolbar;

import java.text.DateFormat;

public class ButlerUserPolicyActivity extends BaseActivity {
    /**
     * A null toolbar is skipped. Otherwise the start and end icons are turned off and only the up
     * arrow stays active.
     */
    private void setupActionBar(HwToolbar hwToolbar) {
        if (hwToolbar != null) {
            setActionBar(hwToolbar);
            ActionBarEx.setStartIcon(getActionBar(), hwToolbar, false, null, null);
            ActionBarEx.setEndIcon(getActionBar(), hwToolbar, false, null, null);
            ActionBar actionBar = getActionBar();
            // If no action bar is available, the up arrow and title are left unset.
            if (actionBar == null) {
                Log.e("UserPolicyActivity", "mActionBar is null");
                return;
            }
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
        }
    }

    private void initView() {
        // The toolbar is set up before the date text is filled in; both need the layout from
        // setContentView.
        initToolbar();
        long times = DateUtils.stringToTimestamp(ConfigUtils2.getConfig(this,
                "userAgreementVersion"), "yyyyMMdd");
        // YEAR_FIELD equals DateFormat.LONG, so the date uses the default locale's long style.
        String date = DateFormat.getDateInstance(DateFormat.YEAR_FIELD).format(times);
        TextView tvTime = findViewById(R.id.tv_update_time);
        tvTime.setText(getString(R.string.audio_user_policy_update, date));
    }

    @Override
    protected void initToolbar() {
        HwToolbar toolbarAar = findViewById(R.id.hw_toolbar);
        View actionbarAar = findViewById(R.id.hw_toolbar_aar);
        if (PlatformUtils.isPluginMode(this)) {
            toolbarAar.setVisibility(View.VISIBLE);
            actionbarAar.setVisibility(View.GONE);
            setupActionBar(toolbarAar);
        } else {
            toolbarAar.setVisibility(View.GONE);
            actionbarAar.setVisibility(View.VISIBLE);
            TextView tvTitle = findViewById(R.id.tv_title);
            tvTitle.setText("");
            findViewById(R.id.fl_back).setOnClickListener(view -> onBackPressed());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i("UserPolicyActivity", "onCreate: ");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_userpolicy);
        initView();
    }

    @Override
    protected void onDestroy() {
        Log.i("UserPolicyActivity", "onDestroy: ");
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home item only exists in plugin mode, where setupActionBar enables the up arrow.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        Log.i("UserPolicyActivity", "onResume: ");
        super.onResume();
    }

}
