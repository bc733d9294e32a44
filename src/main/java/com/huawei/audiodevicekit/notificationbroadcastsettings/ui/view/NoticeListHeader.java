/*
 * A header view for the notification broadcast settings screen. It shows either a permission
 * prompt, a progress view or the app list card, based on two permissions: a stored app-list flag
 * and the audio manager's notification access. It runs a one- or two-step dialog flow to get them.
 * After construction, initView must be called to look up views, wire the sort spinner, bind a
 * SettingsPresenter, load state, size the header and start a settings observer; destroy
 * unregisters that observer. The presenter pushes switch states back through the SettingsView
 * setters. The Callback reports permission, visibility, sort, search, app-click and remind changes
 * to the host.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.ui.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.notificationbroadcastsettings.R;
import com.huawei.audiodevicekit.notificationbroadcastsettings.adapter.AppNoticeAdapter;
import com.huawei.audiodevicekit.notificationbroadcastsettings.adapter.AppNoticeListAdapter;
import com.huawei.audiodevicekit.notificationbroadcastsettings.ui.contract.SettingsView;
import com.huawei.audiodevicekit.notificationbroadcastsettings.ui.presenter.SettingsPresenter;
import com.huawei.audiodevicekit.notificationbroadcastsettings.bean.AppNoticeBean;
import com.huawei.audiodevicekit.notificationbroadcastsettings.bean.NBAppParam;
import com.huawei.audiodevicekit.notificationbroadcastsettings.superremind.SuperRemindApi;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.system.display.StatusBarUtils;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.uikit.widget.link.LinkTextHelper;
import com.huawei.audiodevicekit.utils.AccessibilityUtils;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwspinner.widget.HwSpinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * NoticeListHeader
 *
 */
public class NoticeListHeader extends LinearLayout implements SettingsView {

    private static final String TAG = NoticeListHeader.class.getSimpleName();
    /**
     * Minimum extra height in dp, added to the measured header height in adjustListHeight so the
     * header never shrinks below its own content plus this margin.
     */
    private static final float DEFAULT_LAYOUT_MINIMUM_HEIGHT = 48.0F;

    private Context context;
    private Callback listener;

    private LinearLayout headerLayout;

    private MultiUsageTextView remindSwitch;

    private TextView noticeTipView;

    private View warningView;

    private View settingDetailView;

    private LinearLayout appListCard;

    private ImageView searchIcon;

    private LinearLayout permissionLayout;

    private HwButton allowButton;

    private LinearLayout progressLayout;

    private HwSpinner sortSpinner;

    private IntelligentItem flightItem;

    private IntelligentItem phoneCallItem;

    private IntelligentItem weatherItem;

    private View noticeBelowLayout;

    private RecyclerView highlightAppList;

    private AppNoticeAdapter highlightAdapter;

    private SettingsPresenter presenter;

    private ContentObserver settingsObserver;

    private CustomDialog permissionDialog;

    /**
     * True only when both permissions hold, as set by refreshPermissionState. The dialog flow
     * reuses it: the allow button clears it, and showPermissionDialog sets it when the audio
     * manager lacks access, so showAllowDialog then renders as step "2/2".
     */
    private boolean allowAppList = false;

    /**
     * Latches to true the first time the app list is shown. After that, showPermissionLayout
     * returns early; nothing in this class resets it.
     */
    private boolean appListShown = false;

    /**
     * When empty, showSuperRemindTip leaves the tip text untouched.
     */
    private final String deviceAddress;

    private AppNoticeListAdapter appListAdapter;

    private ContentResolver contentResolver;

    /**
     * Constructor for NoticeListHeader
     *
     * @param context context
     * @param address deviceAddress
     * @param appListAdapter appListAdapter
     * @param callback callback for NoticeListHeader
     */
    public NoticeListHeader(Context context, String address,
        AppNoticeListAdapter appListAdapter, Callback callback) {
        // Only inflates the layout here. No field view is looked up and no listener is wired until
        // initView runs, so no other method may be called before that.
        super(context);
        this.context = context;
        this.deviceAddress = address;
        this.appListAdapter = appListAdapter;
        this.listener = callback;
        LayoutInflater.from(context).inflate(R.layout.layout_list_header, this);
    }

    private void refreshPermissionState() {
        // Stored flag written by the positive button of showPermissionDialog.
        boolean isAllowAppList = SpUtils.getDefault().getBoolean("app_list_permisson");
        boolean isAllowAudioManager = SuperRemindApi.getInstance().isAudioManagerNotificationPermit();
        allowAppList = isAllowAppList && isAllowAudioManager;
        LogUtils.logInfo(TAG, "isAllowAppList = %s--isAllowAudioManager = %s", isAllowAppList,
            isAllowAudioManager);
        CompressLogger.instance()
            .log(3, 5213, TAG, "isAllowAppList = %s--isAllowAudioManager = %s", isAllowAppList,
                isAllowAudioManager);
        // Both permissions must hold and SuperRemindApi must be initialized before the list
        // appears. With both permissions but no initialization, showPermissionLayout shows the
        // progress view instead of the allow button.
        if (allowAppList && SuperRemindApi.getInstance().isInitialized()) {
            appListShown = true;
            showAppList();
        } else {
            showPermissionLayout();
        }
    }

    /**
     * Second permission step, asking for the audio manager's notification access. The positive
     * button records the grant and tells the listener only if the app-list flag is already stored.
     * Both buttons act only while permissionDialog is non-null.
     */
    private void showAllowDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setStyle(CustomDialog.DialogStyle.NORMAL_WITH_NUM_TITLE);
        builder.setCancelable(false);

        // When allowAppList is true, the dialog is step two of two: it gets an icon, the "2/2"
        // number title and a "forbidden" negative label. Otherwise it stands alone with a plain
        // cancel label.
        if (allowAppList) {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_public_ring_audio);
            builder.setTitleDrawable(drawable);
        }
        builder.setNegativeButton(allowAppList
                ? context.getString(R.string.forbidden)
                : context.getString(R.string.accessory_audio_ota_cancel),
            (dialogInterface, i) -> {
                BigDataReporter2.dotEvent("oper_key", "21303032");
                if (permissionDialog != null) {
                    permissionDialog.dismiss();
                }
            });

        builder.setPositiveButton(context.getString(R.string.allow), (dialogInterface, i) -> {
            BigDataReporter2.dotEvent("oper_key", "21303033");
            if (permissionDialog != null) {
                permissionDialog.dismiss();
                SuperRemindApi.getInstance().setAudioManagerPermissionAllowed(true);
                if (SpUtils.getDefault().getBoolean("app_list_permisson")) {
                    listener.onAppListPermissionChanged(true);
                }
            }
        });
        String format = String.format(
            context.getString(R.string.allow_to_access_broadcasts),
            context.getString(R.string.accessory_audio_manager));
        if (allowAppList) {
            builder.setNumTitle("2/2");
        }
        builder.setTitle(format);
        builder.setMessage(context.getString(R.string.use_for_read_broadcasts));
        // Closes any dialog still showing before the field is replaced, so the old instance is not
        // left on screen untracked.
        dismissDialog();
        permissionDialog = builder.create();
        if (permissionDialog == null) {
            return;
        }
        showDialog();
    }

    /**
     * Once the app list has been shown, later refreshes never fall back to this prompt.
     */
    private void showPermissionLayout() {
        if (appListShown) {
            return;
        }
        searchIcon.setVisibility(GONE);
        appListCard.setVisibility(GONE);
        headerLayout.setVisibility(VISIBLE);
        // For example, both permissions granted but SuperRemindApi not yet initialized gives
        // allowAppList true, so the progress view shows instead of the allow button.
        if (allowAppList) {
            progressLayout.setVisibility(VISIBLE);
            permissionLayout.setVisibility(GONE);
        } else {
            permissionLayout.setVisibility(VISIBLE);
            progressLayout.setVisibility(GONE);
        }
        listener.onAppListVisibilityChanged(false);
    }

    private void showDialog() {
        if (permissionDialog != null && !permissionDialog.isShowing()) {
            permissionDialog.show();
        }
    }

    /**
     * Sets up more than the spinner: it fills the tip text, does a first permission check and
     * wires the remind switch, search icon and allow button. It reads view fields, so findViews
     * must run first.
     */
    private void initSortSpinner() {
        showSuperRemindTip();
        String[] data = {
            context.getString(R.string.order_by_letter),
            context.getString(R.string.accessory_order_by_state)
        };
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
            com.huawei.uikit.hwspinner.R.layout.hwspinner_item, data);
        adapter.setDropDownViewResource(com.huawei.uikit.hwspinner.R.layout.hwspinner_dropdown_item);
        sortSpinner.setAdapter(adapter);
        sortSpinner.setDynamicWidthEnabled(true);
        sortSpinner.setListShadowEnabled(true);
        // The stored index maps onto the order of the data array above: 0 is by letter, 1 is by
        // state. A missing value falls back to 0.
        int sortType = SpUtils.getDefault().getIntOrDefault("NB_APP_LIST_SORT_TYPE_INT", 0);
        sortSpinner.setSelection(sortType);
        sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is passed unchanged to the adapter, which re-sorts the list, and to
                // the host callback.
                appListAdapter.changeSortType(position);
                listener.onSortChanged(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        refreshPermissionState();

        // Requests the opposite of the current checked state, e.g. checked true gives
        // setNoticeState(false). The switch itself is redrawn later, when the presenter calls
        // setRemindSupport. The presenter is read only at click time, so creating it after this
        // method is fine.
        remindSwitch.setOnCheckedClickListener(() -> {
            boolean isOn = remindSwitch.getCheckedState();
            presenter.setNoticeState(!isOn);
        });

        findViewById(R.id.ivSearch).setOnClickListener(view -> listener.onSearchClicked());

        // Clears allowAppList so the flow starts as a fresh first step. If the app-list flag is
        // already stored, it goes straight to the audio manager dialog; otherwise it starts with
        // the app-list dialog.
        ViewClickUtils.setSingleClickListener(allowButton, () -> {
            allowAppList = false;
            BigDataReporter2.dotEvent("oper_key", "21303028");
            if (SpUtils.getDefault().getBoolean("app_list_permisson")) {
                showAllowDialog();
            } else {
                showPermissionDialog();
            }
        });
    }

    private void showSuperRemindTip() {
        if (TextUtils.isEmpty(deviceAddress)) {
            return;
        }
        String allow = context.getString(R.string.accessory_superremind_permit_set);
        String fullText;
        // The tip wording depends on the product configuration first and then on the device type
        // looked up by address. The same "allow" string is embedded in each variant and later
        // turned into a link.
        if (ProductConfig2.getInstance().isAudioGenesis()) {
            fullText = context.getString(R.string.accessory_superremind_device_tip, allow);
        } else if (TextUtils.equals(ProductHelper.getDeviceType(deviceAddress), "EyeGlasses")) {
            fullText = context.getString(R.string.accessory_superremind_tip, allow);
        } else {
            fullText = context.getString(R.string.accessory_superremind_headphone_tip, allow);
        }
        // Only the "allow" substring becomes a link, and tapping it opens the system notification
        // management screen.
        LinkTextHelper.applyLinkText(context, noticeTipView, fullText, LinkTextHelper.create(allow, null),
            this::openNotificationSettings);
        // Keeps accessibility services from announcing the whole text view as clickable, since
        // only the link part reacts.
        noticeTipView.setAccessibilityDelegate(AccessibilityUtils.createNotClickableDelegate());
    }

    private void dismissDialog() {
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
    }

    /**
     * Binds the presenter to this view so its results come back through the SettingsView methods.
     * It must run before refreshNoticeState, which calls presenter.loadRemindState.
     */
    private void initPresenter() {
        presenter = new SettingsPresenter();
        new PresenterBinder<>(presenter, this).attach();
    }

    private void findViews() {
        headerLayout = findViewById(R.id.ll_header_remain);
        remindSwitch = findViewById(R.id.superremind_open);
        noticeTipView = findViewById(R.id.notice_tip);
        settingDetailView = findViewById(R.id.setting_detail);
        // Hidden until setRemindSupport(true) reveals it.
        settingDetailView.setVisibility(GONE);

        appListCard = findViewById(R.id.cv_app_list);
        searchIcon = findViewById(R.id.ivSearch);
        permissionLayout = findViewById(R.id.ll_permission);
        allowButton = findViewById(R.id.bt_allow);
        progressLayout = findViewById(R.id.ll_progress);
        sortSpinner = findViewById(R.id.hwspinner_normal);
        warningView = findViewById(R.id.viewWarning);
        flightItem = findViewById(R.id.notice_flight);
        phoneCallItem = findViewById(R.id.notice_phone_call);
        noticeBelowLayout = findViewById(R.id.llNoticeBelow);
        weatherItem = findViewById(R.id.notice_weather);
        highlightAppList = findViewById(R.id.highlight_app_list);
        highlightAdapter = new AppNoticeAdapter(context, appNoticeBean -> {
            if (listener != null) {
                listener.onAppClicked(appNoticeBean);
            }
        });
        // The highlight list keeps the order given by updateHighlightApps instead of being sorted.
        highlightAdapter.setSortDisabled(true);
        highlightAppList.setLayoutManager(new LinearLayoutManager(context));
        highlightAppList.setAdapter(highlightAdapter);

        // Each rule item asks the presenter for the negation of its current checkbox. The checkbox
        // only changes when the presenter calls back through setFlightNotice, setPhoneCallNotice
        // or setWeatherNotice.
        flightItem.setOnClickListener(
            view -> presenter.setNoticeRuleState("notice_flight",
                !flightItem.getCheckState()));
        phoneCallItem.setOnClickListener(view -> {
            boolean enable = !phoneCallItem.getCheckState();
            // Turning phone-call notices on while reminders are not supported opens the privacy
            // dialog instead; turning them off always goes to the presenter.
            if (enable && !presenter.isRemindSupported()) {
                showPhoneCallPrivacyDialog();
                return;
            }
            presenter.setNoticeRuleState("notice_phone_call", !phoneCallItem.getCheckState());
        });
        weatherItem.setOnClickListener(
            view -> {
                // The weather rule needs the audio manager's notification access. Without it, the
                // tap opens the allow dialog, and the rule is not changed.
                if (!SuperRemindApi.getInstance().isAudioManagerNotificationPermit()) {
                    showAllowDialog();
                    return;
                }
                presenter.setNoticeRuleState("notice_weather",
                    !weatherItem.getCheckState());
            });
    }

    /**
     * Fallback target for openNotificationSettings. If this activity is also missing, the failure
     * is only logged and nothing opens.
     */
    private void openHonorSettings() {
        Intent intent = new Intent();
        ComponentName component = new ComponentName("com.hihonor.systemmanager",
            "com.huawei.notificationmanager.ui.NotificationManagmentActivity");
        intent.setComponent(component);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtils.logDebug(TAG, "jump to honor activity fail");
        }
    }

    /**
     * Stretches the given view from its on-screen top to the bottom of the screen, once, after the
     * first layout in which the header has a height. For example, screen 2340 px plus status bar
     * 100 px, with the view's top at 300, gives 2140. With a header of 500 px and 48 dp = 144 px
     * at density 3, the floor is 644, so the height becomes 2140. If no activity is current, the
     * screen height stays 0 and the floor wins.
     */
    private void adjustListHeight(View view) {
        headerLayout.getViewTreeObserver()
            .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // view not measured, continue to wait layout
                    if (headerLayout.getHeight() <= 0) {
                        return;
                    }
                    // Removed right away so the resize happens only once and setting the layout
                    // params does not retrigger it.
                    headerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int[] position = new int[2];
                    view.getLocationOnScreen(position);
                    int screenHeight;
                    // Below Android 11, the display metrics come from the default display; from
                    // Android 11 on, they come from the current window bounds. Both start at zero
                    // if there is no activity.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        Activity activity = Plugin.get(ActivityStackFacade.class).currentActivity();
                        if (activity != null) {
                            activity.getWindowManager().getDefaultDisplay()
                                .getMetrics(displayMetrics);
                        }
                        screenHeight = displayMetrics.heightPixels;
                    } else {
                        Rect rect = new Rect();
                        Activity activity = Plugin.get(ActivityStackFacade.class).currentActivity();
                        if (activity != null) {
                            rect = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
                        }
                        screenHeight = rect.height();
                    }
                    int totalHeight = screenHeight + StatusBarUtils.getStatusBarHeight(context);
                    int topViewHeight = position[1];
                    int itemHeight = totalHeight - topViewHeight;
                    // Only LinearLayout parameters are resized; a view inside another parent type
                    // keeps its height.
                    if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                        int realHeight = Math.max(itemHeight, headerLayout.getHeight() + DisplayUtils.dpToPx(context, DEFAULT_LAYOUT_MINIMUM_HEIGHT));
                        params.height = realHeight;
                        view.setLayoutParams(params);
                    }
                }
            });
    }

    private void registerSettingsObserver() {
        // Watches the secure setting that lists enabled notification listeners, and delivers
        // changes on the main thread. Only a grant is forwarded to the listener; a revocation is
        // just logged. destroy must unregister it.
        settingsObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                boolean isPermit = SuperRemindApi.getInstance().isAudioManagerNotificationPermit();
                LogUtils.logInfo(TAG, "manager permission %s", isPermit);
                CompressLogger.instance()
                    .log(3, 5258, TAG, "manager permission %s", isPermit);
                if (isPermit) {
                    listener.onAppListPermissionChanged(true);
                }
            }
        };
        contentResolver = context.getContentResolver();
        contentResolver.registerContentObserver(
            Settings.Secure.getUriFor("enabled_notification_listeners"), false, settingsObserver);
    }

    /**
     * Tries the system manager's notification screen first and falls back to openHonorSettings
     * when that activity cannot be resolved.
     */
    private void openNotificationSettings() {
        Intent intent = new Intent();
        ComponentName component = new ComponentName("com.huawei.systemmanager",
            "com.huawei.notificationmanager.ui.NotificationManagmentActivity");
        intent.setComponent(component);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            openHonorSettings();
        }
    }

    /**
     * The reverse of showPermissionLayout: it hides the prompt, progress and header sections and
     * shows the list card and search icon.
     */
    private void showAppList() {
        progressLayout.setVisibility(GONE);
        permissionLayout.setVisibility(GONE);
        headerLayout.setVisibility(GONE);
        appListCard.setVisibility(VISIBLE);
        searchIcon.setVisibility(VISIBLE);
        listener.onAppListVisibilityChanged(true);
    }

    /**
     * First permission step, asking for app-list access. If the audio manager already has access,
     * this is a single step with a cancel label. Otherwise it is numbered "1/2" and sets
     * allowAppList, so the follow-up allow dialog shows as "2/2".
     */
    private void showPermissionDialog() {
        boolean isPermit = SuperRemindApi.getInstance().isAudioManagerNotificationPermit();
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setStyle(CustomDialog.DialogStyle.NORMAL_WITH_NUM_TITLE);
        builder.setCancelable(false);
        if (!isPermit) {
            builder.setTitleDrawable(getResources().getDrawable(R.drawable.ic_public_view_list_filled));
            allowAppList = true;
        }
        builder.setNegativeButton(isPermit ? context.getString(R.string.accessory_audio_ota_cancel)
                : context.getString(R.string.forbidden), (dialogInterface, i) -> {
            BigDataReporter2.dotEvent("oper_key", "21303026");
            if (permissionDialog != null) {
                permissionDialog.dismiss();
                if (SuperRemindApi.getInstance().isAudioManagerNotificationPermit()) {
                    LogUtils.logInfo(TAG, "isAudioManagerNotificationPermit = true");
                    CompressLogger.instance().log(3, 5217, TAG,
                        "isAudioManagerNotificationPermit = true");
                } else {
                    LogUtils.logInfo(TAG, "isAudioManagerNotificationPermit = false");
                    CompressLogger.instance().log(3, 5218, TAG,
                        "isAudioManagerNotificationPermit = false");
                    showAllowDialog();
                }
            }

        });
        builder.setPositiveButton(context.getString(R.string.allow), (dialogInterface, i) -> {
            BigDataReporter2.dotEvent("oper_key", "21303027");
            if (permissionDialog != null) {
                permissionDialog.dismiss();
                // Stores the app-list grant before checking the audio manager. The listener hears
                // of the change at once when both are granted; otherwise the second step opens.
                SpUtils.getDefault().putBoolean2("app_list_permisson", true);
                if (SuperRemindApi.getInstance().isAudioManagerNotificationPermit()) {
                    LogUtils.logInfo(TAG, "isAudioManagerNotificationPermit = true");
                    CompressLogger.instance().log(3, 5215, TAG,
                        "isAudioManagerNotificationPermit = true");
                    listener.onAppListPermissionChanged(true);
                } else {
                    LogUtils.logInfo(TAG, "isAudioManagerNotificationPermit = false");
                    CompressLogger.instance().log(3, 5216, TAG,
                        "isAudioManagerNotificationPermit = false");
                    showAllowDialog();
                }
            }
        });
        String audioManagerName = AppUtils.getAppName(context);
        String format = String.format(context.getString(R.string.allow_to_access_app_list), audioManagerName);
        if (!isPermit) {
            builder.setNumTitle("1/2");
        }
        builder.setTitle(format);
        builder.setMessage(context.getString(R.string.use_for_broadcasts));
        dismissDialog();
        permissionDialog = builder.create();
        if (permissionDialog != null) {
            showDialog();
        }
    }

    @Override
    public void setNoticeEnabled(boolean isNBSupport) {
        LogUtils.logInfo(TAG, "isNbSupport:%s", isNBSupport);
        CompressLogger.instance().log(3, 5214, TAG, "isNbSupport:%s", isNBSupport);
        noticeBelowLayout.setVisibility(isNBSupport ? VISIBLE : GONE);
        weatherItem.setVisibility(isNBSupport ? VISIBLE : GONE);
        warningView.setVisibility(isNBSupport ? VISIBLE : GONE);
        noticeTipView.setVisibility(isNBSupport ? VISIBLE : GONE);
        if (!isNBSupport) {
            if (SuperRemindApi.getInstance().isPhoneCallSupported()) {
                phoneCallItem.setViewLine(false);
            } else {
                flightItem.setViewLine(false);
            }
        } else {
            flightItem.setViewLine(true);
            if (SuperRemindApi.getInstance().isPhoneCallSupported()) {
                phoneCallItem.setViewLine(true);
            }
        }

    }

    @Override
    public void setWeatherNotice(boolean weatherNotice) {
        weatherItem.setCheckBox(weatherNotice);
    }

    @Override
    public void onStateLoaded() {
        if (SuperRemindApi.getInstance().needReportSwitchState()) {
            BigDataReporter2.dotEvent("oper_key",
                SuperRemindApi.getInstance().isFlightOn() ? "21103003" : "21103004");
            BigDataReporter2.dotEvent("oper_key",
                SuperRemindApi.getInstance().getHwIntelligentState() ? "21103007" : "21103008");
            BigDataReporter2.dotEvent("oper_key",
                SuperRemindApi.getInstance().isPhoneCallOn() ? "21103005" : "21103006");
            SuperRemindApi.getInstance().setNeedReportSwitchState(false);
        }
    }

    @Override
    public void setFlightNotice(boolean isFlightNotice) {
        flightItem.setCheckBox(isFlightNotice);
    }

    /**
     * showPhoneCallPrivacyDialog
     */
    public void showPhoneCallPrivacyDialog() {
        // The confirm button hands off to SuperRemindApi.setVoiceCallControl and closes the
        // dialog; cancel only closes it. Neither button changes the phone-call rule directly.
        new NewCustomDialog.CheckboxDialogBuilder(context)
            .setContentText(
                getResources().getString(R.string.accessory_check_hivoice_privacy))
            .addButton(getResources().getString(R.string.mermaid_cancel),
                getResources().getColor(
                    R.color.accessory_emui_functional_blue),
                (dialog, which) -> dialog.dismiss())
            .addButton(getResources().getString(R.string.accessory_goto_open), true,
                (dialog, which) -> {
                    SuperRemindApi.getInstance().setVoiceCallControl();
                    dialog.dismiss();
                })
            .create().show();
    }

    /**
     * updateHighlightApps
     *
     * @param appNoticeBeanList appNoticeBeanList
     */
    public void updateHighlightApps(Map<String, AppNoticeBean> appNoticeBeanList) {
        // A null map or an adapter not yet created by findViews is logged and ignored.
        if (highlightAdapter == null || appNoticeBeanList == null) {
            LogUtils.logWarn(TAG, "mAppHighlightAdapter or appNoticeBeanList is null");
            CompressLogger.instance()
                .log(5, 5210, TAG, "mAppHighlightAdapter or appNoticeBeanList is null");
            return;
        }
        int size = appNoticeBeanList.size();
        LogUtils.logInfo(TAG, "updateAppHighlightData size %s", size);
        CompressLogger.instance()
            .log(3, 5211, TAG, "updateAppHighlightData size %s", size);
        List<AppNoticeBean> data = new ArrayList<>();
        // Keeps only the packages listed in SuperRemindApi.EXCLUDED_PACKAGES, in that list's
        // order, skipping any without an entry. Other map entries are ignored, and an empty map
        // gives the adapter an empty list.
        for (String pkgName : SuperRemindApi.EXCLUDED_PACKAGES) {
            if (appNoticeBeanList.get(pkgName) != null) {
                data.add(appNoticeBeanList.get(pkgName));
            }
        }
        highlightAdapter.setData(data);
    }

    /**
     * updateAppParams
     *
     * @param appParamList appParamList
     */
    public void updateAppParams(List<NBAppParam> appParamList) {
        if (highlightAdapter == null || appParamList == null) {
            LogUtils.logWarn(TAG, "mAppHighlightAdapter or appParamList is null");
            CompressLogger.instance()
                .log(5, 5212, TAG, "mAppHighlightAdapter or appParamList is null");
            return;
        }
        // Passes the parameters to the highlight adapter, which updates each app's state in the
        // highlight list.
        highlightAdapter.updateAppState(appParamList);
    }

    @Override
    public void setPhoneCallNotice(boolean isPhoneCallNotice) {
        phoneCallItem.setCheckBox(isPhoneCallNotice);
    }

    /**
     * interface
     */
    public interface Callback {
        /**
         * onRemindChanged
         *
         * @param state state
         */
        void onRemindChanged(boolean state);

        /**
         * onAppListPermissionChanged
         *
         * @param state state
         */
        void onAppListPermissionChanged(boolean state);

        /**
         * onSortChanged
         *
         * @param sortType sortType
         */
        void onSortChanged(int sortType);

        /**
         * onSearchClicked
         */
        void onSearchClicked();

        /**
         * onAppClicked
         *
         * @param appBean appBean
         */
        void onAppClicked(AppNoticeBean appBean);

        /**
         * onAppListVisibilityChanged
         *
         * @param isVisible isVisible
         */
        void onAppListVisibilityChanged(boolean isVisible);
    }

    /**
     * inited view
     */
    public void initView() {
        // The order matters: views are looked up before anything reads them, and the presenter
        // exists before refreshNoticeState calls it. The height adjustment waits for layout, and
        // the observer is registered last.
        findViews();
        initSortSpinner();
        initPresenter();
        refreshNoticeState();
        adjustListHeight(headerLayout);
        registerSettingsObserver();
    }

    @Override
    public void setNoListTip(boolean notice) {
        // Makes the progress view visible whatever the flag's value.
        progressLayout.setVisibility(VISIBLE);
    }

    /**
     * destroy
     */
    public void destroy() {
        // Unregisters the observer once and clears both fields, so a second call does nothing.
        if (contentResolver != null && settingsObserver != null) {
            contentResolver.unregisterContentObserver(settingsObserver);
            contentResolver = null;
            settingsObserver = null;
        }
    }

    /**
     * refresh notice state
     */
    public void refreshNoticeState() {
        // Asks the presenter to reload the switch states, which come back through the SettingsView
        // setters. It also rechecks the permissions and shows the warning only for an overseas
        // locale when SuperRemindApi asks for it.
        presenter.loadRemindState();
        refreshPermissionState();
        phoneCallItem.setVisibility(
            SuperRemindApi.getInstance().isPhoneCallSupported() ? VISIBLE : GONE);
        warningView.setVisibility(
            (LocaleUtils.isOverseaFromContext() && SuperRemindApi.getInstance().needShowWarning())
                ? VISIBLE : GONE);
    }

    @Override
    public void setRemindSupport(boolean isRemindSupported) {
        // Mirrors the value into the switch and the host callback, and shows the settings detail
        // section only while reminders are supported.
        remindSwitch.setCheckedState(isRemindSupported);
        listener.onRemindChanged(isRemindSupported);
        if (isRemindSupported) {
            settingDetailView.setVisibility(VISIBLE);
        } else {
            settingDetailView.setVisibility(GONE);
        }
    }
}
