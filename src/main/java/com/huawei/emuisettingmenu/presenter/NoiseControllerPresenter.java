/*
 * Turns the earbuds' noise-control protocol keys into settings-menu entries and answers the
 * settings client over a Messenger. handleNoiseController is the main path: it stores the tiger
 * mode from key 0, adds the main mode icon and hidden placeholders, then adds the noise-reduction,
 * wind and voice-enhance entries and sends one JSON list. The ambient-sound and wind lookups
 * started on that path run asynchronously, and the ambient lookup replies on its own, so one
 * request can produce more than one reply. The tiger and noise-control modes stored on the model
 * are the shared state that handleAmbientResult and getModeName read, and successful wind results
 * are cached in windMode.
 */
package com.huawei.emuisettingmenu.presenter;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import app.audio.util.ResourceUtils;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audioaccessorymanager.noisecontrol.utils.NoiseTitleUtils;
import com.huawei.bigdata.report.BigDataReporter;
import com.huawei.emuisettingmenu.bean.AudioMenuStatusBean;
import com.huawei.emuisettingmenu.config.MenuConfigManager;
import com.huawei.emuisettingmenu.constants.BooleanConstants;
import com.huawei.emuisettingmenu.constants.NoiseModeConstants;
import com.huawei.emuisettingmenu.status.NoiseMenuReporter;
import com.huawei.emuisettingmenu.model.TigerModel;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCAmbientSound;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCWindMode;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;

import java.util.ArrayList;
import java.util.List;

public class NoiseControllerPresenter extends BasePresenter<TigerModel> {
    private static final String TAG = "f";
    /**
     * Last wind mode delivered by a successful checkWindState callback; null until the first
     * success.
     */
    private ANCWindMode windMode;
    /**
     * Time in milliseconds of the most recent onClickMode call, whether or not it was accepted.
     * The initial 0 lets the first click pass the debounce.
     */
    long lastClickTime = 0;
    /**
     * Makes sure the wind mode goes to BigDataReporter only once per presenter, on the first
     * successful wind query.
     */
    private boolean firstWindReport = true;

    public NoiseControllerPresenter(TigerModel model) {
        super(model);
    }

    /**
     * Mode 1 maps to noiseModeNames[0], mode 0 to index 1 and mode 2 to index 2. Any other mode
     * yields an empty string.
     */
    public String getModeName() {
        String modeName = "";
        int tigerMode = model.getTigerMode();
        switch (tigerMode) {
            case 1:
                modeName = NoiseModeConstants.noiseModeNames[0];
                break;
            case 0:
                modeName = NoiseModeConstants.noiseModeNames[1];
                break;
            case 2:
                modeName = NoiseModeConstants.noiseModeNames[2];
                break;
            default:
                break;
        }
        return modeName;
    }

    public ANCWindMode getWindMode() {
        return windMode;
    }

    /**
     * Delegates to the model; no menu reply is sent from here.
     */
    public void resetNoiseMode() {
        model.checkAncModeAndLevel();
    }

    /**
     * Needs a message carrying a replyTo Messenger and returns quietly otherwise. The success
     * callback only caches the mode and reports it once, and failures are ignored, so nothing in
     * this method sends a reply.
     */
    public void queryWindMode(Message message) {
        if (message == null) {
            return;
        }
        Messenger replyTo = message.replyTo;
        if (replyTo == null) {
            return;
        }
        model.checkWindState(replyTo, message, new ResultCallback<ANCWindMode>() {
            @Override
            public void onSuccess(ANCWindMode mode) {
                windMode = mode;
                if (firstWindReport) {
                    Object[] args = new Object[0];
                    LogUtils.logInfo(TAG, "BigDataReporter.getInstance().windMode2D(entry)", args);
                    CompressLogger.instance()
                        .log(3, 1606, TAG, "BigDataReporter.getInstance().windMode2D(entry)", args);
                    firstWindReport = false;
                    BigDataReporter.getInstance().reportWindMode(mode, true);
                }
            }

            @Override
            public void onFailed(int error) {
                // no-op
            }
        });
    }

    /**
     * Replies with one TIGERCONTROL item. When success is true, the item is visible with the
     * smart-noise title for the ambient mode; otherwise it is hidden. ambientSound is read only
     * when success is true, which is why callers pass null together with false. NoiseMenuReporter
     * is not updated on this path.
     */
    private void sendTigerStatus(Messenger replyTo, Message message,
        ANCAmbientSound ambientSound, boolean success) {
        AudioMenuStatusBean smartNoiseItem = new AudioMenuStatusBean();
        smartNoiseItem.setMenuKey("TIGERCONTROL");
        if (success) {
            smartNoiseItem.setStatusSummary(
                ResourceUtils.getStringId(NoiseTitleUtils.getSmartNoiseTitle(ambientSound.getMode())));
            smartNoiseItem.setVisible(true);
        } else {
            smartNoiseItem.setVisible(false);
        }
        List<AudioMenuStatusBean> list = new ArrayList<>();
        list.add(smartNoiseItem);
        Bundle bundle = new Bundle();
        String json = GsonUtils.objToJson(list);
        bundle.putString("status", json);
        LogUtils.logVerbose(TAG, "status", json);
        message.setData(bundle);
        try {
            replyTo.send(message);
        } catch (RemoteException e) {
            Object[] args = new Object[0];
            LogUtils.logWarn(TAG, "Messenger sent exception", args);
            CompressLogger.instance().log(4, 1641, TAG, "Messenger sent exception", args);
        }
    }

    /**
     * Each outcome sends exactly one reply: a null result and a failed query both send a hidden
     * item, and a real result sends a visible one.
     */
    private void queryAmbientAndReply(Messenger replyTo, Message message) {
        model.queryAmbientSound(new TigerModel.AmbientSoundCallback() {
            @Override
            public void onQuerySucceeded(ANCAmbientSound ancAmbientSound) {
                if (ancAmbientSound == null) {
                    sendTigerStatus(replyTo, message, null, false);
                    return;
                }
                Object[] args = {ancAmbientSound.getMode()};
                LogUtils.logInfo(TAG, "Ambient sound result === %s", args);
                CompressLogger.instance().log(3, 1634, TAG, "Ambient sound result === %s", args);
                sendTigerStatus(replyTo, message, ancAmbientSound, true);
            }

            @Override
            public void onQueryFailed() {
                sendTigerStatus(replyTo, message, null, false);
            }
        });
    }

    /**
     * Acts only when the tiger mode is 1, where key 1 is the noise-control mode. The
     * noise-reduction item goes into the shared list before the ambient query starts, while the
     * query's own reply is sent separately on the same message object. The wind item is added only
     * when the menu config lists WIND_NOISE_CONTROL and the model has already checked the wind
     * state. A fresh wind query runs whenever the menu is configured, even if the wind state was
     * not checked yet.
     */
    private void addNoiseReductionItems(Messenger replyTo, Message message,
        int[] arrayProtocolKey, List<AudioMenuStatusBean> list) {
        if (model.getTigerMode() == 1) {
            model.setNoiseControlMode(arrayProtocolKey[1]);
            AudioMenuStatusBean noiseReductionItem = new AudioMenuStatusBean();
            noiseReductionItem.setMenuKey("TIGERCONTROL");
            noiseReductionItem.setVisible(true);
            noiseReductionItem.setStatusSummary(
                ResourceUtils.getStringId(NoiseTitleUtils.getNoiseTitle(model.getNoiseControlMode())));
            list.add(noiseReductionItem);
            // Mode 3 needs the ambient-sound mode, so an extra TIGERCONTROL reply follows from the
            // callback. The summary added above keeps the generic noise title.
            if (model.getNoiseControlMode() == 3) {
                queryAmbientAndReply(replyTo, message);
            }
            if (MenuConfigManager.getInstance().getMenuVersions().containsKey("WIND_NOISE_CONTROL")) {
                if (model.isWindStateChecked()) {
                    AudioMenuStatusBean windNoiseItem = new AudioMenuStatusBean();
                    windNoiseItem.setMenuKey("WIND_NOISE_CONTROL");
                    windNoiseItem.setVisible(true);
                    windNoiseItem.setIsStatus(model.isWindModeOn());
                    list.add(windNoiseItem);
                }
                queryWindMode(message);
            }
        }
    }

    /**
     * Adds hidden placeholders for entries the current mode does not use: the tiger and wind items
     * unless the mode is 1, and the voice-enhance item unless the mode is 2. For example, mode 0
     * adds all three hidden items, mode 1 adds only the hidden voice-enhance item, and mode 2 adds
     * only the hidden tiger and wind items.
     */
    private void addTigerControlItems(List<AudioMenuStatusBean> list) {
        if (model.getTigerMode() != 1) {
            AudioMenuStatusBean tigerItem = new AudioMenuStatusBean();
            tigerItem.setMenuKey("TIGERCONTROL");
            tigerItem.setStatusSummary(ResourceUtils.getStringId("default_null"));
            tigerItem.setVisible(false);
            list.add(tigerItem);
            AudioMenuStatusBean windNoiseItem = new AudioMenuStatusBean();
            windNoiseItem.setMenuKey("WIND_NOISE_CONTROL");
            windNoiseItem.setVisible(false);
            list.add(windNoiseItem);
        }
        if (model.getTigerMode() != 2) {
            AudioMenuStatusBean voiceEnhanceItem = new AudioMenuStatusBean();
            voiceEnhanceItem.setMenuKey("VOICE_ENHANCE");
            voiceEnhanceItem.setIsStatus(Boolean.FALSE);
            voiceEnhanceItem.setVisible(false);
            list.add(voiceEnhanceItem);
        }
    }

    /**
     * Applies a raw ambient-sound payload only when the tiger mode is 1 and the noise-control mode
     * is 3, as last stored by handleNoiseController; otherwise it only logs. The reply holds a
     * single visible TIGERCONTROL item and, once sent, also updates NoiseMenuReporter.
     */
    public void handleAmbientResult(byte[] ambientSoundByte, Messenger replyTo, Message message) {
        if (model.getTigerMode() == 1
            && model.getNoiseControlMode() == 3) {
            ANCAmbientSound ambientSound = MbbMessageCodec.parseANCAmbientSound(ambientSoundByte);
            Object[] args = {ambientSound.getMode()};
            LogUtils.logInfo(TAG, "Ambient sound result === %s", args);
            CompressLogger.instance().log(3, 1643, TAG, "Ambient sound result === %s", args);
            AudioMenuStatusBean smartNoiseItem = new AudioMenuStatusBean();
            smartNoiseItem.setMenuKey("TIGERCONTROL");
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
                CompressLogger.instance().log(4, 1644, TAG, "Messenger sent exception", warnArgs);
            }
        } else {
            Object[] args = new Object[0];
            LogUtils.logInfo(TAG, "Wrong mode or status", args);
            CompressLogger.instance().log(3, 1642, TAG, "Wrong mode or status", args);
        }

    }

    /**
     * Expects at least two keys. Key 0 is the tiger mode; key 1 is read as the noise-control mode
     * in mode 1 and as the voice-enhance flag in mode 2. Items are assembled in a fixed order: the
     * main icon, then the hidden placeholders, the noise-reduction items and finally voice
     * enhance.
     */
    public void handleNoiseController(int[] arrayProtocolKey, Messenger replyTo, Message message) {
        model.setTigerMode(arrayProtocolKey[0]);
        LogUtils.logDebug(TAG, "(Settings) ANC mode === " + model.getTigerMode());
        int existTigerMode = 0;
        List<AudioMenuStatusBean> list = new ArrayList<>();
        // The main icon is added only if the tiger mode matches an entry in noiseModeValues, and
        // it takes the name at the same index. A mode that matches no entry sends no main icon.
        for (int i = 0; i < NoiseModeConstants.noiseModeValues.length; i++) {
            if (model.getTigerMode() == NoiseModeConstants.noiseModeValues[i]) {
                existTigerMode = i;
                AudioMenuStatusBean mainTigerIcon = new AudioMenuStatusBean();
                mainTigerIcon.setMenuKey("NOISE_CONTROLLER");
                mainTigerIcon.setMenuKey2(NoiseModeConstants.noiseModeNames[existTigerMode]);
                mainTigerIcon.setVisible(true);
                mainTigerIcon.setIsStatus(BooleanConstants.trueValue);
                list.add(mainTigerIcon);
                break;
            }
        }
        addTigerControlItems(list);
        addNoiseReductionItems(replyTo, message, arrayProtocolKey, list);
        // In mode 2, a second key of 1 means voice enhance is on and any other value means off.
        // For example, keys {2, 0} give a visible, unchecked voice-enhance item.
        if (model.getTigerMode() == 2) {
            model.setVoiceEnhanceOn(arrayProtocolKey[1] == 1);
            Object[] args = {model.isVoiceEnhanceOn()};
            LogUtils.logInfo(TAG, "VOICE ENHANCE === %s", args);
            CompressLogger.instance().log(3, 1639, TAG, "VOICE ENHANCE === %s", args);
            AudioMenuStatusBean voiceEnhanceItem = new AudioMenuStatusBean();
            voiceEnhanceItem.setMenuKey("VOICE_ENHANCE");
            voiceEnhanceItem.setVisible(true);
            voiceEnhanceItem.setIsStatus(model.isVoiceEnhanceOn());
            list.add(voiceEnhanceItem);
        }
        Bundle bundle = new Bundle();
        String json = GsonUtils.objToJson(list);
        bundle.putString("status", json);
        LogUtils.logVerbose(TAG, "status", json);
        message.setData(bundle);
        try {
            replyTo.send(message);
            // NoiseMenuReporter receives the list only after a send that did not throw.
            NoiseMenuReporter.getInstance().updateMenus(list);
        } catch (RemoteException e) {
            Object[] args = new Object[0];
            LogUtils.logWarn(TAG, "Messenger sent exception", args);
            CompressLogger.instance().log(4, 1640, TAG, "Messenger sent exception", args);
        }
    }

    /**
     * Forwards to the model's toggleVoiceEnhance; no reply is built here.
     */
    public void refresh() {
        model.toggleVoiceEnhance();
    }

    /**
     * Debounces clicks: the model actions run only if more than 400 ms have passed since the
     * previous call. lastClickTime is updated even for rejected clicks, so taps that keep coming
     * less than 400 ms apart keep being rejected. For example, taps at relative times 0, 300 and
     * 650 ms run only the first, because the third comes 350 ms after the second.
     */
    public void onClickMode(String mac) {
        long currentTime = System.currentTimeMillis();
        long interval = currentTime - lastClickTime;
        LogUtils.logDebug(TAG, "interval = " + interval + ",lastClickTime = " + lastClickTime);
        if (interval > 400L) {
            long startTime = System.currentTimeMillis();
            model.handleTargetButton(mac);
            model.reportNoiseControlClick(mac);
            LogUtils.logDebug(TAG, "Time spent : " + (System.currentTimeMillis() - startTime));
        } else {
            LogUtils.logDebug(TAG, "User clicked too frequent");
        }
        lastClickTime = System.currentTimeMillis();
    }

    /**
     * Forwards to the model's toggleWindMode.
     */
    public void stopMonitoring() {
        model.toggleWindMode();
    }
}
