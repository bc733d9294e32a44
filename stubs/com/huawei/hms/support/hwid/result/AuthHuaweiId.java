// Stand-in for the HMS account SDK class com.huawei.hms.support.hwid.result.AuthHuaweiId (HMS
// Core SDK, not served by any registry): the signed-in HUAWEI ID, the older name of the account
// that an account app hands back.
package com.huawei.hms.support.hwid.result;

import com.huawei.hms.support.account.result.AuthAccount;

public class AuthHuaweiId extends AuthAccount {
}
