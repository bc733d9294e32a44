/*
 * Card view with a toggle for left/right ear recognition on one device, identified by the "mac"
 * argument. onCardCreate builds a LeftRightPresenter and binds it to this view, and the presenter
 * is detached again in onCardDestroy. Each resume queries the current state. A click asks the
 * presenter for the opposite state, and the toggle flips only when onSetResult reports success.
 * Events are reported for the first query result, for each click and for each pause.
 */
package com.huawei.audiodevicekit.leftrightearrecognition.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.audiocardpage.card.AudioCard;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import app.leftright.presenter.LeftRightPresenter;
import app.leftright.view.LeftRightView;

public class LeftRightEarRecognitionCard extends ConstraintLayout implements AudioCard, LeftRightView {
    private ViewLifecycle<LeftRightView> presenterHolder;

    private MultiUsageTextView multiUsageTextView;

    private LeftRightPresenter presenter;

    /**
     * Stays null if the card is created without arguments.
     */
    private String mac;

    /**
     * True until the first query result has been reported.
     */
    private boolean isReport = true;

    public LeftRightEarRecognitionCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.feature_card_switch_layout, this);

        multiUsageTextView = findViewById(R.id.multiUsageTextView);
        multiUsageTextView.setPrimacyTextView(getContext().getString(R.string.left_light_tar_title));
        multiUsageTextView.setSecondaryText(getContext().getString(R.string.left_light_tar_tips), true);
        ViewClickUtils.setOnClickAction(multiUsageTextView, () -> {
            // The click only requests the inverted state; the checked state changes later, in
            // onSetResult.
            final boolean enabled = !multiUsageTextView.getCheckedState();
            presenter.setRecognition(mac, enabled);
            BigDataReporter2.dotEvent("oper_key", enabled ? "20318001" : "20318002");
        });
    }

    @Override
    public void onCardCreate(Bundle arguments) {
        if (arguments != null) {
            mac = arguments.getString("mac");
        }
        this.presenter = new LeftRightPresenter();
        presenterHolder = new PresenterBinder<>(presenter, this);
        // Attaching starts the presenter for this view; onCardDestroy detaches it.
        presenterHolder.attach();
    }

    @Override
    public void onCardDestroy() {
        presenterHolder.detach();
    }

    @Override
    public void onCardPause() {
        // Reports the state shown on screen at every pause.
        BigDataReporter2.dotEvent("oper_key", multiUsageTextView.getCheckedState() ? "20218001" : "20218002");
    }

    @Override
    public void onCardResume() {
        // Re-queries on every resume, so a change made elsewhere is shown again.
        presenter.queryRecognition(mac);
    }

    @Override
    public void onQueryResult(boolean isEnabled) {
        // View.post applies the result on the UI thread.
        multiUsageTextView.post(() -> multiUsageTextView.setCheckedState(isEnabled));
        if (isReport) {
            isReport = false;
            BigDataReporter2.dotEvent("oper_key", isEnabled ? "20118001" : "20118002");
        }
    }

    @Override
    public void onSetResult(boolean isSuccess) {
        multiUsageTextView.post(() -> {
            if (isSuccess) {
                // Flips the displayed state rather than applying a requested value. If it shows
                // off and the click asked for on, a success flips it to on, and a failure leaves
                // it unchanged.
                multiUsageTextView.setCheckedState(!multiUsageTextView.getCheckedState());
            }
        });
    }
}
