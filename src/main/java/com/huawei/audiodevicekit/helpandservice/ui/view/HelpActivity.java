/*
 * Hosts the help screen reached through the router path on the class, reading an optional "mac"
 * extra and showing a DiscoveryFragment built with it in the frame layout. onCreate sets the
 * layout before initView because initView looks up the title bar. Each configuration change
 * delivered to the activity swaps in a fresh fragment.
 */
package com.huawei.audiodevicekit.helpandservice.ui.view;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.mvp.base.activity.BaseActivity;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;

@Router(path = "/helpandservice/activity/HelpActivity")
public class HelpActivity extends BaseActivity {

    private HmTitleBar titleBar;
    private String macAddress;

    private void initView() {
        Bundle extras = getIntent().getExtras();
        // Missing extras or a missing key both yield an empty string, so the fragment never
        // receives null.
        macAddress = extras == null ? "" : extras.getString("mac", "");
        titleBar = findViewById(R.id.mand_bar_detail);
        titleBar.setMenuIconVisibility(false);
        titleBar.setOnIvAppBarNavigateClickListener(imageView -> finish());
        showDiscoveryFragment();
    }

    private void showDiscoveryFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace, not add, so repeated calls leave only one fragment in the frame.
        fragmentTransaction.replace(R.id.frame_layout, DiscoveryFragment.newInstance(macAddress));
        fragmentTransaction.commit();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs only for configuration changes the activity handles itself, and each one gives the
        // frame a new fragment instance.
        showDiscoveryFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        initView();
    }
}
