/*
 * Relays a request from the caller to another app's activity and passes its result code back.
 * onCreate parses a JSON target description from the launching intent, builds an explicit intent
 * carrying the request data, and starts it for result with request code 101. onActivityResult then
 * copies the returned result code into this activity's result and finishes. Every rejected or
 * failed step goes through finishWithError, which ends the activity with result code 2 for bad
 * input, or 4 for parse and launch exceptions.
 */
package com.huawei.hihealthkit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class BridgeClientActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String targetActivityName;
        String targetPackageName;
        String requestDataJson;
        super.onCreate(savedInstanceState);
        Log.i("BridgeClientActivity", "BridgeClientActivity onCreate");
        Intent intent = getIntent();
        if (intent == null) {
            finishWithError(2, "BridgeClientActivity intent null");
            return;
        }
        String targetJson = intent.getStringExtra("request_target");
        if (TextUtils.isEmpty(targetJson)) {
            finishWithError(2, "targetJson is null");
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject(targetJson);
            // All three keys must be present. getJSONObject on request_data throws if that value
            // is not a JSON object, which lands in the catch with code 4. For
            // {"target_package_name":"p","target_activity_name":"p.A","request_data":{"k":1}} the
            // forwarded extra is the string {"k":1}.
            if (jsonObj.has("target_package_name") && jsonObj.has("target_activity_name") && jsonObj.has("request_data")) {
                targetActivityName = jsonObj.getString("target_activity_name");
                targetPackageName = jsonObj.getString("target_package_name");
                requestDataJson = jsonObj.getJSONObject("request_data").toString();
            } else {
                finishWithError(2, "targetJson is invalid");
                return;
            }
        } catch (JSONException e) {
            // Reports the error and returns without reaching the emptiness check below.
            finishWithError(4, "startBridgeServiceActivity JSONException");
            targetActivityName = null;
            targetPackageName = null;
            requestDataJson = null;
            return;
        }
        // Keys can be present with empty string values, so has() alone does not ensure usable
        // names.
        if (TextUtils.isEmpty(targetActivityName) || TextUtils.isEmpty(targetPackageName) || TextUtils.isEmpty(requestDataJson)) {
            finishWithError(2, "targetActivityName or targetPackageName or requestDataJson isEmpty");
            return;
        }
        Intent intentStartActivity = new Intent();
        intentStartActivity.setPackage(targetPackageName);
        intentStartActivity.setClassName(targetPackageName, targetActivityName);
        intentStartActivity.putExtra("request_json_data", requestDataJson);
        // resolveActivityInfo returns null when nothing matches. That case is not rejected here
        // and instead surfaces as ActivityNotFoundException below; only a resolved activity that
        // is not exported is refused.
        ActivityInfo targetInfo = intentStartActivity.resolveActivityInfo(getPackageManager(), 0);
        if (targetInfo != null && !targetInfo.exported) {
            finishWithError(2, "target activity is not exported");
            return;
        }
        try {
            startActivityForResult(intentStartActivity, 101);
        } catch (ActivityNotFoundException e) {
            finishWithError(4, "startBridgeServiceActivity ActivityNotFoundException");
        }
    }

    /**
     * The error code is used directly as the activity result code, so callers see 2 or 4 in place
     * of a normal result.
     */
    private void finishWithError(int errorCode, String errRtnMsg) {
        Log.w("BridgeClientActivity", "finishErrorResturn resultCode:" + errorCode + " errorMessage:" + errRtnMsg);
        setResult(errorCode);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("BridgeClientActivity", "onActivityResult requestCode:" + requestCode + ", resultCode:" + resultCode);
        // Results for other request codes are ignored and the activity stays open. Only the result
        // code is relayed; the returned Intent is not passed on.
        if (requestCode == 101) {
            Log.i("BridgeClientActivity", "onActvityResult finish");
            setResult(resultCode);
            finish();
        }
    }
}
