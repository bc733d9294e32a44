/*
 * Turns an equalizer state into a menu status for the system settings screen. handleEqAdjustQuery
 * decodes the raw query bytes, records the mode through EqAdjustApi, then passes the matching
 * EqMode to sendEqAdjustStatus. That method builds a one-item JSON list and sends it back through
 * the caller's Messenger inside the caller's Message.
 */
package com.huawei.emuisettingmenu.model;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import app.audio.util.ResourceUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.emuisettingmenu.bean.AudioMenuStatusBean;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.EqAdjustQueryResult;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;
import com.huawei.productfeature.eqadjust.presenter.EqAdjustApi;
import com.huawei.productfeature.eqadjust.presenter.EqAdjustApi.EqMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 均衡调节
 */
public class EqAdjustModel {

    /**
     * 处理均衡调节查询
     * 
     * @param macAddress macAddress
     * @param status status
     * @param messenger messenger
     * @param message message
     */
    public void handleEqAdjustQuery(String macAddress, byte[] status, Messenger messenger, Message message) {
        EqAdjustQueryResult eqAdjustQueryResult = MbbMessageCodec.parseEqAdjustQueryResult(status);
        // The state is saved before the reply is built, so EqAdjustApi already holds the new mode
        // when settings receives the status; this path always marks the menu entry visible.
        EqAdjustApi.getInstance().saveEqAdjustState(true, eqAdjustQueryResult.getEqMode());
        sendEqAdjustStatus(macAddress, messenger, message, true,
            EqAdjustApi.getInstance().getEqModeByValue(eqAdjustQueryResult.getEqMode()));
    }

    /**
     * 将均衡调节的状态发送给设置
     * 
     * @param macAddress macAddress
     * @param messenger messenger
     * @param message message
     * @param status status
     * @param eqMode eq模式enum
     */
    public void sendEqAdjustStatus(String macAddress, Messenger messenger, Message message, boolean status,
        EqMode eqMode) {
        String menuStatusName;
        // eqMode must be non-null, because a switch on a null enum throws NullPointerException;
        // any mode other than the three listed maps to the default summary name.
        switch (eqMode) {
            case LOW_ENHANCE:
                menuStatusName = "electrical_quadrupole_low_enhance";
                break;
            case HIGH_ENHANCE:
                menuStatusName = "electrical_quadrupole_high_enhance";
                break;
            case CLEAR_VOICE:
                menuStatusName = "clear_voice";
                break;
            default:
                menuStatusName = "electrical_quadrupole_default";
                break;
        }
        AudioMenuStatusBean audioMenuStatusBean = new AudioMenuStatusBean();
        audioMenuStatusBean.setMenuKey("EQ_ADJUST");
        // The summary is a string resource id looked up by the chosen name, not the text itself.
        audioMenuStatusBean.setStatusSummary(ResourceUtils.getStringId(menuStatusName));
        audioMenuStatusBean.setVisible(status);
        List<AudioMenuStatusBean> audioMenuStatusBeanList = new ArrayList<>();
        audioMenuStatusBeanList.add(audioMenuStatusBean);
        Bundle bundle = new Bundle();
        // Settings reads the list as JSON under the key "status"; the list holds only this one
        // bean.
        bundle.putString("status", GsonUtils.objToJson(audioMenuStatusBeanList));

        message.setData(bundle);
        try {
            // A RemoteException, for example when the receiving process has gone away, is only
            // logged; the status is not sent again.
            messenger.send(message);
        } catch (RemoteException remoteException) {
            LogUtils.logError("TAG", "EqAdjust config sent to settings exception");
            CompressLogger.instance().log(5, 1638, "TAG", "EqAdjust config sent to settings exception",
                new Object[0]);
        }
    }
}
