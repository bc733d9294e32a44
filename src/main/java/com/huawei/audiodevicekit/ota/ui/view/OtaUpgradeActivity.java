/*
 * Runs the firmware-upgrade screen for one audio device identified by its MAC address: version
 * name, size and change log, a download-and-install button, a progress ring and a set of confirm,
 * retry and cancel dialogs. Static launchers pack the parameters into Intent extras and start the
 * page for a result, unless this page is already on top of the activity stack. initData reads
 * those extras, fills the static views and hands the work to the presenter, which reports back
 * through the view-interface methods; most of them post their UI work to the main thread. One
 * `dialog` field holds the current dialog, and named dialogs are compared against it so the same
 * message is not shown twice. A static flag marks an upgrade as started from the first button
 * press until onDestroy, and presenter state is kept across recreation only while the state is
 * UPDATING.
 */
package com.huawei.audiodevicekit.ota.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.ImageLoader;

import com.didi.drouter.annotation.Router;
import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended.OtaParams;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.drouter.core.ota.data.OtaUpgradeParaEntity;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.ota.R;
import com.huawei.audiodevicekit.ota.helper.OtaHelper;
import com.huawei.audiodevicekit.ota.progress.ProgressTextFormatter;
import com.huawei.audiodevicekit.ota.update.contract.IOtaUpgradePresenter;
import com.huawei.audiodevicekit.ota.update.contract.IOtaUpgradeView;
import com.huawei.audiodevicekit.ota.presenter2.OtaUpgradePresenter;
import com.huawei.audiodevicekit.ota.entity.UpdateStateEnum;
import com.huawei.audiodevicekit.ota.ui.adpter.ChangeLogAdapter;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.VersionUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.entity.VersionInfo;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.dialog.DialogType;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog2;
import com.huawei.audiodevicekit.uikit.widget.dialog.DialogHandle;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwprogressindicator.widget.HwProgressIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * OTA升级界面
 */
@Router(path = "/ota/service/OtaUpgradeActivity")
public class OtaUpgradeActivity extends MyBaseAppCompatActivity<IOtaUpgradePresenter, IOtaUpgradeView>
    implements IOtaUpgradeView {

    /**
     * TAG
     */
    private static final String TAG = OtaUpgradeActivity.class.getSimpleName();

    /**
     * 设备缩略图大小
     */
    private static final int ICON_SMALL = 142;

    /**
     * 设备缩略图大小
     */
    private static final int ICON_LARGE = 168;

    /**
     * 缩放大小
     */
    private static final float SCALE_LARGE_SIZE = 1.4f;

    /**
     * 缩放大小
     */
    private static final float SCALE_SMALL_SIZE = 1.0f;

    /**
     * 边框大小
     */
    private static final int LAYOUT_SMALL = 24;

    /**
     * 边框大小
     */
    private static final int LAYOUT_LARGE = 32;

    /**
     * 弹窗过快显示阈值
     */
    private static final int DOUBLE_CLICK_TIME = 500;

    /**
     * 取消重试弹窗后不再弹出的时间间隔
     */
    private static final int RETRY_DIALOG_DISMISS_TIME = 5000;

    /**
     * 记录是否正在升级中
     */
    private static boolean sUpgrading = false;

    /**
     * 上次重试时间（用于避免短时间内重复弹窗）
     */
    private long lastRetryTime = 0;

    /**
     * 上次耳机不在盒弹窗时间（用于避免短时间内重复弹窗）
     */
    private long lastHeadsetTime = 0;

    /**
     * UI控件对象
     */
    private TextView tvVersionState;

    /**
     * Tip text inside the tips card; setTipsVisible replaces it only when given a non-empty first
     * parameter.
     */
    private TextView tvTips;

    private TextView tvVersionName;

    private TextView tvVersionSize;

    /**
     * Card wrapping tvTips; its visibility is switched as a whole by setTipsVisible.
     */
    private HwAdvancedCardView cvTips;

    private HmTitleBar titleBar;

    private RecyclerView rvChangeLog;

    /**
     * Single action button whose meaning depends on the presenter's update state; see
     * onUpdateButtonClick.
     */
    private HwButton btnDownload;

    /**
     * Adapter for rvChangeLog; starts with one placeholder line and is refilled by showChangeLog.
     */
    private ChangeLogAdapter changeLogAdapter;

    private HwProgressIndicator progressIndicator;

    private TextView tvProgressNum;

    /**
     * Container of the progress ring and device thumbnail; setIconLayout resizes it between the
     * large and small layouts.
     */
    private FrameLayout flProgress;

    private AppCompatImageView ivDeviceThumb;

    /**
     * Rebuilt on every setIconLayout call, so it always reflects the last layout applied to
     * flProgress.
     */
    private LinearLayout.LayoutParams iconLayoutParams;

    /**
     * Dialog对象
     */
    private CustomDialog dialog;

    /**
     * Last progress value drawn; setProgress skips a call whose value equals it,
     * onSaveInstanceState stores it and onRestart passes it to the presenter.
     */
    private int progress;

    /**
     * 是否是新版本固件升级
     */
    private boolean isNewVersion;

    /**
     * 是否马上升级
     */
    private boolean nowUpgrade;

    /**
     * 版本名称
     */
    private String versionName;

    /**
     * mac地址
     */
    private String mac;

    /**
     * 产品标识
     */
    private String productId;

    /**
     * 服务中心地址
     */
    private String baseUrl;

    /**
     * 固件包路径
     */
    private String firmwarePath;

    /**
     * 服务中心升级 当次升级的标识
     */
    private long versionId;

    /**
     * 升级模式
     */
    private int upgradeType;

    /**
     * 启动新版本升级界面
     *
     * @param activity 上下文
     */
    public static void startNewVersionUpgrade(Activity activity, String mac, int type, String path) {
        // Returns without launching when this page is already on top, so a second copy is never
        // stacked on the first.
        if (isTopActivityOta()) {
            return;
        }
        // No productId or versionName extra is set here, so readIntentParams reads them as null
        // and versionId falls back to -1.
        Intent intent = new Intent(activity, OtaUpgradeActivity.class);
        intent.putExtra("mac", mac);
        intent.putExtra("isNewVersion", true);
        intent.putExtra("firmwarePath", path);
        intent.putExtra("nowUpgrade", true);
        intent.putExtra("upgradeType", type);
        // Started for a result with request code 17; the page reports back through setResult calls
        // such as 8 or 18.
        activity.startActivityForResult(intent, 17);
    }

    /**
     * 启动升级界面
     *
     * @param context 上下文
     */
    public static void startUpgrade(
            Activity context,
            String mac,
            String productId,
            boolean isNewVersion,
            String versionName,
            long versionId,
            String baseUrl
    ) {
        // Delegates with isOpenUpgrade false, so the page opens without starting the update by
        // itself.
        startUpgrade(context, mac, productId, isNewVersion, versionName, versionId, baseUrl, false);
    }

    /**
     * 启动升级界面
     *
     * @param context       上下文
     * @param mac           耳机的MAC地址
     * @param productId     系列 ID
     * @param isNewVersion  是否更新新版本
     * @param versionName   需要升级的版本比如 C00B356R4P1
     * @param versionId     服务中心升级 当次升级的标识
     * @param baseUrl       服务器地址前缀
     * @param isOpenUpgrade 是否马上升级
     */
    public static void startUpgrade(
            Activity context,
            String mac,
            String productId,
            boolean isNewVersion,
            String versionName,
            long versionId,
            String baseUrl,
            boolean isOpenUpgrade
    ) {
        // The isOpenUpgrade argument is passed on as nowUpgrade, so true makes initData press the
        // update button at once; firmwarePath is empty and the checkbox extra is always true on
        // this path.
        launchUpgradeActivity(context, mac, productId, isNewVersion, versionName,
                versionId, baseUrl, "", isOpenUpgrade, true);
    }

    /**
     * 不带 versionId 启动升级界面
     *
     * @param activity     context
     * @param mac          mac
     * @param productId    productId
     * @param isNewVersion isNewVersion
     * @param versionName  版本名称
     */
    public static void startUpgradeWithoutVersionId(
            Activity activity,
            String mac,
            String productId,
            boolean isNewVersion,
            String versionName,
            String baseUrl) {
        // Passes -1 as versionId, the same value readIntentParams uses when the extra is missing.
        startUpgrade(activity, mac, productId, isNewVersion, versionName, -1L, baseUrl);
    }

    /**
     * 升级中回调
     *
     * @return 升级中
     */
    public static boolean isUpgrading() {
        // Static, so it answers for any instance: true from the first update-button press until
        // the page is destroyed.
        return sUpgrading;
    }

    /**
     * 判断top是不是Ota升级页
     *
     * @return true 是 false 不是
     */
    private static boolean isTopActivityOta() {
        // Compares class names of the stack top reported by ActivityStackFacade with this class; a
        // null top gives "" and so false.
        String className = OtaUpgradeActivity.class.getName();
        Activity activity = Plugin.get(ActivityStackFacade.class).currentActivity();
        String currentActivityClassName = (activity != null) ? activity.getClass().getName() : "";
        boolean result = TextUtils.equals(className, currentActivityClassName);
        if (result) {
            LogUtils.logInfo(TAG, "current stack top is OtaUpgradeActivity");
            // Logs only when the top is this page, i.e. only on the path where a launch is
            // suppressed.
            CompressLogger.instance().log(3, 6633, TAG,
                    "current stack top is OtaUpgradeActivity");
        }
        return result;
    }

    /**
     * 带 productId,versionId，baseUrl 传参
     *
     * @param activity      Activity
     * @param mac           mac
     * @param productId     productId
     * @param isNewVersion  是否更新最新版本
     * @param versionName   需要升级的版本
     * @param versionId     versionId
     * @param baseUrl       baseUrl
     * @param firmwarePath  firmwarePath
     * @param nowUpgrade    nowUpgrade
     * @param isOpenUpgrade 勾选框状态
     */
    public static void launchUpgradeActivity(
            Activity activity,
            String mac,
            String productId,
            boolean isNewVersion,
            String versionName,
            long versionId,
            String baseUrl,
            String firmwarePath,
            boolean nowUpgrade,
            boolean isOpenUpgrade) {

        // Same top-of-stack guard as startNewVersionUpgrade, applied to every launch from the
        // startUpgrade family.
        if (OtaUpgradeActivity.isTopActivityOta()) {
            return;
        }
        // Extras are written under the same keys readIntentParams reads when no otaUpgradePara
        // parcelable is present.
        Intent intent = new Intent(activity, OtaUpgradeActivity.class);
        intent.putExtra("mac", mac);
        intent.putExtra("productId", productId);
        intent.putExtra("isNewVersion", isNewVersion);
        intent.putExtra("versionName", versionName);
        intent.putExtra("versionId", versionId);
        intent.putExtra("baseUrl", baseUrl);
        intent.putExtra("firmwarePath", firmwarePath);
        intent.putExtra("nowUpgrade", nowUpgrade);
        intent.putExtra("checkbox_state", isOpenUpgrade);
        activity.startActivityForResult(intent, 17);
    }

    /**
     * 升级模式为 2 或 3 时启用下载按钮
     */
    private void refreshDownloadButton() {
        // Applies only in the host app. For upgrade types 2 and 3 it can only turn the button on,
        // so it overrides a false just set by setDownloadButtonEnabled, which calls it last.
        if (!isHostApp()) {
            return;
        }
        if (upgradeType == 2 || upgradeType == 3) {
            btnDownload.setEnabled(true);
        }
    }

    /**
     * 显示取消中的加载弹窗
     */
    @Override
    public void showCancelling(int time) {
        // The loading dialog is local and not kept in the `dialog` field, so dismissDialog never
        // touches it. It is shown only if the builder returns a real Dialog; after `time` ms it is
        // cancelled, which fires the cancel listener and closes the page.
        runOnUiThread(() -> {
            DialogHandle dialog = new CustomDialog2.Builder(getContext())
                    .setStyle(DialogType.LOADING)
                    .setCancelable(false)
                    .setMessage(getString(R.string.accessory_update_cancelling))
                    .create();
            if (dialog instanceof Dialog) {
                Dialog alertDialog = (Dialog) dialog;
                alertDialog.setOnCancelListener(dialog1 -> finishPage());
                alertDialog.show();
                ThreadUtils.postDelayed(alertDialog::cancel, time);
            }
        });
    }

    public void setResultDisconnected() {
        // Result code 8 is returned to the activity that started this page for a result.
        setResult(8);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_ota_upgrade;
    }

    /**
     * 关闭页面
     */
    @Override
    public void finishPage() {
        finish();
    }

    /**
     * 提供方
     *
     * @return view
     */
    public IOtaUpgradeView getViewInterface() {
        return this;
    }

    @Override
    protected void initData() {
        // Runs after the views are bound, since it uses btnDownload and the text views. The intent
        // must be read first because button visibility, title and margins depend on isNewVersion.
        super.initData();
        readIntentParams(getIntent());
        btnDownload.setVisibility(isNewVersion ? View.VISIBLE : View.GONE);
        if (!isNewVersion) {
            // 非新版本时不显示版本大小
            tvVersionSize.setVisibility(View.GONE);
            // Without a size line, a 32 dp bottom margin is put under the version name to keep it
            // centred.
            setTipsBottomMargin(32);
        }
        // Replaces the placeholder title set in initView with the new-version or current-version
        // title.
        String title = getString(isNewVersion
                ? R.string.accessory_audio_ota_new_version : R.string.accessory_audio_ota_current_version);
        titleBar.setTitleText(title);

        if (!TextUtils.isEmpty(versionName)) {
            String simpleVersion = VersionUtils.trimHarmonyOs(versionName, false, true);
            tvVersionName.setText(simpleVersion);
        }

        // Presenter setup runs in this order: prepare the update, resolve the version id, hook
        // disconnect-on-cancel, then register OTA, SPP and network listeners before any state
        // action or automatic start can need them.
        getPresenter().prepareUpdate(productId, mac, versionName);
        getPresenter().queryVersionId(mac, isNewVersion, versionId);
        getPresenter().onCancelUpgradeDisconnect();

        getPresenter().registerOtaNotify(TAG);
        getPresenter().registerSppListener();
        getPresenter().registerNetworkListener();

        // Runs only after the listeners are registered, because it may start a device state check
        // at once.
        applyStateActions();
        if (isNewVersion) {
            com.huawei.audiodevicekit.bigdata.report.BigDataReporter2.logAction("sa_update_new_version");
        } else {
            com.huawei.audiodevicekit.bigdata.report.BigDataReporter2.logAction("sa_update_current_version");
        }
        // The flag is cleared before the simulated click so setDownloadButtonEnabled, which also
        // checks it, cannot start the update a second time.
        if (nowUpgrade) {
            nowUpgrade = false;
            onUpdateButtonClick();
        }
        // A device with no stored record falls back to an empty name for the logo lookup.
        DeviceMessage entity = DaoManager.getDeviceMessageDao().queryByMac(mac);
        String deviceName = entity != null ? entity.getDeviceName() : "";
        ImageLoader.getInstance().loadDeviceLogo(this, ivDeviceThumb, productId, deviceName, "ota_device_icon.png");
    }

    /**
     * Acts only in the host app and only when a local firmware path came with the intent. Type 2
     * turns silent mode off and checks state with 0; type 3 turns front work mode off, silent mode
     * on and checks with 2; any other type does nothing.
     */
    private void applyStateActions() {
        if (!isHostApp()) {
            return;
        }
        if (TextUtils.isEmpty(getLocalFilePath())) {
            return;
        }
        if (upgradeType == 2) {
            getPresenter().setSilentMode(false);
            getPresenter().checkDeviceOtaState(0);
        }
        if (upgradeType == 3) {
            OtaHelper.setOtaWorkModeOnFront(false);
            getPresenter().setSilentMode(true);
            getPresenter().checkDeviceOtaState(2);
        }
    }

    @Override
    protected void initView() {
        LinearLayout activityOtaUpgrade = findViewById(R.id.activity_ota_upgrade);
        // 标题栏
        titleBar = findViewById(R.id.hm_title_bar);
        // Placeholder title; initData sets the final one once isNewVersion is known.
        titleBar.setTitleText(R.string.accessory_audio_ota_new_version);
        titleBar.setMenuIconVisibility(false);
        // The title-bar back arrow goes through onBackPressed, the same path as the system back
        // key.
        titleBar.setOnIvAppBarNavigateClickListener(view -> onBackPressed());

        tvTips = findViewById(R.id.tv_ota_tips);
        cvTips = findViewById(R.id.cv_ota_tips);
        progressIndicator = findViewById(R.id.cpb_progress);
        tvProgressNum = findViewById(R.id.tv_progress_num);
        ivDeviceThumb = findViewById(R.id.iv_device_thumb);

        btnDownload = findViewById(R.id.btn_download_and_install);
        tvVersionState = findViewById(R.id.tv_version_state);
        tvVersionName = findViewById(R.id.tv_version_name);
        tvVersionSize = findViewById(R.id.tv_version_size);
        flProgress = findViewById(R.id.fl_progress);
        rvChangeLog = findViewById(R.id.rv_new_version_change_log);
        // The click goes through ViewClickUtils rather than a plain listener, then into
        // onUpdateButtonClick.
        ViewClickUtils.setOnClickListener(btnDownload, this::onUpdateButtonClick);

        DisplayUtils.adjustPadMargins(this, findViewById(R.id.hw_colum_ll));
        DisplayUtils.adjustPadMargins(this, findViewById(R.id.hw_colum_ll_one));
        setupChangeLogList();
        // Starts in the large icon layout; setProgress switches between large and small later.
        setIconLayout(LAYOUT_LARGE, ICON_LARGE, SCALE_LARGE_SIZE);
    }

    private void setupChangeLogList() {
        // Vertical scrolling is turned off on the list itself, so all change-log lines are laid
        // out without the list scrolling.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvChangeLog.setLayoutManager(linearLayoutManager);
        List<String> changeLogs = new ArrayList<>();
        // One placeholder line is shown until showChangeLog supplies a non-empty list.
        changeLogs.add(getString(R.string.no_changelog));
        changeLogAdapter = new ChangeLogAdapter(this);
        rvChangeLog.setAdapter(changeLogAdapter);
        changeLogAdapter.setChangeLogs(changeLogs);
    }

    /**
     * 显示升级日志
     *
     * @param changeLogs 日志列表
     */
    @Override
    public void showChangeLog(List<String> changeLogs) {
        // A null or empty list keeps whatever is already shown, so the placeholder stays when no
        // log arrives.
        if (changeLogs != null && changeLogs.size() > 0) {
            changeLogAdapter.setChangeLogs(changeLogs);
        }
    }

    /**
     * 升级按钮点击事件
     */
    public void onUpdateButtonClick() {
        com.huawei.audiodevicekit.bigdata.report.BigDataReporter2.logAction("sa_update");
        // Set on every press, whatever the state, so isUpgrading turns true even when the press
        // only leaves the page.
        sUpgrading = true;
        LogUtils.logDebug(TAG, "btnClickEvent mUpdateState = " + getPresenter().getUpdateState());
        // The press time in milliseconds is stored under a fixed key before the state is acted on.
        SpUtils.getDefault().putLong2("OTA_UPDATE_START_TIME", System.currentTimeMillis());
        // NORMAL and DOWNLOADED start a device state check with 0; DOWNLOADING asks to cancel with
        // the download also cancelled; UPDATING asks to cancel the upgrade only; UPDATED leaves
        // through onBackPressed; any other state does nothing.
        switch (getPresenter().getUpdateState()) {
            case NORMAL:
            case DOWNLOADED:
                BigDataReporter2.dotEvent("oper_key", "11301002");
                getPresenter().checkDeviceOtaState(0);
                break;
            case DOWNLOADING:
                getPresenter().showCancelUpgradeDialog(true);
                break;
            case UPDATING:
                getPresenter().showCancelUpgradeDialog(false);
                break;
            case UPDATED:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void showConfirmDialog(String message, String positiveButtonText, String negativeButtonText,
                                  Runnable positiveButtonRun, Runnable negativeButtonRun) {
        // An empty message shows nothing; an empty positive label falls back to the default
        // confirm string.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        String positiveButton = TextUtils.isEmpty(positiveButtonText)
                ? getString(R.string.fiji_pair_device_dialog_confirm) : positiveButtonText;
        runOnUiThread(() -> {
            // Skips building when the held dialog already carries this message as its name; a
            // dismissed dialog does not block, because dismissDialog nulls the field.
            if (dialog == null || !message.equals(dialog.getDialogName())) {
                CustomDialog.Builder builder = new CustomDialog.Builder(OtaUpgradeActivity.this);
                builder.setStyle(CustomDialog.DialogStyle.NORMAL_WITHOUT_TITLE).setCancelable(false)
                        .setPositiveButton(positiveButton, (dialog, which) -> {
                            // With no positive runnable, confirming closes the page; in both cases
                            // the dialog is dismissed afterwards.
                            if (positiveButtonRun == null) {
                                finish();
                            } else {
                                positiveButtonRun.run();
                            }
                            dismissDialog();
                        })
                        .setTitle(message);
                // The negative button exists only when a label is given, and pressing it always
                // finishes the page after running the optional runnable.
                if (!TextUtils.isEmpty(negativeButtonText)) {
                    builder.setNegativeButton(negativeButtonText, (dialog, which) -> {
                        dismissDialog();
                        if (negativeButtonRun != null) {
                            negativeButtonRun.run();
                        }
                        finish();
                    });
                }
                dialog = builder.create();
                dialog.setDialogName(message);
                showDialog();
            }
        });
    }

    @Override
    public IOtaUpgradePresenter createPresenter() {
        return new OtaUpgradePresenter();
    }

    /**
     * 显示取消升级的窗口
     *
     * @param msg            弹窗信息
     * @param cancelDownload 是否取消下载
     */
    @Override
    public void showCancelDialog(String msg, boolean cancelDownload) {
        // Unlike the other dialog methods this one is not posted to the UI thread, and the dialog
        // gets no name, so it simply replaces whatever `dialog` holds.
        LogUtils.logDebug("showCancelUpgradeDialog msg = " + msg + ",cancelDownload = " + cancelDownload);
        CustomDialog.Builder builder = new CustomDialog.Builder(OtaUpgradeActivity.this);
        builder.setStyle(CustomDialog.DialogStyle.NORMAL_WITHOUT_TITLE);
        builder.setCancelable(false);
        builder.setNegativeButton(getString(R.string.accessory_update_cancel_updating_nocancel), (dialog, which) -> dialog.dismiss());
        // The lambda's own dialog parameter is dismissed, not through dismissDialog, so the field
        // keeps its reference. The upgrade is cancelled first, and the firmware download too when
        // cancelDownload is true.
        builder.setPositiveButton(getString(R.string.accessory_update_cancel_updating_cancel), (dialog, which) -> {
            dialog.dismiss();
            getPresenter().onCancelUpgrade();
            if (cancelDownload) {
                getPresenter().cancelFirmwareDownload();
            }
        });
        // 设置标题
        builder.setTitle(msg);
        dialog = builder.create();
        showDialog();
    }

    @Override
    public void setTipsVisible(boolean isVisible, String... params) {
        runOnUiThread(() -> {
            // Visibility is applied even when no text is passed; the text changes only when the
            // first parameter is non-empty.
            cvTips.setVisibility(isVisible ? View.VISIBLE : View.GONE);

            if (params == null || params.length <= 0) {
                return;
            }
            tvTips.setText(TextUtils.isEmpty(params[0]) ? tvTips.getText() : params[0]);
        });
    }

    @Override
    public void showRetryDialog(String msg) {
        LogUtils.logInfo(TAG, "showDialogWithRetry msg = %s", msg);
        CompressLogger.instance().log(3, 6636, TAG,
                "showDialogWithRetry msg = %s", msg);
        // The gates run in order on the calling thread: empty message, less than 5000 ms since the
        // last Cancel press, a dialog already showing, then the presenter's retry limit, which
        // closes the page instead. Example: Cancel pressed at t, a call at t+3000 is dropped and
        // one at t+6000 gets through.
        long currentTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // 控制弹窗显示的时间间隔
        if (currentTime - lastRetryTime < RETRY_DIALOG_DISMISS_TIME) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        if (getPresenter().isRetryReachMax(msg)) {
            LogUtils.logInfo(TAG, "showDialogWithRetry RetryReachMax");
            CompressLogger.instance().log(3, 6637, TAG,
                    "showDialogWithRetry RetryReachMax");
            finishPage();
            return;
        }
        // Only building and showing is posted to the UI thread; the name check skips a dialog
        // already held with the same message.
        runOnUiThread(() -> {
            if (dialog == null || !msg.equals(dialog.getDialogName())) {
                CustomDialog.Builder builder = new CustomDialog.Builder(OtaUpgradeActivity.this);
                builder.setStyle(CustomDialog.DialogStyle.NORMAL_WITHOUT_TITLE);
                builder.setCancelable(false);

                builder.setPositiveButton(getString(R.string.mermaid_retry), (dialog, which) -> {
                    LogUtils.logInfo(TAG, "retry");
                    CompressLogger.instance().log(3, 6642, TAG, "retry");
                    // Retry restarts the state check with 0 only when SPP is connected, otherwise
                    // it shows a toast; the dialog is dismissed either way.
                    boolean isConnected = getPresenter().checkSppConnected();
                    if (isConnected) {
                        getPresenter().checkDeviceOtaState(0);
                    } else {
                        ToastUtil.showShortToast(R.string.accessory_ble_is_inter);
                    }
                    dismissDialog();
                });
                builder.setNegativeButton(getString(R.string.accessory_audio_ota_cancel), (dialog, which) -> {
                    // Only Cancel records the time that opens the 5000 ms quiet window checked
                    // above.
                    lastRetryTime = System.currentTimeMillis();
                    dismissDialog();
                    finish();
                });
                builder.setTitle(msg);
                dialog = builder.create();
                dialog.setDialogName(msg);
                showDialog();
            }
        });
    }

    /**
     * 显示耳机不在盒内的重试弹窗
     *
     * @param msg 弹窗信息
     */
    @Override
    public void showHeadsetNotInBoxDialog(String msg) {
        LogUtils.logInfo(TAG, "showHeadsetNotInBoxDialog msg = %s", msg);
        CompressLogger.instance().log(3, 6638, TAG,
                "showHeadsetNotInBoxDialog msg = %s", msg);
        // Empty messages are dropped before the throttle, so they do not reset the throttle time.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Calls less than 500 ms apart are dropped. The time is stored only for calls that pass,
        // so with calls at 1000, 1300 and 1600 ms the second is dropped and the third passes,
        // being 600 ms after the first.
        long currentTime = System.currentTimeMillis();
        // 控制弹窗显示的时间间隔
        if (currentTime - lastHeadsetTime < DOUBLE_CLICK_TIME) {
            LogUtils.logInfo(TAG, "showHeadsetNotInBoxDialog too fast.");
            CompressLogger.instance().log(3, 6639, TAG,
                    "showHeadsetNotInBoxDialog too fast.");
            return;
        }
        // Stored before the showing and retry-limit checks, so a call rejected by them still
        // starts a new 500 ms window.
        lastHeadsetTime = currentTime;
        if (dialog != null && dialog.isShowing()) {
            LogUtils.logInfo(TAG, "showHeadsetNotInBoxDialog isShowing");
            CompressLogger.instance().log(3, 6640, TAG,
                    "showHeadsetNotInBoxDialog isShowing");
            return;
        }
        if (getPresenter().isRetryReachMax(msg)) {
            LogUtils.logInfo(TAG, "showHeadsetNotInBoxDialog RetryReachMax");
            CompressLogger.instance().log(3, 6641, TAG,
                    "showHeadsetNotInBoxDialog RetryReachMax");
            finishPage();
            return;
        }
        runOnUiThread(() -> {
            if (dialog == null || !msg.equals(dialog.getDialogName())) {
                CustomDialog.Builder builder = new CustomDialog.Builder(OtaUpgradeActivity.this);
                builder.setStyle(CustomDialog.DialogStyle.NORMAL_WITHOUT_TITLE);
                builder.setCancelable(false);

                builder.setPositiveButton(getString(R.string.mermaid_retry), (dialog, which) -> {
                    // Unlike the generic retry, a connected retry first resets the presenter to
                    // NORMAL before starting the state check with 0.
                    if (getPresenter().checkSppConnected()) {
                        getPresenter().setUpdateState(UpdateStateEnum.NORMAL);
                        getPresenter().checkDeviceOtaState(0);
                    } else {
                        ToastUtil.showShortToast(R.string.accessory_ble_is_inter);
                    }
                    dismissDialog();
                });
                builder.setNegativeButton(getString(R.string.accessory_audio_ota_cancel), (dialog, which) -> {
                    dismissDialog();
                    finish();
                });
                builder.setTitle(msg);
                dialog = builder.create();
                dialog.setDialogName(msg);
                showDialog();
            }
        });
    }

    /**
     * 退出对话框
     */
    @Override
    public void dismissDialog() {
        // Nulling the field lets later name checks and showDialog see no current dialog.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 显示确认退出对话框
     *
     * @param msg 弹窗信息
     */
    @Override
    public void showConfirmExitDialog(String msg) {
        CustomDialog.Builder builder = new CustomDialog.Builder(OtaUpgradeActivity.this);
        builder.setStyle(CustomDialog.DialogStyle.NORMAL_WITHOUT_TITLE);
        builder.setCancelable(false);
        // 设置右侧按钮
        builder.setPositiveButton(getString(R.string.fiji_pair_device_dialog_confirm), (dialog, which) -> {
            // Confirm reports an event, returns result code 18 and closes the page; the dialog has
            // no negative button.
            BigDataReporter2.dotEvent("oper_key", "11301005");
            dialog.dismiss();
            setResult(18);
            finish();
        });
        // 设置标题
        builder.setTitle(msg);
        dialog = builder.create();
        showDialog();
    }

    @Override
    public String getLocalFilePath() {
        // Returns the path taken from the intent, which may be null or empty; applyStateActions
        // does nothing in that case.
        return firmwarePath;
    }


    /**
     * 更新设备升级状态
     */
    @Override
    public void updateVersionState(String updateState, String downloadText, boolean isEnable) {
        runOnUiThread(() -> {
            // A null state hides the label; an empty download text keeps the button's current
            // text.
            if (updateState != null) {
                tvVersionState.setVisibility(View.VISIBLE);
                tvVersionState.setText(updateState);
            } else {
                tvVersionState.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(downloadText)) {
                btnDownload.setText(downloadText);
            }
            // Called inside the posted runnable, so the enable change is posted once more and runs
            // after this update.
            setDownloadButtonEnabled(isEnable);
        });
    }

    @Override
    public void setDownloadButtonEnabled(boolean isEnable) {
        runOnUiThread(() -> {
            if (getPresenter().getUpdateState() != UpdateStateEnum.UPDATING
                    || getPresenter().getUpdateState() != UpdateStateEnum.UPDATED) {
                btnDownload.setEnabled(isEnable);
                // The dimmed look for a disabled button is applied only in the audio-assistant
                // product configuration.
                if (ProductConfig2.getInstance().isAudioAssistant()) {
                    if (isEnable) {
                        btnDownload.setAlpha(1f);
                    } else {
                        btnDownload.setAlpha(0.4f);
                    }

                }
                // Starts a pending automatic update once the button becomes enabled, clearing the
                // flag first so it fires only once.
                if (isEnable && nowUpgrade) {
                    nowUpgrade = false;
                    onUpdateButtonClick();
                }
            }
            refreshDownloadButton();
        });
    }

    /**
     * 更新升级进度
     *
     * @param progress   当前进度
     * @param isUpdating 是否正在升级中
     */
    @Override
    public void setProgress(int progress, boolean isUpdating) {
        // The field is compared and updated on the calling thread before the UI work is posted, so
        // repeats of the same value are dropped at once.
        if (this.progress == progress) {
            return;
        }
        this.progress = progress;
        // Example: progress 42 with isUpdating false shows "42%" and the ring, hides the thumbnail
        // and uses the 142 dp box at scale 1.0; isUpdating true shows only the thumbnail in the
        // 168 dp box at scale 1.4.
        runOnUiThread(() -> {
            setProgressText(progress + "%");
            progressIndicator.setProgress(progress);
            ivDeviceThumb.setVisibility(isUpdating ? View.VISIBLE : View.GONE);
            tvProgressNum.setVisibility(isUpdating ? View.GONE : View.VISIBLE);
            progressIndicator.setVisibility(isUpdating ? View.GONE : View.VISIBLE);
            if (isUpdating) {
                setIconLayout(LAYOUT_LARGE, ICON_LARGE, SCALE_LARGE_SIZE);
            } else {
                setIconLayout(LAYOUT_SMALL, ICON_SMALL, SCALE_SMALL_SIZE);
            }
        });

    }

    /**
     * 弹窗提示升级成功
     *
     * @param msg 弹窗信息
     */
    @Override
    public void showUpdateSuccessTip(String msg) {
        // The button only dismisses, so the page stays open; it is built on the calling thread,
        // unlike showUpdateSuccessAndExit.
        CustomDialog.Builder builder = new CustomDialog.Builder(OtaUpgradeActivity.this);
        builder.setStyle(CustomDialog.DialogStyle.NORMAL_WITHOUT_TITLE);
        builder.setCancelable(false);

        // 设置右侧按钮
        builder.setPositiveButton(getString(R.string.accessory_update_state_success), (dialog, which) -> {
            dialog.dismiss();
        });
        // 设置标题
        builder.setTitle(msg);
        dialog = builder.create();
        showDialog();
    }

    public void showUpdateSuccessAndExit(String msg) {
        runOnUiThread(() -> {
            // Posted to the UI thread, and confirming also finishes the page.
            dialog = new CustomDialog.Builder(getContext()).setStyle(CustomDialog.DialogStyle.NORMAL_WITHOUT_TITLE)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.accessory_update_state_success), (dialog, which) -> {
                        dialog.dismiss();
                        finish();
                    })
                    .setTitle(msg)
                    .create();
            showDialog();
        });
    }

    @Override
    public void showBluetoothDisconnected() {
        // Goes through showRetryDialog, so it is subject to the same 5000 ms quiet window, showing
        // check and retry limit.
        showRetryDialog(getString(R.string.accessory_update_failed_bluetooth_disconnect));
    }

    /**
     * 判断升级方式是否更新当前版本
     *
     * @return 升级方式：新版本升级/当前版本升级
     */
    public boolean isNewVersionMode() {
        return isNewVersion;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public boolean isHostApp() {
        // True only when the running app's package name equals this fixed host package;
        // upgrade-type handling depends on it.
        return "com.huawei.hiaudio".equals(getContext().getPackageName());
    }

    /**
     * 直接刷新版本大小
     *
     * @param versionInfo 版本信息
     */
    @Override
    public void showFirmwareSize(VersionInfo versionInfo) {
        // A null versionInfo changes nothing. A non-empty size shows the size line and drops the
        // name's bottom margin to 0 dp; an empty size keeps the size line as it is and sets 32 dp.
        if (versionInfo != null) {
            String totalFileSize = versionInfo.getTotalFileSize();
            if (!TextUtils.isEmpty(totalFileSize)) {
                tvVersionSize.setVisibility(View.VISIBLE);
                tvVersionSize.setText(getString(R.string.accessory_audio_ota_size, totalFileSize));
                setTipsBottomMargin(0);
            } else {
                setTipsBottomMargin(32);
            }
        }
    }

    /**
     * 重新设置进度条文本值
     *
     * @param text 进度值文本
     */
    public void setProgressText(String text) {
        // The plain "n%" text is turned into a styled span by the shared formatter before display.
        tvProgressNum.setText(ProgressTextFormatter.getInstance().buildSpannable(this, text));
    }

    /**
     * 设置中间icon布局属性
     *
     * @param topMargin      底部边距
     * @param layoutSize     布局大小
     * @param imageViewScale 缩略图缩放大小
     */
    private void setIconLayout(int topMargin, int layoutSize, float imageViewScale) {
        // The size is converted from dp on each call. Example: the large layout gives a 168 dp
        // square with a 32 dp bottom margin and a fixed 16 dp top margin; the argument named
        // topMargin is applied as the bottom margin.
        iconLayoutParams = new LinearLayout.LayoutParams(
                DisplayUtils.dpToPx(this, layoutSize),
                DisplayUtils.dpToPx(this, layoutSize)
        );
        iconLayoutParams.gravity = Gravity.CENTER;
        iconLayoutParams.bottomMargin = DisplayUtils.dpToPx(this, topMargin);
        iconLayoutParams.topMargin = DisplayUtils.dpToPx(this, 16);
        flProgress.setLayoutParams(iconLayoutParams);
        // Only the thumbnail is scaled, not its container, so 1.4 enlarges the image inside the
        // resized box.
        ivDeviceThumb.setScaleX(imageViewScale);
        ivDeviceThumb.setScaleY(imageViewScale);
    }

    @Override
    public void setWorkingState(boolean isWorking) {
        if (isWorking) {
            // Adds or removes this page in the facade's working-activity list; onDestroy also
            // removes it.
            Plugin.get(ActivityStackFacade.class).addWorkingActivity(this);
        } else {
            Plugin.get(ActivityStackFacade.class).removeWorkingActivity(this);
        }
    }

    @Override
    public boolean isAttached() {
        // False once finishing has begun, so callers can skip UI work on a closing page.
        return !isFinishing() && !isDestroyed();
    }

    @Override
    public boolean isVisibleToUser() {
        // True only while resumed, not merely started.
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    @Override
    public String getProductId() {
        return productId;
    }

    // An error ends the upgrade work, so the page leaves the working-activity list.
    @Override
    public void onErrorHandled() {
        setWorkingState(false);
    }

    @Override
    public void showMessage(String message) {
        // Passes only the message, so the default confirm label is used, there is no negative
        // button, and confirming finishes the page.
        showConfirmDialog(message, null, null, null, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Front work mode and the whitelist entry are set before calling super, ahead of the base
        // class's creation steps; onDestroy reverses both.
        OtaHelper.setOtaWorkModeOnFront(true);
        Plugin.get(ActivityStackFacade.class).addWhitelist(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public IOtaUpgradeView createUi() {
        // Returns this page as the view the presenter talks to, the same object getViewInterface
        // gives.
        getViewInterface();
        return this;
    }

    @Override
    protected void onDestroy() {
        // Clears the static flag first, so isUpgrading reports false as soon as teardown starts.
        sUpgrading = false;
        LogUtils.logInfo(TAG, "onDestroy");
        CompressLogger.instance().log(3, 6634, TAG, "onDestroy");
        // Presenter teardown and its calls with TAG run before front mode is reset and the page
        // leaves the whitelist and working lists.
        getPresenter().onDestroy();
        getPresenter().setDeviceName(TAG);
        getPresenter().writeSppData(TAG);
        getPresenter().unregisterNetworkListener();
        OtaHelper.setOtaWorkModeOnFront(false);
        Plugin.get(ActivityStackFacade.class).removeFromWhitelist(this);
        Plugin.get(ActivityStackFacade.class).removeWorkingActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Hands the last drawn progress back to the presenter when the page comes back from
        // stopped.
        getPresenter().onCountdownTick(progress);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The SPP check is skipped while an upgrade is running and done on every other resume.
        if (getPresenter().getUpdateState() != UpdateStateEnum.UPDATING) {
            // 检查当前的SPP通道状态
            getPresenter().checkSppConnected();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // State is written only while UPDATING: negotiation flag, both package paths, the
        // presenter's download percent under the battery key, progress, and the OTA params as
        // JSON.
        if (getPresenter().getUpdateState() == UpdateStateEnum.UPDATING) {
            outState.putBoolean("is_updating", true);
            outState.putBoolean("is_has_negotiation", getPresenter().isNegotiated());
            outState.putString("firmware_path", getPresenter().getBinFilePath());
            outState.putString("voice_package_path", getPresenter().getVdpBinFilePath());
            outState.putInt("battery_threshold", getPresenter().getDownloadPercent());
            outState.putInt("progress", progress);
            outState.putString("OTAParams", GsonUtils.objToJson(getPresenter().getOtaParams()));
            LogUtils.logDebug(TAG, "onSaveInstanceState switch dark mode");
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restores only what onSaveInstanceState wrote during an upgrade and forces the presenter
        // back to UPDATING.
        if (savedInstanceState.getBoolean("is_updating", false)) {
            getPresenter().setNegotiated(savedInstanceState.getBoolean("is_has_negotiation", false));
            // 升级中，直接更新UI为升级中状态
            getPresenter().setUpdateState(UpdateStateEnum.UPDATING);
            String jsonParams = savedInstanceState.getString("OTAParams");
            if (!TextUtils.isEmpty(jsonParams)) {
                try {
                    OtaParams otaParams = GsonUtils.jsonToType(jsonParams, OtaParams.class);
                    getPresenter().setOtaParams(otaParams);
                } catch (JsonSyntaxException e) {
                    LogUtils.logWarning(TAG, "json to OTAParams: JsonSyntaxException");
                    CompressLogger.instance().log(4, 6635, TAG,
                            "json to OTAParams: JsonSyntaxException");
                }
            }
            int progress = savedInstanceState.getInt("progress", 0);
            LogUtils.logDebug(TAG, "onRestoreInstanceState progress = " + progress);
            String firmwarePath = savedInstanceState.getString("firmware_path");
            String voicePackagePath = savedInstanceState.getString("voice_package_path");
            // Both package paths are restored together or not at all: the firmware path with
            // false, the voice package path with true.
            if (!TextUtils.isEmpty(firmwarePath) && !TextUtils.isEmpty(voicePackagePath)) {
                getPresenter().setBinFilePath(firmwarePath, false);
                getPresenter().setBinFilePath(voicePackagePath, true);
            }
            int batteryThreshold = savedInstanceState.getInt("battery_threshold", 0);
            // The saved download percent is passed to showTopWarning.
            getPresenter().showTopWarning(batteryThreshold);
            // A saved progress equal to the current field value (0 on a fresh instance) hits the
            // early return in setProgress and redraws nothing. Otherwise, false here shows the
            // number and ring with the small icon.
            setProgress(progress, false);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * 读取上个界面传来的参数
     *
     * @param intent 上个页面的intent
     */
    private void readIntentParams(Intent intent) {
        // A null intent leaves every field at its default. A parcelable otaUpgradePara entity
        // takes precedence over loose extras and always sets upgradeType to 0, so
        // applyStateActions does nothing on that route.
        if (intent == null) {
            return;
        }
        OtaUpgradeParaEntity otaUpgradePara = intent.getParcelableExtra("otaUpgradePara");
        if (otaUpgradePara != null) {
            mac = otaUpgradePara.getMac();
            productId = otaUpgradePara.getProductId();
            isNewVersion = otaUpgradePara.isNewVersion();
            versionName = otaUpgradePara.getVersionName();
            versionId = otaUpgradePara.getVersionId();
            baseUrl = otaUpgradePara.getBaseUrl();
            firmwarePath = otaUpgradePara.getFirmwarePath();
            nowUpgrade = otaUpgradePara.isNowUpgrade();
            otaUpgradePara.isSelected();
            upgradeType = 0;
        } else {
            mac = intent.getStringExtra("mac");
            productId = intent.getStringExtra("productId");
            isNewVersion = intent.getBooleanExtra("isNewVersion", false);
            versionName = intent.getStringExtra("versionName");
            // Missing extras fall back to null strings, false flags, versionId -1 and upgradeType
            // 0.
            versionId = intent.getLongExtra("versionId", -1L);
            baseUrl = intent.getStringExtra("baseUrl");
            firmwarePath = intent.getStringExtra("firmwarePath");
            nowUpgrade = intent.getBooleanExtra("nowUpgrade", false);
            intent.getBooleanExtra("checkbox_state", true);
            upgradeType = intent.getIntExtra("upgradeType", 0);
        }
    }

    /**
     * 让 版本文件大小不存在时，版本名称居中
     *
     * @param marginBottom 底部边距（dp）
     */
    private void setTipsBottomMargin(int marginBottom) {
        // Acts only when the version name sits in a LinearLayout; otherwise the margin is left
        // unchanged.
        ViewGroup.LayoutParams layoutParams = tvVersionName.getLayoutParams();
        if (!(layoutParams instanceof LinearLayout.LayoutParams)) {
            return;
        }
        LinearLayout.LayoutParams tipsParams = (LinearLayout.LayoutParams) layoutParams;
        // The value is given in dp and converted to pixels here.
        tipsParams.bottomMargin = DisplayUtils.dpToPx(this, marginBottom);
        tvVersionName.setLayoutParams(tipsParams);
    }

    /**
     * 弹窗
     */
    private void showDialog() {
        // A dialog already showing is dismissed and shown again, so the held dialog ends up
        // visible; a null field shows nothing.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog.show();
        }
    }
}
