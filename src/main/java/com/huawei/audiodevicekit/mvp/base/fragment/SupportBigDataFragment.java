/*
 * Forwards the fragment's create, destroy, resume, stop and view-created events to the
 * BigDataForView plugin, so a subclass gets this reporting without extra code. The resume report
 * is sent only once per instance. Stop, create and destroy are forwarded every time they happen.
 */
package com.huawei.audiodevicekit.mvp.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;
import com.huawei.audiodevicekit.kitutils.bigdata.BigDataForView;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

/**
 * 基础的支持大数据的Fragment类
 */
public abstract class SupportBigDataFragment extends Fragment implements CurrentDeviceQuery {

    /**
     * Set after the first resume and never reset, so later resumes, even after an onStop, are not
     * reported.
     */
    private boolean resumed;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Plugin.get(BigDataForView.class).onCreateForBigData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Plugin.get(BigDataForView.class).onDestroyForBigData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!resumed) {
            // 仅在第一次onResume时上报
            Plugin.get(BigDataForView.class).onResumeForBigData();
        }
        resumed = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        Plugin.get(BigDataForView.class).onStopForBigData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Plugin.get(BigDataForView.class).onViewCreated(view);
    }
}
