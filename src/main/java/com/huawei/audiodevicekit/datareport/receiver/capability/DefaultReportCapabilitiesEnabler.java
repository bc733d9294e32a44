/*
 * Default enabler that turns on every known business when the CapabilitiesTester conditions pass
 * for the context, and nothing otherwise.
 */
package com.huawei.audiodevicekit.datareport.receiver.capability;

import android.content.Context;

import com.huawei.audiodevicekit.datareport.receiver.ReportBusiness;
import com.huawei.audiodevicekit.datarouter.condition.ConditionExcludedAAM;
import com.huawei.audiodevicekit.kitutils.cache.Properties;
import com.huawei.audiodevicekit.kitutils.condition.ConditionHandler;
import com.huawei.audiodevicekit.kitutils.condition.Conditions;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

/**
 * 默认能力
 *
 */
@AutoSpi (ReportCapabilitiesEnabler.class)
public class DefaultReportCapabilitiesEnabler implements ReportCapabilitiesEnabler {
    @Override
    public Set<ReportBusiness> enables(Context context){
        Properties properties = Plugin.get(Properties.class);
        properties.userExperienceInvolved(context);

        // An empty list from filterTypes means the tester's conditions failed, so this enabler
        // adds nothing and CapabilityManager logs an empty-capability warning.
        if (ConditionHandler.filterTypes(context,
                Collections.singletonList(CapabilitiesTester.class)).isEmpty()) {
            return Collections.emptySet();
        }

        boolean isBetaVersion = properties.isBetaVersion();
        // Drops UNKNOWN and, outside beta, any beta-only entries; because every constant is
        // declared non-beta, the result is all businesses except UNKNOWN either way.
        return ReportBusiness.filterBusinesses(Arrays.asList(ReportBusiness.values()), isBetaVersion);
    }

    // Empty class that only carries these conditions for the filterTypes check above.
    @Conditions (
            value = {ConditionExcludedAAM.class},
            followUEIorPS = true,
            oversea = false
    )
    public static class CapabilitiesTester {
    }
}
