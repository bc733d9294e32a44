/*
 * Returns the version code of an installed split by name. It returns -1 when the name is empty,
 * plugins are unsupported, the app has no splits, or no split has that name.
 */
package com.huawei.diagnosis.oal.device;

import com.huawei.android.content.pm.ApplicationInfoEx;
import com.huawei.diagnosis.commonutil.component.ApplicationProvider;
import com.huawei.diagnosis.oal.log.DeviceInfo2;
import com.huawei.diagnosis.util2.ObjectChecks;

/**
 * splitName split versioncode
 *
 */
public class SplitVersionUtils {
    public static int getSplitVersionCode(String splitName) {
        if (ObjectChecks.isEmptyString(splitName)) {
            return -1;
        }
        if (!DeviceInfo2.isPluginSupported()) {
            return -1;
        }
        String[] splitNames = ApplicationProvider.getApplication().getApplicationInfo().splitNames;
        if (splitNames == null){
            return -1;
        }
        int length = splitNames.length;
        for (int i = 0; i < length; i++) {
            if (splitNames[i].equals(splitName)) {
                // The version array is indexed like splitNames, so the position of the matching
                // name selects its code.
                int[] versions = ApplicationInfoEx.getSplitVersionCodes(
                    ApplicationProvider.getApplication().getApplicationInfo());
                return versions[i];
            }
        }
        return -1;
    }
}
