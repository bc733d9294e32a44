/*
 * Shows detection results after a diagnosis run. start() turns a result map into DetectionRecord
 * items and passes them with the transaction id, product id and mac in the intent. onCreate keeps
 * that bundle, or the copy saved in onSaveInstanceState, and onResume places a
 * DetectionResultFragment built from it unless the container already holds a fragment.
 * showFaultDisplay swaps in a FaultDisplayFragment on the back stack, reusing the same bundle with
 * an error list added. The device channel for the mac is connected in onCreate and onRestart;
 * onDestroy removes the listeners and then starts a new detection.
 */
package com.huawei.plugin.phone.audioui.ux.activity;

import android.app.ActionBar;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.diagnosis.api.DiagnosisDeviceInfo;
import com.huawei.diagnosis.api.DiagnosisManager;
import com.huawei.diagnosis.command.SppChannel;
import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.diagnosis.device.DeviceUtils;
import com.huawei.diagnosis.device.SppStateMonitor;
import com.huawei.diagnosis.device2.PlatformUtils;
import com.huawei.diagnosis.model.DeviceInfo2;
import com.huawei.diagnosis.oal.device.PlatformInfo;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.diagnosis.commonutil.component.BaseActivity;
import com.huawei.plugin.phone.audioui.helper.ResultPageHelper;
import com.huawei.plugin.phone.audioui.model2.SelfResultModel;
import com.huawei.plugin.phone.audioui.ux.bean.DetectionRecord;
import com.huawei.plugin.phone.audioui.ux.fragment.DetectionResultFragment;
import com.huawei.plugin.phone.audioui.ux.fragment.FaultDisplayFragment;

import huawei.android.widget.ActionBarEx;
import huawei.android.widget.HwToolbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IntelligentDetectResultActivity extends BaseActivity {
    /**
     * Assigned only when onResume creates the fragment. If the container already held a fragment,
     * this stays null and updateDetectionResult does nothing.
     */
    private DetectionResultFragment resultFragment;

    /**
     * One bundle serves as the arguments of both fragments and as the saved state.
     * showFaultDisplay writes extra keys into it.
     */
    private Bundle resultBundle;

    private String mac;

    /**
     * Builds the records from allResultMap for the given device type, then starts this activity
     * with them and the ids in its extras.
     */
    public static void start(Context context, Map<String, SelfResultModel.ItemResult> allResultMap,
                             String tranSactionId, String mac, DeviceType deviceType) {
        List<DetectionRecord> detectionResultList = ResultPageHelper.buildResults(allResultMap, context, deviceType);
        Bundle bundle = new Bundle();
        Log.i("IntelligentDetectResultActivity", "instanceof resultList " + allResultMap.size());

        // The list is stored only when it is an ArrayList, which is Serializable. Any other List
        // type leaves "resultList" absent from the extras.
        if (detectionResultList instanceof ArrayList) {
            bundle.putSerializable("resultList", (ArrayList) detectionResultList);
        }

        bundle.putString("transactionid", tranSactionId);
        bundle.putString("deviceProductId", DeviceUtils.getDeviceProductId());
        bundle.putString("mac", mac);
        Intent intent = null;

        try {
            intent = new Intent(context, IntelligentDetectResultActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("IntelligentDetectResultActivity", "startActivity_error");
        }
    }

    public void updateDetectionResult(DeviceInfo2 deviceInfo) {
        if (deviceInfo != null && resultFragment != null) {
            resultFragment.removeRepairedAdvice(deviceInfo);
        }
    }

    public void registerListener() {
        Log.i("IntelligentDetectResultActivity", "registerListener");

        // Without a mac there is no channel to connect, so registration is skipped.
        if (DeviceFormatter.isEmpty(mac)) {
            return;
        }

        Log.i("IntelligentDetectResultActivity", DeviceFormatter.format(mac));
        // The channel is keyed by this class's tag; the connect callback only logs the outcome.
        SppChannel.getInstance()
                .connectDeviceChannel(mac, "IntelligentDetectResultActivity",
                        isConnect -> Log.i("IntelligentDetectResultActivity", "registerListener isConnect:" + isConnect));
    }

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
                    Log.e("IntelligentDetectResultActivity", "mActionBar is null");
                    return;
                }
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle(getTitle());
            }
        } else {
            toolbar.setVisibility(View.GONE);
            customToolbar.setVisibility(View.VISIBLE);
            ImageView imageView = findViewById(R.id.iv_menuMore_aar);
            imageView.setVisibility(View.GONE);
            View backLayout = findViewById(R.id.fl_back);
            backLayout.setOnClickListener(v -> {
                onBackPressed();
            });
        }
    }  

    /**
     * The title goes to the action bar in plugin mode and to the custom title view otherwise,
     * matching the branch taken in initToolbar.
     */
    public void setTitleRes(@StringRes int res) {
        if (PlatformUtils.isPluginMode(this)) {
            getActionBar().setTitle(res);
        } else {
            TextView textView = findViewById(R.id.tv_title_aar);
            textView.setText(res);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i("IntelligentDetectResultActivity", "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detect_result);
        initToolbar();
        Intent intent = getIntent();
        if (intent == null) {
            Log.e("IntelligentDetectResultActivity", "intent is null");
            return;
        }
        try {
            // A bundle saved before recreation takes precedence over the launch intent's extras.
            if (savedInstanceState != null) {
                boolean isRestoredBundle = savedInstanceState.containsKey("detectResultBundle");
                if (isRestoredBundle) {
                    resultBundle = savedInstanceState.getBundle("detectResultBundle");
                } else {
                    resultBundle = intent.getExtras();
                }
            } else {
                resultBundle = intent.getExtras();
            }
            mac = resultBundle.getString("mac");
        } catch (BadParcelableException e) {
            Log.e("IntelligentDetectResultActivity", "intent getExtra error");
        }

        registerListener();
    }

    @Override
    protected void onDestroy() {
        Log.i("IntelligentDetectResultActivity", "onDestroy");
        super.onDestroy();
        unregisterListener();
        // This runs after the listeners are removed. It starts a new detection with the platform's
        // build characteristics.
        DiagnosisManager.getInstance()
                .startDetection(new DiagnosisDeviceInfo(PlatformInfo.getBuildCharacteristics(), 1));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else {
            Log.i("IntelligentDetectResultActivity", "unknown item.getItemId :" + item);
        }
        // Returns true for every item, so unknown items are consumed after being logged.
        return true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-registers the channel unless the device manager reports status 3 for this mac.
        if (BluetoothDeviceManager.getInstance().getDeviceStatus(mac) != 3) {
            registerListener();
        }
    }

    @Override
    protected void onResume() {
        Log.i("IntelligentDetectResultActivity", "onResume");
        super.onResume();
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragmentById = fm.findFragmentById(R.id.result_fragment);
        // This check keeps each resume, including one after recreation when the FragmentManager
        // has already restored the fragment, from adding another result fragment.
        if (fragmentById != null) {
            return;
        }
        resultFragment = new DetectionResultFragment();
        resultFragment.setArguments(resultBundle);
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.result_fragment, resultFragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the bundle so a recreated activity rebuilds its fragments from the same data,
        // including any error list already added.
        outState.putBundle("detectResultBundle", resultBundle);
        super.onSaveInstanceState(outState);
    }

    public void showFaultDisplay(List<DetectionRecord> detectionRecordList, String deviceId) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        FaultDisplayFragment faultDisplayFragment = new FaultDisplayFragment();
        if (resultBundle != null) {
            // The error list and updated ids are added only for an ArrayList. Otherwise the fault
            // fragment gets the bundle unchanged.
            if (detectionRecordList instanceof ArrayList) {
                resultBundle.putSerializable("errorList", (ArrayList) detectionRecordList);
                resultBundle.putString("deviceProductId", deviceId);
                resultBundle.putString("mac", mac);
            }
            faultDisplayFragment.setArguments(resultBundle);
        }
        fragmentTransaction.replace(R.id.result_fragment, faultDisplayFragment);
        // Adding the transaction to the back stack makes back return to the result fragment
        // instead of leaving the activity.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void unregisterListener() {
        Log.i("IntelligentDetectResultActivity", "unRegisterListener");
        // Both the A2DP and SPP listeners are removed under the same tag and mac that registration
        // used.
        SppStateMonitor.getInstance().unregisterA2dpListener("IntelligentDetectResultActivity", mac);
        SppStateMonitor.getInstance().unregisterSppListener("IntelligentDetectResultActivity", mac);
    }
}
