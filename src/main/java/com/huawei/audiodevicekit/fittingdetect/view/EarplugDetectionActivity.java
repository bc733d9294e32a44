/*
 * Entry screen that links to MermaidFitLevelActivity and to the earbud type switch page, shows a
 * product-specific static image, and labels the earbud row with the current type name. initView
 * sets up both links and the image, then asks the presenter for the type. onHearTypeChanged turns
 * that type into the row's info text. A connection listener is held from initView until onDestroy
 * under the device MAC and TAG.
 */
package com.huawei.audiodevicekit.fittingdetect.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.huawei.audiodevicekit.fittingdetect.R;
import com.huawei.audiodevicekit.fittingdetect.contract.FittingDetectView;
import com.huawei.audiodevicekit.fittingdetect.contract.HearTypeView;
import com.huawei.audiodevicekit.fittingdetect.presenter.EarbudHearPresenter;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import app.config.ResourceLocator;

public class EarplugDetectionActivity extends MyBaseAppCompatActivity implements HearTypeView {
    private static final String TAG = "EarplugDetectionActivity";
    private MultiUsageTextView earbudTextView;

    @Override
    public FittingDetectView createPresenter() {
        return new EarbudHearPresenter();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_earplug_detection;
    }

    @Override
    public UiView createUi() {
        // The return value of asFittingView is unused; the activity itself serves as the UiView.
        asFittingView();
        return this;
    }

    @Override
    protected void initView() {
        registerConnectionListener(getCurrentDeviceMac(), TAG);
        earbudTextView = findViewById(R.id.earplug_earbud_textview);
        MultiUsageTextView handsTextView = findViewById(R.id.earplug_hands_textview);
        ImageView detectionImage = findViewById(R.id.detection_image);
        HmTitleBar titleBar = findViewById(R.id.earplug_back);
        // Only the sub-model ID is passed as an extra; product ID and MAC are not.
        ViewClickUtils.setClickListener(handsTextView, () -> {
            Intent intent = new Intent(this, MermaidFitLevelActivity.class);
            intent.putExtra("subModelId", getCurrentDeviceSubModelId());
            startActivity(intent);
        });
        ViewClickUtils.setClickListener(earbudTextView, () -> startActivity(new Intent(EarplugDetectionActivity.this,
            EarbudHearSwitchActivity.class)));
        titleBar.setOnIvAppBarNavigateClickListener(v -> finish());
        String resourcePath = ResourceLocator.getInstance()
            .resolveResourcePath(getCurrentDeviceProductId(), getCurrentDeviceSubModelId(), "sponge_earbud_default.png");
        // Two checks guard the image: an empty path or a bitmap that fails to load both leave
        // detectionImage unchanged.
        if (!TextUtils.isEmpty(resourcePath)) {
            Bitmap bitmap = ProductHelper.loadBitmapFromPath(resourcePath);
            if (bitmap != null) {
                detectionImage.setImageBitmap(bitmap);
            }
        }
        ((FittingDetectView) getPresenter()).queryHearType();
    }

    @Override
    public void onHearTypeChanged(int type) {
        LogUtils.i(TAG, "onEarplugsType type:%s", type);
        CompressLogger.instance().log(3, 5933, TAG, "onEarplugsType type:%s", type);
        // -1 leaves the current label untouched.
        if (type == -1) {
            return;
        }
        // Type 1 gives the silicone label; every other value, such as 2, falls to the memory
        // label.
        earbudTextView.setInfo(type == 1 ? getString(R.string.m4_earbud_hearing_switch_silicone)
                : getString(R.string.m4_earbud_hearing_switch_memory));
    }

    @Override
    protected void onDestroy() {
        // Must use the same MAC and TAG pair as the registration in initView.
        unregisterConnectionListener(getCurrentDeviceMac(), TAG);
        super.onDestroy();
    }

    public HearTypeView asFittingView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
