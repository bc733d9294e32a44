/*
 * Runs an NPS process off the main thread as an AsyncTask. The constructor stores the context,
 * device info and protocol callback, and setOnDataFinishedListener stores an NpsCallback.
 * doInBackground passes all four to a new NpsProcess, together with a failure callback that only
 * logs the error point. It returns null, so onPostExecute receives no result.
 */
package com.huawei.audiodevicekit.nps.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TextValue;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.nps.callback.MessageCallback;
import com.huawei.audiodevicekit.nps.callback.NpsCallback;
import com.huawei.audiodevicekit.nps.process2.NpsProcess;
import com.huawei.audiodevicekit.utils.LogUtils;

public class NpsTask extends AsyncTask {
    @SuppressLint("StaticFieldLeak")
    private Context context;
    private DeviceInfo2 deviceInfo;
    private TextValue protocolCallback;
    /**
     * Read only when doInBackground runs, so it must be set before execute(); otherwise null is
     * passed to NpsProcess.start.
     */
    private NpsCallback listener;

    public NpsTask(Context context, DeviceInfo2 deviceInfo, TextValue protocolCallback) {
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.protocolCallback = protocolCallback;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        NpsProcess npsProcess = new NpsProcess();
        npsProcess.start(deviceInfo, protocolCallback, context, listener, new MessageCallback() {
            @Override
            public void onFailure(String errorPoint) {
                // Failures are only written to both loggers; nothing is reported back to the
                // task's caller.
                LogUtils.logInfo("NpsTask", "NpsTask finished Task:%s", errorPoint);
                CompressLogger.instance().log(Log.DEBUG, 7153, "NpsTask","NpsTask finished Task:%s", errorPoint );
            }
        });
        return null;
    }

    /**
     * The interface NPS data finished listener.
     */
    public void setOnDataFinishedListener(NpsCallback listener) {
        this.listener = listener;
    }
}
