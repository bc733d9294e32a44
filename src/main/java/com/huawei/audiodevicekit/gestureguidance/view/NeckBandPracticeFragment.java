package com.huawei.audiodevicekit.gestureguidance.view;

import android.os.Bundle;

import com.huawei.audiodevicekit.gestureguidance.callback.PracticePresenter;
import com.huawei.audiodevicekit.gestureguidance.presenter.NeckBandPracticeModel;
import com.huawei.audiodevicekit.utils.LogUtils;

public class NeckBandPracticeFragment extends NemoPracticeFragment {
    {
        // The superclass initializer block runs first. These puts replace its names for equal keys
        // and add 11 and 14 to this fragment's map.
        actionImageNames.put(10, "gesture_click.png");
        actionImageNames.put(11, "gesture_click.png");
        actionImageNames.put(12, "gesture_double_click.png");
        actionImageNames.put(17, "gesture_triple_click.png");
        actionImageNames.put(15, "gesture_volume.png");
        actionImageNames.put(18, "gesture_volume_up.png");
        actionImageNames.put(19, "gesture_volume_down.png");
        actionImageNames.put(13, "gesture_hold.png");
        actionImageNames.put(14, "gesture_hold.png");
    }

    /**
     * 创建指导下的NeckBandPracticeFragment
     *
     * @return NeckBandPracticeFragment
     */
    public static NeckBandPracticeFragment newInstance(Bundle bundle) {
        NeckBandPracticeFragment fragment = new NeckBandPracticeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public PracticePresenter createPresenter() {
        return new NeckBandPracticeModel();
    }

    /**
     * The guidance activity hands on the (SPP connected, USB inserted) state that its
     * NeckBandGuidancePresenter reads.
     */
    @Override
    public void dispatchStateChange(boolean isSppConnected, boolean isUsbInsert) {
        handleWearStatus(isSppConnected, isUsbInsert);
    }

    @Override
    public void handleWearStatus(boolean mSppConnected, boolean mUsbInsert) {
        // Example: SPP connected with USB inserted passes false, false. Only SPP connected without
        // USB passes true, true.
        LogUtils.info("ICurrentDeviceRoute", "wear status query, isSppConnected:" + mSppConnected + ", isUsbInsert:"
                + mUsbInsert);
        // USB插入时按未连接、未佩戴处理
        super.handleWearStatus(mSppConnected && !mUsbInsert, mSppConnected && !mUsbInsert);
    }
}
