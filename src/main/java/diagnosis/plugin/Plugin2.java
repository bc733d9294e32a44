/*
 * Base entity for a diagnosis plugin, filled from one XML element's attributes by parseAttributes.
 * Each recognized attribute name routes to a private setter, while subclasses assign the device
 * type and id directly. Fields start as empty strings, type values of 1 and null dependencies
 * until an attribute supplies them. PluginManager2 keys plugins by getName and leaves out those
 * whose unsupported list contains the current device id.
 */
package diagnosis.plugin;

import com.huawei.diagnosis.util2.ObjectChecks;
import com.huawei.diagnosis.oal.log.DeviceType;
import com.huawei.diagnosis.oal.log.Logger2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xml.sax.Attributes;

public abstract class Plugin2 {
    /**
     * Null until a non-empty dependencypluginname attribute arrives, so getDependencies can return
     * null.
     */
    private List<String> dependencies;
    /**
     * Protected so that subclasses such as BasicPlugin and DetectPlugin can assign these fields in
     * their constructors.
     */
    protected String deviceType = "";
    protected String deviceId = "";
    private String name = "";
    private String pluginName = "";
    private String treeName = "";
    private String taskName = "";
    private String installDevice = "";
    /**
     * Exact device ids this plugin does not run on, matched by isUnsupported.
     */
    private List<String> unsupportDevices = new ArrayList<>();
    // 1 when installDevice contains this device's characteristic, otherwise 2
    private int installDeviceType = 1;
    private int pluginType = 1;
    private String description = "";
    private String redirection = "";

    private void setDependencies(List<String> list) {
        this.dependencies = list;
    }

    /**
     * An empty or null value leaves both fields unchanged. The test is a substring check, so a
     * list "x,yz" matches a characteristic "yz" and also one of "z".
     */
    private void setInstallDevice(String deviceType) {
        if (ObjectChecks.isEmptyString(deviceType)) {
            return;
        }
        installDevice = deviceType;
        this.installDeviceType = deviceType.contains(DeviceType.getDeviceCharacteristic()) ? 1 : 2;
    }

    private void setPluginName(String pluginName) {
        this.pluginName = pluginName;
    }

    /**
     * A value that isn't an integer, including null, is logged and leaves the previous value in
     * place, which is 1 by default.
     */
    private void setPluginType(String pluginType) {
        try {
            this.pluginType = Integer.parseInt(pluginType);
        } catch (NumberFormatException unused) {
            Logger2.error("DiagnosisBaseEntity", "NumberFormatException");
        }

    }

    private void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    private void setTaskType(String taskType) {
        try {
            Integer.parseInt(taskType);
        } catch (NumberFormatException unused) {
            Logger2.error("DiagnosisBaseEntity", "NumberFormatException");
        }
    }

    private void setTreeName(String treeName) {
        this.treeName = treeName;
    }

    /**
     * Splits on commas without trimming, so "a, b" stores " b", and isUnsupported("b") is then
     * false.
     */
    private void setUnsupportDevices(String devices) {
        this.unsupportDevices = Arrays.asList(devices.split(","));
    }

    public void setPluginLevel(int pluginLevel) {
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRedirection(String redirection) {
        this.redirection = redirection;
    }

    public void setLegacyName(String legacyName) {

    }

    /**
     * Walks every attribute by its qualified name and looks its value up again by that name;
     * unknown names are ignored. A null argument returns without changing anything.
     */
    public void parseAttributes(Attributes attributes) {
        if (ObjectChecks.isNull(attributes)) {
            return;
        }
        for (int i = 0; i < attributes.getLength(); i++) {
            switch (attributes.getQName(i)) {
                case "name":
                    setName(attributes.getValue("name"));
                    break;
                case "pluginname":
                    setPluginName(attributes.getValue("pluginname"));
                    break;
                case "treename":
                    setTreeName(attributes.getValue("treename"));
                    break;
                case "taskname":
                    setTaskName(attributes.getValue("taskname"));
                    break;
                case "dependencypluginname":
                    // An empty or missing value keeps the previous dependency list; otherwise the
                    // comma-split list replaces it, so "a,b" gives [a, b].
                    String dependencyString = attributes.getValue("dependencypluginname");
                    if (!ObjectChecks.isEmptyString(dependencyString)) {
                        List<String> dependencylist = Arrays.asList(dependencyString.split(","));
                        setDependencies(dependencylist);
                        break;
                    }
                    break;
                case "installdevice":
                    setInstallDevice(attributes.getValue("installdevice"));
                    break;
                case "unsupportdevice":
                    setUnsupportDevices(attributes.getValue("unsupportdevice"));
                    break;
                case "plugintype":
                    setPluginType(attributes.getValue("plugintype"));
                    break;
                case "tasktype":
                    setTaskType(attributes.getValue("tasktype"));
                    break;
                case "aarredirection":
                    // Blank values are skipped so they don't mark this entry as redirected;
                    // PluginManager2 removes redirected entries when plugins aren't supported.
                    String redirection = attributes.getValue("aarredirection");
                    if (!ObjectChecks.isEmptyString(redirection)) {
                        setRedirection(redirection);
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * May be null; any list set here comes from Arrays.asList, so it is fixed-size.
     */
    public List<String> getDependencies() {
        return this.dependencies;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDescription() {
        return this.description;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Either 1 or 2, as set by setInstallDevice.
     */
    public int getInstallDeviceType() {
        return this.installDeviceType;
    }

    public String getPluginName() {
        return this.pluginName;
    }

    public int getPluginType() {
        return this.pluginType;
    }

    public String getRedirection() {
        return this.redirection;
    }

    public String getTaskName() {
        return this.taskName;
    }

    public String getTreeName() {
        return this.treeName;
    }

    /**
     * Exact, case-sensitive match against the comma-split entries; package-private so
     * PluginManager2 can call it.
     */
    boolean isUnsupported(String deviceType) {
        return this.unsupportDevices.contains(deviceType);
    }

}
