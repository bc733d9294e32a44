/*
 * Reports true only on a foldable device whose current display mode is 1 or 7; any other mode, or
 * a non-foldable device, gives false.
 */
package com.huawei.diagnosis.e.ui;

import com.huawei.android.fsm.HwFoldScreenManagerEx;
import com.huawei.diagnosis.math.DecimalUtils;

public class FoldScreenUtils {
    static {
        DecimalUtils.divide(1240.0, 2480.0, 2);
    }

    /**
     * 折叠屏的两种模式
     *
     * @return 是否为折叠屏系列
     */
    public static boolean isFoldScreenMode() {
        return HwFoldScreenManagerEx.isFoldable()
                && (HwFoldScreenManagerEx.getDisplayMode() == 1
                || HwFoldScreenManagerEx.getDisplayMode() == 7);
    }
}
