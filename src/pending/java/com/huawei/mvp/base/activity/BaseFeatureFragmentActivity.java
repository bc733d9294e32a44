/*
 * Base for feature screens built on BaseFragmentActivity: onCreate sets the subclass layout, then
 * calls initViews, initData and initListeners in that order, so views exist before data and
 * listeners use them. prepareDevice resolves the target device into the shared DeviceInfoManager,
 * and reportDevice sends its stored MAC to ProductReporter.
 */
package com.huawei.mvp.base.activity;

import android.content.Intent;
import android.os.Bundle;

import com.huawei.commonutils.DeviceValidator;
import com.huawei.commonutils.DeviceTypeUtils;
import com.huawei.commonutils.StringUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.commonutils.manager.DeviceInfoManager;
import com.huawei.mvp.R;
import com.huawei.productconnect.manager.ProductInfoManager;
import com.huawei.productconnect.report.ProductReporter;

public abstract class BaseFeatureFragmentActivity extends BaseFragmentActivity {
    private static final String TAG = "BaseFeatureFragmentActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
        initData();
        initListeners();
    }

    /**
     * get layout resource id
     */
    protected abstract int getLayoutId();

    /**
     * init views
     */
    protected abstract void initViews();

    /**
     * init data
     */
    protected abstract void initData();

    /**
     * init listeners
     */
    protected abstract void initListeners();

    /**
     * get device info
     */
    protected void prepareDevice() {
        Intent intent = this.getIntent();
        if (intent != null && intent.getBundleExtra("menuParameter") != null) {
            Bundle bundle = intent.getBundleExtra("menuParameter");
            if (bundle != null) {
                // A bundle without a mac entry stores an empty string; with no menuParameter
                // bundle, the MAC already stored is kept.
                String mac = bundle.getString("mac", "");
                DeviceInfoManager.getInstance().setMac(mac);
            }
        }
        if (!DeviceValidator.isValid(DeviceInfoManager.getInstance().getMac())) {
            ToastUtil.showShortToast(R.string.tip_invalid_input_device);
        }

        // The type is derived only when none is set: the MAC maps to a product id through
        // ProductInfoManager, and the product id maps to a device type. An invalid MAC still
        // reaches this step, because the check above only shows a toast.
        if (StringUtils.isEmpty(DeviceInfoManager.getInstance().getDeviceType())) {
            String mac = DeviceInfoManager.getInstance().getMac();
            mac = ProductInfoManager.getInstance().getProductId(mac);
            DeviceInfoManager.getInstance().setDeviceType(DeviceTypeUtils.getDeviceType(mac));
        }
    }

    /**
     * report device
     */
    protected void reportDevice() {
        // Reports whatever MAC is stored, so prepareDevice must run first for the launching device
        // to be the one reported.
        String mac = DeviceInfoManager.getInstance().getMac();
        ProductReporter.getInstance().report(mac);
    }
}
