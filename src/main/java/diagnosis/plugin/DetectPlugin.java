/*
 * Plugin2 that groups BasicPlugin tasks under the fixed device id "detect", with this device's
 * characteristic as its type.
 */
package diagnosis.plugin;

import com.huawei.diagnosis.oal.log.DeviceType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DetectPlugin extends Plugin2 {
    private List<BasicPlugin> tasks = new CopyOnWriteArrayList<>(new ArrayList<BasicPlugin>(10));

    public DetectPlugin() {
        this.deviceType = DeviceType.getDeviceCharacteristic();
        this.deviceId = "detect";
    }

    public void addTasks(List<BasicPlugin> addTasks) {
        // Appends in the given order; duplicates are kept.
        tasks.addAll(addTasks);
    }

    /**
     * Returns the live list, so changes made by callers affect this plugin.
     */
    public List<BasicPlugin> getTasks() {
        return this.tasks;
    }
}
