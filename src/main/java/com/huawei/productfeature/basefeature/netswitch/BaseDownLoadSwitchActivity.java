/*
 * Backs a settings screen with one toggle for resource download, whose value is stored in
 * preferences under RESOURCE_DOWNLOAD_KEY and defaults to false. Each resume reloads the stored
 * value into the switch and pushes it to the resource manager when that manager's ready state
 * differs. Each tap flips the switch, saves the new state and applies it at once. Report events
 * record the switch state on resume, on pause and after every tap.
 */
package com.huawei.productfeature.basefeature.netswitch;

import android.widget.RelativeLayout;

import app.cache.PreferenceUtils;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.resourcemanagement.api.AppResourceManager;
import com.huawei.mvp.base.activity.BaseFeatureActivity;
import com.huawei.productfeature.R;
import com.huawei.uilib.widget.MultiLayerTextView;

/**
 * Settings page for the resource download switch.
 */
@Router(path = "/privacystatement/activity/BaseDownLoadSwitchActivity")
public class BaseDownLoadSwitchActivity extends BaseFeatureActivity {
    private RelativeLayout backLayout;
    private MultiLayerTextView netSwitch;

    @Override
    protected int getResId() {
        return R.layout.activity_base_download_switch;
    }

    @Override
    protected void initView() {
        backLayout = findViewById(R.id.back_layout);
        netSwitch = findViewById(R.id.net_switch);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the state the user leaves the page with, so a change made by tapping shows up as
        // a different code than the one sent on resume.
        BigDataReporter2.dotEvent("oper_key", netSwitch.getCheckedState() ? "20206001" : "20206002");
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean isResourceDownloadOn = PreferenceUtils.get("RESOURCE_DOWNLOAD_KEY", Boolean.FALSE).booleanValue();
        // The stored preference is pushed to the manager only when its ready flag disagrees with
        // it, so a matching state causes no call.
        if (AppResourceManager.getInstance().isResourceReady() != isResourceDownloadOn) {
            AppResourceManager.getInstance().setLogEnabled(isResourceDownloadOn);
        }
        // The switch always shows the stored value, not the manager's state.
        netSwitch.setCheckedState(isResourceDownloadOn);
        BigDataReporter2.dotEvent("oper_key", netSwitch.getCheckedState() ? "20106001" : "20106002");
    }

    @Override
    protected void initData() {
        // do nothing
    }

    @Override
    protected void setOnclick() {
        backLayout.setOnClickListener(v -> finish());
        netSwitch.setOnCheckedClickListener(v -> {
            // The listener toggles by hand: the new state is the inverse of the current one, so
            // true becomes false. That value is saved before it is applied.
            boolean state = !netSwitch.getCheckedState();
            netSwitch.setCheckedState(state);
            PreferenceUtils.put("RESOURCE_DOWNLOAD_KEY", state);
            AppResourceManager.getInstance().setLogEnabled(state);
            BigDataReporter2.dotEvent("oper_key", netSwitch.getCheckedState() ? "20306003" : "20306004");
        });
    }
}
