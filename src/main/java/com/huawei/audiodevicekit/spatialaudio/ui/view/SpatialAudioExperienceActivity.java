/*
 * Runs the spatial audio preview screen for the current device. The tab bar picks a spatial audio
 * type, four room cards pick a room, and a MediaControlFragment plays the audio and video files
 * tied to the chosen type. A row of three recommended items opens external content. The presenter
 * does the device and network work and calls back through the SpatialAudioListView methods.
 * currentAudioType, lastAudioType and startTime are shared across the tab, lifecycle and reporting
 * code to time each type's play duration. operKey and needReportOper decide which room event is
 * reported and when. refreshSpatialType uses views bound in initView, so initView has to run
 * before initData and before any focus change.
 */
package com.huawei.audiodevicekit.spatialaudio.ui.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyManager;
import com.huawei.audiodevicekit.drouter.service.privacy.model.PrivacyFeature;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.net.model.SpatialAudioBean;
import com.huawei.audiodevicekit.spatialaudio.R;
import com.huawei.audiodevicekit.spatialaudio.api.SpatialAudioManager;
import com.huawei.audiodevicekit.spatialaudio.api.SpatialAudioConstants;
import com.huawei.audiodevicekit.spatialaudio.contract.SpatialAudioPresenter;
import com.huawei.audiodevicekit.spatialaudio.contract.SpatialAudioListView;
import com.huawei.audiodevicekit.spatialaudio.presenter2.SpatialAudioExperiencePresenter;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.CustomTabLayout;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiLayerTextView;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.AudioPlayerUtils;
import com.huawei.audiodevicekit.utils.NetworkStatusManager;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;

import app.config.ResourceLocator;

import java.util.List;

/**
 * SpatialAudio Experience Activity
 *
 */
public class SpatialAudioExperienceActivity extends MyBaseAppCompatActivity<SpatialAudioPresenter, SpatialAudioListView>
    implements SpatialAudioListView, NetworkStatusManager.NetworkListener {

    /**
     * Also used as the registration key for the network listener and the spatial manager callback,
     * so unregistering by TAG removes exactly these.
     */
    private static final String TAG = "SpatialAudioExperienceActivity";

    /**
     * Shared manager that gives the device's current mode by MAC and delivers the spatial report
     * events handled in initView.
     */
    private final SpatialAudioManager spatialAudioManager = SpatialAudioManager.getInstance();

    /**
     * Starts empty and is filled from the intent. If the intent value fails
     * BluetoothUtils.checkMac, initData replaces it with the current device MAC.
     */
    private String mac = "";

    /**
     * Read from the intent and passed to each new media fragment in its arguments.
     */
    private boolean isMusicPlaying = false;

    /**
     * Type shown by the selected tab. It is null when the device mode or tab index maps to no
     * known type, and then the media fragment and resource checks return early.
     */
    private SpatialAudioConstants.SpatialAudioType currentAudioType;

    /**
     * Type whose elapsed play time onPause reports. refreshSpatialType sets it to the current
     * type, and a tab switch sets it to the outgoing type.
     */
    private SpatialAudioConstants.SpatialAudioType lastAudioType;

    /**
     * Start of the current timing window. onResume resets it, and so does every non-null
     * reportPlayDuration call, so consecutive windows never overlap.
     */
    private long startTime;

    /**
     * Room key set by setRoomMode and reported on each pause. An unknown room leaves it empty, so
     * onPause reports nothing.
     */
    private String operKey;

    /**
     * Lets setRoomMode report its room value only until the first report, or until a pause that
     * reported operKey.
     */
    private boolean needReportOper = true;

    /**
     * Set when the network listener is registered, so removeReportListener unregisters at most
     * once.
     */
    private boolean hasReportListener = false;

    private String productId;

    /**
     * Comes from the presenter, or from the intent with default 1. It chooses the tab titles and
     * maps between tab index and type. Value 2 selects the two-tab layout.
     */
    private int widgetType;

    /**
     * Set only when at least three items arrive. The three music click handlers read indexes 0, 1
     * and 2 from it.
     */
    private List<SpatialAudioBean.ColumnInfoExsDTO.ContentSimpleInfosDTO> contentInfos;

    private HmTitleBar titleBar;
    private CustomTabLayout tabLayout;
    private TextView modeTitle;
    private HwAdvancedCardView modeCard;
    private MultiLayerTextView defaultModeView;
    private MultiLayerTextView movieModeView;
    private MultiLayerTextView recordModeView;
    private MultiLayerTextView theatersModeView;
    private HwProgressBar progressBar;
    private LinearLayout zoomContainer;
    private MusicInfoView musicInfoView1;
    private MusicInfoView musicInfoView2;
    private MusicInfoView musicInfoView3;
    private BaseTextView subTitleView;
    private BaseTextView moreView;
    /**
     * Null until showMediaFragment runs. Each successful call replaces it with a new instance.
     */
    private MediaControlFragment mediaFragment;

    /**
     * Reads byte fields from the report bundle. Only subMethod 4 with param 1 is acted on, and a
     * value of 100 or more closes the screen. Missing keys read as 0 and are ignored. Because byte
     * is signed, only stored values 100 through 127 pass the check.
     */
    private void handleSpatialReport(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        byte method = bundle.getByte("subMethod");
        byte param = bundle.getByte("param");

        if (method != 4 || param != 1) {
            return;
        }
        byte value = bundle.getByte("value");
        LogUtils.logDebug(TAG, "registerSpatialReport switch:" + value);
        if (value >= 100) {
            finish();
        }
    }

    /**
     * Unchecks all four room cards so setRoomMode can then check exactly one.
     */
    private void clearModeChecked() {
        defaultModeView.setCheckedState(false);
        movieModeView.setCheckedState(false);
        recordModeView.setCheckedState(false);
        theatersModeView.setCheckedState(false);
    }

    /**
     * Used with false while the type is OFF. This dims the title and card to 40% alpha and
     * disables all four room cards.
     */
    private void setModeEnabled(boolean enabled) {
        modeTitle.setAlpha(enabled ? 1.0f : 0.4f);
        modeCard.setAlpha(enabled ? 1.0f : 0.4f);
        defaultModeView.setEnabled(enabled);
        movieModeView.setEnabled(enabled);
        recordModeView.setEnabled(enabled);
        theatersModeView.setEnabled(enabled);
    }

    /**
     * Sends the time since startTime under the mode's duration key, skipping empty keys, and then
     * restarts the window. For example, startTime 10000 with the clock at 25000 sends "15000". A
     * null mode returns before startTime is reset.
     */
    private void reportPlayDuration(SpatialAudioConstants.SpatialAudioType mode) {
        if (mode == null) {
            return;
        }
        String playDurationBigDataKey = mode.getBigDataPlayDurationKey();
        if (!TextUtils.isEmpty(playDurationBigDataKey)) {
            String value = String.valueOf(System.currentTimeMillis() - startTime);
            BigDataReporter2.dotEvent(playDurationBigDataKey, value);
            LogUtils.logDebug(TAG,
                "playDurationBigDataKey = " + playDurationBigDataKey + "  " + "value=" + value);
        }
        startTime = System.currentTimeMillis();
    }

    /**
     * Parses the JSON cached for this MAC into a column and shows its content if the list is
     * non-empty. showContentList still ignores fewer than three items. Malformed JSON is logged
     * and nothing is shown.
     */
    private void loadCachedColumnInfo() {
        String cachedInfo = DeviceAbilityCache.getInstance()
            .getInfo(mac);
        if (!TextUtils.isEmpty(cachedInfo)) {
            try {
                SpatialAudioBean.ColumnInfoExsDTO column = GsonUtils.jsonToType(cachedInfo,
                    new TypeToken<SpatialAudioBean.ColumnInfoExsDTO>() {
                    }.getType());
                if (column != null && !column.getContentSimpleInfos()
                    .isEmpty()) {
                    showContentList(column.getContentSimpleInfos());
                }
            } catch (JsonSyntaxException e) {
                Object[] args = new Object[0];
                LogUtils.logError(TAG, "getColumnInfo JsonSyntaxException!", args);
                CompressLogger.instance()
                    .log(5, 6683, TAG, "getColumnInfo JsonSyntaxException!", args);
            }
        }
    }

    private void removeReportListener() {
        if (hasReportListener) {
            NetworkStatusManager.getInstance()
                .unregisterListener(TAG);
            hasReportListener = false;
        }
    }

    /**
     * Passes widgetType so the tips screen can pick the matching text.
     */
    private void openTipsActivity() {
        Intent intent = new Intent(this, SpatialAudioTipsActivity.class);
        intent.putExtra("widget_type", widgetType);
        startActivity(intent);
    }

    /**
     * Builds the fragment arguments from the current type's audio, video and dark-theme video
     * names plus the playing flag. It then replaces whatever sits in frame_layout. A null type
     * returns before a new fragment is created, so mediaFragment keeps its earlier value.
     */
    private void showMediaFragment() {
        if (currentAudioType == null) {
            LogUtils.logDebug(TAG, "curSpatialAudioType is unknown type!");
            return;
        }
        LogUtils.logDebug(TAG, "initMediaFragment");
        mediaFragment = new MediaControlFragment();
        Bundle bundle = new Bundle();
        bundle.putString("audioName", currentAudioType.getAudio());
        bundle.putString("videoName", currentAudioType.getVideo());
        bundle.putString("videoNameDark", currentAudioType.getNightVideo());
        LogUtils.logDebug(TAG, "isMusicPlaying = " + isMusicPlaying);
        bundle.putBoolean("isMusicPlaying", isMusicPlaying);
        mediaFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_layout, mediaFragment);
        transaction.commit();
    }

    /**
     * The image is set only when the item has a content ID. The primary and secondary texts are
     * always set.
     */
    private void bindMusicInfo(SpatialAudioBean.ColumnInfoExsDTO.ContentSimpleInfosDTO item, MusicInfoView musicView) {
        if (item.getContentID() != null) {
            musicView.setImageRes(item.getPicture().getBigImgURL());
        }
        musicView.setPrimacyText(item.getContentName());
        musicView.setSecondaryText(item.getSubTitle());
    }

    /**
     * Checks the card for the given room and picks the matching key pair. The BOOK room maps to
     * theatersModeView. An unknown room clears operKey and leaves operValue empty, so nothing is
     * reported. operValue is sent at most once while needReportOper is true.
     */
    private void setRoomMode(SpatialAudioConstants.SpatialAudioRoom mode) {
        clearModeChecked();
        String operValue = "";
        switch (mode) {
            case SPATIAL_AUDIO_ROOM_DEFAULT:
                defaultModeView.setCheckedState(true);
                operKey = "41202001";
                operValue = "41102001";
                break;
            case SPATIAL_AUDIO_ROOM_BOOK:
                theatersModeView.setCheckedState(true);
                operKey = "41202004";
                operValue = "41102004";
                break;
            case SPATIAL_AUDIO_ROOM_MOVIE:
                movieModeView.setCheckedState(true);
                operKey = "41202002";
                operValue = "41102002";
                break;
            case SPATIAL_AUDIO_ROOM_RECORD:
                recordModeView.setCheckedState(true);
                operKey = "41202003";
                operValue = "41102003";
                break;
            default:
                LogUtils.logDebug(TAG, "unknown mode");
                operKey = "";
                break;
        }
        if (needReportOper && !TextUtils.isEmpty(operValue)) {
            BigDataReporter2.dotEvent("oper_key", operValue);
            needReportOper = false;
        }
    }

    /**
     * Widget 2 gets the alternative title and intro with two tabs (on, off). Every other value
     * gets three tabs (follow, fixed, none). The method returns early if the tab layout is not
     * bound yet.
     */
    private void updateTitleByWidget(int widget) {
        if (tabLayout == null) {
            return;
        }
        if (widget == 2) {
            // For honey, update title, intro, and tab titles
            titleBar.setTitleText(getResources().getString(R.string.spatial_audio_honey));
            subTitleView.setText(getResources().getString(R.string.spatial_audio_experience_honey));
            tabLayout.setTitle(new String[] {
                getResources().getString(R.string.fiji_switch_state_on),
                getResources().getString(R.string.fiji_switch_state_off)
            });
        } else {
            titleBar.setTitleText(getResources().getString(R.string.spatial_audio));
            subTitleView.setText(getResources().getString(R.string.spatial_audio_experience));
            tabLayout.setTitle(new String[] {
                getResources().getString(R.string.spatial_audio_follow),
                getResources().getString(R.string.spatial_audio_fixed),
                getResources().getString(R.string.base_none)
            });
        }
    }

    /**
     * True only when all three files for the current type (audio, video, dark video) exist under
     * "SpatialAudio". A null type gives false.
     */
    private boolean isResourcesCached() {
        if (currentAudioType == null) {
            LogUtils.logDebug(TAG, "curSpatialAudioType is unknown type!");
            return false;
        }
        return ResourceLocator.getInstance().resourceExists("SpatialAudio", currentAudioType.getAudio())
            && ResourceLocator.getInstance().resourceExists("SpatialAudio", currentAudioType.getVideo())
            && ResourceLocator.getInstance().resourceExists("SpatialAudio", currentAudioType.getNightVideo());
    }

    /**
     * Reads the device mode for this MAC, maps it to a type, then syncs the tab, the fragment and
     * the room cards to it. An unknown mode returns early and leaves lastAudioType and the tab
     * unchanged. The method runs from initData and on every window focus change.
     */
    private void refreshSpatialType() {
        currentAudioType = SpatialAudioConstants.SpatialAudioType.getSpatialAudioTypeFromMode(
            spatialAudioManager.getModeByCode(mac));
        if (currentAudioType == null) {
            LogUtils.logDebug(TAG, "initData() unknown type!");
            return;
        }
        lastAudioType = currentAudioType;
        tabLayout.setCurrentTab(currentAudioType.getIndex(widgetType), false);
        if (mediaFragment != null) {
            mediaFragment.applyAudioInfo(currentAudioType);
        }
        // Room cards are usable for every type except OFF.
        boolean modeEnable = currentAudioType != SpatialAudioConstants.SpatialAudioType.SPATIAL_AUDIO_TYPE_OFF;
        setModeEnabled(modeEnable);

        // The room is read from the presenter now, while the card update is posted to run later
        // from the view's queue.
        SpatialAudioConstants.SpatialAudioRoom room = SpatialAudioConstants.SpatialAudioRoom.getSpatialAudioRoomFromMode(
            getPresenter().getRoomMode());
        // Apply the room selection on the view's message queue
        defaultModeView.post(new Runnable() {
            @Override
            public void run() {
                setRoomMode(room);
            }
        });
    }

    /**
     * A list with fewer than three items is ignored and the section keeps its current state.
     * Otherwise only the first three items are bound, and the list is kept for the click handlers.
     */
    @Override
    public void showContentList(List<SpatialAudioBean.ColumnInfoExsDTO.ContentSimpleInfosDTO> contentSimpleInfos) {
        if (contentSimpleInfos.size() >= 3) {
            contentInfos = contentSimpleInfos;
            zoomContainer.setVisibility(View.VISIBLE);
            moreView.setVisibility(View.VISIBLE);
            moreView.setEnabled(true);
            bindMusicInfo(contentSimpleInfos.get(0), musicInfoView1);
            bindMusicInfo(contentSimpleInfos.get(1), musicInfoView2);
            bindMusicInfo(contentSimpleInfos.get(2), musicInfoView3);
        }
    }

    /**
     * Each time the network becomes available, the MAC is handed to the presenter's connect.
     */
    @Override
    public void onNetworkAvailable() {
        LogUtils.logDebug(TAG, "onAvailable");
        getPresenter().connect(getContext(), mac);
    }

    @Override
    public void onNetworkLost() {
        LogUtils.logDebug(TAG, "onUnavailable");
    }

    @Override
    public SpatialAudioPresenter createPresenter() {
        return new SpatialAudioExperiencePresenter();
    }

    /**
     * Hides the recommended content section.
     */
    @Override
    public void showLoading() {
        zoomContainer.setVisibility(View.GONE);
    }

    /**
     * Hides the progress bar and tries to show the media fragment, which needs a known current
     * type.
     */
    @Override
    public void showEmpty() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        showMediaFragment();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_spatial_audio_experiencel;
    }

    /**
     * Hides the progress bar. If any of the three resource files is missing it shows the download
     * failure toast, otherwise it shows the media fragment.
     */
    @Override
    public void onDownloadStart() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (!isResourcesCached()) {
            ToastUtil.showShortToast(this, R.string.spatial_audio_download_fail_toast);
        } else {
            showMediaFragment();
        }
    }

    public SpatialAudioListView asCallback() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * The activity itself serves as the presenter's UI callback.
     */
    @Override
    public SpatialAudioListView createUi() {
        return asCallback();
    }

    @Override
    public void hideList() {
        finish();
    }

    /**
     * Takes the widget type from the presenter and retitles the screen to match.
     */
    @Override
    public void showDetail() {
        widgetType = getPresenter().getWidgetType();
        updateTitleByWidget(widgetType);
    }

    /**
     * A valid MAC with a product ID makes the device current, starts an SPP connection and sets
     * the presenter's spatial mode. Otherwise the presenter is marked connected and the widget
     * type comes from the intent. After that the method falls back to the current device MAC,
     * syncs the UI, and loads either the media or the audio path.
     */
    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        if (intent != null) {
            mac = intent.getStringExtra("mac");
            productId = intent.getStringExtra("productId");
            isMusicPlaying = intent.getBooleanExtra("isMusicPlaying", false);
            LogUtils.logDebug(TAG, BluetoothUtils.convertMac(mac) + "  " + productId + "  " + isMusicPlaying);
            // Both a valid MAC and a non-empty product ID are needed to treat the intent as naming
            // a device.
            if (BluetoothUtils.checkMac(mac) && !TextUtils.isEmpty(productId)) {
                Plugin.get(CurrentDeviceApi.class).setProductId2(productId);
                setCurrentDeviceMac(mac);
                BluetoothDeviceManager.getInstance().connectSppIfForeground(mac);

                getPresenter().setSpatialMode(productId);
            } else {
                getPresenter().setConnected(true);
                widgetType = intent.getIntExtra("widget_type", 1);
                updateTitleByWidget(widgetType);
            }
        }

        // Covers a missing intent or an invalid MAC, since both leave mac failing checkMac.
        if (!BluetoothUtils.checkMac(mac)) {
            mac = getCurrentDeviceMac();
            LogUtils.logDebug(TAG, "getCurrentMac:" + BluetoothUtils.convertMac(mac));
        }
        getPresenter().selectDevice(mac);
        refreshSpatialType();
        // If the files are already present the fragment is shown at once. Otherwise the
        // presenter's resumeAudio runs, and later callbacks such as onDownloadStart or showEmpty
        // show it.
        if (isResourcesCached()) {
            showMediaFragment();
        } else {
            getPresenter().resumeAudio();
        }
        getPresenter().initSpatialInfo();
        // Recommended content is loaded only outside overseas locales. On API 21 and up the
        // connect waits for the network listener, and below that it is called directly.
        if (!LocaleUtils.isOverseaFromContext()) {
            loadCachedColumnInfo();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                NetworkStatusManager.getInstance()
                    .registerListener(TAG, this);
                hasReportListener = true;
            } else {
                getPresenter().connect(getContext(), mac);
            }
        }
    }

    /**
     * Sends the type's click key only when it is non-empty.
     */
    private void reportClick(SpatialAudioConstants.SpatialAudioType mode) {
        String clickBigDataKey = mode.getBigDataClickKey();
        if (!TextUtils.isEmpty(clickBigDataKey)) {
            BigDataReporter2.dotEvent("oper_key", clickBigDataKey);
        }
    }

    /**
     * The card changes and the click is reported only if the presenter accepts the room through
     * registerCallback.
     */
    private void onModeClicked(SpatialAudioConstants.SpatialAudioRoom mode) {
        boolean registerSuccess = getPresenter().registerCallback(mode);
        if (registerSuccess) {
            setRoomMode(mode);
            BigDataReporter2.dotEvent("oper_key", mode.getBigDataClickKey());
        }
    }

    /**
     * The outgoing type's duration is reported before currentAudioType is overwritten, so the time
     * is credited to the tab being left. An unknown index leaves currentAudioType null. When
     * unregisterCallback fails, currentAudioType already holds the new type, but the fragment,
     * cards and report are not updated.
     */
    private void onTabSelected(int position) {
        LogUtils.logDebug(TAG, "Selected tab: " + position);
        lastAudioType = currentAudioType;
        reportPlayDuration(currentAudioType);
        currentAudioType = SpatialAudioConstants.SpatialAudioType.getSpatialAudioTypeFromIndex(position, widgetType);
        if (currentAudioType == null) {
            LogUtils.logDebug(TAG, "setOnTabSelectedListener() unknown type!");
            return;
        }
        if (!getPresenter().unregisterCallback(currentAudioType)) {
            return;
        }
        if (mediaFragment != null) {
            mediaFragment.applyAudioInfo(currentAudioType);
        }
        boolean modeEnabled = (currentAudioType != SpatialAudioConstants.SpatialAudioType.SPATIAL_AUDIO_TYPE_OFF);
        setModeEnabled(modeEnabled);
        reportClick(currentAudioType);
    }

    /**
     * Binds all views and sets the default three tab titles. updateTitleByWidget may replace these
     * later.
     */
    @Override
    protected void initView() {
        // bt title bar
        titleBar = findViewById(R.id.app_back_bar);
        titleBar.setMenuIconVisibility(true);
        // A null theme loads the drawable with no theme applied.
        Drawable itemIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_public_detail_black, null);
        titleBar.updateMenuIcon(itemIcon, getResources().getString(R.string.base_prompt));
        titleBar.setOnIvMenuIconClickListener((view -> openTipsActivity()));
        titleBar.setOnIvAppBarNavigateClickListener((view -> finish()));

        // tabs
        tabLayout = findViewById(R.id.custom_tab_layout_view);
        tabLayout.setTitle(new String[] {
            getResources().getString(R.string.spatial_audio_follow),
            getResources().getString(R.string.spatial_audio_fixed),
            getResources().getString(R.string.base_none)
        });

        // modes
        modeTitle = findViewById(R.id.mode_title);
        modeCard = findViewById(R.id.mode_card);
        defaultModeView = findViewById(R.id.mode_default);
        movieModeView = findViewById(R.id.mode_watch_movie);
        recordModeView = findViewById(R.id.mode_recording_studio);
        theatersModeView = findViewById(R.id.mode_theaters);

        // recommend content
        progressBar = findViewById(R.id.progress_bar);
        zoomContainer = findViewById(R.id.ll_hwmusic_zoom);
        musicInfoView1 = findViewById(R.id.music_info_1);
        musicInfoView2 = findViewById(R.id.music_info_2);
        musicInfoView3 = findViewById(R.id.music_info_3);
        subTitleView = findViewById(R.id.tv_sub_title);
        moreView = findViewById(R.id.tv_more);

        // Only method 90 events with a bundle go on to handleSpatialReport.
        spatialAudioManager.registerCallback(TAG, (method, bundle) -> {
            if (method != 90 || bundle == null) {
                return;
            }
            handleSpatialReport(bundle);
        });
    }

    /**
     * Only logs; the widget type passed in is not used.
     */
    @Override
    public void onWidgetType(int widgetType) {
        LogUtils.logDebug(TAG, "onWearDetectionStatusQueryFail");
    }

    /**
     * When the privacy service cannot be created, the screen stays open. Otherwise a reply with
     * isAgreed false closes the task, whatever isSuccess says.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrivacyManager privacyManager = DRouterHelper.create(PrivacyManager.class,
            "/aamprivacystatement/service/AamPrivacyStatementApi");
        if (privacyManager == null) {
            return;
        }

        privacyManager.queryFeature(PrivacyFeature.AUDIO_DEVICE_MANAGEMENT, (isSuccess, isAgreed) -> {
            Object[] args = new Object[]{
                isSuccess,
                isAgreed
            };
            LogUtils.i(TAG, "checkPrivacyWithCallback: %s, %s", args);
            CompressLogger.instance()
                .log(3, 6684, TAG, "checkPrivacyWithCallback: %s, %s", args);
            if (!isAgreed) {
                finishAndRemoveTask();
            }
        });
    }

    /**
     * Hands the MAC to the presenter's selectMode, removes the network listener, gives up audio
     * focus, and then tells the presenter to start downloading.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().selectMode(mac);
        removeReportListener();
        AudioPlayerUtils.getInstance(AppContextHolder.getAppContext())
            .abandonAudioFocus();
        getPresenter().startDownload();
    }

    /**
     * Reports the last type's play time and, if set, the room key. After that setRoomMode no
     * longer reports its one-time value. The presenter's download is stopped after the base pause.
     */
    @Override
    protected void onPause() {
        reportPlayDuration(lastAudioType);
        if (!TextUtils.isEmpty(operKey)) {
            BigDataReporter2.dotEvent("oper_key", operKey);
            needReportOper = false;
        }
        super.onPause();
        getPresenter().stopDownload();
    }

    /**
     * Resetting startTime here keeps time spent in the background out of the next duration report.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().refreshState();
        startTime = System.currentTimeMillis();
    }

    /**
     * Runs on both focus gain and focus loss, so the tab and room are re-synced from the device
     * each time.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        LogUtils.logDebug(TAG, "onWindowFocusChanged()");
        refreshSpatialType();
    }

    /**
     * Tells the fragment the earbuds are not both worn.
     */
    @Override
    public void onRetry() {
        LogUtils.logDebug(TAG, "onSingleOrNothingEarWear");
        if (mediaFragment != null) {
            mediaFragment.setWearing(false);
        }
    }

    /**
     * Wires the tab bar and every card and item. The music handlers index contentInfos, which is
     * only set once three items have loaded.
     */
    @Override
    protected void setOnclick() {
        tabLayout.setOnTabSelectedListener((this::onTabSelected));
        ViewClickUtils.setClickListener(defaultModeView, () -> {
            // click mode
            onModeClicked(SpatialAudioConstants.SpatialAudioRoom.SPATIAL_AUDIO_ROOM_DEFAULT);
        });
        ViewClickUtils.setClickListener(movieModeView, () -> {
            // click mode
            onModeClicked(SpatialAudioConstants.SpatialAudioRoom.SPATIAL_AUDIO_ROOM_MOVIE);
        });
        ViewClickUtils.setClickListener(recordModeView, () -> {
            // click mode
            onModeClicked(SpatialAudioConstants.SpatialAudioRoom.SPATIAL_AUDIO_ROOM_RECORD);
        });
        ViewClickUtils.setClickListener(theatersModeView, () -> {
            // click mode
            onModeClicked(SpatialAudioConstants.SpatialAudioRoom.SPATIAL_AUDIO_ROOM_BOOK);
        });
        // The "more" entry calls the presenter's disconnect with an empty content ID.
        ViewClickUtils.setClickListener(moreView, () -> {
            getPresenter().disconnect(this, "");
            BigDataReporter2.dotEvent("oper_key", "42301002");
        });

        // Each music item reports its content name and then passes its content ID to the
        // presenter's disconnect.
        ViewClickUtils.setClickListener(musicInfoView1, () -> {
            BigDataReporter2.dotEvent("42301003", contentInfos.get(0).getContentName());
            getPresenter().disconnect(this, contentInfos.get(0).getContentID());
        });

        ViewClickUtils.setClickListener(musicInfoView2, () -> {
            BigDataReporter2.dotEvent("42301003", contentInfos.get(1).getContentName());
            getPresenter().disconnect(this, contentInfos.get(1).getContentID());
        });

        ViewClickUtils.setClickListener(musicInfoView3, () -> {
            BigDataReporter2.dotEvent("42301003", contentInfos.get(2).getContentName());
            getPresenter().disconnect(this, contentInfos.get(2).getContentID());
        });
    }

    @Override
    public void showSuccess() {
        ToastUtil.showShortToast(R.string.mermaid_fitting_detect_tip);
    }

    @Override
    public void onBtConnected() {
        LogUtils.logDebug(TAG, "onBTConnected");
    }

    /**
     * Tells the fragment both earbuds are worn.
     */
    @Override
    public void onDoubleEarsWear() {
        LogUtils.logDebug(TAG, "onDoubleEarsWear");
        if (mediaFragment != null) {
            mediaFragment.setWearing(true);
        }
    }
}
