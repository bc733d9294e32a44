/*
 * Enables the log report businesses in the data report pipeline, under the same
 * datarouter.logreport.dft property condition that LogReportDftManager carries, and is registered
 * as a ReportCapabilitiesEnabler through AutoSpi.
 */
package com.huawei.audiodevicekit.logreport.dft;

import android.content.Context;

import com.huawei.audiodevicekit.datareport.receiver.ReportBusiness;
import com.huawei.audiodevicekit.datareport.receiver.capability.ReportCapabilitiesEnabler;
import com.huawei.audiodevicekit.kitutils.condition.Conditions;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

import java.util.Set;

@Conditions(property = "datarouter.logreport.dft")
@AutoSpi(value = ReportCapabilitiesEnabler.class)
public class LogReportDftCapabilityEnabler
    implements ReportCapabilitiesEnabler {
    @Override
    public Set<ReportBusiness> enables(Context context) {
        // The context is not used; the result is the same set of log businesses that
        // LogReportDftManager subscribes to.
        return ReportBusiness.logBusinesses();
    }
}
