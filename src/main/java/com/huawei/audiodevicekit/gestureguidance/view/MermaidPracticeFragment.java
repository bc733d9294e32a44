/*
 * Practice screen of a gesture guide that shows a headset picture and plays ring, heartbeat or
 * burst animations on it as gesture events arrive. onCreate creates a MermaidGuidancePresenter and
 * attaches it through PresenterBinder. onViewCreated then calls initGuidance, and monitoring runs
 * only between onResume and onPause. Events 10, 12 and 13 each load the same image into one of
 * three ImageAnim views. Events 12 and 13 also hide the view shown for the previous event. For
 * every one of these events, the animations start 100 ms later, and only if the picture has
 * arrived. createPresenter gives the base class a separate MermaidPracticeModel.
 */
package com.huawei.audiodevicekit.gestureguidance.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.callback.MermaidPracticeView;
import com.huawei.audiodevicekit.gestureguidance.callback.MermaidView;
import com.huawei.audiodevicekit.gestureguidance.callback.PracticePresenter;
import com.huawei.audiodevicekit.gestureguidance.presenter.MermaidGuidancePresenter;
import com.huawei.audiodevicekit.gestureguidance.presenter.MermaidPracticeModel;
import com.huawei.audiodevicekit.gestureguidance.view.base.BasePracticeFragment;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;
import com.huawei.audiodevicekit.uikit.anim.widget.ImageAnim;
import com.huawei.audiodevicekit.uikit.interpolator.AnimationHelper;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;

import app.config.ImageLoader;

public class MermaidPracticeFragment extends BasePracticeFragment implements MermaidPracticeView {
    /**
     * Set in onCreate and used by onViewCreated, onResume, onPause and onWearStatusChanged, so it
     * is null until onCreate has run.
     */
    private MermaidGuidancePresenter presenter;

    private ImageAnim lightHoldOne;

    private ImageAnim lightHoldTwo;

    private ImageAnim longHold;

    /**
     * Binding that attaches the presenter to this view in onCreate; onDestroy detaches it.
     */
    private ViewLifecycle<MermaidView> presenterHolder;

    /**
     * 创建指导下的MermaidPracticeFragment
     *
     * @return MermaidPracticeFragment
     */
    public static MermaidPracticeFragment newInstance(String macAddress) {
        MermaidPracticeFragment fragment = new MermaidPracticeFragment();
        Bundle bundle = new Bundle();
        // The MAC address travels in the fragment arguments under the "mac" key, which Android
        // keeps when it recreates the fragment; the Nemo and Piano factories use the same key.
        bundle.putString("mac", macAddress);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public PracticePresenter createPresenter() {
        // This model is what the base class gets; it is a separate object from the
        // MermaidGuidancePresenter held in the presenter field.
        return new MermaidPracticeModel();
    }

    @Override
    protected void initViews(View view) {
        // The ids must exist in fragment_mermaid_practice; the last three ImageAnim views are the
        // ones onGestureStatusChanged animates.
        this.buttonText = view.findViewById(R.id.tv_step);
        this.titleText = view.findViewById(R.id.tv_title);
        this.contentText = view.findViewById(R.id.tv_content);
        this.resultLayout = view.findViewById(R.id.layout_operate_result);
        this.resultImage = view.findViewById(R.id.iv_operate_result);
        this.resultText = view.findViewById(R.id.tv_operate_result);
        this.lightHoldOne = view.findViewById(R.id.mermaid_light_hold_one);
        this.lightHoldTwo = view.findViewById(R.id.mermaid_light_hold_two);
        this.longHold = view.findViewById(R.id.mermaid_long_hold);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated so the base class's view setup is done first; presenter
        // is already set because a fragment's onCreate runs before onViewCreated.
        presenter.initGuidance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = new MermaidGuidancePresenter();
        // Attaching in onCreate binds the presenter before any view exists, so it must not touch
        // views until onViewCreated.
        this.presenterHolder = new PresenterBinder<>(presenter, this);
        this.presenterHolder.attach();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
                R.layout.fragment_mermaid_practice, container, false);
    }

    @Override
    public void onGestureStatusChanged(int event) {
        switch (event) {
            // First stage: the picture is loaded into lightHoldOne, and after the delay ring
            // animations start on its bottom anchor and its back counterpart.
            case 10:
                ImageLoader.getInstance().loadImage(
                        lightHoldOne.getHeadsetPic(), getCurrentDeviceProductId(),
                        "mermaid_touchsettings_main".concat(".png"));
                MainThreadExecutor.postDelayed(() -> {
                    if (isHeadsetPicReady(lightHoldOne)) {
                        // Clears animations left from an earlier event so a repeated event 10 does
                        // not stack a second set.
                        stopAnim(lightHoldOne);
                        lightHoldOne.setVisibility(View.VISIBLE);
                        AnimationHelper.startRingAnimation(
                                lightHoldOne.getAnchorViewBottom());
                        AnimationHelper.startRingAnimation(
                                lightHoldOne.getAnchorViewBottomBack());
                    }
                }, 100L);
                break;

            // Hides the first stage at once, but shows the second only once the delayed check
            // passes, so a late image leaves neither view visible.
            case 12:
                lightHoldOne.setVisibility(View.INVISIBLE);
                ImageLoader.getInstance().loadImage(
                        lightHoldTwo.getHeadsetPic(), getCurrentDeviceProductId(),
                        "mermaid_touchsettings_main".concat(".png"));
                // Checked 100 ms after the load call, so the animation only starts if the picture
                // is set by then.
                MainThreadExecutor.postDelayed(() -> {
                    if (isHeadsetPicReady(lightHoldTwo)) {
                        stopAnim(lightHoldTwo);
                        lightHoldTwo.setVisibility(View.VISIBLE);
                        AnimationHelper.startHeartbeat(lightHoldTwo.getAnchorViewBottom());
                        AnimationHelper.startHeartbeat(lightHoldTwo.getAnchorViewBottomBack());
                    }
                }, 100L);
                break;

            // Third stage: hides lightHoldTwo, then starts double rings on the bottom anchors and
            // burst loops on the top anchors, front and back alike.
            case 13:
                lightHoldTwo.setVisibility(View.INVISIBLE);
                ImageLoader.getInstance().loadImage(
                        longHold.getHeadsetPic(), getCurrentDeviceProductId(),
                        "mermaid_touchsettings_main".concat(".png"));
                MainThreadExecutor.postDelayed(() -> {
                    if (isHeadsetPicReady(longHold)) {
                        stopAnim(longHold);
                        longHold.setVisibility(View.VISIBLE);
                        AnimationHelper.startDoubleRing(longHold.getAnchorViewBottom());
                        AnimationHelper.startBurstLoop(longHold.getAnchorViewTop());
                        AnimationHelper.startDoubleRing(longHold.getAnchorViewBottomBack());
                        AnimationHelper.startBurstLoop(longHold.getAnchorViewTopBack());
                    }
                }, 100L);
                break;
            // Any other event code is ignored, and the current views stay as they are.
            default:
                break;
        }
    }

    @Override
    public void onWearStatusChanged(int bothWearStatus, int versionSelect) {
        // Both arguments are ignored; any wear change just starts monitoring again with false.
        presenter.startMonitor(false);
    }

    private boolean isHeadsetPicReady(ImageAnim lightHold) {
        // A picture counts as ready when its ImageView has a drawable; if loading takes longer
        // than 100 ms, the check fails and that event's animation is skipped.
        return lightHold != null && lightHold.getHeadsetPic().getDrawable() != null;
    }

    private void stopAnim(ImageAnim lightHold) {
        if (lightHold != null) {
            lightHold.clearAnimations();
        }
    }

    @Override
    public void onHoldFuncQueryFailed(int errCode) {
        // Only logged; errCode is not used and the screen does not change.
        LogUtils.info("MermaidPracticeFragment", "onHoldFuncQueryFail");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with stopMonitor in onPause, so gesture events are only watched while the
        // fragment is resumed.
        presenter.startMonitor(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stopMonitor(false);
    }

    @Override
    public void onDestroy() {
        // The holder is set in onCreate; detaching happens before super.onDestroy.
        if (this.presenterHolder != null) {
            this.presenterHolder.detach();
        }
        super.onDestroy();
    }
}
