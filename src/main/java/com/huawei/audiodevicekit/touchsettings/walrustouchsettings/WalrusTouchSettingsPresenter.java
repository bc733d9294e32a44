/*
 * Connects the long-press fragment to the model. It queries the right ear's mode when created and
 * after any failed write. It hands each query result or accepted mode to the fragment's updateMode
 * on the UI thread. Both callbacks drop the result when the fragment has no activity.
 */
package com.huawei.audiodevicekit.touchsettings.walrustouchsettings;

import com.huawei.audiodevicekit.mvp.binding.FragmentMvpBinder;

public class WalrusTouchSettingsPresenter extends FragmentMvpBinder<WalrusTouchSettingsLongClickFragment, WalrusTouchSettingsModel>
    implements WalrusTouchSettingsModel.PositionCallback, WalrusTouchSettingsModel.LongPressCallback {
    public WalrusTouchSettingsPresenter(WalrusTouchSettingsLongClickFragment fragment, WalrusTouchSettingsModel model) {
        super(fragment, model);
        // Starts the first query, so constructing the presenter is enough to refresh the fragment.
        requestPosition();
    }

    private void requestPosition() {
        this.model.getPosition(false, this);
    }

    @Override
    public void onPosition(final int position) {
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.updateMode(position);
            }
        });
    }

    @Override
    public void onLongPressSet(final int mode, boolean isSuccess) {
        if (fragment.getActivity() == null) {
            return;
        }
        // A failed write re-reads the device so the fragment shows the mode that is actually in
        // effect. If that query succeeds, its updateMode also clears the fragment's pending guard.
        if (!isSuccess) {
            requestPosition();
            return;
        }
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows the requested mode once the device accepted it.
                fragment.updateMode(mode);
            }
        });
    }

    public void setLongPress(int noiseControlSelect) {
        this.model.setLongPressFunction(noiseControlSelect, this);
    }
}
