/*
 * Shows and edits one app's notification-broadcast settings for a connected audio device. initView
 * parses an AppNoticeBean from a JSON intent extra, gives it to the presenter, and draws the
 * screen with updateWarning and refreshView. Clicks on the switch, the two mode rows and the
 * importance rows become presenter calls such as changeStatus, setOpenState, autoEnableNotice and
 * toggleImportanceItem. Results return through the AppNoticeSettingView callbacks updateStatus,
 * updateOpenState, showParam and showEnableTip, which rewrite the shared appNotice bean and
 * redraw. Most view methods read appNotice without a null check, so they are only safe after
 * initView has parsed it.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonParseException;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.notificationbroadcastsettings.R;
import com.huawei.audiodevicekit.notificationbroadcastsettings.bean.AppNoticeBean;
import com.huawei.audiodevicekit.notificationbroadcastsettings.bean.NBAppParam;
import com.huawei.audiodevicekit.notificationbroadcastsettings.ui.contract.AppNoticeDetailView;
import com.huawei.audiodevicekit.notificationbroadcastsettings.ui.contract.AppNoticeSettingView;
import com.huawei.audiodevicekit.notificationbroadcastsettings.ui.presenter.AppNoticePresenter;
import com.huawei.audiodevicekit.notificationbroadcastsettings.superremind.SuperRemindApi;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.uikit.widget.link.LinkSpan;
import com.huawei.audiodevicekit.uikit.widget.link.LinkTextHelper;
import com.huawei.audiodevicekit.utils.AccessibilityUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

import java.util.ArrayList;
import java.util.Set;

/**
 * Serves as its own UiView: createUi returns this activity, and createPresenter supplies the
 * presenter that every getPresenter() cast below depends on.
 */
public class RemindSettingActivity extends MyBaseAppCompatActivity implements AppNoticeSettingView {
    private static final String TAG = RemindSettingActivity.class.getSimpleName();
    private MultiUsageTextView featureNoticeView;
    private MultiUsageTextView allNoticeView;
    private MultiUsageTextView superRemindSwitch; // 超级提醒
    private View detailLayout; // 超级提醒-详情-整个区域
    private View importanceLayout; // 超级提醒-详情-重要性提醒
    private LinearLayout importanceContainer; // 重要性的类型
    /**
     * Makes initView send the entry statistics only on its first full run; it stays true if
     * initView returns early.
     */
    private boolean firstLaunch = true;
    /**
     * Null until initView parses the intent extra; each click handler and updateAppNotice returns
     * early while it is null.
     */
    private AppNoticeBean appNotice;
    /**
     * The warning banner, with its tip and action text views below, is managed only by
     * updateWarning and the all-notice click handler.
     */
    private View warningView;
    private TextView warningTipView;
    private TextView warningActionView;
    private TextView featureDescriptionView;
    /**
     * Holds only the most recently built dialog; each show method replaces it, and dismissDialog,
     * showDialog and showEnableTip act on whatever it holds.
     */
    private NewCustomDialog dialog;

    /**
     * Reflects the all-channel-silence flag that updateAppNotice copies from the latest
     * NBAppParam.
     */
    private boolean isAllSilence() {
        return appNotice.isAllSilence();
    }

    // status: 0 = off, 1 = all notices, 2 = main notices only
    private void refreshView() {
        if (appNotice.getStatus() == 0) {
            superRemindSwitch.setCheckedState(false);
            detailLayout.setVisibility(View.GONE);
        } else {
            featureNoticeView.setPrimacyTextView(getString(R.string.notice_main));
            // Apps outside the white list always get the link text to system notice settings;
            // white-listed apps get a text chosen by app type.
            if (!appNotice.isWhiteListApp()) {
                showSystemNoticeDescription();
            } else {
                updateFeatureDescription();
            }
            superRemindSwitch.setCheckedState(true);
            detailLayout.setVisibility(View.VISIBLE);
            // Any non-zero status other than 1 is drawn as main-only. For example, status 2 checks
            // the feature row, unchecks the all row and shows the importance section.
            if (appNotice.getStatus() == 1) {
                allNoticeView.setCheckedState(true);
                featureNoticeView.setCheckedState(false);
            } else {
                featureNoticeView.setCheckedState(true);
                allNoticeView.setCheckedState(false);
            }
            refreshImportanceItems(appNotice);
        }
    }

    /**
     * Runs after fresh params arrive. If super remind is on but system notifications for the app
     * are closed, it prompts, and cancelling that prompt finishes the page.
     */
    private void checkNoticeOpen() {
        if (appNotice.getStatus() != 0 && !appNotice.isNoticeOpen()) {
            showNoticeCloseDialog(true);
        }
    }

    /**
     * Turns super remind on once the notification listener is granted. If system notices are
     * closed, it prompts and the page stays open on cancel. Otherwise an all-silent app gets
     * status 1 and any other app gets status 2, and then the switch is opened.
     */
    private void enableNotice() {
        if (!appNotice.isNoticeOpen()) {
            showNoticeCloseDialog(false);
        } else {
            if (isAllSilence()) {
                ((AppNoticeDetailView) getPresenter()).changeStatus(1, appNotice.isWhiteListApp());
                ((AppNoticeDetailView) getPresenter()).setOpenState(true);
            } else {
                ((AppNoticeDetailView) getPresenter()).changeStatus(2, appNotice.isWhiteListApp());
                ((AppNoticeDetailView) getPresenter()).setOpenState(true);
            }
        }
    }

    /**
     * A result of 0 from toggleImportanceItem opens the confirmation dialog and leaves the reset
     * to its confirm button. Any other result resets the item at once.
     */
    private void onImportanceClicked(int item) {
        if (((AppNoticeDetailView) getPresenter()).toggleImportanceItem(item) == 0) {
            showCloseImportanceDialog(item);
        } else {
            ((AppNoticeDetailView) getPresenter()).resetImportanceItem(item);
        }
    }

    /**
     * The section stays hidden for a null bean, for all-notice mode (status 1), or when the
     * presenter reports no importance items.
     */
    private void refreshImportanceItems(AppNoticeBean appNoticeBean) {
        if (appNoticeBean == null) {
            importanceLayout.setVisibility(View.GONE);
            return;
        }
        if (appNoticeBean.getStatus() == 1 || !((AppNoticeDetailView) getPresenter()).hasImportanceItems()) {
            importanceLayout.setVisibility(View.GONE);
            return;
        }
        ArrayList<Integer> importanceItems = appNoticeBean.getAppImportanceSettingItems();
        importanceLayout.setVisibility(View.VISIBLE);
        // Rows are rebuilt from scratch on each refresh, so repeated refreshes do not stack
        // duplicate rows.
        importanceContainer.removeAllViews();
        Set<Integer> supportPlayList = appNoticeBean.getSupportPlayList();
        for (int i = 0; i < importanceItems.size(); i++) {
            int item = importanceItems.get(i);
            String importanceText = getImportanceText(item);
            // Items without text are skipped: getImportanceText returns an empty string for
            // anything but 1 and 2.
            if (!TextUtils.isEmpty(importanceText)) {
                View importanceItemView = LayoutInflater.from(getContext())
                        .inflate(R.layout.view_nb_importance_checkbox, null);
                MultiUsageTextView itemView = importanceItemView.findViewById(
                        R.id.accessory_nb_importance_checkbox);
                // A 0 in the play list checks every row. Otherwise only listed items are checked.
                // For example, items [1, 2] with play list {2} give an unchecked row 1 and a
                // checked row 2. Rows are never unchecked explicitly.
                if (supportPlayList.contains(0)) {
                    itemView.setCheckedState(true);
                } else {
                    if (supportPlayList.contains(item)) {
                        itemView.setCheckedState(true);
                    }
                }
                // The lambda captures this iteration's item, so each row reports its own item
                // value.
                ViewClickUtils.setOnClick(itemView, () -> onImportanceClicked(item));
                itemView.setPrimacyTextView(importanceText);
                itemView.setDividerVisiable(i != importanceItems.size() - 1);
                importanceContainer.addView(importanceItemView);
            }
        }
        // If every item was skipped, the section is hidden rather than shown empty.
        if (importanceContainer.getChildCount() == 0) {
            importanceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the two events for a confirmed close of the importance items; it does nothing when no
     * bean was parsed.
     */
    private void reportImportanceClosed() {
        if (appNotice == null) {
            return;
        }
        BigDataReporter2.dotEvent("21303023", appNotice.getAppName());
        BigDataReporter2.dotEvent("21303025", appNotice.getAppName());
    }

    /**
     * Embeds the system notice manager name in the description and turns that substring into a
     * link that opens system settings for the app's package.
     */
    private void showSystemNoticeDescription() {
        String systemNoticeManager = getString(R.string.accessory_system_notice_manager);
        String text = getString(R.string.notice_main_describe, systemNoticeManager);
        LinkSpan linkSpan = LinkTextHelper.create(systemNoticeManager, null);
        LinkTextHelper.applyLinkText(this, featureDescriptionView, text, linkSpan,
            () -> SuperRemindApi.getInstance().setSettingByKey(appNotice.getPackageName()));
        // The link remains the click target, while accessibility services are told the text view
        // itself is not clickable.
        featureDescriptionView.setAccessibilityDelegate(AccessibilityUtils.createNotClickableDelegate());
    }

    /**
     * Needs a parsed bean for the app name; the navigate button simply finishes the activity.
     */
    private void initTitleBar() {
        LogUtils.logDebug(TAG, "initTilteBar:");
        HmTitleBar hmTitleBar = findViewById(R.id.mand_bar_detail);
        hmTitleBar.setMenuIconVisibility(false);
        String titleText = appNotice.getAppName();
        LogUtils.logDebug(TAG, "titleText:" + titleText);
        hmTitleBar.setTitleText(titleText);
        hmTitleBar.setOnIvAppBarNavigateClickListener(view -> finish());
    }

    public AppNoticeSettingView getNoticeView() {
        return this;
    }

    /**
     * App types 9, 7 and 1 get fixed description strings. Any other type falls back to the linked
     * system-notice text and returns early so setText does not overwrite the link.
     */
    private void updateFeatureDescription() {
        String description;
        switch (appNotice.getAppType()) {
            case 9:
                description = getString(R.string.accessory_notice_wechat_describe);
                break;
            case 7:
                description = getString(R.string.accessory_notice_cl_describe);
                break;
            case 1:
                description = getString(R.string.accessory_notice_im_describe);
                break;
            default:
                showSystemNoticeDescription();
                return;
        }
        featureDescriptionView.setText(description);
    }

    /**
     * Guarded so it is harmless when no dialog exists or the current one is already hidden.
     */
    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Shown when the user turns the switch on without notification-listener access.
     * setCancelable(false) means only its two buttons can close it.
     */
    private void showAllowBroadcastsDialog() {
        String messageText = String.format(getString(R.string.allow_to_access_broadcasts),
            getString(R.string.accessory_audio_manager));
        dialog = new NewCustomDialog.CheckboxDialogBuilder(getContext())
            .setContentText(messageText)
            .setContentTextTwo(getString(R.string.use_for_read_broadcasts))
            .setCancelable(false)
            .addButton(getString(R.string.accessory_audio_ota_cancel),
                getResources().getColor(R.color.audio_functional_blue), (dl, wc) -> {
                    BigDataReporter2.dotEvent("21303032", appNotice.getAppName());
                    dismissDialog();
                }).addButton(getString(R.string.allow),
                getResources().getColor(R.color.audio_functional_blue), (dl, wc) -> {
                    BigDataReporter2.dotEvent("21303033", appNotice.getAppName());
                    dismissDialog();
                    // After access is granted, the flow follows enableNotice, but a non-silent app
                    // goes straight to autoEnableNotice without changeStatus(2) or setOpenState.
                    SuperRemindApi.getInstance().setAllNoticeEnabled(true);
                    if (!appNotice.isNoticeOpen()) {
                        showNoticeCloseDialog(false);
                    } else {
                        // An all-silent app is forced into all-notice mode before enabling,
                        // because main-only mode would trigger the silence warning.
                        if (isAllSilence()) {
                            ((AppNoticeDetailView) getPresenter()).changeStatus(1, appNotice.isWhiteListApp());
                        }
                        ((AppNoticeDetailView) getPresenter()).autoEnableNotice();
                    }
                }).create();
        showDialog();
    }

    /**
     * Must run before anything touches a view. initView calls it even before checking the intent,
     * so the handlers exist even when the bean is missing.
     */
    private void bindViews() {
        importanceContainer = findViewById(R.id.llImportance_setting_select);
        warningView = findViewById(R.id.viewWarning);
        warningTipView = findViewById(R.id.tvWarningTip);
        warningActionView = findViewById(R.id.tvWarningAction);
        superRemindSwitch = findViewById(R.id.superremind_open);
        detailLayout = findViewById(R.id.llDetail);
        featureNoticeView = findViewById(R.id.notice_feature);
        allNoticeView = findViewById(R.id.notice_all);
        importanceLayout = findViewById(R.id.llImportance);
        featureDescriptionView = findViewById(R.id.tvFeatureDescription);
        ViewClickUtils.setOnClick(superRemindSwitch, () -> {
            if (appNotice == null) {
                return;
            }
            // The checked state is read as it was before the click. An unchecked switch means the
            // user is turning super remind on, and the event id is chosen from the same pre-click
            // state.
            BigDataReporter2.dotEvent(superRemindSwitch.getCheckedState()
                ? "21303016" : "21303010",
                appNotice.getAppName());
            // 超级提醒开关改变
            if (!superRemindSwitch.getCheckedState()) {
                // Without listener access, the permission dialog is shown first and enabling
                // continues from its allow button.
                if (SuperRemindApi.getInstance().isNotificationListenerEnabled()) {
                    enableNotice();
                } else {
                    showAllowBroadcastsDialog();
                }
            } else {
                ((AppNoticeDetailView) getPresenter()).setOpenState(false);
            }
        });
        ViewClickUtils.setOnClick(featureNoticeView, () -> {
            if (appNotice == null) {
                return;
            }
            BigDataReporter2.dotEvent("21303011", appNotice.getAppName());
            BigDataReporter2.dotEvent("21303018", appNotice.getAppName());
            // In the all-silent case the status is left unchanged, and the user is sent toward
            // system settings instead.
            if (isAllSilence()) {
                showSilenceWarningDialog();
            } else {
                ((AppNoticeDetailView) getPresenter()).changeStatus(2, appNotice.isWhiteListApp());
            }
        });
        ViewClickUtils.setOnClick(allNoticeView, () -> {
            if (appNotice == null) {
                return;
            }
            // The warning only applies outside all-notice mode, so it is hidden immediately rather
            // than waiting for the next updateWarning.
            if (warningView.getVisibility() == View.VISIBLE) {
                warningView.setVisibility(View.GONE);
            }
            BigDataReporter2.dotEvent("21303017", appNotice.getAppName());
            BigDataReporter2.dotEvent("21303012", appNotice.getAppName());
            ((AppNoticeDetailView) getPresenter()).changeStatus(1, appNotice.isWhiteListApp());
        });
    }

    /**
     * Maps item 1 and item 2 to their label strings. The empty string returned for every other
     * value is what makes refreshImportanceItems skip a row.
     */
    private String getImportanceText(int item) {
        switch (item) {
            case 1:
                return getResources().getString(R.string.accessory_nb_red_envelop);
            case 2:
                return getResources().getString(R.string.accessory_nb_wechat_others);
            default:
                return "";
        }
    }

    /**
     * The banner shows only when super remind is on, the mode is not all-notice, and every channel
     * is silent. For example, status 2 with all channels silent shows it, while status 1 with the
     * same silence hides it.
     */
    private void updateWarning() {
        if (appNotice.getStatus() == 0) {
            warningView.setVisibility(View.GONE);
            return;
        }
        if (appNotice.getStatus() != 1 && isAllSilence()) {
            warningTipView.setText(getString(R.string.silence_warning_tip_new));
            warningActionView.setText(getString(R.string.go_to_set_notice));
            // Clicking the banner opens system notification settings for the app's package.
            ViewClickUtils.setOnClick(warningView, () -> {
                SuperRemindApi.getInstance().setSettingByKey(appNotice.getPackageName());
            });
            warningView.setVisibility(View.VISIBLE);
        } else {
            warningView.setVisibility(View.GONE);
        }
    }

    /**
     * The go-to-settings button opens system settings but does not call dismissDialog itself.
     */
    private void showSilenceWarningDialog() {
        dialog = new NewCustomDialog.CheckboxDialogBuilder(getContext())
            .setTitle(getString(R.string.base_prompt))
            .setContentText(getString(R.string.accessry_system_notice_all_silience))
            .addButton(getString(R.string.base_cancel),
                getResources().getColor(R.color.audio_functional_blue), (dl, wc) -> {
                    BigDataReporter2.dotEvent("21303037", appNotice.getAppName());
                    dismissDialog();
                }).addButton(getString(R.string.go_to_set_notice), true, (dl, wc) -> {
                BigDataReporter2.dotEvent("21303036", appNotice.getAppName());
                SuperRemindApi.getInstance().setSettingByKey(appNotice.getPackageName());
            }).create();
        showDialog();
    }

    /**
     * checkNoticeOpen passes true so that cancelling finishes the page; enableNotice and the allow
     * dialog pass false. The confirm button leaves this dialog stored in the field, and
     * showEnableTip later dismisses it.
     */
    private void showNoticeCloseDialog(boolean closePageOnCancel) {
        dialog =
            new NewCustomDialog.CheckboxDialogBuilder(getContext()).setTitle(getString(R.string.request_system_notice_open)).setContentText(
                getString(R.string.accessory_system_notice_close_warning, appNotice.getAppName()))
                .addButton(getString(R.string.base_cancel), getResources().getColor(R.color.audio_functional_blue),
                    (dl, wc) -> {
                        BigDataReporter2.dotEvent("21303030", appNotice.getAppName());
                        dismissDialog();
                        if (closePageOnCancel) {
                            finish();
                        }
                    }).addButton(getString(R.string.fiji_switch_state_on), true, (dl, wc) -> {
                BigDataReporter2.dotEvent("21303031", appNotice.getAppName());
                ((AppNoticeDetailView) getPresenter()).autoEnableNotice();
            }).create();
        showDialog();
    }

    /**
     * Copies fresh system state into the bean and derives status from it. A closed switch gives 0,
     * an open switch with notification type 1 gives 1, and any other type gives 2; for example,
     * open with type 3 gives status 2.
     */
    private void updateAppNotice(NBAppParam nbAppParam) {
        if (appNotice == null) {
            return;
        }
        appNotice.setNoticeOpen(nbAppParam.isSystemStateOpen());
        appNotice.setAllChannnelSilence(nbAppParam.isAllNoticeSilence());
        appNotice.setAppImportanceSettingItems(nbAppParam.getAppImportanceSettingItems());
        appNotice.setSupportPlayList(nbAppParam.getSupportPlayList());
        if (!nbAppParam.isOpen()) {
            appNotice.setStatus(0);
        } else {
            if (nbAppParam.getNotificationType() == 1) {
                appNotice.setStatus(1);
            } else {
                appNotice.setStatus(2);
            }
        }
    }

    /**
     * Skips show when the dialog is missing or already visible, so repeated calls do not show it
     * twice.
     */
    private void showDialog() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Stores the given type directly as status, without the mapping that updateAppNotice applies.
     * It redraws the view but not the warning banner.
     */
    @Override
    public void updateStatus(int notificationType) {
        appNotice.setStatus(notificationType);
        LogUtils.logDebug(TAG, "updateSwitchOpen :3" + notificationType);
        refreshView();
    }

    @Override
    public AppNoticeDetailView createPresenter() {
        return new AppNoticePresenter();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_remind_detail;
    }

    @Override
    public UiView createUi() {
        return getNoticeView();
    }

    /**
     * Inside the button lambdas the parameter named dialog hides the field, so dismiss acts on the
     * clicked dialog. Continue resets the item, turns super remind off and reports the close. This
     * method calls show directly instead of going through showDialog.
     */
    public void showCloseImportanceDialog(final int item) {
        dialog = new NewCustomDialog.CheckboxDialogBuilder(getContext())
            .setContentText(getResources().getString(R.string.close_all_importance_tip))
            .addButton(getResources().getString(R.string.mermaid_cancel),
                getResources().getColor(R.color.accessory_emui_functional_blue), (dialog, which) -> dialog.dismiss())
            .addButton(getResources().getString(R.string.m1_fit_level_continue_btn),
                getResources().getColor(R.color.accessory_emui_functional_blue), (dialog, which) -> {
                    ((AppNoticeDetailView) getPresenter()).resetImportanceItem(item);
                    ((AppNoticeDetailView) getPresenter()).setOpenState(false);
                    reportImportanceClosed();
                    dialog.dismiss();
                }).create();
        dialog.show();
    }

    /**
     * Steps run in a fixed order: bind views, read the intent, register the connection listener,
     * parse the bean, hand it to the presenter, then draw. If the JSON fails to parse, the bean
     * stays null and the screen keeps its unpopulated layout.
     */
    @Override
    protected void initView() {
        LogUtils.logDebug(TAG, "initView");
        bindViews();
        if (getIntent() == null) {
            LogUtils.logDebug(TAG, "getIntent null");
            return;
        }
        getIntent().getStringExtra("productId");
        String deviceMac = getIntent().getStringExtra("mac");
        ((AppNoticeDetailView) getPresenter()).setPackageName(deviceMac);
        // The listener is registered under the mac extra, which was also stored through
        // setPackageName. onDestroy unregisters using the presenter's getPackageName, so the two
        // values must stay the same.
        registerConnectionListener(deviceMac, TAG);
        String param = getIntent().getStringExtra("PARAM_GO_TO_REMIND_DETAIL");
        LogUtils.logDebug(TAG, "param:" + param);
        try {
            appNotice = GsonUtils.jsonToObj(param, AppNoticeBean.class);
        } catch (JsonParseException e) {
            LogUtils.logDebug(TAG, "json parse error");
        }
        if (appNotice == null) {
            LogUtils.logDebug(TAG, "mAppNoticeBean is null");
            return;
        }
        ((AppNoticeDetailView) getPresenter()).setAppNotice(appNotice);
        initTitleBar();
        updateWarning();
        refreshView();
        // Entry statistics send one event for the off state, or an on event plus a pair for the
        // current mode. The importance report uses a first argument of 1 and a second of -1.
        if (firstLaunch) {
            int status = appNotice.getStatus();
            String appName = appNotice.getAppName();
            if (status == 0) {
                BigDataReporter2.dotEvent("21103016", appName);
            } else {
                BigDataReporter2.dotEvent("21103010", appName);
                if (status == 1) {
                    BigDataReporter2.dotEvent("21103012", appName);
                    BigDataReporter2.dotEvent("21103017", appName);
                } else {
                    BigDataReporter2.dotEvent("21103011", appName);
                    BigDataReporter2.dotEvent("21103018", appName);
                }
            }
            if (((AppNoticeDetailView) getPresenter()).hasImportanceItems()) {
                ((AppNoticeDetailView) getPresenter()).reportImportanceChange(1, -1, appNotice);
            }
        }
        // Cleared only after a successful parse, so a later initView call sends no entry
        // statistics.
        firstLaunch = false;
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, using the same key that initView registered.
        unregisterConnectionListener(((AppNoticeDetailView) getPresenter()).getPackageName(), TAG);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Sends the same per-status structure as the entry report, with its own event ids and an
        // importance argument of 2. The finally block ensures super.onPause runs even on the early
        // return, as Android requires.
        try {
            if (appNotice == null) {
                return;
            }
            int status = appNotice.getStatus();
            String appName = appNotice.getAppName();
            if (status == 0) {
                BigDataReporter2.dotEvent("21203016", appName);
            } else {
                BigDataReporter2.dotEvent("21203010", appName);
                if (status == 1) {
                    BigDataReporter2.dotEvent("21203012", appName);
                    BigDataReporter2.dotEvent("21203017", appName);
                } else {
                    BigDataReporter2.dotEvent("21203011", appName);
                    BigDataReporter2.dotEvent("21203018", appName);
                }
            }
            if (((AppNoticeDetailView) getPresenter()).hasImportanceItems()) {
                ((AppNoticeDetailView) getPresenter()).reportImportanceChange(2, -1, appNotice);
            }
        } finally {
            super.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the presenter for fresh params on every resume, including returns from system
        // settings; it is skipped when no bean was parsed.
        if (appNotice != null) {
            ((AppNoticeDetailView) getPresenter()).refreshParam(appNotice.getPackageName());
        }
    }

    @Override
    public void showEnableTip() {
        // Assumes a dialog has already been built, since it dismisses the field without a null
        // check.
        appNotice.setNoticeOpen(true);
        updateWarning();
        dialog.dismiss();
    }

    @Override
    public void updateOpenState(boolean openState) {
        // refreshView then sets the switch again from the bean's status, so the status decides the
        // final checked state.
        superRemindSwitch.setCheckedState(openState);
        updateWarning();
        refreshView();
    }

    @Override
    public void showParam(NBAppParam nbAppParam) {
        // The order matters: the bean must be updated before checkNoticeOpen and the redraws read
        // it, and a cancelled close-notice prompt finishes the page.
        updateAppNotice(nbAppParam);
        checkNoticeOpen();
        updateWarning();
        refreshView();
    }

    @Override
    public Context getContext() {
        // The activity itself is the context for the dialog builders and the row inflation.
        return this;
    }
}
