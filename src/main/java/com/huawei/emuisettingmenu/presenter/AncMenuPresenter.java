/*
 * Builds the two noise-menu entries, the noise-reduction switch and the smart-noise summary, from
 * a protocol key pair and replies to a settings client through the message's Messenger.
 * handleNoiseMode stores key 0 as the tiger mode and, when that mode is 1, key 1 as the ANC mode.
 * ANC mode 3 defers the reply until an asynchronous ambient-sound query answers. Both the
 * immediate and the deferred paths end in sendStatus, which serializes the items to JSON under the
 * "status" key and, only after a send that does not throw, pushes the list to NoiseMenuReporter.
 * handleAmbientSoundResult later reads the stored modes to decide whether a raw ambient-sound
 * payload should update the smart-noise entry.
 */
package com.huawei.emuisettingmenu.presenter;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import app.audio.util.ResourceUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audioaccessorymanager.noisecontrol.utils.NoiseTitleUtils;
import com.huawei.emuisettingmenu.bean.AudioMenuStatusBean;
import com.huawei.emuisettingmenu.status.NoiseMenuReporter;
import com.huawei.emuisettingmenu.model.AncModel;
import com.huawei.emuisettingmenu.model.TigerModel;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCAmbientSound;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;

import java.util.ArrayList;
import java.util.List;

public class AncMenuPresenter extends BasePresenter<AncModel> {
    private static final String TAG = "a";

    public AncMenuPresenter(AncModel model) {
        super(model);
    }

    /**
     * Forwards to the model's applyTigerMode; the presenter keeps no monitoring state of its own.
     */
    public void startMonitoring() {
        model.applyTigerMode();
    }

    public void stopMonitoring() {
        model.checkAncModeAndLevel();
    }

    /**
     * Expects arrayProtocolKey to hold at least two values: index 0 is the tiger mode, and index 1
     * is the ANC mode, which is read only when the tiger mode is 1. The modes stored on the model
     * here are what handleAmbientSoundResult checks, so this call must come first for an ambient
     * result to be accepted.
     */
    public void handleNoiseMode(int[] arrayProtocolKey, final Messenger replyTo,
        final Message message) {
        model.setTigerMode(arrayProtocolKey[0]);
        LogUtils.logDebug(TAG, "(Settings) ANC mode === " + model.getTigerMode());
        AudioMenuStatusBean noiseReductionItem = new AudioMenuStatusBean();
        noiseReductionItem.setMenuKey("NOISE_REDUCTION_ONLY");
        noiseReductionItem.setVisible(true);
        // The noise-reduction item is always visible, while the smart-noise item's visibility is
        // set separately on each branch below.
        final AudioMenuStatusBean smartNoiseItem = new AudioMenuStatusBean();
        smartNoiseItem.setMenuKey("NOISE_TIGERCONTROL");
        // Tiger mode 1 means noise reduction is on. Any other value reports it off and hides the
        // smart-noise item.
        if (model.getTigerMode() == 1) {
            model.setAncMode(arrayProtocolKey[1]);
            Object[] args = new Object[0];
            LogUtils.logInfo(TAG, "NOISE REDUCTION ONLY === " + true, args);
            CompressLogger.instance()
                .log(3, 1578, TAG, "NOISE REDUCTION ONLY === " + true, args);
            noiseReductionItem.setIsStatus(Boolean.TRUE);
            // ANC mode 3 needs the current ambient-sound mode for its summary, so the reply is
            // sent from the query callback instead. The early return keeps a second, incomplete
            // reply from going out on the same message.
            if (model.getAncMode() == 3) {
                queryAncSoundStatus(replyTo, message,
                    arrayProtocolKey, noiseReductionItem, smartNoiseItem);
                return;
            } else {
                smartNoiseItem.setStatusSummary(
                    ResourceUtils.getStringId(NoiseTitleUtils.getNoiseTitle(model.getAncMode())));
                // A second key of 255 hides the smart-noise item even though noise reduction is
                // on. For example, keys {1, 255} give a checked noise-reduction switch and a
                // hidden smart-noise entry.
                if (arrayProtocolKey[1] == 255) {
                    smartNoiseItem.setVisible(false);
                } else {
                    smartNoiseItem.setVisible(true);
                }
            }
        } else {
            Object[] args = new Object[0];
            LogUtils.logInfo(TAG, "NOISE REDUCTION ONLY === " + false, args);
            CompressLogger.instance()
                .log(3, 1579, TAG, "NOISE REDUCTION ONLY === " + false, args);
            noiseReductionItem.setIsStatus(Boolean.FALSE);
            // On this path the second key is not read, so the summary comes from whatever ANC mode
            // an earlier call stored.
            smartNoiseItem.setStatusSummary(
                ResourceUtils.getStringId(NoiseTitleUtils.getNoiseTitle(model.getAncMode())));
            smartNoiseItem.setVisible(false);
        }
        sendStatus(replyTo, message, noiseReductionItem, smartNoiseItem);
    }

    /**
     * Serializes the two items in a fixed order, noise reduction first, and replies on the
     * caller's Messenger. NoiseMenuReporter is not updated when the send throws RemoteException.
     */
    private void sendStatus(Messenger replyTo, Message message, AudioMenuStatusBean noiseReductionItem,
        AudioMenuStatusBean smartNoiseItem) {
        List<AudioMenuStatusBean> list = new ArrayList<>();
        list.add(noiseReductionItem);
        list.add(smartNoiseItem);
        Bundle bundle = new Bundle();
        String json = GsonUtils.objToJson(list);
        bundle.putString("status", json);
        LogUtils.logVerbose(TAG, "status", json);
        message.setData(bundle);
        try {
            replyTo.send(message);
            NoiseMenuReporter.getInstance().updateMenus(list);
        } catch (RemoteException e) {
            Object[] args = new Object[0];
            LogUtils.logWarn(TAG, "Messenger sent exception", args);
            CompressLogger.instance().log(4, 1580, TAG, "Messenger sent exception", args);
        }
    }

    /**
     * Completes the item beans that handleNoiseMode created and sends them from inside the
     * callback. A null result or a failed query sends no reply for that request.
     */
    private void queryAncSoundStatus(final Messenger replyTo, final Message message,
        final int[] arrayProtocolKey, final AudioMenuStatusBean noiseReductionItem,
        final AudioMenuStatusBean smartNoiseItem) {
        model.queryAncientSound(new TigerModel.AmbientSoundCallback() {
            @Override
            public void onQuerySucceeded(ANCAmbientSound ancAmbientSound) {
                if (ancAmbientSound == null) {
                    return;
                }
                smartNoiseItem.setStatusSummary(
                    ResourceUtils.getStringId(NoiseTitleUtils.getSmartNoiseTitle(ancAmbientSound.getMode())));
                if (arrayProtocolKey[1] == 255) {
                    smartNoiseItem.setVisible(false);
                } else {
                    smartNoiseItem.setVisible(true);
                }
                sendStatus(replyTo, message, noiseReductionItem, smartNoiseItem);
            }

            @Override
            public void onQueryFailed() {
                // no-op
            }
        });
    }

    /**
     * Accepts an ambient-sound payload only while the stored tiger mode is 1 and the ANC mode is
     * 3, as set by the last handleNoiseMode call; in every other case it only logs. When accepted,
     * it replies with a single, always-visible smart-noise item and leaves the noise-reduction
     * entry to the earlier reply.
     */
    public void handleAmbientSoundResult(byte[] value, Messenger replyTo, Message message) {
        if (model.getTigerMode() == 1 && model.getAncMode() == 3) {
            ANCAmbientSound ambientSound = MbbMessageCodec.parseANCAmbientSound(value);
            Object[] args = {ambientSound.getMode()};
            LogUtils.logInfo(TAG, "Ambient sound result === %s", args);
            CompressLogger.instance().log(3, 1582, TAG, "Ambient sound result === %s", args);
            AudioMenuStatusBean smartNoiseItem = new AudioMenuStatusBean();
            smartNoiseItem.setMenuKey("NOISE_TIGERCONTROL");
            smartNoiseItem.setStatusSummary(
                ResourceUtils.getStringId(NoiseTitleUtils.getSmartNoiseTitle(ambientSound.getMode())));
            smartNoiseItem.setVisible(true);
            List<AudioMenuStatusBean> list = new ArrayList<>();
            list.add(smartNoiseItem);
            Bundle bundle = new Bundle();
            String json = GsonUtils.objToJson(list);
            bundle.putString("status", json);
            LogUtils.logVerbose(TAG, "status", json);
            message.setData(bundle);
            try {
                replyTo.send(message);
                NoiseMenuReporter.getInstance().updateMenus(list);
            } catch (RemoteException e) {
                Object[] warnArgs = new Object[0];
                LogUtils.logWarn(TAG, "Messenger sent exception", warnArgs);
                CompressLogger.instance().log(4, 1583, TAG, "Messenger sent exception", warnArgs);
            }
        } else {
            Object[] args = new Object[0];
            LogUtils.logInfo(TAG, "Wrong mode or status", args);
            CompressLogger.instance().log(3, 1581, TAG, "Wrong mode or status", args);
        }
    }
}
