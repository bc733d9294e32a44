/*
 * Shows a two-option quality page, HD quality first or stability first, on top of
 * BaseQualityModeActivity and keeps it in step with the headset's smart HD state. initData
 * subscribes to HD status through the presenter, and each onResume calls connectSmartHd. Status
 * reports arrive in onSmartHdStateChanged, which stores hdActiveStatus and shows or hides the HD
 * layout. updateHdView then sets enablement, checked states and the subtitle on the UI thread. A
 * tap on either option passes the checked-state, status and 1800 ms checks in bindSwitchClick
 * before the presenter is asked to switch mode.
 */
package com.huawei.productfeature.nemo.qualitymodel;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.drouter.core.smarthd.utils.BluetoothCodecHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.productfeature.R;
import com.huawei.productfeature.basefeature.qualitymodel.BaseQualityModeActivity;
import com.huawei.uilib.widget.MultiLayerTextView;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 音质模式页ACTIVITY
 */
public class NemoQualityModeActivity extends BaseQualityModeActivity {
    /**
     * Static, so one click timestamp is shared by every instance of this class and its subclasses.
     * The initial 0 makes the first interval huge, so the first tap is accepted.
     */
    private static long lastClickTime = 0;
    private MultiLayerTextView stabilityFirstView;
    private MultiLayerTextView hdQualityFirstView;
    private LinearLayout smartHdLayout;
    /**
     * Holds the key for the mode last shown, so updateHdView reports only when the shown mode
     * changes.
     */
    private String lastOperKey = "07102002";
    /**
     * A value of 0 means the first state report since initData has not been sent yet.
     */
    private int operCount;
    /**
     * Written by the state callback and read by the click listener and the UI runnable, which
     * updateHdView does not assume share a thread. The initial 0 means clicks are allowed before
     * the first report.
     */
    private AtomicInteger hdActiveStatus = new AtomicInteger(0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getResId() {
        return R.layout.nemo_view_sound_quality;
    }

    @Override
    protected void initData() {
        super.initData();
        // Reset before subscribing so the first update after subscription sends the initial
        // report.
        operCount = 0;
        presenter.subscribeHdStatus();
    }

    @Override
    protected void initView() {
        super.initView();
        stabilityFirstView = findViewById(R.id.stability_first);
        hdQualityFirstView = findViewById(R.id.hd_quality_first);
        smartHdLayout = findViewById(R.id.layout_smart_hd);
    }

    @Override
    protected void setOnclick() {
        super.setOnclick();
        bindSwitchClick(hdQualityFirstView);
        bindSwitchClick(stabilityFirstView);
    }

    @Override
    protected void onDestroy() {
        // Reports the mode shown when the page closes. It relies on initView having set
        // hdQualityFirstView.
        BigDataReporter2.dotEvent("oper_key",
                hdQualityFirstView.getCheckedState() ? "07202001" : "07202002");
        super.onDestroy();
        presenter.unsubscribeHdStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queried on every return to the foreground, so a mode changed elsewhere is picked up.
        queryHdState();
    }

    private void queryHdState() {
        presenter.connectSmartHd();
    }

    @Override
    protected void onSmartHdStateChanged(boolean isSupportHd, boolean isHighQuality, int hdActiveStatus, int codecType,
            int lossLessFlag) {
        // Stored first so the click handler and updateHdView read this report's status.
        this.hdActiveStatus.set(hdActiveStatus);
        Object[] args = {isSupportHd, this.hdActiveStatus.get()};
        LogUtils.logInfo(NemoQualityModeActivity.class.getSimpleName(), "onSmartHdState isSupportHd:%s hdActiveStatus:%s",
                args);
        CompressLogger.instance().log(3, 2675, "NemoQualityModeActivity",
                "onSmartHdState isSupportHd:%s hdActiveStatus:%s", args);
        if (isSupportHd) {
            smartHdLayout.setVisibility(View.VISIBLE);
            // Only status 0 counts as active. With status 1, isActive is false and updateHdView
            // shows HD quality checked but disabled.
            updateHdView(this.hdActiveStatus.get() == 0, isHighQuality, codecType, lossLessFlag);
        } else {
            smartHdLayout.setVisibility(View.GONE);
        }
    }

    private void bindSwitchClick(MultiLayerTextView view) {
        view.setOnClickListener(v -> {
            // Tapping the option that is already checked does nothing, so only the unchecked
            // option can start a switch.
            if (view.getCheckedState()) {
                return;
            }
            // 高清状态：0 可切换，1 请稍候，2 不可切换
            if (hdActiveStatus.get() == 2) {
                ToastUtil.showShortToast(R.string.hd_switch_disabled_tips);
                return;
            } else if (hdActiveStatus.get() == 1) {
                ToastUtil.showShortToast(R.string.hd_switch_hold_on_tips);
                return;
            }
            if (isClickTooFrequent()) {
                ToastUtil.showShortToast(R.string.try_again_later);
                return;
            }
            // Requests the inverse of the HD option's state. Tapping stability while HD is checked
            // requests false. The checked marks are not changed here and follow the next state
            // report.
            presenter.setQualityMode(!hdQualityFirstView.getCheckedState());
        });
    }

    private void updateHdView(boolean isActive, boolean isHighQuality, int codecType, int lossLessFlag) {
        LogUtils.logInfo(NemoQualityModeActivity.class.getSimpleName(),
                "showHdViewDetail isActive:%s, isHighQuality:%s, codecType:%s, lossLessFlag:%s", isActive, isHighQuality, codecType,
                lossLessFlag);
        CompressLogger.instance().log(3, 2676, "NemoQualityModeActivity",
                "showHdViewDetail isActive:%s, isHighQuality:%s, codecType:%s, lossLessFlag:%s", isActive, isHighQuality, codecType,
                lossLessFlag);
        runOnUiThread(() -> {
            if (isActive) {
                hdQualityFirstView.setAlpha(1.0F);
                stabilityFirstView.setAlpha(1.0F);
                hdQualityFirstView.setSwitchEnable(true);
                stabilityFirstView.setSwitchEnable(true);
                setCheckedStates(isHighQuality);
                LogUtils.logDebug(NemoQualityModeActivity.class.getSimpleName(), "current codec type is :" + codecType);
            } else {
                hdQualityFirstView.setAlpha(0.38F);
                stabilityFirstView.setAlpha(0.38F);
                // When inactive, status 1 shows HD quality checked and any other status shows
                // stability checked. Both options are disabled and dimmed to 0.38 alpha.
                setCheckedStates(hdActiveStatus.get() == 1);
                hdQualityFirstView.setSwitchEnable(false);
                stabilityFirstView.setSwitchEnable(false);
            }
            // Example: the first report with HD checked sets and reports 07102001. A later report
            // with stability sets lastOperKey to 07102002 and sends 07302002. A repeated stability
            // report sends nothing.
            if (operCount == 0) {
                lastOperKey = hdQualityFirstView.getCheckedState() ? "07102001" : "07102002";
                BigDataReporter2.dotEvent("oper_key", lastOperKey);
                operCount++;
            } else if (!(hdQualityFirstView.getCheckedState() ? "07102001" : "07102002").equals(lastOperKey)) {
                lastOperKey = hdQualityFirstView.getCheckedState() ? "07102001" : "07102002";
                BigDataReporter2.dotEvent("oper_key", hdQualityFirstView.getCheckedState() ? "07302001" : "07302002");
            }
            // A flag of 2 or more puts the codec version from BluetoothCodecHelper into the HD
            // subtitle. Lower values use the fixed subtitle.
            if (lossLessFlag >= 2) {
                hdQualityFirstView.setSecondaryContent(getString(R.string.m3_quality_first_sub,
                        BluetoothCodecHelper.getCodecVersion(lossLessFlag)), true);
            } else {
                hdQualityFirstView.setSecondaryContent(getString(R.string.roc_quality_first_sub), true);
            }
        });
    }

    /**
     * Keeps the two options mutually exclusive.
     */
    private void setCheckedStates(boolean isHighQuality) {
        hdQualityFirstView.setCheckedState(isHighQuality);
        stabilityFirstView.setCheckedState(!isHighQuality);
    }

    // 1800ms内的重复点击视为过快
    private boolean isClickTooFrequent() {
        long currentTime = System.currentTimeMillis();
        // subtractExact throws ArithmeticException if the difference overflows a long.
        long interval = Math.subtractExact(currentTime, lastClickTime);
        // A zero or negative interval is accepted and resets the timestamp. A rejected tap leaves
        // lastClickTime as it is, so the window counts from the last accepted tap. Example:
        // accepted at 10000 and tapped at 11000 gives 1000, which is rejected.
        if (0L < interval && interval < 1800L) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }
}
