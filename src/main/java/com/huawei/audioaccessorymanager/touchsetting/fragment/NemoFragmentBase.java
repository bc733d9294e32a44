/*
 * Base fragment for touch-setting pages that shows an animation image and an optional
 * gesture-guidance widget. initView binds the shared views. It shows the guidance only when
 * SmartLifeJumper reports support for the current device model, and it makes the optional "how to
 * hold" view open SmartLife when clicked. Each onResume loads the animation named by
 * getApngFileName() and refreshes the guidance layout, so initView must have run first. Subclasses
 * choose the animation by overriding getApngFileName().
 */
package com.huawei.audioaccessorymanager.touchsetting.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.audio.util.SmartLifeJumper;
import app.cache.FileUtils;

import com.huawei.audiodevicekit.apng.ApngImageView;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.libresource.util.CloudResourceLoadUtils;
import com.huawei.mvp.base.fragment.BaseFragment;
import com.huawei.productfeature.R;
import com.huawei.uilib.widget.BaseLayoutGuidance;
import com.huawei.uilib.widget.BaseOnClickListener;

/**
 * NemoFragmentBase
 */
public abstract class NemoFragmentBase extends BaseFragment {
    private static final String TAG = NemoFragmentBase.class.getSimpleName();

    protected RelativeLayout animViewContainer;
    protected ApngImageView apngImageView;
    protected BaseLayoutGuidance gestureGuide;

    /**
     * 获取apng文件名
     *
     * @return 文件名
     */
    protected String getApngFileName() {
        // The default empty name means no animation is chosen; subclasses override this to pick
        // the image loaded on each resume.
        return "";
    }

    private void loadApngAnimation(String apngName) {
        // The path is resolved for the current product id. The container is made visible only when
        // the path is non-empty and the file exists; otherwise its visibility stays as it was.
        String apngPath = CloudResourceLoadUtils.getInstance()
            .getVideoPath(getCurrentDeviceProductId(), apngName);
        if (!TextUtils.isEmpty(apngPath) && FileUtils.pathExists(apngPath)) {
            apngImageView.setApngFile(apngPath);
            animViewContainer.setVisibility(View.VISIBLE);
        } else {
            LogUtils.logDebug(TAG, "apngPath not exists");
        }
        // This runs after the load, so on an ink screen the container is hidden even when a file
        // was just set.
        if (DisplayUtils.isInkScreen()) {
            animViewContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView(View view) {
        animViewContainer = view.findViewById(R.id.rl_anim_view);
        apngImageView = view.findViewById(R.id.apng_image);
        gestureGuide = view.findViewById(R.id.gesture_guide);
        // gestureGuide and tv_how_to_hold are optional in layouts, so these null checks let a
        // subclass layout leave them out.
        if (gestureGuide != null) {
            int visible = SmartLifeJumper.isSupportGuidance(getContext(), getCurrentDeviceModelId())
                    ? View.VISIBLE : View.GONE;
            gestureGuide.setVisibility(visible);
        }
        View howToHold = view.findViewById(R.id.tv_how_to_hold);
        if (howToHold != null) {
            howToHold.setOnClickListener(new BaseOnClickListener("06306001") {
                @Override
                public void onValidClick(View v) {
                    SmartLifeJumper.jumpToSmartLife(NemoFragmentBase.this.getContext());
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so an image name that changes between resumes is picked up.
        loadApngAnimation(getApngFileName());
        if (gestureGuide != null) {
            gestureGuide.updateLayout();
        }
    }
}
