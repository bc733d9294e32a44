/*
 * Long-hold page: two rows show what a long hold on the left and right earbud does, each opening a
 * detail screen, and the page runs long-hold animations on four anchors once the headset image has
 * loaded. It inflates its own view in onCreateView, wiring the rows before creating the presenter
 * and loading data, and refits the row widths on resume and configuration change. The public
 * update methods set each row's right-hand text to noise control or voice assistant.
 */
package com.huawei.productfeature.mermaid.touchsettings;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.commonutils.analytics.report.StatisticsReporter;
import com.huawei.productfeature.R;
import com.huawei.productfeature.mermaid.mvpui.view.MermaidLongHoldDetailActivity;
import com.huawei.uilib.anim.AnimUtils;
import com.huawei.uilib.widget.GroupLlHoldLayout;

/**
 * Touch setting long hold
 *
 */
public class MermaidTouchSettingsFragmentLongHold extends MermaidTouchSettingsFragmentBase {
    private GroupLlHoldLayout leftHoldLayout;
    private GroupLlHoldLayout rightHoldLayout;
    private MermaidTouchSettingsFragmentPresenter presenter;
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // No container means no view is inflated, and initView, the presenter and initData are all
        // skipped.
        if (container == null) {
            return null;
        }
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        initPresenter();
        initData();
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mermaid_fragment_touchsettings_pressed;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        rootView = view;
        leftHoldLayout = view.findViewById(R.id.mermaid_left_anc_control);
        rightHoldLayout = view.findViewById(R.id.mermaid_right_anc_control);
        leftHoldLayout.setLeftText(getString(R.string.m1_touch_settings_pressed_left_subtitle));
        leftHoldLayout.setRightText(getString(R.string.m1_touch_settings_pressed_anc));
        leftHoldLayout.setOnClickListener(v -> onLeftHoldClick(v));
        rightHoldLayout.setLeftText(getString(R.string.m1_touch_settings_pressed_right_subtitle));
        rightHoldLayout.setRightText(getString(R.string.m1_touch_settings_pressed_anc));
        // This calls this class's private onHowToHoldClick, not the base class's guide handler, so
        // the right row opens the detail screen with 2 rather than the gesture guide.
        rightHoldLayout.setOnClickListener(v -> onHowToHoldClick(v));
    }

    private void onLeftHoldClick(View view) {
        // 1 is passed for the left row and 2 for the right row.
        MermaidLongHoldDetailActivity.start(getActivity(), 1);
        StatisticsReporter.getInstance().report("06301004");
    }

    private void onHowToHoldClick(View view) {
        MermaidLongHoldDetailActivity.start(getActivity(), 2);
        StatisticsReporter.getInstance().report("06301005");
    }

    /**
     * Called from onCreateView and again on every onResume, each time replacing the previous
     * presenter with a new one built on a new model.
     */
    private void initPresenter() {
        presenter = new MermaidTouchSettingsFragmentPresenter(this, new MermaidTouchSettingsModel());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        postDelayedRun(() -> onAnimReady());
    }

    private void onAnimReady() {
        if (!isHeadsetPicLoaded() || animView == null) {
            return;
        }
        // Clearing first keeps a repeated start from layering animators on the four anchors.
        stopAnimation();
        showAnimContainer();
        AnimUtils.startLongHoldBottomAnim(animView.getAnchorViewBottom());
        AnimUtils.startLongHoldTopAnim(animView.getAnchorViewTop());
        AnimUtils.startLongHoldBottomAnim(animView.getAnchorViewBottomBack());
        AnimUtils.startLongHoldTopAnim(animView.getAnchorViewTopBack());
    }

    @Override
    public void onResume() {
        super.onResume();
        initPresenter();
        // Both rows use the root view saved in initView; this is repeated on resume and on
        // configuration change so the rows are measured against the current layout.
        leftHoldLayout.setupMaxWidthListener(rootView);
        rightHoldLayout.setupMaxWidthListener(rootView);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        leftHoldLayout.setupMaxWidthListener(rootView);
        rightHoldLayout.setupMaxWidthListener(rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAnimation();
    }

    /**
     * Update left hold text
     *
     * @param showNcLeft show nc str
     */
    public void updateLeftHoldText(boolean showNcLeft) {
        // true shows noise control and false voice assistant; the Inverted variant flips this, so
        // updateLeftHoldText(true) and updateLeftHoldTextInverted(false) both show noise control.
        leftHoldLayout.setRightText(showNcLeft
                ? getString(R.string.base_noise_control)
                : getString(R.string.m1_touch_settings_pressed_voice_assistant));
    }

    /**
     * Update left hold text
     *
     * @param showAiLeft ai showing or not
     */
    public void updateLeftHoldTextInverted(boolean showAiLeft) {
        leftHoldLayout.setRightText(showAiLeft
                ? getString(R.string.m1_touch_settings_pressed_voice_assistant)
                : getString(R.string.base_noise_control));
    }

    /**
     * Update right hold text
     *
     * @param showNcRight show nc str
     */
    public void updateRightHoldText(boolean showNcRight) {
        // Same mapping as the left row: true shows noise control; updateRightHoldTextInverted
        // takes the opposite flag.
        rightHoldLayout.setRightText(showNcRight
                ? getString(R.string.base_noise_control)
                : getString(R.string.m1_touch_settings_pressed_voice_assistant));
    }

    /**
     * Update right hold text
     *
     * @param showAiRight ai showing or not
     */
    public void updateRightHoldTextInverted(boolean showAiRight) {
        rightHoldLayout.setRightText(showAiRight
                ? getString(R.string.m1_touch_settings_pressed_voice_assistant)
                : getString(R.string.base_noise_control));
    }
}
