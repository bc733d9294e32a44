/*
 * Supplies the TLS parts an HTTP client needs: certificate streams, a host name verifier, a socket
 * factory and a shared trust manager. getCertificates wraps each byte array from CertificateLoader
 * in a stream. createSslSocketFactory passes such a list to TempSslSocketFactory, whose parent
 * constructor reads and closes the streams, so one list serves one factory. getTrustManager builds
 * a single SecureX509TrustManager on first use and caches it in a volatile field.
 * TempSslSocketFactory adds the two socket overloads that take no address and applies the same
 * TLSv1.2 and cipher rules as its parent.
 */
package com.huawei.audiodevicekit.net.ssl;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.net.CertificateLoader;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.secure.android.common.ssl.SecureSSLSocketFactory;
import com.huawei.secure.android.common.ssl.SecureX509TrustManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * socket 工厂
 *
 */
public class SslSocketFactoryHelper {
    private static final String TAG = "SSLSocketFactoryHelper";
    private static final Object LOCK = new Object();
    /**
     * Volatile, so a value set under LOCK is visible to threads that skip the lock.
     */
    private static volatile X509TrustManager trustManager = null;

    /**
     * 获取证书列表
     *
     * @return 证书列表
     */
    public static List<InputStream> getCertificates() {
        LogUtils.logDebug(TAG, "NetConfig-getCertificates");
        // Returns a copy-on-write list; an absent or empty certificate list gives an empty list,
        // never null.
        List<InputStream> streams = new CopyOnWriteArrayList<>();
        List<byte[]> configCerts = CertificateLoader.getCerts();
        if (configCerts != null && !configCerts.isEmpty()) {
            Iterator iterator = configCerts.iterator();

            while(iterator.hasNext()) {
                byte[] bytes = (byte[])iterator.next();
                streams.add(new ByteArrayInputStream(bytes));
            }
        }
        return streams;
    }

    /**
     * 获取host验证器
     * @return host验证器
     */
    public static HostnameVerifier getHostnameVerifier() {
        // Returns the library's shared strict verifier constant, the same object on every call.
        return SecureSSLSocketFactory.STRICT_HOSTNAME_VERIFIER;
    }

    /**
     * 创建ssl socket工厂
     *
     * @param certificateFiles 证书输入流列表
     * @return ssl 工厂
     */
    public static SSLSocketFactory createSslSocketFactory(List<InputStream> certificateFiles) {
        LogUtils.logDebug(TAG, "getSslSocketFactory-----");
        SSLSocketFactory sslSocketFactory = null;
        // A null or empty list returns null without creating a key store.
        if (certificateFiles != null && !certificateFiles.isEmpty()) {
            try {
                KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Certificate-loading errors are handled inside the parent constructor. Only
                // failures from KeyStore.getInstance and from creating or initialising the context
                // reach the catches below, and each leaves the result null.
                sslSocketFactory = new TempSslSocketFactory(trustStore, certificateFiles, "TLSv1.2");
                LogUtils.logDebug(TAG, "getSslSocketFactory(certificateFiles) is active");
            } catch (NoSuchAlgorithmException e) {
                Object[] args = new Object[0];
                LogUtils.logWarn(TAG, "no such algorithm exception", args);
                CompressLogger.instance().log(5, 243, TAG, "no such algorithm exception", args);
            } catch (KeyStoreException e) {
                Object[] args = new Object[0];
                LogUtils.logWarn(TAG, "key store fail", args);
                CompressLogger.instance().log(5, 244, TAG, "key store fail", args);
            } catch (KeyManagementException e) {
                Object[] args = new Object[0];
                LogUtils.logWarn(TAG, "key management get fail", args);
                CompressLogger.instance().log(5, 245, TAG, "key management get fail", args);
            }

            return sslSocketFactory;
        } else {
            return null;
        }
    }

    /**
     * 获取信任管理器
     *
     * @return 信任管理器
     */
    public static X509TrustManager getTrustManager() {
        // Double-checked locking: the second test stops a thread that waited on LOCK from building
        // a second manager.
        if (trustManager == null) {
            synchronized(LOCK) {
                if (trustManager == null) {
                    // If creation failed, the field stays null, so the next call tries again.
                    trustManager = createAegisTrustManager();
                }
            }
        }

        return trustManager;
    }

    /**
     * Returns null when the SecureX509TrustManager constructor throws any of the four caught
     * exceptions.
     */
    private static X509TrustManager createAegisTrustManager() {
        SecureX509TrustManager trustManager1 = null;

        try {
            trustManager1 = new SecureX509TrustManager(AppContextHolder.getContext());
            LogUtils.logDebug(TAG, "initAegisX509TrustManager is active");
        } catch (IOException e) {
            Object[] args = new Object[0];
            LogUtils.logWarn(TAG, "init aegisTrustManager IO exception", args);
            CompressLogger.instance().log(5, 246, TAG, "init aegisTrustManager IO exception", args);
        } catch (NoSuchAlgorithmException e) {
            Object[] args = new Object[0];
            LogUtils.logWarn(TAG, "no such algorithm", args);
            CompressLogger.instance().log(5, 247, TAG, "no such algorithm", args);
        } catch (CertificateException e) {
            Object[] args = new Object[0];
            LogUtils.logWarn(TAG, "certificate init fail", args);
            CompressLogger.instance().log(5, 248, TAG, "certificate init fail", args);
        } catch (KeyStoreException e) {
            Object[] args = new Object[0];
            LogUtils.logWarn(TAG, "key store fail", args);
            CompressLogger.instance().log(5, 249, TAG, "key store fail", args);
        }

        return trustManager1;
    }

    /**
     * 创建Ssl套接字的代理类
     */
    public static class TempSslSocketFactory extends LogSslSocketFactory {
        /**
         * 创建Ssl套接字工厂类
         * @param trustStore 密钥
         * @param streams 流数据
         * @param protocol 协议类型
         * @throws KeyManagementException 密钥管理异常
         * @throws NoSuchAlgorithmException 密钥算法异常
         */
        public TempSslSocketFactory(KeyStore trustStore, List<InputStream> streams, String protocol)
            throws KeyManagementException, NoSuchAlgorithmException {
            super(trustStore, streams, protocol);
            LogUtils.logDebug(TAG, "TempSslSocketFactoryEx--");
        }

        /**
         * 创建套接字
         * @param s 套接字
         * @param host host
         * @param port 端口
         * @param autoClose 自动关闭
         * @return 套接字
         * @throws IOException 抛出异常
         */
        @Override public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
            // Layers TLS over the existing socket s using the parent's context; autoClose is
            // passed through unchanged.
            Socket ret = this.getSslContext().getSocketFactory().createSocket(s, host, port, autoClose);
            if (ret instanceof SSLSocket) {
                SSLSocket ssl = (SSLSocket) ret;
                // Here the protocols are set before the suites are filtered, the reverse of
                // applyTlsProtocols; both end with TLSv1.2 and the filtered suites.
                ssl.setEnabledProtocols(new String[] {
                    "TLSv1.2"
                });
                LogSslSocketFactory.filterCipherSuites(ssl);
            }

            return ret;
        }

        /**
         * 创建套接字
         * @return 套接字
         * @throws IOException 抛出异常
         */
        @Override public Socket createSocket() throws IOException {
            // Returns an unconnected socket; the protocol and suite limits are in place before the
            // caller connects it.
            Socket ret = this.getSslContext().getSocketFactory().createSocket();
            if (ret instanceof SSLSocket) {
                SSLSocket ssl = (SSLSocket) ret;
                ssl.setEnabledProtocols(new String[] {
                    "TLSv1.2"
                });
                LogSslSocketFactory.filterCipherSuites(ssl);
            }

            return ret;
        }
    }
}
