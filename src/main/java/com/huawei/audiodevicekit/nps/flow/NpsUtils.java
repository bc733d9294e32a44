/*
 * Decides from a stored NPS record whether its current interval has already been answered or
 * declined, converting a lone accepted-period value into a list along the way.
 */
package com.huawei.audiodevicekit.nps.flow;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.nps.bean.NpsDataBean;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class NpsUtils {
    // true when the current interval was already rejected or accepted
    public static boolean shouldShow(NpsDataBean npsDataBean) {
        List<Integer> userAcceptPeriodList = npsDataBean.getUserAcceptPeriodList();
        // A record without the list gets an empty one attached, seeded with the single accept
        // period unless that is -1; the bean is changed in place, and nothing here saves it.
        if (userAcceptPeriodList == null) {
            userAcceptPeriodList = new ArrayList<>();
            npsDataBean.setUserAcceptPeriodList(userAcceptPeriodList);
            if (npsDataBean.getUserAcceptPeriod() != -1) {
                userAcceptPeriodList.add(npsDataBean.getUserAcceptPeriod());
            }
        }
        // Logs each input to both the plain logger and the compressed logger before deciding.
        LogUtils.logInfo("NpsUtils", "nps:getUserRejectPeriod:%s", npsDataBean.getUserRejectPeriod());
        CompressLogger.instance().log(3, 7099,
                "NpsUtils", "nps:getUserRejectPeriod:%s", npsDataBean.getUserRejectPeriod());
        LogUtils.logInfo("NpsUtils", "nps:UserAcceptPeriodList:%s", npsDataBean.getUserAcceptPeriodList());
        CompressLogger.instance().log(3, 7100,
                "NpsUtils", "nps:UserAcceptPeriodList:%s", npsDataBean.getUserAcceptPeriodList());
        LogUtils.logInfo("NpsUtils", "nps:getUserAcceptPeriod:%s", npsDataBean.getUserAcceptPeriod());
        CompressLogger.instance().log(3, 7101,
                "NpsUtils", "nps:getUserAcceptPeriod:%s", npsDataBean.getUserAcceptPeriod());
        LogUtils.logInfo("NpsUtils", "nps:getCurrentInterval:%s", npsDataBean.getCurrentInterval());
        CompressLogger.instance().log(3, 7102,
                "NpsUtils", "nps:getCurrentInterval:%s", npsDataBean.getCurrentInterval());
        int currentInterval = npsDataBean.getCurrentInterval();
        // Example: interval 3 gives true when the reject period is 3 or the list holds 3; a reject
        // period of 2 with list [1] gives false.
        return npsDataBean.getUserRejectPeriod() == currentInterval
                || userAcceptPeriodList.contains(currentInterval);
    }
}
