/*
 * Shows the in-ear and ambient volume readings for the current device, each on a card with a
 * GradientProgressView, an icon and a status text. The presenter calls back setVolumeSafetyEnabled
 * with a reading, setVolumeSafetyLevel to show or hide the ANC status text, and clearData to reset
 * both cards. onResume starts wear detection and queries wear and detection state, and onPause
 * closes detection again. The activity registers a connection listener in initData and removes it
 * in onDestroy; it sends a wear-state query when the SPP link connects and closes itself when the
 * link drops.
 */
package com.huawei.audiodevicekit.noisecontrol.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.didi.drouter.annotation.Router;
import com.didi.drouter.api.DRouter;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.noisecontrol.R;
import com.huawei.audiodevicekit.noisecontrol.contract.VolumeSafetyPresenter;
import com.huawei.audiodevicekit.noisecontrol.contract.WearDetectionView;
import com.huawei.audiodevicekit.noisecontrol.presenter.NoiseControlPresenter;
import com.huawei.audiodevicekit.noisecontrol.protocol.MbbUtil;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;

/**
 * The path under which DRouter can start this activity.
 */
@Router(path = "/noisecontrol/activity/VolumeSafetyActivity")
public class VolumeSafetyActivity extends MyBaseAppCompatActivity<WearDetectionView, UiView> implements VolumeSafetyPresenter {
    private static final String TAG = VolumeSafetyActivity.class.getSimpleName();

    private BaseTextView inEarValueText;
    private BaseTextView ambientValueText;
    private GradientProgressView ambientProgress;
    private GradientProgressView inEarProgress;
    private ImageView inEarIcon;
    private TextView inEarInfoText;
    private ImageView ambientIcon;
    private TextView ambientInfoText;
    private RelativeLayout inEarLayout;
    private RelativeLayout ambientLayout;
    private TextView ancStatusText;
    private HmTitleBar titleBar;

    /**
     * Set in initData and used as the key for the connection listener, the presenter calls and the
     * wear-state command.
     */
    private String deviceMac;

    /**
     * Starts the FAQ web page through DRouter, passing a fixed knowledge id and the
     * volume-detection title.
     */
    private void showVolumeHelp() {
        DRouter.build("/helpandservice/activity/FaqWebViewActivity")
            .putExtra("knowledgeId", "zh-cn15957056")
            .putExtra("pageTitle", getString(R.string.volume_detection))
            .start();
    }

    @Override
    public WearDetectionView createPresenter() {
        return new NoiseControlPresenter();
    }

    @Override
    public void setVolumeSafetyLevel(int soundPressureLevel, boolean status) {
        // Because && binds tighter than ||, the text is visible only when status is true and the
        // level is 0 or 1. Example: status true with level 1 shows it, level 2 hides it, and
        // status false always hides it.
        ancStatusText.setVisibility((!status || (soundPressureLevel != 0)
            && (soundPressureLevel != 1)) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setVolumeSafetyEnabled(int value, boolean noiseMode) {
        // The bar shows the reading minus 20 on a scale of 120, while the text shows the raw
        // reading. Example: 85 gives a target of 65.
        int valueVolume = value - 20;
        // noiseMode selects which card shows the reading; the other card gets the placeholder
        // string and a target of 0.
        inEarValueText.setText(noiseMode ? Integer.toString(value) : getString(R.string.init_volume));
        ambientValueText.setText(noiseMode ? getString(R.string.init_volume) : Integer.toString(value));
        // The maximum must be set before setTargetCount, which clamps the target to the current
        // maximum.
        inEarProgress.setMaxCount(120);
        ambientProgress.setMaxCount(120);
        inEarProgress.setTargetCount(noiseMode ? valueVolume : 0);
        ambientProgress.setTargetCount(noiseMode ? 0 : valueVolume);
        inEarLayout.setVisibility(noiseMode ? View.VISIBLE : View.INVISIBLE);
        ambientLayout.setVisibility(noiseMode ? View.INVISIBLE : View.VISIBLE);
        // A reading of 80 gives a bar target of 60, which is also where GradientProgressView
        // switches to its three-color gradient, so the icon, the text and the bar turn loud
        // together. Both cards get the same icon and text, but only one of them is visible.
        boolean volume80 = value >= 80;
        inEarIcon.setImageDrawable(getDrawable(volume80 ? R.drawable.ic_loud_volume : R.drawable.ic_normal_volume));
        inEarInfoText.setText(getString(volume80 ? R.string.loud_volume : R.string.normal));
        inEarInfoText.setTextColor(getColor(volume80 ? R.color.loud_volume : R.color.normal_volume));
        ambientIcon.setImageDrawable(getDrawable(volume80 ? R.drawable.ic_loud_volume : R.drawable.ic_normal_volume));
        ambientInfoText.setText(getString(volume80 ? R.string.loud_volume : R.string.normal));
        ambientInfoText.setTextColor(getColor(volume80 ? R.color.loud_volume : R.color.normal_volume));
    }

    @Override
    public void clearData() {
        // Hides the ANC text and both cards, animates both bars back to 0, and puts the
        // placeholder in both value texts.
        ancStatusText.setVisibility(View.GONE);
        ambientLayout.setVisibility(View.INVISIBLE);
        inEarLayout.setVisibility(View.INVISIBLE);
        inEarProgress.setTargetCount(0);
        ambientProgress.setTargetCount(0);
        inEarValueText.setText(getString(R.string.init_volume));
        ambientValueText.setText(getString(R.string.init_volume));
    }

    @Override
    protected int getResId() {
        return R.layout.activity_volume_safety;
    }

    @Override
    public UiView createUi() {
        // The activity acts as its own UI, so this returns itself.
        getView();
        return this;
    }

    public VolumeSafetyPresenter getView() {
        return this;
    }

    @Override
    protected void initData() {
        super.initData();
        // The same mac and TAG must be passed to unregisterConnectionListener in onDestroy.
        deviceMac = getCurrentDeviceMac();
        registerConnectionListener(deviceMac, TAG);
    }

    @Override
    protected void initView() {
        inEarValueText = findViewById(R.id.in_ear_value);
        ambientValueText = findViewById(R.id.ambient_db);
        HwAdvancedCardView inEarCardView = findViewById(R.id.card_view_in_ear);
        HwAdvancedCardView ambientCardView = findViewById(R.id.card_view_ambient);
        ambientProgress = findViewById(R.id.pb_ambient);
        inEarProgress = findViewById(R.id.pb_in_ear);
        inEarIcon = findViewById(R.id.iv_tips);
        inEarInfoText = findViewById(R.id.tv_volume_info);
        ambientIcon = findViewById(R.id.iv_ambient_tips);
        ambientInfoText = findViewById(R.id.tv_ambient_volume_info);
        inEarLayout = findViewById(R.id.ll_in_ear);
        ambientLayout = findViewById(R.id.ll_ambient_img);
        titleBar = findViewById(R.id.app_back_bar);
        ancStatusText = findViewById(R.id.tv_anc_status);

        // The navigate icon closes the activity; the menu icon opens the volume help page.
        titleBar.setOnIvAppBarNavigateClickListener(avoid -> finish());

        titleBar.setMenuIconVisibility(true);
        titleBar.updateMenuIcon(getDrawable(R.drawable.ic_public_detail_new), getString(R.string.volume_detection));
        titleBar.setTitleText(getString(R.string.volume_detection));
        titleBar.setOnIvMenuIconClickListener(avoid -> {
            showVolumeHelp();
        });
    }

    @Override
    public Context getContext() {
        // Returns the activity itself; onResume passes it to openWearDetection.
        return this;
    }

    @Override
    protected void onSppConnectStateChanged(boolean connectState) {
        if (connectState) {
            LogUtils.logDebug(TAG, "onSppConnectStateChanged" + connectState);
            // On connect, asks the device for its wear state so the page is refreshed.
            MbbCommandSender.getInstance().sendCommand(deviceMac, MbbUtil.getWearStateQueryCommand());
        } else {
            // When the link drops, the activity closes, and onPause then closes wear detection.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        unregisterConnectionListener(deviceMac, TAG);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pairs with openWearDetection in onResume, so detection runs only while the page is in
        // the foreground.
        getPresenter().closeWearDetection(deviceMac);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Detection is opened before the wear and detection states are queried.
        getPresenter().openWearDetection(deviceMac, getContext());
        getPresenter().queryWearState(deviceMac);
        getPresenter().queryDetectionState(deviceMac);
    }
}
