/*
 * Card-page switch for wear detection with its own presenter. onCardCreate creates the presenter
 * and binds it to this view through PresenterBinder, and onCardDestroy detaches it. onCardResume
 * asks for the live state. updateSwitchState always writes the reported value to WearHelper and
 * posts the switch change, with no comparison against the cache. A click sends the inverse of the
 * switch state and reports an event. Pause reports the current state, and onDisconnected does
 * nothing.
 */
package com.huawei.audiodevicekit.wearsetting.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.huawei.audiocardpage.card.AudioCard;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.audiodevicekit.wearsetting.R;
import com.huawei.audiodevicekit.wearsetting.contract.WearDetectionView;
import com.huawei.audiodevicekit.wearsetting.helper.WearHelper;
import com.huawei.audiodevicekit.wearsetting.presenter.WearDetectionPresenterImpl;

/**
 * wearDetectionView
 *
 */
public class WearDetectionCard extends LinearLayout implements AudioCard, WearDetectionView {
    private MultiUsageTextView switchView;
    private String mac;

    private WearDetectionPresenterImpl presenter;

    private ViewLifecycle<WearDetectionView> mvpDelegate;

    /**
     * Makes the first reported state send one analytics event per card instance.
     */
    private boolean firstUpdate = true;

    public WearDetectionCard(Context context) {
        this(context, null);
    }

    public WearDetectionCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WearDetectionCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.feature_card_switch_layout, this);
        switchView = findViewById(R.id.multiUsageTextView);
        switchView.setPrimacyTextView(getContext().getString(R.string.accessory_smart_wear_detection));
        switchView.setSecondaryText(getContext().getString(R.string.accessory_smart_wear_detection_tip), true);
        // The click uses presenter and mac, which are only set in onCardCreate.
        ViewClickUtils.setOnClick(switchView, () -> {
            boolean isSwitchOn = !switchView.getCheckedState();
            presenter.setWearDetection(isSwitchOn, mac);

            BigDataReporter2.dotEvent("oper_key", isSwitchOn ? "20301001" : "20301002");
        });
    }

    @Override
    public void onCardCreate(Bundle savedInstanceState) {
        // mac is read from getCurrentDeviceMac only when a saved-state bundle is given; otherwise
        // it keeps its current value, which is null for a new card.
        if (savedInstanceState != null) {
            this.mac = getCurrentDeviceMac();
        }
        presenter = new WearDetectionPresenterImpl();
        mvpDelegate = new PresenterBinder<>(presenter, this);
        // attach binds this view to the presenter; detach in onCardDestroy undoes it.
        mvpDelegate.attach();
    }

    @Override
    public void onCardDestroy() {
        mvpDelegate.detach();
    }

    @Override
    public void onCardPause() {
        BigDataReporter2.dotEvent("oper_key", switchView.getCheckedState() ? "20201001" : "20201002");
    }

    @Override
    public void onCardResume() {
        // presenter is null until onCardCreate has run, so an earlier resume does nothing.
        if (presenter != null) {
            presenter.fetchWearState(mac);
        }
    }

    @Override
    public void updateSwitchState(int state) {
        // The cache is written before anything else, even when the value did not change.
        WearHelper.setWearState(mac, state);

        boolean enabled = (state == 1);

        // Posted so the switch updates on the UI thread.
        switchView.post(() -> switchView.setCheckedState(enabled));

        if (firstUpdate) {
            firstUpdate = false;
            BigDataReporter2.dotEvent("oper_key", enabled
                ? "20101001"
                : "20101002");
        }
    }

    @Override
    public void onDisconnected() {

    }
}
