/*
 * Runs a per-device account authentication handshake over the MBB protocol and keeps the resulting
 * message key that decryptData uses. A connection from a device that supports health_data
 * (onDevConnected), or an account switch, starts startIdAuthRequest, which builds an id from the
 * phone's Bluetooth address and the login user and asks the device for its status. Status 0 goes
 * through requestRsaPublicKey, genAuthKey and setEncryptAuthKey to getChallenge, status 1 goes
 * straight to getChallenge, and setAuthMsg answers the challenge so that genMsgKey can derive the
 * key and report it. Each protocol reply is handed to the shared executor, and transport failures
 * loop back through retryIdAuthRequest to startIdAuthRequest. Per-device state lives in
 * authEntities and in per-mac callback and retry maps, all keyed by mac, while authId,
 * authCallback and the silent-login timer are shared by every device; init must run first because
 * it creates the executor.
 */
package com.huawei.audiodevicekit.auth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.text.TextUtils;

import app.audio.util.ByteConverter;
import app.audio.util.SecretUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import app.crypto.StringCrypto;
import app.cache.PreferenceUtils;

import com.huawei.audioaccessorymanager.datarouter.UserAdapterForDataRouter;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.auth.entity.AuthEntity;
import com.huawei.audiodevicekit.auth.entity.AuthStep;
import com.huawei.audiodevicekit.auth.callback.OnAuthComplete;
import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.definition.user.DataUserInfo;
import com.huawei.audiodevicekit.datarouter.namespace.User;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.storage.database.AppDatabase;
import com.huawei.commonutils.storage.database.table.AudioDeviceInfo;
import com.huawei.hms.support.log.common.Base64;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.AuthMsgResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ChallengeResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.RSAPublicKeyResult;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.audiodevicekit.auth.crypto.AesGcmUtils;
import com.huawei.audiodevicekit.auth.crypto.HmacUtils;
import com.huawei.audiodevicekit.auth.crypto.Pbkdf2Utils;
import com.huawei.audiodevicekit.auth.crypto.RsaOaepEncrypter;
import com.huawei.audiodevicekit.auth.crypto.random.SecureRandomUtils;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

/**
 * Manages the ID based authentication with connected devices.
 */
public class IdAuthManager implements IDeviceConnectListener {
    private static final String TAG = "IDAuthManager";

    /**
     * Prefix of the preference key that records privacy consent; isPrivacyAgreed appends a user id
     * and treats a stored value of 1 as agreed.
     */
    private static final String ACTION_PRIVACY_AGREEMENT =
        "ACTION_SMART_HOME_BINDHEALTH_PRIVACY_AGREEMENT";

    /**
     * Number of random bytes behind each new authKey made in genAuthKey.
     */
    private static final int ENCRYPT_BYTE = 16;

    /**
     * Checked in retryIdAuthRequest: with no entry or a count of 0 to 2 the flow restarts and the
     * count goes up, and at 3 the step becomes FAILED, so a device gets at most three restarts
     * between resets of its count.
     */
    private static final int RETRY_MAX_TIMES = 3;

    /**
     * Status values 0 to 3 are compared with the integer the device returns from
     * setDeviceNameString in startIdAuthRequest; 0 sends the flow to key creation.
     */
    private static final int AUTH_STATUS_NOT_EXIST = 0;

    /**
     * The index is already bound, so the flow skips key creation and goes straight to
     * getChallenge.
     */
    private static final int AUTH_STATUS_SUCCEED = 1;

    private static final int AUTH_STATUS_INCONSISTENT = 2;

    private static final int AUTH_STATUS_FULL = 3;

    /**
     * Codes read from AuthMsgResult in setAuthMsg: 0 leads to genMsgKey, 1 clears the device index
     * so the flow can restart with a new key, and any other value marks FAILED.
     */
    private static final int AUTH_MSG_RESULT_SUCCEED = 0;

    private static final int AUTH_MSG_RESULT_FAILED = 1;

    /**
     * Wait before delaySilentLogin runs another attempt after one that had no usable id.
     */
    private static final int DELAY_TIME_MILLISECONDS_FOR_SILENT_LOGIN = 1500;

    /**
     * delaySilentLogin stops scheduling once silentLoginCount reaches this value; onDevConnected
     * sets the count back to zero.
     */
    private static final int SILENT_LOGIN_MAX_TIMES = 3;

    /**
     * One completion listener serves all devices: checkAuthSucceed replaces it, and genMsgKey
     * calls it when any device finishes.
     */
    private OnAuthComplete authCallback;

    /**
     * Created only in init; every protocol reply and every restart is queued here, so each path
     * that submits work needs init to have run.
     */
    private ExecutorService executor;

    /**
     * Id sent with every protocol request. startIdAuthRequest overwrites it on each attempt, and
     * isSwitchAccount compares fresh ids with it, so it holds the value from the latest attempt on
     * any device.
     */
    private String authId;

    /**
     * Authentication cache -> key = mac
     */
    private Map<String, AuthEntity> authEntities = new ConcurrentHashMap<>();

    /**
     * clearAuthKeyIndex call back
     */
    private Map<String, com.huawei.audiodevicekit.auth.callback.ResultCallback<Integer>> authIndexCallbacks = new ConcurrentHashMap<>();

    /**
     * authStatus call back
     */
    private Map<String, com.huawei.audiodevicekit.auth.callback.ResultCallback<Integer>> authStatusCallbacks = new ConcurrentHashMap<>();

    /**
     * get Message Key call back
     */
    private Map<String, com.huawei.audiodevicekit.auth.callback.ResultCallback<String>> msgKeyCallbacks = new ConcurrentHashMap<>();

    /**
     * Retry count
     */
    private Map<String, Integer> retryCounts = new ConcurrentHashMap<>();

    /**
     * Timer for silentLogin
     */
    private Timer silentLoginTimer;

    /**
     * silentLogin count -> max=3
     */
    private int silentLoginCount = 0;

    /**
     * The singleton mode
     *
     */
    private static class SingletonHolder {
        /**
         * Built once, when getInstance first initializes SingletonHolder, so the instance is
         * created lazily with no explicit locking.
         */
        private static final IdAuthManager instance = new IdAuthManager();
    }

    /**
     * get the IdAuthManager instance
     *
     * @return idAuthManager instance
     */
    public static IdAuthManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Asks the data-router user adapter for the current login user id; used wherever a caller
     * passes an empty user id.
     */
    private static String getLoginUserId() {
        return Plugin.get(DataRouterComponent.class, UserAdapterForDataRouter.class)
            .getLoginUserId();
    }

    /**
     * getCacheMsgKey
     *
     * @param mac mac
     * @return Cache messageKey
     */
    private String getCachedMsgKey(String mac) {
        // Returns an empty string rather than null when no entity exists; callers test with
        // TextUtils.isEmpty, which also covers an entity whose msgKey is still null.
        AuthEntity authEntity = authEntities.get(mac);
        return authEntity != null ? authEntity.getMsgKey() : "";
    }

    /**
     * requestRsaPublicKey
     *
     * @param mac mac
     */
    private void requestRsaPublicKey(final String mac) {
        LogUtils.info(TAG, "getRsaPublicKey");
        CompressLogger.instance().log(3, 2425, TAG, "getRsaPublicKey");
        // Runs for status 0: the device's RSA public key wraps a newly made authKey, which
        // setEncryptAuthKey then sends.
        MbbProtocolApi.getInstance().getRsaPublicKey(mac, authId, new ResultCallback<RSAPublicKeyResult>() {
            @Override
            public void onSuccess(RSAPublicKeyResult rsaPublicKeyResult) {
                LogUtils.info(TAG, "getRsaPublicKey onSuccess");
                CompressLogger.instance().log(3, 2450, TAG, "getRsaPublicKey onSuccess");
                // Key generation and the next protocol call run on the executor, not inside the
                // protocol callback.
                executor.execute(() -> {
                    PublicKey publicKey = rsaPublicKeyResult.getPublicKey();

                    // generate and encrypt authKey
                    byte[] encryptAuthKey = genAuthKey(mac, publicKey);
                    // An empty result is treated as an encryption failure. The in-memory key is
                    // dropped so a later getAuthKey reads the database copy, and this attempt ends
                    // with no retry.
                    if (encryptAuthKey.length == 0) {
                        LogUtils.error(TAG, "rsaPublicKey encrypt failed!");
                        CompressLogger.instance().log(5, 2452, TAG, "rsaPublicKey encrypt failed!");
                        clearAuthKey(mac);
                        return;
                    }

                    // set encrypt authKey
                    setEncryptAuthKey(mac, encryptAuthKey);
                });
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.error(TAG, "getRsaPublicKey onFailed errorCode = %s",
                    String.valueOf(errorCode));
                CompressLogger.instance().log(5, 2451, TAG, "getRsaPublicKey onFailed errorCode = %s",
                    String.valueOf(errorCode));

                // retry
                retryIdAuthRequest(mac);
            }
        });
    }

    /**
     * isPrivacyAgreed
     *
     * @param userId userId
     * @return is PrivacyAgreed or not
     */
    private boolean isPrivacyAgreed(String userId) {
        // Reads the consent flag stored under the prefix plus the user id, using the login user
        // when none is given; a missing entry defaults to 0 and counts as not agreed.
        return PreferenceUtils.get(ACTION_PRIVACY_AGREEMENT
            + (TextUtils.isEmpty(userId) ? getLoginUserId() : userId), 0) == 1;
    }

    /**
     * isSwitchAccount
     *
     * @param userId userId
     * @return is SwitchAccount or not
     */
    private boolean isSwitchAccount(String userId) {
        // Builds the id the given user would get now; an empty result means consent, the Bluetooth
        // address or the user id is missing.
        String newId = generateId(userId);
        LogUtils.info(TAG,
            "isSwitchAccount oldId = %s, newId = %s", StringUtils.anonymize(authId), StringUtils.anonymize(newId));
        CompressLogger.instance().log(3, 2416, TAG,
            "isSwitchAccount oldId = %s, newId = %s", StringUtils.anonymize(authId), StringUtils.anonymize(newId));
        // An empty new id never counts as a switch. Because authId is null until the first
        // startIdAuthRequest, any non-empty id before then counts as a switch and triggers
        // re-authentication.
        final boolean isSwitchAccount = !TextUtils.isEmpty(newId) && !newId.equals(authId);
        LogUtils.info(TAG, "isSwitchAccount -> %s", isSwitchAccount);
        CompressLogger.instance().log(3, 2417, TAG, "isSwitchAccount -> %s", isSwitchAccount);
        return isSwitchAccount;
    }

    /**
     * reAuthenticateAll
     */
    private void reAuthenticateAll() {
        LogUtils.info(TAG, "reAuthentication");
        CompressLogger.instance().log(3, 2418, TAG, "reAuthentication");
        // Key view of the concurrent map; the loop does not throw if devices connect or disconnect
        // while it runs.
        Set<String> macs = authEntities.keySet();
        // With no cached device there is nothing to restart.
        if (macs.size() == 0) {
            LogUtils.error(TAG, "reAuthentication : macs is null!");
            CompressLogger.instance().log(5, 2419, TAG, "reAuthentication : macs is null!");
            return;
        }
        for (String mac : macs) {
            // Each mac is queued on its own, so devices authenticate in parallel on the pool and
            // share authId.
            reAuthenticate(mac);
        }
    }

    /**
     * reAuthenticate
     *
     * @param mac mac
     */
    private void reAuthenticate(final String mac) {
        LogUtils.info(TAG, "reAuthentication mac = %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 2420, TAG, "reAuthentication mac = %s", BluetoothUtils.convertMac(mac));
        // Queued rather than run inline, so callers on login or API threads return at once.
        executor.execute(() -> startIdAuthRequest(mac));
    }

    /**
     * clearAuthKey
     *
     * @param mac mac
     */
    private void clearAuthKey(String mac) {
        AuthEntity authEntity = authEntities.get(mac);
        if (authEntity != null) {
            // Only the in-memory key is cleared; the database copy written by saveAuthKey stays as
            // it is.
            authEntity.setAuthKey(null);
            authEntities.put(mac, authEntity);
        }
    }

    /**
     * resetData after disconnect BT
     *
     * @param mac mac
     */
    private void resetData(String mac) {
        // Drops the whole cached entity, msgKey included, so decryptData returns empty until the
        // device authenticates again; the callback maps and the retry count for this mac stay as
        // they are.
        AuthEntity info = authEntities.remove(mac);
        if (info != null) {
            LogUtils.info(TAG, "resetData success");
            CompressLogger.instance().log(3, 2397, TAG, "resetData success");
        } else {
            LogUtils.error(TAG, "resetData fail");
            CompressLogger.instance().log(5, 2398, TAG, "resetData fail");
        }
    }

    /**
     * retryIdAuthRequest if failed
     * Limit the number of retries
     *
     * @param mac mac
     */
    private void retryIdAuthRequest(final String mac) {
        // A null count means no failure yet for this mac since its count was last reset.
        Integer retryCount = retryCounts.get(mac);
        LogUtils.info(TAG, "retryIdAuthRequest times = %s", retryCount);
        CompressLogger.instance().log(3, 2427, TAG, "retryIdAuthRequest times = %s", retryCount);
        // Trace with no entry: the first failure stores 1 and restarts, the next ones store 2 and
        // then 3, and the fourth failure finds 3 and sets FAILED instead of restarting.
        if (retryCount != null && retryCount >= RETRY_MAX_TIMES) {
            setAuthStep(mac, AuthStep.FAILED);
        } else {
            retryCount = retryCount != null ? (retryCount + 1) : 1;
            retryCounts.put(mac, retryCount);
            // The restart repeats the whole flow from startIdAuthRequest, not only the step that
            // failed.
            executor.execute(() -> { startIdAuthRequest(mac); });
        }
    }

    /**
     * save authKey
     *
     * @param mac mac
     */
    private void saveAuthKey(final String mac) {
        LogUtils.info(TAG, "saveAuthKey %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 2433, TAG, "saveAuthKey %s", BluetoothUtils.convertMac(mac));
        AuthEntity authEntity = authEntities.get(mac);
        // Reads the key that genAuthKey placed in memory.
        byte[] authKey = authEntity != null ? authEntity.getAuthKey() : null;
        AudioDeviceInfo deviceInfo = AppDatabase.getInstance(AppContextHolder.getContext())
            .audioDeviceInfoDao().queryDevice(SecretUtils.hashWithPrefix(mac));
        if (deviceInfo != null) {
            // Stored as hex text passed through StringCrypto.encrypt; getAuthKey reverses this by
            // decrypting and then turning the hex back into bytes.
            deviceInfo.setAuthKey(StringCrypto.encrypt(ByteConverter.bytesToHex(authKey)));
            AppDatabase.getInstance(AppContextHolder.getContext()).audioDeviceInfoDao()
                .updateDevice(deviceInfo);
        } else {
            // With no stored row the key is not persisted and lives only in authEntities until
            // disconnect.
            LogUtils.error(TAG, "saveAuthKey failed! deviceInfo is null");
            CompressLogger.instance().log(5, 2434, TAG, "saveAuthKey failed! deviceInfo is null");
        }
    }

    /**
     * set Auth Status
     *
     * @param mac mac
     * @param authStatus authStatus
     */
    private void setAuthStatus(String mac, Integer authStatus) {
        AuthEntity authEntity = authEntities.get(mac);
        // Creates the entity on first use, so a status can be recorded before any other state
        // exists.
        authEntity = authEntity != null ? authEntity : new AuthEntity();
        // Stores the device's raw status code; onDevConnected writes -1 as the unknown value, and
        // getIdAuthStatus uses -1 the same way when nothing is stored.
        authEntity.setAuthStatus(authStatus);
        authEntities.put(mac, authEntity);
    }

    /**
     * setAuthMsg -> local
     *
     * @param mac mac
     * @param challenge challenge
     */
    private void setAuthMsg(final String mac, byte[] challenge) {
        // get authKey
        byte[] authKey = getAuthKey(mac);
        // An empty key means neither memory nor the database holds one. Clearing the device's
        // index lets a successful clear restart the flow, so the next attempt can set up a fresh
        // key.
        if (authKey.length == 0) {
            LogUtils.warning(TAG, "setAuthMsg Local authKey data is lost.");
            CompressLogger.instance().log(4, 2429, TAG, "setAuthMsg Local authKey data is lost.");
            clearAuthKeyIndexQuietly(mac);
            return;
        }

        // generate authMsg
        byte[] authMsg = HmacUtils.hmacSha256(challenge, authKey);
        // authMsg is HmacUtils.hmacSha256 of the device's challenge with authKey; the key itself
        // is not sent in this step.
        LogUtils.info(TAG, "setAuthMsg authMsg = %s", StringUtils.anonymize(ByteConverter.bytesToHex(authMsg)));
        CompressLogger.instance().log(3, 2430, TAG, "setAuthMsg authMsg = %s",
            StringUtils.anonymize(ByteConverter.bytesToHex(authMsg)));

        // set Auth Msg to device
        MbbProtocolApi.getInstance().authenticateMessage(mac, authId, authMsg, new ResultCallback<AuthMsgResult>() {
            @Override
            public void onSuccess(AuthMsgResult authMsgResult) {
                LogUtils.info(TAG, "setAuthMsg onSuccess result = %s",
                    StringUtils.anonymize(ByteConverter.bytesToHex(authMsgResult.getSalt())));
                CompressLogger.instance().log(3, 2453, TAG,
                    "setAuthMsg onSuccess result = %s",
                    StringUtils.anonymize(ByteConverter.bytesToHex(authMsgResult.getSalt())));
                // The result is handled on the executor; the salt returned with a success feeds
                // the key derivation in genMsgKey.
                executor.execute(() -> {
                    int authMsgResultCode = authMsgResult.getAuthMsgResult();
                    if (authMsgResultCode == AUTH_MSG_RESULT_SUCCEED) {
                        LogUtils.info(TAG, "onSuccess Authentication succeeded.");
                        CompressLogger.instance().log(3, 2455, TAG, "onSuccess Authentication succeeded.");
                        genMsgKey(mac, authMsgResult.getSalt());
                    } else if (authMsgResultCode == AUTH_MSG_RESULT_FAILED) {
                        LogUtils.error(TAG, "onSuccess Authentication failed.");
                        CompressLogger.instance().log(5, 2456, TAG, "onSuccess Authentication failed.");
                        // A rejected response clears the device index, and clearAuthKeyIndex
                        // restarts the flow when the clear succeeds.
                        clearAuthKeyIndexQuietly(mac);
                    } else {
                        LogUtils.error(TAG, "onSuccess invalid result.");
                        CompressLogger.instance().log(5, 2457, TAG, "onSuccess invalid result.");
                        // Unknown codes end the attempt with no retry.
                        setAuthStep(mac, AuthStep.FAILED);
                    }
                });
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.error(TAG, "setAuthMsg onFailed errorCode = %s", String.valueOf(errorCode));
                CompressLogger.instance().log(5, 2454, TAG, "setAuthMsg onFailed errorCode = %s",
                    String.valueOf(errorCode));

                // retry
                retryIdAuthRequest(mac);
            }
        });
    }

    /**
     * setAuthStep
     *
     * @param mac mac
     * @param authStep authStep
     */
    private void setAuthStep(String mac, AuthStep authStep) {
        // Same create-if-absent pattern as setAuthStatus; IN_PROGRESS stored here makes
        // reAuthenticateFromMac turn callers away.
        AuthEntity authEntity = authEntities.get(mac);
        authEntity = authEntity != null ? authEntity : new AuthEntity();
        authEntity.setAuthStep(authStep);
        authEntities.put(mac, authEntity);
    }

    /**
     * setEncryptAuthKey
     *
     * @param mac mac
     * @param encryptAuthKey encryptAuthKey
     */
    private void setEncryptAuthKey(String mac, byte[] encryptAuthKey) {
        LogUtils.info(TAG, "setEncryptAuthKey");
        CompressLogger.instance().log(3, 2426, TAG, "setEncryptAuthKey");
        // Sends the RSA-wrapped authKey; the code treats a reply of 0 as acceptance.
        MbbProtocolApi.getInstance().setDeviceNameAndToken(mac, authId, encryptAuthKey, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                LogUtils.info(TAG, "setEncryptAuthKey onSuccess result = %s", result);
                CompressLogger.instance().log(3, 2382, TAG, "setEncryptAuthKey onSuccess result = %s", result);
                executor.execute(() -> {
                    if (result != 0) {
                        LogUtils.error(TAG, "onSuccess authKey save failed!");
                        CompressLogger.instance().log(5, 2385, TAG, "onSuccess authKey save failed!");
                        // Calls this callback's own onFailed, so a non-zero reply is retried the
                        // same way as a transport failure.
                        onFailed(result);
                        return;
                    }
                    LogUtils.info(TAG, "onSuccess authKey saved succeeded!");
                    CompressLogger.instance().log(3, 2384, TAG, "onSuccess authKey saved succeeded!");
                    // Persists the key once the device has replied 0, before the challenge begins.
                    saveAuthKey(mac);

                    // Device authentication
                    getChallenge(mac);
                    // The count goes back to zero here, after the device has accepted a new
                    // key, so failures in the challenge steps that follow are counted from zero.
                    retryCounts.put(mac, 0);
                });
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.error(TAG, "setEncryptAuthKey onFailed errorCode = %s", String.valueOf(errorCode));
                CompressLogger.instance().log(5, 2383, TAG, "setEncryptAuthKey onFailed errorCode = %s",
                    String.valueOf(errorCode));
                retryIdAuthRequest(mac);
            }
        });
    }

    /**
     * startIdAuthRequest
     *
     * @param mac mac
     */
    private void startIdAuthRequest(final String mac) {
        // Recomputed on every attempt so that a change of login user or consent takes effect; the
        // value is shared by all devices.
        authId = generateId("");
        if (TextUtils.isEmpty(authId)) {
            LogUtils.error(TAG, "startIdAuthRequest -> id is invalid");
            CompressLogger.instance().log(5, 2421, TAG, "startIdAuthRequest -> id is invalid");
            // With no id, consent is missing or the Bluetooth address or user id is unavailable;
            // the attempt is rescheduled a limited number of times instead of going on.
            delaySilentLogin(mac);
            return;
        }
        LogUtils.info(TAG, "startIdAuthRequest mac = %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 2422, TAG, "startIdAuthRequest mac = %s", BluetoothUtils.convertMac(mac));
        // Marked before the request so that reAuthenticateFromMac will not start a second attempt
        // for this mac.
        setAuthStep(mac, AuthStep.IN_PROGRESS);

        // get authStatus from device
        MbbProtocolApi.getInstance().setDeviceNameString(mac, authId, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                LogUtils.info(TAG, "startIdAuthRequest onSuccess result = %s", result);
                CompressLogger.instance().log(3, 2387, TAG, "startIdAuthRequest onSuccess result = %s", result);
                executor.execute(() -> {
                    // The status is cached first, so getIdAuthStatus can answer from it later;
                    // then any waiting status callback gets the raw value, before the branch below
                    // runs.
                    setAuthStatus(mac, result);
                    com.huawei.audiodevicekit.auth.callback.ResultCallback<Integer> resultCallback = authStatusCallbacks.get(mac);
                    if (resultCallback != null) {
                        resultCallback.onResult(result);
                    }

                    // Perform authentication based on the returned error code.
                    switch (result) {
                        case AUTH_STATUS_NOT_EXIST:
                            // indexes not exist
                            requestRsaPublicKey(mac);
                            break;
                        case AUTH_STATUS_SUCCEED:
                            // Device authentication
                            getChallenge(mac);
                            break;
                        // Statuses 2 and 3 are logged apart, but like any unlisted value they end
                        // with FAILED and no retry.
                        case AUTH_STATUS_INCONSISTENT:
                            LogUtils.error(TAG, "Indexes exist, but accounts are inconsistent.");
                            CompressLogger.instance().log(5, 2389, TAG,
                                "Indexes exist, but accounts are inconsistent.");
                            setAuthStep(mac, AuthStep.FAILED);
                            break;
                        case AUTH_STATUS_FULL:
                            LogUtils.error(TAG, "Indexes exist, but the number of devices is full.");
                            CompressLogger.instance().log(5, 2390, TAG,
                                "Indexes exist, but the number of devices is full.");
                            setAuthStep(mac, AuthStep.FAILED);
                            break;
                        default:
                            setAuthStep(mac, AuthStep.FAILED);
                            break;
                    }
                });
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.error(TAG, "startIdAuthRequest onFailed errorCode = %s", String.valueOf(errorCode));
                CompressLogger.instance().log(5, 2388, TAG, "startIdAuthRequest onFailed errorCode = %s",
                    String.valueOf(errorCode));

                // retry startIdAuthRequest
                retryIdAuthRequest(mac);
            }
        });
    }

    /**
     * clearAuthKeyIndex
     *
     * @param mac mac
     */
    private void clearAuthKeyIndexQuietly(String mac) {
        // Passes no callback, so nothing new goes into authIndexCallbacks; a callback registered
        // earlier for this mac still fires from genMsgKey.
        clearAuthKeyIndex(mac, false, null);
    }

    /**
     * executeDelayForSilentLogin
     *
     * @param mac mac
     */
    private void delaySilentLogin(final String mac) {
        LogUtils.error(TAG, "executeDelayForSilentLogin");
        CompressLogger.instance().log(5, 2423, TAG, "executeDelayForSilentLogin");
        // Trace: counts 0, 1 and 2 each schedule an attempt and go up by one, so three delayed
        // attempts run before a count of 3 stops any more.
        if (silentLoginCount >= SILENT_LOGIN_MAX_TIMES) {
            LogUtils.error(TAG, "The number of silent login exceeds the maximum.");
            CompressLogger.instance().log(5, 2424, TAG, "The number of silent login exceeds the maximum.");
            return;
        }
        silentLoginCount++;
        if (silentLoginTimer != null) {
            // Only one silent login can be pending at a time; scheduling cancels the previous
            // timer and its task, even if that task was for another mac.
            silentLoginTimer.cancel();
        }
        silentLoginTimer = new Timer();
        silentLoginTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread, not on the executor; if this attempt again gets
                // no id it calls delaySilentLogin, which is how the count advances.
                startIdAuthRequest(mac);
            }
        }, DELAY_TIME_MILLISECONDS_FOR_SILENT_LOGIN);
    }

    /**
     * generate AuthKey And Save
     *
     * @param mac mac
     * @param publicKey rsaPublicKey
     * @return encryptAuthKey encryptAuthKey
     */
    private byte[] genAuthKey(String mac, PublicKey publicKey) {
        // The authKey is the Base64 text of 16 random bytes.
        byte[] authKey = Base64.encode(SecureRandomUtils.generateRandomBytes(ENCRYPT_BYTE)).getBytes();
        LogUtils.info(TAG, "genAuthKey authKey = %s", StringUtils.anonymize(ByteConverter.bytesToHex(authKey)));
        CompressLogger.instance().log(3, 2431, TAG, "genAuthKey authKey = %s",
            StringUtils.anonymize(ByteConverter.bytesToHex(authKey)));

        // save the authKey
        AuthEntity authEntity = authEntities.get(mac);
        // Stored in memory before encryption, so that saveAuthKey, setAuthMsg and genMsgKey later
        // read this same key; it reaches the database only after the device accepts it in
        // setEncryptAuthKey.
        authEntity = authEntity != null ? authEntity : new AuthEntity();
        authEntity.setAuthKey(authKey);
        authEntities.put(mac, authEntity);

        // encrypt authKey
        byte[] encryptAuthKey = RsaOaepEncrypter.encrypt(authKey, publicKey);
        // Only the length of the encrypted key is logged; if the array returned here is empty,
        // requestRsaPublicKey ends the attempt.
        LogUtils.info(TAG, "genAuthKey encryptAuthKey = %s", encryptAuthKey.length);
        CompressLogger.instance().log(3, 2432, TAG, "genAuthKey encryptAuthKey = %s", encryptAuthKey.length);
        return encryptAuthKey;
    }

    /**
     * genMsgKey -> local
     *
     * @param mac mac
     * @param salt authMsgResult salt
     */
    private void genMsgKey(final String mac, byte[] salt) {
        LogUtils.info(TAG, "genMsgKey");
        CompressLogger.instance().log(3, 2441, TAG, "genMsgKey");
        try {
            // get authKey
            byte[] authKey = getAuthKey(mac);

            // generate key
            byte[] msgKeys = Pbkdf2Utils.deriveKey(authKey, salt);
            // The bytes from Pbkdf2Utils.deriveKey, using authKey and the device salt, are kept as
            // hex text; decryptData turns them back into bytes.
            AuthEntity authEntity = authEntities.get(mac);
            authEntity = authEntity != null ? authEntity : new AuthEntity();
            String msgKey = ByteConverter.bytesToHex(msgKeys);
            authEntity.setMsgKey(msgKey);
            authEntities.put(mac, authEntity);

            // notify callback
            if (authCallback != null) {
                authCallback.onComplete();
            }
            // Callbacks for this mac: a pending clearAuthKeyIndex caller gets 0, and a pending
            // requestMsgKey or reAuthenticateFromMac caller gets the hex key.
            com.huawei.audiodevicekit.auth.callback.ResultCallback<Integer> authIndexCallback = authIndexCallbacks.get(mac);
            if (authIndexCallback != null) {
                authIndexCallback.onResult(0);
            }
            com.huawei.audiodevicekit.auth.callback.ResultCallback<String> msgKeyCallback = msgKeyCallbacks.get(mac);
            if (msgKeyCallback != null) {
                msgKeyCallback.onResult(msgKey);
            }

            // SUCCEED is set and the retry count removed last, after every listener has been told.
            setAuthStep(mac, AuthStep.SUCCEED);
            retryCounts.remove(mac);
            LogUtils.debug(TAG, "genMsgKey succeed ! msgKey = " + StringUtils.anonymize(msgKey));
        } catch (InvalidKeySpecException | NoSuchAlgorithmException e) {
            // A derivation failure is only logged; the step stays as it was and no listener is
            // called.
            LogUtils.error(TAG, "genMsgKey failed e = %s", String.valueOf(e));
            CompressLogger.instance().log(5, 2442, TAG, "genMsgKey failed e = %s", String.valueOf(e));
        }
    }

    /**
     * generateId
     *
     * @param userId 用户ID
     * @return id
     */
    private String generateId(String userId) {
        // Without consent the id is empty, which stops startIdAuthRequest and makes
        // isSwitchAccount report no switch.
        if (!isPrivacyAgreed(userId)) {
            LogUtils.warning(TAG, "generateId The privacy agreement is not signed.");
            CompressLogger.instance().log(4, 2414, TAG, "generateId The privacy agreement is not signed.");
            return "";
        }

        // get bluetooth mac
        String bluetoothMac = getBluetoothMac();

        // userId
        userId = TextUtils.isEmpty(userId) ? getLoginUserId() : userId;

        LogUtils.debug(TAG, "generateId userId = " + StringUtils.anonymize(userId));
        String id = "";
        // Example: adapter address AA:BB:CC:DD:EE:FF and user id "a" give "AABBCCDDEEFF" plus
        // "a".hashCode(), which is 97, so the id is "AABBCCDDEEFF97"; a negative hash code adds a
        // minus sign.
        if (BluetoothUtils.checkMac(bluetoothMac) && !TextUtils.isEmpty(userId)) {
            id = bluetoothMac.replace(":", "") + userId.hashCode();
        } else {
            LogUtils.error(TAG, "Failed to generate the ID ! userId.length = %s",
                String.valueOf(userId.length()));
            CompressLogger.instance().log(5, 2415, TAG, "Failed to generate the ID ! userId.length = %s",
                String.valueOf(userId.length()));
        }
        LogUtils.debug(TAG, "generateId id = " + StringUtils.anonymize(id));
        return id;
    }

    /**
     * getAuthKey -> from local
     *
     * @param mac mac
     * @return authKey
     */
    private byte[] getAuthKey(final String mac) {
        LogUtils.info(TAG, "getAuthKey mac = %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 2435, TAG, "getAuthKey mac = %s", BluetoothUtils.convertMac(mac));
        // Looks in memory first, then in the database row; a key read from the database is not put
        // back into the cache, so each such lookup reads the database again.
        AuthEntity authEntity = authEntities.get(mac);
        byte[] authKey = authEntity != null ? authEntity.getAuthKey() : null;

        // cache Not Exist
        if (authKey == null) {
            LogUtils.info(TAG, "getAuthKey from database");
            CompressLogger.instance().log(3, 2436, TAG, "getAuthKey from database");
            AudioDeviceInfo deviceInfo = AppDatabase.getInstance(AppContextHolder.getContext())
                .audioDeviceInfoDao().queryDevice(SecretUtils.hashWithPrefix(mac));
            if (deviceInfo != null) {
                String hexAuthKey = deviceInfo.getAuthKey();
                if (TextUtils.isEmpty(hexAuthKey)) {
                    // An empty array rather than null tells setAuthMsg that the key is lost.
                    authKey = new byte[0];
                    LogUtils.error(TAG, "getAuthKey hexAuthKey is null");
                    CompressLogger.instance().log(5, 2438, TAG, "getAuthKey hexAuthKey is null");
                } else {
                    // Decrypts the StringCrypto text written by saveAuthKey and turns its hex back
                    // into bytes.
                    authKey = ByteConverter.hexToBytes(StringCrypto.decrypt(hexAuthKey));
                }
            } else {
                authKey = new byte[0];
                LogUtils.error(TAG, "getAuthKey deviceInfo is null");
                CompressLogger.instance().log(5, 2437, TAG, "getAuthKey deviceInfo is null");
            }
        } else {
            LogUtils.info(TAG, "getAuthKey from memory");
            CompressLogger.instance().log(3, 2439, TAG, "getAuthKey from memory");
        }
        LogUtils.info(TAG, "getAuthKey authKey = %s", StringUtils.anonymize(ByteConverter.bytesToHex(authKey)));
        CompressLogger.instance().log(3, 2440, TAG, "getAuthKey authKey = %s",
            StringUtils.anonymize(ByteConverter.bytesToHex(authKey)));
        return authKey;
    }

    /**
     * get local bluetooth mac
     *
     * @return bluetooth mac
     */
    @SuppressLint("HardwareIds")
    private String getBluetoothMac() {
        // Uses the default adapter's own address; with no adapter, generateId receives an empty
        // address.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        String mac = "";
        if (bluetoothAdapter != null) {
            mac = bluetoothAdapter.getAddress();
            bluetoothAdapter.getRemoteDevice(mac);
        } else {
            LogUtils.error(TAG, "bluetooth mac is null");
            CompressLogger.instance().log(5, 2443, TAG, "bluetooth mac is null");
        }
        return mac;
    }

    /**
     * getChallenge
     *
     * @param mac mac
     */
    private void getChallenge(final String mac) {
        LogUtils.info(TAG, "getChallenge");
        CompressLogger.instance().log(3, 2428, TAG, "getChallenge");
        // Asks the device for a challenge sent with authId; the answer goes to setAuthMsg on the
        // executor, and a failure restarts the whole flow through retryIdAuthRequest.
        MbbProtocolApi.getInstance().authChallenge(mac, authId, new ResultCallback<ChallengeResult>() {
            @Override
            public void onSuccess(ChallengeResult challengeResult) {
                final byte[] challenge = challengeResult.getChallenge();
                LogUtils.info(TAG, "getChallenge onSuccess challenge:%s",
                    StringUtils.anonymize(ByteConverter.bytesToHex(challenge)));
                CompressLogger.instance().log(3, 2377, TAG, "getChallenge onSuccess challenge:%s",
                    StringUtils.anonymize(ByteConverter.bytesToHex(challenge)));
                executor.execute(() -> setAuthMsg(mac, challenge));
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.error(TAG, "getChallenge onFailed errorCode = %s", String.valueOf(errorCode));
                CompressLogger.instance().log(5, 2378, TAG, "getChallenge onFailed errorCode = %s",
                    String.valueOf(errorCode));
                retryIdAuthRequest(mac);
            }
        });
    }

    /**
     * getIdAuthStatus
     *
     * @param mac mac
     * @param callback callback
     */
    public void getIdAuthStatus(final String mac, final com.huawei.audiodevicekit.auth.callback.ResultCallback<Integer> callback) {
        LogUtils.info(TAG, "getIdAuthStatus");
        CompressLogger.instance().log(3, 2407, TAG, "getIdAuthStatus");
        // An invalid mac returns without ever calling the callback.
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.error(TAG, "getIdAuthStatus mac invalid");
            CompressLogger.instance().log(5, 2408, TAG, "getIdAuthStatus mac invalid");
            return;
        }
        // Registered before the work is queued, so a status reported by a later startIdAuthRequest
        // reaches this caller.
        authStatusCallbacks.put(mac, callback);
        executor.execute(() -> {
            // After an account switch the callback gets no answer here; it hears from
            // startIdAuthRequest once the device replies with its status.
            if (isSwitchAccount("")) {
                LogUtils.info(TAG, "The user changes the account and performs authentication again.");
                CompressLogger.instance().log(3, 2444, TAG,
                    "The user changes the account and performs authentication again.");
                reAuthenticateAll();
            } else {
                LogUtils.info(TAG, "The account is not switched.");
                CompressLogger.instance().log(3, 2445, TAG, "The account is not switched.");
                AuthEntity authEntity = authEntities.get(mac);
                // Falls back to -1 when the device has no entity or no status yet.
                int authStatus = authEntity != null && authEntity.getAuthStatus() != null ? authEntity.getAuthStatus() : -1;
                callback.onResult(authStatus);
            }
        });
    }

    /**
     * requestMsgKey -> from mac
     *
     * @param mac mac
     * @param callback callback
     */
    public void requestMsgKey(final String mac, final com.huawei.audiodevicekit.auth.callback.ResultCallback<String> callback) {
        LogUtils.info(TAG, "getMsgKey from mac -> %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 2403, TAG, "getMsgKey from mac -> %s", BluetoothUtils.convertMac(mac));
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.error(TAG, "getMsgKey mac invalid");
            CompressLogger.instance().log(5, 2404, TAG, "getMsgKey mac invalid");
            return;
        }
        // Registered even when a key is cached, so this callback also receives the next key that
        // genMsgKey derives.
        msgKeyCallbacks.put(mac, callback);
        String msgKey = getCachedMsgKey(mac);
        if (!TextUtils.isEmpty(msgKey)) {
            callback.onResult(msgKey);
        } else {
            // No authentication starts here; the caller waits for a run begun by a connection, a
            // login or reAuthenticateFromMac.
            LogUtils.error(TAG, "getMsgKey msgKey is empty, Generating!");
            CompressLogger.instance().log(5, 2405, TAG, "getMsgKey msgKey is empty, Generating!");
        }
    }

    /**
     * init
     */
    public void init() {
        LogUtils.info(TAG, "init");
        CompressLogger.instance().log(3, 2391, TAG, "init");

        // register the device connect listener
        DeviceConnectSoftBus.getInstance().registerListener(TAG, this);
        // Five worker threads run all queued protocol steps, so steps for different devices and
        // different stages can run at the same time.
        executor = Executors.newFixedThreadPool(5);

        // listen for account login
        User.Event.Listener.Login.subscribe(TAG, (DataUserInfo loginInfo) -> {
            // filter supportHealth
            List<String> supportHealthList = DeviceConnectSoftBus.getInstance()
                .getDeviceStatuses()
                .keySet()
                .stream()
                .filter(modelId -> {
                    String deviceModel = DeviceConnectSoftBus.getInstance().resolveModelId(modelId);
                    return FeatureConfigManager.getInstance().isPublicConfigSupported(
                        "health_data", deviceModel);
                }).collect(Collectors.toList());

            // The login is ignored unless at least one device known to the connect bus resolves to
            // a model that supports health_data.
            if (supportHealthList.isEmpty()) {
                LogUtils.warning(TAG, "not support health data device connected");
                CompressLogger.instance().log(4, 2446, TAG, "not support health data device connected");
                return;
            }

            LogUtils.info(TAG, "Account login success. userName = %s", loginInfo.getDisplayName());
            CompressLogger.instance().log(3, 2447, TAG, "Account login success. userName = %s",
                loginInfo.getDisplayName());

            // switchAccount -> reAuthentication
            if (isSwitchAccount(loginInfo.getUid())) {
                // A pending silent login is cancelled because reAuthenticateAll starts fresh
                // attempts with the new user's id.
                if (silentLoginTimer != null) {
                    silentLoginTimer.cancel();
                }
                LogUtils.info(TAG, "The user changes the account and performs authentication again.");
                CompressLogger.instance().log(3, 2448, TAG,
                    "The user changes the account and performs authentication again.");
                reAuthenticateAll();
            } else {
                LogUtils.info(TAG, "The account is not switched.");
                CompressLogger.instance().log(3, 2449, TAG, "The account is not switched.");
            }
        });
    }

    /**
     * checkAuth Succeed
     *
     * @param mac mac
     * @param authComplete AuthComplete
     */
    public void checkAuthSucceed(final String mac, final OnAuthComplete authComplete) {
        // Replaces any earlier listener for all devices, even when this mac already has a cached
        // key.
        authCallback = authComplete;
        boolean isAuthSucceed = !TextUtils.isEmpty(getCachedMsgKey(mac));
        LogUtils.info(TAG, "%s -> isAuthSucceed = %s",
            BluetoothUtils.convertMac(mac), isAuthSucceed);
        CompressLogger.instance().log(3, 2406, TAG, "%s -> isAuthSucceed = %s",
            BluetoothUtils.convertMac(mac), isAuthSucceed);
        if (isAuthSucceed) {
            // Called at once when a key is cached; otherwise only genMsgKey calls it later,
            // possibly for a different mac.
            authComplete.onComplete();
        }
    }

    /**
     * reAuthenticateFromMac
     *
     * @param mac mac
     * @param callback callback
     */
    public void reAuthenticateFromMac(final String mac, final com.huawei.audiodevicekit.auth.callback.ResultCallback<String> callback) {
        LogUtils.info(TAG, "reAuthentication from mac -> %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 2399, TAG, "reAuthentication from mac -> %s",
            BluetoothUtils.convertMac(mac));
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.error(TAG, "reAuthentication mac invalid");
            CompressLogger.instance().log(5, 2400, TAG, "reAuthentication mac invalid");
            return;
        }
        // Registered before the step check, so a caller turned away because a run is IN_PROGRESS
        // still receives the key when that run finishes in genMsgKey.
        msgKeyCallbacks.put(mac, callback);
        LogUtils.info(TAG, "reAuthentication!");
        CompressLogger.instance().log(3, 2401, TAG, "reAuthentication!");
        AuthEntity authEntity = authEntities.get(mac);
        // Only IN_PROGRESS blocks a new run; an entity with any other step, or with none, restarts
        // at once.
        if (authEntity != null && authEntity.getAuthStep() == AuthStep.IN_PROGRESS) {
            LogUtils.error(TAG, "reAuthentication failed! step = %s", String.valueOf(authEntity.getAuthStep()));
            CompressLogger.instance().log(5, 2402, TAG, "reAuthentication failed! step = %s",
                String.valueOf(authEntity.getAuthStep()));
            return;
        }
        reAuthenticate(mac);
    }

    @Override
    public void onDevBtConnected(String mac, String modelId) {
        // Only logs; authentication starts from onDevConnected.
        LogUtils.info(TAG, "onDevBtConnected mac = %s,modelId = %s", BluetoothUtils.convertMac(mac), modelId);
        CompressLogger.instance().log(3, 2393, TAG, "onDevBtConnected mac = %s,modelId = %s",
            BluetoothUtils.convertMac(mac), modelId);
    }

    @Override
    public void onDevConnected(String mac, DeviceInfo deviceInfo) {
        String deviceModel = deviceInfo.getDeviceModel();
        LogUtils.info(TAG, "onDevConnected mac = %s,deviceModel = %s", BluetoothUtils.convertMac(mac), deviceModel);
        CompressLogger.instance().log(3, 2394, TAG, "onDevConnected mac = %s,deviceModel = %s",
            BluetoothUtils.convertMac(mac), deviceModel);
        boolean supportsHealth = FeatureConfigManager.getInstance()
            .isPublicConfigSupported("health_data", deviceModel);
        // Devices without the health_data feature are never authenticated or cached.
        if (!supportsHealth) {
            LogUtils.error(TAG, "The connected device does not support");
            CompressLogger.instance().log(5, 2395, TAG, "The connected device does not support");
            return;
        }
        // Marks the status as unknown until the device replies.
        setAuthStatus(mac, -1);
        // Each new connection grants the silent-login and protocol retries afresh.
        silentLoginCount = 0;
        retryCounts.remove(mac);
        // Started on the executor so the connect listener returns without waiting.
        executor.execute(() -> {
            startIdAuthRequest(mac);
        });
    }

    @Override
    public void onDevDisConnected(String mac, String modelId) {
        LogUtils.info(TAG, "onDevDisConnected mac = %s,modelId = %s",
            BluetoothUtils.convertMac(mac), modelId);
        CompressLogger.instance().log(3, 2396, TAG, "onDevDisConnected mac = %s,modelId = %s",
            BluetoothUtils.convertMac(mac), modelId);
        resetData(mac);
    }

    /**
     * clearAuthKeyIndex from device
     *
     * @param mac mac
     * @param isForceClear isForceClear
     * @param callback indexCallback
     */
    public void clearAuthKeyIndex(final String mac, boolean isForceClear, final com.huawei.audiodevicekit.auth.callback.ResultCallback<Integer> callback) {
        LogUtils.info(TAG, "clearAuthKeyIndex");
        CompressLogger.instance().log(3, 2412, TAG, "clearAuthKeyIndex");
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.error(TAG, "clearAuthKeyIndex mac invalid");
            CompressLogger.instance().log(5, 2413, TAG, "clearAuthKeyIndex mac invalid");
            return;
        }
        if (callback != null) {
            authIndexCallbacks.put(mac, callback);
        }
        // Uses the shared authId from the latest attempt; isForceClear is passed to the device
        // unchanged.
        MbbProtocolApi.getInstance().clearAuthKeyIndex(mac, authId, isForceClear, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                LogUtils.info(TAG, "clearAuthKeyIndex onSuccess result = %s", result);
                CompressLogger.instance().log(3, 2379, TAG, "clearAuthKeyIndex onSuccess result = %s", result);
                // A cleared index restarts the whole flow. The caller's callback is not called
                // now; it is reached through authIndexCallbacks, with 0, when genMsgKey completes.
                if (result == 0) {
                    executor.execute(() -> {
                        // 清除密钥后，需要重新进行设备认证及后续步骤
                        startIdAuthRequest(mac);
                    });
                } else {
                    // A non-zero reply marks FAILED and passes that code to the caller; no retry
                    // follows.
                    setAuthStep(mac, AuthStep.FAILED);
                    if (callback != null) {
                        callback.onResult(result);
                    }
                }
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.error(TAG, "clearAuthKeyIndex onFailed errorCode = %s", String.valueOf(errorCode));
                CompressLogger.instance().log(5, 2380, TAG, "clearAuthKeyIndex onFailed errorCode = %s",
                    String.valueOf(errorCode));
                // A transport failure passes the error code to the caller but leaves the step and
                // the flow as they were.
                if (callback != null) {
                    callback.onResult(errorCode);
                }
            }
        });
    }

    /**
     * decryptData
     *
     * @param mac mac
     * @param encryptedData The encrypted data needs to be decrypted.
     * @return data
     */
    public byte[] decryptData(final String mac, byte[] encryptedData) {
        byte[] data = null;
        try {
            // Decryption needs the key from a completed run; without one an empty array is
            // returned at once.
            String msgKey = getCachedMsgKey(mac);
            if (TextUtils.isEmpty(msgKey)) {
                LogUtils.error(TAG, "decryptData decrypt fail ! msgKey == null");
                CompressLogger.instance().log(5, 2409, TAG, "decryptData decrypt fail ! msgKey == null");
                return new byte[0];
            }
            // The hex msgKey becomes the AES-GCM key bytes.
            data = AesGcmUtils.decrypt(encryptedData, ByteConverter.hexToBytes(msgKey));
            LogUtils.info(TAG, "decryptData decrypt success ! ");
            CompressLogger.instance().log(3, 2410, TAG, "decryptData decrypt success ! ");
        } catch (GeneralSecurityException e) {
            LogUtils.error(TAG, "decryptData by AES e = %s", String.valueOf(e));
            CompressLogger.instance().log(5, 2411, TAG, "decryptData by AES e = %s", String.valueOf(e));
        }
        // Security failures are logged and also yield an empty array, so this method never returns
        // null.
        return data != null ? data : new byte[0];
    }

    /**
     * destroy idAuthManager -> unregister listener
     */
    public void destroy() {
        LogUtils.info(TAG, "destroy");
        CompressLogger.instance().log(3, 2392, TAG, "destroy");
        // Removes the connect-bus listener registered in init.
        DeviceConnectSoftBus.getInstance().unregisterListener(TAG);
    }

    /**
     * Feature config updates are ignored; support is checked again on each connection and login.
     */
    @Override
    public void refreshFeatureConfig(FeatureConfig config) {}
}
