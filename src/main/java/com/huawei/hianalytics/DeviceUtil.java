/*
 * Device and app helpers that read the app's version name, check a permission together with its
 * app op, detect network connectivity, read system properties through reflection, and report a
 * debug mode set through JVM system properties. Failures are mostly logged and turned into false,
 * an empty string or a default value instead of being thrown. hasNetworkConnection goes through
 * checkPermissionGranted first. getSystemProperty calls getSystemPropertyFromClass, which calls
 * invokeStaticMethod. isEmuiDevice caches its result in a field of an object held by the
 * ConfigManager singleton, so that value is shared state.
 */
package com.huawei.hianalytics;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.hianalytics.core.log.HiLog;

import java.lang.reflect.InvocationTargetException;

public class DeviceUtil {
    /**
     * Thrown by invokeStaticMethod before any reflection when the parameter-type and argument
     * arrays disagree; getSystemPropertyFromClass catches it and uses the default.
     */
    public static class ReflectiveCallException extends Exception {
        public ReflectiveCallException(String message) {
            super(message);
        }
    }

    /**
     * The manufacturer match is exact and case-sensitive, and the check needs API 31 or higher;
     * getSystemProperty uses it to pick which vendor property class to fall back to.
     */
    public static boolean isHonorAndroid12Plus() {
        return "HONOR".equals(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /**
     * Returns an empty string for a null context or a failed lookup; a null versionName from the
     * package info is returned unchanged.
     */
    public static String getAppVersion(Context context) {
        String appVersion = "";
        if (context == null) {
            return appVersion;
        }
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            HiLog.e("DeviceUtil", "getVersion(): The package name is not correct!");
        } catch (RuntimeException e) {
            HiLog.e("DeviceUtil", "get app version RuntimeException e: " + e.getMessage());
        }
        return appVersion;
    }

    // Checks both the runtime permission and, where one applies, the matching app op.
    public static boolean checkPermissionGranted(Context context, String permission) {
        if (context == null) {
            return false;
        }
        // These are the identity of the process making the current binder call; outside an
        // incoming binder call they are this process's own pid and uid.
        int pid = Binder.getCallingPid();
        int uid = Binder.getCallingUid();
        String op = null;
        int check = context.checkPermission(permission, pid, uid);
        // -1 is PERMISSION_DENIED, so any other result moves on to the app-op check.
        if (check != -1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // permissionToOp returns null for permissions that have no app op, and such a
                // permission counts as granted once the runtime check passes.
                op = AppOpsManager.permissionToOp(permission);
            }
            String packageName = null;
            if (op != null) {
                packageName = context.getPackageName();
                // With no package name, the first package registered for the uid is used; if the
                // uid has none, the result is denied.
                if (packageName == null) {
                    String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
                    if (packageNames == null || packageNames.length <= 0) {
                        check = -1;
                        return check == 0;
                    }
                    packageName = packageNames[0];
                }

                int mode;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                    if (appOpsManager == null) {
                        check = -2;
                        return check == 0;
                    }
                    // Mode 0 is MODE_ALLOWED; every other mode maps to -2, so the permission reads
                    // as not granted.
                    mode = appOpsManager.noteProxyOpNoThrow(op, packageName);
                } else {
                    mode = 0;
                }

                check = mode == 0 ? 0 : -2;
            } else {
                check = 0;
            }
            return check == 0;
        }
        // The method returns true only when check ends as 0.
        check = -1;
        return check == 0;
    }

    @SuppressLint({"WrongConstant", "MissingPermission"})
    public static boolean hasNetworkConnection(Context context) {
        // Without ACCESS_NETWORK_STATE the connectivity calls below could fail, so the method
        // returns false instead.
        if (!checkPermissionGranted(context, "android.permission.ACCESS_NETWORK_STATE")) {
            HiLog.sw("DeviceUtil", "not have network state mobile_p permission!");
            return false;
        } else {
            try {
                // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
                ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService("connectivity");
                if (connMgr == null) {
                    return false;
                }
                NetworkCapabilities networkCapabilities;
                boolean isConnected = true;
                // Below API 23 the legacy NetworkInfo is used, and only its connected flag counts.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        isConnected = false;
                    }
                    return isConnected;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // If the active network has no capabilities object, control falls through to
                    // return false.
                    networkCapabilities = connMgr.getNetworkCapabilities(connMgr.getActiveNetwork());
                    if (networkCapabilities != null) {
                        // Any one listed transport is enough, even on a network that is not
                        // validated, and validation alone is also enough. For example, a Wi-Fi
                        // network without internet validation still returns true.
                        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) || networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                    }
                }
                return false;
            } catch (Throwable t) {
                HiLog.e("DeviceUtil", "cannot get network state, ensure permission android.permission.ACCESS_NETWORK_STATE in the manifest: " + t.getMessage());
                return false;
            }
        }
    }

    public static boolean isEmuiDevice() {
        BluetoothDeviceManager deviceManager = ConfigManager.getInstance().getBluetoothDeviceManager();
        // The version is read only while the cached value is empty, so a device without the
        // property reads it again on every call.
        if (TextUtils.isEmpty(deviceManager.emuiVersion)) {
            deviceManager.emuiVersion = getSystemProperty("ro.build.version.emui", "");
        }
        return !TextUtils.isEmpty(deviceManager.emuiVersion);
    }

    public static String getSystemProperty(String name, String defaultValue) {
        if (TextUtils.isEmpty(name)) {
            return defaultValue;
        }
        // The vendor class is tried only when this result is empty. For example, with defaultValue
        // "x" a missing property returns "x" from the standard class, and the vendor class is
        // never asked.
        String value = getSystemPropertyFromClass("android.os.SystemProperties", name, defaultValue);
        if (TextUtils.isEmpty(value)) {
            value = isHonorAndroid12Plus() ? getSystemPropertyFromClass("com.hihonor.android.os.SystemPropertiesEx", name, defaultValue) : getSystemPropertyFromClass("com.huawei.android.os.SystemPropertiesEx", name, defaultValue);
        }
        return value;
    }

    public static String getSystemPropertyFromClass(String className, String name, String defaultValue) {
        // Matches the static get(String, String) signature of the property classes.
        Class[] paramsType = new Class[]{String.class, String.class};
        Object[] params = new Object[]{name, defaultValue};
        String value = null;
        Object invokeStr = null;
        try {
            invokeStr = invokeStaticMethod(Class.forName(className), "get", paramsType, params);
        } catch (ClassNotFoundException e) {
            HiLog.e("DeviceUtil", "invokeStaticFun() Not found class!");
        } catch (ReflectiveCallException e) {
            HiLog.e("DeviceUtil", "invokeStaticFun(): Static function call Exception ");
        }
        // A null result from a missing class, a missing method or a failed call becomes
        // defaultValue.
        if (invokeStr != null) {
            value = (String) invokeStr;
        }
        if (value == null) {
            value = defaultValue;
        }
        return value;
    }

    /**
     * Both arrays null is accepted, as is a pair of equal length. One null array or a length
     * mismatch throws, while reflection failures are logged and give null.
     */
    public static Object invokeStaticMethod(Class cls, String funName, Class[] paramsType, Object[] params) throws ReflectiveCallException {
        if (paramsType == null) {
            if (params != null) {
                throw new ReflectiveCallException("paramsType is null, but params is not null");
            }
        } else if (params == null) {
            throw new ReflectiveCallException("paramsType or params should be same");
        } else if (paramsType.length != params.length) {
            throw new ReflectiveCallException("paramsType len:" + paramsType.length + " should equal params.len:" + params.length);
        }
        try {
            try {
                // The receiver is null because only static methods are called; exceptions thrown
                // by the target method arrive wrapped in InvocationTargetException.
                return cls.getMethod(funName, paramsType).invoke(null, params);
            } catch (IllegalAccessException e) {
                HiLog.e("DeviceUtil", "invokeStaticFun(): method invoke Exception!");
            } catch (IllegalArgumentException e) {
                HiLog.e("DeviceUtil", "invokeStaticFun(): Illegal Argument!");
            } catch (InvocationTargetException e) {
                HiLog.e("DeviceUtil", "invokeStaticFun(): Invocation Target Exception!");
            }
        } catch (NoSuchMethodException e) {
            HiLog.e("DeviceUtil", "invokeStaticFun(): cls.getMethod(),No Such Method !");
        }
        return null;
    }

    public static boolean isDebugApp(Context context) {
        boolean isDebug = false;
        if (context == null) {
            return false;
        }
        // Debug mode is on only when this JVM property names this app's package exactly.
        if (TextUtils.equals(context.getPackageName(), System.getProperty("debug.huawei.hianalytics.app"))) {
            isDebug = true;
        }
        return isDebug;
    }

    /**
     * Returns an empty string when the URL property is unset or empty.
     */
    public static String getDebugUrl() {
        String url = System.getProperty("debug.huawei.hianalytics.app.url");
        if (TextUtils.isEmpty(url)) {
            HiLog.si("DeviceUtil", "hianalytics debugMode url is empty.");
            return "";
        }
        return url;
    }
}
