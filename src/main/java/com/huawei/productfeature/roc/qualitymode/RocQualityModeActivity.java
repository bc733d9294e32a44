/*
 * Shows a page with a single smart HD quality switch. initData builds RocQualityModePresenter over
 * a new SmartHdPresenter and calls loadState, which registers for HD status. Replies return
 * through onSmartHdSwitch, which sets the switch on the UI thread. Taps are limited to one per
 * 1800 ms and ask for the opposite of the shown state. onResume subscribes and onDestroy
 * unsubscribes.
 */
package com.huawei.productfeature.roc.qualitymode;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.mvp.base.activity.BaseFeatureActivity;
import com.huawei.productfeature.R;
import com.huawei.productfeature.faq.MenuIntentHandler;
import com.huawei.uilib.widget.MultiLayerTextView;

/**
 * 高清音质
 */
public class RocQualityModeActivity extends BaseFeatureActivity {
    private static final String TAG = RocQualityModeActivity.class.getSimpleName();
    private RocQualityModePresenter presenter;
    private RelativeLayout backLayout;
    private MultiLayerTextView qualitySwitch;
    /**
     * 0 means no tap is pending. onSmartHdSwitch resets it, so a reply ends the throttle window
     * early.
     */
    private volatile long lastClickTime = 0;

    @Override
    protected int getResId() {
        return R.layout.base_view_quality_mode;
    }

    @Override
    protected void initData() {
        LogUtils.logDebug(TAG, "initData");
        MenuIntentHandler.handleMenuIntent(getIntent());
        Plugin.get(CurrentDeviceApi.class).logIgnoredChannelCheck();
        presenter = new RocQualityModePresenter(this, new SmartHdPresenter());
        presenter.loadState();
    }

    @Override
    protected void initView() {
        backLayout = findViewById(R.id.back_layout);
        qualitySwitch = findViewById(R.id.quality_switch);
    }

    @Override
    protected void setOnclick() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RocQualityModeActivity.this.finish();
            }
        });

        qualitySwitch.setOnCheckedClickListener(v -> {
            long nowTime = System.currentTimeMillis();
            // Exactly 1800 ms, or a negative difference, is still rejected. Example: a tap at 5000
            // after one at 3300 gives 1700 and shows the toast.
            if (nowTime - lastClickTime <= 1800L) {
                ToastUtil.showShortToast(R.string.try_again_later);
                return;
            }
            lastClickTime = nowTime;
            LogUtils.logDebug(TAG, "setSmartHdSwitch %s", String.valueOf(!qualitySwitch.getCheckedState()));
            // The switch is not flipped here. It changes only when onSmartHdSwitch reports the
            // device state.
            presenter.setSmartHdSwitch(!qualitySwitch.getCheckedState());
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.logDebug(TAG, "onResume");
        presenter.subscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logDebug(TAG, "onDestroy");
        // presenter is assigned only in initData, so this check avoids a null dereference if it
        // never ran.
        if (presenter != null) {
            presenter.unsubscribe();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BigDataReporter2.dotEvent("oper_key", "01307001");
    }

    /**
     * 设置高清音质开关回复
     *
     * @param isOn 是否打开
     */
    public void onSmartHdSwitch(boolean isOn) {
        runOnUiThread(() -> {
            LogUtils.logDebug(TAG, "onSmartHdSwitch %s", String.valueOf(isOn));
            // Clearing the timestamp lets the user tap again right after a reply.
            lastClickTime = 0;
            qualitySwitch.setCheckedState(isOn);
        });
    }
}
