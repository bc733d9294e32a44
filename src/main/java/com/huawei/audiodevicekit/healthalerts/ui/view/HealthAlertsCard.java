/*
 * Shows the health alerts switch as a card and drives it through HealthAlertsPresenter.
 * onCardCreate reads the device mac from the bundle, binds the presenter and subscribes to device
 * reports, onCardResume asks for the current state, and onCardDestroy unsubscribes and unbinds. A
 * tap requests the opposite of the shown state, and the result callbacks then set what is shown.
 */
package com.huawei.audiodevicekit.healthalerts.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.audiocardpage.card.AudioCard;
import com.huawei.audiodevicekit.healthalerts.R;
import com.huawei.audiodevicekit.healthalerts.mvp.presenter.HealthAlertsPresenter;
import com.huawei.audiodevicekit.healthalerts.mvp.view.HealthAlertsView;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

/**
 * HealthAlertsCard
 *
 */
public class HealthAlertsCard extends ConstraintLayout implements AudioCard, HealthAlertsView {
    private MultiUsageTextView switchView;

    /**
     * Null until onCardCreate, and it stays null if the bundle is null or has no mac entry.
     */
    private String mac;

    private HealthAlertsPresenter presenter;

    private ViewLifecycle<HealthAlertsView> presenterBinder;

    /**
     * construction function
     *
     * @param context - context
     * @param attrs   - AttributeSet
     */
    public HealthAlertsCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.feature_card_switch_layout, this);
        switchView = findViewById(R.id.multiUsageTextView);
        // init view
        switchView.setPrimacyTextView(getContext().getString(R.string.healthh_alerts_title));
        switchView.setSecondaryText(getContext().getString(R.string.healthh_alerts_tips), true);
        // Needs onCardCreate to have run first, since presenter and mac are set there.
        ViewClickUtils.setOnClickListener(switchView, () -> {
            presenter.setAlertsEnabled(mac, !switchView.getCheckedState());
        });
    }

    @Override
    public void updateCheckedState(boolean isSuccess, boolean status) {
        // post runs the change on the view's UI thread, whatever thread the result arrives on.
        switchView.post(() -> {
            if (isSuccess) {
                switchView.setCheckedState(status);
            } else {
                // On failure the requested value is inverted, restoring the state before the tap:
                // tapping an off switch requests true, and a failure sets false.
                switchView.setCheckedState(!status);
            }
        });
    }

    @Override
    public void onCardCreate(Bundle bundle) {
        if (bundle != null) {
            mac = bundle.getString("mac");
        }
        presenter = new HealthAlertsPresenter();
        presenterBinder = new PresenterBinder<>(presenter, this);
        // Attaching comes before subscribeAlerts, so the presenter has this card as its UI when
        // results arrive.
        presenterBinder.attach();
        presenter.subscribeAlerts(mac);
    }

    @Override
    public void onCardDestroy() {
        // Called while the binder is still attached, because presenter calls are skipped once
        // isUiDestroy() is true.
        presenter.unsubscribeAlerts();
        presenterBinder.detach();
    }

    @Override
    public void onCardResume() {
        // Each resume re-reads the device state, so changes made while the card was hidden show
        // up.
        presenter.fetchAlertsSwitch(mac);
    }

    @Override
    public void setCheckedState(boolean isSuccess, boolean status) {
        // isSuccess is ignored here; only status decides what is shown.
        switchView.post(() -> switchView.setCheckedState(status));
    }
}
