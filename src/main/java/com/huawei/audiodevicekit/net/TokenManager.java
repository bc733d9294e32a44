/*
 * Holds the current access and refresh tokens in a singleton and tells waiting listeners when a
 * new access token is set. Listeners are one-shot: notifyListeners calls each of them and then
 * empties the list, so a listener must be added again to hear of the next change.
 */
package com.huawei.audiodevicekit.net;

import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.net.token.TokenListener;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class TokenManager {
    private static final String TAG = "TokenManager";
    private static volatile TokenManager instance;
    private String token = "";
    private String refreshToken = "";
    private Runnable callback;
    private List<TokenListener> listeners = new ArrayList<>();

    private TokenManager() {
    }

    public static synchronized TokenManager getInstance() {
        if (instance == null) {
            synchronized (TokenManager.class) {
                if (instance == null) {
                    instance = new TokenManager();
                }
            }
        }

        return instance;
    }

    public void clearToken() {
        token = "";
        refreshToken = "";
    }

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public Boolean isLogin() {
        if (!TextUtils.isEmpty(token) && !"Bearer ".equals(token)) {
            LogUtils.logDebug(TAG, "getIsLogin:true");
            return true;
        }

        LogUtils.logDebug(TAG, "getIsLogin:false");
        return false;
    }

    public void setToken(String token) {
        // A value that already contains the prefix is kept as it is, and any other value gains the
        // prefix; for example, abc becomes Bearer abc. Null or empty becomes the bare prefix,
        // which isLogin treats as logged out.
        if (!TextUtils.isEmpty(token) && token.contains("Bearer ")) {
            this.token = token;
        } else {
            this.token = "Bearer " + (token == null ? "" : token);
        }

        // Listeners receive the argument as it was passed, without the prefix added above.
        notifyListeners(token);
    }

    public void setRefreshToken(String refreshToken) {
        // An empty value leaves the previous refresh token in place; only clearToken resets it.
        if (!StringUtils.isEmpty(refreshToken)) {
            this.refreshToken = refreshToken;
        }
    }

    public void addListener(TokenListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }

        if (callback != null) {
            callback.run();
        }
    }

    public void notifyListeners(String token){
        for (TokenListener listener : listeners) {
            listener.onTokenChanged(token);
        }
        listeners.clear();
    }

}
