/*
 * Screen with a single toggle for a headset's louder-volume setting, kept in step with the device
 * through a presenter. The device address comes from the "mac" intent extra in initView. The
 * presenter listens for connection changes from initData until onDestroy, and reads the current
 * state on every onResume. A tap flips the toggle at once and asks the presenter to write the new
 * value. The presenter answers through the BigVolumeView callbacks, which keep or revert the
 * toggle, hide it when the device lacks support, or close the screen on disconnect.
 */
package com.huawei.audiodevicekit.bigvolume.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.bigvolume.R;
import com.huawei.audiodevicekit.bigvolume.view.BigVolumePresenter;
import com.huawei.audiodevicekit.bigvolume.view.BigVolumeView;
import com.huawei.audiodevicekit.bigvolume.presenter.BigVolumePresenterImpl;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

/**
 * Makes this screen reachable through the router by this path.
 */
@Router(path = "/bigvolume/activity/BigVolumeActivity")
public class BigVolumeActivity extends MyBaseAppCompatActivity<BigVolumePresenter, BigVolumeView> implements BigVolumeView {
    private static final String TAG = BigVolumeActivity.class.getSimpleName();

    private ImageView backButton;
    private MultiUsageTextView bigVolumeText;
    /**
     * Device address passed to every presenter query and write; getStringExtra gives null when the
     * intent has no "mac" extra.
     */
    private String macAddress;

    @Override
    public BigVolumeView createUi() {
        // The activity itself is the view the presenter reports back to.
        return getView();
    }

    @Override
    public BigVolumePresenter createPresenter() {
        return new BigVolumePresenterImpl();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_big_volume;
    }

    @Override
    protected void initData() {
        // Paired with unregisterConnectListener in onDestroy, so the listener lives as long as the
        // screen.
        getPresenter().registerConnectListener();
    }

    @Override
    protected void initView() {
        macAddress = getIntent().getStringExtra("mac");
        backButton = findViewById(R.id.iv_back);
        BaseTextView titleView = findViewById(R.id.tv_back_title);
        titleView.setText(R.string.fiji_more_settings_environment_increase_volume);
        bigVolumeText = findViewById(R.id.mltv_big_volume);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        getPresenter().unregisterConnectListener();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queried again on each return to the screen, so the toggle shows changes made while it
        // was in the background.
        getPresenter().queryBigVolumeState(macAddress);
    }

    @Override
    protected void setOnclick() {
        ViewClickUtils.setClickListener(backButton, () -> finish());
        ViewClickUtils.setClickListener(bigVolumeText, () -> {
            // Optimistic update: a toggle showing false switches to true before the write is sent,
            // and if the write fails onSetBigVolumeResult flips it back to false.
            boolean state = !bigVolumeText.getCheckedState() ;
            onBigVolumeStateResult(state);
            getPresenter().setBigVolumeState(macAddress, state);
        });
    }

    @Override
    public void onBigVolumeStateResult(boolean state) {
        bigVolumeText.setCheckedState(state);
    }

    @Override
    public void onSetBigVolumeResult(boolean isSuccess) {
        LogUtils.logInfo(TAG, "onSetBigVolumeStateResult = %s", isSuccess);
        CompressLogger.instance().log(3, 6704, TAG, "onSetBigVolumeStateResult = %s", new Object[] {isSuccess});
        if (!isSuccess) {
            // Undoes the optimistic flip from the click handler by inverting the current state,
            // which restores the value from before the tap.
            onBigVolumeStateResult(!bigVolumeText.getCheckedState());
        }
    }

    @Override
    public void onSupportBigVolume(boolean isSupportBigVolume) {
        LogUtils.logInfo(TAG, "onSupportBigVolume = %s", isSupportBigVolume);
        CompressLogger.instance().log(3, 6705, TAG, "onSupportBigVolume = %s", new Object[] {isSupportBigVolume});
        if (!isSupportBigVolume) {
            // Hidden through runOnUiThread because this callback can arrive off the main thread.
            ThreadUtils.runOnUiThread(() -> bigVolumeText.setVisibility(View.GONE));
        }
    }

    @Override
    public void onDisconnected() {
        // Closing the screen leads to onDestroy, which unregisters the connection listener.
        finish();
    }

    public BigVolumeView getView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
