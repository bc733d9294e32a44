/*
 * Shows the details of one device whose MAC and product id arrive as intent extras: factory name,
 * MAC with an optional box address, serial numbers, model name and a link to the version screen.
 * The DeviceInfoPresenter from createPresenter is cast to ModifyNameView and called with the MAC
 * on every resume, and with the MAC and product id whenever showDeviceInfo delivers a DeviceInfo2.
 * The model name arrives separately through showMbbName. Several shown values are also reported as
 * analytics events, with the MAC and SN sent as decimal forms of their hashes rather than as raw
 * text.
 */
package com.huawei.audiodevicekit.devicesettings.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicesettings.R;
import com.huawei.audiodevicekit.devicesettings.contract.ModifyNameView;
import com.huawei.audiodevicekit.devicesettings.contract.MbbStateView;
import com.huawei.audiodevicekit.devicesettings.presenter.DeviceInfoPresenter;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.NumberUtils;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.system.display.StatusBarUtils;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;

import java.util.Locale;

/**
 * 设备详情
 */
@Router(path = "/devicesettings/activity/AudioAppDeviceInfoActivity")
public class AudioAppDeviceInfoActivity extends MyBaseAppCompatActivity implements MbbStateView {
    private MultiUsageTextView snView;
    private MultiUsageTextView leftHeadsetSnView;
    private MultiUsageTextView rightHeadsetSnView;
    private MultiUsageTextView deviceModelView;
    private MultiUsageTextView versionInfoView;
    private MultiUsageTextView boxAddressView;
    private MultiUsageTextView factoryNameView;
    private MultiUsageTextView macAddressView;
    private MultiUsageTextView serialNumView;
    private LinearLayout serialLayout;
    /**
     * Both fields are read once from the intent in initIntentData. They stay null when the intent
     * or the extra is missing, and are then passed to the presenter and the views as null.
     */
    private String deviceMac;
    private String productId;

    @Override
    protected int getResId() {
        return R.layout.layout_audioapp_device_info;
    }

    @Override
    public ModifyNameView createPresenter() {
        return new DeviceInfoPresenter();
    }

    @Override
    public UiView createUi() {
        asDeviceInfoView();
        return this;
    }

    @Override
    protected void initView() {
        snView = findViewById(R.id.sn);
        leftHeadsetSnView = findViewById(R.id.left_headset_sn);
        rightHeadsetSnView = findViewById(R.id.right_headset_sn);
        deviceModelView = findViewById(R.id.device_model);
        macAddressView = findViewById(R.id.mac_address);
        serialNumView = findViewById(R.id.serial_num);
        factoryNameView = findViewById(R.id.factory_name);
        serialLayout = findViewById(R.id.ll_serial);
        versionInfoView = findViewById(R.id.version_info);
        boxAddressView = findViewById(R.id.box_address);
        HmTitleBar titleBar = findViewById(R.id.mand_bar_center);
        titleBar.setTitleText(getString(R.string.device_info));
        titleBar.setMenuIconVisibility(false);
        titleBar.setOnIvAppBarNavigateClickListener(v -> finish());
        // The intent extras are read during view setup, and the later callbacks in this class use
        // the fields set here.
        initIntentData();
        StatusBarUtils.setImmersiveFullscreen(this);
        StatusBarUtils.setStatusBarIconMode(this);
    }

    private void initIntentData() {
        if (getIntent() != null) {
            deviceMac = getIntent().getStringExtra("device_mac");
            productId = getIntent().getStringExtra("product_id");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.GenesisAppTheme);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ModifyNameView) getPresenter()).showNameError(deviceMac);
    }

    @Override
    public void showDeviceInfo(final DeviceInfo2 deviceInfo) {
        // Every view update below runs through ThreadUtils.runOnMainThread, so this method may be
        // called from any thread.
        ThreadUtils.runOnMainThread(() -> {
            ((ModifyNameView) getPresenter()).showNameAndAddress(deviceMac, productId);
            showFactoryName();
            macAddressView.setInfo(deviceMac);
            // The box address row is shown only when BluetoothUtils.checkMac accepts the box MAC.
            // In that case the MAC row's label changes to the Bluetooth info string, so the two
            // addresses can be told apart. Otherwise the box row is hidden and the MAC row keeps
            // its layout label.
            if (BluetoothUtils.checkMac(deviceInfo.getBoxMac())) {
                boxAddressView.setVisibility(View.VISIBLE);
                boxAddressView.setInfo(deviceInfo.getBoxMac().toUpperCase(java.util.Locale.getDefault()));
                macAddressView.setPrimacyTextView(getString(R.string.bluetooth_info));
            } else {
                boxAddressView.setVisibility(View.GONE);
            }
            // The MAC is hashed to hex by CryptoUtils.hashToHex, trimmed, upper-cased, and
            // converted from hex to a decimal number, and that number is sent as event 12102002.
            BigDataReporter2.dotEvent("12102002", "" + NumberUtils.hexToDecimal(CryptoUtils.hashToHex(deviceMac).trim().toUpperCase()));
            snView.setInfo(deviceInfo.getDeviceSn());
            snView.setBtvInfoViewSelectable(true);
            // The SN is reported the same way as the MAC, and nothing checks for an empty SN
            // first.
            BigDataReporter2.dotEvent("12102003", "" + NumberUtils.hexToDecimal(CryptoUtils.hashToHex(deviceInfo.getDeviceSn()).trim().toUpperCase()));
            updateSerialInfo(deviceInfo);
            final String deviceSoftVersion = deviceInfo.getDeviceSoftVersion();
            final String deviceVersion = deviceInfo.getDeviceVersion();
            // A non-empty hardware version is trimmed, while null or empty is passed on unchanged.
            // Both versions are captured in the lambda, so a click sends the values from this
            // call, and each later call installs a new listener.
            final String version = !TextUtils.isEmpty(deviceVersion) ? deviceVersion.trim() : deviceVersion;
            ViewClickUtils.setOnSingleClick(versionInfoView, () -> {
                BigDataReporter2.dotEvent("oper_key", "12302009");
                Intent intent = new Intent(AudioAppDeviceInfoActivity.this, VersionInfoActivity.class);
                intent.putExtra("device_software_version", deviceSoftVersion);
                intent.putExtra("device_version", version);
                startActivity(intent);
            });
        });
    }

    @Override
    public void showMbbName(String name) {
        deviceModelView.setInfo(name);
    }

    public MbbStateView asDeviceInfoView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 更新左右耳信息
     *
     * @param deviceInfo 数据
     */
    private void updateSerialInfo(DeviceInfo2 deviceInfo) {
        String deviceLeftStr = deviceInfo.getDeviceLeftSn();
        String deviceRightStr = deviceInfo.getDeviceRightSn();
        String deviceLeftSn = deviceLeftStr == null ? "" : deviceLeftStr.trim();
        String deviceRightSn = deviceRightStr == null ? "" : deviceRightStr.trim();
        if (!deviceInfo.isShowSingleEarList()) {
            serialNumView.setInfo(deviceInfo.getDeviceSn());
        } else {
            leftHeadsetSnView.setInfo(TextUtils.isEmpty(deviceLeftSn) ? "-" : deviceLeftSn);
            rightHeadsetSnView.setInfo(TextUtils.isEmpty(deviceRightSn) ? "-" : deviceRightSn);
            leftHeadsetSnView.setBtvInfoViewSelectable(true);
            rightHeadsetSnView.setBtvInfoViewSelectable(true);
            serialNumView.setVisibility(View.GONE);
            serialLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts from the default factory name string and replaces it with the Honor string when
     * ProductHelper reports "Honor" as the manufacturer for productId. The text finally shown in
     * the view is reported as event 12102001, and nothing is reported when that text is empty.
     */
    private void showFactoryName() {
        factoryNameView.setVisibility(View.VISIBLE);
        factoryNameView.setInfo(getString(R.string.factory_name));
        if (TextUtils.equals(ProductHelper.getManufacturerName(productId), "Honor")) {
            factoryNameView.setInfo(getString(R.string.honor_device_name));
        }
        String textInfo = String.valueOf(factoryNameView.getInfoTextView().getText());
        if (!TextUtils.isEmpty(textInfo)) {
            BigDataReporter2.dotEvent("12102001", textInfo);
        }
    }
}
