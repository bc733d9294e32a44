/*
 * Builds the plugin, notify-map, dependency and permission-tree loaders from one stored config
 * value. Each load call reads that value again from the private "config_update_path" preferences,
 * so a value written between calls takes effect on the next call. The value is passed, together
 * with the context, to a new loader each time.
 */
package diagnosis.plugin;

import android.content.Context;
import android.content.SharedPreferences;

import app.associate.AssociateTaskLoader;
import trust.NotifyMapLoader;
import app.permission.PermissionConfigLoader;
import app.permission.PermissionTask;
import app.diagnosis.DiagnosisTaskLoader;

import java.util.List;
import java.util.Map;

public class PluginConfigLoader {
    private Context context;

    public PluginConfigLoader(Context context) {
        this.context = context;
        getFilesDirPath();
    }

    /**
     * Returns "" when there is no context, no preferences or no stored key, so the loaders get an
     * empty string rather than a failure here.
     */
    private String getConfigString(String key) {
        if (context == null) {
            return "";
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("config_update_path", Context.MODE_PRIVATE);
        return sharedPreferences == null ? "" : sharedPreferences.getString(key, "");
    }

    private String getFilesDirPath() {
        return context != null ? context.getFilesDir().toString() : null;
    }

    public List<Plugin2> loadPlugins() {
        return new AssociateTaskLoader(context, getConfigString("notifyConfig_notifyFaultTree")).load();
    }

    public Map<String, String> loadNotifyMap() {
        return new NotifyMapLoader(context, getConfigString("notifyConfig_notifyFaultTree")).parse();
    }

    /**
     * deviceType and configPath come from the DeviceInfo2 that PluginManager2 is loading for.
     */
    public List<Plugin2> loadDependencies(String deviceType, String configPath) {
        return new DiagnosisTaskLoader(context, getConfigString("notifyConfig_notifyFaultTree")).load(deviceType, configPath);
    }

    public List<PermissionTask> loadNotifyTrees() {
        return new PermissionConfigLoader(context, getConfigString("notifyConfig_notifyFaultTree")).load();
    }

}
