/*
 * One step applied to a prompt item for a device, returning the item to use.
 */
package com.huawei.healthyprompting.generalprompt.actions;

import com.huawei.healthyprompting.generalprompt.bean.GeneralPromptConfigBean;

public interface PromptAction {
    GeneralPromptConfigBean.DataBean apply(GeneralPromptConfigBean.DataBean item, String deviceId);

}
