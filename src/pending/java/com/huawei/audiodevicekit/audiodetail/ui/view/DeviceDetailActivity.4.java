package com.huawei.audiodevicekit.audiodetail.ui.view;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.didi.drouter.annotation.Router;
import com.didi.drouter.api.DRouter;
import com.huawei.audiocardpage.card.AudioCard;
import com.huawei.audiocardpage.view.BaseFeatureCompatActivity;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BatteryPercent2;
import com.huawei.audiodevicekit.audiodetail.R;
import com.huawei.audiodevicekit.audiodetail.ui.view.widget.detail.DetailFunctionWidget;
import com.huawei.audiodevicekit.audiodetail.view.main.MainPageExtraView;
import com.huawei.audiodevicekit.audiodetail.view.main.MainPageView;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.bean.Battery;
import com.huawei.audiodevicekit.devicemanager.bean.Menu;
import com.huawei.audiodevicekit.devicemanager.connect.AamSdkManager;
import com.huawei.audiodevicekit.drouter.base.RouterModule;
import com.huawei.audiodevicekit.drouter.devicename.view.FeatureViewProvider;
import com.huawei.audiodevicekit.drouter.eqadjust.view.EqPanelViewProvider;
import com.huawei.audiodevicekit.drouter.api.headset.HeadsetView;
import com.huawei.audiodevicekit.drouter.api.session.SessionApi;
import com.huawei.audiodevicekit.drouter.api.media.ViewApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.system.display.StatusBarUtils;
import com.huawei.audiodevicekit.uikit.prompt.DialogUtils;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MenuPopupWindow;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.uikit.widget.model.MenuItem2;
import com.huawei.audiodevicekit.utils.ActivityUtils;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Started through DRouter by this path. Every getPresenter() result is cast to MainPageView, so
 * the presenter must implement it.
 */
@Router(path = "/audiodetailpage/activity/DeviceDetailActivity")
public class DeviceDetailActivity extends BaseFeatureCompatActivity implements MainPageExtraView {
    private static final String PRIVACY_STATEMENT_KEY = "privacy_statement_key";

    /**
     * Placeholder value that checkPrivacyStatement compares against the stored privacy entry. It
     * is not a real address.
     */
    private static String defaultMac = "mac";

    private HmTitleBar titleBar;

    private DetailFunctionWidget functionWidget;

    private ViewStub cardStub;

    private ConstraintLayout coverTipLayout;

    private TextView firstInfoText;

    private TextView healthCareContent;

    private TextView tipsPrimaryButton;

    private TextView tipsSecondaryButton;

    private AudioCard audioCardView;

    private HeadsetView ancController;

    private ViewApi doraPresenter;

    private String deviceName;

    private String btAddress;

    private EqPanelViewProvider cardService;

    private MenuPopupWindow menuPopup;

    private BatteryPercent2 deviceProtocol;

    private static int connectState; // Connection state, checked before opening FindMyDevice

    private static SessionApi cardRouter;

    private static String deviceMac;

    private boolean fromClick;

    private boolean cardInflated = false;

    private List<MenuItem2> menuItems = new ArrayList<>();

    private final DeviceAbilityCache settingsStore = DeviceAbilityCache.getInstance();

    private boolean noiseControlOn = false;

    private boolean headsetConnected = false;

    private static long bigDataSessionId;

    private boolean initPending = true;

    private NewCustomDialog noiseDialog;

    private String productId;

    private FrameLayout connCenterContainer;

    private FeatureViewProvider audioConnCenter;

    private Battery batteryInfo;

    /**
     * showHeadphonesCleaningCard
     */
    private void showHeadphonesCleaningCard() {
        // Each tip card follows the same steps: set its texts, report its event, record its key
        // through onSettingKeyClick, then make the shared layout visible, so it appears already
        // filled.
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
        LogUtils.logInfo("DeviceDetailActivityTag", "showTipsCard ShowHealthAlertsCard", new Object[0]);
        CompressLogger.instance().log(Log.DEBUG, 6047, "DeviceDetailActivityTag",
            "showTipsCard ShowHealthAlertsCard", new Object[0]);
        // tipsSecondaryButton is not set here, so it keeps whatever text it had before.
        firstInfoText.setText(getString(R.string.healthh_alerts_title_tips));
        // The presenter's availability picks between the two body texts, which take the same
        // arguments.
        if (((MainPageView) getPresenter()).isAvailable()) {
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

    private void maybeInitOnce() {
        // The guidance is shown at most once per activity instance. If the light is not on yet,
        // initPending stays true and a later call retries.
        if (initPending && ((MainPageView) getPresenter()).isLightOn()) {
            initPending = false;
            showGestureGuidance();
        }
    }

    private void showStoredCards() {
        for (String item : ((MainPageView) getPresenter()).getItems2()) {
            applyFeatureSwitch(item);
        }
    }

    /**
     * Marks the smart greeting card as shown and its related cards as removed, then shows it.
     */
    private void confirmSmartGreetingCard() {
        Object[] os = new Object[0];
        LogUtils.logInfo("DeviceDetailActivityTag", "\u786e\u8ba4\u663e\u793a\u667a\u80fd\u95ee\u5019\u5361\u7247", os);
        CompressLogger.instance()
            .log(Log.DEBUG, 6018, "DeviceDetailActivityTag",
                "\u786e\u8ba4\u663e\u793a\u667a\u80fd\u95ee\u5019\u5361\u7247", os);
        // The states must be written before showConfirmedCards, which reads short_audio and
        // morning_greeting. Here both are set to 2, so only smart_greeting survives the filter.
        settingsStore.putState(deviceMac, "smart_greeting", 1);
        settingsStore.putState(deviceMac, "morning_greeting", 2);
        settingsStore.putState(deviceMac, "short_audio", 2);
        showConfirmedCards(new String[] {"smart_greeting"});
    }

    private void showConfirmedCards(String[] keys) {
        if (keys != null) {
            Object[] os = new Object[0];
            LogUtils.logInfo("DeviceDetailActivityTag", "\u663e\u793a\u5df2\u786e\u8ba4\u5361\u7247", os);
            CompressLogger.instance()
                .log(Log.DEBUG, 6017, "DeviceDetailActivityTag", "\u663e\u793a\u5df2\u786e\u8ba4\u5361\u7247", os);
            // Copied into an ArrayList because the fixed-size list from Arrays.asList throws on
            // remove. Removing a key that is absent does nothing. Example: keys {"smart_greeting",
            // "short_audio"} with short_audio in state 2 leaves ["smart_greeting"]. Null keys show
            // nothing.
            List<String> list = new ArrayList<>(Arrays.asList(keys));
            if (settingsStore.getState(deviceMac, "short_audio") != 1) {
                list.remove("short_audio");
            }
            if (settingsStore.getState(deviceMac, "morning_greeting") != 1) {
                list.remove("morning_greeting");
            }
            ((MainPageView) getPresenter()).prepareConfirmedCards();
            functionWidget.showCards(list);
        }
    }

    private void refreshDeviceName() {
        DeviceMessage deviceMessage = DaoManager.getInstance().getDeviceByMac(deviceMac);
        // The current title is kept when there is no stored record or its name is empty.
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

    private void showPrivacyDialog() {
        if (ProductConfig2.getInstance().isHealth()) {
            LogUtils.logInfo("DeviceDetailActivityTag", "showPrivacyDialogHonor- AppTypeUtils.getInstance().isHealthApp()",
                new Object[0]);
            CompressLogger.instance().log(Log.DEBUG, 6110, "DeviceDetailActivityTag",
                "showPrivacyDialogHonor- AppTypeUtils.getInstance().isHealthApp()", new Object[0]);
        } else {
            // Any dialog already showing is dismissed first, and the field then holds the new one,
            // so only one privacy dialog is open. In the health app no dialog is built at all,
            // only a log entry.
            if (noiseDialog != null && noiseDialog.isShowing()) {
                noiseDialog.dismiss();
            }
            SpannableStringBuilder str = new SpannableStringBuilder();
            NewCustomDialog.CheckboxDialogBuilder checkDialogBuilder = new NewCustomDialog.CheckboxDialogBuilder(this);
            // Only the domestic text uses the checkbox builder. The overseas text is built without
            // it.
            if (!LocaleUtils.isOverseaFromContext()) {
                buildPrivacyDialogText(str, checkDialogBuilder);
            } else {
                buildOverseasPrivacyText(str);
            }
            noiseDialog = buildPrivacyDialog(str, checkDialogBuilder);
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
        // it. connectState, cardRouter, deviceMac and this field are static, so every instance
        // shares them and the last writer wins.
        bigDataSessionId = System.currentTimeMillis();
        // startActivityForResult needs an Activity, so any other context is logged and dropped.
        // Both launch paths use request code 2.
        if (!(context instanceof Activity)) {
            Object[] os = new Object[0];
            LogUtils.logError("DeviceDetailActivityTag", "goEarPudsSearch but context no instanceof activity", os);
            CompressLogger.instance()
                .log(Log.WARN, 6099, "DeviceDetailActivityTag", "goEarPudsSearch but context no instanceof activity", os);
            return;
        }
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
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Activity) context).startActivityForResult(intent, 2);
            } catch (ActivityNotFoundException e) {
                Object[] os = new Object[0];
                LogUtils.logError("DeviceDetailActivityTag", "goToFindMyPhone ActivityNotFoundException", os);
                CompressLogger.instance()
                    .log(Log.WARN, 6100, "DeviceDetailActivityTag", "goToFindMyPhone ActivityNotFoundException", os);
            }
        }
    }

    private void showMoreMenu(final Menu menu) {
        // The callback reads menuPopup, which the constructor call has assigned by the time a key
        // is clicked. Each call replaces the previous popup. Every handled key except
        // device_setting dismisses the popup here.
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
                    showDeviceSettings(menu);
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

    private static void openUrlInBrowser(String privacyHonorUrl, Activity context) {
        Uri uri = Uri.parse(privacyHonorUrl);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        // On Huawei devices the browser opens with request code 1. Other devices go through
        // ActivityUtils.startIntentSafely.
        if (SystemUtils.isHuaweiDevice()) {
            context.startActivityForResult(it, 1);
        } else {
            ActivityUtils.startIntentSafely(context, it);
        }
    }

    /**
     * State 3 always allows the FindMyDevice page. States 2 and 4 allow it only when cardRouter
     * exists and reports a session for this MAC. Every other state falls back to the package
     * launch.
     */
    private static boolean canUseFindMyDevice(String mac) {
        if (connectState == 3) {
            return true;
        } else if (connectState == 2 || connectState == 4) {
            return cardRouter != null && cardRouter.checkSession(mac);
        } else {
            return false;
        }
    }

    private void enterPortraitMode(Intent intent) {
        // Runs only when the screen is not a folded landscape and the launch came from a click.
        // getSourceBounds may be null when the launcher supplied no bounds, and that value goes
        // straight to the animation.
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

    private void reportBatteryBigData() {
        if (batteryInfo != null && batteryInfo.isSupportBox() && batteryInfo.isSupportDoubleEar()) {
            if (deviceProtocol == null) {
                return;
            }
            if (deviceProtocol.getArrayBattery() == null) {
                return;
            }
            // This branch reads indices 0 to 2, so getArrayBattery must hold at least three
            // entries. A null protocol or array skips reporting silently, as does a null protocol
            // in the minimum-battery branch.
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
     * Flag 1 adds the card and 2 removes it, matching the states written to settingsStore. Any
     * other flag is only logged, with the caller's prefix followed by the flag.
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

    private void inflateCardStub() {
        // Posted to the main looper so the stub inflates on the UI thread whichever thread calls
        // this. The null and cardInflated check runs when the task executes, not when it is
        // posted. A ViewStub can be inflated only once.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (cardStub != null && !cardInflated) {
                cardStub.inflate();
            }
        });
    }

    /**
     * The stored key is the encrypted device MAC plus a fixed suffix, so each device has its own
     * entry. No key, or no entry, shows the dialog. An entry equal to btAddress, or the "mac"
     * placeholder with a valid btAddress, inflates the card. The placeholder with an invalid
     * btAddress is overwritten with btAddress before inflating. Any other stored value is removed,
     * and the dialog is shown again.
     */
    private void checkPrivacyStatement() {
        String privacyKey =
            CryptoUtils.encrypt(deviceMac + PRIVACY_STATEMENT_KEY, DeviceIdUtils.getEncryptKey(deviceMac));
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

    private void registerConnectListener() {
        AamSdkManager.getInstance().addConnectListener("DeviceDetailActivityTag", connect -> {
            Object[] os = {connect};
            LogUtils.logInfo("DeviceDetailActivityTag", "onAamSDKConnectStateChange:%s", os);
            CompressLogger.instance().log(Log.DEBUG, 6116, "DeviceDetailActivityTag",
                "onAamSDKConnectStateChange:%s", os);
            // On reconnect the device is synced. On disconnect the bind status is checked again
            // and noise control is marked off.
            if (connect) {
                syncDoraDevice();
            } else {
                AamSdkManager.getInstance().checkBindStatus(deviceMac);
                applyNoiseControlState(false);
            }
        });
    }

    private void applyNoiseControlState(boolean state) {
        // The field is updated before the presenter so both agree on the new state.
        noiseControlOn = state;
        ((MainPageView) getPresenter()).updateCardState(state, doraPresenter);
    }

    private void initConnCenterCard(int bondType) {
        if (audioConnCenter == null) {
            Object[] os = new Object[0];
            LogUtils.logError("DeviceDetailActivityTag", "initConnCenterCard - mDualConnService is null.", os);
            CompressLogger.instance().log(Log.WARN, 6036, "DeviceDetailActivityTag",
                "initConnCenterCard - mDualConnService is null.", os);
            return;
        }
        // The container is looked up lazily on first use. A missing service returns before any
        // view is created.
        if (connCenterContainer == null) {
            Object[] os = new Object[0];
            LogUtils.logInfo("DeviceDetailActivityTag", "deviceManageCard is null !!!", os);
            CompressLogger.instance().log(Log.DEBUG, 6037, "DeviceDetailActivityTag", "deviceManageCard is null !!!", os);
            connCenterContainer = findViewById(R.id.layout_conn_center);
        }

        View view = audioConnCenter.createView(this);

        if (view instanceof AudioCard) {
            // Only an AudioCard view is attached. Clearing the container first keeps repeated
            // calls from stacking cards. The bundle carries the SPP connection flag, bond type,
            // activity tag and product id, and the card is resumed after it is added.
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

    private void initNoiseControlService(RouterModule noiseControlService) {
        Object[] os3 = new Object[0];
        LogUtils.logInfo("DeviceDetailActivityTag", "initNoiseControlService --1", os3);
        CompressLogger.instance().log(Log.DEBUG, 6072, "DeviceDetailActivityTag", "initNoiseControlService --1", os3);
        // The service is matched by runtime type in this order, and only the first matching branch
        // runs. An object implementing several of these interfaces is stored only as a HeadsetView
        // or ViewApi, whichever comes first.
        if (noiseControlService instanceof HeadsetView) {
            ancController = (HeadsetView) noiseControlService;
            refreshNoiseControl(((MainPageView) getPresenter()).getNoiseControl());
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
}
