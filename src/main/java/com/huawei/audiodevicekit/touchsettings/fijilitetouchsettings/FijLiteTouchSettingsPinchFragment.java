/*
 * Presents the left earbud's pinch action as a group of checkable rows and sends a tapped row's
 * action id to the device through PinchSettingsPresenter. The presenter is built in onCreate,
 * before initViews asks it whether pinch is enabled. onResume reloads the settings, which arrive
 * in updateState to set check marks, show or hide rows, and record currentState and lastState.
 * When the active action is short audio (3) or pinch chat (4), a tap first raises a confirmation
 * dialog. Choosing music may detour through a permission page whose result applies action 5. Enter
 * and leave codes are reported from lastState.
 */
package com.huawei.audiodevicekit.touchsettings.fijilitetouchsettings;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.apng.ApngImageView;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceNameResult;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.touchsettings.helper.MusicApiHelper;
import com.huawei.audiodevicekit.uikit.widget.MultiLayerTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.utils.DoraAbilityUtil;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.WhiteListManager;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.uikit.hwimageview.widget.HwImageView;

import java.util.Locale;

public class FijLiteTouchSettingsPinchFragment extends FijLiteTouchSettingsBaseFragment {
    private static final String TAG = "FijLiteTouchSettingsPinchFragment";

    private PinchSettingsPresenter presenter;
    private MultiLayerTextView leftFaceToFace;
    private HwImageView faceToFaceLine;
    private MultiLayerTextView shortAudio;
    private MultiLayerTextView pinchChat;
    private HwImageView shortOrPinchLine;
    private MultiLayerTextView music;
    private MultiLayerTextView noFunction;
    private View animContainer = null;
    private ApngImageView animImageView = null;

    /**
     * Set true in initViews and cleared by the first left-side updateState, so one enter event is
     * reported per created view.
     */
    private boolean firstEnter = false;
    private boolean musicRecognized = false;

    /**
     * Starts at 255, so a pause before any update reports the no-function leave code "06209255".
     */
    private int lastState = 255;

    /**
     * Stays -1 until the first left-side update. While it is neither 3 nor 4, row taps apply the
     * new action without a warning dialog.
     */
    private int currentState = -1;

    private NewCustomDialog customDialog;

    private void updateVisibility() {
        // The face-to-face row and its divider appear only when SystemUtils reports the required
        // voice assistant version.
        if (SystemUtils.isVassistantVersionSupported(getContext())) {
            leftFaceToFace.setVisibility(View.VISIBLE);
            faceToFaceLine.setVisibility(View.VISIBLE);
        } else {
            leftFaceToFace.setVisibility(View.GONE);
            faceToFaceLine.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fijilite_touchsettings_pinch_fragment;
    }

    @Override
    protected void initData() {
        presenter = new PinchSettingsPresenter(this, new TouchSettingsModel());
    }

    @SuppressLint("StringFormatInvalid")
    public void updateState(int side, int state) {
        LogUtils.logDebug(TAG, "updateState side:" + side + " state:" + state);

        // Only side 0 changes the stored state and the check marks. Other sides still run the
        // shared visibility resets below.
        if (side == 0) {
            currentState = state;
        }

        // Both rows are hidden first and shown again further down only when they are the active
        // action. Neither row gets a click action on this page.
        shortAudio.setVisibility(View.GONE);
        pinchChat.setVisibility(View.GONE);
        music.setSecondaryText(String.format(Locale.ROOT, getString(R.string.hero_listener_music_desc), "EMUI 11.0"),
                true);
        boolean hideMusic =
                musicRecognized && !WhiteListManager.getInstance().isAllowed("music_reconize");
        music.setVisibility(hideMusic ? View.VISIBLE : View.GONE);
        if (side == 0) {
            lastState = state;
            // One of these check marks is set for each of the known ids 0, 3, 4, 5 and 255. Any
            // other id, such as 1 or 2, leaves every row unchecked.
            leftFaceToFace.setCheckedState(state == 0);
            shortAudio.setCheckedState(state == 3);
            pinchChat.setCheckedState(state == 4);
            // Adds a support note to the short-audio row only when DoraAbilityUtil reports that
            // custom events are unsupported.
            if (!DoraAbilityUtil.isCustomEventSupported(getContext())) {
                String str = String.format(Locale.getDefault(),
                        getContext().getResources().getString(R.string.short_audio_support), 2.0d);
                shortAudio.setSecondaryText(str, true);
            }
            music.setCheckedState(state == 5);
            noFunction.setCheckedState(state == 255);
            shortAudio.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
            pinchChat.setVisibility(state == 4 ? View.VISIBLE : View.GONE);
            // The divider under these two rows follows them: it is visible for state 3 or 4 and
            // gone otherwise.
            shortOrPinchLine.setVisibility(state == 3
                            || state == 4 ? View.VISIBLE : View.GONE);
            // Pinch chat fetches the device name asynchronously to fill its prompt text; see
            // handleChatSwitch.
            if (state == 4) {
                requestChatSwitchState();
            }
            if(firstEnter){
                firstEnter = false;
                // Reported from lastState, which was just assigned above, so it matches the state
                // the page opened with. For example, 5 gives "06109254".
                String event = getEnterCode(true,this.lastState);
                BigDataReporter2.dotEvent("oper_key", event);
                LogUtils.logInfo(TAG, "bigData enter = left%s" , event);
                CompressLogger.instance().log(3, 5813, TAG, "bigData enter = left%s", new Object[] {event});
            }
        }
    }

    @Override
    protected void initViews(View view) {
        firstEnter = true;
        leftFaceToFace = view.findViewById(R.id.left_face_to_face);
        faceToFaceLine = view.findViewById(R.id.face_to_face_line);
        shortAudio = view.findViewById(R.id.left_short_audio);
        pinchChat = view.findViewById(R.id.left_pinch_chat);
        shortOrPinchLine = view.findViewById(R.id.short_or_pinch_line);
        music = view.findViewById(R.id.left_music);
        noFunction = view.findViewById(R.id.left_no_function);
        animContainer = view.findViewById(R.id.ll_anim_pic);
        animImageView = view.findViewById(R.id.apng_image) ;
        // Relies on the presenter already existing, which holds because onCreate calls initData
        // before the view is built.
        presenter.queryPinchEnabled();
        updateVisibility();
        DisplayUtils.adjustPadMargins(getContext(), view.findViewById(R.id.hw_colum_ll));
        normalImageName = "evain_press.png" ;
        darkImageName = "evain_press_dark.png" ;
        showApng(animImageView,animContainer);
    }

    /**
     * Registered in a field initializer so the launcher exists before the fragment is created, as
     * the Activity Result API requires.
     */
    private ActivityResultLauncher<Intent> activityLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // A null result is ignored. Otherwise MusicApiHelper decides from the result code
                // and data whether to run the callback that sets action 5.
                if (result == null) {
                    return;
                }
                MusicApiHelper.handlePermissionResult(() -> {
                    presenter.setPinchActions(5, -1);
                }, result.getResultCode(), result.getData());
            });

    @Override
    protected void onViewReady() {
        // The three click handlers share one rule: with currentState 4 or 3, the change goes
        // through showResetDialog with the message for that mode; otherwise it is applied at once.
        ViewClickUtils.setClickAction(leftFaceToFace, () -> {
            if (currentState == 4) {
                showResetDialog(0, R.string.pinch_chat_pinch_func_change_warning_dialog_message);
            } else if (currentState == 3) {
                showResetDialog(0, R.string.short_audio_pinch_func_change_warning_dialog_message);
            } else {
                presenter.setPinchActions(0, -1);
            }
        });
        ViewClickUtils.setClickAction(noFunction, () -> {
            if (currentState == 4) {
                showResetDialog(255, R.string.pinch_chat_pinch_func_change_warning_dialog_message);
            } else if (currentState == 3) {
                showResetDialog(255, R.string.short_audio_pinch_func_change_warning_dialog_message);
            } else {
                presenter.setPinchActions(255, -1);
            }
        });
        ViewClickUtils.setClickAction(music, () -> {
            if (currentState == 4) {
                showResetDialog(5, R.string.pinch_chat_pinch_func_change_warning_dialog_message);
            } else if (currentState == 3) {
                showResetDialog(5, R.string.short_audio_pinch_func_change_warning_dialog_message);
            } else if (ProductConfig2.getInstance().isHuaweiMusic()) {
                openPermissionPage();
            } else {
                presenter.setPinchActions(5, -1);
            }
        });
    }

    /**
     * Builds a two-button confirmation in which only the reset button applies the action. It
     * passes -1 as the second argument, just like the direct path. description is a string
     * resource id.
     */
    private void showResetDialog(int action, int description){
        customDialog = new NewCustomDialog.SecondaryTextBuilder(getContext())
                .setContentText(getResources().getString(description))
                .addButton(getResources().getString(R.string.accessory_audio_ota_cancel),
                        getResources().getColor(R.color.audiodevicekit_accent),
                        (dialog,which)-> dialog.dismiss())
                .addButton(getResources().getString(R.string.short_audio_reset),
                        true,
                        (dialog,which)-> {
                            dialog.dismiss();
                            presenter.setPinchActions(action,-1);
                        })
                .setTitle(getResources().getString(R.string.short_audio_reset))
                .create();
        // The field keeps only the most recent dialog, and each call builds and shows a new one.
        customDialog.show();
    }

    private void openPermissionPage() {
        MusicApiHelper.launchHumTranslator(this, activityLauncher);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating the presenter here guarantees it exists when initViews calls queryPinchEnabled
        // and when onResume calls loadPinchSettings.
        initData();
    }

    @Override
    public void onPause() {
        // The finally block makes sure super.onPause runs even if building or sending the leave
        // event throws.
        try {
            String event = getLeaveCode(true, lastState);
            BigDataReporter2.dotEvent("oper_key", event);
            LogUtils.logInfo(TAG, "bigData leave = left %s" , event);
            CompressLogger.instance().log(3, 5814, TAG, "bigData leave = left %s", new Object[] {event});
        } finally {
            super.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadPinchSettings();
    }

    private String getLeaveCode(boolean isLeft, int state) {
        // isLeft is not read; the code depends on state alone. Example: 5 gives "06209254", and
        // any unknown id falls back to the 255 code "06209255".
        switch (state) {
            case 0:
                return "06209000";
            case 1:
                return "06209001";
            case 2:
                return "06209002";
            case 3:
                return "06209003";
            case 4:
                return "06209004";
            case 5:
                return "06209254";
            case 255:
                return "06209255";
            default:
                return "06209255";
        }
    }

    private String getEnterCode(boolean isLeft, int state) {
        // Mirrors getLeaveCode with the "06109" prefix. For example, 3 gives "06109003" and
        // unknown ids give "06109255".
        switch (state) {
            case 0:
                return "06109000";
            case 1:
                return "06109001";
            case 2:
                return "06109002";
            case 3:
                return "06109003";
            case 4:
                return "06109004";
            case 5:
                return "06109254";
            case 255:
                return "06109255";
            default:
                return "06109255";
        }
    }

    private void requestChatSwitchState() {
        // Queries the current device by its MAC. On failure only a debug log is written, so the
        // pinch-chat row keeps its current secondary text.
        String currentDeviceMac = getCurrentDeviceMac();
        MbbCommandSender.getInstance().getDeviceName(currentDeviceMac, new ResultCallback<DeviceNameResult>() {
            @Override
            public void onSuccess(DeviceNameResult deviceNameResult) {
                handleChatSwitch(deviceNameResult);
            }

            @Override
            public void onFailed(int error) {
                LogUtils.logDebug(TAG, "get pinch chat switch sate failed");
            }
        });
    }

    private void handleChatSwitch(DeviceNameResult deviceNameResult) {
        // Stops on a null result or a result code of 1. Any other code goes on to use the returned
        // name.
        if (deviceNameResult == null) {
            return;
        }

        int result = deviceNameResult.getResult();
        if (result == 1) {
            return;
        }
        // The row update is posted through MainThreadExecutor. getContext() is checked inside
        // because the fragment can be detached by the time the task runs.
        MainThreadExecutor.execute(() -> {
            if (getContext() == null) {
                return;
            }
            // An empty name leaves the existing prompt text in place.
            if (!TextUtils.isEmpty(deviceNameResult.getName())) {
                String chatContent = String.format(Locale.getDefault(),
                        getContext().getResources().getString(R.string.pinch_chat_prompt), deviceNameResult.getName());
                pinchChat.setSecondaryText(chatContent, true);
            }
        });
    }

    public void setMusicRecognized(boolean musicRecognized) {
        // Only stores the flag. It takes effect on the next updateState, which reads it when
        // setting the music row's visibility.
        this.musicRecognized = musicRecognized;
    }
}
