/*
 * Dove practice screen that reuses all of HeroPracticeFragment and adds a DovePracticeController
 * bound to this view. Each lifecycle callback runs the parent first, then the Dove controller:
 * create and attach in onCreate, init in onViewCreated, resume and pause with the fragment, and
 * detach in onDestroy.
 */
package com.huawei.audiodevicekit.gestureguidance.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.gestureguidance.callback.PracticePresenter;
import com.huawei.audiodevicekit.gestureguidance.presenter.DovePracticeController;
import com.huawei.audiodevicekit.gestureguidance.presenter.DovePracticePresenter;
import com.huawei.audiodevicekit.mvp.base.MvpView;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;

/**
 * Dove 手势练习界面
 *
 */
public class DovePracticeFragment extends HeroPracticeFragment implements MvpView {
    private ViewLifecycle<?> presenter;
    private DovePracticeController practiceController2;

    /**
     * Create fragment
     *
     * @param mac address of device
     * @return fragment instance
     */
    public static DovePracticeFragment newInstance(String mac, String productId, String doubleClick, String sliding) {
        // No "switch" or "pressHold" key is set, so the inherited onViewCreated reads switchOn as
        // false and pressHoldIcon as null. "productId" is stored here in addition to the Hero
        // keys.
        DovePracticeFragment fragment = new DovePracticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mac", mac);
        bundle.putString("doubleClick", doubleClick);
        bundle.putString("sliding", sliding);
        bundle.putString("productId", productId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public PracticePresenter createPresenter() {
        return new DovePracticePresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        practiceController2 = new DovePracticeController();
        presenter = new PresenterBinder<>(practiceController2, this);
        presenter.attach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // This assumes onCreate already created the controller, which the fragment lifecycle
        // ensures before onResume and onPause.
        practiceController2.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        practiceController2.resume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is called after super.onViewCreated, so the inherited controllers are initialized
        // before this one.
        practiceController2.init();
    }
}
