/*
 * Base for the touch-settings fragments: finds the animation view and its container, loads a
 * headset picture into the animation view from the device's resource folder, and lets subclasses
 * reveal the container.
 */
package com.huawei.productfeature.fiji.touchsettings;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.huawei.commonutils.Logger;
import com.huawei.commonutils.device.DeviceInfoManager;
import com.huawei.libresource.resource.ImageResourceLoader;
import com.huawei.mvp.base.fragment.BaseFragment;
import com.huawei.productfeature.R;
import com.huawei.uilib.widget.ImageAnim;

/**
 * 基础fragment，用于展示动效图
 *
 */
public abstract class FijiTouchSettingsBaseFragment extends BaseFragment {
    private static final String TAG = "FijiTouchSettingsBaseFragment";

    /**
     * 动效
     */
    ImageAnim animView;

    private Handler handler;

    RelativeLayout animContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug(TAG, "onDestroy");
    }

    @Override
    protected void initView(View view) {
        animView = view.findViewById(R.id.image_anim);
        animContainer = view.findViewById(R.id.rl_anim_view);
        // The image name is fixed as fiji_touchsettings_main.png, looked up in the folder
        // DeviceInfoManager reports.
        ImageResourceLoader.getInstance().loadImage(animView.getHeadsetPic(),
                DeviceInfoManager.getInstance().getResourceFolder(), "fiji_touchsettings_main".concat(".png"));
    }

    //展示动画图View
    void showAnimView() {
        // The three subclasses here override initView without calling it and assign animContainer
        // themselves; the null check covers a container not yet found.
        if (animContainer != null) {
            animContainer.setVisibility(View.VISIBLE);
        }
    }
}
