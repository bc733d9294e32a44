/*
 * Shows a nearby-device card as a dialog inside a window-less activity and acts as the view side
 * of a presenter. An event bundle from the intent goes to NearbyTaskManager. The presenter then
 * calls back into the show* and update methods, which build the ConnectDialog and NearbyView and
 * wire their buttons back to the presenter. The dialog and dialogBuilder fields are the shared
 * state: a non-null dialog means a card exists, and most callbacks return early without one.
 * Closing paths (home key, recents, screen off, back, card callback) all go through finish(),
 * which dismisses the dialog and resets the nearby visibility and theme.
 */
package com.huawei.audionearby.mvp.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import app.audio.util.DeviceInfoRepository;
import app.audio.util.ResourceUtils;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.mainprocess.MainProcessManager;
import com.huawei.audioaccessorymanager.offlinefind.OfflineFindServiceManager;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyManager;
import com.huawei.audiodevicekit.drouter.service.privacy.model.PrivacyFeature;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.mvp.view.support.BaseAppCompatActivity;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.screen.ScreenStatusObservable;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import com.huawei.audionearby.R;
import com.huawei.audionearby.bean.DeviceBatteryInfo;
import com.huawei.audionearby.bean.NearbyEventInfo;
import com.huawei.audionearby.bean.StrategyBean;
import com.huawei.audionearby.bean.VideoBean;
import com.huawei.audionearby.control.NearbyServiceProxy;
import com.huawei.audionearby.control.NearbyTaskManager;
import com.huawei.audionearby.control.WatermarkHelper;
import com.huawei.audionearby.view.NearbyDeviceView;
import com.huawei.audionearby.view.NearbyView2;
import com.huawei.audionearby.offlinefind.NearbyOfflinePresenter;
import com.huawei.audionearby.helper.NearbyController;
import com.huawei.audionearby.helper.NearbyUtils;
import com.huawei.audionearby.helper.OperationStatReporter;
import com.huawei.audionearby.state.NearbyManager;
import com.huawei.audionearby.state.NearbyStatus;
import com.huawei.audionearby.theme.ThemeManager;
import com.huawei.audionearby.ui.view.NearbyView;
import com.huawei.audionearby.ui.view.vector.NearbyVectorView;
import com.huawei.audionearby.viewstrategy.NearbyViewFactory;
import com.huawei.libresource.bean.NearbyBean;
import com.huawei.productconnect.bluetooth.events.BluetoothStateNotifier;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class NearbyActivity extends BaseAppCompatActivity implements NearbyDeviceView {
    private static final String TAG = "AudioNearby";

    /**
     * Static singleton cached when the class loads, so every instance of this activity reads and
     * writes the same NearbyManager state.
     */
    private static NearbyManager nearbyManager = NearbyManager.getInstance();
    /**
     * Delay before showNearbyBean replaces a 102 or 104 card with a freshly built one.
     */
    private static final Long delayMillis = 100L;

    /**
     * Null whenever no card is up; dismiss() and the card callback clear it, so the null guards in
     * later callbacks stop work on a card that is gone.
     */
    private ConnectDialog dialog;
    private ConnectDialog.DialogBuilder dialogBuilder;
    private String mac, modelId;
    /**
     * Copied from the event in handleEventInfo; onDestroy reads mac, modelId and eventId to decide
     * whether to ask for privacy consent.
     */
    private int eventId;
    /**
     * Set by showProductCard when the consent flow for event 203 is started instead of the card;
     * onResume reads and clears it to show the card or finish.
     */
    private AtomicBoolean privacyPending = new AtomicBoolean(false);

    /**
     * Kept so onDestroy can unregister the receiver; it is null when initData rejected the event
     * and never registered it.
     */
    private SystemDialogReceiver receiver;

    /**
     * Held in a field because onDestroy must pass this exact instance to removeObserver.
     */
    private ScreenStatusObservable.ScreenObserver screenObserver;

    private void showDecorOnLayout(NearbyView view) {
        // Registers a one-shot layout listener that makes the dialog's decor view visible again,
        // undoing the GONE set in showNearbyBean once the new layout has been measured.
        ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself before anything else, so it runs on the first global
                // layout only and not on every later relayout.
                observer.removeOnGlobalLayoutListener(this);
                if (dialog != null) {
                    dialog.getWindow().getDecorView().setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Returns a boxed Boolean that initData unboxes. A null bundle is rejected.
     */
    private Boolean checkEventBundle(Bundle eventBundle) {
        if (eventBundle == null) {
            return Boolean.FALSE;
        }
        // A missing DEVICE_EVENT_ID reads as 0. An unsupported id is rejected only while no dialog
        // exists, so an unsupported event that arrives while a card is up still passes.
        if (!NearbyUtils.isSupportedDeviceType(eventBundle.getInt("DEVICE_EVENT_ID", 0)) && dialog == null) {
            LogUtils.e(TAG, "error event,finish");
            CompressLogger.instance().log(5, 1772, TAG, "error event,finish", new Object[0]);
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    private void addCancelButton(NearbyView view, NearbyEventInfo info) {
        // Cancel hands the event back to the presenter through updateDevice, the same call the
        // back key makes in showProductCard.
        view.setCancelButton(getResources().getString(R.string.nearby_button_cancel), v -> {
            ((NearbyView2) getPresenter()).updateDevice(info);
        });
    }

    private void addConnectButton(NearbyView view, NearbyEventInfo info) {
        view.setConnectButton(getResources().getString(R.string.nearby_button_connect), v -> {
            ((NearbyView2) getPresenter()).showPairing(info);
            view.showSuccessTitleDelayed(getResources().getString(R.string.nearby_connecting));
        });
    }

    private void addKnownButton(NearbyEventInfo info, int eventId) {
        NearbyView view = dialogBuilder.getNearbyView();
        // The parameter eventId, not the event's own id, picks which USB hint layout appears when
        // the dialog is shown.
        dialog.setOnShowListener(dialog -> view.showUsbHintsLayout(eventId));
        view.setSingleButton(getResources().getString(R.string.nearby_button_known), v -> {
            ((NearbyView2) getPresenter()).showConnected(info);
        });
        // This card can be closed by back or by touching outside, unlike the offline-find card.
        dialog.setCancelable(true);
    }

    private void setConnectView(NearbyEventInfo info) {
        NearbyView view = dialogBuilder.getNearbyView();
        // Views are reset each time the dialog is shown. The four buttons are then installed:
        // temporary connect, connect, cancel and skip.
        dialog.setOnShowListener(dialog -> view.resetViews());
        addTemporaryButton(view, info);
        addConnectButton(view, info);
        addCancelButton(view, info);
        addSkipButton(view);
    }

    private void setOfflineFindView(NearbyEventInfo info) {
        NearbyView view = dialogBuilder.getNearbyView();
        // Cancel finishes the activity first and then tells the presenter the offline-find flow
        // was cancelled.
        view.setKnowButton(getResources().getString(R.string.nearby_button_cancel), v -> {
            finish();
            ((NearbyView2) getPresenter()).onOfflineFindCancel();
        });
        view.setGoSettingButton(getResources().getString(R.string.next), v -> {
            // Consent is re-read on every tap, so a consent granted after the card opened is
            // picked up before the request is chosen.
            PrivacyManager privacyManager = DRouterHelper.create(PrivacyManager.class,
                "/aamprivacystatement/service/AamPrivacyStatementApi");
            if (privacyManager != null) {
                info.setAgreePrivacy(privacyManager.isFeatureAllowed(PrivacyFeature.OFFLINE_FIND_HEADSET));
            }
            // With connect type 0 and no consent, request 4 is sent and the card dismissed. Any
            // other combination sends request 2 and keeps the card open.
            if (OfflineFindServiceManager.getInstance().getOfflineConnectType() == 0 && !info.isAgreePrivacy()) {
                OfflineFindServiceManager.getInstance().getData((byte) 4);
                dismiss();
            } else {
                OfflineFindServiceManager.getInstance().getData((byte) 2);
            }
        });
        // Layout is chosen from the offline connect type current when the card is set up, not when
        // the button is tapped.
        view.showConnectStateLayout(OfflineFindServiceManager.getInstance().getOfflineConnectType());
        // Not cancelable, so back and outside taps cannot close it; only the two buttons end this
        // card.
        dialog.setCancelable(false);
    }

    private void showDialog() {
        // show() must come before attachView(), so the builder attaches its view to a dialog that
        // is already shown.
        dialog.show();
        dialogBuilder.attachView();
    }

    private void setPairingView(NearbyEventInfo info) {
        NearbyView view = dialogBuilder.getNearbyView();
        // Each time the dialog is shown, the success layout is hidden and the super-charge label
        // refreshed from the battery info held by NearbyManager.
        dialog.setOnShowListener(dialog -> {
            view.hideSuccessLayout();
            view.updateSuperChargeLabel(NearbyManager.getInstance().getBatteryInfo());
        });
        dialog.setCancelable(true);
    }

    private void addSkipButton(NearbyView view) {
        // Skip only releases the view's resources; it neither dismisses the dialog nor calls the
        // presenter.
        view.setSecondaryButton(getResources().getString(R.string.nearby_skip), v -> view.releaseResources());
    }

    private void addTemporaryButton(NearbyView view, NearbyEventInfo info) {
        view.setTemporaryConnectButton(getResources().getString(R.string.nearby_button_temporary), v -> {
            // Only when the presenter says the audio can be shared does the card show the
            // establishing title and play the video built from the current bean for id 6.
            if (((NearbyView2) getPresenter()).canShareAudio(info)) {
                view.showSuccessTitleDelayed(getResources().getString(R.string.nearby_to_establishing));
                NearbyBean bean = nearbyManager.getNearbyBean();
                view.setupVideoPlayer(NearbyViewFactory.createVideoBean(bean, 6), null);
            }
        });
    }

    private void handleEventInfo(NearbyEventInfo info, int eventId) {
        // Stored for onDestroy. The field eventId takes the event's own id, while the parameter is
        // used only by the 207 branch.
        mac = info.getMac();
        modelId = info.getModelId();
        this.eventId = info.getEventId();
        // The switch uses the event's own id. Example: id 104 installs the pairing show-listener,
        // and any id not listed leaves the dialog as the builder made it.
        switch (info.getEventId()) {
            case 200:
                dialog.setCancelable(true);
                break;
            case 102:
                setConnectView(info);
                break;
            case 104:
                setPairingView(info);
                break;
            case 207:
                addKnownButton(info, eventId);
                break;
            case 203:
                setOfflineFindView(info);
                break;
            default:
                break;
        }
    }

    @Override
    public void updateProgress(NearbyEventInfo info, int eventId) {
        // Without a card there is nothing to redraw, so the call is logged and ignored.
        if (dialogBuilder == null || dialog == null) {
            LogUtils.e(TAG, "proceed fail, builder or dialog is null");
            CompressLogger.instance().log(5, 1771, TAG, "proceed fail, builder or dialog is null", new Object[0]);
            return;
        }
        // A new NearbyView is built from the current bean for the given event id and replaces the
        // builder's view, so later getNearbyView calls return this one.
        VideoBean bean = NearbyViewFactory.createVideoBean(nearbyManager.getNearbyBean(), eventId);
        NearbyView view = NearbyViewFactory.createNearbyView(nearbyManager.getNearbyBean(), dialog,
            NearbyActivity.this, bean);
        dialogBuilder.setNearbyView(view);
        view.setupVideoPlayer(bean, null);
    }

    @Override
    public void setPowerState(NearbyEventInfo info, boolean isBatteryEnough) {
        // Stays empty unless isBatteryEnough is true. Example: false passes "" to the fail layout,
        // and true passes the temporary-failure string.
        String errorMessage = "";
        if (isBatteryEnough) {
            errorMessage = getResources().getString(R.string.nearby_temporay_failed);
        }
        NearbyView view = dialogBuilder.getNearbyView();
        view.showConnectFailLayout(errorMessage, info.getEventId());
        view.setSingleButton(getResources().getString(R.string.nearby_button_known), v -> ((NearbyView2) getPresenter()).showConnected(info));
        // The decor view is made visible once the fail layout has been laid out.
        showDecorOnLayout(view);
    }

    @Override
    public NearbyView2 createPresenter() {
        // The presenter used is NearbyOfflinePresenter; every getPresenter() call in this class
        // casts it to NearbyView2.
        return new NearbyOfflinePresenter();
    }

    @Override
    public void showUnsupported() {
        if (dialogBuilder == null) {
            LogUtils.e(TAG, "showEarplugDetectionView builder is null!!!");
            CompressLogger.instance().log(5, 1773, TAG, "showEarplugDetectionView builder is null!!!", new Object[0]);
            return;
        }
        // With no current event there is no mac or model id to open the help page for, so nothing
        // is shown.
        NearbyEventInfo info = NearbyManager.getInstance().getEventInfo();
        if (info == null) {
            return;
        }
        NearbyView view = dialogBuilder.getNearbyView();
        if (view == null) {
            LogUtils.e(TAG, "nearbyView nullptr.");
            CompressLogger.instance().log(5, 1774, TAG, "nearbyView nullptr.", new Object[0]);
            return;
        }
        LogUtils.i(TAG, "showEarplugDetectionView");
        CompressLogger.instance().log(3, 1775, TAG, "showEarplugDetectionView", new Object[0]);
        // Shows the fit reminder text and a third button that opens the help web page for this
        // product.
        view.setContentVisible(R.string.m4_fit_wear_reminder_do_not_fit_well);
        view.setThirdTextButton(getResources().getString(R.string.base_device_info_net_switch), v -> {
            LogUtils.i(TAG, "show WearingGuidance faq");
            CompressLogger.instance().log(3, 1776, TAG, "show WearingGuidance faq", new Object[0]);
            // The device is updated by mac and the product id looked up from the model id before
            // the help activity is started as single-top; the card is then dismissed.
            MainProcessManager.getInstance().updateByMac(info.getMac());
            String productId = DeviceInfoRepository.getInstance().getProductId(info.getModelId());
            DRouter.build("/help/activity/WebViewActivity")
                .putExtra("FunctionSource", "Earplug_Detection")
                .putExtra("productId", productId)
                .putExtra("router_start_activity_flags",
                    Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .start(this);
            dismiss();
        });
    }

    @Override
    public void showWelcome(NearbyEventInfo info) {
        if (dialog == null || dialogBuilder == null) {
            LogUtils.e(TAG, "setConnectSuccessView mDialog or builder is null");
            CompressLogger.instance().log(5, 1761, TAG, "setConnectSuccessView mDialog or builder is null",
                new Object[0]);
            return;
        }
        NearbyView view = dialogBuilder.getNearbyView();
        // The video view is refreshed before the two buttons are installed on the existing card.
        view.refreshVideoView();

        // The two flags record whether either button closed the card; the dismiss listener below
        // reads them after the card is gone.
        AtomicBoolean passiveDismiss = new AtomicBoolean(false);
        view.setKnowButton(getResources().getString(R.string.nearby_button_known), v -> {
            ((NearbyView2) getPresenter()).showDisconnected(info);
            passiveDismiss.set(true);
        });

        String goSettingText = "";
        if (nearbyManager.getNearbyBean() != null) {
            // The button label is a resource name taken from the bean; when the bean is null or
            // the lookup gives an empty string, the default experience string is used.
            goSettingText = ResourceUtils.getStringByName(nearbyManager.getNearbyBean().getGoSettingButtonText());
        }
        if (TextUtils.isEmpty(goSettingText)) {
            goSettingText = getResources().getString(R.string.nearby_button_experience);
        }
        AtomicBoolean isClick = new AtomicBoolean(false);
        view.setGoSettingButton(goSettingText, v -> {
            ((NearbyView2) getPresenter()).goToDeviceDetail(info, getContext());
            isClick.set(true);
        });
        // Only a dismiss not caused by either button reports battery status. Example: back or an
        // outside tap leaves both flags false, so showBatteryStatus runs; a tap on Known sets
        // passiveDismiss and skips it.
        dialog.setOnDismissListener(d -> {
            boolean isClickButton = (isClick.get() || passiveDismiss.get());
            if (!isClickButton) {
                ((NearbyView2) getPresenter()).showBatteryStatus(info);
            }
        });
    }

    @Override
    public void showProductCard(NearbyEventInfo info, NearbyBean bean, int eventId) {
        if (dialog != null) { //前面已经有在展示卡片了
            LogUtils.i(TAG, "mDialog is showing");
            CompressLogger.instance().log(3, 1769, TAG, "mDialog is showing", new Object[0]);
            return;
        }
        // Builder and dialog are created before any check, so the card callback and key listener
        // below are always set.
        dialogBuilder = new ConnectDialog.DialogBuilder(this);
        dialog = dialogBuilder.create(bean, eventId);
        // Card-closed callback: the dialog is removed as a Bluetooth observer and the field
        // cleared before finish, so the dismiss() inside finish finds no dialog to dismiss again.
        dialog.setCallback(() -> {
            BluetoothStateNotifier.getInstance().deleteObserver(dialog);
            dialog = null;
            finish();
        });
        dialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                ((NearbyView2) getPresenter()).updateDevice(info); //收弹窗的分支
            }
            // Returning false lets the dialog still handle the key, so back keeps its normal
            // behaviour after the presenter is told.
            return false;
        });
        // If the builder produced no view for this bean and event, the activity ends without
        // showing anything.
        if (dialogBuilder.getNearbyView() == null) {
            LogUtils.i(TAG, "nearbyView is null");
            CompressLogger.instance().log(3, 1770, TAG, "nearbyView is null", new Object[0]);
            finish();
            return;
        }
        // Buttons and listeners are wired before the privacy check, so a card held back for
        // consent is fully set up when onResume shows it.
        handleEventInfo(info, eventId);
        boolean pendingPrivacy = false;
        // For event 203, storeConsent returning true means the consent flow was started, and the
        // card waits in privacyPending until the next onResume.
        if (info.getEventId() == 203) {
            PrivacyManager privacyManager = DRouterHelper.create(PrivacyManager.class,
                "/aamprivacystatement/service/AamPrivacyStatementApi");
            boolean isShow = privacyManager != null && privacyManager.storeConsent(info.getMac(), info.getModelId(),
                false);
            privacyPending.set(isShow);
            pendingPrivacy = isShow;
        }
        // The card is shown now only when no consent flow is pending and the event id is a
        // supported type; otherwise it stays unshown.
        if (!pendingPrivacy) {
            if (NearbyUtils.isSupportedDeviceType(info.getEventId())) {
                showDialog();
            }
        }
    }

    @Override
    public void showStrategy(StrategyBean strategyBean) {
        LogUtils.i(TAG, "acting setReconnectStrategy: %s", strategyBean);
        CompressLogger.instance().log(3, 1768, TAG, "acting setReconnectStrategy: %s", new Object[]{strategyBean});
        if (dialog == null || dialogBuilder == null) { //如果应用的时候，界面没了，则取消之
            return;
        }
        final NearbyView nearbyView = dialogBuilder.getNearbyView();
        // The third click is wired only when the view accepted the strategy text and the strategy
        // has a non-empty click text; tapping it applies the strategy and closes the card.
        if (nearbyView != null && nearbyView.showStrategyText(strategyBean)) {
            if (!TextUtils.isEmpty(strategyBean.getShowConfig().getClickText())) {
                nearbyView.initTextThirdClick(v -> {
                    ((NearbyView2) getPresenter()).applyStrategy2(strategyBean);
                    dismiss();
                });
            }
        }
    }

    @Override
    public void dismiss() {
        // Dismisses and drops the reference, so calling it again, or after the card callback
        // cleared the field, does nothing.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    protected void reportPageDuration(long duration) {
        // The duration parameter is used as a start timestamp: the value sent is now minus it, in
        // milliseconds. The map's toString is the payload passed to requestResource.
        Map<String, String> map = new HashMap<>(3);
        map.put("pageName", NearbyActivity.class.getSimpleName());
        map.put("duration", String.valueOf(System.currentTimeMillis() - duration));
        map.put("entry", NearbyActivity.class.getSimpleName());
        NearbyController.getInstance().requestResource("01457002", map.toString());
    }

    @Override
    protected void releaseTracking() {
    }

    @Override
    public void finish() {
        LogUtils.i(TAG, "NearbyActivity finish ======= %s", this);
        CompressLogger.instance().log(3, 1757, TAG, "NearbyActivity finish ======= %s", new Object[]{this});
        // The card is dismissed first, then nearby is marked not visible, the theme reset and the
        // presenter told, before the task is removed and the activity finished.
        dismiss();
        NearbyTaskManager.getInstance().setNearbyVisible(false);
        ThemeManager.getInstance().reset();
        ((NearbyView2) getPresenter()).showError();
        finishAndRemoveTask();
        super.finish();
    }

    @Override
    public Resources getResources() {
        // When the current font scale is not 1, the configuration is reset to defaults (font scale
        // 1) and applied to the returned Resources, so the card ignores the system font size.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        float curScale = res.getConfiguration().fontScale;
        if (curScale != 1f) {
            config.setToDefaults();
        }
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public UiView createUi() {
        // The UI the base class binds to is this activity, through getPresenterView.
        return getPresenterView();
    }

    protected void initData() {
        Intent intent = getIntent();
        // Without an intent there is no event. The next queued command is run so the task queue
        // keeps moving, then the activity ends.
        if (intent == null) {
            NearbyTaskManager.getInstance().executeNextCommand();
            finish();
            return;
        }
        Bundle eventBundle = intent.getExtras();
        if (checkEventBundle(eventBundle)) {
            // The watermark text is the device address from the bundle, set only when the
            // watermark initialised.
            if (WatermarkHelper.getInstance().initWatermark(this)) {
                WatermarkHelper.getInstance().setText(eventBundle.getString("DEVICE_ADDRESS"));
            }
            receiver = new SystemDialogReceiver();
            // The receiver is registered so home-key and recents presses close the card.
            registerReceiver(receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            // Visibility is set before handleEvent; if handling fails, finish() sets it back to
            // false.
            NearbyTaskManager.getInstance().setNearbyVisible(true);
            if (!NearbyTaskManager.getInstance().handleEvent(eventBundle)) {
                finish();
            }
        } else {
            // A rejected bundle also advances the queue before finishing, the same way a null
            // intent does.
            NearbyTaskManager.getInstance().executeNextCommand();
            finish();
        }
    }

    protected void initView() {
        SystemUtils.addSystemFlags(new WeakReference<>(this));
        ScreenStatusObservable.getInstance()
            .addObserver(screenObserver = (event, active) -> {
                if (event == ScreenStatusObservable.ScreenEvent.SCREEN_OFF) {
                    finish();
                }
            });
        // Dim amount 0 keeps the screen behind this window from darkening, and the navigation bar
        // color has zero alpha.
        getWindow().setDimAmount(0.0f);
        getWindow().setNavigationBarColor(Color.parseColor("#00FFFFFF"));
    }

    @Override
    public void showReconnect() {
        finish();
    }

    @Override
    public void showPairSuccess(NearbyEventInfo info) {
        LogUtils.i(TAG, "setShareSuccessView");
        CompressLogger.instance().log(3, 1762, TAG, "setShareSuccessView", new Object[0]);
        // The fail layout is reused with id 112 to show the shared message built with the current
        // model name, plus a single Known button that dismisses.
        NearbyView view = dialogBuilder.getNearbyView();
        view.showConnectFailLayout(getResources().getString(R.string.nearby_have_shared,
            nearbyManager.getCurrentModelName()), 112);
        view.setSingleButton(getResources().getString(R.string.nearby_button_known), v -> dismiss());
        showDecorOnLayout(view);
    }

    @Override
    public void showDisconnectDialog(NearbyEventInfo info) {
        if (dialogBuilder == null) {
            LogUtils.e(TAG, "setOfflineVisible builder is null!!!");
            CompressLogger.instance().log(5, 1763, TAG, "setOfflineVisible builder is null!!!", new Object[0]);
            return;
        }
        NearbyView view = dialogBuilder.getNearbyView();
        if (view != null) {
            // A vector view that still needs its download gets no offline hint at all.
            if (view instanceof NearbyVectorView && ((NearbyVectorView) view).needsDownload()) {
                return;
            }
            view.setContentVisible(R.string.offline_set_enable_tips);
            view.setThirdTextButton(getResources().getString(R.string.offline_set_enable), v -> {
                // The card is dismissed before the privacy check, so it is gone whichever branch
                // runs.
                dismiss();
                PrivacyManager privacyManager = DRouterHelper.create(PrivacyManager.class,
                    "/aamprivacystatement/service/AamPrivacyStatementApi");
                //如果用户已签署隐私，则不显示离线隐私弹窗
                if (privacyManager != null && privacyManager.isAgreed()) {
                    info.setAgreePrivacy(true); //设置用户已签署
                    OperationStatReporter.getInstance()
                        .reportOperKey("13302008");
                    ((NearbyView2) getPresenter()).showBatteryStatus(info);
                } else {
                    // Without prior consent, offline request 4 is sent instead of the battery
                    // status.
                    OfflineFindServiceManager.getInstance().getData((byte) 4);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // The card is finished as well, so back always ends this activity.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        float curScale = newConfig.fontScale;
        // A non-1 font scale reapplies the override in getResources before the base class handles
        // the change; the builder then redraws its view for the new configuration.
        if (curScale != 1f) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
        if (dialogBuilder != null) {
            dialogBuilder.refreshView();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtils.i(TAG, "NearbyActivity onCreate ====== %s", this);
        CompressLogger.instance().log(3, 1754, TAG, "NearbyActivity onCreate ====== %s", new Object[]{this});
        // Must be requested before setContentView. initView runs before initData, so the
        // screen-off observer exists before any event is handled.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_view_connect_dialog_activity);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.i(TAG, "NearbyActivity onDestroy ======%s", this);
        CompressLogger.instance().log(3, 1758, TAG, "NearbyActivity onDestroy ======%s", new Object[]{this});
        // The service is told the dialog is gone, using the bundle NearbyManager holds, before
        // local cleanup.
        NearbyServiceProxy.getInstance().notifyDialogFinish(NearbyManager.getInstance().getBundle());
        dismiss();
        ScreenStatusObservable.getInstance().removeObserver(screenObserver);
        // Unregistered once and nulled, because initData may never have registered the receiver.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }

        // After event 104, or event 110 while NearbyManager's pending flag is set, the consent
        // flow is started for the stored mac and model id when the activity ends.
        if ((eventId == 110 && nearbyManager.getPendingFlag()) || (eventId == 104)) {
            PrivacyManager privacyManager = DRouterHelper.create(PrivacyManager.class,
                "/aamprivacystatement/service/AamPrivacyStatementApi");
            boolean isShow = privacyManager != null && privacyManager.storeConsent(mac, modelId, false);
            if (isShow) {
                LogUtils.i(TAG, "checkPrivacyStatement and privacy dialog showed at %s", eventId);
                CompressLogger.instance()
                    .log(3, 1759, TAG, "checkPrivacyStatement and privacy dialog showed at %s",
                        new Object[]{eventId});
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.i(TAG, "NearbyActivity onPause ======%s", this);
        CompressLogger.instance().log(3, 1756, TAG, "NearbyActivity onPause ======%s", new Object[]{this});
        if (dialogBuilder != null) {
            // Video is paused while the activity is not in front; onResume resumes it.
            dialogBuilder.pauseVideo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.i(TAG, "NearbyActivity onResume ======%s", this);
        CompressLogger.instance().log(3, 1755, TAG, "NearbyActivity onResume ======%s", new Object[]{this});

        if (privacyPending.get()) {
            // The flag is cleared first, so this branch runs on only one resume after the consent
            // flow was started.
            privacyPending.set(false);
            //判断隐私声明是否被拒绝了
            //若隐私拒绝，则关闭弹窗
            PrivacyManager privacyManager = DRouterHelper.create(PrivacyManager.class,
                "/aamprivacystatement/service/AamPrivacyStatementApi");
            boolean ok = false;
            if (privacyManager != null) {
                // A missing PrivacyManager counts as refused, so the activity finishes.
                ok = privacyManager.isFeatureAllowed(PrivacyFeature.OFFLINE_FIND_HEADSET);
            }
            if (ok) {
                showDialog();
                // Returning here skips dialogBuilder.resumeVideo() and notifyDialogShow for this
                // resume.
                return;
            } else {
                finish();
                return;
            }
        }
        if (dialogBuilder != null) {
            dialogBuilder.resumeVideo();
            NearbyServiceProxy.getInstance().notifyDialogShow(NearbyManager.getInstance().getBundle());
        }
    }

    @Override
    public void showNearbyBean(NearbyBean bean) {
        // The card is left alone unless there is a bean, a dialog and a dialog window.
        if (bean == null || dialog == null || dialog.getWindow() == null) {
            return;
        }
        // NearbyManager is marked not ready and the card hidden at once. A missing event or bundle
        // just dismisses it.
        NearbyManager.getInstance().setReady(false);
        dialog.getWindow().getDecorView().setVisibility(View.GONE);
        NearbyEventInfo info = nearbyManager.getEventInfo();
        Bundle data = nearbyManager.getBundle();
        if (info == null || data == null) {
            dismiss();
            return;
        }
        LogUtils.i(TAG, "goBackFirstView,event:%s", info.getEventId());
        CompressLogger.instance().log(3, 1760, TAG, "goBackFirstView,event:%s", new Object[]{info.getEventId()});
        // For 102 and 104, after a 100 ms delay the old card is dismissed without its callbacks
        // (no finish, no battery status, no resubmit, as the state is already IDLE) and the
        // reference dropped. The same bundle is resubmitted, so showProductCard passes its
        // "already showing" guard and builds a fresh card.
        if (info.getEventId() == 102 || info.getEventId() == 104) {
            // Runs after delayMillis (100 ms) on the presenter's delayed queue and reads the
            // dialog field at that time, not at posting time.
            NearbyOfflinePresenter.postDelayedTask(() -> {
                ConnectDialog oldDialog = dialog;
                dialog = null;
                nearbyManager.setState(NearbyStatus.IDLE);
                if (oldDialog != null) {
                    oldDialog.setCallback(() -> { });
                    oldDialog.setOnDismissListener(null);
                    oldDialog.dismiss();
                }
                NearbyTaskManager.getInstance().submitCommand(data);
            }, delayMillis);
        } else {
            dismiss();
        }
    }

    @Override
    public void showBattery(DeviceBatteryInfo deviceBatteryInfo) {
        // A battery update without a builder or view is dropped.
        if (dialogBuilder == null || dialogBuilder.getNearbyView() == null) {
            return;
        }
        NearbyView nearbyView = dialogBuilder.getNearbyView();
        nearbyView.updateBatteryInfo(deviceBatteryInfo);
    }

    /**
     * Refreshes the offline card with the event's privacy flag and the current connect type.
     */
    @Override
    public void showOtherEntrance(NearbyEventInfo info) {
        if (dialogBuilder == null) {
            LogUtils.e(TAG, "showOtherEntrance builder is null");
            return;
        }
        // Rebuilds the offline buttons on the existing card with this event, so the Next button
        // acts on its privacy flag.
        setOfflineFindView(info);
    }

    /**
     * After an offline connect (connect type 0) the card shows the first-connect offline layout.
     */
    @Override
    public void showConnectedCard(NearbyEventInfo info) {
        if (dialogBuilder == null) {
            LogUtils.e(TAG, "showConnectedCard builder is null");
            return;
        }
        // Same refresh as showOtherEntrance: the layout follows the offline connect type read now.
        setOfflineFindView(info);
    }

    @Override
    public void hideWindow() {
        if (dialogBuilder == null) {
            LogUtils.e(TAG, "setSmartChargeActivate builder is null!!!");
            CompressLogger.instance().log(5, 1764, TAG, "setSmartChargeActivate builder is null!!!", new Object[0]);
            return;
        }
        NearbyView view = dialogBuilder.getNearbyView();
        if (view != null) {
            // The view is changed on the main thread, since this callback may arrive on another
            // thread.
            ThreadUtils.runOnMainThread(() -> {
                LogUtils.i(TAG, "setSmartChargeActivate");
                CompressLogger.instance().log(3, 1777, TAG, "setSmartChargeActivate", new Object[0]);
                view.setContentVisible(R.string.smart_charge_tip_text);
                view.setThirdTextButton(getResources().getString(R.string.smart_charge_text), v -> {
                    LogUtils.i(TAG, "show notification put");
                    CompressLogger.instance().log(3, 1778, TAG, "show notification put", new Object[0]);
                    // The smart-charge section is hidden before the command is sent to the main
                    // process.
                    setSmartChargeSuccess();
                    MainProcessManager.getInstance().sendSmartCharge();
                });
            });
        } else {
            LogUtils.e(TAG, "nearbyView nullptr.");
            CompressLogger.instance().log(5, 1765, TAG, "nearbyView nullptr.", new Object[0]);
        }
    }

    public void setSmartChargeSuccess() {
        LogUtils.i(TAG, "setSmartChargeSuccess");
        CompressLogger.instance().log(3, 1766, TAG, "setSmartChargeSuccess", new Object[0]);
        if (dialogBuilder == null) {
            LogUtils.e(TAG, "setSmartChargeSuccess builder is null!!!");
            CompressLogger.instance().log(5, 1767, TAG, "setSmartChargeSuccess builder is null!!!", new Object[0]);
            return;
        }
        NearbyView view = dialogBuilder.getNearbyView();
        if (view != null) {
            // The hide is also posted to the main thread, so it can be called from any thread.
            ThreadUtils.runOnMainThread(() -> view.hideSmartCharge());
        }
    }

    public NearbyDeviceView getPresenterView() {
        return this;
    }

    @Override
    public Context getContext() {
        // The activity itself is the context the presenter uses, for example in goToDeviceDetail.
        return this;
    }

    class SystemDialogReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (StringUtils.isEmpty(action)) {
                return;
            }
            // Only close-system-dialog broadcasts are handled; other actions, and a null intent or
            // empty action, are ignored.
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                String reason;
                try {
                    reason = intent.getStringExtra("reason");
                } catch (BadParcelableException e) {
                    // malformed extras cannot be read
                    return;
                }
                // Only the home-key and recent-apps reasons finish the card; any other reason, or
                // none, leaves it open.
                if (reason != null && ("homekey".equals(reason) ||
                    "recentapps".equals(reason))) {
                    finish();
                }
            }
        }
    }
}
