// Stand-in for the secure-SSL SDK class
// com.huawei.secure.android.common.ssl.hostname.StrictHostnameVerifier (not served by any
// registry): hands on to the platform's default HTTPS hostname verifier.
package com.huawei.secure.android.common.ssl.hostname;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class StrictHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String host, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
    }
}
