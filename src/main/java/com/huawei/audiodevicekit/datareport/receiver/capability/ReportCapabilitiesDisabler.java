/*
 * Plugin contract that names businesses to remove from the app set; a plugin may override either
 * the set-returning disables or the single-value disable that it falls back to.
 */
package com.huawei.audiodevicekit.datareport.receiver.capability;

import android.content.Context;

import com.huawei.audiodevicekit.datareport.receiver.ReportBusiness;
import com.huawei.audiodevicekit.kitutils.plugin.Priority;

import java.util.Collections;
import java.util.Set;

/**
 * 数据上报能力禁止扩展，外加实现Condition可禁止该插件的执行，此时返回的能力将被置空，也无法作为备用的禁用方式
 */
public interface ReportCapabilitiesDisabler extends Priority {
    /**
     * 禁止对应用的数据上报能力
     *
     * @param context 应用上下文
     * @return 数据上报能力，若需禁用指定通道可在此执行，也可以通过本方法返回
     */
    default Set<ReportBusiness> disables(Context context) {
        ReportBusiness business = disable(context);
        // A null from disable becomes an empty set, which CapabilityManager logs and skips.
        return business == null ? Collections.emptySet() : Collections.singleton(business);
    }

    /**
     * 禁止对应用的数据上报能力
     *
     * @param context 应用上下文
     * @return 数据上报业务，默认情况下所有业务都支持，若需禁用指定通道可在此执行，也可通过{@link #disables}返回
     */
    default ReportBusiness disable(Context context) {
        // Returns null by default, so a plugin overriding neither method disables nothing.
        return null;
    }
}
