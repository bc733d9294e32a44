/*
 * Reacts to the naming dialog being shown by opening the soft keyboard on the dialog builder's
 * EditText, posting a delayed handler message and attaching a NameLengthWatcher. The activity is
 * held only through a WeakReference, and the stored context is the application context. onShow
 * runs in a fixed order: fetch the EditText, check it and the context, request the input method,
 * call the onDialogShown hook, post the message, then add the watcher.
 */
package com.huawei.audiodevicekit.devicesettings.listener;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.huawei.audiodevicekit.devicesettings.naming.CustomNamingDialog;
import com.huawei.audiodevicekit.devicesettings.receiver.InputMethodResultReceiver;
import com.huawei.audiodevicekit.devicesettings.view.DeviceSettingsActivity;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.lang.ref.WeakReference;

public class InputMethodShowListener implements DialogInterface.OnShowListener {
    private static final String TAG = InputMethodShowListener.class.getSimpleName();

    private WeakReference<DeviceSettingsActivity> activityRef;

    private Context context;

    private Handler handler;

    private CustomNamingDialog.Builder nameBuilder;

    /**
     * Refreshed from the builder on each show; if the builder is null, any value from an earlier
     * show is reused.
     */
    private EditText editText;

    public InputMethodShowListener(
            final DeviceSettingsActivity activity, Handler handler, CustomNamingDialog.Builder customNamingDialogBuilder) {
        this.activityRef = new WeakReference<>(activity);
        this.context = activity.getApplicationContext();
        this.handler = handler;
        this.nameBuilder = customNamingDialogBuilder;
    }

    /**
     * Empty hook, called just before the delayed message is posted and only when a handler was
     * supplied; subclasses may override it.
     */
    protected void onDialogShown() {
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (null == dialog) {
            LogUtils.logWarning(TAG, "onShow dialog is null");
            CompressLogger.instance().log(4
                    , 5497, TAG, "onShow dialog is null");
            return;
        }

        if (null != nameBuilder) {
            editText = nameBuilder.getEditText();
        }

        if (null == editText) {
            LogUtils.logWarning(TAG, "onShow mEditText is null");
            CompressLogger.instance().log(4
                    , 5498, TAG, "onShow mEditText is null");
            return;
        }

        if (null == context) {
            LogUtils.logWarning(TAG, "onShow mContext is null");
            CompressLogger.instance().log(4
                    , 5499, TAG, "onShow mContext is null");
            return;
        }

        // A cleared activity is only logged. The keyboard request and the watcher below still run
        // and receive null in its place.
        DeviceSettingsActivity activity = activityRef.get();
        if (null == activity) {
            LogUtils.logWarning(TAG, "onShow activity is null");
            CompressLogger.instance().log(4
                    , 5500, TAG, "onShow activity is null");
        }

        Object service = context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (service instanceof InputMethodManager) {
            InputMethodManager imm = (InputMethodManager) service;
            imm.showSoftInput(editText, 0
                    , new InputMethodResultReceiver(activity, handler));
        }
        if (null != handler) {
            onDialogShown();
            // Posts message code 5 after 500 ms; this is skipped entirely when no handler was
            // given.
            handler.sendEmptyMessageDelayed(5, 500L);
        }
        // A new watcher is added on every show, reading the activity again from the weak reference
        // at this point.
        editText.addTextChangedListener(new NameLengthWatcher(activityRef.get()));
    }
}
