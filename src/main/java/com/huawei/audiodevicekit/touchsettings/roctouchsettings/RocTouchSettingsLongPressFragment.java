/*
 * Shows the two long-press choices and the headset animation for this setting. Tapping an
 * unchecked button asks the presenter to set function 0 or 13. The buttons change only when the
 * presenter calls setVoiceChecked or setMusicChecked with the device's answer. Those setters also
 * keep the mMusicChecked and mVoiceChecked flags that onPause reports, and send a pair of enter
 * events the first time either button is set checked. Because the presenter starts its query in
 * onCreate, a result can arrive before initViews, so the setters accept null buttons and store
 * voiceShown and musicShown.
 */
package com.huawei.audiodevicekit.touchsettings.roctouchsettings;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.uikit.interpolator.AnimationHelper;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

public class RocTouchSettingsLongPressFragment extends RocTouchSettingsBaseFragment {
    private static final String LOG_TAG = RocTouchSettingsLongPressFragment.class.getSimpleName();

    /**
     * 长按手势功能激活语音
     */
    private MultiUsageTextView voiceButton;

    /**
     * 长按手势功能偏好音乐
     */
    private MultiUsageTextView musicButton;

    private LongPressPresenter presenter;

    /**
     * Cleared by the first setter call with checked true, so enter events are sent at most once
     * per fragment instance; calls with false leave it set.
     */
    private boolean mFirstEnter = true;
    /**
     * Both flags start false, so onPause reports nothing until a result arrives; after any setter
     * call exactly one of them is true.
     */
    private boolean mMusicChecked = false;
    private boolean mVoiceChecked = false;
    /**
     * The state each button was last given, kept for initViews when the device answers before
     * the views exist. Unlike the flags above, a function other than 0 or 13 leaves both false.
     */
    private boolean voiceShown = false;
    private boolean musicShown = false;

    @Override
    protected int getLayoutId() {
        return R.layout.roc_touchsettings_long_click_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Constructing the presenter immediately sends the query to the device.
        presenter = new LongPressPresenter(this, new LongPressModel());
        // The animation starts in a deferred runnable and only when hasHeadsetPic reports a
        // picture.
        postRunnable(() -> {
            if (hasHeadsetPic()) {
                stopAnim();
                showAnimLayout();
                AnimationHelper.startDoubleRingLoop(animImage.getAnchorViewBottom());
                AnimationHelper.startBurstOnce(animImage.getAnchorViewTop());
            }
        });
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        voiceButton = view.findViewById(R.id.radio_btn_activate_voice);
        musicButton = view.findViewById(R.id.radio_btn_favorites_music);
        DisplayUtils.adjustPadMargins(getContext(), view.findViewById(R.id.hw_colum_ll));
        // Applies states that may have arrived before the views existed.
        voiceButton.setCheckedState(voiceShown);
        musicButton.setCheckedState(musicShown);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        ViewClickUtils.bindClickAction(voiceButton, () -> {
            // Tapping the option that is already checked sends nothing.
            if (!voiceButton.getCheckedState()) {
                applyFunction(0);
            }
        });

        ViewClickUtils.bindClickAction(musicButton, () -> {
            if (!musicButton.getCheckedState()) {
                applyFunction(13);
            }
        });
    }

    private void applyFunction(int function) {
        LogUtils.logDebug(LOG_TAG, "Start setting function.");
        presenter.setFunction(function);
    }

    public void setVoiceChecked(boolean checked) {
        // The two flags are set as opposites even when checked is false. A query result of 13
        // first calls setVoiceChecked(false), which sets mMusicChecked true, and then
        // setMusicChecked(true). A result such as 5 passes false to both setters, and the last
        // call leaves mVoiceChecked true.
        mMusicChecked = !checked;
        mVoiceChecked = checked;
        voiceShown = checked;
        // In the 13 example mFirstEnter survives the false call, so only the music setter sends
        // enter events.
        if (mFirstEnter && checked) {
            mFirstEnter = false;
            String enter = "06102000";
            BigDataReporter2.dotEvent("oper_key", enter);
            LogUtils.logInfo(LOG_TAG, "bigData enter = %s", enter);
            CompressLogger.instance().log(3, 5898, LOG_TAG, "bigData enter = %s", new Object[]{enter});
            enter = "06102100";
            BigDataReporter2.dotEvent("oper_key", enter);
            LogUtils.logInfo(LOG_TAG, "bigData enter = %s", enter);
            CompressLogger.instance().log(3, 5899, LOG_TAG, "bigData enter = %s", new Object[]{enter});
        }
        // The button is null when a result arrives before initViews.
        if (voiceButton != null) {
            voiceButton.setCheckedState(checked);
        }
    }

    public void setMusicChecked(boolean checked) {
        mMusicChecked = checked;
        mVoiceChecked = !checked;
        musicShown = checked;
        if (mFirstEnter && checked) {
            mFirstEnter = false;
            String enter = "06102016";
            BigDataReporter2.dotEvent("oper_key", enter);
            LogUtils.logInfo(LOG_TAG, "bigData enter = %s", enter);
            CompressLogger.instance().log(3, 5900, LOG_TAG, "bigData enter = %s", new Object[]{enter});
            enter = "06102116";
            BigDataReporter2.dotEvent("oper_key", enter);
            LogUtils.logInfo(LOG_TAG, "bigData enter = %s", enter);
            CompressLogger.instance().log(3, 5901, LOG_TAG, "bigData enter = %s", new Object[]{enter});
        }
        if (musicButton != null) {
            musicButton.setCheckedState(checked);
        }
    }

    @Override
    public void onPause() {
        // The finally block makes super.onPause and stopAnim run even if event reporting throws.
        try {
            if (mMusicChecked) {
                String leave = "06202016";
                BigDataReporter2.dotEvent("oper_key", leave);
                LogUtils.logInfo(LOG_TAG, "bigData leave = %s", leave);
                CompressLogger.instance().log(3, 5894, LOG_TAG, "bigData leave = %s", new Object[]{leave});

                leave = "06202116";
                BigDataReporter2.dotEvent("oper_key", leave);
                LogUtils.logInfo(LOG_TAG, "bigData leave = %s", leave);
                CompressLogger.instance().log(3, 5895, LOG_TAG, "bigData leave = %s", new Object[]{leave});
            }

            if (mVoiceChecked) {
                String leave = "06202000";
                BigDataReporter2.dotEvent("oper_key", leave);
                LogUtils.logInfo(LOG_TAG, "bigData leave = %s", leave);
                CompressLogger.instance().log(3, 5896, LOG_TAG, "bigData leave = %s", new Object[]{leave});

                leave = "06202100";
                BigDataReporter2.dotEvent("oper_key", leave);
                LogUtils.logInfo(LOG_TAG, "bigData leave = %s", leave);
                CompressLogger.instance().log(3, 5897, LOG_TAG, "bigData leave = %s", new Object[]{leave});
            }
        } finally {
            super.onPause();
            stopAnim();
        }
    }
}
