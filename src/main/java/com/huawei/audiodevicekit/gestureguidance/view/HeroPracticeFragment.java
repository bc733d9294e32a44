/*
 * Gesture practice screen that drives two presenters bound to itself: a PracticeController for the
 * practice session and a MermaidGuidancePresenter that monitors holding using the switchOn flag
 * from the arguments. Each gesture id reported back picks one of three animation names, and the
 * resolved file plays in the single double-click image view. Controllers are created and attached
 * in onCreate, initialized in onViewCreated, started and stopped in onResume and onPause, and
 * detached in onDestroy. The Dove and Lafite subclasses layer their own controllers on this
 * sequence.
 */
package com.huawei.audiodevicekit.gestureguidance.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.apng.ApngImageView;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.callback.MermaidPracticeView;
import com.huawei.audiodevicekit.gestureguidance.callback.MermaidView;
import com.huawei.audiodevicekit.gestureguidance.callback.PracticePresenter;
import com.huawei.audiodevicekit.gestureguidance.presenter.HeroPracticePresenter;
import com.huawei.audiodevicekit.gestureguidance.presenter.MermaidGuidancePresenter;
import com.huawei.audiodevicekit.gestureguidance.presenter.PracticeController;
import com.huawei.audiodevicekit.gestureguidance.view.base.BasePracticeFragment;
import com.huawei.audiodevicekit.mvp.base.MvpView;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.FileUtils;

import app.config.ResourceLocator;

/**
 * Hero 系列手势教学界面
 *
 */
public class HeroPracticeFragment extends BasePracticeFragment implements MvpView, MermaidPracticeView {
    private ViewLifecycle<?> practicePresenter = null;
    private PracticeController practiceController = null;
    private ViewLifecycle<MermaidView> holdPresenter;
    private MermaidGuidancePresenter holdController;

    /**
     * Read from the "switch" argument in onViewCreated and passed to every start and stop of hold
     * monitoring. It stays false when there are no arguments.
     */
    private boolean switchOn;
    /**
     * One view plays all three gesture animations, each replacing whatever was shown before.
     */
    private ApngImageView doubleClickImage;
    private String doubleClickIcon;
    private String slidingIcon;
    private String pressHoldIcon;

    /**
     * Create fragment
     *
     * @param mac address of device
     * @return fragment instance
     */
    public static HeroPracticeFragment newInstance(String mac, boolean switchOn,
        String doubleClick, String sliding, String longPress) {
        HeroPracticeFragment fragment = new HeroPracticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mac", mac);
        bundle.putBoolean("switch", switchOn);
        bundle.putString("doubleClick", doubleClick);
        bundle.putString("sliding", sliding);
        bundle.putString("pressHold",longPress);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Resolves the name to a local path for the current product. If the path is empty or no file
     * exists there, the view is left unchanged.
     */
    private void loadApngFile(String apng) {
        String filePathFromPicassoCache = ResourceLocator.getInstance().resolveResourcePath(getProductId(), null, apng);
        if (!TextUtils.isEmpty(filePathFromPicassoCache) && FileUtils.isFileExists(filePathFromPicassoCache)) {
            doubleClickImage.setApngFile(filePathFromPicassoCache);
        }
    }

    @Override
    public void onGestureStatusChanged(int gestureId) {
        // Gesture id 10 maps to the double-click icon, 15 to sliding and 13 to press-hold. Any
        // other id is ignored.
        switch (gestureId) {
            case 10:
                loadApngFile(doubleClickIcon);
                break;
            case 15:
                loadApngFile(slidingIcon);
                break;
            case 13:
                loadApngFile(pressHoldIcon);
                break;
            default:
                break;
        }
    }

    @Override
    public void onHoldFuncQueryFailed(int error) {
        LogUtils.warn("HeroPracticeFragment", "onHoldFuncQueryFail");
    }

    @Override
    public void onWearStatusChanged(int gesture, int trackMode) {
        // Whatever gesture and track mode are reported, monitoring is started again with the
        // stored switchOn.
        holdController.startMonitor(switchOn);
    }

    @Override
    public PracticePresenter createPresenter() {
        return new HeroPracticePresenter();
    }

    @Override
    protected void initViews(View view) {
        // Binds the inherited text and result views, plus the animation view, from the
        // fragment_practice_hero layout. LafitePracticeFragment calls this first and then binds
        // its own button.
        buttonText = view.findViewById(R.id.tv_step);
        titleText = view.findViewById(R.id.tv_title);
        contentText = view.findViewById(R.id.tv_content);
        resultLayout = view.findViewById(R.id.layout_operate_result);
        resultImage = view.findViewById(R.id.iv_operate_result);
        resultText = view.findViewById(R.id.tv_operate_result);
        doubleClickImage = view.findViewById(R.id.hero_double_click);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each controller gets its own binder with this fragment as the view, and both are
        // attached before any view exists.
        practiceController = new PracticeController();
        practicePresenter = new PresenterBinder<>(practiceController, this);
        practicePresenter.attach();
        holdController = new MermaidGuidancePresenter();
        holdPresenter = new PresenterBinder<>(holdController, this);
        holdPresenter.attach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_practice_hero, container, false);
    }

    @Override
    public void onDestroy() {
        // Both binders are detached before super.onDestroy. The null checks cover a fragment whose
        // onCreate never ran.
        if (practicePresenter != null) {
            practicePresenter.detach();
        }
        if (holdPresenter != null) {
            holdPresenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing undoes onResume in reverse order: monitoring stops before the practice
        // controller pauses.
        holdController.stopMonitor(switchOn);
        practiceController.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        practiceController.resume();
        holdController.startMonitor(switchOn);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Controllers are initialized before the arguments are checked, so they run even when the
        // early return below skips the rest.
        practiceController.init();
        holdController.initGuidance();
        Bundle args = getArguments();
        if (args == null) {
            // Without arguments, super.onViewCreated is never called and the icon fields stay
            // null.
            return;
        }
        switchOn = args.getBoolean("switch", false);
        doubleClickIcon = args.getString("doubleClick");
        slidingIcon = args.getString("sliding");
        pressHoldIcon = args.getString("pressHold");
        super.onViewCreated(view, savedInstanceState);
    }
}
