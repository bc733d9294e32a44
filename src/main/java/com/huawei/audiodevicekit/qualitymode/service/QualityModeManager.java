/*
 * Process-wide singleton that fans codec state events out to registered WearCallback listeners. It
 * also forwards mode switch requests to a QualityModeRepositoryImpl, which it creates with itself
 * as the codec listener.
 */
package com.huawei.audiodevicekit.qualitymode.service;

import com.huawei.audiodevicekit.drouter.service.wear.WearSettings.WearCallback;
import com.huawei.audiodevicekit.qualitymode.codec.CodecStateListener;
import com.huawei.audiodevicekit.qualitymode.repository2.QualityModeRepositoryImpl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * QualityModeManager
 */
public class QualityModeManager implements CodecStateListener {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile QualityModeManager instance;

    /**
     * The copy-on-write list lets onCodecStateChanged iterate while other threads add listeners.
     */
    private List<WearCallback> listeners = new CopyOnWriteArrayList<>();

    private QualityModeRepositoryImpl repository;

    private QualityModeManager() {
        new CopyOnWriteArrayList<>();
        repository = new QualityModeRepositoryImpl(this);
    }

    public static QualityModeManager getInstance() {
        if (instance == null) {
            synchronized (QualityModeManager.class) {
                if (instance == null) {
                    instance = new QualityModeManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void onCodecStateChanged(boolean isWearChanged, boolean isWearDetectOn, boolean isWear) {
        // Each listener receives onWearChanged and then onWearStatus, in registration order.
        for (WearCallback listener : listeners) {
            listener.onWearChanged(isWearChanged);
            listener.onWearStatus(isWearDetectOn, isWear);
        }
    }

    public void requestModeSwitch(String address) {
        repository.queryState(address);
    }

    public void addListener(WearCallback callback) {
        // Null and duplicate callbacks are ignored, so registering the same callback twice still
        // yields one notification per event.
        if (callback == null) {
            return;
        }
        if (!listeners.contains(callback)) {
            listeners.add(callback);
        }
    }

}
