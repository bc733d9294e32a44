package com.huawei.audiodevicekit.utils.click;

import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;

/**
 * Click helpers of the feature cards (VoiceWakeupCard, HealthAlertsCard).
 */
public final class ClickUtils {
    private ClickUtils() {
    }

    /**
     * The callback runs on a click of the view's switch, taps closer than 100 ms apart counted once
     * (MultiUsageTextView.setOnCheckedClickListener).
     *
     * @param view     the card's switch row
     * @param callback what the click does
     */
    public static void setOnCheckedClickListener(MultiUsageTextView view, MultiUsageTextView.ClickCallback callback) {
        view.setOnCheckedClickListener(callback);
    }
}
