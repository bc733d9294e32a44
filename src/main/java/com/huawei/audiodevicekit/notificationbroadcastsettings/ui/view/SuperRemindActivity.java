/*
 * Shows the user's apps with their notice status in a sortable list with an alphabet indexer, plus
 * a separate search mode, and sends a tapped app either through a permission or system-notice
 * dialog or on to RemindSettingActivity. initView runs a fixed setup chain: intent check, view
 * lookup, intent parameters, title bar, app list, then search. The AppListPresenter, reached
 * through AppSearchView casts, does the loading and filtering and answers through the AppListView
 * callbacks such as refreshList, showFilteredList and openAppDetail. The search and setting
 * layouts are swapped in several places, and a single dialog field is shared by both dialog
 * builders.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.ui.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.devicemanager.connect.AamSdkManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.notificationbroadcastsettings.R;
import com.huawei.audiodevicekit.notificationbroadcastsettings.adapter.AppNoticeAdapter;
import com.huawei.audiodevicekit.notificationbroadcastsettings.adapter.AppNoticeListAdapter;
import com.huawei.audiodevicekit.notificationbroadcastsettings.ui.contract.AppSearchView;
import com.huawei.audiodevicekit.notificationbroadcastsettings.ui.contract.AppListView;
import com.huawei.audiodevicekit.notificationbroadcastsettings.ui.presenter.AppListPresenter;
import com.huawei.audiodevicekit.notificationbroadcastsettings.bean.AppNoticeBean;
import com.huawei.audiodevicekit.notificationbroadcastsettings.bean.NBAppParam;
import com.huawei.audiodevicekit.notificationbroadcastsettings.superremind.SuperRemindApi;
import com.huawei.audiodevicekit.notificationbroadcastsettings.ui.view.alphaindex.ListIndexerBinder;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import com.huawei.audiodevicekit.utils.KeyboardUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.uikit.hwalphaindexerlistview.widget.HwAlphaIndexerListView;
import com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves both as the view the presenter calls back into and as the click listener for the list
 * adapter and the search adapter, so one instance receives presenter results and user taps alike.
 */
@Router(path = "/notificationbroadcastsettings/activity/SuperRemindActivity")
public class SuperRemindActivity extends MyBaseAppCompatActivity implements AppListView, AppNoticeAdapter.NoticeClickListener, AppNoticeListAdapter.ListEventListener {
    private static final String TAG = SuperRemindActivity.class.getSimpleName();

    /**
     * Created at most once, by initAppList, and reused on later calls; onDestroy checks it for
     * null before releasing its header.
     */
    private AppNoticeListAdapter mListAdapter;
    private ListView mAppListView;
    /**
     * Read from the launch intent; used as the connection-listener key and passed on to
     * RemindSettingActivity.
     */
    private String mMac;
    /**
     * Also read from the intent; used as the list adapter's package filter and forwarded to
     * RemindSettingActivity.
     */
    private String mProductId;
    /**
     * Holds search results; emptied by resetSearch and by the watcher whenever the search key
     * becomes empty.
     */
    private AppNoticeAdapter mSearchAdapter;
    private HwAlphaIndexerListView mAlphaIndexerView;
    /**
     * Swapped with mSettingLayout: each place that shows one of the two layouts hides the other.
     */
    private View mSearchLayout;
    private View mSettingLayout;
    private HwColumnLinearLayout mLlList;
    private EditText mEtSearch;
    private ListIndexerBinder mIndexerHelper;
    private View mRLNoResult;
    /**
     * Single dialog slot shared by the permission and system-notice dialogs; each builder
     * dismisses the current one before replacing the reference.
     */
    private CustomDialog mDialog;
    /**
     * App last passed to openAppDetail; gotoRemindSetting serialises it to JSON for the settings
     * screen.
     */
    private AppNoticeBean mAppNoticeBean;
    /**
     * When true the permission dialog gets a drawable, a "2/2" title and the forbidden label on
     * its negative button; both click handlers reset it to false before showing.
     */
    private boolean mForbidden = false;
    /**
     * Set once permission is granted for an app, after which onResume refreshes the list adapter.
     */
    private AppNoticeBean mPermissionAppNotice;
    /**
     * Last value from onHeaderToggle, reported in onPause.
     */
    private boolean isSwitchOn = false;
    /**
     * Makes reportAppNotices report only once per activity instance.
     */
    private boolean mIsTracked = false;
    /**
     * Set by onPermissionChanged; one of the three conditions onHeaderToggle checks before showing
     * the indexer.
     */
    private boolean mIsSearchEnable = false;

    private void gotoRemindSetting() {
        if (mAppNoticeBean == null) {
            Object[] args = new Object[0];
            LogUtils.e(TAG, "mAppNoticeBean == null can not gotoSettingActivity", args);
            CompressLogger.instance().log(5, 5261, TAG, "mAppNoticeBean == null can not gotoSettingActivity", args);
        }
        // Hands over the app as JSON together with productId and mac, then clears the search and
        // restores the setting layout so that returning here shows the list.
        Intent intent = new Intent(SuperRemindActivity.this, RemindSettingActivity.class);
        intent.putExtra("PARAM_GO_TO_REMIND_DETAIL", GsonUtils.objToJson(mAppNoticeBean));
        intent.putExtra("productId", mProductId);
        intent.putExtra("mac", mMac);
        startActivity(intent);
        resetSearch();
        mSearchLayout.setVisibility(View.GONE);
        mSettingLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Sends one event per non-null bean with "name|status" as payload, so a bean named Mail with
     * status 1 gives "Mail|1".
     */
    private void reportAppNotices(List<AppNoticeBean> appNoticeList) {
        if (!mIsTracked) {
            for (AppNoticeBean bean : appNoticeList) {
                if (bean != null) {
                    BigDataReporter2.dotEvent("21103009",
                            bean.getAppName() + "|" + bean.getStatus());
                }
            }
            // The flag is set even when the list was empty, so no later list is reported by this
            // activity.
            mIsTracked = true;
        }
    }

    /**
     * Builds the notification-access dialog; it cannot be cancelled, so the user must pick one of
     * its two buttons.
     */
    private void showPermissionDialog(AppNoticeBean appNoticeBean) {
        SpUtils.getDefault().getBoolean("app_list_permisson");
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setStyle(CustomDialog.DialogStyle.NORMAL_WITH_NUM_TITLE);
        builder.setCancelable(false);
        if (mForbidden) {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_public_ring_audio);
            builder.setTitleDrawable(drawable);
        }
        // Negative label depends on mForbidden; the handler only records the choice and closes the
        // dialog.
        builder.setNegativeButton(getString(mForbidden ? R.string.forbidden : R.string.accessory_audio_ota_cancel), (dialog, which) -> {
            BigDataReporter2.dotEvent("oper_key", "21303032");
            if (mDialog!=null) {
                mDialog.dismiss();
            }
        });
        // Allow enables all notices through SuperRemindApi; the list reload and detail opening
        // happen only when the stored "app_list_permisson" flag is true and a bean was given.
        builder.setPositiveButton(getString(R.string.allow), (dialog, which) -> {
            BigDataReporter2.dotEvent("oper_key", "21303033");
            if (mDialog != null) {
                mDialog.dismiss();
                SuperRemindApi.getInstance().setAllNoticeEnabled(true);
                if (SpUtils.getDefault().getBoolean("app_list_permisson")) {
                    if (appNoticeBean != null) {
                        // Remembered so that onResume knows to refresh the list adapter.
                        mPermissionAppNotice = appNoticeBean;
                        ((AppSearchView) getPresenter()).reloadAppList();
                        ((AppSearchView) getPresenter()).showAppDetail(appNoticeBean);
                    }
                }
            }
        });
        // Inserts the manager name into the access message's format string.
        String getPermissionInfo = String.format(getString(R.string.allow_to_access_broadcasts), getString(R.string.accessory_audio_manager));
        if (mForbidden) {
            builder.setTitle("2/2");
        }
        builder.setMessage(getPermissionInfo);
        builder.setSubMessage(getString(R.string.use_for_read_broadcasts));
        // Dismisses any dialog still showing before the field is overwritten, since afterwards
        // there would be no reference left to close it.
        dismissDialog();
        mDialog = builder.create();
        // create may return null, and then no dialog is shown.
        if (mDialog == null) {
            return;
        }
        showDialog();
    }

    private void showSystemNoticeDialog(AppNoticeBean appNoticeBean) {
        CustomDialog.Builder builder = new CustomDialog.Builder(SuperRemindActivity.this);
        builder.setTitle(getString(R.string.request_system_notice_open));
        builder.setStyle(CustomDialog.DialogStyle.NORMAL_WITH_EMPHASIZE);
        // The warning text is formatted with the app's name.
        String getDefaultPermissionInfo = getString(R.string.accessory_system_notice_close_warning, appNoticeBean.getAppName());
        builder.setMessage(getDefaultPermissionInfo);
        builder.setNegativeButton(getResources().getString(R.string.base_cancel), (dialog, which) -> {
            BigDataReporter2.dotEvent("21303030", appNoticeBean.getAppName());
            mDialog.dismiss();
        });
        // The turn-on button passes control to the presenter's showEnableDialog.
        builder.setPositiveButton(getString(R.string.fiji_switch_state_on), (dialog, which) -> {
            BigDataReporter2.dotEvent("21303031", appNoticeBean.getAppName());
            ((AppSearchView) getPresenter()).showEnableDialog();
        });
        dismissDialog();
        mDialog = builder.create();
        showDialog();
    }

    /**
     * A missing or empty productId lets the activity continue; only a present but unsupported
     * productId closes it.
     */
    private void checkProductIntent() {
        if (getIntent() == null) {
            return;
        }
        String productId = getIntent().getStringExtra("productId");
        Object[] args = {productId};
        LogUtils.i(TAG, "productId:%s", args);
        CompressLogger.instance().log(3, 5259, TAG, "productId:%s", args);
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        if (!SuperRemindApi.getInstance().checkSuperRemindAbility(productId)) {
            Object[] warnArgs = new Object[0];
            LogUtils.w(TAG, "jump from other app but check not support nb", warnArgs);
            CompressLogger.instance().log(4, 5260, TAG, "jump from other app but check not support nb", warnArgs);
            // finish only schedules the close, so the remaining steps of initView still run after
            // it.
            finish();
        }
    }

    private void initSearch() {
        mEtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are removed before filtering, so "we chat" and "wechat" give the same key
                // "wechat".
                String key = s.toString().replace(" ", "");
                // An empty key clears results and the no-result view locally without asking the
                // presenter; any other key goes to filterApps, whose results come back through
                // showFilteredList.
                if (TextUtils.isEmpty(key)) {
                    mSearchAdapter.setData(new ArrayList<>());
                    mRLNoResult.setVisibility(View.GONE);
                } else {
                    ((AppSearchView) getPresenter()).filterApps(key);
                }
            }
        });
        findViewById(R.id.ivClear).setOnClickListener(view -> resetSearch());
        RecyclerView recyclerView = findViewById(R.id.rvSearchResult);
        // Passing this as listener routes taps on search results to onNoticeClick.
        mSearchAdapter = new AppNoticeAdapter(this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mSearchAdapter);
    }

    /**
     * Hides the indexer and narrows the list's end margin to 12dp since the index column no longer
     * needs room; the margin is changed only when the params support margins.
     */
    private void shrinkListMargin() {
        mAlphaIndexerView.setVisibility(View.GONE);
        ViewGroup.LayoutParams lp = mLlList.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).setMarginEnd(DisplayUtils.dpToPx(this, 12.0F));
            mLlList.setLayoutParams(lp);
        }
    }

    private void initTitleBar() {
        HmTitleBar mandBarDetail = findViewById(R.id.mand_bar_detail);
        mandBarDetail.setMenuIconVisibility(false);
        mandBarDetail.setTitleText(R.string.quick_remind);
        // The navigation icon closes the whole activity.
        mandBarDetail.setOnIvAppBarNavigateClickListener(v -> finish());
    }

    private void resetSearch() {
        // Clearing the text also fires the watcher's empty-key branch; the next two lines clear
        // the same state directly.
        mEtSearch.setText("");
        mSearchAdapter.setData(new ArrayList<>());
        mRLNoResult.setVisibility(View.GONE);
    }

    /**
     * Dismisses only a dialog that is actually showing; with no dialog nothing happens.
     */
    private void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Must run before readIntentParams, initAppList and initSearch, which all use these views.
     */
    private void findViews() {
        mAlphaIndexerView = findViewById(R.id.hwalphaindexer);
        mSearchLayout = findViewById(R.id.llSearch);
        mSettingLayout = findViewById(R.id.llSetting);
        mLlList = findViewById(R.id.ll_list);
        mEtSearch = findViewById(R.id.etSearch);
        mRLNoResult = findViewById(R.id.rLNoResult);
    }

    private void initAppList() {
        mAppListView = findViewById(R.id.app_list);
        List<Map<String, Object>> appMaps = SuperRemindApi.getInstance().getAppMapList();
        List<AppNoticeBean> appList = SuperRemindApi.getInstance().getNoticeAppList();

        // With no app list the method returns before enabling broadcasts or creating the adapter.
        if (appList == null) {
            return;
        }
        SuperRemindApi.getInstance().setBroadcastEnabled(true);
        if (mListAdapter == null) {
            // The item layout is inflated only to read the id of the multi-usage view's primary
            // text view, which the adapter receives as its text view id.
            View item = LayoutInflater.from(this).inflate(R.layout.item_app_notice, null);
            MultiUsageTextView mutTextView = item.findViewById(R.id.mutNotice);
            if (mutTextView == null) {
                return;
            }
            TextView primacyText = mutTextView.getPrimacyTextView();
            mListAdapter = new AppNoticeListAdapter(this, this,
                    appList,
                    R.layout.item_app_notice,
                    primacyText.getId(),
                    appMaps,
                    "tag_app_notice");
            // Filters the adapter by the productId read in readIntentParams, which is why that
            // step runs first.
            mListAdapter.setPackageFilter(mProductId);

            // Initial reporting waits until SuperRemindApi is initialized; otherwise the first
            // refreshList reports instead.
            if (SuperRemindApi.getInstance().isInitialized()) {
                reportAppNotices(appList);
            }
        }
        // Sort type comes from preferences with default 0 and is reapplied on every call, even to
        // an existing adapter.
        mListAdapter.setSortType(SpUtils.getDefault().getIntOrDefault("NB_APP_LIST_SORT_TYPE_INT", 0));
        mAppListView.setAdapter(mListAdapter);
        mAlphaIndexerView.setLabelShadowEnabled(true);
        mAlphaIndexerView.setLabelShadowColor(getResources().getColor(R.color.label_shadow_color));
        boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // The indexer layout follows the current orientation.
        mAlphaIndexerView.buildIndexer(isLandscape, false);
        mIndexerHelper = new ListIndexerBinder(mAppListView, mAlphaIndexerView);
        // The indexer is bound only for sort type 0; onSortChanged keeps binding and unbinding in
        // step with later changes.
        if (SpUtils.getDefault().getIntOrDefault("NB_APP_LIST_SORT_TYPE_INT", 0) == 0) {
            mIndexerHelper.bind();
        }
    }

    private void readIntentParams() {
        if (getIntent() == null) {
            return;
        }
        mMac = getIntent().getStringExtra("mac");
        mProductId = getIntent().getStringExtra("productId");
        String deviceId = getIntent().getStringExtra("deviceId");
        ((AppSearchView) getPresenter()).notifyAppUpdate(mMac, deviceId, mProductId);
        // Registered with mac and TAG; onDestroy unregisters with the same pair.
        registerConnectionListener(mMac, TAG);
    }

    private void showDialog() {
        // Shows the dialog only if one exists and is not already showing.
        if (null != mDialog && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    private void expandListMargin() {
        mAlphaIndexerView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams lp = mLlList.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).setMarginEnd(DisplayUtils.dpToPx(this, 24.0F));
            mLlList.setLayoutParams(lp);
        }
    }

    @Override
    public void clearList() {
        // Clearing is done by telling the adapter its maps changed, not by emptying its list.
        mListAdapter.notifyMapsChanged();
    }

    @Override
    public void onItemClick(AppNoticeBean bean) {
        BigDataReporter2.dotEvent("21303009", bean.getAppName());
        // When notification-listener access is off and the app's status is non-zero, the
        // permission dialog comes first; otherwise the presenter is asked for the app's detail.
        if (!SuperRemindApi.getInstance().isNotificationListenerEnabled() && bean.getStatus() != 0) {
            mForbidden = false;
            showPermissionDialog(bean);
        } else {
            ((AppSearchView) getPresenter()).showAppDetail(bean);
        }
    }

    @Override
    protected int getResId() {
        return R.layout.activity_super_remind;
    }

    @Override
    public UiView createUi() {
        // The UI is this activity itself, returned through getListener.
        getListener();
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void refreshList(List<AppNoticeBean> list) {
        // A null list is ignored; a non-null one is reported only if nothing was reported yet,
        // then replaces the adapter's list.
        if (list == null) {
            return;
        }
        reportAppNotices(list);
        mListAdapter.setAppList(list);
    }

    @Override
    public void removeItems(List<AppNoticeBean> list) {
        mListAdapter.removeAppList(list);
    }

    @Override
    protected void initView() {
        // Order matters: the intent check runs first, views are found before use, and intent
        // parameters are read before the list is built with the product filter.
        checkProductIntent();
        findViews();
        readIntentParams();
        initTitleBar();
        initAppList();
        initSearch();
        KeyboardUtils.setSoftInputMode2(this, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Back-to-settings arrow clears the search, swaps the layouts back and posts the keyboard
        // hide so it runs after the view change.
        findViewById(R.id.ivBackToSet).setOnClickListener(view -> {
            resetSearch();
            mSettingLayout.setVisibility(View.VISIBLE);
            mSearchLayout.setVisibility(View.GONE);
            ThreadUtils.post(() -> KeyboardUtils.hideSoftInput(SuperRemindActivity.this));
        });

        // Opening this screen clears the stored "quickRed" flag.
        SpUtils.getDefault().putBoolean("quickRed", false);

    }

    @Override
    public AppSearchView createPresenter() {
        // Every getPresenter call in this class casts the result to AppSearchView, matching this
        // return type.
        return new AppListPresenter();
    }

    @Override
    public void openAppDetail(AppNoticeBean noticeBean) {
        mAppNoticeBean = noticeBean;
        // A closed notice is first passed to the presenter; with a non-zero status the
        // system-notice dialog is shown and the settings screen is not opened. So closed with
        // status 0 gives setAppNotice then settings, and an open notice goes straight to settings.
        if (!mAppNoticeBean.isNoticeOpen()) {
            ((AppSearchView) getPresenter()).setAppNotice(mAppNoticeBean);
            if (noticeBean.getStatus() != 0) {
                showSystemNoticeDialog(noticeBean);
                return;
            }
        }
        gotoRemindSetting();
    }

    @Override
    public void onNoticeClick(AppNoticeBean bean) {
        BigDataReporter2.dotEvent("21303009", bean.getAppName());
        // Same rule as onItemClick, here for taps coming from the search adapter.
        if (!SuperRemindApi.getInstance().isNotificationListenerEnabled() && bean.getStatus() != 0) {
            mForbidden = false;
            showPermissionDialog(bean);
        } else {
            ((AppSearchView) getPresenter()).showAppDetail(bean);
        }
    }

    @Override
    public void onHeaderClick() {
        mSettingLayout.setVisibility(View.GONE);
        mSearchLayout.setVisibility(View.VISIBLE);
        // Focus and keyboard are posted so they apply after the search layout becomes visible.
        mEtSearch.post(() -> {
            mEtSearch.requestFocus();
            KeyboardUtils.showSoftInput2(mEtSearch);
        });
    }

    @Override
    public void onHeaderToggle(boolean enable) {
        isSwitchOn = enable;
        if (SuperRemindApi.getInstance().isSuperRemindSupported()) {
            BigDataReporter2.dotEvent("oper_key", enable ? "21103001" : "21103002");
        }
        // The indexer is shown only when the header is enabled, the sort type is 0 and search is
        // enabled; for example enabled with sort type 1 still shrinks.
        if (!enable || mListAdapter.getSortType() != 0 || !mIsSearchEnable) {
            shrinkListMargin();
        } else {
            expandListMargin();
        }
    }

    @Override
    public void onSortChanged(int sortType) {
        // Sort type 0 shows and binds the indexer; any other type hides and unbinds it.
        if (sortType == 0) {
            expandListMargin();
            mIndexerHelper.bind();
        } else {
            shrinkListMargin();
            mIndexerHelper.unbind();
        }
    }

    @Override
    public void onPermissionChanged(boolean isEnabled) {
        // Enabling only records the flag; the indexer reappears on the next onHeaderToggle or
        // onSortChanged.
        mIsSearchEnable = isEnabled;
        if (!isEnabled) {
            shrinkListMargin();
        }
    }

    @Override
    public void showDisableTip() {
        // Only refreshes the adapter's maps; no tip view is shown here.
        mListAdapter.notifyMapsChanged();
    }

    @Override
    public void showEnableTip() {
        // Opens the settings screen for mAppNoticeBean, the app last passed to openAppDetail.
        gotoRemindSetting();
    }

    @Override
    public void showFilteredList(List<AppNoticeBean> searchList) {
        LogUtils.d(TAG, "updateSearchData:" + searchList.size());
        mSearchAdapter.setData(searchList);
        // An empty result shows the no-result view, any other result hides it.
        if (searchList.size() == 0) {
            mRLNoResult.setVisibility(View.VISIBLE);
        } else {
            mRLNoResult.setVisibility(View.GONE);
        }
    }

    @Override
    public void addItems(List<AppNoticeBean> list) {
        mListAdapter.addAppList(list);
    }

    @Override
    public void updateItems(List<NBAppParam> list) {
        mListAdapter.updateAppState(list);
    }

    @Override
    public void onBackPressed() {
        // While searching, back closes the search instead of leaving the activity.
        if (mSearchLayout.getVisibility() == View.VISIBLE) {
            resetSearch();
            mSearchLayout.setVisibility(View.GONE);
            mSettingLayout.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Uses the same mac and TAG as readIntentParams, then releases the presenter and the list
        // header before the base teardown.
        unregisterConnectionListener(mMac, TAG);
        ((AppSearchView) getPresenter()).release();
        if (mListAdapter != null) {
            mListAdapter.destroyHeader();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The finally block ensures super.onPause runs even if a report call throws.
        try {
            BigDataReporter2.dotEvent("oper_key", isSwitchOn ? "21203001" : "21203002");
            BigDataReporter2.dotEvent("oper_key", SuperRemindApi.getInstance().isFlightOn() ? "21203003" : "21203004");
            BigDataReporter2.dotEvent("oper_key", SuperRemindApi.getInstance().isPhoneCallOn() ? "21203007" : "21203008");
            BigDataReporter2.dotEvent("oper_key", SuperRemindApi.getInstance().getHwIntelligentState() ? "21203005" : "21203006");
            List<AppNoticeBean> list = mListAdapter.getAppList();
            // Per-app status is reported again on every pause, unlike reportAppNotices which runs
            // once.
            if (list != null && list.size() != 0) {
                for (AppNoticeBean bean : list) {
                    BigDataReporter2.dotEvent("21203009",
                            bean.getAppName() + "|" + bean.getStatus());
                }
            }
        } finally {
            super.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With the device-manager client disconnected it is initialised first and the reload runs
        // through ThreadUtils.execute; otherwise the reload is called directly.
        if (!AamSdkManager.getInstance().isClientConnected()) {
            AamSdkManager.getInstance().init(AppContextHolder.getContext());
            ThreadUtils.execute(() -> ((AppSearchView) getPresenter()).reloadAppList());

        } else {
            ((AppSearchView) getPresenter()).reloadAppList();
        }

        // After a granted permission the adapter is redrawn so the changed app state shows.
        if (mPermissionAppNotice != null) {
            mListAdapter.notifyDataSetChanged();
        }
    }

    public AppListView getListener() {
        // Returns this activity as the AppListView; createUi uses it.
        return this;
    }
}
