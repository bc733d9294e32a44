/*
 * Static helpers that build agreement-page URLs and the revocation request from the product
 * flavor, locale and GRS-resolved hosts, and send both through the Retrofit DownloadApi. Each
 * network call first checks connectivity and reports any failure to the caller's ResultCallback.
 * The requests are subscribed on the RxJava IO scheduler, and callbacks are not switched back to
 * the main thread here. The signed version is cached in a static field, loaded lazily from the
 * JSON that ProtocolUploadApi keeps under recent_agreements.
 */
package com.huawei.audiodevicekit.privacystatement.protocol;

import io.reactivex.rxjava3.schedulers.Schedulers;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.net.TokenManager;
import com.huawei.audiodevicekit.net.api.RetrofitClient;
import com.huawei.audiodevicekit.net.callback.ResultCallback;
import com.huawei.audiodevicekit.net.download.DownloadApi;
import com.huawei.audiodevicekit.privacystatement.bean.AgreementSpBean;
import com.huawei.audiodevicekit.privacystatement.bean.RevocationAgreementBean;
import com.huawei.audiodevicekit.privacystatement.bean.RevocationAgreementsRequest;
import com.huawei.audiodevicekit.privacystatement.helper2.PrivacyStatementHelper;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProtocolUploadApiHelper {
    private static final String TAG = "ProtocolUploadApiHelper";

    /**
     * 1 is both the starting value and the not-loaded marker. getSignedVersion reloads whenever
     * the cache holds 1, so a missing record, or a stored version of 1, is re-read on every call.
     */
    private static long cachedSignedVersion = 1L;

    /**
     * get Agreements Or ServicePolicy
     *
     * @param agreementsType     agreements Type
     * @param agreementsListener request response callBack
     */
    public static void fetchAgreements(int agreementsType,
        ResultCallback<String> agreementsListener) {
        // Without a connection the listener fails with "network not connected" and no request is
        // made.
        if (!NetworkUtils.isNetworkConnected()) {
            agreementsListener.onFail("network not connected");
            LogUtils.logError(TAG, "getAgreements:%s", "network not connected");
            CompressLogger.instance()
                .log(5, 6382, TAG,
                    "getAgreements:%s", "network not connected");
            return;
        }
        LogUtils.logInfo(TAG, "getAgreements:network connected");
        CompressLogger.instance()
            .log(3, 6383, TAG,
                "getAgreements:network connected");
        // Types 6 and 14 select terms.htm with tag default, and 7, 15 and 18 select
        // privacy-statement.htm with tag default. Type 16 selects privacy-statement.htm with tag
        // di, and 17 the same page with tag 3rdsdk. Any other type is logged and also gets
        // privacy-statement.htm with tag default.
        String contentTag = "default";
        boolean serviceAgreement = true;
        switch (agreementsType) {
            case 6:
            case 14:
                contentTag = "default";
                break;
            case 7:
                contentTag = "default";
                serviceAgreement = false;
                break;
            case 16:
                contentTag = "di";
                serviceAgreement = false;
                break;
            case 17:
                contentTag = "3rdsdk";
                serviceAgreement = false;
                break;
            case 15:
            case 18:
                serviceAgreement = false;
                break;
            default:
                LogUtils.logError(TAG, "getAgreements:onFail type not fit");
                CompressLogger.instance()
                    .log(5, 6384, TAG,
                        "getAgreements:onFail type not fit");
                serviceAgreement = false;
                break;
        }
        String proxyFile = serviceAgreement ? "terms.htm" : "privacy-statement.htm";
        String url = buildAgreementUrl(contentTag, proxyFile);
        // The page is fetched only to confirm that it loads. On success the caller receives the
        // URL, not the content, and on error it receives the throwable's message, which may be
        // null.
        getNetService()
            .fetchContent(url)
            .subscribeOn(Schedulers.io())
            .subscribe(
                consumer -> agreementsListener.onSuccess(url),
                throwable -> agreementsListener.onFail(throwable.getMessage()));
    }

    /**
     * Smart Life uses the LEGAL_CLOUD key with /terms/scope/huawei/, while Audio Genesis and all
     * other flavors use AGR_CONT with /legal/.
     */
    private static String getAgreementBaseUrl() {
        if (ProductConfig2.getInstance().isAudioGenesis()) {
            return GrsManager.getInstance().getGrsUrl(GrsService.AGREEMENT_SERVICE, GrsUrlKey.AGR_CONT) + "/legal/";
        } else if (ProductConfig2.getInstance().isSmartLife()) {
            return GrsManager.getInstance().getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.LEGAL_CLOUD) + "/terms/scope/huawei/";
        } else {
            return GrsManager.getInstance().getGrsUrl(GrsService.AGREEMENT_SERVICE, GrsUrlKey.AGR_CONT) + "/legal/";
        }
    }

    private static String buildAgreementUrl(final String contentTag, final String proxyFile) {
        // The version parameter is added only for Audio Genesis when the privacy statement helper
        // reports night mode off.
        boolean isDisplayHistoryProtocol = ProductConfig2.getInstance().isAudioGenesis() && !PrivacyStatementHelper.getInstance().isNightMode();
        LogUtils.logInfo(TAG, "getAgreements:isDisplayHistoryProtocol = %s", isDisplayHistoryProtocol);
        CompressLogger.instance()
                .log(3, 6385, TAG,
                        "getAgreements:isDisplayHistoryProtocol = %s", isDisplayHistoryProtocol);
        // Example: Smart Life, type 17, locale id en_GB and light mode give base +
        // "ailife-smartaudio-android/privacy-statement.htm?code=CN&branchid=0&language=en_GB&contenttag=3rdsdk&ctype=huawei&bgmode=white",
        // with no version parameter.
        String url = getAgreementBaseUrl()
                + getPathPrefix()
                + proxyFile
                + "?code="
                + getCountryCode()
                + "&branchid="
                + getBranchId()
                + "&language="
                + getLanguage()
                + "&contenttag="
                + contentTag
                + "&ctype="
                + "huawei"
                + (isDisplayHistoryProtocol ? "&version=" + getSignedVersion() : "")
                + "&bgmode="
                + (DisplayUtils.isDarkMode(AppContextHolder.getContext()) ? "black" : "white");
        LogUtils.logInfo(TAG, "getAgreements:url = %s", url);
        CompressLogger.instance()
                .log(3, 6386, TAG,
                        "getAgreements:url = %s", url);
        return url;
    }

    private static DownloadApi getNetService() {
        return RetrofitClient.getInstance().getService(DownloadApi.class);
    }

    /**
     * Lazy cache backed by loadSignedVersion; see the marker rule on cachedSignedVersion.
     */
    public static long getSignedVersion() {
        if (cachedSignedVersion == 1) {
            cachedSignedVersion = loadSignedVersion();
        }
        return cachedSignedVersion;
    }

    /**
     * Every branch returns 0, so the branchid parameter is 0 for every flavor.
     */
    private static int getBranchId() {
        if (ProductConfig2.getInstance().isAudioGenesis()) {
            return 0;
        } else if (ProductConfig2.getInstance().isSmartLife()) {
            return 0;
        } else {
            if (ProductConfig2.getInstance().isHuaweiMusic()) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Only Huawei Music depends on the device. A non-empty configured region wins, otherwise the
     * device locale's country is used, with Locale.getDefault() standing in when LocaleUtils
     * returns null. Every other flavor sends CN.
     */
    public static String getCountryCode() {
        if (ProductConfig2.getInstance().isAudioGenesis()) {
            return "CN";
        } else if (ProductConfig2.getInstance().isSmartLife()) {
            return "CN";
        } else if (ProductConfig2.getInstance().isHuaweiMusic()) {
            String region = ProductConfig2.getInstance().getRegion();
            Locale defaultCountryIsoCode = LocaleUtils.getDeviceLocale();
            if (defaultCountryIsoCode == null) {
                defaultCountryIsoCode = Locale.getDefault();
            }
            return TextUtils.isEmpty(region) ? defaultCountryIsoCode.getCountry() : region;
        }
        return "CN";
    }

    /**
     * Falls back to zh_CN when the locale id is null or empty.
     */
    public static String getLanguage() {
        return TextUtils.isEmpty(LocaleUtils.getLocaleId()) ? "zh_CN" : LocaleUtils.getLocaleId();
    }

    /**
     * Returns the stored signedVersion when the recent_agreements JSON parses to a bean. It
     * returns 1 when nothing parses or parsing throws one of the caught exceptions.
     */
    public static long loadSignedVersion() {
        long currentVersion = 1L;
        try {
            final AgreementSpBean agreementSpBean = GsonUtils
                .jsonToObj(ProtocolUploadApi.getInstance().getRecentAgreements(),
                    AgreementSpBean.class);
            if (agreementSpBean != null) {
                currentVersion = agreementSpBean.getSignedVersion();
            }
        } catch (IllegalStateException | JsonSyntaxException error) {
            LogUtils.logError(TAG, "IllegalStateException | JsonSyntaxException error");
            CompressLogger.instance().log(5, 6408, TAG,
                    "IllegalStateException | JsonSyntaxException error");
        }
        return currentVersion;
    }

    /**
     * Agreement type for the first revocation entry; a flavor matching none of the checks gets the
     * Audio Genesis value.
     */
    private static int getAgreementType() {
        if (ProductConfig2.getInstance().isAudioGenesis()) {
            return 10473;
        } else if (ProductConfig2.getInstance().isSmartLife()) {
            return 10515;
        } else if (ProductConfig2.getInstance().isHuaweiMusic()) {
            return 10250;
        }
        return 10473;
    }

    /**
     * @return RevocationAgreementsRequest
     */
    private static RevocationAgreementsRequest buildRevocationRequest() {
        // The request holds two entries with the same country and language that differ only in
        // agreement type, so both agreements are revoked in one call.
        RevocationAgreementBean first = new RevocationAgreementBean();
        first.setAgrType(getAgreementType());
        first.setCountry(getCountryCode());
        first.setLanguage(getLanguage());

        RevocationAgreementBean second = new RevocationAgreementBean();
        second.setAgrType(getSecondAgreementType());
        second.setCountry(getCountryCode());
        second.setLanguage(getLanguage());

        List<RevocationAgreementBean> list = new ArrayList<>();
        list.add(first);
        list.add(second);

        RevocationAgreementsRequest revocationAgreementsRequest = new RevocationAgreementsRequest();
        revocationAgreementsRequest.setRevokeInfo(list);
        return revocationAgreementsRequest;
    }

    private static String getPathPrefix() {
        if (ProductConfig2.getInstance().isAudioGenesis()) {
            return "audio-connect/";
        } else if (ProductConfig2.getInstance().isSmartLife()) {
            return "ailife-smartaudio-android/";
        }
        return "audiodevicekit/";
    }

    /**
     * Audio Genesis gets one second type and every other flavor the other.
     */
    private static int getSecondAgreementType() {
        return ProductConfig2.getInstance().isAudioGenesis() ? 995 : 499;
    }

    /**
     * Revokes all signed agreements with the access token of the logged-in account.
     *
     * @param agreementsListener agreement Listener
     */
    public static void revokeAllAgreements(ResultCallback<String> agreementsListener) {
        // The checks run in order: network, then login, then token shape. Each failure reports a
        // fixed message and sends no request.
        if (!NetworkUtils.isNetworkConnected()) {
            agreementsListener.onFail("network not connected");
            LogUtils.logError(TAG, "revocationAgreements:%s", "network not connected");
            CompressLogger.instance()
                .log(5, 6405, TAG,
                    "revocationAgreements:%s", "network not connected");
            return;
        }
        if (!TokenManager.getInstance().isLogin()) {
            agreementsListener.onFail("not login");
            LogUtils.logError(TAG, "revocationAgreements:%s", "not login");
            CompressLogger.instance()
                .log(5, 6406, TAG,
                    "revocationAgreements:%s", "not login");
            return;
        }
        try {
            final RevocationAgreementsRequest revocationAgreementsRequest = buildRevocationRequest();
            String accessToken = TokenManager.getInstance().getToken();
            // Tokens of seven characters or fewer are rejected. Longer ones lose their first seven
            // characters before UTF-8 URL encoding, so a 40-character token sends its last 33.
            if (TextUtils.isEmpty(accessToken) || accessToken.length() <= 7) {
                agreementsListener.onFail("revocationAgreements:token is not regular");
                return;
            }
            accessToken = accessToken.substring(7);
            final String rootUrl = GrsManager.getInstance()
                .getGrsUrl(GrsService.AGREEMENT_SERVICE, GrsUrlKey.ROOT_KEY);
            // A form-style body carrying access_token, nsp_svc=as.user.revokeAll and the request
            // as JSON, posted to the GRS root URL.
            String requestContent = "access_token=" + URLEncoder.encode(accessToken, "UTF-8")
                + "&nsp_svc=as.user.revokeAll&request=" + GsonUtils
                .objToJson(revocationAgreementsRequest);
            // On success the raw response string goes to onSuccess. On error the throwable's
            // message, possibly null, goes to onFail.
            getNetService().postBody(rootUrl, requestContent)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    consumer -> agreementsListener.onSuccess(consumer),
                    throwable -> agreementsListener.onFail(throwable.getMessage()));
        } catch (
            UnsupportedEncodingException | IllegalStateException | JsonSyntaxException exception) {
            agreementsListener.onFail("UnsupportedEncodingException error");
            LogUtils.logError(TAG, "revocationAgreements:%s", "UnsupportedEncodingException error");
            CompressLogger.instance()
                .log(5, 6407, TAG,
                    "revocationAgreements:%s", "UnsupportedEncodingException error");
        }
    }

}
