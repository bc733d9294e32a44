/*
 * Settings screen for a connected headset's cervical health service. It shows and edits the
 * notification switch, notification duration, sex and age, runs a sensor-calibration dialog
 * sequence, and can stop the service with or without clearing data. User actions go to the
 * presenter from createPresenter, cast to NeckExerciseView. Results come back through the
 * SettingsPresenter callbacks, which refresh views, store values in SpUtils under keys ending in
 * the per-device hash J_devicePwdKey, and send events to BigDataReporter2. The connection flag
 * z_btStatus, set in initView and by the inner connection listener, gates every device action.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.huawei.audiodevicekit.aamsdk.client.AamClient;
import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectStateListener;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.NeckExerciseView;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.SettingsPresenter;
import com.huawei.audiodevicekit.cervicalvertebrae.presenter.CervicalHealthPresenter;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.CloudHealthSyncManager;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.HealthInfoHelper;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.HealthyCervicalHttpUtils;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.HealthyCervicalUiUtils;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.SyncDataManager;
import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthUserInfo;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.prompt.DialogUtils;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.uikit.widget.dialog.BaseChoiceItem;
import com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwbutton.widget.HwButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HealthCervicalSettingsActivity extends MyBaseAppCompatActivity
    implements SettingsPresenter {
  private static final String TAG = "HealthCervicalSettingsActivity";
  /**
   * Key prefixes only: each stored key is the prefix plus J_devicePwdKey, so every device keeps
   * its own notification state, support flag and duration.
   */
  private static final String KEY_NOTIFICATION_STATE = "notification_state";
  private static final String KEY_HEALTH_SUPPORT = "support_duration_setting";
  /**
   * KEY_HEALTH_DURATION and KEY_HEALTH_COUNT_VALUE hold the same string. The value setTimeout
   * writes under one is therefore the value loadLocalSettings reads under the other.
   */
  private static final String KEY_HEALTH_DURATION = "duration_value";
  private static final String KEY_HEALTH_COUNT_VALUE = "duration_value";
  /**
   * Event ids for BigDataReporter2.dotEvent. setTimeout sends the COUNT type for its first
   * accepted result and the COUNT_NUMBER type for later ones. setUserInfo sends the SEX type, and
   * onStop sends the two STOP types.
   */
  private static final String HEALTH_CERVICAL_COUNT_TYPE = "29108001";
  private static final String HEALTH_CERVICAL_STOP_TYPE = "29208001";
  private static final String HEALTH_CERVICAL_SEX_TYPE = "29109001";
  private static final String HEALTH_CERVICAL_SEX_STOP_TYPE = "29209001";
  private static final String HEALTH_CERVICAL_COUNT_NUMBER_TYPE = "29308001";
  /**
   * Text form of DIALOG_AGE_VALUE, written back into the age input when it holds no usable number.
   */
  private static final String DEFAULT_AGE_VALUE = "25";
  private static final int DIALOG_AGE_VALUE = 25;
  /**
   * Starting value of H_notificationTimeout, so onStop and the duration dialog have a value before
   * the presenter reports one.
   */
  private static final int COUNT_TIME = 30;
  /**
   * The four duration choices. Each value is both the item id and the plural quantity, so
   * selecting by the current timeout highlights the matching row, for example 45 selects the 45
   * item.
   */
  private static final int COUNT_15 = 15;
  private static final int COUNT_30 = 30;
  private static final int COUNT_45 = 45;
  private static final int COUNT_60 = 60;
  /**
   * Filled once by initDurationItems from initData and reused by every duration dialog.
   */
  private final List<SelectWrapper<BaseChoiceItem>> durationItems = new ArrayList<>();
  /**
   * Read once when the activity object is constructed. When it is false, stopService(true) aborts
   * before asking the presenter to clear data.
   */
  private final boolean cloudSyncAllowed = HealthyCervicalHttpUtils.isCloudSyncAllowed();
  /**
   * Built lazily on the first sex dialog, then kept so the same wrappers are reselected each time.
   */
  private List<SelectWrapper<BaseChoiceItem>> sexItems;
  private MultiUsageTextView sexView;
  private MultiUsageTextView ageView;
  private MultiUsageTextView q_notification;
  // 开启通知 + 设置notification持续时间
  private LinearLayout r_durationLayout;
  private HwAdvancedCardView s_advancedCardView;
  private BaseTextView t_notificationDuration;
  private BaseTextView u_notificationTips;
  // 传感器校准
  private MultiUsageTextView v_btCalibrate;
  private MultiUsageTextView w_statement;
  private MultiUsageTextView x_information;
  // 停止服务
  private HwButton y_done;

  /**
   * Connection flag read by isConnected. Every click handler that talks to the device checks it
   * first and shows a disconnect toast when it is false.
   */
  private boolean z_btStatus = false;
  /**
   * Set by setEnabledState. setNotify calls startExercise on the presenter only while this is
   * true.
   */
  private boolean A_notificationSupported = false;
  /**
   * Mirrors the notification switch. It decides whether tapping the duration row opens the dialog
   * and how bright that row is drawn.
   */
  private boolean C_notificationSupportState;
  private boolean isMale;
  /**
   * Holds the clear choice from stopService until setServiceClosed uses it to pick the
   * privacy-agreement upload argument.
   */
  private boolean F_isClear;
  /**
   * Single dialog shared by every calibration step. showStartCalibrationDialog creates it, and the
   * later steps restyle it with applyBuilder instead of opening new windows.
   */
  private NewCustomDialog G_calibrateDialog;
  /**
   * True only until the first setNotify, so the notification on/off event goes out once per
   * activity instance.
   */
  private boolean D_anyConfigChange = true;
  /**
   * True until the first accepted setTimeout, which selects the event id that call reports.
   */
  private boolean E_firstLoad = true;
  /**
   * Shared by the age, sex, duration, stop-service and clear-data dialogs. Each of them dismisses
   * a showing one before replacing it, so only one is on screen.
   */
  private NewCustomDialog dialog;
  private int H_notificationTimeout = COUNT_TIME;

  /**
   * Salted SHA-256 of the device MAC, used as the suffix of every SpUtils key. It is assigned near
   * the end of initView, so it must exist before loadLocalSettings and any presenter callback that
   * stores a value.
   */
  private String J_devicePwdKey;
  private String K_deviceMac;
  /**
   * Service type from the device config. Value 1 makes setUserInfo show the age row, and the type
   * is also passed to the personal-information and privacy screens.
   */
  private int L_healthCervicalType;
  private int M_age = DIALOG_AGE_VALUE;
  private boolean N_isThirdParty;

  /**
   * Blocking progress dialog shown while a stop request is pending. setAutoStart on failure and
   * setServiceClosed dismiss it.
   */
  private AlertDialog O_loadingDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    HealthyCervicalUiUtils.setupAppBar(this, R.string.health_cervical_settings);
  }

  @Override
  protected int getResId() {
    return R.layout.activity_health_cervical_settings;
  }

  @Override
  public UiView createUi() {
    // The activity is its own UI, so asView simply returns this.
    asView();
    return this;
  }

  @Override
  protected void initData() {
    super.initData();
    // Read again in initView. The value is needed here before any view exists, and later as the
    // key for the connection listener.
    K_deviceMac = getCurrentDeviceMac();
    // 初始化设置通知持续时间的列表选项。
    initDurationItems();
  }

  @Override
  protected void initView() {

    q_notification = findViewById(R.id.health_cervical_notification);
    r_durationLayout = findViewById(R.id.linear_layout_notification_duration);
    s_advancedCardView = findViewById(R.id.health_cervical_notification_card);
    t_notificationDuration = findViewById(R.id.notification_duration_value);
    u_notificationTips = findViewById(R.id.notification_duration_tips);
    v_btCalibrate = findViewById(R.id.health_sensor_calibration);
    sexView = findViewById(R.id.health_sexes);
    ageView = findViewById(R.id.health_age);
    w_statement = findViewById(R.id.health_cervical_privacy);
    x_information = findViewById(R.id.health_cervical_information);
    y_done = findViewById(R.id.health_cervical_stop);
    // 设备连接状态
    setDeviceConnected(
        BluetoothDeviceManager.getInstance().getDeviceStatus(getCurrentDeviceMac()) == 3);
    // The flag was just set from the device manager, where only status 3 counts as connected. When
    // disconnected, the stop button is dimmed to 0.4 and the calibration row and notification card
    // to 0.38.
    y_done.setAlpha(isConnected() ? 1.0f : 0.4f);
    // 传感器校准
    v_btCalibrate.setAlpha(isConnected() ? 1.0f : 0.38f);
    // 传感器通知
    s_advancedCardView.setAlpha(isConnected() ? 1.0f : 0.38f);

    K_deviceMac = getCurrentDeviceMac();
    // A null config returns early and leaves L_healthCervicalType at 0 and N_isThirdParty false.
    // In that case the age row is not forced visible and the stop dialog still offers the
    // clear-data option.
    ConfigManager.getInstance().loadConfig(
        getCurrentDeviceProductId(), configBean -> {
          if (configBean == null) {
            return;
          }
          L_healthCervicalType = configBean.getHealthCervicalType();
          // 第三方颈椎健康服务且未安装AAM（音频配件管家）时隐藏cardView
          N_isThirdParty = configBean.isSupportThirdPartyHealthCervical();
          if (N_isThirdParty) {
            if (!AamClient.isAamInstalled(AppContextHolder.getAppContext())) {
              s_advancedCardView.setVisibility(View.GONE);
            }
          }
        });

    // The key suffix must be computed before loadLocalSettings, because every key that method
    // reads ends with it.
    J_devicePwdKey = CryptoUtils.sha256WithSalt(K_deviceMac, DeviceIdUtils.getDeviceId(K_deviceMac));
    // Restores the switch and duration from storage before the presenter answers, so the screen
    // does not start blank.
    loadLocalSettings();
  }

  @SuppressLint("StringFormatInvalid")
  @Override
  public void setTimeout(int result) {
    LogUtils.logDebug(
        TAG, "HealthCervicalNotificationDurationResult = " + result);
    // A negative result is dropped completely: nothing is stored, shown or reported, and
    // H_notificationTimeout keeps its previous value.
    if (result < 0) {
      return;
    }
    H_notificationTimeout = result;
    // Stored under the duration key so the next loadLocalSettings can show this value before the
    // device answers.
    SpUtils.getDefault().putInt2(KEY_HEALTH_COUNT_VALUE + J_devicePwdKey, result);
    showDuration(result);
    // The first accepted value of this activity reports COUNT_TYPE; every later one reports
    // COUNT_NUMBER_TYPE. For example, a first answer of 30 followed by a user choice of 45 sends
    // two different ids.
    if (E_firstLoad) {
      BigDataReporter2.dotEvent(HEALTH_CERVICAL_COUNT_TYPE, String.valueOf(H_notificationTimeout));
      E_firstLoad = false;
    } else {
      BigDataReporter2.dotEvent(HEALTH_CERVICAL_COUNT_NUMBER_TYPE,
          String.valueOf(H_notificationTimeout));
    }
  }

  @Override
  public void setLight(boolean result) {
    Object[] args = {result};
    LogUtils.logInfo(TAG, "insert sex success ：%s", args);
    CompressLogger.instance().log(3, 1369, TAG, "insert sex success ：%s", args);
    // True is male. The stored flag later preselects the sex dialog and is passed to the
    // personal-information screen.
    isMale = result;
    sexView.setInfo(getString(result ? R.string.male : R.string.female));
  }

  @Override
  public void setInterval(int mResult) {
    Object[] args = {mResult};
    LogUtils.logInfo(TAG, "insert Age success ：%s", args);
    CompressLogger.instance().log(3, 1370, TAG, "insert Age success ：%s", args);
    // The reported age replaces M_age, which openPersonalInformation sends on.
    M_age = mResult;
    ageView.setInfo(String.valueOf(mResult));
  }

  @Override
  public void setNotify(boolean result) {
    LogUtils.logDebug(
        TAG, "HealthCervicalNotificationState = " + result);
    q_notification.setCheckedState(result);
    C_notificationSupportState = result;
    // Persisted per device so loadNotificationState can restore the switch on the next visit.
    SpUtils.getDefault().putBoolean2(KEY_NOTIFICATION_STATE + J_devicePwdKey, result);
    // Starts the presenter's exercise step only when setEnabledState has said the device supports
    // duration setting.
    if (A_notificationSupported) {
      ((NeckExerciseView) getPresenter()).startExercise();
    }
    // The duration row is dimmed while notifications are off. The click handler also ignores taps
    // in that state.
    r_durationLayout.setAlpha(result ? 1.0f : 0.38f);
    // D_anyConfigChange is cleared on the first call, so only the first notification state
    // reported per instance produces an on/off event.
    if (D_anyConfigChange) {
      D_anyConfigChange = false;
      BigDataReporter2.dotEvent("oper_key", C_notificationSupportState
          ? "29101004"
          : "29101005");
    }
  }

  @Override
  public void setAutoStart(boolean result) {
    // On success the presenter continues with setCompleted(false). On failure the loading dialog
    // from stopService is closed and a failure toast is shown.
    if (result) {
      ((NeckExerciseView) getPresenter()).setCompleted(false);
    } else {
      dismissLoadingDialog();
      ToastUtil.showShortToast(R.string.cervical_health_switch_failed);
    }
  }

  @Override
  public void setServiceClosed(boolean result) {
    if (result) {
      LogUtils.logDebug(TAG, "关闭眼镜侧颈椎健康服务成功！");
      // The device side confirmed the stop, so every local health table, the helper's cached info
      // and the sync manager are cleared before the privacy upload.
      DaoRegistry.getHealthDayWearIndexDao().deleteAll();
      DaoRegistry.getHealthDayDao().deleteAll();
      DaoRegistry.getCurrentDayTrainingDao().deleteAll();
      DaoRegistry.getHealthMonthWearIndexDao().deleteAll3();
      DaoRegistry.getHealthMonthDao().deleteAll();
      DaoRegistry.getHealthWeekDao().deleteAll();
      DaoRegistry.getHealthYearDao().deleteAll();
      HealthInfoHelper.getInstance().deleteAllHealthInfo();
      SyncDataManager.getInstance().release();
      Object[] args = new Object[0];
      LogUtils.logInfo("data_healthy_log", "删除本地数据成功", args);
      CompressLogger.instance().log(3, 1367, "data_healthy_log", "删除本地数据成功", args);
      // The privacy-agreement upload gets -1 when the user chose to clear data and 0 when the user
      // only stopped the service.
      if (F_isClear) {
        CloudHealthSyncManager.getInstance().uploadPrivacyAgreement(-1, false);
      } else {
        CloudHealthSyncManager.getInstance().uploadPrivacyAgreement(0, false);
      }
      ToastUtil.showShortToast(R.string.cervical_health_switch_success);
      // Finishes the home activity in the background, then this one after 500 ms.
      closeHealthPages();
    } else {
      ToastUtil.showShortToast(R.string.cervical_health_switch_failed);
      Object[] args = new Object[0];
      LogUtils.logInfo("data_healthy_log", "关闭眼镜侧颈椎健康服务失败", args);
      CompressLogger.instance().log(3, 1368, "data_healthy_log", "关闭眼镜侧颈椎健康服务失败", args);
    }
    // Runs on both outcomes, so the blocking loader never outlives the request.
    dismissLoadingDialog();
  }

  @Override
  public void setUserInfo(HealthUserInfo userInfo) {
    // A null record is only logged. Sex, age and both views keep their previous values.
    if (userInfo == null) {
      Object[] args = new Object[0];
      LogUtils.logError(TAG, "dbHealthUserInfo == null", args);
      CompressLogger.instance().log(5, 1371, TAG, "dbHealthUserInfo == null", args);
      return;
    }
    isMale = userInfo.isSex();
    M_age = userInfo.getAge();
    // Type 1 is the only case that makes the age row visible and fills it. The sex row is filled
    // in both branches.
    if (L_healthCervicalType == 1) {
      ageView.setVisibility(View.VISIBLE);
      ageView.setInfo(String.valueOf(userInfo.getAge()));
      sexView.setInfo(getString(isMale ? R.string.male : R.string.female));
    } else {
      sexView.setInfo(getString(isMale ? R.string.male : R.string.female));
    }
    BigDataReporter2.dotEvent(HEALTH_CERVICAL_SEX_TYPE, getString(isMale ? R.string.male : R.string.female));
  }

  @Override
  public void resetSettings() {
    // Dismissal is posted to the UI thread because the connection listener also calls this method.
    // The exercise stop runs immediately, without waiting for that post.
    runOnUiThread(
        () -> {
          if (G_calibrateDialog != null) {
            if (G_calibrateDialog.isShowing()) {
              G_calibrateDialog.dismiss();
            }
          }
        });
    ((NeckExerciseView) getPresenter()).stopExercise();
  }

  @Override
  public void setSound(boolean result) {
    if (result) {
      showCalibrationSuccess();
    } else {
      showCalibrationFailure();
    }
  }

  public void showCalibrationFailure() {
    BigDataReporter2.dotEvent("oper_key", "29311007");
    ((NeckExerciseView) getPresenter()).stopExercise();
    runOnUiThread(
        () -> {
          NewCustomDialog.IconDialogBuilder mBuilder =
              new NewCustomDialog.IconDialogBuilder(HealthCervicalSettingsActivity.this);
          mBuilder.setIconPrompt(
              getResources().getString(R.string.calibration_failure_prompt));
          mBuilder.setIcon(R.drawable.calibration_failure, true);
          mBuilder.setIconTitle(getResources().getString(R.string.calibration_failure));
          mBuilder.addButton(
              getResources().getString(R.string.mermaid_cancel),
              getResources().getColor(R.color.accessory_emui_functional_blue),
              (dialog, which) -> {
                BigDataReporter2.dotEvent("oper_key", "29311006");
                dialog.dismiss();
              });
          mBuilder.addButton(
              getResources().getString(R.string.mermaid_retry),
              getResources().getColor(R.color.accessory_emui_functional_blue),
              (dialog, which) -> {
                BigDataReporter2.dotEvent("oper_key", "29311005");
                showCalibrationStart();
              });
          mBuilder.create();
          // Restyles the existing calibration dialog instead of creating another. Retry leads to
          // showCalibrationStart, which restyles the same window again.
          G_calibrateDialog.applyBuilder(mBuilder);
        });
  }

  public void showCalibrationSuccess() {
    BigDataReporter2.dotEvent("oper_key", "29401003");
    // 停止计时
    ((NeckExerciseView) getPresenter()).stopExercise();
    runOnUiThread(
        () -> {
          NewCustomDialog.IconDialogBuilder mBuilder =
              new NewCustomDialog.IconDialogBuilder(HealthCervicalSettingsActivity.this);
          // 加载动画
          mBuilder.setAnimation("calibration_successful.json", "");
          mBuilder.setIconPrompt(getResources().getString(R.string.cervical_spine_health_enabled));
          mBuilder.setIconTitle(getResources().getString(R.string.calibration_complete));
          mBuilder.addButton(
              getResources().getString(R.string.m1_fit_level_done_btn),
              getResources().getColor(R.color.accessory_emui_functional_blue),
              (dialog, which) -> dialog.dismiss());
          mBuilder.create();
          // Replaces the running-calibration content in the same dialog. Its single button only
          // dismisses.
          G_calibrateDialog.applyBuilder(mBuilder);
        });
  }

  public SettingsPresenter asView() {
    return this;
  }

  @Override
  public NeckExerciseView createPresenter() {
    // A new presenter is created here, and every other method reaches it through getPresenter cast
    // to NeckExerciseView.
    return new CervicalHealthPresenter();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The listener is added on every resume and unbound only in onDestroy, both keyed by the MAC
    // and TAG.
    registerConnectListener();
    ((NeckExerciseView) getPresenter()).resetExercise();
  }

  /**
   * 注册设备连接状态监听.
   */
  public void registerConnectListener() {
    String deviceMac = K_deviceMac;
    // Inside this class, ConnectStateListener resolves to the private inner subclass, not the
    // imported base type, so connection changes reach notifyConnected below.
    BluetoothDeviceManager.getInstance().addDeviceCallback(
        deviceMac, TAG, new ConnectStateListener(deviceMac));
  }

  public boolean isConnected() {
    return z_btStatus;
  }

  public void setDeviceConnected(boolean btStatus) {
    z_btStatus = btStatus;
  }

  @Override
  public Context getContext() {
    return HealthCervicalSettingsActivity.this;
  }

  private void loadNotificationState() {
    // Only the switch and its mirrored field are restored here. The duration row is handled by
    // loadLocalSettings.
    boolean notificationSupportState = SpUtils.getDefault().getBoolean(KEY_NOTIFICATION_STATE + J_devicePwdKey);
    C_notificationSupportState = notificationSupportState;
    q_notification.setCheckedState(notificationSupportState);
  }

  private void loadLocalSettings() {
    ((NeckExerciseView) getPresenter()).showDone();
    boolean isSupport = SpUtils.getDefault().getBoolean(KEY_HEALTH_SUPPORT + J_devicePwdKey);
    // Without the stored support flag, only the switch is restored and the duration row stays as
    // laid out. With the flag, a stored non-negative duration is shown as well.
    if (!isSupport) {
      loadNotificationState();
      return;
    }
    loadNotificationState();
    int duration = SpUtils.getDefault().getInt(KEY_HEALTH_DURATION + J_devicePwdKey);
    if (duration < 0) {
      return;
    }
    showDuration(duration);
  }

  // 查询状态是否支持设置通知持续时间。
  @Override
  public void setEnabledState(boolean result) {
    LogUtils.logDebug(
        TAG, "HealthCervicalSupportResult = " + result);
    // Stored per device so loadLocalSettings knows on the next visit whether to show the saved
    // duration.
    A_notificationSupported = result;
    SpUtils.getDefault().putBoolean2(KEY_HEALTH_SUPPORT + J_devicePwdKey, A_notificationSupported);
    ((NeckExerciseView) getPresenter()).hideTutorial();
  }

  private void initDurationItems() {
    // Clearing first keeps repeated calls from adding the four choices twice.
    durationItems.clear();
    // The same number is the item id, the plural quantity and the format argument. For example, 15
    // picks the plural form for 15 and inserts 15 into the label.
    durationItems.add(new SelectWrapper<>(new BaseChoiceItem(COUNT_15,
        getResources().getQuantityString(R.plurals.health_cervical_notification_duration_value,
            COUNT_15, COUNT_15)), false));
    durationItems.add(new SelectWrapper<>(new BaseChoiceItem(COUNT_30,
        getResources().getQuantityString(R.plurals.health_cervical_notification_duration_value,
            COUNT_30, COUNT_30)), false));
    durationItems.add(new SelectWrapper<>(new BaseChoiceItem(COUNT_45,
        getResources().getQuantityString(R.plurals.health_cervical_notification_duration_value,
            COUNT_45, COUNT_45)), false));
    durationItems.add(new SelectWrapper<>(new BaseChoiceItem(COUNT_60,
        getResources().getQuantityString(R.plurals.health_cervical_notification_duration_value,
            COUNT_60, COUNT_60)), false));
  }

  @Override
  protected void setOnclick() {
    super.setOnclick();
    ViewClickUtils.bindClick(sexView, this::showSexSelectDialog);
    ViewClickUtils.bindClick(ageView, this::showAgeInputDialog);
    // A tap passes the negation of the switch's current checked state to setPaused. The switch
    // itself changes only when the presenter answers through setNotify.
    ViewClickUtils.bindClick(q_notification.getSwitchViewHotZone(), () -> {
      if (isConnected()) {
        boolean checkedState = q_notification.getCheckedState();
        ((NeckExerciseView) getPresenter()).setPaused(!checkedState);
      } else {
        String hint = getResources().getString(R.string.health_cervical_disconnect);
        ToastUtil.showShortToast(hint);
      }
    });
    // The duration dialog opens only when connected and notifications are on. With notifications
    // off the tap is ignored without a toast.
    ViewClickUtils.bindClick(r_durationLayout, () -> {
      if (isConnected()) {
        if (C_notificationSupportState) {
          showDurationSelectDialog();
        }
      } else {
        String hint = getResources().getString(R.string.health_cervical_disconnect);
        ToastUtil.showShortToast(hint);
      }
    });
    // Opening the calibration dialog also reports its event. When disconnected, only the toast is
    // shown.
    ViewClickUtils.bindClick(v_btCalibrate, () -> {
      if (isConnected()) {
        showStartCalibrationDialog();
        BigDataReporter2.dotEvent("oper_key", "29301002");
      } else {
        String hint = getResources().getString(R.string.health_cervical_disconnect);
        ToastUtil.showShortToast(hint);
      }
    });
    ViewClickUtils.bindClick(w_statement, this::openPrivacyStatement);
    ViewClickUtils.bindClick(x_information, this::openPersonalInformation);
    // Stopping the service always goes through a confirmation dialog first.
    ViewClickUtils.bindClick(y_done, this::confirmStopService);
  }

  /**
   * 二次确认关闭.
   */
  private void confirmStopService() {
    if (isConnected()) {
      Context context = HealthCervicalSettingsActivity.this;
      showStopServiceDialog(context);
    } else {
      ToastUtil.showShortToast(getResources().getString(R.string.health_cervical_disconnect));
    }
  }

  /**
   * 关闭颈椎健康服务.
   *
   * @param clear 是否清理数据
   */
  private void stopService(boolean clear) {
    // The clear flag is recorded before the network check, so setServiceClosed sees the user's
    // latest choice.
    F_isClear = clear;
    // With no network, only a toast is shown, and neither the loader nor the presenter is touched.
    if (NetworkUtils.isNetworkAvailable()) {
      showLoadingDialog();
      if (clear) {
        // Both branches check the sync connection before asking the presenter to act.
        SyncDataManager.getInstance().checkConnectionStatus();
        // Clearing needs cloud sync. When it is not allowed, the loader just shown is closed and a
        // failure toast ends the request.
        if (!cloudSyncAllowed) {
          Object[] args = new Object[0];
          LogUtils.logInfo("data_healthy_log",
              "删除云端数据失败 被限流了", args);
          CompressLogger.instance().log(3, 1374, "data_healthy_log",
              "删除云端数据失败 被限流了", args);
          dismissLoadingDialog();
          ToastUtil.showShortToast(R.string.cervical_health_switch_failed);
          return;
        }
        ((NeckExerciseView) getPresenter()).showTutorial();
      } else {
        // Stop without clearing goes straight to setCompleted(false) on the presenter.
        SyncDataManager.getInstance().checkConnectionStatus();
        ((NeckExerciseView) getPresenter()).setCompleted(false);
      }
    } else {
      ToastUtil.showShortToast(
          HealthCervicalSettingsActivity.this,
          getResources().getString(R.string.network_unavailable));
    }
  }

  public void showStartCalibrationDialog() {
    // A still-showing calibration dialog from an earlier run is closed before a new one replaces
    // the field.
    if (G_calibrateDialog != null) {
      if (G_calibrateDialog.isShowing()) {
        G_calibrateDialog.dismiss();
      }
    }
    NewCustomDialog.IconDialogBuilder builder =
        new NewCustomDialog.IconDialogBuilder(HealthCervicalSettingsActivity.this);
    builder.setIconPrompt(getResources().getString(R.string.start_calibration_prompt));
    builder.setIcon(R.drawable.ic_cervical, true);
    builder.setIconTitle(getResources().getString(R.string.start_calibration));
    builder.addButton(
        getResources().getString(R.string.mermaid_cancel),
        getResources().getColor(R.color.accessory_emui_functional_blue),
        (dialog, which) -> {
          BigDataReporter2
              .dotEvent("oper_key", "29311006");
          dialog.dismiss();
        });
    builder.addButton(
        getResources().getString(R.string.next),
        getResources().getColor(R.color.accessory_emui_functional_blue),
        (dialog, which) -> {
          BigDataReporter2
              .dotEvent("oper_key", "29311005");
          startCalibration();
        });
    // The only place the calibration dialog field is assigned. showCalibrationStart,
    // startCalibration and both result screens restyle this instance.
    G_calibrateDialog = builder.create();
    G_calibrateDialog.show();
  }

  public void showCalibrationStart() {
    // Same content as showStartCalibrationDialog but in the already open dialog, with different
    // event ids for the two buttons.
    runOnUiThread(
        () -> {
          NewCustomDialog.IconDialogBuilder mBuilder =
              new NewCustomDialog.IconDialogBuilder(HealthCervicalSettingsActivity.this);
          mBuilder.setIconPrompt(getResources().getString(R.string.start_calibration_prompt));
          mBuilder.setIcon(R.drawable.ic_cervical, true);
          mBuilder.setIconTitle(getResources().getString(R.string.start_calibration));
          mBuilder.addButton(
              getResources().getString(R.string.mermaid_cancel),
              getResources().getColor(R.color.accessory_emui_functional_blue),
              (dialog, which) -> {
                BigDataReporter2.dotEvent(
                    "oper_key", "29311002");
                dialog.dismiss();
              });
          mBuilder.addButton(
              getResources().getString(R.string.next),
              getResources().getColor(R.color.accessory_emui_functional_blue),
              (dialog, which) -> {
                BigDataReporter2.dotEvent(
                    "oper_key", "29311001");
                startCalibration();
              });
          mBuilder.create();
          G_calibrateDialog.applyBuilder(mBuilder);
        });
  }

  public void startCalibration() {
    ((NeckExerciseView) getPresenter()).hideDone();
    NewCustomDialog.IconDialogBuilder mBuilder =
        new NewCustomDialog.IconDialogBuilder(HealthCervicalSettingsActivity.this);
    mBuilder.setIconPrompt(getResources().getString(R.string.sensor_calibration_prompt));
    mBuilder.setIconTitle(getResources().getString(R.string.sensor_calibration));
    // The animation file is loaded with an images folder prefix built with the platform separator.
    mBuilder.setAnimation("calibration_the.json", "images" + File.separator);
    mBuilder.addButton(
        getResources().getString(R.string.mermaid_cancel),
        getResources().getColor(R.color.accessory_emui_functional_blue),
        (dialog, which) -> resetSettings());
    mBuilder.create();
    G_calibrateDialog.applyBuilder(mBuilder);
  }

  private void openPersonalInformation() {
    Intent intent = new Intent(this, CervicalHealthPersonalInformationActivity.class);
    // Service type, current sex flag and age go to the personal-information screen as extras.
    intent.putExtra("healthType", L_healthCervicalType);
    intent.putExtra("sexes_type", isMale);
    intent.putExtra("age_type", M_age);
    startActivity(intent);
  }

  private void openPrivacyStatement() {
    Intent intent = new Intent();
    // One product configuration opens its own agreement screen by class name. Otherwise a generic
    // privacy screen gets text type 9, a title and the service type.
    if (ProductConfig2.getInstance().isAccessoryManager()) {
      intent.setClassName(this,
          "com.huawei.audioaccessorymanager.privacystatement.ui.CervicalHealthPrivacyAgreementActivity");
    } else {
      intent.setClassName(this, "com.huawei.audiodevicekit.privacystatement.view.UserPrivacyStatementActivity");
      intent.putExtra("textType", 9);
      intent.putExtra("title", getResources().getString(R.string.privacy_statement_title_new));
      intent.putExtra("healthType", L_healthCervicalType);
    }
    // The screen is started with the new-task flag.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
  }

  /**
   * 年龄输入对话框.
   */
  private void showAgeInputDialog() {
    if (dialog != null) {
      if (dialog.isShowing()) {
        dialog.dismiss();
      }
    }

    NewCustomDialog.InputDialogBuilder inputDialogBuilder = new NewCustomDialog.InputDialogBuilder(
        HealthCervicalSettingsActivity.this);
    inputDialogBuilder.clearInput();
    inputDialogBuilder.setHint(getResources().getString(R.string.edit_age));
    inputDialogBuilder.setNumericInput(true);
    inputDialogBuilder.setAlwaysShow(true);
    // Input is numeric and limited to five characters before saveInputAge parses it.
    inputDialogBuilder.setMaxLength(5);
    inputDialogBuilder.setTitle(getResources().getString(R.string.add_age))
        .setContentText(getResources().getString(R.string.select_age_content_text))
        .addButton(getResources().getString(R.string.button_ok),
            getResources().getColor(R.color.audio_functional_blue),
            (dialog, which) -> {
              // The age is handed on before the dialog closes.
              saveInputAge(inputDialogBuilder);
              dialog.dismiss();
            });
    dialog = inputDialogBuilder.create();
    dialog.show();
  }

  private void saveInputAge(NewCustomDialog.InputDialogBuilder inputDialogBuilder) {
    // Fallback order: the typed digits, else the number currently shown in the age row, else 25.
    // For example, typed "40" gives 40; non-digit text with "31" shown gives 31. In the non-digit
    // case the input box is also refilled with that fallback.
    int age = DIALOG_AGE_VALUE;
    try {
      if (TextUtils.isDigitsOnly(inputDialogBuilder.getInputText())) {
        age = Integer.parseInt(inputDialogBuilder.getInputText().trim());
      } else {
        Object[] args = new Object[0];
        LogUtils.logError(TAG, "showAgeSelectDiaLog():isNotDigitsOnly", args);
        CompressLogger.instance().log(5, 1372, TAG, "showAgeSelectDiaLog():isNotDigitsOnly", args);
        CharSequence s = ageView.getInfoTextView().getText();
        inputDialogBuilder.setText3(TextUtils.isEmpty(s) ? DEFAULT_AGE_VALUE : s.toString());
        age = TextUtils.isEmpty(s) ? DIALOG_AGE_VALUE : Integer.parseInt(s.toString());
      }

    } catch (NumberFormatException e) {
      Object[] args = new Object[0];
      LogUtils.logError(TAG, "Method Name:showAgeSelectDiaLog NumberFormatException", args);
      CompressLogger.instance().log(5, 1373, TAG,
          "Method Name:showAgeSelectDiaLog NumberFormatException", args);
      inputDialogBuilder.setText3(String.valueOf(DIALOG_AGE_VALUE));
    }
    ((NeckExerciseView) getPresenter()).showStep(age);
  }

  /**
   * 显示通知持续时间信息。
   *
   * @param timer 持续时长.
   */
  private void showDuration(int timer) {
    // Showing a duration also turns on the switch row's divider, because the duration row appears
    // below it.
    q_notification.setDividerVisiable(true);
    t_notificationDuration.setText(getResources().getQuantityString(
        R.plurals.health_cervical_notification_duration_value,
        timer, timer)
    );
    u_notificationTips.setText(getString(R.string.health_cervical_notification_duration_tips,
        timer));
    // The row is dimmed to 0.4 here when notifications are off, while setNotify uses 0.38, and the
    // row is then made visible.
    r_durationLayout.setAlpha(C_notificationSupportState ? 1.0f : 0.4f);
    r_durationLayout.setVisibility(View.VISIBLE);
  }

  private void showStopServiceDialog(Context mContext) {
    if (dialog != null) {
      if (dialog.isShowing()) {
        dialog.dismiss();
      }
    }
    // Vertical button list: stop only, stop and clear (not for third-party services), and cancel.
    NewCustomDialog.VerticalButtonsBuilder builder = new NewCustomDialog.VerticalButtonsBuilder(mContext);
    builder.setContentText(mContext.getResources().getString(R.string.health_cervical_service_stop_tips));
    builder.setTitle(mContext.getResources().getString(R.string.health_cervical_service_stop));
    // 第一个选项
    // 关闭颈椎健康服务
    builder.addButton(mContext.getResources().getString(R.string.health_cervical_service_stop),
        mContext.getResources().getColor(R.color.audiodevicekit_accent),
        (dialog, which) -> {
          dialog.dismiss();
          // 上报：关闭颈椎健康服务
          BigDataReporter2.dotEvent("oper_key", "29312001");

          // Stops the service without clearing data.
          stopService(false);
        });
    // 第三方颈椎健康服务不显示清除数据的按钮
    if (!N_isThirdParty) {
      // 第二个选项
      // 关闭并清除数据
      builder.addButton(
          mContext.getResources()
              .getString(R.string.health_cervical_service_stop_button_two),
          mContext.getResources().getColor(R.color.audiodevicekit_accent),
          (dialog, which) -> {
            dialog.dismiss();
            BigDataReporter2.dotEvent("oper_key",
                "29312002");
            // Clearing needs a second confirmation in its own dialog before stopService(true).
            showClearDataDialog(mContext);
          });
    }
    // 取消
    builder.addButton(mContext.getResources().getString(R.string.base_cancel),
        mContext.getResources().getColor(R.color.audiodevicekit_accent),
        (dialog, which) -> dialog.dismiss());
    dialog = builder.create();
    dialog.show();
  }

  public void showLoadingDialog() {
    boolean isDark = DisplayUtils.isDarkMode(this);
    // The dialog style follows dark mode.
    O_loadingDialog = new AlertDialog.Builder(this,
        isDark ? R.style.dark_dialog_style : R.style.custom_dialog).create();
    Window window = O_loadingDialog.getWindow();
    // Without a window, the loader is never shown and the method returns early.
    if (window == null) {
      LogUtils.logDebug(TAG, "showLoadingDialog window is null");
      return;
    }
    window.setBackgroundDrawable(new ColorDrawable());
    O_loadingDialog.setCancelable(false);
    // Back and search keys are consumed, so together with setCancelable(false) the user cannot
    // close the loader.
    O_loadingDialog.setOnKeyListener((dialog, keyCode, event) ->
        (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK));
    O_loadingDialog.show();
    // Layout values are applied after show because the window attributes are adjusted on the live
    // window.
    WindowManager.LayoutParams params = window.getAttributes();
    if (params == null) {
      return;
    }
    int bottomMargin = getResources().getDimensionPixelSize(R.dimen.emui_dimens_dialog_bottom);
    params.width = DisplayUtils.dpToPx(this, 448.0f);
    float density = DisplayUtils.getWindowMetrics(window).density;
    // The margin resource is in pixels. It is divided by density and converted back, so 48 px at
    // density 2 becomes 24 and then 48 px again.
    bottomMargin = (int) (bottomMargin / density);
    params.gravity = Gravity.BOTTOM;
    params.y = DisplayUtils.dpToPx(this, bottomMargin);
    window.setAttributes(params);
    View rootView = window.getDecorView().getRootView();
    // Attributes are set now and again on every global layout pass, so later layout changes keep
    // the dialog styling.
    rootView.getViewTreeObserver().addOnGlobalLayoutListener(
        () -> DialogUtils.setDialogAttributes(window, this));
    DialogUtils.setDialogAttributes(window, this);
    // The loader's content view is set last, after the window has been configured.
    O_loadingDialog.setContentView(R.layout.layout_cleaning);
    O_loadingDialog.setCanceledOnTouchOutside(false);
  }

  private void showClearDataDialog(Context mContext) {
    if (dialog != null) {
      if (dialog.isShowing()) {
        dialog.dismiss();
      }
    }
    NewCustomDialog.SecondaryTextBuilder builder = new NewCustomDialog.SecondaryTextBuilder(mContext);
    builder.setTitle(mContext.getResources().getString(R.string.base_prompt));
    builder.setContentText(
        mContext.getResources()
            .getString(R.string.health_cervical_service_stop_clean_tips));
    builder.addButton(
        mContext.getResources().getString(R.string.base_cancel),
        mContext.getResources().getColor(R.color.audiodevicekit_accent),
        (dialog, which) -> dialog.dismiss());
    builder.addButton(
        mContext.getResources().getString(R.string.health_cervical_service_stop_button_clean),
        mContext.getResources().getColor(R.color.emui_color_handup),
        (dialog, which) -> {
          // Stops the service with data clearing, which asks the presenter for showTutorial unless
          // cloud sync is not allowed.
          dialog.dismiss();
          // 关闭服务并清除数据
          stopService(true);
        });
    dialog = builder.create();
    dialog.show();
  }

  /**
   * 性别设置：男性或者女性.
   */
  private void showSexSelectDialog() {
    if (dialog != null) {
      if (dialog.isShowing()) {
        dialog.dismiss();
      }
    }
    String title = getString(R.string.select_sexes);
    // 初始化Item集合
    if (sexItems == null || sexItems.size() == 0) {
      sexItems = new ArrayList<>();
      sexItems.add(new SelectWrapper<>(new BaseChoiceItem(1,
          getString(R.string.male)), false));
      sexItems.add(new SelectWrapper<>(new BaseChoiceItem(0,
          getString(R.string.female)), false));
    }
    Context context = getContext();
    NewCustomDialog.SingleSelectListBuilder<BaseChoiceItem> builder = new NewCustomDialog.SingleSelectListBuilder<>(
        HealthCervicalSettingsActivity.this);
    builder.setItems(sexItems);
    // Selecting male sends true to the presenter's setMuted. The sex row changes only when
    // setLight reports back.
    builder.setSelectListener(item -> {
      ((NeckExerciseView) getPresenter()).setMuted(
          item.getId() == 1);
    });
    dialog = builder.setTitle(title)
        .addButton(
            getString(R.string.accessory_audio_ota_cancel),
            getResources().getColor(R.color.audio_functional_blue),
            (dialog, which) -> {
              dialog.dismiss();
            }).create();
    // 根据当前性别设置选中状态
    SelectWrapper.selectById(sexItems, isMale ? 1 : 0);
    dialog.show();
  }

  private void showDurationSelectDialog() {
    if (dialog != null) {
      if (dialog.isShowing()) {
        dialog.dismiss();
      }
    }
    String title = getString(R.string.health_cervical_notification);
    List<SelectWrapper<BaseChoiceItem>> listItems = durationItems;
    // Despite the name, this is the timeout in minutes, matched against item ids. For example, 30
    // selects the 30 item.
    int mSelectedIndex = H_notificationTimeout;
    Context context = getContext();
    NewCustomDialog.SingleSelectListBuilder<BaseChoiceItem> builder = new NewCustomDialog.SingleSelectListBuilder<>(
        HealthCervicalSettingsActivity.this);
    builder.setItems(listItems);
    // The chosen item's minutes go to the presenter's setCount. The screen updates only when
    // setTimeout reports back.
    builder.setSelectListener(item -> {
      ((NeckExerciseView) getPresenter()).setCount(item.getId());
    });
    dialog = builder.setTitle(title)
        .addButton(getString(R.string.accessory_audio_ota_cancel),
            getResources().getColor(R.color.audio_functional_blue), (dialog, which) -> {
              dialog.dismiss();
            })
        .create();
    SelectWrapper.selectById(listItems, mSelectedIndex);
    dialog.show();
  }

  /**
   * 关闭颈椎健康首页并延迟关闭当前页面.
   */
  private void closeHealthPages() {
    // The home activity is finished in the background, while this page closes on a 500 ms delay.
    ThreadUtils.runInBackground(() -> {
      Plugin.get(ActivityStackFacade.class).finishActivity(HealthCervicalHomeActivity.class);
    });
    ThreadUtils.runDelayed(this::finish, 500L, TimeUnit.MILLISECONDS);
  }

  /**
   * 连接状态的监听.
   */
  private class ConnectStateListener
      extends com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectStateListener {
    /**
     * The constructor only passes the MAC to the base listener and logs. registerConnectListener
     * creates one on every resume.
     */
    public ConnectStateListener(String deviceAddress) {
      super(deviceAddress);
      Object[] args = new Object[0];
      LogUtils.logInfo(TAG, TAG + ":MyConnectStateListener", args);
      CompressLogger.instance().log(3, 1339, TAG, TAG + ":MyConnectStateListener", args);
    }

    /**
     * Only logs; readiness changes do not affect this screen.
     */
    @Override
    public void onReady(boolean isReady) {
      Object[] args = new Object[0];
      LogUtils.logInfo(TAG, TAG + ":onA2dpStateChanged", args);
      CompressLogger.instance().log(3, 1340, TAG, TAG + ":onA2dpStateChanged", args);
    }

    @Override
    public void notifyConnected(boolean isConnect) {
      Object[] args = {isConnect};
      LogUtils.logInfo(TAG, TAG + ":onConnectStateChanged:isConnect = %s", args);
      CompressLogger.instance().log(3, 1341, TAG, TAG + ":onConnectStateChanged:isConnect = %s", args);
      // The flag is updated first, so every click handler sees the new state right away.
      setDeviceConnected(isConnect);
      // On disconnect, open calibration is closed, the exercise is stopped and a toast is shown.
      // On reconnect, the presenter's resetExercise runs again.
      if (!isConnect) {
        y_done.setAlpha(0.4f); // 表示透明度
        resetSettings();
        ToastUtil.showShortToast(getResources().getString(R.string.health_cervical_disconnect));
      } else {
        y_done.setAlpha(1.0f);
        ((NeckExerciseView) getPresenter()).resetExercise();
      }
      v_btCalibrate.setAlpha(isConnect ? 1.0f : 0.38f);
      s_advancedCardView.setAlpha(isConnect ? 1.0f : 0.38f);
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Leaving the screen reports the final switch state, timeout and sex.
    BigDataReporter2.dotEvent("oper_key",
        C_notificationSupportState ? "29201004"
            : "29201005");
    BigDataReporter2.dotEvent(HEALTH_CERVICAL_STOP_TYPE, String.valueOf(H_notificationTimeout));
    BigDataReporter2.dotEvent(HEALTH_CERVICAL_SEX_STOP_TYPE, getString(isMale ? R.string.male : R.string.female));
  }

  @Override
  protected void onDestroy() {
    // 停止计时
    ((NeckExerciseView) getPresenter()).stopExercise();
    // The exercise is stopped and the listener added in onResume is removed before the base class
    // tears down.
    unregisterConnectListener();
    super.onDestroy();
  }

  /**
   * 取消连接状态的监听.
   */
  public void unregisterConnectListener() {
    BluetoothDeviceManager.getInstance().unbindViewTag(K_deviceMac, TAG);
  }

  public void dismissLoadingDialog() {
    AlertDialog loadingDialog = O_loadingDialog;
    // Does nothing when no loader was created or it is already closed.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      O_loadingDialog.dismiss();
    }
  }
}
