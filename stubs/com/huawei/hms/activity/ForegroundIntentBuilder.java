// Stand-in for the HMS SDK class com.huawei.hms.activity.ForegroundIntentBuilder (HMS Core SDK,
// not served by any registry): builds the intent that carries a request to an HMS Core screen.
package com.huawei.hms.activity;

import android.app.Activity;
import android.content.Intent;

public class ForegroundIntentBuilder {
    private final Activity activity;
    private String action;
    private String requestBody;
    private int kitSdkVersion;
    private String subAppId;

    public ForegroundIntentBuilder(Activity activity) {
        this.activity = activity;
    }

    public ForegroundIntentBuilder setAction(String action) {
        this.action = action;
        return this;
    }

    public ForegroundIntentBuilder setRequestBody(String requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    public ForegroundIntentBuilder setKitSdkVersion(int kitSdkVersion) {
        this.kitSdkVersion = kitSdkVersion;
        return this;
    }

    public ForegroundIntentBuilder setSubAppId(String subAppId) {
        this.subAppId = subAppId;
        return this;
    }

    public Intent build() {
        Intent intent = new Intent(action);
        intent.putExtra("requestBody", requestBody);
        intent.putExtra("kitSdkVersion", kitSdkVersion);
        if (subAppId != null) {
            intent.putExtra("subAppId", subAppId);
        }
        if (activity != null) {
            intent.putExtra("callerPackage", activity.getPackageName());
        }
        return intent;
    }
}
