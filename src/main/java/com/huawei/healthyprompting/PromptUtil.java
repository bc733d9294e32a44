/*
 * Helpers for the smart-scene prompts. They pick prompt text either from local string resources or
 * from a cloud-supplied language map, fill format arguments into titles and contents, and decide
 * whether a prompt may be shown. The timing checks read the last display time from the default
 * shared preferences. Its key is a hash of the device address, a fixed prefix and the prompt id,
 * and its day distance from now is compared with the bean's periodic config. Every method is
 * static, and the class holds only constants.
 */
package com.huawei.healthyprompting;

import android.content.Context;
import android.text.TextUtils;

import app.audio.prompt.utils.ModelTimeUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.storage.FileUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;
import com.huawei.healthyprompting.generalprompt.bean.GeneralPromptConfigBean;
import com.huawei.healthyprompting.generalprompt.bean.ModelBean;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 智能场景通用工具类
 *
 */
public class PromptUtil {
    private static final String TAG = "PromptUtil";

    private static final String NOTIFICATION_TIME_RECORD = "notificationTime";

    private static final String CLEAN_GLASSES_ID = "04_eyeglasses_cleaning";

    /**
     * Looks the key up in the cloud map. A missing key gives an empty string and an info log; a
     * key mapped to null returns null.
     */
    private static String getContentFromCloud(HashMap<String, String> languageHashMap, String dataContent) {
        String content = "";
        if (languageHashMap.containsKey(dataContent)) {
            content = languageHashMap.get(dataContent);
        } else {
            LogUtils.logInfo(TAG, "%s get from cloud is null !!!", dataContent);
            CompressLogger.instance().log(3, 3122, TAG, "%s get from cloud is null !!!", dataContent);
        }
        return content;
    }

    /**
     * Treats the key as a string-resource identifier, reading it twice: once for the emptiness
     * check and once for the value. A null or empty resource gives an empty string.
     */
    private static String getContentFromLocal(String id) {
        String content = "";
        if (TextUtils.isEmpty(ResourceUtils.getString(id))) {
            LogUtils.logInfo(TAG, "%s get from local is null !!!", id);
            CompressLogger.instance().log(3, 3121, TAG, "%s get from local is null !!!", id);
        } else {
            content = ResourceUtils.getString(id);
        }
        return content;
    }

    /**
     * Consent to personal data selects bundled resources; without consent the text comes from the
     * cloud map. The key is looked up in only one of the two sources, with no fallback to the
     * other.
     */
    public static String getContent(HashMap<String, String> i18nHashMap, boolean isAgreePersonalData, String contentKey) {
        return isAgreePersonalData ? getContentFromLocal(contentKey) : getContentFromCloud(i18nHashMap,  contentKey);
    }

    /**
     * Parses the asset config/language.json as a map from language code to a map of key to text.
     * An empty file, a JSON syntax error, or a code absent from the file each give an empty map,
     * so later cloud lookups return empty strings.
     */
    public static HashMap<String, String> parseLanguageJson(Context context, String languageCode) {
        String jsonStr = FileUtils.readAssetText(context, "config/language.json");
        if (TextUtils.isEmpty(jsonStr)) {
            LogUtils.logError(TAG, "language jsonStr is null !!!");
            CompressLogger.instance().log(5, 3123, TAG, "language jsonStr is null !!!", new Object[0]);
            return new HashMap<>();
        }
        HashMap<String, HashMap<String, String>> languageHashMap = new HashMap<>();
        try {
            // The unchecked cast relies on Gson building the map type that the TypeToken
            // describes.
            languageHashMap = (HashMap<String, HashMap<String, String>>) GsonUtils.jsonToType(jsonStr,
                    new TypeToken<HashMap<String, HashMap<String, String>>>(){}.getType());
        } catch (JsonSyntaxException e) {
            LogUtils.logError(TAG, "parseLanguageJson fail");
            CompressLogger.instance().log(5, 3124, TAG, "parseLanguageJson fail", new Object[0]);
        }
        if (languageHashMap.get(languageCode) != null) {
            return languageHashMap.get(languageCode);
        } else {
            return new HashMap<>();
        }
    }

    /**
     * With a null format list the cloud text is returned as is; otherwise the list entries fill
     * the text's format specifiers in order.
     */
    public static String getCloudNotificationContent(HashMap<String, String> i18nHashMap,
            GeneralPromptConfigBean.DataBean dataBean) {
        List<String> formatList = dataBean.getNotificationDisplayConfig().getFormatContent();
        if (formatList == null) {
            return getContentFromCloud(i18nHashMap, dataBean.getNotificationDisplayConfig().getNotificationContent());
        } else {
            return formatContent(getContentFromCloud(i18nHashMap,
                    dataBean.getNotificationDisplayConfig().getNotificationContent()), formatList);
        }
    }

    /**
     * Same as the cloud variant, except the content key is resolved through local resources.
     */
    public static String getLocalNotificationContent(GeneralPromptConfigBean.DataBean dataBean) {
        List<String> formatList = dataBean.getNotificationDisplayConfig().getFormatContent();
        if (formatList == null) {
            return getContentFromLocal(dataBean.getNotificationDisplayConfig().getNotificationContent());
        } else {
            return formatContent(getContentFromLocal(dataBean.getNotificationDisplayConfig().getNotificationContent()),
                    formatList);
        }
    }

    /**
     * Locale.ROOT keeps the output independent of the device locale. For example, "Worn %s for %s"
     * with ["2", "hours"] gives "Worn 2 for hours". Fewer items than specifiers makes
     * String.format throw MissingFormatArgumentException; extra items are ignored.
     */
    private static String formatContent(String content, List<String> formatList) {
        return String.format(Locale.ROOT, content, formatList.toArray(new String[0]));
    }

    /**
     * Mirrors getCloudNotificationContent, using the title key and the title format list.
     */
    public static String getCloudNotificationTitle(HashMap<String, String> i18nHashMap,
            GeneralPromptConfigBean.DataBean dataBean) {
        List<String> formatList = dataBean.getNotificationDisplayConfig().getFormatTitle();
        if (formatList == null) {
            return getContentFromCloud(i18nHashMap, dataBean.getNotificationDisplayConfig().getNotificationTitle());
        } else {
            return formatContent(getContentFromCloud(i18nHashMap,
                    dataBean.getNotificationDisplayConfig().getNotificationTitle()), formatList);
        }
    }

    /**
     * Mirrors getLocalNotificationContent, using the title key and the title format list.
     */
    public static String getLocalNotificationTitle(GeneralPromptConfigBean.DataBean dataBean) {
        List<String> formatList = dataBean.getNotificationDisplayConfig().getFormatTitle();
        if (formatList == null) {
            return getContentFromLocal(dataBean.getNotificationDisplayConfig().getNotificationTitle());
        } else {
            return formatContent(getContentFromLocal(dataBean.getNotificationDisplayConfig().getNotificationTitle()),
                    formatList);
        }
    }

    /**
     * With no stored time, lastShowTime is -1: the method records the current time and returns
     * false, so the prompt can come only on a later check. After that it is due once the absolute
     * day interval reaches the configured diffTime. For example, 30 days after the record with
     * diffTime 30 gives true.
     */
    public static boolean isCleanNotificationDue(String mac, GeneralPromptConfigBean.DataBean dataBean) {
        String lastShowTimeKey = CryptoUtils.hashPassword(mac + NOTIFICATION_TIME_RECORD + dataBean.getId());
        long lastShowTime = SpUtils.getDefault().getLongOrDefault(lastShowTimeKey, -1L);
        long diffTime  = Math.abs(DateUtils.getDayInterval(new Date().getTime(), lastShowTime));
        LogUtils.logInfo(TAG, "clean notification diffTime: %s ;lastShowTime: %s", diffTime, lastShowTime);
        CompressLogger.instance().log(3, 3126, TAG, "clean notification diffTime: %s ;lastShowTime: %s",
                diffTime, lastShowTime);
        // 首次检查时只记录当前时间，不提醒
        if (lastShowTime == -1) {
            SpUtils.getDefault().putLong(
                    CryptoUtils.hashPassword(mac + NOTIFICATION_TIME_RECORD + CLEAN_GLASSES_ID), new Date().getTime());
            return false;
        }
        return diffTime >= dataBean.getPeriodicConfig().getDiffTime();
    }

    /**
     * Due when the day gap reaches diffTime and either diffTime is non-negative or no time is
     * stored. With diffTime 7, a prompt last shown 8 days ago is due and one shown 3 days ago is
     * not. With diffTime -1 the gap check always passes, so the prompt is due only while no time
     * is stored under this key.
     */
    public static boolean isNotificationDue(String mac, GeneralPromptConfigBean.DataBean dataBean) {
        String lastShowTimeKey = CryptoUtils.hashPassword(mac + NOTIFICATION_TIME_RECORD + dataBean.getId());
        long lastShowTime = SpUtils.getDefault().getLongOrDefault(lastShowTimeKey, -1L);
        long diffTime  = Math.abs(DateUtils.getDayInterval(new Date().getTime(), lastShowTime));
        LogUtils.logInfo(TAG, "notification diffTime: %s ;lastShowTime: %s", diffTime, lastShowTime);
        CompressLogger.instance().log(3, 3125, TAG, "notification diffTime: %s ;lastShowTime: %s",
                diffTime, lastShowTime);
        return diffTime >= dataBean.getPeriodicConfig().getDiffTime()
                && (dataBean.getPeriodicConfig().getDiffTime() >= 0
                || lastShowTime == -1);
    }

    /**
     * A limit of 0 means unlimited. Otherwise the shown count must stay below the limit: a limit
     * of 3 accepts counts 0, 1 and 2 and rejects 3.
     */
    public static boolean isUnderLimitCount(String mac, GeneralPromptConfigBean.DataBean dataBean, int showTime) {
        LogUtils.logInfo(TAG, "The count of %s: %s", dataBean.getId(), showTime);
        CompressLogger.instance().log(3, 3127, TAG, "The count of %s: %s", dataBean.getId(), showTime);
        return dataBean.getPeriodicConfig().getLimitCount() == 0
                || dataBean.getPeriodicConfig().getLimitCount() > showTime;
    }

    /**
     * A null bean, or a start, end or NTP time that fails ModelTimeUtils.isValidTime, gives false.
     */
    public static boolean isInModelTime(ModelBean parseBean, String ntpTime) {
        if (parseBean == null) {
            LogUtils.logError(TAG, "parseBean is null !!!");
            CompressLogger.instance().log(5, 3120, TAG, "parseBean is null !!!", new Object[0]);
            return false;
        }
        String beanStartTime = ModelTimeUtils.formatTime(parseBean.getModelStartTime());
        String beanEndTime = ModelTimeUtils.formatTime(parseBean.getModelEndTime());
        // Validity is checked on the formatted start and end, and the range checks below compare
        // the formatted strings.
        if (!ModelTimeUtils.isValidTime(beanStartTime)
            || !ModelTimeUtils.isValidTime(beanEndTime)
            || !ModelTimeUtils.isValidTime(ntpTime)) {
            LogUtils.logDebug(TAG, "ntpTime: %s ,start: %s ,end: %s",
                    ntpTime, beanStartTime, beanEndTime);
            return false;
        }
        // Both bounds are inclusive, so a time equal to the start or to the end counts as inside
        // the window.
        if (ntpTime.compareTo(beanStartTime)<0) {
            return false;
        }
        if (ntpTime.compareTo(beanEndTime)>0) {
            return false;
        }
        return true;
    }
}
