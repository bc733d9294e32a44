/*
 * Works as a pass-through screen: onCreate reads a device module id and address from the launching
 * intent, adds derived extras to that same intent and forwards it to an activity class, then
 * finishes. The class comes from a per-product JSON config asset, whose dplink entries are matched
 * by tag against the DPLINK_TYPE extra, or against nearby when that extra is empty. A fixed
 * fallback detail activity is used when nothing matches. Missing extras, an unparsable config or
 * an unloadable class send the user to that fallback through goToAudioAccessoryManagerHome. Each
 * step is logged through both LogUtils and CompressLogger, each with its own numeric code.
 */
package com.huawei.audioaccessorymanager;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.devicemanager.bean.ConfigBean;
import com.huawei.audiodevicekit.devicemanager.bean.DpLinkBean;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.uikit.parallel.ParallelSupport;
import com.huawei.audiodevicekit.utils.AudioPlayerUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Locale;

public class GestureGuidanceEntryActivity extends FragmentActivity {
    private static final String TAG = GestureGuidanceEntryActivity.class.getSimpleName();

    /**
     * Only the spatialAudio type replaces the intent's flags, reusing an existing instance of the
     * target and clearing whatever sits above it; other types keep the flags the intent arrived
     * with.
     */
    private void applyLaunchFlags(Intent intent, String dplinkType) {
        if (TextUtils.equals(dplinkType, "spatialAudio")) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
    }

    /**
     * Linear search that returns the activity name of the first entry whose tag equals dplinkType,
     * or null if none does.
     */
    private String findDpLinkActivity(String dplinkType, DpLinkBean[] dpLinkItem) {
        for (int dpLinkItemIndex = 0; dpLinkItemIndex < dpLinkItem.length; dpLinkItemIndex++) {
            if (TextUtils.equals(dplinkType, dpLinkItem[dpLinkItemIndex].getTag())) {
                return dpLinkItem[dpLinkItemIndex].getDpLinkActivity();
            }
        }
        return null;
    }

    /**
     * A missing dplink array and an unmatched tag both fall back to the fixed detail activity
     * name, so null comes back only when Class.forName cannot load the chosen name.
     */
    private Class<?> findJumpClass(ConfigBean configBean, String dplinkType) {
        String className = null;
        Class<?> jumpClass = null;
        DpLinkBean[] dpLinkItems = configBean.getDplink();
        if (dpLinkItems == null) {
            LogUtils.warn(TAG, "DpLink item is Null");
            CompressLogger.instance().log(5, 7855, TAG, "DpLink item is Null", new Object[0]);
            className = "com.huawei.productfeature.basefeature.audiodetailpage.FakeAudioDetailActivity";
        } else {
            className = findDpLinkActivity(dplinkType, dpLinkItems);
        }
        if (TextUtils.isEmpty(className) || className == null) {
            LogUtils.warn(TAG, "className is Null");
            CompressLogger.instance().log(5, 7856, TAG, "className is Null", new Object[0]);
            className = "com.huawei.productfeature.basefeature.audiodetailpage.FakeAudioDetailActivity";
        }
        try {
            jumpClass = Class.forName(className);
        } catch (ClassNotFoundException exception) {
            LogUtils.warn(TAG, "JumpClass Not Found");
            CompressLogger.instance().log(5, 7857, TAG, "JumpClass Not Found", new Object[0]);
        }
        return jumpClass;
    }

    private Class<?> resolveJumpClass(String productId, String dplinkType) {
        ConfigBean configBean;
        Class<?> jumpClass;
        // The product id is upper-cased with the English locale, so a product id of ab12 reads
        // config/config_AB12.json whatever the device language.
        String configJson = AssetsUtils.readAssetToString(this, "config/config_" + productId.toUpperCase(Locale.ENGLISH) + ".json");
        try {
            // A parse failure or a null result returns null, which onCreate turns into the
            // fallback jump.
            configBean = (ConfigBean) GsonUtils.jsonToType(configJson, ConfigBean.class);
        } catch (JsonSyntaxException e) {
            LogUtils.warn(TAG, "ConfigBean throw JsonSyntaxException");
            CompressLogger.instance().log(5, 7851, TAG, "ConfigBean throw JsonSyntaxException", new Object[0]);
            return null;
        }
        if (configBean == null) {
            LogUtils.warn(TAG, "ConfigBean config parse fail");
            CompressLogger.instance().log(5, 7852, TAG, "ConfigBean config parse fail", new Object[0]);
            return null;
        }
        // A null or empty DPLINK_TYPE counts as a launch from Nearby and is looked up under the
        // tag nearby.
        if (TextUtils.isEmpty(dplinkType)) {
            LogUtils.debug(TAG, "Jump from Nearby connect");
            CompressLogger.instance().log(3, 7853, TAG, "Jump from Nearby connect", new Object[0]);
            jumpClass = findJumpClass(configBean, "nearby");
        } else {
            LogUtils.debug(TAG, "Jump from Others: %s", dplinkType);
            CompressLogger.instance().log(3, 7854, TAG, "Jump from Others: %s", new Object[] {dplinkType});
            jumpClass = findJumpClass(configBean, dplinkType);
        }
        return jumpClass;
    }

    private void goToAudioAccessoryManagerHome() {
        Intent intent = new Intent();
        intent.setClassName(getPackageName(),
                "com.huawei.productfeature.basefeature.audiodetailpage.FakeAudioDetailActivity");
        // NEW_TASK with CLEAR_TOP starts the fallback in a task and clears any activities above an
        // existing instance of it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.warn(TAG, "goToAudioAccessoryManagerHome ActivityNotFoundException");
            CompressLogger.instance().log(5, 7858, TAG, "goToAudioAccessoryManagerHome ActivityNotFoundException", new Object[0]);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        new ParallelSupport(this).updateOrientation();
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Without extras there is nothing to route, so the user goes to the fallback and this
        // screen closes; each failed check below ends the same way.
        if (intent == null || intent.getExtras() == null) {
            goToAudioAccessoryManagerHome();
            LogUtils.debug(TAG, "mBundle == null");
            CompressLogger.instance().log(3, 7848, TAG, "mBundle == null", new Object[0]);
            finish();
            return;
        }
        Bundle bundle = intent.getExtras();
        String moduleId = bundle.getString("DEVICE_MODULE_ID");
        String macAddress = bundle.getString("DEVICE_ADDRESS");
        if (TextUtils.isEmpty(moduleId) || TextUtils.isEmpty(macAddress)) {
            LogUtils.debug(TAG, "moduleId == null || intentMac == null");
            CompressLogger.instance().log(3, 7849, TAG, "moduleId == null || intentMac == null", new Object[0]);
            goToAudioAccessoryManagerHome();
            finish();
            return;
        }
        String productId = ProductHelper.getProductId(moduleId);
        String subModuleId = bundle.getString("DEVICE_SUB_MODULE_ID");
        // The incoming intent is reused as the outgoing one, so its original extras, including
        // DEVICE_MODULE_ID and DPLINK_TYPE, reach the target along with these renamed copies.
        intent.putExtra("mac", macAddress);
        intent.putExtra("modelId", moduleId);
        intent.putExtra("productId", productId);
        // Sub-model extras are added only when LocaleUtils reports a non-overseas context; both
        // keys carry the same DEVICE_SUB_MODULE_ID value, which may be null.
        if (!LocaleUtils.isOverseaFromContext()) {
            intent.putExtra("subModelId", subModuleId);
            intent.putExtra("subProdId", subModuleId);
        }
        intent.putExtra("deviceName", ProductHelper.getDeviceName(moduleId));
        intent.putExtra("isMusicPlaying", AudioPlayerUtils.getInstance(this).isMusicActive());
        intent.putExtra("IS_START_FROM_GESTURE_DIALOG", true);
        String dplinkType = intent.getStringExtra("DPLINK_TYPE");
        Class<?> jumpClass = resolveJumpClass(productId, dplinkType);
        if (jumpClass == null) {
            LogUtils.debug(TAG, "jumpClass is Null");
            CompressLogger.instance().log(3, 7850, TAG, "jumpClass is Null", new Object[0]);
            goToAudioAccessoryManagerHome();
            finish();
            return;
        }
        applyLaunchFlags(intent, dplinkType);
        // setClass retargets the reused intent from this activity to the resolved class, after the
        // flags have been adjusted.
        intent.setClass(this, jumpClass);
        ParallelSupport.setExternalLaunch(true);
        ParallelSupport.setKeepOrientation(true);
        startActivity(intent);
        // Finishing keeps this activity off the back stack, so Back from the target does not
        // return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.debug(TAG, "GestureGuidanceEntryActivity onDestroy");
        CompressLogger.instance().log(3, 7860, TAG, "GestureGuidanceEntryActivity onDestroy", new Object[0]);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.debug(TAG, "GestureGuidanceEntryActivity onStop");
        CompressLogger.instance().log(3, 7859, TAG, "GestureGuidanceEntryActivity onStop", new Object[0]);
    }
}
