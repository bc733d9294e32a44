/*
 * Turns nine-character fault and advice ids into text from the application's string resources.
 * Fault ids must start with 8 and map to the resource name "fault_"+id. Advice ids start with 5
 * and map to "advice_"+id; an id starting with 8 is also accepted for advice, with its leading 8
 * changed to 5. Names listed in the two arrays are read from their "_new" variant instead. An
 * invalid id, a missing context or a missing resource gives an empty string.
 */
package com.huawei.diagnosis.util;

import android.content.Context;
import android.content.res.Resources;

public class FaultMap {
    /**
     * The current application, whose string resources hold the descriptions.
     */
    private static Context appContext = AppProvider.getApplication();

    /**
     * Full resource names, without prefix, whose text is read from the name with "_new" appended;
     * lookupText compares exact strings.
     */
    private static final String[] faultIds = {
            "fault_804001002",
            "fault_804002004",
            "fault_804002018",
            "fault_804002023",
            "fault_804003003",
            "fault_804003006",
            "fault_804003016",
            "fault_803004001",
            "fault_803004012"
    };

    private static final String[] adviceIds = {
            "advice_504001020",
            "advice_504001026"
    };

    private static String getAdviceText(String adviceId, String prefix) {
        if (adviceId == null) {
            return "";
        }
        if (adviceId.length() != 9 || !adviceId.startsWith("5")) {
            FileLogger.logInfo("FaultMap2", "getAdviceDes error! adviceId:" + adviceId);
            return "";
        }

        String mAdviceDec = lookupText("advice_", adviceId, adviceIds, prefix);
        if (EmptyChecker.isEmpty(mAdviceDec)) {
            FileLogger.logInfo("FaultMap2", adviceId + " dones't not exist");
        }
        return mAdviceDec;
    }

    public static String getAdviceDesc(String adviceId) {
        return getAdviceDescById(adviceId, null);
    }

    /**
     * Example: "804001020" becomes "504001020". It is looked up as advice_504001020, then read as
     * advice_504001020_new because that name is listed.
     */
    public static String getAdviceDescById(String id, String prefix) {
        if (id == null || id.length() != 9) {
            return "";
        }

        if (!id.startsWith("8") && !id.startsWith("5")) {
            FileLogger.logInfo("FaultMap2", "valid fault id or advice id:" + id);
            return "";
        }
        return getAdviceText(id.startsWith("8") ? id.replaceFirst("8", "5") : id, prefix);
    }

    private static String getFaultText(String faultId, String prefix) {
        if (faultId == null) {
            return "";
        }
        if (faultId.length() != 9 || !faultId.startsWith("8")) {
            FileLogger.logInfo("FaultMap2", "getFaultDes error!   mFaultId:" + faultId);
            return "";
        }
        String mFaultDec = lookupText("fault_", faultId, faultIds, prefix);

        if (EmptyChecker.isEmpty(mFaultDec)) {
            FileLogger.logInfo("FaultMap2", faultId + " doesn't exist.");
        }
        return mFaultDec;
    }

    public static String getFaultDesc(String faultId) {
        return getFaultDescById(faultId, null);
    }

    public static String getFaultDescById(String id, String prefix) {
        if (id == null || id.length() != 9 || !id.startsWith("8")) {
            return "";
        }
        return getFaultText(id, prefix);
    }

    /**
     * A non-empty prefix goes in front of the whole name, so prefixed names don't match the list
     * entries and are not sent to "_new".
     */
    private static String lookupText(String base, String id, String[] list, String prefix) {
        String id_str = base + id;
        if (prefix != null) {
            id_str = prefix + id_str;
        }

        StringBuilder builder = new StringBuilder(16);
        for (String item : list) {
            if (!id_str.equals(item)) {
                continue;
            }
            id_str = builder.append(item).append("_new").toString();
            break;
        }

        return getResourceString(id_str);
    }

    /**
     * getIdentifier returns 0 for an unknown name, and getString(0) then throws NotFoundException,
     * which is logged and turned into an empty string.
     */
    public static String getResourceString(String id_str) {
        if (appContext == null) {
            FileLogger.logError("FaultMap2", "context is null");
            return "";
        }
        try {
            int resId = appContext.getResources()
                    .getIdentifier(id_str, "string", appContext.getPackageName());
            return appContext.getResources().getString(resId);
        } catch (Resources.NotFoundException e) {
            FileLogger.logError("FaultMap2", "not found, res:" + id_str);
            return "";
        }
    }
}
