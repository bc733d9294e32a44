/*
 * Singleton that asks a DetectRepairService in this app's own package to run a "permission" task
 * and reports the outcome through a PermissionCallback. checkSelfPermissions stores the callback,
 * permissions and numeric task id in shared fields. It then starts the task at once if the service
 * is already bound, or binds first so that onServiceConnected starts it. openPermissionTask sends
 * device info plus a JSON payload with the colon-joined permissions and task id, and a completion
 * code of "0" means granted. Because the request lives in fields, a newer request overwrites one
 * still waiting for the connection.
 */
package app.permission;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.diagnosis.api.IDetectRepairService;
import com.huawei.diagnosis.api.TaskCallback;
import com.huawei.diagnosis.oal.log.DeviceType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 权限申请工具类。
 */
public class PermissionsUtil {
    private static final String TAG = "PermissionsUtil";
    private static volatile PermissionsUtil instance;

    /**
     * Set and cleared only by the connection callbacks; a non-null value is what isServiceBound
     * reports as bound.
     */
    private IDetectRepairService remoteService = null;
    private PermissionCallback callback;
    private String[] permissions;
    private int taskId;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            PermissionsUtil.this.remoteService = IDetectRepairService.DetectRepairServiceStub.asInterface(service);
            Log.i(TAG, "onServiceConnected: service connect.");
            // The request stored by checkSelfPermissions before binding is run here, which is why
            // the fields must be set before bindRemoteService is called.
            openPermissionTask();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // After a disconnect, the next checkSelfPermissions call binds again instead of
            // calling the stale service.
            PermissionsUtil.this.remoteService = null;
            Log.i(TAG, "service disconnected.");
        }
    };

    private PermissionsUtil() {
    }

    private void bindRemoteService(Context context) {
        if (context == null) {
            Log.e(TAG, "bindRemoteService: context is null.");
            return;
        }
        boolean bound = false;
        try {
            Intent intent = new Intent();
            intent.setClassName(context.getPackageName(), "com.huawei.diagnosis.service.DetectRepairService");
            bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            Log.i(TAG, "bind service");
        } catch (Resources.NotFoundException notFoundException) {
            Log.e(TAG, "service not found");
        } catch (IllegalArgumentException illegalArgumentException) {
            Log.e(TAG, "service unregistered");
        }
        // If binding fails or throws, the caller hears a denial at once. On success the answer
        // comes later through openPermissionTask.
        if (!bound && callback != null) {
            callback.onResult(false);
        }
    }

    private String buildExtraInfo(String[] permissions) {
        StringBuilder permissionInfo = new StringBuilder(8);
        // Joins with ':' and no trailing separator. For example, ["a", "b", "c"] becomes "a:b:c",
        // and a single permission has no colon.
        for (int i = 0; i < permissions.length; i++) {
            permissionInfo.append(permissions[i]);
            if (i != (permissions.length - 1)) {
                permissionInfo.append(":");
            }
        }
        JSONObject extraInfo = new JSONObject();
        try {
            JSONObject requirePermission = new JSONObject();
            requirePermission.put("permissions", permissionInfo.toString());
            requirePermission.put("taskId", taskId);
            // The inner object is stored as a string, giving
            // {"permissionrequest":"{\"permissions\":\"a:b\",\"taskId\":5}"}. On a JSON error,
            // whatever was built so far is still returned.
            extraInfo.put("permissionrequest", requirePermission.toString());
        } catch (JSONException jsonException) {
            Log.e(TAG, "getExtraInfo: create json string error.");
        }
        Log.i(TAG, "getExtraInfo: mExtraInfo = " + extraInfo.toString());
        return extraInfo.toString();
    }

    /**
     * 获取单例
     *
     * @return PermissionsUtil实例唯一一个
     */
    public static PermissionsUtil getInstance() {
        if (instance == null) {
            synchronized (PermissionsUtil.class) {
                if (instance == null) {
                    instance = new PermissionsUtil();
                }
            }
        }
        return instance;
    }

    private String buildRemoteDeviceInfo() {
        JSONObject deviceInfo = new JSONObject();
        try {
            deviceInfo.put("device_type", DeviceType.getDeviceCharacteristic());
            deviceInfo.put("operate_type", 1);
            deviceInfo.put("device_id", "");
        } catch (JSONException jsonException) {
            Log.e(TAG, "getRemoteDeviceInfo: json to remote device info error.");
        }
        return deviceInfo.toString();
    }

    private boolean isServiceBound() {
        return remoteService != null;
    }

    private void openPermissionTask() {
        if (callback == null) {
            Log.e(TAG, "openPermissionTask: request callback is null.");
            return;
        }
        // Reached from both the direct path and onServiceConnected, so it checks again that a
        // service and permissions are present before calling out.
        if (remoteService == null || permissions == null || permissions.length == 0) {
            callback.onResult(false);
            Log.e(TAG, "openPermissionTask: service disconnect.");
            return;
        }
        try {
            // The result arrives asynchronously. RemoteCallback keeps the callback captured at
            // this call, so a later request that replaces the field does not redirect this answer.
            remoteService.startTask(
                    "permission",
                    "permissionrequest",
                    new RemoteCallback(callback),
                    buildRemoteDeviceInfo(),
                    buildExtraInfo(permissions));
        } catch (RemoteException remoteException) {
            Log.e(TAG, "openPermissionTask: startTask error.");
            callback.onResult(false);
        }
    }

    /**
     * 权限检查与申请
     *
     * @param context        上下文
     * @param permissions    权限字符串数组
     * @param taskId         任务id
     * @param requestCallback 任务回调
     */
    synchronized void checkSelfPermissions(Context context,
                                           String[] permissions,
                                           String taskId,
                                           PermissionCallback requestCallback) {
        // With no callback there is nowhere to report a result, so the request is dropped without
        // binding.
        if (requestCallback == null) {
            Log.e(TAG, "checkSelfPermissions: request callback is null.");
            return;
        }
        if (context == null || permissions == null || permissions.length == 0) {
            Log.e(TAG, "checkSelfPermissions: no permission is request.");
            requestCallback.onResult(false);
            return;
        }
        // The id is reset on every call. "42" becomes 42, while an empty or non-numeric value such
        // as "abc" leaves 0.
        this.taskId = 0;
        if (!TextUtils.isEmpty(taskId)) {
            try {
                this.taskId = Integer.parseInt(taskId);
            } catch (NumberFormatException numberFormatException) {
                Log.e(TAG, "checkSelfPermissions: parse int error.");
            }
        }
        this.callback = requestCallback;
        this.permissions = permissions;
        if (isServiceBound()) {
            openPermissionTask();
        } else {
            bindRemoteService(context);
        }
    }

    /**
     * 权限申请结果回调
     */
    public interface PermissionCallback {
        /**
         * 权限申请结果回调
         *
         * @param grant true，授权成功；false，授权失败
         */
        void onResult(boolean grant);
    }

    /**
     * Translates the remote task outcome. onComplete grants only for code "0", so any other code,
     * including null, is a denial. onCancel is a denial, and progress updates are ignored.
     */
    private static class RemoteCallback extends TaskCallback.TaskCallbackStub {
        private PermissionCallback callback;

        RemoteCallback(PermissionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onComplete(String code, String parameter) {
            Log.d(TAG, "onComplete: permission onComplete. code = " + code);
            if (callback != null) {
                callback.onResult("0".equals(code));
            }
        }

        @Override
        public void onProcess(String taskId, String process) {
        }

        @Override
        public void onCancel(String taskId) {
            Log.d(TAG, "onCancel: permission onCancel.");
            if (callback != null) {
                callback.onResult(false);
            }
        }
    }
}
