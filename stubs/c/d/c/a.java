// Stand-in for the AGConnect core SDK class AGConnectInstance under the obfuscated name c.d.c.a
// that callers use (AppGallery Connect core, not served by any registry). a(Context) is the
// one-time initialisation at process start: it builds the process's instance, the tree's
// com.huawei.agconnect.core.c.a, which finds the app's service registrations.
package c.d.c;

import android.content.Context;

public abstract class a {
    private static volatile a instance;

    public static void a(Context context) {
        if (context == null || instance != null) {
            return;
        }
        synchronized (a.class) {
            if (instance == null) {
                Context app = context.getApplicationContext();
                instance = new com.huawei.agconnect.core.c.a(app != null ? app : context);
            }
        }
    }
}
