/*
 * Settings screen with switches for wear detection, smart voice and an optional wear-time
 * notification, plus a device-info entry and a back button. Each switch click asks the presenter
 * to set the opposite of the current checked state, and the presenter, which a subclass assigns,
 * pushes states and visibility back through the public setters. When launched with source
 * "notification", it swaps the shared DeviceInfoManager over to the mac and model id from the
 * intent on create, and restores the saved device on destroy. Statistics events are reported on
 * create, on the first switch toggle, on opening device info and on finish.
 */
package com.huawei.productfeature.basefeature.moresettings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.commonutils.DeviceTypeUtils;
import com.huawei.commonutils.device.DeviceInfoManager;
import com.huawei.commonutils.statistics.report.StatisticsReporter;
import com.huawei.mvp.base.activity.BaseFeatureActivity;
import com.huawei.productfeature.R;
import com.huawei.productfeature.basefeature.deviceinfo.BaseDeviceInfoActivity;
import com.huawei.uilib.widget.BaseTitle;
import com.huawei.uilib.widget.MultiLayerTextView;

/**
 * base class of more settings activity
 *
 */
public abstract class BaseMoreSettingsActivity<P extends MoreSettingsPresenter>
        extends BaseFeatureActivity {
    /**
     * Not set in this class; a subclass must assign it before any switch is clicked, because the
     * listeners dereference it at click time.
     */
    protected P presenter;
    private static final String NOTIFICATION = "notification";

    private MultiLayerTextView wearDetectionCheck;
    private MultiLayerTextView smartVoiceCheck;
    private MultiLayerTextView deviceInfoEntry;
    private RelativeLayout backLayout;
    private BaseTitle titleView;
    protected MultiLayerTextView wearTimeNotifyCheck;

    private String source;
    /**
     * Holds the mac, model id and device name, in that order, of the device that was current
     * before a notification launch replaced it.
     */
    private String[] savedDeviceInfo = new String[3];
    /**
     * Shared by both switch handlers, so only the first toggle of either switch per activity
     * instance is reported.
     */
    private boolean firstToggleReport = true;
    /**
     * Read in finish() for the exit reports; only the smart voice handler updates it.
     */
    private boolean wearTimeChecked = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intentMsg = getIntent();
        source = intentMsg.getStringExtra("source");
        // Must run after source is read, because the swap happens only when source equals
        // "notification".
        handleNotificationIntent(true, intentMsg);
        StatisticsReporter.getInstance().report("01312001");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_view_moresettings;
    }

    @Override
    protected void initView() {
        wearDetectionCheck = (MultiLayerTextView) findViewById(R.id.wearDetectionCheck);
        smartVoiceCheck = (MultiLayerTextView) findViewById(R.id.smartVoiceCheck);
        deviceInfoEntry = (MultiLayerTextView) findViewById(R.id.deviceInfo);
        backLayout = (RelativeLayout) findViewById(R.id.back_layout);
        titleView = (BaseTitle) findViewById(R.id.tv_title);
        wearTimeNotifyCheck = (MultiLayerTextView) findViewById(R.id.wearTimeNotify);

        updateTitle();
    }

    private void updateTitle() {
        // This model id uses its own title text
        if ("000129".equals(DeviceInfoManager.getInstance().getModelId())) {
            titleView.setBaseTextView(getResources()
                    .getString(com.huawei.productfeature.R.string.hero_more_settings));
        }
    }

    @Override
    protected void initListener() {
        wearDetectionCheck.setOnCheckedClickListener(v -> onWearDetectionClick(v));
        smartVoiceCheck.setOnCheckedClickListener(v -> onSmartVoiceClick(v));
        deviceInfoEntry.setOnClickListener(v -> openDeviceInfo(v));
        backLayout.setOnClickListener(v -> onBackClick(v));
        // The listener is attached only when the layout contains the wear-time row; otherwise
        // findViewById left the field null.
        if (isWearTimeNotifyShown()) {
            wearTimeNotifyCheck.setOnCheckedClickListener(
                    new MultiLayerTextView.OnCheckedClickListener() {
                        @Override
                        public void onCheckedTextViewClick(View view) {
                            presenter.setWearTimeNotifyEnabled(!wearTimeNotifyCheck.getCheckedState());
                        }
                    });
        }
    }

    private void onWearDetectionClick(View v) {
        presenter.setWearDetectionEnabled(!wearDetectionCheck.getCheckedState());

        if (firstToggleReport) {
            firstToggleReport = false;
            // The suffix follows the checked state read after the presenter call: checked gives
            // "12101001", unchecked gives "12101002".
            StatisticsReporter.getInstance().report("1210100" + (wearDetectionCheck.getCheckedState() ? 1 : 2));
        }
    }

    private void onSmartVoiceClick(View v) {
        presenter.setSmartVoiceEnabled(!smartVoiceCheck.getCheckedState());

        if (firstToggleReport) {
            firstToggleReport = false;
            StatisticsReporter.getInstance()
                    .report("1210100" + (smartVoiceCheck.getCheckedState() ? 3 : 4));
        }
        wearTimeChecked = smartVoiceCheck.getCheckedState();
    }

    private void openDeviceInfo(View v) {
        StatisticsReporter.getInstance().report("12301001");
        Intent intent = new Intent();
        intent.setClass(this, BaseDeviceInfoActivity.class);
        startActivity(intent);
    }

    private void onBackClick(View v) {
        finish();
    }

    public void setWearDetectionChecked(boolean value) {
        wearDetectionCheck.setCheckedState(value);
    }

    public void setSmartVoiceChecked(boolean value) {
        smartVoiceCheck.setCheckedState(value);
    }

    /**
     * Does nothing when the row is absent, and hiding the row leaves its checked state untouched.
     */
    protected void setWearTimeNotify(boolean isShow, boolean isChecked) {
        if (isWearTimeNotifyShown()) {
            if (isShow) {
                wearTimeNotifyCheck.setCheckedState(isChecked);
                wearTimeNotifyCheck.setVisibility(View.VISIBLE);
            } else {
                wearTimeNotifyCheck.setVisibility(View.GONE);
            }
        }
    }

    public boolean isWearTimeNotifyShown() {
        return wearTimeNotifyCheck != null;
    }

    @Override
    protected void onDestroy() {
        // Restores the saved device before super.onDestroy. The intent is not read on this exit
        // path, so null is passed.
        handleNotificationIntent(false, null);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Both reports derive from wearTimeChecked: true sends "12201001" and "12201003", false
        // sends "12201002" and "12201004".
        StatisticsReporter.getInstance().report("1220100" + (wearTimeChecked ? 1 : 2));
        StatisticsReporter.getInstance().report("1220100" + (wearTimeChecked ? 3 : 4));
    }

    private void handleNotificationIntent(boolean isEnterModule, Intent intent) {
        if (isEnterModule) {
            // Saves the current device first so that the else branch can put it back when the
            // activity is destroyed.
            if (NOTIFICATION.equals(source)) {
                savedDeviceInfo[0] = DeviceInfoManager.getInstance().getMac();
                savedDeviceInfo[1] = DeviceInfoManager.getInstance().getModelId();
                savedDeviceInfo[2] = DeviceInfoManager.getInstance().getDeviceName();

                String mac = intent.getStringExtra("mac");
                String modelId = intent.getStringExtra("modelId");

                DeviceInfoManager.getInstance().setMac(mac);
                DeviceInfoManager.getInstance().setModelId(modelId);
                DeviceInfoManager.getInstance()
                        .setDeviceType(DeviceTypeUtils.getDeviceType(modelId));
                DeviceInfoManager.getInstance().setDeviceChanged(true);
                // The device name is cleared because the intent carries only the mac and model id;
                // the device is also marked as changed.
                DeviceInfoManager.getInstance().setDeviceName("");
            }
        } else {
            if (NOTIFICATION.equals(source)) {
                DeviceInfoManager.getInstance().setMac(savedDeviceInfo[0]);
                DeviceInfoManager.getInstance().setModelId(savedDeviceInfo[1]);
                // The device type is recomputed from the restored model id rather than saved
                // separately.
                DeviceInfoManager.getInstance()
                        .setDeviceType(DeviceTypeUtils.getDeviceType(savedDeviceInfo[1]));

                DeviceInfoManager.getInstance().setDeviceChanged(true);
                DeviceInfoManager.getInstance().setDeviceName(savedDeviceInfo[2]);
            }
        }
    }


    public void setWearDetectionVisibility(int visibility) {
        wearDetectionCheck.setVisibility(visibility);
    }

    public void setSmartVoiceVisibility(int visibility) {
        smartVoiceCheck.setVisibility(visibility);
    }

    @Override
    protected void initData() {

    }
}
