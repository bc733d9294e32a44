// Stand-in for the AGConnect core SDK class AGConnectInstance under the obfuscated name c.d.c.a
// that callers use (AppGallery Connect core, not served by any registry). a(Context) is the
// one-time initialisation at process start: it keeps the application context that the
// AGConnect services of the process read.
package c.d.c;

import android.content.Context;

public abstract class a {
    private static volatile Context appContext;

    public static void a(Context context) {
        if (context == null || appContext != null) {
            return;
        }
        synchronized (a.class) {
            if (appContext == null) {
                Context app = context.getApplicationContext();
                appContext = app != null ? app : context;
            }
        }
    }

    public static Context getContext() {
        return appContext;
    }
}
