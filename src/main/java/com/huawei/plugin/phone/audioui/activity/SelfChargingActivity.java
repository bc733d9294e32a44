/*
 * Runs a manual charging check for earbuds: it reads the ear and charging-box battery levels at
 * the start, asks the user to close the box, polls until the device disconnects, counts down 60
 * seconds, then asks the user to open the box and compares fresh ear levels with the starting
 * ones. Clicks and dialogs on the main thread send messages to a ChargingHandler on a private
 * HandlerThread, whose work methods poll the device and post UI follow-ups back through the main
 * Handler. Each outcome is written into DetectResultSaver under detectionName and ends in
 * finishWithResult, which hands the result to TaskCallbackManager and closes the activity. The
 * starting levels, retry count and countdown fields are shared between the two threads and the
 * timers.
 */
package com.huawei.plugin.phone.audioui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.diagnosis.earbud.EarbudModel;
import com.huawei.diagnosis.device.DeviceUtils;
import com.huawei.diagnosis.device.MbbCommonUtils;
import com.huawei.diagnosis.device.ViewHelper;
import com.huawei.diagnosis.util.DetectResultSaver;
import com.huawei.diagnosis.util.TaskCallbackManager;
import com.huawei.diagnosis.util2.ObjectChecks;
import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.diagnosis.ability.audiolib.activity.CommonStyleBaseActivity;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.plugin.phone.audioui.animation.AudioUtils;
import com.huawei.plugin.phone.audioui.util.CommonUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * For Self Charging Detection.
 */
public class SelfChargingActivity extends CommonStyleBaseActivity implements View.OnClickListener {
    private static final String TAG = "SelfChargingActivity";

    /**
     * Ear levels at or above HIGH_BATTERY_LEVEL count as already charged and are not compared
     * later; a box at or below LOW_BATTERY_LEVEL leads to the start dialog instead of the test.
     */
    private static final int HIGH_BATTERY_LEVEL = 80;
    private static final int LOW_BATTERY_LEVEL = 20;
    /**
     * Delay before onTimeout records a failure; it serves as both duration and interval of
     * mTimeoutTimer, whose onTick is empty, so only onFinish has an effect.
     */
    private static final int THIRTY_SECONDS_MILLISECONDS = 30 * 1000;
    private static final int COUNT_DOWN_INTERVAL = 1000;
    /**
     * Length of the charging countdown in seconds; times COUNT_DOWN_INTERVAL this gives 60 * 1000
     * = 60000 ms.
     */
    private static final int CHARGE_COUNTDOWN_SECONDS = 60;
    /**
     * What values handled by ChargingHandler on the worker thread: MSG_REMOVE_BOND drives the
     * disconnect polling in onRetryTick, MSG_CHECK_BATTERY the battery read in onBluetoothDetect.
     */
    private static final int MSG_REMOVE_BOND = 1;
    private static final int MSG_CHECK_BATTERY = 2;
    private static final int DIALOG_THEME = 33951760;
    /**
     * Values of the detecionScene intent extra; a missing extra means DETECTION_NOT_HAVE_EARPHONE,
     * which records undetected or unsupported codes instead of earbud fault codes.
     */
    private static final int DETECTION_NOT_HAVE_EARPHONE = 0;
    private static final int DETECTION_WITH_EARPHONE = 1;
    /**
     * Passed to DetectResultSaver.updateResult; RESULT_NOT_TESTED is used only when a
     * with-earphone detection is cancelled.
     */
    private static final int RESULT_SUCCEEDED = 0;
    private static final int RESULT_FAILED = 1;
    private static final int RESULT_NOT_TESTED = -1;
    private static final int HERO_CLOSE_IMAGE = R.mipmap.hero_close;
    private static final int HERO_OPEN_IMAGE = R.mipmap.hero_open;
    private static final int MERMAID_CLOSE_IMAGE = R.mipmap.mermaid_close;
    private static final int MERMAID_OPEN_IMAGE = R.mipmap.mermaid_open;
    private static final int NEMO_CLOSE_IMAGE = R.mipmap.nemo_close;
    private static final int NEMO_OPEN_IMAGE = R.mipmap.nemo_open;
    private static final int NEMO_PLUS_CLOSE_IMAGE = R.mipmap.nemo_plus_close;
    private static final int NEMO_PLUS_OPEN_IMAGE = R.mipmap.nemo_plus_open;
    private static final int HONEY_CLOSE_IMAGE = R.mipmap.honey_close;
    private static final int HONEY_OPEN_IMAGE = R.mipmap.honey_open;
    /**
     * Number of extra one-second polls onRetryTick allows while the device stays connected before
     * it asks the user to close the box.
     */
    private static final int RETRY_COUNTS = 3;
    /**
     * Description values attached to results: DESCRIPTION_NORMAL for a passed check or a level
     * report, DESCRIPTION_ABNORMAL for a failure or timeout.
     */
    private static final int DESCRIPTION_NORMAL = 2;
    private static final int DESCRIPTION_ABNORMAL = 3;

    private AlertDialog mDialog;
    private TextView mBoxLevelText;
    private ImageView mBoxImageView;
    private ImageView mBackgroundImageView;
    private Handler mWorkHandler;
    private Handler mMainHandler;
    private HandlerThread mHandlerThread;
    /**
     * Levels read once in parseExtraInfo; finishDetectionResult compares fresh readings against
     * the two ear levels, so they must keep their starting values for the whole run.
     */
    private int mLeftEarBatteryLevel;
    private int mRightEarBatteryLevel;
    private int mChargingBoxLevel;
    private String mac;
    /**
     * mBatteryCountDownTimer drives the countdown title, mTimeoutTimer ends the test 30 seconds
     * after onClick arms it; both are cancelled and cleared in releaseResources.
     */
    private CountDownTimer mBatteryCountDownTimer;
    private CountDownTimer mTimeoutTimer;
    /**
     * Keeps mTimeoutTimer from being started more than once per activity.
     */
    private boolean mIsEndTimeout = false;
    /**
     * Seconds left in the countdown, rewritten on each tick; its initial value also sets the
     * timer's total length when createTimers runs.
     */
    private int mCountdownTime = CHARGE_COUNTDOWN_SECONDS;
    private String mProductId = "";
    private int mCheckScene;
    /**
     * Remaining polls for onRetryTick; decremented on the worker thread and restored by
     * resetRetryCount on the main thread.
     */
    private int mRetryCounts = RETRY_COUNTS;
    /**
     * Product id to box image resource; lookups use getOrDefault, so an id not in the map shows
     * the NEMO images.
     */
    private Map<String, Integer> mChargeCloseImages = new HashMap<>();
    private Map<String, Integer> mChargeOpenImages = new HashMap<>();

    @Override
    protected int getTitleRes() {
        return R.string.dt_audio_manual_charge_title;
    }
    @Override
    protected void onTestReady() {
    }

    @Override
    protected void onDetectFailed() {
    }

    @Override
    protected void onDetectSucceeded() {
    }

    @Override
    protected void onDetecting() {
        // Builds the start screen: hides the circle frame, shows the start title and the linked
        // subtitle, and offers the start button plus an ignore-check button only in the
        // no-earphone scene.
        circleFrame.setVisibility(View.GONE);
        setTextAndShow(titleText, getString(R.string.dt_audio_manual_charge_start_main_title));
        noticeText.setVisibility(View.VISIBLE);
        noticeText.setGravity(Gravity.CENTER);
        setupSubTitle();
        touchNoticeText.setVisibility(View.GONE);
        if (mCheckScene == DETECTION_NOT_HAVE_EARPHONE) {
            updateAllTwoButtons(R.string.rd_diagnostic_start, R.string.btn_audio_manual_ignore_check, 0, 0, 0);
        } else {
            updateAllTwoButtons(R.string.rd_diagnostic_start, 0, 0, 0, 0);
        }
        // twoButton6 is the button whose click starts the test in onClick, so it gets the
        // emphasized style.
        twoButton6.setTextAppearance(R.style.Widget_Emui_HwButton_Emphasize_Light);
        twoButton6.setBackgroundResource(R.drawable.hwbutton_emphasize_emui);
        updateLayoutVisibility(1);
    }

    @Override
    protected void onCleanup() {
    }

    @Override
    protected void onResetDetect() {
        // Starts the 60 second countdown; the timer's onFinish switches to the open-box screen.
        noticeText.setText(R.string.dt_audio_manual_charge_doing_sub_title);
        noticeText.setVisibility(View.VISIBLE);
        mBatteryCountDownTimer.start();
    }

    private void showStartDialog() {
        // Shown when the box is at or below LOW_BATTERY_LEVEL; the message is formatted with
        // "20%", and the only button ends the detection through onStartDialogConfirmed. Back
        // presses and outside taps do not dismiss it.
        mDialog = new AlertDialog.Builder(context, DIALOG_THEME).setMessage(
                getString(R.string.dt_audio_manual_charge_start_dialog_title, LOW_BATTERY_LEVEL + "%"))
                .setPositiveButton(R.string.dt_audio_manual_finish, (dialog, which) -> {
                    onStartDialogConfirmed();
                    dialog.dismiss();
                }).setCancelable(false).create();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * Records the detection as cancelled and finishes.
     */
    private void onCancelDetection() {
        // In the with-earphone scene the module entry is removed first and then rewritten as not
        // tested with one fault entry and description -1; otherwise the run is reported as
        // undetected.
        if (mCheckScene == DETECTION_WITH_EARPHONE) {
            DetectResultSaver.getInstance().removeModule(detectionName);
            DetectResultSaver.getInstance()
                             .updateResult(detectionName, RESULT_NOT_TESTED);
            DetectResultSaver.getInstance()
                             .addFaultResultWithCount(detectionName, "801000050",
                                     "501000000",
                                     3,
                                     -1);
        } else {
            reportUndetected();
        }
        finishWithResult();
    }

    /**
     * Records a failed detection when no action was taken in time.
     */
    private void onTimeout() {
        // Same pattern as the with-earphone cancel path: remove the module, mark it failed and add
        // one fault entry with DESCRIPTION_ABNORMAL before finishing.
        DetectResultSaver.getInstance().removeModule(detectionName);
        DetectResultSaver.getInstance().updateResult(detectionName, RESULT_FAILED);
        DetectResultSaver.getInstance()
                         .addFaultResultWithCount(detectionName, "801000037",
                                 "501000037",
                                 3, DESCRIPTION_ABNORMAL);
        finishWithResult();
    }

    private void finishWithoutChange() {
        // Used by parseExtraInfo when one ear reads 0 and the other is already charged, so no
        // charging comparison runs.
        DetectResultSaver.getInstance().updateResult(detectionName, RESULT_SUCCEEDED);
        finishWithResult();
    }

    private void finishWithResult() {
        // The saved result is fetched before removeModule, and that fetched object is what
        // completeCallback delivers; finish() then leads to onDestroy, which releases the handlers
        // and timers.
        DetectionResult moduleResult = DetectResultSaver.getInstance()
                                                        .getModuleResult(detectionName);
        DetectResultSaver.getInstance().removeModule(detectionName);
        TaskCallbackManager.getInstance().completeCallback(detectionName, moduleResult);
        finish();
    }

    private void onStartDialogConfirmed() {
        // The low-box path ends here without measuring: the no-earphone scene reports undetected,
        // the with-earphone scene reports success with DESCRIPTION_NORMAL.
        if (mCheckScene == DETECTION_NOT_HAVE_EARPHONE) {
            reportUndetected();
        } else {
            DetectResultSaver.getInstance().updateResult(detectionName, RESULT_SUCCEEDED);
            DetectResultSaver.getInstance()
                             .addFaultResultWithCount(detectionName, "801000036",
                                     "501000036",
                                     3,
                                     DESCRIPTION_NORMAL);
        }
        finishWithResult();
    }

    private void reportUndetected() {
        // Marks the module succeeded with an empty fault entry and attaches unDetectReason "3" as
        // an extra; callers then finish through finishWithResult.
        DetectResultSaver.getInstance().updateResult(detectionName, RESULT_SUCCEEDED);
        DetectResultSaver.getInstance()
                         .addFaultResultWithCount(detectionName, "", "",
                                 2, -1);
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("unDetectReason", "3");
        DetectResultSaver.getInstance().addExtras(detectionName, extras);
    }

    /**
     * Runs on the HandlerThread's looper and holds the activity only weakly, so queued messages do
     * not keep a finished activity alive; messages arriving after it has been collected are
     * dropped.
     */
    private static class ChargingHandler extends Handler {

        WeakReference<SelfChargingActivity> mWeakRef;

        ChargingHandler(Looper looper, SelfChargingActivity ref) {
            super(looper);
            mWeakRef = new WeakReference<>(ref);
        }

        @Override
        public void handleMessage(Message msg) {
            SelfChargingActivity mActivity = mWeakRef.get();
            if (mActivity == null) {
                return;
            }
            // Both targets run on the worker thread, so they post any UI work through
            // mMainHandler.
            switch (msg.what) {
                case MSG_REMOVE_BOND:
                    mActivity.onRetryTick();
                    break;
                case MSG_CHECK_BATTERY:
                    mActivity.onBluetoothDetect();
                    break;
            }
        }
    }

    @Override
    protected void setupViews() {
        // Reads mac, product id and scene from the intent; the product id must be set before
        // initBatteryView, which checks it for the HONEY layout height.
        super.setupViews();
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        mac = intent.getStringExtra("mac");
        mProductId = intent.getStringExtra("deviceProductId");
        mCheckScene = intent.getIntExtra("detecionScene", DETECTION_NOT_HAVE_EARPHONE);
        initBatteryView();
    }

    @Override
    protected void initSpecificViews() {
    }

    @Override
    protected boolean shouldAdvanceOnStart() {
        return false;
    }

    @Override
    protected void onStartTest() {
    }

    @Override
    protected void onStopTest() {
    }

    /**
     * Asks the user to close the charging box.
     */
    private void showCloseBoxDialog() {
        // Shown by onRetryTick when the device is still connected after the polls run out.
        // Continue restarts the polling with a fresh retry count; Cancel records a cancelled run
        // and finishes.
        mDialog = new AlertDialog.Builder(context, DIALOG_THEME).setMessage(
                R.string.dt_audio_manual_charge_close_charging_box_title).setPositiveButton(
                R.string.dt_audio_manual_continue, (dialog, which) -> {
                    dialog.dismiss();
                    showWaitingState();
                    mWorkHandler.sendEmptyMessage(MSG_REMOVE_BOND);
                }).setNegativeButton(R.string.dt_audio_manual_cancel, (dialog, which) -> {
                    onCancelDetection();
                    mDialog.dismiss();
                }).setCancelable(false).create();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    @Override
    public void onClick(View v) {
        // twobt_button6 starts the test, twobt_button7 cancels it, and twobt_button8, the finish
        // button on the open-box screen, reads the battery again on the worker thread; other views
        // go to the base class.
        int id = v.getId();
        if (id == R.id.twobt_button6) {
            onStartChargeClicked();
        } else if (id == R.id.twobt_button7) {
            onCancelDetection();
        } else if (id == R.id.twobt_button8) {
            showWaiting();
            mWorkHandler.sendEmptyMessage(MSG_CHECK_BATTERY);
        } else {
            super.onClick(v);
        }

        // After a click handled while state is 3, set by showOpenBoxState, the 30 second timeout
        // is armed in the with-earphone scene; mIsEndTimeout stops later clicks from restarting
        // it.
        if (state == 3 && mCheckScene == DETECTION_WITH_EARPHONE
                && !mIsEndTimeout) {
            mIsEndTimeout = true;
            mTimeoutTimer.start();
        }
    }

    private void onStartChargeClicked() {
        // A box at 20 shows the start dialog and ends the run; at 21 the buttons go into waiting
        // and the worker starts polling for the disconnect.
        if (mChargingBoxLevel <= LOW_BATTERY_LEVEL) {
            showStartDialog();
        } else {
            showWaitingState();
            mWorkHandler.sendEmptyMessage(MSG_REMOVE_BOND);
        }
    }

    /**
     * show the waiting.
     */
    private void showWaitingState() {
        // Puts the start button in its waiting look and makes twoButton7 unclickable while the
        // worker polls.
        twoButton6.setWaitingEnable(true, "");
        twoButton7.setClickable(false);
    }

    private void showWaiting() {
        // Only the finish button on the open-box screen switches to waiting here.
        twoButton8.setWaitingEnable(true, "");
    }

    private void showOpenBoxDialog() {
        // Shown when the battery read after opening returns nothing; confirming sends
        // MSG_CHECK_BATTERY again, so the read repeats each time the user confirms.
        mDialog = new AlertDialog.Builder(context, DIALOG_THEME).setMessage(
                R.string.dt_audio_manual_charge_open_dialog_title)
                                                                                .setPositiveButton(
                                                                                        R.string.audio_known,
                                                                                        (dialog, which) -> {
                                                                                            dialog.dismiss();
                                                                                            mWorkHandler.sendEmptyMessage(
                                                                                                    MSG_CHECK_BATTERY);
                                                                                        }).setCancelable(
                        false).create();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    private void showOpenBoxState() {
        // Reached from the countdown's onFinish; leaves only the finish button and sets state to
        // 3, which onClick uses to arm the timeout.
        titleText.setText(R.string.dt_audio_manual_charge_open_main_title);
        noticeText.setText(R.string.dt_audio_manual_charge_open_sub_title);
        updateAllTwoButtons(0, 0, R.string.dt_audio_manual_finish, 0, 0);
        updateLayoutVisibility(1);
        state = 3;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Images are mapped before parseExtraInfo calls updateBatteryView; parseExtraInfo may
        // already call finishWithResult, and handlers and timers are still created afterwards.
        super.onCreate(savedInstanceState);
        initProductImages();
        parseExtraInfo();
        initHandlers();
        createTimers();
        // The activity is registered with ActivityStackFacade only when the audio accessory is
        // installed; onResume and onDestroy apply the same check before calling the facade.
        if (CommonUtils.isAudioAccessoryInstalled(this)) {
            Plugin.get(ActivityStackFacade.class).addActivity(this);
            Plugin.get(ActivityStackFacade.class).addWhitelist(this);
        }
    }

    private void createTimers() {
        // Total length is mCountdownTime seconds times 1000 ms, read when the timer is built, so
        // createTimers must run before anything changes mCountdownTime.
        mBatteryCountDownTimer = new CountDownTimer(
                (long) mCountdownTime * COUNT_DOWN_INTERVAL, COUNT_DOWN_INTERVAL) {
            @Override
            public void onTick(long time) {
                // Converts the remaining milliseconds to whole seconds, e.g. 45300 gives 45; the
                // value selects the plural form and fills the title.
                mCountdownTime = (int) time / COUNT_DOWN_INTERVAL;
                String title = getResources().getQuantityString(
                        R.plurals.dt_audio_manual_charge_countdown_title, mCountdownTime,
                        mCountdownTime);
                SpannableString spannableString = new SpannableString(title);
                int color = getColor(R.color.audio_textColorLink);
                // a single-digit countdown highlights one character, otherwise two
                if ((time / COUNT_DOWN_INTERVAL) < 10) {
                    // The highlight always ends three characters before the end of the formatted
                    // title, so the plural string's layout decides what is colored; for 9 seconds
                    // the range is [length-4, length-3).
                    spannableString.setSpan(new ForegroundColorSpan(color), title.length() - 4,
                            title.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new TypefaceSpan("sans-serif-medium"),
                            title.length() - 4, title.length() - 3,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    // For 45 seconds the range is [length-5, length-3), covering both digits.
                    spannableString.setSpan(new ForegroundColorSpan(color), title.length() - 5,
                            title.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new TypefaceSpan("sans-serif-medium"),
                            title.length() - 5, title.length() - 3,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                titleText.setText(spannableString);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the box image switches to the open variant,
                // NEMO_OPEN_IMAGE for unlisted ids, and the screen asks the user to open the box.
                mBoxImageView.setImageResource(
                        mChargeOpenImages.getOrDefault(mProductId, NEMO_OPEN_IMAGE));
                showOpenBoxState();
            }
        };

        // Created here but started only from onClick once the open-box screen is showing.
        mTimeoutTimer = new CountDownTimer(THIRTY_SECONDS_MILLISECONDS, THIRTY_SECONDS_MILLISECONDS) {
            @Override
            public void onTick(long time) {
            }

            @Override
            public void onFinish() {
                onTimeout();
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");
        // If the earbuds are not connected when the activity returns to the foreground, an SPP
        // connection is requested for the stored mac.
        if (!DeviceUtils.isDeviceConnected(mac)) {
            BluetoothDeviceManager.getInstance().connectSppIfForeground(mac);
        }
        if (CommonUtils.isAudioAccessoryInstalled(this)) {
            Plugin.get(ActivityStackFacade.class).onActivityResume(this);
        }
    }

    @Override
    protected void onDestroy() {
        // releaseResources stops the worker thread and cancels both timers so no handler message
        // or timer callback reaches the destroyed activity.
        super.onDestroy();
        releaseResources();
        if (CommonUtils.isAudioAccessoryInstalled(this)) {
            Plugin.get(ActivityStackFacade.class).removeFromWhitelist(this);
            Plugin.get(ActivityStackFacade.class).popActivityFromLocalStacks(this);
        }
        Log.i(TAG, "onDestroy");
    }

    private void initHandlers() {
        // The thread is started before getLooper so a looper is available to the worker handler;
        // the plain Handler binds to the calling thread, the UI thread during onCreate. Null
        // checks keep existing handlers.
        if (mHandlerThread == null) {
            mHandlerThread = new HandlerThread(TAG);
        }
        mHandlerThread.start();
        if (mWorkHandler == null) {
            mWorkHandler = new ChargingHandler(mHandlerThread.getLooper(), this);
        }
        if (mMainHandler == null) {
            mMainHandler = new Handler();
        }
    }

    private void parseExtraInfo() {
        if (this.getIntent() == null) {
            return;
        }
        // Starting levels come as [left, right, box]; fewer than three values cancels the
        // detection.
        ArrayList<Integer> batterInfo = MbbCommonUtils.getBatteryLevels(mac);

        if (ObjectChecks.isEmptyList(batterInfo) || batterInfo.size() < 3) {
            onCancelDetection();
        } else {
            mLeftEarBatteryLevel = batterInfo.get(0);
            mRightEarBatteryLevel = batterInfo.get(1);
            mChargingBoxLevel = batterInfo.get(2);
            updateBatteryView();
            Log.i(TAG, "getExtraInfo mStartLeftEarBatteryLevel:" + mLeftEarBatteryLevel
                    + " mStartRightEarBatteryLevel:" + mRightEarBatteryLevel + " chargingBoxLevel:"
                    + mChargingBoxLevel);
            // Each ear already at 80% or more is marked succeeded and reported with its level as a
            // single parameter; finishDetectionResult later skips such an ear.
            if (mLeftEarBatteryLevel >= HIGH_BATTERY_LEVEL) {
                List<String> leftBatteryParams = new ArrayList<>();
                leftBatteryParams.add(String.valueOf(mLeftEarBatteryLevel));
                DetectResultSaver.getInstance().updateResult(detectionName, RESULT_SUCCEEDED);
                reportBatteryLevel(leftBatteryParams, "801000034", "501000034");
            }
            if (mRightEarBatteryLevel >= HIGH_BATTERY_LEVEL) {
                List<String> rightBatteryParams = new ArrayList<>();
                rightBatteryParams.add(String.valueOf(mRightEarBatteryLevel));
                DetectResultSaver.getInstance().updateResult(detectionName, RESULT_SUCCEEDED);
                reportBatteryLevel(rightBatteryParams, "801000035", "501000035");
            }
            // With both ears charged, e.g. left 85 and right 90, there is nothing to measure, so
            // the run ends here.
            if (mLeftEarBatteryLevel >= HIGH_BATTERY_LEVEL && mRightEarBatteryLevel >= HIGH_BATTERY_LEVEL) {
                finishWithResult();
                return;
            }

            // One ear at 0 with the other charged also ends the run as a success without
            // measuring: left 0 and right 85 sets pickLowPolar, right 0 and left 85 sets
            // pickHighPolar.
            boolean pickLowPolar = (mLeftEarBatteryLevel == 0 && mRightEarBatteryLevel >= HIGH_BATTERY_LEVEL);
            boolean pickHighPolar = (mRightEarBatteryLevel == 0 && mLeftEarBatteryLevel >= HIGH_BATTERY_LEVEL);

            if ((mLeftEarBatteryLevel >= HIGH_BATTERY_LEVEL && mRightEarBatteryLevel >= HIGH_BATTERY_LEVEL)
                    || pickLowPolar || pickHighPolar) {
                finishWithoutChange();
            }
        }
    }

    /**
     * Restores the full poll count before each new polling round or battery check.
     */
    private void resetRetryCount() {
        mRetryCounts = RETRY_COUNTS;
    }

    /**
     * Runs on the worker thread. Starting from 3 the count goes 2, 1, 0 with a one-second
     * reschedule each time and reaches -1 on the fourth run, so a connected device is checked four
     * times over about three seconds before the main thread takes over.
     */
    private void onRetryTick() {
        mRetryCounts--;
        // The handlers are copied to locals and checked because releaseResources clears the fields
        // from the main thread.
        Handler workHandler = mWorkHandler;
        Handler mainHandler = mMainHandler;
        if (workHandler == null || mainHandler == null) {
            return;
        }
        if (DeviceUtils.isDeviceConnected(mac) && mRetryCounts >= 0) {
            workHandler.sendEmptyMessageDelayed(MSG_REMOVE_BOND, COUNT_DOWN_INTERVAL);
            return;
        }
        // On the main thread, a disconnect hides the current layout and calls setStateAndRun(1); a
        // device still connected after the last poll gets the close-box dialog.
        mainHandler.post(() -> {
            resetRetryCount();
            if (!DeviceUtils.isDeviceConnected(mac)) {
                updateLayoutVisibility(0);
                setStateAndRun(1);
            } else {
                showCloseBoxDialog();
            }
        });
    }

    private void onBluetoothDetect() {
        // Runs on the worker thread after the user taps finish or confirms the open-box dialog; an
        // empty read shows the dialog again, otherwise finishDetectionResult reads the levels once
        // more and scores them.
        BluetoothDeviceManager.getInstance().connectSppIfForeground(mac);
        final ArrayList<Integer> batteryInfo = readBatteryInfo();
        Handler mainHandler = mMainHandler;
        if (mainHandler == null) {
            return;
        }
        mainHandler.post(() -> {
            resetRetryCount();
            if (batteryInfo.size() == 0) {
                showOpenBoxDialog();
            } else {
                finishDetectionResult();
            }
        });
    }

    private ArrayList<Integer> readBatteryInfo() {
        // Returns the list unchanged when it has at least three entries and a new empty list
        // otherwise, so callers only test for size 0.
        ArrayList<Integer> batterInfo = MbbCommonUtils.getBatteryLevels(mac);
        if (ObjectChecks.isEmptyList(batterInfo) || batterInfo.size() < 3) {
            Log.i(TAG, "detection complete batteryInfo is error");
            return new ArrayList<>();
        }
        return batterInfo;
    }

    private void finishDetectionResult() {
        // Scores only ears whose starting level was above 0 and below 80; ears at 0 or at 80 and
        // above were settled in parseExtraInfo or are left out.
        ArrayList<Integer> batterInfo = readBatteryInfo();
        if (batterInfo.size() == 0) {
            onCancelDetection();
            return;
        }
        int leftReportBatteryLevel = batterInfo.get(0);
        int rightReportBatteryLevel = batterInfo.get(1);
        int detectResult = RESULT_SUCCEEDED;

        // A level that did not rise fails the run, e.g. left 40 at the start and 40 now; the scene
        // decides which codes reportDetection records.
        if (mLeftEarBatteryLevel > 0 && mLeftEarBatteryLevel < HIGH_BATTERY_LEVEL && leftReportBatteryLevel - mLeftEarBatteryLevel <= 0) {
            detectResult = RESULT_FAILED;
            reportDetection("820001004", "801000040", "501000040");
        }
        // A rise is reported with both levels as parameters, e.g. 40 then 52 gives ["40", "52"].
        if (mLeftEarBatteryLevel > 0 && mLeftEarBatteryLevel < HIGH_BATTERY_LEVEL && leftReportBatteryLevel - mLeftEarBatteryLevel > 0) {
            List<String> leftBatteryParams = new ArrayList<>();
            leftBatteryParams.add(String.valueOf(mLeftEarBatteryLevel));
            leftBatteryParams.add(String.valueOf(leftReportBatteryLevel));
            reportBatteryLevel(leftBatteryParams, "801000038", "501000038");
        }
        if (mRightEarBatteryLevel > 0 && mRightEarBatteryLevel < HIGH_BATTERY_LEVEL && rightReportBatteryLevel - mRightEarBatteryLevel <= 0) {
            detectResult = RESULT_FAILED;
            reportDetection("820001005", "801000041", "501000041");
        }
        if (mRightEarBatteryLevel > 0 && mRightEarBatteryLevel < HIGH_BATTERY_LEVEL && rightReportBatteryLevel - mRightEarBatteryLevel > 0) {
            List<String> rightBatteryParams = new ArrayList<>();
            rightBatteryParams.add(String.valueOf(mRightEarBatteryLevel));
            rightBatteryParams.add(String.valueOf(rightReportBatteryLevel));
            reportBatteryLevel(rightBatteryParams, "801000039", "501000039");
        }
        // One failing ear is enough for RESULT_FAILED; the saved result's description becomes "3"
        // on failure and "2" on success before finishWithResult hands it over.
        DetectResultSaver.getInstance().updateResult(detectionName, detectResult);
        DetectionResult moduleResult = DetectResultSaver.getInstance().getModuleResult(detectionName);
        if (moduleResult != null) {
            moduleResult.setDescription(detectResult == RESULT_SUCCEEDED
                    ? String.valueOf(DESCRIPTION_NORMAL) : String.valueOf(DESCRIPTION_ABNORMAL));
        }
        finishWithResult();
    }

    private void reportDetection(String unsupportReason, String faultCode, String faultType) {
        // Without an earphone, the first code is recorded with an empty fault type; otherwise the
        // fault code and type are recorded, each with count 1.
        if (mCheckScene == DETECTION_NOT_HAVE_EARPHONE) {
            DetectResultSaver.getInstance().addFaultResult(detectionName, unsupportReason,
                    "", 1);
        } else {
            DetectResultSaver.getInstance().addFaultResult(detectionName, faultCode,
                    faultType, 1);
        }
    }

    private void reportBatteryLevel(List<String> batteryLevel, String faultCode, String faultType) {
        // Adds a normal fault entry and stores the level strings as its parameters under the same
        // fault code: one value for a starting report, two for a before-and-after report.
        DetectResultSaver.getInstance().addFaultResultWithCount(detectionName, faultCode,
                faultType, 3, DESCRIPTION_NORMAL);
        DetectResultSaver.getInstance().saveFaultParams(detectionName, faultCode,
                batteryLevel, 3);
    }

    private void releaseResources() {
        // The HandlerThread and worker looper are quit safely and pending work on both handlers
        // removed; nulling the fields makes onRetryTick and onBluetoothDetect return early if they
        // still run.
        if (mWorkHandler != null) {
            mHandlerThread.quitSafely();
            mWorkHandler.getLooper().quitSafely();
            mWorkHandler.removeCallbacksAndMessages(null);
            mWorkHandler = null;
            mMainHandler.removeCallbacksAndMessages(null);
            mMainHandler = null;
        }

        // Cancelling the timers keeps onTimeout and the open-box switch from firing after the
        // activity is gone.
        if (mTimeoutTimer != null) {
            mTimeoutTimer.cancel();
            mTimeoutTimer = null;
        }

        if (mBatteryCountDownTimer != null) {
            mBatteryCountDownTimer.cancel();
            mBatteryCountDownTimer = null;
        }
    }

    private void initProductImages() {
        // The three HERO ids share one image pair, while NEMO_COMMON and NEMO map to different
        // pairs; ids not listed fall back to the NEMO defaults at lookup.
        mChargeCloseImages.put(EarbudModel.HERO.getProductId(), HERO_CLOSE_IMAGE);
        mChargeCloseImages.put(EarbudModel.HEROE.getProductId(), HERO_CLOSE_IMAGE);
        mChargeCloseImages.put(EarbudModel.HEROE_CT110.getProductId(), HERO_CLOSE_IMAGE);
        mChargeCloseImages.put(EarbudModel.MERMAID.getProductId(), MERMAID_CLOSE_IMAGE);
        mChargeCloseImages.put(EarbudModel.NEMO_COMMON.getProductId(), NEMO_CLOSE_IMAGE);
        mChargeCloseImages.put(EarbudModel.NEMO.getProductId(), NEMO_PLUS_CLOSE_IMAGE);
        mChargeCloseImages.put(EarbudModel.HONEY.getProductId(), HONEY_CLOSE_IMAGE);
        mChargeCloseImages.put(EarbudModel.DIVA.getProductId(), R.mipmap.diva_close);
        mChargeCloseImages.put(EarbudModel.PIANO.getProductId(), R.mipmap.piano_close);
        mChargeCloseImages.put(EarbudModel.DOVE.getProductId(), R.mipmap.dove_close);
        mChargeCloseImages.put(EarbudModel.ORCA.getProductId(), R.mipmap.orca_close);

        mChargeOpenImages.put(EarbudModel.HERO.getProductId(), HERO_OPEN_IMAGE);
        mChargeOpenImages.put(EarbudModel.HEROE.getProductId(), HERO_OPEN_IMAGE);
        mChargeOpenImages.put(EarbudModel.HEROE_CT110.getProductId(), HERO_OPEN_IMAGE);
        mChargeOpenImages.put(EarbudModel.MERMAID.getProductId(), MERMAID_OPEN_IMAGE);
        mChargeOpenImages.put(EarbudModel.NEMO_COMMON.getProductId(), NEMO_OPEN_IMAGE);
        mChargeOpenImages.put(EarbudModel.NEMO.getProductId(), NEMO_PLUS_OPEN_IMAGE);
        mChargeOpenImages.put(EarbudModel.HONEY.getProductId(), HONEY_OPEN_IMAGE);
        mChargeOpenImages.put(EarbudModel.DIVA.getProductId(), R.mipmap.diva_open);
        mChargeOpenImages.put(EarbudModel.PIANO.getProductId(), R.mipmap.piano_open);
        mChargeOpenImages.put(EarbudModel.DOVE.getProductId(), R.mipmap.dove_open);
        mChargeOpenImages.put(EarbudModel.ORCA.getProductId(), R.mipmap.orca_open);
    }

    private void updateBatteryView() {
        // Shows the box percentage, a battery icon AudioUtils picks from that level, and the
        // closed-box image for the product.
        mBoxLevelText.setText(mChargingBoxLevel + "%");
        mBackgroundImageView.setImageResource(AudioUtils.getBatteryIconRes(mChargingBoxLevel));
        mBoxImageView.setImageResource(
                mChargeCloseImages.getOrDefault(mProductId, NEMO_CLOSE_IMAGE));
    }

    private void initBatteryView() {
        RelativeLayout chargeFrame = findViewById(R.id.rl_img_frame);
        // Inflated with attachToRoot false and then added to rl_img_frame explicitly; for the
        // HONEY product the inner layout height is set to 248 dp converted to pixels.
        View chargeView = LayoutInflater.from(this).inflate(R.layout.audio_charge_top_layout, chargeFrame, false);
        if (EarbudModel.HONEY.getProductId().equals(mProductId)) {
            RelativeLayout layout = chargeView.findViewById(R.id.rl_charging_layout);
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            params.height = ViewHelper.dpToPx(context, 248.0F);
            layout.setLayoutParams(params);
        }
        mBoxImageView = chargeView.findViewById(R.id.iv_charging_box);
        mBackgroundImageView = chargeView.findViewById(R.id.iv_charging_bg);
        mBoxLevelText = chargeView.findViewById(R.id.tv_charging_box_level);
        chargeFrame.addView(chargeView);
    }

    private void setupSubTitle() {
        String sub_title = getString(R.string.dt_audio_manual_charge_start_sub_title);
        String last_title = getString(R.string.audio_encounter_problem);
        // The subtitle embeds "20%" and ends with a link whose tap calls onCancelDetection;
        // LinkMovementMethod lets that link receive taps.
        SpannableStringBuilder spanned = ViewHelper.createFormattedLinkText(context, sub_title, "20%",
                last_title, v -> onCancelDetection());
        noticeText.setText(spanned);
        noticeText.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
