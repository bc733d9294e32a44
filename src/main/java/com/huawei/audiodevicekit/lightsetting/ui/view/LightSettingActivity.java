/*
 * Screen with two toggles, one for the headset's incoming-call light and one for its playback
 * light. It is opened through a router path with the headset MAC in the "mac" extra. Each resume
 * queries the current state through the presenter, and showLightSettingState stores the answer and
 * updates both toggles. A tap sends the flipped value of that light together with the other
 * light's stored value, and the toggle only changes once a confirmed state comes back. Analytics
 * events are sent for the first state shown, for each tap, and for the stored state at each pause.
 */
package com.huawei.audiodevicekit.lightsetting.ui.view;

import android.content.Context;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.lightsetting.R;
import com.huawei.audiodevicekit.lightsetting.contract.LightSettingPresenter;
import com.huawei.audiodevicekit.lightsetting.contract.LightSettingView;
import com.huawei.audiodevicekit.lightsetting.presenter.LightSettingPresenterImpl;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiLayerTextView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

/**
 * 灯光设置页面
 *
 */
@Router(path = "/lightsetting/activity/LightSettingActivity")
public class LightSettingActivity extends MyBaseAppCompatActivity implements LightSettingView {
    private final static String TAG = LightSettingActivity.class.getSimpleName();

    private String macAddress;

    private HmTitleBar titleBar;
    private MultiLayerTextView callDisplayView;
    private MultiLayerTextView mediaPlayDisplayView;

    /**
     * Last state reported by the presenter, false before any report arrives. Clicks build their
     * requests from these values rather than from the toggles, and onPause reports them.
     */
    private boolean callOpen;
    private boolean mediaOpen;
    /**
     * Makes the state events in showLightSettingState fire once per activity instance, on the
     * first state shown rather than on every resume.
     */
    private boolean firstReport = true;

    @Override
    public LightSettingPresenter createPresenter() {
        return new LightSettingPresenterImpl();
    }

    @Override
    public UiView createUi() {
        // getView only returns this, so the activity itself serves as the UI.
        getView();
        return this;
    }

    public LightSettingView getView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_light_setting;
    }

    @Override
    protected void initData() {
        // Relies on initView having already filled macAddress; onDestroy unregisters with the same
        // MAC and tag.
        registerConnectionListener(macAddress, TAG);

        titleBar.setTitleText(R.string.light_setting);
        titleBar.setOnIvAppBarNavigateClickListener(v -> onBackPressed());
        titleBar.setMenuIconVisibility(false);
    }

    @Override
    protected void initView() {
        macAddress = getIntent().getStringExtra("mac");
        titleBar = findViewById(R.id.title_bar);
        callDisplayView = findViewById(R.id.tv_call_display);
        mediaPlayDisplayView = findViewById(R.id.tv_media_play_display);

        // An invalid MAC is only logged; the screen stays open and later queries and sets still
        // use it.
        if (!BluetoothUtils.checkMac(macAddress)) {
            LogUtils.logDebug(TAG, "Couldn't use mac");
        }
    }

    @Override
    public void showLightSettingState(boolean isCallOpen, boolean isMediaOpen) {
        LogUtils.logDebug(TAG, "isCallOpen:" + isCallOpen + "  isMediaOpen:" + isMediaOpen);
        // Stored before the toggles change, so the next tap flips the confirmed value.
        callOpen = isCallOpen;
        mediaOpen = isMediaOpen;
        callDisplayView.setCheckedState(isCallOpen);
        mediaPlayDisplayView.setCheckedState(isMediaOpen);
        if (firstReport) {
            firstReport = false;
            BigDataReporter2.dotEvent("oper_key", isCallOpen ? "50101001" : "50101002");
            BigDataReporter2.dotEvent("oper_key", isMediaOpen ? "50102001" : "50102002");
        }
    }

    @Override
    protected void onDestroy() {
        unregisterConnectionListener(macAddress, TAG);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the stored state, which is false/false if no state has arrived yet.
        BigDataReporter2.dotEvent("oper_key", callOpen ? "50201001" : "50201002");
        BigDataReporter2.dotEvent("oper_key", mediaOpen ? "50202001" : "50202002");
    }

    @Override
    protected void onResume() {
        // Querying on each resume refreshes the toggles after returning to the screen. The first
        // answer also triggers the one-time report.
        super.onResume();
        ((LightSettingPresenter) getPresenter()).queryLightSettingState(macAddress);
    }

    @Override
    protected void setOnclick() {
        ViewClickUtils.setOnClickListener(callDisplayView, () -> {
            LogUtils.logDebug(TAG, "tvCallDisplay.getCheckedState():" + callDisplayView.getCheckedState());
            // The code is picked from the toggle before the request. The toggle is not changed
            // here, so it still shows the last confirmed value.
            BigDataReporter2.dotEvent("oper_key", callDisplayView.getCheckedState() ? "50301002" : "50301001");
            ((LightSettingPresenter) getPresenter()).setLightSettingState(macAddress, !callOpen, mediaOpen);
        });
        ViewClickUtils.setOnClickListener(mediaPlayDisplayView, () -> {
            LogUtils.logDebug(TAG, "tvMediaPlayDisplay.getCheckedState():" + mediaPlayDisplayView.getCheckedState());
            // Same pattern as the call toggle: the event comes from the current checked state, and
            // only the media value is flipped in the request.
            BigDataReporter2.dotEvent("oper_key", mediaPlayDisplayView.getCheckedState() ? "50302002" : "50302001");
            ((LightSettingPresenter) getPresenter()).setLightSettingState(macAddress, callOpen, !mediaOpen);
        });
    }
}
