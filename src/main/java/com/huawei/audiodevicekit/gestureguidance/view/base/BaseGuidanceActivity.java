/*
 * Runs a step-by-step gesture practice screen for one earphone device, swapping fragments in a
 * single container and ending on a result fragment. Subclasses supply the intro, loading, practice
 * and next fragments, while this activity drives the flow: startPractice advances until
 * getNextFragment returns null, then showResult ends the practice. Bluetooth connection callbacks,
 * app foreground events and the close button all raise confirm dialogs that pause or resume
 * whichever fragment is current. The practiceEnded flag is the shared gate: once showResult sets
 * it, dialogs and state dispatch stop and finish() is allowed to close the screen.
 */
package com.huawei.audiodevicekit.gestureguidance.view.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.audiodevicekit.audiobluetooth.connect.core.callback.state.BaseStateCallback;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.bigdata.report.BigDataControlReporter;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.profile.view.ProfileSettingsView;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.callback.PracticeView;
import com.huawei.audiodevicekit.gestureguidance.callback.PracticeActivityCallback;
import com.huawei.audiodevicekit.gestureguidance.callback.GuidancePresenter;
import com.huawei.audiodevicekit.gestureguidance.callback.MermaidView;
import com.huawei.audiodevicekit.gestureguidance.callback.PracticeViewCallback;
import com.huawei.audiodevicekit.gestureguidance.presenter.GuidancePresenterImpl;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.util.ActivityTracker;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.AudioPlayerUtils;
import com.huawei.audiodevicekit.utils.FileUtils;
import com.huawei.uikit.hwimageview.widget.HwImageView;

import app.resource.cache.ResourceObservable;
import app.resource.check.CheckCallback;
import app.resource.check.CheckResult;
import app.resource.check.CheckType;
import app.resource.request.ResourceCheckRequest;

import java.io.File;

public abstract class BaseGuidanceActivity extends MyBaseAppCompatActivity implements MermaidView, PracticeActivityCallback {
    private static final String TAG = "BaseGuidanceActivity";
    /**
     * Class name plus hashCode, so log lines from separate instances of the same subclass can be
     * told apart.
     */
    protected final String logTag = getClass().getName() + hashCode();
    protected String macAddress = "";
    protected String subModelId = "";
    protected boolean practiceEnded = false; // 练习是否已结束
    private NewCustomDialog exitDialog;
    private NewCustomDialog continueDialog;
    private HwImageView closeImage;
    /**
     * Bound to the main looper, so the delayed disconnect dialog always runs on the UI thread,
     * even when the Bluetooth callback arrives on another thread.
     */
    protected Handler uiHandler = new Handler(Looper.getMainLooper());
    protected String productId = "";
    /**
     * Notified for every resource check. It ignores results whose name differs from the current
     * device's product id, and refreshes the shown fragment on the UI thread only when sceneType
     * equals RESOURCE_READY.
     */
    private final CheckCallback resourceListener = (oobType, sceneType, resName, connectId, status) -> {
        if (!TextUtils.equals(resName, this.getCurrentDeviceProductId())) {
            return;
        }
        if (sceneType == CheckResult.RESOURCE_READY) {
            runOnUiThread(this::refreshCurrentFragment);
        }
    };
    /**
     * Created on the first disconnect and then reused. Keeping the same Runnable lets
     * removeCallbacks cancel or restart the pending disconnect dialog.
     */
    private Runnable pendingDialogTask = null;
    private boolean startedFromGestureDialog = false; // 是否从手势弹窗启动
    /**
     * Starts true when the screen was not opened from the gesture dialog. Otherwise it waits for a
     * real connect event, so an early disconnect report raises no dialog.
     */
    private boolean hasConnected = false; // 是否已经连接上耳机
    /**
     * Lets the first foreground event pass without a dialog. It is cleared at once when not
     * launched from the gesture dialog, so every later foreground event asks whether to continue.
     */
    private boolean firstOpen = true; // 是否第一次打开
    /**
     * True while the intro, loading or next fragment is shown. onResume restarts gesture listening
     * only when this is set, while onPause always stops it.
     */
    private boolean practiceShowing = false; // 当前是否展示练习界面

    @Override
    protected int getResId() {
        return R.layout.activity_base_gesture_guidance;
    }

    @Override
    protected void initData() {
        super.initData();
        // The extras may be absent, leaving a field null; a null subModelId is then filled from
        // the product config's default sub-product id.
        Intent intent = getIntent();
        if (intent != null) {
            macAddress = intent.getStringExtra("mac");
            productId = intent.getStringExtra("productId");
            subModelId = intent.getStringExtra("subModelId");
            startedFromGestureDialog = intent.getBooleanExtra("IS_START_FROM_GESTURE_DIALOG", false);
        }

        if (subModelId == null) {
            ConfigManager.getInstance().loadConfig(productId, deviceBasicInfo -> {
                subModelId = deviceBasicInfo.getDefaultSubProdId();
                LogUtils.i(TAG, "mSubModelId is null,use defaultSubProdId");
            });
        }
        // When launched from the gesture dialog, the current device's product id and mac are
        // pushed to the device router first, and the resources are requested, before the first
        // fragment is shown.
        if (startedFromGestureDialog) {
            CurrentDeviceApi deviceRouterProvider = Plugin.get(CurrentDeviceApi.class);
            deviceRouterProvider.setProductId2(productId);
            setCurrentDeviceMac(macAddress);
            ProfileSettingsView appResourceApi
                    = DRouterHelper.create(ProfileSettingsView.class, "/resourcemanagement/service/AppResourceApi");
            final String jlConfigName = ProductHelper.getModelId(productId);
            loadResource(appResourceApi, jlConfigName);
        } else {
            hasConnected = true;
            firstOpen = false;
        }

        ResourceObservable.getInstance().addListener(resourceListener);
        // Uses closeImage, so it relies on initView having set that field before initData runs.
        showDefaultFragment();

        BluetoothDeviceManager manager = BluetoothDeviceManager.getInstance();
        // The same mac and TAG are used again in onDestroy and showResult to unbind this callback.
        manager.addDeviceCallback(macAddress, TAG, new BluetoothStateCallback(macAddress));
        registerAppStateListener();
    }

    /**
     * 加载资源文件
     * 资源接口可用时通过接口加载，否则在本地资源不存在时提交下载任务
     */
    private void loadResource(ProfileSettingsView appResourceApi, String jlConfigName) {
        // A null API or an invalid profile falls back to the local resource folder. A download is
        // queued only when that folder is missing, and resourceListener refreshes the fragment
        // once it reports ready.
        if (appResourceApi == null || !appResourceApi.isProfileValid(jlConfigName)) {
            String configName = ProductHelper.normalizeProductId(productId);
            String localResourcePath = FileUtils.getRootDirPath() + File.separator + configName;
            boolean exists = FileUtils.isFileExists(localResourcePath);
            if (!exists) {
                // The current time serves as the request id. The resource name is the normalized
                // product id, with the same name plus "_res" as the second value.
                ResourceCheckRequest downloadTask = new ResourceCheckRequest(System.currentTimeMillis(), configName,
                        configName + "_res", CheckType.APP_RESOURCE_CHECK);
                downloadTask.withForceUpdate(true);

                ResourceObservable.getInstance().addRequestTask(downloadTask);
            }
        } else {
            appResourceApi.loadProfile(
                    jlConfigName, subModelId, "test_music_a.mp3", (configName, success) -> {
                        // Only a callback for the requested model id refreshes the UI, so results
                        // for other configurations are ignored.
                        if (TextUtils.equals(jlConfigName, configName)) {
                            runOnUiThread(this::refreshCurrentFragment);
                        }
                    });
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Called once resources become available. It tells a PracticeViewCallback fragment that its
     * video stopped, which lets the fragment reload with the new files; other fragment types are
     * left alone.
     */
    private void refreshCurrentFragment() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (currentFragment instanceof PracticeViewCallback) {
            ((PracticeViewCallback) currentFragment).onVideoStopped();
        }
    }

    @Override
    protected void initView() {
        closeImage = findViewById(R.id.iv_close);
        // The close button never finishes directly. It only asks through the continue dialog,
        // which offers exit or continue.
        closeImage.setOnClickListener(v -> {
            // 点击关闭按钮时弹窗询问是否退出练习
            showContinueDialog(getString(R.string.mermaid_exit_practice_or_not));
        });

    }

    /**
     * Shown by showIntroFragment.
     */
    protected abstract Fragment getIntroFragment();

    /**
     * Shown by showPracticeFragment, which also starts gesture listening.
     */
    protected abstract Fragment getLoadingFragment();

    /**
     * Shown first by showDefaultFragment. Returning null skips straight to the loading fragment.
     */
    protected abstract Fragment getPracticeFragment();

    /**
     * Called on each startPractice. Null means no steps remain, which ends the practice with a
     * result.
     */
    protected abstract Fragment getNextFragment();

    public MermaidView getGuidanceView() {
        return this;
    }

    @Override
    public MermaidView createUi() {
        return getGuidanceView();
    }

    @Override
    public void dispatchStateChange(boolean leading, boolean success) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Updates stop once practiceEnded is set, so the result fragment never gets gesture state.
        // Only a fragment that is a MermaidView receives them.
        if (fragment != null && !practiceEnded) {
            if (fragment instanceof MermaidView) {
                ((MermaidView) fragment).dispatchStateChange(leading, success);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the three registrations made in initData.
        BluetoothDeviceManager.getInstance().unbindViewTag(macAddress, TAG);
        ResourceObservable.getInstance().removeListener(resourceListener);
        ActivityTracker.getInstance().removeListener(TAG);
    }

    private void registerAppStateListener() {
        ActivityTracker.getInstance().addListener(TAG, new ActivityTracker.ForegroundListener() {
            @Override
            public void onForeground() {
                LogUtils.i(TAG, "app is active");
                // The first foreground event after a launch from the gesture dialog is swallowed.
                // Each later one offers to continue or exit.
                if (firstOpen) {
                    firstOpen = false;
                    LogUtils.i(TAG, "isFirstOpen");
                } else {
                    showContinueDialog(getString(R.string.mermaid_continue_tutorial_or_not));
                }
            }

            @Override
            public void onBackground() {
                LogUtils.i(TAG, "app is not active");
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        BluetoothDeviceManager manager = BluetoothDeviceManager.getInstance();
        int state = manager.getHfpConnectionState(macAddress);
        // Returns unless the HFP or the A2DP state equals 2. It also returns if the SPP state
        // equals 3; otherwise it asks for an SPP connection.
        if (state != 2 && manager.getA2dpConnectionState(macAddress) != 2) {
            return;
        }
        int finalState = manager.getDeviceStates(macAddress).getSppState();
        if (finalState == 3) {
            return;
        }
        manager.connectSpp(macAddress);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (practiceShowing) {
            ((GuidancePresenter) getPresenter()).startGestureListening();
        }
        // Audio is paused in onPause and replayed here, so it follows the screen's visibility.
        AudioPlayerUtils.getInstance(getContext()).replayAudio();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Restoring practiceEnded keeps a recreated activity from treating a finished practice
            // as running, which would block finish() and bring dialogs back.
            practiceEnded = savedInstanceState.getBoolean("isPracticeEnd");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        GuidancePresenter guidancePresenter = (GuidancePresenter) getPresenter();
        guidancePresenter.stopGestureListening();
        AudioPlayerUtils.getInstance(getContext()).pause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isPracticeEnd", practiceEnded);
    }

    @Override
    public void finish() {
        // 未结束不可以退出页面，进行弹窗提醒
        if (!practiceEnded) {
            showContinueDialog(getString(R.string.mermaid_exit_practice_or_not));
        } else {
            // The launch intent is reused, with its extras, to open a fixed activity in another
            // package. Devices with a supported audio detail page are sent to that page instead,
            // and are tagged as coming from gesture guidance.
            if (startedFromGestureDialog) {
                Intent intent = getIntent();
                if (intent == null) {
                    LogUtils.w(TAG, "intent is null");
                    return;
                }
                intent.setComponent(new ComponentName("com.huawei.smartaudioplugin",
                    "com.huawei.smartaudioplugin.MainActivity"));
                boolean isHear = ProductHelper.isAudioDetailPageSupportedFor(this, productId);
                if(isHear) {
                    intent.setComponent(new ComponentName("com.huawei.audioaccessorymanager",
                            "com.huawei.productfeature.basefeature.audiodetailpage.FakeAudioDetailActivity"));
                    intent.putExtra("from_where","fromGestureGuidance");
                }
                startActivity(intent);
            }
            super.finish();
        }
    }

    @Override
    public GuidancePresenter createPresenter() {
        return new GuidancePresenterImpl();
    }

    private class BluetoothStateCallback extends BaseStateCallback {
        public BluetoothStateCallback(String mac) {
            super(mac);
        }

        @Override
        public void onA2dpStateChanged(boolean connected) {
            LogUtils.d(TAG, "onA2dpStateChanged=======" + connected);
        }

        /**
         * Debounces disconnects by one second. For example, a disconnect at 0 ms followed by a
         * reconnect at 600 ms cancels the dialog. Two disconnects, at 0 ms and then 400 ms,
         * restart the delay, so the dialog appears at 1400 ms.
         */
        @Override
        public void onConnectStateChanged(boolean isConnected) {
            LogUtils.i(logTag, "onConnectStateChanged =" + isConnected);
            if (isConnected) {
                if (pendingDialogTask != null) {
                    // 断开连接还在倒计时，直接移除弹窗
                    uiHandler.removeCallbacks(pendingDialogTask);
                }
                // 取消弹窗
                dismissDisconnectedDialog();
                hasConnected = true;
            } else {
                // 尚未连接过耳机时不处理
                if (!hasConnected) {
                    return;
                }
                // The first disconnect creates the task; later ones remove the queued copy before
                // posting it again, so at most one is pending.
                if (pendingDialogTask == null) {
                    pendingDialogTask = BaseGuidanceActivity.this::showDisconnectedDialog;
                } else {
                    // 断开连接还在倒计时，移除倒计时
                    uiHandler.removeCallbacks(pendingDialogTask);
                }
                uiHandler.postDelayed(pendingDialogTask, 1000L);
            }
        }
    }

    private void showDisconnectedDialog() {
        // The disconnect dialog is built once and reused. It is skipped while it is already up or
        // after the practice has ended.
        if ((exitDialog != null && exitDialog.isShowing()) || practiceEnded) {
            // 弹窗存在或者练习已结束，则不弹窗
            return;
        }
        if (exitDialog == null) {
            NewCustomDialog.TextDialogBuilder dialogBuilder = new NewCustomDialog.TextDialogBuilder(this);
            String disconnectedAddr = getDisconnectedMessage();
            // Subclasses may override getDisconnectedMessage. An empty result falls back to the
            // generic earbuds-disconnected text.
            String message = TextUtils.isEmpty(disconnectedAddr) ? getString(R.string.mermaid_earbuds_disconnected)
                    : disconnectedAddr;
            dialogBuilder.setStyle(1);
            // Not cancelable, so the dialog can only close through its exit button, which ends the
            // practice with a failed result, or through a reconnect.
            dialogBuilder.setContentText(message).
                    setCancelable(false)
                    .addButton(getString(R.string.mermaid_exit),
                            getResources().getColor(R.color.accessory_update_red), (dialog, which) -> {
                                BigDataControlReporter.reportEvent("oper_key",
                                        "14301003");
                                showResult(false, false);
                            });
            exitDialog = dialogBuilder.create();
        }
        if (exitDialog != null && !exitDialog.isShowing() && !isFinishing()) {
            exitDialog.show();
            // 暂停当前fragment
            resumeFragmentPage();
        }
    }

    private void showContinueDialog(String rmessage) {
        // The disconnect dialog takes priority, and only one continue dialog may be open at a
        // time. Unlike the disconnect dialog, a new one is built on each call, and it does not
        // pause the fragment itself.
        if (exitDialog != null && exitDialog.isShowing()) {
            // 耳机断连弹窗已弹出，不弹出继续此次引导弹窗
            return;
        }
        if (continueDialog != null && continueDialog.isShowing()) {
            LogUtils.d(TAG, "continueDialog isShowing");
            return;
        }
        if (practiceEnded) {
            // 练习结束，不弹窗
            return;
        }
        LogUtils.d(TAG, "create continueDialog");
        NewCustomDialog.TextDialogBuilder dialogBuilder = new NewCustomDialog.TextDialogBuilder(this);
        dialogBuilder.setStyle(1);
        dialogBuilder.setContentText(rmessage).setCancelable(false)
                .addButton(getString(R.string.mermaid_exit), getResources().getColor(
                        R.color.accessory_update_red), (dialog, which) -> {
                    BigDataControlReporter.reportEvent("oper_key", "14301003");
                    showResult(false, false);
                }).addButton(getString(R.string.m1_fit_level_continue_btn),
                        getResources().getColor(R.color.audio_functional_blue), (dialog, which) -> {
                    BigDataControlReporter.reportEvent("oper_key", "14301004");
                    dialog.dismiss();
                    resumePractice();
                });
        continueDialog = dialogBuilder.create();
        if (continueDialog != null && !continueDialog.isShowing() && !isFinishing()) {
            LogUtils.d(TAG, "show continueDialog");
            continueDialog.show();
        }
    }

    private void dismissDisconnectedDialog() {
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
            resumePractice();
        }
    }

    /**
     * 暂停当前fragment中的练习
     */
    private void resumeFragmentPage() {
        Fragment currentFragment = this.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (currentFragment == null) {
            return;
        }
        if (currentFragment instanceof PracticeView) {
            ((PracticeView) currentFragment).pausePractice();
        }
    }

    /**
     * 继续当前fragment中的练习
     */
    private void resumePractice() {
        Fragment currentFragment = this.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (currentFragment == null) {
            return;
        }
        if (currentFragment instanceof PracticeView) {
            ((PracticeView) currentFragment).retryPractice();
        }
    }

    @Override
    public void showIntroFragment() {
        closeImage.setVisibility(View.VISIBLE);
        showFragment(getIntroFragment());
        practiceShowing = true;
    }

    @Override
    public void showPracticeFragment() {
        closeImage.setVisibility(View.VISIBLE);
        showFragment(getLoadingFragment());
        GuidancePresenter guidancePresenter = (GuidancePresenter) getPresenter();
        guidancePresenter.startGestureListening();
        practiceShowing = true;
    }

    public void showDefaultFragment() {
        closeImage.setVisibility(View.VISIBLE);
        Fragment defaultFragment = getPracticeFragment();
        // 为空时直接展示练习界面
        if (defaultFragment == null) {
            showPracticeFragment();
            return;
        }
        showFragment(defaultFragment);
        // The practice fragment is treated as not yet practising, so onResume will not start
        // gesture listening for it.
        practiceShowing = false;
    }

    @Override
    public void startPractice() {
        Fragment nextFragment = getNextFragment();
        if (nextFragment != null) {
            closeImage.setVisibility(View.VISIBLE);
            showFragment(nextFragment);
            practiceShowing = true;
        } else {
            // 练习结束
            showResult(true, false);
        }
    }

    @Override
    public void showResult(boolean leading, boolean success) {
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        if (continueDialog != null && continueDialog.isShowing()) {
            continueDialog.dismiss();
        }
        GuidancePresenter guidancePresenter = (GuidancePresenter) getPresenter();
        guidancePresenter.stopGestureListening();
        BluetoothDeviceManager.getInstance().unbindViewTag(macAddress, TAG);
        closeImage.setVisibility(View.INVISIBLE);
        Fragment currentFragment = GuidanceResultFragment.newInstance(leading, success);
        showFragment(currentFragment);
        String operationCode = leading ? "14301005"
            : "14301006";
        BigDataControlReporter.reportEvent("oper_key", operationCode);
        practiceEnded = true;
        practiceShowing = false;
    }

    @Override
    public String getSubModelId() {
        return subModelId;
    }

    @Override
    public String getProductId() {
        return productId;
    }

    /**
     * False while either dialog is up or after the practice has ended, so fragments can hold off
     * advancing while the user is being asked.
     */
    public boolean canContinuePractice() {
        if (exitDialog != null && exitDialog.isShowing()) {
            return false;
        }
        if (continueDialog != null && continueDialog.isShowing()) {
            LogUtils.d(TAG, "continueDialog isShowing");
            return false;
        }
        return !practiceEnded;
    }

    /**
     * Default empty text makes the disconnect dialog use its built-in message.
     */
    protected String getDisconnectedMessage() {
        return "";
    }

    private void showFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentManager manager = getSupportFragmentManager();
            // Allowing state loss lets Bluetooth callbacks or dialog buttons swap fragments after
            // onSaveInstanceState without an IllegalStateException. A null fragment is ignored and
            // leaves the current one in place.
            manager.beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
        }
    }

}
