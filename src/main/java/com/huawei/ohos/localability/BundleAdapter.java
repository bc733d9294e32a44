/*
 * Static adapter over the bundle manager. Most queries forward to BundleMgrProxy.instance.
 * getBundleInfo with a network ID instead builds its own binder transaction on the binder from
 * BundleServiceHelper, after a version check, and decodes the reply into a BundleInfo.
 * getDeviceInfo reads device type and API version system properties, and retries with older keys
 * when a value comes back empty. getDeviceReleaseType reads one property by reflection on
 * android.os.SystemProperties, and any lookup failure gives null.
 */
package com.huawei.ohos.localability;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import com.huawei.ohos.localability.base.BundleInfo;
import com.huawei.ohos.localability.base.BundleMgrProxy;
import com.huawei.ohos.localability.base.BundlePackInfo;
import com.huawei.ohos.localability.base.BundleServiceHelper;
import com.huawei.ohos.localability.base.DeviceInfo;
import com.huawei.ohos.localability.base.HapModuleInfo;
import com.huawei.ohos.localability.base.IInstallerCallback;
import com.huawei.ohos.localability.base.InstallParam;
import com.huawei.ohos.localability.base.LocalAbilityInfo;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.json.JSONException;

/**
 * BundleAdapter
 */
public class BundleAdapter {
    /**
     * OHOS_STATUS_INSTALL_FAILURE
     */
    public static final int OHOS_STATUS_INSTALL_FAILURE = 1;

    /**
     * OHOS_STATUS_INSTALL_FAILURE_ABORTED
     */
    public static final int OHOS_STATUS_INSTALL_FAILURE_ABORTED = 2;

    /**
     * OHOS_STATUS_INSTALL_FAILURE_CONFLICT
     */
    public static final int OHOS_STATUS_INSTALL_FAILURE_CONFLICT = 4;

    /**
     * OHOS_STATUS_INSTALL_FAILURE_INCOMPATIBLE
     */
    public static final int OHOS_STATUS_INSTALL_FAILURE_INCOMPATIBLE = 6;

    /**
     * OHOS_STATUS_INSTALL_FAILURE_INVALID
     */
    public static final int OHOS_STATUS_INSTALL_FAILURE_INVALID = 3;

    /**
     * OHOS_STATUS_INSTALL_FAILURE_STORAGE
     */
    public static final int OHOS_STATUS_INSTALL_FAILURE_STORAGE = 5;

    /**
     * OHOS_STATUS_UNINSTALL_FAILURE
     */
    public static final int OHOS_STATUS_UNINSTALL_FAILURE = 7;

    /**
     * OHOS_STATUS_UNINSTALL_FAILURE_ABORTED
     */
    public static final int OHOS_STATUS_UNINSTALL_FAILURE_ABORTED = 9;

    /**
     * OHOS_STATUS_UNINSTALL_FAILURE_BLOCKED
     */
    public static final int OHOS_STATUS_UNINSTALL_FAILURE_BLOCKED = 8;

    /**
     * OHOS_STATUS_UNINSTALL_FAILURE_CONFLICT
     */
    public static final int OHOS_STATUS_UNINSTALL_FAILURE_CONFLICT = 10;

    /**
     * GET_BUNDLE_DEFAULT
     */
    public static final int GET_BUNDLE_DEFAULT = 0;

    /**
     * SUCCESS
     */
    public static final int SUCCESS = 0;

    /**
     * FLAG_INSTALL_DEFAULT
     */
    public static final int FLAG_INSTALL_DEFAULT = 0;

    /**
     * getLaunchIntentForBundle
     *
     * @param bundleName bundleName
     * @return launch intent
     */
    public static Intent getLaunchIntentForBundle(String bundleName) {
        // Returns the proxy's launch intent for the bundle.
        return BundleMgrProxy.instance.getLaunchIntent(bundleName);
    }

    /**
     * getPackageInfoForHap
     *
     * @param context  context
     * @param hapPath  hapPath
     * @param getFlags getFlags
     * @return package info
     */
    public static PackageInfo getPackageInfoForHap(Context context, String hapPath, int getFlags) {
        // Forwards context, path and flags to the proxy and returns its PackageInfo.
        return BundleMgrProxy.instance.getPackageInfoForHap(context, hapPath, getFlags);
    }

    /**
     * getSdkVersionInfo
     *
     * @param bundleName bundleName
     * @return sdk version info
     */
    public static Pair<Integer, Integer> getSdkVersionInfo(String bundleName) {
        // Returns the proxy's pair for the bundle as is.
        return BundleMgrProxy.instance.getSdkVersionInfo(bundleName);
    }

    /**
     * install
     *
     * @param context context
     * @param paths   paths
     * @param param   param
     * @param cb      cb
     * @return true or false
     */
    public static boolean install(Context context, ArrayList<String> paths, InstallParam param, IInstallerCallback cb) {
        // Forwards the context, path list and callback to the proxy and returns its result.
        return BundleMgrProxy.instance.install(context, paths, cb);
    }

    /**
     * uninstall
     *
     * @param bundleName bundleName
     * @param param      param
     * @param cb         cb
     */
    public static void uninstall(String bundleName, InstallParam param, IInstallerCallback cb) {
        // All three arguments go to the proxy; any outcome arrives through the callback.
        BundleMgrProxy.instance.uninstall(bundleName, param, cb);
    }

    /**
     * getHarmonyAppList
     *
     * @return harmony app list
     */
    public static List<String> getHarmonyAppList() {
        // Returns the proxy's list of app names.
        return BundleMgrProxy.instance.getHarmonyAppList();
    }

    /**
     * getBundleInfo
     *
     * @param networkId   networkId
     * @param bundleName  bundleName
     * @param bundleFlags bundleFlags
     * @return bundle info
     */
    public static Optional<BundleInfo> getBundleInfo(String networkId, String bundleName, int bundleFlags) {
        // A null or empty version, or exactly "1.0", returns empty before anything else runs;
        // "2.0" passes, and so does "1.00", because the check compares strings.
        String bundleMgrVersion = BundleServiceHelper.getVersion();
        if (bundleMgrVersion == null || "".equals(bundleMgrVersion) || bundleMgrVersion.equals("1.0")) {
            Log.e("BundleMgrProxy", "getBundleInfo failed, bundleMgrVersion is too lower");
            return Optional.empty();
        }
        // Arguments are checked only after the version check passes.
        if (networkId == null || networkId.isEmpty() || bundleName == null || bundleName.isEmpty()) {
            Log.e("BundleMgrProxy", "getBundleInfo failed, networkId or bundleName is null of empty");
            return Optional.empty();
        }
        // Without a binder nothing is sent and an empty Optional is returned.
        IBinder mTaskBMS = BundleServiceHelper.getBinder();
        if (mTaskBMS != null) {
            // Both parcels are obtained before try, and finally recycles them on every return
            // path.
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            // The receiver reads the fields in this order: token, network ID, bundle name, flags.
            data.writeInterfaceToken("OHOS.AppExecFwk.IBundleMgr");
            data.writeString(networkId);
            data.writeString(bundleName);
            data.writeInt(bundleFlags);
            try {
                int bundleInfoId = 80;
                // Flags 0 make this a blocking call.
                mTaskBMS.transact(bundleInfoId, data, reply, 0);
                // A non-zero status int is logged and ends in an empty Optional.
                if (reply.readInt() != 0) {
                    Log.e("BundleMgrProxy", "GetBundleInfo from code error");
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? reply.readBoolean()
                    : reply.readInt() != 0) {
                    // Parcel.readBoolean exists only from API 29, so older releases read the int
                    // and treat non-zero as present; when present, the info parcel follows and is
                    // wrapped in a BundleInfo.
                    return Optional.of(new BundleInfo(LocalAbilityInfo.CREATOR.createFromParcel(reply)));
                }
                return Optional.empty();
            } catch (RemoteException | JSONException e) {
                // A RemoteException or a JSONException from building the BundleInfo is logged with
                // its text and gives an empty Optional.
                Log.e("BundleMgrProxy", "getBmsProxy transact accur exception:" + e);
                return Optional.empty();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } else {
            Log.e("BundleMgrProxy", "GetBundleInfoId getBmsProxy return null");
            return Optional.empty();
        }
    }

    /**
     * getBundleInfos getBundleInfos
     *
     * @return List<BundleInfo></BundleInfo>
     */
    public static List<BundleInfo> getBundleInfos() {
        // Returns the proxy's list unchanged.
        return BundleMgrProxy.instance.getBundleInfos();
    }

    /**
     * isHarmonyApp
     *
     * @param packageName packageName
     * @return true or false
     */
    public static boolean isHarmonyApp(String packageName) {
        // The answer comes from the proxy alone.
        return BundleMgrProxy.instance.isHarmonyApp(packageName);

    }

    /**
     * getBundleInfo
     *
     * @param name name
     * @param code code
     * @return BundleInfo
     */
    public static Optional<BundleInfo> getBundleInfo(String name, int code) {
        // Forwards name and code to the proxy and returns its Optional.
        return BundleMgrProxy.instance.getBundleInfo(name, code);
    }

    /**
     * getDeviceInfo
     *
     * @return DeviceInfo
     */
    public static DeviceInfo getDeviceInfo() {
        BundleMgrProxy bundleMgrProxy = BundleMgrProxy.instance;
        // The fallback below runs only when the value is an empty string, not when it is null.
        String deviceType = bundleMgrProxy.getSystemProperty("hw_sc.build.os.devicetype");
        if (deviceType != null && deviceType.isEmpty()) {
            Log.e("BundleMgrProxy",
                "get device type failed by the key hw_sc.build.os.devicetype, and get it again by the old key ro.build.characteristic instead.");
            deviceType = bundleMgrProxy.getSystemProperty("ro.build.characteristics");
            // map the legacy characteristics value to a device type
            switch (deviceType) {
                case "watch":
                    deviceType = "wearable";
                    break;
                case "fitnessWatch":
                    deviceType = "liteWearable";
                    break;
                case "default":
                    deviceType = "phone";
                    break;
                default:
                    break;
            }
        }
        String apiVersion = bundleMgrProxy.getSystemProperty("hw_sc.build.os.apiversion");
        // Same retry rule as the device type: an empty string triggers the older key, while null
        // does not.
        if (apiVersion != null && apiVersion.isEmpty()) {
            Log.e("BundleMgrProxy",
                "get api version failed by the key hw_sc.build.os.apiversion, and get it again by the old key ro.build.ohos.apiversion instead.");
            apiVersion = bundleMgrProxy.getSystemProperty("ro.build.ohos.apiversion");
        }
        // Null or empty gives 0 and "6" gives 6; a non-numeric value makes Integer.parseInt throw
        // NumberFormatException, which is not caught here.
        int version = apiVersion != null && !"".equals(apiVersion) ? Integer.parseInt(apiVersion) : 0;
        return new DeviceInfo(deviceType, version);
    }

    /**
     * getDeviceReleaseType
     *
     * @return String
     */
    public static String getDeviceReleaseType() {
        String releaseType = null;
        try {
            // Calls the static get(String) method through reflection, so the invoke receiver is
            // null.
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class)
                .invoke(null, "hw_sc.build.os.releasetype");
            // Only a String result is kept; anything else leaves the result null.
            if (value instanceof String) {
                releaseType = (String) value;
            }
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException
            | IllegalAccessException e) {
            // Any reflection failure is logged and the method returns null.
            Log.w("BundleMgrProxy", "getSystemProperty error");
        }
        return releaseType;
    }

    /**
     * getBundlePackInfo
     *
     * @param name name
     * @param code code
     * @return BundlePackInfo
     */
    public static BundlePackInfo getBundlePackInfo(String name, int code) {
        // Returns the proxy's pack info for the name and code.
        return BundleMgrProxy.instance.getBundlePackInfo(name, code);
    }

    /**
     * getClearUserDataFlag
     *
     * @param bundleName bundleName
     * @param networkId  networkId
     * @return boolean
     */
    public static boolean getClearUserDataFlag(String bundleName, String networkId) {
        // Queries the proxy by bundle name and returns its flag.
        return BundleMgrProxy.instance.getClearUserDataFlag(bundleName);
    }

    /**
     * setClearUserDataFlag
     *
     * @param networkId   networkId
     * @param bundleFlags bundleFlags
     * @return boolean
     */
    public static boolean setClearUserDataFlag(String networkId, boolean bundleFlags) {
        // Passes both arguments to the proxy and returns its result.
        return BundleMgrProxy.instance.setClearUserDataFlag(networkId, bundleFlags);
    }

    /**
     * getServiceBundleNames
     *
     * @return List<String></String>
     */
    public static List<String> getServiceBundleNames() {
        // Returns the proxy's list of names.
        return BundleMgrProxy.instance.getServiceBundleNames();
    }

    /**
     * getHapModuleInfos
     *
     * @param bundleName bundleName
     * @param version    version
     * @return List<HapModuleInfo></HapModuleInfo>
     */
    public static List<HapModuleInfo> getHapModuleInfos(int bundleName, int version) {
        // Both int arguments go to the proxy unchanged.
        return BundleMgrProxy.instance.getHapModuleInfos(bundleName, version);
    }
}
