package com.huawei.audiodevicekit.gestureguidance.view;

import android.os.Bundle;

import com.huawei.audiodevicekit.gestureguidance.callback.PracticePresenter;
import com.huawei.audiodevicekit.gestureguidance.presenter.HeroPracticePresenter;

/**
 * Honey 手势练习界面
 *
 */
public class HoneyPracticeFragment extends OrangePracticeFragment {
    /**
     * Create fragment
     *
     * @param mac address of device
     * @param switchOn pre activate panel
     * @param doubleClick double click string
     * @param sliding sliding string
     * @param pressHold 长按string
     * @return fragment instance
     */
    public static HoneyPracticeFragment newInstance3(String mac, boolean switchOn,
        String doubleClick, String sliding, String pressHold) {
        // Uses the same argument keys as HeroPracticeFragment, which reads "switch",
        // "doubleClick", "sliding" and "pressHold".
        HoneyPracticeFragment fragment = new HoneyPracticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mac", mac);
        bundle.putBoolean("switch", switchOn);
        bundle.putString("doubleClick", doubleClick);
        bundle.putString("sliding", sliding);
        bundle.putString("pressHold", pressHold);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public PracticePresenter createPresenter() {
        // Returns the Hero presenter, replacing whatever the parent class creates.
        return new HeroPracticePresenter();
    }
}
