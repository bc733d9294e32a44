/*
 * Describes one permission request: the permissions, the request code and the callback, all fixed
 * once built. It also holds a mutable host activity that PermissionManager reads back to check
 * rationale state. Builder build() checks nothing, so an unset code is 0 and unset permissions or
 * callback stay null.
 */
package com.huawei.audiodevicekit.permission.bean;

import android.app.Activity;

import com.huawei.audiodevicekit.permission.callback.RequestResultCallback;

public class RequestBean {
    private final String[] permissions;
    private final int requestCode;
    private final RequestResultCallback requestResultCallback;
    /**
     * Set by PermissionActivity and by PermissionManager.requestPermissions. It must be non-null
     * before handleRequestResult runs getRejectedPermanently.
     */
    private Activity activity;

    public Activity getActivity() {
        return activity;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public RequestResultCallback getRequestResultCallback() {
        return requestResultCallback;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private RequestBean(String[] permissions, RequestResultCallback requestResultCallback, int requestCode) {
        this.permissions = permissions;
        this.requestResultCallback = requestResultCallback;
        this.requestCode = requestCode;
    }

    public static class Builder {
        private String[] permissionArray;
        private int requestCode;
        private RequestResultCallback requestResultCallback;

        public RequestBean build() {
            return new RequestBean(permissionArray, requestResultCallback, requestCode);
        }

        public Builder permissions(String... permissionArray) {
            // Stores the varargs array itself, so an array passed in by the caller is shared, not
            // copied.
            this.permissionArray = permissionArray;
            return this;
        }

        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder requestResultCallback(RequestResultCallback requestResultCallback) {
            this.requestResultCallback = requestResultCallback;
            return this;
        }
    }
}
