/*
 * Screen for switching ANC on or off and picking its level on an arc seek bar that runs from 0 to
 * 90, ten steps per level. initData restores the last progress from preferences, registers the
 * device given by the intent's mac and asks for the current state; onResume asks again. Replies
 * come back in setSafetyLevel (on/off), setFlyModeState (level) and setAncLevel (after a toggle).
 * A level is sent in two ways: by SeekBarListener on each user move, through updateLevelFromSeek
 * with a 200 ms gap, and by ProgressTimerTask 200 ms after a touch begins.
 */
package com.huawei.audiodevicekit.noisecontrol.ui.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.arcseekbar.ArcSeekBarView;
import com.huawei.audiodevicekit.arcseekbar.listener.ArcSeekBarChangeListener;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.noisecontrol.R;
import com.huawei.audiodevicekit.noisecontrol.contract.NoiseSettingsPresenter;
import com.huawei.audiodevicekit.noisecontrol.contract.NoiseSettingsView;
import com.huawei.audiodevicekit.noisecontrol.presenter.ActiveNoiseCancelPresenter;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Locale;
import java.util.Timer;

@Router(path = "/noisecontrol/activity/ActiveNoiseCancelActivity")
public class ActiveNoiseCancelActivity extends MyBaseAppCompatActivity implements NoiseSettingsPresenter {
    static final String TAG = ActiveNoiseCancelActivity.class.getSimpleName();

    private HmTitleBar titleBar;
    private String mac;
    private MultiUsageTextView ancSwitch;
    private ArcSeekBarView arcSeekBar;
    private LinearLayout ancOpenLayout;
    private TextView noteOne;
    private TextView noteTwo;

    /**
     * Preferences key. The value stored is the raw progress, not the level; the default "40" gives
     * level 4.
     */
    private String lastLevelKey = "ANC_LAST_LEVEL";

    /**
     * Daemon timer. SeekBarListener replaces it on every touch start, and onDestroy cancels
     * whichever timer is current.
     */
    Timer timer = new Timer(true);
    /**
     * Set at the end of initData so that only the first setSafetyLevel reply afterwards sends a
     * report event. setSafetyLevel then clears it.
     */
    private boolean waitingForUserToggle = false;
    private boolean ancOn = false;
    /**
     * 0 means off. It holds either the device's state or the 0/1 sent on a toggle, and onPause
     * reports it.
     */
    private int ancState = 0;

    /**
     * Maps progress to a level by rounding progress/10, e.g. 46 → floor(5.1) = 5 and 84 →
     * floor(8.9) = 8. Progress above 84 (85–90) maps to 9.
     */
    final int levelFromProgress(final int progress) {
        if (progress > 84) {
            return 9;
        }
        return (int) Math.floor((float) progress * 0.1 + 0.5);
    }

    /**
     * The level last sent or received, used to skip repeats. ProgressTimerTask also writes it from
     * the timer thread.
     */
    int level;
    /**
     * lastChangeTime is set by ProgressTimerTask, or when SeekBarListener is created. Example:
     * progress 46 gives level 5. If 5 is already stored, nothing happens. Otherwise 5 is stored,
     * and it is sent only if more than 200 ms have passed since lastChangeTime.
     */
    final void updateLevelFromSeek(final long lastChangeTime, final int progress) {
        final int newLevel = levelFromProgress(progress);
        if (newLevel == this.level) {
            return;
        }
        // The level is stored before the time check, so within the 200 ms window it is recorded
        // but not sent. A later move to the same level is then skipped as unchanged.
        this.level = newLevel;
        // Sends the new level to the presenter and logs the raw progress with it.
        if (System.currentTimeMillis() - lastChangeTime > 200) {
            ((NoiseSettingsView) getPresenter()).setNoiseLevel(newLevel);
            Object[] args = {progress, newLevel};
            LogUtils.logInfo(TAG, "set SeekBar %d , %d", args);
            CompressLogger.instance().log(3, 4978, TAG, "set SeekBar %d , %d", args);
        }
    }

    @Override
    public void setSafetyLevel(int state) {
        Object[] args = {state};
        LogUtils.logInfo(TAG, "onGetANCStateSuccess = %s", args);
        CompressLogger.instance().log(3, 4979, TAG, "onGetANCStateSuccess = %s", args);
        // Any non-zero state counts as on; for example, state 2 turns the switch on and is
        // reported as "2".
        ancOn = state != 0;
        ancState = state;
        ancSwitch.setCheckedState(ancOn);
        ancOpenLayout.setVisibility(ancOn ? View.VISIBLE : View.INVISIBLE);
        // Sends the report for the first reply after initData only.
        if (waitingForUserToggle) {
            waitingForUserToggle = false;
            if (ancOn) {
                BigDataReporter2.dotEvent("04101002", String.valueOf(state));
            } else {
                BigDataReporter2.dotEvent("oper_key", "04101001");
            }
        }
    }

    @Override
    protected void onPause() {
        if (ancSwitch != null) {
            // Reads the switch itself rather than ancOn, so the event reflects the last toggle as
            // well as the last query.
            if (ancSwitch.getCheckedState()) {
                BigDataReporter2.dotEvent("04201002", String.valueOf(ancState));
            } else {
                BigDataReporter2.dotEvent("oper_key", "04201001");
            }
        }
        super.onPause();
    }

    @Override
    public void refreshState() {
        // The presenter calls this on any disconnect.
        finish();
    }

    @Override
    public void setFlyModeState(int level) {
        Object[] args = {level};
        LogUtils.logInfo(TAG, "onGetANCLevelSuccess = %s", args);
        CompressLogger.instance().log(3, 4980, TAG, "onGetANCLevelSuccess = %s", args);
        this.level = level;
        // The bar only moves if its position rounds to a different level, so a manual position of
        // 46 for level 5 is kept. Otherwise it jumps to level times ten; for example, level 7 goes
        // to 70.
        if (levelFromProgress(arcSeekBar.getProgress()) != level) {
            arcSeekBar.setProgress(this.level * 10);
        }
    }

    @Override
    protected int getResId() {
        return R.layout.activity_active_noise_cancel;
    }

    @Override
    public UiView createUi() {
        // The activity itself implements the presenter-side interface.
        getNoiseSettingsPresenter();
        return this;
    }

    @Override
    protected void initData() {
        super.initData();
        arcSeekBar.setMaxValue(90);
        arcSeekBar.setMinValue(0);
        // Restores the raw progress saved in onDestroy, parsed with StringUtils.toInt.
        arcSeekBar.setProgress(StringUtils.toInt(SpUtils.getDefault().getStringOrDefault(lastLevelKey, "40")));
        if (getResources() != null) {
            // Fills 1 and 2 into the two instruction strings, formatted with Locale.ROOT.
            noteOne.setText(String.format(Locale.ROOT,
                    getString(R.string.accessory_noise_cancellation_instruction_one), 1));
            noteTwo.setText(String.format(Locale.ROOT,
                    getString(R.string.accessory_noise_cancellation_instruction_two), 2));
        }
        Intent intent = getIntent();
        // With no intent, mac stays null and no device listener is registered, but refreshView
        // still runs.
        if (intent != null) {
            mac = intent.getStringExtra("mac");

            ((NoiseSettingsView) getPresenter()).showDeviceName(mac);
        }

        ((NoiseSettingsView) getPresenter()).refreshView();
        // Set after refreshView so the reply to that query sends the report.
        waitingForUserToggle = true;
    }

    @Override
    protected void initView() {
        ancSwitch = findViewById(R.id.switch_anc);
        arcSeekBar = findViewById(R.id.arc_seek_bar_view);
        ancOpenLayout = findViewById(R.id.ancOpen);
        ancOpenLayout.setVisibility(View.INVISIBLE);
        noteOne = findViewById(R.id.anc_note1);
        noteTwo = findViewById(R.id.anc_note2);

        titleBar = findViewById(R.id.app_back_bar);
        titleBar.setTitleText(getResources().getString(R.string.accessory_sound_cancel));
        titleBar.setMenuIconVisibility(false);
        titleBar.setOnIvAppBarNavigateClickListener(v -> finish());
    }

    @Override
    public void setAncLevel(int state) {
        // Re-enables the switch that the click handler disabled.
        ancSwitch.setEnabled(true);
        boolean checked = true;
        // Reading (state == 0) == checked: a reply of 0 flips the switch and any other value keeps
        // it. For example, a checked switch with reply 0 becomes unchecked and the layout is
        // hidden.
        if (state == 0 == ancSwitch.getCheckedState()) {
            checked = false;
        }
        ancSwitch.setCheckedState(checked);
        ancOpenLayout.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Saves the raw progress for initData next time, then unbinds the device listener through
        // the presenter.
        SpUtils.getDefault().putString2(lastLevelKey,
                arcSeekBar.getProgress() + "");
        ((NoiseSettingsView) getPresenter()).resetView();
        ((NoiseSettingsView) getPresenter()).showVolumeSafety();
        // Cancels the current timer, dropping any pending ProgressTimerTask.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Each resume queries the on/off state again, and showNoiseControl adds another level
        // listener to the model.
        super.onResume();
        ((NoiseSettingsView) getPresenter()).hideVolumeSafety();
        ((NoiseSettingsView) getPresenter()).showNoiseControl();
    }

    @Override
    protected void setOnclick() {
        ancSwitch.setOnCheckedClickListener(() -> {
                // The switch stays disabled until setAncLevel handles the reply. The command sends
                // 0 when the switch is checked and 1 when it is not. The switch is not flipped
                // here; setAncLevel flips it when the reply is 0.
                ancSwitch.setEnabled(false);
                ((NoiseSettingsView) getPresenter()).setAncMode(ancSwitch.getCheckedState() ? 0 : 1);
                // Recorded with the same rule so onPause reports it.
                ancState = ancSwitch.getCheckedState() ? 0 : 1;
        });
        // SeekBarListener drives both the 200 ms gated sends during drags and the delayed timer
        // send.
        ArcSeekBarChangeListener arcSeekBarListener = new SeekBarListener(this);
        arcSeekBar.setOnProgressChangeListener(arcSeekBarListener);
    }

    @Override
    public NoiseSettingsView createPresenter() {
        return new ActiveNoiseCancelPresenter();
    }

    public NoiseSettingsPresenter getNoiseSettingsPresenter() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
