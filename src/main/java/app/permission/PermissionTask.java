/*
 * Holds one task's permission needs: the device type, diagnosis type and name it applies to, plus
 * two lists filled by the configuration handler, all permissions and the dangerous subset. The
 * getters return the lists themselves, which is how the handler adds entries in place. matches
 * links a task to a plugin for PermissionManager.
 */
package app.permission;

import diagnosis.plugin.Plugin2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 权限任务类。存放设备部件关联的权限信息。
 */
public class PermissionTask {
    /**
     * 部件名字
     */
    private String taskName;

    /**
     * 设备类型
     */
    private String deviceType;

    /**
     * 部件id
     */
    private String diagnosisType;

    /**
     * 危险权限
     */
    private List<String> dangerousPermissions = new CopyOnWriteArrayList<>(new ArrayList<>(8));

    /**
     * 全部权限
     */
    private List<String> allPermissions = new CopyOnWriteArrayList<>(new ArrayList<>(8));

    public List<String> getAllPermissions() {
        return allPermissions;
    }

    public List<String> getDangerousPermissions() {
        return dangerousPermissions;
    }

    /**
     * 判断输入plugin和权限任务Task是否为同一个
     *
     * @param plugin 输入plugin
     * @return 如果是则为true；否则为false
     */
    public boolean matches(Plugin2 plugin) {
        // The device type is tested with contains, so a configured "phone|tablet" matches a plugin
        // device type of "tablet", and any substring also matches. The diagnosis type is compared
        // with the plugin's getDeviceId and the task name with getName, both exactly. Any null
        // configured field makes the result false.
        return plugin != null
                && deviceType != null
                && diagnosisType != null
                && taskName != null
                && deviceType.contains(plugin.getDeviceType())
                && diagnosisType.equals(plugin.getDeviceId())
                && taskName.equals(plugin.getName());
    }

    /**
     * 设置设备名称
     *
     * @param deviceType 设备名称
     */
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * 设置部件id
     *
     * @param diagnosisType 部件id
     */
    public void setDiagnosisType(String diagnosisType) {
        this.diagnosisType = diagnosisType;
    }

    /**
     * 设置部件名字
     *
     * @param taskName 部件名字
     */
    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
}
