/*
 * Drives the morning-greeting settings screen. It shows one of two layouts, chosen by the
 * presenter's isEditable result, mirrors the feature, weather, schedule, audio, tone and
 * spoken-greeting switches, and pushes every user change to the presenter. In the
 * supportsSmartListen mode each change is packed into a DoraCheckFijLiteBean and sent through
 * showOptions; otherwise it is packed into a DoraCheckFijSettings and sent through updateItems, in
 * both cases with the shared selectedMusic and locationArgs arrays. State comes back through the
 * view-contract overrides showInputOptions and showActionOptions, which copy the flags into fields
 * and re-check the switches through setSwitchChecked. One bottom sheet is reused for two panels, a
 * weather city picker with search and an audio channel browser, and a translucent mask plus the
 * status bar colour follow whether it is open.
 */
package com.huawei.audiodevicekit.dora.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.dora.R;
import com.huawei.audiodevicekit.dora.adapter.AudioAdapter;
import com.huawei.audiodevicekit.dora.adapter.WeatherCityAdapter;
import com.huawei.audiodevicekit.dora.bean.AudioRecourseBean;
import com.huawei.audiodevicekit.dora.bean.AudioRecourseDetailBean;
import com.huawei.audiodevicekit.dora.bean.MorningGreetingBean;
import com.huawei.audiodevicekit.dora.bean.MorningGreetingGenerationBean;
import com.huawei.audiodevicekit.dora.config.DoraJsonParseUtils;
import com.huawei.audiodevicekit.dora.config.ScenarioServiceConfig;
import com.huawei.audiodevicekit.dora.contract.AudioDetailView;
import com.huawei.audiodevicekit.dora.contract.AudioRecourseView;
import com.huawei.audiodevicekit.dora.greeting.MorningGreetingsPresenter;
import com.huawei.audiodevicekit.drouter.dorafij.model.DoraCheckFijLiteBean;
import com.huawei.audiodevicekit.drouter.dorafij.model.DoraCheckFijSettings;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.prompt.DialogUtils;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiLayerTextView;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.uikit.widget.recycler.RecyclerViewLayoutManager;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.FastClickUtils;
import com.huawei.audiodevicekit.utils.KeyboardUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.TipsShowUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwbottomsheet.widget.HwBottomSheet;
import com.huawei.uikit.hwbottomsheet.widget.HwDragImageView;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 说明:>>早问候主界面
 *
 */
@Router(path = "/dora/activity/MorningGreetingsActivity")
public class MorningGreetingsActivity extends MyBaseAppCompatActivity<AudioRecourseView, UiView>
    implements AudioDetailView {
    private static final String TAG = "MorningGreetingsActivity";
    /**
     * Bottom sheet anchor fractions: half height normally, and full height while the city search
     * box has focus.
     */
    private static final float ANCHOR_CENTER = 0.5f;
    private static final float ANCHOR_TOP = 1f;
    /**
     * Maximum length of the city search input and of the custom spoken greeting; also the upper
     * bound shown in the greeting length error text.
     */
    private static final int LENGTH_FILTER = 20;
    /**
     * Full-width comma that separates the parts of a city search result, as split in
     * selectCityFromText.
     */
    private static final String SPLIT = "，";
    /**
     * A search result is used only if it splits into more than this many parts, that is, at least
     * three.
     */
    private static final int ALLOW_SPLIT_LENGTH = 2;
    /**
     * Value put into the tip strings, formatted with DecimalFormat("0") so it appears as 5.
     */
    private static final int TIP_TIME = 5;
    /**
     * Number of location parts expected, both in locationArgs and in the input lists read back in
     * updateUiFromGeneration and updateUiFromConfig.
     */
    private static final int THREE_LOCATION = 3;
    /**
     * Current-location marker kept in locationArgs; setCityLocation shows the localized
     * current-location label instead of this raw value.
     */
    private static final String LOCATION_STR1 = "current_location";
    private MultiUsageTextView greetingSwitch;
    private MultiUsageTextView personalitySwitch;
    private TextView contentText;
    private LinearLayout contentLayout;
    private TextView contentTextTwo;
    private LinearLayout contentLayoutTwo;
    private TextView toneText;
    private HwAdvancedCardView toneCard;
    private MultiLayerTextView toneItem;
    private MultiLayerTextView helloItem;
    private MultiLayerTextView weatherItem;
    private MultiLayerTextView scheduleItem;
    private MultiLayerTextView audioItem;
    private AudioAdapter audioAdapter;
    private WeatherCityAdapter cityAdapter;
    private RecyclerView audioList;
    private RecyclerView searchTagList;
    private HwBottomSheet bottomSheet;
    private HmTitleBar titleBar;
    /**
     * Audio resource data last received. showDialog builds the top-level app list from its main
     * page, and selectMainPage swaps in one app's channels from its app items.
     */
    private AudioRecourseBean.DataInfo dataInfo;
    /**
     * Channel value received with dataInfo; updateDataInfo2 passes it to markSelectedChannel to
     * mark the chosen channel.
     */
    private AudioRecourseDetailBean.Value selectedValue;
    private LinearLayout topLayout;
    private RelativeLayout closeLayout;
    private RelativeLayout twoLayout;
    private RelativeLayout oneLayout;
    private String deviceId;
    private String macAddress;
    private String productId;
    /**
     * Current city search results. showList replaces it with the same list it hands to the
     * adapter, so click positions in searchTagList index into it.
     */
    private List<String> cityList;
    private View contentView;
    private TextView beijingText;
    private EditText searchEdit;
    private TextView shanghaiText;
    private String packageName;
    private TextView guangzhouText;
    private String mainTitle;
    private TextView shenzhenText;
    private View weatherContent;
    private View bottomContent;
    /**
     * Set from the presenter's isEditable in initIntentData. It picks the second layout, the
     * lite-bean path through showOptions, and the second set of weather, schedule and audio rows.
     */
    private boolean supportsSmartListen;
    private ViewStub navigationStub;
    private HwImageView backIcon;
    /**
     * Last greeting-switch value the user chose; setChecked reapplies it to the switch.
     */
    private boolean greetingEnabled;
    private HwTextView titleText;
    private HwTextView tipText;
    private MultiUsageTextView helloSwitch;
    /**
     * Backing list of audioAdapter. It is cleared and refilled in place so the adapter keeps the
     * same reference: first with top-level apps that carry only names, then with one app's
     * channels.
     */
    private ArrayList<AudioRecourseDetailBean> audioItems = new ArrayList<>();
    /**
     * Flags mirrored from the last state callback. Each click handler rebuilds a complete settings
     * object from them and inverts only its own flag, so they must stay in step with what the
     * presenter last reported.
     */
    private boolean toneEnabled = false;
    private boolean helloEnabled = false;
    /**
     * Spoken greeting text. It is sent as the settings label and shown beside the greeting row by
     * setSwitchChecked.
     */
    private String greetingText = "上午好";
    private boolean mainEnabled = false;

    // 个性内容播报开关
    private boolean personalityEnabled = false;

    // 天气
    private boolean weatherEnabled = false;

    // 日程
    private boolean scheduleEnabled = false;

    // 音频
    private boolean audioEnabled = false;
    /**
     * Chosen audio channel as three parts: column type, channel name and music type. When the
     * feature or personality content is switched off, a fresh all-null array is sent instead and
     * this one is left as it is.
     */
    private String[] selectedMusic = new String[3];
    /**
     * Weather location as province, city and district; every entry starts as the current-location
     * marker.
     */
    private String[] locationArgs = new String[]{"current_location", "current_location", "current_location"};

    // 标记当前页面（主页面未选中 0，进入分类界面 1）
    private int pageState = 0;

    // 城市位置
    private String locationName = "";

    // 音频类型名称
    private String musicName = "";

    // 点击音频项后为 true，音频数据回调时弹出音频分类
    private boolean musicDialogPending = false;

    /**
     * Looks up views and then runs setup in a fixed order. initIntentData needs the layouts,
     * title, back icon and search views found above, and it sets the mode that setShowController
     * and loadCachedConfig depend on. initListViews creates the bottom sheet and title bar that
     * later listeners use. Only after that is cached configuration loaded and the device identity
     * and mode passed to the presenter.
     */
    @Override
    // 初始化View
    protected void initView() {
        twoLayout = findViewById(R.id.relative_two);
        oneLayout = findViewById(R.id.relative_one);
        contentView = findViewById(R.id.content_view);
        bottomContent = findViewById(R.id.content);
        beijingText = findViewById(R.id.tv_bj_location);
        shanghaiText = findViewById(R.id.tv_sh_location);
        guangzhouText = findViewById(R.id.tv_gz_location);
        shenzhenText = findViewById(R.id.tv_sz_location);
        weatherContent = findViewById(R.id.content_weather);
        navigationStub = findViewById(com.huawei.uikit.hwappbarpattern.R.id.hwappbarpattern_navigation_icon_container);
        // The back icon sits inside this stub, so the stub must be inflated before the icon lookup
        // below, or that lookup would find nothing.
        if (navigationStub != null) {
            navigationStub.inflate();
        }
        // Both layouts get the pad margin adjustment because the one that is shown is chosen
        // later, in initIntentData.
        DisplayUtils.adjustPadMargins(this, twoLayout.findViewById(R.id.hw_colum_ll));
        DisplayUtils.adjustPadMargins(this, oneLayout.findViewById(R.id.hw_colum_ll));
        backIcon = findViewById(com.huawei.uikit.hwappbarpattern.R.id.hwappbarpattern_navigation_icon);
        backIcon.setImageResource(R.drawable.ic_public_back);
        backIcon.setVisibility(View.VISIBLE);
        helloSwitch = findViewById(R.id.hello_morning_switch);
        contentText = findViewById(R.id.tv_hello_morning_content);
        contentLayout = findViewById(R.id.ll_hello_morning_content);
        toneText = findViewById(R.id.tv_hello_morning_tone);
        toneCard = findViewById(R.id.ll_hello_morning_tone);
        toneItem = findViewById(R.id.hello_morning_tone);
        helloItem = findViewById(R.id.hello_morning_hello);
        greetingSwitch = findViewById(R.id.hello_greeting_switch);
        personalitySwitch = findViewById(R.id.personality_morning_switch);
        contentTextTwo = findViewById(R.id.tv_hello_morning_content_two);
        contentLayoutTwo = findViewById(R.id.ll_hello_morning_content_two);
        topLayout = findViewById(R.id.re_top);
        closeLayout = findViewById(R.id.rl_close);
        audioList = findViewById(R.id.recyclerView_audio);
        searchTagList = findViewById(R.id.rv_search_tag);
        searchEdit = findViewById(R.id.et_search);
        titleText = findViewById(com.huawei.uikit.hwappbarpattern.R.id.hwappbarpattern_title);
        // The adapter is created here, before initListViews registers its item click handler on
        // it.
        audioItems = new ArrayList<>();
        audioAdapter = new AudioAdapter(audioItems);
        initIntentData();
        initListViews();
        loadCachedConfig();
        getPresenter().updateItem(macAddress, deviceId, supportsSmartListen);
        getPresenter().dismiss();
    }

    @Override
    protected int getResId() {
        return R.layout.dora_activity_morning_greeting_layout;
    }

    /**
     * Returns this activity as the UI; asPersonalityView also just returns the same instance.
     */
    @Override
    public UiView createUi() {
        asPersonalityView();
        return this;
    }

    /**
     * Binds every listener. The handlers dereference weatherItem, scheduleItem, audioItem,
     * bottomSheet and titleBar, which are assigned during initView, so this must not run before
     * initView.
     */
    @Override
    protected void setOnclick() {
        super.setOnclick();
        bindSwitchListeners();
        bindPersonalityListeners();
        bindAudioListeners();
        bindClickListeners();
        bindSearchListeners();
        // A tap on the audio row body, not its switch, sets musicDialogPending so the channel
        // browser opens when updateDataInfo next runs. It also centers the sheet anchor before
        // calling onBack.
        audioItem.setOnClickListener(view -> {
            musicDialogPending = true;
            bottomSheet.setAnchorPoint(ANCHOR_CENTER);
            getPresenter().onBack();
            BigDataReporter2.dotEvent("oper_key", "21301002");
        });
        bindSheetListener();
    }

    /**
     * 绑定整体开关和各子开关逻辑
     */
    private void bindSwitchListeners() {
        helloSwitch.setOnCheckedClickListener(() -> {

            // Taps on this switch within 500 ms of the previous one are dropped, so a double tap
            // cannot send two opposite updates.
            if (FastClickUtils.getInstance().isViewQuickClickWithin(helloSwitch, 500L)) {
                return;
            }
            getPresenter().refresh();

            //首页早问候开关：
            if (helloSwitch.getCheckedState()) {
                // A checked switch is taken as a request to turn off. All flags are cleared, the
                // label is reset to the default greeting, and an all-null channel array and three
                // current-location markers are sent; the stored selectedMusic and locationArgs are
                // kept but not sent.
                musicDialogPending = false;
                LogUtils.logDebug(TAG, "关闭");
                DoraCheckFijSettings settings = new DoraCheckFijSettings(false, false, false, false, false, false);
                settings.setPersonalitySelected(false);
                settings.setWeatherSelected(false);
                settings.setLabel("上午好");
                getPresenter().updateItems(settings, new String[3], new String[]{"current_location", "current_location", "current_location"});
            } else {
                LogUtils.logDebug(TAG, "打开");
                // With the settings type, the second constructor argument is the weather flag,
                // which comes back through getSceneEnabled. The personality slot carries the tone
                // flag and the weather slot carries the spoken-greeting flag. Turning on enables
                // the feature, weather, tone and greeting and keeps the stored schedule and audio
                // flags.
                DoraCheckFijSettings settings = new DoraCheckFijSettings(true, true, scheduleEnabled, audioEnabled, false, false);
                settings.setPersonalitySelected(true);
                settings.setWeatherSelected(true);
                settings.setLabel(greetingText);
                // When isSelectAll holds, schedule and audio are forced off and a default channel
                // is written into selectedMusic. This happens before the call below, so the same
                // array that is sent already holds that channel.
                if (getPresenter().isSelectAll()) {
                    applyDefaultFlags(settings);
                }
                getPresenter().updateItems(settings, selectedMusic, locationArgs);
            }
        });

        toneItem.setOnCheckedClickListener(view -> {
            //情绪状态开关：
            DoraCheckFijSettings settings = new DoraCheckFijSettings(mainEnabled, weatherEnabled, scheduleEnabled, audioEnabled, false, false);
            settings.setPersonalitySelected(!toneEnabled);
            settings.setWeatherSelected(helloEnabled);
            settings.setLabel(greetingText);
            getPresenter().updateItems(settings, selectedMusic, locationArgs);
        });

        helloItem.setOnCheckedClickListener(view -> {
            //语音问候语开关：
            DoraCheckFijSettings settings = new DoraCheckFijSettings(mainEnabled, weatherEnabled, scheduleEnabled, audioEnabled, false, false);
            settings.setPersonalitySelected(toneEnabled);
            settings.setWeatherSelected(!helloEnabled);
            settings.setLabel(greetingText);
            getPresenter().updateItems(settings, selectedMusic, locationArgs);
        });

        // A tap on the row body, rather than its switch, opens the greeting text editor.
        helloItem.setOnClickListener(view -> {
            showHelloEditDialog();
        });
    }

    /**
     * Used when isSelectAll holds. It turns the scene flag on and schedule and audio off, and
     * fills selectedMusic with the first available channel so the caller sends a concrete channel.
     */
    private void applyDefaultFlags(DoraCheckFijSettings settings) {
        settings.updateSceneEnabled(true);
        settings.setAudioSelected(false);
        settings.setScheduleSelected(false);
        insertMusicAppFirstItem();
    }

    /**
     * 绑定个性内容播报、天气、日程开关
     */
    private void bindPersonalityListeners() {
        //首页个性内容开关
        personalitySwitch.setOnCheckedClickListener(() -> {
            // As with the main switch, checked means the user is switching off. Personality,
            // weather, schedule and audio are sent as false, the main flag is kept, and an empty
            // channel and a location reset are sent.
            if (personalitySwitch.getCheckedState()) {
                musicDialogPending = false;
                LogUtils.logDebug(TAG, "关闭个性内容播报");
                DoraCheckFijLiteBean liteBean = new DoraCheckFijLiteBean(mainEnabled, false, false, false, false);

                getPresenter().showOptions(liteBean, new String[3], new String[]{"current_location", "current_location", "current_location"});
            } else {
                LogUtils.logDebug(TAG, "打开个性内容播报");
                // Switching on enables personality and weather and keeps schedule and audio. The
                // lite bean arguments are, in order: main switch, personality, weather, schedule,
                // audio.
                DoraCheckFijLiteBean liteBean = new DoraCheckFijLiteBean(mainEnabled, true, true, scheduleEnabled, audioEnabled);

                getPresenter().showOptions(liteBean, selectedMusic, locationArgs);
            }
        });


        weatherItem.setOnCheckedClickListener(view -> {
            // 天气
            if (supportsSmartListen) {
                // Each row sends in the format of the current mode and inverts only its own flag;
                // the other flags come from the mirrored fields.
                DoraCheckFijLiteBean liteBean2 = new DoraCheckFijLiteBean(mainEnabled, personalityEnabled, !weatherEnabled, scheduleEnabled, audioEnabled);
                getPresenter().showOptions(liteBean2, selectedMusic, locationArgs);
            } else {
                DoraCheckFijSettings settings = new DoraCheckFijSettings(mainEnabled, !weatherEnabled, scheduleEnabled, audioEnabled, false, false);
                settings.setPersonalitySelected(toneEnabled);
                settings.setWeatherSelected(helloEnabled);
                settings.setLabel(greetingText);
                getPresenter().updateItems(settings, selectedMusic, locationArgs);
            }

        });

        scheduleItem.setOnCheckedClickListener(view -> {
            // 日程
            if (supportsSmartListen) {
                DoraCheckFijLiteBean liteBean3 = new DoraCheckFijLiteBean(mainEnabled, personalityEnabled, weatherEnabled, !scheduleEnabled, audioEnabled);
                getPresenter().showOptions(liteBean3, selectedMusic, locationArgs);
            } else {
                DoraCheckFijSettings settings = new DoraCheckFijSettings(mainEnabled, weatherEnabled, !scheduleEnabled, audioEnabled, false, false);
                settings.setPersonalitySelected(toneEnabled);
                settings.setWeatherSelected(helloEnabled);
                settings.setLabel(greetingText);
                getPresenter().updateItems(settings, selectedMusic, locationArgs);
            }
        });
    }

    /**
     * Handles the audio switch, plus the weather row tap that opens the city picker.
     */
    private void bindAudioListeners() {
        // 音频开关
        audioItem.setOnCheckedClickListener(view -> {
            if (supportsSmartListen) {
                // Checked means the user is switching audio off, and that is sent straight away.
                // Switching on sends nothing here: it clears musicDialogPending and calls onBack,
                // and when updateDataInfo next runs without the pending flag it picks a default
                // channel and sends audio as on.
                if (audioItem.getCheckedState()) {
                    DoraCheckFijLiteBean liteBean = new DoraCheckFijLiteBean(mainEnabled, personalityEnabled, weatherEnabled, scheduleEnabled, !audioEnabled);
                    getPresenter().showOptions(liteBean, selectedMusic, locationArgs);
                } else {
                    musicDialogPending = false;
                    getPresenter().onBack();
                }
            } else {
                if (audioItem.getCheckedState()) {
                    DoraCheckFijSettings settings = new DoraCheckFijSettings(mainEnabled, weatherEnabled, scheduleEnabled, !audioEnabled, false, false);
                    settings.setPersonalitySelected(toneEnabled);
                    settings.setWeatherSelected(helloEnabled);
                    settings.setLabel(greetingText);
                    getPresenter().updateItems(settings, selectedMusic, locationArgs);
                } else {
                    // In settings mode, showInstallDialog2 is called with the stored column type
                    // before the same onBack request.
                    DoraJsonParseUtils.showInstallDialog2(MorningGreetingsActivity.this, selectedMusic[0]);
                    musicDialogPending = false;
                    getPresenter().onBack();
                }
            }
        });

        weatherItem.setOnClickListener(view -> {
            // The sheet is opened only from a hidden or collapsed state; if it is already up, only
            // the grid is reflowed. Opening resets the drag indicator, anchors the sheet, shows
            // the mask, swaps in the weather panel, starts an empty result list and gives
            // scrolling to the search result list.
            if (bottomSheet.getSheetState() == HwBottomSheet.SheetState.HIDDEN
                || bottomSheet.getSheetState() == HwBottomSheet.SheetState.COLLAPSED) {
                resetSheetIndicator();
                bottomSheet.setSheetState(HwBottomSheet.SheetState.ANCHORED);
                hideSoftInputMethod();
                setMaskVisibility(View.VISIBLE, com.huawei.uikit.hwresources.R.color.emui_mask_light_translucent);
                bottomSheet.setIndicateEnable(true);
                weatherContent.setVisibility(View.VISIBLE);
                bottomContent.setVisibility(View.GONE);
                cityList = new ArrayList<>();
                searchTagList.setVisibility(View.GONE);
                topLayout.setVisibility(View.VISIBLE);
                bottomSheet.setScrollableView(searchTagList);
            }
            // Runs on every tap so the city shortcuts are reflowed with their current measured
            // widths.
            layoutGridItems();
            BigDataReporter2.dotEvent("oper_key", "21301001");
        });
    }

    private void bindClickListeners() {
        // The title bar acts as back inside the sheet. At the top level (pageState 0) it closes
        // the sheet. In every case it resets to the top level and replays updateDataInfo with the
        // stored data, which rebuilds the app list when musicDialogPending is set.
        titleBar.setOnClickListener(view -> {
            if (pageState == 0) {
                hideBottomSheet();
            }
            pageState = 0;
            updateDataInfo(dataInfo, selectedValue);
        });

        // Posted so the sheet is hidden after the first layout pass and the screen starts with it
        // closed.
        titleBar.post(MorningGreetingsActivity.this::hideBottomSheet);

        findViewById(R.id.bottom_back_weather).setOnClickListener(view -> {
            // The weather panel's back arrow first clears a non-empty search, which brings back
            // the city shortcuts, and closes the sheet only when the box is already empty.
            if (searchEdit.getText().length() > 0) {
                searchEdit.setText("");
                searchTagList.setVisibility(View.GONE);
                topLayout.setVisibility(View.VISIBLE);
            } else {
                hideBottomSheet();
            }
        });

        closeLayout.setOnClickListener(view -> {
            searchEdit.setText("");
            searchTagList.setVisibility(View.GONE);
            topLayout.setVisibility(View.VISIBLE);
        });

        // The mask over the page closes the sheet when tapped.
        contentView.setOnClickListener(view -> {
            hideBottomSheet();
        });

        findViewById(R.id.tv_current_location).setOnClickListener(view -> {
            // Each shortcut stores a fixed province, city and district; for the current location
            // all three are the marker.
            selectLocation(LOCATION_STR1, LOCATION_STR1, LOCATION_STR1);
        });

        beijingText.setOnClickListener(view -> {
            selectLocation("北京", "北京", "北京");
        });

        shanghaiText.setOnClickListener(view -> {
            selectLocation("上海", "上海", "上海");
        });

        guangzhouText.setOnClickListener(view -> {
            selectLocation("广东", "广州", "广州");
        });
        shenzhenText.setOnClickListener(view -> {
            selectLocation("广东", "深圳", "深圳");
        });

        greetingSwitch.setOnCheckedClickListener(() -> {
            // The checked state read here is inverted to get the new value; for example, a checked
            // switch gives greetingEnabled false.
            greetingEnabled = !greetingSwitch.getCheckedState();
            LogUtils.logDebug(TAG, "打开/关闭问候语：" + greetingEnabled);
            getPresenter().setVisible(greetingEnabled);
        });
    }

    /**
     * Closes the sheet fully: keyboard down, sheet hidden, drag indicator off, mask removed and
     * the status bar set back to the page background colour.
     */
    private void hideBottomSheet() {
        hideSoftInputMethod();
        bottomSheet.setSheetState(HwBottomSheet.SheetState.HIDDEN);
        bottomSheet.setIndicateEnable(false);
        setMaskVisibility(View.GONE, R.color.emui_color_subbg);
    }

    /**
     * The mask and the status bar colour change together, so the status bar matches the
     * translucent mask while the sheet is open.
     */
    private void setMaskVisibility(int visibility, int colorId) {
        contentView.setVisibility(visibility);
        setStatusBarColor(ContextCompat.getColor(this, colorId));
    }

    private void bindSearchListeners() {
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Send on the keyboard, or a hardware Enter, searches with the trimmed text, or shows
            // a toast when only spaces were typed. Both paths return false, so the event is left
            // unconsumed.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                hideSoftInputMethod();
                if (searchEdit.getText().toString().trim().length() > 0) {
                    getPresenter().showTitle(searchEdit.getText().toString().trim());
                    searchTagList.setVisibility(View.VISIBLE);
                    topLayout.setVisibility(View.GONE);
                } else {
                    ToastUtil.showShortToast(getResources().getString(R.string.selfservice_seach_edit));
                }
                return false;
            }
            return false;
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, so results follow the typed text, and here the keyword is
                // passed untrimmed, unlike on the Enter path. An empty box hides the results and
                // the close button and brings back the shortcuts.
                String keyword = editable.toString();
                if (keyword.length() > 0) { // 订阅搜索 TAG列表
                    searchTagList.setVisibility(View.VISIBLE);
                    topLayout.setVisibility(View.GONE);
                    closeLayout.setVisibility(View.VISIBLE);
                    getPresenter().showTitle(keyword);

                } else {
                    searchTagList.setVisibility(View.GONE);
                    topLayout.setVisibility(View.VISIBLE);
                    closeLayout.setVisibility(View.GONE);
                }
            }
        });

        searchEdit.setOnFocusChangeListener((v, hasFocus) -> {
            // Raises the sheet anchor to full height while the box has focus and sets it back to
            // half height when focus leaves.
            if (hasFocus) {
                bottomSheet.setAnchorPoint(ANCHOR_TOP);
            } else {
                bottomSheet.setAnchorPoint(ANCHOR_CENTER);
            }
        });
    }

    private void bindSheetListener() {
        bottomSheet.addSheetSlideListener(new HwBottomSheet.SheetSlideListener() {
            @Override
            public void onSheetSlide(View sheet, float slideOffset) {
                // The mask is made unclickable during a drag so a slide is not taken as a tap that
                // closes the sheet; it becomes clickable again once the sheet settles.
                contentView.setClickable(false);
            }

            @Override
            public void onSheetStateChanged(View sheet, HwBottomSheet.SheetState previousState, HwBottomSheet.SheetState newState) {
                contentView.setClickable(true);
                // A collapsed sheet is treated as closed: both panels are hidden, the mask is
                // removed and the keyboard is dismissed.
                if (newState == HwBottomSheet.SheetState.COLLAPSED) {
                    bottomSheet.setIndicateEnable(false);
                    weatherContent.setVisibility(View.GONE);
                    bottomContent.setVisibility(View.GONE);
                    setMaskVisibility(View.GONE, R.color.emui_color_subbg);
                    hideSoftInputMethod();
                }
            }
        });

    }

    // 隐藏软键盘
    private void hideSoftInputMethod() {
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * 通知打开关闭之间的切换
     *
     * @param isOpened 开或关
     */
    private void setGreetingChecked(boolean isOpened) {
        // Sets the greeting switch and reports the matching open or close event.
        greetingSwitch.setCheckedState(isOpened);
        BigDataReporter2.dotEvent("oper_key", isOpened ? "21101001" : "21101002");
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Passes the flag straight to the greeting switch and its event report.
        setGreetingChecked(isLoading);
    }

    @Override
    public void showProgress() {
        // Shows a two-button privacy prompt whose confirm action opens the system app-settings
        // page for a fixed package.
        DoraJsonParseUtils.showTwoButtonDialog(this,
            R.string.product_feature_dora_hilinksrv_privacy_tips,
            R.string.product_feature_dora_hilinksrv_privacy_click,
            view1 -> {
                AppUtils.openAppSettings(this, "com.huawei.hilink.framework");
            });

    }

    // 显示音频分类
    public void showDialog() {
        // Opens the audio channel browser at its top level.
        LogUtils.logDebug(TAG, "showDialog");
        bottomContent.setVisibility(View.VISIBLE);
        weatherContent.setVisibility(View.GONE);
        bottomSheet.setScrollableView(audioList);
        bottomSheet.setIndicateEnable(true);
        setMaskVisibility(View.VISIBLE, com.huawei.uikit.hwresources.R.color.emui_mask_light_translucent);

        // The list is emptied even when data is missing, which leaves the browser empty without
        // opening the sheet.
        audioItems.clear();
        if (dataInfo != null && dataInfo.getMainPage() != null && dataInfo.getMainPage().getList() != null) {
            // 设置标题
            String title = dataInfo.getMainPage().getTitleName();
            titleBar.setTitleText(title);

            // Top-level entries carry only a name and no channel value; selectMainPage matches
            // them to app items by that name.
            List<AudioRecourseBean.DataInfo.MainPage.MusicAPP> appIcons = dataInfo.getMainPage().getList();
            for (int i = 0; i < appIcons.size(); i++) {
                AudioRecourseDetailBean value = new AudioRecourseDetailBean();
                value.setName(appIcons.get(i).getName());
                audioItems.add(value);
            }
            audioList.setVisibility(View.VISIBLE);
            audioAdapter.notifyDataSetChanged();
            // The sheet is anchored only if it is closed; a sheet that is already open keeps its
            // position.
            if (bottomSheet.getSheetState() == HwBottomSheet.SheetState.HIDDEN
                || bottomSheet.getSheetState() == HwBottomSheet.SheetState.COLLAPSED) {
                resetSheetIndicator();
                bottomSheet.setSheetState(HwBottomSheet.SheetState.ANCHORED);
                bottomSheet.setIndicateEnable(false);
            }
        }
    }

    private void initListViews() {
        searchTagList.setVisibility(View.GONE);
        topLayout.setVisibility(View.VISIBLE);

        audioAdapter.setOnItemClickCustomListener((position, isAppList) -> {
            // Ignores positions outside the current list and entries without a name.
            if (audioItems == null || audioItems.size() == 0 || audioItems.size() <= position || audioItems.get(position).getName() == null) {
                return;
            }
            // A top-level entry opens that app's channel list. A channel entry is selected only if
            // packageName, set by selectMainPage, is installed; otherwise an install prompt is
            // shown with the app title and the package IDs for the first entry's column type.
            if (!isAppList) { // 点击进入
                selectMainPage(position);
            } else {
                if (DoraJsonParseUtils.isPackageInstalled(MorningGreetingsActivity.this, packageName)) {
                    selectAudioItem(position);
                } else {
                    String[] packagearray = ScenarioServiceConfig.appIds.get(audioItems.get(0).getValue().getColumnType());
                    DialogUtils.showInstallPrompt(MorningGreetingsActivity.this,
                        packageName, mainTitle, new MorningOperKeyCallback(this, packagearray));
                }
            }
        });

        RecyclerViewLayoutManager layoutManager1 = new RecyclerViewLayoutManager(this);
        audioList.setLayoutManager(layoutManager1);
        audioList.setAdapter(audioAdapter);
        audioList.setVisibility(View.GONE);
        // bottomSheet and titleBar are first assigned here, after initIntentData and before
        // loadCachedConfig.
        bottomSheet = findViewById(R.id.sliding_layout);
        bottomSheet.setIndicateEnable(true);
        titleBar = findViewById(R.id.title_bar);
        titleBar.setMenuIconVisibility(false);

        // cityList may still be null at this point; showList later gives the adapter a list
        // through setCities.
        cityAdapter = new WeatherCityAdapter(cityList);

        RecyclerViewLayoutManager layoutManager2 = new RecyclerViewLayoutManager(this);
        searchTagList.setLayoutManager(layoutManager2);
        searchTagList.setAdapter(cityAdapter);

        cityAdapter.setOnItemClickListener(position -> {
            // The bounds check uses cityList, which showList keeps the same as the adapter's data.
            // After a selection, clearing the search text fires the text watcher, which hides the
            // result list again.
            if (cityList.size() > position) {
                String cityStr = cityList.get(position);
                selectCityFromText(cityStr);
                searchEdit.setText("");
                cityList.clear();
            }
        });
    }

    /**
     * 选子项
     *
     * @param clickCallback 选中的位置
     */
    private void selectAudioItem(int clickCallback) {
        // Rejects an empty list or an out-of-range position.
        if (audioItems.size() == 0 || clickCallback < 0 || clickCallback >= audioItems.size()) {
            return;
        }

        // Exactly one entry ends up marked selected.
        for (int i = 0; i < audioItems.size(); i++) {
            audioItems.get(i).setHasSelected(i == clickCallback);
        }
        // selectedMusic is overwritten only when the entry carries a value. The label is updated
        // either way, as "app title-channel name".
        if (audioItems.get(clickCallback).getValue() != null) {
            selectedMusic[0] = audioItems.get(clickCallback).getValue().getColumnType();
            selectedMusic[1] = audioItems.get(clickCallback).getValue().getName();
            selectedMusic[2] = audioItems.get(clickCallback).getValue().getMusicType();
        }
        audioItem.setRightSecondaryText(mainTitle + "-" + audioItems.get(clickCallback).getName(), true);
        // pageState 1 means the channel list, not the top-level app list, is showing.
        pageState = 1;
        audioAdapter.notifyDataSetChanged();
        //更新状态
        if (supportsSmartListen) {
            DoraCheckFijLiteBean liteBean = new DoraCheckFijLiteBean(mainEnabled, personalityEnabled, weatherEnabled, scheduleEnabled, true);
            getPresenter().showOptions(liteBean, selectedMusic, locationArgs);
        } else {
            DoraCheckFijSettings settings = new DoraCheckFijSettings(mainEnabled, weatherEnabled, scheduleEnabled, true, false, false);
            settings.setPersonalitySelected(toneEnabled);
            settings.setWeatherSelected(helloEnabled);
            settings.setLabel(greetingText);
            getPresenter().updateItems(settings, selectedMusic, locationArgs);
        }

        hideBottomSheet();
    }

    /**
     * 选主页面
     *
     * @param callbackID 选中的位置
     */
    private void selectMainPage(int callbackID) {
        // Finds the app item whose title equals the tapped entry's name, takes its package from
        // the main-page app with the same name, and replaces the list contents with that app's
        // channels.
        ArrayList<AudioRecourseBean.DataInfo.AppItem> appItems = dataInfo.getAppItems();
        if (appItems == null || appItems.size() == 0) {
            return;
        }

        for (int i = 0; i < appItems.size(); i++) {
            AudioRecourseBean.DataInfo.AppItem appItem = appItems.get(i);
            if (appItem == null || appItem.getList() == null) {
                continue;
            }

            if (TextUtils.equals(audioItems.get(callbackID).getName(), appItem.getTitleName())) {
                List<AudioRecourseBean.DataInfo.MainPage.MusicAPP> musicAPPList = dataInfo.getMainPage().getList();
                // If the main page has no apps, this item is skipped and nothing is swapped.
                if (musicAPPList == null || musicAPPList.size() == 0) {
                    continue;
                }
                for (int j = 0; j < musicAPPList.size(); j++) {
                    if (TextUtils.equals(musicAPPList.get(j).getName(), appItem.getTitleName())) {
                        packageName = musicAPPList.get(j).getPackageName();
                        break;
                    }
                }
                audioItems.clear();
                audioItems.addAll(appItem.getList());
                mainTitle = appItem.getTitleName();
                break;
            }
        }
        // The title and pageState are set even when no app item matched; mainTitle then keeps its
        // previous value.
        titleBar.setTitleText(mainTitle);
        pageState = 1;
        audioAdapter.notifyDataSetChanged();
    }

    @Override
    public void showList(List<String> list) {
        // Posted to the UI thread because callers may not be on it. The result list becomes both
        // cityList and the adapter data, so click positions agree.
        runOnUiThread(() -> {
            searchTagList.setVisibility(View.VISIBLE);
            topLayout.setVisibility(View.GONE);
            cityList.clear();
            cityList = list;
            cityAdapter.setCities(list);
            cityAdapter.notifyDataSetChanged();
        });
    }

    private void selectCityFromText(String cityStr) {
        // The result text is split on full-width commas and read in reverse: for parts a，b，c the
        // location becomes province c, city b and district a. Results with fewer than three parts
        // are ignored and the sheet stays open.
        String[] cityArr = cityStr.split(SPLIT);
        if (cityArr.length > ALLOW_SPLIT_LENGTH) {
            locationArgs[0] = cityArr[2];
            locationArgs[1] = cityArr[1];
            locationArgs[2] = cityArr[0];

            // Choosing a city also switches weather on, in whichever format the mode uses.
            if (supportsSmartListen) {
                DoraCheckFijLiteBean liteBean = new DoraCheckFijLiteBean(mainEnabled, personalityEnabled, true, scheduleEnabled, audioEnabled);
                getPresenter().showOptions(liteBean, selectedMusic, locationArgs);
            } else {
                DoraCheckFijSettings settings = new DoraCheckFijSettings(mainEnabled, true, scheduleEnabled, audioEnabled, false, false);
                settings.setPersonalitySelected(toneEnabled);
                settings.setWeatherSelected(helloEnabled);
                settings.setLabel(greetingText);
                getPresenter().updateItems(settings, selectedMusic, locationArgs);
            }

            weatherContent.setVisibility(View.GONE);
            hideBottomSheet();
        }
    }

    /**
     * 设置位置
     *
     * @param province 省
     * @param city     市
     * @param district 县
     */
    private void selectLocation(String province, String city, String district) {
        // The array is written before sending because this same array instance is what the
        // presenter receives.
        locationArgs[0] = province;
        locationArgs[1] = city;
        locationArgs[THREE_LOCATION - 1] = district;
        if (supportsSmartListen) {
            // 天气
            DoraCheckFijLiteBean liteBean = new DoraCheckFijLiteBean(mainEnabled, personalityEnabled, true, scheduleEnabled, audioEnabled);
            getPresenter().showOptions(liteBean, selectedMusic, locationArgs);
        } else {
            DoraCheckFijSettings settings = new DoraCheckFijSettings(mainEnabled, true, scheduleEnabled, audioEnabled, false, false);
            settings.setPersonalitySelected(toneEnabled);
            settings.setWeatherSelected(helloEnabled);
            settings.setLabel(greetingText);
            getPresenter().updateItems(settings, selectedMusic, locationArgs);
        }

        weatherContent.setVisibility(View.GONE);
        hideBottomSheet();
    }

    /**
     * 进入界面时展示进行本地历史记录的读取
     */
    private void loadCachedConfig() {
        // Sets the already-clicked tips flag for this device and MAC when isDataEmpty reports
        // true.
        if (getPresenter().isDataEmpty()) {
            TipsShowUtils.setTipsState("ALREADY_CLICKED_MORNING_GREETINGS", true, deviceId, macAddress);
        }
        // The tip view and string depend on the mode and, in settings mode, also on isSelectAll;
        // all three strings take TIP_TIME.
        if (supportsSmartListen) {
            tipText = findViewById(R.id.hw_tv);
            tipText.setText(getString(R.string.hello_morning_tips_glasses, new DecimalFormat("0").format(TIP_TIME)));
        } else {
            tipText = findViewById(R.id.tv_swith_content);
            if (getPresenter().isSelectAll()) {
                tipText.setText(getString(R.string.hello_morning_tips_xima_custom_rule, new DecimalFormat("0").format(TIP_TIME)));
            } else {
                tipText.setText(getString(R.string.hello_morning_tips_earphones, new DecimalFormat("0").format(TIP_TIME)));
            }
        }
        // Without a network the cache is not applied and setEnabled is never called.
        if (!DoraJsonParseUtils.checkNetworkAvailable(this)) {
            return;
        }

        getPresenter().setEnabled(true);
        // Cached configuration is looked up by MAC address, the morning_greeting key and the mode;
        // an empty value means nothing was stored.
        String json = DeviceAbilityCache.getInstance().getParam(macAddress, "morning_greeting", supportsSmartListen);
        if (TextUtils.isEmpty(json)) {
            // 历史记录为空 不操作
            LogUtils.logDebug(TAG, "cache json is null");
            return;
        }

        // 展示本地缓存值
        if (supportsSmartListen) {
            // The cached JSON goes to the presenter through the method that matches the mode.
            getPresenter().showDialog(true, json);
        } else {
            getPresenter().showMessage(true, json);
        }
    }

    /**
     * 显示布局
     */
    private void layoutGridItems() {
        // Flows the four city shortcuts into grid rows by their measured widths, with an 8 dp gap.
        // Widths come from the last layout pass, so before the grid is laid out every width is 0,
        // the fit test fails, and each shortcut gets a row of its own starting at row 1.
        GridLayout parent = findViewById(R.id.grid_layout);
        int totalWidth = parent.getWidth();
        View[] childViews = new View[]{beijingText, shanghaiText, guangzhouText, shenzhenText};
        parent.removeAllViews();

        int currentLineWidth = 0;
        int currentRow = 0;
        int currentColumn = 0;
        for (View child : childViews) {
            int childWidth = child.getWidth();

            // Example with a 1000 px grid, 300 px shortcuts and a 24 px gap: the first three fit,
            // with running widths 324, 648 and 972. The fourth fails because 972 + 300 is more
            // than 1000, so it starts row 1 at column 0 and the running width becomes 324.
            if (totalWidth > currentLineWidth + childWidth) { // 当前行可以放下
                currentLineWidth += childWidth + DisplayUtils.dpToPx(this, 8.0F);
                addGridItem(parent, child, currentRow, currentColumn);
            } else { // 新建一行
                currentRow++;
                currentColumn = 0;
                currentLineWidth = childWidth + DisplayUtils.dpToPx(this, 8.0F);
                addGridItem(parent, child, currentRow, 0);
            }
            // After a wrap the column is reset to 0 and then increased here, so the next shortcut
            // lands in column 1.
            currentColumn++;
        }
    }

    private void addGridItem(GridLayout parent, View view, int row, int column) {
        GridLayout.Spec rowSpec = GridLayout.spec(row);
        // The column is taken modulo 4, the number of shortcuts. The first row and the first
        // column get no top or start margin, so gaps appear only between shortcuts.
        GridLayout.Spec columnSpec = GridLayout.spec(column % 4);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec, columnSpec);
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.topMargin = row == 0 ? 0 : DisplayUtils.dpToPx(this, 8.0F);
        params.setMarginStart(column == 0 ? 0 : DisplayUtils.dpToPx(this, 8.0F));
        parent.addView(view, params);
    }

    /**
     * 重置指示器
     */
    private void resetSheetIndicator() {
        // Restores the middle-state indicator drawable on the drag handle before the sheet is
        // anchored; indicator views of any other type are left as they are.
        if (bottomSheet.getIndicateView() instanceof HwDragImageView) {
            HwDragImageView dragImageView = (HwDragImageView) bottomSheet.getIndicateView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dragImageView.setImageDrawable(getDrawable(com.huawei.uikit.hwbottomsheet.R.drawable.hwbottomsheet_indicate_middle_with_anim));
            } else {
                dragImageView.setImageDrawable(getResources().getDrawable(com.huawei.uikit.hwbottomsheet.R.drawable.hwbottomsheet_indicate_middle_with_anim));
            }
        }
    }


    /**
     * 音频数据回调
     *
     * @param dataInfo DataInfo
     * @param value    Value
     */
    @Override
    public void updateDataInfo(AudioRecourseBean.DataInfo dataInfo, final AudioRecourseDetailBean.Value value) {
        // Stores the data first, then finishes on the UI thread. It merges the selected-channel
        // marking, then either shows the browser, when a tap on the audio row set
        // musicDialogPending, or picks a default channel and sends audio as on.
        this.dataInfo = dataInfo;
        this.selectedValue = value;
        runOnUiThread(() -> {
            updateDataInfo2(MorningGreetingsActivity.this.dataInfo, MorningGreetingsActivity.this.selectedValue);

            if (musicDialogPending) {
                // 展示底部音频分类弹框
                showDialog();
            } else {
                // 选中默认音频
                insertMusicAppFirstItem();
                if (supportsSmartListen) {
                    // 音频
                    DoraCheckFijLiteBean liteBean = new DoraCheckFijLiteBean(mainEnabled, personalityEnabled, weatherEnabled, scheduleEnabled, true);
                    getPresenter().showOptions(liteBean, selectedMusic, locationArgs);
                } else {
                    DoraCheckFijSettings settings = new DoraCheckFijSettings(mainEnabled, weatherEnabled, scheduleEnabled, true, false, false);
                    settings.setPersonalitySelected(toneEnabled);
                    settings.setWeatherSelected(helloEnabled);
                    settings.setLabel(greetingText);
                    getPresenter().updateItems(settings, selectedMusic, locationArgs);
                }
            }
        });
    }

    /**
     * 设置音频默认选中第一个
     */
    private void insertMusicAppFirstItem() {
        // 设置音频名称默认值，首次显示第一个应用列表内容
        if (dataInfo != null && dataInfo.getAppItems() != null && dataInfo.getAppItems().size() != 0) {
            List<AudioRecourseDetailBean> appItemList = dataInfo.getAppItems().get(0).getList();
            // 首页选中的音频不是空或者不是默认值”音频设置“，初始化不显示默认值
            if (musicName.length() != 0 && !TextUtils.equals(musicName, getResources().getString(R.string.short_audio_settings))) {
                return;
            }
            if (appItemList != null && appItemList.size() > 0 && appItemList.get(0).getValue() != null) {
                selectedMusic[0] = appItemList.get(0).getValue().getColumnType();
                selectedMusic[1] = appItemList.get(0).getValue().getName();
                selectedMusic[2] = appItemList.get(0).getValue().getMusicType();

                // The label reads "first app title-first channel name".
                audioItem.setRightSecondaryText(dataInfo.getAppItems().get(0).getTitleName() + "-" + appItemList.get(0).getName(), true);
                LogUtils.logDebug(TAG, "insertMusicAppFirstItem" + "  musicArray[1]= " + selectedMusic[1]);
            }
        }
    }

    /**
     * 更新音频数据
     *
     * @param dataInfo DataInfo
     * @param value    Value
     */
    private void updateDataInfo2(AudioRecourseBean.DataInfo dataInfo, final AudioRecourseDetailBean.Value value) {
        // markSelectedChannel's result replaces dataInfo only when it is non-null; otherwise the
        // data the caller stored stays.
        AudioRecourseBean.DataInfo dataInfo1 = DoraJsonParseUtils.markSelectedChannel(dataInfo, value, selectedValue);
        if (dataInfo1 != null) {
            this.dataInfo = dataInfo1;
        }
    }

    /**
     * 初始化意图数据
     */
    private void initIntentData() {
        Intent intent = getIntent();
        // Without an intent the method stops, so the device fields stay null and the mode setup
        // below is skipped.
        if (intent == null) {
            LogUtils.logError(TAG, "initIntentData intent is null");
            CompressLogger.instance().log(5, 4790, TAG, "initIntentData intent is null");
            return;
        }

        deviceId = intent.getStringExtra("deviceId");
        // An invalid device ID from the intent is replaced by the current device's ID from
        // CurrentDeviceApi.
        if (!DoraJsonParseUtils.isValidDeviceId(deviceId)) {
            deviceId = Plugin.get(CurrentDeviceApi.class).getDeviceId();
        }
        LogUtils.logDebug(TAG, "initView deviceId is " + DeviceIdUtils.anonymize(deviceId));

        macAddress = intent.getStringExtra("mac");
        productId = intent.getStringExtra("productId");

        getPresenter().showError(productId);

        // The mode is read here, before the matching layout is shown and setShowController picks
        // its rows.
        supportsSmartListen = getPresenter().isEditable();
        registerConnectionListener(macAddress, TAG);
        LogUtils.logInfo(TAG, "是否支持智慧畅听2.0：%s", supportsSmartListen);
        CompressLogger.instance().log(3, 4791, TAG, "是否支持智慧畅听2.0：%s", supportsSmartListen);
        if (supportsSmartListen) {
            twoLayout.setVisibility(View.VISIBLE);
        } else {
            oneLayout.setVisibility(View.VISIBLE);
            // In settings mode the stored morningRed flag is cleared.
            SpUtils.getDefault().putBoolean("morningRed", false);
        }
        // Pan mode makes the keyboard shift the window instead of resizing it.
        KeyboardUtils.setSoftInputMode2(this, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // A click listener makes the weather panel clickable, so taps inside it are consumed and
        // do not reach the mask beneath.
        weatherContent.setOnClickListener(view -> LogUtils.logDebug(TAG, "onClick weather sheet"));
        titleText.setText(R.string.hello_morning);
        backIcon.setOnClickListener(view -> onBackPressed());

        // Limits the search input to LENGTH_FILTER characters.
        searchEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH_FILTER)});

        setShowController();

        // The content sections start hidden until state arrives through the callbacks.
        setWeatherContentVisible(false);
    }

    private void setShowController() {
        // 根据是否支持智慧畅听2.0，取对应布局中的控件
        if (supportsSmartListen) {
            weatherItem = findViewById(R.id.hello_morning_content_weather_two);
            scheduleItem = findViewById(R.id.hello_morning_content_schedule_two);
            audioItem = findViewById(R.id.hello_morning_content_audio_two);
        } else {
            weatherItem = findViewById(R.id.hello_morning_content_weather);
            scheduleItem = findViewById(R.id.hello_morning_content_schedule);
            audioItem = findViewById(R.id.hello_morning_content_audio);
        }

        // When isSelectAll holds, the weather and schedule rows and their two image views are
        // hidden.
        if (getPresenter().isSelectAll()) {
            findViewById(R.id.image_view_one).setVisibility(View.GONE);
            findViewById(R.id.image_view_two).setVisibility(View.GONE);
            weatherItem.setVisibility(View.GONE);
            scheduleItem.setVisibility(View.GONE);
        }
    }


    /**
     * Shows or hides the two content headings, their sections and the tone card as one group.
     */
    private void setWeatherContentVisible(boolean isShow) {
        if (isShow) {
            contentText.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.VISIBLE);
            toneText.setVisibility(View.VISIBLE);
            toneCard.setVisibility(View.VISIBLE);
            contentTextTwo.setVisibility(View.VISIBLE);
            contentLayoutTwo.setVisibility(View.VISIBLE);
        } else {
            contentText.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            toneText.setVisibility(View.GONE);
            toneCard.setVisibility(View.GONE);
            contentTextTwo.setVisibility(View.GONE);
            contentLayoutTwo.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Reports the final switch states before super.onDestroy, while the views can still be
        // read. It then calls the presenter's hide and empty-view methods, removes the connection
        // listener and resets the model; the cast relies on createPresenter returning a
        // MorningGreetingsPresenter.
        reportOperKeys();
        super.onDestroy();
        getPresenter().hideLoading();
        getPresenter().showEmptyView();

        //解除设备连接监听
        unregisterConnectionListener(macAddress, TAG);
        ((MorningGreetingsPresenter) getPresenter()).resetModel();
    }

    private void reportOperKeys() {
        // In smart mode the greeting and personality switches are reported; in settings mode the
        // main hello switch is. The rows, location name, channel name, tone and greeting states
        // below are reported in both modes.
        if (supportsSmartListen) {
            BigDataReporter2.dotEvent("oper_key", !greetingSwitch.getCheckedState()
                ? "21201002" : "21201001");
            BigDataReporter2.dotEvent("oper_key", personalitySwitch.getCheckedState()
                ? "21201011" : "21201012");
        } else {
            BigDataReporter2.dotEvent("oper_key", !helloSwitch.getCheckedState()
                ? "21201002" : "21201001");
        }
        BigDataReporter2.dotEvent("oper_key", weatherItem.getCheckedState()
            ? "21201003" : "21201004");

        BigDataReporter2.dotEvent("oper_key", scheduleItem.getCheckedState()
            ? "21201005" : "21201006");

        BigDataReporter2.dotEvent("oper_key", audioItem.getCheckedState()
            ? "21201007" : "21201008");

        BigDataReporter2.dotEvent("21201009", locationName);
        BigDataReporter2.dotEvent("21201010", musicName);
        BigDataReporter2.dotEvent("oper_key", toneItem.getCheckedState()
            ? "21201018" : "21201019");
        BigDataReporter2.dotEvent("oper_key", helloItem.getCheckedState()
            ? "21201020" : "21201021");
    }

    public AudioDetailView asPersonalityView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setChecked(boolean isOpened) {
        // Reapplies the stored greetingEnabled to the greeting switch and reports it.
        setGreetingChecked(greetingEnabled);
    }

    @Override
    public void hideEmptyView() {
        // On the UI thread, unchecks the main switch and hides the content sections.
        runOnUiThread(() -> {
            helloSwitch.setCheckedState(false);
            setWeatherContentVisible(false);
        });
    }


    /**
     * 个性内容播报状态回调
     *
     * @param isQuery    查询或设置
     * @param settings   参数内容
     * @param value      选中的音频
     * @param inputBeanX 位置参数
     */
    @Override
    public void showInputOptions(boolean isQuery, DoraCheckFijLiteBean settings, AudioRecourseDetailBean.Value value, List<MorningGreetingGenerationBean.InputBeanX> inputBeanX) {
        // 个性内容播报开关
        personalityEnabled = settings.getPersonalitySelected();
        // personalityEnabled is set before updateUiFromGeneration because that method uses the
        // field for the personality switch and for content visibility.
        LogUtils.logInfo(TAG, "获取个性内容播报选中状态：%s  isQuery == %s", personalityEnabled, isQuery);
        CompressLogger.instance().log(3, 4785, TAG, "获取个性内容播报选中状态：%s  isQuery == %s", personalityEnabled, isQuery);
        // For a set result (isQuery false), the personality state is also passed to setRefreshing.
        if (!isQuery) {
            LogUtils.logInfo(TAG, "isQuery==false的时候");
            CompressLogger.instance().log(3, 4786, TAG, "isQuery==false的时候");
            getPresenter().setRefreshing(personalityEnabled);
        }

        updateUiFromGeneration(settings, inputBeanX);

        if (value == null) {
            return;
        }
        // A returned channel overwrites selectedMusic. findChannelTitle returns a comma-separated
        // string, and its first part becomes the audio row label and musicName.
        selectedMusic[0] = value.getColumnType();
        selectedMusic[1] = value.getName();
        selectedMusic[2] = value.getMusicType();
        String showString = DoraJsonParseUtils.findChannelTitle(this, value.getColumnType(), value.getName());
        String[] showStringSplit = showString.split(",");
        // An empty title still splits into one empty part, so the label is cleared rather than the
        // method returning.
        if (showStringSplit == null || showStringSplit.length == 0) {
            return;
        }
        musicName = showStringSplit[0];
        audioItem.setRightSecondaryText(musicName, true);

        BigDataReporter2.dotEvent("21101009", locationName);
        BigDataReporter2.dotEvent("21101010", musicName);

        // A three-part title carries a replacement column type and channel name in its second and
        // third parts. These replace the first two channel entries, keeping the music type, and
        // the updated channel is sent back through showOptions.
        if (showStringSplit.length == THREE_LOCATION) {
            LogUtils.logInfo(TAG, "云端频道变更：%s-->%s", this.selectedMusic[1], showStringSplit[2]);
            CompressLogger.instance().log(3, 4787, TAG, "云端频道变更：%s-->%s", this.selectedMusic[1], showStringSplit[2]);
            selectedMusic[0] = showStringSplit[1];
            selectedMusic[1] = showStringSplit[2];
            getPresenter().showOptions(settings, selectedMusic, locationArgs);
        }
    }

    private void updateUiFromGeneration(DoraCheckFijLiteBean liteBean,
                                        List<MorningGreetingGenerationBean.InputBeanX> inputBeanX) {
        LogUtils.logInfo(TAG, "获取选中状态：%s", liteBean.toString());
        CompressLogger.instance().log(3, 4788, TAG, "获取选中状态：%s", liteBean.toString());
        // Copies the lite-bean flags into fields; the personality switch uses the field that the
        // caller has already set.
        mainEnabled = liteBean.getSwitchEnabled();
        weatherEnabled = liteBean.getWeatherSelected();
        scheduleEnabled = liteBean.getScheduleSelected();
        audioEnabled = liteBean.getAudioSelected();

        // 更新UI
        LogUtils.logInfo(TAG, "更新UI");
        CompressLogger.instance().log(3, 4789, TAG, "更新UI");
        setSwitchChecked(6, personalityEnabled);
        setWeatherContentVisible(personalityEnabled);
        setSwitchChecked(1, weatherEnabled);
        setSwitchChecked(2, scheduleEnabled);
        setSwitchChecked(3, audioEnabled);

        // The location is applied only when at least three inputs are returned: province from the
        // first, city from the second and district from the third.
        if (inputBeanX != null && inputBeanX.size() >= THREE_LOCATION) {
            setCityLocation(inputBeanX.get(0).getProvince(), inputBeanX.get(1).getCity(), inputBeanX.get(2).getDistrict());
        }
    }

    /**
     * 设置各个操作条件选中与否
     *
     * @param index 当前选中的操作条件
     * @param flag  标志位
     */
    private void setSwitchChecked(int index, boolean flag) {
        // Index map: 0 sets both main switches and content visibility, 1 weather, 2 schedule, 3
        // audio, 4 tone, 5 spoken greeting and its label, and 6 the personality switch with
        // content visibility. Each case also reports a matching event; any other index does
        // nothing.
        switch (index) {
            case 0:
                helloSwitch.setCheckedState(flag);
                greetingSwitch.setCheckedState(flag);
                BigDataReporter2.dotEvent("oper_key", flag ? "21101001" : "21101002");
                setWeatherContentVisible(flag);
                break;
            case 1:
                weatherItem.setCheckedState(flag);
                BigDataReporter2.dotEvent("oper_key", flag ? "21101003" : "21101004");
                break;
            case 2:
                scheduleItem.setCheckedState(flag);
                BigDataReporter2.dotEvent("oper_key", flag ? "21101005" : "21101006");
                break;
            case 3:
                BigDataReporter2.dotEvent("oper_key", flag ? "21101007" : "21101008");
                audioItem.setCheckedState(flag);
                break;
            case 4:
                BigDataReporter2.dotEvent("oper_key", flag ? "21101018" : "21101019");
                toneItem.setCheckedState(flag);
                break;
            case 5:
                BigDataReporter2.dotEvent("oper_key", flag ? "21101020" : "21101021");
                helloItem.setCheckedState(flag);
                helloItem.setRightSecondaryText(greetingText, true);
                break;
            case 6:
                personalitySwitch.setCheckedState(flag);
                setWeatherContentVisible(flag);
                BigDataReporter2.dotEvent("oper_key", flag ? "21101011" : "21101012");
                break;
            default:
                break;
        }
    }

    @Override
    public void showActionOptions(boolean isQuery,
                                  DoraCheckFijSettings settings, AudioRecourseDetailBean.Value value,
                                  List<MorningGreetingBean.ConfigBean.ActionsBean.InputBean> inputBean) {
        // With isSelectAll, audio and schedule are forced off before any other step reads them.
        if (getPresenter().isSelectAll()) {
            settings.setAudioSelected(false);
            settings.setScheduleSelected(false);
        }
        boolean notInstallCurrentAudioChannel = false;
        mainEnabled = settings.getSwitchEnabled();
        LogUtils.logInfo(TAG, "获取早问候选中状态：%s  isQuery == %s", mainEnabled, isQuery);
        CompressLogger.instance().log(3, 4780, TAG, "获取早问候选中状态：%s  isQuery == %s", mainEnabled, isQuery);
        if (!isQuery) {
            // 设置界面
            LogUtils.logInfo(TAG, "isQuery==false的时候");
            CompressLogger.instance().log(3, 4781, TAG, "isQuery==false的时候");
            getPresenter().setRefreshing(mainEnabled);
        }

        // If audio is on with a channel whose app is not installed, the scene flag is cleared, and
        // updateUiFromConfig reads it into weatherEnabled. The changed settings are then sent back
        // at the end, unless a channel replacement already sends them.
        if (settings.getAudioSelected() && value != null && !TextUtils.isEmpty(value.getColumnType()) && settings.getAudioSelected()) {
            if (!DoraJsonParseUtils.isAppInstalledForColumn(MorningGreetingsActivity.this, value.getColumnType())) {
                settings.setSceneEnabled(false);
                // 当前频道的应用未安装
                notInstallCurrentAudioChannel = true;
            }
        }

        updateUiFromConfig(settings, inputBean);

        if (value == null) {
            return;
        }

        selectedMusic[0] = value.getColumnType();
        selectedMusic[1] = value.getName();
        selectedMusic[2] = value.getMusicType();
        String showString = DoraJsonParseUtils.findChannelTitle(this, value.getColumnType(), value.getName());
        String[] showStringSplit = showString.split(",");
        if (showStringSplit == null || showStringSplit.length == 0) {
            return;
        }
        musicName = showStringSplit[0];
        audioItem.setRightSecondaryText(musicName, true);

        BigDataReporter2.dotEvent("21101009", locationName);
        BigDataReporter2.dotEvent("21101010", musicName);

        // The same channel replacement as in showInputOptions, but sent through updateItems with
        // the full settings.
        if (showStringSplit.length == 3) {
            LogUtils.logInfo(TAG, "云端频道变更：%s-->%s", this.selectedMusic[1], showStringSplit[2]);
            CompressLogger.instance().log(3, 4782, TAG, "云端频道变更：%s-->%s", this.selectedMusic[1], showStringSplit[2]);
            selectedMusic[0] = showStringSplit[1];
            selectedMusic[1] = showStringSplit[2];
            getPresenter().updateItems(settings, selectedMusic, locationArgs);
        } else if (notInstallCurrentAudioChannel) {
            // 当前频道的应用未安装
            getPresenter().updateItems(settings, selectedMusic, locationArgs);
        }
    }

    /*
     * 根据开关等数据设置UI
     * */
    private void updateUiFromConfig(DoraCheckFijSettings settings, List<MorningGreetingBean.ConfigBean.ActionsBean.InputBean> inputBean) {
        LogUtils.logInfo(TAG, "获取选中状态");
        CompressLogger.instance().log(3, 4783, TAG, "获取选中状态");
        // Maps the settings slots to fields: the personality slot to tone, the weather slot to the
        // spoken greeting, and the scene flag to weather.
        toneEnabled = settings.getPersonalitySelected();
        helloEnabled = settings.getWeatherSelected();
        greetingText = settings.getLabel();
        weatherEnabled = settings.getSceneEnabled();
        scheduleEnabled = settings.getScheduleSelected();
        audioEnabled = settings.getAudioSelected();

        // 更新UI
        LogUtils.logInfo(TAG, "更新UI");
        CompressLogger.instance().log(3, 4784, TAG, "更新UI");
        // mainEnabled was set by showActionOptions before this call.
        setWeatherContentVisible(mainEnabled);
        setSwitchChecked(0, mainEnabled);
        setSwitchChecked(1, weatherEnabled);
        setSwitchChecked(2, scheduleEnabled);
        setSwitchChecked(3, audioEnabled);
        setSwitchChecked(4, toneEnabled);
        setSwitchChecked(5, helloEnabled);
        if (inputBean != null && inputBean.size() >= THREE_LOCATION) {
            setCityLocation(inputBean.get(0).getProvince(), inputBean.get(1).getCity(), inputBean.get(2).getDistrict());
        }
    }

    @Override
    public void showInputOptionsData(AudioRecourseBean.DataInfo dataInfo, AudioRecourseDetailBean.Value value) {
        this.dataInfo = dataInfo;
        this.selectedValue = value;
        // Unlike updateDataInfo, this only merges the selection marking; it neither opens the
        // browser nor picks a default channel.
        runOnUiThread(() -> updateDataInfo2(MorningGreetingsActivity.this.dataInfo, MorningGreetingsActivity.this.selectedValue));
    }


    /**
     * 创建 自定义名称输入框
     */
    public void showHelloEditDialog() {
        // The editor starts with the current greeting and the default hint, and its error text
        // states a range of 1 to LENGTH_FILTER characters.
        NewCustomDialog.InputDialogBuilder builder = new NewCustomDialog.InputDialogBuilder(this);
        builder.clearInput();
        builder.setText3(greetingText);
        builder.setHint("上午好");
        builder.setMaxLength(LENGTH_FILTER);
        builder.setErrorText(getString(R.string.hello_morning_content_hello_length_tips, 1, LENGTH_FILTER));
        builder.setTitle(getString(R.string.hello_morning_content_hello))
            .addButton(getResources().getString(R.string.mermaid_cancel),
                getResources().getColor(R.color.audio_functional_blue), (dialog12, which) -> dialog12.dismiss())
            .addButton(getResources().getString(R.string.button_ok),
                getResources().getColor(R.color.audio_functional_blue), (dialog1, which) -> {
                    // In smart mode the lite params are sent from the current fields and the typed
                    // text is not read. In settings mode the typed text becomes greetingText and
                    // the spoken greeting is switched on.
                    if (supportsSmartListen) {
                        DoraCheckFijLiteBean liteBean = buildPersonalityParams();
                        getPresenter().showOptions(liteBean, selectedMusic, locationArgs);
                    } else {
                        DoraCheckFijSettings settings = new DoraCheckFijSettings(mainEnabled, weatherEnabled, scheduleEnabled, audioEnabled, false, false);
                        settings.setPersonalitySelected(toneEnabled);
                        settings.setWeatherSelected(true);
                        greetingText = builder.getInputText();
                        settings.setLabel(greetingText);
                        LogUtils.logDebug(TAG, "helloString = " + greetingText);
                        getPresenter().updateItems(settings, selectedMusic, locationArgs);
                    }

                    dialog1.dismiss();
                });
        builder.create().show();
    }

    /**
     * 构建个性化内容播报参数
     *
     * @return 个性化内容播报参数
     */
    private DoraCheckFijLiteBean buildPersonalityParams() {
        // Argument order: main switch, personality, weather, schedule, audio, all taken from the
        // mirrored fields.
        return new DoraCheckFijLiteBean(mainEnabled, personalityEnabled, weatherEnabled, scheduleEnabled, audioEnabled);

    }


    @Override
    public void onBackPressed() {
        // A visible mask means the sheet is open, so back closes the sheet instead of leaving the
        // screen.
        if (contentView.getVisibility() == View.VISIBLE) {
            hideBottomSheet();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * set status bar color
     *
     * @param color color
     */
    public void setStatusBarColor(int color) {
        // Below KitKat only an overlay window feature is requested. From N the colour is applied
        // with system bar background drawing. On the versions in between, the status bar is made
        // translucent and the colour is not applied.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            this.requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        } else {
            Window window = getWindow();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置状态栏颜色
                window.setStatusBarColor(color);
            } else {
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    private void setCityLocation(String province, String city, String district) {
        locationArgs[0] = province;
        locationArgs[1] = city;
        locationArgs[2] = district;

        // The current-location marker is shown as the localized label, and any other district is
        // shown as it is. locationName is also reported with channel events and on destroy.
        if (TextUtils.equals(district, LOCATION_STR1)) {
            locationName = getString(R.string.hello_morning_current_location);
        } else {
            locationName = district;
        }

        weatherItem.setRightSecondaryText(locationName, true);
    }

    @Override
    public AudioRecourseView createPresenter() {
        // onDestroy casts the presenter back to this type to reset its model.
        return new MorningGreetingsPresenter();
    }
}
