/*
 * Read-only description of a device request: type, id, config version and config path. The shorter
 * constructors fill the id with an empty string and, when no type is given, use this device's
 * characteristic. PluginManager2 picks its loading path and cache by the version, treating 3 apart
 * from 1 and 2.
 */
package diagnosis.plugin;

import com.huawei.diagnosis.oal.log.DeviceType;

public class DeviceInfo2 {
    private String deviceType;
    private String deviceId;
    private int version;
    private String configPath;

    public DeviceInfo2(String deviceType, String deviceId, int version, String configPath) {
        this.deviceType = deviceType;
        this.deviceId = deviceId;
        this.version = version;
        this.configPath = configPath;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getConfigPath() {
        return this.configPath;
    }

    public int getVersion() {
        return this.version;
    }

    public DeviceInfo2(String type, int version, String path) {
        this(type, "", version, path);
    }

    public DeviceInfo2(int version, String path) {
        this(DeviceType.getDeviceCharacteristic(), "", version, path);
    }

}
