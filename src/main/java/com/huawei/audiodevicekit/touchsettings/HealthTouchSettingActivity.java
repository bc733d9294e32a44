/*
 * Loads the gesture config through TouchSettingUtils and edits each page's ImageBean in place
 * before returning it, in place of the base activity's config; it returns null when no config is
 * found.
 */
package com.huawei.audiodevicekit.touchsettings;

import com.huawei.audiodevicekit.touchsettings.bean.CurrentPageBean;
import com.huawei.audiodevicekit.touchsettings.bean.GesturesBean;
import com.huawei.audiodevicekit.touchsettings.bean.ImageBean;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.List;

/**
 * 触摸配置页，图片资源使用 orange_ 前缀
 */
public class HealthTouchSettingActivity extends TouchSettingActivity {
    @Override
    protected GesturesBean getGesturesBean() {
        GesturesBean gesturesBean = TouchSettingUtils.getGesturesConfig(this);
        if (gesturesBean == null) {
            LogUtils.logDebug("HealthTouchSettingActivity", "mGesturesBean is null !!!");
            return null;
        }
        List<CurrentPageBean> currentPageBeans = gesturesBean.getTouchSetting();
        if (currentPageBeans != null) {
            for (CurrentPageBean currentPageBean : currentPageBeans) {
                if (currentPageBean == null) {
                    continue;
                }
                ImageBean imageBean = currentPageBean.getImageBean();
                if (imageBean == null) {
                    continue;
                }
                // An image resource named "a" becomes "orange_a"; null pages and null images are
                // skipped.
                imageBean.setImageRes("orange_" + imageBean.getImageRes());
            }
        }
        return gesturesBean;
    }
}
