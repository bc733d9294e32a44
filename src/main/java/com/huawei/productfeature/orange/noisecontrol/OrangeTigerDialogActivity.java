/*
 * Adapts TigerDialogActivity to devices that may lack the smart noise-control level. onCreate sets
 * smartEnabled before the base setup runs, and refreshData2 shifts positions to match.
 */
package com.huawei.productfeature.orange.noisecontrol;

import android.os.Bundle;

import com.huawei.audioaccessorymanager.noisecontrol.flymode.NoiseControlManager;
import com.huawei.productfeature.basefeature.noisecontrol.TigerDialogActivity;

/**
 * 橙雀耳机tiger弹窗
 */
public class OrangeTigerDialogActivity extends TigerDialogActivity {

    @Override
    public void refreshData2(int position) {
        if (position == 0) {
            super.refreshData2(position);
            return;
        }
        int newPosition = position;
        if (!smartEnabled) {
            // Without the smart option, each position after 0 maps one lower. For example, 2
            // becomes 1.
            newPosition = position - 1;
        }
        super.refreshData2(newPosition);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置是否支持智能动态降噪
        boolean isSupportAi2 = NoiseControlManager.getInstance().isSupportAiLevel(getCurrentDeviceMac());
        // Must run before super.onCreate so the base setup sees the flag.
        setSmartEnabled(isSupportAi2);

        super.onCreate(savedInstanceState);
    }
}
