/*
 * Shows the spatial audio tips screen. The text is chosen from the widget type in the intent
 * (default 1), the current product ID and a number format for the default language. The screen
 * registers a connection callback for the current device in initView, closes when the device
 * reports it is not connected, and unbinds that callback under the same MAC and tag in onDestroy.
 */
package com.huawei.audiodevicekit.spatialaudio.ui.view;

import android.content.Context;
import android.content.Intent;

import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectStateListener;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.spatialaudio.R;
import com.huawei.audiodevicekit.spatialaudio.api.SpatialAudioConstants;
import com.huawei.audiodevicekit.spatialaudio.contract.SpatialAudioHost;
import com.huawei.audiodevicekit.spatialaudio.contract.SpatialAudioPresenterBase;
import com.huawei.audiodevicekit.spatialaudio.presenter2.SpatialAudioSettingsPresenter;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * tips for spatial audio activity
 *
 */
public class SpatialAudioTipsActivity extends MyBaseAppCompatActivity<SpatialAudioHost, SpatialAudioPresenterBase>
    implements SpatialAudioPresenterBase {
    /**
     * Key used both to add and to unbind the device callback.
     */
    private static final String TAG = SpatialAudioTipsActivity.class.getSimpleName();

    private HmTitleBar titleBar;

    private BaseTextView tipsView;

    /**
     * Saved in initView so onDestroy unbinds the same device it registered for.
     */
    private String mac;

    @Override
    public SpatialAudioHost createPresenter() {
        return new SpatialAudioSettingsPresenter();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_spatial_audio_tips;
    }

    public SpatialAudioPresenterBase asView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public SpatialAudioPresenterBase createUi() {
        return asView();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * The tips text is set only when an intent is present. The device callback is registered
     * either way.
     */
    @Override
    protected void initView() {
        // bt title bar
        titleBar = findViewById(R.id.app_back_bar);
        titleBar.setTitleText(getResources().getString(R.string.base_prompt));
        titleBar.setMenuIconVisibility(false);
        titleBar.setOnIvAppBarNavigateClickListener((view -> finish()));

        tipsView = findViewById(R.id.tv_tips);
        Intent intent = getIntent();
        if (intent != null) {
            int widgetType = intent.getIntExtra("widget_type", 1);
            // Only the language of the default locale is used and its country is dropped, so en_GB
            // formats numbers as plain en.
            NumberFormat nf = NumberFormat.getInstance(new Locale(Locale.getDefault().getLanguage()));
            tipsView.setText(SpatialAudioConstants.SpatialAudioTipsType.getSpatialAudioTipsText(widgetType,
                getCurrentDeviceProductId(), this, nf));
        }
        mac = getCurrentDeviceMac();
        BluetoothDeviceManager.getInstance()
            .addDeviceCallback(mac, TAG, new ConnectionCallback(mac));
    }

    @Override
    protected void setOnclick() {
    }

    /**
     * Finishes the screen on any disconnected notification. Ready events are ignored.
     */
    private class ConnectionCallback extends ConnectStateListener {

        public ConnectionCallback(String mac) {
            super(mac);
        }

        @Override
        public void notifyConnected(boolean isConnected) {
            if (!isConnected) {
                finish();
            }
        }

        @Override
        public void onReady(boolean isReady) {
            // do nothing for override super method
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BluetoothDeviceManager.getInstance()
            .unbindViewTag(mac, TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
