/*
 * Practice screen built on HeroPracticeFragment. newInstance puts the MAC, a switch flag and image
 * names for double click, swipe and hold into the arguments. A PracticeSessionPresenter is added
 * on top: it is attached in onCreate and initialized in onViewCreated. It is started and stopped
 * in onResume and onPause and detached in onDestroy. Each of these steps runs after the
 * corresponding super call.
 */
package com.huawei.audiodevicekit.gestureguidance.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.gestureguidance.callback.PracticePresenter;
import com.huawei.audiodevicekit.gestureguidance.presenter.OrangePracticeModel;
import com.huawei.audiodevicekit.gestureguidance.presenter.PracticeSessionPresenter;
import com.huawei.audiodevicekit.mvp.base.MvpView;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;

public class OrangePracticeFragment extends HeroPracticeFragment implements MvpView {
    /**
     * Private to this class and separate from any presenter the parent classes hold.
     */
    private PracticeSessionPresenter presenter;

    private ViewLifecycle<?> presenterHolder;

    /**
     * 创建指导下的OrangePracticeFragment
     *
     * @return OrangePracticeFragment
     */
    public static OrangePracticeFragment newInstance(String macAddress, boolean hasSwitch,
                                                     String doubleClick, String sliding, String pressHold) {
        OrangePracticeFragment fragment = new OrangePracticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mac", macAddress);
        bundle.putBoolean("switch", hasSwitch);
        bundle.putString("doubleClick", doubleClick);
        bundle.putString("sliding", sliding);
        bundle.putString("pressHold", pressHold);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public PracticePresenter createPresenter() {
        return new OrangePracticeModel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so the parent's view setup happens before the session
        // presenter initializes.
        presenter.init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = new PracticeSessionPresenter();
        this.presenterHolder = new PresenterBinder<>(presenter, this);
        this.presenterHolder.attach();
    }

    @Override
    public void onDestroy() {
        // Detached after super.onDestroy, so the parents' teardown runs while this presenter is
        // still attached.
        super.onDestroy();
        if (this.presenterHolder != null) {
            this.presenterHolder.detach();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.startMonitor();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stopMonitor();
    }
}
