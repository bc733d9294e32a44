/*
 * Keeps the last nearby request bundle started through startNearbyTask and settles it on screen
 * events. Turning the screen off withdraws it: its notification is cancelled, its dialog is
 * dismissed and the NearbyTaskManager queue moves on. Unlocking resubmits it to the queue as a
 * command. Both paths clear the bundle afterwards, so each request is acted on at most once. With
 * no bundle pending, screen events only log.
 */
package com.huawei.audionearby.observer;

import android.os.Bundle;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.screen.ScreenStatusObservable.ScreenEvent;
import com.huawei.audiodevicekit.system.screen.ScreenStatusObservable.ScreenObserver;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.control.DialogEventSender;
import com.huawei.audionearby.control.NearbyServiceProxy;
import com.huawei.audionearby.control.NearbyTaskManager;

import c.d.g.notification.NotificationHelper;

public class NearbyScreenTask implements ScreenObserver {
    /**
     * The pending request; null when nothing is waiting on a screen event.
     */
    private Bundle lastBundle;

    @Override
    public void onScreenEvent(ScreenEvent screenEvent, boolean isHiddenMode) {
        if (screenEvent == ScreenEvent.SCREEN_OFF) {
            LogUtils.logDebug("AudioNearby", "NearbyTask screen off");
            if (lastBundle == null) {
                return;
            }
            String moduleId = lastBundle.getString("DEVICE_MODULE_ID");
            if (!StringUtils.isEmpty(moduleId)) {
                // The notification is addressed by the hash code of the module id, which is the
                // same id the unlock path cancels.
                NotificationHelper.getInstance().cancelNotificationWithLog(moduleId.hashCode());
            }
            DialogEventSender.getInstance().onDialogDismiss(lastBundle);
            // The withdrawn request is not resubmitted, so the queue moves on to its next command.
            NearbyTaskManager.getInstance().executeNextCommand();
            lastBundle = null;
        } else if (screenEvent == ScreenEvent.SCREEN_UNLOCK) {
            // start run after user unlock
            LogUtils.logDebug("AudioNearby", "NearbyTask onUserPresent");
            if (lastBundle == null) {
                return;
            }
            String moduleId = lastBundle.getString("DEVICE_MODULE_ID");
            // Without a module id the bundle is kept, so a later screen-off can still dismiss it.
            if (StringUtils.isEmpty(moduleId)) {
                return;
            }
            LogUtils.logInfo("AudioNearby", "NearbyTask screen unlock, call last bundle");
            CompressLogger.instance()
                    .log(3, 1810, "AudioNearby", "NearbyTask screen unlock, call last bundle", new Object[0]);
            NearbyTaskManager.getInstance().submitCommand(lastBundle);
            NotificationHelper.getInstance().cancelNotificationWithLog(moduleId.hashCode());
            lastBundle = null;
        } else {
            LogUtils.logDebug("AudioNearby", "NearbyTask screen on");
        }
    }

    /**
     * start nearby task
     *
     * @param bundle bundle
     */
    public void startNearbyTask(Bundle bundle) {
        // Only the most recent bundle is kept; a second call before any screen event replaces the
        // first.
        this.lastBundle = bundle;
        NearbyServiceProxy.getInstance().notifyNearbyProcess(lastBundle);
    }
}
