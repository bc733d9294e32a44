// Stand-in for the plugin manager SDK binder interface
// com.huawei.pluginmanager.IPluginUpdateStateListener (not served by any registry): told the
// progress and final status of an install or uninstall.
package com.huawei.pluginmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPluginUpdateStateListener extends IInterface {
    void onProgress(int taskId, int percent) throws RemoteException;

    void onStatus(int taskId, int status, String msg) throws RemoteException;

    abstract class Stub extends Binder implements IPluginUpdateStateListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
