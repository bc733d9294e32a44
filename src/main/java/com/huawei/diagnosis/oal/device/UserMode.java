/*
 * Reports a user mode code as a string: 2 in repair mode, otherwise 1 for the primary user with id
 * 0, otherwise 0.
 */
package com.huawei.diagnosis.oal.device;

import com.huawei.android.os.UserHandleEx;
import com.huawei.diagnosis.oal.log.Logger2;

/**
 * UserMode
 *
 */
public class UserMode {
    private UserMode() {
    }

    /**
     * Repair mode is checked first, so it wins even for the primary user.
     */
    public static String getUserMode() {
        // 维修模式
        if (PlatformInfo.isRepairMode()) {
            return "2";
        } else if (isMainUser()) {
            return "1";
        } else {
            return "0";
        }
    }

    /**
     * isMainUser
     *
     * @return boolean
     */
    public static boolean isMainUser() {
        return isUserHandleAvailable() && UserHandleEx.myUserId() == 0;
    }

    public static boolean isUserHandleAvailable() {
        boolean result = false;
        try {
            // Probes for the class by reflection on each call; if it cannot be loaded, isMainUser
            // returns false without calling it.
            Class.forName("com.huawei.android.os.UserHandleEx");
            result = true;
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            Logger2.debug(UserMode.class.getSimpleName(), "class is not found.");
        }
        return result;
    }
}
