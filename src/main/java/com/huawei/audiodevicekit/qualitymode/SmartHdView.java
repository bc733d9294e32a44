/*
 * Shows a card with two mutually exclusive options, stability first and quality first, for a
 * device's smart HD audio, driven by a SmartHdPresenter. onCardCreate reads the mac, product id
 * and an app-set flag, then applies the config, spatial sound setting and config listener before
 * binding clicks. Presenter callbacks drive what the card shows: state updates set visibility, the
 * selected option and the quality subtitle; mode updates store activeState, which blocks taps and
 * dims the card; reset reads the values used to choose a toast. A tap only asks the model to
 * switch, and the checked option changes when the presenter calls back.
 */
package com.huawei.audiodevicekit.qualitymode;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.huawei.audiocardpage.card.AudioCard;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.HdStatusBean;
import com.huawei.audiodevicekit.drouter.generic.callback.BooleanCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;
import com.huawei.audiodevicekit.qualitymode.view.SmartHdStatusView;
import com.huawei.audiodevicekit.qualitymode.presenter.SmartHdPresenter;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.FastClickUtils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 智能无损控件
 */
public class SmartHdView extends LinearLayout implements AudioCard, SmartHdStatusView {
    private static final String TAG = "SmartHdView";

    private MultiUsageTextView stabilityFirstView;
    private MultiUsageTextView qualityFirstView;

    // 是否录支持无损，-1为不支持
    private int hdSupportValue = -1;

    // 是否是高品质 true为高品质
    private boolean isHighQuality;
    /**
     * isSettable and mode come from onSmartHdReset and only decide which toast is shown while
     * activeState is 1.
     */
    private boolean isSettable;
    private BooleanCallback hdStateCallback;
    private String mac;
    private int mode;
    private boolean hasReported = false;

    private SmartHdPresenter model;
    private ViewLifecycle<SmartHdStatusView> presenter;
    /**
     * 0 lets the user switch. 2 and 1 both block switching, each with its own toast, and any
     * non-zero value dims the card.
     */
    private final AtomicInteger activeState = new AtomicInteger(0);
    private boolean needAppSetHighQuality;
    private String productId;

    public SmartHdView(Context context) {
        this(context, null);
    }

    public SmartHdView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartHdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_smart_hd, this);
    }

    private void notifyHdStateCallback(boolean isHdSupported) {
        if (hdStateCallback != null) {
            hdStateCallback.onStatusChanged(isHdSupported);
        }
    }

    private String getQualityTip(int hdLevel) {
        // Level 2 gives "1.5" and any other level gives "2.3". The caller only passes levels of 2
        // or more, so level 3 gives "2.3".
        if (hdLevel == 2) {
            return "1.5";
        } else {
            return "2.3";
        }
    }

    private void showLosslessSupport(int hdLevel) {
        LogUtils.logDebug(TAG, "LossLess support callback:" + hdLevel);
        // Level 1 uses the plain quality subtitle; level 2 uses the lossless subtitle filled with
        // "1.5".
        boolean isLossLess = (hdLevel >= 2); // 2:无损 1：高清
        // Returns early if findViews has not run yet.
        if (qualityFirstView == null) {
            return;
        }
        if (!isLossLess) {
            qualityFirstView.setSecondaryTextView(getContext().getString(R.string.roc_quality_first_sub));
        } else {
            qualityFirstView.setSecondaryTextView(getContext().getString(R.string.m3_quality_first_sub,
                    getQualityTip(hdLevel)));
        }
    }

    private void bindQualityViews() {
        bindSwitchClick(stabilityFirstView);
        bindSwitchClick(qualityFirstView);
    }

    private void bindSwitchClick(MultiUsageTextView switchView) {
        switchView.setDefaultClickCallback(() -> {
            // Tapping the option that is already selected does nothing.
            if (switchView.getCheckedState()) {
                return;
            }

            int state = activeState.get();
            if (state == 2) {
                ToastUtil.showShortToast(R.string.hd_switch_disabled_tips);
                return;
            }

            if (state == 1) {
                if (mode == 2) {
                    ToastUtil.showShortToast(isSettable
                            ? R.string.effects_tip_at_sound_quality_prioritized
                            : R.string.hd_switch_hold_on_tips_honey);
                } else {
                    ToastUtil.showShortToast(R.string.hd_switch_hold_on_tips);
                }
                return;
            }
            // 两个选项共用同一个防快速点击判断，间隔 1800ms
            if (FastClickUtils.getInstance().isViewQuickClickWithin(stabilityFirstView, 1800L)) {
                ToastUtil.showShortToast(R.string.quick_click_mode);
                return;
            }
            BigDataReporter2.dotEvent("oper_key", qualityFirstView.getCheckedState()
                    ? "07302002"
                    : "07302001");
            // Requests the opposite of the current quality option; for example, if quality first
            // is checked, false is sent. The selection is not changed here.
            model.setHdSwitch(mac, !qualityFirstView.getCheckedState());
        },false);
    }

    private void onCodecChanged(int codeState) {
        LogUtils.logDebug(TAG, "showCodecView:" + codeState);
        // Codec state -1 or 7 forces stability first to show as selected.
        if (codeState == -1 || codeState == 7) {
            setHDQuality(false);
        }
    }

    private void initPresenter() {
        model = new SmartHdPresenter();
        presenter = new PresenterBinder<>(model, this);
        presenter.attach();
        // Uses mac, productId and needAppSetHighQuality, so onCardCreate reads them before calling
        // this.
        model.applyHdConfig(mac);
        model.setSpatialSound(mac, needAppSetHighQuality);
        model.registerConfigListener(productId);
    }

    private void findViews() {
        stabilityFirstView = findViewById(R.id.nemo_smart_hd_stability_first);
        qualityFirstView = findViewById(R.id.nemo_smart_hd_quality_first);
    }

    private void setHDQuality(boolean isHDQuality) {
        // Always sets the two options to opposite states, so exactly one appears selected.
        qualityFirstView.setCheckedState(isHDQuality);
        stabilityFirstView.setCheckedState(!isHDQuality);
    }

    public void setHdStateCallback(BooleanCallback callback) {
        hdStateCallback = callback;
    }

    @Override
    public void onSmartHdStateChanged(int level, boolean isHDQuality, int codecState) {
        Object[] logArgs = new Object[] {isHighQuality, level};
        LogUtils.logInfo(TAG, " isHighQuality: %s, hdSupportValue:%s", logArgs);
        CompressLogger.instance().log(3, 5591, TAG, " isHighQuality: %s, hdSupportValue:%s", logArgs);
        isHighQuality = isHDQuality;
        // Level 1 or more shows the card and notifies true. The reported quality is applied only
        // while activeState is 0, so a selection forced by the mode is not overwritten. A level of
        // 0 or less hides the card only if it has never been supported.
        if (level >= 1) {
            hdSupportValue = 1;
            setVisibility(VISIBLE);
            notifyHdStateCallback(true);
            if (activeState.get() == 0) {
                setHDQuality(isHighQuality);
            }
            showLosslessSupport(level);
            onCodecChanged(codecState);

        } else if (hdSupportValue <= 0) {
            setVisibility(GONE);
            notifyHdStateCallback(false);
        }

        if (hasReported) {
            return;
        }
        hasReported = true;
        BigDataReporter2.dotEvent("oper_key", isHighQuality
                ? "07102001"
                : "07102002");
    }

    @Override
    public void onSmartHdModeChanged(int state) {
        LogUtils.logDebug(TAG, "onActivesState:" + state);
        activeState.set(state);

        // State 2 forces stability, state 1 forces quality, and any other state re-queries the
        // config and restores the last reported quality.
        if (state == 2) {
            setHDQuality(false);
        } else if (state == 1) {
            setHDQuality(true);
        } else {
            model.queryHdConfig(mac);
            setHDQuality(isHighQuality);
        }
        setAlpha((state == 0) ? 1.0f : 0.4f);
    }

    @Override
    public void onSmartHdStatusUpdated(int codecState, HdStatusBean statusBean) {
        LogUtils.logDebug(TAG, "onCodeState:" + codecState);
        onCodecChanged(codecState);
    }

    @Override
    public void onSmartHdReset() {
        // Caches the widget type and settable flag that the toast choice in bindSwitchClick
        // depends on.
        mode = model.getSpatialWidgetType();
        isSettable = model.isSpatialSoundEnabled();

    }

    public String getType() {
        return "";
    }

    @Override
    public void onCardCreate(Bundle bundle) {
        mac = bundle.getString("mac");
        // The flag defaults to false when the bundle does not contain it.
        productId = bundle.getString("product_id");
        needAppSetHighQuality = bundle.getBoolean("is_need_set_app", false);
        LogUtils.logDebug(TAG, "onCardCreate isNeedAppSetHighQuality:" + needAppSetHighQuality);
        findViews();
        initPresenter();
        bindQualityViews();
    }

    @Override
    public void onCardDestroy() {
        model.unregisterListener();
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void onCardPause() {
        // qualityFirstView is null if onCardCreate never ran, so the pause report is skipped in
        // that case.
        if (qualityFirstView != null) {
            BigDataReporter2.dotEvent("oper_key", qualityFirstView.getCheckedState()
                    ? "07202001"
                    : "07202002");
        }
    }

    @Override
    public void onCardResume() {
        // Re-queries the mode on each resume; the result comes back through the presenter
        // callbacks.
        model.selectHdMode(mac);
    }

    public String getAudioTag() {
        return "";
    }
}
