package com.huawei.plugin.phone.audioui.detect.callback;

import com.huawei.diagnosis.detection.device.Side;
import com.huawei.plugin.phone.audioui.ux.fragment.SwitchSideFragment;

/**
 * Switch side fragment related structure to control switch side animation<br/>
 */
public interface SwitchSideController {
    /**
     * Determines whether any switch can be displayed
     *
     * @return result
     */
    boolean isSwitchable();

    /**
     * Set switch listener to handle finished related actions<br/>
     */
    interface ProgressListener {
        /**
         * The animation transition is complete and the fragment is ready to be destroyed<br/>
         */
        void onFinish();

        /**
         * Animation transition status response<br/>
         *
         * @param result true if both sides need to be shown, false otherwise<br/>
         */
        void onResult(boolean result);
    }

    /**
     * Owner of the switch-side view, whose destroy() tears that view down.
     */
    interface Destroyable {
        /**
         * destroy switch side view
         */
        void destroy();
    }

    /**
     * Set switch listener<br/>
     *
     * @param listener listener<br/>
     */
    void setProgressListener(ProgressListener listener);

    /**
     * start switch<br/>
     */
    void startSwitch();

    /**
     * Registers the object whose destroy() removes the switch-side view when switching ends.
     */
    void setDestroyable(Destroyable destroyable);

    /**
     * show switch side<br/>
     *
     * @param switchSide     switch side<br/>
     * @param resultListener switch result listener<br/>
     */
    void showSwitchDialog(Side switchSide, SwitchSideFragment.SwitchResultListener resultListener);
}
