/*
 * Drives the privacy statement screen: it fills the title and link views, opens statement pages
 * and related activities by route or Intent, and handles what happens after agreement or refusal.
 * After the view is told to handle agreement, hidePrivacyDialog checks the music setting, login,
 * the FM service, a whitelist, the product id and the cloud config. It then either starts a
 * playlist upload or calls onPrivacyDeclined. That method wipes preferences, database tables,
 * analytics data, cloud devices, agreements and the token, and after a delay closes every
 * activity. Nearly every entry point returns early once isUiDestroy reports the view gone.
 */
package com.huawei.audiodevicekit.privacystatement.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.didi.drouter.api.DRouter;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.bigdata.report2.HiAnalyticsManager;
import com.huawei.audiodevicekit.devicemanager.bean.ConfigBean;
import com.huawei.audiodevicekit.devicemanager.cloud.DeviceCloudManager;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.drouter.service.connection.ConnectionObserver;
import com.huawei.audiodevicekit.drouter.api.noise.NoiseControlApi;
import com.huawei.audiodevicekit.drouter.service.playlist.PlaylistUploadApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.net.TokenManager;
import com.huawei.audiodevicekit.net.callback.ResultCallback;
import com.huawei.audiodevicekit.privacystatement.R;
import com.huawei.audiodevicekit.privacystatement.contract.PrivacyStatementView;
import com.huawei.audiodevicekit.privacystatement.helper2.PrivacyStatementHelper;
import com.huawei.audiodevicekit.privacystatement.model.PrivacyModel;
import com.huawei.audiodevicekit.privacystatement.model.PrivacyModelImpl;
import com.huawei.audiodevicekit.privacystatement.protocol.ProtocolUploadApi;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.ActivityUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.audiodevicekit.utils.WhiteListManager;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class PrivacyStatementPresenter
    extends ModelUiPresenter<PrivacyStatementView, PrivacyModel>
    implements com.huawei.audiodevicekit.privacystatement.contract.PrivacyStatementPresenter {
    /**
     * Log tag passed to every LogUtils and CompressLogger call in this class.
     */
    private static final String TAG2 = "c";

    /**
     * Asks the cloud manager to delete all devices; the call is asynchronous and its outcome is
     * only logged, so nothing here waits on it or retries a failure.
     */
    private void deleteCloudDevices() {
        DeviceCloudManager.getInstance().deleteAllDevices(new ResultCallback<String>() {
            @Override
            public void onFail(String msg) {
                LogUtils.logError(TAG2, "delete onFail msg=%s", String.valueOf(msg));
                CompressLogger.instance().log(5, 6354, TAG2, "delete onFail msg=%s", String.valueOf(msg));
            }

            @Override
            public void onSuccess(String t) {
                LogUtils.logDebug(TAG2, "delete onSuccess res=" + t);
            }
        });
    }

    /**
     * Unregisters the sync listener for each locally stored device whose MAC passes
     * BluetoothUtils.checkMac; entries with invalid MACs are skipped, and a null query result ends
     * the method after logging.
     */
    private void syncDeviceList() {
        List<DeviceMessage> devices = DaoManager.getDeviceMessageDao().queryAll();
        if (devices == null) {
            LogUtils.logError(TAG2, "devices is null");
            CompressLogger.instance().log(5, 6348, TAG2, "devices is null");
            return;
        }
        for (DeviceMessage deviceMessage : devices) {
            String mac = deviceMessage.getDeviceMac();
            if (!BluetoothUtils.checkMac(mac)) {
                continue;
            }
            // The routed service is created once per device; if creation yields null, that device
            // is logged and the loop goes on with the next one.
            ConnectionObserver syncService = DRouterHelper
                .create(ConnectionObserver.class, "/devicecenter/service/SyncRouterApi");
            if (syncService != null) {
                syncService.unregisterListener(mac);
            } else {
                LogUtils.logError(TAG2, "syncService is null");
                CompressLogger.instance().log(5, 6349, TAG2, "syncService is null");
            }
        }
    }

    /**
     * Picks the network-switch description by device type: only "EyeGlasses" gets the glasses
     * text, while any other type, including null, gets the generic device text.
     */
    private String getNetSwitchText(Context context) {
        String deviceType = ProductHelper.getDeviceType(getCurrentDeviceProductId());
        if (TextUtils.equals("EyeGlasses", deviceType)) {
            return context.getString(ResourceUtils
                .getStringId("base_net_switch_glasses"));
        }
        return context.getString(ResourceUtils
            .getStringId("base_device_info_net_text"));
    }

    /**
     * Starts the agreement activity by its route path, unless the view is already destroyed.
     */
    @Override
    public void showPrivacyDialog() {
        if (isUiDestroy()) {
            return;
        }
        DRouter.build("/privacystatement/activity/PrivacyAgreementActivity").start();
    }

    /**
     * Called after agreement: a live view is told to load agreements and handle the agree click,
     * then a chain of checks picks onPrivacyDeclined or startSongListUpload. Every failed check
     * ends in onPrivacyDeclined, which itself does nothing if the view is gone by then.
     */
    @Override
    public void hidePrivacyDialog() {
        if (!isUiDestroy()) {
            getUi().loadAgreements();
            getUi().onAgreeClick();
        }
        // isAudioEnabled stays false when the service cannot be created, so a missing service
        // takes the first early exit below.
        NoiseControlApi musicFmService = DRouterHelper
            .create(NoiseControlApi.class, "/musicfm/service/MusicFmManager");
        boolean isAudioEnabled = false;
        if (musicFmService != null) {
            isAudioEnabled = musicFmService.isAncEnabled();
        } else {
            LogUtils.logError(TAG2, "musicFmService is null");
            CompressLogger.instance().log(5, 6345, TAG2, "musicFmService is null");
        }
        // stop directly when not huawei music, not logged in or the fm service is not enabled
        if (!ProductConfig2.getInstance().isHuaweiMusic()
            || !TokenManager.getInstance().isLogin()
            || !isAudioEnabled) {
            onPrivacyDeclined();
            return;
        }

        // A true whitelist answer for "fm" also ends in onPrivacyDeclined, before the product id
        // is even read.
        if (WhiteListManager.getInstance().isAllowed("fm")) {
            onPrivacyDeclined();
            return;
        }

        // The product id is read again here, because the cloud config lookup below needs it.
        String productId = getCurrentDeviceProductId();
        LogUtils.logInfo(TAG2, "productId:%s", productId);
        CompressLogger.instance().log(3, 6346, TAG2, "productId:%s", productId);
        // no productId cannot get cloud config, stop
        if (TextUtils.isEmpty(productId)) {
            onPrivacyDeclined();
            return;
        }

        // The config comes back through a callback; a null bean, a null audio-FM section or
        // isSupportFm false each lead to onPrivacyDeclined, and only a config that supports FM
        // starts the playlist upload.
        ConfigManager.getInstance().loadConfig(productId, (ConfigBean configBean) -> {
            if (configBean == null
                || configBean.getAudioFm() == null
                || !configBean
                .getAudioFm()
                .isSupportFm()) {
                // device is not support fm, stop
                onPrivacyDeclined();
            } else {
                startSongListUpload();
            }
        });
    }

    @Override
    public void showLoading() {
        // Opens the GRS case-number URL with "/#/home" appended, using ACTION_VIEW; an empty URL
        // or a destroyed view only logs and opens nothing.
        String url = GrsManager
            .getInstance()
            .getGrsUrl(
                GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.CASE_NUMBER
            );
        if (TextUtils.isEmpty(url) || isUiDestroy()) {
            LogUtils.logError(TAG2, "ICPFiling url null");
            CompressLogger.instance().log(5, 6347, TAG2, "ICPFiling url null");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW,
            Uri.parse(url + "/#/home"));
        ActivityUtils.startIntentSafely(getUi().getContext(), intent);
    }

    /**
     * Privacy declined callback
     */
    public void onPrivacyDeclined() {
        // Once the view is gone, none of the clearing below runs, so all local data stays in
        // place.
        if (isUiDestroy()) {
            return;
        }
        // Listener teardown is skipped in the accessory-manager product and otherwise runs before
        // any preference or table is cleared.
        if (!ProductConfig2.getInstance().isAccessoryManager()) {
            syncDeviceList();
        }

        // clear2 wipes the default preferences first; getHiLinkTime is then written as 0, so after
        // this step that key exists with value zero instead of being absent.
        SpUtils.getDefault().clear2();// clear sp
        // delete the paired device info in the database
        DaoManager.getPairedDeviceInfoDao().clearAll();
        SpUtils.getDefault().putLong2("getHiLinkTime", 0L);
        DaoManager.getMainHelpDao().clear();

        // The music-info count runs on the io scheduler without holding up the clearing that
        // follows; success logs the returned count, failure logs the error, and the Disposable is
        // not kept.
        DaoManager.getMusicInfoDao().observeCount().subscribeOn(Schedulers.io()).subscribe(new SingleObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onSuccess(Integer i) {
                LogUtils.logInfo(TAG2, "deleteAll music mf info success%s", i);
                CompressLogger.instance().log(3, 6331, TAG2, "deleteAll music mf info success%s", i);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.logError(TAG2, "deleteAll music fm info fail: %s", String.valueOf(e));
                CompressLogger.instance().log(5, 6332, TAG2, "deleteAll music fm info fail: %s",
                    String.valueOf(e));
            }
        });
        // delete the user info in the database
        DaoManager.getUserInfoDao().deleteAll();
        // Analytics data, cloud devices, agreements and the token are cleared in this order; the
        // cloud deletion only starts here and may still be running when the token is cleared.
        HiAnalyticsManager.clearHiAnalyticsData();
        deleteCloudDevices();
        ProtocolUploadApi.getInstance().revokeAllAgreements();
        TokenManager.getInstance().clearToken();
        // The last UI steps run after a delay of 2L through ThreadUtils: the view handles the
        // disagree click, every stacked activity is finished, and the AudioGenesis product also
        // exits the process. getUi() is called here without a fresh isUiDestroy check.
        ThreadUtils.runDelayed(() -> {
            getUi().onDisagreeClick();
            Plugin.get(ActivityStackFacade.class).finishAllActivity();
            if (ProductConfig2.getInstance().isAudioGenesis()) {
                System.exit(0);
            }
        }, 2L);
    }

    @Override
    public PrivacyModel createModel() {
        // Returns a new PrivacyModelImpl on every call.
        return new PrivacyModelImpl();
    }

    @Override
    public void bindTitleView(BaseTextView tv) {
        if (isUiDestroy()) {
            return;
        }
        Context context = getUi().getContext();
        String appName = AppUtils.getAppName(context);
        // The title string resource is formatted with the application's display name as its only
        // argument.
        tv.setText(context.getString(R.string.audio_privacy_statement2, appName));
    }

    /**
     * Download service switch setting link
     *
     * @return Link style of "read more"
     */
    public SpannableStringBuilder buildLearnMoreText(Context context) {
        // A null context yields null, which bindLinkView treats as nothing to show.
        if (context == null) {
            return null;
        }

        String totalString = getNetSwitchText(context);
        // Each "%s" placeholder is removed rather than filled; the link label is appended after
        // the description instead.
        totalString = totalString.replace("%s", "");
        String switchString = context.getString(R.string.base_device_info_net_switch);
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        spanBuilder.append(totalString);

        // initLength marks where the description ends: the color and sans-serif spans cover [0,
        // initLength), and the clickable span starts exactly there.
        int initLength = spanBuilder.toString().length();
        spanBuilder.setSpan(
            new ForegroundColorSpan(
                context.getResources().getColor(R.color.emui_color_text_secondary)),
            0,
            initLength,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TypefaceSpan typefaceSpan = new TypefaceSpan("sans-serif");
        spanBuilder.setSpan(typefaceSpan, 0, initLength,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // A trailing space is appended, and the clickable range ends one character before the end,
        // so the space is not part of the link. Example: a 20-character description plus a
        // 6-character label gives length 27, with 0 to 20 styled and 20 to 26 clickable.
        spanBuilder.append(switchString).append(" ");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // A tap opens the download-switch activity by route and records an operation
                // event.
                DRouter.build("/privacystatement/activity/BaseDownLoadSwitchActivity").start();
                BigDataReporter2
                    .dotEvent("oper_key", "20306002");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Underline is removed on every platform; HarmonyOS also gets the activated color
                // and a medium typeface, while other systems get only the primary activated color.
                ds.setUnderlineText(false);
                if (SystemUtils.isHarmonyOs()) {
                    ds.setColor(context.getResources().getColor(R.color.emui_activated));
                    ds.setTypeface(Typeface.create("HwChinese-medium", Typeface.NORMAL));
                } else {
                    ds.setColor(context.getResources().getColor(R.color.textColorPrimaryActivated));
                }
            }
        };
        spanBuilder.setSpan(clickableSpan, initLength, spanBuilder.toString().length() - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanBuilder;
    }

    /**
     * start upload song list
     */
    public void startSongListUpload() {
        // The upload is skipped if the view is gone; a null routed service is also ignored,
        // without logging.
        if (isUiDestroy()) {
            return;
        }
        PlaylistUploadApi playListUploadService = DRouterHelper
            .create(PlaylistUploadApi.class, "/playlistupload/service/SongListUploadApi");
        if (playListUploadService != null) {
            // The anonymous callback overrides nothing, so upload progress and results are not
            // acted on here; it is bound before startUpload is called.
            playListUploadService.bindCallback(new PlaylistUploadApi.Callback() {});
            playListUploadService.startUpload();
        }
    }

    @Override
    public void bindLinkView(BaseTextView tv) {
        if (isUiDestroy()) {
            return;
        }

        Context context = getUi().getContext();
        // The view's own context is passed in, and a null result leaves the text view unchanged.
        SpannableStringBuilder style = buildLearnMoreText(context);
        if (style == null) {
            return;
        }
        LogUtils.logInfo(TAG2, "setLearnMoreTextViewStyle style = %s", style);
        CompressLogger.instance().log(3, 6344, TAG2, "setLearnMoreTextViewStyle style = %s", style);
        tv.setText(style);
        // LinkMovementMethod is what lets the ClickableSpan receive taps; the highlight color set
        // next replaces the default press highlight with base_bg.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(context.getResources().getColor(R.color.base_bg));
    }

    @Override
    public void showAgreementContent() {
        if (isUiDestroy()) {
            return;
        }

        Context context = getUi().getContext();
        String title = context.getString(R.string.open_source_license);
        ActivityUtils.startIntentSafely(
            context,
            PrivacyStatementHelper.getInstance()
                .buildStatementIntent(
                    context,
                    2,
                    title
                )
        );
    }

    @Override
    public void dismissPrivacyDialog() {
        if (isUiDestroy()) {
            return;
        }

        Context context = getUi().getContext();
        String title = context.getString(R.string.open_third_parties_info);
        ActivityUtils.startIntentSafely(
            context,
            PrivacyStatementHelper.getInstance()
                .buildStatementIntent(
                    context,
                    17,
                    title
                )
        );
    }

    @Override
    public void onSignSuccess() {
        if (isUiDestroy()) {
            return;
        }

        Context context = getUi().getContext();
        if (ProductConfig2.getInstance().isAccessoryManager()) {
            DRouter.build("/privacystatement/activity/PrivacyCollectListActivity").start();
        } else {
            String title = context.getString(R.string.open_personal_information_collection);
            ActivityUtils.startIntentSafely(
                context,
                PrivacyStatementHelper.getInstance()
                    .buildStatementIntent(
                        context,
                        16,
                        title
                    )
            );
        }
    }
}
