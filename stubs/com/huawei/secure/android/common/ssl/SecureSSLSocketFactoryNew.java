// Stand-in for the secure-SSL SDK class
// com.huawei.secure.android.common.ssl.SecureSSLSocketFactoryNew (not served by any registry):
// hands on to the platform's TLS, the socket factory of SSLContext.getDefault().
package com.huawei.secure.android.common.ssl;

import android.content.Context;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import javax.net.ssl.SSLContext;

public class SecureSSLSocketFactoryNew extends SecureSSLSocketFactory {
    private static volatile SecureSSLSocketFactoryNew instance;

    private SecureSSLSocketFactoryNew() throws NoSuchAlgorithmException {
        super(SSLContext.getDefault().getSocketFactory());
    }

    public static SecureSSLSocketFactoryNew getInstance(Context context)
        throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException,
        IllegalAccessException, KeyManagementException {
        if (context == null) {
            throw new IllegalAccessException("context is null");
        }
        if (instance == null) {
            synchronized (SecureSSLSocketFactoryNew.class) {
                if (instance == null) {
                    // The context is only checked for null here, while the SDK reads its trust
                    // store through it.
                    instance = new SecureSSLSocketFactoryNew();
                }
            }
        }
        return instance;
    }
}
