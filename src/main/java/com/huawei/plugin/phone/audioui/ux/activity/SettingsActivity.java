/*
 * Shows the settings screen, whose About row opens AboutActivity. The layout is set before
 * initView and setupLayout, because both look up views in it. setupLayout shows either the
 * platform toolbar, used as the action bar with home-as-up, or the bundled toolbar with its own
 * title and back button; both paths end in onBackPressed.
 */
package com.huawei.plugin.phone.audioui.ux.activity;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.diagnosis.device2.PlatformUtils;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.diagnosis.commonutil.component.BaseActivity;

import huawei.android.widget.ActionBarEx;
import huawei.android.widget.HwToolbar;

public class SettingsActivity extends BaseActivity {
    private static final String TAG = SettingsActivity.class.getSimpleName();

    private LinearLayout aboutLayout;

    /**
     * If getActionBar returns null, the title and home-as-up are left unset.
     */
    private void setupToolbar() {
        HwToolbar toolbar = findViewById(R.id.hw_toolbar);
        if (toolbar != null) {
            this.setActionBar(toolbar);
            ActionBarEx.setStartIcon(this.getActionBar(), toolbar, false,
                null, null);
            ActionBarEx.setEndIcon(getActionBar(), toolbar, false,
                null, null);
            ActionBar actionBar = this.getActionBar();
            if (actionBar == null) {
                Log.e(TAG, "mActionBar is null");
                return;
            }

            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getTitle());
        }
    }

    /**
     * Requires the ll_about view in audio_activity_settings, which must already be set as content.
     */
    private void initView() {
        aboutLayout = findViewById(R.id.ll_about);
        aboutLayout.setOnClickListener(view ->
                startActivity(new Intent(this, AboutActivity.class)));
    }

    protected void setupLayout() {
        View toolbar = findViewById(R.id.hw_toolbar);
        View toolbarAar = findViewById(R.id.hw_toolbar_aar);

        // Exactly one of the two toolbars is made visible. Only the plugin branch installs an
        // action bar, so onOptionsItemSelected receives home clicks only in plugin mode.
        if (PlatformUtils.isPluginMode(this)) {
            toolbar.setVisibility(View.VISIBLE);
            toolbarAar.setVisibility(View.GONE);
            setupToolbar();
        } else {
            toolbar.setVisibility(View.GONE);
            toolbarAar.setVisibility(View.VISIBLE);
            TextView textView = findViewById(R.id.tv_title_aar);
            textView.setText(R.string.menu_settings);
            findViewById(R.id.fl_back).setOnClickListener(view -> onBackPressed());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audio_activity_settings);
        initView();
        setupLayout();
    }

    @Override
    public boolean onOptionsItemSelected(
        @NonNull MenuItem item) {
        // The action bar's home button behaves like the system Back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
