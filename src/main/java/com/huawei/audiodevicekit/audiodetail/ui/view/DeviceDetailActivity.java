/*
 * Drives the detail page of one audio device. It reads the device identity from the launching
 * intent and from the stored device record, asks a DeviceDetailPresenter for state and
 * capabilities, and renders connection labels, battery, noise control, a widget of function cards,
 * health cards, a shared tips card and an overflow menu. Setup is staged: initData and initView
 * prepare the identity and the title bar, refreshCards picks a privacy path that ends in inflating
 * a ViewStub once, and the stub's inflate listener binds the views and starts the presenter. From
 * then on the presenter drives the page through view callbacks such as setConnectState,
 * showBattery, updateAncMode and showDeviceInfo, which update widgets and a per-device
 * DeviceAbilityCache, and onResume re-applies the cached card states. Several fields, among them
 * deviceMac, mac, connectedState, cardRouter and bigDataSessionId, are static, so every instance
 * of the page shares them and the last writer wins.
 */
package com.huawei.audiodevicekit.audiodetail.ui.view;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.didi.drouter.annotation.Router;
import com.didi.drouter.api.DRouter;
import com.huawei.audiocardpage.card.AudioCard;
import com.huawei.audiocardpage.view.BaseFeatureCompatActivity;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BatteryPercent2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.audiodetail.view.main.MainPageExtraView;
import com.huawei.audiodevicekit.audiodetail.ui.view.widget.ConnectionLabel;
import com.huawei.audiodevicekit.audiodetail.ui.view.widget.CardTransitionAnimator;
import com.huawei.audiodevicekit.audiodetail.ui.view.widget.detail.DetailFunctionWidget;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.bean.Battery;
import com.huawei.audiodevicekit.devicemanager.bean.NoiseControl;
import com.huawei.audiodevicekit.drouter.api.headset.HeadsetView;
import com.huawei.audiodevicekit.drouter.api.headset.model.NoiseMode;
import com.huawei.audiodevicekit.drouter.api.noise.NoiseControlApi;
import com.huawei.audiodevicekit.drouter.api.activation.ActivationApi;
import com.huawei.audiodevicekit.drouter.service.guide.HeadsetGuide;
import com.huawei.audiodevicekit.drouter.service.privacy.listener.PrivacyCallback;
import com.huawei.audiodevicekit.drouter.dorafij.view.DoraCheckFijLiteView;
import com.huawei.audiodevicekit.drouter.devicename.view.FeatureViewProvider;
import com.huawei.audiodevicekit.drouter.eqadjust.view.EqPanelViewProvider;
import com.huawei.audiodevicekit.drouter.api.session.SessionApi;
import com.huawei.audiodevicekit.drouter.api.media.ViewApi;
import com.huawei.audiodevicekit.drouter.api.lifecycle2.LifecycleApi;
import com.huawei.audiodevicekit.drouter.api.verify.VerifyApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.uikit.callback.ConnectStateListener;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.NpsBubbleWindow;
import com.huawei.audiodevicekit.uikit.widget.MenuPopupWindow;
import com.huawei.audiodevicekit.uikit.widget.battery.AudioPowerWdiget;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.uikit.widget.model.MenuItem2;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.DoraAbilityUtil;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.TipsShowUtils;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import app.config.FeatureConfigUtil;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import androidx.annotation.NonNull;
import com.huawei.audiodevicekit.aamsdk.client.AamClient;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothDeviceHelper;
import com.huawei.audiodevicekit.audiodetail.R;
import com.huawei.audiodevicekit.devicemanager.connect.AamSdkManager;
import com.huawei.audiodevicekit.drouter.api.headset.model.ModeConfig;
import com.huawei.audiodevicekit.drouter.audioeffect.view.AudioEffectView;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.FastClickUtils;
import com.huawei.audiodevicekit.utils.WhiteListManager;
import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import com.huawei.audiodevicekit.audiodetail.view.main.MainPageView;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.core.ota.OtaService;
import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckEntity;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.SilentUpgradeRecord;
import com.huawei.audiodevicekit.uikit.callback.ConfirmCallback;
import com.huawei.audiodevicekit.uikit.prompt.ExpressJumpUtils;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.huawei.audiodevicekit.devicemanager.bean.Menu;
import com.huawei.audiodevicekit.drouter.base.RouterModule;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.system.display.StatusBarUtils;
import com.huawei.audiodevicekit.uikit.prompt.DialogUtils;
import com.huawei.audiodevicekit.utils.ActivityUtils;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothManager;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyManager;
import com.huawei.audiodevicekit.drouter.service.privacy.model.PrivacyFeature;
import com.huawei.audiodevicekit.drouter.service.privacy.listener.PrivacyResultListener;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import java.io.File;
import com.huawei.audiodevicekit.bigdata.report2.TransportBigDataUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import java.util.HashMap;
import java.util.Map;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncIntelligentInfo;
import com.huawei.audiodevicekit.audiodetail.service.DeviceDetailManager;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.drouter.api.headset.model.TravelMode;
import com.huawei.audiodevicekit.drouter.dorafij.callback.IntCallback;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyDialog;
import android.bluetooth.BluetoothDevice;
import android.content.res.Configuration;
import android.view.ViewGroup;
import com.huawei.audiodevicekit.mvp.view.UiView;
import java.util.Iterator;
import com.huawei.audiodevicekit.audiodetail.devicedetail.presenter.DeviceDetailPresenter;
import com.huawei.audiodevicekit.datarouter.base.DataRouterManager;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import app.config.ImageLoader;

/**
 * Detail page of an audio device
 *
 * Started through DRouter by this path. Every getPresenter() result is cast to MainPageView, so
 * the presenter must implement it.
 *
 * Device detail page, reached through this router path. deviceMac and bigDataSessionId are static,
 * so every instance of this page reads whatever value was written last.
 *
 * Route path under which this screen is registered with DRouter. Callers that navigate by path
 * depend on this exact string.
 *
 * The type Device detail activity.
 *
 * 设备详细页面展示
 */
@Router(path = "/audiodetailpage/activity/DeviceDetailActivity")
public class DeviceDetailActivity extends BaseFeatureCompatActivity
        implements MainPageExtraView {
    /**
     * Built only when the page is opened by a card click with known source bounds
     * (startClickCardAnimation). While it exists, finish() plays its exit animation instead of
     * finishing at once, and the animator's end listener then finishes the activity through the
     * superclass.
     */
    private CardTransitionAnimator clickCardAnimator;

    private static int connectState;
    /**
     * Static MAC of the shown device, written from the intent's "mac" extra in initData. Because
     * it is static, opening a second instance of this page overwrites it for every instance. It
     * keys the ability cache, the stored device lookups, the tip records and most presenter calls.
     */
    private static String deviceMac;
    private boolean isConnected = false;
    private static String defaultMacAddress = "mac";

    private static SessionApi mVersionPro;

    /**
     * Voice assistant check created in onCreate. initDeviceState removes the voice_assistant card
     * when this is null or when verify(productId) returns false.
     */
    private VerifyApi speechModel;

    /**
     * Found in doAfterInflateView. While it is visible, updateConnectState fades it to alpha 0.38
     * when the device is disconnected and back to 1 when connected; hideDoryMarlinCard and
     * refreshDoryMarlinCard with card type 0 hide it.
     */
    private LinearLayout healthCareLayout;

    /**
     * Body text of the shared tips card, bound to tv_tips_content in bindViews. Every tip show
     * method writes its message here before making the card visible.
     */
    private TextView healthCareContent;

    /**
     * Container of the health binding card. getBindingCardContainer hands it to the presenter, and
     * while it is visible updateConnectState forwards the connection state to its first child when
     * that child implements ConnectStateListener.
     */
    private FrameLayout healthBindingCard;

    private boolean isSwitchOn;

    private ImageView healthCareIcon;

    private HwImageView healthCareMoreView;

    /**
     * Set by updateCapability from the presenter's smart dynamics capability. When true,
     * showNoiseControlDialog treats AI noise cancelling as active whatever value its caller
     * passed.
     */
    private boolean isDeviceReady;

    /**
     * Battery display bound in bindViews. refreshBatteryView configures it but leaves it hidden;
     * onDeviceConnected shows it, and the connecting and disconnected branches of
     * resetConnectedState hide it again.
     */
    private AudioPowerWdiget batteryWidget;

    /**
     * Noise control widget service. initNoiseControlWidget creates it through DRouter, and a card
     * action that hands over a HeadsetView replaces it. It can be null, so most uses check it
     * first; initNoiseControlService(NoiseControl) expects it to be set already.
     */
    private HeadsetView ancController;

    /**
     * Heart rate card container, returned by getMarlinCardContainer. updateConnectState forwards
     * the connection state to its first child when that child implements ConnectStateListener.
     */
    private FrameLayout heartRateCard;

    /**
     * Dory card container from initCardViews, returned by getDoryCardContainer. Its first child
     * receives the connection state in updateConnectState when it implements ConnectStateListener.
     */
    private FrameLayout cardContainer;

    /**
     * Card icon taken from the title bar in initView. setNoiseTipVisible shows or hides it, and it
     * is the anchor of the NPS bubble opened by notifyValue and by its own click listener in
     * setOnclick.
     */
    private ImageView noiseIcon;

    private boolean isOutdoor;

    private boolean isFreeNoise;

    /**
     * needHealthAlertCard, needHeadphonesCleaningCard and needEyeGlassesCleaningCard are raised
     * only by checkCleaningAndHealthCards when each tip's interval has passed, lowered by the
     * matching tips card buttons, and read by onUpdateSuccess in that order of priority.
     */
    private boolean needHealthAlertCard = false;

    private boolean needHeadphonesCleaningCard = false;
    private boolean needEyeGlassesCleaningCard = false;

    /**
     * Fitting detect service, created in initData only outside the health app. The earplug tip
     * buttons send it code 1 or 2 followed by 0, and onDeviceDeleted sends -1 with a null MAC.
     */
    private LifecycleApi deviceManageService;
    /**
     * Music FM service created in onCreate. initData asks it to remove the device when the
     * intent's "fm" extra equals "fm", and the privacy confirm callback calls disconnectAll on it
     * after the page has been inflated.
     */
    private NoiseControlApi deviceConnectService;

    /**
     * Dual connection provider. initData creates it outside the health app and initDualConnCenter
     * creates it on demand when it is still null; initConnCenterCard builds the connection center
     * card from it.
     */
    private FeatureViewProvider audioConnCenter;

    /**
     * Title text of the shared tips card, bound to tv_entry_title in bindViews.
     */
    private TextView firstInfoText;
    /**
     * View service handed over by a card action through initNoiseControlService(RouterModule).
     * syncDoraDevice calls removeView on it with the device MAC, applyNoiseControlState passes it
     * to the presenter, and onDestroy unbinds it under TAG.
     */
    private ViewApi doraPresenter;

    private TextView doryCardText;

    private ImageView clickCardImage;

    private AudioCard configCard;

    private boolean isShortAudioAllEnable;

    /**
     * Battery configuration taken from the presenter in showBattery. reportBatteryBigData reads it
     * to choose between the per-part battery reports and the single minimum report.
     */
    private Battery batteryInfo;

    /**
     * Dora service created in showDoraTips. refreshDoraCard stops before enableDoraGreeting while
     * it is null, and onPause and onDestroy call it only when it is set.
     */
    private DoraCheckFijLiteView cardHelper;
    /**
     * Last state handled by setConnectState. It starts at -1, so the first call with any other
     * value is processed, and a repeat of the same state is ignored.
     */
    private int connectState2 = -1;

    /**
     * Overflow menu built by showMoreMenu, which initMenu calls only when at least one menu item
     * exists. It stays null until then, so the callers outside the menu's own callback check it
     * first.
     */
    private MenuPopupWindow menuPopup;

    private EqPanelViewProvider eqPanelProvider;

    private String eqRequestType;

    private boolean doraAbilityEnabled = false;

    /**
     * Result of the Dora service's support check (health app) or environment check (other hosts)
     * in showDoraTips. While false, enableDoraGreeting falls back to the smart greeting card, and
     * showDeviceInfo does not call showDoraTips.
     */
    private boolean doraConnected = false;
    /**
     * Delete confirmation dialog, kept in a field so onDestroy can dismiss it if it is still
     * showing.
     */
    private CustomDialog dialog;

    /**
     * Written by notifyValue from its second argument. It prefixes the preference key written by
     * the cover tip buttons, is the key passed to TipsShowUtils by the gesture tip buttons, and is
     * the text given to the NPS bubble.
     */
    private String productKey;

    private String productId;

    private String modelId;

    private String deviceName;

    /**
     * Extra object from CurrentDeviceApi, read in initData. It is saved and restored under
     * "otherDevice" across recreation, and openDeviceSettings passes it on when the host package
     * matches.
     */
    private Serializable deviceRecord;

    private String subModelId;

    /**
     * Written by setSupportMultipleConnections. While false, initDualConnCenter returns at once,
     * so the dual connection provider is not linked.
     */
    private boolean audioConnectCenterEnabled = true;
    /**
     * Title bar found in initView. readIntentExtras, initDeviceName, refreshDeviceName,
     * recordSettingResult and updateTitleFromDb all write the device name into it, so it must be
     * found before any of them runs.
     */
    private HmTitleBar titleBar;
    /**
     * Whether the connect state card may stay visible. setSupportBattery and setCardVisible write
     * it, the cover tip buttons clear it, and setConnectState hides the card on connect while it
     * is false.
     */
    private boolean cardVisible = false;
    /**
     * The single tips card shared by every tip kind: cover, gesture, cleaning, health alert,
     * wearing guidance, earplug detection, music FM, NPS and health care. Showing a tip rewrites
     * its texts and rebinds its buttons, so only the last tip shown is live.
     */
    private ConstraintLayout coverTipLayout;
    /**
     * Tip buttons bound in bindViews; tipsFirstButton and tipsSecondButton refer to the same two
     * views. Each tip kind installs its own listeners through onSettingKeyClick, replacing
     * whatever the previous tip installed.
     */
    private TextView tipsPrimaryButton;
    private TextView tipsSecondaryButton;

    /**
     * Dialog box object
     */
    private CustomDialog bluetoothDialog;
    /**
     * Default view of the EQ panel service, stored when a card action hands over an
     * EqPanelViewProvider. It receives configuration changes in onConfigurationChanged, pause in
     * onPause and destroy in onDestroy.
     */
    private AudioCard audioCardView;
    private AudioCard middleCardModel;

    /**
     * Set in initData; true in the smart life, health and accessory manager hosts. While false,
     * enableDoraGreeting shows the smart greeting card instead of the Dora greeting cards.
     */
    private boolean isSmartGreeting = false;

    /**
     * Dory card layout, shown for card type 1 by refreshDoryMarlinCard and hidden by
     * refreshBindingCard. refreshHeartRate resumes the binding card only while it is visible.
     */
    private LinearLayout doryCardLayout;
    /**
     * Cervical card layout; initCardViews makes cervicalCardContainer the same view.
     * updateCardVisibility toggles it, and its visibility decides whether the cervical card
     * receives resume and SPP state updates.
     */
    private FrameLayout cervicalCardLayout;

    private boolean doConnected;

    /**
     * NPS service, created in initData outside the health app. showDeviceInfo sends it the device
     * info when it is bound, and the NPS tip buttons use it to open the survey or to flag the
     * device.
     */
    private ActivationApi npsService;

    /**
     * NPS bubble created in initView. notifyValue shows it below noiseIcon,
     * setNoiseTipVisible(false) dismisses it, and setOnclick wires its reject and enter buttons.
     */
    private NpsBubbleWindow dialogHelper;

    /**
     * Set true by the stub's inflate listener. inflateCardStub checks it so the stub is inflated
     * only once, and onResume runs the full refresh only after it is set.
     */
    private boolean cardInflated = false;

    /**
     * Starts true and is cleared when the function widget reports its card dismissed. While true,
     * applyNoiseType also updates the controller's displayed mode, and showNoiseControlDialog
     * passes it as the pinned flag.
     */
    private boolean isAiAncEnabled = true;

    /**
     * Left label is the connect or reconnect action wired in bindConnectClick; the right label
     * shows the status text. resetConnectedState and onDeviceConnected decide which of the two is
     * visible.
     */
    private ConnectionLabel leftConnectionLabel;

    private ConnectionLabel rightConnectionLabel;

    /**
     * Loading indicator. onResume shows it until the stub has inflated, and the inflate listener
     * hides it when the content is revealed.
     */
    private ProgressBar loadingBar;

    private ProgressBar connectProgress;

    /**
     * Overflow menu entries. addMenuItem skips an item that the list already contains, as decided
     * by MenuItem2's equals.
     */
    private List<MenuItem2> menuItems = new ArrayList<>();

    /**
     * Per-device ability cache, the same singleton as abilityCache. Card flags use 1 for show and
     * 2 for hide, as applyCardState reads them; onDestroy clears it.
     */
    private final DeviceAbilityCache settingsStore = DeviceAbilityCache.getInstance();

    private int dualConnectAbility = -1;

    /**
     * How noise control is shown: 1 means through the ancController widget, any other value
     * through the function widget's noise switch. updateAncMode replaces it with the presenter's
     * getAncShowType.
     */
    private int ancSupportMode = 1;

    /**
     * Current noise mode from updateAncMode, -1 until the first report arrives. A reported mode 3
     * is stored as 1, so the report methods only see 0, 1, 2 or an unknown value.
     */
    private int ancMode = -1;

    /**
     * Sub value paired with ancMode in updateAncMode. reportNoiseControlClick reads 1 as LOW and 2
     * as HIGH, and in mode 1 it is sent to the presenter as the sound effect.
     */
    private int ancSubValue = 0;

    /**
     * Static start time of the last page opened from here. It is set just before leaving for the
     * club, find device, settings or help pages and passed to dotPageDuration when
     * onActivityResult reports that page's duration.
     */
    private static long bigDataSessionId;

    private boolean isAncEnabled = false;
    /**
     * One-shot report flags, reset to all true on every onResume. Index 0 lets showBattery report
     * the battery once per resume, and index 1 lets updateAncMode run the first noise report once
     * per resume.
     */
    private boolean[] batteryReported = {true, true, true, true};

    /**
     * Last battery payload from showBattery, reused by reportBatteryBigData when an ANC click is
     * reported.
     */
    private BatteryPercent2 deviceProtocol;

    /**
     * Last device info from showDeviceInfo. Its serial number goes with a delete request when the
     * presenter supports NPS.
     */
    private DeviceInfo2 deviceInfo;

    /**
     * Raised by showSuccessHint so that onUpdateSuccess shows the close cover tip. While it is
     * set, syncDoraDevice does nothing.
     */
    private boolean needsNoiseRefresh = false;

    /**
     * Last state passed to applyNoiseControlState by the AAM connection listener.
     */
    private boolean noiseControlOn = false;

    /**
     * Cleared by either gesture tip button; while it is set, onUpdateSuccess shows the gesture
     * tips.
     */
    private boolean gestureGuidancePending = false;

    /**
     * View stub holding the main content. A ViewStub can inflate only once; its listener, set in
     * initView, binds the views and starts the page.
     */
    private ViewStub cardStub;

    /**
     * Service from the cervical vertebrae route, created in setHealthCervicalSupport. It is told
     * the selected device, supplies the cervical card through startGuide, and is refreshed in
     * onDestroy.
     */
    private HeadsetGuide batteryBinder;

    /**
     * True once bindPluginService has bound the plugin service. onDestroy unbinds only when it is
     * set, then resets it.
     */
    private boolean batteryServiceBound = false;

    /**
     * Connection center container, looked up lazily in initConnCenterCard when it is first needed.
     */
    private FrameLayout connCenterContainer;

    private FrameLayout topCardContainer;

    private RelativeLayout contentLayout;

    private View contentView;

    private HwAdvancedCardView deviceCardView;

    /**
     * Function card widget found in doAfterInflateView. It holds the feature cards keyed by
     * strings such as "eqmode", "hearing" or "set_noise_cancel", and most presenter callbacks add,
     * remove or set state on it by key.
     */
    private DetailFunctionWidget functionWidget;

    /**
     * Privacy dialog built by showPrivacyDialog; a dialog still showing is dismissed before the
     * next one is built.
     */
    private NewCustomDialog noiseDialog;

    /**
     * Lets maybeInitOnce open the gesture guidance only once. onDeviceInfoReady rewrites it to
     * true whenever the presenter reports that wearing guidance is not active.
     */
    private boolean initPending = true;
    /**
     * Silent upgrade choice from the privacy dialog checkbox. It starts checked and is stored when
     * the user agrees.
     */
    private boolean isSilentEnabled = true;

    private boolean isFirstShow = true;

    /**
     * Result handler for the privacy statement on hosts that are neither smart life nor health.
     * refreshCards either shows the privacy dialog with this callback or, in the accessory
     * manager, calls onConfirm directly; cancelling acts like pressing back.
     */
    private PrivacyCallback coverTipCallback = new PrivacyCallback() {
        @Override
        public void onConfirm() {
            // The stub's inflate listener binds the views and sets up the page (bindViews, then
            // doAfterInflateView). A ViewStub can be inflated only once, so a second confirm would
            // throw once the stub has been replaced in its parent.
            cardStub.inflate();
            // Runs after the inflate listener has already set the page up, because
            // ViewStub.inflate calls its listener synchronously.
            if (deviceConnectService != null) {
                deviceConnectService.disconnectAll();
            }
        }

        @Override
        public void onCancel() {
            onBackPressed();
        }
    };

    /**
     * Connection to the plugin SPP service bound by bindPluginService. On connect the cervical
     * service is told the static deviceMac; a disconnect is only logged.
     */
    private ServiceConnection batteryConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtils.print("DeviceDetailActivityTag", "bindBatteryService success");
            if (batteryBinder != null) {
                batteryBinder.onDeviceSelected(deviceMac);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.print("DeviceDetailActivityTag", "bindBatteryService failed");
        }
    };

    static {
        new ArrayList<>(Arrays.asList("ZA09", "ZAA0", "ZCA0"));
        connectState = 0;
    }

    /**
     * Takes a snapshot of the noise values for the log. opType is 1 for the first report after a
     * mode update (from updateAncMode) and 2 for a user ANC click (from reportNoiseOperation).
     */
    private void handleNoiseOperation(int opType) {
        int type = ancSupportMode;
        int mode = ancMode;
        int subValue = ancSubValue;
        LogUtils.debug("DeviceDetailActivityTag", "opType = %s-type = %s-mode = %s-subValue = %s", opType, type,
                mode, subValue);
        CompressLogger.instance().log(Log.DEBUG, 6107, "DeviceDetailActivityTag",
                "opType = %s-type = %s-mode = %s-subValue = %s", opType, type,
                mode, subValue);
        // Widget mode always goes through applyNoiseMode. Otherwise the mode report is sent only
        // for simple noise control, but the click event is always sent; for example ancSupportMode
        // 2, ancMode 1 and opType 1 send 01105001.
        if (ancSupportMode == 1) {
            applyNoiseMode(opType);
        } else {
            NoiseControl noiseControl = ((DeviceDetailPresenter) getPresenter()).getNoiseControl();
            if (noiseControl != null && noiseControl.isSupportSimpleNoiseControl()) {
                applyNoiseMode(opType);
            }
            reportNoiseClick(opType);
        }
    }

    /**
     * Hiding the icon also dismisses the bubble anchored to it, so the bubble is not left open
     * without its icon.
     */
    private void setNoiseTipVisible(boolean visible) {
        noiseIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible && dialogHelper != null) {
            dialogHelper.dismiss();
        }
    }

    /**
     * Called from the dialog's onSelect as applyNoiseType(selected, initial): oldType is the mode
     * just picked and noiseType the mode the dialog was opened with. Nothing runs once the page is
     * finishing or destroyed.
     */
    private void applyNoiseType(NoiseMode oldType, NoiseMode noiseType) {
        if (isFinishingOrDestroyed()) {
            return;
        }

        int soundEffect = 0;
        // Any pick other than AI noise cancelling clears the controller's busy state.
        if (oldType != NoiseMode.AI_NOISE_CANCLE && ancController != null) {
            ancController.setBusy(false);
        }

        // Maps the picked mode to the sound effect value: DEEPLY 2, LIGHT 1, AI_NOISE_CANCLE 3,
        // BALANCE and any unknown mode 0. CANCEL only reports, closes the dialog and returns
        // without calling the presenter.
        switch (oldType) {
            case DEEPLY:
                soundEffect = 2;
                BigDataReporter2.dotEvent("oper_key", "01303008");
                break;
            case LIGHT:
                soundEffect = 1;
                BigDataReporter2.dotEvent("oper_key", "01303006");
                break;
            case BALANCE:
                BigDataReporter2.dotEvent("oper_key", "01303007");
                break;
            case CANCEL:
                BigDataReporter2.dotEvent("oper_key", "01303009");
                LogUtils.debug("DeviceDetailActivityTag", "noiseType = %s", oldType);
                CompressLogger.instance().log(Log.DEBUG, 6083, "DeviceDetailActivityTag",
                        "noiseType = %s", oldType);
                showEmpty();
                return;
            case AI_NOISE_CANCLE:
                soundEffect = 3;
                BigDataReporter2.dotEvent("oper_key", "01303005");
                break;
            default:
                BigDataReporter2.dotEvent("oper_key", "01303009");
                LogUtils.debug("DeviceDetailActivityTag", "noiseType = %s", oldType);
                CompressLogger.instance().log(Log.DEBUG, 6084, "DeviceDetailActivityTag",
                        "noiseType = %s", oldType);
                break;
        }
        // With AI ANC still on, the controller shows the starting mode and stores the picked one.
        // Example: picking LIGHT sends sound effect 1 to the presenter and then closes the dialog.
        if (isAiAncEnabled && ancController != null) {
            ancController.showNoiseMode(noiseType);
            ancController.setNoiseMode(oldType);
        }
        // Only AI_NOISE_CANCLE sets 3, so only that mode triggers the AI selection callback.
        if (ancController != null && soundEffect == 3) {
            getContext();
            ancController.onAiAncSelected(this);
        }
        ((DeviceDetailPresenter) getPresenter()).setSoundEffect(soundEffect);
        showEmpty();
    }

    /**
     * Four event codes from two choices: ancMode 1 against any other mode, and opType 1 against
     * any other. Example: ancMode 1 and opType 2 send 01205001; ancMode 2 and opType 1 send
     * 01105002.
     */
    private void reportNoiseClick(int opType) {
        if (ancMode == 1) {
            if (opType == 1) {
                BigDataReporter2.dotEvent("oper_key", "01105001");
            } else {
                BigDataReporter2.dotEvent("oper_key", "01205001");
            }
        } else {
            if (opType == 1) {
                BigDataReporter2.dotEvent("oper_key", "01105002");
            } else {
                BigDataReporter2.dotEvent("oper_key", "01205002");
            }
        }
    }

    /**
     * Called from the Dora ability callback registered in showDoraTips, so the work is posted to
     * the UI thread. short_audio becomes ability 1 or 2 from isShortAudioAllEnable, and the
     * greeting cards are rebuilt only once the Dora service exists.
     */
    @Override
    public void refreshDoraCard() {
        runOnUiThread(() -> {
            if (isShortAudioAllEnable) {
                settingsStore.updateAbility(deviceMac, "short_audio", 1);
            } else {
                functionWidget.removeCard("short_audio");
                settingsStore.updateAbility(deviceMac, "short_audio", 2);
            }
            if (cardHelper == null) {
                return;
            }

            enableDoraGreeting();
        });
    }

    /**
     * Configures the battery widget from the presenter's battery config (box icon and power type)
     * but always leaves it hidden; onDeviceConnected shows it. With no config the widget stays
     * hidden and only a log is written.
     */
    private void refreshBatteryView() {
        Battery battery = ((DeviceDetailPresenter) getPresenter()).getBattery();
        if (battery == null) {
            LogUtils.info("DeviceDetailActivityTag", "power config is error");
            CompressLogger.instance().log(Log.INFO, 6085, "DeviceDetailActivityTag", "power config is error");
            batteryWidget.setVisibility(View.GONE);
            return;
        }

        String boxPower = battery.getBoxIcon();
        if (!TextUtils.isEmpty(boxPower)) {
            batteryWidget.setBoxIcon(boxPower);
        }

        batteryWidget.updatePowerType(battery.isSupportBox(), battery.isSupportDoubleEar());
        batteryWidget.setVisibility(View.GONE);
    }

    /**
     * The first argument is sent as textType (4 for the privacy statement and 5 for the user
     * agreement at the callers) and the second as title; SINGLE_TOP reuses a statement page that
     * is already on top.
     */
    private void openPrivacyStatement(int size, String scrollTo) {
        DRouter.build("/privacystatement/activity/UserPrivacyStatementActivity")
                .putExtra("textType", size)
                .putExtra("title", scrollTo)
                .putExtra("router_start_activity_flags", Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .start();
    }

    /**
     * Spreads the connection state to the noise widget, the function cards and the health cards.
     * In the health app a reconnect also rebinds the noise controller to the presenter's current
     * noise config.
     */
    private void updateConnectState(boolean isConnected) {
        if (ancController != null) {
            ancController.setConnectState(isConnected);
            if (isConnected && ProductConfig2.getInstance().isHealth()) {
                initNoiseControlService(((DeviceDetailPresenter) getPresenter()).getNoiseControl());
            }
        }
        functionWidget.setConnectState(isConnected);
        // The health card updates below apply only when the config supports Dory Marlin, so the
        // method stops here otherwise.
        boolean enabledNow = ((DeviceDetailPresenter) getPresenter()).isConfigSupportDoryMarlin();
        if (!enabledNow) {
            return;
        }

        healthCareMoreView.setEnabled(isConnected);
        healthCareMoreView.setClickable(isConnected);

        // Only a visible health layout is faded, to alpha 0.38 when disconnected; each card
        // container passes the state to its first child when that child implements
        // ConnectStateListener.
        if (healthCareLayout.getVisibility() == View.VISIBLE) {
            float alpha = isConnected ? 1f : 0.38f;
            healthCareLayout.setAlpha(alpha);
            if (null != heartRateCard) {
                View childAt = heartRateCard.getChildAt(0);
                ConnectStateListener connectStateListener = null;
                if (childAt instanceof ConnectStateListener) {
                    connectStateListener = (ConnectStateListener) childAt;
                }
                if (connectStateListener != null) {
                    connectStateListener.setConnectState(isConnected);
                }
            }
            if (null != cardContainer) {
                View childAt = cardContainer.getChildAt(0);
                ConnectStateListener connectStateListener = null;
                if (childAt instanceof ConnectStateListener) {
                    connectStateListener = (ConnectStateListener) childAt;
                }
                if (connectStateListener != null) {
                    connectStateListener.setConnectState(isConnected);
                }
            }
        }

        if (healthBindingCard.getVisibility() == View.VISIBLE) {
            ConnectStateListener connectStateListener = null;
            View childAt = healthBindingCard.getChildAt(0);
            if (childAt instanceof ConnectStateListener) {
                connectStateListener = (ConnectStateListener) childAt;
            }
            if (connectStateListener != null) {
                connectStateListener.setConnectState(isConnected);
            }
        }
    }

    /**
     * Decides which greeting cards to show. The smart_greeting card is removed first; without
     * Dora, or when the feature switch, the morning greeting config, a non-overseas locale,
     * isSmartGreeting or Android 8.0 (API 26) is missing, the smart greeting card is confirmed
     * instead.
     */
    private void enableDoraGreeting() {
        LogUtils.debug("DeviceDetailActivityTag", "enableDora");
        CompressLogger.instance().log(Log.DEBUG, 6014, "DeviceDetailActivityTag", "enableDora");
        functionWidget.removeCard("smart_greeting");
        if (!doraConnected) {
            confirmSmartGreetingCard();
            return;
        }
        boolean isDoraSwitch =
                FeatureConfigUtil.getFeatureSwitch(DeviceDetailActivity.this, productId,
                        FeatureConfigUtil.FeatureConfigKey.CONFIG_2, "dora_config", "dora")
                        && ((DeviceDetailPresenter) getPresenter()).isDetailContainsMorningGreeting();
        LogUtils.debug("DeviceDetailActivityTag", "isDoraSwitch : %s", isDoraSwitch);
        CompressLogger.instance().log(Log.DEBUG, 6015, "DeviceDetailActivityTag",
                "isDoraSwitch : %s", isDoraSwitch);
        if (!isDoraSwitch || LocaleUtils.isOverseaFromContext()
                || !isSmartGreeting || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            confirmSmartGreetingCard();
            return;
        }
        String[] requestType = new String[]{
                "morning_greeting", "short_audio"
        };
        // On the Dora path smart_greeting is set to 2 and morning_greeting to 1. morning_greeting
        // then goes back to 2 when the hardware check passes without short audio enabled, or when
        // out-of-box audio is supported but its plugin is not.
        settingsStore.updateAbility(deviceMac, "smart_greeting", 2);
        settingsStore.updateAbility(deviceMac, "morning_greeting", 1);
        if (!((DeviceDetailPresenter) getPresenter()).isShowMorningGreetingCardByHardware() || isShortAudioAllEnable) {
            if (((DeviceDetailPresenter) getPresenter()).isSupportOutBoxAudioDora()) {
                getContext();
                if (!DoraAbilityUtil.isOutBoxAudioPluginSupported(this)) {
                    settingsStore.updateAbility(deviceMac, "morning_greeting", 2);
                }
            }
        } else {
            settingsStore.updateAbility(deviceMac, "morning_greeting", 2);
        }
        LogUtils.debug("DeviceDetailActivityTag",
                "\u786e\u8ba4\u663e\u793a\u667a\u6167\u7545\u542c\u5361\u7247\uff0c\u5728\u6b64\u57fa\u7840\u4e0a\u8003\u8651\u634f\u804a\u662f\u5426\u652f\u6301");
        CompressLogger.instance().log(Log.DEBUG, 6016, "DeviceDetailActivityTag",
                "\u786e\u8ba4\u663e\u793a\u667a\u6167\u7545\u542c\u5361\u7247\uff0c\u5728\u6b64\u57fa\u7840\u4e0a\u8003\u8651\u634f\u804a\u662f\u5426\u652f\u6301");
        // showConfirmedCards drops morning_greeting and short_audio again unless their ability
        // value reads 1, then adds the rest.
        showConfirmedCards(requestType);
    }

    /**
     * Both cover tip buttons hide the card, clear cardVisible and store 3 under productKey plus
     * ALREADY_CLICKED_CLOSE_COVER_TIPS; the primary button also opens the help page with source
     * Close_Cover_Remind.
     */
    private void setCoverTipListeners() {
        tipsSecondaryButton.setOnClickListener(view -> {
            cardVisible = false;
            SpUtils.getDefault().putInt2(productKey + "ALREADY_CLICKED_CLOSE_COVER_TIPS", 3);
            coverTipLayout.setVisibility(View.GONE);
        });
        tipsPrimaryButton.setOnClickListener(v -> {
            cardVisible = false;
            SpUtils.getDefault().putInt2(productKey + "ALREADY_CLICKED_CLOSE_COVER_TIPS", 3);
            coverTipLayout.setVisibility(View.GONE);
            DRouter.build("/help/activity/WebViewActivity")
                    .putExtra("FunctionSource", "Close_Cover_Remind")
                    .putExtra("productId", productId)
                    .start();
        });
    }

    /**
     * Skipped while a success hint is pending or while no view service has been handed over.
     */
    private void syncDoraDevice() {
        if (needsNoiseRefresh) {
            return;
        }
        if (doraPresenter == null) {
            return;
        }
        doraPresenter.removeView(deviceMac);
    }

    /**
     * Handles the result of a settings page. Request 20 first reports the settings page duration;
     * then a non-empty device_name extra becomes the title, the cached name and the presenter's
     * stored name.
     */
    private void recordSettingResult(int requestCode, @Nullable Intent intent) {
        LogUtils.debug("DeviceDetailActivityTag", "recordAndUpdateSetting requestCode = %s",
                String.valueOf(requestCode));
        CompressLogger.instance().log(Log.DEBUG, 6103, "DeviceDetailActivityTag",
                "recordAndUpdateSetting requestCode = %s", String.valueOf(requestCode));
        if (requestCode == 20) {
            BigDataReporter2.dotPageDuration(deviceMac, "DeviceDetailActivity", bigDataSessionId,
                    "AccessoryDeviceSettingActivity");
        }
        if (intent == null) {
            LogUtils.warn("DeviceDetailActivityTag", "recordAndUpdateSetting data is null");
            CompressLogger.instance().log(Log.WARN, 6104, "DeviceDetailActivityTag", "recordAndUpdateSetting data is null");
            return;
        }
        String nameFromSetting;
        try {
            nameFromSetting = intent.getStringExtra("device_name");
        } catch (BadParcelableException e) {
            nameFromSetting = intent.getStringExtra("device_name");
            LogUtils.warn("DeviceDetailActivityTag", "recordAndUpdateSetting Exception%s", String.valueOf(e.getMessage()));
            CompressLogger.instance().log(Log.WARN, 6105, "DeviceDetailActivityTag", "recordAndUpdateSetting Exception%s", String.valueOf(e.getMessage()));
        }
        // An empty or missing name leaves the current title and cached name unchanged.
        if (TextUtils.isEmpty(nameFromSetting)) {
            LogUtils.warn("DeviceDetailActivityTag", "deviceName is null");
            CompressLogger.instance().log(Log.WARN, 6106, "DeviceDetailActivityTag", "deviceName is null");
            return;
        }
        titleBar.setTitleText(nameFromSetting);

        deviceName = nameFromSetting;
        ((DeviceDetailPresenter) getPresenter()).setDeviceName(deviceMac, nameFromSetting);
    }

    /**
     * Both gesture tip buttons record ALREADY_CLICKED_GESTURE for this device before hiding the
     * card; the primary one then opens the presenter's gesture guide route with mac, productId,
     * modelId and subModelId.
     */
    private void setGestureTipListeners() {
        tipsSecondaryButton.setOnClickListener(view -> {
            gestureGuidancePending = false;
            BigDataReporter2.dotEvent("oper_key", "01314002");
            TipsShowUtils.setTipsState("ALREADY_CLICKED_GESTURE", true, productKey,
                    deviceMac);
            coverTipLayout.setVisibility(View.GONE);
        });
        tipsPrimaryButton.setOnClickListener(v -> {
            gestureGuidancePending = false;
            BigDataReporter2.dotEvent("oper_key", "01314001");
            TipsShowUtils.setTipsState("ALREADY_CLICKED_GESTURE", true, productKey,
                    deviceMac);
            coverTipLayout.setVisibility(View.GONE);
            DRouter.build(((DeviceDetailPresenter) getPresenter()).getGestureGuideUrl())
                    .putExtra("mac", deviceMac)
                    .putExtra("productId", productId)
                    .putExtra("modelId", modelId)
                    .putExtra("subModelId", subModelId)
                    .start();
        });
    }
    private static final String TAG = "DeviceDetailActivityTag";

    /**
     * Event codes sent by reportNoiseControlClick: LOW for sub value 1, HIGH for 2, OTHERS when
     * the control lacks sub human voice support, each with CONNECT when ANC is turned on and
     * DISCONNECT when turned off.
     */
    private static final String REPORT_VALUE_ANC_ACTION_LOW_CONNECT = "01103006";
    private static final String REPORT_VALUE_ANC_ACTION_LOW_DISCONNECT = "01203006";

    private static final String REPORT_VALUE_ANC_ACTION_HIGH_CONNECT = "01103007";
    private static final String REPORT_VALUE_ANC_ACTION_HIGH_DISCONNECT = "01203007";

    private static final String REPORT_VALUE_ANC_ACTION_OTHERS_CONNECT = "01103009";
    private static final String REPORT_VALUE_ANC_ACTION_OTHERS_DISCONNECT = "01203009";

    /**
     * Sent when the noise dialog opens; the setting value is sent when the dialog's setting link
     * opens the ANC about page.
     */
    private static final String REPORT_VALUE_ANC_ACTION_DIALOG_CLICK = "01303004";
    private static final String REPORT_VALUE_ANC_ACTION_DIALOG_SETTING_CLICK = "01304001"; // Connection state, checked before opening FindMyDevice

    /**
     * Static find-device session helper created in onCreate. canUseFindMyDevice and
     * loadConnectedDevice ask it whether a session for the MAC exists.
     */
    private static SessionApi cardRouter;

    /**
     * Static copy of deviceMac made in initData, used by the intent extras lookup, the NPS, noise
     * dialog and music FM paths.
     */
    private static String mac;

    /**
     * Static find-headset state from the presenter, read in initDeviceState. canUseFindMyDevice
     * allows the find page for 3, and for 2 or 4 only with a session; the earpuds_search card
     * receives the raw value.
     */
    private static int connectedState;
    /**
     * From the intent, or in the smart life app from the stored record when the intent has none.
     */
    private String deviceId;

    private ConnectionLabel connectionLabel;
    private ProgressBar progressBar;
    private HmTitleBar hmTitleBar;

    // Feature card
    private HwAdvancedCardView cardId;
    private int connectionState = -1;
    /**
     * While true, a cached audio_connect_center ability is applied through onGetDualConnAbility in
     * applyFeatureSwitch.
     */
    private boolean canShowDualConnCardView = true;
    /**
     * While false, loadConnectedDevice hides the connect state card, which cardId refers to.
     */
    private boolean canShowCardId = true;
    private TextView tipsFirstButton;
    private TextView tipsSecondButton;

    /**
     * Cleared by both NPS tip buttons.
     */
    private boolean hasShowSound = false;

    /**
     * Set by checkMusicFmEntry and cleared by either music FM tip button.
     */
    private boolean isNeedToShowMusicFmEntry = false;

    /**
     * Runs from onResume once the stub has inflated. It reads the connection and find-headset
     * state, applies the cached card flags, drops cards the locale or device cannot use, then
     * takes the connected or disconnected path and sets up spatial audio.
     */
    private void initDeviceState() {
        // Query status before initializing some variables
        isConnected = ((DeviceDetailPresenter) getPresenter()).isProfileConnected();
        connectedState = ((DeviceDetailPresenter) getPresenter()).getFindHeadset();
        connectionState = -1;
        Object[] connectedArgs = {isConnected};
        LogUtils.i(TAG, "isConnected:%s", connectedArgs);
        CompressLogger.instance().log(3, 6003, TAG, "isConnected:%s", connectedArgs);

        // Data collection
        if (ProductConfig2.getInstance().isHuaweiMusic()) {
            // The host app is reported as the entry source under event 01401001.
            BigDataReporter2.report("01401001", "fromHWMusic");
        }

        if (ProductConfig2.getInstance().isHealth()) {
            BigDataReporter2.report("01401001", "formHealthApp");
        }

        // The card list is set up before data loading and before any card is removed below. The
        // views stay the ones initView looked up in onCreate (the card stub is gone once inflated).
        showStoredCards();

        ((DeviceDetailPresenter) getPresenter()).checkTheme();
        ((DeviceDetailPresenter) getPresenter()).checkServiceCard(this, modelId);

        // The translation card is removed in an overseas locale or when the SystemUtils device
        // check returns false.
        if (LocaleUtils.isOverseaFromContext() || !SystemUtils.isHuaweiDevice()) {
            Object[] overseaArgs = new Object[0];
            LogUtils.i(TAG, "LocaleUtils.isOverseaFromContext() is true || SystemUtils.isHuaweiDevice() is false",
                overseaArgs);
            CompressLogger.instance().log(3, 6004, TAG,
                "LocaleUtils.isOverseaFromContext() is true || SystemUtils.isHuaweiDevice() is false", overseaArgs);
            functionWidget.removeCard("translation");
        }

        // voice assistant
        VerifyApi voiceService = speechModel;
        if (voiceService == null || !voiceService.verify(productId)) {
            Object[] voiceArgs = new Object[0];
            LogUtils.i(TAG, "voiceAssistantService isSupportVoiceAssistant is false", voiceArgs);
            CompressLogger.instance().log(3, 6005, TAG,
                "voiceAssistantService isSupportVoiceAssistant is false", voiceArgs);
            functionWidget.removeCard("voice_assistant");
        }

        functionWidget.setSessionTag(deviceName);

        // A disconnected device shows the connecting or disconnected labels; a connected one loads
        // its state and queries.
        if (!isConnected) {
            initDisconnectedState();
        } else {
            loadConnectedDevice();
        }
        // Spatial audio is set up on both paths.
        initSpatialAudio();
    }

    /**
     * Applies one cached ability flag to the function widget. Keys with a show or hide meaning go
     * through applyCardState; eq, quality, wear detection and HD record are only removed on 2 and
     * never added here. Example: a cached 2 for pinch_chat removes that card.
     */
    private void applyFeatureSwitch(String setting) {

        // Read with the static mac, which equals deviceMac once initData has run.
        int abilityBit = settingsStore.fetchAbility(mac, setting);

        switch (setting) {
            case "pinch_chat":
                applyCardState(abilityBit, "pinch_chat", "PINCH_CHAT is ");
                break;
            case "super_remind":
                applyCardState(abilityBit, "super_remind", "TAG_SUPER_REMIND is ");
                break;
            case "short_audio":
                applyCardState(abilityBit, "short_audio", "TAG_SHORT_AUDIO is ");
                break;
            case "smart_greeting":
                applyCardState(abilityBit, "smart_greeting", "TAG_SMART_GREETING is ");
                break;
            case "morning_greeting":
                applyCardState(abilityBit, "morning_greeting", "TAG_MORNING_GREETING is ");
                break;
            case "audio_connect_center":
                if (canShowDualConnCardView) {
                    onGetDualConnAbility(abilityBit);
                }
                break;
            case "laboratory_function":
                applyCardState(abilityBit, "laboratory_function", "TAG_LABORATORY is ");
                break;
            case "eqmode":
            case "qualitymode":
            case "wear_detection":
                if (abilityBit == 2) {
                    functionWidget.removeCard(setting);
                }
                break;
            case "hdrecord":
                if (abilityBit == 2) {
                    functionWidget.removeCard(setting);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fills productId, subModelId, deviceId and modelId from the intent, then fills any that are
     * still empty from the stored record for the device.
     */
    private void readIntentExtras(Intent intent) {
        productId = intent.getStringExtra("productId");
        subModelId = intent.getStringExtra("subModelId");
        deviceId = intent.getStringExtra("deviceId");
        if (TextUtils.isEmpty(deviceId)) {
            Object[] deviceIdArgs = new Object[0];
            LogUtils.i(TAG, "deviceId = null, isFromFaCardClick!", deviceIdArgs);
            CompressLogger.instance().log(3, 5999, TAG, "deviceId = null, isFromFaCardClick!", deviceIdArgs);
        }
        modelId = intent.getStringExtra("modelId");

        // Missing values are taken from the stored device record
        DeviceMessage deviceMessage = DaoManager.getInstance().queryDevice(mac);

        if (deviceMessage != null) {

            // deviceId is taken from the record only in the smart life app.
            if (TextUtils.isEmpty(deviceId)
                && !TextUtils.isEmpty(deviceMessage.getDevId())
                && ProductConfig2.getInstance().isSmartLife()) {
                deviceId = deviceMessage.getDevId();
            }

            if (TextUtils.isEmpty(productId)
                && !TextUtils.isEmpty(deviceMessage.getProductId())) {
                productId = deviceMessage.getProductId();
            }

            if (TextUtils.isEmpty(subModelId)
                && !TextUtils.isEmpty(deviceMessage.getSubModelId())) {
                subModelId = deviceMessage.getSubModelId();
            }

            // deviceName is not read from the intent here, so it is filled from the record only if
            // it is still empty. The title is updated at that point, so titleBar must already
            // exist.
            if (TextUtils.isEmpty(deviceName) && !TextUtils.isEmpty(deviceMessage.getDeviceName())) {
                deviceName = deviceMessage.getDeviceName();
                titleBar.setTitleText(deviceName);
            }

            if (TextUtils.isEmpty(modelId) && !TextUtils.isEmpty(deviceMessage.getModelId())) {
                modelId = deviceMessage.getModelId();
            }
        }
    }

    /**
     * NPS tip buttons. The primary asks the NPS service for a survey intent and opens it with
     * request code 3, whose result handleNpsResult shows; with no intent the card stays. The
     * secondary flags the device in the service and hides the card.
     */
    private void initAncClickListeners() {
        tipsFirstButton.setOnClickListener(v -> {
            ActivationApi service = npsService;
            if (service == null) {
                return;
            }
            Intent intent = service.buildIntent(this, mac);
            if (intent != null) {
                hasShowSound = false;
                coverTipLayout.setVisibility(View.GONE);
                startActivityForResult(intent, 3);
            }
        });

        tipsSecondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivationApi service = npsService;
                if (service != null) {
                    service.setDeviceFlag(mac, true);
                }
                coverTipLayout.setVisibility(View.GONE);
                hasShowSound = false;
            }
        });
    }

    /**
     * Reports an ANC click in mode 2. With sub human voice support, sub value 1 sends the LOW code
     * and 2 the HIGH code while other values are only logged; without it the OTHERS code is sent.
     * Example: isAnc true and ancSubValue 2 send 01103007.
     */
    private void reportNoiseControlClick(boolean isAnc, NoiseControl noiseControl) {
        if (noiseControl != null && noiseControl.isSupportSubHumanVoice()) {
            if (ancSubValue == 1) {
                if (isAnc) {
                    BigDataReporter2.report("oper_key", REPORT_VALUE_ANC_ACTION_LOW_CONNECT);
                } else {
                    BigDataReporter2.report("oper_key", REPORT_VALUE_ANC_ACTION_LOW_DISCONNECT);
                }
            } else if (ancSubValue == 2) {
                if (isAnc) {
                    BigDataReporter2.report("oper_key", REPORT_VALUE_ANC_ACTION_HIGH_CONNECT);
                } else {
                    BigDataReporter2.report("oper_key", REPORT_VALUE_ANC_ACTION_HIGH_DISCONNECT);
                }
            } else {
                Object[] subValueArgs = {ancSubValue};
                LogUtils.i(TAG, "other pass subValue: %s", subValueArgs);
                CompressLogger.instance().log(3, 6109, TAG, "other pass subValue: %s", subValueArgs);
            }
        } else {
            if (isAnc) {
                BigDataReporter2.report("oper_key", REPORT_VALUE_ANC_ACTION_OTHERS_CONNECT);
            } else {
                BigDataReporter2.report("oper_key", REPORT_VALUE_ANC_ACTION_OTHERS_DISCONNECT);
            }
        }
    }

    /**
     * Health care tip buttons. The secondary reports 01348001 and opens the effect setup; the
     * primary shows the Dory service's confirmation, first binding its effect panel when the
     * service is not yet available, and on confirm runs onHealthSupportClick.
     */
    private void initHealthCareTips() {
        Object[] listenerArgs = new Object[0];
        LogUtils.i(TAG, "initTipsHealthCareClickListener", listenerArgs);
        CompressLogger.instance().log(3, 6054, TAG, "initTipsHealthCareClickListener", listenerArgs);
        tipsSecondButton.setOnClickListener(v -> {
            BigDataReporter2.report("oper_key", "01348001");
            onClickHealthCareMore();
        });

        tipsFirstButton.setOnClickListener(v -> {
            AudioEffectView doryMarlinService = ((DeviceDetailPresenter) getPresenter()).getDoryMarlinService();

            if (doryMarlinService == null) {
                Object[] serviceArgs = new Object[0];
                LogUtils.e(TAG, "doryMarlinService == null", serviceArgs);
                CompressLogger.instance().log(5, 6115, TAG, "doryMarlinService == null", serviceArgs);
                return;
            }
            if (doryMarlinService.isAvailable()) {
                getContext();
                doryMarlinService.showConfirm(DeviceDetailActivity.this, mac, true,
                    () -> onHealthSupportClick());
            } else {
                doryMarlinService.bindEffectPanel(
                    DeviceDetailActivity.this,
                    () -> {
                        getContext();
                        doryMarlinService.showConfirm(DeviceDetailActivity.this, mac, true,
                            () -> onHealthSupportClick());
                    }
                );
            }
        });
    }

    /**
     * Connected path of initDeviceState. Cached state is shown before the presenter's queries
     * answer, AAM is started if needed, find device is prepared, and gesture guidance may open at
     * the end.
     */
    private void loadConnectedDevice() {
        if (!canShowCardId) {
            cardId.setVisibility(View.GONE);
        }

        // Live status from the device manager; resetConnectedState treats 1 as connecting, 2 or 3
        // as connected and anything else as disconnected.
        int deviceStatus = BluetoothDeviceManager.getInstance().getDeviceStatus(mac);

        // Load data
        ((DeviceDetailPresenter) getPresenter()).stopConnectRetry();
        resetConnectedState(deviceStatus);
        ((DeviceDetailPresenter) getPresenter()).initCloudResources();

        ((DeviceDetailPresenter) getPresenter()).release();
        ((DeviceDetailPresenter) getPresenter()).queryEqMode();
        ((DeviceDetailPresenter) getPresenter()).checkSuperRemindSupport();
        ((DeviceDetailPresenter) getPresenter()).checkHeadsetHealthAlert();
        ((DeviceDetailPresenter) getPresenter()).getSoundWidgetState(productId);
        ((DeviceDetailPresenter) getPresenter()).queryGestureState();
        ((DeviceDetailPresenter) getPresenter()).querySpatialAudioState();
        ((DeviceDetailPresenter) getPresenter()).checkCloseCoverRemind();

        // Shows cached battery, noise, wear, HD record and EQ state until the live answers arrive.
        restoreDeviceState();
        initDualConnCenter();

        notifySppConnected(true);

        // Starts the AAM SDK only when its client is not connected yet.
        if (!AamClient.getInstance().isConnected()) {
            AamSdkManager.getInstance().init(getApplication());
        }

        // For states other than 2, 3 or 4 the search card only receives the state; for those, the
        // presenter starts finding the device when no session exists for the MAC.
        if (connectedState != 2 && connectedState != 3 && connectedState != 4) {
            functionWidget.onDeviceEvent("earpuds_search", connectedState);

        } else if (cardRouter != null) {
            if (!cardRouter.checkSession(mac)) {
                ((DeviceDetailPresenter) getPresenter()).findDevice(mac);
            }
        }

        if (((DeviceDetailPresenter) getPresenter()).isHealthCareBound()) {
            ((DeviceDetailPresenter) getPresenter()).openHeartRateSwitchFirstInHealth(mac);
        }

        ((DeviceDetailPresenter) getPresenter()).attachDevice(mac);
        ((DeviceDetailPresenter) getPresenter()).checkQualityMode(mac);
        ((DeviceDetailPresenter) getPresenter()).getWearDetectionCap(productId);
        ((DeviceDetailPresenter) getPresenter()).queryProductCapability(productId);
        ((DeviceDetailPresenter) getPresenter()).queryNoiseControl();
        ((DeviceDetailPresenter) getPresenter()).queryHearingState();
        ((DeviceDetailPresenter) getPresenter()).queryFittingState();
        ((DeviceDetailPresenter) getPresenter()).checkConfigVersion(mac, this);
        ((DeviceDetailPresenter) getPresenter()).reportSignStatus();
        ((DeviceDetailPresenter) getPresenter()).queryHeartRateSwitch(mac);
        ((DeviceDetailPresenter) getPresenter()).queryProductExtra(productId);
        maybeInitOnce();
    }

    /**
     * Opens the noise mode dialog through the controller after closing the overflow menu. The
     * setting link opens the ANC about page; selecting a mode goes to applyNoiseType with the
     * dialog's starting mode as second argument.
     */
    private void showNoiseControlDialog(NoiseMode mode, boolean isAncActive, boolean isSupportSmartDynamicsNegotiation) {
        if (ancController == null) {
            return;
        }
        dismissMenuWindow();

        if (isDeviceReady) {
            isAncActive = true;
        }

        Object[] ancArgs = {isAncActive, isDeviceReady};
        LogUtils.i(TAG, "isAiAnc:%s, isSupportSmartDynamicsNegotiation = %s", ancArgs);
        CompressLogger.instance().log(3, 6082, TAG, "isAiAnc:%s, isSupportSmartDynamicsNegotiation = %s", ancArgs);
        BigDataReporter2.report("oper_key", REPORT_VALUE_ANC_ACTION_DIALOG_CLICK);

        // With no noise config the dialog title is empty.
        NoiseControl noiseControl = ((DeviceDetailPresenter) getPresenter()).getNoiseControl();
        String title = noiseControl == null ? "" : noiseControl.getAiLevelTips();

        ModeConfig config = new ModeConfig();
        config.setNoiseMode(mode);
        config.setAncEnabled(isAncActive);
        config.setReady(isSupportSmartDynamicsNegotiation);
        config.setPinned(isAiAncEnabled);
        config.setTitle(title);

        ancController.applyConfig(config, new HeadsetView.ViewCallback() {
            @Override
            public void onClose() {
                if (isFinishingOrDestroyed()) {
                    return;
                }
                DRouter.build("/noisecontrol/activity/AncAboutActivity")
                    .putExtra("mac", mac)
                    .start();
                BigDataReporter2.report("oper_key", REPORT_VALUE_ANC_ACTION_DIALOG_SETTING_CLICK);
            }

            @Override
            public void onSelect(NoiseMode noiseMode) {
                applyNoiseType(noiseMode, mode);
            }
        });
    }

    /**
     * Binds the plugin's SPP service by explicit component with BIND_AUTO_CREATE.
     */
    private void bindPluginService() {
        ComponentName mComponentName = new ComponentName("com.huawei.smartaudioplugin",
            "com.huawei.accessory.service.PluginRemoteSppConnService");
        final Intent intent = new Intent();
        intent.setComponent(mComponentName);
        // The OR keeps the flag true if an earlier bind already succeeded, so a failed later bind
        // does not skip the unbind in onDestroy.
        batteryServiceBound = bindService(intent, batteryConnection, BIND_AUTO_CREATE) || batteryServiceBound;
    }

    /**
     * Changes the left label to reconnect only for a valid, available and bonded address;
     * otherwise the label keeps its text.
     */
    private void updateReconnectTip() {
        if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
            return;
        }

        if (!BluetoothDeviceHelper.isDeviceAvailable(mac)) {
            return;
        }

        if (((DeviceDetailPresenter) getPresenter()).isDeviceBonded(mac)) {
            leftConnectionLabel.setText(getString(R.string.accessory_main_reconnect));
        }
    }

    /**
     * Music FM tip buttons. The secondary stores in the device record that the tip was handled.
     * The primary opens the audio settings page with the FM switch request, but only when the
     * record has a product id and a name and the MAC is valid.
     */
    private void initMusicFmTips() {
        Object[] listenerArgs = new Object[0];
        LogUtils.i(TAG, "initTipsMusicFmClickListener", listenerArgs);
        CompressLogger.instance().log(3, 6055, TAG, "initTipsMusicFmClickListener", listenerArgs);

        tipsSecondButton.setOnClickListener(v -> {
            isNeedToShowMusicFmEntry = false;
            DeviceMessage deviceMessage = DaoManager.getInstance().queryDevice(mac);
            if (deviceMessage != null) {
                deviceMessage.setHaveClickedMusicFmTips(true);
                DaoManager.getInstance().updateDevice(deviceMessage);
            }
            coverTipLayout.setVisibility(View.GONE);
        });

        tipsFirstButton.setOnClickListener(v -> {
            isNeedToShowMusicFmEntry = false;
            coverTipLayout.setVisibility(View.GONE);
            DeviceMessage deviceMessage = DaoManager.getInstance().queryDevice(mac);
            if (deviceMessage == null) {
                return;
            }
            String deviceProductId = deviceMessage.getProductId();
            // deviceUuid holds the record's device name.
            String deviceUuid = deviceMessage.getDeviceName();
            if (TextUtils.isEmpty(deviceProductId) || TextUtils.isEmpty(deviceUuid)
                || !BluetoothUtils.checkMac(mac)) {
                return;
            }

            DRouter.build("/devicesettings/activity/AudioSettingActivity")
                .putExtra("router_start_activity_flags",
                    Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("mac", mac)
                .putExtra("productId", deviceProductId)
                .putExtra("deviceName", deviceMessage.getDeviceName())
                .putExtra("turn_on_fm_switch", "turn_on_fm_switch").start();
        });
    }

    /**
     * Disconnected path of initDeviceState. When checkSppConnected(true) returns false the
     * connecting state (1) is shown; when it returns true the disconnected state (0).
     */
    private void initDisconnectedState() {
        ((DeviceDetailPresenter) getPresenter()).onAudioSet(isConnected, productId);

        if (!((DeviceDetailPresenter) getPresenter()).checkSppConnected(true)) {
            resetConnectedState(1);
        } else {
            resetConnectedState(0);
        }
        functionWidget.onDeviceEvent("earpuds_search", connectedState);

        // In the health app with product ZAAA the headphones cleaning tip may show while
        // disconnected; in every other case the tips card is hidden, and the noise tip icon is
        // hidden on all paths.
        if (ProductConfig2.getInstance().isHealth() && TextUtils.equals(productId, "ZAAA")) {
            if (needHeadphonesCleaningCard) {
                showHeadphonesCleaningCard();
            } else {
                coverTipLayout.setVisibility(View.GONE);
            }
        } else {
            coverTipLayout.setVisibility(View.GONE);
        }
        setNoiseTipVisible(false);
    }

    /**
     * Builds the link span for one statement name and returns null for empty text. Clicks inside
     * the fast-click window are ignored, and the link is drawn blue, without underline, in the
     * medium font while keeping the current style.
     */
    private ClickableSpan createClickableSpan(String statementUrl, int statementType) {
        if (TextUtils.isEmpty(statementUrl)) {
            return null;
        }
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (!FastClickUtils.getInstance().isQuickClick()) {
                    openPrivacyStatement(statementType, statementUrl);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.accessory_emui_functional_blue));
                ds.setUnderlineText(false);
                Typeface typeface = Typeface.create(
                    getResources().getString(R.string.emui_text_font_family_medium),
                    ds.getTypeface() != null ? ds.getTypeface().getStyle() : Typeface.NORMAL);
                ds.setTypeface(typeface);
            }
        };
    }

    /**
     * Music app only: the FM entry tip is wanted when the device supports FM, the whitelist does
     * not allow "fm" and the tip has not been handled for this device.
     */
    private void checkMusicFmEntry() {
        DeviceMessage deviceMessage = DaoManager.getInstance().queryDevice(mac);
        if (ProductConfig2.getInstance().isHuaweiMusic() && deviceMessage != null
                && ((DeviceDetailPresenter) getPresenter()).isSupportFm()) {
            isNeedToShowMusicFmEntry = !WhiteListManager.getInstance().isAllowed("fm")
                    && !deviceMessage.isHaveClickedMusicFmTips();
            Object[] entryArgs = {isNeedToShowMusicFmEntry};
            LogUtils.i(TAG, "isNeedToShowMusicFmEntry = %s", entryArgs);
            CompressLogger.instance().log(3, 6042, TAG, "isNeedToShowMusicFmEntry = %s", entryArgs);
        }
    }

    /**
     * Only the first dialog built is kept in bluetoothDialog; later calls show that same dialog
     * again when it is hidden. The overflow menu is closed first.
     */
    private void showBluetoothDisabledDialog() {
        dismissMenuWindow();
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setStyle(CustomDialog.DialogStyle.NORMAL);
        builder.setCancelable(false);
        builder.setNegativeButton(getString(R.string.base_cancel),
            (dialog, which) -> {
                if (isFinishingOrDestroyed()) {
                    return;
                }
                dialog.dismiss();
            });
        builder.setPositiveButton(getString(R.string.opennow),
            (dialog, which) -> {
                if (isFinishingOrDestroyed()) {
                    return;
                }
                dialog.dismiss();
                // Opens the system Bluetooth settings.
                startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
            });
        builder.setTitle(getString(R.string.bluetooth_not_open));
        builder.setMessage(getString(R.string.message_bluetooth_not_open));
        if (bluetoothDialog == null) {
            bluetoothDialog = builder.create();
        }
        Dialog dialog = bluetoothDialog;
        if (dialog == null) {
            return;
        }
        if (!dialog.isShowing()) {
            bluetoothDialog.show();
        }
    }
    /**
     * Marker stored under the privacy key instead of the address when btAddress is a valid
     * Bluetooth address.
     */
    private static String macValue = "mac";
    private boolean statusFlag;
    private FrameLayout cervicalCardContainer;
    /**
     * Device id from DeviceInfo2 in showDeviceInfo, null until then. It keys the tip records, goes
     * to the current device API and is stored as the privacy value when it is not a valid
     * Bluetooth address.
     */
    private String btAddress;
    /**
     * Raised by onDeviceInfoReady when wearing guidance should show; onUpdateSuccess then shows
     * the wearing card, and either of its buttons clears it.
     */
    private boolean isGuideShown = false;
    /**
     * Raised by showEarplugDetectionIfNeeded and cleared by either earplug tip button.
     */
    private boolean showEarplugDetection = false;

    /**
     * Delete confirmation. Delete passes the MAC, the current device id, the Dory Marlin support
     * flag and, only when NPS is supported and device info is known, the serial number; in the
     * other cases an empty string.
     */
    private void showDeleteDeviceDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setStyle(CustomDialog.DialogStyle.NORMAL);
        builder.setCancelable(false);
        builder.setNegativeButton(getString(R.string.base_cancel), (dialog, which) -> {
            if (isFinishingOrDestroyed()) {
                return;
            }
            BigDataReporter2.dotEvent("oper_key", "12303012");
            dialog.dismiss();
        });
        builder.setPositiveTextColor(getResources().getColor(R.color.emui_badge_red));
        builder.setPositiveButton(getString(R.string.base_delete), (dialog, which) -> {
            if (isFinishingOrDestroyed()) {
                return;
            }
            BigDataReporter2.dotEvent("oper_key", "12303013");
            dialog.dismiss();
            ((DeviceDetailPresenter) getPresenter()).deleteDevice(deviceMac, Plugin.get(CurrentDeviceApi.class).getDeviceId(),
                ((DeviceDetailPresenter) getPresenter()).isConfigSupportDoryMarlin(),
                ((DeviceDetailPresenter) getPresenter()).isSupportNps() ? deviceInfo != null
                    ? deviceInfo.getDeviceSn() : "" : "");
        });
        builder.setTitle(getString(R.string.accessory_device_delete));
        builder.setMessage(getString(R.string.accessory_audio_delete_device));
        CustomDialog customDialog = builder.create();
        // Kept in a field so onDestroy can dismiss it.
        this.dialog = customDialog;
        if (customDialog == null) {
            return;
        }
        customDialog.show();
    }

    /**
     * Wearing guidance buttons. Both record the tip as handled for this device and hide it; the
     * primary also opens the wearing help page.
     */
    private void setTipsListeners() {
        tipsPrimaryButton.setOnClickListener(v -> {
            BigDataReporter2.dotEvent("oper_key", "01352002");
            TipsShowUtils.setTipsState("Wearing_Guidance", true, btAddress, deviceMac);
            isGuideShown = false;
            coverTipLayout.setVisibility(View.GONE);
            DRouter.build("/help/activity/WebViewActivity")
                .putExtra("FunctionSource", "Wearing_Guidance")
                .putExtra("productId", productId)
                .putExtra("router_start_activity_flags", Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .start(this);
        });
        tipsSecondaryButton.setOnClickListener(v -> {
            BigDataReporter2.dotEvent("oper_key", "01352001");
            TipsShowUtils.setTipsState("Wearing_Guidance", true, btAddress, deviceMac);
            isGuideShown = false;
            coverTipLayout.setVisibility(View.GONE);
        });
    }

    /**
     * Marks the function cards and noise widget disconnected before asking the user to pair the
     * device.
     */
    private void showNotPairedDialog() {
        showDisconnectedState();
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setStyle(CustomDialog.DialogStyle.NORMAL_WITHOUT_TITLE);
        builder.setCancelable(false);
        builder.setNegativeButton(getString(R.string.mermaid_got_it), (dialog, which) -> {
            if (isFinishingOrDestroyed()) {
                return;
            }
            dialog.dismiss();
        });
        builder.setPositiveButton(getString(R.string.goto_pared), (dialog, which) -> {
            if (isFinishingOrDestroyed()) {
                return;
            }
            dialog.dismiss();
            startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
        });
        builder.setTitle(getString(R.string.message_device_not_pared, deviceName));
        CustomDialog customDialog = builder.create();
        if (customDialog == null) {
            return;
        }
        customDialog.show();
    }

    /**
     * Only for products with fitting detection.
     */
    private void showEarplugDetectionIfNeeded() {
        if (!((DeviceDetailPresenter) getPresenter()).isSupportFittingDetect()) {
            return;
        }
        Object[] logArgs = new Object[0];
        LogUtils.debug("DeviceDetailActivityTag", "onShowEarplugDetection", logArgs);
        CompressLogger.instance().log(3, 6013, "DeviceDetailActivityTag", "onShowEarplugDetection", logArgs);
        // The flag only marks the tip as wanted. onUpdateSuccess decides what is shown.
        showEarplugDetection = true;
        onUpdateSuccess();
    }

    /**
     * Links the dual connection provider. Returns early when multiple connections are off or the
     * config supports neither dual connect nor the device manager. Each ability the provider
     * reports updates the card and the ability cache.
     */
    private void initDualConnCenter() {
        if (!audioConnectCenterEnabled) {
            Object[] logArgs = new Object[0];
            LogUtils.debug("DeviceDetailActivityTag", "getDualConnAbility- isSupportMultipleConnections = false",
                logArgs);
            CompressLogger.instance()
                .log(3, 6033, "DeviceDetailActivityTag", "getDualConnAbility- isSupportMultipleConnections = false",
                    logArgs);
            return;
        }
        if (!((DeviceDetailPresenter) getPresenter()).isSupportDualConnect()
            && !((DeviceDetailPresenter) getPresenter()).isSupportDeviceManager()) {
            Object[] logArgs = new Object[0];
            LogUtils.debug("DeviceDetailActivityTag", "getDualConnAbility- config not support.", logArgs);
            CompressLogger.instance()
                .log(3, 6034, "DeviceDetailActivityTag", "getDualConnAbility- config not support.", logArgs);
            return;
        }
        if (audioConnCenter == null) {
            audioConnCenter = DRouterHelper.create(FeatureViewProvider.class, "/dualconnect/service/AudioConnCenter");
        }
        FeatureViewProvider provider = audioConnCenter;
        if (provider == null) {
            return;
        }
        provider.bindListener(value -> {
            onGetDualConnAbility(value);
            DeviceAbilityCache.getInstance().setAbilityValue(deviceMac, "audio_connect_center", value);
        });
    }

    /**
     * Whether activity is destroyed or finished
     *
     * @return true when activity is destroyed or finished.
     */
    private boolean isFinishingOrDestroyed() {
        return isDestroyed() || isFinishing();
    }

    /**
     * Raises each tip flag when the tip's interval has passed since it was last dismissed:
     * 2592000000 ms is 30 days for headphones cleaning, 1209600000 ms 14 days for eyeglasses
     * cleaning and 1728000000 ms 20 days for the health alert. Flags are only raised here.
     */
    private void checkCleaningAndHealthCards() {
        if (((DeviceDetailPresenter) getPresenter()).isSupportHeadphoneCleaning()
            && TipsShowUtils.shouldShowTips(btAddress, "Headphones_Cleaning", 2592000000L, deviceMac)) {
            Object[] logArgs = {Boolean.TRUE};
            LogUtils.debug("DeviceDetailActivityTag", "isNeedToShowHeadphonesCleaningCard:%s", logArgs);
            CompressLogger.instance()
                .log(3, 6039, "DeviceDetailActivityTag", "isNeedToShowHeadphonesCleaningCard:%s", logArgs);
            needHeadphonesCleaningCard = true;
        }
        if (((DeviceDetailPresenter) getPresenter()).isSupportEyeGlassesCleaning()
            && TipsShowUtils.shouldShowTips(btAddress, "EyeGlasses_Cleaning", 1209600000L, deviceMac)) {
            Object[] logArgs = {Boolean.TRUE};
            LogUtils.debug("DeviceDetailActivityTag", "isNeedToShowEyeGlassesCleaningCard:%s", logArgs);
            CompressLogger.instance()
                .log(3, 6040, "DeviceDetailActivityTag", "isNeedToShowEyeGlassesCleaningCard:%s", logArgs);
            needEyeGlassesCleaningCard = true;
        }
        // health alert card
        if (((DeviceDetailPresenter) getPresenter()).isSupportHeadsetHealthAlert()
            && TipsShowUtils.shouldShowTips(btAddress, "Headset_Health_Alert", 1728000000L, deviceMac)) {
            getContext();
            // The health alert tip is wanted only in a simplified Chinese locale.
            if (LocaleUtils.isChineseHans(this)) {
                Object[] logArgs = {Boolean.TRUE};
                LogUtils.debug("DeviceDetailActivityTag", "isNeedToShowHealthAlertsCard:%s", logArgs);
                CompressLogger.instance()
                    .log(3, 6041, "DeviceDetailActivityTag", "isNeedToShowHealthAlertsCard:%s", logArgs);
                needHealthAlertCard = true;
            }
        }
        ((DeviceDetailPresenter) getPresenter()).getDeviceBattery();
        // Battery is requested and the music FM entry re-checked on the same pass.
        checkMusicFmEntry();
    }

    /**
     * Maps a picked noise mode to the value sent to the presenter and reports it: off 0, pass
     * through 2, on 1; any other mode sends 1 without a report.
     */
    private int mapAncModeToValue(NoiseMode noiseMode) {
        int ancValue;
        switch (noiseMode) {
            case NOISE_CANSEL_OFF:
                ancValue = 0;
                BigDataReporter2.dotEvent("oper_key", "01303002");
                break;
            case PASS_THROUGH:
                ancValue = 2;
                BigDataReporter2.dotEvent("oper_key", "01303003");
                break;
            case NOISE_CANCEL_ON:
                ancValue = 1;
                BigDataReporter2.dotEvent("oper_key", "01303001");
                break;
            default:
                ancValue = 1;
                break;
        }
        return ancValue;
    }

    @Override
    public void showCloseCoverTips() {
        Object[] logArgs = new Object[0];
        LogUtils.debug("DeviceDetailActivityTag", "showTipsCard ShowCloseCoverRemindEntry", logArgs);
        CompressLogger.instance()
            .log(3, 6046, "DeviceDetailActivityTag", "showTipsCard ShowCloseCoverRemindEntry", logArgs);
        // Sets the texts and binds the cover tip buttons before showing the card; the secondary
        // button keeps the text set by onUpdateSuccess.
        firstInfoText.setText(getString(R.string.friendly_reminder));
        healthCareContent.setText(getString(R.string.close_cover_tips));
        tipsPrimaryButton.setText(getString(R.string.learn_more));
        onSettingKeyClick("ALREADY_CLICKED_CLOSE_COVER_TIPS");
        coverTipLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Privacy dialog. Cancel closes the dialog and the page. Agree stores the silent upgrade
     * choice (in preferences under a salted hash when the device has no upgrade record, else in
     * that record), stores the privacy value and inflates the page.
     */
    private NewCustomDialog buildPrivacyDialog(SpannableStringBuilder builder,
        NewCustomDialog.CheckboxDialogBuilder checkboxBuilder) {
        return checkboxBuilder.setContentTextView(
            builder,
            spannableTextView -> {
                // Make the links in the text clickable.
                spannableTextView.setMovementMethod(LinkMovementMethod.getInstance());
                // No highlight on a clicked link.
                spannableTextView.setHighlightColor(0);
            })
            .setCancelable(false)
            .addButton(
                getResources().getString(R.string.accessory_audio_ota_cancel),
                getResources().getColor(R.color.accessory_emui_functional_blue),
                (popupDialog, index) -> {
                    popupDialog.dismiss();
                    finish();
                })
            .addButton(
                getResources().getString(R.string.otter_honor_privacy_statement_agree),
                getResources().getColor(R.color.accessory_emui_functional_blue),
                (popupDialog, index) -> {
                    popupDialog.dismiss();
                    SilentUpgradeRecord record = DaoManager.getSilentUpgradeRecordDao()
                        .queryByMac(deviceMac);
                    String keyPrefix = CryptoUtils
                        .sha256WithSalt(deviceMac + "is_silent_key",
                            DeviceIdUtils.getDeviceKey(deviceMac));
                    // A null record with an empty key falls through to the record update.
                    if (record == null && !StringUtils.isEmpty(keyPrefix)) {
                        SpUtils.getInstance().putBoolean(keyPrefix, isSilentEnabled);
                    } else {
                        DaoManager.getSilentUpgradeRecordDao().updateSilentUpgradeFlag(deviceMac, isSilentEnabled);
                    }
                    String privacyKey = CryptoUtils
                        .sha256WithSalt(deviceMac + "privacy_statement_key",
                            DeviceIdUtils.getDeviceKey(deviceMac));
                    // Stores the "mac" marker for a valid Bluetooth address, else btAddress
                    // itself; checkPrivacyStatement accepts either form.
                    if (!StringUtils.isEmpty(privacyKey)) {
                        if (BluetoothAdapter.checkBluetoothAddress(btAddress)) {
                            SpUtils.getInstance().putString(privacyKey, macValue);
                        } else {
                            SpUtils.getInstance().putString(privacyKey, btAddress);
                        }
                    }
                    inflateCardStub();
                })
            .create();
    }

    /**
     * Shows the gesture control tips card.
     */
    private void showGestureTips() {
        Object[] logArgs = new Object[0];
        LogUtils.debug("DeviceDetailActivityTag", "showTipsCard ShowGestureEntry", logArgs);
        CompressLogger.instance().log(3, 6052, "DeviceDetailActivityTag", "showTipsCard ShowGestureEntry", logArgs);
        firstInfoText.setText(getString(R.string.tv_entry_title_text));
        int detailStringId = ResourceUtils.getStringId(((DeviceDetailPresenter) getPresenter()).getGestureGuideTipsRes());
        // Falls back to the generic control text when the presenter's resource name has no string
        // id (-1).
        if (detailStringId == -1) {
            healthCareContent.setText(getString(R.string.hero_learn_how_to_control, deviceName));
        } else {
            healthCareContent.setText(getString(detailStringId, deviceName));
        }
        tipsPrimaryButton.setText(getString(R.string.mermaid_tutorial));
        tipsSecondaryButton.setText(getString(R.string.mermaid_no_thanks));
        BigDataReporter2.dotEvent("oper_key", "01114001");
        onSettingKeyClick("ALREADY_CLICKED_GESTURE");
        coverTipLayout.setVisibility(View.VISIBLE);
    }

    private void showEarplugDetectionTips() {
        // Earplug detection tip; its buttons come from bindEarplugButtons.
        Object[] logArgs = new Object[0];
        LogUtils.debug("DeviceDetailActivityTag", "showTipsCard ShowEarplugDetectionCard", logArgs);
        CompressLogger.instance()
            .log(3, 6048, "DeviceDetailActivityTag", "showTipsCard ShowEarplugDetectionCard", logArgs);
        firstInfoText.setText(getString(R.string.m4_fit_wear_reminder_tip));
        healthCareContent.setText(getString(R.string.m4_fit_wear_reminder_detail_banner));
        tipsPrimaryButton.setText(getString(R.string.base_device_info_net_switch));
        tipsSecondaryButton.setText(getString(R.string.m4_fit_wear_reminder_off));
        BigDataReporter2.dotEvent("oper_key", "08401006");
        onSettingKeyClick("EARPLUG_DETECTION_DATA");
        coverTipLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Empties and hides the connection center and drops its card from the base page's card map.
     */
    private void hideConnCenterCard() {
        connCenterContainer.removeAllViews();
        connCenterContainer.setVisibility(View.GONE);
        removeCard("audioConnCenter");
    }

    /**
     * Restores the last known state from the ability cache. A stored battery JSON is shown first.
     * With no ability vector, a saved old ANC state is applied through the old protocol or, while
     * playing, as an on/off switch; otherwise updateAncMode gets the vector.
     */
    private void restoreDeviceState() {
        BatteryPercent2 batteryPercent = GsonUtils.jsonToObj(settingsStore.getName(deviceMac), BatteryPercent2.class);
        if (batteryPercent != null) {
            showBattery(batteryPercent);
        }

        int[] abilityVector = settingsStore.getAbilities(deviceMac);
        int ancState = settingsStore.getVersion(deviceMac);

        if (abilityVector == null || abilityVector.length == 0) {
            if (ancState != -1) {
                if (((DeviceDetailPresenter) getPresenter()).isSupportOldProtocol()) {
                    syncNoiseControl(ancState);
                } else if (((DeviceDetailPresenter) getPresenter()).isPlaying()) {
                    if (ancState == 0) {
                        updateNoiseControlSwitch(false);
                    } else {
                        updateNoiseControlSwitch(true);
                    }
                } else {
                    Object[] logArgs = new Object[0];
                    LogUtils.debug("DeviceDetailActivityTag", "old anc state not save", logArgs);
                    CompressLogger.instance()
                        .log(3, 6019, "DeviceDetailActivityTag", "old anc state not save", logArgs);
                }
            } else {
                Object[] logArgs = new Object[0];
                LogUtils.debug("DeviceDetailActivityTag", "anc state not save", logArgs);
                CompressLogger.instance().log(3, 6020, "DeviceDetailActivityTag", "anc state not save", logArgs);
            }
        } else {
            updateAncMode(abilityVector);
        }

        int wearFlag = settingsStore.getAbilityValue(deviceMac, "wear_detection");
        // A cached 1 shows the card as on; any other value as off.
        functionWidget.setCardState("wear_detection", (wearFlag == 1));
        int hdFlag = settingsStore.getAbilityValue(deviceMac, "hdrecord");
        functionWidget.setCardState("hdrecord", (hdFlag == 1));
        int soundTune = settingsStore.getType(deviceMac);
        Object[] logArgs = {soundTune};
        LogUtils.debug("DeviceDetailActivityTag", "eqState===>%s", logArgs);
        CompressLogger.instance().log(3, 6021, "DeviceDetailActivityTag", "eqState===>%s", logArgs);
        updateEqMode(soundTune);
    }

    /**
     * Shows the OTA update dialog for a version result. The noise popups are hidden first, and
     * nothing is shown when the OTA service is missing or its dialog is already showing.
     */
    private void onVersionChecked(VersionCheckEntity versionCheckEntity) {
        Object[] logArgs = {versionCheckEntity};
        LogUtils.debug("DeviceDetailActivityTag", "versionCheckResult==>%s", logArgs);
        CompressLogger.instance().log(3, 6088, "DeviceDetailActivityTag", "versionCheckResult==>%s", logArgs);
        if (versionCheckEntity == null) {
            return;
        }
        HeadsetView controller = ancController;
        if (controller != null) {
            controller.hideAll();
        }

        String silentAgreeText = getString(R.string.check_silent_state);
        // Overseas builds use their own silent upgrade text.
        String silentText = LocaleUtils.isOverseaFromContext() ? getString(R.string.check_silent_state_oversea) : silentAgreeText;

        OtaService otaService = DRouterHelper
            .create(OtaService.class, "/ota/service/OTAServiceApi");
        if (otaService == null) {
            Object[] warnArgs = new Object[0];
            LogUtils.warn("DeviceDetailActivityTag", "otaService is null", warnArgs);
            CompressLogger.instance().log(5, 6089, "DeviceDetailActivityTag", "otaService is null", warnArgs);
            return;
        }
        if (otaService.isShowingOtaUpdateDialog()) {
            return;
        }

        otaService
            .showOtaUpdateDialog(versionCheckEntity, silentText, deviceMac, productId, deviceName);
    }

    /**
     * Opens the community forum after the browser prompt. The session time is set before the
     * checks so the browser return can be timed; on the path where the browser starts for result
     * it uses request code 1.
     */
    public static void openClub(Activity context) {
        if (context == null) {
            Object[] logArgs = new Object[0];
            LogUtils.warn("DeviceDetailActivityTag", "goClub context is null", logArgs);
            CompressLogger.instance().log(5, 6090, "DeviceDetailActivityTag", "goClub context is null", logArgs);
            return;
        }
        bigDataSessionId = System.currentTimeMillis();
        String clubBaseUrl =
            GrsManager.getInstance()
                .getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.CLUB_URL);
        if (StringUtils.isEmpty(clubBaseUrl)) {
            Object[] logArgs = new Object[0];
            LogUtils.warn("DeviceDetailActivityTag", "goClub url is empty", logArgs);
            CompressLogger.instance().log(5, 6091, "DeviceDetailActivityTag", "goClub url is empty", logArgs);
            return;
        }
        // Forum path appended to the base URL from the route service.
        String clubUrl = clubBaseUrl + "/forum.php?mod=forumdisplay&fid=4398";
        ExpressJumpUtils.promptJump(context, "firstInBrowser", new ConfirmCallback() {
            @Override
            public void confirm() {
                DeviceDetailActivity.openUrlInBrowser(clubUrl, context);
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * Reset connection state.
     *
     * @param status Connection status.
     */
    private void resetConnectedState(int status) {
        // Maps a connection status to the labels. Only 3 sets isConnected, but 2 also runs the
        // connected UI. Example: status 2 shows the connected labels and battery while isConnected
        // stays false and the cervical card gets onSppConnected(false).
        Object[] logArgs = {status};
        LogUtils.debug("DeviceDetailActivityTag", "resetConnectedState==>%s", logArgs);
        CompressLogger.instance().log(3, 6056, "DeviceDetailActivityTag", "resetConnectedState==>%s", logArgs);
        boolean connected = status == 3;
        isConnected = connected;
        AudioCard card = configCard;
        if (card != null) {
            card.onSppConnected(connected);
        }
        // 1 shows connecting, 2 and 3 connected, anything else disconnected with the reconnect tip
        // and the dual connect menu item off.
        switch (status) {
            case 1:
                leftConnectionLabel.setConnectState(false);
                rightConnectionLabel.setConnectState(false);
                updateConnectState(false);

                leftConnectionLabel.setVisibility(View.GONE);
                rightConnectionLabel.setVisibility(View.VISIBLE);
                connectProgress.setVisibility(View.VISIBLE);
                batteryWidget.setVisibility(View.GONE);
                rightConnectionLabel.setText(R.string.accessory_connecting);
                break;
            case 2:
            case 3:
                onDeviceConnected();
                break;
            default:
                leftConnectionLabel.setConnectState(false);
                rightConnectionLabel.setConnectState(false);
                updateConnectState(false);

                leftConnectionLabel.setVisibility(View.VISIBLE);
                rightConnectionLabel.setVisibility(View.VISIBLE);
                connectProgress.setVisibility(View.GONE);
                batteryWidget.setVisibility(View.GONE);
                MenuPopupWindow popup = menuPopup;
                if (popup != null) {
                    popup.updateDualConnectItem(false);
                }
                updateReconnectTip();
                showDisconnectedState();
                break;
        }
    }

    /**
     * Adds the first cervical card only; later views are ignored while configCard is set. A launch
     * from the neck health reminder clicks the given view to open it.
     */
    private void addCervicalCard(View view) {
        if (view != null && configCard == null) {
            cervicalCardContainer.addView(view);
            if (view instanceof AudioCard) {
                configCard = (AudioCard) view;
                addCard("featureCervicalCard", configCard, null);
            }
        }
        // Opened from the neck health reminder: open the card directly.
        if (TextUtils.equals(getIntent().getStringExtra("from_where"), "neckhealthreminder") && view != null) {
            view.performClick();
        }
    }
    private static final String PRIVACY_STATEMENT_KEY = "privacy_statement_key";

    /**
     * Marker compared with the stored privacy value in checkPrivacyStatement.
     */
    private static String defaultMac = "mac";

    private EqPanelViewProvider cardService;

    /**
     * From the intent's isClick extra. It enables the card enter animation in enterPortraitMode
     * and the exit animation in finish.
     */
    private boolean fromClick;

    private boolean headsetConnected = false;

    /**
     * showHeadphonesCleaningCard
     */
    private void showHeadphonesCleaningCard() {
        // Its buttons come from onSettingKeyClick's fallback, bindHealthAlertAction, with source
        // Headphones_Cleaning.
        LogUtils.logInfo("DeviceDetailActivityTag", "showTipsCard ShowHeadphonesCleaningCard", new Object[0]);
        CompressLogger.instance().log(Log.DEBUG, 6050, "DeviceDetailActivityTag",
            "showTipsCard ShowHeadphonesCleaningCard", new Object[0]);
        firstInfoText.setText(getString(R.string.headphones_cleaning_text_title));
        healthCareContent.setText(getString(R.string.headphones_cleaning_text_body));
        tipsPrimaryButton.setText(getString(R.string.how_to_clean_text));
        tipsSecondaryButton.setText(getString(R.string.accessory_update_state_success));
        BigDataReporter2.dotEvent("oper_key", "01117001");
        onSettingKeyClick("Headphones_Cleaning");
        coverTipLayout.setVisibility(View.VISIBLE);
    }

    /**
     * EyeGlasses_Cleaning
     */
    private void showEyeGlassesCleaningCard() {
        // Its buttons come from bindHealthAlertAction with source EyeGlasses_Cleaning.
        LogUtils.logInfo("DeviceDetailActivityTag", "showTipsCard ShowEyeGlassesCleaningCard", new Object[0]);
        CompressLogger.instance().log(Log.DEBUG, 6051, "DeviceDetailActivityTag",
            "showTipsCard ShowEyeGlassesCleaningCard", new Object[0]);
        firstInfoText.setText(getString(R.string.eyeglasses_cleaning_text_title));
        healthCareContent.setText(getString(R.string.eyeglasses_cleaning_text_body));
        tipsPrimaryButton.setText(getString(R.string.how_to_clean_text));
        tipsSecondaryButton.setText(getString(R.string.accessory_update_state_success));
        BigDataReporter2.dotEvent("oper_key", "01117001");
        onSettingKeyClick("EyeGlasses_Cleaning");
        coverTipLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Confirm headsetWear tips related cards
     */
    private void showWearingGuidanceCard() {
        // Its buttons come from setTipsListeners.
        LogUtils.logInfo("DeviceDetailActivityTag", "showTipsCard ShowWearingGuidanceCard", new Object[0]);
        CompressLogger.instance().log(Log.DEBUG, 6049, "DeviceDetailActivityTag",
            "showTipsCard ShowWearingGuidanceCard", new Object[0]);
        firstInfoText.setText(getString(R.string.wearing_the_headset));
        healthCareContent.setText(getString(R.string.Learn_how_to_wear_it_and_wear));
        tipsPrimaryButton.setText(getString(R.string.how_to_wear));
        tipsSecondaryButton.setText(getString(R.string.accessory_update_state_success));
        BigDataReporter2.dotEvent("oper_key", "01152001");
        onSettingKeyClick("Wearing_Guidance");
        coverTipLayout.setVisibility(View.VISIBLE);
    }

    /**
     * showHealthAlertsCard
     */
    private void showHealthAlertsCard() {
        // The text takes 1 and "60%" as format arguments, with a variant for products without
        // earmuffs; its buttons come from bindHealthAlertAction.
        LogUtils.logInfo("DeviceDetailActivityTag", "showTipsCard ShowHealthAlertsCard", new Object[0]);
        CompressLogger.instance().log(Log.DEBUG, 6047, "DeviceDetailActivityTag",
            "showTipsCard ShowHealthAlertsCard", new Object[0]);
        firstInfoText.setText(getString(R.string.healthh_alerts_title_tips));
        if (((MainPageView) getPresenter()).isWithoutEarmuff()) {
            healthCareContent.setText(getString(R.string.healthh_alerts_title_tips_contnt_no_earmuff, 1, "60%"));
        } else {
            healthCareContent.setText(getString(R.string.healthh_alerts_title_tips_contnt, 1, "60%"));
        }
        tipsPrimaryButton.setText(getString(R.string.view_details));
        BigDataReporter2.dotEvent("oper_key", "01118001");
        onSettingKeyClick("Headset_Health_Alert");
        coverTipLayout.setVisibility(View.VISIBLE);
    }

    /**
     * showMusicFmCard
     */
    private void showMusicFmCard() {
        // Its buttons come from initMusicFmTips.
        LogUtils.logInfo("DeviceDetailActivityTag", "showTipsCard ShowMusicFmEntry", new Object[0]);
        CompressLogger.instance().log(Log.DEBUG, 6044, "DeviceDetailActivityTag",
            "showTipsCard ShowMusicFmEntry", new Object[0]);
        firstInfoText.setText(getString(R.string.music_fm));
        healthCareContent.setText(getString(R.string.music_fm_content));
        tipsPrimaryButton.setText(getString(R.string.accessory_noise_cancellation_open));
        tipsSecondaryButton.setText(getString(R.string.mermaid_no_thanks));
        onSettingKeyClick("music_fm");
        coverTipLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Display the NPS survey card
     */
    private void showHonorNpsCard() {
        // Its buttons come from initAncClickListeners.
        LogUtils.logInfo("DeviceDetailActivityTag", "showTipsCard ShowHonorNpsEntry", new Object[0]);
        CompressLogger.instance().log(Log.DEBUG, 6045, "DeviceDetailActivityTag",
            "showTipsCard ShowHonorNpsEntry", new Object[0]);
        firstInfoText.setText(getString(R.string.accessory_nps_card_title));
        healthCareContent.setText(getString(R.string.accessory_nps_card_info));
        tipsPrimaryButton.setText(getString(R.string.accessory_nps_card_accept));
        tipsSecondaryButton.setText(getString(R.string.accessory_nps_card_reject));
        onSettingKeyClick("honor_nps_participated_key");
        coverTipLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Opens gesture guidance once when the presenter asks for it; onDeviceInfoReady can set the
     * flag again.
     */
    private void maybeInitOnce() {
        if (initPending && ((MainPageView) getPresenter()).shouldShowGestureGuide()) {
            initPending = false;
            onShowGestureGuidance();
        }
    }

    /**
     * Applies each cached ability flag for the tags the presenter lists as supported.
     */
    private void showStoredCards() {
        for (String item : ((MainPageView) getPresenter()).getSupportedTags()) {
            applyFeatureSwitch(item);
        }
    }

    /**
     * Marks the smart greeting card as shown and its related cards as removed, then shows it.
     */
    private void confirmSmartGreetingCard() {
        // smart_greeting is set to 1 and morning_greeting and short_audio to 2 in the state store
        // before the card is added.
        Object[] os = new Object[0];
        LogUtils.logInfo("DeviceDetailActivityTag", "\u786e\u8ba4\u663e\u793a\u667a\u80fd\u95ee\u5019\u5361\u7247", os);
        CompressLogger.instance()
            .log(Log.DEBUG, 6018, "DeviceDetailActivityTag",
                "\u786e\u8ba4\u663e\u793a\u667a\u80fd\u95ee\u5019\u5361\u7247", os);
        settingsStore.updateState(deviceMac, "smart_greeting", 1);
        settingsStore.updateState(deviceMac, "morning_greeting", 2);
        settingsStore.updateState(deviceMac, "short_audio", 2);
        showConfirmedCards(new String[] {"smart_greeting"});
    }

    /**
     * Null keys do nothing. short_audio and morning_greeting are dropped unless their ability
     * value is 1; the presenter is asked for the Dora state and the remaining keys are added.
     */
    private void showConfirmedCards(String[] keys) {
        if (keys != null) {
            Object[] os = new Object[0];
            LogUtils.logInfo("DeviceDetailActivityTag", "\u663e\u793a\u5df2\u786e\u8ba4\u5361\u7247", os);
            CompressLogger.instance()
                .log(Log.DEBUG, 6017, "DeviceDetailActivityTag", "\u663e\u793a\u5df2\u786e\u8ba4\u5361\u7247", os);
            ArrayList<String> list = new ArrayList<>(Arrays.asList(keys));
            if (settingsStore.getAbilityValue(deviceMac, "short_audio") != 1) {
                list.remove("short_audio");
            }
            if (settingsStore.getAbilityValue(deviceMac, "morning_greeting") != 1) {
                list.remove("morning_greeting");
            }
            ((MainPageView) getPresenter()).queryDoraState();
            functionWidget.addCards(list);
        }
    }

    /**
     * Title and name follow the stored record, unless the record is missing or its name is empty.
     */
    private void refreshDeviceName() {
        DeviceMessage deviceMessage = DaoManager.getInstance().getDeviceByMac(deviceMac);
        if (deviceMessage == null) {
            return;
        }
        String name = deviceMessage.getDeviceName();
        if (TextUtils.isEmpty(name)) {
            return;
        }
        deviceName = name;
        titleBar.setTitleText(name);
    }

    /**
     * Health app: only logged, no dialog. Elsewhere a dialog still showing is dismissed and a new
     * one built, with domestic content and the silent upgrade checkbox, or overseas content with
     * two links.
     */
    private void showPrivacyDialog() {
        if (ProductConfig2.getInstance().isHealth()) {
            LogUtils.logInfo("DeviceDetailActivityTag", "showPrivacyDialogHonor- AppTypeUtils.getInstance().isHealthApp()",
                new Object[0]);
            CompressLogger.instance().log(Log.DEBUG, 6110, "DeviceDetailActivityTag",
                "showPrivacyDialogHonor- AppTypeUtils.getInstance().isHealthApp()", new Object[0]);
        } else {
            if (noiseDialog != null && noiseDialog.isShowing()) {
                noiseDialog.dismiss();
            }
            SpannableStringBuilder privacyContent = new SpannableStringBuilder();
            NewCustomDialog.CheckboxDialogBuilder checkDialogBuilder = new NewCustomDialog.CheckboxDialogBuilder(this);
            if (!LocaleUtils.isOverseaFromContext()) {
                buildPrivacyContent(privacyContent, checkDialogBuilder);
            } else {
                buildOverseasPrivacyContent(privacyContent);
            }
            noiseDialog = buildPrivacyDialog(privacyContent, checkDialogBuilder);
            noiseDialog.show();
        }
    }

    /**
     * startEarPudsSearch
     */
    public static void startEarPudsSearch(Context context, String packageName, String mac, String deviceName,
                                          String productId, String deviceModel) {
        BigDataReporter2.dotEvent("oper_key", "01313001");
        // The timestamp is recorded before the context check, so a rejected call still replaces
        // it. connectedState, cardRouter, deviceMac and this field are static, so every instance
        // shares them and the last writer wins.
        bigDataSessionId = System.currentTimeMillis();
        if (!(context instanceof Activity)) {
            Object[] os = new Object[0];
            LogUtils.logError("DeviceDetailActivityTag", "goEarPudsSearch but context no instanceof activity", os);
            CompressLogger.instance()
                .log(Log.WARN, 6099, "DeviceDetailActivityTag", "goEarPudsSearch but context no instanceof activity", os);
            return;
        }
        // Both paths use request code 2, which onActivityResult reports as a page duration. The
        // find page is used when canUseFindMyDevice allows it; otherwise the given package's main
        // activity starts, and a missing activity is only logged.
        if (canUseFindMyDevice(mac)) {
            DRouter.build("/findmydevice/activity/FindMyDeviceActivity").putExtra("mac", mac)
                .putExtra("deviceName", deviceName).putExtra("productId", productId)
                .putExtra("subModelId", deviceModel)
                .putExtra("router_start_activity_request_code", 2).start(context);
        } else {
            try {
                Intent intent = new Intent();
                intent.setPackage(packageName);
                intent.setAction("android.intent.action.MAIN");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                ((Activity) context).startActivityForResult(intent, 2);
            } catch (ActivityNotFoundException e) {
                Object[] os = new Object[0];
                LogUtils.logError("DeviceDetailActivityTag", "goToFindMyPhone ActivityNotFoundException", os);
                CompressLogger.instance()
                    .log(Log.WARN, 6100, "DeviceDetailActivityTag", "goToFindMyPhone ActivityNotFoundException", os);
            }
        }
    }

    /**
     * Builds the overflow menu; each key runs its action and closes the menu, device_setting
     * closing it inside openDeviceSettings. Unknown keys are logged.
     */
    private void showMoreMenu(final Menu menu) {
        menuPopup = new MenuPopupWindow(this, menuItems, key -> {
            switch (key) {
                case "about":
                    DRouter.build("/privacystatement/activity/BaseAboutActivity")
                        .putExtra("router_start_activity_flags",
                            Intent.FLAG_ACTIVITY_NEW_TASK)
                        .start();
                    menuPopup.dismiss();
                    break;
                case "dual_connect":
                    BigDataReporter2.dotEvent("oper_key", "12301001");
                    ActivityUtils.startActivityWithMac(this, menu.getDualConnect(), deviceMac);
                    menuPopup.dismiss();
                    break;
                case "club":
                    BigDataReporter2.dotEvent("oper_key", "12304014");
                    openClub(this);
                    menuPopup.dismiss();
                    break;
                case "delete_device":
                    BigDataReporter2.dotEvent("oper_key", "12303011");
                    menuPopup.dismiss();
                    showDeleteDeviceDialog();
                    break;
                case "device_setting":
                    openDeviceSettings(menu);
                    break;
                case "honor_user_agreement":
                    openPrivacyStatement(5, getString(R.string.otter_honor_headset_user_agreement));
                    menuPopup.dismiss();
                    break;
                case "honor_privacy_statement":
                    openPrivacyStatement(4, getString(R.string.otter_honor_privacy_statement));
                    menuPopup.dismiss();
                    break;
                default:
                    Object[] os = new Object[0];
                    LogUtils.logInfo("DeviceDetailActivityTag", "default", os);
                    CompressLogger.instance().log(Log.DEBUG, 6114, "DeviceDetailActivityTag", "default", os);
                    break;
            }
        });
    }

    /**
     * When the SystemUtils device check passes, the browser starts for result with request code 1;
     * otherwise it starts through ActivityUtils without a result.
     */
    private static void openUrlInBrowser(String privacyHonorUrl, Activity context) {
        Uri uri = Uri.parse(privacyHonorUrl);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        if (SystemUtils.isHuaweiDevice()) {
            context.startActivityForResult(it, 1);
        } else {
            ActivityUtils.startIntentSafely(context, it);
        }
    }

    /**
     * Example: state 2 with an existing session for the MAC returns true; state 2 without a helper
     * returns false.
     */
    private static boolean canUseFindMyDevice(String mac) {
        if (connectedState == 3) {
            return true;
        } else if (connectedState == 2 || connectedState == 4) {
            return cardRouter != null && cardRouter.checkSession(mac);
        } else {
            return false;
        }
    }

    /**
     * Only when opened from a card and not on a folded landscape display: the page goes fullscreen
     * in the half screen theme and animates from the card's source bounds.
     */
    private void enterPortraitMode(Intent intent) {
        if (!DisplayUtils.isFoldLandscape(DeviceDetailActivity.this)) {
            if (fromClick) {
                Object[] os = new Object[0];
                LogUtils.logInfo("DeviceDetailActivityTag", "竖屏模式", os);
                CompressLogger.instance().log(Log.DEBUG, 5994, "DeviceDetailActivityTag", "竖屏模式", os);
                StatusBarUtils.setLayoutFullscreen(this);
                StatusBarUtils.setContentFitsSystemWindows(this, true);
                Rect rect = intent.getSourceBounds();
                DialogUtils.setHalfScreenTheme(this);
                startClickCardAnimation(rect, fromClick);
            }
        }
    }

    /**
     * For box and double-ear products the first three battery entries are reported, otherwise the
     * minimum; nothing is sent without a payload.
     */
    private void reportBatteryBigData() {
        if (batteryInfo != null && batteryInfo.isSupportBox() && batteryInfo.isSupportDoubleEar()) {
            if (deviceProtocol == null) {
                return;
            }
            if (deviceProtocol.getArrayBattery() == null) {
                return;
            }
            BigDataReporter2.dotEvent("01202001", String.valueOf(deviceProtocol.getArrayBattery()[0]));
            BigDataReporter2.dotEvent("01202002", String.valueOf(deviceProtocol.getArrayBattery()[1]));
            BigDataReporter2.dotEvent("01202003", String.valueOf(deviceProtocol.getArrayBattery()[2]));
        } else {
            if (deviceProtocol == null) {
                return;
            }
            BigDataReporter2.dotEvent("01202004", String.valueOf(deviceProtocol.getMinBattery()));
        }
    }

    /**
     * 1 adds the card, 2 removes it, other values only log the label and value.
     */
    private void applyCardState(int flag, String key, String log) {
        switch (flag) {
            case 1:
                functionWidget.addCard(key);
                break;
            case 2:
                functionWidget.removeCard(key);
                break;
            default:
                Object[] os = new Object[] {log, flag};
                LogUtils.logInfo("DeviceDetailActivityTag", "%s%s", os);
                CompressLogger.instance().log(Log.DEBUG, 6027, "DeviceDetailActivityTag", "%s%s", os);
                break;
        }
    }

    /**
     * Posted to the main looper, and the check runs when the post runs. The inflate listener sets
     * cardInflated synchronously, so of two queued posts only the first inflates.
     */
    private void inflateCardStub() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (cardStub != null && !cardInflated) {
                cardStub.inflate();
            }
        });
    }

    /**
     * The stored value matches when it equals btAddress, or is the "mac" marker and btAddress is a
     * valid Bluetooth address; then the page inflates. A marker with an invalid address is
     * replaced by the address and the page inflates. Any other value is removed and the dialog
     * shown.
     */
    private void checkPrivacyStatement() {
        String privacyKey =
            CryptoUtils.sha256WithSalt(deviceMac + PRIVACY_STATEMENT_KEY, DeviceIdUtils.getEncryptKey(deviceMac));
        if (!StringUtils.isEmpty(privacyKey) && SpUtils.getDefault().contains(privacyKey)) {
            String macInCache = SpUtils.getDefault().getStringOrDefault(privacyKey, "0");
            boolean isDefaultMacStored = TextUtils.equals(defaultMac, macInCache);
            if (TextUtils.equals(btAddress, macInCache) || (
                isDefaultMacStored && BluetoothAdapter.checkBluetoothAddress(btAddress))) {
                inflateCardStub();
            } else {
                if (isDefaultMacStored && !BluetoothAdapter.checkBluetoothAddress(btAddress)) {
                    SpUtils.getDefault().putString2(privacyKey, btAddress);
                    inflateCardStub();
                } else {
                    SpUtils.getDefault().removeKey(privacyKey);
                    showPrivacyDialog();
                }
            }
        } else {
            showPrivacyDialog();
        }
    }

    /**
     * AAM connection listener: on connect the device is synced to the view service; on disconnect
     * the bind status is re-checked and spatial audio support is re-evaluated with the state off.
     */
    private void registerConnectListener() {
        AamSdkManager.getInstance().addConnectListener("DeviceDetailActivityTag", connect -> {
            Object[] os = {connect};
            LogUtils.logInfo("DeviceDetailActivityTag", "onAamSDKConnectStateChange:%s", os);
            CompressLogger.instance().log(Log.DEBUG, 6116, "DeviceDetailActivityTag",
                "onAamSDKConnectStateChange:%s", os);
            if (connect) {
                syncDoraDevice();
            } else {
                AamSdkManager.getInstance().checkBindStatus(deviceMac);
                applyNoiseControlState(false);
            }
        });
    }

    private void applyNoiseControlState(boolean state) {
        noiseControlOn = state;
        ((MainPageView) getPresenter()).checkSpatialAudioSupport(state, doraPresenter);
    }

    /**
     * Builds the connection center card from the provider with the SPP state, ability, page tag
     * and product id, registers it with the base page and resumes it. A view that is not an
     * AudioCard is ignored.
     */
    private void initConnCenterCard(int bondType) {
        if (audioConnCenter == null) {
            Object[] os = new Object[0];
            LogUtils.logError("DeviceDetailActivityTag", "initConnCenterCard - mDualConnService is null.", os);
            CompressLogger.instance().log(Log.WARN, 6036, "DeviceDetailActivityTag",
                "initConnCenterCard - mDualConnService is null.", os);
            return;
        }
        if (connCenterContainer == null) {
            Object[] os = new Object[0];
            LogUtils.logInfo("DeviceDetailActivityTag", "deviceManageCard is null !!!", os);
            CompressLogger.instance().log(Log.DEBUG, 6037, "DeviceDetailActivityTag", "deviceManageCard is null !!!", os);
            connCenterContainer = findViewById(R.id.layout_conn_center);
        }

        View view = audioConnCenter.createView(this);

        if (view instanceof AudioCard) {
            connCenterContainer.removeAllViews();
            connCenterContainer.addView(view);
            connCenterContainer.setVisibility(View.VISIBLE);
            AudioCard audioCard = (AudioCard) view;
            Bundle bundle = new Bundle();
            bundle.putBoolean("isSppConnected", headsetConnected);
            bundle.putInt("conn_center_ability", bondType);
            bundle.putString("activity_tag", DeviceDetailActivity.class.getSimpleName());
            bundle.putString("product_id", productId);

            addCard("audioConnCenter", audioCard, bundle);
            audioCard.onCardResume();
        }
    }

    /**
     * Stores a service handed over by a card action by its type: a HeadsetView becomes the noise
     * controller bound to the presenter's noise config, a ViewApi becomes the view service and
     * spatial audio is set up, and an EqPanelViewProvider supplies the EQ card view.
     */
    private void initNoiseControlService(RouterModule noiseControlService) {
        Object[] os3 = new Object[0];
        LogUtils.logInfo("DeviceDetailActivityTag", "initNoiseControlService --1", os3);
        CompressLogger.instance().log(Log.DEBUG, 6072, "DeviceDetailActivityTag", "initNoiseControlService --1", os3);
        if (noiseControlService instanceof HeadsetView) {
            ancController = (HeadsetView) noiseControlService;
            // For a NoiseControl argument Java picks the NoiseControl overload, so this call does
            // not come back into this method.
            initNoiseControlService(((MainPageView) getPresenter()).getNoiseControl());
        } else if (noiseControlService instanceof ViewApi) {
            doraPresenter = (ViewApi) noiseControlService;
            initSpatialAudio();
        } else if (noiseControlService instanceof EqPanelViewProvider) {
            cardService = (EqPanelViewProvider) noiseControlService;
            if (cardService.createDefaultView() instanceof AudioCard) {
                audioCardView = (AudioCard) cardService.createDefaultView();
            }
        } else {
            Object[] os = new Object[0];
            LogUtils.logInfo("DeviceDetailActivityTag", "undefined service!!!", os);
            CompressLogger.instance().log(Log.DEBUG, 6073, "DeviceDetailActivityTag", "undefined service!!!", os);
        }
    }

    private boolean smartSoundState;

    private int lastState = -1;

    /**
     * Loads the stored name on a background thread and applies it on the main thread when it
     * differs from the current one; skipped in the music app.
     */
    private void updateTitleFromDb() {
        if (ProductConfig2.getInstance().isHuaweiMusic()) {
            return;
        }
        BackgroundExecutor.getInstance().execute(() -> {
            DeviceMessage deviceMessage = DaoManager.getDeviceMessageDao().queryByMac(deviceMac);
            if (deviceMessage == null) {
                return;
            }
            String name = deviceMessage.getDeviceName();
            if (StringUtils.isEmpty(name) || name.equals(deviceName)) {
                return;
            }
            ThreadUtils.runOnMain(() -> {
                titleBar.setTitleText(name);
                deviceName = name;
            });
        });
    }

    /**
     * With no privacy service the listener gets true for both flags at once, so callers carry on
     * as if agreed.
     */
    private void checkPrivacy(PrivacyFeature feature, PrivacyResultListener listener) {
        PrivacyManager privacyService = DRouterHelper.create(PrivacyManager.class,
                "/aamprivacystatement/service/AamPrivacyStatementApi");
        if (privacyService == null) {
            Object[] os = new Object[0];
            LogUtils.e("DeviceDetailActivityTag", "privacyServiceAtDeviceSettings is null !!!", os);
            CompressLogger.instance()
                    .log(5, 6087, "DeviceDetailActivityTag", "privacyServiceAtDeviceSettings is null !!!", os);
            listener.onResult(true, true);
            return;
        }
        privacyService.queryFeature(feature, listener);
    }

    /**
     * Primary button of the health alert and cleaning tips. Each known source lowers its flag,
     * reports and opens the help page with request code 4, 5 or 19 and the device ids; an unknown
     * source only hides the card. The secondary button is bound next.
     */
    private void bindHealthAlertAction(String functionSource) {
        tipsPrimaryButton.setOnClickListener((view) -> {
            bigDataSessionId = System.currentTimeMillis();
            int requestCode;
            if (TextUtils.equals(functionSource, "Headset_Health_Alert")) {
                needHealthAlertCard = false;
                BigDataReporter2.dotEvent("oper_key", "01318001");
                requestCode = 4;
            } else if (TextUtils.equals(functionSource, "Headphones_Cleaning")) {
                needHeadphonesCleaningCard = false;
                BigDataReporter2.dotEvent("oper_key", "01317001");
                requestCode = 5;
            } else if (TextUtils.equals(functionSource, "EyeGlasses_Cleaning")) {
                needEyeGlassesCleaningCard = false;
                BigDataReporter2.dotEvent("oper_key", "01317001");
                requestCode = 19;
            } else {
                coverTipLayout.setVisibility(View.GONE);
                return;
            }
            coverTipLayout.setVisibility(View.GONE);
            DRouter.build("/help/activity/WebViewActivity")
                    .putExtra("FunctionSource", functionSource)
                    .putExtra("productId", productId)
                    .putExtra("router_start_activity_flags", Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra("router_start_activity_request_code", requestCode)
                    .putExtra("device_mac", deviceMac)
                    .putExtra("device_id", btAddress)
                    .start(this);
        });

        bindHealthAlertDismiss(functionSource);
    }

    /**
     * 1 means ANC was turned on.
     */
    private void applyNoiseMode(int ancModeFromCard) {
        boolean changed = ancModeFromCard == 1;
        dispatchNoiseMode(changed);
    }







    /**
     * Passes the device values to the function widget and wires its callbacks: the noise cancel
     * switch reports and sets presenter mode 1 or 0, card actions hand over services, and a
     * dismissed card turns AI ANC off and opens the noise dialog.
     */
    private void initFunctionWidget() {
        Object[] os = new Object[0];
        LogUtils.i("DeviceDetailActivityTag", "initDetailSettings:", os);
        CompressLogger.instance().log(3, 6071, "DeviceDetailActivityTag", "initDetailSettings:", os);

        DetailFunctionWidget.WidgetParams.Builder builder = new DetailFunctionWidget.WidgetParams.Builder();
        builder.setProductId(deviceMac);
        builder.setDeviceAddress(productId);
        builder.setSessionTag(deviceName);
        builder.setCardGroup(modelId);
        builder.setVariant(subModelId);
        builder.setSource(btAddress);
        DetailFunctionWidget.WidgetParams params = builder.build();

        functionWidget.bindParams(params);
        DetailFunctionWidget.BlockActionListener actionListener = new DetailFunctionWidget.BlockActionListener() {
            @Override
            public void onItemChanged(String itemId, boolean itemValue) {
                if (!"set_noise_cancel".equals(itemId)) {
                    return;
                }
                if (itemValue) {
                    BigDataReporter2.dotEvent("oper_key", "01305001");
                } else {
                    BigDataReporter2.dotEvent("oper_key", "01305002");
                }
                ((DeviceDetailPresenter) getPresenter()).setNoiseControlMode(itemValue ? 1 : 0);
            }

            @Override
            public void onCardAction(RouterModule action) {
                initNoiseControlService(action);
            }

            // With a noise config, the dialog gets the AI level support and smartSoundState;
            // without one both are false.
            @Override
            public void onCardDismissed() {
                isAiAncEnabled = false;
                if (((DeviceDetailPresenter) getPresenter()).getNoiseControl() != null) {
                    showNoiseControlDialog(
                            functionWidget.getNoiseType(),
                            ((DeviceDetailPresenter) getPresenter()).getNoiseControl().isSupportAiLevel(),
                            smartSoundState);
                } else {
                    showNoiseControlDialog(functionWidget.getNoiseType(),
                            false, false);
                }
            }
        };

        functionWidget.setCardBlocks(((DeviceDetailPresenter) getPresenter()).getCardBlocks(), actionListener);
        functionWidget.saveSelfFlag(((DeviceDetailPresenter) getPresenter()).isSupportSelfService());
        // Smart life app, product ZB05, overseas locale: the update card is removed.
        if (ProductConfig2.getInstance().isSmartLife() && "ZB05".equals(productId) &&
                LocaleUtils.isOverseaFromContext()) {
            functionWidget.removeCard("update");
        }
    }

    /**
     * Left label click: with Bluetooth off the settings dialog opens; a bonded device shows
     * connecting and asks the presenter to connect; an unbonded one gets the pairing dialog.
     */
    private void bindConnectClick() {
        leftConnectionLabel.setOnClickListener(v -> {
            if (!BluetoothManager.getInstance().isAdapterEnabled()) {
                showBluetoothDisabledDialog();
                return;
            }
            BigDataReporter2.dotEvent("oper_key", "01323001");
            if (((DeviceDetailPresenter) getPresenter()).isDeviceBonded(deviceMac)) {
                connectProgress.setVisibility(View.VISIBLE);
                leftConnectionLabel.setVisibility(View.GONE);
                rightConnectionLabel.setText(R.string.accessory_connecting);
                ((DeviceDetailPresenter) getPresenter()).tryToConnectDevice(true);
            } else {
                showNotPairedDialog();
            }
        });
    }

    /**
     * Reports an ANC toggle by connection. Disconnected, the SPP check picks between two code
     * sets; connected, the code is sent directly, and enable 2 also reports battery and the noise
     * click.
     */
    private void reportNoiseOperation(int enable) {
        if (!isConnected) {
            boolean setState = ((DeviceDetailPresenter) getPresenter()).checkSppConnected(false);
            if (!setState) {
                if (enable == 1) {
                    BigDataReporter2.dotEvent("oper_key", "01101003");
                } else {
                    BigDataReporter2.dotEvent("oper_key", "01201003");
                }
            } else {
                if (enable == 1) {
                    BigDataReporter2.dotEvent("oper_key", "01101001");
                } else {
                    BigDataReporter2.dotEvent("oper_key", "01201001");
                }
            }
        } else {
            if (enable == 1) {
                BigDataReporter2.dotEvent("oper_key", "01101002");
            } else {
                BigDataReporter2.dotEvent("oper_key", "01201002");
            }
            if (enable == 2) {
                reportBatteryBigData();
                handleNoiseOperation(2);
            }
        }
    }

    /**
     * Raises the wearing guidance flag once per instance when the presenter asks for it;
     * initPending is set true unless wearing guidance is active.
     */
    private void onDeviceInfoReady() {
        if (!isGuideShown && ((DeviceDetailPresenter) getPresenter()).shouldShowWearingGuidance()) {
            Object[] os = {Boolean.TRUE};
            LogUtils.i("DeviceDetailActivityTag", "onDeviceInfoReady isWearingGuidanceCard:%s", os);
            CompressLogger.instance()
                    .log(3, 6012, "DeviceDetailActivityTag", "onDeviceInfoReady isWearingGuidanceCard:%s", os);
            isGuideShown = true;
        }

        initPending = !((DeviceDetailPresenter) getPresenter()).isWearingGuidance();
    }

    /**
     * Title from the intent's deviceName. When present, the presenter gets the name unless the
     * stored record already has the same non-empty name. Example: intent name A and record name B
     * call setDoraAudio with A.
     */
    private void initDeviceName(Intent intent) {
        deviceName = intent.getStringExtra("deviceName");
        if (!TextUtils.isEmpty(deviceName)) {
            titleBar.setTitleText(deviceName);
        }

        if (TextUtils.isEmpty(deviceName)) {
            Object[] os = new Object[0];
            LogUtils.i("DeviceDetailActivityTag", "initDeviceName():mDeviceName = null", os);
            CompressLogger.instance()
                    .log(3, 5997, "DeviceDetailActivityTag", "initDeviceName():mDeviceName = null", os);
            return;
        }
        DeviceMessage deviceMessage = DaoManager.getDeviceMessageDao().queryByMac(deviceMac);
        if (deviceMessage == null) {
            Object[] os = new Object[0];
            LogUtils.i("DeviceDetailActivityTag", "initDeviceName():deviceMessage = null", os);
            CompressLogger.instance()
                    .log(3, 5998, "DeviceDetailActivityTag", "initDeviceName():deviceMessage = null", os);
            return;
        }
        if (!TextUtils.isEmpty(deviceMessage.getDeviceName()) && deviceName.equals(deviceMessage.getDeviceName())) {
            return;
        }
        ((DeviceDetailPresenter) getPresenter()).setDoraAudio(deviceMac, deviceName);
    }

    /**
     * Reports an ANC change by mode: mode 0 only for controls without simple noise control, mode 1
     * through reportNoiseSwitch, mode 2 through reportNoiseControlClick; other modes are logged.
     */
    private void dispatchNoiseMode(boolean changed) {
        NoiseControl noiseControl = ((DeviceDetailPresenter) getPresenter()).getNoiseControl();
        switch (ancMode) {
            case 0:
                if (noiseControl != null) {
                    if (!noiseControl.isSupportSimpleNoiseControl()) {
                        if (changed) {
                            BigDataReporter2.dotEvent("oper_key", "01103005");
                        } else {
                            BigDataReporter2.dotEvent("oper_key", "01203005");
                        }
                    }
                }
                break;
            case 1:
                reportNoiseSwitch(changed, noiseControl);
                break;
            case 2:
                reportNoiseControlClick(changed, noiseControl);
                break;
            default:
                Object[] os = {ancMode};
                LogUtils.i("DeviceDetailActivityTag", "mode = %s", os);
                CompressLogger.instance().log(3, 6108, "DeviceDetailActivityTag", "mode = %s", os);
                break;
        }
    }

    /**
     * Opens device settings. For the host package checked below, the menu's component starts for
     * result with the device bundle and record; otherwise the privacy service is asked first and
     * the settings page opens with request code 21 only when its second flag is true.
     */
    private void openDeviceSettings(Menu menu) {
        BigDataReporter2.dotEvent("oper_key", "12302004");
        menuPopup.dismiss();

        Bundle bundle = new Bundle();
        bundle.putString("mac", deviceMac);
        bundle.putString("deviceName", deviceName);
        bundle.putString("device_img_url", ((DeviceDetailPresenter) getPresenter()).getDeviceLogo());
        bundle.putString("productId", productId);
        bundle.putString("deviceId", btAddress);
        bundle.putString("device_new_name", deviceName);
        // The firmware version comes from the stored record when one exists.
        DeviceMessage deviceMessage = DaoManager.getDeviceMessageDao().queryByMac(deviceMac);
        if (deviceMessage != null) {
            bundle.putString("FirmwareVersion", deviceMessage.getDeviceSoftVersion());
        }
        String packageName = AppUtils.getCurrentPackageName();
        if (StringUtils.isEquals(packageName, "com.huawei.smarthome")) {
            bundle.putSerializable("otherDevice", deviceRecord);
            bundle.putBoolean("about_visible", true);
            bundle.putBoolean("flag_audiodevice_info", true);
            bigDataSessionId = System.currentTimeMillis();
            ActivityUtils.startComponentForResult(this, menu.getDeviceSettingActivty(), bundle);
        } else {
            checkPrivacy(PrivacyFeature.PRIVACY_STATEMENT_UPDATE, (privacyAgree, needUpdate) -> {
                if (needUpdate) {
                    DRouter.build("/devicesettings/activity/DeviceSettingsActivity")
                            .putExtra("router_start_activity_flags", Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .putExtras(bundle)
                            .putExtra("router_start_activity_request_code", 21)
                            .start(this);
                }
            });
        }
    }

    /**
     * Earplug tip buttons. The secondary sends codes 1 then 0 and hides the card; the primary
     * sends 2 then 0, reports and opens help with request 33, and a result of 34 hides the card.
     */
    private void bindEarplugButtons() {
        tipsSecondaryButton.setOnClickListener(view -> {
            showEarplugDetection = false;
            if (deviceManageService != null) {
                deviceManageService.startService(deviceMac, btAddress, 1);
                deviceManageService.startService(deviceMac, btAddress, 0);
            }
            coverTipLayout.setVisibility(View.GONE);
        });
        tipsPrimaryButton.setOnClickListener(view -> {
            showEarplugDetection = false;
            if (deviceManageService != null) {
                deviceManageService.startService(deviceMac, btAddress, 2);
                deviceManageService.startService(deviceMac, btAddress, 0);
            }
            BigDataReporter2.dotEvent("oper_key", "08301007");
            DRouter.build("/help/activity/WebViewActivity")
                    .putExtra("FunctionSource", "Earplug_Detection")
                    .putExtra("productId", productId)
                    .putExtra("router_start_activity_flags", Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra("router_start_activity_request_code", 33)
                    .start(this);
        });
    }

    /**
     * Hidden without a view or card, or in an overseas locale; shown when the presenter supports
     * cervical health or, failing that, when the SystemUtils device check passes; otherwise left
     * as it is.
     */
    private void updateCardVisibility(View view) {
        if (view == null || configCard == null || LocaleUtils.isOverseaFromContext()) {
            cervicalCardLayout.setVisibility(View.GONE);
            return;
        }
        if (((DeviceDetailPresenter) getPresenter()).isSupportHealthCervical()) {
            cervicalCardLayout.setVisibility(View.VISIBLE);
            return;
        }
        if (SystemUtils.isHuaweiDevice()) {
            cervicalCardLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Secondary button of the same tips. Known sources lower their flag, hide the card and record
     * the time, which restarts the interval in checkCleaningAndHealthCards.
     */
    private void bindHealthAlertDismiss(String functionSource) {
        tipsSecondaryButton.setOnClickListener((view) -> {
            if (TextUtils.equals(functionSource, "Headset_Health_Alert")) {
                needHealthAlertCard = false;
                BigDataReporter2.dotEvent("oper_key", "01318002");
            } else if (TextUtils.equals(functionSource, "Headphones_Cleaning")) {
                needHeadphonesCleaningCard = false;
                BigDataReporter2.dotEvent("oper_key", "01317002");
            } else if (TextUtils.equals(functionSource, "EyeGlasses_Cleaning")) {
                needEyeGlassesCleaningCard = false;
                BigDataReporter2.dotEvent("oper_key", "01317002");
            } else {
                coverTipLayout.setVisibility(View.GONE);
                return;
            }
            coverTipLayout.setVisibility(View.GONE);
            TipsShowUtils.recordTipsTime(functionSource, System.currentTimeMillis(), btAddress, deviceMac);
        });
    }

    /**
     * Hides the tip, tells the presenter health care is unbound and stores false under the MAC
     * hash joined to health_care by the path separator.
     */
    private void resetHealthCareFlags() {
        coverTipLayout.setVisibility(View.GONE);
        ((DeviceDetailPresenter) getPresenter()).setHealthCareBound(false);
        String key = CryptoUtils.hashPassword(deviceMac) + File.pathSeparator + "health_care";
        SpUtils.getDefault().putBoolean2(key, false);
    }

    /**
     * Shows the EQ name for the index when the presenter has one.
     */
    private void updateEqMode(int index) {
        if (!TextUtils.isEmpty(((DeviceDetailPresenter) getPresenter()).getEqName(index))) {
            functionWidget.setEqMode("eqmode", ((DeviceDetailPresenter) getPresenter()).getEqName(index), true);
        }
    }

    /**
     * NPS result: when submitted, a non-empty reason is shown as a toast; when not submitted, any
     * reason other than 404 is shown.
     */
    private void handleNpsResult(@Nullable Intent data) {
        if (data == null) {
            return;
        }
        boolean isSubmitted = data.getBooleanExtra("submitted", false);
        String reason = data.getStringExtra("reason");
        LogUtils.v("DeviceDetailActivityTag", "nps isSubmitted: " + isSubmitted);
        if (isSubmitted) {
            if (!TextUtils.isEmpty(reason)) {
                ToastUtil.showLongToast(this, reason);
            }
        } else {
            if (!"404".equals(reason)) {
                ToastUtil.showLongToast(this, reason);
            }
        }
    }

    private void dismissBluetoothDialog() {
        if (bluetoothDialog != null && bluetoothDialog.isShowing()) {
            bluetoothDialog.dismiss();
        }
    }

    private void reportAncClick() {
        reportNoiseOperation(2);
    }

    /**
     * Closes the noise popups and any OTA dialog when the page pauses.
     */
    private void dismissOtaDialogs() {
        if (ancController != null) {
            ancController.hideAll();
        }
        OtaService service = DRouterHelper.create(OtaService.class, "/ota/service/OTAServiceApi");
        if (service != null) {
            service.dismissOtaUpdateDialog();
        }
    }

    /**
     * Connected UI: status label only, battery shown, Bluetooth dialog closed. The plugin service
     * is bound when the cervical service exists but is not connected, and a visible cervical card
     * resumes.
     */
    private void onDeviceConnected() {
        leftConnectionLabel.setConnectState(true);
        rightConnectionLabel.setConnectState(true);
        updateConnectState(true);
        leftConnectionLabel.setVisibility(View.GONE);
        rightConnectionLabel.setVisibility(View.VISIBLE);
        connectProgress.setVisibility(View.GONE);
        batteryWidget.setVisibility(View.VISIBLE);
        dismissBluetoothDialog();
        if (batteryBinder != null && !batteryBinder.isConnected()) {
            LogUtils.v("DeviceDetailActivityTag",
                    "\u8fdb\u5165\u9996\u9875\uff0c\u62c9\u8d77\u7535\u91cf\u670d\u52a1\uff0c\u6ce8\u518c\u9888\u690e\u5065\u5eb7\u76d1\u542c\u5668\u3002");
            bindPluginService();
        }
        if (configCard != null && cervicalCardLayout.getVisibility() == View.VISIBLE) {
            configCard.onCardResume();
        }
    }

    /**
     * Adds the noise control widget under fLNoiceControl. The frame is hidden when the widget
     * service is missing, or the config lacks noise control or shows it in a card.
     */
    private void initNoiseControlWidget() {
        FrameLayout noiceLayout = findViewById(R.id.fLNoiceControl);
        ancController = DRouterHelper.create(HeadsetView.class,
                "/noisecontrol/service/NoiseControlWidgetHelper");
        if (ancController == null) {
            Object[] os = new Object[0];
            LogUtils.w("DeviceDetailActivityTag", "error get widget", os);
            CompressLogger.instance().log(4, 6075, "DeviceDetailActivityTag", "error get widget", os);
            noiceLayout.setVisibility(View.GONE);
            return;
        }

        NoiseControl noiseControl = ((DeviceDetailPresenter) getPresenter()).getNoiseControl();
        if (noiseControl == null || !noiseControl.isSupportNoiseControl() || noiseControl.isShowInCard()) {
            Object[] os = new Object[0];
            LogUtils.w("DeviceDetailActivityTag", "noise control is error", os);
            CompressLogger.instance().log(4, 6076, "DeviceDetailActivityTag", "noise control is error", os);
            ancController.setVisibility(View.GONE);
            noiceLayout.setVisibility(View.GONE);
            return;
        }

        View view = ancController.createView(this);
        initNoiseControlService(noiseControl);
        noiceLayout.addView(view);
        noiceLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the health care binding, then shows the effect dialog when the Dory service exists.
     */
    private void onHealthSupportClick() {
        resetHealthCareFlags();
        if (((DeviceDetailPresenter) getPresenter()).getDoryMarlinService() != null) {
            BigDataReporter2.dotEvent("oper_key", "01348002");
            ((DeviceDetailPresenter) getPresenter()).getDoryMarlinService().showEffectDialog(this, productId, deviceMac);
        }
    }

    private void addMenuItem(MenuItem2 menuItem) {
        if (!menuItems.contains(menuItem)) {
            menuItems.add(menuItem);
        }
    }
    /**
     * Views found in doAfterInflateView; several are the same views bindViews binds under other
     * names.
     */
    private View detailView;
    private ConnectionLabel connectionSettingLabel;
    private ConnectionLabel connectionStateLabel;
    private ProgressBar connectProgressBar;
    private AudioPowerWdiget audioPowerWidget;
    private HwAdvancedCardView connectStateCard;
    private ConstraintLayout messageCard;
    private TextView messageTitleText;
    private TextView messageBodyText;
    private TextView enterText;
    private TextView notNeedText;
    private ImageView losslessLogo;
    private FrameLayout connCenterLayout;
    private LinearLayout heartRateAndTemperatureLayout;
    private FrameLayout cervicalCard;
    private TextView heartRateTipText;
    private HwImageView healthCareMore;
    private FrameLayout temperatureCard;
    private ViewApi spatialAudioApi;
    private AudioCard spatialAudioCard;
    private boolean isShowConnectState = true;
    /**
     * Same singleton as settingsStore.
     */
    private final DeviceAbilityCache abilityCache = DeviceAbilityCache.getInstance();
    /**
     * Last dual connection ability handled; it starts at -1 so the first report is handled.
     */
    private int dualConnAbility = -1;
    /**
     * Passed to the level report in reportNoiseSwitch.
     */
    private int ancLevel = 0;
    private boolean isShowGuidePre = false;
    private boolean isSpatialAudioSupported = false;

    /**
     * Binds the noise controller to a config and the device, adds the application context for fly
     * mode, and maps its events to the presenter. ancController must already be set.
     */
    private void initNoiseControlService(NoiseControl control) {
        Object[] os = new Object[0];
        LogUtils.debug("DeviceDetailActivityTag", "initNoiseControlService --2", os);
        CompressLogger.instance().log(3, 6074, "DeviceDetailActivityTag", "initNoiseControlService --2", os);
        ancController.notifyValue(control, deviceMac);
        if (((MainPageView) getPresenter()).isSupportFlyMode()) {
            ancController.bindContext(getApplicationContext());
        }
        ancController.setOnSetNoiseState(new HeadsetView.NoiseStateListener() {
            @Override
            public void onAncChanged(boolean isOn) {
                ((MainPageView) DeviceDetailActivity.this.getPresenter()).setNoiseSwitch(isOn);
            }

            @Override
            public void onTransparencyChanged(boolean isOn) {
                ((MainPageView) DeviceDetailActivity.this.getPresenter()).setAuxSwitch(isOn);
            }

            @Override
            public void onModeChanged(NoiseMode oldMode, NoiseMode newMode) {
                // Example: PASS_THROUGH maps to 2.
                int value = DeviceDetailActivity.this.mapAncModeToValue(newMode);
                ((MainPageView) DeviceDetailActivity.this.getPresenter()).setNoiseControlMode(value);
            }

            @Override
            public void onModeDetail(NoiseMode mode, boolean first, boolean second) {
                // The detail dialog only opens while connected.
                if (DeviceDetailActivity.this.isConnected) {
                    DeviceDetailActivity.this.showNoiseControlDialog(mode, first, second);
                }
            }

            @Override
            public void onError(String extra) {
                Object[] os = {extra};
                LogUtils.debug("DeviceDetailActivityTag", "noise control error:%s", os);
            }

            @Override
            public void onClickNoiseSetting(String url) {
                BigDataReporter2.dotEvent("oper_key", "01337001");
                Object[] os = {url};
                LogUtils.debug("DeviceDetailActivityTag", "onClickNoiseSetting:%s", os);
                CompressLogger.instance().log(3, 6314, "DeviceDetailActivityTag", "onClickNoiseSetting:%s", os);
                // Clears the noise control red dot flag before opening the setting page.
                SpUtils.getInstance().putBoolean("noiceControlRed", false);
                Map<String, String> map = new HashMap<>();
                map.put("mac", DeviceDetailActivity.deviceMac);
                DeviceDetailActivity activity = DeviceDetailActivity.this;
                activity.getContext();
                ActivityUtils.startActivityWithExtras(activity, url, map);
                // ancController may already be cleared when the click arrives.
                if (DeviceDetailActivity.this.ancController != null) {
                    DeviceDetailActivity.this.ancController.reset();
                }
            }
        });
    }

    /**
     * Hides the menu icon when no item is built; otherwise builds the popup and opens it from the
     * icon.
     */
    private void initMenu() {
        Menu menu = ((MainPageView) getPresenter()).getMenu();
        addMenuItems(menu);
        if (menuItems.size() == 0) {
            Object[] os = new Object[0];
            LogUtils.info("DeviceDetailActivityTag", "menu config is error", os);
            CompressLogger.instance().log(4, 6086, "DeviceDetailActivityTag", "menu config is error", os);
            titleBar.setMenuIconVisibility(false);
        } else {
            showMoreMenu(menu);
            titleBar.setOnIvMenuIconClickListener(view -> {
                if (menuPopup != null) {
                    BigDataReporter2.dotEvent("oper_key", "01312001");
                    menuPopup.showAtAnchor(view, false);
                }
            });
        }
    }

    /**
     * Domestic privacy text: the link covers the last occurrence of the statement name with flag
     * 17 (Spanned.SPAN_EXCLUSIVE_INCLUSIVE). The checkbox starts checked and writes
     * isSilentEnabled.
     */
    private void buildPrivacyContent(SpannableStringBuilder builder, NewCustomDialog.CheckboxDialogBuilder option) {
        String privacyStatement = getString(R.string.otter_honor_privacy_statement);
        String content = getString(R.string.otter_honor_privacy_statement_content, privacyStatement);
        builder.append(content);
        int lastIndexOf = content.lastIndexOf(privacyStatement);
        if (lastIndexOf > -1) {
            builder.setSpan(createClickableSpan(privacyStatement, 4), lastIndexOf,
                    privacyStatement.length() + lastIndexOf, 17);
        }
        option.setText2(getString(R.string.otter_honor_silent_upgrade));
        option.setChecked(true);
        option.setOnCheckedChangeListener((buttonView, isChecked) -> isSilentEnabled = isChecked);
    }

    /**
     * Starts the presenter after the views exist: resources, title, device, listeners and queries.
     * A connected device without device info triggers a device info query; in every other case the
     * presenter's updateConnectState(false) runs.
     */
    private void initPresenter() {
        ((MainPageView) getPresenter()).initCloudResources();
        updateTitleFromDb();
        ((MainPageView) getPresenter()).attachDevice(deviceMac);
        ((MainPageView) getPresenter()).registerDeviceListener();
        ((MainPageView) getPresenter()).registerBatteryListener();
        ((MainPageView) getPresenter()).registerNoiseListener();
        ((MainPageView) getPresenter()).queryDeviceInfo();
        ((MainPageView) getPresenter()).queryFunctionState();
        ((MainPageView) getPresenter()).checkDoraTips();
        registerConnectListener();
        if (((MainPageView) getPresenter()).isDeviceConnected()
                && !((MainPageView) getPresenter()).isDeviceInfoReady()) {
            BluetoothDeviceManager.getInstance().queryDeviceInfo(deviceMac);
        } else {
            ((MainPageView) getPresenter()).updateConnectState(false);
        }
        bindConnectClick();
        checkCleaningAndHealthCards();
        initMessageCard();
        Object[] os = new Object[0];
        LogUtils.debug("DeviceDetailActivityTag", "initPresenter end", os);
        CompressLogger.instance().log(3, 6024, "DeviceDetailActivityTag", "initPresenter end", os);
    }

    private void onClickHealthCareMore() {
        if (((MainPageView) getPresenter()).getDoryMarlinService() != null) {
            ((MainPageView) getPresenter()).getDoryMarlinService().initEffect(this);
        }
    }

    /**
     * Builds items from the menu config. Dual connect only sets a static MenuPopupWindow flag and
     * adds no item; the club item is left out in overseas locales.
     */
    private void addMenuItems(Menu menu) {
        if (menu == null) {
            return;
        }
        if (!TextUtils.isEmpty(menu.getDualConnect())) {
            MenuPopupWindow.setDualConnectEnabled(true);
        }
        if (!TextUtils.isEmpty(menu.getDeviceSettingActivty())) {
            addMenuItem(new MenuItem2("device_setting", menu.getDeviceSettingActivty(),
                    R.string.accessory_device_setting));
        }
        if (menu.isShowHonorUserAgreementUrl()) {
            addMenuItem(new MenuItem2("honor_user_agreement", "",
                    R.string.otter_honor_headset_user_agreement));
        }
        if (menu.isShowHonorPrivacyStatementUrl()) {
            addMenuItem(new MenuItem2("honor_privacy_statement", "",
                    R.string.otter_honor_privacy_statement));
        }
        if (menu.isSupportDeleteDevice()) {
            MenuItem2 item = new MenuItem2();
            item.setLabel("delete_device");
            item.setTitleRes(R.string.accessory_device_delete);
            addMenuItem(item);
        }
        if (!LocaleUtils.isOverseaFromContext() && menu.isClub()) {
            addMenuItem(new MenuItem2("club", menu.getClubUrl(), R.string.accessory_club));
        }
    }

    /**
     * Overseas text with two links, each on the last occurrence of its name.
     */
    private void buildOverseasPrivacyContent(SpannableStringBuilder builder) {
        String privacyStatement = getString(R.string.otter_honor_privacy_statement);
        String userAgreement = getString(R.string.otter_honor_headset_user_agreement);
        String content = getString(R.string.otter_honor_privacy_statement_content_overseas, userAgreement,
                privacyStatement);
        builder.append(content);
        int lastIndexOf = content.lastIndexOf(userAgreement);
        if (lastIndexOf > -1) {
            builder.setSpan(createClickableSpan(userAgreement, 5), lastIndexOf,
                    userAgreement.length() + lastIndexOf, 17);
        }
        int lastIndexOf1 = content.lastIndexOf(privacyStatement);
        if (lastIndexOf1 > -1) {
            builder.setSpan(createClickableSpan(privacyStatement, 4), lastIndexOf1,
                    privacyStatement.length() + lastIndexOf1, 17);
        }
    }

    /**
     * Shows spatial audio only when the view service exists, the presenter supports it, AAM is
     * installed and supports feature 99; the card stays hidden until the bound callback reports
     * support.
     */
    private void initSpatialAudio() {
        if (spatialAudioApi == null) {
            Object[] os = new Object[0];
            LogUtils.info("DeviceDetailActivityTag", "error get widget", os);
            CompressLogger.instance().log(4, 6029, "DeviceDetailActivityTag", "error get widget", os);
            setSpatialAudioVisible(false);
            return;
        }
        if (isSpatialAudioSupported) {
            setSpatialAudioVisible(true);
            return;
        }
        spatialAudioApi.bindView("DeviceDetailActivityTag", isSupport -> {
            Object[] os1 = {isSupport};
            LogUtils.debug("DeviceDetailActivityTag", "SpatialAudio onAbilityQueryResult: isSupport = %s", os1);
            CompressLogger.instance()
                    .log(3, 6117, "DeviceDetailActivityTag", "SpatialAudio onAbilityQueryResult: isSupport = %s", os1);
            if (isSpatialAudioSupported) {
                setSpatialAudioVisible(true);
                return;
            }
            setSpatialAudioVisible(isSupport);
            if (!isSpatialAudioSupported) {
                return;
            }
            View view = this.spatialAudioApi.getView();
            if (view instanceof AudioCard) {
                spatialAudioCard = (AudioCard) view;
            }
        });
        if (!((MainPageView) getPresenter()).isSupportSpatialAudio()) {
            Object[] os = new Object[0];
            LogUtils.info("DeviceDetailActivityTag", "config not support", os);
            CompressLogger.instance().log(4, 6030, "DeviceDetailActivityTag", "config not support", os);
            setSpatialAudioVisible(false);
            return;
        }
        this.spatialAudioApi.setLayout(((MainPageView) getPresenter()).getSpatialAudioWidgetType());
        if (!AamClient.isAamInstalled(AppContextHolder.getContext())) {
            Object[] os = new Object[0];
            LogUtils.debug("DeviceDetailActivityTag", "aam sdk\u672a\u5b89\u88c5: Aam unInstalled!", os);
            CompressLogger.instance()
                    .log(3, 6031, "DeviceDetailActivityTag", "aam sdk\u672a\u5b89\u88c5: Aam unInstalled!", os);
            setSpatialAudioVisible(false);
            return;
        }
        if (!AamClient.isAamSupportFeature(AppContextHolder.getContext(), 99)) {
            Object[] os = new Object[0];
            LogUtils.debug("DeviceDetailActivityTag", "aam sdk\u4e0d\u652f\u6301\u7a7a\u95f4\u97f3\u9891\u4e1a\u52a1", os);
            CompressLogger.instance()
                    .log(3, 6032, "DeviceDetailActivityTag",
                    "aam sdk\u4e0d\u652f\u6301\u7a7a\u95f4\u97f3\u9891\u4e1a\u52a1", os);
            setSpatialAudioVisible(false);
            return;
        }
        setSpatialAudioVisible(false);
        bindAamService();
        querySpatialAudioState();
    }

    /**
     * Mode 1 report: controls with ANC level support send the level and state, others one of two
     * codes.
     */
    private void reportNoiseSwitch(boolean isOpen, NoiseControl control) {
        if (control != null && control.isSupportAncLevel()) {
            TransportBigDataUtils.sendNoiseCancelOper(ancLevel, isOpen);
        } else if (isOpen) {
            BigDataReporter2.dotEvent("oper_key", "01103008");
        } else {
            BigDataReporter2.dotEvent("oper_key", "01203008");
        }
    }

    /**
     * Runs from bindViews. The views are found first, then title bar, menu, battery, card views,
     * function widget and noise widget are set up, and the presenter starts last so its callbacks
     * find every view bound.
     */
    private void doAfterInflateView() {
        Object[] os = new Object[0];
        LogUtils.debug("DeviceDetailActivityTag", "doAfterInflateView", os);
        CompressLogger.instance().log(3, 6022, "DeviceDetailActivityTag", "doAfterInflateView", os);
        detailView = findViewById(R.id.ll_detail);
        connectStateCard = findViewById(R.id.connect_state_FrameLayout_bg);
        if (!isShowConnectState) {
            connectStateCard.setVisibility(View.GONE);
        }
        connectionSettingLabel = findViewById(R.id.tvConnectionSetting);
        connectionStateLabel = findViewById(R.id.tvConnectionState);
        connectProgressBar = findViewById(R.id.connectProgressBar);
        connCenterLayout = findViewById(R.id.layout_conn_center);
        heartRateAndTemperatureLayout = findViewById(R.id.ll_heart_rate_and_temperature);
        cervicalCard = findViewById(R.id.cervical_card);
        healthCareLayout = findViewById(R.id.ll_health_care);
        healthCareMore = findViewById(R.id.health_care_more);
        heartRateTipText = findViewById(R.id.tv_heart_rate_tip);
        healthCareMore.setOnClickListener(view -> {
            // Ignore repeated quick clicks
            if (FastClickUtils.getInstance().isViewQuickClick(view)) {
                return;
            }
            onClickHealthCareMore();
        });
        healthBindingCard = findViewById(R.id.health_binding_card);
        heartRateCard = findViewById(R.id.heart_rate_card);
        temperatureCard = findViewById(R.id.temperature_card);
        boolean isSupportDoryMarlin = ((MainPageView) getPresenter()).isConfigSupportDoryMarlin();
        Object[] os1 = {isSupportDoryMarlin};
        LogUtils.debug("DeviceDetailActivityTag", "doAfterInflateView:isSupportDoryMarlin = %s", os1);
        CompressLogger.instance()
                .log(3, 6023, "DeviceDetailActivityTag", "doAfterInflateView:isSupportDoryMarlin = %s", os1);
        if (isSupportDoryMarlin) {
            ((MainPageView) getPresenter()).createDoryMarlinCardView(this);
        }
        audioPowerWidget = findViewById(R.id.audioPower);
        functionWidget = findViewById(R.id.tvDeviceSetting);
        messageCard = findViewById(R.id.layout_message_card);
        messageTitleText = findViewById(R.id.tv_message_title);
        messageBodyText = findViewById(R.id.tv_message_body);
        enterText = findViewById(R.id.tv_enter);
        notNeedText = findViewById(R.id.tv_not_need);
        losslessLogo = findViewById(R.id.iv_lossless_logo);
        connectStateCard.setClickAnimationEnable(false);
        connectionStateLabel.setAutoSizeConfig(12, 2, 1);
        initTitleBar();
        titleBar.setTitleText(deviceName);
        initMenu();
        refreshBatteryView();
        initCardViews();
        initFunctionWidget();
        initNoiseControlWidget();
        initPresenter();
    }

    /**
     * Installs the button listeners for one tip kind; any key not listed is treated as a health
     * alert or cleaning source.
     */
    private void onSettingKeyClick(String key) {
        if (TextUtils.equals(key, "honor_nps_participated_key")) {
            initAncClickListeners();
        } else if (TextUtils.equals(key, "music_fm")) {
            initMusicFmTips();
        } else if (TextUtils.equals(key, "ALREADY_CLICKED_GESTURE")) {
            setGestureTipListeners();
        } else if (TextUtils.equals(key, "ALREADY_CLICKED_CLOSE_COVER_TIPS")) {
            setCoverTipListeners();
        } else if (TextUtils.equals(key, "health_care")) {
            initHealthCareTips();
        } else if (TextUtils.equals(key, "Wearing_Guidance")) {
            setTipsListeners();
        } else if (TextUtils.equals(key, "EARPLUG_DETECTION_DATA")) {
            bindEarplugButtons();
        } else {
            bindHealthAlertAction(key);
        }
    }

    /**
     * Ignores a repeated value. Ability 2 or more builds the connection center card and lower
     * values remove it; the dual connect menu item is enabled only for ability 1 with presenter
     * support. Example: 3 builds the card and disables the item.
     */
    private void onGetDualConnAbility(int ability) {
        Object[] os = {ability};
        LogUtils.debug("DeviceDetailActivityTag", "onGetDualConnAbility:%s", os);
        CompressLogger.instance().log(3, 6035, "DeviceDetailActivityTag", "onGetDualConnAbility:%s", os);
        if (ability == this.dualConnAbility) {
            return;
        }
        this.dualConnAbility = ability;
        if (ability >= 2) {
            initConnCenterCard(ability);
        } else {
            hideConnCenterCard();
        }
        if (menuPopup != null) {
            menuPopup.setDualConnectEnabled(((MainPageView) getPresenter()).isSupportDualConnect() && ability == 1);
        }
    }

    /**
     * Shows or hides the laboratory card and stores 1 or 2 for it.
     */
    public void showLaboratoryFunction(boolean isShow) {
        if (isShow) {
            Object[] os = new Object[0];
            LogUtils.debug("DeviceDetailActivityTag", "\u6dfb\u52a0\u5b9e\u9a8c\u5ba4\u529f\u80fd\u5165\u53e3", os);
            CompressLogger.instance()
                    .log(3, 6112, "DeviceDetailActivityTag", "\u6dfb\u52a0\u5b9e\u9a8c\u5ba4\u529f\u80fd\u5165\u53e3",
                    os);
            functionWidget.addCard("laboratory_function");
            abilityCache.updateState(deviceMac, "laboratory_function", 1);
        } else {
            abilityCache.updateState(deviceMac, "laboratory_function", 2);
            functionWidget.removeCard("laboratory_function");
        }
    }

    /**
     * Shows the noise explanation until its button stores false, after which it does not show
     * again.
     */
    public void showNoiseExplainDialog() {
        if (((MainPageView) getPresenter()).getNoiseControl() == null) {
            return;
        }
        if (((MainPageView) getPresenter()).getNoiseControl().getIsShowExplain()
                && SpUtils.getInstance().getBoolean("is_show_anc_explain", true)) {
            new NewCustomDialog.DialogBuilder(this).setContentText(getString(R.string.dialog_noise_explain_content))
                    .addButton(getString(R.string.accessory_update_state_success),
                    getResources().getColor(R.color.audiodevicekit_accent), (dialog, which) -> {
                dialog.dismiss();
                SpUtils.getInstance().putBoolean("is_show_anc_explain", false);
            }).create().show();
        }
    }

    /**
     * Outside the health app the guide is marked as wanted; the tips show only while connected.
     */
    public void onShowGestureGuidance() {
        Object[] os = new Object[0];
        LogUtils.debug("DeviceDetailActivityTag", "onShowGestureGuidance", os);
        CompressLogger.instance().log(3, 6066, "DeviceDetailActivityTag", "onShowGestureGuidance", os);
        if (!ProductConfig2.getInstance().isHealth()) {
            isShowGuidePre = true;
        }
        if (isConnected) {
            showGestureTips();
        }
    }

    /**
     * Without support the quality card is removed; otherwise its state is set.
     */
    @Override
    public void showQualityMode(boolean flag1, boolean flag2) {
        if (flag1) {
            functionWidget.setCardState("qualitymode", flag2);
        } else {
            functionWidget.removeCard("qualitymode");
        }
    }
    private HwAdvancedCardView cardView;
    private boolean needsSoundRefresh = false;

    @Override
    public void updateNoiseControlSwitch(final boolean isSwitchOn) {
        LogUtils.debug(TAG, "onANCState:%s", isSwitchOn);
        CompressLogger.instance().log(Log.DEBUG, 6079, TAG, "onANCState:%s", isSwitchOn);
        functionWidget.setSwitchState("active_noise_cancel", isSwitchOn);
    }

    @Override
    public void showHearingWidget(final boolean isMute) {
        LogUtils.debug(TAG, "%s==onSoundWidgetState", isMute);
        CompressLogger.instance().log(Log.DEBUG, 6077, TAG, "%s==onSoundWidgetState", isMute);
        // Only adds the hearing card; false leaves it as it is.
        if (isMute) {
            functionWidget.addCard("hearing");
        }
    }

    @Override
    public void showSuccessHint() {
        // The flag must be set before onUpdateSuccess so the refresh picks up the noise change.
        this.needsNoiseRefresh = true;
        onUpdateSuccess();
    }

    /**
     * Without box and double-ear support one minimum value is shown, charging when the first state
     * is 1, or for eyeglasses when the first two states are non-zero. Example: states {1, 0} mean
     * charging for a headset but not for eyeglasses.
     */
    @Override
    public void showBattery(final BatteryPercent2 batteryProtocol) {
        this.batteryInfo = ((MainPageView) getPresenter()).getBattery();
        deviceProtocol = batteryProtocol;
        if (batteryInfo == null || !batteryInfo.isSupportBox() || !batteryInfo.isSupportDoubleEar()) {
            final int[] tmp = batteryProtocol.getChargingState();
            if (tmp == null) {
                return;
            }
            boolean tmpCharging = tmp.length > 0 && tmp[0] == 1;
            if ("EyeGlasses".equals(ProductHelper.getDeviceType(productId))) {
                tmpCharging = tmp.length > 1 && tmp[0] != 0 && tmp[1] != 0;
            }
            batteryWidget.updatePower(0, batteryProtocol.getMinBattery(), tmpCharging);
            // Reported once per resume.
            if (batteryReported[0]) {
                batteryReported[0] = false;
                BigDataReporter2.dotEvent("01102004", String.valueOf(batteryProtocol.getMinBattery()));
            }
        } else {
            final int[] tmp = batteryProtocol.getArrayBattery();
            if (tmp == null) {
                return;
            }
            // Four entries select the simple TWS layout; each entry is drawn with its own charging
            // state.
            batteryWidget.setTwsSimplePower(batteryProtocol.getArrayBattery().length == 4);
            for (int index = 0; index < tmp.length; ++index) {
                batteryWidget.updatePower(index, batteryProtocol.getArrayBattery()[index],
                    batteryProtocol.getChargingState()[index] > 0);
            }
            if (batteryReported[0]) {
                batteryReported[0] = false;
                BigDataReporter2.dotEvent("01102001", String.valueOf(batteryProtocol.getArrayBattery()[0]));
                BigDataReporter2.dotEvent("01102002", String.valueOf(batteryProtocol.getArrayBattery()[1]));
                BigDataReporter2.dotEvent("01102003", String.valueOf(batteryProtocol.getArrayBattery()[2]));
            }
        }
    }

    /**
     * Called when the config arrives. Smart life and health go straight to inflation, except
     * product ZB05 with a known btAddress, which checks the stored privacy state. Other hosts
     * inflate when the privacy helper is missing or already showing, confirm directly in the
     * accessory manager, or show the dialog.
     */
    @Override
    public void refreshCards() {
        LogUtils.debug(TAG, "onGetConfig");
        CompressLogger.instance().log(Log.DEBUG, 6000, TAG, "onGetConfig");
        if (ProductConfig2.getInstance().isSmartLife() || ProductConfig2.getInstance().isHealth()) {
            if ("ZB05".equals(productId) && !TextUtils.isEmpty(btAddress)) {
                checkPrivacyStatement();
            } else {
                inflateCardStub();
            }
        } else {
            final PrivacyDialog privacyDialog = DRouterHelper.create(PrivacyDialog.class,
                "/privacystatement/service/PrivacyStatementHelper");
            if (privacyDialog == null || privacyDialog.isShowing()) {
                inflateCardStub();
                return;
            }
            if (ProductConfig2.getInstance().isAccessoryManager()) {
                coverTipCallback.onConfirm();
            } else {
                privacyDialog.showDialog(this, true, coverTipCallback);
            }
        }
    }

    @Override
    public void setModeState(final int isSuccess, final boolean isUsingNewAncProtocol) {
        LogUtils.debug(TAG, "onSetANCSuccessResult = %s isUsingNewAncProtocol = %s", isSuccess, isUsingNewAncProtocol);
        CompressLogger.instance()
            .log(Log.DEBUG, 6064, TAG, "onSetANCSuccessResult = %s isUsingNewAncProtocol = %s",
                isSuccess, isUsingNewAncProtocol);
        // A successful set (0) while airplane mode is on re-checks super remind support.
        if (isSuccess == 0) {
            if (SystemUtils.isAirplaneModeOn(getContext())) {
                ((MainPageView) getPresenter()).checkSuperRemindSupport();
            }
        }
    }

    @Override
    public void updateHdRecord(final boolean isSwitchOn) {
        functionWidget.setSwitchState("hdrecord", isSwitchOn);
    }

    @Override
    public void clearHistory() {
        // Set before onUpdateSuccess so the refresh picks up the sound change.
        this.needsSoundRefresh = true;
        onUpdateSuccess();
    }

    /**
     * Creates the Dora service and checks support (health) or environment. When usable and not
     * overseas, its ability callback feeds refreshDoraCard and a notice is shown; otherwise the
     * smart greeting card is confirmed.
     */
    @Override
    public void showDoraTips() {
        final Object[] supportArgs = {((MainPageView) getPresenter()).isDetailContainsMorningGreeting()};
        LogUtils.debug(TAG, "doraAbility support start %s", supportArgs);
        CompressLogger.instance()
            .log(Log.DEBUG, 6006, TAG, "doraAbility support start %s", supportArgs);
        final Object[] packageArgs = {getContext().getPackageName()};
        LogUtils.debug(TAG, "getContext().getPackageName() = %s", packageArgs);
        CompressLogger.instance().log(Log.DEBUG, 6007, TAG, "getContext().getPackageName() = %s",
            packageArgs);
        final IntCallback intCallback = state -> {
            LogUtils.debug(TAG, "Dora ability =%s", state);
            CompressLogger.instance().log(Log.DEBUG, 6119, TAG, "Dora ability =%s", state);
            doraAbilityEnabled = state == 1;
            refreshDoraCard();
        };

        cardHelper = DRouterHelper.create(DoraCheckFijLiteView.class, "/dora/service/main");
        if (cardHelper == null) {
            return;
        }
        if (ProductConfig2.getInstance().isHealth()) {
            this.doraConnected = this.cardHelper.isSupported(getContext());
        } else {
            this.doraConnected = this.cardHelper.checkEnvironment(getContext());
        }
        if (this.doraConnected && !LocaleUtils.isOverseaFromContext()) {
            this.cardHelper.registerIntCallback(intCallback);
            this.cardHelper.showNotice(deviceMac);
        } else {
            confirmSmartGreetingCard();
        }
    }

    /**
     * Maps scenes 5, 6 and 7 to subway, railway and aeroplane; any other scene is the common mode.
     */
    @Override
    public void updateAncIntelligent(final AncIntelligentInfo info) {
        if (info == null || ancController == null) {
            return;
        }

        final TravelMode travelMode;
        switch (info.getIntelligentScene()) {
            case 5:
                travelMode = TravelMode.SUBWAYS;
                break;
            case 6:
                travelMode = TravelMode.RAILWAY;
                break;
            case 7:
                travelMode = TravelMode.AEROPLANES;
                break;
            default:
                travelMode = TravelMode.COMMON;
                break;
        }

        ancController.setTravelMode(travelMode);
    }

    /**
     * Product ZC02 toggles the switch on its card; other products store the ability as 1 and the
     * state as 1 or 2.
     */
    public void onSmartVolumeState(final boolean isEnabled) {
        LogUtils.debug(TAG, "setSmartVolumeState: %s", isEnabled);
        CompressLogger.instance().log(Log.DEBUG, 6093, TAG, "setSmartVolumeState: %s", isEnabled);
        if (TextUtils.equals(productId, "ZC02")) {
            functionWidget.setSwitchState("smart_call_volume", isEnabled);
        } else {
            DeviceAbilityCache.getInstance()
                .updateAbility(deviceMac, "smart_call_volume", 1);
            DeviceAbilityCache.getInstance()
                .updateState(deviceMac, "smart_call_volume", isEnabled ? 1 : 2);
        }
    }

    @Override
    public void setSupportMultipleConnections(boolean isShow) {
        LogUtils.debug(TAG, "多连接是否显示 isShow = %s", isShow);
        CompressLogger.instance().log(Log.DEBUG, 6096, TAG, "多连接是否显示 isShow = %s", isShow);
        audioConnectCenterEnabled = isShow;
    }

    @Override
    public void updateSmartHd(final boolean isMusicQualityEnabled) {
        smartSoundState = isMusicQualityEnabled;
        if (ancController != null) {
            ancController.setEnabledState(isMusicQualityEnabled);
        }
    }

    /**
     * Accepts only a pair {mode, subValue}. Mode 3 is stored as 1. Widget mode shows progress;
     * otherwise the switch and noise state are set and the controller hides in mode 0. Example:
     * {3, 2} in widget mode gives mode 1, sound effect 2 and progress (1, 2).
     */
    @Override
    public void updateAncMode(final int[] ancMode2DInfo) {
        if (ancMode2DInfo == null) {
            return;
        }
        LogUtils.debug(TAG, "ancMode2DInfo.length = %s", ancMode2DInfo.length);
        CompressLogger.instance()
            .log(Log.DEBUG, 6057, TAG, "ancMode2DInfo.length = %s", ancMode2DInfo.length);
        if (ancMode2DInfo.length != 2) {
            return;
        }
        ancMode = ancMode2DInfo[0];
        ancSubValue = ancMode2DInfo[1];
        LogUtils.debug(TAG, "mode = %s subValue = %s", ancMode, ancSubValue);
        CompressLogger.instance()
            .log(Log.DEBUG, 6058, TAG, "mode = %s subValue = %s", ancMode, ancSubValue);
        // mode 3 is handled like mode 1
        ancMode = ancMode == 3 ? 1 : ancMode;
        ancSupportMode = ((MainPageView) getPresenter()).getAncShowType();
        if (batteryReported[1]) {
            batteryReported[1] = false;
            // The first report after each resume also reports the noise state.
            handleNoiseOperation(1);
        }
        if (ancSupportMode == 1 && ancController != null) {
            ancController.setLoading(true);
            if (ancMode == 1) {
                ((MainPageView) getPresenter()).setSoundEffect(ancSubValue);
                ancController.updateProgress(ancMode, ancSubValue);
            } else if (ancMode == 2) {
                ancController.updateProgress(ancMode, ancSubValue);
            } else if (ancMode == 0) {
                ancController.updateProgress(ancMode, 0);
            } else {
                LogUtils.debug(TAG, "mode = %s", ancMode);
                CompressLogger.instance().log(Log.DEBUG, 6059, TAG, "mode = %s", ancMode);
            }
        } else {
            LogUtils.debug(TAG, "setSwitchState:%s", ancMode);
            CompressLogger.instance().log(Log.DEBUG, 6060, TAG, "setSwitchState:%s", ancMode);
            if (((MainPageView) getPresenter()).getNoiseControl() != null
                && ((MainPageView) getPresenter()).getNoiseControl().isSupportAncAiScene()) {
                ((MainPageView) getPresenter()).setSoundEffect(ancSubValue);
            }
            functionWidget.setSwitchState("set_noise_cancel",
                ancMode == 1);
            functionWidget.setNoiseState(ancSubValue);
            if (ancMode == 0 && ancController != null) {
                ancController.hideAll();
            }
        }
    }

    /**
     * Health care tip; its buttons come from initHealthCareTips.
     */
    public void onRefreshHealthCareEntry() {
        LogUtils.debug(TAG, "showTipsCard refreshHealthCareEntry");
        CompressLogger.instance()
            .log(Log.DEBUG, 6053, TAG, "showTipsCard refreshHealthCareEntry");
        firstInfoText.setText(getString(R.string.health_care));
        healthCareContent.setText(getString(R.string.health_care_content));
        tipsPrimaryButton.setText(getString(R.string.health_care_to_bind));
        tipsSecondaryButton.setText(getString(R.string.accessory_update_state_success));
        onSettingKeyClick("health_care");
        coverTipLayout.setVisibility(View.VISIBLE);
    }

    public void setProgressValue(int progress) {
        if (ancController == null) {
            return;
        }
        ancController.setTextRes(progress);
    }

    @Override
    public FrameLayout getDoryCardContainer() {
        return cardContainer;
    }

    /**
     * Type 0 hides the whole health layout; 1 shows the Dory card; other types show the binding
     * card.
     */
    @Override
    public void refreshDoryMarlinCard() {
        int cardType = ((MainPageView) getPresenter()).getDoryMarlinCardState();
        LogUtils.debug(TAG, "refreshDoryMarlinCard：cardType = %s", cardType);
        CompressLogger.instance()
            .log(Log.DEBUG, 6028, TAG, "refreshDoryMarlinCard：cardType = %s", cardType);

        if (cardType == 0) {
            healthCareLayout.setVisibility(View.GONE);
        } else {
            doryCardLayout.setVisibility((cardType == 1) ? View.VISIBLE : View.GONE);
            doryCardText.setVisibility((cardType == 1) ? View.VISIBLE : View.GONE);
            healthBindingCard.setVisibility((cardType == 1) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Notify value.
     *
     * @param msg        the msg
     * @param initLevel the initLevel
     */
    public void notifyValue(final int msg, final String initLevel) {
        // 1 shows the icon and opens the bubble, 2 only shows the icon, other values hide both.
        // The second argument also becomes productKey.
        LogUtils.debug(TAG, "msg = %s", msg);
        CompressLogger.instance().log(Log.DEBUG, 6092, TAG, "msg = %s", msg);
        this.productKey = initLevel;
        switch (msg) {
            case 1:
                setNoiseTipVisible(true);
                if (dialogHelper != null && !isFinishing()) {
                    dialogHelper.showAsDropDown(noiseIcon, initLevel);
                }
                break;
            case 2:
                setNoiseTipVisible(true);
                break;
            default:
                if (dialogHelper != null) {
                    dialogHelper.dismiss();
                }
                setNoiseTipVisible(false);
        }
    }

    /**
     * Updates connection state of device
     *
     * @param state2 the connect state
     */
    @Override
    public void setConnectState(final int state2) {
        // Repeated states are ignored. Only 3 counts as connected and reloads capabilities,
        // battery and tips; any other state hides the tips card and reports the audio set. Labels
        // and SPP listeners are updated last.
        LogUtils.debug(TAG, "connectStateChange connectState = %s", state2);
        CompressLogger.instance()
            .log(Log.DEBUG, 6038, TAG, "connectStateChange connectState = %s", state2);
        if (state2 == connectState2) {
            return;
        }
        connectState2 = state2;
        isConnected = state2 == 3;
        if (isConnected) {
            if (!cardVisible) {
                cardView.setVisibility(View.GONE);
            }
            if (batteryBinder != null && ((MainPageView) getPresenter()).isSupportHealthCervical()) {
                setHealthCervicalSupport(true);
            }
            ((MainPageView) getPresenter()).checkLosslessSupport();
            initDualConnCenter();
            ((MainPageView) getPresenter()).attachDevice(deviceMac);
            ((MainPageView) getPresenter()).checkQualityMode(deviceMac);
            ((MainPageView) getPresenter()).queryNoiseControl();
            ((MainPageView) getPresenter()).getWearDetectionCap(productId);
            ((MainPageView) getPresenter()).queryProductCapability(productId);
            ((MainPageView) getPresenter()).queryHearingState();
            ((MainPageView) getPresenter()).queryFittingState();
            ((MainPageView) getPresenter()).reportSignStatus();
            if (((MainPageView) getPresenter()).isHealthCareBound()) {
                ((MainPageView) getPresenter()).openHeartRateSwitchFirstInHealth(deviceMac);
            }
            ((MainPageView) getPresenter()).getDeviceBattery();
            ((MainPageView) getPresenter()).queryHeartRateSwitch(deviceMac);
            onUpdateSuccess();
            ((MainPageView) getPresenter()).queryProductExtra(productId);
        } else {
            coverTipLayout.setVisibility(View.GONE);
            ((MainPageView) getPresenter()).onAudioSet(isConnected, productId);
            ((MainPageView) getPresenter()).getSmartDynamicsCapabilities();
        }
        resetConnectedState(state2);
        notifySppConnected(isConnected);
    }

    public void onSmartGreetingState(final boolean smartGreetingIsOpen) {
        LogUtils.debug(TAG, "setSmartGreetingState: %s", smartGreetingIsOpen);
        CompressLogger.instance()
            .log(Log.DEBUG, 6094, TAG, "setSmartGreetingState: %s", smartGreetingIsOpen);
        functionWidget.setSwitchState("smart_greeting", smartGreetingIsOpen);
    }

    public void onShowDisplayControls(boolean isShow) {
        LogUtils.debug(TAG, "onShowDisplayControls isShow = %s, isConnected = %s", isShow, isConnected);
        CompressLogger.instance()
            .log(Log.DEBUG, 6098, TAG, "onShowDisplayControls isShow = %s, isConnected = %s", isShow,
                isConnected);
        // Visible only when asked to show and the device is disconnected.
        cardView.setVisibility(!isShow || isConnected ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getTipsVisibility() {
        return coverTipLayout.getVisibility();
    }

    @Override
    public void setTipsCardClickListener(View.OnClickListener listener,
        View.OnClickListener onClickListener) {
        // Lets the presenter replace both tip button listeners.
        tipsSecondaryButton.setOnClickListener(listener);
        tipsPrimaryButton.setOnClickListener(onClickListener);
    }

    public void onSoundQualityChanged(final boolean isOpen) {
        // Added only when on and the presenter does not hide smart HD.
        if (isOpen && !((MainPageView) getPresenter()).shouldHideSmartHd()) {
            functionWidget.addCard("sound_quality");
        } else {
            functionWidget.removeCard("sound_quality");
        }
    }

    @Override
    public void refreshPage() {
        ((MainPageView) getPresenter()).setHealthCareBound(false);
        // Clears the health care binding and, while connected, picks the tip again.
        refreshDoryMarlinCard();
        if (isConnected) {
            onUpdateSuccess();
        }
    }

    @Override
    public void onDeviceDeleted() {
        // Removes the health record, clears the gesture tip record and tells the fitting service,
        // then closes the page.
        LogUtils.debug(TAG, "delete device success==");
        CompressLogger.instance().log(Log.DEBUG, 6080, TAG, "delete device success==");
        DeviceDetailManager.getInstance().removeHealthRecord(deviceMac);
        TipsShowUtils.clearTipsRecord(btAddress, "ALREADY_CLICKED_GESTURE");
        if (deviceManageService != null) {
            deviceManageService.startService(null, btAddress, -1);
        }
        finish();
    }

    private boolean stateFlag = false;

    private View contentContainer;

    private FrameLayout clickCardFrame;

    /**
     * 监听ANC变化
     *
     * @param state ANC状态
     */
    @Override
    public void syncNoiseControl(int state) {
        // Old protocol ANC: widget mode shows progress with sub value 0, otherwise the switch
        // follows state 1.
        Object[] args = {state};
        LogUtils.info(TAG, "onOldANCStateChange%s", args);
        CompressLogger.instance().log(3, 6063, TAG, "onOldANCStateChange%s", args);
        int status = ((MainPageView) getPresenter()).getAncShowType();
        if (status == 1) {
            if (ancController != null) {
                ancController.updateProgress(state, 0);
            }
        } else {
            functionWidget.setSwitchState("set_noise_cancel", state == 1);
        }
    }

    @Override
    public void updateDeviceState(int state) {
        Object[] args = {state};
        // Bond state none deletes the device with the same arguments as the delete menu, except
        // that btAddress is the device id.
        LogUtils.info(TAG, "device detail onBondStateChanged: %s", args);
        CompressLogger.instance().log(3, 6067, TAG, "device detail onBondStateChanged: %s", args);
        if (state == BluetoothDevice.BOND_NONE) {
            ((MainPageView) getPresenter())
                .deleteDevice(deviceMac, btAddress, ((MainPageView) getPresenter()).isConfigSupportDoryMarlin(),
                    ((MainPageView) getPresenter()).isSupportNps() ? (deviceInfo != null ? deviceInfo.getDeviceSn() : "")
                        : "");
        }
    }

    /**
     * 从卡片点击进入时播放卡片进入动画
     *
     * @param startBounds 卡片起始位置
     * @param fromClick 是否从卡片点击进入
     */
    protected void startClickCardAnimation(Rect startBounds, boolean fromClick) {
        // Hides the content until the card animation runs. The end listener calls super.finish
        // because this class's finish would start the exit animation again.
        ViewGroup view = findViewById(android.R.id.content);
        if (view == null) {
            clickCardAnimator = null;
            Object[] args = new Object[0];
            LogUtils.warn(TAG, "view is null", args);
            CompressLogger.instance().log(4, 5995, TAG, "view is null", args);
            return;
        }
        if (fromClick && (startBounds != null)) {
            view.setVisibility(View.INVISIBLE);
            clickCardAnimator = new CardTransitionAnimator(startBounds, view);
            clickCardAnimator.setBackgroundView(contentLayout);
            clickCardAnimator.setBackgroundLayout(clickCardFrame);
            clickCardAnimator.setImageView(clickCardImage);
            clickCardAnimator.setEndListener(new CardTransitionAnimator.EndListener() {
                @Override
                public void onEnd() {
                    DeviceDetailActivity.super.finish();
                    overridePendingTransition(R.anim.audiosdk_no_anim, R.anim.audiosdk_no_anim);
                }
            });
            clickCardAnimator.startEnterAnimation();
        } else {
            view.setVisibility(View.VISIBLE);
            clickCardAnimator = null;
            Object[] args = new Object[0];
            LogUtils.warn(TAG, "not from click", args);
            CompressLogger.instance().log(4, 5996, TAG, "not from click", args);
        }
    }

    @Override
    public void showVersionInfo(VersionCheckEntity versionCheckEntity, boolean isVersionCountEnough) {
        // Only acts when the presenter counts enough versions; a result with a component also
        // shows the connect state card.
        if (isVersionCountEnough) {
            if ((versionCheckEntity != null) && (versionCheckEntity.getComponent() != null)) {
                setCardVisible(true);
            }
            onVersionChecked(versionCheckEntity);
        }
    }

    /**
     * 监听灵敏耳状态变化
     *
     * @param status 消息
     */
    @Override
    public void updateHearingSwitch(boolean status) {
        Object[] args = {status};
        LogUtils.info(TAG, "onSoundState%s", args);
        CompressLogger.instance().log(3, 6078, TAG, "onSoundState%s", args);
        functionWidget.setCardState("hearing", status);
    }

    @Override
    public void setHealthCervicalSupport(boolean isSupport) {
        Object[] args = {isSupport};
        LogUtils.info(TAG, "isSupportHealthCervical: %s", args);
        CompressLogger.instance().log(3, 6025, TAG, "isSupportHealthCervical: %s", args);
        // Creates the cervical service once, tells it the device and asks it to build the card;
        // its callback adds the card and sets its visibility.
        if (!isSupport) {
            return;
        }
        if (null == batteryBinder) {
            batteryBinder = DRouterHelper.create(HeadsetGuide.class, "/cervicalvertebrae/service/HealthyCervicalApi");
            if (batteryBinder != null) {
                batteryBinder.onDeviceSelected(getCurrentDeviceMac());
            }
        }

        if (batteryBinder != null) {
            Object[] serviceArgs = new Object[0];
            LogUtils.info(TAG, "cervicalVertebraeService != null", serviceArgs);
            CompressLogger.instance().log(3, 6026, TAG, "cervicalVertebraeService != null", serviceArgs);
            getContext();
            batteryBinder.startGuide(this, getIntent(), view -> {
                Object[] callbackArgs = new Object[0];
                LogUtils.info(TAG, "HealthCervicalCardCallback success", callbackArgs);
                CompressLogger.instance().log(3, 6118, TAG, "HealthCervicalCardCallback success", callbackArgs);
                addCervicalCard(view);
                updateCardVisibility(view);
            });
        }
    }

    @Override
    public void setSupportBattery(boolean isSupportBattery) {
        // 不设置卡片View，仅记录是否支持电量
        cardVisible = isSupportBattery;
        Object[] args = {isSupportBattery};
        LogUtils.info(TAG, "onShowBattery isSupportBattery = %s", args);
        CompressLogger.instance().log(3, 6097, TAG, "onShowBattery isSupportBattery = %s", args);
    }

    @Override
    public void showServiceCard(boolean isSupport) {
        // Removes the service card, or enables it when the AAM client is connected or AAM is
        // supported.
        if (!isSupport) {
            functionWidget.removeCard("service_card");
            return;
        }
        functionWidget.setItemEnabled("service_card",
            AamSdkManager.getInstance().isClientConnected() || AamClient.isAamSupported(this));
    }

    @Override
    public void updateCapability(boolean isSupport) {
        Object[] args = {isSupport};
        LogUtils.info(TAG, "onGetSmartDynamicsCapabilities --> isSupport:%s", args);
        CompressLogger.instance().log(3, 6061, TAG, "onGetSmartDynamicsCapabilities --> isSupport:%s", args);
        this.isDeviceReady = isSupport;
    }

    @Override
    public void finish() {
        // Exit animation only from a card click, with an animator, not in landscape and while the
        // app is in the foreground; otherwise the page finishes normally.
        int orientation = getResources().getConfiguration().orientation;
        if (fromClick && (null != clickCardAnimator) && (orientation != Configuration.ORIENTATION_LANDSCAPE)
            && AppUtils.isAppForeground()) {
            clickCardAnimator.startExitAnimation();
        } else {
            Object[] args = new Object[0];
            LogUtils.error(TAG, "mAnimationHelper is null or is background", args);
            CompressLogger.instance().log(5, 6111, TAG, "mAnimationHelper is null or is background", args);
            super.finish();
        }
    }

    @Override
    protected int getResId() {
        return R.layout.activity_audio_detail;
    }

    /**
     * 获取降噪能力，状态
     *
     * @param flag 消息
     */
    public void onActiveNoiseCancelChanged(boolean flag) {
        Object[] args = {flag};
        LogUtils.info(TAG, "onOldANCStateChange:%s", args);
        CompressLogger.instance().log(3, 6062, TAG, "onOldANCStateChange:%s", args);
        functionWidget.setCardState("active_noise_cancel", flag);
    }

    @Override
    public UiView createUi() {
        return this;
    }

    @Override
    protected void initData() {
        // Reads the launch intent: services, click source, MAC, FM removal, greeting support,
        // names and ids, then sets the presenter's device and the current device and clears the
        // cards. Returns early when there is no intent.
        Intent intent = getIntent();

        if (intent == null) {
            Object[] args = new Object[0];
            LogUtils.warn(TAG, "intent null error", args);
            CompressLogger.instance().log(4, 5990, TAG, "intent null error", args);
            return;
        }
        deviceRecord = Plugin.get(CurrentDeviceApi.class).getExtra();

        if (!ProductConfig2.getInstance().isHealth()) {
            audioConnCenter = DRouterHelper.create(FeatureViewProvider.class, "/dualconnect/service/AudioConnCenter");
            npsService = DRouterHelper.create(ActivationApi.class, "/nps/service/NpsServiceApi");
            deviceManageService = DRouterHelper.create(LifecycleApi.class, "/fittingdetect/service/FittingDetectApi");
        }
        fromClick = intent.getBooleanExtra("isClick", false);
        Object[] clickArgs = {fromClick};
        LogUtils.info(TAG, "是否从智慧生活小卡片进入:%s", clickArgs);
        CompressLogger.instance().log(3, 5991, TAG, "是否从智慧生活小卡片进入:%s", clickArgs);
        // The static fields are written here, so every other instance now sees this MAC.
        deviceMac = intent.getStringExtra("mac");
        mac = deviceMac;

        if (TextUtils.equals(intent.getStringExtra("fm"), "fm")) {
            if (deviceConnectService != null) {
                deviceConnectService.removeDevice(deviceMac);
            }
        }
        isSmartGreeting = ProductConfig2.getInstance().isSmartLife()
            || ProductConfig2.getInstance().isHealth()
            || ProductConfig2.getInstance().isAccessoryManager();

        ((MainPageView) getPresenter()).querySoundDetection();

        if (!ProductConfig2.getInstance().isSmartLife()) {
            LocaleUtils.setContext(AppContextHolder.getContext());
        }

        // initDeviceName runs first, so readIntentExtras only takes the name from the record when
        // the intent had none.
        initDeviceName(intent);
        readIntentExtras(intent);

        Object[] infoArgs = {BluetoothUtils.convertMac(deviceMac), System.lineSeparator(),
            intent.getStringExtra("subModelId"), System.lineSeparator(), productId};
        LogUtils.info(TAG, "mac = %s%ssubModelId = %s%sproductId = %s", infoArgs);
        CompressLogger.instance().log(3, 5992, TAG, "mac = %s%ssubModelId = %s%sproductId = %s", infoArgs);
        ((MainPageView) getPresenter()).initDevice(deviceMac, deviceName, productId, subModelId, btAddress);
        setCurrentDeviceMac(deviceMac);
        Plugin.get(CurrentDeviceApi.class).setDeviceId(btAddress);
        ((MainPageView) getPresenter()).clearCards();

        fromClick = intent.getBooleanExtra("isClick", false);
        Object[] reClickArgs = {fromClick};
        LogUtils.info(TAG, "是否从智慧生活小卡片进入: %s", reClickArgs);
        CompressLogger.instance().log(3, 5993, TAG, "是否从智慧生活小卡片进入: %s", reClickArgs);
        enterPortraitMode(intent);
    }

    @Override
    protected void initView() {
        // Finds the title bar and the stub; the stub's listener finishes setup once it inflates.
        titleBar = findViewById(R.id.mand_bar_detail);
        titleBar.setOnIvAppBarNavigateClickListener(view -> onBackPressed());

        cardStub = findViewById(R.id.view_stub);
        loadingBar = findViewById(R.id.waiting_dialog_progress_bar);
        dialogHelper = new NpsBubbleWindow(this);

        noiseIcon = titleBar.getNpsCardView();
        noiseIcon.setImageResource(com.huawei.audiodevicekit.uikit.R.drawable.ic_question_title_card_positive);

        // Runs once, when the stub inflates. The content stays hidden for 1000 ms on fold devices
        // and 0 ms elsewhere, then appears and every registered card resumes.
        cardStub.setOnInflateListener((viewStub, view) -> {
            this.bindViews();
            if (!BluetoothManager.getInstance().isAdapterEnabled()) {
                showBluetoothDisabledDialog();
            }
            cardInflated = true;

            contentContainer.setVisibility(View.GONE);
            getContext();

            int delayMillis = 0;
            if (DisplayUtils.isFoldDevice(this)) {
                delayMillis = 1000;
            }
            contentContainer.postDelayed(() -> {
                loadingBar.setVisibility(View.GONE);
                contentContainer.setVisibility(View.VISIBLE);
                for (Iterator iterator = cards.values().iterator(); iterator.hasNext();) {
                    AudioCard item = (AudioCard) iterator.next();
                    item.onCardResume();
                }
            }, delayMillis);
        });

        View cardView = findViewById(R.id.flLeft);
        if (cardView != null) {
            // The left area goes back with the superclass's back behaviour.
            cardView.setOnClickListener(view -> super.onBackPressed());
        }
        contentLayout = findViewById(R.id.ll_content);
        contentLayout.setBackgroundColor(getResources().getColor(R.color.accessory_main_bg));
        clickCardFrame = findViewById(R.id.click_card_frameLayout);
        clickCardImage = findViewById(R.id.click_card_container);
    }

    @Override
    public void showTipsCard(String[] result, int isShow) {
        // Takes exactly four non-empty texts (title, body, primary, secondary); isShow is used as
        // a View visibility value. Anything else hides the card.
        if ((result != null) && (result.length == 4)) {
            for (String item : result) {
                if (TextUtils.isEmpty(item)) {
                    coverTipLayout.setVisibility(View.GONE);
                    return;
                }
            }
            firstInfoText.setText(result[0]);
            healthCareContent.setText(result[1]);
            tipsPrimaryButton.setText(result[2]);
            tipsSecondaryButton.setText(result[3]);
            coverTipLayout.setVisibility(isShow);
        } else {
            coverTipLayout.setVisibility(View.GONE);
        }
    }

    public void onEqCapabilityResult(boolean isSupport, int supportMode) {
        Object[] args = {isSupport, supportMode};
        LogUtils.info(TAG, "onEqCapAndResult isSupport:%s,mode:%s", args);
        CompressLogger.instance().log(3, 6081, TAG, "onEqCapAndResult isSupport:%s,mode:%s", args);
        // Without support the eqmode card is removed; with support it is added and shows the name
        // for the mode.
        if (!isSupport) {
            functionWidget.removeCard("eqmode");
        } else {
            functionWidget.addCard("eqmode");
            updateEqMode(supportMode);
        }
    }

    @Override
    public void showSuperRemind(boolean isEnable) {
        // Stores 1 or 2 for super remind and adds or removes the card to match.
        settingsStore.updateAbility(deviceMac, "super_remind", isEnable ? 1 : 2);
        if (isEnable) {
            functionWidget.addCard("super_remind");
        } else {
            functionWidget.removeCard("super_remind");
        }
    }

    @Override
    public void setWearEnabled(boolean isDetection) {
        if (!isDetection) {
            functionWidget.removeCard("wear_detection");
        }
    }

    @Override
    public void setThemeSupport(boolean isShowTheme) {
        Object[] args = {isShowTheme};
        LogUtils.info(TAG, "isShowTheme:%s", args);
        CompressLogger.instance().log(3, 6095, TAG, "isShowTheme:%s", args);
        if (!isShowTheme) {
            functionWidget.removeCard("theme");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Object[] args = {requestCode, resultCode};
        LogUtils.info(TAG, "onActivityResult requestCode = %s，resultCode = %s", args);
        CompressLogger.instance().log(3, 6101, TAG, "onActivityResult requestCode = %s，resultCode = %s", args);
        // Request 1 is the browser, 2 find device, 3 NPS, 20 settings, 21 cancelled settings, 4
        // and 5 help pages; pairs 6/7, 9/16 and 17/18 hide the connect state card, 33/34 hides the
        // tips card, anything else is logged.
        if (requestCode == 1) {
            BigDataReporter2.dotPageDuration(deviceMac, "BrowserMainActivity", bigDataSessionId,
                "BrowserMainActivity");
            BigDataReporter2.dotEvent("oper_key", "12304014");
        } else if (requestCode == 2) {
            BigDataReporter2.dotPageDuration(deviceMac, "WapWebViewActivity", bigDataSessionId, "WapWebViewActivity");
        } else if (requestCode == 3) {
            handleNpsResult(data);
        } else if (requestCode == 20) {
            recordSettingResult(requestCode, data);
        } else if ((requestCode == 21) && (resultCode == RESULT_CANCELED)) {
            recordSettingResult(requestCode, data);
        } else if (requestCode == 4) {
            BigDataReporter2.dotPageDuration(deviceMac, "DeviceDetailActivity", bigDataSessionId,
                "KnowledgeViewActivityHealthAlert");
        } else if (requestCode == 5) {
            BigDataReporter2.dotPageDuration(deviceMac, "DeviceDetailActivity", bigDataSessionId,
                "KnowledgeViewActivityHeadphonesCleaning");
        } else if (((requestCode == 6) && (resultCode == 7))
            || ((requestCode == 9) && (resultCode == 16)) || ((requestCode == 17)
            && (resultCode == 18))) {
            setCardVisible(false);
        } else if ((requestCode == 33) && (resultCode == 34)) {
            coverTipLayout.setVisibility(View.GONE);
        } else {
            Object[] elseArgs = new Object[0];
            LogUtils.error(TAG, "onActivityResult CLUB_REQUEST_CODE", elseArgs);
            CompressLogger.instance().log(5, 6102, TAG, "onActivityResult CLUB_REQUEST_CODE", elseArgs);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Closes the menu and passes the new configuration to each card that exists.
        super.onConfigurationChanged(newConfig);
        if ((menuPopup != null) && menuPopup.isShowing()) {
            menuPopup.dismiss();
        }
        if (configCard != null) {
            configCard.onConfigChanged(newConfig);
        }
        if (((MainPageView) getPresenter()).getDoryCard() != null) {
            ((MainPageView) getPresenter()).getDoryCard().onConfigChanged(newConfig);
        }
        if (audioCardView != null) {
            audioCardView.onConfigChanged(newConfig);
        }
    }

    private boolean doraAbilityChecked = false;

    private boolean showMusicFmEntry = false;

    @Override
    public void onCreate(Bundle data) {
        // Services are created before super.onCreate runs, then the status bar is coloured for
        // other hosts and privacy is checked; without agreement the task closes.
        LogUtils.logInfo(TAG, TAG + ":onCreate--%s", hashCode());
        CompressLogger.instance().log(3, 5989, TAG, TAG + ":onCreate--%s", hashCode());
        Plugin.get(ActivityStackFacade.class).addWhitelist(this);
        deviceConnectService = DRouterHelper.create(NoiseControlApi.class, "/musicfm/service/MusicFmManager");
        cardRouter = DRouterHelper.create(SessionApi.class, "/findmydevice/service/FindDeviceHelper");
        speechModel = DRouterHelper.create(VerifyApi.class, "/voiceassistant/service/VoiceAssistantHelper");
        super.onCreate(data);
        if (!ProductConfig2.getInstance().isSmartLife() && !ProductConfig2.getInstance().isAccessoryManager()) {
            uiHelper.setStatusBarColor2(getWindow(), getResources().getColor(R.color.accessory_main_bg));
            uiHelper.setLightStatusBar(statusBarDark);
        }
        checkPrivacy(PrivacyFeature.AUDIO_DEVICE_MANAGEMENT,(show, agree) -> {
            LogUtils.logInfo(TAG, "checkPrivacyWithCallback: %s, %s", show, agree);
            CompressLogger.instance().log(3, 6121, TAG, "checkPrivacyWithCallback: %s, %s", show, agree);
            if (!agree) {
                finishAndRemoveTask();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Stops presenter listeners, clears the cache, closes dialogs and tears down cards and
        // services; the plugin service is unbound only after a successful bind.
        LogUtils.logInfo(TAG, TAG + ":onDestroy--%s", hashCode());
        CompressLogger.instance().log(3, 6070, TAG, TAG + ":onDestroy--%s", hashCode());
        ((MainPageView) getPresenter()).getSmartDynamicsCapabilities();
        ((MainPageView) getPresenter()).unregisterListeners();
        ((MainPageView) getPresenter()).queryCallState();
        ((MainPageView) getPresenter()).queryAllStates();
        ((MainPageView) getPresenter()).queryGameLowLatency();
        ((MainPageView) getPresenter()).unregisterAamsListener();
        settingsStore.clear();

        if (menuPopup != null && menuPopup.isShowing()) {
            menuPopup.dismiss();
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        // 销毁卡片
        if (configCard != null) {
            configCard.onCardDestroy();
        }
        if (middleCardModel != null) {
            middleCardModel.onCardDestroy();
        }
        // Drops the destroyed cervical card from the base page's card map.
        releaseCards();

        if (batteryBinder != null) {
            batteryBinder.refresh();
            batteryBinder.showMessage(deviceMac);
        }
        if (batteryServiceBound) {
            unbindService(batteryConnection);
            batteryServiceBound = false;
        }
        if (functionWidget != null) {
            functionWidget.cancelScheduledRefresh();
        }
        if (ancController != null) {
            ancController.initView(getApplicationContext());
        }

        if (cardHelper != null) {
            cardHelper.showSummary(TAG);
            cardHelper.refreshView();
            cardHelper.initView(this);
        }
        if (doraPresenter != null) {
            doraPresenter.unbindView(TAG);
        }
        if (audioCardView != null) {
            audioCardView.onCardDestroy();
        }
        Plugin.get(ActivityStackFacade.class).removeFromWhitelist(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pauses cards and closes dialogs; super.onPause runs even if one of them throws.
        try {
            if (middleCardModel != null) {
                middleCardModel.onCardPause();
            }
            if (cardHelper != null) {
                cardHelper.showSummary(TAG);
            }
            if (audioCardView != null) {
                audioCardView.onCardPause();
            }
            dismissOtaDialogs();
        } finally {
            super.onPause();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restores the extra saved by onSaveInstanceState.
        deviceRecord = savedInstanceState.getSerializable("otherDevice");
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.logInfo(TAG, TAG + ":onResume--%s", hashCode());
        CompressLogger.instance().log(3, 6001, TAG, TAG + ":onResume--%s", hashCode());
        // Report flags reset on each resume. Before inflation only the loading bar shows; after
        // it, tips, cards, Bluetooth, quality and device state are refreshed.
        batteryReported = new boolean[] {true, true, true, true};
        if (cardInflated) {
            checkCleaningAndHealthCards();
            if (!((MainPageView) getPresenter()).isLegacyConnection()) {
                LogUtils.logInfo(TAG, "Device is unbounded!!!");
                CompressLogger.instance().log(3, 6002, TAG, "Device is unbounded!!!");
            }
            showStoredCards();
            // 蓝牙未开启
            if (!BluetoothManager.getInstance().isAdapterEnabled()) {
                showBluetoothDisabledDialog();
            } else {
                connectDeviceIfNeeded();
            }

            loadingBar.setVisibility(View.GONE);
            ((MainPageView) getPresenter()).refreshQualityMode(deviceMac);
            if (DisplayUtils.isInMultiWindow(this)) {
                handleMultiWindow();
            }
            initDeviceState();
            if (functionWidget != null) {
                functionWidget.scheduleRefresh();
            }
        } else {
            loadingBar.setVisibility(View.VISIBLE);
        }

        // 如果健康卡在显示状态，那么spp消息需要回传
        if (configCard != null && cervicalCardLayout.getVisibility() == View.VISIBLE) {
            configCard.onSppConnected(isConnected);
        }
        if (middleCardModel != null) {
            middleCardModel.onCardResume();
        }
        if (((MainPageView) getPresenter()).getDoryMarlinService() != null && !((MainPageView) getPresenter()).isSupportFlyMode()) {
            ((MainPageView) getPresenter()).getDoryMarlinService().setLowLatencyVisible(false);
        }
        if (AamClient.getInstance().isConnected()) {
            ((MainPageView) getPresenter()).getHealthCareBindState(deviceMac, ((MainPageView) getPresenter()).isConfigSupportDoryMarlin());
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putSerializable("otherDevice", deviceRecord);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        // In the smart life app the data router stops; a running Dory service disconnects SPP.
        super.onStop();
        LogUtils.logInfo(TAG, TAG + ":onStop--%s", hashCode());
        CompressLogger.instance().log(3, 6069, TAG, TAG + ":onStop--%s", hashCode());
        if (ProductConfig2.getInstance().isSmartLife()) {
            DataRouterManager.getInstance(getApplicationContext()).onStop(this.getApplicationContext());
        }
        if (((MainPageView) getPresenter()).getDoryMarlinService() != null && ((MainPageView) getPresenter()).getDoryMarlinService().isRunning()) {
            BluetoothDeviceManager.getInstance().disconnectSpp(deviceMac);
        }

        ((MainPageView) getPresenter()).getIntelligentNegotiation();
    }

    @Override
    public void refreshHeartRate() {
        // Resumes the binding card only while the Dory layout is visible.
        AudioCard middleCard = ((MainPageView) getPresenter()).getBindingCard();
        if (middleCard != null && doryCardLayout.getVisibility() == View.VISIBLE) {
            middleCard.onCardResume();
        }
    }

    @Override
    public void setRecordingState(boolean visible) {
        if (!visible) {
            functionWidget.removeCard("hdrecord");
        }
    }

    @Override
    public void registerCard(String key, AudioCard card, Bundle data) {
        super.addCard(key, card, data);
    }

    public void onAiNoiseStateChanged(int mode) {
        functionWidget.setAiNoiseState(mode);
        if (ancController != null) {
            ancController.setIconRes(mode);
            ancController.refreshWidget(getContext());
        }
    }

    public void onAncSceneStateChanged(boolean isWearing, int status) {
        // Worn with status 3 mutes the controller and refreshes cervical health; any other case
        // unmutes it and hides the scene card.
        if (ancController == null) {
            LogUtils.logWarning(TAG, "error noise widget service");
            CompressLogger.instance().log(4, 6068, TAG, "error noise widget service");
            return;
        }
        boolean equals = isWearing;
        boolean clear = status == 3;

        if (equals) {
            if (clear) {
                ancController.setMuted(true);
                ((MainPageView) getPresenter()).refreshHealthCervical();
            } else {
                ancController.setMuted(false);
                functionWidget.setAncSceneVisibility(false);
            }
        } else {
            ancController.setMuted(false);
            functionWidget.setAncSceneVisibility(false);
        }
    }

    @Override
    protected void setOnclick() {
        // NPS bubble buttons report the choice, and enter also stops the NPS service. The icon
        // opens the bubble unless it is already showing or the page is finishing.
        dialogHelper.setListener(view -> {
            int argTag = view.getId();
            if (argTag == R.id.nps_reject) {
                LogUtils.logInfo(TAG, "user reject nps");
                CompressLogger.instance().log(3, 6120, TAG, "user reject nps");
                BigDataReporter2.dotEvent("oper_key", "01319002");
            } else if (argTag == R.id.nps_enter) {
                BigDataReporter2.dotEvent("oper_key", "01319001");
                if (npsService != null) {
                    npsService.stopService();
                }
            }
        });
        noiseIcon.setOnClickListener(__ -> {
            // 检查弹窗和 Activity 状态
            if (dialogHelper.isShowing() || isFinishing()) {
                return;
            }
            // 上报点击事件
            BigDataReporter2.dotEvent("oper_key", "01119009");

            // 显示弹窗
            dialogHelper.showAsDropDown(noiseIcon, productKey);
        });
    }

    public void loadDeviceLogo() {
        // Without a sub model the presenter's default is used, sent back to the presenter and
        // stored in the record before the logo loads.
        if (TextUtils.isEmpty(subModelId)) {
            subModelId = ((MainPageView) getPresenter()).getDefaultSubProdId();
            ((MainPageView) getPresenter()).initDevice(deviceMac, deviceName, productId, subModelId, btAddress);
            DeviceMessage message = DaoManager.getDeviceMessageDao().queryByMac(deviceMac);
            if (message != null) {
                message.setSubModelId(subModelId);
                DaoManager.getDeviceMessageDao().updateDevice(message);
            }
        }
        // 加载设备logo图标
        ImageView iv = findViewById(R.id.iv_device_logo);
        ImageLoader.getInstance().loadDeviceLogo(this, iv, productId, subModelId,
                ProductConfig2.getInstance().isHealth() ? "icon_logo.png" : "iv_device_logo.png");
    }

    @Override
    public void setHasNewVersion(boolean isUpdating) {
        runOnUiThread(() -> functionWidget.setIsUpdate(isUpdating));
    }

    @Override
    public void showLosslessLogo(int level) {
        // -1 hides the logo; level 2 uses a wider 127 dp image.
        if (level == -1) {
            healthCareIcon.setVisibility(View.GONE);
            return;
        }
        String iconName = "noise_less.png";
        if (level == 2) {
            iconName = "noise_less_2_3.png";
            ViewGroup.LayoutParams layoutParams = healthCareIcon.getLayoutParams();
            layoutParams.width = DisplayUtils.dpToPx(getContext(), 127f);
            healthCareIcon.setLayoutParams(layoutParams);
        }
        healthCareIcon.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadDeviceLogo(this, healthCareIcon, productId, subModelId,
                iconName);
    }

    @Override
    public FrameLayout getBindingCardContainer() {
        return healthBindingCard;
    }

    @Override
    public void updateFindDeviceState(boolean isPlayEnabled) {
        functionWidget.onDeviceEvent("earpuds_search", connectedState);
    }

    @Override
    public MainPageView createPresenter() {
        return new DeviceDetailPresenter();
    }

    @Override
    public FrameLayout getMarlinCardContainer() {
        return heartRateCard;
    }

    @Override
    public void showDeviceInfo(DeviceInfo2 data) {
        // Device info arrived. A new sub model reloads the logo; the id updates the current device
        // and the presenter; guidance, name and tips refresh; Dora tips run once; then NPS goes to
        // the presenter or the NPS service.
        if (data == null) {
            return;
        }
        if (TextUtils.isEmpty(subModelId) && !TextUtils.isEmpty(data.getDeviceSubModelId())) {
            subModelId = data.getDeviceSubModelId();
            // 获取到子型号后重新加载设备logo
            loadDeviceLogo();
        }

        deviceInfo = data;
        btAddress = data.getDeviceId();
        LogUtils.logInfo(TAG, "onDeviceInfoReady deviceId is %s|%s|%s",
                DeviceIdUtils.maskDeviceId(btAddress), doraAbilityChecked, doraConnected);
        CompressLogger.instance().log(3, 6008, TAG,
            "onDeviceInfoReady deviceId is %s|%s|%s",
            DeviceIdUtils.maskDeviceId(btAddress), doraAbilityChecked, doraConnected);
        Plugin.get(CurrentDeviceApi.class).setDeviceId(btAddress);
        ((MainPageView) getPresenter()).initDevice(deviceMac, deviceName, productId, subModelId, btAddress);
        onDeviceInfoReady();
        refreshDeviceName();

        checkCleaningAndHealthCards();
        if (doraPresenter != null) {
            syncDoraDevice();
        }
        // showDoraTips runs at most once per activity instance, and only after Dora has been
        // reported connected.
        if (!doraAbilityChecked && doraConnected) {
            showDoraTips();
            doraAbilityChecked = true;
        }
        LogUtils.logInfo(TAG, "上云后获取到deviceId");
        CompressLogger.instance().log(3, 6009, TAG, "上云后获取到deviceId");
        // For self-service products with direct NPS, the presenter handles NPS and this method
        // returns early. The npsService path below is then skipped.
        if (((MainPageView) getPresenter()).isSupportSelfService() && ((MainPageView) getPresenter()).isSupportNps()) {
            ((MainPageView) getPresenter()).showNps(this, data);
            return;
        }
        if (((MainPageView) getPresenter()).isSupportSelfService()) {
            if (npsService != null) {
                if (npsService.isBound()) {
                    // Tip updates from npsService are posted to the UI thread before
                    // notifyValue runs.
                    npsService.setUpdateListener((key, data2) -> runOnUiThread(() -> notifyValue(key, data2)));
                    npsService.sendPayload(this, data);
                } else {
                    LogUtils.logInfo(TAG, "nps country and language not Support Nps");
                    CompressLogger.instance().log(3, 6010, TAG, "nps country and language not Support Nps");
                }
            }
        } else {
            LogUtils.logInfo(TAG, "config not Support Nps");
            CompressLogger.instance().log(3, 6011, TAG, "config not Support Nps");
        }
    }

    @Override
    public void updateWearDetection(String mac, boolean enable) {
        LogUtils.logInfo(TAG, "%s onWearDetectionStateResult:%s", BluetoothUtils.convertMac(mac), enable);
        CompressLogger.instance().log(3, 6065, TAG,
            "%s onWearDetectionStateResult:%s", BluetoothUtils.convertMac(mac), enable);
        // Ignored for another device's MAC.
        if (TextUtils.equals(mac, deviceMac)) {
            functionWidget.setCardState("wear_detection", enable);
        }
    }

    public void onUpdateSuccess() {
        // Shows the first pending tip in this order: health care, NPS, close cover, health alert,
        // headphones cleaning, eyeglasses cleaning, wearing guidance, gesture, earplug, music FM.
        // With none pending, the presenter queries HD record.
        tipsSecondaryButton.setText(getString(R.string.accessory_update_state_success));
        if (((MainPageView) getPresenter()).isHealthCareOn()) {
            onRefreshHealthCareEntry();
            return;
        }
        if (needsSoundRefresh) {
            showHonorNpsCard();
            return;
        }
        if (needsNoiseRefresh) {
            showCloseCoverTips();
            return;
        }
        if (needHealthAlertCard) {
            showHealthAlertsCard();
            return;
        }
        if (needHeadphonesCleaningCard) {
            showHeadphonesCleaningCard();
            return;
        }
        if (needEyeGlassesCleaningCard) {
            showEyeGlassesCleaningCard();
            return;
        }
        if (isGuideShown) {
            showWearingGuidanceCard();
            return;
        }
        if (gestureGuidancePending) {
            showGestureTips();
            return;
        }
        if (showEarplugDetection) {
            showEarplugDetectionTips();
            return;
        }
        if (showMusicFmEntry) {
            showMusicFmCard();
            return;
        }
        ((MainPageView) getPresenter()).queryHdRecord();
        LogUtils.logInfo(TAG, "showTipsCard:No Card To Show");
        CompressLogger.instance().log(3, 6043, TAG, "showTipsCard:No Card To Show");
    }

    @Override
    public void setDbEnabled(boolean enabled) {
    }

    public MainPageExtraView getExtraView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Runs when the card stub inflates, on every path that inflates it. Binds the views that the
     * older parts of this page name differently (several are the same views doAfterInflateView
     * binds under other names), then sets the page up.
     */
    private void bindViews() {
        contentContainer = findViewById(R.id.ll_detail);
        coverTipLayout = findViewById(R.id.layout_tips_card);
        firstInfoText = findViewById(R.id.tv_entry_title);
        healthCareContent = findViewById(R.id.tv_tips_content);
        tipsPrimaryButton = findViewById(R.id.tv_tips_positive);
        tipsSecondaryButton = findViewById(R.id.tv_tips_negative);
        tipsFirstButton = tipsPrimaryButton;
        tipsSecondButton = tipsSecondaryButton;
        batteryWidget = findViewById(R.id.audioPower);
        leftConnectionLabel = findViewById(R.id.tvConnectionSetting);
        rightConnectionLabel = findViewById(R.id.tvConnectionState);
        connectProgress = findViewById(R.id.connectProgressBar);
        cardView = findViewById(R.id.connect_state_FrameLayout_bg);
        cardId = cardView;
        doAfterInflateView();
    }

    /**
     * The title bar is looked up once in initView; the parts that name it hmTitleBar use the same
     * bar.
     */
    private void initTitleBar() {
        hmTitleBar = titleBar;
    }

    /**
     * Card containers of the health and Dory cards, and the lossless logo.
     */
    private void initCardViews() {
        cardContainer = findViewById(R.id.layout_dory_card);
        doryCardLayout = findViewById(R.id.ll_dory_card);
        doryCardText = findViewById(R.id.tv_dory_card);
        cervicalCardLayout = findViewById(R.id.cervical_card);
        cervicalCardContainer = cervicalCardLayout;
        healthCareMoreView = findViewById(R.id.health_care_more);
        healthCareIcon = findViewById(R.id.iv_lossless_logo);
    }

    /**
     * The noise dialog is closed once a mode has been chosen in it.
     */
    private void showEmpty() {
        if (ancController != null) {
            ancController.hideAll();
        }
    }

    private void dismissMenuWindow() {
        // Closes the overflow menu if it is open.
        if (menuPopup != null && menuPopup.isShowing()) {
            menuPopup.dismiss();
        }
    }

    /**
     * The function cards and the noise widget follow the lost connection.
     */
    private void showDisconnectedState() {
        if (functionWidget != null) {
            functionWidget.setConnectState(false);
        }
        if (ancController != null) {
            ancController.setConnectState(false);
        }
    }

    /**
     * The message card stays hidden until there is a message to show.
     */
    private void initMessageCard() {
        if (messageCard != null) {
            messageCard.setVisibility(View.GONE);
        }
    }

    /**
     * The battery card is shown or hidden; the flag keeps it hidden across reconnects.
     */
    private void setCardVisible(boolean visible) {
        cardVisible = visible;
        if (cardView != null) {
            cardView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The cervical card was destroyed just before, so it is taken out of the card map that the
     * base page destroys again.
     */
    private void releaseCards() {
        removeCard("featureCervicalCard");
    }

    private void connectDeviceIfNeeded() {
        ((MainPageView) getPresenter()).tryToConnectDevice(false);
    }

    /**
     * In multi-window the parallel (split) layout is re-evaluated for the current window.
     */
    private void handleMultiWindow() {
        uiHelper.enableParallel(this);
    }

    private void setSpatialAudioVisible(boolean visible) {
        if (spatialAudioApi != null) {
            spatialAudioApi.setVisible(visible);
        }
    }

    private void bindAamService() {
        if (!AamClient.getInstance().isConnected()) {
            AamSdkManager.getInstance().init(getApplication());
        }
    }

    /**
     * The spatial audio widget reports the state of this device to the callback bound in
     * initSpatialAudio.
     */
    private void querySpatialAudioState() {
        spatialAudioApi.removeView(deviceMac);
    }

    @Override
    public void updateFittingState(boolean isOn) {
        functionWidget.setCardState("fitting_detection", isOn);
    }

    @Override
    public void updateMorningGreeting(boolean isOn) {
        functionWidget.setCardState("morning_greeting", isOn);
    }

    @Override
    public void updateHealthSwitch(boolean isOn) {
        functionWidget.setCardState("headset_health_alert", isOn);
    }

    @Override
    public void updateSwitch(boolean isOn) {
        functionWidget.setSwitchState("set_noise_cancel", isOn);
    }

    /**
     * The EQ card shows the mode; while AI noise cancelling is on it is shown as off.
     */
    @Override
    public void updateEqMode(boolean aiNcOn, int mode) {
        functionWidget.setEqMode("eqmode", String.valueOf(mode), !aiNcOn);
    }

    @Override
    public void hideDoryMarlinCard() {
        healthCareLayout.setVisibility(View.GONE);
    }

    /**
     * Without a bonded health account, the binding card is shown instead of the Dory card.
     */
    @Override
    public void refreshBindingCard() {
        healthCareLayout.setVisibility(View.VISIBLE);
        doryCardLayout.setVisibility(View.GONE);
        doryCardText.setVisibility(View.GONE);
        healthBindingCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWindNoise(boolean isSupport) {
        applyCardState(isSupport ? 1 : 2, "wind_noise", "showWindNoise:");
    }

    @Override
    public void showSoundDetection(boolean isSupport) {
        applyCardState(isSupport ? 1 : 2, "sound_detection", "showSoundDetection:");
    }

    @Override
    public void updateLowLatency(boolean isSupport) {
        applyCardState(isSupport ? 1 : 2, "game_low_latency", "updateLowLatency:");
    }

    /**
     * Old-protocol levels drive the noise controller directly; new-protocol levels the card.
     */
    @Override
    public void updateNoiseLevel(int noiseLevel, boolean isNewProtocol) {
        if (!isNewProtocol && ancController != null) {
            ancController.updateProgress(ancMode, noiseLevel);
        } else {
            functionWidget.setNoiseState(noiseLevel);
        }
    }

    @Override
    public void updateGearCount(int gearCount) {
        if (ancController != null) {
            ancController.setIconRes(gearCount);
        }
    }

    @Override
    public void updateAutoOperation(boolean isSuccess, int autoOperation) {
        if (isSuccess) {
            functionWidget.setCardState("auto_operation", autoOperation == 1);
        }
    }

    @Override
    public void updateSoundInitType(int soundInitType) {
        functionWidget.setCardState("hearing", soundInitType == 1);
    }

    @Override
    public void updateConnectResult(boolean isConnected) {
        // The progress hides on any result; the connected UI shows only on success.
        connectProgress.setVisibility(View.GONE);
        if (isConnected) {
            onDeviceConnected();
        }
    }

    @Override
    public void updateAutoNoiseControl(boolean isOn) {
        functionWidget.setCardState("auto_noise_control", isOn);
    }

    /**
     * The V2 survey fetched for the device (showNps) shows its card; the card's accept opens the survey.
     */
    @Override
    public void onNpsFinished() {
        clearHistory();
    }

    // Members of MainPageExtraView that neither this page nor its presenter use.

    @Override
    public void setAutoSwitch(boolean audioMode) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void setCheckState(boolean value) {
    }

    @Override
    public void setLockState(boolean value) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void setTouchEnabled(boolean touchState) {
    }

    @Override
    public void showCancel() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setAmbientEnabled(boolean ambientEnabled) {
    }

    @Override
    public void setEnabledState(boolean enabled) {
    }

    @Override
    public void setLevel(int level) {
    }

    @Override
    public void hideBar() {
    }

    @Override
    public void setVolumeLevel(int level) {
    }

    @Override
    public int getSelectedIndex() {
        return -1;
    }

    @Override
    public void setFlagEnabled(boolean enabled) {
    }

    @Override
    public void dismissDialog() {
    }

    @Override
    public void hideGuide() {
    }

    @Override
    public void setTitleRes(int titleRes) {
    }

    @Override
    public void setReadOnly(boolean readOnly) {
    }

    @Override
    public void setCheckedOn(boolean selected) {
    }

    @Override
    public void setLoopEnabled(boolean enabled) {
    }

    @Override
    public void setDetailVisible(boolean visible) {
    }

    @Override
    public void setBarVisible(boolean visible) {
    }

    @Override
    public void showOptions(String[] options, int selectedIndex) {
    }

    @Override
    public void setStateWithCode(boolean state, int code) {
    }

    @Override
    public void setLightEnabled(boolean enabled) {
    }

    @Override
    public void setChecked(boolean checked) {
    }

    @Override
    public void setNoiseControlType(boolean audioMode) {
    }

    @Override
    public void showSelectedIndex(int index) {
    }

    @Override
    public void setStatusCode(boolean flag, int code) {
    }

    @Override
    public void setVibrate(boolean vibrate) {
    }

    @Override
    public void setCount(int count) {
    }

    @Override
    public FrameLayout getVisibilityBar() {
        return null;
    }

    @Override
    public void setTitleFlag(String title, boolean visible) {
    }

    @Override
    public void hideSuccessHint() {
    }
}
