/*
 * Connects the long-press fragment to WalrusTouchSettingsModel. The constructor asks the model for
 * the current mode, which arrives at onPosition; setMode sends a new mode, whose result arrives at
 * onLongPressSet. Both paths end in fragment.updateUi on the UI thread, which also clears the
 * fragment's busy flag.
 */
package com.huawei.audiodevicekit.touchsettings.niletouchsettings;

import com.huawei.audiodevicekit.mvp.binding.FragmentMvpBinder;
import com.huawei.audiodevicekit.touchsettings.walrustouchsettings.WalrusTouchSettingsModel;

public class LongPressPresenter extends FragmentMvpBinder<NileTouchSettingsLongPressFragment, WalrusTouchSettingsModel>
        implements WalrusTouchSettingsModel.PositionCallback, WalrusTouchSettingsModel.LongPressCallback {

    public LongPressPresenter(NileTouchSettingsLongPressFragment fragment, WalrusTouchSettingsModel model) {
        super(fragment, model);
        registerListener();
    }

    private void registerListener() {
        model.getPosition(true, this);
    }

    @Override
    public void onPosition(int position) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fragment.updateUi(position);
                }
            });
        }
    }

    @Override
    public void onLongPressSet(int mode, boolean success) {
        // On failure the current mode is queried again, so onPosition redraws the device's real
        // state and the fragment can send again.
        if (!success) {
            registerListener();
            return;
        }
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fragment.updateUi(mode);
                }
            });
        }
    }

    public void setMode(int mode) {
        model.setLongPressFunction(mode, this);
    }
}
