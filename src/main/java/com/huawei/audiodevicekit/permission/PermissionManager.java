/*
 * Tracks in-flight permission requests by request code, launches them through ActivityCompat and
 * turns the platform's result arrays into one RequestResult for the caller's callback.
 * requestPermissions stores the bean in pendingRequests before asking, and handleRequestResult
 * takes it out again. A boolean kept in the "permission_states" preferences records that a
 * permission group has been requested once. That flag lets a later plain denial be reported as
 * REJECTED instead of NOT_GRANTED.
 */
package com.huawei.audiodevicekit.permission;

import android.app.Activity;
import android.os.Build;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.permission.bean.RequestBean;
import com.huawei.audiodevicekit.permission.bean.RequestResult;
import com.huawei.audiodevicekit.permission.callback.RequestResultCallback;
import com.huawei.audiodevicekit.permission.utils.BluetoothPermissions;
import com.huawei.audiodevicekit.permission.utils.LocationPermissions;
import com.huawei.audiodevicekit.permission.utils.PermissionUtils2;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.LinkedList;

public class PermissionManager {
    /**
     * Keyed by request code, so registering a second request with the same code replaces the
     * first.
     */
    private final SparseArray<RequestBean> pendingRequests = new SparseArray<>();

    /**
     * Volatile so the double-checked locking in getInstance never exposes a partly built instance.
     */
    private static volatile PermissionManager instance;

    private PermissionManager() {
    }

    public static PermissionManager getInstance() {
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the permissions whose result is not PERMISSION_GRANTED, in input order. It assumes
     * grantResults is at least as long as permissions. Empty arrays give an empty result.
     */
    private String[] getNotGrantedPermissions(@NonNull String[] permissions,
                                              @NonNull int[] grantResults) {
        LinkedList<String> notGrantedPermissions = new LinkedList<>();
        for (int i = 0; i < permissions.length; i++) {
            LogUtils.logDebug("PermissionManager", "getPermissionsNotGranted -> " + permissions[i] + grantResults[i]);

            if (!PermissionUtils2.isGranted(grantResults[i])) {
                notGrantedPermissions.add(permissions[i]);
            }
        }

        return notGrantedPermissions.toArray(new String[0]);
    }

    /**
     * The first permission found in either list decides the key, with Bluetooth checked before
     * location for each element. For example, {ACCESS_FINE_LOCATION, BLUETOOTH_SCAN} gives
     * "location_permission_requested". Permissions in neither list share one fallback key.
     */
    private String getRequestedFlag(String[] permissions) {
        for (String permission : permissions) {
            if (BluetoothPermissions.BLUETOOTH_PERMISSION_LIST.contains(permission)) {
                return "bluetooth_permission_requested";
            }

            if (LocationPermissions.LOCATION_PERMISSION_LIST.contains(permission)) {
                return "location_permission_requested";
            }
        }

        return "";
    }

    /**
     * A permission counts as permanently denied when it was denied and the platform no longer
     * wants a rationale shown for it. host must be the activity that received the result.
     */
    private String[] getRejectedPermanently(@NonNull Activity host, @NonNull String[] permissions,
                                            @NonNull int[] grantResults) {
        LinkedList<String> rejectedPermanently = new LinkedList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (PermissionUtils2.isPermanentlyDenied(host, permissions[i], grantResults[i])) {
                rejectedPermanently.add(permissions[i]);
            }
        }

        return rejectedPermanently.toArray(new String[0]);
    }

    public static boolean isPermissionRequested(String permissionFlag) {
        // Reads false when the flag was never stored.
        return SpUtils.get("permission_states").getBooleanOrDefault(permissionFlag, false);
    }

    /**
     * Marks only the group picked by getRequestedFlag, so a mixed request records a single group.
     */
    private void markPermissionsRequested(String[] permission) {
        SpUtils.get("permission_states").putBoolean2(getRequestedFlag(permission), true);
    }

    public RequestBean getRequest(int code) {
        // Returns null when nothing is pending under this code.
        return pendingRequests.get(code);
    }

    public void handleRequestResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        RequestBean requestBean = pendingRequests.get(requestCode);
        if (requestBean == null) {
            Object[] args = {String.valueOf(requestCode)};
            LogUtils.logError("PermissionManager", "onRequestPermissionsResult -> no request exists for %s", args);
            //日志压缩上报
            CompressLogger.instance().log(5, 7347, "PermissionManager",
                    "onRequestPermissionsResult -> no request exists for %s", args);
            return;
        } else {
            // Removing the entry first means a repeated result for the same code is logged and
            // ignored.
            pendingRequests.remove(requestCode);
        }
        // The flag must be read before markPermissionsRequested writes it. Reversing the two lines
        // would make every plain denial report REJECTED.
        boolean requestedBefore = isPermissionRequested(getRequestedFlag(permissions));
        markPermissionsRequested(requestBean.getPermissions());

        RequestResultCallback requestResultCallback = requestBean.getRequestResultCallback();
        // The requested flag is already stored by this point, even when no callback exists.
        if (requestResultCallback == null) {
            Object[] args = new Object[0];
            LogUtils.logError("PermissionManager", "onRequestPermissionsResult -> rejectedCallback is null", args);
            //日志压缩上报
            CompressLogger.instance().log(5, 7348, "PermissionManager",
                    "onRequestPermissionsResult -> rejectedCallback is null", args);
            return;
        }

        String[] rejectedPermanently = getRejectedPermanently(requestBean.getActivity(), permissions, grantResults);
        String[] notGrantedPermissions = getNotGrantedPermissions(permissions, grantResults);
        // Both lists are empty when everything was granted or when the result arrays are empty,
        // and both cases report GRANTED.
        if (rejectedPermanently.length == 0 && notGrantedPermissions.length == 0) {
            requestResultCallback.onResult(RequestResult.GRANTED);
            return;
        }

        // A permanent denial wins over a plain one. For example, one permission granted and one
        // denied without rationale gives REJECTED_PERMANENTLY.
        if (rejectedPermanently.length != 0) {
            requestResultCallback.onResult(RequestResult.REJECTED_PERMANENTLY);
            return;
        }

        // NOT_GRANTED is reported only when no stored flag existed for this permission group before this result.
        if (requestedBefore) {
            requestResultCallback.onResult(RequestResult.REJECTED);
        } else {
            requestResultCallback.onResult(RequestResult.NOT_GRANTED);
        }
    }

    public void requestPermissions(@NonNull Activity host, @NonNull RequestBean requestBean) {
        // Below API 23 there are no runtime permissions, so GRANTED is reported at once and
        // nothing is stored.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (requestBean.getRequestResultCallback() != null) {
                requestBean.getRequestResultCallback().onResult(RequestResult.GRANTED);
            }
            return;
        }

        requestBean.setActivity(host);
        // Registering before asking lets handleRequestResult find the bean when the host's
        // onRequestPermissionsResult forwards the result.
        pendingRequests.put(requestBean.getRequestCode(), requestBean);
        ActivityCompat.requestPermissions(host, requestBean.getPermissions(), requestBean.getRequestCode());
    }
}
