/*
 * Tracks whether smart HD quality is supported for a device and reports the quality-mode entry to
 * the settings client. handleQualityUpdate records support in the volatile enabled flag and sends
 * the entry's visibility. reportQualityStatus, called afterwards, sends the on or off summary only
 * while that flag is true. The two methods share only that flag, so calling reportQualityStatus
 * first sends nothing.
 */
package com.huawei.emuisettingmenu.presenter;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import app.audio.util.ResourceUtils;

import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.emuisettingmenu.bean.AudioMenuStatusBean;
import com.huawei.emuisettingmenu.model.SmartHdChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * call first {@link #handleQualityUpdate(String, Messenger, Message)}
 * then {@link #reportQualityStatus(Message)}
 *
 */
public class QualityModePresenter extends BasePresenter<SmartHdChecker> {
    private static final String TAG = "d";
    /**
     * Written by handleQualityUpdate and read by reportQualityStatus. It is volatile so that a
     * value written on one thread is visible on another.
     */
    private volatile boolean enabled = false;

    public QualityModePresenter(SmartHdChecker model) {
        super(model);
    }

    public void reportQualityStatus(Message message) {
        if (!enabled) {
            return;
        }
        int offTextResId = ResourceUtils.getStringId("roc_smart_quality_off");
        int summaryTextId = offTextResId;

        // A smart HD state of 0 selects the on text; any other state keeps the off text.
        if (model.getSmartHdState() == 0) {
            summaryTextId = ResourceUtils.getStringId("roc_smart_quality_on");
        }
        AudioMenuStatusBean qualitySwitchItem = new AudioMenuStatusBean();
        qualitySwitchItem.setMenuKey("QUALITYMODE");
        qualitySwitchItem.setStatusSummary(summaryTextId);
        qualitySwitchItem.setVisible(true);
        List<AudioMenuStatusBean> list = new ArrayList<>();
        list.add(qualitySwitchItem);
        // The item is built before this check, so a null message simply discards it. The reply
        // goes to the message's own replyTo.
        if (message == null) {
            return;
        }
        Messenger messengerBack = message.replyTo;
        Bundle bundle = new Bundle();
        String json = GsonUtils.objToJson(list);
        bundle.putString("status", json);
        LogUtils.logVerbose(TAG, "status", json);
        message.setData(bundle);
        try {
            messengerBack.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the flag before replying, so a later reportQualityStatus sees this device's support
     * even when appendAndSend skips the reply because an argument is null.
     */
    public void handleQualityUpdate(String mac, Messenger messengerBack, Message message) {
        final boolean enabled = model.isSmartHdSupported(mac);
        this.enabled = enabled;
        List<AudioMenuStatusBean> list = new ArrayList<>();
        AudioMenuStatusBean qualityEntranceItem = new AudioMenuStatusBean();
        qualityEntranceItem.setVisible(enabled);
        qualityEntranceItem.setMenuKey("QUALITYMODE");
        appendAndSend(messengerBack, message, list, qualityEntranceItem);
    }
}
