/*
 * Wear-check screen for Dove that reuses GuidanceWearFragment and shows the same one-ear message
 * whichever earbud is detected alone. It also hides both battery icons once the view exists.
 */
package com.huawei.audiodevicekit.gestureguidance.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.view.base.GuidanceWearFragment;

/**
 * Dove 指引佩戴界面
 *
 */
public class DoveGuidanceWearFragment extends GuidanceWearFragment {

    /**
     * 创建实例
     *
     * @param leftIcon 左耳机图标路径
     * @param rightIcon 右耳机图标路径
     * @param titleRes 标题资源ID
     * @param descRes 描述资源ID
     * @return 实例
     */
    public static DoveGuidanceWearFragment newInstance(String leftIcon, String rightIcon, @StringRes int titleRes,
        @StringRes int descRes) {
        // Icons are passed as names under "leftIcon" and "rightIcon", and the two string resource
        // ids under "title" and "desc". Because they are set through setArguments, they are kept
        // when the fragment is recreated.
        DoveGuidanceWearFragment fragment = new DoveGuidanceWearFragment();
        Bundle bundle = new Bundle();
        bundle.putString("leftIcon", leftIcon);
        bundle.putString("rightIcon", rightIcon);
        bundle.putInt("title", titleRes);
        bundle.putInt("desc", descRes);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showLeftEarphoneOnlyDialog() {
        showEarphoneOnlyDialog(getString(R.string.one_ear_wear_detected));
    }

    @Override
    public void showRightEarphoneOnlyDialog() {
        showEarphoneOnlyDialog(getString(R.string.one_ear_wear_detected));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super.onViewCreated, so the layout is already inflated. The layout must
        // contain both ids, since the result of findViewById is used without a null check.
        view.findViewById(R.id.ic_battery_l).setVisibility(View.GONE);
        view.findViewById(R.id.ic_battery_r).setVisibility(View.GONE);
    }
}
