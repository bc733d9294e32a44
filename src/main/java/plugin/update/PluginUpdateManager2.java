/*
 * Installs, updates and uninstalls diagnosis plugins through a shared plugin manager, reporting
 * progress and completion to a ProcessListener. Installation first settles the plugin list: names
 * given as a JSON array under "pluginname" in extraData win, otherwise the plugins found for the
 * device type and requested names are collected with their dependencies, without duplicates. The
 * list must hold 1 to 128 names before it is handed on. Every call passes the listener wrapped in
 * InitCallbackWrapper, which forwards progress and results and drops them when the listener is
 * null.
 */
package plugin.update;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.progress.ProcessListener;

import com.huawei.diagnosis.callback2.DiagnosisPluginManager;
import com.huawei.diagnosis.callback2.TaskCallback;
import com.huawei.diagnosis.util2.ObjectChecks;

import diagnosis.plugin.DeviceInfo2;
import diagnosis.plugin.Plugin2;
import diagnosis.plugin.PluginManager2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * plugin update manager.
 */
public class PluginUpdateManager2 {
    /**
     * Application context kept for building PluginManager2 during plugin queries.
     */
    private volatile Context appContext;
    private static volatile PluginUpdateManager2 instance;
    private DiagnosisPluginManager pluginManager;

    /**
     *  The PluginUpdateManager2 constructor.
     *
     * @param context the context of the application
     */
    private PluginUpdateManager2(Context context) {
        this.appContext = context;
        this.pluginManager = DiagnosisPluginManager.getInstance(context);
    }

    /**
     * Get plugin update manager instance.
     *
     * @param context the context of the application
     * @return PluginUpdateManager2
     */
    public static PluginUpdateManager2 getInstance(Context context) {
        // Only the first call's context is used; later calls return the same instance whatever
        // context they pass. Taking the application context keeps the singleton from holding a
        // shorter-lived context.
        if (instance == null) {
            synchronized (PluginUpdateManager2.class) {
                if (instance == null) {
                    instance = new PluginUpdateManager2(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Check whether the plug-in is enabled.
     *
     * @param dataPackType the package type
     * @param messageData the data of the message
     * @return the boolean of the target
     */
    public boolean isPluginEnabled(int dataPackType, String messageData) {
        // Returns the plugin manager's cancelInstall result for the package type; messageData is
        // not read.
        return pluginManager.cancelInstall(dataPackType);
    }

    /**
     * Install plugins.
     *
     * @param pluginNames the name of the plugins
     * @param deviceType the type of the device
     * @param processListener the listener to process
     * @param extraData the extra data
     */
    public void installPlugins(List<String> pluginNames, String deviceType, ProcessListener processListener,
            String extraData) {
        List<String> pluginInfos = parsePluginNames(extraData);
        // An empty or unparseable extraData yields an empty list, which triggers the query by
        // device type.
        if (ObjectChecks.isEmptyList(pluginInfos)) {
            pluginInfos = queryDiagnosisPlugins(deviceType, pluginNames, extraData);
        }
        // A query that finds nothing also ends here, reporting "0" with an empty message instead
        // of starting initialization.
        if (pluginInfos.isEmpty() || pluginInfos.size() > 128) {
            Log.e("PluginUpdateManager", "pluginNames is not valid");
            processListener.onComplete("0", "");
            return;
        }
        pluginManager.initPlugin(pluginInfos, new InitCallbackWrapper(processListener));
    }

    /**
     * Uninstall plugins.
     *
     * @param pluginNames the name of the plugins
     * @param removeMode the mode of removing
     * @param cbFunc the callback function
     * @param messageData the data of message
     * @return result
     */
    public int uninstallPlugins(List<String> pluginNames, int removeMode, ProcessListener cbFunc,
            String messageData) {
        // A null or empty list reports "-1" to the listener, when there is one, and returns -1
        // without calling the plugin manager.
        if (ObjectChecks.isEmptyList(pluginNames)) {
            Log.e("PluginUpdateManager", "pluginNames is null");
            if (cbFunc != null) {
                cbFunc.onComplete("-1", "");
            }
            return -1;
        }
        Log.d("PluginUpdateManager", "uninstallPlugins");
        return pluginManager.uninstallPlugins(pluginNames, removeMode, new InitCallbackWrapper(cbFunc));
    }

    /**
     * Update plugins.
     *
     * @param pluginNames the name of the plugins
     * @param cbFunc the callback function
     * @param messageData the data of message
     */
    public void updatePlugins(List<String> pluginNames, ProcessListener cbFunc, String messageData) {
        if (ObjectChecks.isEmptyList(pluginNames)) {
            Log.e("PluginUpdateManager", "pluginNames is null");
            cbFunc.onComplete("-1", "");
            return;
        }
        // messageData is passed through unchanged to startInstall.
        pluginManager.startInstall(pluginNames, new InitCallbackWrapper(cbFunc), messageData);
    }

    private List<String> queryDiagnosisPlugins(String deviceType, List<String> pluginNames, String messageData) {
        List<String> pluginInfos = new ArrayList<>(10);
        PluginManager2 pm = new PluginManager2(appContext);
        // A missing or unparseable diagnosis_type becomes an empty string.
        String diagnosisType = extractExtraInfo(messageData, "diagnosis_type");
        DeviceInfo2 deviceInfo = new DeviceInfo2(deviceType, 1, diagnosisType);
        Map<String, Plugin2> diagnosisEntityList = pm.getPlugins(deviceInfo, pluginNames);
        if (ObjectChecks.isEmptyMap(diagnosisEntityList)) {
            Log.e("PluginUpdateManager", "diagnosisEntityList is null");
            return pluginInfos;
        }
        // Order follows the returned map's iteration; each plugin is added before its
        // dependencies.
        for (Plugin2 plugin : diagnosisEntityList.values()) {
            addUnique(pluginInfos, plugin.getPluginName(), plugin.getDependencies());
        }
        return pluginInfos;
    }

    private void addUnique(List<String> dstPluginInfos, String pluginName, List<String> dependeces) {
        // Example: plugin A with dependencies [B] then C with [B, D] gives [A, B, C, D]; a null or
        // empty dependency list adds only the plugin name.
        if (!dstPluginInfos.contains(pluginName)) {
            dstPluginInfos.add(pluginName);
        }
        if (ObjectChecks.isEmptyList(dependeces)) {
            return;
        }
        for (String item : dependeces) {
            if (!dstPluginInfos.contains(item)) {
                dstPluginInfos.add(item);
            }
        }
    }

    private String extractExtraInfo(String extrinfo, String item) {
        if (TextUtils.isEmpty(extrinfo) || TextUtils.isEmpty(item)) {
            return "";
        }
        try {
            JSONObject jsonObject = new JSONObject(extrinfo);
            // optString returns an empty string when the key is absent.
            return jsonObject.optString(item);
        } catch (JSONException e) {
            Log.e("PluginUpdateManager", "parse extra info error, JSONObject");
            return "";
        }
    }

    private List<String> parsePluginNames(String extraInfo) {
        List<String> res = new ArrayList<>(10);
        if (TextUtils.isEmpty(extraInfo)) {
            return res;
        }
        try {
            JSONObject jsonObject = new JSONObject(extraInfo);
            if (!jsonObject.has("pluginname")) {
                return res;
            }
            String nameStr = jsonObject.optString("pluginname");
            // The value is read as text and parsed again as a JSON array, so both a real array and
            // a string holding one work; "pluginname" holding the text ["a","b"] gives a and b.
            JSONArray pluginNameArray = new JSONArray(nameStr);
            for (int i = 0; i < pluginNameArray.length(); i++) {
                String pluginName = pluginNameArray.getString(i);
                res.add(pluginName);
            }
        } catch (JSONException e) {
            Log.e("PluginUpdateManager", "handleExtraInfo data error");
        }
        return res;
    }

    /**
     * Adapts the plugin manager's TaskCallback to a ProcessListener, mapping onResult to
     * onComplete.
     */
    private static class InitCallbackWrapper implements TaskCallback {
        private ProcessListener mInitCbFunc;

        InitCallbackWrapper(ProcessListener mInitCbFunc) {
            this.mInitCbFunc = mInitCbFunc;
        }

        @Override
        public void onProcess(int progress, int max) {
            if (mInitCbFunc != null) {
                mInitCbFunc.onProcess(progress, max);
            }
        }

        @Override
        public void onResult(String ret, String errMsg) {
            if (mInitCbFunc != null) {
                mInitCbFunc.onComplete(ret, errMsg);
            }
        }
    }
}
