/*
 * Reads every file in the assets folder certs into raw byte arrays and keeps them in a static
 * list, which getCerts hands out as the live list. initCerts walks the folder and feeds each
 * opened asset to readCertStream, which appends one array per stream.
 */
package com.huawei.audiodevicekit.net;

import android.content.Context;

import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;

public class CertificateLoader {
    public static final String TAG = "a";

    private static boolean initialized = false;

    /**
     * Copy-on-write list, so readers can iterate it while initCerts appends without a
     * ConcurrentModificationException.
     */
    private static CopyOnWriteArrayList<byte[]> certs = new CopyOnWriteArrayList<>();

    public static synchronized void readCertStream(InputStream stream) {
        if (stream == null) {
            return;
        }

        try {
            ArrayList<byte[]> bufArrayList = new ArrayList<>();
            int totalLen = 0;
            while (true) {
                // Reading stops as soon as available() reports zero, so only the bytes the stream
                // says it can deliver without blocking are taken; an empty stream still adds a
                // zero-length entry.
                int len = stream.available();
                if (len <= 0) {
                    break;
                }
                byte[] buf = new byte[len];
                int readLen = stream.read(buf);
                if (readLen > 0) {
                    // The copy trims the buffer to the bytes actually read; for example, a
                    // 512-byte buffer holding 300 bytes stores 300.
                    bufArrayList.add(Arrays.copyOf(buf, readLen));
                    totalLen += readLen;
                }
            }
            byte[] totalBuf = new byte[totalLen];
            int pos = 0;
            for (byte[] buf : bufArrayList) {
                int len = buf.length;
                System.arraycopy(buf, 0, totalBuf, pos, len);
                pos += len;
            }
            certs.add(totalBuf);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public static CopyOnWriteArrayList<byte[]> getCerts() {
        return certs;
    }

    public static synchronized void initCerts(Context context) {
        LogUtils.logDebug(TAG, "initCerts start");
        try {
            String[] fileNameList = AssetsUtils.listAssets(context, "certs");
            if (fileNameList != null) {
                for (String fileName : fileNameList) {
                    InputStream inputStream = AssetsUtils.openAsset(context, "certs" + File.separator + fileName);
                    CertificateLoader.readCertStream(inputStream);
                    inputStream.close();
                }
            }
            initialized = true;
            LogUtils.logDebug(TAG, "initCerts end");
        } catch (IOException ex) {
            // retry once after the first failure
            if (!initialized) {
                // Setting the flag before recursing stops the retry from retrying again. Files
                // read before the failure stay in the list, so the second pass adds them once
                // more.
                initialized = true;
                initCerts(context);
            }

            LogUtils.logDebug(TAG, "initCerts fail");
        }
    }
}
