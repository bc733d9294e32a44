/*
 * Passes a type when the context's own package is AAM_PKG or when AAM_PKG is not installed, and
 * rejects it otherwise.
 */
package com.huawei.audiodevicekit.datarouter.condition;

import android.content.Context;
import android.content.pm.PackageManager;

import com.huawei.audiodevicekit.kitutils.condition.Condition;
import com.huawei.audiodevicekit.kitutils.condition.Conditions;

/**
 * 如果存在AAM，则对管理类禁用
 */
public class ConditionExcludedAAM implements Condition {
    private static final String AAM_PKG = "com.huawei.audioaccessorymanager";

    @Override
    public <T> boolean filter(Object object, Class<T> type, Conditions config) {
        try {
            if (AAM_PKG.equals(((Context) object).getPackageName())) {
                return true;
            }
            ((Context) object).getPackageManager().getPackageInfo(AAM_PKG, 0);
            return false;
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            return true;
        }
    }
}
