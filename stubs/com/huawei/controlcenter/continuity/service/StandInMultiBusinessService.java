/*
 * Stand-in for the system control centre's MultiBusinessService (package com.huawei.controlcenter),
 * a system app that cannot be had here. RemoteViewManager binds it with the action
 * com.huawei.controlcenter.action.BIND_REMOTEVIEW_SERVICE and pushes its spatial-audio panel through
 * the binder (RemoteViewCallBack.updateRemoteView); the control centre keeps the last panel pushed
 * for each headset, as it shows it.
 *
 * In a test: hand an instance to Robolectric as the bound service
 * (shadowOf(application).setComponentNameAndServiceForBindService(...)).
 */
package com.huawei.controlcenter.continuity.service;

import android.os.Binder;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.huawei.remoteview.RemoteViewCallBack;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StandInMultiBusinessService extends Binder implements RemoteViewCallBack {
    private final Map<String, RemoteViews> panels = new ConcurrentHashMap<>();

    public StandInMultiBusinessService() {
        // The interface the app's RemoteViewCallBack.Stub.asInterface looks for: in one process the
        // binder is handed on as it is.
        attachInterface(this, "com.huawei.remoteview.IRemoteViewCallBack");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void updateRemoteView(int isAddView, String deviceMac, String deviceModel, RemoteViews remoteViews) {
        if (deviceMac != null && remoteViews != null) {
            panels.put(deviceMac, remoteViews);
        }
    }

    /** The panel last pushed for the headset, or null. */
    public RemoteViews getPanel(String deviceMac) {
        return panels.get(deviceMac);
    }
}
