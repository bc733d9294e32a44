/*
 * Relays an account sign-in request from the calling app to the HMS package and hands the outcome
 * back as this activity's result. onCreate checks the incoming intent, its action and two JSON
 * extras, records an analytics entry and calls startAuthFlow. startSignInActivity rebuilds a
 * foreground intent from the same extras and launches it for a result. onActivityResult either
 * passes the returned intent straight through or finishes with a status code wrapped in an
 * AccountAuthResult. The fields transId, clientInfo, signInRequest and launchFailed carry state
 * between these steps, and startSignIn and finishSignIn are static entry points into two of them.
 */
package com.huawei.hms.account.internal.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.activity.ForegroundIntentBuilder;
import com.huawei.hms.common.internal.bean.AbstractCpClientInfo;
import com.huawei.hms.common.utils.HiAnalyticsUtil;
import com.huawei.hms.hwid.a;
import com.huawei.hms.hwid.b_2;
import com.huawei.hms.hwid.g_2;
import com.huawei.hms.hwid.m;
import com.huawei.hms.support.account.result.AccountAuthResult;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.account.AccountSignInRequest;
import com.huawei.hms.support.hianalytics.HiAnalyticsClient;
import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.utils.HMSPackageManager;

import org.json.JSONException;

public class AccountSignInHubActivity extends Activity {
    public final static String SIGN_IN_ACTION = "com.huawei.hms.account.signIn";
    public final static String SIGN_IN_ACTION_JOS = "com.huawei.hms.jos.signIn";
    public final static String CP_CLIENT_INFO = "HUAWEIID_CP_CLIENTINFO";
    /**
     * Same key as CP_CLIENT_INFO, so buildSignInIntent reads the same extra that onCreate checked.
     */
    public final static String CLIENT_INFO = "HUAWEIID_CP_CLIENTINFO";
    public final static String SIGN_IN_REQUEST = "HUAWEIID_SIGNIN_REQUEST";
    public final static String SIGN_IN_RESULT = "HUAWEIID_SIGNIN_RESULT";

    /**
     * Request code matched in onActivityResult so that results from other launches are ignored.
     */
    private final static int START_SIGNIN_ACTIVITY_RESULT_OK = 16587;
    private final static int DEF_ERROR_CODE_0 = 0;
    private final static int KIT_SDK_VERSION = 50005300;
    private final static String SIGNINTENT = "hwid.signinintent";
    public AccountSignInRequest signInRequest = null;
    public b_2 clientInfo;
    /**
     * Read from the "AppTouchFlag" extra in onCreate, defaulting to 1, and passed to
     * startAuthFlow.
     */
    public int appTouchFlag;

    /**
     * Set only when startActivityForResult throws, so that a late onActivityResult does not finish
     * a second time.
     */
    public boolean launchFailed = false;

    /**
     * Null until onCreate reports an entry or restores one from saved state; the exit reports run
     * only when it is non-null.
     */
    public String transId = null;

    public AccountAuthResult authResult = null;

    /**
     * TAG String.
     */
    private final static String TAG = "[ACCOUNTSDK]AccountSignInHubActivity";

    /**
     * onCreate.
     * @param savedInstanceState saved Bundle data
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        HMSLog.i(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Intents whose extras cannot be read are rejected before any getter touches them.
        if (isInvalidIntent(intent)) {
            finishWithError(DEF_ERROR_CODE_0, "invalid intent");
            return;
        }
        appTouchFlag = intent.getIntExtra("AppTouchFlag", 1);
        String action = intent.getAction();
        // Only the two sign-in actions are accepted; a null action fails here too, logged as
        // "unknow Action:".
        if (!(TextUtils.equals(SIGN_IN_ACTION_JOS, action) || TextUtils.equals(SIGN_IN_ACTION, action))) {
            finishWithError(DEF_ERROR_CODE_0, (null != action) ? ("unknow Action:" + action) : "unknow Action:");
            return;
        }
        String cpClientInfo = intent.getStringExtra(CP_CLIENT_INFO);
        String signInRequestInfo = intent.getStringExtra(SIGN_IN_REQUEST);
        try {
            // A request that fails to parse is kept as null and rejected together with the client
            // info at the check below.
            signInRequest = AccountSignInRequest.fromJson(signInRequestInfo);
        } catch (JSONException e) {
            signInRequest = null;
            HMSLog.e(TAG, "onCreate: JsonException");
        }
        if (TextUtils.isEmpty(cpClientInfo)) {
            finishWithError(DEF_ERROR_CODE_0, "Activity started with invalid cp client info");
            return;
        }
        try {
            clientInfo = b_2.a(cpClientInfo);
        } catch (JSONException e) {
            clientInfo = null;
            HMSLog.e(TAG, "onCreate: JsonException");
        }
        if (signInRequest != null && clientInfo != null) {
            // On recreation only the transaction id is restored, so the entry is not reported
            // twice and the auth flow is not started again.
            if (savedInstanceState != null) {
                restoreInstanceState(savedInstanceState);
            } else {
                transId = HiAnalyticsClient.reportEntry(this, SIGNINTENT, KIT_SDK_VERSION);
                startAuthFlow();
            }
        } else {
            finishWithError(DEF_ERROR_CODE_0, "Activity started with invalid sign in request info");
        }
    }

    /**
     * onSaveInstanceState.
     * @param outState saved Bundle data
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        HMSLog.i(TAG, "onSaveInstanceState start");
        // Only a non-null id is saved; after recreation without one, the exit reports are skipped.
        if (transId != null && outState != null) {
            outState.putString("HiAnalyticsTransId", transId);
        }
    }

    /**
     * restoreInstanceState.
     * @param saveInstanceState saved Bundle data
     */
    public void restoreInstanceState(Bundle saveInstanceState) {
        transId = saveInstanceState.getString("HiAnalyticsTransId");
    }

    /**
     * Returns true for a null intent or when reading an extra throws, false otherwise.
     */
    public final boolean isInvalidIntent(Intent intent) {
        boolean isinvalid = true;
        try {
            if (intent != null) {
                intent.getStringExtra("ANYTHING"); // reading an extra forces the extras to be unparcelled
                isinvalid = false;
            }
        } catch (Exception e) { /*If the format is incorrect, an exception is thrown.*/
        }
        return isinvalid;
    }

    /**
     * Finishes with RESULT_CANCELED and no data and reports no analytics exit.
     */
    public final void finishWithError(int logicalCode, String errMessage) {
        HMSLog.e(TAG, "errMessage is: " + errMessage);
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Always finishes with RESULT_CANCELED, carrying the status code in a JSON AccountAuthResult
     * under SIGN_IN_RESULT. clientInfo is read only when transId is set, and transId is set only
     * after onCreate has parsed clientInfo.
     */
    public final void finishWithStatus(int statusCode) {
        if (transId != null) {
            HiAnalyticsClient.reportExit(this, SIGNINTENT, transId, clientInfo.getAppId(),
                    HiAnalyticsUtil.getHiAnalyticsStatus(statusCode), statusCode, (int) clientInfo.getHmsSdkVersion());
        }

        Status status = new Status(statusCode);
        AccountAuthResult authSignInResult = new AccountAuthResult();
        authSignInResult.setStatus(status);
        Intent localIntent = new Intent();
        try {
            // If serialising fails the intent is still returned, just without the result extra.
            localIntent.putExtra(SIGN_IN_RESULT, authSignInResult.toJson());
        } catch (JSONException e) {
            HMSLog.e(TAG, "convert result to json failed");
        }
        setResult(RESULT_CANCELED, localIntent);
        finish();
    }

    public final void startAuthFlow() {
        a.a(appTouchFlag, this, new m(this));
    }


    /**
     * Builds the intent for the HMS package from the original action, request body and kit
     * version. Any exception, including a null client info from parsing, yields a bare Intent
     * instead.
     */
    public final Intent buildSignInIntent() {
        Intent originIntent = getIntent();
        String clientInfo = originIntent.getStringExtra(CLIENT_INFO);
        String signInRequest = originIntent.getStringExtra(SIGN_IN_REQUEST);
        String action = originIntent.getAction();
        try {
            AbstractCpClientInfo cpClientInfo = b_2.a(clientInfo);
            ForegroundIntentBuilder intentBuilder = new ForegroundIntentBuilder(this).setAction(action)
                    .setRequestBody(signInRequest).setKitSdkVersion(KIT_SDK_VERSION);
            // The sub-app id is added only when the client info has one.
            if (cpClientInfo.getSubAppId() != null) {
                intentBuilder.setSubAppId(cpClientInfo.getSubAppId());
            }
            Intent originIn = intentBuilder.build();
            HMSLog.i(TAG, "get package name of hms is " + HMSPackageManager.getInstance(this).getHMSPackageName());
            originIn.setPackage(HMSPackageManager.getInstance(this).getHMSPackageName());
            return originIn;
        } catch (Exception e) {
            HMSLog.e(TAG, "getSignInIntent failed because:" + e.getClass().getSimpleName());
            return new Intent();
        }
    }

    public final void startSignInActivity() {
        HMSLog.i(TAG, "startSignInActivity");

        Intent intent = buildSignInIntent();
        try {
            startActivityForResult(intent, START_SIGNIN_ACTIVITY_RESULT_OK);
        } catch (ActivityNotFoundException e) {
            // Status 17 is reported for this case; the flag stops onActivityResult from reacting
            // afterwards.
            launchFailed = true;
            HMSLog.e(TAG, "Launch sign in Intent failed. hms is probably being updated：" + e.getClass().getSimpleName());
            finishWithStatus(17);
        }
    }

    /**
     * onActivityResult.
     * @param requestCode request Code
     * @param resultCode result Code
     * @param data intent data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the sign-in request code and only if the launch itself succeeded.
        if (!launchFailed && requestCode == START_SIGNIN_ACTIVITY_RESULT_OK) {
            int statusCode;
            if (data != null) {
                String signInResult = data.getStringExtra(SIGN_IN_RESULT);
                if (signInResult != null) {
                    // 8 is the fallback used if the returned JSON cannot be parsed; otherwise the
                    // parsed status replaces it.
                    statusCode = 8;
                    try {
                        authResult = new AccountAuthResult().fromJson(signInResult);
                        // signInRequest is non-null here, because onCreate finishes early whenever
                        // it is null.
                        g_2.b().a(authResult.getAccount(), signInRequest.getAccountAuthParams());
                        statusCode = authResult.getStatus().getStatusCode();
                    } catch (JSONException e) {
                        authResult = null;
                        HMSLog.e(TAG, "onActivityResult: JsonException");
                    }

                    if (transId != null) {
                        HiAnalyticsClient.reportExit(this, SIGNINTENT, transId, clientInfo.getAppId(), HiAnalyticsUtil.getHiAnalyticsStatus(statusCode),
                                statusCode, (int) clientInfo.getHmsSdkVersion());
                    }
                    // The HMS result code and intent are passed through unchanged, even when the
                    // parse above failed.
                    setResult(resultCode, data);

                    finish();
                    return;
                }
            }
            // Without a result extra the code becomes the status: for example RESULT_OK (-1) or 0
            // gives 8, while a resultCode of 3 gives status 3.
            if (resultCode <= 0) {
                statusCode = 8;
            } else {
                statusCode = resultCode;
            }

            finishWithStatus(statusCode);
        }
    }

    /**
     * Static wrappers that let code outside the instance finish or continue the flow on a given
     * activity.
     */
    public static void finishSignIn(AccountSignInHubActivity activity, int errorCode) {
        activity.finishWithStatus(errorCode);
    }

    public static void startSignIn(AccountSignInHubActivity activity) {
        activity.startSignInActivity();
    }
}
