/*
 * Reads the earbud's battery temperature from the power-info reply (POWINFO for extended products,
 * POWERINFO otherwise) and stores it as the result's extra info.
 */
package com.huawei.plugin.phone.audioui.check;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.diagnosis.device.AtCommands;
import com.huawei.plugin.phone.audioui.animation.ProductIdLists;
import com.huawei.plugin.phone.audioui.bean.ResPowerInfo;
import com.huawei.plugin.phone.audioui.bean.TaskResultBean;

/**
 * 电池温度任务
 *
 */
public class BatteryTemperatureItem extends AbstractBaseTask {
    private static final String TAG = "z";

    public BatteryTemperatureItem(String deviceAddress, int side, String productId) {
        super(deviceAddress, side, productId);
    }

    @Override
    public void execute() {
        Log.i(TAG, "startTask:BatteryTemperatureItem");

        // 电量信息
        String mDataResult;
        if (ProductIdLists.EXTENDED_PRODUCT_IDS.contains(productId)) {
            mDataResult = AtCommands.sendCommand(deviceAddress, "AT^POWINFO?");
        } else {
            mDataResult = AtCommands.sendCommand(deviceAddress, "AT^POWERINFO?");
        }
        // An empty reply gets parseResult's empty bean directly. Otherwise the success flag comes
        // from parseResult's "OK" check, and the extra info is replaced by the decoded
        // temperature, or by "" when getTemp returns null.
        if (TextUtils.isEmpty(mDataResult)) {
            this.result = parseResult(mDataResult);
        } else {
            TaskResultBean mDataResultBean = parseResult(mDataResult);
            ResPowerInfo resPowerInfo = new ResPowerInfo();
            resPowerInfo.decodeFrom(mDataResultBean.getExtraInfo(), "\\r\\n");
            String saveinfo = resPowerInfo.getTemp();
            if (saveinfo == null) {
                mDataResultBean.setExtraInfo("");
            } else {
                mDataResultBean.setExtraInfo(saveinfo);
            }

            this.result = mDataResultBean;
        }
    }
}
