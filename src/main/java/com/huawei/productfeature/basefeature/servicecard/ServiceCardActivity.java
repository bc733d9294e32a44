/*
 * Shows no screen: onCreate finishes the activity at once. Its bindEvents override records a usage
 * event, asks the FA service to make the current device the default when the MAC is valid, and
 * opens the recommendation view in the FA manager.
 */
package com.huawei.productfeature.basefeature.servicecard;

import android.os.Bundle;

import com.huawei.audioaccessorymanager.zidane.bean.DataType;
import com.huawei.audioaccessorymanager.zidane.convert.FAFormHelper;
import com.huawei.audioaccessorymanager.zidane.form.AZServiceManager;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.mvp.base.activity.BaseFeatureFakeActivity;

public class ServiceCardActivity extends BaseFeatureFakeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    @Override
    protected void bindEvents() {
        BigDataReporter2.dotEvent("oper_key", "01333001");
        String mac = getCurrentDeviceMac();
        // An invalid MAC skips only the default-device message; the event and the FA manager
        // launch still happen.
        if (BluetoothUtils.checkMac(mac)) {
            AZServiceManager.getInstance().sendMessageToFA(DataType.SET_DEFAULT_DEVICE.value(), mac, null);
        }
        FAFormHelper.showXiaoyiRecInFaManager(this);
    }

    @Override
    protected void initContent() {
    }
}
