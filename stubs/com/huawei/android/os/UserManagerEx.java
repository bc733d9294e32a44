// Stand-in for the system extension com.huawei.android.os.UserManagerEx (vendor framework class,
// not served by any registry). Looks the user up through android.os.UserManager; a stock
// platform has no hidden-space users, so only a user carrying that vendor flag counts as one.
package com.huawei.android.os;

import android.content.pm.UserInfo;
import android.os.UserManager;

public class UserManagerEx {
    private static final int FLAG_HW_HIDDENSPACE = 0x02000000;

    public static UserInfo getUserInfoEx(UserManager userManager, int userId) {
        return userManager == null ? null : userManager.getUserInfo(userId);
    }

    public static boolean isHwHiddenSpace(UserInfo userInfo) {
        return userInfo != null && (userInfo.flags & FLAG_HW_HIDDENSPACE) != 0;
    }
}
