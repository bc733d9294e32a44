/*
 * Holds static lookup tables and small device helpers for an earphone self-detection screen. A
 * static initializer fills every map and list once when the class loads, and the shown methods
 * only read them afterwards. String item keys such as "bt" or "left_mic_detection" resolve to enum
 * constants that bundle an icon, a title and a progress-text resource id, with separate tables for
 * earbuds, glasses and neck-style devices. Icons are also chosen per product id and per side. The
 * remaining helpers query the device over AT commands and wear info, retry a headset unlock, read
 * per-product JSON config and format a percentage label.
 */
package com.huawei.plugin.phone.audioui.helper;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.annotation.DrawableRes;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.device.AtCommands;
import com.huawei.diagnosis.device.DeviceUtils;
import com.huawei.diagnosis.device.MbbCommonUtils;
import com.huawei.diagnosis.earbud.EarbudModel;
import com.huawei.diagnosis.util2.StringUtils2;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.plugin.phone.audioui.support.PrimaryEarUtils;
import com.huawei.plugin.phone.audioui.util.CommonUtils;
import com.huawei.plugin.phone.audioui.util.JsonUtils2;
import com.huawei.plugin.phone.audioui.ux.bean.TwsTypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelfDetectionHelper {
    private static final String TAG = "SelfDetectionHelper";

    /**
     * Maps a side plus product id to a drawable. A lookup matches only when the key equals one
     * stored here under TwsTypeBean's own equals and hashCode.
     */
    private static Map<TwsTypeBean, Integer> twsIconMap = new HashMap<>();

    /**
     * Full earbud table with all sixteen item keys. getDetectItem returns DEFAULT for any key not
     * present.
     */
    private static Map<String, DetectItem> detectItemByKey = new HashMap<>();
    /**
     * Glasses table. It has no "left_earphonesensor" or "right_earphonesensor" entries, so those
     * keys resolve to GlassDetectItem.DEFAULT.
     */
    private static Map<String, GlassDetectItem> glassItemByKey = new HashMap<>();
    /**
     * Neck table. It holds only right-side and side-less keys, so any "left_..." key resolves to
     * NeckDetectItem.DEFAULT.
     */
    private static Map<String, NeckDetectItem> neckItemByKey = new HashMap<>();
    /**
     * Subset of the earbud keys covering hardware, sensor, bt, consumption and battery. Membership
     * here, not the item value, is what hasEarItem reports.
     */
    private static Map<String, DetectItem> earItemByKey = new HashMap<>();
    /**
     * The twelve keys that come in a left/right pair; isHardwareKey returns true only for these.
     */
    private static final List<String> fullItemKeys = new ArrayList<>();
    /**
     * The four item keys that carry no side prefix.
     */
    private static final List<String> simpleItemKeys = new ArrayList<>();
    /**
     * Product id to result-screen drawable. Products absent here get the fallback chosen in
     * getResultIcon.
     */
    private static Map<String, Integer> productResultIcons = new HashMap<>();

    /**
     * Upper bound on total unlockHeadset attempts in runDetectWithRetry, including the first call.
     */
    private static final int MAX_DETECT_COUNT = 3;
    /**
     * The only EARBTTEST value that isBtTestPassed accepts as a pass.
     */
    private static final int EAR_BT_TEST_RESULT_IS_PASS = 1;

    static {
        // Generic entries keyed by an empty product id exist only for LEFT and RIGHT, so a BOTH
        // key with "" has no entry and getTwsIcon returns 0.
        twsIconMap.put(new TwsTypeBean(Side.RIGHT, ""), R.drawable.ic_icon_test);
        twsIconMap.put(new TwsTypeBean(Side.LEFT, ""), R.drawable.ic_icon_test);
        // Each model gets three entries (LEFT, RIGHT, BOTH), and several models reuse another
        // model's drawables. HEROE and HEROE_CT110 use the hero set, and DIVA uses the honey set.
        twsIconMap.put(new TwsTypeBean(Side.LEFT, EarbudModel.MERMAID.getProductId()),
            R.drawable.ic_device_earphone_mermaid_left_light);
        twsIconMap.put(new TwsTypeBean(Side.RIGHT, EarbudModel.MERMAID.getProductId()),
            R.drawable.ic_device_earphone_mermaid_right_light);
        twsIconMap.put(new TwsTypeBean(Side.BOTH, EarbudModel.MERMAID.getProductId()),
            R.drawable.ic_device_earphone_mermaid_light);
        twsIconMap.put(new TwsTypeBean(Side.LEFT, EarbudModel.HERO.getProductId()),
            R.drawable.ic_device_earphone_hero_left_light);
        twsIconMap.put(new TwsTypeBean(Side.RIGHT, EarbudModel.HERO.getProductId()),
            R.drawable.ic_device_earphone_hero_right_light);
        twsIconMap.put(new TwsTypeBean(Side.BOTH, EarbudModel.HERO.getProductId()),
            R.drawable.ic_device_earphone_hero_light);
        twsIconMap.put(new TwsTypeBean(Side.LEFT, EarbudModel.HEROE.getProductId()),
            R.drawable.ic_device_earphone_hero_left_light);
        twsIconMap.put(new TwsTypeBean(Side.RIGHT, EarbudModel.HEROE.getProductId()),
            R.drawable.ic_device_earphone_hero_right_light);
        twsIconMap.put(new TwsTypeBean(Side.BOTH, EarbudModel.HEROE.getProductId()),
            R.drawable.ic_device_earphone_hero_light);
        twsIconMap.put(new TwsTypeBean(Side.LEFT, EarbudModel.HEROE_CT110.getProductId()),
            R.drawable.ic_device_earphone_hero_left_light);
        twsIconMap.put(new TwsTypeBean(Side.RIGHT, EarbudModel.HEROE_CT110.getProductId()),
            R.drawable.ic_device_earphone_hero_right_light);
        twsIconMap.put(new TwsTypeBean(Side.BOTH, EarbudModel.HEROE_CT110.getProductId()),
            R.drawable.ic_device_earphone_hero_light);
        // NEMO_COMMON, NEMO and PIANO below all point at the mermaid drawables, so changing those
        // images affects four models.
        twsIconMap.put(new TwsTypeBean(Side.LEFT, EarbudModel.NEMO_COMMON.getProductId()),
            R.drawable.ic_device_earphone_mermaid_left_light);
        twsIconMap.put(new TwsTypeBean(Side.RIGHT, EarbudModel.NEMO_COMMON.getProductId()),
            R.drawable.ic_device_earphone_mermaid_right_light);
        twsIconMap.put(new TwsTypeBean(Side.BOTH, EarbudModel.NEMO_COMMON.getProductId()),
            R.drawable.ic_device_earphone_mermaid_light);
        twsIconMap.put(new TwsTypeBean(Side.LEFT, EarbudModel.NEMO.getProductId()),
            R.drawable.ic_device_earphone_mermaid_left_light);
        twsIconMap.put(new TwsTypeBean(Side.RIGHT, EarbudModel.NEMO.getProductId()),
            R.drawable.ic_device_earphone_mermaid_right_light);
        twsIconMap.put(new TwsTypeBean(Side.BOTH, EarbudModel.NEMO.getProductId()),
            R.drawable.ic_device_earphone_mermaid_light);
        twsIconMap.put(new TwsTypeBean(Side.LEFT, EarbudModel.HONEY.getProductId()),
            R.drawable.ic_device_earphone_honey_left_light);
        twsIconMap.put(new TwsTypeBean(Side.RIGHT, EarbudModel.HONEY.getProductId()),
            R.drawable.ic_device_earphone_honey_right_light);
        twsIconMap.put(new TwsTypeBean(Side.BOTH, EarbudModel.HONEY.getProductId()),
            R.drawable.ic_device_earphone_honey_light);
        twsIconMap.put(new TwsTypeBean(Side.LEFT, EarbudModel.DIVA.getProductId()),
            R.drawable.ic_device_earphone_honey_left_light);
        twsIconMap.put(new TwsTypeBean(Side.RIGHT, EarbudModel.DIVA.getProductId()),
            R.drawable.ic_device_earphone_honey_right_light);
        twsIconMap.put(new TwsTypeBean(Side.BOTH, EarbudModel.DIVA.getProductId()),
            R.drawable.ic_device_earphone_honey_light);
        twsIconMap.put(new TwsTypeBean(Side.LEFT, EarbudModel.PIANO.getProductId()),
            R.drawable.ic_device_earphone_mermaid_left_light);
        twsIconMap.put(new TwsTypeBean(Side.RIGHT, EarbudModel.PIANO.getProductId()),
            R.drawable.ic_device_earphone_mermaid_right_light);
        twsIconMap.put(new TwsTypeBean(Side.BOTH, EarbudModel.PIANO.getProductId()),
            R.drawable.ic_device_earphone_mermaid_light);
        twsIconMap.put(new TwsTypeBean(Side.LEFT, EarbudModel.DOVE.getProductId()),
            R.drawable.ic_device_earphone_dove_left_light);
        twsIconMap.put(new TwsTypeBean(Side.RIGHT, EarbudModel.DOVE.getProductId()),
            R.drawable.ic_device_earphone_dove_right_light);
        twsIconMap.put(new TwsTypeBean(Side.BOTH, EarbudModel.DOVE.getProductId()),
            R.drawable.ic_device_earphone_dove_light);
        // The ORCA drawables are the only ones here without the "_light" suffix.
        twsIconMap.put(new TwsTypeBean(Side.LEFT, EarbudModel.ORCA.getProductId()),
            R.drawable.ic_device_earphone_orca_left);
        twsIconMap.put(new TwsTypeBean(Side.RIGHT, EarbudModel.ORCA.getProductId()),
            R.drawable.ic_device_earphone_orca_right);
        twsIconMap.put(new TwsTypeBean(Side.BOTH, EarbudModel.ORCA.getProductId()),
            R.drawable.ic_device_earphone_orca);

        // The glasses keys match the earbud key strings exactly, so the same task name can be
        // resolved through either table depending on device shape.
        glassItemByKey.put("left_earphonehardware", GlassDetectItem.LEFT_EARPHONE_HARDWARE);
        glassItemByKey.put("right_earphonehardware", GlassDetectItem.RIGHT_EARPHONE_HARDWARE);
        glassItemByKey.put("bt", GlassDetectItem.BT);
        glassItemByKey.put("consumption", GlassDetectItem.CONSUMPTION);
        glassItemByKey.put("left_battery_exception", GlassDetectItem.LEFT_BATTERY_EXCEPTION);
        glassItemByKey.put("right_battery_exception", GlassDetectItem.RIGHT_BATTERY_EXCEPTION);
        glassItemByKey.put("left_mic_detection", GlassDetectItem.LEFT_MIC);
        glassItemByKey.put("right_mic_detection", GlassDetectItem.RIGHT_MIC);
        glassItemByKey.put("left_gesture_detection", GlassDetectItem.LEFT_GESTURE);
        glassItemByKey.put("right_gesture_detection", GlassDetectItem.RIGHT_GESTURE);
        glassItemByKey.put("left_audio_volume", GlassDetectItem.LEFT_AUDIO_VOLUME);
        glassItemByKey.put("right_audio_volume", GlassDetectItem.RIGHT_AUDIO_VOLUME);
        glassItemByKey.put("audio_quality", GlassDetectItem.AUDIO_QUALITY);
        glassItemByKey.put("charge", GlassDetectItem.CHARGE);

        // Only right-side, bt, consumption and audio-quality items are registered for the neck
        // table; there is no gesture or charge key.
        neckItemByKey.put("right_earphonehardware", NeckDetectItem.RIGHT_EARPHONE_HARDWARE);
        neckItemByKey.put("right_earphonesensor", NeckDetectItem.RIGHT_EARPHONE_SENSOR);
        neckItemByKey.put("bt", NeckDetectItem.BT);
        neckItemByKey.put("consumption", NeckDetectItem.CONSUMPTION);
        neckItemByKey.put("right_battery_exception", NeckDetectItem.RIGHT_BATTERY_EXCEPTION);
        neckItemByKey.put("right_mic_detection", NeckDetectItem.RIGHT_MIC);
        neckItemByKey.put("right_audio_volume", NeckDetectItem.RIGHT_AUDIO_VOLUME);
        neckItemByKey.put("audio_quality", NeckDetectItem.AUDIO_QUALITY);

        // Every DetectItem constant except DEFAULT is registered under the same string its getName
        // returns.
        detectItemByKey.put("left_earphonehardware", DetectItem.LEFT_EARPHONE_HARDWARE);
        detectItemByKey.put("right_earphonehardware", DetectItem.RIGHT_EARPHONE_HARDWARE);
        detectItemByKey.put("left_earphonesensor", DetectItem.LEFT_EARPHONE_SENSOR);
        detectItemByKey.put("right_earphonesensor", DetectItem.RIGHT_EARPHONE_SENSOR);
        detectItemByKey.put("bt", DetectItem.BT);
        detectItemByKey.put("consumption", DetectItem.CONSUMPTION);
        detectItemByKey.put("left_battery_exception", DetectItem.LEFT_BATTERY_EXCEPTION);
        detectItemByKey.put("right_battery_exception", DetectItem.RIGHT_BATTERY_EXCEPTION);
        detectItemByKey.put("left_mic_detection", DetectItem.LEFT_MIC);
        detectItemByKey.put("right_mic_detection", DetectItem.RIGHT_MIC);
        detectItemByKey.put("left_gesture_detection", DetectItem.LEFT_GESTURE);
        detectItemByKey.put("right_gesture_detection", DetectItem.RIGHT_GESTURE);
        detectItemByKey.put("left_audio_volume", DetectItem.LEFT_AUDIO_VOLUME);
        detectItemByKey.put("right_audio_volume", DetectItem.RIGHT_AUDIO_VOLUME);
        detectItemByKey.put("audio_quality", DetectItem.AUDIO_QUALITY);
        detectItemByKey.put("charge", DetectItem.CHARGE);

        // Mic, gesture, volume, audio-quality and charge keys are left out, so
        // hasEarItem("left_mic_detection") is false even though getDetectItem resolves it.
        earItemByKey.put("left_earphonehardware", DetectItem.LEFT_EARPHONE_HARDWARE);
        earItemByKey.put("right_earphonehardware", DetectItem.RIGHT_EARPHONE_HARDWARE);
        earItemByKey.put("left_earphonesensor", DetectItem.LEFT_EARPHONE_SENSOR);
        earItemByKey.put("right_earphonesensor", DetectItem.RIGHT_EARPHONE_SENSOR);
        earItemByKey.put("bt", DetectItem.BT);
        earItemByKey.put("consumption", DetectItem.CONSUMPTION);
        earItemByKey.put("left_battery_exception", DetectItem.LEFT_BATTERY_EXCEPTION);
        earItemByKey.put("right_battery_exception", DetectItem.RIGHT_BATTERY_EXCEPTION);

        // Insertion order pairs left before right for each of the six item kinds.
        fullItemKeys.add("left_earphonehardware");
        fullItemKeys.add("right_earphonehardware");
        fullItemKeys.add("left_earphonesensor");
        fullItemKeys.add("right_earphonesensor");
        fullItemKeys.add("left_battery_exception");
        fullItemKeys.add("right_battery_exception");
        fullItemKeys.add("left_mic_detection");
        fullItemKeys.add("right_mic_detection");
        fullItemKeys.add("left_gesture_detection");
        fullItemKeys.add("right_gesture_detection");
        fullItemKeys.add("left_audio_volume");
        fullItemKeys.add("right_audio_volume");

        simpleItemKeys.add("bt");
        simpleItemKeys.add("consumption");
        simpleItemKeys.add("audio_quality");
        simpleItemKeys.add("charge");

        // Only seven product ids are listed. DIVA, PIANO, DOVE and ORCA, which do have tws icons
        // above, fall through to the mermaid fallback in getResultIcon.
        productResultIcons.put(EarbudModel.MERMAID.getProductId(),
            R.drawable.ic_hardware_result_mermaid_light);
        productResultIcons.put(EarbudModel.HERO.getProductId(),
            R.drawable.ic_hardware_result_hero_light);
        productResultIcons.put(EarbudModel.HEROE.getProductId(),
            R.drawable.ic_hardware_result_hero_light);
        productResultIcons.put(EarbudModel.HEROE_CT110.getProductId(),
            R.drawable.ic_hardware_result_hero_light);
        productResultIcons.put(EarbudModel.NEMO_COMMON.getProductId(),
            R.drawable.ic_hardware_result_mermaid_light);
        productResultIcons.put(EarbudModel.NEMO.getProductId(),
            R.drawable.ic_hardware_result_mermaid_light);
        productResultIcons.put(EarbudModel.HONEY.getProductId(),
            R.drawable.ic_hardware_result_honey_light);
    }

    /**
     * Get glass detect item
     *
     * @param name item name
     * @return glass detect item
     */
    public static GlassDetectItem getGlassItem(String name) {
        // HashMap accepts a null key, so a null or unknown name returns DEFAULT, whose title and
        // progress ids are both audio_empty. For example, "left_earphonesensor" gives DEFAULT
        // here.
        return glassItemByKey.getOrDefault(name, GlassDetectItem.DEFAULT);
    }

    /**
     * Resolves a neck item key, returning DEFAULT for null or unregistered names. For example,
     * "left_mic_detection" gives DEFAULT because only the right mic is registered.
     */
    public static NeckDetectItem getNeckItem(String name) {
        return neckItemByKey.getOrDefault(name, NeckDetectItem.DEFAULT);
    }

    /**
     * Get detect item
     *
     * @param name item name
     * @return detect item
     */
    public static DetectItem getDetectItem(String name) {
        // Any key absent from detectItemByKey, including null, yields DEFAULT rather than null, so
        // callers never need a null check on the result.
        return detectItemByKey.getOrDefault(name, DetectItem.DEFAULT);
    }

    /**
     * Check whether the item name is one of the earbud items
     */
    public static boolean hasEarItem(String name) {
        // Tests key membership only; the returned item is never looked at.
        return earItemByKey.containsKey(name);
    }

    /**
     * Returns the product's result drawable, or the mermaid result drawable when the id is unknown
     * or null. For example, ORCA's id yields ic_hardware_result_mermaid_light.
     */
    public static Integer getResultIcon(String productId) {
        return productResultIcons.getOrDefault(productId,
            R.drawable.ic_hardware_result_mermaid_light);
    }

    /**
     * Returns 0 when the key is absent. Android never assigns 0 as a resource id, so callers must
     * check for it before using the value as a drawable.
     */
    public static int getTwsIcon(TwsTypeBean key) {
        return twsIconMap.containsKey(key) ? twsIconMap.get(key) : 0;
    }

    /**
     * Passes only when the AT reply contains "EARBTTEST=" followed by digits that parse to exactly
     * 1. Any failure along the way returns false instead of throwing.
     */
    public static boolean isBtTestPassed(String productId) {
        String defaultResult = AtCommands.queryEarBtTest(productId);
        // A null or blank reply, or any reply containing "ERROR" anywhere, counts as a failed
        // test.
        if (StringUtils2.isBlank(defaultResult) || defaultResult.contains("ERROR")) {
            return false;
        }
        // The lookbehind matches just the digits after "EARBTTEST=". For example, "+EARBTTEST=1"
        // gives "1" (pass) and "+EARBTTEST=10" gives "10" (fail). A reply without that prefix
        // fails at find().
        Pattern pattern = Pattern.compile("(?<=EARBTTEST=)\\d+");
        Matcher matcher = pattern.matcher(defaultResult);
        if (!matcher.find()) {
            return false;
        }

        String result = matcher.group(0);
        Log.i(TAG, "btTest status " + result);
        if (StringUtils2.isBlank(result)) {
            return false;
        }

        try {
            // A digit run too long for int makes parseInt throw, which the catch turns into false.
            int gainInt = Integer.parseInt(result);
            return gainInt == EAR_BT_TEST_RESULT_IS_PASS;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Only LEFT and RIGHT have an opposite; BOTH, UNKNOWN, any other value and null all map to
     * UNKNOWN.
     */
    public static Side getOppositeEar(Side ear) {
        if (ear == Side.LEFT) {
            return Side.RIGHT;
        } else if (ear == Side.RIGHT) {
            return Side.LEFT;
        } else {
            return Side.UNKNOWN;
        }
    }

    /**
     * Reads the wear state for a product and reports the given side as worn only when its gain
     * equals exactly 1.
     */
    public static boolean isEarWorn(Side ear, String product) {
        ChannelConfig config = MbbCommonUtils.getEarWearInfo(product);
        // A null config is logged and reported as not worn instead of raising an error.
        if (config == null) {
            Log.e(TAG, "checkCurrentEarIsWorn is error");
            return false;
        }
        // Sides other than LEFT and RIGHT, such as BOTH, fall through to false without looking at
        // the config.
        if (ear == Side.LEFT) {
            return config.getLeftGain() == 1;
        } else if (ear == Side.RIGHT) {
            return config.getRightGain() == 1;
        }
        return false;
    }

    /**
     * Collects each element's "taskName" in array order, skipping blank names.
     */
    public static List<String> getItemList(JSONArray jsonArray) {
        List<String> items = new ArrayList<>();
        // The try wraps the whole loop, so the first element that is not a JSON object ends the
        // scan and keeps what was already collected. For example, [{"taskName":"bt"}, 5,
        // {"taskName":"charge"}] yields ["bt"].
        try {
            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject item = jsonArray.getJSONObject(i);
                // optString returns an empty string when the field is missing, and that empty
                // string is then dropped by the blank check.
                String taskName = item.optString("taskName");
                if (!StringUtils2.isBlank(taskName)) {
                    items.add(taskName);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "getItemList is error");
        }

        return items;
    }

    /**
     * Looks up one product's section of the bundled config, returning an empty JSONObject when the
     * product key is missing or not an object.
     */
    public static JSONObject getProductJson(Context context, String product) {
        // The asset is read and parsed again on every call; nothing is cached.
        JSONObject configJson = JsonUtils2.readJsonFromAssets(context, "DetectItemConfig.json");
        JSONObject productJson;
        try {
            // getJSONObject throws JSONException both for a missing key and for a non-object
            // value; the catch handles both cases.
            productJson = configJson.getJSONObject(product);
        } catch (JSONException e) {
            Log.e(TAG, "productJson read fail");
            productJson = new JSONObject();
        }
        return productJson;
    }

    /**
     * Builds "<percent>%" and styles only the trailing percent sign. For example, 42 gives "42%",
     * with both spans covering index 2 to 3.
     */
    public static Spannable getPercentText(Context context, int percent) {
        String result = percent + "%";
        Spannable spannedText = new SpannableString(result);
        // The size span is 16 dip (the true flag), and its inclusive start lets text inserted just
        // before the sign take that size too.
        spannedText.setSpan(new AbsoluteSizeSpan(
            16, true), result.length() - 1, result.length(),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The color comes from a theme-independent resource lookup on the given context.
        final int color = context.getResources().getColor(R.color.audio_textColorSecondary);
        spannedText.setSpan(new ForegroundColorSpan(color), result.length() - 1, result.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannedText;
    }

    /**
     * Calls unlockHeadset at most MAX_DETECT_COUNT (3) times in total, and the first call counts
     * toward that limit. It stops at the first attempt that returns true. Starting i at 0 would
     * allow a fourth attempt.
     */
    public static boolean runDetectWithRetry(Context context, String ip, DeviceType scene) {
        // Attempts run back to back on the calling thread with no pause, so the time each
        // unlockHeadset call takes can add up to three times over.
        boolean isFinish = PrimaryEarUtils.unlockHeadset(ip, context, scene);
        int i = 1;
        while (!isFinish && i < MAX_DETECT_COUNT) {
            isFinish = PrimaryEarUtils.unlockHeadset(ip, context, scene);
            i++;
        }
        return isFinish;
    }

    /**
     * Product support uses the phone's own product id, not a passed-in one.
     */
    public static boolean isProductSupported(Context context) {
        String product = DeviceUtils.getDeviceProductId();
        // The MERMAID product is rejected on an unsupported OS version before any feature check.
        // On a supported OS the && short-circuits and the product id is not compared at all.
        if (!CommonUtils.isSupportedOsVersion() && product.equals(EarbudModel.MERMAID.getProductId())) {
            return false;
        }
        // Written with its full package name because another CommonUtils class is already
        // imported; the two are different classes.
        return com.huawei.plugin.phone.audioui.support.CommonUtils.isFeatureSupported(context, product);
    }

    /**
     * True only for the twelve side-specific keys. Side-less keys such as "bt" or "charge", and
     * null, return false.
     */
    public static boolean isHardwareKey(String itemKey) {
        return fullItemKeys.contains(itemKey);
    }

    /**
     * Detect item
     */
    public enum DetectItem {
        /**
         * DEFAULT carries the same name as LEFT_EARPHONE_HARDWARE, so getName cannot tell them
         * apart; compare the constants themselves instead.
         */
        DEFAULT("left_earphonehardware", R.drawable.img_hardware_detection,
            R.string.audio_empty, R.string.audio_empty),
        LEFT_EARPHONE_HARDWARE("left_earphonehardware", R.drawable.img_hardware_detection,
            R.string.audio_result_hardware, R.string.audio_progress_left_hardware),
        RIGHT_EARPHONE_HARDWARE("right_earphonehardware", R.drawable.img_hardware_detection,
            R.string.audio_result_hardware, R.string.audio_progress_right_hardware),
        LEFT_EARPHONE_SENSOR("left_earphonesensor", R.drawable.ic_sensor,
            R.string.audio_result_sensor, R.string.audio_progress_left_sensor),
        RIGHT_EARPHONE_SENSOR("right_earphonesensor", R.drawable.ic_sensor,
            R.string.audio_result_sensor, R.string.audio_progress_right_sensor),
        BT("bt", R.drawable.icon_list_bluetooth,
            R.string.audio_result_bt, R.string.audio_progress_bt),
        CONSUMPTION("consumption", R.drawable.ic_audio_charge_result_img,
            R.string.audio_result_consumption, R.string.audio_progress_consumption),
        LEFT_BATTERY_EXCEPTION("left_battery_exception", R.drawable.ic_battery_capacity_result_img,
            R.string.audio_result_battery, R.string.audio_progress_left_battery),
        RIGHT_BATTERY_EXCEPTION("right_battery_exception", R.drawable.ic_battery_capacity_result_img,
            R.string.audio_result_battery, R.string.audio_progress_right_battery),
        /**
         * Mic, gesture, volume, quality and charge items use audio_empty as their progress text.
         */
        LEFT_MIC("left_mic_detection", R.drawable.img_mic_detection,
            R.string.audio_result_mic, R.string.audio_empty),
        RIGHT_MIC("right_mic_detection", R.drawable.img_mic_detection,
            R.string.audio_result_mic, R.string.audio_empty),
        LEFT_GESTURE("left_gesture_detection", R.drawable.ic_audio_gesture_detection,
            R.string.audio_result_gesture, R.string.audio_empty),
        RIGHT_GESTURE("right_gesture_detection", R.drawable.ic_audio_gesture_detection,
            R.string.audio_result_gesture, R.string.audio_empty),
        LEFT_AUDIO_VOLUME("left_audio_volume", R.drawable.ic_audio_volume_result_img,
            R.string.audio_result_volume, R.string.audio_empty),
        RIGHT_AUDIO_VOLUME("right_audio_volume", R.drawable.ic_audio_volume_result_img,
            R.string.audio_result_volume, R.string.audio_empty),
        AUDIO_QUALITY("audio_quality", R.drawable.ic_audio_quality_result_img,
            R.string.audio_result_quality, R.string.audio_empty),
        CHARGE("charge", R.drawable.ic_audio_charge_result_img,
            R.string.audio_result_charge, R.string.audio_empty);

        /**
         * Each value is an Android resource id set once by the constructor: a drawable for iconId,
         * and strings for titleId and progressId.
         */
        private int iconId;
        private int titleId;
        private int progressId;

        private String name;

        DetectItem(String name, int iconId, int titleId, int progressId) {
            this.name = name;
            this.iconId = iconId;
            this.titleId = titleId;
            this.progressId = progressId;
        }

        public String getName() {
            return name;
        }

        public int getProgressId() {
            return progressId;
        }

        public int getIconId() {
            return iconId;
        }

        public int getTitleId() {
            return titleId;
        }
    }

    /**
     * Glass detect item
     */
    public enum GlassDetectItem {
        /**
         * Unlike DetectItem.DEFAULT, this DEFAULT is named "default", which matches no key in
         * glassItemByKey.
         */
        DEFAULT("default", R.drawable.img_hardware_detection,
            R.string.audio_empty, R.string.audio_empty),
        /**
         * Glasses use their own "_glass" progress strings for hardware and battery, but share the
         * bt and consumption progress strings with earbuds.
         */
        LEFT_EARPHONE_HARDWARE("left_earphonehardware", R.drawable.img_hardware_detection,
            R.string.audio_result_hardware, R.string.audio_progress_left_hardware_glass),
        LEFT_MIC("left_mic_detection", R.drawable.img_mic_detection,
            R.string.audio_result_mic, R.string.audio_empty),
        RIGHT_MIC("right_mic_detection", R.drawable.img_mic_detection,
            R.string.audio_result_mic, R.string.audio_empty),
        RIGHT_EARPHONE_HARDWARE("right_earphonehardware", R.drawable.img_hardware_detection,
            R.string.audio_result_hardware, R.string.audio_progress_right_hardware_glass),
        LEFT_GESTURE("left_gesture_detection", R.drawable.ic_audio_gesture_detection,
            R.string.audio_result_gesture, R.string.audio_empty),
        RIGHT_GESTURE("right_gesture_detection", R.drawable.ic_audio_gesture_detection,
            R.string.audio_result_gesture, R.string.audio_empty),
        BT("bt", R.drawable.icon_list_bluetooth,
            R.string.audio_result_bt, R.string.audio_progress_bt),
        LEFT_AUDIO_VOLUME("left_audio_volume", R.drawable.ic_audio_volume_result_img,
            R.string.audio_result_volume, R.string.audio_empty),
        RIGHT_AUDIO_VOLUME("right_audio_volume", R.drawable.ic_audio_volume_result_img,
            R.string.audio_result_volume, R.string.audio_empty),
        CONSUMPTION("consumption", R.drawable.ic_audio_charge_result_img,
            R.string.audio_result_consumption, R.string.audio_progress_consumption),
        AUDIO_QUALITY("audio_quality", R.drawable.ic_audio_quality_result_img,
            R.string.audio_result_quality, R.string.audio_empty),
        CHARGE("charge", R.drawable.ic_audio_charge_result_img,
            R.string.audio_result_charge, R.string.audio_empty),
        LEFT_BATTERY_EXCEPTION("left_battery_exception", R.drawable.ic_battery_capacity_result_img,
            R.string.audio_result_battery, R.string.audio_progress_left_battery_glass),
        RIGHT_BATTERY_EXCEPTION("right_battery_exception", R.drawable.ic_battery_capacity_result_img,
            R.string.audio_result_battery,
            R.string.audio_progress_right_battery_glass);

        private int iconId;
        private int titleId;
        private int progressId;

        private String name;

        GlassDetectItem(String name, @DrawableRes int iconId, int titleId, int progressId) {
            this.name = name;
            this.iconId = iconId;
            this.titleId = titleId;
            this.progressId = progressId;
        }

        public String getName() {
            return name;
        }

        public int getProgressId() {
            return progressId;
        }

        public int getIconId() {
            return iconId;
        }

        public int getTitleId() {
            return titleId;
        }
    }

    /**
     * Neck detect item
     */
    public enum NeckDetectItem {
        /**
         * Neck DEFAULT, like the glasses one, is named "default" and has empty title and progress
         * strings.
         */
        DEFAULT("default", R.drawable.img_hardware_detection,
            R.string.audio_empty, R.string.audio_empty),
        RIGHT_MIC("right_mic_detection", R.drawable.img_mic_detection,
            R.string.audio_result_mic, R.string.audio_empty),
        /**
         * Neck items use side-less "_neck" progress strings even though their keys are right-side
         * ones.
         */
        RIGHT_EARPHONE_HARDWARE("right_earphonehardware", R.drawable.img_hardware_detection,
            R.string.audio_result_hardware, R.string.audio_progress_hardware_neck),
        RIGHT_EARPHONE_SENSOR("right_earphonesensor", R.drawable.ic_sensor,
            R.string.audio_result_sensor, R.string.audio_progress_sensor_neck),
        BT("bt", R.drawable.icon_list_bluetooth,
            R.string.audio_result_bt, R.string.audio_progress_bt),
        RIGHT_AUDIO_VOLUME("right_audio_volume", R.drawable.ic_audio_volume_result_img,
            R.string.audio_result_volume, R.string.audio_empty),
        CONSUMPTION("consumption", R.drawable.ic_audio_charge_result_img,
            R.string.audio_result_consumption, R.string.audio_progress_consumption),
        AUDIO_QUALITY("audio_quality", R.drawable.ic_audio_quality_result_img,
            R.string.audio_result_quality, R.string.audio_empty),
        RIGHT_BATTERY_EXCEPTION("right_battery_exception", R.drawable.ic_battery_capacity_result_img,
            R.string.audio_result_battery, R.string.audio_progress_battery_neck);

        private int iconId;
        private int titleId;
        private int progressId;

        private String name;

        /**
         * Assignment order here differs from the other two enums but has no effect, since each
         * field is set independently.
         */
        NeckDetectItem(String name, @DrawableRes int iconId, int titleId, int progressId) {
            this.name = name;
            this.progressId = progressId;
            this.iconId = iconId;
            this.titleId = titleId;
        }

        public String getName() {
            return name;
        }

        public int getProgressId() {
            return progressId;
        }

        public int getIconId() {
            return iconId;
        }

        public int getTitleId() {
            return titleId;
        }
    }
}
