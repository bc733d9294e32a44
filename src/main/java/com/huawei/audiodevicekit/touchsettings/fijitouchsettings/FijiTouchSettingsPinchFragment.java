/*
 * Shows the left-side pinch choices and sends the selected action through PinchPresenter as
 * setPinchAction(code, -1). For side 0, updateState records the code, moves the check mark and
 * shows the pinch-chat row only for code 4. While the current code is 4, any choice first goes
 * through a confirmation dialog. Analytics events are reported on entry and on leaving: the first
 * left update after initViews sends an enter id, and each onPause sends a leave id for leftState.
 * onResume asks the presenter to load the settings.
 */
package com.huawei.audiodevicekit.touchsettings.fijitouchsettings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.config.ResourceLocator;

import com.huawei.audiodevicekit.apng.ApngImageView;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.FileUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

/**
 * fiji pinch touch settings fragment
 */
public class FijiTouchSettingsPinchFragment extends FijiTouchSettingsBaseFragment {
    private PinchPresenter presenter;

    private MultiUsageTextView leftFaceToFace;

    private MultiUsageTextView leftVoiceMemo;

    private MultiUsageTextView leftPinchChat;

    private MultiUsageTextView leftNoFunction;

    private View animLayout;

    private ApngImageView apngImageView;

    private NewCustomDialog warningDialog;

    /**
     * Set by initViews and cleared on the first left update, so the enter event is sent once each
     * time the view is created.
     */
    private boolean pendingEnterLog = false;

    /**
     * Starts at 255, so a pause before any left update reports the 255 leave id.
     */
    private int leftState = 255;

    /**
     * -1 until the first left-side update.
     */
    private int currentState = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fiji_touchsettings_pinch_fragment;
    }

    @Override
    protected void initData() {
        presenter = new PinchPresenter(this,
                new FijiTouchSettingsModel());
    }

    /**
     * initViews
     *
     * @param view view
     */
    @Override
    protected void initViews(View view) {
        pendingEnterLog = true;
        leftFaceToFace = view.findViewById(R.id.left_face_to_face);
        leftVoiceMemo = view.findViewById(R.id.left_voice_memo);
        leftPinchChat = view.findViewById(R.id.left_pinch_chat);
        leftNoFunction = view.findViewById(R.id.left_no_function);
        animLayout = view.findViewById(R.id.ll_anim_pic);
        apngImageView = view.findViewById(R.id.apng_image);

        // The voice memo row is made visible in code.
        leftVoiceMemo.setVisibility(View.VISIBLE);

        showAnimation();
    }

    private void showAnimation() {
        String path = ResourceLocator.getInstance().ensureResourcePath("ZC02", "fiji_pinch.png");
        if (!TextUtils.isEmpty(path) && FileUtils.isFileExist(path)) {
            apngImageView.setApngFile(path);
            animLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cancel only dismisses the dialog. Confirm dismisses it and then sends the chosen code with
     * -1, so nothing is sent unless the user confirms.
     */
    private void showWarningDialog(final int state) {
        NewCustomDialog.DialogBuilder builder = new NewCustomDialog.SecondaryTextBuilder(getContext());
        builder.setTitle(getResources().getString(R.string.pinch_chat_pinch_func_change_warning_dialog_title));
        builder.setContentText(getResources().getString(R.string.pinch_chat_pinch_func_change_warning_dialog_message));

        builder.addButton(getString(R.string.button_cancle), getResources().getColor(R.color.audio_functional_blue),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.addButton(getString(R.string.pinch_chat_pinch_func_change_warning_dialog_sure),
                getResources().getColor(R.color.audio_functional_blue), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        presenter.setPinchAction(state, -1);
                    }
                });
        warningDialog = builder.create();
        warningDialog.show();
    }

    /**
     * onViewReady
     */
    @Override
    protected void onViewReady() {
        // Before the first left update, currentState is -1, so clicks go straight to the
        // presenter. For example, while currentState is 4, tapping face-to-face opens the dialog,
        // and code 0 is sent only after confirmation.
        ViewClickUtils.setOnClick(leftFaceToFace, () -> {
            if (currentState == 4) {
                showWarningDialog(0);
            } else {
                presenter.setPinchAction(0, -1);
            }
        });
        ViewClickUtils.setOnClick(leftVoiceMemo, () -> {
            if (currentState == 4) {
                showWarningDialog(1);
            } else {
                presenter.setPinchAction(1, -1);
            }
        });
        ViewClickUtils.setOnClick(leftNoFunction, () -> {
            if (currentState == 4) {
                showWarningDialog(255);
            } else {
                presenter.setPinchAction(255, -1);
            }
        });
    }

    /**
     * update State
     *
     * @param side side
     * @param state state
     */
    public void updateState(int side, int state) {
        LogUtils.logDebug("FijiTouchSettingsPinchFragment", "updateState side:" + side + " state:" + state);

        // Only side 0 changes the check marks, currentState and leftState.
        if (side == 0) {
            currentState = state;
            // Pinch chat is hidden on every left update and shown only for state 4. It has no click
            // listener, so it can be displayed but never chosen here.
            leftPinchChat.setVisibility(View.GONE);
            // leftState always receives the same value as currentState; it is the value that the
            // leave event in onPause reports.
            leftState = state;
            if (state == 0) {
                leftFaceToFace.setCheckedState(true);
                leftVoiceMemo.setCheckedState(false);
                leftNoFunction.setCheckedState(false);
            } else if (state == 1) {
                leftFaceToFace.setCheckedState(false);
                leftVoiceMemo.setCheckedState(true);
                leftNoFunction.setCheckedState(false);
            } else if (state == 4) {
                leftFaceToFace.setCheckedState(false);
                leftVoiceMemo.setCheckedState(false);
                leftPinchChat.setCheckedState(true);
                leftPinchChat.setVisibility(View.VISIBLE);
                leftNoFunction.setCheckedState(false);
            } else if (state == 255) {
                leftFaceToFace.setCheckedState(false);
                leftVoiceMemo.setCheckedState(false);
                leftNoFunction.setCheckedState(true);
            } else {
                LogUtils.logDebug("FijiTouchSettingsPinchFragment", "state = " + state);
            }
            // The enter event uses the state just received, so it reflects the device's setting,
            // not a default.
            if (pendingEnterLog) {
                pendingEnterLog = false;
                BigDataReporter2.dotEvent("oper_key", getEnterEventId(true, state));
                LogUtils.logInfo("FijiTouchSettingsPinchFragment", "bigData enter = left%s", getEnterEventId(true, state));
                CompressLogger.instance().log(3, 5820,
                        "FijiTouchSettingsPinchFragment", "bigData enter = left%s", getEnterEventId(true, state));
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public void onPause() {
        // try/finally ensures super.onPause runs even if reporting throws.
        try {
            BigDataReporter2.dotEvent("oper_key", getLeaveEventId(true, leftState));
            LogUtils.logInfo("FijiTouchSettingsPinchFragment",
                    "bigData leave = left %s", getLeaveEventId(true, leftState));
            CompressLogger.instance().log(3, 5821,
                    "FijiTouchSettingsPinchFragment",
                    "bigData leave = left %s", getLeaveEventId(true, leftState));
        } finally {
            super.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The settings are reloaded on every resume.
        presenter.loadPinchSettings();
    }

    /**
     * Codes 0, 1 and 2 each map to their own enter id. Every other code, including 4 and 255, maps
     * to the shared default id.
     */
    private String getEnterEventId(boolean isLeft, int state) {
        switch (state) {
            case 0:
                return "06109000";
            case 1:
                return "06109001";
            case 2:
                return "06109002";
            default:
                return "06109255";
        }
    }

    /**
     * Uses the same code-to-id mapping as getEnterEventId, but returns the leave ids.
     */
    private String getLeaveEventId(boolean isLeft, int state) {
        switch (state) {
            case 0:
                return "06209000";
            case 1:
                return "06209001";
            case 2:
                return "06209002";
            default:
                return "06209255";
        }
    }
}
