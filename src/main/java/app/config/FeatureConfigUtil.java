/*
 * Answers feature questions for a product from a JSON feature config, taken either from a
 * downloaded file in the AudioAppConfig cache directory or from the bundled feature_config.json
 * asset. Both sources go through parseFeatureConfig into a FeatureConfigBean. findConfigListBean
 * then picks the product's entry, getConfigContent takes one of its config0 to config4 strings,
 * and getSpecificConfig parses that string as a JSON array and returns the element whose
 * configName matches. getFeatureSwitch reads a boolean field from that element, trying downloaded
 * before bundled and defaulting to false, while isPublicConfigSupported checks the bundled public
 * section for a model id. Nothing is cached, so every call rereads and reparses its source.
 */
package app.config;

import android.content.Context;
import android.text.TextUtils;

import app.cache.FileUtils;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.libresource.bean.FeatureConfigBean;
import com.huawei.audiodevicekit.libresource.bean.PublicConfigBean;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeatureConfigUtil
{
    /**
     * Keys that select a part of a product's config entry; only CONFIG_0 to CONFIG_4 lead to
     * content in getConfigContent, and the others yield an empty string there.
     */
    public enum FeatureConfigKey
    {
        MODEL_ID("modelId"), PRODUCT_ID("productId"), PRODUCT_NAME("defaultDeviceName"), INNER_NAME("innerDeviceName"),
        CONFIG_0("config0"), CONFIG_1("config1"), CONFIG_2("config2"),
        CONFIG_3("config3"), CONFIG_4("config4");

        String field;
        /**
         * Compares the input, case-sensitively, with each constant's lower-cased name and with its
         * JSON field, and returns the first hit or null. For example "config_0" and "config0" both
         * give CONFIG_0, "product_name" and "defaultDeviceName" both give PRODUCT_NAME, and
         * "CONFIG_0" or null give null.
         */
        public static FeatureConfigKey parse(String field)
        {
            FeatureConfigKey[] values = values();
            for (int i = 0; i < values.length; i++)
            {
                if (values[i].name().toLowerCase(Locale.ENGLISH).equals(field))
                    return values[i];
                if (values[i].field.equals(field))
                    return values[i];
            }
            return null;
        }
        public String getField()
        {
            return field;
        }

        FeatureConfigKey(String field)
        {
            this.field = field;
        }
    }

    /**
     * Any key outside CONFIG_0 to CONFIG_4 gives an empty string; callers test the result with
     * TextUtils.isEmpty, so an empty or null string ends the lookup.
     */
    private static String getConfigContent(FeatureConfigKey configKey, FeatureConfigBean.ConfigListBean configListBean)
    {
        String content;
        switch (configKey)
        {
            case CONFIG_0:
                content = configListBean.getConfig0();
                break;
            case CONFIG_1:
                content = configListBean.getConfig1();
                break;
            case CONFIG_2:
                content = configListBean.getConfig2();
                break;
            case CONFIG_3:
                content = configListBean.getConfig3();
                break;
            case CONFIG_4:
                content = configListBean.getConfig4();
                break;
            default:
                content = "";
                break;
        }
        return content;
    }

    /**
     * Returns null when the file is absent or not a regular file; a file that reads as empty or
     * fails to parse also ends as null through parseFeatureConfig.
     */
    public static FeatureConfigBean loadDownloadedFeatureConfig()
    {
        File file = new File(FileUtils.getSubDirPath("AudioAppConfig") + File.separator
            + "AudioAppConfig_feature_config.json");
        if (file.exists() && file.isFile())
        {
            return parseFeatureConfig(readJsonFile(file));
        }
        return null;
    }

    /**
     * Returns null for null or empty input and, after logging, for JSON that Gson rejects with
     * JsonSyntaxException; every caller treats null as having no usable config.
     */
    public static FeatureConfigBean parseFeatureConfig(String json)
    {
        FeatureConfigBean bean = null;
        if (!TextUtils.isEmpty(json))
        {
            try
            {
                bean = GsonUtils.jsonToObj(json, FeatureConfigBean.class);
            }
            catch (JsonSyntaxException e)
            {
                Object[] array = new Object[0];
                LogUtils.logError("FeatureConfigUtil", "getFeatureConfigBean JsonSyntaxException", array);
                CompressLogger.instance().log(5, 7423, "FeatureConfigUtil", "getFeatureConfigBean JsonSyntaxException", array);
            }
        }
        return bean;
    }

    /**
     * Lookup order is downloaded config, then bundled config, then false. A source is skipped when
     * it is absent, when the selected element lacks the field, or when the field cannot be read as
     * a boolean, in which case the JSONException is logged and the next source is tried. A
     * downloaded false therefore wins over a bundled true, but a malformed downloaded value falls
     * back to the bundled one.
     */
    public static boolean getFeatureSwitch(Context context, String productId, FeatureConfigKey configKey, String configName, String field)
    {
        // Downloaded config takes precedence over the bundled one
        FeatureConfigBean downloadConfigBean = loadDownloadedFeatureConfig();
        if (downloadConfigBean != null)
        {
            // getSpecificConfig never returns null, so has() is safe; an empty configName or an
            // unmatched product gives an empty object and falls through.
            JSONObject ret = getSpecificConfig(
                downloadConfigBean, productId, configKey, configName);
            if (ret.has(field))
            {
                try
                {
                    Object[] array = new Object[0];
                    LogUtils.logInfo("FeatureConfigUtil", "download feature config", array);
                    CompressLogger.instance().log(3, 7424, "FeatureConfigUtil", "download feature config", array);
                    return ret.getBoolean(field);
                }
                catch (JSONException e)
                {
                    Object[] array = new Object[0];
                    LogUtils.logError("FeatureConfigUtil", "getFeatureSwitch JSONException DownLoad", array);
                    CompressLogger.instance().log(5, 7425, "FeatureConfigUtil", "getFeatureSwitch JSONException DownLoad", array);
                }
            }
        }
        FeatureConfigBean localConfigBean = loadLocalFeatureConfig(context);
        if (localConfigBean != null)
        {
            JSONObject ret = getSpecificConfig(
                localConfigBean, productId, configKey, configName);
            if (ret.has(field))
            {
                try
                {
                    Object[] array = new Object[0];
                    LogUtils.logInfo("FeatureConfigUtil", "local feature config", array);
                    CompressLogger.instance().log(3, 7426, "FeatureConfigUtil", "local feature config", array);
                    return ret.getBoolean(field);
                }
                catch (JSONException e)
                {
                    Object[] array = new Object[0];
                    LogUtils.logError("FeatureConfigUtil", "getFeatureSwitch JSONException Local", array);
                    CompressLogger.instance().log(5, 7427, "FeatureConfigUtil", "getFeatureSwitch JSONException Local", array);
                }
            }
        }
        // Reached when neither source holds a readable value for the field.
        Object[] array = new Object[0];
        LogUtils.logInfo("FeatureConfigUtil", "default false", array);
        CompressLogger.instance().log(3, 7428, "FeatureConfigUtil", "default false", array);
        return false;
    }

    /**
     * Parses the bundled asset on every call, with the same null rules as parseFeatureConfig.
     */
    public static FeatureConfigBean loadLocalFeatureConfig(Context context)
    {
        LogUtils.logDebug("FeatureConfigUtil", "getLocalFeatureConfig");
        String content = AssetsUtils.readAssetFile("feature_config.json", context);
        return parseFeatureConfig(content);
    }

    /**
     * Never returns null: a null bean, an empty productId, an empty or missing list, or no entry
     * with an equal productId each give a fresh empty ConfigListBean, so callers can read its
     * config getters directly. With duplicate productIds the first entry in list order wins.
     */
    public static FeatureConfigBean.ConfigListBean findConfigListBean(FeatureConfigBean configBean, String productId)
    {
        FeatureConfigBean.ConfigListBean configListBean = null;
        if (configBean == null || StringUtils.isEmpty(productId))
        {
            configListBean = new FeatureConfigBean.ConfigListBean();
        }
        else
        {
            List<FeatureConfigBean.ConfigListBean> configList = configBean.getConfigList();
            if (configList == null || configList.size() <= 0)
            {
                configListBean = new FeatureConfigBean.ConfigListBean();
            }
            else
            {
                for (int i = 0; i < configList.size(); i++)
                {
                    if (TextUtils.equals(productId, configList.get(i).getProductId()))
                        return configList.get(i);
                }
                configListBean = new FeatureConfigBean.ConfigListBean();
            }
        }
        return configListBean;
    }

    /**
     * The product entry, then the key's config string parsed as a JSON array, then the first
     * JSONObject element whose configName equals the requested name. Every failure path returns a
     * new empty JSONObject, never null. For content
     * [{"configName":"a","x":true},{"configName":"a","x":false}] and name "a" the first element
     * comes back, so getFeatureSwitch with field "x" gives true.
     */
    public static JSONObject getSpecificConfig(FeatureConfigBean configBean, String productId, FeatureConfigKey configKey, String configName)
    {
        FeatureConfigBean.ConfigListBean configListBean = findConfigListBean(configBean, productId);
        if (TextUtils.isEmpty(configName))
        {
            return new JSONObject();
        }
        String content = getConfigContent(configKey, configListBean);

        if (TextUtils.isEmpty(content))
        {
            return new JSONObject();
        }
        // Stays null when the string is not a JSON array, and the check below then turns that into
        // an empty result.
        JSONArray configArray = null;
        try
        {
            configArray = new JSONArray(content);
        }
        catch (JSONException e)
        {
            Object[] array = new Object[0];
            LogUtils.logError("FeatureConfigUtil", "getSpecificConfig new JSONArray JSONException", array);
            CompressLogger.instance().log(5, 7420, "FeatureConfigUtil", "getSpecificConfig new JSONArray JSONException", array);
        }
        if (configArray == null || configArray.length() <= 0)
        {
            return new JSONObject();
        }

        for (int i = 0; i < configArray.length(); i++)
        {
            try
            {
                // Elements that are not objects are skipped; an object without configName throws
                // JSONException, which is logged, and the scan goes on with the next element.
                if (configArray.get(i) instanceof JSONObject)
                {
                    JSONObject configObject = (JSONObject) configArray.get(i);
                    String tmpName = configObject.getString("configName");
                    if (TextUtils.equals(configName, tmpName))
                    {
                        return configObject;
                    }
                }
            }
            catch (JSONException e)
            {
                Object[] array = new Object[0];
                LogUtils.logError("FeatureConfigUtil", "getSpecificConfig JSONObject JSONException", array);
                CompressLogger.instance().log(5, 7421, "FeatureConfigUtil", "getSpecificConfig JSONObject JSONException", array);
                continue;
            }
        }

        return new JSONObject();
    }

    /**
     * Joins the file's lines with no separator, so line breaks are dropped; a missing file is
     * logged and gives an empty string, which parseFeatureConfig turns into null.
     */
    public static String readJsonFile(File file)
    {
        StringBuilder sb = new StringBuilder();
        try (Scanner scanner = new Scanner(file))
        {
            while (scanner.hasNextLine())
            {
                sb.append(scanner.nextLine());
            }
        }
        catch (FileNotFoundException e)
        {
            Object[] array = new Object[0];
            LogUtils.logError("FeatureConfigUtil", "readJsonFile FileNotFoundException", array);
            CompressLogger.instance().log(5, 7422, "FeatureConfigUtil", "readJsonFile FileNotFoundException", array);
        }
        return sb.toString();
    }

    /**
     * Reads only the bundled asset, not the downloaded config. The raw public-config text must
     * contain configName as a substring before it is parsed, which skips parsing when the name
     * cannot appear. Entries are scanned in order: a null entry ends with false, a name match with
     * an empty model id list ends with false, and a name match listing searchKey gives true. A
     * name match without searchKey lets the scan continue to later entries.
     */
    public static boolean isPublicConfigSupported(String configName, String searchKey)
    {
        FeatureConfigBean configBean = loadLocalFeatureConfig(AppContextHolder.getContext());
        if (configBean == null)
        {
            Object[] array = new Object[0];
            LogUtils.logInfo("FeatureConfigUtil", "featureConfigBean is null", array);
            CompressLogger.instance().log(3, 7436, "FeatureConfigUtil", "featureConfigBean is null", array);
            return false;
        }
        String publicConfig = configBean.getPublicConfig();
        if (!TextUtils.isEmpty(publicConfig) && publicConfig.contains(configName))
        {
            List<PublicConfigBean> configBeanList = GsonUtils.arrayToList(publicConfig, PublicConfigBean.class);
            if (configBeanList != null && !configBeanList.isEmpty())
            {
                for (int i = 0; i < configBeanList.size(); i++)
                {
                    PublicConfigBean publicConfigBean = configBeanList.get(i);
                    if (publicConfigBean == null)
                    {
                        Object[] array = new Object[0];
                        LogUtils.logInfo("FeatureConfigUtil", "publicConfigBean is null", array);
                        CompressLogger.instance().log(3, 7439, "FeatureConfigUtil", "publicConfigBean is null", array);
                        return false;
                    }
                    if (TextUtils.equals(publicConfigBean.getConfigName(), configName))
                    {
                        List<String> modelIdSets = publicConfigBean.getModelIdSets();
                        if (modelIdSets == null || modelIdSets.isEmpty())
                        {
                            Object[] array = new Object[0];
                            LogUtils.logInfo("FeatureConfigUtil", "modelIdSets is null", array);
                            CompressLogger.instance().log(3, 7440, "FeatureConfigUtil", "modelIdSets is null", array);
                            return false;
                        }
                        for (int j = 0; j < modelIdSets.size(); j++)
                        {
                            if (modelIdSets.get(j) != null && TextUtils.equals(searchKey, modelIdSets.get(j)))
                            {
                                Object[] array = new Object[]{configName, searchKey};
                                LogUtils.logInfo("FeatureConfigUtil", "isPublicConfigSupported configName:%s, searchKey:%s --> is supported", array);
                                CompressLogger.instance().log(3, 7441, "FeatureConfigUtil", "isPublicConfigSupported configName:%s, searchKey:%s --> is supported", array);
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
            else
            {
                Object[] array = new Object[0];
                LogUtils.logInfo("FeatureConfigUtil", "publicConfigBeanList is null", array);
                CompressLogger.instance().log(3, 7438, "FeatureConfigUtil", "publicConfigBeanList is null", array);
                return false;
            }
        }
        Object[] array = new Object[0];
        LogUtils.logInfo("FeatureConfigUtil", "publicConfig is null or not contains hearingEnvironmentSupport", array);
        CompressLogger.instance().log(3, 7437, "FeatureConfigUtil", "publicConfig is null or not contains hearingEnvironmentSupport", array);
        return false;
    }
}
