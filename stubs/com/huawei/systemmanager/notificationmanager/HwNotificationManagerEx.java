// Stand-in for the system extension
// com.huawei.systemmanager.notificationmanager.HwNotificationManagerEx (vendor framework class,
// not served by any registry). Hands on to the platform's INotificationManager service and keeps the
// per-app switch an app sets, as the phone does (Robolectric's service keeps none for another package).
package com.huawei.systemmanager.notificationmanager;

import android.app.INotificationManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.ParceledListSlice;
import android.os.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HwNotificationManagerEx {
    /** The per-app notification switches set through this extension, by package and uid. */
    private static final Map<String, Boolean> ENABLED = new ConcurrentHashMap<>();

    public static NotificationManagerEx getNotificationManager() {
        INotificationManager service = NotificationManager.getService();
        return service == null ? null : new NotificationManagerEx(service);
    }

    /** Per-package notification settings, read and written through the platform service. */
    public static class NotificationManagerEx {
        private final INotificationManager service;

        NotificationManagerEx(INotificationManager service) {
            this.service = service;
        }

        public void setNotificationsEnabledForPackage(String pkg, int uid, boolean enabled)
            throws RemoteException {
            service.setNotificationsEnabledForPackage(pkg, uid, enabled);
            ENABLED.put(pkg + "/" + uid, enabled);
        }

        public boolean areNotificationsEnabledForPackage(String pkg, int uid) throws RemoteException {
            Boolean kept = ENABLED.get(pkg + "/" + uid);
            return kept != null ? kept : service.areNotificationsEnabledForPackage(pkg, uid);
        }

        @SuppressWarnings("unchecked")
        public List<NotificationChannel> getNotificationChannelsForPackage(String pkg, int uid,
            boolean includeDeleted) throws RemoteException {
            ParceledListSlice<NotificationChannel> slice =
                service.getNotificationChannelsForPackage(pkg, uid, includeDeleted);
            return slice == null ? null : slice.getList();
        }

        public NotificationChannel getNotificationChannelForPackage(String pkg, int uid,
            String channelId, boolean includeDeleted) throws RemoteException {
            return service.getNotificationChannelForPackage(pkg, uid, channelId, null, includeDeleted);
        }
    }
}
