/*
 * Nemo practice screen with its own image set. This initializer runs after NemoPracticeFragment's
 * and overwrites every one of its seven keys, so event 12, for example, resolves
 * "gesture_click_two.png" instead of the Nemo name. newInstance stores the MAC under "mac" as the
 * parent factories do.
 */
package com.huawei.audiodevicekit.gestureguidance.view;

import android.os.Bundle;

import com.huawei.audiodevicekit.gestureguidance.callback.NemoPracticeView;
import com.huawei.audiodevicekit.mvp.base.MvpView;

public class PianoPracticeFragment extends NemoPracticeFragment implements NemoPracticeView, MvpView {
    {
        // Uses exactly the Nemo keys, so a Piano fragment's map holds these names for every key.
        actionImageNames.put(10, "gesture_click_one.png");
        actionImageNames.put(12, "gesture_click_two.png");
        actionImageNames.put(17, "gesture_click_three.png");
        actionImageNames.put(15, "gesture_swipe.png");
        actionImageNames.put(13, "gesture_hold.png");
        actionImageNames.put(18, "gesture_swipe_up.png");
        actionImageNames.put(19, "gesture_swipe_down.png");
    }

    /**
     * 创建指导下的PianoPracticeFragment
     *
     * @return PianoPracticeFragment
     */
    public static PianoPracticeFragment newInstance(String macAddress) {
        PianoPracticeFragment fragment = new PianoPracticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mac", macAddress);
        fragment.setArguments(bundle);
        return fragment;
    }
}
