package com.huawei.audiodevicekit.permission.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

public class PermissionUtils2 {
    /**
     * 是否是权限被永久拒绝，被拒绝一次后需要手动去打开权限的情况
     *
     * @param host          the host
     * @param permission    the permission to check
     * @param grantedResult the granted result
     * @return the permission is denied and do not ask again
     */
    public static boolean isPermanentlyDenied(@NonNull Activity host, String permission, int grantedResult) {
        // After a denial, a false rationale answer means the system will not show the dialog
        // again, so the permission has to be enabled in settings.
        return grantedResult == PackageManager.PERMISSION_DENIED
                && !ActivityCompat.shouldShowRequestPermissionRationale(
                host, permission);
    }

    /**
     * Any value other than PERMISSION_GRANTED counts as not granted.
     */
    public static boolean isGranted(int grantedResult) {
        return grantedResult == PackageManager.PERMISSION_GRANTED;
    }
}
