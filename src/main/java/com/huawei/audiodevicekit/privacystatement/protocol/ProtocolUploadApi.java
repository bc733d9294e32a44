/*
 * Coordinates the app's privacy-agreement state. It decides on a background thread whether to
 * launch the privacy dialog, and it forwards agreement fetch and revocation requests to
 * ProtocolUploadApiHelper once the feature is marked supported. It also stores signing results in
 * the default shared preferences. Results come back through ResultCallback, and a revocation that
 * fails on authorization can wait for a token change and then retry once. Local state lives under
 * recent_agreements, a JSON AgreementSpBean that the helper reads back for the signed version, and
 * under has_agree_hw_statement. When the PrivacyManager route resolves, sign status comes from
 * that service, and the analytics and user-agreed switches are pushed to it.
 */
package com.huawei.audiodevicekit.privacystatement.protocol;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.net.TokenManager;
import com.huawei.audiodevicekit.net.callback.ResultCallback;
import com.huawei.audiodevicekit.net.token.TokenListener;
import com.huawei.audiodevicekit.privacystatement.bean.AgreementSpBean;
import com.huawei.audiodevicekit.privacystatement.helper.PrivacyDialogController;
import com.huawei.audiodevicekit.privacystatement.view.PrivacyDialogActivity;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.VersionUtils;
import com.huawei.audiodevicekit.utils.ActivityUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.UserIdManager;
import app.audio.util.SecretUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ProtocolUploadApi {
    private static final String TAG = "ProtocolUploadApi";

    /**
     * Lazy holder: the instance is created on the first getInstance call, and class initialization
     * guarantees a single instance across threads.
     */
    private static class InstanceHolder {
        private static final ProtocolUploadApi instance = new ProtocolUploadApi();
    }

    public static final ProtocolUploadApi getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * One worker thread with an unbounded queue, so checkPrivacy tasks run one at a time in
     * submission order. The one-second keep-alive has no effect here because core and maximum
     * sizes are both 1 and core threads do not time out by default.
     */
    private final ExecutorService executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS,
        new LinkedBlockingQueue<>());

    /**
     * Static, so the flag belongs to the class rather than to the singleton. getAgreements and
     * revokeAgreements fail at once with "ProtocolUploadApi is not support" until
     * setSupported(true) has been called.
     */
    private static boolean supported;

    public boolean isSupported() {
        return supported;
    }

    public void setSupported(boolean supported) {
        ProtocolUploadApi.supported = supported;
    }

    public void checkPrivacy(final String productId) {
        // The checks run on the single executor thread, keeping the product, router and preference
        // lookups off the caller's thread.
        executor.execute(() -> {
            // The guards run in order, and each one can end the check silently: an empty product
            // id, a product that supports the audio detail page, a non-negative sign status, and
            // then the dialog controller refusing. PrivacyDialogActivity is started only when all
            // of them pass.
            if (TextUtils.isEmpty(productId)) {
                LogUtils.logInfo(TAG, "checkPrivacy productId is empty");
                CompressLogger.instance()
                    .log(3, 6374, TAG,
                        "checkPrivacy productId is empty");
                return;
            }
            final Context context = AppContextHolder.getContext();
            final boolean isSupportAAMDetail =
                ProductHelper.isAudioDetailPageSupportedFor(context, productId);
            LogUtils.logInfo(TAG, "checkPrivacy: %s isSupportAAMDetail: %s", productId,
                isSupportAAMDetail);
            CompressLogger.instance()
                .log(3, 6375, TAG,
                    "checkPrivacy: %s isSupportAAMDetail: %s", productId, isSupportAAMDetail);
            if (isSupportAAMDetail) {
                return;
            }
            // Only a negative status lets the check continue. For example, with no PrivacyManager
            // and no stored key, the fallback -1 reaches the dialog checks, while a stored value
            // of 0 or more stops here.
            final int pendingVersion = getPrivacySignStatus();
            LogUtils.logInfo(TAG, "privacy sign status: %s", pendingVersion);
            CompressLogger.instance()
                .log(3, 6376, TAG,
                    "privacy sign status: %s", pendingVersion);
            if (pendingVersion >= 0) {
                return;
            }
            if (!PrivacyDialogController.getInstance().isReadyToShow()) {
                LogUtils.logInfo(TAG, "not allowed show dialog");
                CompressLogger.instance()
                    .log(3, 6377, TAG,
                        "not allowed show dialog");
                return;
            }
            // The activity launch is posted to the main thread. FLAG_ACTIVITY_NEW_TASK lets it
            // start from a context that need not be an Activity.
            ThreadUtils.runOnUiThread(() -> {
                LogUtils.logVerbose(TAG, "start privacy dialog activity");
                final Intent intent = new Intent(context, PrivacyDialogActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startIntentSafely(context, intent);
            });
        });
    }

    /**
     * get Agreements
     *
     * @param listener request response callBack
     */

    public synchronized void getAgreements(int agreementsType,
        ResultCallback<String> listener) {
        // A wrapper that forwards to fetchAgreements and only adds logging. The helper delivers
        // the agreement page URL, not its content. The results arrive from the helper's Rx
        // subscription after this synchronized method has returned, so the lock covers only the
        // dispatch.
        if (!isSupported()) {
            LogUtils.logError(TAG, "getAgreements is not support");
            CompressLogger.instance()
                .log(5, 6355, TAG,
                    "getAgreements is not support");
            listener.onFail("ProtocolUploadApi is not support");
            return;
        }
        ProtocolUploadApiHelper.fetchAgreements(agreementsType, new ResultCallback<String>() {
            @Override
            public void onFail(String msg) {
                listener.onFail(msg);
                LogUtils.logDebug(TAG, "getAgreements onFail msg = " + msg);
            }

            @Override
            public void onSuccess(String result) {
                listener.onSuccess(result);
                LogUtils.logDebug(TAG, "getAgreements onSuccess res = " + result);
            }
        });
    }

    /**
     * Resolves the privacy service through DRouter on every call. If the route returns null, it
     * reads the int stored under privacy_statement_sign_status, which defaults to -1 when absent.
     */
    public int getPrivacySignStatus() {
        PrivacyManager privacy = DRouterHelper
            .<PrivacyManager>create(PrivacyManager.class,
                "/aamprivacystatement/service/AamPrivacyStatementApi");
        if (privacy != null) {
            return privacy.getPendingVersion();
        } else {
            return SpUtils.getDefault()
                .getIntOrDefault("privacy_statement_sign_status", -1);
        }
    }

    /**
     * Returns the raw string last written by saveRecentAgreementBean or setRecentAgreements. The
     * helper's loadSignedVersion parses it as an AgreementSpBean.
     */
    public String getRecentAgreements() {
        return SpUtils.getDefault().getString("recent_agreements");
    }

    /**
     * hasAgreedHwStatement for local stored value
     *
     * @return boolean
     */
    public boolean hasAgreedHwStatement() {
        return SpUtils.getDefault()
            .getBooleanOrDefault("has_agree_hw_statement", false);
    }

    /**
     * A message containing "401" or "Authorization" is not reported while needTokenListener is
     * set. Instead the token listener is registered with TokenManager, and the outcome is decided
     * when the token changes. Every other failure, and any auth failure on a retry, goes straight
     * to listener.onFail.
     */
    private void handleAuthFailure(String msg, boolean needTokenListener,
        ResultCallback<String> listener, TokenListener tokenListener) {
        if ((msg.contains("401") || msg.contains("Authorization")) && needTokenListener) {
            TokenManager.getInstance().addListener(tokenListener::onTokenChanged);
        } else {
            listener.onFail(msg);
        }
    }

    /**
     * revocationAgreements
     *
     * @param isFirstEntering true entering false retry
     * @param listener response callBack
     */
    public synchronized void revokeAgreements(final boolean isFirstEntering,
        final ResultCallback<String> listener) {
        // isFirstEntering true allows one token-refresh retry. The retry passes false, so a second
        // auth failure is reported rather than waited on again.
        if (!isSupported()) {
            LogUtils.logError(TAG, "revocationAgreements is not support");
            CompressLogger.instance()
                .log(5, 6358, TAG,
                    "revocationAgreements is not support");
            listener.onFail("ProtocolUploadApi is not support");
            return;
        }
        ProtocolUploadApiHelper.revokeAllAgreements(new ResultCallback<String>() {
            @Override
            public void onSuccess(String res) {
                listener.onSuccess(res);
                LogUtils.logDebug(TAG, "revocationAgreements success res = " + res);
            }

            @Override
            public void onFail(String msg) {
                // An empty or null message skips the auth handling. A null throwable message from
                // the helper's Rx error path lands here and is passed on unchanged.
                if (TextUtils.isEmpty(msg)) {
                    LogUtils.logError(TAG, "revocationAgreements msg is null");
                    CompressLogger.instance()
                        .log(5, 6339, TAG,
                            "revocationAgreements msg is null");
                    listener.onFail(msg);
                    return;
                }
                LogUtils
                    .logError(TAG, "revocationAgreements onFail msg = %s", String.valueOf(msg));
                CompressLogger.instance()
                    .log(5, 6340, TAG,
                        "revocationAgreements onFail msg = %s", String.valueOf(msg));
                handleAuthFailure(msg, isFirstEntering, listener, new TokenListener() {
                    @Override
                    public void onTokenChanged(String userCert) {
                        LogUtils.logDebug(TAG, "revocationAgreements get");
                        // The request is retried only when a non-empty token arrives that differs
                        // from TokenManager's current token. Otherwise the original failure
                        // message is reported.
                        if (TextUtils.isEmpty(userCert) || TokenManager.getInstance().getToken()
                            .equals(userCert)) {
                            listener.onFail(msg);
                        } else {
                            // If the token is refreshed, try again
                            revokeAgreements(false, listener);
                        }
                    }
                });
            }
        });
    }

    /**
     * A revocation whose result is not passed on: either way the local agreed flag is set to
     * false, but the stored record differs. Success writes netSigned false with sync status 0, and
     * failure writes netSigned true with sync status 2, so the record still shows the network-side
     * signature.
     */
    public void revokeAllAgreements() {
        revokeAgreements(true, new ResultCallback<String>() {
            @Override
            public void onSuccess(String res) {
                LogUtils.logDebug(TAG, "revocationAgreements onSuccess res=" + res);
                setHasAgreedHwStatement(false);
                saveAgreementSign(false, false, 0);
            }

            @Override
            public void onFail(String msg) {
                LogUtils
                    .logError(TAG, "revocationAgreements onFail msg=%s", String.valueOf(msg));
                CompressLogger.instance()
                    .log(5, 6342, TAG,
                        "revocationAgreements onFail msg=%s", String.valueOf(msg));
                saveAgreementSign(false, true, 2);
                setHasAgreedHwStatement(false);
            }
        });
    }

    /**
     * Builds a new AgreementSpBean stamped with the current SDK version, the current time and the
     * helper's signed version, country and language, then overwrites recent_agreements with it. It
     * then mirrors localSigned into has_agree_hw_statement, so saveAgreementSign(true, true, 0)
     * leaves hasAgreedHwStatement() returning true.
     */
    public void saveAgreementSign(final boolean localSigned, final boolean netSigned, int uploadStatus) {
        try {
            AgreementSpBean agreementSpBean = new AgreementSpBean();
            agreementSpBean.setLocalSigned(localSigned);
            agreementSpBean.setNetSigned(netSigned);
            agreementSpBean.setSdkVersion(VersionUtils.getCurrentVersion());
            agreementSpBean.setSignTime(System.currentTimeMillis());
            // The user id is stored as a SHA-256 hex digest, not as the raw id.
            agreementSpBean.setUserId(SecretUtils.sha256Hex(UserIdManager.getInstance().getUserId()));
            // getSignedVersion reads the cached or previously stored record, so the version
            // carried forward dates from before this overwrite.
            agreementSpBean.setSignedVersion(ProtocolUploadApiHelper.getSignedVersion());
            agreementSpBean.setCountryCode(ProtocolUploadApiHelper.getCountryCode());
            agreementSpBean.setLanguage(ProtocolUploadApiHelper.getLanguage());
            agreementSpBean.setSyncNetStatusType(uploadStatus);
            saveRecentAgreementBean(agreementSpBean);
            setHasAgreedHwStatement(localSigned);
        } catch (IllegalStateException | JsonSyntaxException error) {
            LogUtils.logError(TAG, "IllegalStateException | JsonSyntaxException error");
            CompressLogger.instance()
                .log(5, 6367, TAG,
                    "IllegalStateException | JsonSyntaxException error");
        }
    }

    public void setHasAgreedHwStatement(boolean hasAgreedHwStatement) {
        SpUtils.getDefault()
            .putBoolean2("has_agree_hw_statement", hasAgreedHwStatement);
    }

    /**
     * Writes the same key as saveRecentAgreementBean, so whichever runs last wins. If the string
     * is not AgreementSpBean JSON, loadSignedVersion falls back to version 1.
     */
    public void setRecentAgreements(String recentAgreements) {
        LogUtils.logInfo(TAG, "setRecentAgreements recentAgreements = %s", recentAgreements);
        CompressLogger.instance()
            .log(3, 6362, TAG,
                "setRecentAgreements recentAgreements = %s", recentAgreements);
        SpUtils.getDefault()
            .putString2("recent_agreements", recentAgreements);
    }

    public void saveRecentAgreementBean(AgreementSpBean agreementSpBean) {
        try {
            // A null bean is logged as the text "null" rather than dereferenced.
            LogUtils.logInfo(TAG, "setRecentAgreements agreementSpBean = %s", agreementSpBean == null ? "null" : agreementSpBean.toString());
            CompressLogger.instance()
                .log(3, 6360, TAG,
                    "setRecentAgreements agreementSpBean = %s", agreementSpBean == null ? "null" : agreementSpBean.toString());
            SpUtils.getDefault().putString2("recent_agreements",
                GsonUtils.objToJson(agreementSpBean));
        } catch (IllegalStateException | JsonSyntaxException error) {
            LogUtils.logError(TAG, "IllegalStateException | JsonSyntaxException error");
            CompressLogger.instance()
                .log(5, 6361, TAG,
                    "IllegalStateException | JsonSyntaxException error");
        }
    }

    /**
     * Pushes the sign state to PrivacyManager's analytics switch when that route resolves, and in
     * every case stores it locally as has_agree_hw_statement.
     */
    public void updateSignState(boolean signState) {
        PrivacyManager privacy = DRouterHelper
            .<PrivacyManager>create(PrivacyManager.class,
                "/aamprivacystatement/service/AamPrivacyStatementApi");
        if (privacy != null) {
            privacy.setAnalyticsEnabled(signState);
        }
        setHasAgreedHwStatement(signState);
    }

    /**
     * Unlike updateSignState, nothing is stored locally, so without a PrivacyManager this call
     * only logs.
     */
    public void setUserExpProgramSwitch(boolean isOpen) {
        LogUtils.logInfo(TAG, "setUserExpProgramSwitch isOpen = %s", isOpen);
        CompressLogger.instance()
            .log(3, 6365, TAG,
                "setUserExpProgramSwitch isOpen = %s", isOpen);
        PrivacyManager privacy = DRouterHelper
            .<PrivacyManager>create(PrivacyManager.class,
                "/aamprivacystatement/service/AamPrivacyStatementApi");
        if (privacy != null) {
            privacy.setUserAgreed(isOpen);
        }
    }

    /**
     * Launches the dialog without any of the guards that checkPrivacy applies.
     */
    public void showPrivacyDialog() {
        ThreadUtils.runOnUiThread(() -> {
            LogUtils.logInfo(TAG, "show privacy dialog activity");
            CompressLogger.instance()
                .log(3, 6373, TAG,
                    "show privacy dialog activity");
            final Context context = AppContextHolder.getContext();
            final Intent intent = new Intent(context, PrivacyDialogActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startIntentSafely(context, intent);
        });
    }
}
