/*
 * Base for activities that show no screen and only run a feature: onCreate switches to a
 * no-display theme, then calls initFeature and then runFeature. prepareDevice, which subclasses
 * call themselves, copies the MAC from the launch intent into the shared DeviceInfoManager and
 * fills in its device type when none is set.
 */
package com.huawei.mvp.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.commonutils.DeviceValidator;
import com.huawei.commonutils.DeviceTypeUtils;
import com.huawei.commonutils.StringUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.commonutils.manager.DeviceInfoManager;
import com.huawei.mvp.R;
import com.huawei.productconnect.manager.ProductInfoManager;

public abstract class BaseFeatureFakeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(android.R.style.Theme_NoDisplay);
        initFeature();
        runFeature();
    }

    protected abstract void initFeature();

    protected abstract void runFeature();

    protected void prepareDevice() {
        Intent intent = this.getIntent();
        // Without a menuParameter bundle, the MAC already held by DeviceInfoManager is kept; a
        // bundle without a mac entry stores an empty string.
        if (intent != null && intent.getBundleExtra("menuParameter") != null) {
            Bundle bundle = intent.getBundleExtra("menuParameter");
            if (bundle != null) {
                String mac = bundle.getString("mac", "");
                DeviceInfoManager.getInstance().setMac(mac);
            }
        }
        // An invalid MAC only shows a toast, and execution continues.
        if (!DeviceValidator.isValid(DeviceInfoManager.getInstance().getMac())) {
            ToastUtil.showShortToast(R.string.tip_invalid_input_device);
        }

        if (StringUtils.isEmpty(DeviceInfoManager.getInstance().getDeviceType())) {
            String mac = DeviceInfoManager.getInstance().getMac();
            mac = ProductInfoManager.getInstance().getProductId(mac);
            DeviceInfoManager.getInstance().setDeviceType(DeviceTypeUtils.getDeviceType(mac));
        }
    }

    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

}
