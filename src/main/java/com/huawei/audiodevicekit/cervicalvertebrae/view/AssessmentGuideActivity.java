/*
 * Guides the user before a neck assessment. An assessment video is downloaded in the background,
 * and while the screen is visible the presenter is polled about every 1.2 seconds for the wear
 * status, which comes back through showCount. Tapping start only proceeds once the download has
 * succeeded and the last wear report was 1. onCreate builds a single-thread executor and starts
 * the download. onResume starts polling and onPause stops it. onDestroy unbinds the device
 * callback registered in initData and shuts down the executor.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.cervicalvertebrae.callback.DisconnectListener;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.SwitchView;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.ProgressView;
import com.huawei.audiodevicekit.cervicalvertebrae.presenter.CervicalWorkoutPresenter;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.profile.view.ProfileSettingsView;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;

import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AssessmentGuideActivity extends MyBaseAppCompatActivity implements ProgressView {
    private static final String TAG = "AssessmentGuideActivity";
    private static final int MAX_POOL_SIZE = 1;
    private static final int KEEP_ALIVE_TIME = 0;
    private static final long REFRESH_DELAY_MILL_SECONDS = 1200;
    private final Handler handler = new Handler();
    private String mDeviceMac;
    private Runnable refreshRunnable;
    private HwButton startAssessmentButton;
    /**
     * Starts at -1, so the start action is refused until the first wear report of 1 arrives.
     */
    private int wearStatus = -1;
    private ProfileSettingsView mResourceService;
    private Future<Boolean> loadFuture;
    private ThreadPoolExecutor executor;
    /**
     * Set to true only by the download callback on success; the click handler checks it before it
     * checks the wear status.
     */
    private boolean resourceLoaded = false;

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public SwitchView createPresenter() {
        return new CervicalWorkoutPresenter();
    }

    /**
     * Only reports of 0 or 1 change the stored status and the button alpha; any other value leaves
     * the previous state as it was.
     */
    @Override
    public void showCount(int leftWearStatus) {
        if (leftWearStatus == 0) {
            LogUtils.logDebug(TAG, "WearDetectionStatus = " + leftWearStatus);
            wearStatus = leftWearStatus;
            startAssessmentButton.setAlpha(0.4f);
        }
        if (leftWearStatus == 1) {
            LogUtils.logDebug(TAG, "WearDetectionStatus = " + leftWearStatus);
            wearStatus = leftWearStatus;
            startAssessmentButton.setAlpha(1.0f);
        }
    }

    @Override
    protected int getResId() {
        return R.layout.activity_assessment_guide;
    }

    /**
     * Removes the callback that registerDeviceCallback added, so both must use the same mac and
     * TAG.
     */
    public void releaseDevice() {
        BluetoothDeviceManager.getInstance().unbindViewTag(mDeviceMac, TAG);
    }

    public ProgressView getGuideView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public UiView createUi() {
        return getGuideView();
    }

    @Override
    protected void initData() {
        mDeviceMac = getCurrentDeviceMac();
        // The button starts dimmed until a wear report of 1 arrives, but it stays clickable and
        // the click handler decides what happens.
        startAssessmentButton.setAlpha(0.4f);
        registerDeviceCallback();
    }

    @Override
    protected void initView() {
        startAssessmentButton = findViewById(R.id.btn_start_assessment);
        // Download readiness is checked first, so a worn device with an unfinished download still
        // gets the downloading toast.
        ViewClickUtils.setSafeClickListener(startAssessmentButton, () -> {
            if (!resourceLoaded) {
                //提示资源正在下载，请稍后再试
                ToastUtil.showShortToast(getResources().getString(R.string.resource_down_loading));
                return;
            }
            if (wearStatus == 1) {
                goToAssessment();
            } else {
                ToastUtil.showShortToast(getResources().getString(R.string.please_wear_glasses));
            }
        });

    }

    public void registerDeviceCallback() {
        BluetoothDeviceManager.getInstance().addDeviceCallback(mDeviceMac, TAG,
                new DisconnectListener(mDeviceMac, this, true));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        // Core and maximum size are both 1 with an unbounded queue, so submitted tasks run one
        // after another on a single thread.
        executor =
                new ThreadPoolExecutor(MAX_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<>());
        loadAssessmentResource();
    }

    @Override
    protected void onDestroy() {
        releaseDevice();
        // shutdown lets an already submitted load finish but accepts no new tasks.
        executor.shutdown();
        super.onDestroy();
    }

    private void initTitleBar() {
        HmTitleBar detailTitleBar =  findViewById(R.id.mand_bar_detail);
        detailTitleBar.setOnIvAppBarNavigateClickListener(v -> super.onBackPressed());
        detailTitleBar.setMenuIconVisibility(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing all pending callbacks stops the polling loop; onResume restarts it with a fresh
        // runnable.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startPolling();
    }

    /**
     * Each run asks the presenter once and reposts itself 1200 ms later, so one poll runs right
     * after resume and then about every 1.2 seconds until onPause.
     */
    private void startPolling() {
        //1.2秒轮询
        refreshRunnable = () -> {
            ((SwitchView) getPresenter()).setChecked(true);
            handler.postDelayed(refreshRunnable, REFRESH_DELAY_MILL_SECONDS);
        };
        handler.postDelayed(refreshRunnable, 0);
    }

    private void loadAssessmentResource() {
        // Skips a second request while one is still running; a finished or never-started future
        // allows a new one.
        if (loadFuture != null && !loadFuture.isDone()) {
            return;
        }
        // The future's value only tells whether the request was issued (false when the service
        // lookup returns null), not whether the download succeeded; success is recorded only
        // through resourceLoaded in the callback.
        loadFuture = executor.submit(() -> {
            mResourceService = DRouterHelper.create(ProfileSettingsView.class, "/resourcemanagement/service/AppResourceApi");
            if (mResourceService == null) {
                Object[] logArgs = new Object[0];
                LogUtils.logError(TAG, "mResourceManagementService is null", logArgs);
                CompressLogger.instance().log(5, 1212, TAG, "mResourceManagementService is null", logArgs);
                return false;
            }
            Object[] logArgs = new Object[0];
            LogUtils.logInfo(TAG, "loadAssessmentResource --------------", logArgs);
            CompressLogger.instance().log(3, 1213, TAG, "loadAssessmentResource --------------", logArgs);
            mResourceService.loadProfile("00000A", "05",
                    "action_check.mp4", (resCode, isSuccess) -> {
                        // On failure resourceLoaded stays false and nothing here retries, so the
                        // start button keeps showing the downloading toast.
                        if (!isSuccess) {
                            LogUtils.logError(TAG, "loadAssessmentResource failed", new Object[0]);
                            return;
                        }
                        resourceLoaded = true;
                        Object[] successLogArgs = new Object[0];
                        LogUtils.logInfo(TAG, "loadAssessmentResource ---------success!", successLogArgs);
                        CompressLogger.instance()
                                .log(3, 1214, TAG, "loadAssessmentResource ---------success!", successLogArgs);
                    });
            return true;
        });
    }

    private void goToAssessment() {
        Intent intent = new Intent(getContext(), AssessmentActivity.class);
        startActivity(intent);
        // Finishing here means going back from the assessment does not return to this guide.
        finish();
    }
}
