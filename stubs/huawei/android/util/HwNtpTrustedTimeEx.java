// Stand-in for the system extension huawei.android.util.HwNtpTrustedTimeEx (vendor framework
// class, not served by any registry). Hands on to the platform's android.util.NtpTrustedTime;
// without a cached NTP time it answers the system clock.
package huawei.android.util;

import android.content.Context;
import android.util.NtpTrustedTime;

public class HwNtpTrustedTimeEx {
    private final NtpTrustedTime trustedTime;

    private HwNtpTrustedTimeEx(NtpTrustedTime trustedTime) {
        this.trustedTime = trustedTime;
    }

    public static HwNtpTrustedTimeEx getInstance(Context context) {
        return new HwNtpTrustedTimeEx(NtpTrustedTime.getInstance(context));
    }

    public boolean forceRefresh() {
        return trustedTime.forceRefresh();
    }

    public long currentTimeMillis() {
        return trustedTime.hasCache() ? trustedTime.currentTimeMillis() : System.currentTimeMillis();
    }
}
