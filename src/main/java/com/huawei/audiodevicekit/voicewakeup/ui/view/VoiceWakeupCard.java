/*
 * Shows a voice-wakeup switch row for the device whose address comes from the card bundle. Tapping
 * the row asks the presenter to set the opposite of the shown state, and the row only flips once
 * the device confirms. onCardCreate must run before any tap, because it creates the presenter that
 * the click handler uses and attaches this view to it; onCardDestroy detaches it.
 */
package com.huawei.audiodevicekit.voicewakeup.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.audiocardpage.card.AudioCard;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.click.ClickUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.voicewakeup.R;
import com.huawei.audiodevicekit.voicewakeup.presenter.VoiceWakeupPresenter;
import com.huawei.audiodevicekit.voicewakeup.view.VoiceWakeupView;

/**
 * 语音功能View
 */
public class VoiceWakeupCard extends ConstraintLayout implements AudioCard, VoiceWakeupView {
    private final static String TAG = VoiceWakeupCard.class.getSimpleName();
    private VoiceWakeupPresenter presenter;

    private ViewLifecycle<VoiceWakeupView> binder;

    private  String mac;
    private MultiUsageTextView switchView;

    public VoiceWakeupCard(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.feature_card_switch_layout, this);
        switchView = findViewById(R.id.multiUsageTextView);
        switchView.setPrimacyTextView(getContext().getString(R.string.voice_wakeup_title));
        switchView.setSecondaryText(getContext().getString(R.string.voice_wakeup_tips), true);
        ClickUtils.setOnCheckedClickListener(switchView, () -> {
            LogUtils.logDebug(TAG, "OnCheckedClickListener = " + switchView.getCheckedState());
            // Sends the requested new value, not the current one, e.g. a checked row asks for off;
            // the row itself is not changed here.
            presenter.setVoiceRec(mac,!switchView.getCheckedState());
        });
    }

    @Override
    public void onSwitchResult(boolean state) {
        // Posted to the view's thread because the result arrives from the device callback. A
        // failed request leaves the row as it was, and success inverts whatever is shown at that
        // moment.
        switchView.post(() -> {
            if (state) {
                //更新界面显示
                switchView.setCheckedState(!switchView.getCheckedState());
            }
        });
    }

    @Override
    public void onCardCreate(Bundle bundle) {
        if (bundle != null) {
            //传递地址
            mac = bundle.getString("mac");
        }

        presenter = new VoiceWakeupPresenter();
        binder = new PresenterBinder<>(presenter, this);
        binder.attach();
    }

    @Override
    public void onCardDestroy() {
        binder.detach();
    }
}
