/*
 * Connects thermal reports from the iAware SDK service to app code. isThermalSdkAvailable uses
 * reflection to check that the SDK classes and methods are present; when they are missing, the
 * direct IAwareSdkEx and ServiceManagerEx calls here would fail to link. registerThermalCallback
 * first links the callback to the death of the IAwareSdkService binder, then registers it with
 * IAwareSdkEx under code 3034 and the app package. The service then calls the callback's
 * onTransact, which maps the reported level and passes the result to onThermalLevel.
 * unregisterThermalCallback undoes both steps, and sdkBinder records whether a death link is
 * active.
 */
package com.huawei.spatialaudio.thermal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.audio.util.BaseUtils;

import com.huawei.android.iaware.IAwareSdkEx;
import com.huawei.android.os.ServiceManagerEx;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * ThermalManager
 *
 */
public class ThermalManager {
    private static final String TAG = "SpatialAudio_Thermal";

    private static final String IAWARE_CLASS_NAME = "com.huawei.android.iaware.IAwareSdkEx";

    private static final String METHOD_REGISTER_CALLBACK = "registerCallback";

    private static final String METHOD_UNREGISTER_CALLBACK = "unregisterCallback";

    private static final String CLASS_SERVICE_MANAGER_NAME = "com.huawei.android.os.ServiceManagerEx";

    private static final String THERMAL_TYPE_CAMERA
            = "hw_mc.thermal.bg_ctrl_type_for_photos";

    /**
     * isThermalSdkExist
     *
     * @return boolean
     */
    public static boolean isThermalSdkAvailable() {
        // Reflection lets this method return false instead of throwing NoClassDefFoundError. Both
        // signatures must match exactly: register takes (int, String, IBinder) and unregister
        // takes (IBinder).
        try {
            Class<?> clazz = Class.forName(IAWARE_CLASS_NAME);
            clazz.getMethod(
                    METHOD_REGISTER_CALLBACK, int.class, String.class,
                    IBinder.class);
            clazz.getMethod(METHOD_UNREGISTER_CALLBACK, IBinder.class);
            Class.forName(CLASS_SERVICE_MANAGER_NAME);
            LogUtils.logDebug(TAG, "+++isThermalSdkExist true");
            return true;
        } catch (ClassNotFoundException e) {
            LogUtils.logDebug(TAG, "+++ClassNotFoundException isThermalSdkExist false");
        } catch (NoSuchMethodException e) {
            LogUtils.logDebug(TAG, "+++NoSuchMethodException isThermalSdkExist false");
        }
        return false;
    }

    /**
     * registerThermalCallback
     *
     * @param callback callback
     */
    public void registerThermalCallback(ThermalCallback callback) {
        if (callback != null) {
            LogUtils.logInfo(TAG, "ThermalCallback registerThermalData");
            CompressLogger.instance().log(3, 3675, TAG, "ThermalCallback registerThermalData");
            // Linking first sets sdkBinder, which unregisterThermalCallback later needs in order
            // to call unlinkToDeath.
            callback.linkToSdkService();
            // The callback is passed as an IBinder because ThermalCallback extends Binder, so the
            // SDK service can transact on it directly.
            IAwareSdkEx.registerCallback(
                    3034, BaseUtils.getInstance()
                            .getContext().getPackageName(), callback);
        }
    }

    /**
     * unregisterThermalCallback
     *
     * @param callback callback
     */
    public void unregisterThermalCallback(ThermalCallback callback) {
        if (callback != null) {
            LogUtils.logInfo(TAG, "ThermalCallback unregisterThermalData");
            CompressLogger.instance().log(3, 3676, TAG, "ThermalCallback unregisterThermalData");
            IAwareSdkEx.unregisterCallback(callback);
            // Unlinks only when a link was made, then clears the field so a later linkToSdkService
            // can link again instead of returning early.
            if (callback.sdkBinder != null) {
                callback.sdkBinder.unlinkToDeath(callback, 0);
                callback.sdkBinder = null;
            }
        }
    }

    /**
     * ThermalCallback
     *
     */
    public abstract static class ThermalCallback extends Binder
            implements IBinder.DeathRecipient {
        private static final String DESCRIPTOR = "com.huawei.iaware.sdk.ThermalCallback";

        /**
         * Non-null only while a death link to the SDK service is in place; it is reset to null on
         * link failure, on binder death and on unregister.
         */
        private IBinder sdkBinder;

        /**
         * onThermalLevel
         *
         * @param level level
         */
        public abstract void onThermalLevel(int level);

        /**
         * mapThermalLevel
         *
         * @param level level
         * @return mapped level
         */
        private int mapThermalLevel(int level) {
            // The property is read on every report, so a change takes effect on the next level
            // without re-registering; when it is unset, the value defaults to 0.
            int thermalType =
                    SystemUtils.getIntProperty(THERMAL_TYPE_CAMERA, 0);
            LogUtils.logInfo(TAG, "ThermalCallback thermalLevel:%s, thermalType:%s",
                    level, thermalType);
            CompressLogger.instance().log(3, 3807, TAG, "ThermalCallback thermalLevel:%s, thermalType:%s",
                    level, thermalType);

            // Example: level 3 maps to 43 when the type is 0; when the type is 8 it becomes 803
            // and maps to 37. Any value outside the listed cases, such as 9 or -1, falls to the
            // default and returns 25, the same as the lowest level.
            int tmp = level;
            // thermal type 8 reports levels in the 800 range
            if (thermalType == 8) {
                tmp += 800;
            }

            switch (tmp) {
                case 0:
                    return 25;
                case 1:
                    return 37;
                case 2:
                    return 40;
                case 3:
                    return 43;
                case 4:
                    return 48;
                case 5:
                    return 51;
                case 800:
                    return 25;
                case 801:
                    return 32;
                case 802:
                    return 35;
                case 803:
                    return 37;
                case 804:
                    return 40;
                case 805:
                    return 43;
                case 806:
                    return 46;
                case 807:
                    return 48;
                case 808:
                    return 51;
                default:
                    LogUtils.logDebug(TAG, "thermalLevel seems wrong");
                    return 25;
            }
        }

        /**
         * linkToSdkService
         */
        public void linkToSdkService() {
            LogUtils.logInfo(TAG, "ThermalCallback linkToSdkService start");
            CompressLogger.instance().log(3, 3801, TAG, "ThermalCallback linkToSdkService start");
            // The early return means repeated calls, such as one from register after a relink, do
            // not add a second death link.
            if (sdkBinder != null) {
                return;
            }
            try {
                // getService can return null if the service is not running; sdkBinder then stays
                // null and the else branch only logs.
                sdkBinder = ServiceManagerEx.getService("IAwareSdkService");
                if (sdkBinder != null) {
                    // linkToDeath throws RemoteException if the binder has already died, which the
                    // catch handles by clearing sdkBinder.
                    sdkBinder.linkToDeath(this, 0);
                    LogUtils.logInfo(TAG, "ThermalCallback linkToSdkService done");
                    CompressLogger.instance().log(3, 3802, TAG, "ThermalCallback linkToSdkService done");
                } else {
                    LogUtils.logWarning(TAG, "ThermalCallback linkToSdkService failed");
                    CompressLogger.instance().log(4, 3803, TAG, "ThermalCallback linkToSdkService failed");
                }
            } catch (RemoteException e) {
                sdkBinder = null;
                LogUtils.logError(TAG, "ThermalCallback linkToSdkService exception");
                CompressLogger.instance().log(5, 3804, TAG, "ThermalCallback linkToSdkService exception");
            }
        }

        @Override
        public void binderDied() {
            // The field must be cleared before relinking, because linkToSdkService returns early
            // whenever sdkBinder is non-null.
            sdkBinder = null;
            LogUtils.logWarning(TAG, "ThermalCallback link died");
            CompressLogger.instance().log(4, 3805, TAG, "ThermalCallback link died");
            linkToSdkService();
        }

        @Override
        protected boolean onTransact(int code, @NonNull Parcel data,
                @Nullable Parcel reply, int flags)
                throws RemoteException {
            // transaction code 1 carries the thermal level report
            if (code == 1) {
                // enforceInterface reads the interface token first and throws SecurityException
                // when it does not match DESCRIPTOR. Only after that does readInt reach the level.
                data.enforceInterface(DESCRIPTOR);
                int reportThermal = mapThermalLevel(data.readInt());
                LogUtils.logInfo(TAG, "ThermalCallback confirm report:%s",
                        reportThermal);
                CompressLogger.instance().log(3, 3806, TAG, "ThermalCallback confirm report:%s",
                        reportThermal);
                onThermalLevel(reportThermal);
                // reply is null for one-way calls, so the no-exception header is written only when
                // the caller waits for an answer.
                if (reply != null) {
                    reply.writeNoException();
                }
                return true;
            } else {
                // Other codes, including the standard Binder interface and ping codes, go to
                // Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
