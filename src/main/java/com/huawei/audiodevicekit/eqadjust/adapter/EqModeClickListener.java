package com.huawei.audiodevicekit.eqadjust.adapter;

import com.huawei.audiodevicekit.drouter.core.eqadjust.bean.EqModeBean;

/**
 * 均衡参数模式 点击事件监听接口
 */
public interface EqModeClickListener {
    /**
     * 模式项被点击
     *
     * @param selectItem 被点击的模式项
     */
    void onModeClick(EqModeBean selectItem);
}
