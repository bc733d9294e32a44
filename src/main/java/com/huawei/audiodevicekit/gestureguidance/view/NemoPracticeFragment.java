/*
 * Extends the Mermaid practice screen to play an APNG animation for each gesture event, replacing
 * the parent's ImageAnim handling. An instance initializer maps event codes to file names in
 * actionImageNames, and subclasses overwrite entries in their own initializers.
 * onGestureStatusChanged looks up the name, resolves it to a path for the product through
 * ResourceLocator and plays it only if the file exists. Besides the inherited presenter, a
 * NemoGuidancePresenter and a PracticeSessionPresenter are attached in onCreate and initialized in
 * onViewCreated. They are started and stopped with the inherited monitoring in onResume and
 * onPause.
 */
package com.huawei.audiodevicekit.gestureguidance.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.apng.ApngImageView;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.callback.NemoPracticeView;
import com.huawei.audiodevicekit.gestureguidance.callback.PracticePresenter;
import com.huawei.audiodevicekit.gestureguidance.presenter.NemoGuidancePresenter;
import com.huawei.audiodevicekit.gestureguidance.presenter.NemoPracticeModel;
import com.huawei.audiodevicekit.gestureguidance.presenter.PracticeSessionPresenter;
import com.huawei.audiodevicekit.mvp.base.MvpView;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;
import com.huawei.audiodevicekit.utils.FileUtils;

import app.config.ResourceLocator;

import java.util.HashMap;

public class NemoPracticeFragment extends MermaidPracticeFragment implements NemoPracticeView, MvpView {
    /** 手势事件与动画图片文件名的对应关系 */
    protected HashMap<Integer, String> actionImageNames = new HashMap<>();

    private NemoGuidancePresenter nemoPresenter;

    private ViewLifecycle<NemoPracticeView> nemoPresenterHolder;

    private PracticeSessionPresenter sessionPresenter;

    private ViewLifecycle<?> sessionPresenterHolder;

    /**
     * Found and made visible in onViewCreated; onGestureStatusChanged writes the animation file
     * into it.
     */
    private ApngImageView apngView;

    {
        // Keys are gesture event codes. Subclass initializer blocks run after this one and write
        // into this fragment's map, replacing values for equal keys.
        actionImageNames.put(10, "nemo_click_one.png");
        actionImageNames.put(12, "nemo_click_two.png");
        actionImageNames.put(17, "nemo_click_three.png");
        actionImageNames.put(15, "nemo_swipe.png");
        actionImageNames.put(13, "nemo_hold.png");
        actionImageNames.put(18, "nemo_swipe_up.png");
        actionImageNames.put(19, "nemo_swipe_down.png");
    }

    /**
     * 创建指导下的NemoPracticeFragment
     *
     * @return NemoPracticeFragment
     */
    public static NemoPracticeFragment newInstance(String macAddress) {
        NemoPracticeFragment fragment = new NemoPracticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mac", macAddress);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public PracticePresenter createPresenter() {
        return new NemoPracticeModel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Bound and shown before super.onViewCreated, so it is already set when the inherited
        // initGuidance call runs.
        this.apngView = view.findViewById(R.id.iv_apng);
        apngView.setVisibility(View.VISIBLE);
        super.onViewCreated(view, savedInstanceState);
        // Both extra presenters start after the inherited initGuidance because super.onViewCreated
        // comes first.
        nemoPresenter.init();
        sessionPresenter.init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate first creates and attaches the inherited MermaidGuidancePresenter, so the
        // two presenters here are attached after it.
        super.onCreate(savedInstanceState);
        this.nemoPresenter = new NemoGuidancePresenter();
        this.nemoPresenterHolder = new PresenterBinder<>(nemoPresenter, this);
        this.nemoPresenterHolder.attach();
        this.sessionPresenter = new PracticeSessionPresenter();
        this.sessionPresenterHolder = new PresenterBinder<>(sessionPresenter, this);
        this.sessionPresenterHolder.attach();
    }

    @Override
    public void onDestroy() {
        // The inherited holder is detached inside super.onDestroy, before these two.
        super.onDestroy();
        if (this.nemoPresenterHolder != null) {
            this.nemoPresenterHolder.detach();
        }
        if (this.sessionPresenterHolder != null) {
            this.sessionPresenterHolder.detach();
        }
    }

    @Override
    public void onGestureStatusChanged(int event) {
        // Replaces the parent's switch entirely. For example, event 12 maps to
        // "nemo_click_two.png" in a Nemo instance. An event with no entry, such as 11, gets null
        // and returns below.
        String action = actionImageNames.get(event);

        if (TextUtils.isEmpty(action)) {
            return;
        }

        String filePath = ResourceLocator.getInstance().resolveResourcePath(getProductId(), null, action);
        // An empty path or a missing file leaves the animation currently shown unchanged.
        if (!TextUtils.isEmpty(filePath)) {
            if (FileUtils.isFileExists(filePath)) {
                apngView.setApngFile(filePath);
            }
        }
    }

    @Override
    public void onResume() {
        // super.onResume starts the inherited monitor first, then these two start in creation
        // order; onPause stops them in the same order.
        super.onResume();
        nemoPresenter.startMonitor();
        sessionPresenter.startMonitor();
    }

    @Override
    public void onPause() {
        super.onPause();
        nemoPresenter.stopMonitor();
        sessionPresenter.stopMonitor();
    }
}
