package com.huawei.emuisettingmenu.config;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;

import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.remotemenu.IRemoteMenu;

/**
 * The remote-menu binder that the system Settings app binds to: call (checkIfSupport, getMenus,
 * registerCallback, ...) is answered by MethodFactory.handleMethodCall; asyncCall (refreshMenus, click)
 * goes to MethodFactory.dispatchMenuAction with the caller's message: its replyTo answers, its arg1 is
 * the wait time.
 */
public class RemoteMenuService extends Service {
    private static final String TAG = "RemoteMenuService";

    private final IRemoteMenu.Stub binder = new IRemoteMenu.Stub() {
        @Override
        public Bundle call(String action, Bundle option) {
            return MethodFactory.getInstance().handleMethodCall(action, option);
        }

        @Override
        public void asyncCall(String action, Bundle option, Message message) {
            MethodFactory.getInstance().dispatchMenuAction(action, option, message.arg1, message.replyTo);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        MethodFactory.getInstance().init(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.logInfo(TAG, "onBind");
        return binder;
    }
}
