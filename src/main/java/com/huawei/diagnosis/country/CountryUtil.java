/*
 * Maps the device's optb and opta system properties, a country saved in shared preferences and the
 * default locale onto country records parsed from an xml asset. From these it builds a country
 * JSON string, picks a service URL and checks whether the current country and optb disagree.
 * Methods that need records call loadCountryServers, which builds a new CountryXmlParser and
 * re-reads the phone or tablet asset, so nothing is cached between calls. URLs come from
 * CountryRecord.resolveGrsUrl, which prefers the GRS answer and falls back to the xml url, and
 * logUrl logs them masked. getLocaleCountry chooses the country in this order: saved selection,
 * then the optb record's locale, then Locale.getDefault().
 */
package com.huawei.diagnosis.country;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Xml;

import com.huawei.android.os.SystemPropertiesEx;
import com.huawei.diagnosis.commonutil.component.ApplicationProvider;
import com.huawei.diagnosis.device2.DeviceInfo2;
import com.huawei.diagnosis.device2.DeviceLogger;
import com.huawei.diagnosis.device2.PlatformUtils;
import com.huawei.diagnosis.device2.ValueChecks;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CountryUtil {
    private static final String OPTB_ID_RUNTIME = "0";
    private static final String COUNTRY_CODE_JSON = "locale";
    private static final String COUNTRY_OPTA_CODE_JSON = "code";
    private static final String COUNTRY_INTL_DIFFERENT_OPTA_JSON = "opta";

    private static final String TAG = "CountryUtil";

    /**
     * AUTO and OWNER are optb values handled apart: getCountryCodeJson reports only a locale for
     * both, while getOptbCountry, findUrlByOpta and getUrlByLocale treat AUTO alone specially.
     */
    private static final String AUTO = "999";
    private static final String OWNER = "643";
    /**
     * Returned when no record, property match or URL is found, and also by getCountryCodeJson on a
     * JSON error.
     */
    private static final String DEFAULT_COUNTRY = "";

    private static final String HK_CODE = "344";
    private static final String HK_LOCALE = "HK";
    private static final String CN_CODE = "156";

    private static final String PREF_NAME = "diagnosis_sharedPreference";
    private static final String PREF_KEY_CHANGED_COUNTRY = "select_country";
    private static final String COUNTRY_HK = "HonKong";
    private static final String COUNTRY_CN = "China";
    private static final String COUNTRY_SG = "Singapore";
    private static final String COUNTRY_RUSSIA = "Russia";
    private static final String COUNTRY_EUROPE = "Europe";

    /**
     * Both properties are read through SystemPropertiesEx with OPTB_ID_RUNTIME passed as the
     * fallback value.
     */
    private static final String OPTA_KEY = "ro.config.hw_opta";
    private static final String OPTB_KEY = "ro.config.hw_optb";

    private static final Map<String, String> COUNTRY_LIST = new HashMap<String, String>() {
        {
            put(COUNTRY_CN, "1");
            put(COUNTRY_HK, "1");
            put(COUNTRY_SG, "2");
            put(COUNTRY_RUSSIA, "3");
            put(COUNTRY_EUROPE, "4");
        }
    };

    /**
     * Get country information as a JSON string.
     *
     * @param context the context
     * @return return the Json String of a Country information.
     */
    public static String getCountryCodeJson(Context context) {
        // When optb is empty the empty object is returned as "{}", and it also stays empty if no
        // record's code equals optb.
        JSONObject servicesJsonObject = new JSONObject();
        try {
            List<CountryRecord> countryRecords = loadCountryServers();
            String optb = SystemPropertiesEx.get(OPTB_KEY, OPTB_ID_RUNTIME);
            if (ValueChecks.isEmptyString(optb)) {
                DeviceLogger.info(TAG, "countryCode is null.");
                return servicesJsonObject.toString();
            }

            // For AUTO or OWNER only the "locale" key is set, from getLocaleCountry; any other
            // optb copies locale, code and opta from the matching record.
            if (AUTO.equals(optb) || OWNER.equals(optb)) {
                servicesJsonObject.put(COUNTRY_CODE_JSON, getLocaleCountry(context));
            } else {
                putLocaleAndOpta(servicesJsonObject, countryRecords, optb);
            }
        } catch (JSONException e) {
            DeviceLogger.error(TAG, "getCountryCode json error.");
            // On a JSON error the result is DEFAULT_COUNTRY rather than JSON text, so callers
            // cannot rely on it parsing as an object.
            return DEFAULT_COUNTRY;
        }

        return servicesJsonObject.toString();
    }

    /**
     * Get the country selected by the user, else the one of optb, else the default locale's.
     *
     * @param context the context
     * @return the country
     */
    public static String getLocaleCountry(Context context) {
        // Example: with no saved selection and optb equal to AUTO, getOptbCountry returns an empty
        // string, so the result is Locale.getDefault().getCountry().
        String selectCountry = getSelectedCountry(context);
        if (!TextUtils.isEmpty(selectCountry)) {
            return selectCountry;
        }

        String optbCountry = getOptbCountry();
        if (TextUtils.isEmpty(optbCountry)) {
            return Locale.getDefault().getCountry();
        }

        return optbCountry;
    }

    /**
     * Load country information list from XML file.
     *
     * @return the country information list
     */
    public static List<CountryRecord> loadCountryServers() {
        // A new parser on each call re-opens and re-parses the asset, which is why callers that
        // loop over records load the list once and keep it.
        CountryXmlParser parser = new CountryXmlParser();
        return parser.loadServerList();
    }

    /**
     * Gives the same result as getLocaleCountry; the URL and mismatch checks below call it under
     * this name.
     */
    public static String getCountry2(Context context) {
        return getLocaleCountry(context);
    }

    /**
     * Put the country`s information into the JSON object.
     *
     * @param objectJson the object result response
     * @param countryRecords the country information
     * @param optb the optb
     * @throws JSONException json exception
     */
    private static void putLocaleAndOpta(JSONObject objectJson, List<CountryRecord> countryRecords, String optb)
            throws JSONException {
        // There is no break: if several records have optb as their code, the last one's values
        // overwrite the earlier puts.
        for (CountryRecord countryRecord : countryRecords) {
            if (!countryRecord.getCode().equals(optb)) {
                continue;
            }
            String locale = countryRecord.getLocale();
            String country = "";
            // A null or empty locale is passed through as the country; otherwise the part after
            // the last "-" is used, so "en-GB" gives "GB".
            if (locale == null || "".equals(locale)) {
                country = locale;
            } else {
                String[] localConfigInfo = locale.split("-");

                // If ValueChecks.hasEmptyElement reports an empty part, the country is left blank
                // instead of taking a partial value.
                if (ValueChecks.hasEmptyElement(localConfigInfo)) {
                    country = "";
                } else {
                    country = localConfigInfo[localConfigInfo.length - 1];
                }
            }

            objectJson.put(COUNTRY_CODE_JSON, country);
            objectJson.put(COUNTRY_OPTA_CODE_JSON, optb);
            objectJson.put(COUNTRY_INTL_DIFFERENT_OPTA_JSON, countryRecord.getOpta());
        }
    }

    /**
     * Return the country of the runtime optb property.
     *
     * @return Country Information
     */
    public static String getOptbCountry() {
        List<CountryRecord> countryRecords = loadCountryServers();
        String country = DEFAULT_COUNTRY;
        if (ValueChecks.isEmptyList(countryRecords)) {
            return DEFAULT_COUNTRY;
        }

        // Without SystemPropertiesEx the optb property cannot be read, so no country is derived.
        if (!DeviceInfo2.isSystemPropertiesExAvailable()) {
            return DEFAULT_COUNTRY;
        }
        String optb = SystemPropertiesEx.get(OPTB_KEY, OPTB_ID_RUNTIME);
        // AUTO maps to no fixed country, which makes getLocaleCountry fall back to the default
        // locale.
        if (AUTO.equals(optb)) {
            return "";
        }

        // As in putLocaleAndOpta the loop does not stop at a match, so the last matching record
        // with a usable locale decides the country.
        for (CountryRecord countryRecord : countryRecords) {
            if (!countryRecord.getCode().equals(optb)) {
                continue;
            }

            String locale = countryRecord.getLocale();

            if (ValueChecks.isEmptyString(locale)) {
                continue;
            }
            String[] localConfigInfo = locale.split("-");
            // A locale made only of dashes, such as "-", splits to an empty array and is skipped.
            if (localConfigInfo == null || localConfigInfo.length <= 0) {
                continue;
            }
            // the last part of the locale is the country
            country = localConfigInfo[localConfigInfo.length - 1];
        }

        return country;
    }

    /**
     * Get the Country Information from the {@code SharedPreferences}.
     *
     * @param context The Current Android Application or Service
     * @return Country Information. If not set, return empty
     */
    public static String getSelectedCountry(Context context) {
        // A null context yields an empty selection, so getLocaleCountry moves on to the optb
        // country.
        if (context == null) {
            return "";
        }
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        return sp.getString(PREF_KEY_CHANGED_COUNTRY, "");
    }

    /**
     * Type -1 is not 3, so matchesType accepts only records whose flag attribute is absent.
     */
    public static String getCountryCode() {
        return getCountryCodeOfType(-1);
    }

    public static String getCountryCodeOfType(int type) {
        return findUrlByOpta(type, SystemPropertiesEx.get(OPTA_KEY, OPTB_ID_RUNTIME), SystemPropertiesEx.get(OPTB_KEY,
                OPTB_ID_RUNTIME));
    }

    /**
     * Returns the first URL found in up to three passes: when optb is AUTO, records whose opta
     * equals the given opta, then records whose locale ends with the getCountry2 country; in every
     * case, records whose code equals optb. Each pass also requires matchesType, and a hit goes
     * through resolveGrsUrl and logUrl. With no match or no records, DEFAULT_COUNTRY is returned.
     */
    public static String findUrlByOpta(int type, String opta, String optb) {
        List<CountryRecord> configList = loadCountryServers();
        if (ValueChecks.isEmptyList(configList)) {
            return DEFAULT_COUNTRY;
        }

        if (AUTO.equals(optb)) {
            for (CountryRecord configRecord : configList) {
                if (configRecord.getOpta().equals(opta)) {
                    if (matchesType(type, configRecord)) {
                        String value = configRecord.resolveGrsUrl();
                        logUrl(value, true);
                        return value;
                    }
                }
            }
            // Reached only when no opta match fits the type; endsWith lets a country "GB" match a
            // locale "en-GB".
            String country = getCountry2(ApplicationProvider.getApplication());
            for (CountryRecord configRecord : configList) {
                if (configRecord.getLocale().endsWith(country)) {
                    if (matchesType(type, configRecord)) {
                        String value = configRecord.resolveGrsUrl();
                        logUrl(value, true);
                        return value;
                    }
                }
            }
        }
        // This pass also runs for AUTO, after both AUTO passes find nothing.
        for (CountryRecord configRecord : configList) {
            if (configRecord.getCode().equals(optb)) {
                if (matchesType(type, configRecord)) {
                    String value = configRecord.resolveGrsUrl();
                    logUrl(value, true);
                    return value;
                }
            }
        }

        return DEFAULT_COUNTRY;
    }

    /**
     * Returns the URL of the first record whose locale ends with the current country. When the
     * country is empty it returns one of two fixed messages instead of a URL, depending on whether
     * optb is AUTO; isCountryMismatch compares against these exact strings, so the two must stay
     * in step.
     */
    public static String getUrlByLocale(Context context) {
        List<CountryRecord> configList = loadCountryServers();
        String locale = getCountry2(context);
        if (!ValueChecks.isEmptyString(locale)) {
            for (CountryRecord config : configList) {
                String curLocaleCountry = config.getLocale();
                if (!ValueChecks.isEmptyString(curLocaleCountry) && curLocaleCountry.endsWith(locale)) {
                    String value = config.resolveGrsUrl();
                    logUrl(value, true);
                    return value;
                }
            }
        } else {
            String optb = SystemPropertiesEx.get(OPTB_KEY, OPTB_ID_RUNTIME);
            if (AUTO.equals(optb)) {
                return "service country code and optb null";
            }
            return "service countrycode null";
        }

        // Reached when a country was found but no record's locale ends with it.
        return DEFAULT_COUNTRY;
    }

    public static String logUrl(String url, boolean isGrs) {
        if (TextUtils.isEmpty(url)) {
            DeviceLogger.error(TAG, "url is empty.");
        } else {
            // index is 1 when the character just after the current one in the same run was kept,
            // and resets to 0 at each ':', '/' or '.'.
            int index = 0;
            char[] tempUrlArray = url.toCharArray();
            // mask every second character of each part between ':', '/' and '.'
            for (int i = tempUrlArray.length - 1; i >= 0; i--) {
                // Walking from the end, the last character of each run is kept and the rest
                // alternate masked and kept: "ab.cd" logs as "*b.*d".
                if (tempUrlArray[i] != ':' && tempUrlArray[i] != '/' && tempUrlArray[i] != '.') {
                    if (index == 0) {
                        index = 1;
                        continue;
                    }
                    tempUrlArray[i] = '*';
                }
                index = 0;
            }
            if (!isGrs) {
                DeviceLogger.info(TAG, "url :" + new String(tempUrlArray));
            } else {
                DeviceLogger.info(TAG, "download url from GRS is: " + new String(tempUrlArray));
            }
        }
        // The unmasked url is returned, so a caller can log and use a value in one expression.
        return url;
    }

    /**
     * True unless optb equals CN_CODE or HK_CODE; the property is read once for each comparison.
     */
    public static boolean isNotChinaOrHk() {
        return !SystemPropertiesEx.get(OPTB_KEY, OPTB_ID_RUNTIME).equals(CN_CODE)
                && !SystemPropertiesEx.get(OPTB_KEY, OPTB_ID_RUNTIME).equals(HK_CODE);
    }

    public static boolean isPolicyApplicable(Context context, int policy) {
        // Policies 3 and 0 give true when the country equals HK_LOCALE ignoring case; every other
        // case uses isNotChinaOrHk. Example: policy 0 with country "hk" gives true, while policy 1
        // with the same country gives the isNotChinaOrHk result.
        if (policy != 3 && policy != 0 || !HK_LOCALE.equalsIgnoreCase(getCountry2(context))) {
            return isNotChinaOrHk();
        }
        return true;
    }

    private static boolean isHkMismatch(Context context) {
        String locale = getCountry2(context);
        String optb = SystemPropertiesEx.get(OPTB_KEY, OPTB_ID_RUNTIME);

        // An exclusive or: true when exactly one of "optb equals HK_CODE" and "country equals
        // HK_LOCALE" holds.
        return optb.equals(HK_CODE) && !HK_LOCALE.equalsIgnoreCase(locale) || !optb.equals(HK_CODE)
                && HK_LOCALE.equalsIgnoreCase(locale);
    }

    /**
     * getUrlByLocale's fixed messages decide first: an empty country with optb other than AUTO
     * counts as a mismatch, an empty country with optb AUTO does not.
     */
    public static boolean isCountryMismatch(Context context) {
        String urlGot = getUrlByLocale(context);
        if ("service countrycode null".equals(urlGot)) {
            return true;
        }
        if ("service country code and optb null".equals(urlGot)) {
            return false;
        }

        // isMisMatch is true when the locale URL differs from the optb/opta URL.
        boolean isMisMatch = !urlGot.equals(getCountryCode());
        // Same as isMisMatch && !isHkMismatch(context): a URL difference that comes with an
        // HK_CODE and HK_LOCALE disagreement is not reported.
        return isHkMismatch(context) && isMisMatch ? false : isMisMatch;
    }

    /**
     * Type 3 needs a flag attribute equal to "3"; any other type needs the flag attribute to be
     * absent, so flagged records serve only type 3 and unflagged ones serve every other type.
     */
    private static boolean matchesType(int type, CountryRecord configRecord) {
        if (type == 3) {
            if (configRecord.getFlag() != null && configRecord.getFlag().equals(String.valueOf(type))) {
                return true;
            }

            return false;
        } else {
            if (configRecord.getFlag() == null) {
                return true;
            }

            return false;
        }
    }

    /**
     * Builds one CountryRecord per CountryServer element: onStartTag creates it from the tag's
     * attributes and onEndTag appends it, passing it through the inherited current field.
     * Attributes missing from the tag come back as null from getAttributeValue.
     */
    private static class CountryXmlParser extends XmlListLoader<CountryRecord> {
        private final static String CODE = "code";
        private final static String LOCALE = "locale";
        private final static String URL = "url";
        private final static String OPTA = "opta";
        private final static String KEY = "key";
        private final static String FLAG = "flag";

        private final static String SERVER_LIST_ASSETS_PATH_PHONE = "country_server.xml";
        private final static String SERVER_LIST_ASSETS_PATH_TABLET = "country_tablet_server.xml";

        private CountryXmlParser() {
        }

        @Override
        protected void onStartTag(XmlPullParser parser) {
            String curTagName = parser.getName();
            if ("CountryServer".equals(curTagName)) {
                String namespace = parser.getNamespace();

                String code = parser.getAttributeValue(namespace, CODE);
                String locale = parser.getAttributeValue(namespace, LOCALE);
                String url = parser.getAttributeValue(namespace, URL);
                String opta = parser.getAttributeValue(namespace, OPTA);
                String key = parser.getAttributeValue(namespace, KEY);
                String flag = parser.getAttributeValue(namespace, FLAG);
                this.current = new CountryRecord(code, locale, url, opta, flag);
                // The constructor takes no key, so it is set separately.
                this.current.setKey(key);
            }
        }

        @Override
        protected void onEndTag(XmlPullParser parser, List<CountryRecord> records) {
            String curTagName = parser.getName();
            if ("CountryServer".equals(curTagName)) {
                // current is null only if a CountryServer end tag comes before any CountryServer
                // start tag.
                if (this.current != null) {
                    records.add(this.current);
                }
            }
        }

        public List<CountryRecord> loadServerList() {
            String path = SERVER_LIST_ASSETS_PATH_PHONE;
            // PlatformUtils.isTablet picks which asset is read; if that asset cannot be opened,
            // the result is an empty list with no fallback to the other file.
            if (PlatformUtils.isTablet()) {
                path = SERVER_LIST_ASSETS_PATH_TABLET;
            }
            return loadFromAssets(path);
        }
    }

    /**
     * Pull-parses an asset into a list: subclasses turn start and end tags into elements, sharing
     * the partly built element through current between the two callbacks.
     */
    private abstract static class XmlListLoader<T> {
        @SuppressWarnings("squid:S1948")
        protected T current = null;

        private List<T> parseStream(InputStream inputStream) {
            List<T> servers = new ArrayList<>(16);

            XmlPullParser xmlParser = Xml.newPullParser();
            try {
                xmlParser.setInput(inputStream, "utf-8");

                int curEventType = xmlParser.getEventType();
                // Events other than start and end tags, such as text, are ignored; next() advances
                // until END_DOCUMENT.
                while (curEventType != XmlPullParser.END_DOCUMENT) {
                    switch (curEventType) {
                        case XmlPullParser.START_DOCUMENT:
                            break;
                        case XmlPullParser.START_TAG:
                            onStartTag(xmlParser);
                            break;
                        case XmlPullParser.TEXT:
                            break;
                        case XmlPullParser.END_TAG:
                            onEndTag(xmlParser, servers);
                            break;
                        default:
                            break;
                    }

                    curEventType = xmlParser.next();
                }
            } catch (XmlPullParserException | IOException e) {
                // A parse error ends the loop, but records added before it are still returned.
                DeviceLogger.error(TAG, "load xml error.");
            }

            return servers;
        }

        protected abstract void onStartTag(XmlPullParser parser);

        protected abstract void onEndTag(XmlPullParser parser, List<T> records);

        public List<T> loadFromAssets(String path) {
            // get URL list from assets
            AssetManager assetManager = ApplicationProvider.getApplication().getAssets();
            List<T> servers = new ArrayList<>(16);

            // try-with-resources closes the stream; an asset that cannot be opened is logged and
            // leaves the empty list.
            try (InputStream inputStream = assetManager.open(path)) {
                servers = parseStream(inputStream);
            } catch (IOException e) {
                DeviceLogger.error(TAG, "load asset failed.");
            }

            return servers;
        }
    }
}
