/*
 * Drives the version check screen: a new-version list, a current-version list, a device logo, tips
 * and an upgrade button, all driven by the presenter made in createPresenter. The presenter calls
 * back through the VersionCheckView methods. Most of them post their view changes with
 * runOnUiThread, so they can be called from other threads; showVersionText and showVersionInfo
 * change views directly. initView binds every view field and creates both adapters, so no callback
 * may run before it. User actions (back, menu icon, upgrade button) and lifecycle events (resume,
 * restart, OTA activity result) are forwarded to the presenter through UpgradeView casts.
 */
package com.huawei.audiodevicekit.versioncheck.view2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.ImageLoader;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.drouter.core.ota.OtaService;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckBean;
import com.huawei.audiodevicekit.lib.versioncheck.config.DependencyType;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.system.display.StatusBarUtils;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.HwButtonBarLayout;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.versioncheck.R;
import com.huawei.audiodevicekit.versioncheck.view.UpgradeView;
import com.huawei.audiodevicekit.versioncheck.view.VersionCheckView;
import com.huawei.audiodevicekit.versioncheck.presenter.VersionCheckPresenter;
import com.huawei.audiodevicekit.versioncheck.status.UpgradeStatus;
import com.huawei.audiodevicekit.versioncheck.view.adapter.LatestVersionAdapter;
import com.huawei.audiodevicekit.versioncheck.view.adapter.NewVersionAdapter;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;

import java.util.List;

/**
 * 版本检测页面
 */
@Router(path = "/versioncheck/activity/VersionCheckActivity")
public class VersionCheckActivity extends MyBaseAppCompatActivity implements VersionCheckView {
    private static final String TAG = "VersionCheck-VersionCheckTagActivity";

    private HmTitleBar mTitleBar;

    private RecyclerView mNewVersionList;
    private BaseTextView mNewVersionTitle;
    private BaseTextView mCurrentVersionTitle;
    private RecyclerView mCurrentVersionList;
    private HwAdvancedCardView mVersionTipsCard;
    private TextView mVersionTipsText;
    private TextView mUpgradeTipsText;
    private HwButtonBarLayout mUpgradeButtonBar;
    private HwButton mUpgradeButton;
    private ImageView mDeviceLogo;
    private HwProgressBar mWaitingProgressBar;
    private LinearLayout mVersionCheckContainer;
    /**
     * Holds more than the rows: showVersionInfo edits its list in place and showNoNewVersion reads
     * its firmware-item check, so it carries the state of the new-version section.
     */
    private NewVersionAdapter mNewVersionAdapter;
    /**
     * Holds the versions shown under the current-version title; it only receives lists and the
     * firmware label.
     */
    private LatestVersionAdapter mLatestVersionAdapter;

    /**
     * Every getPresenter() cast to UpgradeView in this class relies on this returning an
     * UpgradeView.
     */
    @Override
    public UpgradeView createPresenter() {
        return new VersionCheckPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration with the activity stack whitelist happens before the base onCreate, and
        // onDestroy removes it before the base teardown, so it spans the whole life of the
        // activity.
        Plugin.get(ActivityStackFacade.class).addWhitelist(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        Plugin.get(ActivityStackFacade.class).removeFromWhitelist(this);
        super.onDestroy();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_version_check;
    }

    @Override
    public UiView createUi() {
        asVersionCheckView();
        return this;
    }

    public VersionCheckView asVersionCheckView() {
        return this;
    }

    @Override
    public void showVersionList(List<VersionCheckBean> latestVersions, List<VersionCheckBean> newVersion) {
        Object[] logArgs = {latestVersions, newVersion};
        LogUtils.i(TAG, "refreshVersionData:latestVersions = %s,newVersions = %s", logArgs);
        CompressLogger.instance()
                .log(3, 6748, TAG, "refreshVersionData:latestVersions = %s,newVersions = %s", logArgs);
        runOnUiThread(() -> {
            // A null list and an empty list are treated the same: list and title are hidden and
            // the adapter keeps its old data. For example, an empty newVersion with two latest
            // beans shows only the current-version section.
            if (newVersion == null || newVersion.isEmpty()) {
                mNewVersionList.setVisibility(View.GONE);
                mNewVersionTitle.setVisibility(View.GONE);
            } else {
                mNewVersionAdapter.setVersionList(newVersion);
                mNewVersionList.setVisibility(View.VISIBLE);
                mNewVersionTitle.setVisibility(View.VISIBLE);
            }
            if (latestVersions == null || latestVersions.isEmpty()) {
                mCurrentVersionList.setVisibility(View.GONE);
                mCurrentVersionTitle.setVisibility(View.GONE);
            } else {
                mLatestVersionAdapter.setVersionList(latestVersions);
                mCurrentVersionList.setVisibility(View.VISIBLE);
                mCurrentVersionTitle.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void setUpgradeStatus(UpgradeStatus upgradeStatus) {
        Object[] logArgs = {upgradeStatus};
        LogUtils.i(TAG, "updateBtnUpgradeState:upgradeStatus = %s", logArgs);
        CompressLogger.instance().log(3, 6751, TAG, "updateBtnUpgradeState:upgradeStatus = %s", logArgs);
        runOnUiThread(() -> {
            // Visibility, label and enabled state come straight from the status; the switch below
            // then overrides them for some statuses.
            mUpgradeButtonBar.setVisibility(upgradeStatus.isShowUpgradeBtn() ? View.VISIBLE : View.GONE);
            mUpgradeButton.setText(getString(upgradeStatus.getBtnTextResId()));
            boolean isBtnEnable = upgradeStatus.isBtnEnable();
            mUpgradeButton.setEnabled(isBtnEnable);
            switch (upgradeStatus) {
                case HAS_NEW_VERSION:
                    // Only a toast warning; with no network the button keeps the state the status
                    // gave it.
                    if (!NetworkUtils.isNetworkConnected()) {
                        ToastUtil.showShortToast(R.string.exception_network);
                    }
                    break;
                case UPDATING_APP:
                    // Forces the button usable and fully opaque even when the status reported it
                    // disabled, and hides the tips card.
                    mUpgradeButton.setEnabled(true);
                    mUpgradeButton.setAlpha(1.0f);
                    mVersionTipsCard.setVisibility(View.GONE);
                    break;
                // Opacity is 0.4 when disabled and 1.0 when enabled; statuses reaching default
                // keep whatever alpha an earlier call set.
                case NONE_NEW_VERSION:
                    mVersionTipsCard.setVisibility(View.GONE);
                    mUpgradeButton.setAlpha(isBtnEnable ? 1.0f : 0.4f);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void setLoading(boolean isLoading) {
        runOnUiThread(() -> {
            // The menu icon is visible while isLoading is true and hidden otherwise; its drawable
            // and label are reset on every call.
            mTitleBar.setMenuIconVisibility(isLoading);
            mTitleBar.updateMenuIcon(getDrawable(R.drawable.ic_ota_update_setting),
                    getString(R.string.accessory_setting));
        });
    }

    @Override
    public void showNoNewVersion() {
        Object[] logArgs = new Object[0];
        LogUtils.i(TAG, "onUpgradeFinished", logArgs);
        CompressLogger.instance().log(3, 6749, TAG, "onUpgradeFinished", logArgs);
        // The status is chosen from the adapter's firmware items, not from a parameter: with a
        // firmware item still listed it is HAS_NEW_VERSION, otherwise NONE_NEW_VERSION.
        if (mNewVersionAdapter.hasFirmwareItem()) {
            setUpgradeStatus(UpgradeStatus.HAS_NEW_VERSION);
        } else {
            setUpgradeStatus(UpgradeStatus.NONE_NEW_VERSION);
        }
        // Hides the upgrade tips and sets result 7 for the activity that started this one.
        setFirmwareUpgradeVisible(false);
        setResult(7);
    }

    @Override
    public void showLatestBean(VersionCheckBean versionCheckBean) {
        runOnUiThread(() -> {
            ToastUtil.showLongToast(R.string.version_check_app_upgrade_toast);
            // Passing true gives every non-firmware item the upcoming text, because the waiting
            // text is used only while isFinished is false.
            showVersionInfo(versionCheckBean, true);
        });
    }

    @Override
    public void hideProgress() {
        // Also called from onActivityResult when the result is 8.
        runOnUiThread(() -> mNewVersionAdapter.clearFirmwareProgress());
    }

    @Override
    public void updateFirmwareResult(boolean isUpgradeEnable, String versionTipsText) {
        runOnUiThread(() -> {
            // A null or empty text keeps the label's current text, so a call with (true, "") only
            // shows the card.
            mVersionTipsCard.setVisibility(isUpgradeEnable ? View.VISIBLE : View.GONE);
            mVersionTipsText.setText(
                    TextUtils.isEmpty(versionTipsText)
                            ? mVersionTipsText.getText()
                            : versionTipsText);
        });
    }

    @Override
    public void setAppUpdateEnabled(boolean showProgress) {
        runOnUiThread(() -> {
            // Exactly one of the waiting spinner and the content container is visible after each
            // call.
            mWaitingProgressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
            mVersionCheckContainer.setVisibility(showProgress ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public void showVersionText(String deviceId, String versionText) {
        // Supported devices get their logo loaded by ImageLoader from the device id and version
        // text; others get a fixed placeholder. Both adapters then get the same label from
        // getFirmwareVersionName.
        if (ProductHelper.isDeviceSupported(deviceId)) {
            ImageLoader.getInstance()
                    .loadDeviceLogo(getContext(), mDeviceLogo, deviceId, versionText, "ota_device_icon.png");
        } else {
            mDeviceLogo.setImageResource(R.mipmap.item_pic_secret);
        }
        mNewVersionAdapter.setFirmwareVersion(getFirmwareVersionName(deviceId));
        mLatestVersionAdapter.setFirmwareVersion(getFirmwareVersionName(deviceId));
    }

    @Override
    public void setFirmwareUpgradeVisible(boolean isUpgradeEnabled) {
        runOnUiThread(() -> mUpgradeTipsText.setVisibility(isUpgradeEnabled ? View.VISIBLE : View.GONE));
    }

    @Override
    public void setConnected(boolean connected) {
        Object[] logArgs = {connected};
        LogUtils.i(TAG, "onSppConnectStateChanged isConnect = %s", logArgs);
        CompressLogger.instance().log(3, 6752, TAG, "onSppConnectStateChanged isConnect = %s", logArgs);
        // Connection changes go only to the new-version adapter, not to the current-version one.
        runOnUiThread(() -> mNewVersionAdapter.onSppConnectChange(connected));
    }

    @Override
    public void setCheckingVisible(boolean isChecking) {
        // Starting a check only reports an analytics action; ending one hides the new-version list
        // and title until showVersionList shows them again.
        if (isChecking) {
            com.huawei.audiodevicekit.bigdata.report.BigDataReporter2.logAction("sa_update_new_version");
        }
        runOnUiThread(() -> {
            if (!isChecking) {
                mNewVersionList.setVisibility(View.GONE);
                mNewVersionTitle.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showVersionInfo(VersionCheckBean versionCheckBean, boolean isFinished) {
        // Edits the adapter's own list in place and redraws it; returns unchanged when that list
        // is null or empty or no bean is given. It does not switch threads itself; showLatestBean
        // calls it inside runOnUiThread.
        List<VersionCheckBean> newList = mNewVersionAdapter.getVersionList();
        if (newList == null || newList.isEmpty() || versionCheckBean == null) {
            return;
        }
        for (VersionCheckBean item : newList) {
            // Firmware items are skipped, so their progress text is never set here.
            if (DependencyType.FIRMWARE_TYPE.equals(item.getDependencyType())) {
                continue;
            }
            // Matching relies on VersionCheckBean.equals. Example: list [A, B], bean A, isFinished
            // false gives A the waiting-for-completion text and B the upcoming text; with
            // isFinished true both get the upcoming text.
            if (versionCheckBean.equals(item) && !isFinished) {
                item.setUpgradeProgressTxt(getString(R.string.version_check_waiting_updating_complete));
            } else {
                item.setUpgradeProgressTxt(getString(R.string.version_check_upcoming_update));
            }
        }
        // Items changed in place without adapter calls, so a full notify is needed for the rows to
        // redraw.
        mNewVersionAdapter.notifyDataSetChanged();
    }

    @Override
    public void setProgressVisible(boolean isBtnEnable) {
        Object[] logArgs = {isBtnEnable};
        LogUtils.i(TAG, "updateBtnUpgradeState:isBtnEnable = %s", logArgs);
        CompressLogger.instance().log(3, 6750, TAG, "updateBtnUpgradeState:isBtnEnable = %s", logArgs);
        runOnUiThread(() -> {
            // Sets only the upgrade button's enabled state and matching opacity, 1.0 when enabled
            // and 0.4 when disabled.
            mUpgradeButton.setEnabled(isBtnEnable);
            mUpgradeButton.setAlpha(isBtnEnable ? 1.0f : 0.4f);
        });
    }

    /**
     * Hands the launch Intent to the presenter first, then asks it for the firmware, button and
     * latest-version states in that order.
     */
    @Override
    protected void initData() {
        ((UpgradeView) getPresenter()).handleIntent(getIntent());
        ((UpgradeView) getPresenter()).showFirmwareUpdating();
        ((UpgradeView) getPresenter()).showUpgradeButton();
        ((UpgradeView) getPresenter()).showLatestVersion();
    }

    @Override
    protected void initView() {
        // Every callback above dereferences the fields bound here and the two adapters created
        // below, so none may run before this.
        StatusBarUtils.setImmersiveFullscreen(this);
        StatusBarUtils.setStatusBarIconMode(this);
        mTitleBar = findViewById(R.id.tv_title);
        mNewVersionList = findViewById(R.id.rv_new_version);
        mNewVersionTitle = findViewById(R.id.tv_new_version);
        mCurrentVersionTitle = findViewById(R.id.tv_current_version);
        mCurrentVersionList = findViewById(R.id.rv_current_version);
        mVersionTipsCard = findViewById(R.id.cv_version_tips);
        mVersionTipsText = findViewById(R.id.tv_version_tips);
        mUpgradeTipsText = findViewById(R.id.tv_upgrade_tips);
        mUpgradeButtonBar = findViewById(R.id.cl_upgrade);
        mUpgradeButton = findViewById(R.id.btn_upgrade);
        mDeviceLogo = findViewById(R.id.iv_device_logo);
        mWaitingProgressBar = findViewById(R.id.waiting_dialog_progress_bar);
        mVersionCheckContainer = findViewById(R.id.ll_version_check_view);

        mLatestVersionAdapter = new LatestVersionAdapter(this);
        mCurrentVersionList.setLayoutManager(new LinearLayoutManager(this));
        mCurrentVersionList.setAdapter(mLatestVersionAdapter);
        configureRecyclerView(mCurrentVersionList);

        mNewVersionAdapter = new NewVersionAdapter(this);
        mNewVersionList.setLayoutManager(new LinearLayoutManager(this));
        mNewVersionList.setAdapter(mNewVersionAdapter);
        configureRecyclerView(mNewVersionList);
        // Reported once per view setup, while setCheckingVisible reports its own action each time
        // a check starts.
        com.huawei.audiodevicekit.bigdata.report.BigDataReporter2.logAction("sa_update_current_version");
    }

    @Override
    protected void setOnclick() {
        // The navigate icon goes through onBackPressed so onPageBack runs; the menu icon opens the
        // presenter's upgrade dialog.
        mTitleBar.setOnIvAppBarNavigateClickListener(v -> onBackPressed());
        mTitleBar.setOnIvMenuIconClickListener(v -> ((UpgradeView) getPresenter()).showUpgradeDialog());
        mUpgradeButton.setOnClickListener(v -> {
            // The analytics event is sent before the presenter's showErrorMessage is called.
            BigDataReporter2.dotEvent("oper_key", "11301002");
            ((UpgradeView) getPresenter()).showErrorMessage();
        });
    }

    /**
     * The presenter's showAppUpdating runs on every resume, including the first one after
     * onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((UpgradeView) getPresenter()).showAppUpdating();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The service is looked up on each result; when the router returns null, the result is
        // dropped before the request code is checked.
        OtaService otaService = DRouterHelper.create(OtaService.class, "/ota/service/OTAServiceApi");
        if (otaService == null) {
            Object[] logArgs = new Object[0];
            LogUtils.e(TAG, "onActivityResult:otaService is null", logArgs);
            CompressLogger.instance().log(5, 6753, TAG, "onActivityResult:otaService is null", logArgs);
            return;
        }
        // Only request code 17 is handled; any other code is logged as unknown and ignored.
        if (requestCode != 17) {
            Object[] logArgs = {requestCode};
            LogUtils.w(TAG, "unknown requestCode: %s", logArgs);
            CompressLogger.instance().log(4, 6754, TAG, "unknown requestCode: %s", logArgs);
            return;
        }
        // Result 18, logged as success, hides the upgrade button; 8, logged as failure, clears
        // firmware progress and re-enables the button; any other result returns the button to
        // HAS_NEW_VERSION.
        if (resultCode == 18) {
            Object[] logArgs = new Object[0];
            LogUtils.i(TAG, "onActivityResult:ota upgrade success", logArgs);
            CompressLogger.instance().log(3, 6755, TAG, "onActivityResult:ota upgrade success", logArgs);
            ((UpgradeView) getPresenter()).hideUpgradeButton();
        } else if (resultCode == 8) {
            Object[] logArgs = new Object[0];
            LogUtils.w(TAG, "onActivityResult:ota upgrade fail", logArgs);
            CompressLogger.instance().log(4, 6756, TAG, "onActivityResult:ota upgrade fail", logArgs);
            hideProgress();
            ((UpgradeView) getPresenter()).setUpgradeBtnEnabled(true);
        } else {
            Object[] logArgs = {requestCode, resultCode};
            LogUtils.i(TAG, "requestCode = %s--resultCode = %s", logArgs);
            CompressLogger.instance().log(3, 6757, TAG, "requestCode = %s--resultCode = %s", logArgs);
            setUpgradeStatus(UpgradeStatus.HAS_NEW_VERSION);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the base call has already started finishing the activity, so it only logs.
        onPageBack();
    }

    private void onPageBack() {
        LogUtils.i(TAG, "onPageBack", new Object[0]);
    }

    @Override
    protected void onRestart() {
        // On every restart from a stopped state the presenter's finishPage is called after the log
        // line.
        super.onRestart();
        Object[] logArgs = new Object[0];
        LogUtils.i(TAG, "onRestart updateUpgradeTipsState", logArgs);
        CompressLogger.instance().log(3, 6747, TAG, "onRestart updateUpgradeTipsState", logArgs);
        ((UpgradeView) getPresenter()).finishPage();
    }

    /**
     * Fixed size tells the RecyclerView its own size does not depend on adapter contents;
     * disabling nested scrolling stops it from scrolling on its own inside the layout.
     */
    private void configureRecyclerView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private String getFirmwareVersionName(String deviceId) {
        // Device type "EyeGlasses" gets the glasses firmware label; any other type, including
        // null, gets the general one.
        String deviceType = ProductHelper.getDeviceType(deviceId);
        return TextUtils.equals("EyeGlasses", deviceType)
                ? getString(R.string.version_check_glasses_firmware_version_name)
                : getString(R.string.version_check_firmware_version_name);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
