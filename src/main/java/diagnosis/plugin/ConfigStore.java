/*
 * Map from a path to a file name. putValue drops any pair where either side is null or empty, and
 * getValues exposes the live map.
 */
package diagnosis.plugin;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ConfigStore {
    private Map<String, String> values;

    public ConfigStore() {
        this.values = new HashMap<>(16);
    }

    public Map<String, String> getValues() {
        return values;
    }

    public void putValue(String path, String fileName) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(fileName)) {
            return;
        }
        // A repeated path overwrites the earlier file name.
        values.put(path, fileName);

    }

    public void reserveKey(String key) {
    }

    public void releaseKey(String path) {

    }

    public void flushKey(String path) {

    }

}
