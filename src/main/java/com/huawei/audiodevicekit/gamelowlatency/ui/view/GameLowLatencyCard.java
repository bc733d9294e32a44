/*
 * Shows the game low-latency switch as a card and keeps it in step with the device. onCardCreate
 * reads the device mac, builds the presenter and attaches it, so it must run before resume,
 * destroy or any click. Each resume queries the switch again, and each tap asks for the opposite
 * of the shown state. Results arrive through the view methods and are posted to the widget.
 */
package com.huawei.audiodevicekit.gamelowlatency.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.audiocardpage.card.AudioCard;
import com.huawei.audiodevicekit.gamelowlatency.R;
import com.huawei.audiodevicekit.gamelowlatency.mvp.presenter.GameLowLatencyPresenter;
import com.huawei.audiodevicekit.gamelowlatency.mvp.view.GameLowLatencyView;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

/**
 * 游戏低延迟卡片界面
 *
 */
public class GameLowLatencyCard extends ConstraintLayout implements AudioCard, GameLowLatencyView {
    private GameLowLatencyPresenter presenter;

    private ViewLifecycle<GameLowLatencyView> presenterBinder;

    private MultiUsageTextView switchView;

    private String mac;

    public GameLowLatencyCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.feature_card_switch_layout, this);
        switchView = findViewById(R.id.multiUsageTextView);
        switchView.setPrimacyTextView(getContext().getString(R.string.game_low_latency_title));
        switchView.setSecondaryText(getContext().getString(R.string.game_low_latency_tips), true);
        // The requested state is the inverse of what the switch shows now; for example, a switch
        // shown as off sends true.
        ViewClickUtils.setOnSafeClick(switchView, () -> {
            presenter.setHealthAlertsSwitch(mac, !switchView.getCheckedState());
        });
    }

    @Override
    public void updateSwitchState(boolean isSuccess, boolean state) {
        // post runs the change on the UI thread. On failure the switch is set to the opposite of
        // the requested state, which restores it: a failed request to turn on leaves it off.
        switchView.post(() -> {
            if (isSuccess) {
                switchView.setCheckedState(state);
            } else {
                switchView.setCheckedState(!state);
            }
        });
    }

    @Override
    public void onCardCreate(Bundle bundle) {
        if (bundle != null) {
            // mac stays null when there is no bundle or the bundle has no mac entry.
            mac = bundle.getString("mac");
        }
        this.presenter = new GameLowLatencyPresenter();
        this.presenterBinder = new PresenterBinder<>(presenter, this);
        presenterBinder.attach();
    }

    @Override
    public void onCardDestroy() {
        presenterBinder.detach();
    }

    @Override
    public void onCardResume() {
        presenter.queryHealthAlertsSwitch(mac);
    }

    @Override
    public void setSwitchChecked(boolean check) {
        switchView.post(() -> {
            switchView.setCheckedState(check);
        });
    }
}
