/*
 * Wraps a list of ExtentMode entries; the list starts empty, never null, and the getter returns
 * that same list.
 */
package com.huawei.audiodevicekit.eqadjust.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 扩展EQ配置（assets eqextend/config_<productId>.json）
 */
public class EqExtendBean {
    private List<ExtentMode> extended = new ArrayList<>();

    public List<ExtentMode> getExtended() {
        return extended;
    }
}
