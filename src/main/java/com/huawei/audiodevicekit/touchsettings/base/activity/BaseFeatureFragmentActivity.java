/*
 * Base activity for feature screens: it inflates a subclass layout, sets up a shared title bar,
 * and then calls the subclass hooks in this order: initView, device address lookup, initData,
 * setOnclick. It keeps a Bluetooth connection callback registered and closes the screen when a
 * disconnect is reported and the status is still not 3 after a delay. A ParallelSupport helper
 * styles the status bar and is handed to fragments.
 */
package com.huawei.audiodevicekit.touchsettings.base.activity;

import android.content.res.Configuration;
import android.os.Bundle;

import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectStateListener;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.fragment.BaseFragmentActivity;
import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.touchsettings.roctouchsettings.ViewAction;
import com.huawei.audiodevicekit.uikit.parallel.ParallelSupport;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import java.util.concurrent.TimeUnit;

public abstract class BaseFeatureFragmentActivity extends BaseFragmentActivity {

    /**
     * This tag comes from the base class, not the runtime subclass, so every subclass registers
     * and unbinds its callback under the same tag string.
     */
    private static final String TAG = BaseFeatureFragmentActivity.class.getSimpleName();

    private final BluetoothDeviceManager bluetoothManager = BluetoothDeviceManager.getInstance();

    /**
     * Assigned in onCreate between initView and initData, so it is still null inside initView;
     * registering and unbinding the callback both key on it.
     */
    private String deviceMac;

    private HmTitleBar titleBar;

    /**
     * The title bar's menu handler reads this at click time, so it may be set before or after
     * onCreate; when it is null, clicks are ignored.
     */
    private ViewAction menuClickListener;

    /**
     * Created during instance construction, so it already exists before onCreate and fragments can
     * fetch it at any time.
     */
    private final ParallelSupport statusBarHelper = new ParallelSupport(this);

    public ParallelSupport getStatusBarHelper() {
        return statusBarHelper;
    }

    protected abstract int getResId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setOnclick();

    /**
     * Called from every onResume, each time adding a callback for deviceMac; only onDestroy
     * removes it. A connected report and onReady do nothing.
     */
    public void registerBtStateListener() {
        bluetoothManager.addDeviceCallback(deviceMac, TAG, new ConnectStateListener(deviceMac) {
            @Override
            public void notifyConnected(boolean isConnected) {
                if (!isConnected) {
                    // Runs 1500 ms after the disconnect report and reads the status again, so a
                    // status of 3 by then keeps the activity open; any other status logs and
                    // finishes it.
                    ThreadUtils.schedule(() -> {
                        int deviceStatus = BluetoothDeviceManager.getInstance().getDeviceStatus(getDeviceAddress());
                        if (deviceStatus == 3) {
                            return;
                        }
                        Object[] logArgs = new Object[0];
                        LogUtils.print(BaseFeatureFragmentActivity.TAG, "registerBTConnectStateLister activity finish",
                            logArgs);
                        CompressLogger.instance().log(3, 5812, BaseFeatureFragmentActivity.TAG,
                            "registerBTConnectStateLister activity finish", logArgs);
                        BaseFeatureFragmentActivity.this.finish();
                    }, 1500L, TimeUnit.MILLISECONDS);
                }
            }

            @Override
            public void onReady(boolean isReady) {
            }
        });
    }

    /**
     * Precondition: onCreate has run and the layout contains mand_bar_detail, since this method
     * does not check titleBar for null.
     */
    public void setMenuIconVisible(boolean isVisible) {
        titleBar.setMenuIconVisibility(isVisible);
    }

    public void setMenuClickListener(ViewAction menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        statusBarHelper.onConfigurationChanged(newConfig);
        statusBarHelper.enableParallel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setupWindowBeforeCreate and the orientation update run before super.onCreate. setContentView must
        // come before findViewById.
        setupWindowBeforeCreate();
        statusBarHelper.updateOrientation();
        super.onCreate(savedInstanceState);
        setContentView(getResId());

        titleBar = findViewById(R.id.mand_bar_detail);
        if (titleBar != null) {
            // The menu icon starts hidden; subclasses show it through setMenuIconVisible.
            titleBar.setMenuIconVisibility(false);
            titleBar.setTitleText(R.string.base_touch_setting);
            titleBar.setOnIvAppBarNavigateClickListener(v -> finish());
            titleBar.setOnIvMenuIconClickListener(v -> {
                if (menuClickListener == null) {
                    return;
                }
                menuClickListener.perform(v);
            });
        }

        initView();

        // Read once here, while onResume calls getCurrentDeviceMac again for its connect request.
        deviceMac = getCurrentDeviceMac();

        initData();

        setOnclick();

        statusBarHelper.setBackgroundColor(getResources().getColor(com.huawei.audiodevicekit.uikit.R.color.emui_color_subbg));
        statusBarHelper.setLightStatusBar(isDarkMode());
        statusBarHelper.enableParallel(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds with the same deviceMac and TAG keys used when registering.
        unregisterBtStateListener();
        statusBarHelper.unregister();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerBtStateListener();
        // The SPP connect request is made on each resume, and only when the status is not 3.
        if (BluetoothDeviceManager.getInstance().getDeviceStatus(getCurrentDeviceMac()) != 3) {
            BluetoothDeviceManager.getInstance().connectSppIfForeground(getCurrentDeviceMac());
        }
    }

    public void unregisterBtStateListener() {
        bluetoothManager.unbindViewTag(deviceMac, TAG);
    }
}
