/*
 * Connects the double-tap fragment to DoubleClickModel. On construction it asks the device for its
 * current double-tap function and marks the matching row. setFunction sends a new value, and the
 * result comes back through onSetSuccess or onSetFailed. Every view update is posted with
 * runOnUiThread and is skipped when the fragment has no activity, so results that arrive after
 * detachment are dropped.
 */
package com.huawei.audiodevicekit.touchsettings.niletouchsettings;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TouchKeyFunction;
import com.huawei.audiodevicekit.mvp.binding.FragmentMvpBinder;

public class DoubleClickPresenter extends FragmentMvpBinder<NileTouchSettingsDoubleClickFragment, DoubleClickModel>
        implements DoubleClickModel.DoubleClickCallback {

    public DoubleClickPresenter(NileTouchSettingsDoubleClickFragment fragment, DoubleClickModel model) {
        super(fragment, model);
        // Runs the query at once, so each new presenter refreshes the rows from the device.
        loadInitialState();
    }

    private void loadInitialState() {
        model.queryDoubleClickFunction(new ResultCallback<TouchKeyFunction>() {
            @Override
            public void onSuccess(TouchKeyFunction touchKeyFunctionResponse) {
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fragment.updateCheckedState(touchKeyFunctionResponse.getDoubleKey());
                        }
                    });
                }
            }

            // A failed query leaves the rows as they were.
            @Override
            public void onFailed(int errorCode) {

            }
        });
    }

    public void setFunction(int function) {
        model.setDoubleClickFunction(function, this);
    }

    @Override
    public void onSetFailed(int function) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fragment.updateCheckedState(function);
                }
            });
        }
    }

    /**
     * Both outcomes mark the requested function as checked; the success flag is not consulted
     * here.
     */
    @Override
    public void onSetSuccess(int function, boolean success) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fragment.updateCheckedState(function);
                }
            });
        }
    }
}
