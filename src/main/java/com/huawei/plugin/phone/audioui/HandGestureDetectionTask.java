/*
 * Declares an interactive hand gesture check that hands the work to HandGestureActivity and passes
 * nothing extra along.
 */
package com.huawei.plugin.phone.audioui;

import android.content.Context;
import android.content.Intent;

import com.huawei.diagnosis.pluginsdk.PluginProvider;
import com.huawei.diagnosis.pluginsdk.ResultCallback;
import com.huawei.plugin.phone.audioui.activity.HandGestureActivity;

/**
 * Hand Gesture Detection Task
 *
 */
public class HandGestureDetectionTask extends AbstractInteractDetectionTask {
    private static final String TAG = "HandGestureDetectionTask";

    public HandGestureDetectionTask(Context pluginContext, Context sdkContext, ResultCallback resultCallback,
                                    PluginProvider pluginProvider) {
        super(pluginContext, sdkContext, resultCallback, pluginProvider);
    }

    @Override
    public String getInteractActivity() {
        return HandGestureActivity.class.getName();
    }

    /**
     * Left empty: this task registers no extra detection callback and, below, adds no extras to
     * the intent.
     */
    @Override
    public void setDetectionCallBack() {

    }

    @Override
    public void addMoreData(Intent intent) {

    }
}
