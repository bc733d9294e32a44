/*
 * Custom layout for the volume adjust gesture feature. The constructors all reach the
 * three-argument one, which creates and attaches the presenter, inflates the layout, then sets up
 * the FAQ link, gesture animation and switch, in that order, since the last step uses both the
 * presenter and the views. The view implements VolumeAdjustView2 so the presenter can set the
 * switch through showSwitchStatus. A tap requests the opposite of the switch's current state, and
 * the presenter binding is detached when the view leaves the window.
 */
package com.huawei.audiodevicekit.laboratory.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.didi.drouter.api.DRouter;
import com.huawei.audiodevicekit.apng.ApngImageView;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.laboratory.R;
import com.huawei.audiodevicekit.laboratory.view.volumeadjustpresenter.VolumeAdjustPresenter;
import com.huawei.audiodevicekit.laboratory.view.volumeadjustui.VolumeAdjustView2;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.link.LinkSpan;
import com.huawei.audiodevicekit.uikit.widget.link.LinkTextHelper;
import com.huawei.audiodevicekit.utils.FileUtils;
import com.huawei.uikit.hwtextview.widget.HwTextView;
import app.config.ResourceLocator;

import java.util.Locale;

/**
 * 音量调节自定义View
 */
public class VolumeAdjustView extends ConstraintLayout implements VolumeAdjustView2 {
    /**
     * Binder that attaches the presenter to this view and is detached in onDetachedFromWindow.
     */
    private ViewLifecycle<VolumeAdjustView2> presenter;
    /**
     * Presenter that receives switch status requests from this view.
     */
    private VolumeAdjustPresenter model;
    private MultiUsageTextView changeSwitch;
    private ApngImageView apngImage;
    private HwTextView knowAboutText;

    public VolumeAdjustView(Context context) {
        this(context, null);
    }

    private void bindFaqAndGesture() {
        // The link text is inserted into the tip string; Locale.ROOT keeps the formatting the same
        // in every locale.
        String fullText = String.format(Locale.ROOT,
            getResources().getString(R.string.laboratory_volume_adjust_faq_tips),
            getResources().getString(R.string.laboratory_volume_adjust_faq_link_content));
        LinkSpan linkSpan = new LinkSpan();
        linkSpan.setContent(getResources().getString(R.string.laboratory_volume_adjust_faq_link_content));
        // The link color depends on whether the system is HarmonyOS.
        linkSpan.setColor(
            SystemUtils.isHarmonyOs() ? R.color.emui_activated : R.color.textColorPrimaryActivated);
        // Tapping the link opens the help web page route with a function source and the current
        // product ID.
        LinkTextHelper.applyLinkText(getContext(), knowAboutText, fullText, linkSpan, () ->
            DRouter.build("/help/activity/WebViewActivity")
                .putExtra("FunctionSource", "Volume_Adjust_Gesture")
                .putExtra("productId", Plugin.get(CurrentDeviceApi.class).getProductId())
                .start()
        );

        // The animation path is resolved from the current product ID and sub-model ID; it is shown
        // only if the path is non-empty and the file exists, otherwise the image is GONE and takes
        // no space.
        String apngFile = ResourceLocator.getInstance()
            .resolveResourcePath(Plugin.get(CurrentDeviceApi.class).getProductId(),
                Plugin.get(CurrentDeviceApi.class).getSubModelId(), "gesture_volume_adjust.png");
        if (!TextUtils.isEmpty(apngFile) && FileUtils.isFileExist(apngFile)) {
            apngImage.setVisibility(View.VISIBLE);
            apngImage.setApngFile(apngFile);
            apngImage.setPlaying(true);
        } else {
            apngImage.setVisibility(View.GONE);
        }
        // Asks the presenter to refresh the switch status shown by the view.
        model.refreshSwitchStatus();
        changeSwitch.setOnCheckedClickListener(
            () -> model.setSwitchStatus(!changeSwitch.getCheckedState()));
    }

    private void initPresenter() {
        model = new VolumeAdjustPresenter();
        presenter = new PresenterBinder<>(model, this);
        presenter.attach();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.audio_change_volume, this);
        changeSwitch = findViewById(R.id.change_switch);
        apngImage = findViewById(R.id.practice_apng);
        knowAboutText = findViewById(R.id.tv_volume_know_about);
    }

    @Override
    public void showSwitchStatus(boolean isEnabled) {
        changeSwitch.setCheckedState(isEnabled);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the binding made in initPresenter when the view leaves the window.
        ViewLifecycle<VolumeAdjustView2> viewLifecycle = presenter;
        if (viewLifecycle != null) {
            viewLifecycle.detach();
        }
    }

    public VolumeAdjustView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VolumeAdjustView(Context context, AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPresenter();
        initView();
        bindFaqAndGesture();
    }
}
