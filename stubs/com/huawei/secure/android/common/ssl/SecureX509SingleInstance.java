// Stand-in for the secure-SSL SDK class
// com.huawei.secure.android.common.ssl.SecureX509SingleInstance (not served by any registry):
// one shared SecureX509TrustManager.
package com.huawei.secure.android.common.ssl;

import android.content.Context;
import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public class SecureX509SingleInstance {
    private static volatile SecureX509TrustManager instance;

    public static SecureX509TrustManager getInstance(Context context)
        throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException,
        IllegalAccessException {
        if (context == null) {
            throw new IllegalAccessException("context is null");
        }
        if (instance == null) {
            synchronized (SecureX509SingleInstance.class) {
                if (instance == null) {
                    instance = new SecureX509TrustManager(context);
                }
            }
        }
        return instance;
    }
}
