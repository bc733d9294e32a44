/*
 * Lets the user choose which function one earbud's press gesture triggers; the side, gesture type
 * and offered options come in the ContentBean passed through startPage. initView reads that bean
 * and binds the views, and onResume wires each offered option and the three noise-control buttons,
 * then asks the presenter for the current function state. Results return through the
 * ClickSettingView callbacks, most of which post their UI work with runOnUiThread. showFunction
 * marks the active option, updateNoiseControl refreshes the noise buttons, and
 * setFunctionPreference asks for confirmation before the presenter dispatches a new function.
 * Options are compared by state codes that TouchCommandUtils derives from the option text, the
 * call flag and the bean type.
 */
package com.huawei.audioaccessorymanager.touchsetting.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.audio.util.BaseUtils;
import app.audio.util.ResourceUtils;

import com.huawei.audioaccessorymanager.touchsetting.R;
import com.huawei.audioaccessorymanager.touchsetting.function.TouchCommandUtils;
import com.huawei.audioaccessorymanager.touchsetting.function.NoiseControlHelper;
import com.huawei.audioaccessorymanager.touchsetting.bean.ContentBean;
import com.huawei.audioaccessorymanager.touchsetting.presenter.TouchSettingModelContract;
import com.huawei.audioaccessorymanager.touchsetting.presenter.ClickSettingView;
import com.huawei.audioaccessorymanager.touchsetting.presenter.TouchSettingPresenter2;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.mvp.base.basemvp.MyBaseAppCompatActivity;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.TouchSettingsBaseFunction;
import com.huawei.productconnect.thirdparty.DoraHelper;
import com.huawei.productconnect.thirdparty.MusicApiHelper;
import com.huawei.uilib.widget.BaseTitle;
import com.huawei.uilib.widget.MultiLayerTextView;
import com.huawei.uilib.widget.dialog.CustomDialog;

/**
 * 耳机长按非长按点击添加页
 *
 */
public class TouchSettingPressActivity extends MyBaseAppCompatActivity implements ClickSettingView {
    private BaseTitle title;
    private MultiLayerTextView noiseControl;
    private MultiLayerTextView none;
    private MultiLayerTextView musicRead;
    private MultiLayerTextView openCloseNoise;
    private MultiLayerTextView shortAudio;
    private MultiLayerTextView heartTemp;
    private MultiLayerTextView wakeUpHiVoice;
    private MultiLayerTextView ancNoiseControl;
    private MultiLayerTextView ancClose;
    private MultiLayerTextView ancPassThrough;
    private RelativeLayout backLayout;
    private LinearLayout noiseControlLayout;
    private ContentBean contentBean;
    /**
     * Last function codes for the left and right sides, stored by showFunction; getState picks one
     * by the bean's side.
     */
    private int leftState;
    private int rightState;
    private TextView noiseControlSubTitle;
    /**
     * Set by setSongRecognition; it decides whether the heart rate option may be checked and
     * shown.
     */
    private boolean hrProtype = false;

    /**
     * Latest prompt from setFunctionPreference, kept so dismissDialog and onDestroy can close it.
     */
    private CustomDialog dialog;

    /**
     * 启动点击设置页面
     *
     */
    public static void startPage(Context context, ContentBean contentBean) {
        // The bean travels as an intent extra under the key bean, which initView reads back.
        Intent intent = new Intent();
        intent.putExtra("bean", contentBean);
        intent.setClass(context, TouchSettingPressActivity.class);
        BaseUtils.getInstance().startActivitySafely(context, intent);
    }

    private void bindClick(String clickName, MultiLayerTextView titleView) {
        titleView.setOnClickListener(v -> {
            // Tapping an option that is already checked does nothing; otherwise the code for this
            // option's string, call flag and bean type is sent to the presenter.
            if (titleView.getCheckedState()) {
                return;
            }
            int state = TouchCommandUtils.getStartByType(
                getContext(),
                ResourceUtils.getStringByName(clickName),
                contentBean.getIsCall(),
                contentBean.getType());
            ((TouchSettingModelContract) getPresenter()).setClickNoiseControl(contentBean, state);
        });
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void bindClickList() {
        // Runs on every onResume. setOnClickListener replaces earlier listeners, but the presenter
        // calls for songs and heart rate repeat each time. Options missing from the bean's click
        // list keep their layout visibility and get no listener here.
        for (String clickName : contentBean.getClickList()) {
            switch (clickName) {
                case "base_noise_control":
                    noiseControl.setVisibility(View.VISIBLE);
                    bindClick(clickName, noiseControl);
                    break;
                case "fiji_touch_settings_no_function":
                    none.setVisibility(View.VISIBLE);
                    bindClick(clickName, none);
                    break;
                // Song recognition and short audio are bound here but not made visible; their
                // visibility comes from setSongRecognitionState and updateVisibility.
                case "recognize_songs":
                    ((TouchSettingModelContract) getPresenter()).initModelData(this);
                    bindClick(clickName, musicRead);
                    break;
                case "just_listen":
                    bindClick(clickName, shortAudio);
                    break;
                case "m1_touch_settings_pressed_voice_assistant":
                    wakeUpHiVoice.setVisibility(View.VISIBLE);
                    bindClick(clickName, wakeUpHiVoice);
                    break;
                // Heart rate only resets presenter state here; its view is bound in
                // setSongRecognition once support is reported.
                case "touch_settings_measure_heart_rate":
                    ((TouchSettingModelContract) getPresenter()).resetState();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A dialog title from the bean wins; otherwise the left or right long press text is chosen by
     * the bean's side.
     */
    private String getPromptTitle() {
        if (!TextUtils.isEmpty(contentBean.getDialogTitle())) {
            return ResourceUtils.getStringByName(contentBean.getDialogTitle());
        }
        return getResources()
            .getString(contentBean.getIsLeft() ? R.string.hero_touch_settings_long_press_left_ear
                : R.string.hero_touch_settings_long_press_right_ear);
    }

    private void updateCheckedState(ContentBean bean, int leftStatus, MultiLayerTextView view) {
        // When the current code matches heart rate but hrProtype is false, the none option is
        // checked instead. showFunction updates none before heartTemp, so none's own comparison
        // cannot undo this fallback.
        if (view == heartTemp) {
            if (leftStatus == TouchCommandUtils.getStartByType(this, view.getPrimacyTextView(),
                bean.getIsCall(), bean.getType())) {
                if (!hrProtype) {
                    heartTemp.setCheckedState(false);
                    none.setCheckedState(true);
                } else {
                    view.setCheckedState(true);
                }
            } else {
                view.setCheckedState(false);
            }
        } else {
            // Every other option is checked exactly when the current code equals its own. Example:
            // if the code is the one derived from none's text, none is checked and options with
            // other codes are cleared.
            view.setCheckedState(leftStatus == TouchCommandUtils.getStartByType(
                this, view.getPrimacyTextView(), bean.getIsCall(), bean.getType()));
        }
    }

    private void sendAction(int mode) {
        ((TouchSettingModelContract) getPresenter()).setNoiseControlMode(contentBean.getIsLeft(), mode);
    }

    private void updateVisibility(ContentBean bean, int leftStatus, TouchSettingsBaseFunction baseFunction) {
        // Short audio and the noise control section are shown only while their code is the active
        // one.
        shortAudio.setVisibility(leftStatus == TouchCommandUtils.getStartByType(this,
            shortAudio.getPrimacyTextView(), bean.getIsCall(), bean.getType()) ? View.VISIBLE : View.GONE);
        noiseControlLayout.setVisibility(leftStatus == TouchCommandUtils.getStartByType(this,
            noiseControl.getPrimacyTextView(), bean.getIsCall(), bean.getType()) ? View.VISIBLE : View.GONE);
        // With support, heart rate is shown when its code appears in the device's function list,
        // and its visibility is left unchanged when there is no match. Without support it is
        // hidden.
        if (hrProtype) {
            for (byte status : baseFunction.getList()) {
                if (status == TouchCommandUtils.getStartByType(this,
                    heartTemp.getPrimacyTextView(), bean.getIsCall(), bean.getType())) {
                    heartTemp.setVisibility(View.VISIBLE);
                    break;
                }
            }
        } else {
            heartTemp.setVisibility(View.GONE);
        }
    }

    private void bindToggleListeners() {
        // Each button computes the mode from all three checked states with its own state flipped,
        // so a tap asks for the state the button would have after toggling. sendAction passes that
        // mode with the bean's side.
        ancNoiseControl.setOnClickListener(
            v -> sendAction(NoiseControlHelper
            .getNoiseControlMode(!ancNoiseControl.getCheckedState(), ancClose.getCheckedState(),
                ancPassThrough.getCheckedState())));
        ancClose.setOnClickListener(
            v -> sendAction(NoiseControlHelper
            .getNoiseControlMode(ancNoiseControl.getCheckedState(), !ancClose.getCheckedState(),
                ancPassThrough.getCheckedState())));
        ancPassThrough.setOnClickListener(
            v -> sendAction(NoiseControlHelper
            .getNoiseControlMode(ancNoiseControl.getCheckedState(), ancClose.getCheckedState(),
                !ancPassThrough.getCheckedState())));
    }

    @Override
    public void setSongRecognition(boolean support) {
        // With support, the flag is set and the heart view is bound on the UI thread, then the
        // state is queried again so checking and visibility reflect the flag. Without support the
        // flag is cleared directly.
        if (support) {
            runOnUiThread(() -> {
                hrProtype = true;
                bindClick("touch_settings_measure_heart_rate", heartTemp);
                ((TouchSettingModelContract) getPresenter()).queryFunctionState(contentBean);
            });
        } else {
            hrProtype = false;
        }
    }

    @Override
    public void setFunctionPreference(int state) {
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        // The message names the gesture through getPromptTitle and the function now set on this
        // side through getState. Only the modify button lets the presenter dispatch the new state,
        // and the dialog cannot be cancelled in other ways.
        builder.setMessage(getResources().
            getString(R.string.long_press_function_change_prompt_msg, getPromptTitle(),
                TouchCommandUtils.getDisplayString(getContext(), getState(),
                    contentBean.getIsCall(), contentBean.getType())));
        builder.setTitle(getResources().getString(R.string.base_prompt));
        builder.setCancelable(false);
        builder.setNegativeButton(getString(R.string.mermaid_cancel), (dialog, which) -> dismissDialog());
        builder.setPositiveButton(getString(R.string.base_modify),
            (dialog, which) -> ((TouchSettingModelContract) getPresenter()).dispatchFunction(contentBean, state));
        dialog = builder.create();
        dialog.show();
    }

    @Override
    public void setSongRecognitionState(boolean support) {
        runOnUiThread(() -> musicRead.setVisibility(support ? View.VISIBLE : View.GONE));
    }

    @Override
    public int getLeft() {
        return leftState;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_touch_setting_click;
    }

    @Override
    public int getRight() {
        return rightState;
    }

    @Override
    public int getState() {
        // Returns -1 when no bean was received; otherwise the stored code for the bean's side.
        if (contentBean == null) {
            return -1;
        } else {
            return contentBean.getIsLeft() ? getLeft() : getRight();
        }
    }

    @NonNull
    @Override
    public UiView createUi() {
        return getViewInterface();
    }

    @Override
    protected void initView() {
        // Without an intent or a bean, every view field stays unset; onResume and onActivityResult
        // return early on a null bean for this reason.
        if (getIntent() == null) {
            return;
        }
        contentBean = getIntent().getParcelableExtra("bean");
        if (contentBean == null) {
            return;
        }
        noiseControl = findViewById(R.id.noise_control);
        none = findViewById(R.id.none);
        heartTemp = findViewById(R.id.heart_temp);
        wakeUpHiVoice = findViewById(R.id.wake_up_hivoice);
        noiseControlLayout = findViewById(R.id.ll_noise_control);
        openCloseNoise = findViewById(R.id.open_close_noise);
        ancNoiseControl = findViewById(R.id.anc_noise_control);
        ancClose = findViewById(R.id.anc_close);
        musicRead = findViewById(R.id.mtv_music_read);
        shortAudio = findViewById(R.id.mtv_short_audio);
        // The short audio tip is added only when DoraHelper reports no support.
        boolean isOverseas = DoraHelper.isDoraSupported(this);
        if (!isOverseas) {
            String versionName = getString(R.string.short_audio_tips_aam, "2.0");
            shortAudio.setSecondaryContent(versionName, true);
        }
        ancPassThrough = findViewById(R.id.anc_pass_through);
        title = findViewById(R.id.bt_title);
        backLayout = findViewById(R.id.back_layout);
        noiseControlSubTitle = findViewById(R.id.noise_control_sub_title);
        if (DisplayUtils.isInkScreen()) {
            noiseControlSubTitle.setTextColor(ContextCompat.getColor(this, R.color.icon_color_black_90));
        }
        String pressDescription1 = getString(R.string.roc_press_description4_tips, "EMUI 11.0");
        musicRead.setSecondaryContent(pressDescription1, true);
        title.setBaseTextView(ResourceUtils.getStringByName(contentBean.getOnClickTitle()));
        noiseControlSubTitle.setText(ResourceUtils.getStringByName(contentBean.getNoiseTitle()));
        backLayout.setOnClickListener(v -> finish());
        // Only the right side sets a big data increment of 100 on the three noise buttons.
        if (!contentBean.getIsLeft()) {
            ancNoiseControl.setBigDataIncrement(100);
            ancClose.setBigDataIncrement(100);
            ancPassThrough.setBigDataIncrement(100);
        }
    }

    @NonNull
    @Override
    public TouchSettingModelContract createPresenter() {
        return new TouchSettingPresenter2();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (contentBean == null) {
            return;
        }
        // The activity on top of the stack is set back to the user orientation before the result
        // is passed on.
        if (Plugin.get(ActivityStackFacade.class).currentActivity() != null) {
            Plugin.get(ActivityStackFacade.class)
                .currentActivity()
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
        // The callback handed to MusicApiHelper applies function code 5 to this bean.
        MusicApiHelper.handleActivityResult(requestCode, resultCode, data,
            () -> ((TouchSettingModelContract) getPresenter()).applyFunction(contentBean, 5));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (contentBean == null) {
            return;
        }
        // Binding and the state query repeat on each resume, so returning from another screen
        // shows the current function.
        bindClickList();
        bindToggleListeners();
        ((TouchSettingModelContract) getPresenter()).queryFunctionState(contentBean);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and dropped before the activity is torn down.
        dismissDialog();
        dialog = null;
        super.onDestroy();
    }

    @Override
    public void showFunction(TouchSettingsBaseFunction baseFunction, ContentBean bean) {
        if (baseFunction == null) {
            return;
        }
        runOnUiThread(() -> {
            baseFunction.getLeftInCall();
            leftState = baseFunction.getLeft();
            rightState = baseFunction.getRight();
            // leftStatus holds the code for the bean's side, left or right, and drives every
            // option update below.
            int leftStatus = bean.getIsLeft() ? baseFunction.getLeft() : baseFunction.getRight();
            updateCheckedState(bean, leftStatus, noiseControl);
            updateCheckedState(bean, leftStatus, none);
            updateCheckedState(bean, leftStatus, musicRead);
            updateCheckedState(bean, leftStatus, openCloseNoise);
            updateCheckedState(bean, leftStatus, shortAudio);
            updateCheckedState(bean, leftStatus, wakeUpHiVoice);
            updateCheckedState(bean, leftStatus, heartTemp);
            updateVisibility(bean, leftStatus, baseFunction);
            // Noise control state is queried only while its section is visible, which means only
            // while noise control is the active function.
            if (noiseControlLayout.getVisibility() == View.VISIBLE) {
                ((TouchSettingModelContract) getPresenter()).queryNoiseControlState(bean.getIsLeft());
            }
        });
    }

    @Override
    public void updateNoiseControl(int mode) {
        // NoiseControlHelper sets the three button states from the mode on the UI thread.
        runOnUiThread(() -> NoiseControlHelper
        .updateButtonStates(mode, ancNoiseControl, ancClose, ancPassThrough));
    }

    @Override
    public Context getContext() {
        return this;
    }

    public ClickSettingView getViewInterface() {
        return this;
    }
}
