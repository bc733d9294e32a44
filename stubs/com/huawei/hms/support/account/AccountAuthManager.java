// Stand-in for the HMS account SDK class com.huawei.hms.support.account.AccountAuthManager (HMS
// Core SDK, not served by any registry): hands out the account service for the given params.
package com.huawei.hms.support.account;

import android.content.Context;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.service.AccountAuthService;

public class AccountAuthManager {
    public static AccountAuthService getService(Context context, AccountAuthParams params) {
        return new AccountAuthService(context, params);
    }
}
