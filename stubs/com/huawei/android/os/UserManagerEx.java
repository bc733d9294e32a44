// Stand-in for the system extension com.huawei.android.os.UserManagerEx (vendor framework class,
// not served by any registry). Looks the user up through android.os.UserManager. The hidden
// space is a vendor kind of user that the stock platform does not have, so no user is one.
package com.huawei.android.os;

import android.content.pm.UserInfo;
import android.os.UserManager;

public class UserManagerEx {
    public static UserInfo getUserInfoEx(UserManager userManager, int userId) {
        return userManager == null ? null : userManager.getUserInfo(userId);
    }

    public static boolean isHwHiddenSpace(UserInfo userInfo) {
        return false;
    }
}
