/*
 * Concrete Plugin2 whose device type and device id come straight from its constructor.
 */
package diagnosis.plugin;

public class BasicPlugin extends Plugin2 {
    public BasicPlugin(String deviceType, String deviceId) {
        this.deviceType = deviceType;
        this.deviceId = deviceId;
    }
}
