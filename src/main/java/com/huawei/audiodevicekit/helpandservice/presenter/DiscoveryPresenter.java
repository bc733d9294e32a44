/*
 * Decides whether to show an in-app voice service web page from the help main screen, and opens
 * it. loadHelpEntries first checks isDeviceConnected, which is a locale and product gate. If
 * TokenManager reports a login, it launches VoiceServiceActivity directly; otherwise it starts a
 * login, and a successful login with a non-null id also ends in that launch. onItemClick asks the
 * device-center router service for connected devices, and onBackPressed requests an app token.
 */
package com.huawei.audiodevicekit.helpandservice.presenter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.drouter.service.connection.ConnectionManager;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.helpandservice.contract.HelpMainPresenter;
import com.huawei.audiodevicekit.helpandservice.contract.HelpMainView;
import com.huawei.audiodevicekit.helpandservice.ui.view.VoiceServiceActivity;
import com.huawei.audiodevicekit.hwid.api.LoginCallback;
import com.huawei.audiodevicekit.hwid.login.LoginManager;
import com.huawei.audiodevicekit.hwid.token.AppTokenManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.presenter.SingleUiPresenter;
import com.huawei.audiodevicekit.net.TokenManager;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

public class DiscoveryPresenter extends SingleUiPresenter<HelpMainView>
        implements HelpMainPresenter {

    private static final String TAG = "DiscoveryPresenter";

    /**
     * Builds the page URL from the GRS release address plus a fixed query, records an analytics
     * event, and starts VoiceServiceActivity with a fixed title and the URL as extras. It returns
     * early once the UI is destroyed, because the launch needs the UI's Context.
     */
    private void startVoiceServiceActivity() {
        if (isUiDestroy()) {
            LogUtils.log(TAG, "isUiDestroy");
            return;
        }
        GrsManager grsManager = GrsManager.getInstance();
        String releaseUrl = grsManager.getGrsUrl(GrsService.AUDIO_DEVICE_KIT,
                GrsUrlKey.VOICE_SERVICE_RELEASE);
        String url = releaseUrl + "/?botcode=10077";
        BigDataReporter2.dotEvent("oper_key", "47306001");
        Intent intent = new Intent(getUi().getContext(), VoiceServiceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("web_title", "\u5c0f\u827a\u5ba2\u670d");
        bundle.putString("web_url", url);
        intent.putExtras(bundle);
        // A missing activity is logged and swallowed, so the caller sees no error and no page
        // opens.
        try {
            getUi().getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Object[] args = new Object[0];
            LogUtils.i(TAG, "VoiceServiceActivity NotFound Exception", args);
            CompressLogger.instance().log(4, 979, TAG, "VoiceServiceActivity NotFound Exception", args);
        }
    }

    /**
     * The result comes from locale and product checks, not from a link state. For example, a
     * simplified-Chinese, non-overseas Context on an isAudioGenesis product gives true. A
     * destroyed UI gives false before any Context is read.
     */
    @Override
    public boolean isDeviceConnected() {
        if (isUiDestroy()) {
            return false;
        }
        return LocaleUtils.isSimplifiedChinese(getUi().getContext()) && !LocaleUtils
                .isOversea(getUi().getContext()) && ProductConfig2.getInstance()
                .isAudioGenesis();
    }

    /**
     * 华为账号登录
     */
    public void loginHwAccount() {
        // On success the page opens only if the UI is still alive and an account id came back. On
        // failure only the error code is logged, so the user stays on the current screen.
        LoginCallback callback = new LoginCallback() {
            @Override
            public void onSuccess(AuthHuaweiId id) {
                Object[] args = new Object[0];
                LogUtils.d(TAG, "hwAccount login success", args);
                CompressLogger.instance().log(3, 1006, TAG, "hwAccount login success", args);
                if (!isUiDestroy() && id != null) {
                    startVoiceServiceActivity();
                }
            }
            @Override
            public void onFailed(int errorCode) {
                Object[] args = {errorCode};
                LogUtils.i(TAG, "HwAccountApi login failed = %s", args);
                CompressLogger.instance().log(4, 1008, TAG, "HwAccountApi login failed = %s", args);
            }
        };
        // Reads the UI's Context without a destroy check, so this must be called while the UI is
        // attached.
        LoginManager.getInstance().login(getUi().getContext(), callback);
    }

    @Override
    public void loadHelpEntries() {
        LogUtils.log(TAG, "startVoiceService");
        // If the gate fails, neither a login nor a launch happens.
        if (!isDeviceConnected()) {
            LogUtils.log(TAG, "voiceService gone");
            return;
        }
        // 判断是否登录
        if (!TokenManager.getInstance().isLogin()) {
            // Login runs first and its success callback does the launch, so this returns here
            // instead of launching as well.
            loginHwAccount();
            return;
        }
        startVoiceServiceActivity();
    }

    @Override
    public void onItemClick() {
        Object[] args = new Object[0];
        LogUtils.d(TAG, "refreshDeviceList", args);
        CompressLogger.instance().log(3, 977, TAG, "refreshDeviceList", args);
        // Looks up the device-center service by its route path. A null result is only logged as a
        // warning.
        ConnectionManager deviceCenterService = DRouterHelper
                .create(ConnectionManager.class, "/devicecenter/service/DeviceCenterRouterApi");
        if (deviceCenterService != null) {
            deviceCenterService.getConnectedDevice();
        } else {
            Object[] nullArgs = new Object[0];
            LogUtils.w(TAG, "deviceCenterService is null", nullArgs);
            CompressLogger.instance().log(5, 978, TAG, "deviceCenterService is null", nullArgs);
        }
    }

    @Override
    public void onBackPressed() {
        // Back press only requests an app token; this method does no navigation.
        AppTokenManager.getInstance().requestAppToken();
    }
}
