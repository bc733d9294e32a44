/*
 * Answers privacy-consent queries for audio devices and features, and opens the full or update
 * signing screen when consent is missing or out of date. The signed version is kept in shared
 * storage: getPendingVersion reads it and setAnalyticsEnabled writes it. Most checks compare that
 * version with getVersion, the highest PrivacyVersion, and gather the features of every version
 * above it. The object is also a HandlerThread: the constructor starts it and binds a Handler
 * whose Messenger goes with every signing screen it opens, so a reply whose what is 1 records
 * agreement at the latest version. A separate experience-improvement switch is written by
 * setUserAgreed and read by isUpdateNeeded, which first migrates a legacy preference once.
 */
package com.huawei.audioaccessorymanager.privacystatement.service;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.audio.util.AppUtils;
import app.audio.util.BaseUtils;
import app.audio.util.DeviceInfoRepository;
import app.cache.PreferenceUtils;

import com.didi.drouter.annotation.Service;
import com.didi.drouter.api.DRouter;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyManager;
import com.huawei.audiodevicekit.drouter.service.privacy.listener.FeatureListener;
import com.huawei.audiodevicekit.drouter.service.privacy.listener.PrivacyResultListener;
import com.huawei.audiodevicekit.drouter.service.privacy.model.PrivacyFeature;
import com.huawei.audiodevicekit.drouter.service.privacy.model.PrivacyVersion;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 实现隐私的查询硬件设备的相关能力
 */
@Service(function = PrivacyManager.class, alias = "/aamprivacystatement/service/AamPrivacyStatementApi",
        cache = 2)
public class AamPrivacyStatementApi extends HandlerThread implements PrivacyManager {
    private static final String TAG = "AamPrivacyStatementApi";

    /**
     * 支持新隐私策略的产品ID
     */
    private final HashSet<String> supportedProductIds;

    /**
     * 缓存 listener 当前回调结果数据
     */
    private final ConcurrentHashMap<String, FeatureListener> callbackMap;

    /**
     * 客户端通知到服务端的 Messenger实例
     */
    private final Messenger replyMessenger;

    /**
     * Default store that holds the signed version, the dialog-shown markers and the
     * experience-improvement switch; every consent decision in this class reads from it.
     */
    private final SpUtils sharedStorage = SpUtils.getDefault();

    /**
     * Uses the log tag as the thread name.
     */
    public AamPrivacyStatementApi() {
        this(TAG);
    }

    public AamPrivacyStatementApi(String name) {
        super(name);
        // The thread must be started before getLooper is called; for a started thread getLooper
        // waits until the looper exists. It returns null if the thread is no longer alive, and the
        // next line then falls back to the main looper.
        start();
        callbackMap = new ConcurrentHashMap<>();
        Looper looper = getLooper() != null ? getLooper() : Looper.getMainLooper();
        Handler handler = new Handler(looper) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                LogUtils.logInfo(TAG, "messenger receive user choose:%s", msg.what);
                CompressLogger.instance().log(3, 4048, TAG, "messenger receive user choose:%s", msg.what);
                // A reply whose what is 1 records consent at the latest version and notifies the
                // registered listeners. Any other value is only logged.
                if (msg.what == 1) {
                    setAnalyticsEnabled(true);
                }
            }
        };
        // Replies from the signing screens reach this Messenger through the bundle that
        // buildMessageBundle creates.
        replyMessenger = new Messenger(handler);
        // Reads the set once, at construction, so later changes to the manifest value are not seen
        // by this instance.
        supportedProductIds = loadSupportedProductIds();
        LogUtils.logInfo(TAG, "privacyStrategySupportProductIds:%s", supportedProductIds.toString());
        CompressLogger.instance().log(3, 4020, TAG,
                "privacyStrategySupportProductIds:%s", supportedProductIds.toString());
    }

    /**
     * Wraps an empty Message whose replyTo is this service's Messenger, so the opened screen can
     * send the user's choice back to the handler above.
     */
    private Bundle buildMessageBundle() {
        Bundle bundle = new Bundle();
        Message message = new Message();
        message.replyTo = replyMessenger;
        bundle.putParcelable("PRIVACY_MSG", message);
        return bundle;
    }

    private static HashSet<String> loadSupportedProductIds() {
        String result = AppUtils.getMetaDataString(BaseUtils.getInstance().getContext(),
                BaseUtils.getInstance().getContext().getPackageName(), "support_audiodetailpage");
        // The manifest value is a comma-separated list, and each entry is trimmed, so "a, b" gives
        // {"a", "b"}.
        String[] ids = result.split(",");
        HashSet<String> supportIds = new HashSet<>();
        for (String id : ids) {
            supportIds.add(id.trim());
        }
        return supportIds;
    }

    /**
     * Routes to the given screen path and passes the skip-to-detail and first-show flags, the
     * reply bundle and the device identifiers.
     */
    private void showPrivacyDialog(String deviceId, String modelId, String path, boolean needDialog,
                                   boolean showPolicy) {
        DRouter.build(path)
                .putExtra("SKIP_TO_DETAIL", needDialog)
                .putExtra("FIRST_SHOW_STATEMENT", showPolicy)
                .putExtra("PRIVACY_BUNDLE", buildMessageBundle())
                .putExtra("mac", deviceId)
                .putExtra("modelId", modelId)
                .start();
    }

    /**
     * Used on entries that have no device context, so the mac and modelId extras are empty and the
     * statement-first flag is false.
     */
    private void showDialogForRoute(String path, boolean needDialog) {
        showPrivacyDialog("", "", path, needDialog, false);
    }

    /**
     * Order of checks: PSI is always allowed; BIG_DATA needs the system experience setting or any
     * signed version; any other feature is allowed unless a version newer than the signed one
     * lists it.
     */
    @Override
    public boolean isFeatureAllowed(PrivacyFeature feature) {
        if (feature == PrivacyFeature.PSI) {
            return true;
        }

        if (feature == PrivacyFeature.BIG_DATA) {
            Context context = BaseUtils.getInstance().getContext();
            // Java precedence reads this as (context present and system setting on) or isAgreed().
            return context != null && SystemUtils.isUserExperienceInvolved(context) || isAgreed();
        }

        // Can be negative: -1 means nothing was signed and -2 means consent was revoked, so every
        // version counts as newer.
        int pendingVersion = getPendingVersion();

        // 已签版本即最新版本时，所有特性都允许
        int latestVersion = getVersion();
        if (pendingVersion == latestVersion) {
            LogUtils.logInfo(TAG, "getPrivacyStatementState for %s--> no notPermitted features return true",
                    feature.name());
            CompressLogger.instance().log(3, 4036, TAG,
                    "getPrivacyStatementState for %s--> no notPermitted features return true", feature.name());
            return true;
        }

        // Worked example: if the signed version is 1 and versions 2 and 3 exist, the feature is
        // refused when it appears in either of their update sets.
        for (PrivacyVersion privacyVersion : PrivacyVersion.values()) {
            if (privacyVersion.version <= pendingVersion) {
                continue;
            }
            if (privacyVersion.updateFeatureSet.contains(feature)) {
                LogUtils.logInfo(TAG, "getPrivacyStatementState for %s--> is notPermitted feature return false",
                        feature.name());
                CompressLogger.instance().log(3, 4037, TAG,
                        "getPrivacyStatementState for %s--> is notPermitted feature return false", feature.name());
                return false;
            }
        }
        return true;
    }

    @Override
    public int getVersion() {
        // Returns the largest version number among the PrivacyVersion constants, or 0 if there are
        // none. The sort below reorders only this list view, in descending order.
        List<PrivacyVersion> versions = Arrays.asList(PrivacyVersion.values());
        if (versions.isEmpty()) {
            return 0;
        }
        versions.sort((a, b) -> b.version - a.version); //先倒排
        return versions.get(0).version;
    }

    @Override
    public boolean isUpdateNeeded() {
        // One-time migration: the legacy flag is cleared, and the legacy switch value is copied
        // through setUserAgreed. That call also marks the switch as user-changed, so later calls
        // skip this branch and return the stored value.
        if (PreferenceUtils.get("privacy_statement_change_by_user", false)) {
            PreferenceUtils.put("privacy_statement_change_by_user", false); // 清除旧版的设置状态
            boolean isOpenFromOldSwitch = PreferenceUtils.get("privacy_statement_value", false);
            setUserAgreed(isOpenFromOldSwitch);
            LogUtils.logDebug(TAG, "getUserExperiencePlanSwitch extended from old version: " + isOpenFromOldSwitch);
            return isOpenFromOldSwitch;
        }
        // The stored switch defaults to true, but it is used only once the user has changed it;
        // until then the system experience setting decides.
        boolean isOpenFromSystem = SystemUtils.isUserExperienceInvolved(BaseUtils.getInstance().getContext());
        boolean isOpenFromSP = sharedStorage.getBooleanOrDefault("aam_experience_improvement_switch", true);
        boolean hasChangedByUser = sharedStorage.getBooleanOrDefault("aam_experience_improvement_changed_by_user",
                false);
        LogUtils.logInfo(TAG, "getUserExperiencePlanSwitch hasChangedByUser:%s isOpenFromSP:%s isOpenFromSystem:%s",
                hasChangedByUser, isOpenFromSP, isOpenFromSystem);
        CompressLogger.instance().log(3, 4038, TAG,
                "getUserExperiencePlanSwitch hasChangedByUser:%s isOpenFromSP:%s isOpenFromSystem:%s",
                hasChangedByUser, isOpenFromSP, isOpenFromSystem);
        return hasChangedByUser ? isOpenFromSP : isOpenFromSystem;
    }

    @Override
    public boolean isAgreed() {
        // Agreement means any non-negative signed version, including the value 1 that
        // getPendingVersion gives for the legacy agreement flag.
        return getPendingVersion() >= 0;
    }

    @Override
    public boolean isFeatureEnabled(PrivacyFeature feature) {
        // 1 判断匹配的进程
        Context context = BaseUtils.getInstance().getContext();
        // Returns false without a dialog when running in any other package. With a null context
        // the check is skipped and the method goes on.
        if (context != null && !TextUtils.equals(context.getPackageName(), "com.huawei.audioaccessorymanager")) {
            LogUtils.logInfo(TAG, "checkPrivacyStatementAtUiEntry --> not aam process no dialog");
            CompressLogger.instance().log(3, 4026, TAG,
                    "checkPrivacyStatementAtUiEntry --> not aam process no dialog");
            return false;
        }

        // 2.无占位版本,弹全部隐私 3.有占位版本,但不允许新功能,则弹更新隐私
        boolean skipToDetail = feature == PrivacyFeature.AUDIO_DEVICE_MANAGEMENT;
        // Returns true whenever a signing screen is opened. For AUDIO_DEVICE_MANAGEMENT the screen
        // is asked to skip to the detail view.
        if (!isAgreed()) {
            LogUtils.logInfo(TAG, "checkPrivacyStatementAtUiEntry --> show full privacy dialog");
            CompressLogger.instance().log(3, 4027, TAG,
                    "checkPrivacyStatementAtUiEntry --> show full privacy dialog");
            showDialogForRoute("/privacystatement/activity/PrivacyAgreementSigningActivity", skipToDetail);
            return true;
        }

        // Reached only with a signed version, so only features added in newer versions can open
        // the update screen.
        if (!isFeatureAllowed(feature)) {
            LogUtils.logInfo(TAG, "checkPrivacyStatementAtUiEntry --> show update privacy dialog");
            CompressLogger.instance().log(3, 4028, TAG,
                    "checkPrivacyStatementAtUiEntry --> show update privacy dialog");
            showDialogForRoute("/aamprivacystatement/activity/PrivacyUpdateSigningActivity", skipToDetail);
            return true;
        }
        return false;
    }

    @Override
    public Set<String> getAcceptedFeatures() {
        // Returns the names of all features introduced in versions above the signed one. The set
        // is empty when the signed version equals the latest.
        HashSet<String> result = new HashSet<>();
        int pendingVersion = getPendingVersion();
        int latestVersion = getVersion();
        if (pendingVersion == latestVersion) {
            return result;
        }

        // A feature listed in more than one newer version appears only once, because the result is
        // a set.
        for (PrivacyVersion item : PrivacyVersion.values()) {
            if (item.version <= pendingVersion) {
                continue;
            }
            for (PrivacyFeature feature : item.updateFeatureSet) {
                result.add(feature.name());
            }
        }
        return result;
    }

    @Override
    public boolean isStatementAccepted(String modelId) {
        // Devices whose product id is not in the supported set are treated as accepted, with no
        // version check.
        String productId = DeviceInfoRepository.getInstance().getProductId(modelId);
        if (!supportedProductIds.contains(productId)) {
            LogUtils.logInfo(TAG, "getPrivacyStatementState --> not support device %s", productId);
            CompressLogger.instance().log(3, 4034, TAG,
                    "getPrivacyStatementState --> not support device %s", productId);
            return true;
        }

        // Collects the features of every version newer than the signed one. With -1 or -2 stored,
        // this includes every version.
        int pendingVersion = getPendingVersion();
        HashSet<PrivacyFeature> unAgreeFeatures = new HashSet<>();
        for (PrivacyVersion item : PrivacyVersion.values()) {
            if (item.version > pendingVersion) {
                unAgreeFeatures.addAll(item.updateFeatureSet);
            }
        }

        if (unAgreeFeatures.isEmpty()) {
            return true;
        }

        // A pending statement-update feature blocks every supported device, whatever its model.
        if (unAgreeFeatures.contains(PrivacyFeature.PRIVACY_STATEMENT_UPDATE)) {
            //updateVersion包含 隐私拉框, 不可用
            return false;
        }

        // 判断具体某个feature和连接方在限定关系内
        for (PrivacyFeature feature : unAgreeFeatures) {
            // Otherwise the device is blocked only if one of its unsigned features maps to a model
            // set that contains this modelId.
            HashSet<String> relation = PrivacyFeatureRelation.getInstance().getModelIdRelation().get(feature.name());
            if (relation != null && relation.contains(modelId)) {
                LogUtils.logInfo(TAG, "getPrivacyStatementState --> has notPermitted feature device %s", productId);
                CompressLogger.instance().log(3, 4035, TAG,
                        "getPrivacyStatementState --> has notPermitted feature device %s", productId);
                return false;
            }
        }
        return true;
    }

    @Override
    public int getPendingVersion() {
        // -1 is the default when nothing was stored. The legacy boolean agreement then counts as
        // version 1, while an explicit -2 written on revocation is returned as is.
        int agreeVersion = sharedStorage.getIntOrDefault("privacy_statement_sign_status", -1);
        if (agreeVersion == -1 && sharedStorage.getBooleanOrDefault("has_agree_hw_statement", false)) {
            return 1; //兼容旧版本,默认1.0
        }
        return agreeVersion;
    }

    @Override
    public boolean storeConsent(String deviceId, String modelId, boolean needDialog) {
        LogUtils.logInfo(TAG, "checkPrivacyStatementAfterNearby with modelId:%s", modelId);
        CompressLogger.instance().log(3, 4021, TAG,
                "checkPrivacyStatementAfterNearby with modelId:%s", modelId);

        // Either the product id or the raw modelId may be listed in the supported set. Returns
        // true only when a screen is opened.
        String productId = DeviceInfoRepository.getInstance().getProductId(modelId);
        if (!supportedProductIds.contains(productId) && !supportedProductIds.contains(modelId)) {
            LogUtils.logInfo(TAG, "checkPrivacyStatementAfterNearby --> not support device %s", modelId);
            CompressLogger.instance().log(3, 4022, TAG,
                    "checkPrivacyStatementAfterNearby --> not support device %s", modelId);
            return false;
        }

        // 当首次进入时，展示完整版弹窗；如果不是首次进入且在判断隐私协议版本更新时，如果是最新的隐私协议版本不做任何处理，否则进入更新弹窗逻辑
        if (!sharedStorage.getBoolean("aam_privacy_statement_full_dialog_showed") && !isAgreed()) {
            LogUtils.logInfo(TAG, "checkPrivacyStatementAfterNearby --> show full privacy dialog %s", modelId);
            CompressLogger.instance().log(3, 4023, TAG,
                    "checkPrivacyStatementAfterNearby --> show full privacy dialog %s", modelId);
            // The shown marker is written before the screen opens, so the full statement is
            // offered automatically at most once, even if the user leaves without signing.
            sharedStorage.putBoolean("aam_privacy_statement_full_dialog_showed", true);
            showPrivacyDialog(deviceId, modelId, "/privacystatement/activity/PrivacyAgreementSigningActivity",
                    needDialog, true);
            return true;
        } else if (isAgreed()
                && sharedStorage.getInt("aam_privacy_statement_update_dialog_version") < getVersion()
                && !isStatementAccepted(modelId)) {
            LogUtils.logInfo(TAG, "checkPrivacyStatementAfterNearby --> show update privacy dialog %s", modelId);
            CompressLogger.instance().log(3, 4024, TAG,
                    "checkPrivacyStatementAfterNearby --> show update privacy dialog %s", modelId);
            // Records the latest version, so the update screen for that version opens here at most
            // once per install. A later version raises getVersion and opens it again.
            sharedStorage.putInt("aam_privacy_statement_update_dialog_version", getVersion());
            showPrivacyDialog(deviceId, modelId, "/aamprivacystatement/activity/PrivacyUpdateSigningActivity",
                    needDialog, true);
            return true;
        }
        LogUtils.logInfo(TAG, "checkPrivacyStatementAfterNearby --> no need to show privacy dialog %s", modelId);
        CompressLogger.instance().log(3, 4025, TAG,
                "checkPrivacyStatementAfterNearby --> no need to show privacy dialog %s", modelId);
        return false;
    }

    @Override
    public void setAnalyticsEnabled(boolean isAnalyticsEnabled) {
        // Revocation stores -2, not -1, so getPendingVersion will not fall back to 1 through the
        // legacy flag. The flag is also set to false on the next line.
        int pendingVersion = isAnalyticsEnabled ? getVersion() : -2;
        LogUtils.logInfo(TAG, "setPrivacyStatementState %s | at version %s", isAnalyticsEnabled, pendingVersion);
        CompressLogger.instance().log(3, 4033, TAG,
                "setPrivacyStatementState %s | at version %s", isAnalyticsEnabled, pendingVersion);
        // The version and the legacy flags are written before the listeners are called, so a
        // listener that queries this service sees the new state.
        sharedStorage.putInt("privacy_statement_sign_status", pendingVersion);
        sharedStorage.putBoolean("has_agree_hw_statement", isAnalyticsEnabled);
        PreferenceUtils.put("is_agree_agreements", true); // 老版本相关标志位
        if (callbackMap.isEmpty()) {
            return;
        }
        // 更新隐私已授权版本
        PrivacyVersion[] privacyVersions = PrivacyVersion.values();
        // When consent is granted, listeners get the update set of the last enum constant; when it
        // is revoked, they get an empty set.
        HashSet<PrivacyFeature> notAllowFeature = isAnalyticsEnabled
                && privacyVersions.length > 0 ? privacyVersions[privacyVersions.length - 1].updateFeatureSet
                : new HashSet<>();

        for (FeatureListener value : callbackMap.values()) {
            if (value == null) {
                continue;
            }
            value.onFeaturesLoaded(pendingVersion, notAllowFeature);
        }
    }

    /**
     * 检查隐私声明状态，需要时打开签署页面，否则直接回调结果
     *
     * @param feature  隐私特性
     * @param listener 结果回调
     */
    @Override
    public void queryFeature(PrivacyFeature feature, PrivacyResultListener listener) {
        // A null feature or listener returns with no callback at all.
        if (listener == null || feature == null) {
            return;
        }

        LogUtils.logInfo(TAG, "checkPrivacyStatementWithCallback | %s", feature.name());
        CompressLogger.instance().log(3, 4029, TAG,
                "checkPrivacyStatementWithCallback | %s", feature.name());

        // The handler runs on this thread's looper and carries the feature and listener on to the
        // screen it opens.
        PrivacyStatementHandler callBack = new PrivacyStatementHandler(getLooper(), feature, listener);

        int serviceVersion = getPendingVersion();
        int latestVersion = getVersion();
        // For HW_ACCOUNT_INFO the third flag passed to the full-statement screen is true; for
        // every other feature it is false.
        if (!isAgreed()) {
            LogUtils.logInfo(TAG, "checkPrivacyStatementWithCallback --> full dialog");
            CompressLogger.instance().log(3, 4030, TAG,
                    "checkPrivacyStatementWithCallback --> full dialog");
            callBack.openStatement("/privacystatement/activity/PrivacyAgreementSigningActivity", false,
                    feature == PrivacyFeature.HW_ACCOUNT_INFO);
        } else if (serviceVersion < latestVersion
                && (sharedStorage.getInt("aam_privacy_statement_update_dialog_version") < latestVersion
                || !isFeatureAllowed(feature))) {
            // Reached when the signed version is behind the latest and either the update screen
            // was never recorded for the latest version or the feature itself is not yet allowed.
            LogUtils.logInfo(TAG, "checkPrivacyStatementWithCallback --> update dialog");
            CompressLogger.instance().log(3, 4031, TAG,
                    "checkPrivacyStatementWithCallback --> update dialog");
            callBack.openStatement("/aamprivacystatement/activity/PrivacyUpdateSigningActivity", false, true);
        } else {
            LogUtils.logInfo(TAG, "checkPrivacyStatementWithCallback --> no dialog");
            CompressLogger.instance().log(3, 4032, TAG,
                    "checkPrivacyStatementWithCallback --> no dialog");
            // When no screen is needed, the listener is called right away, on the calling thread,
            // with both values true.
            listener.onResult(true, true);
        }
    }

    @Override
    public void setUserAgreed(boolean isUserAgree) {
        // Clears the legacy flag so that isUpdateNeeded no longer migrates the old value over this
        // explicit choice.
        if (PreferenceUtils.get("privacy_statement_change_by_user", false)) {
            // 清除旧版的设置状态
            PreferenceUtils.put("privacy_statement_change_by_user", false);
        }
        LogUtils.logInfo(TAG, "setUserExperiencePlanSwitch:%s", isUserAgree);
        CompressLogger.instance().log(3, 4039, TAG,
                "setUserExperiencePlanSwitch:%s", isUserAgree);
        sharedStorage.putBoolean("aam_experience_improvement_switch", isUserAgree);
        // Marks the switch as user-changed; from then on isUpdateNeeded returns the stored value
        // instead of the system setting.
        sharedStorage.putBoolean("aam_experience_improvement_changed_by_user", true);
        sharedStorage.putBoolean("isJoinExperienceProgram", isUserAgree);
    }
}
