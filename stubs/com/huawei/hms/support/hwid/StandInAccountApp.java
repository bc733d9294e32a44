// Stand-in for the HUAWEI ID account app (HMS Core, package com.huawei.hwid: another app, not rebuilt):
// its sign-in screen, which answers an app's sign-in request with the account signed in on the phone,
// and the account it keeps for that app after a successful sign-in (answered by silent sign-in until
// sign-out). It keeps both in its own preferences on the phone; without a phone account the screen is
// left as a user backs out of it (cancelled, no result).
package com.huawei.hms.support.hwid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import com.huawei.hms.support.account.result.AuthAccount;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

public class StandInAccountApp extends Activity {
    /** The package of the account app. */
    public static final String PACKAGE = "com.huawei.hwid";

    /** The account app's broadcast of an account that has signed in. */
    public static final String ACTION_LOGIN = "com.huawei.hwid.loginSuccess.anonymous";

    private static final String PREFS = "standin_hwid";
    private static final String PHONE_ACCOUNT = "phone_account";
    private static final String SIGNED_IN = "signed_in";

    /** The account (its uid) signed in on the phone's account app; null for none. */
    public static void setPhoneAccount(Context context, String uid) {
        prefs(context).edit().putString(PHONE_ACCOUNT, uid).apply();
    }

    /** The account of the last successful sign-in, or null (none yet, or signed out). */
    public static AuthAccount signedIn(Context context) {
        String text = context == null ? null : prefs(context).getString(SIGNED_IN, null);
        try {
            return text == null ? null : new AuthAccount().fromJsonObject(new JSONObject(text));
        } catch (JSONException e) {
            return null;
        }
    }

    public static void signOut(Context context) {
        if (context != null) {
            prefs(context).edit().remove(SIGNED_IN).apply();
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String uid = prefs(this).getString(PHONE_ACCOUNT, null);
        if (uid == null || uid.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            String caller = String.valueOf(getIntent().getStringExtra("callerPackage"));
            JSONObject account = new JSONObject().put("uid", uid).put("openId", digest(caller + uid))
                .put("unionId", digest(uid)).put("displayName", "Stand-in user " + uid)
                .put("countryCode", prefs(this).getString(COUNTRY, Locale.getDefault().getCountry()))
                .put("accessToken", UUID.randomUUID().toString()).put("expirationTimeSecs", 3600L);
            prefs(this).edit().putString(SIGNED_IN, account.toString()).apply();
            JSONObject result = new JSONObject().put("status", new JSONObject().put("statusCode", 0))
                .put("signInHuaweiId", account);
            setResult(RESULT_OK, new Intent().putExtra("HUAWEIID_SIGNIN_RESULT", result.toString()));
            sendBroadcast(new Intent(ACTION_LOGIN));
        } catch (JSONException e) {
            Log.e("StandInAccountApp", "sign-in answer: " + e.getMessage());
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
            return hex.substring(0, 32);
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    private static final String COUNTRY = "phone_account_country";

    /** The country the phone's account is registered in (e.g. "CN"); without one, the phone locale's country. */
    public static void setPhoneAccountCountry(Context context, String country) {
        prefs(context).edit().putString(COUNTRY, country).apply();
    }

    /** Whether the token is the access token this app issued to the account uid (at its last sign-in). */
    public static boolean issued(Context context, String uid, String token) {
        AuthAccount account = signedIn(context);
        return account != null && account.getUid().equals(uid) && account.getAccessToken().equals(token);
    }
}
