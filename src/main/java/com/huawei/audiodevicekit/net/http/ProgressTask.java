/*
 * Progress receiver for one transfer; it also keeps the OkHttp call that HttpClient.execute
 * attaches when the request URL matches the task's registration.
 */
package com.huawei.audiodevicekit.net.http;

import okhttp3.Call;

public abstract class ProgressTask {

    private Call call;

    public abstract void onProgress(String url, long progress, long total, boolean done);

    public Call getCall() {
        return call;
    }

    public void setCall(Call call) {
        this.call = call;
    }

    public void onPauseChanged(boolean isPause) {

    }
}
