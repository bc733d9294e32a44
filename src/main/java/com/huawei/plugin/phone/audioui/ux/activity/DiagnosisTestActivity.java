/*
 * Runs a diagnosis on the Bluetooth device named by the launching intent, showing a progress bar,
 * a percent label and the current step text, then switching to a result layout when it completes.
 * onCreate builds an AudioDetectTask and a main-looper DetectHandler, and onResume starts
 * detection once if the device is connected. Messages queued through postMessage are routed by
 * their what code to progress, text or completion updates. Back, the toolbar back and the result
 * screen's cancel button all go through onBackPressed, which either finishes the screen or asks
 * the user to confirm giving up.
 */
package com.huawei.plugin.phone.audioui.ux.activity;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.diagnosis.detection.product.ProductGroups;
import com.huawei.diagnosis.device.DeviceUtils;
import com.huawei.diagnosis.device.ViewHelper;
import com.huawei.diagnosis.device2.PlatformUtils;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.diagnosis.commonutil.component.BaseActivity;
import com.huawei.plugin.phone.audioui.detect.callback.ViewRefresher;
import com.huawei.plugin.phone.audioui.detect.status.DetectStatus;
import com.huawei.plugin.phone.audioui.presenter.AudioDetectTask;
import com.huawei.plugin.phone.audioui.ux.bean.ProgressBean;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwprogressindicator.widget.HwProgressIndicator;

import huawei.android.widget.ActionBarEx;
import huawei.android.widget.HwToolbar;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 诊断检测中界面
 */
public class DiagnosisTestActivity extends BaseActivity implements ViewRefresher {
    /**
     * Also the key for registerListener/unRegisterListener on the task and for unbindViewTag in
     * onDestroy, so all of these calls must keep using the same value.
     */
    private static final String TAG = "DiagnosisTestActivity";

    private HwProgressIndicator progressIndicator;

    private TextView detectContextView;

    private TextView progressNumView;

    /**
     * Kept so that a repeated back press dismisses the previous dialog before creating a new one,
     * and so that onDestroy can close it.
     */
    private AlertDialog giveUpDialog;

    /**
     * Taken from the "field_diagnose" extra and handed unchanged to the detection task; it is null
     * if the extra is absent.
     */
    private String[] field_diagnose;

    private String macAddress;

    /**
     * Bound to the main looper, so every message sent through postMessage updates views on the UI
     * thread.
     */
    private Handler handler;

    /**
     * Language code captured in onCreate; onConfigurationChanged compares against it to detect a
     * locale switch.
     */
    private String language;

    private AudioDetectTask detectService;

    /**
     * Lets onResume start or reject detection only on the first resume; later resumes leave the
     * task as it is.
     */
    private boolean firstResume = true;

    /**
     * initData replaces a null or empty extra with "" before passing it to the task.
     */
    private String transactionId = "";

    private TextView detectPromptView;

    /**
     * 检测消息
     */
    static class DetectHandler extends Handler {
        /**
         * Weak, so a queued message does not keep a destroyed activity alive; messages that arrive
         * after it is collected are logged and dropped.
         */
        WeakReference<DiagnosisTestActivity> activityRef;

        DetectHandler(@NonNull Looper looper, DiagnosisTestActivity activity) {
            super(looper);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            DiagnosisTestActivity activity = activityRef.get();
            if (activity == null) {
                Log.e(TAG, "activity is null");
                return;
            }

            // Codes: 0 carries ProgressBean JSON, 1 completion JSON, 3 plain step text, and 4 JSON
            // with "progress" and "detectText". Code 2, any other code, and any payload that is
            // not a String are ignored.
            switch (msg.what) {
                // 检测进度更新
                case 0:
                    if (msg.obj instanceof String) {
                        String detailStr = (String) msg.obj;
                        // Gson can return null here, for example for empty input, which is why the
                        // result is checked before use.
                        ProgressBean progressBean = new Gson().fromJson(detailStr, ProgressBean.class);
                        if (progressBean == null) {
                            Log.i(TAG, "UPDATE_DETECT_PROGRESS failed");
                        } else {
                            activity.updateDetectStatus(progressBean);
                        }
                    }
                    break;
                // 检测完成
                case 1:
                    Log.i(TAG, "DETECT_COMPLETED");
                    handleDetectResult(msg, activity);
                    break;
                // 检测文本
                case 3:
                    if (msg.obj instanceof String) {
                        activity.setDetectText((String) msg.obj);
                    }
                    break;
                // 进度与检测文本的JSON信息
                case 4:
                    if (msg.obj instanceof String) {
                        activity.handleProgressJson((String) msg.obj);
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Expects {"result": int, "status": string}. A missing result reads as 0, which
         * getResultStringRes maps to the abnormal text. Unparseable JSON is logged, and the screen
         * stays on the progress layout.
         */
        void handleDetectResult(Message msg, DiagnosisTestActivity activity) {
            Object object = msg.obj;
            if (object instanceof String) {
                String objectStr = (String) object;
                try {
                    JSONObject jsonObject = new JSONObject(objectStr);
                    int result = jsonObject.optInt("result");
                    String status = jsonObject.optString("status");
                    activity.showCompleteResult(result, status);
                } catch (JSONException exception) {
                    Log.e(TAG, "JSONException");
                }
            }
        }
    }

    /**
     * 进度中每个检测项的文本
     *
     * @param detectStatus 检测信息
     */
    private void updateDetectStatus(ProgressBean detectStatus) {
        // The percent is set from the status's process value before any check, so the number
        // updates even for statuses with no label; at 100 the step text is left unchanged.
        DetectStatus progressEnum = detectStatus.getProgressEnum();
        setProgressText(progressEnum.getProcess());
        if (progressEnum.getProcess() == 100) {
            return;
        }
        // Each label covers both the left and right variants of a status; the charge label also
        // covers the two charging-log stages.
        if (progressEnum == DetectStatus.DETECT_STATUS_HARDWARE_LEFT
                || progressEnum == DetectStatus.DETECT_STATUS_HARDWARE_RIGHT) {
            setDetectText(getResources().getString(R.string.rd_diagnostic_analysis_Sensor));
        } else if (progressEnum == DetectStatus.DETECT_STATUS_SENSOR_LEFT
                || progressEnum == DetectStatus.DETECT_STATUS_SENSOR_RIGHT) {
            setDetectText(getResources().getString(R.string.rd_diagnostic_analysis_hardware));
        } else if (progressEnum == DetectStatus.DETECT_STATUS_BATTERY_LEFT
                || progressEnum == DetectStatus.DETECT_STATUS_BATTERY_RIGHT) {
            setDetectText(getResources().getString(R.string.rd_diagnostic_analysis_battery));
        } else if (progressEnum == DetectStatus.DETECT_STATUS_TEMPERATURE_LEFT
                || progressEnum == DetectStatus.DETECT_STATUS_TEMPERATURE_RIGHT) {
            setDetectText(getResources().getString(R.string.rd_diagnostic_analysis_temperature));
        } else if (progressEnum == DetectStatus.DETECT_STATUS_BT_LEFT
                || progressEnum == DetectStatus.DETECT_STATUS_BT_RIGHT) {
            setDetectText(getResources().getString(R.string.rd_diagnostic_analysis_bt));
        } else if (progressEnum == DetectStatus.DETECT_STATUS_CALLAUDIO_LEFT
                || progressEnum == DetectStatus.DETECT_STATUS_CALLAUDIO_RIGHT) {
            setDetectText(getResources().getString(R.string.rd_diagnostic_analysis_callaudio));
        } else if (progressEnum == DetectStatus.DETECT_STATUS_CHARGE
                || progressEnum == DetectStatus.DETECT_CHARGING_LOG_LEFT
                || progressEnum == DetectStatus.DETECT_CHARGING_LOG_RIGHT) {
            setDetectText(getResources().getString(R.string.rd_diagnostic_analysis_charge));
        } else if (progressEnum == DetectStatus.DETECT_STATUS_CONSUMPTION_LEFT
                || progressEnum == DetectStatus.DETECT_STATUS_CONSUMPTION_RIGHT) {
            setDetectText(getResources().getString(R.string.rd_diagnostic_analysis_consum));
        } else {
            // Any other status keeps the previous step text on screen.
            Log.i(TAG, "/");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnosis);
        // Order matters: initData creates the handler and task that postMessage and onResume use,
        // initView finds the views that setProgressText(0) needs, and the toolbar is set up only
        // after the layout exists.
        initData();
        initView();
        initToolbar();
        language = Locale.getDefault().getLanguage();
    }

    /**
     * 初始化标题栏
     */
    protected void initToolbar() {
        // Also called from showCompleteResult, because setContentView replaces the views. In
        // plugin mode the system toolbar becomes the action bar, and its up arrow reaches
        // onOptionsItemSelected; otherwise a custom bar is shown whose back area calls
        // onBackPressed.
        HwToolbar hwToolbar = findViewById(R.id.hw_toolbar);
        View toolbar_aar = findViewById(R.id.hw_toolbar_aar);
        if (PlatformUtils.isPluginMode(this)) {
            hwToolbar.setVisibility(View.VISIBLE);
            toolbar_aar.setVisibility(View.GONE);
            if (hwToolbar != null) {
                setActionBar(hwToolbar);
                ActionBarEx.setStartIcon(getActionBar(), hwToolbar, false, null, null);
                ActionBarEx.setEndIcon(getActionBar(), hwToolbar, false, null, null);
                ActionBar mActionBar = getActionBar();
                if (mActionBar == null) {
                    Log.e(TAG, "mActionBar is null");
                    return;
                }
                mActionBar.setDisplayHomeAsUpEnabled(true);
                mActionBar.setTitle(getTitle());
            }
        } else {
            hwToolbar.setVisibility(View.GONE);
            toolbar_aar.setVisibility(View.VISIBLE);
            final TextView tvTitle = findViewById(R.id.tv_title_aar);
            tvTitle.setText(R.string.rd_diagnostic_analysis_title);
            findViewById(R.id.fl_back).setOnClickListener(v -> onBackPressed());
        }
    }

    private void initData() {
        handler = new DetectHandler(Looper.getMainLooper(), this);
        Intent intent = getIntent();

        // The device address is also used later to read the device status and to unbind the view
        // tag.
        macAddress = intent.getStringExtra("mac");
        field_diagnose = intent.getStringArrayExtra("field_diagnose");
        transactionId = intent.getStringExtra("transactionid");
        detectService = new AudioDetectTask(this, macAddress, field_diagnose, TextUtils.isEmpty(transactionId) ? "" : transactionId);
        // Hands the task this activity as its ViewRefresher; registerListener(TAG) is paired with
        // unRegisterListener in onStop.
        detectService.setListener(this);
        detectService.registerListener(TAG);
    }

    private void initView() {
        progressIndicator = findViewById(R.id.progress_bar);
        detectContextView = findViewById(R.id.tv_detect_context);
        detectPromptView = findViewById(R.id.rd_detect_prompt);
        detectPromptView.setVisibility(View.VISIBLE);

        // If the current device product id is in the yarraProducts group, neck-specific hint and
        // prompt strings are shown; otherwise only the prompt changes and the context text keeps
        // the layout's default.
        if (ProductGroups.yarraProducts.contains(DeviceUtils.getDeviceProductId())) {
            detectContextView.setText(Html.fromHtml(getResources().getString(R.string.audio_homepage_hints_neck)));
            detectPromptView.setText(Html.fromHtml(getResources().getString(R.string.detection_prompt_going_neck)));
        } else {
            detectPromptView.setText(Html.fromHtml(getResources().getString(R.string.detection_prompt_going)));
        }

        progressNumView = findViewById(R.id.tv_progress_num);

        RelativeLayout frameLayout = findViewById(R.id.frameLayout);
        // Sizes the container, then setProgressText(0) shows "0%" before the first message
        // arrives.
        ViewHelper.applyDialogSize(frameLayout);
        setProgressText(0);
    }

    /**
     * 设置检测进度项
     *
     * @param detailStr 信息项
     */
    private void handleProgressJson(String detailStr) {
        // Expects {"progress": int, "detectText": string}. A missing progress reads as 0 and
        // resets the bar, while a missing or empty detectText leaves the current text, because
        // setDetectText ignores empty strings.
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(detailStr);
        } catch (JSONException exception) {
            Log.e(TAG, "JSONException");
            return;
        }
        String detectText = jsonObject.optString("detectText");
        int progressInt = jsonObject.optInt("progress");
        setProgressText(progressInt);
        setDetectText(detectText);
    }

    /**
     * Builds text such as "45%" and styles only its last character, the percent sign: for 45 the
     * text has length 3, so both spans cover index 2 to 3. The sign is drawn at 16dp in the
     * theme's secondary text colour, and the digits keep the TextView's own style.
     */
    private void setProgressText(int progress) {
        progressIndicator.setProgress(progress);
        String progressText = progress + "%";
        Log.i(TAG, "progress " + progressText);
        Spannable spannable = new SpannableString(progressText);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(16, true);
        spannable.setSpan(absoluteSizeSpan, progressText.length() - 1, progressText.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        TypedValue resColor = new TypedValue();
        // Resolving references leaves the colour resource id in resourceId, which getColor then
        // turns into a colour int.
        this.getTheme().resolveAttribute(android.R.attr.textColorSecondary, resColor, true);
        int sImgResId = resColor.resourceId;
        int sImgResIdColor = getResources().getColor(sImgResId);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(sImgResIdColor);
        spannable.setSpan(foregroundColorSpan, progressText.length()  - 1, progressText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        progressNumView.setText(spannable);
    }

    /**
     * 显示完成结果
     *
     * @param result 结果码
     * @param status 状态
     */
    private void showCompleteResult(int result, String status) {
        // Replaces the whole layout, so the older progressIndicator, progressNumView and
        // detectPromptView references point to views no longer shown; detectContextView is looked
        // up again for that reason.
        Log.i(TAG, "detectCompleted");
        setContentView(R.layout.activity_diagnosis_complete);
        initToolbar();
        RelativeLayout frameLayout = findViewById(R.id.frameLayout);
        ViewHelper.applyDialogSize(frameLayout);
        detectContextView = findViewById(R.id.tv_detect_context);
        detectContextView.setText(getResources().getString(getResultStringRes(result)));
        findViewById(R.id.btn_cancel).setOnClickListener(v -> onBackPressed());
    }

    /**
     * 根据结果码 获取诊断结果
     *
     * @param result 结果码
     * @return 诊断结果
     */
    private int getResultStringRes(int result) {
        // Codes 0 to 4 map to abnormal, finished, network disconnected, Bluetooth connection
        // exception and terminated; any other value, for example -1, falls back to the abnormal
        // text.
        switch (result) {
            case 0:
                return R.string.rd_detect_abnormal;
            case 1:
                return R.string.rd_common_finish;
            case 2:
                return R.string.rd_net_disconnect;
            case 3:
                return R.string.rd_bluetooth_connect_exception;
            case 4:
                return R.string.rd_terminated;
            default:
                return R.string.rd_detect_abnormal;
        }
    }

    private void setDetectText(String detect) {
        // Null or empty text is ignored, so the previous step label stays visible.
        if (TextUtils.isEmpty(detect)) {
            return;
        }
        detectContextView.setText(detect);
    }

    /**
     * 把message消息传递到handler
     *
     * @param message handler消息
     */
    public void postMessage(Message message) {
        // Handler.sendMessage can be called from any thread; handling always happens on the main
        // looper.
        handler.sendMessage(message);
    }

    @Override
    public void onBackPressed() {
        // Once the task reports it is finished, back leaves at once; otherwise the user must
        // confirm giving up.
        if (detectService.isFinished()) {
            finish();
            return;
        }

        // Dismissing the earlier dialog keeps repeated back presses from stacking dialogs.
        if (giveUpDialog != null) {
            giveUpDialog.dismiss();
        }
        // 33951760: EMUI 对话框主题资源ID
        giveUpDialog = new AlertDialog.Builder(this, 33951760).setMessage(
                R.string.give_up_detect_dialog_message).setPositiveButton(R.string.audio_confirmed, (dialog, which) -> {
                            // Confirming stops detection and cancels the task before finishing,
                            // the same order as refresh(). The negative button only closes the
                            // dialog, so detection continues. With cancel and outside touch
                            // disabled, the user has to pick a button.
                            dialog.dismiss();
                            detectService.stopDetect();
                            detectService.cancelTask();
                            finish();
                        })
                .setNegativeButton(R.string.audio_cancel, (dialog, which) -> dialog.dismiss())
                .setCancelable(false)
                .create();
        giveUpDialog.setCanceledOnTouchOutside(false);
        giveUpDialog.show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On a language change, reloads the title and exit button text from the new locale and
        // sets the context text to the abnormal message, then records the new language.
        if (!newConfig.locale.getLanguage().equals(language)) {
            detectContextView.setText(getResources().getString(R.string.rd_detect_abnormal));
            ((TextView )findViewById(R.id.tv_title)).setText(R.string.rd_diagnostic_analysis_title);
            ((HwButton )findViewById(R.id.btn_cancel)).setText(R.string.mermaid_exit);
            language = newConfig.locale.getLanguage();
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping queued messages first means none is handled after destruction. The task is then
        // finished, and the view tag is unbound under the same TAG used at registration.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (detectService != null) {
            detectService.finish();
        }
        BluetoothDeviceManager.getInstance().unbindViewTag(macAddress, TAG);
        if (giveUpDialog != null && giveUpDialog.isShowing()) {
            giveUpDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow shown in plugin mode follows the same confirm flow as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        Log.i(TAG, "onResume");
        super.onResume();
        if (!firstResume) {
            return;
        }
        firstResume = false;

        int deviceStatus = BluetoothDeviceManager.getInstance().getDeviceStatus(macAddress);
        // 3: 设备已连接
        if (deviceStatus == 3) {
            Log.i(TAG, "startDetect");
            // When connected, detection starts and the percent label is shown. Otherwise detection
            // is stopped, the bar is filled to 100, the prompt is hidden and the abnormal text is
            // shown; the screen then stays until the user leaves.
            detectService.startDetect();
            progressNumView.setVisibility(View.VISIBLE);
        } else {
            Log.e(TAG, "device not connect");
            detectService.stopDetect();
            progressIndicator.setProgress(100);
            detectPromptView.setVisibility(View.GONE);
            detectContextView.setText(getResources().getString(R.string.rd_detect_abnormal));
        }
    }

    @Override
    protected void onStop() {
        // Pairs with registerListener(TAG) in initData.
        detectService.unRegisterListener(TAG);
        super.onStop();
    }

    @Override
    public void refresh() {
        detectService.stopDetect();
        detectService.cancelTask();
        finish();
    }
}
