// Stand-in for the plugin manager SDK binder interface com.huawei.pluginmanager.IPluginQueryDetailCallback (not
// served by any registry): told the plugin store's answer to a query, or its failure status.
package com.huawei.pluginmanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import java.util.List;

public interface IPluginQueryDetailCallback extends IInterface {
    void onResult(int taskId, List<CloudPluginDetailInfo> list) throws RemoteException;

    void onStatus(int taskId, int status, String msg) throws RemoteException;

    abstract class Stub extends Binder implements IPluginQueryDetailCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
