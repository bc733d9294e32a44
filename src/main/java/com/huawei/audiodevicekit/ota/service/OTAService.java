/*
 * An IntentService whose intent handler has an empty body, so every intent delivered to it is
 * ignored; its constructor passes a null worker-thread name.
 */
package com.huawei.audiodevicekit.ota.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

public class OTAService extends IntentService {

    protected OTAService() {
        super(null);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

    }
}
