/*
 * Static entry points for ability work. Start, stop, connect and launch-intent calls go to
 * DependencyChecker.delegate. Disconnect unbinds directly through the Context. The two
 * device-identifier queries each send a binder transaction to the binder from BundleManagerBinder,
 * read a status int and then a string, and wrap the string in an Optional.
 */
package com.huawei.ohos.localability;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.List;
import java.util.Optional;

import ohos.ohos.ohos.ohos.ohos.BundleManagerBinder;
import ohos.ohos.ohos.ohos.ohos.DependencyChecker;

/**
 * AbilityUtils
 */
public class AbilityUtils {
    /**
     * PARAM_KEY_INSTALL_ON_DEMAND
     */
    public static final String PARAM_KEY_INSTALL_ON_DEMAND = "ohos.extra.param.key.INSTALL_ON_DEMAND";

    /**
     * PARAM_KEY_INSTALL_WITH_BACKGROUND
     */
    public static final String PARAM_KEY_INSTALL_WITH_BACKGROUND = "ohos.extra.param.key.INSTALL_WITH_BACKGROUND";

    /**
     * connectAbility
     *
     * @param sContext context
     * @param intent    intent
     * @param conn      conn
     * @return true or false
     */
    public static boolean connectAbility(Context sContext, Intent intent, ServiceConnection conn) {
        // Returns the delegate's result unchanged.
        return DependencyChecker.delegate.connectAbility(sContext, intent, conn);
    }

    /**
     * disconnectAbility
     *
     * @param sContext context
     * @param conn     conn
     */
    public static void disconnectAbility(Context sContext, ServiceConnection conn) {
        Log.d("AbilityProxy", "AbilityProxy::disconnectAbility");
        // A null context is logged and then rejected with IllegalArgumentException rather than
        // ignored.
        if (sContext != null) {
            sContext.unbindService(conn);
        } else {
            Log.e("AbilityProxy", "AbilityProxy::disconnectAbility context is null!");
            throw new IllegalArgumentException("context is null, can't disconnect ability");
        }
    }

    /**
     * getDeviceSerialID
     *
     * @return getDeviceSerialID
     */
    public static Optional<String> getDeviceSerialID() {
        // Stays "" if the transaction throws, so that case yields Optional.of("") rather than
        // empty.
        String getServiceId = "";
        IBinder bundleMgr = BundleManagerBinder.getBinder();
        // A missing binder falls through to the empty Optional at the end.
        if (bundleMgr == null) {
            Log.w("DeviceInfo", "getDeviceSerialID failed, bundleMgr is null");
        } else {
            Parcel data = null;
            Parcel reply = null;
            // This method and getDeviceUDID differ only in this transaction code and in their log
            // text.
            int fetchDeviceSerialId = 2;
            try {
                data = Parcel.obtain();
                reply = Parcel.obtain();
                // The interface token must be written first, before any other data in the request
                // parcel.
                data.writeInterfaceToken("ohos.system.IDeviceId");
                // Flags 0 make a blocking call that returns once the reply parcel is filled.
                bundleMgr.transact(fetchDeviceSerialId, data, reply, 0);
                // The reply starts with a status int, where zero means success, followed by the
                // identifier string.
                int error = reply.readInt();
                if (error != 0) {
                    Log.e("DeviceInfo", "getDeviceSerialID failed error code is: " + error);
                    // Returning from inside try still runs finally, so both parcels are recycled.
                    return Optional.empty();
                }
                getServiceId = reply.readString();
            } catch (RemoteException e) {
                Log.e("DeviceInfo", "getDeviceSerialID RemoteException occur");
            } finally {
                data.recycle();
                reply.recycle();
            }
            // readString can return null, and that case gives an empty Optional.
            if (getServiceId != null) {
                return Optional.of(getServiceId);
            }
        }
        return Optional.empty();
    }

    /**
     * getDeviceUDID
     *
     * @return getDeviceUDID
     */
    public static Optional<String> getDeviceUDID() {
        // As in getDeviceSerialID, a RemoteException leaves this "" and returns Optional.of("").
        String udid = "";
        IBinder bundleMgr = BundleManagerBinder.getBinder();
        if (bundleMgr == null) {
            Log.w("DeviceInfo", "getDeviceUdid failed, bundleMgr is null");
        } else {
            Parcel data = null;
            Parcel reply = null;
            int fetchDeviceUdid = 1;
            try {
                data = Parcel.obtain();
                reply = Parcel.obtain();
                data.writeInterfaceToken("ohos.system.IDeviceId");
                // Same request layout as getDeviceSerialID, with its own transaction code.
                bundleMgr.transact(fetchDeviceUdid, data, reply, 0);
                int error = reply.readInt();
                if (error != 0) {
                    Log.e("DeviceInfo", "getDeviceUdid failed error code is: " + error);
                    return Optional.empty();
                }
                udid = reply.readString();
            } catch (RemoteException e) {
                Log.e("DeviceInfo", "getDeviceUDID RemoteException occur");
            } finally {
                data.recycle();
                reply.recycle();
            }
            // A null string read from the reply gives an empty Optional.
            if (udid != null) {
                return Optional.of(udid);
            }
        }
        return Optional.empty();
    }

    /**
     * getLaunchIntents
     *
     * @param packageName packageName
     * @return launch intents
     */
    public static List<Intent> getLaunchIntents(String packageName) {
        // Returns the delegate's list as is.
        return DependencyChecker.delegate.getLaunchIntents(packageName);
    }

    /**
     * startAbility
     *
     * @param sContext context
     * @param intent   intent
     */
    public static void startAbility(Context sContext, Intent intent) {
        DependencyChecker.delegate.startAbility(sContext, intent);
    }

    /**
     * startAbilityForResult
     *
     * @param sContext    context
     * @param intent      intent
     * @param requestCode requestCode
     */
    public static void startAbilityForResult(Context sContext, Intent intent, int requestCode) {
        DependencyChecker.delegate.startAbilityForResult(sContext, intent, requestCode);
    }

    /**
     * startAbilityMaywait
     *
     * @param sContext context
     * @param intent   intent
     */
    public static void startAbilityMaywait(Context sContext, Intent intent) {
        // The delegate is always called with true as its third argument.
        DependencyChecker.delegate.startAbilityMaywait(sContext, intent, true);
    }

    /**
     * startForegroundAbility
     *
     * @param sContext context
     * @param intent   intent
     */
    public static void startForegroundAbility(Context sContext, Intent intent) {
        DependencyChecker.delegate.startForegroundAbility(sContext, intent);
    }

    /**
     * stopAbility
     *
     * @param sContext context
     * @param intent   intent
     * @return true or false
     */
    public static boolean stopAbility(Context sContext, Intent intent) {
        // Returns the delegate's result unchanged.
        return DependencyChecker.delegate.stopAbility(sContext, intent);
    }
}
