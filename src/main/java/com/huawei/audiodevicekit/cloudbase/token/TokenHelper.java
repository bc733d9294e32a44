/*
 * Resolves an access token to a TokenCache, first by scanning a fixed set of persisted cache slots
 * and otherwise by decoding it through OauthAdapter and storing the result. resolveToken drives
 * the flow: findTokenInCache parses each slot's JSON, deletes entries that fail checkTokenCache
 * and matches on the decrypted token. On a miss, doResolveToken decodes the token and cacheToken
 * writes the new entry into a slot. All state lives in the Cache plugin under TOKEN_CACHE_KEYS,
 * and failures come back as null or false rather than as exceptions.
 */
package com.huawei.audiodevicekit.cloudbase.token;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.cloudbase.authorization.AuthorizationUtils;
import com.huawei.audiodevicekit.cloudbase.oauth.OauthAdapter;
import com.huawei.audiodevicekit.cloudbase.oauth.bean.TokenInfo;
import com.huawei.audiodevicekit.kitutils.cache.Cache;
import com.huawei.audiodevicekit.kitutils.json.Json;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class TokenHelper {
    private static final String TAG = "CloudBase_TokenHelper";

    /**
     * These keys are the only slots, so at most three tokens stay cached and cacheToken overwrites
     * one when all hold valid entries.
     */
    public static final List<String> TOKEN_CACHE_KEYS = Arrays.asList("TOKEN_CACHE_1", "TOKEN_CACHE_2",
            "TOKEN_CACHE_3");

    private TokenHelper() {
    }

    public static boolean cacheToken(TokenCache tokenCache) {
        if (!checkTokenCache(tokenCache)) {
            return false;
        }

        // use the first invalid slot, otherwise replace the one that expires first
        int cacheIndex = -1;
        long expireAt = Long.MAX_VALUE;
        // Example: with three valid slots expiring at now+500, now+300 and now+400 ms, the loop
        // tracks the minimum and picks index 1. If slot 0 were empty, unparseable or expired, it
        // would stop at index 0 at once.
        for (int i = 0; i < TOKEN_CACHE_KEYS.size(); i++) {
            String key = TOKEN_CACHE_KEYS.get(i);
            TokenCache cache = parseTokenCache(getCache().getString(key, ""));
            if (!checkTokenCache(cache)) {
                cacheIndex = i;
                break;
            } else if (cache.getExpireAt() < expireAt) {
                expireAt = cache.getExpireAt();
                cacheIndex = i;
            }
        }
        // cacheIndex is still -1 only when every slot is valid with expireAt equal to
        // Long.MAX_VALUE, because the strict comparison never fires; slot 0 is then used.
        cacheIndex = Math.max(0, cacheIndex);
        String key = TOKEN_CACHE_KEYS.get(cacheIndex);
        getCache().save(key, Plugin.get(Json.class).toJson(tokenCache));
        return true;
    }

    public static boolean checkTokenCache(TokenCache tokenCache) {
        if (tokenCache == null) {
            return false;
        }
        // getAccessToken decrypts and memoizes the token. expireAt is compared with the wall clock
        // in milliseconds, so an entry turns invalid the moment that instant passes.
        return StringUtils.isNotEmpty(tokenCache.getAccessToken()) &&
                (tokenCache.getExpireAt() > System.currentTimeMillis()) &&
                checkTokenInfo(tokenCache.getTokenInfo());
    }

    private static boolean checkTokenInfo(TokenInfo tokenInfo) {
        if (tokenInfo == null) {
            return false;
        }
        return tokenInfo.getExpireIn() > 0 && tokenInfo.getType() >= 0;
    }

    /**
     * Any exception from OauthAdapter is caught here, so a decoding failure and a decoded but
     * invalid TokenInfo both yield null.
     */
    private static TokenInfo doResolveToken(String token) {
        try {
            TokenInfo tokenInfo = OauthAdapter.getTokenInfo(token);
            if (checkTokenInfo(tokenInfo)) {
                Plugin.get(Logger.class).i(TAG, "decode AT success");
                CompressLogger.instance().log(3, 153, TAG, "decode AT success");
                return tokenInfo;
            }
            Plugin.get(Logger.class).e(TAG, "resolve token info failed");
            CompressLogger.instance().log(5, 152, TAG, "resolve token info failed");
        } catch (Exception e) {
            Plugin.get(Logger.class).e(TAG, e, "get token info failed");
            CompressLogger.instance().log(5, 154, TAG, e, "get token info failed");
        }
        return null;
    }

    public static TokenCache findTokenInCache(String accessToken) {
        List<String> cacheKeys = TOKEN_CACHE_KEYS;
        for (String cacheKey : cacheKeys) {
            TokenCache cache = parseTokenCache(getCache().getString(cacheKey, ""));
            if (null == cache) {
                continue;
            } else if (!checkTokenCache(cache)) {
                // Lookup also cleans up: an expired or incomplete entry is deleted from the store,
                // which frees its slot for cacheToken.
                getCache().del(cacheKey);
                continue;
            }
            // Compares the plain token, not the stored encrypted form; the first matching slot
            // wins.
            if (Objects.equals(accessToken, cache.getAccessToken())) {
                return cache;
            }
        }
        return null;
    }

    private static Cache getCache() {
        return Plugin.get(Cache.class);
    }

    private static TokenCache parseTokenCache(String tokenCache) {
        if (StringUtils.isEmpty(tokenCache)) {
            return null;
        }
        try {
            return Plugin.get(Json.class).fromJson(tokenCache, TokenCache.class);
        } catch (JsonSyntaxException e) {
            // the cached content holds the token, so only its length is logged
            String length = String.valueOf(tokenCache.length());
            Plugin.get(Logger.class).e(TAG, "parse token info failed:%s", length);
            CompressLogger.instance().log(5, 155, TAG, "parse token info failed:%s", length);
            return null;
        }
    }

    public static TokenCache resolveToken(String token) {
        if (StringUtils.isEmpty(token)) {
            return null;
        }
        TokenCache cache = findTokenInCache(token);
        if (cache != null) {
            Plugin.get(Logger.class).i(TAG, "find token in cache:");
            CompressLogger.instance().log(3, 150, TAG, "find token in cache:");
            return cache;
        }

        TokenInfo tokenInfo = doResolveToken(token);
        if (null == tokenInfo) {
            Plugin.get(Logger.class).e(TAG, "resolve token failed");
            CompressLogger.instance().log(5, 151, TAG, "resolve token failed");
            return null;
        }

        cache = new TokenCache();
        cache.setTokenInfo(tokenInfo);
        cache.setAccessToken(token);
        // Expiry is derived from the decoded expireIn through AuthorizationUtils. The entry is
        // returned whether or not cacheToken accepts it, so the caller still gets the decoded
        // info.
        cache.setExpireAt(AuthorizationUtils.checkAndCalcExpiresAt(tokenInfo.getExpireIn()));
        cacheToken(cache);
        return cache;
    }
}
