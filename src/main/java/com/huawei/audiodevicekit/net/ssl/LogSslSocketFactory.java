/*
 * Builds an SSL socket factory that trusts only the certificates read from the given streams and
 * limits its sockets to TLSv1.2. The constructor adds each stream to the trust store as an X.509
 * certificate and collects the X509 trust managers from a TrustManagerFactory built on that store.
 * It then initialises the SSL context with a wrapper trust manager, which hands server checks to
 * the first collected manager. Each address-based createSocket asks the context's factory for a
 * socket and passes it through applyTlsProtocols. Subclasses must supply createSocket(Socket,
 * String, int, boolean), which stays abstract here.
 */
package com.huawei.audiodevicekit.net.ssl;

import android.text.TextUtils;

import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 设置tls协议为1.2
 *
 */
public abstract class LogSslSocketFactory extends SSLSocketFactory {
    private static final String[] TLS_PROTOCOLS = new String[] {
        "TLSv1.2"
    };
    /**
     * Created in the constructor but initialised only when initSslContext runs. That happens only
     * for a non-empty stream list and a non-null trust store, and every createSocket depends on
     * it.
     */
    private SSLContext sslContext;
    /**
     * Filled by addTrustManagers; verifyServerCertificates consults only element 0.
     */
    private ArrayList<X509TrustManager> trustManagers = new ArrayList<>(10);

    /**
     * 构造方法
     *
     * @param trustStore 证书信息
     * @param streams 输入流
     * @param protocol 协议类型
     * @throws KeyManagementException 密钥管理异常
     * @throws NoSuchAlgorithmException 算法找不到异常
     */
    public LogSslSocketFactory(KeyStore trustStore, List<InputStream> streams, String protocol)
        throws KeyManagementException, NoSuchAlgorithmException {
        // The context is TLSv1.2 in every case; the protocol argument only decides whether a
        // second, identical instance replaces the first.
        this.sslContext = SSLContext.getInstance("TLSv1.2");
        LogUtils.logDebug("LogSslSocketFactory", "LogSslSocketFactory--");
        if (TextUtils.equals(protocol, "TLSv1.2")) {
            this.sslContext = SSLContext.getInstance("TLSv1.2");
        }

        if (streams != null && streams.size() != 0 && trustStore != null) {
            InputStream is = null;

            try {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                // Loading with a null stream starts the store empty before the certificates are
                // added.
                trustStore.load(null, "".toCharArray());
                int i = 0;

                for(int size = streams.size(); i < size; ++i) {
                    is = streams.get(i);
                    // Aliases are the list indexes, so three streams become the entries "0", "1"
                    // and "2".
                    trustStore.setCertificateEntry(Integer.toString(i), certificateFactory.generateCertificate(is));
                }

                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(trustStore);
                this.addTrustManagers(trustManagerFactory);
                LogUtils.logDebug("LogSslSocketFactory", "create account X509 trust manager end");
            } catch (IOException e) {
                LogUtils.logDebug("LogSslSocketFactory", "reset or load or close io exception");
            } catch (NoSuchAlgorithmException e) {
                LogUtils.logDebug("LogSslSocketFactory", "LogSslSocketFactory", "no such algorithm ");
            } catch (CertificateException e) {
                LogUtils.logDebug("LogSslSocketFactory", "LogSslSocketFactory", "certificate operate fail");
            } catch (KeyStoreException e) {
                LogUtils.logDebug("LogSslSocketFactory", "key store error");
            } finally {
                // Every stream in the list is closed here.
                for (InputStream stream : streams) {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            LogUtils.logDebug("LogSslSocketFactory", "io close fail");
                        }
                    }
                }

            }

            this.initSslContext();
        }
    }

    /**
     * Keeps only the X509TrustManager instances from the factory; if none are found, this is
     * logged, not thrown.
     */
    private void addTrustManagers(TrustManagerFactory trustManagerFactory) {
        TrustManager[] factoryTrustManagers = trustManagerFactory.getTrustManagers();
        if (factoryTrustManagers != null) {
            for (TrustManager tm : factoryTrustManagers) {
                if (tm instanceof X509TrustManager) {
                    this.trustManagers.add((X509TrustManager)tm);
                }
            }
        }

        if (this.trustManagers.isEmpty()) {
            LogUtils.logDebug("LogSslSocketFactory", "couldn't find a X509TrustManager!");
        }

    }

    /**
     * Both cipher-suite queries report an empty array; the suites a socket actually uses are set
     * on each socket by filterCipherSuites.
     */
    @Override
    public String[] getDefaultCipherSuites() {
        return new String[0];
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return new String[0];
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return this.applyTlsProtocols(this.sslContext.getSocketFactory().createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return this.applyTlsProtocols(this.sslContext.getSocketFactory().createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress address, int port) throws IOException {
        // Address overloads pass the textual IP from getHostAddress to the underlying factory.
        return this.applyTlsProtocols(this.sslContext.getSocketFactory().createSocket(address.getHostAddress(), port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return this.applyTlsProtocols(this.sslContext.getSocketFactory().createSocket(address.getHostAddress(), port, localAddress, localPort));
    }

    /**
     * Sockets that are not SSLSocket are returned untouched.
     */
    private Socket applyTlsProtocols(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket ssl = (SSLSocket)socket;
            filterCipherSuites(ssl);
            ssl.setEnabledProtocols(TLS_PROTOCOLS);
        }

        return socket;
    }

    public SSLContext getSslContext() {
        return this.sslContext;
    }

    /**
     * Throws when no trust manager was collected; otherwise the chain and auth type go to the
     * first one, and its CertificateException propagates to the handshake.
     */
    private void verifyServerCertificates(X509Certificate[] x509Certificates, String authType) throws CertificateException {
        if (this.trustManagers.size() <= 0) {
            throw new CertificateException("SSLSocket checkServerTrusted error");
        } else {
            X509TrustManager trustManager = this.trustManagers.get(0);
            if (trustManager != null) {
                trustManager.checkServerTrusted(x509Certificates, authType);
            }

        }
    }

    /**
     * The wrapper defers server checks to verifyServerCertificates at handshake time, so the
     * managers collected earlier decide which servers are accepted.
     */
    private void initSslContext() throws KeyManagementException {
        TrustManager[] trustManagers = new TrustManager[] {
            new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] x509Certificates, String authType) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
                    LogSslSocketFactory.this.verifyServerCertificates(x509Certificates, authType);
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }
        };
        this.sslContext.init(null, trustManagers, new SecureRandom());
    }

    /**
     * Static so TempSslSocketFactory can reuse it. A null socket or an empty enabled list is left
     * as it is; otherwise the enabled suites are replaced by what CipherSuiteFilter.filter
     * returns.
     */
    public static void filterCipherSuites(SSLSocket ssl) {
        if (ssl != null) {
            String[] enableCiphers = ssl.getEnabledCipherSuites();
            if (enableCiphers != null && enableCiphers.length != 0) {
                LogUtils.logDebug("LogSslSocketFactory", "Before filtering enableCiphers = " + enableCiphers.length);
                List<String> enabledCiphersList = CipherSuiteFilter.filter(enableCiphers);
                LogUtils.logDebug("LogSslSocketFactory", "After filtering enabledCiphersList = " + enabledCiphersList.size());
                ssl.setEnabledCipherSuites(enabledCiphersList.toArray(new String[0]));
            }

        }
    }
}
