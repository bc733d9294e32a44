/*
 * Adapts the inherited noise-control dialog for one device family by turning off its smart and
 * depth options and shifting the levels it refreshes with.
 */
package com.huawei.productfeature.hero.noisecontrol;

import android.os.Bundle;

import com.huawei.productfeature.basefeature.noisecontrol.TigerDialogActivity;

public class HeroTigerDialogActivity extends TigerDialogActivity {
    @Override
    public void refreshData2(int levelDefault) {
        int maxLevel = 0;
        // Zero passes through unchanged and any other level drops by one, so 3 reaches the parent
        // as 2.
        if (levelDefault == maxLevel) {
            super.refreshData2(levelDefault);
        } else {
            // 非零等级下移一级后交给父类处理
            super.refreshData2(levelDefault - 1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both flags are set before super.onCreate runs.
        setSmartEnabled(false);
        setDepthEnabled(false);
        super.onCreate(savedInstanceState);
    }
}
