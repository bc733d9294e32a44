// Stand-in for the HMS account SDK class com.huawei.hms.hwid.g_2 (obfuscated name as imported;
// HMS Core SDK, not served by any registry): keeps the account that the account app last
// handed back, with the params it was asked for.
package com.huawei.hms.hwid;

import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;

public class g_2 {
    private static final g_2 INSTANCE = new g_2();

    private AuthAccount account;
    private AccountAuthParams params;

    public static g_2 b() {
        return INSTANCE;
    }

    public synchronized void a(AuthAccount account, AccountAuthParams params) {
        this.account = account;
        this.params = params;
    }
}
