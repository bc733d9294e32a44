/*
 * Follows which app is in the foreground and classifies it by asking a system binder service,
 * found by name, for an app type. Listeners are kept per device MAC. registerSportStatus hooks
 * activityNotifier into activity life-state notifications, and each notification runs
 * onActivityStateChanged. That method resolves the package, queries its type, checks it against
 * the current top app and lastAppType, and calls notifyAppType for every listener. reportAppType
 * instead does a one-shot query for the current top app and answers one listener. lastAppType is
 * shared by all listeners and is reset whenever one is unregistered.
 */
package app.audio.util.iaware;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import c.d.g.listener.PageLoadListener;

import com.huawei.android.app.ActivityManagerEx;
import com.huawei.android.app.IHwActivityNotifierEx;
import com.huawei.android.os.ServiceManagerEx;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 监听前台应用类型并通知监听者
 */
public class IAwareManager {
    private static final String TAG = "IAwareManager";
    /**
     * volatile so the double-checked lock in getInstance never hands out a partly built object.
     */
    private static volatile IAwareManager instance;
    /**
     * The type last sent to listeners, or -1 when none has been sent since start or since a
     * listener was removed. Each new type is compared with it so that only changes are pushed.
     */
    private int lastAppType = -1;
    /**
     * One listener per MAC. Registering an existing MAC replaces its listener.
     */
    private final ConcurrentHashMap<String, PageLoadListener> appTypeListeners =
        new ConcurrentHashMap<>();
    private final AtomicBoolean sportRegistered = new AtomicBoolean(false);

    /**
     * Kept as one object so that unregisterSportStatus removes the same notifier that
     * registerSportStatus added.
     */
    private final IHwActivityNotifierEx activityNotifier = new IHwActivityNotifierEx() {
        @Override
        public void call(Bundle bundle) {
            onActivityStateChanged(bundle);
        }
    };

    private IAwareManager() {
    }

    private String getPackageNameOf(ComponentName componentName) {
        if (componentName == null) {
            LogUtils.logInfo(TAG, "getAppPackName, componentName=nul");
            CompressLogger.instance()
                .log(3, 4634, TAG,
                    "getAppPackName, componentName=nul");
            // An empty name still reaches the service, because getAppType rejects only null.
            return "";
        }
        return componentName.getPackageName();
    }

    /**
     * 通过 IAwareCMSService 查询应用类型,失败时返回 -1
     */
    private int getAppType(String packageName) {
        if (packageName == null) {
            LogUtils.logWarning(TAG, "getAppType fail, packageName=null");
            CompressLogger.instance()
                .log(4, 4635, TAG,
                    "getAppType fail, packageName=null");
            return -1;
        }
        // Both parcels start as null so the finally block can recycle whichever ones were
        // obtained, on every return path including the early -1 returns.
        Parcel data = null;
        Parcel reply = null;
        try {
            IBinder service = ServiceManagerEx.getService("IAwareCMSService");
            data = Parcel.obtain();
            reply = Parcel.obtain();
            if (service == null || data == null || reply == null) {
                LogUtils.logWarning(TAG, "getAppType fail, packageName=%s", packageName);
                CompressLogger.instance()
                    .log(4, 4636, TAG,
                        "getAppType fail, packageName=%s", packageName);
                return -1;
            }
            // The request carries the interface token and the package name. After the transaction,
            // readException rethrows an error written by the remote side, the first int of the
            // reply is skipped, and the second is returned as the type.
            data.writeInterfaceToken("android.rms.iaware.ICMSManager");
            data.writeString(packageName);
            service.transact(10, data, reply, 0);
            reply.readException();
            reply.readInt();
            return reply.readInt();
        } catch (RemoteException exception) {
            LogUtils.logError(TAG, "getAppBasicType Exception");
            CompressLogger.instance()
                .log(5, 4637, TAG,
                    "getAppBasicType Exception");
            return -1;
        } finally {
            if (data != null) {
                data.recycle();
            }
            if (reply != null) {
                reply.recycle();
            }
        }
    }

    public static IAwareManager getInstance() {
        if (instance == null) {
            synchronized (IAwareManager.class) {
                if (instance == null) {
                    instance = new IAwareManager();
                }
            }
        }
        return instance;
    }

    private void notifyAppType(int appType) {
        // Every listener receives the same type together with its own MAC key. ConcurrentHashMap
        // iteration tolerates listeners being added or removed during the loop.
        appTypeListeners.forEach((mac, listener) -> {
            LogUtils.logInfo(TAG, "onAppTypeCallBack mac is :%s"
                + " ,apptype:%s", BluetoothUtils.convertMac(mac), appType);
            CompressLogger.instance()
                .log(3, 4638, TAG,
                    "onAppTypeCallBack mac is :%s ,apptype:%s", BluetoothUtils.convertMac(mac),
                    appType);
            listener.onEvent(mac, appType);
        });
    }

    private void onActivityStateChanged(Bundle bundle) {
        if (bundle == null) {
            LogUtils.logInfo(TAG, "AMS callback , extras=null");
            CompressLogger.instance()
                    .log(3, 4628, TAG,
                            "AMS callback , extras=null");
            return;
        }
        // With no listeners, the service query is skipped entirely.
        if (appTypeListeners.isEmpty()) {
            LogUtils.logInfo(TAG, "appTypeListeners is null");
            CompressLogger.instance()
                    .log(3, 4629, TAG,
                            "appTypeListeners is null");
            return;
        }
        // The component must arrive under the bundle key comp as a ComponentName. Anything else is
        // dropped.
        if (bundle.get("comp") == null || !(bundle.get("comp") instanceof ComponentName)) {
            LogUtils.logWarning(TAG, "IAware param is error");
            CompressLogger.instance()
                    .log(4, 4630, TAG,
                            "IAware param is error");
            return;
        }
        String topAppName = getPackageNameOf((ComponentName) bundle.get("comp"));
        int appType = getAppType(topAppName);
        if (appType == -1) {
            LogUtils.logWarning(TAG, "appType unkown, topAppName is:%s", topAppName);
            CompressLogger.instance()
                    .log(4, 4631, TAG,
                            "appType unkown, topAppName is:%s", topAppName);
            return;
        }
        // The type is sent only if the reported package is still the last resumed one and the type
        // differs from the last sent. Example: with lastAppType 2, an event for the top app with
        // type 2 sends nothing, while type 5 is sent to every listener and stored.
        String curTopAppName = getTopAppName();
        LogUtils.logInfo(TAG, "topAppName:%s ,"
            +
                "curTopAppName:%s ,lastAppType:%s ,curentAppType:%s", topAppName,
            curTopAppName, lastAppType, appType);
        CompressLogger.instance()
                .log(3, 4632, TAG,
                        "topAppName:%s ,curTopAppName:%s ,lastAppType:%s ,curentAppType:%s",
                        topAppName, curTopAppName, lastAppType, appType);
        if (TextUtils.equals(curTopAppName, topAppName)
                && lastAppType != appType) {
            LogUtils.logInfo(TAG, "send package: %s ,send appType: %s", topAppName,
                appType);
            CompressLogger.instance()
                    .log(3, 4633, TAG,
                            "send package: %s ,send appType: %s", topAppName,
                            appType);
            notifyAppType(appType);
            // Stored after notifying, so the next event with the same type is filtered out.
            lastAppType = appType;
        }
    }

    /**
     * Answers only the given listener, about whichever package is on top now. lastAppType is
     * neither checked nor updated, and a null listener just gets the log.
     */
    public void reportAppType(String mac, PageLoadListener pageLoadListener) {
        String topAppName = getTopAppName();
        int appType = getAppType(topAppName);
        if (appType == -1) {
            LogUtils.logWarning(TAG, "report appType unkown, topAppName is:%s", topAppName);
            CompressLogger.instance()
                .log(4, 4622, TAG,
                    "report appType unkown, topAppName is:%s", topAppName);
            return;
        }
        LogUtils.logInfo(TAG, "report send package: %s ,send appType: %s", topAppName, appType);
        CompressLogger.instance()
            .log(3, 4623, TAG,
                "report send package: %s ,send appType: %s", topAppName, appType);
        if (pageLoadListener != null) {
            pageLoadListener.onEvent(mac, appType);
        }
    }

    /**
     * Empty when no activity has been resumed. That empty name still goes to getAppType.
     */
    public String getTopAppName() {
        ActivityInfo lastResumedActivity = ActivityManagerEx.getLastResumedActivity();
        if (lastResumedActivity == null) {
            return "";
        }
        return lastResumedActivity.packageName;
    }

    public void registerAppTypeListener(String mac, PageLoadListener pageLoadListener) {
        LogUtils.logInfo(TAG, "registerAppTypeListener mac: %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance()
            .log(3, 4627, TAG,
                "registerAppTypeListener mac: %s", BluetoothUtils.convertMac(mac));
        // The MAC is logged before this check. An empty MAC or a null listener is ignored.
        if (TextUtils.isEmpty(mac) || pageLoadListener == null) {
            return;
        }
        appTypeListeners.put(mac, pageLoadListener);
    }

    public final void registerSportStatus() {
        LogUtils.logInfo(TAG, "registerSportStatus");
        CompressLogger.instance()
            .log(3, 4624, TAG,
                "registerSportStatus");
        // A second call while registered only logs, so the notifier is registered once until
        // unregisterSportStatus clears the flag.
        if (sportRegistered.get()) {
            LogUtils.logWarning(TAG, "IAware already registered");
            CompressLogger.instance()
                .log(4, 4625, TAG,
                    "IAware already registered");
            return;
        }
        sportRegistered.set(true);
        ActivityManagerEx.registerHwActivityNotifier(activityNotifier, "activityLifeState");
    }

    public void unregisterAppTypeListener(String mac) {
        if (StringUtils.isEmpty(mac)) {
            return;
        }
        // Resetting lastAppType makes the next qualifying change go out even if its type matches
        // the one sent before. The reset happens even when this MAC was not registered.
        lastAppType = -1;
        appTypeListeners.remove(mac);
    }

    public void unregisterSportStatus() {
        LogUtils.logInfo(TAG, "unregisterSportStatus");
        CompressLogger.instance()
            .log(3, 4626, TAG,
                "unregisterSportStatus");
        // The flag is cleared and the notifier unregistered whether or not a registration was
        // made.
        sportRegistered.set(false);
        ActivityManagerEx.unregisterHwActivityNotifier(activityNotifier);
    }
}
