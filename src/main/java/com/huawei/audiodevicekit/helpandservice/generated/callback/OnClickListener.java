package com.huawei.audiodevicekit.helpandservice.generated.callback;

import android.view.View;

/**
 * Click listener of this module's bindings, the class the data binding compiler writes for
 * listener expressions: a click goes to the binding with the fixed id given at construction.
 */
public final class OnClickListener implements View.OnClickListener {
    final Listener listener;

    final int sourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg0) {
        listener._internalCallbackOnClick(sourceId, callbackArg0);
    }

    /**
     * The binding that handles the clicks.
     */
    public interface Listener {
        /**
         * A view bound to this listener was clicked.
         *
         * @param sourceId id of the listener
         * @param callbackArg0 clicked view
         */
        void _internalCallbackOnClick(int sourceId, View callbackArg0);
    }
}
