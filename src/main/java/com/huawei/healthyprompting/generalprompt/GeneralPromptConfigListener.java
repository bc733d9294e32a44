/*
 * Callback interface through which loaded general prompt configurations are delivered as a nested
 * map of DataBean entries.
 */
package com.huawei.healthyprompting.generalprompt;

import com.huawei.healthyprompting.generalprompt.bean.GeneralPromptConfigBean;

import java.util.Map;

/**
 * Receives loaded general prompt configurations.
 */

public interface GeneralPromptConfigListener {
    void onConfigLoaded(Map<String, Map<String, GeneralPromptConfigBean.DataBean>> deviceConfigMap);
}
