// Stand-in for the HMS account SDK class
// com.huawei.hms.support.hwid.request.HuaweiIdAuthParams (HMS Core SDK, not served by any
// registry): the older name of AccountAuthParams.
package com.huawei.hms.support.hwid.request;

import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.api.entity.auth.Scope;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class HuaweiIdAuthParams extends AccountAuthParams {
    public static final HuaweiIdAuthParams DEFAULT_AUTH_REQUEST_PARAM =
        new HuaweiIdAuthParams(Collections.singleton("openid"), new ArrayList<>());

    HuaweiIdAuthParams(Set<String> items, List<Scope> scopes) {
        super(items, scopes);
    }
}
