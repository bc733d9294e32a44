/*
 * Builds a package-name to signing-fingerprint map from trust_list_config.json, read through
 * JsonReader so the downloaded copy under configDir is used unless the bundled asset has a higher
 * version. parse reads the text and hands the root object to parseSystem, parseVersion and
 * parsePermissions in that order. Each of these feeds fields into the shared ConfigStore, and
 * parse finally returns that store's values. The store is created once per instance, so repeated
 * parse calls on the same object all act on it.
 */
package trust;

import android.content.Context;
import android.text.TextUtils;

import diagnosis.plugin.ConfigStore;
import reader.JsonReader;

import com.huawei.diagnosis.oal.log.Logger2;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * trust list config parser
 *
 */
public class NotifyMapLoader {
    private static final String TAG = "TrustListParser";
    private static final String SYSTEM = "system";
    private static final String TYPE = "type";
    private static final String VERSION = "version";
    private static final String PERMISSION = "permission";
    private static final String DATA = "data";
    private static final String PACKAGE_NAME = "packagename";
    private static final String APP_FINGERPRINT = "appfingerprint";
    private static final String DESCRIPTION = "description";
    private static final String TRUST_LIST_CONFIG_FILE_NAME = "trust_list_config.json";

    private Context context;
    private String configDir;
    /**
     * Created once in the constructor; its values are returned from every parse call, including
     * failed ones.
     */
    private ConfigStore trustList;
    private JsonReader jsonReader;

    public NotifyMapLoader(Context context, String configPath) {
        this.context = context;
        this.configDir = configPath;
        this.trustList = new ConfigStore();
        this.jsonReader = new JsonReader(context);
    }

    /**
     * Expects data.permission to hold a JSON array, as a string or nested, of objects with
     * packagename and appfingerprint. Each pair goes to putValue, with a missing field passed as
     * an empty string; a missing data object or a malformed array throws to parse.
     */
    private void parsePermissions(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            return;
        }

        JSONObject data = jsonObject.getJSONObject(DATA);
        String permissions = data.optString(PERMISSION, "");

        JSONArray array = new JSONArray(permissions);
        for (int i = 0; i < array.length(); i++) {
            JSONObject entry = array.getJSONObject(i);
            String packageName = entry.optString(PACKAGE_NAME, "");
            String signature = entry.optString(APP_FINGERPRINT, "");
            trustList.putValue(packageName, signature);
        }
    }

    private void parseVersion(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            return;
        }

        // A missing description object throws JSONException; a missing version is passed on as an
        // empty string.
        JSONObject description = jsonObject.getJSONObject(DESCRIPTION);
        String version = description.optString(VERSION, "");
        trustList.flushKey(version);
    }

    /**
     * A missing system object throws here, which in parse also skips the version and permission
     * steps.
     */
    private void parseSystem(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            return;
        }

        JSONObject system = jsonObject.getJSONObject(SYSTEM);
        String type = system.optString(TYPE, "");
        trustList.reserveKey(type);
        String version = system.optString(VERSION, "");
        trustList.releaseKey(version);
    }

    public Map<String, String> parse() {
        // read the config file
        String configString = jsonReader.readConfig(configDir, TRUST_LIST_CONFIG_FILE_NAME);
        // Empty means the config could not be opened or had no content; the store is returned
        // without any parsing.
        if (TextUtils.isEmpty(configString)) {
            Logger2.error(TAG, "read white list json exception");
            return trustList.getValues();
        }

        Logger2.info(TAG, "parser trust list config");
        // A JSONException at any step stops the later steps but keeps whatever the earlier ones
        // already stored.
        try {
            JSONObject jsonObject = new JSONObject(configString);
            parseSystem(jsonObject);
            parseVersion(jsonObject);
            parsePermissions(jsonObject);
        } catch (JSONException e) {
            Logger2.error(TAG, "parser trust list json exception");
        }
        return trustList.getValues();
    }
}
