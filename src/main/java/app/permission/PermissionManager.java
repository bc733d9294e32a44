/*
 * Process-wide singleton that reports which permissions a plugin still lacks and forwards
 * permission requests. The task list is loaded lazily on the first getUngrantedPermissions call
 * through PluginConfigLoader.loadNotifyTrees and kept for the life of the instance. Each query
 * finds the first PermissionTask matching the plugin and checks its permissions against the
 * context. requestPermissions checks its input and hands the work to the PermissionsUtil
 * singleton.
 */
package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import diagnosis.plugin.Plugin2;
import diagnosis.plugin.PluginConfigLoader;

import com.huawei.diagnosis.oal.log.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 权限管理类。
 */
public class PermissionManager {
    private static final String TAG = "PermissionManager";

    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile PermissionManager instance;

    /**
     * Stays null until the first query and is not reloaded afterwards.
     */
    private List<PermissionTask> tasks;

    private PermissionManager() {
    }

    /**
     * 获取单例
     *
     * @return 当前类单例
     */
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

    private PermissionTask findTask(Plugin2 plugin) {
        // The first matching task in configuration order wins, so later tasks with the same
        // device, type and name are never used.
        for (PermissionTask task : tasks) {
            if (task.matches(plugin)) {
                return task;
            }
        }
        return null;
    }

    private void loadTasks(Context context) {
        // The application context is passed so the loader does not hold on to a shorter-lived
        // context.
        this.tasks = new PluginConfigLoader(context.getApplicationContext()).loadNotifyTrees();
    }

    /**
     * 获取安装列表权限的使能状态。
     *
     * @param context 上下文
     * @return true，权限保护级别为危险级别；否则为false
     */
    private boolean isInstalledAppsPermissionEnabled(Context context) {
        if (context == null) {
            return false;
        }
        try {
            PermissionInfo permissionInfo = context.getPackageManager().getPermissionInfo(
                    "com.android.permission.GET_INSTALLED_APPS", 0);
            // A protection level of 1 is PermissionInfo.PROTECTION_DANGEROUS. A permission not
            // defined on the device throws NameNotFoundException and is treated as disabled.
            return permissionInfo != null && permissionInfo.getProtection() == 1;
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.error(TAG, "isPermissionEnable: get info error.");
            return false;
        }
    }

    /**
     * 获取未授予权限列表
     *
     * @param context    上下文
     * @param plugin     部件
     * @param isRuntime  true，只检查危险权限；false，检查所有权限
     * @return 未授予的权限列表
     */
    public List<String> getUngrantedPermissions(Context context, Plugin2 plugin, boolean isRuntime) {
        if (context == null || plugin == null) {
            Logger2.error(TAG, "context or task is null");
            return Collections.emptyList();
        }
        if (tasks == null) {
            loadTasks(context);
        }
        PermissionTask task = findTask(plugin);
        if (task == null) {
            return Collections.emptyList();
        }
        ArrayList<String> permissions = new ArrayList<>(8);
        // Runtime checks look only at the dangerous subset; otherwise every configured permission
        // is checked.
        for (String permission : isRuntime ? task.getDangerousPermissions() : task.getAllPermissions()) {
            // On devices where GET_INSTALLED_APPS is missing or not dangerous, it is skipped, so
            // it is never reported as ungranted there.
            if ("com.android.permission.GET_INSTALLED_APPS".equals(permission)
                    && !isInstalledAppsPermissionEnabled(context)) {
                Logger2.info(TAG, "permission not enable.");
                continue;
            }
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                Logger2.warn(TAG, "permission not granted: " + permission);
                permissions.add(permission);
            }
        }
        return permissions;
    }

    /**
     * 请求权限的方法，做权限检查和申请动作。
     *
     * @param context     上下文
     * @param permissions 要申请的权限字符串数组
     * @param taskId      任务id
     * @param callback    权限申请结果回调
     */
    public void requestPermissions(Context context, String[] permissions, String taskId,
                                   PermissionsUtil.PermissionCallback callback) {
        // Empty or missing input is answered at once with a denial instead of reaching
        // PermissionsUtil.
        if (context == null || permissions == null || permissions.length <= 0) {
            callback.onResult(false);
            return;
        }
        PermissionsUtil.getInstance().checkSelfPermissions(context, permissions, taskId, callback);
    }
}
