/*
 * Collects a verification code typed by the user and, once the field holds at least six
 * characters, hands it to the presenter, whose replies come back as messages on a main-looper
 * handler. The handler turns each message code into one of several outcomes: an error label, an
 * error tint on the input, a disconnect dialog, or a launch of the diagnosis screen with task data
 * parsed from a JSON string. A network callback is registered in onCreate and unregistered in
 * onDestroy; it shows or hides a no-network label and is keyed to the last network reported
 * available. The presenter listener is registered in initData and onRestart and removed in onStop,
 * so it is attached only while the activity is started.
 */
package com.huawei.plugin.phone.audioui.ux.activity;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.diagnosis.detection.callback.ConnectionCallback;
import com.huawei.diagnosis.command.SppChannel;
import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.diagnosis.device2.PlatformUtils;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.diagnosis.commonutil.component.BaseActivity;
import com.huawei.plugin.phone.audioui.helper.SpanUtils;
import com.huawei.plugin.phone.audioui.presenter.InputVerifyPresenter;
import com.huawei.plugin.phone.audioui.util.NetworkUtils2;
import com.huawei.plugin.phone.audioui.ux.bean.RemoteTaskBean;

import huawei.android.widget.ActionBarEx;
import huawei.android.widget.HwToolbar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InputVerifyActivity extends BaseActivity implements ConnectionCallback {
    private static final String LOG_TAG = InputVerifyActivity.class.getSimpleName();

    private TextView codeErrorStatus;
    private TextView serviceErrorStatus;
    private TextView notFeatureStatus;
    private TextView systemTimeErrorStatus;
    private TextView netConnectStatus;
    private EditText verifyCodeInput;
    private InputVerifyPresenter taskController;
    private TextView titleCall;
    private TextView verifyPrompt;
    private TextView titleInput;
    private AlertDialog disconnectDialog;
    private Handler uiHandler;
    /**
     * String form of the last network passed to onAvailable. onLost acts only when the lost
     * network matches it, so losing some other network leaves the label hidden.
     */
    private String networkId;
    /**
     * Connectivity callbacks are not delivered on the main thread by default, so every view change
     * here goes through runOnUiThread.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull Network network) {
            networkId = network.toString();
            runOnUiThread(() -> {
                if (netConnectStatus != null) {
                    netConnectStatus.setVisibility(View.GONE);
                }
            });
        }

        @Override
        public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
            Log.i(LOG_TAG, "onCapabilitiesChanged " + network.toString());
        }

        @Override
        public void onLost(@NonNull Network network) {
            Log.i(LOG_TAG, "onLost() " + network.toString());
            // Ignore a lost network unless it is the one last reported available.
            if (!DeviceFormatter.isEqual(networkId, network.toString())) {
                return;
            }
            runOnUiThread(() -> {
                if (netConnectStatus != null) {
                    netConnectStatus.setVisibility(View.VISIBLE);
                }
            });
        }
    };

    /**
     * Tints the input's background drawable with the given color resource using SRC_IN, so the
     * drawable takes that color. The error color marks a bad code and the secondary text color
     * resets it.
     */
    private void tintInputBackground(int color) {
        verifyCodeInput.getBackground().setColorFilter(getResources().getColor(color), PorterDuff.Mode.SRC_IN);
    }

    private void showDisconnectDialog() {
        String message = getString(R.string.audio_disconnect);

        // The dialog is built once and reused, so later calls only show it again. It cannot be
        // cancelled by back or by an outside touch; only the positive button closes it.
        if (disconnectDialog == null) {
            disconnectDialog = new AlertDialog.Builder(this, 33951760)
                    .setMessage(message)
                    .setPositiveButton(R.string.audio_known, (dialog1, which) -> dialog1.dismiss())
                    .setCancelable(false).create();
            disconnectDialog.setCanceledOnTouchOutside(false);
        }

        disconnectDialog.show();
    }

    /**
     * Expects JSON with a "taskBean" string, which Gson maps to RemoteTaskBean, and a "mac"
     * string. optString yields an empty string for a missing key. If the outer JSON is malformed,
     * it logs and returns without starting anything.
     */
    private void launchDetectActivity(String jContent) {
        String mac = "";
        RemoteTaskBean remoteTaskBean = null;
        Log.i(LOG_TAG, "startDetectActivity");

        try {
            JSONObject jsonObject = new JSONObject(jContent);
            String jTaskBean = jsonObject.optString("taskBean");
            remoteTaskBean = new Gson().fromJson(jTaskBean, RemoteTaskBean.class);
            mac = jsonObject.optString("mac");
        } catch (JSONException e) {
            Log.e(LOG_TAG, "JSONException, start remote activity failed");
            return;
        }

        // The list is copied into an ArrayList because the list from Arrays.asList is fixed-size
        // and add would throw. For example, ["charge","battery"] becomes
        // ["charge","battery","chargeAuto"].
        List<String> diagnoseList = new ArrayList<>(Arrays.asList(remoteTaskBean.getFieldDiagnose()));
        if (diagnoseList.contains("charge")) {
            diagnoseList.add("chargeAuto");
        }
        Bundle bundle = new Bundle();
        bundle.putString("mac", mac);
        bundle.putString("transactionid", remoteTaskBean.getTransactionId());
        bundle.putString("timeout", remoteTaskBean.getTimeOut());
        // The extended diagnose list travels as a String array next to the mac, transaction id and
        // timeout in the extras of the new activity.
        bundle.putStringArray("field_diagnose", diagnoseList.toArray(new String[diagnoseList.size()]));
        Intent issueIntent = new Intent(InputVerifyActivity.this, DiagnosisTestActivity.class);
        issueIntent.putExtras(bundle);
        startActivity(issueIntent);
    }

    private void initData() {
        // The handler is created only once and is bound to the main looper, so handleMessage runs
        // on the UI thread whichever thread calls postMessage.
        if (uiHandler == null) {
            uiHandler = new InputVerifyHandler(Looper.getMainLooper(), this);
        }
        taskController = new InputVerifyPresenter(this);
        // The listener is keyed by LOG_TAG, the same key that onStop unregisters and onRestart
        // registers again.
        taskController.registerListener(LOG_TAG);
    }

    private void initView() {
        titleCall = findViewById(R.id.title_call);
        // A LinkMovementMethod is needed for the clickable spans in the hotline text to respond to
        // taps.
        titleCall.setMovementMethod(LinkMovementMethod.getInstance());
        titleCall.setText(SpanUtils.buildHotlineText(this, 1));
        verifyPrompt = findViewById(R.id.rd_input_verify_prompt);
        verifyPrompt.setText(getString(R.string.dt_audio_manual_charge_start_title, 2));
        titleInput = findViewById(R.id.title_input);
        titleInput.setText(getString(R.string.rd_input_number, 3));
        codeErrorStatus = findViewById(R.id.code_error_status);
        serviceErrorStatus = findViewById(R.id.service_error_status);
        notFeatureStatus = findViewById(R.id.not_feature_status);
        systemTimeErrorStatus = findViewById(R.id.system_time_error_status);
        netConnectStatus = findViewById(R.id.net_connect_status);
        // This sets the initial state only. After that, the network callback hides or shows the
        // label.
        if (!NetworkUtils2.isNetworkAvailable(InputVerifyActivity.this)) {
            netConnectStatus.setVisibility(View.VISIBLE);
        }
        verifyCodeInput = findViewById(R.id.et_vertify);
        verifyCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears all four error labels and resets the tint, so an error from the
                // previous code disappears as soon as the user types.
                hideErrorView(codeErrorStatus);
                hideErrorView(serviceErrorStatus);
                hideErrorView(systemTimeErrorStatus);
                hideErrorView(notFeatureStatus);
            }

            @Override
            public void afterTextChanged(Editable mEdit) {
                String content = verifyCodeInput.getText().toString();
                // The query is sent only from six characters on. For example, "12345" sends
                // nothing and "123456" sends. Every further change while the length is six or more
                // sends again, and text set in code triggers this too.
                if (content.length() < 6) {
                    return;
                }
                taskController.sendQueryMessage(content);
            }
        });
    }

    private void hideErrorView(View errorStatus) {
        if (errorStatus != null) {
            errorStatus.setVisibility(View.GONE);
        }
        // The tint is reset even when the view passed in is null.
        tintInputBackground(R.color.textColorSecondary);
    }

    /**
     * In plugin mode the HwToolbar becomes the action bar with home-as-up, and
     * onOptionsItemSelected handles its home item. Otherwise the custom bar is shown with a fixed
     * title and a back area that calls onBackPressed.
     */
    protected void initToolbar() {
        HwToolbar toolbar = findViewById(R.id.hw_toolbar);
        View customToolbar = findViewById(R.id.hw_toolbar_aar);
        if (PlatformUtils.isPluginMode(this)) {
            toolbar.setVisibility(View.VISIBLE);
            customToolbar.setVisibility(View.GONE);
            if (toolbar != null) {
                setActionBar(toolbar);
                ActionBarEx.setStartIcon(getActionBar(), toolbar, false, null, null);
                ActionBarEx.setEndIcon(getActionBar(), toolbar, false, null, null);
                ActionBar actionBar = getActionBar();
                if (actionBar == null) {
                    Log.e(LOG_TAG, "mActionBar is null");
                    return;
                }
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle(getTitle());
            }
        } else {
            toolbar.setVisibility(View.GONE);
            customToolbar.setVisibility(View.VISIBLE);
            TextView title = findViewById(R.id.tv_title_aar);
            title.setText(R.string.diagnostic_analysis_title);
            View backLayout = findViewById(R.id.fl_back);
            backLayout.setOnClickListener(v -> onBackPressed());
        }
    }


    @Override
    public void onResult(boolean isConnectSuccess) {
        Log.i(LOG_TAG, "callback: " + isConnectSuccess);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SppChannel.initAudioSdk(getApplication());
        // ADJUST_PAN pans the window so the focused input stays visible above the keyboard instead
        // of the layout being resized.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_input_verfiy);
        // initData comes before initView so that taskController exists before the text watcher can
        // call it.
        initData();
        initView();
        initToolbar();
        NetworkUtils2.registerNetworkCallback(this, networkCallback);
    }

    @Override
    protected void onDestroy() {
        Log.i(LOG_TAG, "onDestroy");
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed first.
        if (disconnectDialog != null && disconnectDialog.isShowing()) {
            disconnectDialog.dismiss();
        }
        super.onDestroy();
        taskController.stopTask();
        NetworkUtils2.unregisterNetworkCallback(this, networkCallback);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        Log.i(LOG_TAG, "onPause");
        super.onPause();

        if (verifyCodeInput != null) {
            // Clearing the field makes the user retype the code after returning. The change also
            // fires the watcher, which clears errors and sends nothing because the length is zero.
            verifyCodeInput.setText("");
        }
    }

    @Override
    protected void onRestart() {
        Log.i(LOG_TAG, "onRestart");
        super.onRestart();
        // Re-attaches the presenter listener that onStop removed.
        taskController.registerListener(LOG_TAG);
    }

    @Override
    protected void onResume() {
        Log.i(LOG_TAG, "onResume");
        super.onResume();
    }

    @Override
    protected void onStop() {
        Log.i(LOG_TAG, "onStop: ");
        taskController.unRegisterListener(LOG_TAG);
        super.onStop();
    }

    /**
     * Callable from any thread; the message is handled on the main looper.
     */
    public void postMessage(Message msg) {
        uiHandler.sendMessage(msg);
    }

    /**
     * The handler is static and holds only a WeakReference, so queued messages do not keep a
     * finished activity reachable. If the activity has been collected, the message is dropped with
     * a log.
     */
    static class InputVerifyHandler extends Handler {
        WeakReference<InputVerifyActivity> activityRef;

        InputVerifyHandler(@NonNull Looper looper, InputVerifyActivity activity) {
            super(looper);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            InputVerifyActivity activity = activityRef.get();
            if (activity == null) {
                Log.e(LOG_TAG, "activity is null");
                return;
            }
            // Codes 1, 2, 100 and 112 each show their own label, and all but 1 also apply the
            // error tint. Code 4 launches diagnosis only when obj is a String. Code 5 shows the
            // dialog only when obj is a Boolean, whose value is not read. Other codes are only
            // logged.
            switch (msg.what) {
                case 1:
                    activity.serviceErrorStatus.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    activity.codeErrorStatus.setVisibility(View.VISIBLE);
                    activity.tintInputBackground(R.color.audio_color_error);
                    break;
                case 100:
                    activity.systemTimeErrorStatus.setVisibility(View.VISIBLE);
                    activity.tintInputBackground(R.color.audio_color_error);
                    break;
                case 4:
                    if (msg.obj instanceof String) {
                        String jContent = (String) msg.obj;
                        activity.launchDetectActivity(jContent);
                        break;
                    }
                    // A code 4 message without a String payload is dropped silently.
                    return;
                case 112:
                    activity.notFeatureStatus.setVisibility(View.VISIBLE);
                    activity.tintInputBackground(R.color.audio_color_error);
                    break;
                case 5:
                    if (msg.obj instanceof Boolean) {
                        activity.showDisconnectDialog();
                        break;
                    }
                    return;
                default:
                    Log.w(LOG_TAG, "nothing handle");
                    break;
            }
        }
    }
}
