/*
 * Holds the model shared by the settings-menu presenters. It offers one helper that appends an
 * item to a menu-status list, serializes the list to JSON under the "status" key and replies
 * through a Messenger.
 */
package com.huawei.emuisettingmenu.presenter;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.emuisettingmenu.bean.AudioMenuStatusBean;

import java.util.List;

public class BasePresenter<M> {
    protected M model;

    public BasePresenter(M model) {
        this.model = model;
    }

    /**
     * Does nothing if any argument is null. The caller's list is mutated, so it holds itemBean
     * afterwards. Unlike the presenters' own send paths, this helper does not notify
     * NoiseMenuReporter.
     */
    protected void appendAndSend(Messenger replyTo, Message message,
        List<AudioMenuStatusBean> list, AudioMenuStatusBean itemBean) {
        if (replyTo == null || message == null || list == null || itemBean == null) {
            return;
        }
        list.add(itemBean);
        Bundle bundle = new Bundle();
        String json = GsonUtils.objToJson(list);
        bundle.putString("status", json);
        LogUtils.logVerbose("SettingsBasePresenter", "status", json);
        message.setData(bundle);
        try {
            replyTo.send(message);
        } catch (RemoteException e) {
            Object[] args = new Object[0];
            LogUtils.logWarn("SettingsBasePresenter", "Messenger sent exception", args);
            CompressLogger.instance().log(4, 1655, "SettingsBasePresenter", "Messenger sent exception", args);
        }
    }
}
