// Stand-in for the HMS account SDK class com.huawei.hms.hwid.m (obfuscated name as imported; HMS
// Core SDK, not served by any registry): the answer of the HMS Core check for the sign-in hub:
// 0 starts the sign-in, any other code finishes the hub with that status.
package com.huawei.hms.hwid;

import com.huawei.hms.account.internal.ui.activity.AccountSignInHubActivity;

public class m {
    private final AccountSignInHubActivity activity;

    public m(AccountSignInHubActivity activity) {
        this.activity = activity;
    }

    public void a(int resultCode) {
        if (resultCode == 0) {
            AccountSignInHubActivity.startSignIn(activity);
        } else {
            AccountSignInHubActivity.finishSignIn(activity, resultCode);
        }
    }
}
