/*
 * Builds menu status messages and posts them through Android Messengers. Each status is a
 * one-element list of AudioMenuStatusBean, serialized by Gson into the "status" string of a
 * Bundle. syncEqAdjust first replays the EQ mode cached on disk under the MAC plus "EQ_ADJUST",
 * then queries the device and reports through the given EqAdjustModel, so the same message may be
 * sent twice. The OTA and voice ID methods derive a visible flag and send it, the voice ID one
 * through sendMenuStatus.
 */
package com.huawei.emuisettingmenu.status;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import app.audio.util.BaseUtils;
import app.cache.DiskCache;

import com.huawei.audioaccessorymanager.ota.OtaChecker;
import com.huawei.audioaccessorymanager.voiceid.VoiceIdManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.bigdata.report.BigDataReporter;
import com.huawei.emuisettingmenu.bean.AudioMenuStatusBean;
import com.huawei.emuisettingmenu.model.EqAdjustModel;
import com.huawei.productfeature.eqadjust.presenter.EqAdjustApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 发送菜单状态
 *
 */
public class MenuStatusSender {
    private static final String TAG = "a";

    /**
     * Package-visible accessor used for log tags here and in the query callback.
     */
    static String getTag() {
        return TAG;
    }

    /**
     * 同步eq调音菜单状态
     *
     * @param deviceMac            蓝牙mac
     * @param audioMenuMessenger   messenger
     * @param message              message
     * @param model                eq调音状态发送
     */
    public static void syncEqAdjust(String deviceMac, Messenger audioMenuMessenger,
                                    Message message, EqAdjustModel model) {
        // When either is missing nothing is sent and the device is not queried.
        if (audioMenuMessenger == null || message == null) {
            return;
        }
        //从缓存获取上次eq调音的状态
        String eqMode = DiskCache.getDefault(BaseUtils.getInstance().getContext())
                .getString(deviceMac + "EQ_ADJUST");
        // The cached value is an EqMode's integer value stored as text; a missing entry goes
        // straight to the device query.
        if (!TextUtils.isEmpty(eqMode)) {
            EqAdjustApi.EqMode eqAdjustFromCache = null;
            // A non-numeric cache entry is logged and ignored, leaving eqAdjustFromCache null so
            // no cached status is sent.
            try {
                eqAdjustFromCache = EqAdjustApi.getInstance()
                        .getEqModeByValue(Integer.parseInt(eqMode));
            } catch (NumberFormatException e) {
                Object[] args = new Object[0];
                LogUtils.e(getTag(), "NumberFormatException", args);
                CompressLogger.instance().log(5, 1648, getTag(), "NumberFormatException", args);
            }

            // Only a resolved mode is sent, and it is always marked successful.
            if (eqAdjustFromCache != null) {
                LogUtils.d(getTag(), "getEqAdjustFromCache " + eqAdjustFromCache.name());
                // 发送eq调音状态
                model.sendEqAdjustStatus(deviceMac, audioMenuMessenger, message,
                        true, eqAdjustFromCache);
            }
        }

        // 查询耳机的调音状态
        EqAdjustApi.getInstance().queryEqAdjust(deviceMac, new EqAdjustApi.QueryCallback() {
            @Override
            public void onQueryResult(boolean isConnect, boolean isQuerySuccess, EqAdjustApi.EqMode mode) {
                LogUtils.d(getTag(), "syncEqAdjustFromDevice " + mode.name());
                // When connected, the query result and its success flag are forwarded and the mode
                // is reported to big data. When disconnected, a failed status is sent with
                // whatever mode the callback supplied.
                if (isConnect) {
                    // 发送eq调音状态
                    model.sendEqAdjustStatus(deviceMac, audioMenuMessenger, message,
                            isQuerySuccess, mode);
                    // 大数据
                    BigDataReporter.getInstance().reportEqMode(mode.getValue(), true, false);
                } else {
                    // 设备未连接
                    model.sendEqAdjustStatus(deviceMac, audioMenuMessenger, message,
                            false, mode);
                }
            }
        });
    }

    /**
     * 发送OTA升级菜单状态
     *
     * @param deviceMac   蓝牙mac
     * @param messenger   messenger
     * @param msgToUpdate message
     */
    public static void sendOtaSupport(String deviceMac, Messenger messenger, Message msgToUpdate) {
        // OTA menu visibility depends only on whether the phone supports OTA.
        boolean phoneSupportOta = OtaChecker.isOtaAvailable();
        Object[] args = {phoneSupportOta};
        LogUtils.i(TAG, "phoneSupportOta = %s", args);
        CompressLogger.instance().log(3, 1651, TAG, "phoneSupportOta = %s", args);
        AudioMenuStatusBean audioMenuStatusBean = new AudioMenuStatusBean();
        audioMenuStatusBean.setMenuKey("OTA");
        audioMenuStatusBean.setVisible(phoneSupportOta);
        List<AudioMenuStatusBean> jsonList = new ArrayList<>();
        jsonList.add(audioMenuStatusBean);
        Bundle bundle = new Bundle();
        String json = GsonUtils.objToJson(jsonList);
        bundle.putString("status", json);
        // Unlike sendMenuStatus, this fills and sends the caller's msgToUpdate, keeping its
        // existing what value. messenger and msgToUpdate must be non-null because nothing here
        // checks them.
        msgToUpdate.setData(bundle);
        try {
            messenger.send(msgToUpdate);
        } catch (RemoteException e) {
            Object[] exceptionArgs = new Object[0];
            LogUtils.e("TAG", "checkOtaSupport sent to settings exception", exceptionArgs);
            CompressLogger.instance().log(5, 1652, "TAG", "checkOtaSupport sent to settings exception",
                    exceptionArgs);
        }
    }

    /**
     * 声纹ID菜单发送
     *
     * @param deviceMac    蓝牙mac
     * @param messenger    messenger
     * @param msgToUpdate  message
     */
    public static void sendVoiceIdStatus(String deviceMac, Messenger messenger, Message msgToUpdate) {
        if (messenger == null || msgToUpdate == null) {
            return;
        }
        boolean enable;
        // Any positive headset status shows the voice ID menu; zero or negative hides it.
        if (VoiceIdManager.getHeadsetStatus(deviceMac) > 0) {
            LogUtils.d(TAG, "getHeadsetStatus() == true");
            enable = true;
        } else {
            LogUtils.d(TAG, "getHeadsetStatus() == false");
            enable = false;
        }
        sendMenuStatus(messenger, msgToUpdate, "VOICE_ID", enable);
    }

    /**
     * 发送菜单状态到设置进程
     *
     * @param audioMenuMessenger  messenger
     * @param msgToUpdate         message
     * @param menuKey             菜单key
     * @param isVisibility        是否可见
     */
    public static void sendMenuStatus(Messenger audioMenuMessenger, Message msgToUpdate,
                                      String menuKey, boolean isVisibility) {
        // Example: key "VOICE_ID" with visibility true becomes a one-element JSON array holding
        // that key and flag, stored under "status".
        List<AudioMenuStatusBean> jsonList = new ArrayList<>();
        AudioMenuStatusBean audioMenuStatusBean = new AudioMenuStatusBean();
        audioMenuStatusBean.setVisible(isVisibility);
        audioMenuStatusBean.setMenuKey(menuKey);
        jsonList.add(audioMenuStatusBean);
        Bundle bundle = new Bundle();
        String status = GsonUtils.objToJson(jsonList);
        bundle.putString("status", status);
        // A fresh pooled Message with what = 1 is sent instead of msgToUpdate, so the caller's
        // message keeps its contents.
        Message message = Message.obtain();
        message.what = 1;
        message.setData(bundle);
        try {
            Object[] args = {menuKey, isVisibility, status};
            LogUtils.i(TAG, "sendAudioMenuStatus menuKey = %s isVisible = %s status = %s", args);
            CompressLogger.instance().log(3, 1649, TAG,
                    "sendAudioMenuStatus menuKey = %s isVisible = %s status = %s", args);
            audioMenuMessenger.send(message);
        } catch (RemoteException e) {
            Object[] args = new Object[0];
            LogUtils.w(TAG, "Messenger sent exception", args);
            CompressLogger.instance().log(4, 1650, TAG, "Messenger sent exception", args);
        }
    }
}
