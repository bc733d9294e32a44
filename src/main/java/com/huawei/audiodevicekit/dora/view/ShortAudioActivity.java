/*
 * Drives the short-audio settings screen: a master switch, left and right hold-gesture rows, and a
 * music-content row that opens a two-level bottom sheet (apps, then an app's audio entries). User
 * actions are sent to the presenter built by createPresenter, cast to WeatherCityView or
 * ShortAudioPresenter, and the presenter answers through the ShortAudioView callbacks
 * (showShortAudio, showDataInfo, showAudioList, updateProgress, updateSelectedAudio, setEnabled,
 * setListVisible). Checkbox changes from callbacks go through uiHandler messages, and other view
 * work goes through runOnUiThread. Shared state is the left/right/audio selection flags, the
 * three-slot musicArray, the reported gesture functions and pageState. Usage events are reported
 * once on the first showAudioList callback and again on every pause.
 */
package com.huawei.audiodevicekit.dora.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.annotation.Router;
import com.google.gson.Gson;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.bean.DoraShortAudioBean;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.dora.R;
import com.huawei.audiodevicekit.dora.adapter.AudioAdapter;
import com.huawei.audiodevicekit.dora.bean.AudioRecourseBean;
import com.huawei.audiodevicekit.dora.bean.AudioRecourseDetailBean;
import com.huawei.audiodevicekit.dora.bean.ShortAudioBean;
import com.huawei.audiodevicekit.dora.config.DoraJsonParseUtils;
import com.huawei.audiodevicekit.dora.config.ScenarioServiceConfig;
import com.huawei.audiodevicekit.dora.contract.ShortAudioView;
import com.huawei.audiodevicekit.dora.contract.WeatherCityView;
import com.huawei.audiodevicekit.dora.greeting.ShortAudioPresenter;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.prompt.DialogUtils;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiLayerTextView;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.uikit.widget.recycler.RecyclerViewLayoutManager;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.TipsShowUtils;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwbottomsheet.widget.HwBottomSheet;
import com.huawei.uikit.hwbottomsheet.widget.HwDragImageView;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Opened by its route path. It reads the productId, deviceId and mac extras from the launching
 * intent and expects the presenter to call back into the ShortAudioView methods below.
 */
@Router(path = "/dora/activity/ShortAudioActivity")
public class ShortAudioActivity extends MyBaseAppCompatActivity implements ShortAudioView {
    private static final String TAG = "ShortAudioActivity";

    /**
     * Message codes for uiHandler. Each message carries a Boolean in obj, posted by
     * sendStateMessage or setListVisible.
     */
    private static final int UPDATE_LIST_VISIBLE_FLAG = 0;

    private static final int UPDATE_ALBUM_SHOW_FLAG = 1;

    /**
     * Makes the left and right rows behave like radio buttons: the left row gets the value and the
     * right row gets its inverse. The right-side code below is the mirror image.
     */
    private static final int UPDATE_LEFT_CHECKBOX_SHOW_FLAG = 2;

    private static final int UPDATE_RIGHT_CHECKBOX_SHOW_FLAG = 3;

    /**
     * Sets both hold rows to the same value, for the case where both gestures are selected.
     */
    private static final int UPDATE_DOUBLE_CLICK_CHECKBOX_SHOW_FLAG = 4;

    /**
     * Indexed by doraShortAudioBean.getShortAudioGesturesType(), so the gesture type must lie in
     * 0..4. Each entry is a string-resource key that ResourceUtils.getString resolves into the
     * left row's label.
     */
    private static final String[] leftHoldTextKeys = {"short_audio_hold_left", "",
            "short_audio_three_click_left_touch_area", "", "m1_touch_settings_pressed_left_subtitle_new"};

    private static final String[] rightHoldTextKeys = {"short_audio_hold_right", "",
            "short_audio_three_click_right_touch_area", "", "m1_touch_settings_pressed_right_subtitle_new"};

    /**
     * Same indexing as the hold-label arrays. It selects the rule text shown in switchContentText.
     */
    private static final String[] tipsRuleTextKeys = {"short_audio_tips_rule", "short_audio_tips_rule_lens",
            "short_audio_tips_rule_three_click", "short_audio_tips_rule_lens_new", "short_audio_tips_rule_pinch"};

    /**
     * Read by getState. Gesture types 0, 1 and 2 pick their own slot, and any type of 3 or above
     * falls back to slot 0. For example, type 1 gives 3, while type 4 gives 15.
     */
    private static final int[] gestureStateCodes = {15, 3, 5};

    /**
     * Backs the RecyclerView. It holds app names at the first sheet level and the chosen app's
     * audio entries at the second. It is refilled with clear/addAll and then notifyDataSetChanged,
     * not swapped for a new list.
     */
    private ArrayList<AudioRecourseDetailBean> audioList = new ArrayList<>();

    private String productId;

    /**
     * If the intent's value fails validation, it is replaced by the current device's id.
     */
    private String deviceId;

    private String macAddress;

    private View contentView;

    private HwTextView switchContentText;

    private HmTitleBar titleBar;

    private MultiUsageTextView personalizedListeningSwitch;

    private HwAdvancedCardView radioButtonCard;

    private MultiLayerTextView holdLeftLayer;

    private MultiLayerTextView holdRightLayer;

    private TextView contentTextView;

    private MultiLayerTextView musicContentLayer;

    private TextView tipsView;

    private HwAdvancedCardView contentCard;

    private HwBottomSheet bottomSheet;

    private RecyclerView audioRecyclerView;

    private AudioAdapter audioAdapter;

    /**
     * The left/right flags follow the last selection reported by showAudioList. Click handlers
     * send them back to the presenter unchanged when only the other side changes.
     */
    private boolean rightSelected = false;

    private boolean leftSelected = false;

    /**
     * True when the music-content option is on. It is set from showAudioList and
     * updateSelectedAudio.
     */
    private boolean isAudioSelected = false;

    /**
     * Supplies the gesture type that indexes the label arrays and getState. It is set only by
     * showShortAudio, which replaces a null argument with a default-constructed bean.
     */
    private DoraShortAudioBean doraShortAudioBean;

    /**
     * Title of the app opened at the second sheet level. It is used as the title-bar text and as
     * the prefix of the music row's secondary text.
     */
    private String currentTitle;

    /**
     * Cloud resource data: getMainPage lists the apps, and getAppItems holds each app's audio
     * entries. updateDataInfo may replace it with a copy that has the selected channel marked.
     */
    private AudioRecourseBean.DataInfo mainDataInfo;

    /**
     * Package found by name in selectAppItem. It must be installed before an audio entry is
     * accepted; otherwise an install prompt is shown.
     */
    private String currentPackageName;

    /**
     * The last value passed to showDataInfo. It is replayed together with mainDataInfo when the
     * title-bar back arrow returns to the app list.
     */
    private AudioRecourseDetailBean.Value selectedValue;

    /**
     * Three slots: column type, name and music type of the chosen audio. The array goes to the
     * presenter with every showCardOptions, showWeatherOptions and showSwitches call.
     */
    private String[] musicArray = new String[3];

    /**
     * Set when the music row is tapped, so that the next showDataInfo opens the sheet instead of
     * applying a choice automatically.
     */
    private boolean waitingForMusicSelect = false;

    /**
     * Set when the master-switch click reads an unchecked state. showDataInfo then takes the
     * first-item or confirm-dialog path.
     */
    private boolean musicSelectPending = false;

    private String pendingDialogContent;

    /**
     * 0 while the sheet shows the app list, 1 after an app or audio entry has been picked. The
     * title-bar back arrow uses it to hide the sheet or step back.
     */
    private int pageState = 0;

    /**
     * First comma-separated part of the channel title from updateSelectedAudio. It is shown as the
     * music row's secondary text and reported as an event value.
     */
    private String cloudChannelId = "";

    private NewCustomDialog confirmDialog;

    /**
     * Cleared on the first showAudioList pass, so reportSwitchOnEvent runs once per activity
     * instance.
     */
    private boolean firstSwitchCheck = true;

    /**
     * Gesture function codes from updateProgress. A -1 there leaves the old value in place. They
     * are compared with getState() and with 255, and turned into dialog text by getFunctionName.
     */
    private int leftFunction;

    private int rightFunction;

    /**
     * Follows the master switch state set through UPDATE_LIST_VISIBLE_FLAG. reportSwitchOffEvent
     * reports details only when it is true.
     */
    private boolean shortAudioEnabled = false;

    /**
     * Bound to the looper of the thread that constructs the activity; requireNonNull throws if
     * that thread has none. Presenter callbacks post here so that checkbox changes run on that
     * looper in order.
     */
    private Handler uiHandler = new Handler(Objects.requireNonNull(Looper.myLooper())) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A missing or non-Boolean obj counts as false.
            boolean value = msg.obj instanceof Boolean ? (boolean) msg.obj : false;
            switch (msg.what) {
                case UPDATE_LIST_VISIBLE_FLAG:
                    personalizedListeningSwitch.setCheckedState(value);
                    // Recorded here so that the pause-time report knows whether the feature was
                    // on.
                    shortAudioEnabled = value;
                    if (!value) { // 如果个性化列表关闭，多重对折复选框也要关闭
                        holdRightLayer.setCheckedState(false);
                        holdLeftLayer.setCheckedState(false);
                        musicContentLayer.setCheckedState(false);
                    }
                    break;
                case UPDATE_ALBUM_SHOW_FLAG:
                    musicContentLayer.setCheckedState(value);
                    break;
                case UPDATE_LEFT_CHECKBOX_SHOW_FLAG:
                    holdLeftLayer.setCheckedState(value);
                    holdRightLayer.setCheckedState(!value);
                    break;
                case UPDATE_RIGHT_CHECKBOX_SHOW_FLAG:
                    holdRightLayer.setCheckedState(value);
                    holdLeftLayer.setCheckedState(!value);
                    break;
                case UPDATE_DOUBLE_CLICK_CHECKBOX_SHOW_FLAG:
                    holdRightLayer.setCheckedState(value);
                    holdLeftLayer.setCheckedState(value);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getResId() {
        return R.layout.dora_activity_short_audio_layout;
    }

    @Override
    public UiView createUi() {
        return asPresenter();
    }

    @Override
    protected void initView() {
        // The presenter gets the mac, device id and product id and is asked for short-audio info
        // before any view is looked up.
        Intent intent = getIntent();
        // With no intent, the method returns before any view field is bound.
        if (intent == null) {
            LogUtils.logError(TAG, "initView intent is null");
            CompressLogger.instance().log(5, 4802, TAG, "initView intent is null");
            return;
        }
        productId = intent.getStringExtra("productId");
        deviceId = intent.getStringExtra("deviceId");
        if (!DoraJsonParseUtils.isValidDeviceId(deviceId)) {
            deviceId = Plugin.get(CurrentDeviceApi.class).getDeviceId();
        }
        LogUtils.logDebug(TAG, "initView deviceId is " + DeviceIdUtils.anonymize(deviceId));
        macAddress = intent.getStringExtra("mac");
        ((WeatherCityView) getPresenter()).showCard(macAddress, deviceId, productId);
        ((ShortAudioPresenter) getPresenter()).requestShortAudioInfo();
        contentView = findViewById(R.id.content_view);
        // Inflates the navigation-icon container only while the stub is still present, so that the
        // icon lookup below finds a view.
        ViewStub stub = findViewById(com.huawei.uikit.hwappbarpattern.R.id.hwappbarpattern_navigation_icon_container);
        if (stub != null) {
            stub.inflate();
        }

        HwImageView navigationIcon = findViewById(com.huawei.uikit.hwappbarpattern.R.id.hwappbarpattern_navigation_icon);
        navigationIcon.setImageResource(R.drawable.ic_public_back);
        navigationIcon.setVisibility(View.VISIBLE);
        TextView textView = findViewById(com.huawei.uikit.hwappbarpattern.R.id.hwappbarpattern_title);
        switchContentText = findViewById(R.id.tv_swith_content);
        textView.setText(R.string.short_audio);
        navigationIcon.setOnClickListener(view -> onBackPressed());
        personalizedListeningSwitch = findViewById(R.id.personalized_listening_switch);
        tipsView = findViewById(R.id.tv_tips);
        radioButtonCard = findViewById(R.id.ll_personalized_listening_radiobutton);
        holdLeftLayer = findViewById(R.id.personalized_listening_hold_left);
        holdRightLayer = findViewById(R.id.personalized_listening_hold_right);
        contentTextView = findViewById(R.id.tv_content);
        contentCard = findViewById(R.id.ll_personalized_listening_content);
        musicContentLayer = findViewById(R.id.personalized_listening_content_music);
        bottomSheet = findViewById(R.id.sliding_layout);
        // Hides the option cards and tips until a selection is reported.
        setEnabled(false);
        audioRecyclerView = findViewById(R.id.recyclerView_audio);
        titleBar = findViewById(R.id.title_bar);
        // A fresh list is made before setupAudioList builds the adapter over it.
        audioList = new ArrayList<>();
        setupAudioList(macAddress);
        // Paired with unregisterConnectionListener in onDestroy under the same mac and tag.
        registerConnectionListener(macAddress, TAG);
    }

    /**
     * Labels depend on the gesture type, so they are set only if showShortAudio has already
     * supplied the bean. If it has not, setEnabled sets the rule text later.
     */
    @Override
    protected void initData() {
        super.initData();

        if (doraShortAudioBean != null) {
            holdLeftLayer.setPrimacyTextView(
                    ResourceUtils.getString(leftHoldTextKeys[doraShortAudioBean.getShortAudioGesturesType()]));
            holdRightLayer.setPrimacyTextView(
                    ResourceUtils.getString(rightHoldTextKeys[doraShortAudioBean.getShortAudioGesturesType()]));
            switchContentText.setText(
                    ResourceUtils.getString(tipsRuleTextKeys[doraShortAudioBean.getShortAudioGesturesType()]));
        }

        // When the presenter reports an empty list, the short-audio tip is marked as already
        // clicked for this device and mac.
        if (((WeatherCityView) getPresenter()).isCityListEmpty()) {
            TipsShowUtils.setTipsState("ALREADY_CLICKED_SHORT_AUDIO", true, deviceId, macAddress);
        }
    }

    /**
     * Wires the sheet's item clicks. A click with clickId false opens an app (first level);
     * clickId true picks an audio entry (second level) but only once currentPackageName is
     * installed. After that it restores a previously enabled configuration from the cached device
     * ability, which requires network.
     */
    private void setupAudioList(String macAddress) {
        audioAdapter = new AudioAdapter(audioList);
        audioAdapter.setOnItemClickCustomListener((pos, clickId) -> {
            // Clicks are ignored when the list is empty, the position is past its end, or the
            // clicked entry has no name.
            if (audioList == null) {
                return;
            }
            if (audioList.size() == 0) {
                return;
            }
            if (audioList.size() <= pos) {
                return;
            }

            if (audioList.get(pos).getName() == null) {
                return;
            }

            if (!clickId) {
                selectAppItem(pos);
                return;
            }

            if (DoraJsonParseUtils.isPackageInstalled(this, currentPackageName)) {
                // 安装了  走下一步
                selectAudioItem(pos);
                return;
            }

            // The app ids for the install prompt are looked up by the column type of the list's
            // first entry, not of the clicked one.
            String[] itemList = ScenarioServiceConfig.appIds.get(audioList.get(0).getValue().getColumnType());
            DialogUtils.showInstallPrompt(this, currentPackageName, currentTitle,
                    new ShortAudioOperKeyCallback(this, itemList));
        });
        RecyclerViewLayoutManager layoutManager = new RecyclerViewLayoutManager(this);
        audioRecyclerView.setLayoutManager(layoutManager);
        audioRecyclerView.setAdapter(audioAdapter);
        // Hidden until showDialog fills the list and shows it.
        audioRecyclerView.setVisibility(View.GONE);
        bottomSheet.setIndicateEnable(true);
        bottomSheet.setScrollableView(audioRecyclerView);
        titleBar.setMenuIconVisibility(false);
        // adapt padMargin
        DisplayUtils.adjustPadMargins(this, findViewById(R.id.hw_colum_ll));

        ((WeatherCityView) getPresenter()).hideCityList();
        // Offline, the stored configuration is not restored and the switch keeps its default
        // state.
        if (!DoraJsonParseUtils.checkNetworkAvailable(this)) {
            return;
        }

        // Reads the cached "short_audio" JSON for this mac. Gson returns null for null or empty
        // input, and the check below handles that.
        String shortAudioJson = DeviceAbilityCache.getInstance().getParam(macAddress, "short_audio", false);
        ShortAudioBean shortAudioBean = new Gson().fromJson(shortAudioJson, ShortAudioBean.class);
        // A configuration with no entries is treated as never set up.
        if (shortAudioBean == null || shortAudioBean.getConfig() == null || shortAudioBean.getConfig().size() <= 0) {
            return;
        }
        // 如果已经配置过，直接默认打开
        if (!shortAudioBean.isEnable()) {
            return;
        }
        // Turns the switch on and passes the cached JSON to the presenter under the
        // "updateScenario" key.
        personalizedListeningSwitch.setCheckedState(true);
        ((WeatherCityView) getPresenter()).showCityName("updateScenario", shortAudioJson);
    }

    @Override
    protected void setOnclick() {
        super.setOnclick();
        setupClickListeners();
        // Marks that the next showDataInfo should open the sheet, and clears the pending flag so
        // that the automatic path is skipped.
        musicContentLayer.setOnClickListener(v -> {
            waitingForMusicSelect = true;
            musicSelectPending = false;
            ((WeatherCityView) getPresenter()).showCityList();
            BigDataReporter2.dotEvent("oper_key", "21302001");
        });
        // Left hold row. An unchecked reading with leftFunction 255 enables left at once and keeps
        // right as it is. Any other unchecked reading first shows a confirm dialog naming the
        // current left function. A checked reading clears left, and clears the audio option too
        // when right is also off.
        holdLeftLayer.setOnCheckedClickListener(v -> {
            // Offline clicks are logged and dropped without contacting the presenter.
            if (!DoraJsonParseUtils.checkNetworkAvailable(this)) {
                LogUtils.logError(TAG, "network error");
                CompressLogger.instance().log(5, 4810, TAG, "network error");
                return;
            }
            boolean checkState = holdLeftLayer.getCheckedState();
            if (!checkState && leftFunction == 255) {
                // right 不用改变
                ((WeatherCityView) getPresenter()).showCardOptions(macAddress, isAudioSelected, true, rightSelected,
                    musicArray);
                return;
            }
            if (!checkState) {
                // Dialog text is filled with the gesture label, the current function name and the
                // feature name, in that order.
                pendingDialogContent = getResources().getString(R.string.short_audio_dialog_content_dora_open,
                        ResourceUtils.getString(leftHoldTextKeys[doraShortAudioBean.getShortAudioGesturesType()]),
                        getFunctionName(leftFunction),
                        getResources().getString(R.string.short_audio));
                showConfirmDialog(false, true, rightSelected, pendingDialogContent);
                return;
            }

            if (!rightSelected) {
                ((WeatherCityView) getPresenter()).showCardOptions(macAddress, false, false, false, musicArray);
            } else {
                ((WeatherCityView) getPresenter()).showCardOptions(macAddress, isAudioSelected, false, true,
                        musicArray);
            }
        });
        setupRightHoldAndSheet();
    }

    private void setupClickListeners() {
        // The presenter is refreshed before the network check, so it runs even offline. A checked
        // reading resets musicArray and sends all options off. An unchecked reading marks a
        // pending selection and asks for the list, and the result arrives in showDataInfo.
        personalizedListeningSwitch.setOnCheckedClickListener(() -> {
            ((WeatherCityView) getPresenter()).refresh();
            if (!DoraJsonParseUtils.checkNetworkAvailable(this)) {
                LogUtils.logError(TAG, "network error");
                CompressLogger.instance().log(5, 4808, TAG, "network error");
                return;
            }
            if (personalizedListeningSwitch.getCheckedState()) {
                musicArray = new String[3];
                ((WeatherCityView) getPresenter()).showCardOptions(macAddress, false, false, false, musicArray);
            } else {
                waitingForMusicSelect = false;
                musicSelectPending = true;
                ((WeatherCityView) getPresenter()).showCityList();
            }
        });

        // A checked reading sends the audio option off. An unchecked reading shows the install
        // dialog for musicArray[0] and sends it on, keeping the left and right flags.
        musicContentLayer.setOnCheckedClickListener(v -> {
            if (musicContentLayer.getCheckedState()) {
                //手动点击了应用的关闭按钮
                ((WeatherCityView) getPresenter()).showCardOptions(macAddress, false, leftSelected, rightSelected,
                    musicArray);
            } else {
                //手动点击了应用的开启按钮
                DoraJsonParseUtils.showInstallDialog2(this, musicArray[0]);
                ((WeatherCityView) getPresenter()).showCardOptions(macAddress, true, leftSelected, rightSelected,
                    musicArray);
            }
        });
        // At level 0 the arrow only hides the sheet. At level 1 it resets to level 0 and replays
        // the stored data through showDataInfo, which rebuilds the app list while
        // waitingForMusicSelect is still set.
        titleBar.setOnIvAppBarNavigateClickListener(view -> {
            if (pageState == 0) {
                bottomSheet.setSheetState(HwBottomSheet.SheetState.HIDDEN);
                return;
            }
            pageState = 0;
            showDataInfo(mainDataInfo, selectedValue);
        });
        // Tapping the dim overlay outside the sheet closes it.
        contentView.setOnClickListener(view -> {
            hideBottomSheet();
        });
        // Posted so that the sheet is hidden after the title bar's first layout pass.
        titleBar.post(() -> {
            hideBottomSheet();
        });
    }

    private void setupRightHoldAndSheet() {
        // Mirror of the left handler, using rightFunction and keeping leftSelected where only
        // right changes.
        holdRightLayer.setOnCheckedClickListener(v -> {
            if (!DoraJsonParseUtils.checkNetworkAvailable(this)) {
                LogUtils.logError(TAG, "network error");
                CompressLogger.instance().log(5, 4809, TAG, "network error");
                return;
            }
            boolean checkState = holdRightLayer.getCheckedState();
            if (!checkState && rightFunction == 255) {
                ((WeatherCityView) getPresenter()).showCardOptions(macAddress, isAudioSelected, leftSelected, true,
                    musicArray);
                return;
            }
            if (!checkState) {
                pendingDialogContent = getResources().getString(R.string.short_audio_dialog_content_dora_open,
                    ResourceUtils.getString(rightHoldTextKeys[doraShortAudioBean.getShortAudioGesturesType()]),
                        getFunctionName(rightFunction),
                        getResources().getString(R.string.short_audio));
                showConfirmDialog(false, leftSelected, true, pendingDialogContent);
                return;
            }
            if (!leftSelected) {
                ((WeatherCityView) getPresenter()).showCardOptions(macAddress, false, false, false, musicArray);
            } else {
                ((WeatherCityView) getPresenter()).showCardOptions(macAddress, isAudioSelected, true, false,
                        musicArray);
            }
        });
        // A sheet that reaches COLLAPSED is pushed on to HIDDEN and the overlay is removed. As a
        // result the sheet rests only anchored or hidden.
        bottomSheet.addSheetSlideListener(new HwBottomSheet.SheetSlideListener() {
            @Override
            public void onSheetStateChanged(View bottomSheet,
                HwBottomSheet.SheetState oldState, HwBottomSheet.SheetState newState) {
                if (newState == HwBottomSheet.SheetState.COLLAPSED) {
                    ShortAudioActivity.this.bottomSheet.setSheetState(HwBottomSheet.SheetState.HIDDEN);
                    ShortAudioActivity.this.bottomSheet.setIndicateEnable(false);
                    updateContentVisibility(View.GONE, R.color.emui_color_subbg);
                }
            }

            @Override
            public void onSheetSlide(View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * Reports yesKey when matchFlag is true and noKey otherwise, under the "oper_key" event.
     */
    private void reportOperKey(boolean matchFlag, String yesKey, String noKey) {
        BigDataReporter2.dotEvent("oper_key", matchFlag ? yesKey : noKey);
    }

    /**
     * Overlay visibility and status-bar color change together, so the bar matches the dim mask
     * while the sheet is open.
     */
    private void updateContentVisibility(int contentViewState, int labelColor) {
        contentView.setVisibility(contentViewState);
        setStatusBarColor(ContextCompat.getColor(this, labelColor));
    }

    /**
     * The hold rows pass isSetDisableNeed false: confirming sends the given left/right flags with
     * the current audio flag, and cancelling only closes the dialog. showDataInfo passes true:
     * cancelling hides the option cards, and confirming fills musicArray with the first app's
     * first entry and sends audio and left on, right off.
     */
    private void showConfirmDialog(boolean isSetDisableNeed, boolean isLeftSelected, boolean isRightSelected,
        String cancelContent) {
        confirmDialog = new NewCustomDialog.SecondaryTextBuilder(this)
            .setContentText(cancelContent)
            .addButton(getResources().getString(R.string.accessory_audio_ota_cancel),
                getResources().getColor(R.color.audiodevicekit_accent), (dialog, which) -> {
                    if (isSetDisableNeed) {
                        setEnabled(false);
                    }
                    dialog.dismiss();
                })
            .addButton(getResources().getString(R.string.short_audio_start), true,
                (dialog, which) -> {
                    dialog.dismiss();
                    if (!isSetDisableNeed) {
                        ((WeatherCityView) getPresenter()).showCardOptions(macAddress, isAudioSelected, isLeftSelected,
                                isRightSelected, musicArray);
                    } else {
                        insertMusicAppFirstItem();
                        ((WeatherCityView) getPresenter()).showCardOptions(macAddress, true, true, false, musicArray);
                    }
                })
            .setTitle(getResources().getString(R.string.short_audio_hints))
            .create();
        confirmDialog.show();
    }

    /**
     * Turns a gesture function code into display text for the confirm dialog. Codes 4 and 10 share
     * one string, 15 and 5 share the feature name, 14 and 6 share another, and any unlisted code
     * gets the generic "other" string.
     */
    private String getFunctionName(int function) {
        String functionName;
        switch (function) {
            case 17:
                functionName = getResources().getString(R.string.nemo_touch_settings_heart_temp);
                break;
            case 14:
                functionName = getString(R.string.listening_to_music);
                break;
            case 0:
                functionName = getString(R.string.m1_touch_settings_pressed_voice_assistant);
                break;
            case 4:
            case 10:
                functionName = getString(R.string.base_noise_control);
                break;
            case 7:
                functionName = getString(R.string.otter_touch_settings_previous);
                break;
            case 2:
                functionName = getString(R.string.otter_touch_settings_next);
                break;
            case 15:
                functionName = getString(R.string.short_audio);
                break;
            case 3:
                functionName = getString(R.string.hero_noise_on_off);
                break;
            case 5:
                functionName = getString(R.string.short_audio);
                break;
            case 6:
                functionName = getString(R.string.listening_to_music);
                break;
            case 255:
                functionName = getString(R.string.fiji_touch_settings_no_function);
                break;
            default:
                functionName = getString(R.string.short_audio_dialog_content_other);
                break;
        }
        return functionName;
    }

    /**
     * Used instead of getFunctionName only when the presenter's isChecked is true in showDataInfo.
     * Unlisted modes get the generic "other" string.
     */
    private String getModeName(int mode) {
        String modeName;
        switch (mode) {
            case 5:
                modeName = getString(R.string.listening_to_music);
                break;
            case 0:
                modeName = getString(R.string.fiji_touch_settings_face_to_face);
                break;
            case 4:
                modeName = getString(R.string.pinch_chat);
                break;
            default:
                modeName = getString(R.string.short_audio_dialog_content_other);
                break;
        }
        return modeName;
    }

    /**
     * Finds the app item whose title equals the clicked name and takes its package from the
     * main-page entry with the same name. It then swaps audioList for that app's audio entries and
     * moves to level 1.
     */
    private void selectAppItem(int pos) {
        ArrayList<AudioRecourseBean.DataInfo.AppItem> rawList = mainDataInfo.getAppItems();
        if (rawList == null) {
            return;
        }
        if (rawList.size() == 0) {
            return;
        }

        for (int i = 0; i < rawList.size(); i++) {
            AudioRecourseBean.DataInfo.AppItem appItem = rawList.get(i);
            if (appItem == null) {
                continue;
            }
            if (appItem.getList() == null) {
                continue;
            }

            // Entries that are null or have no audio list are skipped before the name comparison.
            if (TextUtils.equals(audioList.get(pos).getName(), appItem.getTitleName())) {
                List<AudioRecourseBean.DataInfo.MainPage.MusicAPP> tempList
                        = mainDataInfo.getMainPage().getList();
                if (tempList == null || tempList.size() == 0) {
                    continue;
                }
                for (int j = 0; j < tempList.size(); j++) {
                    if (TextUtils.equals(tempList.get(j).getName(), appItem.getTitleName())) {
                        currentPackageName = tempList.get(j).getPackageName();
                        break;
                    }
                }
                // The list is replaced only after the package lookup, because the lookup relies on
                // the clicked entry's name.
                audioList.clear();
                audioList.addAll(appItem.getList());
                currentTitle = appItem.getTitleName();
                break;
            }
        }
        titleBar.setTitleText(currentTitle);
        pageState = 1;
        audioAdapter.notifyDataSetChanged();
    }

    /**
     * Marks only the clicked entry as selected, copies its value into musicArray and shows
     * "title-name" on the music row. For example, currentTitle "AppA" and entry "News" give
     * "AppA-News". It then sends the audio option on to the presenter and closes the sheet.
     */
    private void selectAudioItem(int pos) {
        if (audioList.size() == 0 || pos < 0 || pos >= audioList.size()) {
            return;
        }
        for (int i = 0; i < audioList.size(); i++) {
            audioList.get(i).setHasSelected(i == pos);
        }
        // If the entry has no value, musicArray keeps its previous contents.
        if (audioList.get(pos).getValue() != null) {
            musicArray[0] = audioList.get(pos).getValue().getColumnType();
            musicArray[1] = audioList.get(pos).getValue().getName();
            musicArray[2] = audioList.get(pos).getValue().getMusicType();
        }
        musicContentLayer.setRightSecondaryText(currentTitle + "-" + audioList.get(pos).getName(), true);
        pageState = 1;
        audioAdapter.notifyDataSetChanged();
        ((WeatherCityView) getPresenter()).showCardOptions(macAddress, true, leftSelected, rightSelected,
                musicArray);
        hideBottomSheet();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Shows the privacy-tips dialog. Its action button opens the system settings page of the named
     * package.
     */
    @Override
    public void showProgress() {
        DoraJsonParseUtils.showTwoButtonDialog(this, R.string.product_feature_dora_hilinksrv_privacy_tips,
                R.string.product_feature_dora_hilinksrv_privacy_click,
                view -> AppUtils.openAppSettings(this, "com.huawei.hilink.framework"));
    }

    /**
     * 设置状态栏背景色
     *
     * @param color 状态栏背景色
     */
    public void setStatusBarColor(int color) {
        // Before KitKat only the overlay window feature is requested, and the color is not used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
            return;
        }
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // android7.0以上特殊处理
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Posted to the UI thread. It hides the tips, content text and both cards, and unchecks the
     * master switch.
     */
    @Override
    public void hideList() {
        runOnUiThread(() -> {
            tipsView.setVisibility(View.GONE);
            contentTextView.setVisibility(View.GONE);
            personalizedListeningSwitch.setCheckedState(false);
            radioButtonCard.setVisibility(View.GONE);
            contentCard.setVisibility(View.GONE);
        });
    }

    /**
     * Goes through uiHandler rather than touching the view directly. When false, it also clears
     * the hold and music checkboxes.
     */
    @Override
    public void setListVisible(boolean visible) {
        Message message = new Message();
        message.what = UPDATE_LIST_VISIBLE_FLAG;
        message.obj = visible;
        uiHandler.sendMessage(message);
    }

    /**
     * Stores the data and value, then on the UI thread merges the selected channel into
     * mainDataInfo. After that the first matching case wins: a music-row tap opens the sheet; a
     * null bean stops; a bean asking to open everything fills the first item and sends all three
     * options on; a pending selection with leftFunction 255 enables audio and left. A pending
     * selection whose leftFunction differs from getState() asks for confirmation first. Everything
     * else fills the first item and calls showWeatherOptions.
     */
    @Override
    public void showDataInfo(AudioRecourseBean.DataInfo data, AudioRecourseDetailBean.Value value) {
        LogUtils.logInfo(TAG, "showAudioDialog");
        CompressLogger.instance().log(3, 4803, TAG, "showAudioDialog");
        mainDataInfo = data;
        selectedValue = value;
        runOnUiThread(() -> {
            updateDataInfo(mainDataInfo, selectedValue);
            if (waitingForMusicSelect) {
                showDialog();
                return;
            }
            if (doraShortAudioBean == null) {
                LogUtils.logError(TAG, "doraShortAudioBean == null");
                CompressLogger.instance().log(5, 4807,
                    TAG, "doraShortAudioBean == null");
                return;
            }

            if (doraShortAudioBean.isNeedOpenAmphora()) {
                insertMusicAppFirstItem();
                ((WeatherCityView) getPresenter()).showCardOptions(macAddress, true, true, true,
                    musicArray);
                return;
            }

            if (musicSelectPending && leftFunction == 255) {
                insertMusicAppFirstItem();
                ((WeatherCityView) getPresenter()).showCardOptions(macAddress, true, true, false,
                        musicArray);
            } else if (musicSelectPending && leftFunction != getState()) {
                // When the presenter's isChecked is true, the dialog uses the lens label and the
                // mode name instead of the gesture label and the function name.
                if (((WeatherCityView) getPresenter()).isChecked()) {
                    pendingDialogContent = getResources().getString(R.string.short_audio_dialog_content_dora_open,
                            getResources().getString(R.string.short_audio_hold_left_lens),
                            getModeName(leftFunction),
                            getResources().getString(R.string.short_audio));
                } else {
                    pendingDialogContent = getResources().getString(R.string.short_audio_dialog_content_dora_open,
                            ResourceUtils.getString(leftHoldTextKeys[doraShortAudioBean.getShortAudioGesturesType()]),
                            getFunctionName(leftFunction),
                            getResources().getString(R.string.short_audio));
                }
                showConfirmDialog(true, true, rightSelected, pendingDialogContent);
            } else {
                insertMusicAppFirstItem();
                ((WeatherCityView) getPresenter()).showWeatherOptions(true, leftFunction, rightFunction, musicArray);
            }
        });
    }

    /**
     * A null argument is replaced by a default bean, so the later gesture-type lookups do not hit
     * a null bean.
     */
    @Override
    public void showShortAudio(DoraShortAudioBean doraShortAudio) {
        if (doraShortAudio != null) {
            doraShortAudioBean = doraShortAudio;
        } else {
            doraShortAudioBean = new DoraShortAudioBean();
            LogUtils.logError(TAG, "doraShortAudio == null");
            CompressLogger.instance().log(5, 4805, TAG, "doraShortAudio == null");
        }
    }

    /**
     * selectedFunction must not be null. With one element, "1" selects left, "2" selects right,
     * "3" selects left without moving the checkboxes, and "" turns the switch off and hides the
     * cards. With two elements, both sides are selected; any other size is only logged. The audio
     * flag and the one-time report are then handled on the UI thread.
     */
    @Override
    public void showAudioList(boolean selectedSwitch, List<String> selectedFunction,
        AudioRecourseDetailBean.Value value) {
        if (selectedFunction.size() == 1) {
            String function = selectedFunction.get(0);
            switch (function) {
                case "1":
                    // The option cards are shown for "1" only when the presenter's isChecked is
                    // true.
                    if (((WeatherCityView) getPresenter()).isChecked()) {
                        setEnabled(true);
                    }
                    sendStateMessage(UPDATE_LEFT_CHECKBOX_SHOW_FLAG, true);
                    leftSelected = true;
                    rightSelected = false;
                    break;
                case "2":
                    sendStateMessage(UPDATE_RIGHT_CHECKBOX_SHOW_FLAG, true);
                    leftSelected = false;
                    rightSelected = true;
                    break;
                case "3":
                    leftSelected = true;
                    rightSelected = false;
                    break;
                case "":
                    sendStateMessage(UPDATE_LIST_VISIBLE_FLAG, false);
                    setEnabled(false);
                    leftSelected = false;
                    rightSelected = false;
                    break;
                default:
                    break;
            }
        } else if (selectedFunction.size() == 2) {
            sendStateMessage(UPDATE_DOUBLE_CLICK_CHECKBOX_SHOW_FLAG, true);
            leftSelected = true;
            rightSelected = true;
        } else {
            LogUtils.logDebug(TAG, "selected size error!");
        }

        // isAudioSelected is assigned inside this posted block, while showSwitches below reads the
        // field at call time.
        runOnUiThread(() -> {
            isAudioSelected = selectedSwitch;
            sendStateMessage(UPDATE_ALBUM_SHOW_FLAG, selectedSwitch);
            musicContentLayer.setRightSecondaryText(cloudChannelId, true);
            // 仅首次上报开关状态
            if (firstSwitchCheck) {
                firstSwitchCheck = false;
                reportSwitchOnEvent();
            }
        });
        ((WeatherCityView) getPresenter()).showSwitches(isAudioSelected, leftSelected, rightSelected, musicArray);
    }

    /**
     * Returns this activity as the ShortAudioView that createUi hands out.
     */
    public ShortAudioView asPresenter() {
        return this;
    }

    /**
     * Records the reported functions, where -1 keeps the old value. If the switch is disabled, it
     * reports the off event and returns. Otherwise it checks whether the gesture state is already
     * bound. When the presenter's isChecked is true, only the left function is compared with
     * getState(); otherwise a match on either side counts. Without a match, the options are sent
     * off with an empty array. With a match, the list is requested while no music is chosen, and
     * the current choice is sent once one is.
     */
    @Override
    public void updateProgress(int leftFunction, int rightFunction, boolean switchEnabled) {
        LogUtils.logDebug(TAG,
                "setCheckboxWithValues  leftFunction= " + leftFunction + ",rightFunction=" + rightFunction);
        if (leftFunction != -1) {
            this.leftFunction = leftFunction;
        }
        if (rightFunction != -1) {
            this.rightFunction = rightFunction;
        }
        if (!switchEnabled) {
            BigDataReporter2.dotEvent("oper_key", "21102002");
            return;
        }
        if (((WeatherCityView) getPresenter()).isChecked()) {
            // Example: with gesture type 0, getState() is 15. A leftFunction of 15 takes the else
            // branch, and any other value sends the options off.
            if (getState() != this.leftFunction) {
                // A local array, so the field musicArray keeps its contents.
                String[] musicArray = new String[3];
                ((WeatherCityView) getPresenter()).showWeatherOptions(false, leftFunction, rightFunction, musicArray);
            } else {
                LogUtils
                        .logDebug(TAG, "setCheckboxWithValues  musicArray[1]= " + musicArray[1]);

                if (TextUtils.isEmpty(musicArray[0])) {
                    ((WeatherCityView) getPresenter()).showCityList();
                } else {
                    ((WeatherCityView) getPresenter()).showWeatherOptions(isAudioSelected, leftFunction, rightFunction,
                            musicArray);
                }
            }
            // This early return means the final switch-state event is reported only on the
            // non-isChecked path.
            return;
        } else {
            if (getState() != this.leftFunction && getState() != this.rightFunction) {
                String[] musicArray = new String[3];
                ((WeatherCityView) getPresenter()).showWeatherOptions(false, leftFunction, rightFunction, musicArray);
            } else {
                LogUtils.logDebug(TAG, "setCheckboxWithValues  musicArray[1]= " + musicArray[1]);
                if (TextUtils.isEmpty(musicArray[0])) {
                    ((WeatherCityView) getPresenter()).showCityList();
                } else {
                    ((WeatherCityView) getPresenter()).showWeatherOptions(isAudioSelected, leftFunction, rightFunction,
                            musicArray);
                }
            }
        }
        BigDataReporter2.dotEvent("oper_key", personalizedListeningSwitch.getCheckedState()
                ? "21102001" : "21102002");
    }

    /**
     * A null value is ignored. Otherwise the selection is copied into musicArray and the channel
     * title is looked up. Its first comma-separated part becomes cloudChannelId. With exactly
     * three parts, the second and third replace the column type and the name; for example "a,b,c"
     * gives cloudChannelId "a", musicArray[0] "b" and musicArray[1] "c".
     */
    @Override
    public void updateSelectedAudio(AudioRecourseDetailBean.Value value, boolean isSelected) {
        if (value == null) {
            return;
        }
        isAudioSelected = isSelected;
        musicArray[0] = value.getColumnType();
        musicArray[1] = value.getName();
        musicArray[2] = value.getMusicType();
        getContext();
        String[] channelInfo = DoraJsonParseUtils.findChannelTitle(this, value.getColumnType(), value.getName())
                .split(",");
        if (channelInfo.length == 0) {
            return;
        }
        cloudChannelId = channelInfo[0];
        if (channelInfo.length == 3) {
            LogUtils.logInfo(TAG, "\u4e91\u7aef\u9891\u9053\u53d8\u66f4\uff1a%s-->%s", musicArray[1], channelInfo[2]);
            CompressLogger.instance().log(3, 4804, TAG, "\u4e91\u7aef\u9891\u9053\u53d8\u66f4\uff1a%s-->%s",
                    musicArray[1], channelInfo[2]);
            musicArray[0] = channelInfo[1];
            musicArray[1] = channelInfo[2];
        }
    }

    /**
     * Requires doraShortAudioBean to be set. Gesture types 3 and above share slot 0 of
     * gestureStateCodes.
     */
    private int getState() {
        int result;
        if (doraShortAudioBean.getShortAudioGesturesType() >= 3) {
            result = gestureStateCodes[0];
        } else {
            result = gestureStateCodes[doraShortAudioBean.getShortAudioGesturesType()];
        }
        return result;
    }

    /**
     * Fills musicArray with the first entry of the first app item. If any step is missing or
     * empty, musicArray keeps its previous contents.
     */
    private void insertMusicAppFirstItem() {
        if (mainDataInfo == null || mainDataInfo.getAppItems() == null
                || mainDataInfo.getAppItems().size() == 0) {
            return;
        }
        List<AudioRecourseDetailBean> infoList = mainDataInfo.getAppItems().get(0).getList();
        if (infoList == null || infoList.size() <= 0 || infoList.get(0).getValue() == null) {
            return;
        }
        musicArray[0] = infoList.get(0).getValue().getColumnType();
        musicArray[1] = infoList.get(0).getValue().getName();
        musicArray[2] = infoList.get(0).getValue().getMusicType();
        LogUtils.logDebug(TAG, "insertMusicAppFirstItem  musicArray[1]= " + musicArray[1]);
    }

    /**
     * Hides the sheet, turns off its drag indicator and removes the overlay, restoring the normal
     * status-bar color.
     */
    private void hideBottomSheet() {
        bottomSheet.setSheetState(HwBottomSheet.SheetState.HIDDEN);
        bottomSheet.setIndicateEnable(false);
        updateContentVisibility(View.GONE, R.color.emui_color_subbg);
    }

    /**
     * Reports the switch state, then whether audio is selected. Only when audio is selected does
     * it go on to report left/right (skipped when the presenter's isChecked is true) and the cloud
     * channel id when one is known.
     */
    private void reportSwitchOnEvent() {
        BigDataReporter2.dotEvent("oper_key",
                personalizedListeningSwitch.getCheckedState() ? "21102001" : "21102002");
        LogUtils.logInfo(TAG, "isShortAudioSwitchEnable: %s isAudioSelected: %s",
                shortAudioEnabled, isAudioSelected);
        CompressLogger.instance().log(3, 4806,
                TAG, "isShortAudioSwitchEnable: %s isAudioSelected: %s", shortAudioEnabled, isAudioSelected);
        reportOperKey(isAudioSelected, "21102007", "21102008");
        if (!isAudioSelected) {
            return;
        }
        if (!((WeatherCityView) getPresenter()).isChecked()) {
            reportOperKey(leftSelected, "21102003", "21102004");
            reportOperKey(rightSelected, "21102005", "21102006");
        }
        if (!TextUtils.isEmpty(cloudChannelId)) {
            BigDataReporter2.dotEvent("21102009", cloudChannelId);
        }
    }

    /**
     * Runs on every pause. After the switch-state event, details are reported only while
     * shortAudioEnabled is true, and this order differs from the on-event.
     */
    private void reportSwitchOffEvent() {
        BigDataReporter2.dotEvent("oper_key",
                personalizedListeningSwitch.getCheckedState() ? "21202001" : "21202002");
        if (!shortAudioEnabled) {
            return;
        }
        if (!((WeatherCityView) getPresenter()).isChecked()) {
            reportOperKey(leftSelected, "21202003", "21202004");
            reportOperKey(rightSelected, "21202005", "21202006");
        }
        reportOperKey(isAudioSelected, "21202007", "21202008");
        if (!TextUtils.isEmpty(cloudChannelId)) {
            BigDataReporter2.dotEvent("21202009", cloudChannelId);
        }
    }

    /**
     * Keeps the previous mainDataInfo when markSelectedChannel returns null.
     */
    private void updateDataInfo(AudioRecourseBean.DataInfo cloudItemList,
            AudioRecourseDetailBean.Value value) {
        AudioRecourseBean.DataInfo selectedChannel = DoraJsonParseUtils.markSelectedChannel(cloudItemList,
                value, selectedValue);
        if (selectedChannel != null) {
            mainDataInfo = selectedChannel;
        }
    }

    /**
     * Shows the overlay first, then rebuilds the first-level list from the main page's app names;
     * each entry carries only a name. The sheet is anchored only from the HIDDEN or COLLAPSED
     * state, and only when its indicator is an HwDragImageView.
     */
    public void showDialog() {
        bottomSheet.setIndicateEnable(true);
        updateContentVisibility(View.VISIBLE, com.huawei.uikit.hwresources.R.color.emui_mask_light_translucent);
        // The list is cleared before the null checks, so missing data leaves an empty list behind
        // the overlay.
        audioList.clear();
        if (mainDataInfo == null) {
            return;
        }
        if (mainDataInfo.getMainPage() == null || mainDataInfo.getMainPage().getList() == null) {
            return;
        }
        String title = mainDataInfo.getMainPage().getTitleName();
        titleBar.setTitleText(title);
        List<AudioRecourseBean.DataInfo.MainPage.MusicAPP> rawList = mainDataInfo.getMainPage().getList();
        for (int i = 0; i < rawList.size(); i++) {
            AudioRecourseDetailBean bean = new AudioRecourseDetailBean();
            bean.setName(rawList.get(i).getName());
            audioList.add(bean);
        }
        audioRecyclerView.setVisibility(View.VISIBLE);
        audioAdapter.notifyDataSetChanged();

        if (bottomSheet.getSheetState() == HwBottomSheet.SheetState.HIDDEN
                || bottomSheet.getSheetState() == HwBottomSheet.SheetState.COLLAPSED) {
            View indicateView = bottomSheet.getIndicateView();
            if (!(indicateView instanceof HwDragImageView)) {
                return;
            }
            HwDragImageView dragImageView = (HwDragImageView) indicateView;
            // Context.getDrawable(int) exists from Lollipop on; older versions use the Resources
            // call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int styleResId = com.huawei.uikit.hwbottomsheet.R.drawable.hwbottomsheet_indicate_middle_with_anim;
                dragImageView.setImageDrawable(getDrawable(styleResId));
            } else {
                dragImageView.setImageDrawable(
                    getResources().getDrawable(
                        com.huawei.uikit.hwbottomsheet.R.drawable.hwbottomsheet_indicate_middle_with_anim));
            }
            bottomSheet.setSheetState(HwBottomSheet.SheetState.ANCHORED);
        }
    }

    /**
     * Clears both hold selections without touching the checkboxes.
     */
    @Override
    public void showEmptyView() {
        leftSelected = false;
        rightSelected = false;
    }

    /**
     * On the UI thread. When the presenter's isChecked is true, the hold-option card is always
     * hidden and the tips view is left as it is. Otherwise both follow the argument. The content
     * text and card always follow the argument, and the rule text is refreshed whenever the bean
     * is known.
     */
    @Override
    public void setEnabled(boolean isAnyOneSelected) {
        runOnUiThread(() -> {
            if (((WeatherCityView) getPresenter()).isChecked()) {
                radioButtonCard.setVisibility(View.GONE);
            } else {
                radioButtonCard.setVisibility(isAnyOneSelected ? View.VISIBLE : View.GONE);
                tipsView.setVisibility(isAnyOneSelected ? View.VISIBLE : View.GONE);
            }
            if (doraShortAudioBean != null) {
                switchContentText.setText(
                        ResourceUtils.getString(tipsRuleTextKeys[doraShortAudioBean.getShortAudioGesturesType()]));
            }
            contentTextView.setVisibility(isAnyOneSelected ? View.VISIBLE : View.GONE);
            contentCard.setVisibility(isAnyOneSelected ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * The boolean is boxed into obj and read back by uiHandler's instanceof check.
     */
    public void sendStateMessage(int messageCode, boolean state) {
        Message message = new Message();
        message.what = messageCode;
        message.obj = state;
        uiHandler.sendMessage(message);
    }

    /**
     * Reports the off-event details each time the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        reportSwitchOffEvent();
    }

    /**
     * Lets the presenter clean up, unregisters the connection listener with the same mac and tag
     * as initView, and after super.onDestroy drops any queued uiHandler messages so no checkbox
     * update runs later.
     */
    @Override
    protected void onDestroy() {
        ((WeatherCityView) getPresenter()).hideLoading();
        ((WeatherCityView) getPresenter()).dismiss();
        unregisterConnectionListener(macAddress, TAG);
        super.onDestroy();
        uiHandler.removeCallbacksAndMessages(null);
    }

    /**
     * An open sheet is closed first. With the switch on but no audio chosen, a tip dialog is shown
     * instead of leaving. Otherwise normal back handling applies.
     */
    @Override
    public void onBackPressed() {
        if (contentView.getVisibility() == View.VISIBLE) {
            hideBottomSheet();
        } else if (personalizedListeningSwitch.getCheckedState() && !isAudioSelected) {
            DoraJsonParseUtils.showBackTipsDialog(this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Supplies the presenter that the casts to WeatherCityView and ShortAudioPresenter throughout
     * this class rely on.
     */
    @Override
    public WeatherCityView createPresenter() {
        return new ShortAudioPresenter();
    }
}
