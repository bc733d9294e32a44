/*
 * Builds the TLS pieces HttpClient installs: a socket factory and an X.509 trust manager from the
 * secure SSL library, plus that library's strict hostname verifier. Both builders return null when
 * the context is null or a handled checked exception occurs. Instead of throwing, they log a
 * distinct message and numeric code to both the regular log and the compressed log. Callers must
 * therefore handle null; HttpClient installs the pair only when the factory is non-null.
 */
package com.huawei.audiodevicekit.net.http;

import android.content.Context;
import android.util.Log;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.secure.android.common.ssl.SecureSSLSocketFactory;
import com.huawei.secure.android.common.ssl.SecureX509TrustManager;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class SslHelper {
    private static final String TAG = "a";

    /**
     * Get hostname verifier with strict.
     *
     * @return hostnameverifier.
     */
    public static HostnameVerifier getHostnameVerifier() {
        // Returns a shared constant from the library, not a new object per call.
        return SecureSSLSocketFactory.STRICT_HOSTNAME_VERIFIER;
    }

    /**
     * Create aegis sslSocket factory.
     *
     * @param context context
     * @return sslSocketFactory, or null on failure
     */
    public static SSLSocketFactory createSocketFactory(Context context) {
        SecureSSLSocketFactory sslSocketFactory = null;
        if (context != null) {
            try {
                // getInstance takes the context; every checked failure below is caught and leaves
                // the result null.
                sslSocketFactory = SecureSSLSocketFactory.getInstance(context);
                // Reaching this log means the factory was built.
                Log.d(TAG, "is active");
            } catch (IOException ex) {
                // The empty argument array means the log carries only the fixed message, not the
                // exception detail.
                Object[] args = new Object[0];
                LogUtils.logError(TAG, "get sslSocket factory io fail", args);
                CompressLogger.instance().
                        log(Log.WARN, 219, TAG, "get sslSocket factory io fail", args);
            } catch (NoSuchAlgorithmException ex) {
                Object[] args = new Object[0];
                LogUtils.logError(TAG, "no such algorithm", args);
                CompressLogger.instance().
                        log(Log.WARN, 220, TAG, "no such algorithm", args);
            } catch (CertificateException ex) {
                Object[] args = new Object[0];
                LogUtils.logError(TAG, "get certificate fail", args);
                CompressLogger.instance().
                        log(Log.WARN, 221, TAG, "get certificate fail", args);
            } catch (KeyStoreException ex) {
                Object[] args = new Object[0];
                LogUtils.logError(TAG, "key store fail", args);
                CompressLogger.instance().
                        log(Log.WARN, 222, TAG, "key store fail", args);
            } catch (IllegalAccessException ex) {
                Object[] args = new Object[0];
                LogUtils.logError(TAG, "illegal access exception", args);
                CompressLogger.instance().
                        log(Log.WARN, 223, TAG, "illegal access exception", args);
            } catch (KeyManagementException ex) {
                Object[] args = new Object[0];
                LogUtils.logError(TAG, "key management exception", args);
                CompressLogger.instance().
                        log(Log.WARN, 224, TAG, "key management exception", args);
            }
        }

        // Null here means either a null context or one of the six caught failures; unchecked
        // exceptions from the library are not caught and reach the caller.
        return sslSocketFactory;
    }

    /**
     * Init  X509TrustManager.
     *
     * @param context context
     * @return trust manager, or null on failure
     */
    public static X509TrustManager createTrustManager(Context context) {
        SecureX509TrustManager trustManager = null;
        if (context != null) {
            try {
                // A new manager is built on each call. Only four checked failures are handled
                // here, without the access and key-management cases that the factory catches.
                trustManager = new SecureX509TrustManager(context);
                Log.d(TAG, "initAegisX509TrustManager is active");
            } catch (IOException ex) {
                Object[] args = new Object[0];
                LogUtils.logError(TAG, "init aegisTrustManager IO exception", args);
                CompressLogger.instance().
                        log(Log.WARN, 225, TAG, "init aegisTrustManager IO exception", args);
            } catch (NoSuchAlgorithmException ex) {
                Object[] args = new Object[0];
                LogUtils.logError(TAG, "no such algorithm", args);
                CompressLogger.instance().
                        log(Log.WARN, 226, TAG, "no such algorithm", args);
            } catch (CertificateException ex) {
                Object[] args = new Object[0];
                LogUtils.logError(TAG, "certificate init fail", args);
                CompressLogger.instance().
                        log(Log.WARN, 227, TAG, "certificate init fail", args);
            } catch (KeyStoreException ex) {
                Object[] args = new Object[0];
                LogUtils.logError(TAG, "key store fail", args);
                CompressLogger.instance().
                        log(Log.WARN, 228, TAG, "key store fail", args);
            }
        }

        // Returns null for a null context or any handled failure, so the result must be checked
        // before use.
        return trustManager;
    }
}
