/*
 * Settings screen, opened by router path, that shows and toggles wear detection for the device
 * named by the mac and productId intent extras. initData shows the cached WearHelper state
 * straight away, and onResume asks the presenter for the live state. updateSwitchState then writes
 * to the cache and the switch only when the reported value differs from the cached one. A tap
 * sends the inverse of the current switch state, and a disconnect closes the screen. Analytics
 * events go out on pause and on the first update.
 */
package com.huawei.audiodevicekit.wearsetting.view;

import android.content.Context;
import android.text.TextUtils;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.wearsetting.R;
import com.huawei.audiodevicekit.wearsetting.contract.WearDetectionPresenter;
import com.huawei.audiodevicekit.wearsetting.contract.WearDetectionView;
import com.huawei.audiodevicekit.wearsetting.helper.WearHelper;
import com.huawei.audiodevicekit.wearsetting.presenter.WearDetectionPresenterImpl;

@Router(path = "/wearsetting/activity/WearDetectionActivity")
public class WearDetectionActivity extends MyBaseAppCompatActivity implements WearDetectionView {
    private static final String TAG = WearDetectionActivity.class.getSimpleName();

    /**
     * Set true in initData and cleared by the first updateSwitchState, so the first-state
     * analytics event is sent once per initData.
     */
    private boolean awaitingFirstUpdate = false;

    private HmTitleBar titleBar;

    private String mac;

    private String productId;

    private MultiUsageTextView detectionSwitch;

    @Override
    public WearDetectionPresenter createPresenter() {
        return new WearDetectionPresenterImpl();
    }

    public WearDetectionView asView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_active_wear_detection;
    }

    @Override
    public UiView createUi() {
        return asView();
    }

    @Override
    protected void initData() {
        awaitingFirstUpdate = true;
        mac = getIntent().getStringExtra("mac");
        productId = getIntent().getStringExtra("productId");
        // A bad mac or an empty productId returns early: no connection listener is added and the
        // switch keeps its default, although awaitingFirstUpdate is already true.
        if (!BluetoothUtils.checkMac(this.mac) || TextUtils.isEmpty(this.productId)) {
            return;
        }
        ((WearDetectionPresenter) getPresenter()).addStatesListener(this.mac);
        // Only a cached 1 shows as on; -1 (unset or an error) shows as off.
        boolean switchState = WearHelper.getWearState(this.mac) == 1;
        // Needs detectionSwitch to have been found in initView already.
        detectionSwitch.setCheckedState(switchState);
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.mand_bar_detail);
        detectionSwitch = findViewById(R.id.wearDetection);
        titleBar.setMenuIconVisibility(false);
        titleBar.setTitleText(R.string.accessory_smart_wear_detection);
        titleBar.setOnIvAppBarNavigateClickListener(view -> finish());
    }

    @Override
    protected void onDestroy() {
        // Removes the connection listener registered in initData for this mac.
        super.onDestroy();
        ((WearDetectionPresenter) getPresenter()).removeStatesListener2(mac);
    }

    @Override
    protected void onPause() {
        // The finally block makes sure super.onPause runs even if reporting throws.
        try {
            if (detectionSwitch.getCheckedState()) {
                BigDataReporter2.dotEvent("oper_key", "09201001");
            } else {
                BigDataReporter2.dotEvent("oper_key", "09201002");
            }
        } finally {
            super.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((WearDetectionPresenter) getPresenter()).fetchWearState(mac);
    }

    @Override
    protected void setOnclick() {
        // Sends the opposite of the current checked state; updateSwitchState later sets the switch
        // from the reported result.
        detectionSwitch.setOnCheckedClickListener(() -> ((WearDetectionPresenter) getPresenter()).setWearDetection(
                !detectionSwitch.getCheckedState(), mac));
    }

    @Override
    public void updateSwitchState(int state) {
        LogUtils.logDebug(TAG, "updateSwitchState==" + state);

        boolean enabled = (state == 1);

        // This event is sent before the change check below, so it goes out even when the state
        // matches the cache.
        if (awaitingFirstUpdate) {
            awaitingFirstUpdate = false;
            if (enabled) {
                BigDataReporter2.dotEvent("oper_key", "09101001");
            } else {
                BigDataReporter2.dotEvent("oper_key", "09101002");
            }
        }

        // Example: cache holds 1 and the report is 1, so the method returns and the switch is
        // untouched; a report of 2 stores 2 and turns the switch off.
        if (state == WearHelper.getWearState(mac)) {
            LogUtils.logDebug(TAG, "state no change");
            return;
        }
        WearHelper.setWearState(mac, state);
        // post queues the change on the view's message queue, so it runs on the UI thread whatever
        // thread delivered the callback.
        detectionSwitch.post(() -> detectionSwitch.setCheckedState(enabled));
    }

    @Override
    public void onDisconnected() {
        // Called by the presenter when the device disconnects; the screen closes.
        finish();
    }
}
