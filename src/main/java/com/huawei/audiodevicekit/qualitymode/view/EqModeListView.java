package com.huawei.audiodevicekit.qualitymode.view;

import com.huawei.audiodevicekit.drouter.core.eqadjust.bean.EqModeBean;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper;

import java.util.ArrayList;

/**
 * view interface of support mode
 */
public interface EqModeListView extends ContextView {
    /**
     * EQ模式列表回调
     */
    void onEqModesLoaded(boolean loaded, int position, ArrayList<SelectWrapper<EqModeBean>> modeList);
}
