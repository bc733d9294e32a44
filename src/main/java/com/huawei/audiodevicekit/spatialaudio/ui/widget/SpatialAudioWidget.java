/*
 * Shows and changes the spatial audio mode of the connected device, either as an entry with three
 * mode buttons (type 1) or as a switch plus mode text (type 2). Taps pass checkClickable, then
 * record previousType, set currentType and call setSpatialAudioState(boolean) with the manager's
 * support answer, so an unsupported choice falls back. Device reports and refreshState feed an
 * integer into setSpatialAudioState(int): 100 or more greys the card out, while lower values
 * select off, follow or fixed. Nothing is drawn while disconnected, and analytics events go out
 * only while the big-data switch is on.
 */
package com.huawei.audiodevicekit.spatialaudio.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.huawei.audiocardpage.card.AudioCard;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.api.pair.PairApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.net.model.SpatialAudioBean;
import com.huawei.audiodevicekit.spatialaudio.R;
import com.huawei.audiodevicekit.spatialaudio.api.SpatialAudioManager;
import com.huawei.audiodevicekit.spatialaudio.api.SpatialAudioConstants;
import com.huawei.audiodevicekit.spatialaudio.ui.view.SpatialAudioExperienceActivity;
import com.huawei.audiodevicekit.spatialaudio.utils.SpatialAudioUtils;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.uikit.callback.ConnectStateListener;
import com.huawei.audiodevicekit.uikit.callback.TagNameProvider;
import com.huawei.audiodevicekit.uikit.prompt.ExpressJumpUtils;
import com.huawei.audiodevicekit.uikit.widget.ActionGroupWidget;
import com.huawei.audiodevicekit.uikit.widget.BetaMultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.ActivityUtils;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.AudioPlayerUtils;
import com.huawei.audiodevicekit.utils.FastClickUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 空间音卡片
 */
public class SpatialAudioWidget extends HwAdvancedCardView implements ConnectStateListener, TagNameProvider, AudioCard {
    private static final String TAG = "SpatialAudioWidget";

    /**
     * Event key shared by every analytics event this card sends; the string constants below are
     * the values passed with it.
     */
    private static final String SPATIALAUDIOBTN_CLICKED = "oper_key";
    private static final String SPATIALAUDIOSWITCH_CLICKED = "01241003";
    private static final String SPATIALAUDIOFIXEDBTN_CLICKED = "01241002";
    private static final String SPATIALAUDIOFOLLOWBTN_CLICKED = "01241001";

    private static final String INTO_SPATIALAUDIO_ENTRY = "01341004";
    private static final String INTO_SPATIALAUDIO_FOLLOW = "01341001";
    private static final String INTO_SPATIALAUDIO_FIXED = "01341002";
    private static final String INTO_SPATIALAUDIO_OFF = "01341003";

    private static final String JSON_FOLLOW_PATH = "json_image/follow.json";
    private static final String JSON_FIXED_PATH = "json_image/fixed.json";
    private static final String JSON_CLOSE_PATH = "json_image/close.json";

    /**
     * 小组件样式
     */
    private static final int ENTRANCE_TYPE = 1;

    private HwAdvancedCardView cardView;
    private BetaMultiUsageTextView spatialText;
    private MultiUsageTextView hwMusicZone;
    private LinearLayout musicLayout;
    private ActionGroupWidget actionGroup;
    private MultiUsageTextView switchView;
    private LinearLayout modeLayout;
    private MultiUsageTextView modeText;

    private SpatialAudioRadioButton followButton;
    private SpatialAudioRadioButton fixedButton;
    private SpatialAudioRadioButton offButton;
    /**
     * currentType is the mode shown now, and previousType the one to fall back to when a requested
     * mode is unsupported. Both are null until the first state is drawn.
     */
    private SpatialAudioConstants.SpatialAudioType currentType;
    private SpatialAudioConstants.SpatialAudioType previousType;
    private int widgetType = ENTRANCE_TYPE;
    Context context;
    /**
     * Event value sent again on every card pause while analytics is on. Each mode change sets it,
     * and an unknown mode clears it to empty.
     */
    private String pendingOperKey;
    /**
     * Cleared when a state of 100 or more arrives and set again by the next lower state. While
     * false, taps are refused with a toast.
     */
    private volatile AtomicBoolean available = new AtomicBoolean(true);

    final SpatialAudioManager api = SpatialAudioManager.getInstance();
    /**
     * Lets reportOperKey send only the first mode learned from the device, not later refreshes.
     */
    private boolean reportPending = true;
    private String deviceKey;
    private boolean networkCallbackRegistered = false;
    private boolean bigDataEnabled = false;

    private boolean connected = false;

    @TargetApi(21)
    private ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull Network network) {
            LogUtils.logDebug(TAG, "onAvailable");
            if (api != null) {
                api.init(context, deviceKey);
            }
        }
    };

    public SpatialAudioWidget(Context context) {
        super(context);
        init(context);
    }

    public SpatialAudioWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @Override
    public void onCardCreate(Bundle bundle) {
    }

    /**
     * Sends operKey at most once per card instance, and only while analytics is on. A call made
     * while the switch is off does not use up the one-time report.
     */
    private void reportOperKey(String operKey) {
        if (!bigDataEnabled) {
            return;
        }
        if (reportPending && !TextUtils.isEmpty(operKey)) {
            BigDataReporter2.dotEvent(SPATIALAUDIOBTN_CLICKED, operKey);
            reportPending = false;
        }
    }

    private void registerSpatialReport() {
        // Handles only messages with what 90 whose bundle has subMethod 4 and param 1. The value
        // byte widens to int, so it goes to the int overload of setSpatialAudioState, the same
        // path refreshState uses.
        api.registerCallback(TAG, (what, data) -> {
            if (what == 90
                    && data != null) {
                byte subMethod = data.getByte("subMethod");
                byte param = data.getByte("param");
                if (subMethod == 4
                        && param == 1) {
                    byte value = data.getByte("value");
                    LogUtils.logDebug(TAG, "registerSpatialReport switch:" + value);

                    // 改变卡片视图
                    setSpatialAudioState(value);
                }
            }
        });
    }

    /**
     * -1 stands for no known type, the same value setSpatialAudioState(int) ignores.
     */
    private int getModeValue(SpatialAudioConstants.SpatialAudioType type) {
        if (type == null) {
            return -1;
        }

        return type.getMode();
    }

    /**
     * Returns an empty string for null or unlisted rooms, which leaves the mode text blank.
     */
    private String getRoomModeName(SpatialAudioConstants.SpatialAudioRoom mode) {
        String result = "";
        if (mode == null) {
            return result;
        }

        switch (mode) {
            case SPATIAL_AUDIO_ROOM_DEFAULT:
                result = getResources().getString(R.string.spatial_audio_mode_default);
                break;
            case SPATIAL_AUDIO_ROOM_BOOK:
                result = getResources().getString(R.string.spatial_audio_mode_listen_book);
                break;
            case SPATIAL_AUDIO_ROOM_MOVIE:
                result = getResources().getString(R.string.spatial_audio_mode_cinemas);
                break;
            case SPATIAL_AUDIO_ROOM_RECORD:
                result = getResources().getString(R.string.spatial_audio_mode_music_hall);
                break;
            default:
                break;
        }

        return result;
    }

    private void initMusicClick() {
        // Wires all click handlers; this needs every view already found by init.
        registerSpatialReport2();

        initSwitchClicks();

        ViewClickUtils.setOnClickAction(hwMusicZone, () -> {
            if (!available.get()) {
                ToastUtil.showShortToast(R.string.hd_spatial_audio_disabled);
                return;
            }

            // The prompt is shown when either music package is installed, and confirming it runs
            // MusicPromptCallback. Otherwise the user is asked to install the app.
            if (AppUtils.isAppInstalled(context, "com.huawei.music")
                    || AppUtils.isAppInstalled(context, "com.android.mediacenter")) {
                ExpressJumpUtils.promptJump(context, "firstInMusic", new MusicPromptCallback(this));
            } else {
                LogUtils.logDebug(TAG, "Huawei Music uninstalled!");
                SpatialAudioUtils.showInstallMusicDialog(context);
            }
        });
    }

    private void initSwitchClicks() {
        // 选择框
        switchView.getSwitchViewHotZone().setOnClickListener(v -> {
            if (checkClickable(v, R.string.hd_spatial_audio_disabled_honey)) {
                return;
            }

            // 保存设置之前的状态
            previousType = currentType;
            // The hot zone still holds the state before the tap. Checked means spatial audio is
            // on, so the tap turns it off; unchecked turns it on in fixed mode. If the manager
            // says the type is unsupported, setSpatialAudioState(false) redraws previousType, so
            // the switch springs back.
            if (switchView.getCheckedState()) {
                boolean supported = api.isSpatialTypeSupported(SpatialAudioConstants.SpatialAudioType.SPATIAL_AUDIO_TYPE_OFF);
                currentType = SpatialAudioConstants.SpatialAudioType.SPATIAL_AUDIO_TYPE_OFF;
                setSpatialAudioState(supported);
            } else {
                boolean supported = api.isSpatialTypeSupported(SpatialAudioConstants.SpatialAudioType.SPATIAL_AUDIO_TYPE_FIXED);
                currentType = SpatialAudioConstants.SpatialAudioType.SPATIAL_AUDIO_TYPE_FIXED;
                setSpatialAudioState(supported);
            }
        });

        modeText.setOnClickListener(v -> {
            if (checkClickable(v, R.string.hd_spatial_audio_disabled_honey)) {
                return;
            }
            openExperience();
        });
    }

    private void registerSpatialReport2() {
        // The title tap opens the same experience screen as the mode text, with the non-honey
        // toast when unavailable.
        spatialText.setOnClickListener(v -> {
            if (checkClickable(this.spatialText, R.string.hd_spatial_audio_disabled)) {
                return;
            }

            openExperience();
        });

        // 选单按钮点击事件
        followButton.setOnClickListener(v -> selectType(this.followButton,
                SpatialAudioConstants.SpatialAudioType.SPATIAL_AUDIO_TYPE_FOLLOW));

        fixedButton.setOnClickListener(v -> selectType(this.fixedButton,
                SpatialAudioConstants.SpatialAudioType.SPATIAL_AUDIO_TYPE_FIXED));

        offButton.setOnClickListener(v -> selectType(this.offButton,
                SpatialAudioConstants.SpatialAudioType.SPATIAL_AUDIO_TYPE_OFF));

    }

    private void checkBetaSwitch() {
        // Shows the beta badge on the title only when the laboratory service exists and matches
        // the current product for LaboratorySpatialSwitch. Without the service nothing changes.
        PairApi service = DRouterHelper.create(PairApi.class, "/laboratory/service/LaboratoryService");
        if (service == null) {
            return;
        }

        if (service.matches(getCurrentDeviceProductId(), "LaboratorySpatialSwitch")) {
            spatialText.setBetaImvVisibility(VISIBLE);
        }
    }

    private void openExperience() {
        // Passes the current mode (-1 when none is known), the widget type and whether music is
        // playing to the experience screen.
        BigDataReporter2.dotEvent(SPATIALAUDIOBTN_CLICKED, INTO_SPATIALAUDIO_ENTRY);
        Intent intent = new Intent(context, SpatialAudioExperienceActivity.class);
        intent.putExtra("mode", getModeValue(this.currentType));
        intent.putExtra("widget_type", this.widgetType);
        intent.putExtra("isMusicPlaying",
                AudioPlayerUtils.getInstance(context).isMusicActive());
        ActivityUtils.startIntentSafely(context, intent);
    }

    private void initSpatialInfo(Context context) {
        // Skipped entirely when LocaleUtils reports an overseas locale, so no listener or network
        // callback is registered there.
        if (LocaleUtils.isOverseaFromContext()) {
            return;
        }

        // 先根据缓存刷新列表
        if (!TextUtils.isEmpty(
                DeviceAbilityCache.getInstance().getInfo(deviceKey))) {
            ThreadUtils.runOnUiThread(() ->
                    musicLayout.setVisibility(VISIBLE));
        }
        api.setSpatialInfoListener(new SpatialAudioManager.SpatialInfoListener() {
            @Override
            public void onSpatialInfoChanged() {
                ThreadUtils.runOnUiThread(() ->
                        musicLayout.setVisibility(GONE));
            }

            @Override
            public void onSpatialInfoLoaded(List<SpatialAudioBean.ColumnInfoExsDTO.ContentSimpleInfosDTO> list) {
                ThreadUtils.runOnUiThread(() ->
                        musicLayout.setVisibility(VISIBLE));
            }
        });
        // On API 21 and later, init runs from the network callback when a network becomes
        // available; older versions init right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            NetworkUtils.registerNetworkCallback(context, networkCallback);
            networkCallbackRegistered = true;
        } else {
            api.init(context, deviceKey);
        }
    }

    private void selectType(View v, SpatialAudioConstants.SpatialAudioType type) {
        // A tap on the mode already shown does nothing. Example: with FOLLOW shown, a tap on fixed
        // that is unsupported sets previousType to FOLLOW and currentType to FIXED.
        // setSpatialAudioState(false) then draws FOLLOW, and setSpatialAudioFollow puts
        // currentType back to FOLLOW.
        if (checkClickable(v, R.string.hd_spatial_audio_disabled)) {
            return;
        }

        if (currentType == type) {
            return;
        }

        previousType = currentType;
        boolean supported = api.isSpatialTypeSupported(type);
        currentType = type;
        setSpatialAudioState(supported);
    }

    private void init(Context context) {
        // Order matters: views are found before setWidgetType and the click wiring use them, and
        // deviceKey is read before initSpatialInfo needs it. The refreshState call here still
        // finds connected false, so the first mode is drawn only after setConnectState(true).
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.layout_spatial_audio_card_view, this);

        cardView = rootView.findViewById(R.id.card_view_bg);
        cardView.setClickAnimationEnable(false);
        spatialText = rootView.findViewById(R.id.spatial_audio_textview);
        spatialText.setInfo(getResources().getString(R.string.spatial_audio_mode));
        hwMusicZone = rootView.findViewById(R.id.hwmusic_zone);
        musicLayout = findViewById(R.id.ll_music);

        // 选单三个按钮
        followButton = rootView.findViewById(R.id.spatial_audio_follow);
        fixedButton = rootView.findViewById(R.id.spatial_audio_fixed);
        offButton = rootView.findViewById(R.id.spatial_audio_close);
        actionGroup = rootView.findViewById(R.id.actionSpatialAudioSet);
        switchView = rootView.findViewById(R.id.spatial_audio_switch);
        modeLayout = rootView.findViewById(R.id.ll_mode);
        modeText = rootView.findViewById(R.id.spatial_audio_mode);
        setWidgetType(widgetType);
        initMusicClick();

        refreshState();
        registerSpatialReport();
        deviceKey = Plugin.get(CurrentDeviceApi.class).getCurrentMac();
        initSpatialInfo(context);
        checkBetaSwitch();
    }

    private boolean checkClickable(View v, int toastId) {
        // Returns true when the click must be ignored: a quick repeat on the same view (threshold
        // 100 given to FastClickUtils), or spatial audio unavailable, in which case the given
        // toast is shown.
        if (FastClickUtils.getInstance().isViewQuickClickWithin(v, 100)) {
            return true;
        }

        if (!available.get()) {
            ToastUtil.showShortToast(toastId);
            return true;
        }

        return false;
    }

    private void setSpatialAudioFixed(boolean needAnimation) {
        // Each of the three setters resets the other two buttons, shows the chosen button's
        // animation and sets the switch (on for fixed and follow, off for off). Each also stores
        // currentType, which overrides whatever the caller set before.
        offButton.resetToIcon();
        followButton.resetToIcon();
        fixedButton.setResource(JSON_FIXED_PATH);
        fixedButton.setSelectedLottie(needAnimation);
        switchView.setCheckedState(true);
        currentType = SpatialAudioConstants.SpatialAudioType.SPATIAL_AUDIO_TYPE_FIXED;
    }

    private void setSpatialAudioFollow(boolean needAnimation) {
        fixedButton.resetToIcon();
        offButton.resetToIcon();
        followButton.setResource(JSON_FOLLOW_PATH);
        followButton.setSelectedLottie(needAnimation);
        switchView.setCheckedState(true);
        currentType = SpatialAudioConstants.SpatialAudioType.SPATIAL_AUDIO_TYPE_FOLLOW;
    }

    private void setSpatialAudioOff(boolean needAnimation) {
        followButton.resetToIcon();
        fixedButton.resetToIcon();
        offButton.setResource(JSON_CLOSE_PATH);
        offButton.setSelectedLottie(needAnimation);
        switchView.setCheckedState(false);
        currentType = SpatialAudioConstants.SpatialAudioType.SPATIAL_AUDIO_TYPE_OFF;
    }

    private void setSpatialAudoByType(int type) {
        // Draws a mode reported by the device without animation, makes it the fallback too, and
        // queues the matching pause event. Values 0, 1 and 2 map to off, follow and fixed; for
        // example 2 % 100 = 2 gives fixed. Any other value only logs and clears pendingOperKey,
        // and its empty operKey is never reported.
        String operKey = "";
        switch (type % 100) {
            case 0:
                setSpatialAudioOff(false);
                previousType = SpatialAudioConstants.SpatialAudioType.SPATIAL_AUDIO_TYPE_OFF;
                pendingOperKey = SPATIALAUDIOSWITCH_CLICKED;
                operKey = "01141003";
                break;
            case 1:
                setSpatialAudioFollow(false);
                previousType = SpatialAudioConstants.SpatialAudioType.SPATIAL_AUDIO_TYPE_FOLLOW;
                pendingOperKey = SPATIALAUDIOFOLLOWBTN_CLICKED;
                operKey = "01141001";
                break;
            case 2:
                setSpatialAudioFixed(false);
                previousType = SpatialAudioConstants.SpatialAudioType.SPATIAL_AUDIO_TYPE_FIXED;
                pendingOperKey = SPATIALAUDIOFIXEDBTN_CLICKED;
                operKey = "01141002";
                break;
            default:
                LogUtils.logDebug(TAG, "unknown type");
                pendingOperKey = "";
                break;
        }
        reportOperKey(operKey);
    }


    private void disableSpatial() {
        // Marks the card unavailable and shows every button and the switch as off, but leaves
        // currentType unchanged.
        available.set(false);
        // 空间音频不可用情况下，将所有状态设为关
        fixedButton.resetToIcon();
        offButton.resetToIcon();
        followButton.resetToIcon();
        switchView.setCheckedState(false);
    }

    private void refreshState() {
        // In combination form the room name is refreshed first.
        if (widgetType == 2) {
            SpatialAudioConstants.SpatialAudioRoom mode = SpatialAudioConstants.SpatialAudioRoom
                    .getSpatialAudioRoomFromMode(api.getSpatialAudioMode());
            modeText.setInfo(getRoomModeName(mode));
        }

        // Reads the device mode for the current address and redraws only when it differs from
        // currentType's mode, so repeated focus changes do not replay the selection.
        int mode = api.getModeByCode(getCurrentDeviceMac());
        if (currentType != null && currentType.getMode() == mode) {
            LogUtils.logDebug(TAG, "it's the same mode");
            return;
        }
        setSpatialAudioState(mode);
    }

    @Override
    public void onCardDestroy() {
        api.setDeviceName(TAG);
        // Unregisters only what initSpatialInfo registered, and clears the flag so a second
        // destroy does not unregister again.
        if (networkCallbackRegistered) {
            NetworkUtils.unregisterNetworkCallback(context, networkCallback);
            networkCallbackRegistered = false;
        }
        context = null;
    }

    @Override
    public void onCardPause() {
        // Sends the last queued mode event on every pause while analytics is on, so the same event
        // can repeat across pauses.
        if (bigDataEnabled && !TextUtils.isEmpty(pendingOperKey)) {
            BigDataReporter2.dotEvent(SPATIALAUDIOBTN_CLICKED, pendingOperKey);
        }
    }

    @Override
    public void onCardResume() {
        // Same rule as initSpatialInfo: hidden overseas, otherwise visible only with a cached
        // ability entry for deviceKey.
        if (LocaleUtils.isOversea(this.context)) {
            musicLayout.setVisibility(GONE);
        } else {
            final String infoCache = DeviceAbilityCache.getInstance().getInfo(deviceKey);
            musicLayout.setVisibility(TextUtils.isEmpty(infoCache) ? GONE : VISIBLE);
        }
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Re-reads the device mode on both gaining and losing focus.
        super.onWindowFocusChanged(hasWindowFocus);
        refreshState();
    }

    /**
     * 接收大数据开关状态
     *
     * @param isOn 大数据开关
     */
    public void setBigDataSwitch(boolean isOn) {
        bigDataEnabled = isOn;
        Object[] args = {isOn};
        LogUtils.logInfo(TAG, "空间音频打点状态：isBigDataSwitchOn = %s", args);
        CompressLogger.instance()
                .log(3, 6686, TAG, "空间音频打点状态：isBigDataSwitchOn = %s", args);
    }

    @Override
    public void setConnectState(boolean isConnected) {
        LogUtils.logDebug(TAG, "setConnectState = " + isConnected);
        // A repeated connected report returns early, but a repeated disconnect still runs and
        // reapplies the disabled look.
        if (isConnected == connected && isConnected) {
            LogUtils.logDebug(TAG, "connectState is same connected!");
            return;
        }
        this.connected = isConnected;
        cardView.setClickable(isConnected);
        cardView.setEnabled(isConnected);
        spatialText.setClickable(isConnected);
        spatialText.setEnabled(isConnected);
        hwMusicZone.setClickable(isConnected);
        hwMusicZone.setEnabled(isConnected);
        switchView.getSwitchViewHotZone().setClickable(isConnected);
        switchView.getSwitchViewHotZone().setEnabled(isConnected);
        modeText.setClickable(isConnected);
        modeText.setEnabled(isConnected);
        // The disconnected card is dimmed to 0.38 opacity, and each mode button is reset and
        // disabled by its own setConnectState.
        setAlpha(isConnected ? 1.0f : 0.38f);

        fixedButton.setConnectState(isConnected);
        offButton.setConnectState(isConnected);
        followButton.setConnectState(isConnected);

        // Connecting turns analytics on before refreshState so the first mode can be reported.
        // Disconnecting clears currentType so the next connection redraws even if the mode is
        // unchanged.
        if (isConnected) {
            setBigDataSwitch(true);
            refreshState();
        } else {
            currentType = null;
        }
    }

    /**
     * 根据返回的状态进行图标选中、状态显示、图标显示
     *
     * @param state 模式值，小于100表示空间音频可用
     */
    public void setSpatialAudioState(int state) {
        // Ignored while disconnected and for -1. Example: 101 is not below 100, so disableSpatial
        // runs, the controls fade to 0.4 and nothing is selected; 1 keeps full opacity, sets
        // available and selects follow.
        if (connected == false) {
            Object[] args = new Object[0];
            LogUtils.logInfo(TAG, "setSpatialAudioState fail, SPP is disconnected, return", args);
            CompressLogger.instance()
                    .log(3, 6687, TAG, "setSpatialAudioState fail, SPP is disconnected, return", args);
            return;
        }

        if (state == -1) {
            Object[] args = {state};
            LogUtils.logInfo(TAG, "setSpatialAudioState:%s, return", args);
            CompressLogger.instance().log(3, 6688, TAG, "setSpatialAudioState:%s, return", args);
            return;
        }

        boolean isSpatialCardActive = state < 100;
        Object[] args = {state, isSpatialCardActive};
        LogUtils.logInfo(TAG, "setSpatialAudioState:%s, isSpatialCardActive:%s", args);
        CompressLogger.instance()
                .log(3, 6689, TAG, "setSpatialAudioState:%s, isSpatialCardActive:%s", args);
        if (!isSpatialCardActive) {
            disableSpatial();
        }

        fixedButton.setIconAndTextAlpha(isSpatialCardActive ? 1 : 0.4f);
        offButton.setIconAndTextAlpha(isSpatialCardActive ? 1 : 0.4f);
        followButton.setIconAndTextAlpha(isSpatialCardActive ? 1 : 0.4f);
        spatialText.setBtvInfoAlpha(isSpatialCardActive ? 1 : 0.4f);
        switchView.getSwitchViewHotZone().setAlpha(isSpatialCardActive ? 1 : 0.4f);
        modeText.setBtvInfoAlpha(isSpatialCardActive ? 1 : 0.4f);

        hwMusicZone.setBtvInfoAlpha(isSpatialCardActive ? 1 : 0.4f);

        if (!isSpatialCardActive) {
            return;
        } else {
            available.set(true);
        }

        setSpatialAudoByType(state);
    }

    /**
     * 设置状态
     *
     * @param isSelected true使用当前模式，false恢复之前的模式
     */
    public void setSpatialAudioState(boolean isSelected) {
        // true draws currentType and false restores previousType. Unlike the int path, this one
        // animates and sends its event directly instead of through the one-time report. If the
        // chosen type is null because nothing has been drawn yet, it only logs an error.
        SpatialAudioConstants.SpatialAudioType useType = isSelected ? currentType : previousType;
        if (useType == null) {
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "Not init!", args);
            CompressLogger.instance().log(5, 6690, TAG, "Not init!", args);
            return;
        }
        String operKey = "";
        switch (useType) {
            case SPATIAL_AUDIO_TYPE_OFF:
                setSpatialAudioOff(true);
                pendingOperKey = SPATIALAUDIOSWITCH_CLICKED;
                operKey = INTO_SPATIALAUDIO_OFF;
                break;
            case SPATIAL_AUDIO_TYPE_FOLLOW:
                setSpatialAudioFollow(true);
                pendingOperKey = SPATIALAUDIOFOLLOWBTN_CLICKED;
                operKey = INTO_SPATIALAUDIO_FOLLOW;
                break;
            case SPATIAL_AUDIO_TYPE_FIXED:
                setSpatialAudioFixed(true);
                pendingOperKey = SPATIALAUDIOFIXEDBTN_CLICKED;
                operKey = INTO_SPATIALAUDIO_FIXED;
                break;
            default:
                LogUtils.logDebug(TAG, "unknown type");
                pendingOperKey = "";
                break;
        }
        if (bigDataEnabled && !TextUtils.isEmpty(operKey)) {
            BigDataReporter2.dotEvent(SPATIALAUDIOBTN_CLICKED, operKey);
        }
    }

    /**
     * 设置显示空间音频模块形式，入口形式、组合小部件形式
     *
     * @param widgetType 1-入口形式，2-组合形式
     */
    public void setWidgetType(int widgetType) {
        // Only 1 and 2 change visibility; any other value is stored but leaves the views as they
        // were. Type 2 also makes refreshState fill in the mode text.
        this.widgetType = widgetType;
        if (widgetType == ENTRANCE_TYPE) {
            spatialText.setVisibility(VISIBLE);
            actionGroup.setVisibility(VISIBLE);
            switchView.setVisibility(GONE);
            modeLayout.setVisibility(GONE);
        } else if (widgetType == 2) {
            spatialText.setVisibility(GONE);
            actionGroup.setVisibility(GONE);
            switchView.setVisibility(VISIBLE);
            modeLayout.setVisibility(VISIBLE);
        }
    }
}
