/*
 * Static helpers for the touch-settings screens, with no state of their own. They turn function
 * arrays into bytes, inflate item rows and image fragments chosen by type strings, load a
 * per-product gesture config from assets, and map numeric function, tap and slide codes to string
 * resource key names. Other helpers report key operations as big-data events, gate a feature on
 * the system version, and open the gesture guide page through DRouter while recording a per-device
 * flag in the default SpUtils store. They also start touch animations and load the headset image,
 * and hasUnselected is the check that TouchNoiseControlUtils relies on.
 */
package com.huawei.audiodevicekit.touchsettings;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.didi.drouter.api.DRouter;
import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.bigdata.keymap.BigDataKey;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.touchsettings.bean.GesturesBean;
import com.huawei.audiodevicekit.touchsettings.bean.ImageBean;
import com.huawei.audiodevicekit.touchsettings.imagefragment.ApngImageFragment;
import com.huawei.audiodevicekit.touchsettings.imagefragment.ImageAnimFragment;
import com.huawei.audiodevicekit.touchsettings.imagefragment.NileDoubleClickFragment;
import com.huawei.audiodevicekit.touchsettings.imagefragment.NileLongPressFragment;
import com.huawei.audiodevicekit.touchsettings.imagefragment.RippleViewFragment;
import com.huawei.audiodevicekit.touchsettings.imagefragment.TextureViewFragment;
import com.huawei.audiodevicekit.uikit.interpolator.AnimationHelper;
import com.huawei.audiodevicekit.uikit.anim.widget.ImageAnim;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

import app.config.ImageLoader;

import java.util.Locale;

public class TouchSettingUtils {
    /**
     * 将int数组逐项转换为byte数组
     */
    public static byte[] toByteArray(int[] select) {
        if (select == null) {
            return new byte[0];
        }
        byte[] bytes = new byte[select.length];
        for (int i = 0; i < select.length; i++) {
            // The cast keeps only the low 8 bits, so 255 becomes -1 and 256 becomes 0.
            bytes[i] = (byte) select[i];
        }
        return bytes;
    }

    /**
     * 根据type构建不同的View
     */
    public static View createItemView(String type, LinearLayout parent, Context context) {
        // type must be non-null, because a switch on a null String throws NullPointerException.
        // Views are inflated with attachToRoot false, so parent only supplies layout params and
        // the caller must add the view itself. Unknown types get the same layout as
        // MultiUsageTextView.
        switch (type) {
            case "BaseTextView":
                return LayoutInflater.from(context).inflate(R.layout.adapter_item_basetextview, parent, false);
            case "MultiUsageTextView":
            case "MultiUsageTextView_baseView":
                return LayoutInflater.from(context).inflate(R.layout.adapter_item_multiusagetextview, parent, false);
            case "MultiUsageTextView_imageView":
            case "MultiUsageTextView_imageView_12dp":
                return LayoutInflater.from(context).inflate(R.layout.adapter_item_multiusagetextview_cardbg, parent, false);
            default:
                return LayoutInflater.from(context).inflate(R.layout.adapter_item_multiusagetextview, parent, false);
        }
    }

    public static GesturesBean getGesturesConfig(Context context) {
        String configName = "config_";
        // Returns null when the current device has no product id or the asset JSON is malformed,
        // so callers must handle null.
        if (TextUtils.isEmpty(Plugin.get(CurrentDeviceApi.class).getProductId())) {
            Object[] args = new Object[0];
            LogUtils.logError("TouchSettingUtils", "get ProductId is null:", args);
            // Each error path writes to both LogUtils and the compressed log, and each call site
            // passes its own numeric id.
            CompressLogger.instance().log(5, 5866, "TouchSettingUtils", "get ProductId is null:", args);
            return null;
        }
        // Lowercasing with Locale.ROOT keeps the file name independent of the device language;
        // product id AB12 reads touchsetting/config_ab12.json.
        configName += Plugin.get(CurrentDeviceApi.class).getProductId().toLowerCase(Locale.ROOT) + ".json";
        String content = AssetsUtils.readAssetToString(context, "touchsetting/" + configName);
        try {
            return GsonUtils.jsonToType(content, GesturesBean.class);
        } catch (JsonSyntaxException e) {
            Object[] args = {String.valueOf(e.getMessage())};
            LogUtils.logError("TouchSettingUtils", "ConfigBean throw JsonSyntaxException:%s", args);
            CompressLogger.instance().log(5, 5867, "TouchSettingUtils", "ConfigBean throw JsonSyntaxException:%s", args);
            return null;
        }
    }

    public static Fragment createImageFragment(ImageBean imageBean, String subModelId) {
        // Both a null bean and an unknown fragment path produce an empty plain Fragment, so the
        // caller always gets a page.
        if (imageBean == null) {
            return new Fragment();
        }
        switch (imageBean.getFragmentPath()) {
            case "ripple_view":
                return RippleViewFragment
                        .newInstance(ResourceUtils.getLayoutId(imageBean.getCurrentLayout()), imageBean.getCurrentAnim(),
                                imageBean.getAnimationTime());
            case "apng_view":
                // The APNG fragment is the only one that receives subModelId, packed into a Bundle
                // with the image fields under string keys.
                Bundle bundle = new Bundle();
                bundle.putString("image_res", imageBean.getImageRes());
                bundle.putString("image_productId", imageBean.getImageProductId());
                bundle.putString("image_res_dark", imageBean.getImageResDark());
                bundle.putString("textId", imageBean.getTextId());
                bundle.putString("subModelId", subModelId);
                return ApngImageFragment.newInstance(bundle);
            case "texture_view":
                return TextureViewFragment.newInstance(imageBean.getImageRes(), imageBean.getImageResDark());
            case "my_long_click_animator":
                return new NileLongPressFragment();
            case "double_click_animator":
                return new NileDoubleClickFragment();
            case "image_anim":
                return ImageAnimFragment
                        .newInstance(ResourceUtils.getLayoutId(imageBean.getCurrentLayout()), imageBean.getImageRes(),
                                imageBean.getCurrentAnim());
            default:
                LogUtils.logDebug("TouchSettingUtils", "getImageFragment:" + imageBean.getFragmentPath());
                return new Fragment();
        }
    }

    /**
     * 获取左耳状态对应的描述文本key
     */
    public static String getLeftStateText(int leftTouchState) {
        String TEXT_HEAD = "m1_touch_settings_";
        String functionDescription;
        // Returns a string resource key name, not display text. Only 0 and 255 are mapped; any
        // other value is logged and gives an empty string.
        switch (leftTouchState) {
            case 0:
                functionDescription = TEXT_HEAD + "light_twice_description1";
                break;
            case 255:
                functionDescription = "fiji_touch_settings_no_function";
                break;
            default:
                LogUtils.logDebug("TouchSettingUtils", "updateLeftState:" + leftTouchState);
                functionDescription = "";
                break;
        }
        return functionDescription;
    }

    /**
     * 获取功能描述值
     *
     * @param function 功能值
     * @return 功能描述
     */
    public static String getFunctionDescription(int function) {
        String TEXT_HEAD = "m1_touch_settings_";
        String functionDescription;
        // Uses its own code table, separate from getTouchDescriptionKey: here 10 maps to
        // base_noise_control and 14 to listening_to_music, while there they are 4 and 6. Unmapped
        // codes are logged under the updateLeftState label and return an empty string.
        switch (function) {
            case 0:
                functionDescription =
                        TEXT_HEAD + "pressed_voice_assistant";
                break;
            case 255:
                functionDescription = "fiji_touch_settings_no_function";
                break;
            case 3:
                functionDescription = "hero_noise_on_off";
                break;
            case 10:
                functionDescription = "base_noise_control";
                break;
            case 14:
                functionDescription = "listening_to_music";
                break;
            case 15:
                functionDescription = "short_audio";
                break;
            case 17:
                functionDescription = "nemo_touch_settings_heart_temp";
                break;
            case 18:
                functionDescription = "ulc_touch_settings_press_increase_volume";
                break;
            case 19:
                functionDescription = "ulc_touch_settings_press_decrease_volume";
                break;
            default:
                LogUtils.logDebug("TouchSettingUtils", "updateLeftState:" + function);
                functionDescription = "";
                break;
        }
        return functionDescription;
    }

    /**
     * 遍历按键对应的大数据值
     *
     * @param touches key
     * @param function 功能值
     * @param isleft 左/右
     * @param isDoubleClick 双击/单击
     * @return 大数据值
     */
    public static String getBigDataValue(BigDataKey[] touches, int function, boolean isleft, boolean isDoubleClick) {
        if (touches == null) {
            return "";
        }
        // Only the first key whose function matches is used. If its bigdates array has fewer than
        // four entries, the result is empty even when a later key would match.
        for (BigDataKey touch : touches) {
            if (function != touch.getmFunction()) {
                continue;
            }
            String[] bigdates = touch.getBigdates();
            if (bigdates == null || bigdates.length < 4) {
                return "";
            }
            // Slots 0 and 1 of bigdates hold the left and right values for double click, and slots
            // 2 and 3 hold them for the other case. For example, isleft false with isDoubleClick
            // false returns bigdates[3].
            if (isDoubleClick) {
                return isleft ? bigdates[0] : bigdates[1];
            }
            return isleft ? bigdates[2] : bigdates[3];
        }
        return "";
    }

    /**
     * 判断数组中是否存在未勾选（false）的项
     */
    public static boolean hasUnselected(boolean[] isSelected) {
        // Null and empty arrays both report no unchecked items, which TouchNoiseControlUtils
        // treats as all checked.
        if (isSelected == null) {
            return false;
        }
        for (int idx = 0; idx < isSelected.length; idx++) {
            // 是否勾选
            if (!isSelected[idx]) {
                return true;
            }
        }
        return false;
    }

    /**
     * Order matters: overseas locales and non-Huawei devices return false before the HarmonyOS
     * check. Any HarmonyOS device then returns true without reading the EMUI version.
     */
    public static boolean isVersionAtLeast11(Context context) {
        // 海外版本或者非华为系统下返回false
        final boolean isOversea = LocaleUtils.isOversea(context);
        if (isOversea || !SystemUtils.isHuaweiDevice()) {
            return false;
        }
        if (SystemUtils.isHarmonyOs()) {
            return true;
        }
        Object[] args = {SystemUtils.getEmuiBuildVersion()};
        LogUtils.logInfo("TouchSettingUtils", "版本号：---%s", args);
        CompressLogger.instance().log(3, 5868, "TouchSettingUtils", "版本号：---%s", args);
        final String versionName = SystemUtils.getEmuiBuildVersion();
        // Strings shorter than two characters can't supply the two-character prefix, so they
        // return false before substring is called.
        if (versionName.length() < 2) {
            return false;
        }

        int version = 0;
        try {
            // 截取版本号的前两位，来转成整数判断版本号是否不小于11
            version = StringUtils.toInt(SystemUtils.getEmuiBuildVersion().substring(0, 2));
        } catch (NumberFormatException e) {
            LogUtils.logDebug("TouchSettingUtils", "NumberFormatException error");
        }
        // If parsing throws, version stays 0 and the result is false; for 11.0.0 the prefix 11
        // gives true.
        return version >= 11;
    }

    /**
     * 从 Intent 中获取手势指导信息，解析产品 ID，并通过路由导航到手势指导页面。
     * 还会在首次点击手势指导后更新存储的相关状态。
     */
    public static void handleGestureGuideIntent(Intent gesturesIntent) {
        if (gesturesIntent == null) {
            return;
        }
        String productId = gesturesIntent.getStringExtra("productId");
        String gesturesGuideUrl = gesturesIntent.getStringExtra("gestureGuideUrl");
        // Without a guide URL the method does nothing: no navigation and no flag.
        if (TextUtils.isEmpty(gesturesGuideUrl)) {
            return;
        }

        String mac = gesturesIntent.getStringExtra("mac");
        String subModelId = gesturesIntent.getStringExtra("subModelId");
        // modelId is looked up from productId rather than read from the intent. getStringExtra
        // returns null for absent extras, so productId and the other extras can be null here.
        DRouter.build(gesturesGuideUrl)
            .putExtra("mac", mac)
            .putExtra("productId", productId)
            .putExtra("modelId", ProductHelper.getModelId(productId))
            .putExtra("subModelId", subModelId)
            .start();

        String deviceId = gesturesIntent.getStringExtra("deviceId");
        // When checkMac rejects deviceId, navigation has already happened but no flag is stored.
        if (!BluetoothUtils.checkMac(deviceId)) {
            return;
        }

        // 首次点击手势指导时记录标记
        if (!SpUtils.getDefault().getBooleanOrDefault(deviceId + "ALREADY_CLICKED_GESTURE", false)) {
            SpUtils.getDefault().putBoolean2(deviceId + "ALREADY_CLICKED_GESTURE", true);
        }
    }

    /**
     * Each known animation name starts fixed AnimationHelper effects on the ImageAnim anchor
     * views, and unknown names do nothing.
     */
    public static void loadAnimation(String currentAnim, ImageAnim imageAnim) {
        if (TextUtils.isEmpty(currentAnim) || imageAnim == null) {
            LogUtils.logDebug("TouchSettingUtils", "loadAnimation currentAnim is null or imageAnim is null");
            return;
        }
        switch (currentAnim) {
            case "roc_anc":
                AnimationHelper.startPulseRepeat(imageAnim.getAnchorViewBottom());
                break;
            case "roc_long_press":
                // roc_long_press pairs a looping double ring on the bottom anchor with a one-shot
                // burst on the top anchor.
                AnimationHelper.startDoubleRingLoop(imageAnim.getAnchorViewBottom());
                AnimationHelper.startBurstOnce(imageAnim.getAnchorViewTop());
                break;
            case "roc_double_click":
                AnimationHelper.startHeartbeat(imageAnim.getAnchorViewBottom());
                break;
            case "mermaid_light_hold":
                AnimationHelper.startRingAnimation(imageAnim.getAnchorViewBottom());
                AnimationHelper.startRingAnimation(imageAnim.getAnchorViewBottomBack());
                break;
            case "mermaid_long_hold":
                // The mermaid names drive both the front anchors and the back anchors.
                AnimationHelper.startDoubleRing(imageAnim.getAnchorViewBottom());
                AnimationHelper.startBurstLoop(imageAnim.getAnchorViewTop());
                AnimationHelper.startDoubleRing(imageAnim.getAnchorViewBottomBack());
                AnimationHelper.startBurstLoop(imageAnim.getAnchorViewTopBack());
                break;
            default:
                break;
        }
    }

    /**
     * 耳机图片未加载时加载对应的png图片
     */
    public static void loadHeadsetImage(String currentAnim, String bgAnim, ImageAnim imageAnim, boolean isSelect) {
        if (StringUtils.isEmpty(currentAnim)) {
            // An empty currentAnim falls back to bgAnim, which then names the PNG file.
            currentAnim = bgAnim;
        }
        if (imageAnim != null) {
            Drawable headsetPic = imageAnim.getHeadsetPic().getDrawable();
            // The image loads only when the item is selected and the headset view has no drawable
            // yet, so an image already shown is not reloaded. The file is currentAnim.png under
            // the current product id.
            if (isSelect && headsetPic == null) {
                LogUtils.logDebug("TouchSettingUtils", " --- loadImg() --- ");
                ImageLoader.getInstance().loadImage(imageAnim.getHeadsetPic(),
                        Plugin.get(CurrentDeviceApi.class).getProductId(),
                        currentAnim.concat(".png"));
            }
        }
    }

    /**
     * 根据 defaultFragment 的值设置 ViewPager 的默认显示页面，
     * 如果转换为整数失败会进行相应的错误处理.
     */
    public static void setDefaultFragment(HwViewPager vpScenes, String defaultFragment) {
        // An empty string or a null pager returns early without changing the page.
        if (TextUtils.isEmpty(defaultFragment)) {
            return;
        }
        if (vpScenes == null) {
            return;
        }
        try {
            int targetPage = StringUtils.toInt(defaultFragment);
            // Values of 3 or more leave the pager where it is, so 1 selects page 1 and 5 does
            // nothing. A non-numeric string is logged if toInt throws NumberFormatException.
            if (targetPage < 3) {
                vpScenes.setCurrentItem(targetPage);
            }
        } catch (NumberFormatException e) {
            Object[] args = new Object[0];
            LogUtils.logError("TouchSettingUtils", "defaultFragment is no number", args);
            CompressLogger.instance().log(5, 5869, "TouchSettingUtils", "defaultFragment is no number", args);
        }
    }

    /**
     * 操作按键，上报数据
     */
    public static void reportBigDataOperation(BigDataKey[] touches, int function, boolean isleft) {
        // Double-click variant: it picks bigdates slot 0 or 1. The oper_key event is still sent,
        // with an empty string, when no key matches.
        boolean isDoubleClick = true;
        BigDataReporter2.dotEvent("oper_key", getBigDataValue(touches, function, isleft, isDoubleClick));
    }

    /**
     * 操作按键，上报数据
     */
    public static void reportBigDataOperationEnd(BigDataKey[] touches, int function, boolean isleft) {
        // Picks bigdates slot 2 or 3 for the same oper_key event.
        boolean isDoubleClick = false;
        BigDataReporter2.dotEvent("oper_key", getBigDataValue(touches, function, isleft, isDoubleClick));
    }

    public static String getTouchDescriptionKey(int function) {
        // A third code table, different from getFunctionDescription. 255 maps to
        // fiji_touch_settings_no_function as in the other mappers, and unmapped codes return an
        // empty string without logging.
        switch (function) {
            case 0:
                return "m1_touch_settings_pressed_voice_assistant";
            case 1:
                return "fiji_touch_settings_play_pause";
            case 2:
                return "otter_touch_settings_next";
            case 4:
                return "base_noise_control";
            case 5:
                return "short_audio";
            case 6:
                return "listening_to_music";
            case 7:
                return "otter_touch_settings_previous";
            case 255:
                return "fiji_touch_settings_no_function";
            default:
                return "";
        }
    }

    public static String getTapDescription(int tap) {
        // Maps tap codes to resource key names; unknown codes return an empty string.
        switch (tap) {
            case 0:
                return "fiji_touch_settings_face_to_face";
            case 4:
                return "pinch_chat";
            case 255:
                return "fiji_touch_settings_no_function";
            case 5:
                return "listening_to_music";
            case 3:
                return "short_audio";
            default:
                return "";
        }
    }

    public static String getSlideDescription(int slide, int singleSlide) {
        switch (slide) {
            case 1:
                return "fiji_touch_settings_previous_next";
            case 0:
                // Code 0 depends on singleSlide: 0 gives the up/down description key, and any
                // other value gives the volume key.
                return (singleSlide == 0) ? "base_touch_settings_slide_up_down_description" :
                        "fiji_touch_settings_volume";
            case 255:
                return "fiji_touch_settings_no_function";
            default:
                return "";
        }
    }

    public static String getSimpleFunctionDescription(int function) {
        // Covers codes 2, 5, 7 and 255 with the same keys that getTouchDescriptionKey uses for
        // them; other codes return an empty string.
        switch (function) {
            case 2:
                return "otter_touch_settings_next";
            case 5:
                return "short_audio";
            case 7:
                return "otter_touch_settings_previous";
            case 255:
                return "fiji_touch_settings_no_function";
            default:
                return "";
        }
    }
}
