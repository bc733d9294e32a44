/*
 * Runs the settings screen for one audio device. initView finds the layout rows and sets their
 * visibility from product config, login state and stored preferences. initData builds the naming
 * dialog and reads the device name, address, image path, product id and device id from the
 * launching intent. setOnclick wires each row to its action: open detail screens, create a
 * home-screen shortcut, rename the device, or confirm clearing local or cloud data. initView must
 * run before initData, because parseIntent writes to views found there, and setOnclick needs both
 * the views and the dialog builder. The shared state field and a weak-referenced handler let the
 * naming dialog show the soft keyboard again. The back and navigate actions pass a changed name
 * back to the caller.
 */
package com.huawei.audiodevicekit.devicesettings.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.graphics.drawable.IconCompat;

import com.didi.drouter.annotation.Router;
import com.didi.drouter.api.DRouter;
import com.huawei.audiodevicekit.aamsdk.client.AamClient;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothDeviceHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.bigdata.report2.HiAnalyticsManager;
import com.huawei.audiodevicekit.devicemanager.bean.ConfigBean;
import com.huawei.audiodevicekit.devicemanager.cloud.DeviceCloudManager;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.devicemanager.connect.AamSdkManager;
import com.huawei.audiodevicekit.devicesettings.R;
import com.huawei.audiodevicekit.devicesettings.presenter.PrivacyStatementPresenter;
import com.huawei.audiodevicekit.devicesettings.contract.SwitchView;
import com.huawei.audiodevicekit.devicesettings.listener.InputMethodShowListener;
import com.huawei.audiodevicekit.devicesettings.listener.ModifyNameClickListener;
import com.huawei.audiodevicekit.devicesettings.naming.CustomNamingDialog;
import com.huawei.audiodevicekit.devicesettings.support.ShortcutHelper;
import com.huawei.audiodevicekit.drouter.api.noise.NoiseControlApi;
import com.huawei.audiodevicekit.drouter.service.settings.SettingsPresenter;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyDialog;
import com.huawei.audiodevicekit.drouter.service.connection.ConnectionObserver;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.net.TokenManager;
import com.huawei.audiodevicekit.net.callback.ResultCallback;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiLayerTextView;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.uikit.widget.link.LinkSpan;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.WhiteListManager;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwswitch.widget.HwSwitch;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * 设备设置模块交互界面
 */
@Router(path = "/devicesettings/activity/DeviceSettingsActivity")
public class DeviceSettingsActivity extends MyBaseAppCompatActivity implements SwitchView {

    /**
     * 日志文件名标识
     */
    public static final String TAG = DeviceSettingsActivity.class.getSimpleName();

    /**
     * 消抖毫秒数
     */
    private static final long FREQUENT_CLICK_ADJUSTER = 100;

    /**
     * These layout views stay null until initView assigns them, and every method that touches them
     * relies on that having run first.
     */
    private HmTitleBar titleBar;
    private HwAdvancedCardView openSourceCard;
    private HwSwitch experienceSwitch;
    private HwAdvancedCardView clearCard;
    private HwAdvancedCardView joinCard;
    private HwAdvancedCardView aboutCard;
    private HwAdvancedCardView userExperienceCard;
    private BaseTextView userExperienceSubTitle;
    private BaseTextView planText;
    /**
     * Stays null until the clear-cache listener or the first open-source click creates it through
     * the router, which is why updatePrivacyStatement and the open-source handler both check it.
     */
    private PrivacyDialog privacyStatementService;
    /**
     * One builder is reused for every confirm dialog, and confirmDialog holds only the most
     * recently created dialog, so dismissDialog can close it.
     */
    private CustomDialog.Builder confirmDialogBuilder;
    private CustomDialog confirmDialog;
    /**
     * 设备名视图
     */
    private MultiUsageTextView deviceNameView;

    /**
     * 设备信息视图
     */
    private MultiUsageTextView deviceInfoView;

    /**
     * 添加设备快捷方式的视图
     */
    private MultiUsageTextView shortcutView;

    /**
     * 清理缓存视图
     */
    private MultiUsageTextView clearCacheView;

    /**
     * 清理云端数据视图
     */
    private MultiUsageTextView clearCloudDataView;

    /**
     * 关于TextView
     */
    private MultiUsageTextView aboutView;

    /**
     * 开源声明TextView
     */
    private MultiUsageTextView openSourceView;

    /**
     * 参与体验提升计划
     */
    private MultiLayerTextView experienceView;
    /**
     * Built once in initDialogBuilder, shown by a click on the device name row and dismissed by
     * renameDevice.
     */
    private CustomNamingDialog dialog;
    private LinearLayout settingsLayout;
    /**
     * Filled from intent extras in parseIntent; each stays null if its extra is absent or the
     * intent itself is null.
     */
    private String mac;
    private String deviceName;
    private String deviceImageUrl;
    private String productId;
    private String deviceId;

    /**
     * ActivityHandler shows the keyboard again only while this is negative; the dialog's show
     * listener sets it to -1, and setState can change it from outside.
     */
    protected int state;

    /**
     * Shared with ActivityHandler, which reads its EditText, and returned by getDialogBuilder.
     */
    private CustomNamingDialog.Builder dialogBuilder;
    /**
     * Null until initData; it must be created before initDialogBuilder, because the dialog's show
     * listener receives it when constructed.
     */
    private ActivityHandler handler = null;

    /**
     * 退出时，清理对象引用，防止内存泄漏
     */
    private static class ActivityHandler extends Handler {
        /**
         * A weak reference, so a queued message does not keep a finished activity reachable; once
         * get() returns null, handling stops.
         */
        private WeakReference<DeviceSettingsActivity> activityRef;

        public ActivityHandler(DeviceSettingsActivity alert) {
            activityRef = new WeakReference<>(alert);
        }

        @Override
        public void handleMessage(Message msg) {
            final int MSG_SHOW_INPUT_METHOD = 5;
            DeviceSettingsActivity alert = activityRef.get();
            super.handleMessage(msg);
            if (alert == null) {
                return;
            }
            if (msg.what == MSG_SHOW_INPUT_METHOD) {
                if (alert.state >= 0) {
                    return;
                }
                if (alert.dialogBuilder == null) {
                    return;
                }
                EditText editText = alert.dialogBuilder.getEditText();
                if (editText == null) {
                    return;
                }
                // Show the input method again.
                Log.d(TAG, "getEditText(): show InputMethod again");
                if (alert.dialog == null || !alert.dialog.isShowing()) {
                    return;
                }
                // getSystemService returns an Object here, and the instanceof check also rejects a
                // null result.
                Object object = alert.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (object instanceof InputMethodManager) {
                    InputMethodManager inputMethodManager = (InputMethodManager) object;
                    inputMethodManager.showSoftInput(editText, 0);
                }
            }
        }
    }

    /**
     * 同步已保存的设备，结束后关闭所有界面
     */
    private void syncDevicesAndFinish() {
        // A null list returns before anything is finished, so all screens stay open. An empty list
        // submits no tasks and goes straight to finishing every activity.
        List<DeviceMessage> list = DaoManager.getDeviceDao().queryAll();
        if (list == null) {
            return;
        }

        // One pool task per stored device, each unregistering the sync listener for that device's
        // address; a task whose address fails checkMac does nothing.
        ExecutorService service = Executors.newCachedThreadPool();
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            service.submit(() -> {
                String macOfDevice = list.get(position).getDeviceMac();
                if (!BluetoothUtils.checkMac(macOfDevice)) {
                    return;
                }
                ConnectionObserver syncService = DRouterHelper.create(ConnectionObserver.class,
                        "/devicecenter/service/SyncRouterApi");
                if (syncService != null) {
                    syncService.unregisterListener(macOfDevice);
                } else {
                    Object[] args = new Object[0];
                    LogUtils.logError(TAG, "syncService is null", args);
                    CompressLogger.instance().log(5, 5494, TAG, "syncService is null", args);
                }
            });
        }

        service.shutdown();

        try {
            final int threadSleepSec = 200;
            // The wait grows with the device count: with 4 devices it waits at most 4 × 200 = 800
            // ms. After that it sleeps another 500 ms, whether or not the tasks finished early.
            service.awaitTermination(list.size() * threadSleepSec, TimeUnit.MILLISECONDS);
            final int checkServiceSec = 500;
            Thread.sleep(checkServiceSec);
        } catch (InterruptedException error) {
            LogUtils.logDebug(TAG, "InterruptedException");
        } finally {
            // Runs even after an interrupt. It loops without sleeping until every submitted task
            // has ended, then finishes all activities in the stack, so the calling thread is
            // blocked until the pool terminates.
            for (; ; ) {
                if (service.isTerminated()) {
                    Plugin.get(ActivityStackFacade.class).finishAllActivity();
                    break;
                }
            }
        }
    }

    /**
     * Called at the end of parseIntent, so the name, address and ids from the intent are already
     * set.
     */
    private void refreshViewState() {
        // 非系统应用无修改名字权限
        if (!SystemUtils.isSystemApp(this)) {
            deviceNameView.getSwitchViewHotZone().setVisibility(View.GONE);
            deviceNameView.setEnabled(false);
            // With the edit hot zone hidden, the name container gets a 12 dp end margin instead.
            adjustContainerMargin();
        }
        // 设备ID不是蓝牙地址时，从数据库中取设备名
        if (!StringUtils.isEmpty(deviceId) && !BluetoothUtils.checkMac(deviceId)) {
            // The lookup uses mac, not deviceId. The stored name replaces the shown name only when
            // it is non-empty and differs from the intent's name.
            DeviceMessage deviceMessage = DaoManager.getDeviceDao().queryByMac(mac);
            if (deviceMessage != null) {
                String deviceModelName = deviceMessage.getDeviceName();
                if (!StringUtils.isEmpty(deviceModelName) && !deviceModelName.equals(deviceName)) {
                    deviceNameView.setInfo(deviceModelName);
                }
            }
        }

        // 隐藏最后一个可见子view的分割线
        int childCount = settingsLayout.getChildCount();
        // Ends holding the last visible MultiUsageTextView child; hidden rows and other view types
        // are skipped. For example, with visible rows A and B followed by a hidden row C, only B
        // loses its divider.
        MultiUsageTextView replacedChild = null;
        for (int i = 0; i < childCount; i++) {
            View childView = settingsLayout.getChildAt(i);
            if (childView instanceof MultiUsageTextView) {
                MultiUsageTextView multiUsageTextView = (MultiUsageTextView) childView;
                if (multiUsageTextView.getVisibility() == View.VISIBLE) {
                    replacedChild = multiUsageTextView;
                }
            }
        }
        if (replacedChild != null) {
            replacedChild.setDividerVisiable(false);
        }
    }

    /**
     * 根据产品和登录状态设置各设置项的显示
     */
    private void updateDeviceSettingsVisibility() {

        // The cloud-data row is shown only when the routed service exists, the product config's
        // music check passes, the service's isAncEnabled returns true and a user is logged in. The
        // divider on the cache row follows the same choice, so it appears only when a row sits
        // below it.
        NoiseControlApi musicFmService = DRouterHelper.create(NoiseControlApi.class,
                "/musicfm/service/MusicFmManager");
        // 產品過濾
        if (musicFmService != null && ProductConfig2.getInstance().isHuaweiMusic()
                && musicFmService.isAncEnabled() && TokenManager.getInstance().isLogin()) {
            LogUtils.logDebug(TAG, "clearCloudData is VISIBLE");
            clearCloudDataView.setVisibility(View.VISIBLE);
            clearCacheView.setDividerVisiable(true);
        } else {
            clearCloudDataView.setVisibility(View.GONE);
            clearCacheView.setDividerVisiable(false);
            LogUtils.logDebug(TAG, "isHuaWeiMusic = " + ProductConfig2.getInstance().isHuaweiMusic() + "--"
                    + "TAG_FM = " + !WhiteListManager.getInstance().isAllowed("fm"));
        }

        // 設置View状态可点击
        experienceSwitch.setClickable(true);
        // The switch starts from the stored preference and defaults to unchecked; the switch's
        // click handler in setOnclick writes it back under the same key.
        experienceSwitch.setChecked(SpUtils.getDefault()
                                           .getBooleanOrDefault("isJoinExperienceProgram", false));
        // This code only ever makes joinCard visible and never hides it, so in every other case
        // its visibility comes from the layout.
        if (HiAnalyticsManager.getSupportBigData() && !ProductConfig2.getInstance().isHealth() && !AppContextHolder
                .isRestrictedMode(AppContextHolder.getContext())) {
            joinCard.setVisibility(View.VISIBLE);
        }
        // Both the health and the accessory-manager product configs hide the clear card; the
        // accessory-manager config also hands the experience views to the presenter.
        if (ProductConfig2.getInstance().isHealth()) {
            clearCard.setVisibility(View.GONE);
        }
        // This branch assumes the current presenter is a PrivacyStatementPresenter, which
        // createPresenter returns.
        if (ProductConfig2.getInstance().isAccessoryManager()) {
            clearCard.setVisibility(View.GONE);
            userExperienceCard.setVisibility(View.VISIBLE);
            userExperienceSubTitle.setVisibility(View.VISIBLE);
            ((PrivacyStatementPresenter) getPresenter()).bindMultiLayerView(experienceView);
            ((PrivacyStatementPresenter) getPresenter()).bindTitleView(userExperienceSubTitle);
            ((PrivacyStatementPresenter) getPresenter()).hideTitle();
        }
        // Builds the plan sentence with the plan name styled; see setJoinProgramText.
        setJoinProgramText(getString(R.string.huawei_user_experience_improvement_plan));
    }

    /**
     * 设置设备信息和添加快捷方式的点击事件
     */
    private void setupShortcut() {
        // The info screen receives the device address, product id and device id under these three
        // extra keys.
        ViewClickUtils.onClick(deviceInfoView, () -> {
            BigDataReporter2.report("oper_key", "12302008");
            Intent intent = new Intent(DeviceSettingsActivity.this, AudioAppDeviceInfoActivity.class);
            intent.putExtra("device_mac", mac);
            intent.putExtra("product_id", productId);
            intent.putExtra("deviceId", deviceId);
            startActivity(intent);
        });

        // Stops without feedback if there is no image path, the asset bitmap cannot be loaded, or
        // the detail activity class is not found at runtime. Only when all three checks pass is a
        // shortcut created for the stored record matching mac.
        shortcutView.setOnClickListener(view -> {
            if (TextUtils.isEmpty(deviceImageUrl)) {
                return;
            }
            Bitmap bitmap = AssetsUtils.getAssetBitmap(DeviceSettingsActivity.this, deviceImageUrl);
            if (bitmap == null) {
                return;
            }
            Class<?> clazz = null;
            try {
                // Resolved by name at runtime, so if the class is not present the shortcut click
                // just does nothing.
                clazz = Class.forName("com.huawei.audiodevicekit.audiodetail.ui.view.DeviceDetailActivity");
            } catch (ClassNotFoundException e) {
                LogUtils.logDebug(TAG, "ClassNotFoundException-Error");
            }
            if (clazz == null) {
                return;
            }
            // 生成快捷方式
            ShortcutHelper.createDeviceShortcut(this, clazz, IconCompat.createWithBitmap(bitmap),
                    DaoManager.getDeviceDao().queryByMac(mac));
        });
    }

    /**
     * Does nothing without a network connection, and only logs when no user is logged in. When a
     * user is logged in and the service exists, it passes the URL to showError and the earlier
     * showing flag to setLoading. Both values are captured by the clear-cache listener before
     * local data is wiped.
     */
    private void updatePrivacyStatement(String statementUrl, boolean isDialogShow) {
        boolean isLogin = TokenManager.getInstance().isLogin();
        if (!NetworkUtils.isNetworkConnected()) {
            LogUtils.logDebug(TAG, "network not connected");
            return;
        }
        if (!isLogin) {
            LogUtils.logDebug(TAG, "buildCacheDialog not login");
        } else {
            LogUtils.logDebug(TAG, "buildCacheDialog is login");
            if (privacyStatementService != null) {
                privacyStatementService.showError(statementUrl);
                privacyStatementService.setLoading(isDialogShow);
            } else {
                Object[] args = new Object[0];
                LogUtils.logError(TAG, "privacyStatementApiService is null", args);
                CompressLogger.instance().log(5, 5489, TAG, "privacyStatementApiService is null", args);
            }
        }
    }

    private void uploadPlaylistIfSupported() {
        // This local variable shadows the productId field and comes from
        // getCurrentDeviceProductId, not from the intent.
        String productId = getCurrentDeviceProductId();
        Object[] args = {productId};
        LogUtils.logInfo(TAG, "productId:%s", args);
        CompressLogger.instance().log(3, 5490, TAG, "productId:%s", args);
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        // The callback goes on only when the config has an audio section whose isSupportFm is
        // true; a null config or section returns without action.
        ConfigManager.getInstance().loadConfig(productId, (ConfigBean configBean) -> {
            if (configBean == null || configBean.getAudioFm() == null || !configBean.getAudioFm().isSupportFm()) {
                return;
            }

            SettingsPresenter playlistService = DRouterHelper.create(SettingsPresenter.class,
                    "/playlistupload/service/SongListUploadApi");
            if (playlistService == null) {
                Object[] errorArgs = new Object[0];
                LogUtils.logError(TAG, "playListUploadService is null ", errorArgs);
                CompressLogger.instance().log(5, 5495, TAG, "playListUploadService is null ", errorArgs);
                return;
            }
            // 注册
            playlistService.bindCallback(new DeviceSettingsRouterCallback(this));
            // 调用逻辑
            playlistService.resetSettings();
        });
    }

    private void parseIntent() {
        Intent intent = getIntent();
        // A missing intent logs a warning and also skips refreshViewState, so every intent-backed
        // field stays null.
        if (intent == null) {
            Object[] args = new Object[0];
            LogUtils.logWarning(TAG, "intent null error", args);
            CompressLogger.instance().log(4, 5488, TAG, "intent null error", args);
            return;
        }

        /**
         * 设备名称
         */
        deviceName = intent.getStringExtra("deviceName");
        // In right-to-left locales the name text is pinned to the absolute left edge.
        if (LocaleUtils.isRtl()) {
            deviceNameView.getInfoTextView().setGravity(Gravity.LEFT);
        }

        if (!TextUtils.isEmpty(deviceName)) {
            deviceNameView.setInfo(deviceName);
        }
        /**
         * 设备蓝牙地址
         */
        mac = intent.getStringExtra("mac");

        // The device info row is visible only when the manager reports status 3 for this address;
        // any other value hides it.
        if (BluetoothDeviceManager.getInstance().getDeviceStatus(mac) == 3) {
            deviceInfoView.setVisibility(View.VISIBLE);
        } else {
            deviceInfoView.setVisibility(View.GONE);
        }

        deviceImageUrl = intent.getStringExtra("device_img_url");

        productId = intent.getStringExtra("productId");

        deviceId = intent.getStringExtra("deviceId");

        // For the health product with product id ZAAA, the about card is replaced by the
        // open-source card.
        if (ProductConfig2.getInstance().isHealth() && TextUtils.equals(productId, "ZAAA")) {
            aboutCard.setVisibility(View.GONE);
            openSourceCard.setVisibility(View.VISIBLE);
        }
        refreshViewState();
    }

    private void adjustContainerMargin() {
        LinearLayout linearLayout = deviceNameView.findViewById(R.id.container);
        if (linearLayout != null && linearLayout.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams containerLayoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
            containerLayoutParams.setMarginEnd(DisplayUtils.dpToPx(this, 12.0F));
            linearLayout.setLayoutParams(containerLayoutParams);
        }
    }

    /**
     * Formats the join resource with the plan name using Locale.ROOT, then colors the plan-name
     * substring and gives it a medium typeface. For a format "A %s" and the name "Plan", join is
     * "A Plan", joinIndex is 2 and formLength is 6, so characters 2 to 5 are styled. If the name
     * is not found, joinIndex is -1 and planText keeps its previous text.
     */
    private void setJoinProgramText(String setJoinProgramText) {
        String joinValue = getString(R.string.join);
        String join = String.format(Locale.ROOT, joinValue, setJoinProgramText);
        SpannableStringBuilder builder = new SpannableStringBuilder(join);
        int joinIndex = join.indexOf(setJoinProgramText);
        int formLength = join.indexOf(setJoinProgramText) + setJoinProgramText.length();
        if (joinIndex >= 0 && formLength > 0) {
            // 参与华为用户体验提升计划改变为特殊显示，用spanned体现
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.audio_functional_blue)), joinIndex,
                    formLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(
                    new TypefaceSpan(getResources().getString(R.string.emui_text_font_family_medium)),
                    joinIndex,
                    formLength,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            planText.setText(builder);
        }
        LogUtils.logDebug(TAG, "initDeviceSettingView-end");
    }

    private void dismissDialog() {
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }

    /**
     * Closes any confirm dialog that is showing, then reuses the single builder. The dialog has no
     * title style, cannot be canceled, its cancel button dismisses it, and its confirm button runs
     * the given listener. The message from descResId is set as the title, and only the newest
     * dialog is kept in confirmDialog.
     */
    private void showConfirmDialog(DialogInterface.OnClickListener onClickListener, int descResId) {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            dismissDialog();
        }
        String secondButtonText = getString(R.string.base_cancel);
        if (confirmDialogBuilder == null) {
            confirmDialogBuilder = new CustomDialog.Builder(this);
        }
        confirmDialogBuilder.setStyle(CustomDialog.DialogStyle.NORMAL_WITHOUT_TITLE);
        confirmDialogBuilder.setCancelable(false);
        confirmDialogBuilder.setNegativeButton(secondButtonText, (dialog, which) -> dismissDialog());
        String firstButtonText = getString(R.string.request_confirm_text);
        confirmDialogBuilder.setPositiveTextColor(getResources().getColor(R.color.emui_badge_red));
        confirmDialogBuilder.setPositiveButton(firstButtonText, onClickListener);
        String message = getString(descResId);
        confirmDialogBuilder.setTitle(message);
        confirmDialog = confirmDialogBuilder.create();
        confirmDialog.show();
    }

    private DialogInterface.OnClickListener createClearCacheListener() {
        // The statement URL and showing flag are read before clearLocalData runs. If the router
        // cannot create the service, an empty URL and false are passed on. The field is replaced
        // with a new service on each confirm.
        return (DialogInterface dialog, int which) -> {
            String statementUrl = "";
            boolean isDialogShow = false;
            dismissDialog();
            privacyStatementService = DRouterHelper.create(PrivacyDialog.class,
                    "/privacystatement/service/PrivacyStatementHelper");
            if (privacyStatementService != null) {
                statementUrl = privacyStatementService.getStatementUrl();
                isDialogShow = privacyStatementService.isShowing();
            } else {
                Object[] args = new Object[0];
                LogUtils.logError(TAG, "privacyStatementApiService is null", args);
                CompressLogger.instance().log(5, 5496, TAG, "privacyStatementApiService is null", args);
            }
            clearLocalData();
            updatePrivacyStatement(statementUrl, isDialogShow);
        };
    }

    private DialogInterface.OnClickListener createClearCloudListener() {
        // Clearing cloud data here means dismissing the dialog and starting the playlist settings
        // reset, which runs only if the current product supports it.
        return (DialogInterface dialog, int which) -> {
            dismissDialog();
            uploadPlaylistIfSupported();
        };
    }

    private void applyDeviceName(String newName) {
        // Tries the Bluetooth helper first and falls back to setDeviceSetting. Only on success
        // does it update the stored record, if there is one, along with the shown name and a
        // toast. If both fail, nothing changes and no message appears.
        boolean setSuccess = BluetoothDeviceHelper.resetDeviceName(mac, newName);
        if (!setSuccess) {
            setSuccess = setDeviceSetting(mac, newName);
        }
        if (setSuccess) {
            DeviceMessage deviceMessage = DaoManager.getDeviceDao().queryByMac(mac);
            if (deviceMessage != null) {
                deviceMessage.setDeviceName(newName);
                DaoManager.getDeviceDao().update(deviceMessage);
            }
            deviceNameView.setInfo(newName);
            //更新设备名称成功
            ToastUtil.showShortToast(getString(R.string.modify_success));
        }
    }

    /**
     * 设置设备信息
     *
     * @param mac 设备蓝牙地址
     * @param key 希望设置的值
     * @return 是否成功
     */
    public static boolean setDeviceSetting(String mac, String key) {
        // Returns false when AamClient reports it is not installed or when the SDK returns no
        // bundle. Otherwise it returns the setResult flag, which Bundle.getBoolean gives as false
        // when the key is absent.
        if (!AamClient.isAamInstalled(AppContextHolder.getContext())) {
            return false;
        }
        Bundle input = new Bundle();
        input.putString("mac", mac);
        input.putString("setKey", key);
        Bundle result = AamSdkManager.getInstance().getBundle((byte) 23, input);
        if (result == null) {
            return false;
        }
        return result.getBoolean("setResult");
    }

    /*
     * 设置修改设备名成功结果
     * */
    private void setModifyNameResult() {
        // A result is set only when the trimmed shown name differs from the intent's name. For
        // example, intent "A" and shown "B" return "B" under device_name with result code 0. If
        // the intent had no name and the view is empty, null and "" differ, so an empty name is
        // returned.
        if (deviceNameView.getInfoTextView() == null || deviceNameView.getInfoTextView().getText() == null) {
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "setModifyNameSuccessResult deviceName is null", args);
            CompressLogger.instance().log(5, 5492, TAG, "setModifyNameSuccessResult deviceName is null", args);
            return;
        }
        String deviceNameStr = deviceNameView.getInfoTextView().getText().toString().trim();

        if (TextUtils.equals(deviceName, deviceNameStr)) {
            Object[] args = new Object[0];
            LogUtils.logInfo(TAG, "setModifyNameSuccessResult deviceNameStr and currentDeviceName is same", args);
            CompressLogger.instance()
                    .log(3, 5493, TAG, "setModifyNameSuccessResult deviceNameStr and currentDeviceName is same", args);
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("device_name", deviceNameStr);
        setResult(0, intent);
    }

    private void clearLocalData() {
        // Clears default preferences and paired-device records. syncDevicesAndFinish then blocks
        // until its tasks end and finishes all activities; the help-data, music-state and
        // request-record steps after it still run in this method.
        SpUtils.getDefault().clear2();
        DaoManager.getPairedDeviceInfoDao().clearAll();
        syncDevicesAndFinish();
        DaoManager.getMainHelpDao().clear();

        NoiseControlApi musicFmService = DRouterHelper.create(NoiseControlApi.class,
                "/musicfm/service/MusicFmManager");
        if (musicFmService != null) {
            musicFmService.resetState();
        }

        // Passes the largest long as the cutoff to deleteBefore.
        DaoManager.getRequestRecordDao().deleteBefore(Long.MAX_VALUE);
    }

    /**
     * get CustomNamingDialog.Builder
     */
    public CustomNamingDialog.Builder getDialogBuilder() {
        return dialogBuilder;
    }

    @Override
    protected int getResId() {
        return R.layout.layout_device_settings;
    }

    @Override
    public UiView createUi() {
        // getPresenterView's return value is discarded; the activity itself serves as the UI.
        getPresenterView();
        return this;
    }

    /**
     * 初始化对话框
     */
    protected void initDialogBuilder() {
        // ModifyNameClickListener gets 0 for the negative button and 1 for the positive one.
        // handler must already exist, because the show listener is built with it.
        dialogBuilder = new CustomNamingDialog.Builder(this);
        // 设置dialog title
        dialogBuilder.setTitle(R.string.device_name);
        dialogBuilder.setNegativeButton(new ModifyNameClickListener(0, this));
        dialogBuilder.setPositiveButton(new ModifyNameClickListener(1, this));
        dialog = dialogBuilder.build();

        dialog.setOnShowListener(new InputMethodShowListener(this, handler, dialogBuilder) {
            @Override
            protected void onDialogShown() {
                super.onDialogShown();
                // Runs after the base show logic; -1 allows ActivityHandler to show the keyboard
                // again.
                state = -1;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // handler is created before initDialogBuilder captures it, and parseIntent comes last
        // because it calls refreshViewState, which needs the naming dialog setup already done.
        handler = new ActivityHandler(this);
        initDialogBuilder();
        parseIntent();
    }

    @Override
    protected void initView() {
        //获取设备名称控件
        titleBar = findViewById(R.id.title_bar);
        aboutView = findViewById(R.id.about);
        openSourceView = findViewById(R.id.mt_open_source);
        experienceView = findViewById(R.id.mt_user_experience_improvement);
        experienceSwitch = findViewById(R.id.hwswitch);
        deviceNameView = findViewById(R.id.device_name);
        deviceInfoView = findViewById(R.id.device_info);
        shortcutView = findViewById(R.id.shortcut);
        clearCacheView = findViewById(R.id.clear_cache);
        clearCloudDataView = findViewById(R.id.clear_cloud_data);
        clearCard = findViewById(R.id.clear_itemview_car_bg);
        joinCard = findViewById(R.id.join_itemview_car_bg);
        aboutCard = findViewById(R.id.about_itemview_car_bg);
        openSourceCard = findViewById(R.id.open_source_itemview_car_bg);
        userExperienceCard = findViewById(R.id.user_experience_improvement_card);
        userExperienceSubTitle = findViewById(R.id.user_experience_improvement_sub_title);
        settingsLayout = findViewById(R.id.llSetting);
        planText = findViewById(R.id.tv_plan);
        // Runs last, after every view it touches has been found.
        updateDeviceSettingsVisibility();
    }

    @Override
    public PrivacyStatementPresenter createPresenter() {
        // updateDeviceSettingsVisibility casts getPresenter() to this type, so it depends on this
        // return type.
        return new PrivacyStatementPresenter();
    }

    @Override
    public void setSwitchChecked(boolean needCheck) {
        Object[] args = {needCheck};
        LogUtils.logInfo(TAG, "updatePrivacyStatementState = %s", args);
        CompressLogger.instance().log(3, 5491, TAG, "updatePrivacyStatementState = %s", args);
        // The SwitchView callback updates only experienceView, not experienceSwitch or its stored
        // preference.
        experienceView.setCheckedState(needCheck);
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it.
        setModifyNameResult();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setOnclick() {
        titleBar.setOnIvAppBarNavigateClickListener(v -> {
            setModifyNameResult();
            finish();
        });

        // Fills the naming dialog with the current shown name and puts the cursor at its end. An
        // empty shown name leaves the field as it was, and a missing info view stops the dialog
        // from opening.
        deviceNameView.setOnClickListener(v -> {
            //修改设备名称上报
            BigDataReporter2.report("oper_key", "12302005");
            EditText editText = dialogBuilder.getEditText();
            if (deviceNameView.getInfoTextView() == null) {
                return;
            }
            String deviceName = deviceNameView.getInfoTextView().getText().toString().trim();
            if (editText != null && !TextUtils.isEmpty(deviceName)) {
                editText.setText(deviceName);
                editText.setSelection(deviceName.length());
            }
            dialog.show();
        });
        setupShortcut();
        // Both rows open the same confirm dialog and differ only in the message and in the action
        // run on confirm.
        ViewClickUtils.onClick(clearCacheView, () -> showConfirmDialog(createClearCacheListener(), R.string.about_clear));
        ViewClickUtils.onClick(clearCloudDataView, () -> showConfirmDialog(createClearCloudListener(), R.string.cloud_clear));
        ViewClickUtils.onClick(aboutView, () -> {
            DRouter.build("/privacystatement/activity/BaseAboutActivity")
                    .putExtra("router_start_activity_flags", Intent.FLAG_ACTIVITY_NEW_TASK)
                    .start();
            //关于打开界面上报
            BigDataReporter2.report("oper_key", "20306001");
        });
        ViewClickUtils.onClick(planText, () -> DRouter.build("/privacystatement/activity/UserExpActivity")
                .putExtra("router_start_activity_flags", Intent.FLAG_ACTIVITY_NEW_TASK)
                .start());
        // Debounced at 100 ms; stores the switch's checked state after the click under the key
        // read in updateDeviceSettingsVisibility.
        ViewClickUtils.onClickWithInterval(experienceSwitch, FREQUENT_CLICK_ADJUSTER, () -> {
            SpUtils.getDefault().putBoolean2("isJoinExperienceProgram", experienceSwitch.isChecked());
        });
        ViewClickUtils.onClick(openSourceView, () -> {
            // The first click only creates the service and opens nothing. Later clicks call
            // loadData with 2 and the license text, and start the span's intent when it is not
            // null.
            if (privacyStatementService == null) {
                privacyStatementService = DRouterHelper.create(PrivacyDialog.class,
                        "/privacystatement/service/PrivacyStatementHelper");
                return;
            }
            LinkSpan span = (LinkSpan) privacyStatementService.loadData(this, 2,
                    getResources().getString(R.string.open_source_license), null);
            if (span != null) {
                startActivity(span.getIntent());
            }
        });
    }

    /**
     * Set new Name
     *
     * @param newName new Name
     */
    public void renameDevice(String newName) {
        // Always dismisses the dialog first and stops if the name is unchanged or the view is
        // missing. System apps apply the name locally at once. Other apps update the name in the
        // cloud first, apply it locally only on success, and show a failure toast otherwise. Each
        // result is posted to the UI thread.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (deviceNameView.getInfoTextView() == null || TextUtils.equals(newName,
                deviceNameView.getInfoTextView().getText().toString().trim())) {
            return;
        }
        if (SystemUtils.isSystemApp(this)) {
            runOnUiThread(() -> applyDeviceName(newName));
            return;
        }
        DeviceCloudManager.getInstance().modifyDeviceName(deviceId, newName, new ResultCallback<String>() {
            @Override
            public void onFail(String serviceError) {
                runOnUiThread(() -> ToastUtil.showShortToast(getString(R.string.modify_fail)));
            }

            @Override
            public void onSuccess(String result) {
                runOnUiThread(() -> applyDeviceName(newName));
            }
        }, true);
    }

    /**
     * Any non-negative value stops ActivityHandler from showing the keyboard again.
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * set DeviceSettingsActivity
     *
     * @return DeviceSettingsActivity
     */
    public SwitchView getPresenterView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
