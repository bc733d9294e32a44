/*
 * Base activity for touch-setting screens in the presenter/view setup, giving subclasses the
 * gesture configuration tree.
 */
package com.huawei.audiodevicekit.touchsettings.base.activity;

import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.touchsettings.TouchSettingUtils;
import com.huawei.audiodevicekit.touchsettings.bean.GesturesBean;

public abstract class BaseTouchSettingActivity<P extends PresenterContract, U extends UiView>
        extends MyBaseAppCompatActivity<P, U> {

    /**
     * Each call asks TouchSettingUtils again with this activity as argument; nothing is cached
     * here.
     */
    protected GesturesBean getGesturesBean() {
        return TouchSettingUtils.getGesturesConfig(this);
    }
}
