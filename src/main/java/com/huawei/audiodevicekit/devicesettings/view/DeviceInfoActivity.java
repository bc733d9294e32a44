/*
 * Shows the factory name, model, MAC and SN of a device identified by the MAC and product id in
 * its intent, and opens VersionInfoActivity with the device versions. initData reads the intent,
 * closes the screen when the MAC is invalid, fills the rows that need no device query, and then
 * asks MbbCommandSender for a DeviceInfo2. A successful reply fills the SN and stores both
 * versions in fields that the version-row click reads. Until that reply arrives, the click sends
 * null version extras. The model name comes from a hashed-key cache in SpUtils, then from
 * ProductHelper or from the MainHelp table.
 */
package com.huawei.audiodevicekit.devicesettings.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicesettings.R;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.NumberUtils;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.MainHelp;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;

/**
 * 设备详情
 */
@Router(path = "/devicesettings/activity/DeviceInfoActivity")
public class DeviceInfoActivity extends MyBaseAppCompatActivity {
    public static final String TAG = DeviceInfoActivity.class.getSimpleName();
    private MultiUsageTextView snView;
    private MultiUsageTextView deviceModelView;
    private MultiUsageTextView versionInfoView;
    private MultiUsageTextView factoryNameView;
    private MultiUsageTextView macAddressView;
    /**
     * Both version fields are set only inside the device-info callback, on the UI thread. They
     * stay null if the query fails or has not answered yet.
     */
    private String softwareVersion;
    private String version;
    private String productId;
    private HmTitleBar titleBar;
    private HwAdvancedCardView cardView;

    @Override
    protected int getResId() {
        return R.layout.layout_device_info;
    }

    @Override
    public UiView createUi() {
        return null;
    }

    @Override
    public PresenterContract createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        // getIntentData writes into factoryNameView, macAddressView and deviceModelView, so those
        // fields must already have been found by initView.
        getIntentData();
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.mand_bar_center);
        titleBar.setTitleText(getString(R.string.device_info));
        titleBar.setMenuIconVisibility(false);
        factoryNameView = findViewById(R.id.factory_name);
        macAddressView = findViewById(R.id.mac_address);
        cardView = findViewById(R.id.setting_itemview_car_bg);
        cardView.setClickAnimationEnable(false);
        snView = findViewById(R.id.sn);
        deviceModelView = findViewById(R.id.device_model);
        versionInfoView = findViewById(R.id.version_info);
        // For right-to-left locales, the info text of these four rows is set to LEFT gravity. The
        // MAC row is included among them.
        if (LocaleUtils.isRtl()) {
            factoryNameView.getInfoTextView().setGravity(Gravity.LEFT);
            macAddressView.getInfoTextView().setGravity(Gravity.LEFT);
            snView.getInfoTextView().setGravity(Gravity.LEFT);
            deviceModelView.getInfoTextView().setGravity(Gravity.LEFT);
        }
    }

    @Override
    protected void setOnclick() {
        super.setOnclick();
        titleBar.setOnIvAppBarNavigateClickListener(v -> finish());
        // The listener reads softwareVersion and version when it is tapped, not when it is set, so
        // it passes whatever the device query has stored by then.
        ViewClickUtils.setOnSingleClick(versionInfoView, () -> {
            BigDataReporter2.dotEvent("oper_key", "12302009");
            Intent intent = new Intent(DeviceInfoActivity.this, VersionInfoActivity.class);
            intent.putExtra("device_software_version", softwareVersion);
            intent.putExtra("device_version", version);
            startActivity(intent);
        });
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // Without an intent, the warning is logged to both loggers and the screen is left
        // unfilled.
        if (intent == null) {
            Object[] logArgs = new Object[0];
            LogUtils.logWarning(TAG, "intent null error", logArgs);
            CompressLogger.instance().log(4, 5480, TAG, "intent null error", logArgs);
            return;
        }
        String deviceMac = intent.getStringExtra("device_mac");
        productId = intent.getStringExtra("product_id");
        intent.getStringExtra("deviceId");
        // A MAC that BluetoothUtils.checkMac rejects closes the screen before any row is filled or
        // any query is sent.
        if (!BluetoothUtils.checkMac(deviceMac)) {
            finish();
            return;
        }
        // Uses the same factory-name choice and event 12102001 as AudioAppDeviceInfoActivity, with
        // an empty result not reported.
        factoryNameView.setInfo(getString(R.string.factory_name));
        if (TextUtils.equals(ProductHelper.getManufacturerName(productId), "Honor")) {
            factoryNameView.setInfo(getString(R.string.honor_device_name));
        }
        String textInfo = String.valueOf(factoryNameView.getInfoTextView().getText());
        if (!TextUtils.isEmpty(textInfo)) {
            BigDataReporter2.dotEvent("12102001", textInfo);
        }
        showDeviceModel(deviceMac);
        macAddressView.setInfo(deviceMac);
        // Sends the MAC's hex hash converted to a decimal number, as AudioAppDeviceInfoActivity does.
        BigDataReporter2.dotEvent("12102002", "" + NumberUtils.hexToDecimal(CryptoUtils.hashToHex(deviceMac).trim().toUpperCase()));
        requestDeviceInfo(deviceMac);
    }

    private void requestDeviceInfo(String address) {
        // The query answers through a callback, so the SN row and the version fields are filled
        // some time after this method returns.
        MbbCommandSender.getInstance().queryDeviceInfo(address, new ResultCallback<DeviceInfo2>() {
            @Override
            public void onSuccess(final DeviceInfo2 deviceInfo) {
                // A null result is ignored. The SN update and the version fields are posted to the
                // UI thread.
                if (deviceInfo != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String sn = deviceInfo.getDeviceSn();
                            // An empty or null SN is reported as it is. Any other SN is sent as
                            // the decimal form of its upper-cased hex hash.
                            BigDataReporter2.dotEvent("12102003", TextUtils.isEmpty(sn) ? sn
                                : "" + NumberUtils.hexToDecimal(CryptoUtils.hashToHex(sn).trim().toUpperCase()));
                            snView.setInfo(deviceInfo.getDeviceSn());
                            softwareVersion = deviceInfo.getDeviceSoftVersion();
                            String deviceStr = deviceInfo.getDeviceVersion();
                            // A non-empty hardware version is trimmed, while null or empty is
                            // stored unchanged.
                            version = !TextUtils.isEmpty(deviceStr) ? deviceStr.trim() : deviceStr;
                        }
                    });
                }
            }

            @Override
            public void onFailed(int code) {
                // A failure is only logged with its code. The SN row and the version fields keep
                // their earlier values.
                LogUtils.logDebug("DeviceInfoActivity", String.valueOf(code));
            }
        });
    }

    /**
     * Looks up the model first in SpUtils, under a key that CryptoUtils.sha256WithSalt builds from
     * the MAC plus "DeviceTypeModel", salted with DeviceIdUtils.getDeviceKey. A non-empty cached
     * value wins. Otherwise a product id is required. Supported products take their model from
     * ProductHelper, and other products take it from the MainHelp row for that id. The model may
     * end up null and is then both reported and shown as null. This method never writes to the
     * cache.
     */
    private void showDeviceModel(String deviceMac) {
        String key = DeviceIdUtils.getDeviceKey(deviceMac);
        String cacheKey = CryptoUtils.sha256WithSalt(deviceMac + "DeviceTypeModel", key);
        String deviceModel = SpUtils.getDefault().getString(cacheKey);
        if (!TextUtils.isEmpty(deviceModel)) {
            BigDataReporter2.dotEvent("12102004", deviceModel);
            deviceModelView.setInfo(deviceModel);
            return;
        }
        if (TextUtils.isEmpty(productId)) {
            LogUtils.logDebug(TAG, "productId is null");
            return;
        }
        if (ProductHelper.isDeviceSupported(productId)) {
            deviceModel = getProductId(null);
        } else {
            MainHelp queryMainHelp = DaoManager.getMainHelpDao().queryByDeviceId(productId);
            deviceModel = queryMainHelp == null ? null : queryMainHelp.getDeviceModel();
        }
        BigDataReporter2.dotEvent("12102004", deviceModel);
        deviceModelView.setInfo(deviceModel);
    }

    /**
     * Returns ProductHelper's model for the current productId, or the given name when that model
     * is empty. The only caller passes null, so an unknown model comes back as null.
     */
    private String getProductId(String name) {
        String details = ProductHelper.getDeviceModel(productId);
        return !TextUtils.isEmpty(details) ? details : name;
    }
}
