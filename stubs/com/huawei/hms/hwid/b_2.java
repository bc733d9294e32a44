// Stand-in for the HMS account SDK class com.huawei.hms.hwid.b_2 (obfuscated name as imported;
// HMS Core SDK, not served by any registry): the client info of the calling app, read from the
// JSON of the sign-in intent.
package com.huawei.hms.hwid;

import com.huawei.hms.common.internal.bean.AbstractCpClientInfo;
import org.json.JSONException;
import org.json.JSONObject;

public class b_2 extends AbstractCpClientInfo {
    public static b_2 a(String text) throws JSONException {
        if (text == null) {
            throw new JSONException("no client info");
        }
        JSONObject json = new JSONObject(text);
        b_2 info = new b_2();
        info.appId = json.optString("appId");
        info.subAppId = json.has("subAppId") ? json.optString("subAppId") : null;
        info.hmsSdkVersion = json.optLong("hmsSdkVersion");
        return info;
    }
}
