// Stand-in for the system extension com.huawei.android.os.UserHandleEx (vendor framework class,
// not served by any registry). Answers from android.os.UserHandle.
package com.huawei.android.os;

import android.os.UserHandle;

public class UserHandleEx {
    public static int myUserId() {
        return UserHandle.myUserId();
    }
}
