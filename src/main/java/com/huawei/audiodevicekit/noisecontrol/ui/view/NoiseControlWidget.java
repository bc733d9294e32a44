/*
 * Card widget that shows the headset's noise-control state: three mode buttons (noise cancelling
 * on, off, pass-through) plus a level row, a voice sub-switch, a wind-noise switch and a
 * volume-safety entry. Button clicks do not redraw the card; they report the requested change
 * through the NoiseStateListener, and the host then calls applyNoiseMode, setNoiseState or
 * setAINoiseLevel to draw it. The drawing methods share currentMode, lastNoiseMode, levelMode,
 * aiLevel and aiNoiseOn, and each one returns early until bindNoiseControl has stored a
 * NoiseControl. bindNoiseControl sets default state first and then applies any cached device
 * settings, which override those defaults.
 */
package com.huawei.audiodevicekit.noisecontrol.ui.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.bean.ConfigBean;
import com.huawei.audiodevicekit.devicemanager.bean.NoiseControl;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.api.headset.HeadsetView.NoiseStateListener;
import com.huawei.audiodevicekit.drouter.api.headset.model.NoiseMode;
import com.huawei.audiodevicekit.drouter.api.headset.model.TravelMode;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.noisecontrol.R;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.uikit.callback.ConnectStateListener;
import com.huawei.audiodevicekit.uikit.callback.TagNameProvider;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog2;
import com.huawei.audiodevicekit.uikit.widget.dialog.DialogHandle;
import com.huawei.audiodevicekit.uikit.widget.dialog.DialogType;
import com.huawei.audiodevicekit.utils.AccessibilityUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 主动降噪控件
 */
public class NoiseControlWidget extends HwAdvancedCardView implements ConnectStateListener, TagNameProvider {
    /**
     * Tag shared by the plain logger and the compressed logger calls in this class.
     */
    private static final String TAG = NoiseControlWidget.class.getSimpleName();
    private Context context;
    // 主动降噪开启
    private NoiseControlRadioButton noiseOpenButton;
    // 主动降噪关闭
    private NoiseControlRadioButton noiseCloseButton;

    // 透传模式
    private NoiseControlRadioButton environmentButton;

    // 主动降噪 档位子开关
    private LinearLayout ancSubLayout;
    // 主动降噪 显示档位内容
    private TextView ancSubContent;
    // 场景图标
    private ImageView ancSceneImage;

    // 人声 子开关
    private RelativeLayout voiceSubLayout;

    /**
     * Shown only when a noise settings activity is configured and the stored "noiceControlRed"
     * flag is true (default true); see updateRedDot.
     */
    private ImageView redDotImage;

    /**
     * Its checked state is read as the current voice state, and a click sends the negation of it.
     */
    private MultiUsageTextView voiceSubButton;

    /**
     * Kept so that showIntelligenceAlertDialog does not open a second dialog while this one is
     * still showing.
     */
    private CustomDialog2 cancelDialog;

    /**
     * Debounce time shared by the environment, on, off and voice clicks: a click within 100 ms of
     * the last accepted one is dropped, so a fast tap on two different buttons counts once.
     */
    private long lastClickTime = 0;

    // 主动降噪模式
    private NoiseMode currentMode;

    // 主动降噪档位
    private NoiseMode levelMode;

    // 上一次的降噪模式
    private NoiseMode lastNoiseMode;

    // 更多选项的按钮
    private ImageView moreImage;

    // 耳机配置数据
    private NoiseControl noiseControl;

    // 耳机配置
    private ConfigBean configBean;

    /**
     * Every click handler returns at once while this is null, so the card sends nothing until
     * setOnSetNoiseState is called.
     */
    private NoiseStateListener noiseStateListener;

    private MultiUsageTextView windModeButton;

    private LinearLayout windModeLayout;

    /**
     * Created once and reused so that removeCallbacks can cancel a pending flight-mode update
     * before a new one is posted.
     */
    private Runnable aiModeRunnable;

    // 标题
    private RelativeLayout titleLayout;
    /**
     * Its clickable and enabled flags follow the connection state in setConnectState.
     */
    private HwAdvancedCardView cardView;

    // 风噪检测设置
    private boolean windNoiseSupported = false;
    /**
     * Last resolved level label; setAINoiseLevel with a level outside 0 to 2 reuses whatever label
     * was stored before.
     */
    private String levelTitle = "";
    /**
     * Copied from NoiseControl in bindNoiseControl; when true, setTigerState leaves the scene
     * image alone.
     */
    private boolean supportFlyMode;

    private LinearLayout volumeSafetyLayout;
    private MultiUsageTextView volumeSafetyButton;

    /**
     * 是否显示ai的子标题
     */
    private boolean isSubModeTitleShown() {
        // Defaults to showing the sub title when configBean or its noise control section is still
        // null.
        return configBean != null && configBean.getNoiseControl() != null ? configBean.getNoiseControl()
           .isShowSubModeTitle() : true;
    }

    /**
     * 智能降噪是否开启
     */
    private boolean aiNoiseOn = false;

    /**
     * Set by the host; gates the intelligence alert, the scene icons in setANCAiModel, and is
     * passed on in onModeDetail.
     */
    private boolean earPudsSupportAncAi = false;

    /**
     * AI level as 0 balance, 1 comfortable, 2 deep per setAINoiseLevel; setAncFlyMode and
     * updateFlyModeIcon also test for 3.
     */
    private int aiLevel = 0;

    /**
     * Set true by applyAncMode2DInfo or by the host; on old-protocol devices it decides whether
     * showNoiseOnMode shows the level row, and setNoiseLevel forces the row visible when it is
     * true.
     */
    private boolean earPudsSupportAncLevel = false;

    public NoiseControlWidget(Context context) {
        // Both constructors inflate the layout through initView, so code and XML creation give the
        // same child views.
        super(context);
        initView(context);
    }

    public NoiseControlWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * A false state hides the scene image unless the device supports fly mode; a true state
     * changes nothing.
     */
    public void setTigerState(boolean state) {
        if (!state && !supportFlyMode) {
            ancSceneImage.setVisibility(View.GONE);
        }
    }

    /**
     * 接口回调
     *
     * @param listener listener
     */
    public void setOnSetNoiseState(NoiseStateListener listener) {
        this.noiseStateListener = listener;
    }

    /**
     * 设置当前状态
     *
     * @param currentMode 当前状态
     */
    public void setCurrentMode(NoiseMode currentMode) {
        // Only stores the mode; nothing is redrawn until setNoiseState(true) or another drawing
        // method runs.
        this.currentMode = currentMode;
        Object[] args = {currentMode};
        LogUtils.logInfo(TAG, "setCurrentMode mCurrentMode = %s", args);
        // Same message goes to the compressed log with level 3 and id 4990.
        CompressLogger.instance().log(3, 4990, TAG, "setCurrentMode mCurrentMode = %s", args);
    }

    /**
     * 设置连接状态
     *
     * @param connectState connectState
     */
    @Override
    public void setConnectState(boolean connectState) {
        // Disconnecting makes the card, title, volume-safety entry and all three mode buttons
        // non-interactive together.
        this.volumeSafetyButton.setClickable(connectState);
        this.cardView.setClickable(connectState);
        this.cardView.setEnabled(connectState);
        // A disconnected card is dimmed to 38% opacity.
        this.setAlpha(connectState ? 1.0F : 0.38F);
        noiseOpenButton.setConnectState(connectState);
        noiseCloseButton.setConnectState(connectState);
        titleLayout.setClickable(connectState);
        titleLayout.setEnabled(connectState);
        environmentButton.setConnectState(connectState);
        /* 当耳机连接状态为false的时候，则需要切换为选中前的lottie 资源 */
        if (!connectState) {
            noiseOpenButton.resetNoiseNotSelectedLottie();
            noiseCloseButton.resetNoiseNotSelectedLottie();
            environmentButton.resetNoiseNotSelectedLottie();
        }
    }

    /**
     * 恢复主动降噪界面状态
     *
     * @param isCurrent isCurrent
     */
    public void setNoiseState(boolean isCurrent) {
        // isCurrent picks currentMode to redraw, or lastNoiseMode to roll back to the state before
        // the last click; the chosen value must be non-null, because switching on a null enum
        // reference throws NullPointerException.
        switch (isCurrent ? currentMode : lastNoiseMode) {
            case DEEPLY:
                setNoiseLevel(NoiseMode.DEEPLY);
                break;
            case LIGHT:
                setNoiseLevel(NoiseMode.LIGHT);
                break;
            case BALANCE:
                setNoiseLevel(NoiseMode.BALANCE);
                break;
            case NOISE_CANCEL_ON:
                // Plain ANC-on is drawn as the AI level when aiNoiseOn is set, using the stored
                // aiLevel, so an AI state is not lost when it is restored.
                if (aiNoiseOn) {
                    setAINoiseLevel(aiLevel);
                } else {
                    showNoiseOnMode();
                }
                break;
            case NOISE_CANSEL_OFF:
                showNoiseOffMode();
                break;
            case PASS_THROUGH:
                showPassThroughMode();
                break;
            case AI_NOISE_CANCLE:
                setAINoiseLevel(aiLevel);
                break;
            case VIOCE_ON:
                setVoiceState(true);
                break;
            case VIOCE_OFF:
                setVoiceState(false);
                break;
            default:
                break;
        }
    }

    private void initView(Context context) {
        this.context = context;
        // Inflating with this as the root attaches the layout directly to the card.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_view_noise_control, this);

        cardView = view.findViewById(R.id.card_view_bg);
        cardView.setClickAnimationEnable(false);
        noiseOpenButton = view.findViewById(R.id.control_noice_open);
        noiseCloseButton = view.findViewById(R.id.control_noice_close);
        environmentButton = view.findViewById(R.id.control_enviroment_open);
        ancSubLayout = view.findViewById(R.id.rl_anc_sub);
        ancSubContent = view.findViewById(R.id.tv_anc_sub_content);
        ancSceneImage = view.findViewById(R.id.iv_anc_intelligent_scene);
        voiceSubLayout = view.findViewById(R.id.rl_voice_sub);
        voiceSubButton = view.findViewById(R.id.ctv_noise_sub_button);
        titleLayout = view.findViewById(R.id.rlNoiceTitle);
        moreImage = view.findViewById(R.id.iv_noice_more);
        windModeButton = view.findViewById(R.id.mtv_wind_mode);
        windModeLayout = view.findViewById(R.id.ll_wind_mode);
        redDotImage = view.findViewById(R.id.ivRedDot);
        volumeSafetyButton = view.findViewById(R.id.mtv_volume_safety);
        volumeSafetyLayout = view.findViewById(R.id.ll_volume_safety);
        Object[] args = new Object[0];
        LogUtils.logInfo(TAG, "initView", args);
        CompressLogger.instance().log(3, 4989, TAG, "initView", args);
        environmentButton.setOnClickListener((btnView) -> {
            if (noiseStateListener == null) {
                return;
            }
            // Both voice states are variants of pass-through, so a click while any of the three is
            // current does nothing.
            if (currentMode == NoiseMode.PASS_THROUGH || currentMode == NoiseMode.VIOCE_OFF
               || currentMode == NoiseMode.VIOCE_ON) {
                return;
            }
            if (System.currentTimeMillis() - lastClickTime < 100) {
                return;
            }
            lastClickTime = System.currentTimeMillis();
            // The mode before the request is saved so setNoiseState(false) can redraw it.
            lastNoiseMode = currentMode;
            noiseStateListener.onModeChanged(lastNoiseMode, NoiseMode.PASS_THROUGH);
        });
        ViewClickUtils.setOnClickAction(volumeSafetyButton, () -> {
            try {
                // A missing activity is only printed; the click then does nothing.
                context.startActivity(new Intent(getContext(), VolumeSafetyActivity.class));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        });

        // The config request is started before any listener is bound; its result lands in
        // configBean through the callback.
        getConfigBean();
        // 降噪按钮点击操作
        bindNoiseButtonListeners();
        bindClickListeners();
    }

    private void bindClickListeners() {
        // 主动降噪档位子开关点击操作
        ancSubLayout.setOnClickListener((view) -> {
            if (noiseStateListener == null) {
                return;
            }
            // With aiNoiseOn the detail request reports AI_NOISE_CANCLE whatever currentMode
            // holds, e.g. DEEPLY plus aiNoiseOn gives AI_NOISE_CANCLE; noiseControl is
            // dereferenced here, so the row must not be clicked before bindNoiseControl.
            NoiseMode mode = aiNoiseOn ? NoiseMode.AI_NOISE_CANCLE : currentMode;
            noiseStateListener.onModeDetail(mode, noiseControl.isSupportAiLevel(), earPudsSupportAncAi);
        });
        // 人声子开关点击操作
        voiceSubButton.setOnCheckedClickListener(() -> {
            if (noiseStateListener == null) {
                return;
            }
            if (System.currentTimeMillis() - lastClickTime < 100) {
                return;
            }
            lastNoiseMode = currentMode;
            lastClickTime = System.currentTimeMillis();
            LogUtils.logDebug(TAG, "view.isChecked():" + !voiceSubButton.getCheckedState());
            // The negated checked state is sent; e.g. an unchecked switch sends true, reports key
            // 01303010 and sets currentMode to VIOCE_ON without redrawing.
            noiseStateListener.onAncChanged(!voiceSubButton.getCheckedState());
            // The checked state is read again after the callback, so the branch taken depends on
            // whatever the listener left in the switch.
            if (!voiceSubButton.getCheckedState()) {
                BigDataReporter2.report("oper_key", "01303010");
                currentMode = NoiseMode.VIOCE_ON;
            } else {
                currentMode = NoiseMode.VIOCE_OFF;
                BigDataReporter2.report("oper_key", "01303011");
            }
        });
        // 风噪检测设置点击操作
        windModeButton.setOnCheckedClickListener(() -> {
            if (noiseStateListener == null) {
                return;
            }
            // Wind clicks have no debounce and change no local state; the report key is chosen
            // from the checked state read after the callback.
            noiseStateListener.onTransparencyChanged(!windModeButton.getCheckedState());
            BigDataReporter2.report("oper_key", windModeButton.getCheckedState() ? "01334002" : "01334001");
        });
    }

    /**
     * 获取配置文件
     */
    private void getConfigBean() {
        // The product id of the current device selects the config; the callback stores the bean
        // that isSubModeTitleShown reads.
        String productId = Plugin.get(CurrentDeviceApi.class).getProductId();
        ConfigManager.getInstance().loadConfig(productId, (configBean) -> this.configBean = configBean);
    }

    /**
     * 降噪按钮点击事件
     */
    private void bindNoiseButtonListeners() {
        // 主动降噪开
        noiseOpenButton.setOnClickListener((view) -> {
            if (noiseStateListener == null) {
                return;
            }
            // These five modes all count as noise cancelling on, so clicking On while any of them
            // is current does nothing.
            List<NoiseMode> noiseList = new ArrayList<>(
               Arrays.asList(NoiseMode.NOISE_CANCEL_ON, NoiseMode.AI_NOISE_CANCLE, NoiseMode.LIGHT, NoiseMode.BALANCE,
                  NoiseMode.DEEPLY));
            if (noiseList.contains(currentMode)) {
                return;
            }
            // Same 100 ms debounce as the other mode buttons, sharing lastClickTime.
            boolean quickClick = System.currentTimeMillis() - lastClickTime < 100;
            if (quickClick) {
                return;
            }
            lastClickTime = System.currentTimeMillis();
            lastNoiseMode = currentMode;
            noiseStateListener.onModeChanged(lastNoiseMode, NoiseMode.NOISE_CANCEL_ON);
        });
        // 主动降噪关
        noiseCloseButton.setOnClickListener((view) -> {
            if (noiseStateListener == null) {
                return;
            }
            // Only the off state itself is ignored; from on, a level, AI, pass-through or voice
            // the off request is sent.
            if (currentMode == NoiseMode.NOISE_CANSEL_OFF) {
                return;
            }
            boolean quickClick = System.currentTimeMillis() - lastClickTime < 100;
            if (quickClick) {
                return;
            }
            lastClickTime = System.currentTimeMillis();
            lastNoiseMode = currentMode;
            noiseStateListener.onModeChanged(lastNoiseMode, NoiseMode.NOISE_CANSEL_OFF);
        });
    }

    /**
     * 设置主动降噪模式
     *
     * @param mode     0 关闭，1 主动降噪，2 透传
     * @param subValue 档位
     */
    public void applyNoiseMode(int mode, int subValue) {
        // Mode codes are 0 off, 1 ANC with subValue as level, 2 pass-through with subValue 1
        // meaning voice on; e.g. (1, 2) runs showNoiseOnMode, then setAncSubContent(2) draws
        // DEEPLY and leaves currentMode at DEEPLY. Other codes are ignored.
        switch (mode) {
            case 0:
                showNoiseOffMode();
                break;
            case 1:
                // 主动降噪
                showNoiseOnMode();
                setAncSubContent(subValue);
                // The intelligence alert is only considered when ANC is drawn.
                showIntelligenceAlertIfNeeded();
                break;
            case 2:
                showPassThroughMode();
                setVoiceState(subValue == 1);
                break;
            default:
                break;
        }
    }

    /**
     * 智能降噪检测弹窗
     */
    private void showIntelligenceAlertIfNeeded() {
        // The flag is written when the dialog is shown, so the alert appears at most once while
        // the preference is kept.
        if (SpUtils.getDefault().getBooleanOrDefault("intelligencealert", false)) {
            return;
        }
        // Shown only when the earbuds support AI noise control and smart learning is disabled.
        if (earPudsSupportAncAi && !AppUtils.isSmartLearningEnabled(context)) {
            showIntelligenceAlertDialog();
        }
    }

    /**
     * Pass-through hides the level and wind rows and shows the voice row only when the device
     * supports it.
     */
    private void showPassThroughMode() {
        // 设置透传模式
        if (noiseControl == null) {
            return;
        }
        currentMode = NoiseMode.PASS_THROUGH;
        noiseOpenButton.resetToNotSelected();
        noiseCloseButton.resetToNotSelected();
        environmentButton.setNoiseResource("json_image/noise_awarene.json");
        environmentButton.setSelectedLottie();
        // 降噪子开关消失
        ancSubLayout.setVisibility(GONE);
        windModeLayout.setVisibility(GONE);
        if (noiseControl.isSupportSubHumanVoice()) {
            voiceSubLayout.setVisibility(VISIBLE);
        } else {
            voiceSubLayout.setVisibility(GONE);
        }
        setCheckedButtonAccessibility(environmentButton);
        setUncheckedButtonAccessibility(noiseOpenButton);
        setUncheckedButtonAccessibility(noiseCloseButton);
    }

    /**
     * The selected button gets a non-clickable accessibility delegate and a "selected" suffix in
     * its description, so screen readers do not offer to activate it again; the unchecked variant
     * restores a clickable delegate and the plain label.
     */
    private void setCheckedButtonAccessibility(NoiseControlRadioButton environmentButton) {
        environmentButton.setAccessibilityDelegate(AccessibilityUtils.createNoClickDelegate());
        environmentButton.setContentDescription(
           environmentButton.getText() + " " + getResources().getString(R.string.audio_selected));
    }

    private void setUncheckedButtonAccessibility(NoiseControlRadioButton environmentButton) {
        environmentButton.setAccessibilityDelegate(AccessibilityUtils.createClickableDelegate());
        environmentButton.setContentDescription(environmentButton.getText());
    }

    /**
     * Draws pass-through first, then replaces currentMode with the voice variant, so later
     * environment clicks are ignored as already in pass-through.
     */
    private void setVoiceState(boolean isChecked) {
        if (noiseControl == null) {
            return;
        }
        // 设置人声
        showPassThroughMode();
        if (isChecked) {
            currentMode = NoiseMode.VIOCE_ON;
        } else {
            currentMode = NoiseMode.VIOCE_OFF;
        }
        // showPassThroughMode has already hidden this row; this repeats the hide only for devices
        // without level support.
        if (!noiseControl.isSupportAncLevel()) {
            ancSubLayout.setVisibility(GONE);
        }

        // Devices without voice support hide the row; otherwise the switch is set to match the
        // drawn state.
        if (!noiseControl.isSupportSubHumanVoice()) {
            voiceSubLayout.setVisibility(GONE);
        } else {
            voiceSubButton.setCheckedState(isChecked);
        }
    }

    /**
     * Off hides all three sub rows and marks the close button as the selected one.
     */
    private void showNoiseOffMode() {
        // 主动降噪关闭
        if (noiseControl == null) {
            return;
        }
        noiseOpenButton.resetToNotSelected();
        noiseCloseButton.setNoiseResource("json_image/noise_off.json");
        noiseCloseButton.setSelectedLottie();
        environmentButton.resetToNotSelected();
        ancSubLayout.setVisibility(GONE);
        windModeLayout.setVisibility(GONE);
        voiceSubLayout.setVisibility(GONE);
        currentMode = NoiseMode.NOISE_CANSEL_OFF;
        setCheckedButtonAccessibility(noiseCloseButton);
        setUncheckedButtonAccessibility(noiseOpenButton);
        setUncheckedButtonAccessibility(environmentButton);
    }

    /**
     * The level row is shown when the device supports levels, then old-protocol devices override
     * that with earPudsSupportAncLevel; currentMode ends as NOISE_CANCEL_ON, which setNoiseLevel
     * and setAINoiseLevel overwrite after calling this.
     */
    private void showNoiseOnMode() {
        // 主动降噪开启
        if (noiseControl == null) {
            return;
        }
        if (noiseControl.isSupportAncLevel()) {
            ancSubLayout.setVisibility(VISIBLE);
        }

        if (windNoiseSupported) {
            windModeLayout.setVisibility(VISIBLE);
        }

        if (noiseControl.isSupportOldProtocal()) {
            if (!earPudsSupportAncLevel) {
                ancSubLayout.setVisibility(GONE);
            } else {
                ancSubLayout.setVisibility(VISIBLE);
            }
        }

        noiseOpenButton.setNoiseResource("json_image/noise_on.json");
        noiseOpenButton.setSelectedLottie();
        noiseCloseButton.resetToNotSelected();
        environmentButton.resetToNotSelected();
        voiceSubLayout.setVisibility(GONE);
        currentMode = NoiseMode.NOISE_CANCEL_ON;
        setCheckedButtonAccessibility(noiseOpenButton);
        setUncheckedButtonAccessibility(noiseCloseButton);
        setUncheckedButtonAccessibility(environmentButton);
    }

    /**
     * 设置主动降噪子开关显示内容
     *
     * @param subLevel subLevel
     */
    private void setAncSubContent(int subLevel) {
        // Levels 0, 1, 2 map to BALANCE, LIGHT, DEEPLY and also hide the fly-mode icon; 3 switches
        // to AI and keeps the previous fixed level, e.g. levelMode LIGHT gives setAINoiseLevel(1).
        // Other values are only logged.
        if (noiseControl != null && noiseControl.isSupportAncLevel()) {
            if (subLevel == 0) {
                setAncFlyMode(false);
                setNoiseLevel(NoiseMode.BALANCE);
            } else if (subLevel == 1) {
                setAncFlyMode(false);
                setNoiseLevel(NoiseMode.LIGHT);
            } else if (subLevel == 2) {
                setAncFlyMode(false);
                setNoiseLevel(NoiseMode.DEEPLY);
            } else if (subLevel == 3) {
                setAINoiseLevel(modeToLevel(levelMode));
            } else {
                LogUtils.logDebug(TAG, "level = " + subLevel);
            }
        }
    }

    /**
     * Inverse of the level mapping: DEEPLY 2, LIGHT 1, BALANCE 0; null or any other mode,
     * including AI, keeps the current aiLevel.
     */
    private int modeToLevel(NoiseMode mode) {
        if (mode == null) {
            return aiLevel;
        }
        switch (mode) {
            case DEEPLY:
                return 2;
            case LIGHT:
                return 1;
            case BALANCE:
                return 0;
            default:
                return aiLevel;
        }
    }

    private void showIntelligenceAlertDialog() {
        // A dialog already on screen suppresses a new one.
        if (cancelDialog != null && cancelDialog.isShowing()) {
            return;
        }
        String title = context.getString(R.string.intelligence_alert);
        CustomDialog2.Builder builder = new CustomDialog2.Builder(getContext());
        builder.setStyle(DialogType.NORMAL_NEW);
        builder.setCancelable(false);
        builder.setPositiveButton(context.getString(R.string.accessory_update_state_success), (dialog, which) -> {
            dialog.dismiss();
        });
        builder.setMessage(title);
        DialogHandle mCancelDialog = builder.create();
        // create returns a DialogHandle; only a CustomDialog2 is shown, and otherwise the SP flag
        // stays unset so a later ANC draw can try again.
        if (!(mCancelDialog instanceof CustomDialog2)) {
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "showTip mCancelDialog is not instanceof CustomDialogEx", args);
            CompressLogger.instance()
               .log(5, 4994, TAG, "showTip mCancelDialog is not instanceof CustomDialogEx", args);
            return;
        }
        cancelDialog = (CustomDialog2) mCancelDialog;
        cancelDialog.show();
        // 写SP记录弹出过了
        SpUtils.getDefault().putBoolean2("intelligencealert", true);
    }

    /**
     * 设置智能降噪场景图标
     */
    public void setANCAiModel(TravelMode ancSceneMode) {
        // The scene icon is set only when noiseControl is bound, the device and earbuds support
        // levels and AI, and the widget is in AI mode; a device without level support also has its
        // level row hidden.
        if (noiseControl == null) {
            return;
        }
        if (!noiseControl.isSupportAncLevel()) {
            ancSubLayout.setVisibility(GONE);
            return;
        }
        if (!earPudsSupportAncAi) {
            return;
        }
        LogUtils.logDebug(TAG, this.currentMode + "=setANCAiModel=" + ancSceneMode + "");
        // 仅在智能降噪模式下显示场景信息
        if (currentMode != NoiseMode.AI_NOISE_CANCLE) {
            return;
        }
        // Subway, aeroplane and railway scenes get their own icons; any other scene hides the
        // image.
        switch (ancSceneMode) {
            case SUBWAYS:
                ancSceneImage.setVisibility(VISIBLE);
                ancSceneImage.setImageResource(R.drawable.ic_noise_subways);
                break;
            case AEROPLANES:
                ancSceneImage.setVisibility(VISIBLE);
                ancSceneImage.setImageResource(R.drawable.ic_noise_aeroplanes);
                break;
            case RAILWAY:
                ancSceneImage.setVisibility(VISIBLE);
                ancSceneImage.setImageResource(R.drawable.ic_noise_railway);
                break;
            default:
                ancSceneImage.setVisibility(GONE);
                break;
        }
    }

    /**
     * 设置主动降噪档位
     *
     * @param mode mode
     */
    private void setNoiseLevel(NoiseMode mode) {
        // Clears aiNoiseOn, draws ANC on, then replaces currentMode with the level; e.g. DEEPLY
        // sets the depth label and levelMode DEEPLY, which modeToLevel later turns into 2.
        if (noiseControl == null) {
            return;
        }
        aiNoiseOn = false;
        showNoiseOnMode();
        currentMode = mode;
        if (!noiseControl.isSupportAncLevel()) {
            ancSubLayout.setVisibility(GONE);
            return;
        }
        // Forces the row visible when the earbuds report level support, overriding the
        // old-protocol hide in showNoiseOnMode.
        if (earPudsSupportAncLevel) {
            ancSubLayout.setVisibility(VISIBLE);
        }
        voiceSubLayout.setVisibility(GONE);
        // Remembered so that a later level-3 request can carry this fixed level into AI mode.
        levelMode = mode;
        switch (mode) {
            case DEEPLY:
                levelTitle = getResources().getString(R.string.base_noise_depth_title);
                break;
            case LIGHT:
                levelTitle = getResources().getString(R.string.base_noise_comfortable_title);
                break;
            case BALANCE:
                levelTitle = getResources().getString(R.string.base_noise_balance_title);
                break;
            default:
                break;
        }
        ancSubContent.setText(levelTitle);
    }

    /**
     * 设置智能降噪档位
     *
     * @param mode 档位：0 均衡，1 舒适，2 深度
     */
    public void setAINoiseLevel(int mode) {
        // Marks AI mode even when levels are unsupported, but aiNoiseOn is only set once the label
        // is drawn; e.g. mode 1 with the sub title enabled shows the smart title followed by the
        // comfortable label in brackets.
        if (noiseControl == null) {
            return;
        }
        showNoiseOnMode();
        levelMode = NoiseMode.AI_NOISE_CANCLE;
        aiLevel = mode;
        currentMode = NoiseMode.AI_NOISE_CANCLE;
        if (!noiseControl.isSupportAncLevel()) {
            ancSubLayout.setVisibility(GONE);
            return;
        }
        switch (mode) {
            case 0:
                levelTitle = getResources().getString(R.string.base_noise_balance_title);
                break;
            case 1:
                levelTitle = getResources().getString(R.string.base_noise_comfortable_title);
                break;
            case 2:
                levelTitle = getResources().getString(R.string.base_noise_depth_title);
                break;
            default:
                break;
        }
        aiNoiseOn = true;
        // When the config hides sub titles only the smart title is shown, without the level.
        String content = isSubModeTitleShown()
           ? getResources().getString(R.string.base_noise_samrt_title) + " (" + levelTitle + ")"
           : getResources().getString(R.string.base_noise_samrt_title);
        ancSubContent.setText(content);
    }

    /**
     * 设置主动降噪绑定界面状态
     *
     * @param noiseControl   noiseControl
     * @param modelVersionId modelVersionId
     */
    public void bindNoiseControl(final NoiseControl noiseControl, String modelVersionId) {
        // Defaults currentMode to AI or DEEPLY before any device report and prefills the level
        // label as comfortable; the row is only shown with text for non-old-protocol devices that
        // support levels.
        if (noiseControl == null) {
            return;
        }
        this.noiseControl = noiseControl;
        supportFlyMode = noiseControl.isSupportFlyMode();
        if (noiseControl.isSupportAiLevel()) {
            currentMode = NoiseMode.AI_NOISE_CANCLE;
        } else {
            currentMode = NoiseMode.DEEPLY;
        }
        levelTitle = getResources().getString(R.string.base_noise_comfortable_title);
        if (noiseControl.isSupportAncLevel() && !noiseControl.isSupportOldProtocal()) {
            ancSubContent.setText(levelTitle);
        } else {
            ancSubLayout.setVisibility(GONE);
        }
        if (!noiseControl.isSupportSubHumanVoice()) {
            voiceSubLayout.setVisibility(GONE);
        }
        if (!noiseControl.isSupportAiLevel()) {
            ancSceneImage.setVisibility(View.GONE);
        }
        // The title opens the device's noise settings only when a settings name is configured;
        // otherwise the more arrow is hidden and no title listener is set.
        String providerName = noiseControl.getNoiceSettingActvity();
        if (TextUtils.isEmpty(providerName)) {
            moreImage.setVisibility(GONE);
        } else {
            moreImage.setVisibility(VISIBLE);
            titleLayout.setOnClickListener(view -> {
                if (noiseStateListener != null) {
                    noiseStateListener.onClickNoiseSetting(providerName);
                }
            });
        }

        // 风噪检测设置的展示控制
        windNoiseSupported = noiseControl.isSupportWindNoise();
        if (windNoiseSupported) {
            windModeLayout.setVisibility(VISIBLE);
        }

        // 红点控制
        updateRedDot();
        // Cached settings are applied last so they override the defaults set above.
        applyCachedNoiseSettings(noiseControl, modelVersionId);
    }

    /**
     * 主动降噪获取缓存数据
     *
     * @param noiseControl   noiseControl
     * @param modelVersionId modelVersionId
     */
    private void applyCachedNoiseSettings(NoiseControl noiseControl, String modelVersionId) {
        // The cached two-value array wins; without it the cached version value is used as a mode
        // code for old-protocol devices only, with -1 meaning nothing stored, e.g. abilities {1,
        // 2} go to applyAncMode2DInfo and skip the version.
        int[] mAbilities = DeviceAbilityCache.getInstance().getAbilities(modelVersionId);
        int savedMode = DeviceAbilityCache.getInstance().getVersion(modelVersionId);
        if (mAbilities != null && mAbilities.length != 0) {
            applyAncMode2DInfo(mAbilities);
            return;
        }
        if (savedMode == -1) {
            return;
        }
        if (noiseControl.isSupportOldProtocal()) {
            applyNoiseMode(savedMode, 0);
        }
    }

    /**
     * 应用主动降噪2D信息（模式与档位）
     *
     * @param ancMode2DInfo ancMode2DInfo
     */
    private void applyAncMode2DInfo(int[] ancMode2DInfo) {
        if (ancMode2DInfo == null) {
            return;
        }
        int length = ancMode2DInfo.length;
        Object[] lengthArgs = {length};
        LogUtils.logInfo(TAG, "ancMode2DInfo.length = %s", lengthArgs);
        CompressLogger.instance().log(3, 4991, TAG, "ancMode2DInfo.length = %s", lengthArgs);
        // Only a [mode, subValue] pair is accepted; any other length is logged and ignored.
        if (length != 2) {
            return;
        }
        int mode = ancMode2DInfo[0];
        int subValue = ancMode2DInfo[1];
        Object[] modeArgs = {mode, subValue};
        LogUtils.logInfo(TAG, "mode = %s subValue = %s", modeArgs);
        CompressLogger.instance().log(3, 4992, TAG, "mode = %s subValue = %s", modeArgs);
        // Mode 3 is drawn like mode 1, e.g. {3, 1} becomes applyNoiseMode(1, 1) and shows the
        // LIGHT level.
        if (mode == 3) {
            mode = 1;
        }
        // Set before drawing so showNoiseOnMode and setNoiseLevel show the level row.
        setEarPudsSuportAncLevel(true);
        switch (mode) {
            case 0:
                applyNoiseMode(0, 0);
                break;
            case 1:
            case 2:
                applyNoiseMode(mode, subValue);
                break;
            default:
                LogUtils.logDebug(TAG, "mode = " + mode);
                break;
        }
    }

    /**
     * Only stores the flag; setNoiseState and the level row click read it later.
     */
    public void setAncAiModelOpen(boolean isNoiseOn) {
        aiNoiseOn = isNoiseOn;
    }

    public void updateRedDot() {
        if (noiseControl == null) {
            return;
        }
        // Without a settings activity there is nothing the red dot points to, so it stays hidden.
        if (TextUtils.isEmpty(noiseControl.getNoiceSettingActvity())) {
            redDotImage.setVisibility(GONE);
        } else {
            boolean redDotState = SpUtils.getDefault()
               .getBooleanOrDefault("noiceControlRed", true);
            redDotImage.setVisibility(redDotState ? VISIBLE : GONE);
        }
    }

    public void setVolumeSafetyVisible(int isShow) {
        // Only ever shows the entry; any value other than 1 leaves visibility unchanged.
        if (isShow == 1) {
            volumeSafetyLayout.setVisibility(VISIBLE);
        }
    }

    public void setAncFlyMode(boolean isFlyModeOn) {
        LogUtils.logVerbose(TAG,
           "isFlyModeOn = " + isFlyModeOn + "; mCurrentMode = " + currentMode + "; mCurrentAiLevel = " + aiLevel);
        if (!isFlyModeOn) {
            // 飞行模式关闭
            ancSceneImage.setVisibility(View.GONE);
        } else {
            // 如果处于智能模式下生效
            if ((currentMode == NoiseMode.AI_NOISE_CANCLE && aiLevel == 2) || (aiLevel == 3)) {
                if (aiModeRunnable == null) {
                    aiModeRunnable = this::updateFlyModeIcon;
                }
                ancSceneImage.removeCallbacks(aiModeRunnable);
                ancSceneImage.postDelayed(aiModeRunnable, 250);
            } else {
                ancSceneImage.setVisibility(View.GONE);
            }
        }
    }

    public void setEarPudsSuportAncLevel(boolean supportAncLevel) {
        earPudsSupportAncLevel = supportAncLevel;
    }

    private void updateFlyModeIcon() {
        // Conditions are checked again when the runnable runs, since airplane mode and the level
        // may have changed during the delay; a match forces AI level 2 and shows the aeroplane
        // icon.
        if (SystemUtils.isAirplaneModeOn(AppContextHolder.getAppContext()) && ((currentMode == NoiseMode.AI_NOISE_CANCLE
           && aiLevel == 2) || (aiLevel == 3))) {
            setAINoiseLevel(2);
            ancSceneImage.setVisibility(View.VISIBLE);
            ancSceneImage.setImageResource(R.drawable.ic_noise_aeroplanes);
        } else {
            ancSceneImage.setVisibility(View.GONE);
        }
    }

    public void setEarPudsSupportAncAi(boolean enable) {
        this.earPudsSupportAncAi = enable;
    }

    @Override
    public String getTagName() {
        // Fixed tag name returned for TagNameProvider.
        return "noisecontrol";
    }

    public void setLastNoiseMode(NoiseMode mode) {
        // Sets the mode that setNoiseState(false) redraws.
        lastNoiseMode = mode;
    }

}
